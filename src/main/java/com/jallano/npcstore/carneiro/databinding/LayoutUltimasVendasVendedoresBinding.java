/*
 * Wraps the ConstraintLayout root of R.layout.layout_ultimas_vendas_vendedores with typed
 * references to five child views: a CardView, an ImageView and three TextViews. inflate inflates
 * the layout and delegates to bind. bind looks up each child by id in declaration order and calls
 * the private constructor only once all five are found. If any lookup returns null, bind throws a
 * NullPointerException carrying the resource name of that id, so a finished instance never holds a
 * null view.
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

public final class LayoutUltimasVendasVendedoresBinding implements ViewBinding {
  /**
   * Root of the wrapped tree, exposed through getRoot so callers can place or return the whole
   * item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutUltimasVendasVendedores;

  @NonNull
  public final ImageView imvUltimasVendasVendedoresFoto;

  @NonNull
  public final TextView txtUltimasVendasVendedoresNome;

  @NonNull
  public final TextView txtUltimasVendasVendedoresQnt;

  @NonNull
  public final TextView txtUltimasVendasVendedoresValor;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already been checked for null.
   */
  private LayoutUltimasVendasVendedoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutUltimasVendasVendedores,
      @NonNull ImageView imvUltimasVendasVendedoresFoto,
      @NonNull TextView txtUltimasVendasVendedoresNome,
      @NonNull TextView txtUltimasVendasVendedoresQnt,
      @NonNull TextView txtUltimasVendasVendedoresValor) {
    this.rootView = rootView;
    this.crvLayoutUltimasVendasVendedores = crvLayoutUltimasVendasVendedores;
    this.imvUltimasVendasVendedoresFoto = imvUltimasVendasVendedoresFoto;
    this.txtUltimasVendasVendedoresNome = txtUltimasVendasVendedoresNome;
    this.txtUltimasVendasVendedoresQnt = txtUltimasVendasVendedoresQnt;
    this.txtUltimasVendasVendedoresValor = txtUltimasVendasVendedoresValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUltimasVendasVendedoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUltimasVendasVendedoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only shapes the root's layout params, and the
    // addView below attaches it when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ultimas_vendas_vendedores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUltimasVendasVendedoresBinding bind(@NonNull View rootView) {
    int id;
    // Each of the five steps writes the id first and then searches. On the first null result the
    // break exits the labeled block with id pointing at that view. For example, if the ImageView
    // is absent, id equals R.id.imvUltimasVendasVendedoresFoto, and the three TextView lookups
    // never run.
    missingId: {
      id = R.id.crvLayoutUltimasVendasVendedores;
      CardView crvLayoutUltimasVendasVendedores = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutUltimasVendasVendedores == null) {
        break missingId;
      }

      id = R.id.imvUltimasVendasVendedoresFoto;
      ImageView imvUltimasVendasVendedoresFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvUltimasVendasVendedoresFoto == null) {
        break missingId;
      }

      id = R.id.txtUltimasVendasVendedoresNome;
      TextView txtUltimasVendasVendedoresNome = ViewBindings.findChildViewById(rootView, id);
      if (txtUltimasVendasVendedoresNome == null) {
        break missingId;
      }

      id = R.id.txtUltimasVendasVendedoresQnt;
      TextView txtUltimasVendasVendedoresQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtUltimasVendasVendedoresQnt == null) {
        break missingId;
      }

      id = R.id.txtUltimasVendasVendedoresValor;
      TextView txtUltimasVendasVendedoresValor = ViewBindings.findChildViewById(rootView, id);
      if (txtUltimasVendasVendedoresValor == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, which throws ClassCastException for a root of any
      // other type.
      return new LayoutUltimasVendasVendedoresBinding((ConstraintLayout) rootView,
          crvLayoutUltimasVendasVendedores, imvUltimasVendasVendedoresFoto,
          txtUltimasVendasVendedoresNome, txtUltimasVendasVendedoresQnt,
          txtUltimasVendasVendedoresValor);
    }
    // Only reached via a break. getResourceName gives the readable "package:id/entry" name used in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
