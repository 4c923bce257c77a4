/*
 * Gives typed access to the layout_lista_pagamentos tree: a ConstraintLayout root with a CardView
 * and three TextViews. inflate inflates that resource, optionally adds it to a parent, and passes
 * it to bind. bind resolves all four children by id before it builds the binding. If any child is
 * missing, no binding is returned and a NullPointerException naming the id is thrown. The
 * resulting object only holds references; setting text or handling clicks is left to whoever
 * receives it.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * Each instance ties exactly one inflated root to its four children; the fields are final, so
 * rebinding to another root means calling bind again for a new instance.
 */
public final class LayoutListaPagamentosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CardView, so the view carrying this id must be a CardView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CardView crvLayoutListaPagamentosCard;

  @NonNull
  public final TextView txtLayoutListaPagamentosNumero;

  @NonNull
  public final TextView txtLayoutListaPagamentosPagamento;

  @NonNull
  public final TextView txtLayoutListaPagamentosValor;

  private LayoutListaPagamentosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutListaPagamentosCard,
      @NonNull TextView txtLayoutListaPagamentosNumero,
      @NonNull TextView txtLayoutListaPagamentosPagamento,
      @NonNull TextView txtLayoutListaPagamentosValor) {
    this.rootView = rootView;
    this.crvLayoutListaPagamentosCard = crvLayoutListaPagamentosCard;
    this.txtLayoutListaPagamentosNumero = txtLayoutListaPagamentosNumero;
    this.txtLayoutListaPagamentosPagamento = txtLayoutListaPagamentosPagamento;
    this.txtLayoutListaPagamentosValor = txtLayoutListaPagamentosValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaPagamentosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaPagamentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; the later addView is
    // the single place where attachment happens.
    View root = inflater.inflate(R.layout.layout_lista_pagamentos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaPagamentosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The check order is card, Numero, Pagamento, Valor. A root lacking both Pagamento and Valor
    // reports txtLayoutListaPagamentosPagamento, since the block exits as soon as one lookup
    // returns null and leaves id pointing at it.
    missingId: {
      id = R.id.crvLayoutListaPagamentosCard;
      CardView crvLayoutListaPagamentosCard = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaPagamentosCard == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaPagamentosNumero;
      TextView txtLayoutListaPagamentosNumero = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaPagamentosNumero == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaPagamentosPagamento;
      TextView txtLayoutListaPagamentosPagamento = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaPagamentosPagamento == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaPagamentosValor;
      TextView txtLayoutListaPagamentosValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaPagamentosValor == null) {
        break missingId;
      }

      return new LayoutListaPagamentosBinding((ConstraintLayout) rootView,
          crvLayoutListaPagamentosCard, txtLayoutListaPagamentosNumero,
          txtLayoutListaPagamentosPagamento, txtLayoutListaPagamentosValor);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
