/*
 * Binds the views of the layout_lista_contatos layout (a CardView, a divider, two ImageViews, a
 * CircleImageView and a TextView) to typed fields under a ConstraintLayout root. inflate creates
 * the view tree and calls bind. bind looks up the six ids in order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only after bind has found every required child, because the constructor is
 * private.
 */
public final class LayoutListaContatosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutListaContatos;

  @NonNull
  public final View divider78;

  @NonNull
  public final ImageView imvLayoutListaContatosExcluir;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than plain ImageView, so callers
   * can use that class's own methods without casting.
   */
  @NonNull
  public final CircleImageView imvLayoutListaContatosFoto;

  @NonNull
  public final ImageView imvLayoutListaContatosWhats;

  @NonNull
  public final TextView txtLayoutListaContatosNome;

  /**
   * Stores the views exactly as bind passes them. The three image views share an ImageView
   * supertype, so argument order matters when changing this signature.
   */
  private LayoutListaContatosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutListaContatos, @NonNull View divider78,
      @NonNull ImageView imvLayoutListaContatosExcluir,
      @NonNull CircleImageView imvLayoutListaContatosFoto,
      @NonNull ImageView imvLayoutListaContatosWhats,
      @NonNull TextView txtLayoutListaContatosNome) {
    this.rootView = rootView;
    this.crvLayoutListaContatos = crvLayoutListaContatos;
    this.divider78 = divider78;
    this.imvLayoutListaContatosExcluir = imvLayoutListaContatosExcluir;
    this.imvLayoutListaContatosFoto = imvLayoutListaContatosFoto;
    this.imvLayoutListaContatosWhats = imvLayoutListaContatosWhats;
    this.txtLayoutListaContatosNome = txtLayoutListaContatosNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaContatosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaContatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to it is left to the addView
    // call, which runs only when attachToParent is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_lista_contatos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaContatosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, skipping the return. id then
    // holds the id that was not found, for example R.id.imvLayoutListaContatosFoto if only the
    // first three lookups succeeded.
    missingId: {
      id = R.id.crvLayoutListaContatos;
      CardView crvLayoutListaContatos = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaContatos == null) {
        break missingId;
      }

      id = R.id.divider78;
      View divider78 = ViewBindings.findChildViewById(rootView, id);
      if (divider78 == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaContatosExcluir;
      ImageView imvLayoutListaContatosExcluir = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaContatosExcluir == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaContatosFoto;
      // If the view under this id is not a CircleImageView, the assignment throws a
      // ClassCastException rather than yielding null.
      CircleImageView imvLayoutListaContatosFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaContatosFoto == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaContatosWhats;
      ImageView imvLayoutListaContatosWhats = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaContatosWhats == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaContatosNome;
      TextView txtLayoutListaContatosNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaContatosNome == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null. The root must be a ConstraintLayout or
      // the cast throws.
      return new LayoutListaContatosBinding((ConstraintLayout) rootView, crvLayoutListaContatos,
          divider78, imvLayoutListaContatosExcluir, imvLayoutListaContatosFoto,
          imvLayoutListaContatosWhats, txtLayoutListaContatosNome);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
