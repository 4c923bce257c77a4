/*
 * Wraps the layout_editar_link_lojista layout in an object that holds typed references to its save
 * button, card, circular photo view, two text views and editable description. inflate loads the
 * layout and delegates to bind. bind looks each child up by id in field order and either returns a
 * complete binding or throws, naming the first id it could not find. getRoot returns the
 * ConstraintLayout root that callers place on screen.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutEditarLinkLojistaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutEditarLinkSalvar;

  @NonNull
  public final CardView cardView95;

  /**
   * Circular image view from the de.hdodenhof CircleImageView library; bind fails with
   * ClassCastException if the view under this id has another type.
   */
  @NonNull
  public final CircleImageView imvLayoutEditarLinkFoto;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final EditText txtLayoutEditarLinkDescricao;

  private LayoutEditarLinkLojistaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutEditarLinkSalvar, @NonNull CardView cardView95,
      @NonNull CircleImageView imvLayoutEditarLinkFoto, @NonNull TextView textView153,
      @NonNull TextView textView154, @NonNull EditText txtLayoutEditarLinkDescricao) {
    this.rootView = rootView;
    this.btnLayoutEditarLinkSalvar = btnLayoutEditarLinkSalvar;
    this.cardView95 = cardView95;
    this.imvLayoutEditarLinkFoto = imvLayoutEditarLinkFoto;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.txtLayoutEditarLinkDescricao = txtLayoutEditarLinkDescricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditarLinkLojistaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditarLinkLojistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though attaching is
    // deferred; addView on the next lines then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_editar_link_lojista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditarLinkLojistaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and the first null breaks out and skips the rest, so only
    // one missing id is ever reported even if several views are absent.
    missingId: {
      id = R.id.btnLayoutEditarLinkSalvar;
      Button btnLayoutEditarLinkSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutEditarLinkSalvar == null) {
        break missingId;
      }

      id = R.id.cardView95;
      CardView cardView95 = ViewBindings.findChildViewById(rootView, id);
      if (cardView95 == null) {
        break missingId;
      }

      id = R.id.imvLayoutEditarLinkFoto;
      CircleImageView imvLayoutEditarLinkFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutEditarLinkFoto == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = ViewBindings.findChildViewById(rootView, id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView154;
      TextView textView154 = ViewBindings.findChildViewById(rootView, id);
      if (textView154 == null) {
        break missingId;
      }

      id = R.id.txtLayoutEditarLinkDescricao;
      EditText txtLayoutEditarLinkDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutEditarLinkDescricao == null) {
        break missingId;
      }

      // Reaching this line means all six views were found, which is what the @NonNull public
      // fields rely on.
      return new LayoutEditarLinkLojistaBinding((ConstraintLayout) rootView,
          btnLayoutEditarLinkSalvar, cardView95, imvLayoutEditarLinkFoto, textView153, textView154,
          txtLayoutEditarLinkDescricao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
