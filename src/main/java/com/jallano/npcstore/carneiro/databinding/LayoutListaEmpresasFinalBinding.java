/*
 * Inflates or wraps the layout R.layout.layout_lista_empresas_final and keeps typed references to
 * six of its child views. Both inflate overloads build the view tree and pass it to bind. Bind
 * resolves every child by id before it calls the private constructor, so an instance only exists
 * once all six references are set. Code that already holds an inflated view can call bind
 * directly, and getRoot hands back the top view.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutListaEmpresasFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider87;

  @NonNull
  public final CircleImageView imvLayoutListaEmpresaFinalFoto;

  @NonNull
  public final TextView txtLayoutListaEmpresaFinalEmpresa;

  @NonNull
  public final TextView txtLayoutListaEmpresaFinalEndereco;

  @NonNull
  public final TextView txtLayoutListaEmpresaFinalFone;

  @NonNull
  public final TextView txtLayoutListaEmpresaFinalVencimento;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has passed
   * its null check.
   */
  private LayoutListaEmpresasFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider87, @NonNull CircleImageView imvLayoutListaEmpresaFinalFoto,
      @NonNull TextView txtLayoutListaEmpresaFinalEmpresa,
      @NonNull TextView txtLayoutListaEmpresaFinalEndereco,
      @NonNull TextView txtLayoutListaEmpresaFinalFone,
      @NonNull TextView txtLayoutListaEmpresaFinalVencimento) {
    this.rootView = rootView;
    this.divider87 = divider87;
    this.imvLayoutListaEmpresaFinalFoto = imvLayoutListaEmpresaFinalFoto;
    this.txtLayoutListaEmpresaFinalEmpresa = txtLayoutListaEmpresaFinalEmpresa;
    this.txtLayoutListaEmpresaFinalEndereco = txtLayoutListaEmpresaFinalEndereco;
    this.txtLayoutListaEmpresaFinalFone = txtLayoutListaEmpresaFinalFone;
    this.txtLayoutListaEmpresaFinalVencimento = txtLayoutListaEmpresaFinalVencimento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaEmpresasFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaEmpresasFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false. LayoutInflater can then build layout params that
    // suit that parent, while attaching stays with the explicit addView below. Because of this,
    // root is the layout's own top view, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_lista_empresas_final, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaEmpresasFinalBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id it just tried. That
    // skips the constructor and drops through to the exception below.
    missingId: {
      id = R.id.divider87;
      View divider87 = ViewBindings.findChildViewById(rootView, id);
      if (divider87 == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaEmpresaFinalFoto;
      CircleImageView imvLayoutListaEmpresaFinalFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaEmpresaFinalFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaEmpresaFinalEmpresa;
      TextView txtLayoutListaEmpresaFinalEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaEmpresaFinalEmpresa == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaEmpresaFinalEndereco;
      TextView txtLayoutListaEmpresaFinalEndereco = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaEmpresaFinalEndereco == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaEmpresaFinalFone;
      TextView txtLayoutListaEmpresaFinalFone = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaEmpresaFinalFone == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaEmpresaFinalVencimento;
      TextView txtLayoutListaEmpresaFinalVencimento = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaEmpresaFinalVencimento == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even if every child was found.
      return new LayoutListaEmpresasFinalBinding((ConstraintLayout) rootView, divider87,
          imvLayoutListaEmpresaFinalFoto, txtLayoutListaEmpresaFinalEmpresa,
          txtLayoutListaEmpresaFinalEndereco, txtLayoutListaEmpresaFinalFone,
          txtLayoutListaEmpresaFinalVencimento);
    }
    // Example: if divider87 is found but the photo view is not, id still equals
    // R.id.imvLayoutListaEmpresaFinalFoto. getResourceName turns that id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
