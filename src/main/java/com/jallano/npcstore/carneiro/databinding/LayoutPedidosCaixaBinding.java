/*
 * Holds direct references to the root and five child views of the layout_pedidos_caixa layout, so
 * callers avoid repeated id lookups. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. Every instance therefore has all its view fields set and
 * non-null. bind looks up each id in turn, and on the first one not found it throws with that id's
 * resource name instead of returning a partial binding.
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

public final class LayoutPedidosCaixaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root to it, so a layout whose root is another class fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutPedidosCaixaCar;

  @NonNull
  public final ImageView imvLayoutPedidosCaixaFoto;

  @NonNull
  public final TextView txtLayoutPedidosCaixaQnt;

  @NonNull
  public final TextView txtLayoutPedidosCaixaValor;

  @NonNull
  public final TextView txtLayoutPedidosCaixaVendedor;

  private LayoutPedidosCaixaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutPedidosCaixaCar, @NonNull ImageView imvLayoutPedidosCaixaFoto,
      @NonNull TextView txtLayoutPedidosCaixaQnt, @NonNull TextView txtLayoutPedidosCaixaValor,
      @NonNull TextView txtLayoutPedidosCaixaVendedor) {
    this.rootView = rootView;
    this.crvLayoutPedidosCaixaCar = crvLayoutPedidosCaixaCar;
    this.imvLayoutPedidosCaixaFoto = imvLayoutPedidosCaixaFoto;
    this.txtLayoutPedidosCaixaQnt = txtLayoutPedidosCaixaQnt;
    this.txtLayoutPedidosCaixaValor = txtLayoutPedidosCaixaValor;
    this.txtLayoutPedidosCaixaVendedor = txtLayoutPedidosCaixaVendedor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPedidosCaixaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPedidosCaixaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params. The root is then added by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pedidos_caixa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPedidosCaixaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing.
    // The code after the block can then name exactly the first absent view, in the order of the
    // checks.
    missingId: {
      id = R.id.crvLayoutPedidosCaixaCar;
      CardView crvLayoutPedidosCaixaCar = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutPedidosCaixaCar == null) {
        break missingId;
      }

      id = R.id.imvLayoutPedidosCaixaFoto;
      ImageView imvLayoutPedidosCaixaFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutPedidosCaixaFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutPedidosCaixaQnt;
      TextView txtLayoutPedidosCaixaQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPedidosCaixaQnt == null) {
        break missingId;
      }

      id = R.id.txtLayoutPedidosCaixaValor;
      TextView txtLayoutPedidosCaixaValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPedidosCaixaValor == null) {
        break missingId;
      }

      id = R.id.txtLayoutPedidosCaixaVendedor;
      TextView txtLayoutPedidosCaixaVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPedidosCaixaVendedor == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new LayoutPedidosCaixaBinding((ConstraintLayout) rootView, crvLayoutPedidosCaixaCar,
          imvLayoutPedidosCaixaFoto, txtLayoutPedidosCaixaQnt, txtLayoutPedidosCaixaValor,
          txtLayoutPedidosCaixaVendedor);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
