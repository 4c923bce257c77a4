/*
 * Gives typed access to the views of layout_lista_vendedores: two CardViews, an ImageView and a
 * TextView under a ConstraintLayout root. Inflating goes through the inflate overloads, which hand
 * the new root to bind. bind resolves each child by id, stopping at the first that is missing. The
 * instance is built only when all four are present, and getRoot returns the bound root.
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

public final class LayoutListaVendedoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks cardView21 before crvLayoutListaVendedores. If both are missing, the exception
   * names cardView21.
   */
  @NonNull
  public final CardView cardView21;

  @NonNull
  public final CardView crvLayoutListaVendedores;

  @NonNull
  public final ImageView imvLayoutListaVendedoresFoto;

  @NonNull
  public final TextView txtLayoutListaVendedoresNome;

  private LayoutListaVendedoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView21, @NonNull CardView crvLayoutListaVendedores,
      @NonNull ImageView imvLayoutListaVendedoresFoto,
      @NonNull TextView txtLayoutListaVendedoresNome) {
    this.rootView = rootView;
    this.cardView21 = cardView21;
    this.crvLayoutListaVendedores = crvLayoutListaVendedores;
    this.imvLayoutListaVendedoresFoto = imvLayoutListaVendedoresFoto;
    this.txtLayoutListaVendedoresNome = txtLayoutListaVendedoresNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaVendedoresBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root's layout_ attributes are left unapplied until the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaVendedoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attaching through the inflater keeps the return value as the
    // inflated root. The manual addView then carries out attachToParent.
    View root = inflater.inflate(R.layout.layout_lista_vendedores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaVendedoresBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView21;
      CardView cardView21 = ViewBindings.findChildViewById(rootView, id);
      if (cardView21 == null) {
        break missingId;
      }

      id = R.id.crvLayoutListaVendedores;
      CardView crvLayoutListaVendedores = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaVendedores == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaVendedoresFoto;
      ImageView imvLayoutListaVendedoresFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaVendedoresFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaVendedoresNome;
      TextView txtLayoutListaVendedoresNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaVendedoresNome == null) {
        break missingId;
      }

      return new LayoutListaVendedoresBinding((ConstraintLayout) rootView, cardView21,
          crvLayoutListaVendedores, imvLayoutListaVendedoresFoto, txtLayoutListaVendedoresNome);
    }
    // Reached only by a break, with id still set to the failed lookup. The resource name is added
    // to the message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
