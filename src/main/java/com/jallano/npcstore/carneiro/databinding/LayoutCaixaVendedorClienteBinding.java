/*
 * Binds the layout_caixa_vendedor_cliente layout: seven required views under a ConstraintLayout
 * root, namely a Button, a CardView, two ImageViews and three TextViews. inflate builds the tree
 * and passes its root to bind. bind resolves every id in field order and constructs the binding
 * only when all seven are found. The first missing view aborts the lookups with a
 * NullPointerException naming its resource id.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaVendedorClienteBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a ConstraintLayout. Every public field points at a
   * view under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutClienteOK;

  @NonNull
  public final CardView cardView23;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textView48;

  /**
   * This field and the next are TextViews, not EditTexts, so they only display text set through
   * setText.
   */
  @NonNull
  public final TextView txtLayoutClienteCliente;

  @NonNull
  public final TextView txtLayoutClienteVendedor;

  private LayoutCaixaVendedorClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutClienteOK, @NonNull CardView cardView23,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull TextView textView48,
      @NonNull TextView txtLayoutClienteCliente, @NonNull TextView txtLayoutClienteVendedor) {
    this.rootView = rootView;
    this.btnLayoutClienteOK = btnLayoutClienteOK;
    this.cardView23 = cardView23;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.textView48 = textView48;
    this.txtLayoutClienteCliente = txtLayoutClienteCliente;
    this.txtLayoutClienteVendedor = txtLayoutClienteVendedor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaVendedorClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller adds getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaVendedorClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and false makes the call return the
    // layout root. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_caixa_vendedor_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaVendedorClienteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Seven lookups run in field order, starting with the OK button. Only the first absent view is
    // ever reported, because the block is left at the first null.
    missingId: {
      id = R.id.btnLayoutClienteOK;
      Button btnLayoutClienteOK = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutClienteOK == null) {
        break missingId;
      }

      id = R.id.cardView23;
      CardView cardView23 = ViewBindings.findChildViewById(rootView, id);
      if (cardView23 == null) {
        break missingId;
      }

      // Both image views are required. Removing either one from the layout makes every bind call
      // throw.
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.txtLayoutClienteCliente;
      TextView txtLayoutClienteCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutClienteCliente == null) {
        break missingId;
      }

      // Final lookup: if it succeeds, all seven views are known and the constructor runs.
      id = R.id.txtLayoutClienteVendedor;
      TextView txtLayoutClienteVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutClienteVendedor == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or ClassCastException
      // is thrown here.
      return new LayoutCaixaVendedorClienteBinding((ConstraintLayout) rootView, btnLayoutClienteOK,
          cardView23, imageView15, imageView16, textView48, txtLayoutClienteCliente,
          txtLayoutClienteVendedor);
    }
    // Example: if imageView16 is the first view not found, the three earlier lookups pass, id
    // holds R.id.imageView16, and the message ends with its package:id/imageView16 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
