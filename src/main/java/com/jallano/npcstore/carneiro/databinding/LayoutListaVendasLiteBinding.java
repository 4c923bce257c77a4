/*
 * Gives typed access to the views of layout_lista_vendas_lite: a divider, a CircleImageView and
 * three TextViews under a ConstraintLayout root. Both inflate overloads create the layout and
 * delegate to bind. bind checks each required child by id in a fixed order. The private
 * constructor runs only after every check passes, so all public fields are non-null once an
 * instance exists.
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

public final class LayoutListaVendasLiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider94;

  @NonNull
  public final CircleImageView imvLayoutListaVendasLiteFoto;

  @NonNull
  public final TextView txtLayoutListaVendasLite;

  @NonNull
  public final TextView txtLayoutListaVendasLiteValor;

  @NonNull
  public final TextView txtLayoutListaVendasLiteVendedor;

  private LayoutListaVendasLiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider94, @NonNull CircleImageView imvLayoutListaVendasLiteFoto,
      @NonNull TextView txtLayoutListaVendasLite,
      @NonNull TextView txtLayoutListaVendasLiteValor,
      @NonNull TextView txtLayoutListaVendasLiteVendedor) {
    this.rootView = rootView;
    this.divider94 = divider94;
    this.imvLayoutListaVendasLiteFoto = imvLayoutListaVendasLiteFoto;
    this.txtLayoutListaVendasLite = txtLayoutListaVendasLite;
    this.txtLayoutListaVendasLiteValor = txtLayoutListaVendasLiteValor;
    this.txtLayoutListaVendasLiteVendedor = txtLayoutListaVendasLiteVendedor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaVendasLiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The returned root has no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaVendasLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root and not the parent.
    // That root is what bind must receive to find the five children.
    View root = inflater.inflate(R.layout.layout_lista_vendas_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaVendasLiteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, and a null result breaks out of the block. After the
    // block, id therefore names exactly the view that was missing.
    missingId: {
      id = R.id.divider94;
      View divider94 = ViewBindings.findChildViewById(rootView, id);
      if (divider94 == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaVendasLiteFoto;
      CircleImageView imvLayoutListaVendasLiteFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaVendasLiteFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaVendasLite;
      TextView txtLayoutListaVendasLite = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaVendasLite == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaVendasLiteValor;
      TextView txtLayoutListaVendasLiteValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaVendasLiteValor == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaVendasLiteVendedor;
      TextView txtLayoutListaVendasLiteVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaVendasLiteVendedor == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new LayoutListaVendasLiteBinding((ConstraintLayout) rootView, divider94,
          imvLayoutListaVendasLiteFoto, txtLayoutListaVendasLite, txtLayoutListaVendasLiteValor,
          txtLayoutListaVendasLiteVendedor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
