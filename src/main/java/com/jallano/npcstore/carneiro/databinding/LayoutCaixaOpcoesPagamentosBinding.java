/*
 * Holds the views of R.layout.layout_caixa_opcoes_pagamentos: two Buttons, a CardView, a Spinner
 * and two TextViews under a ConstraintLayout root. inflate creates the tree and delegates to bind.
 * bind searches for the six ids in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The public fields are how callers reach the child views, and
 * they stay fixed for the binding's lifetime.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaOpcoesPagamentosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Button fields come from different ids, so they always refer to two distinct views even
   * though their names share a prefix.
   */
  @NonNull
  public final Button btnLayoutCaixaOpcoesPagamentos;

  @NonNull
  public final Button btnLayoutCaixaOpcoesPagamentosSair;

  @NonNull
  public final CardView cardView100;

  @NonNull
  public final Spinner spnLayoutCaixaOpcoesPagamentos;

  @NonNull
  public final TextView textView296;

  @NonNull
  public final TextView txtLayoutCaixaOpcoesPagamentos;

  private LayoutCaixaOpcoesPagamentosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaOpcoesPagamentos,
      @NonNull Button btnLayoutCaixaOpcoesPagamentosSair, @NonNull CardView cardView100,
      @NonNull Spinner spnLayoutCaixaOpcoesPagamentos, @NonNull TextView textView296,
      @NonNull TextView txtLayoutCaixaOpcoesPagamentos) {
    this.rootView = rootView;
    this.btnLayoutCaixaOpcoesPagamentos = btnLayoutCaixaOpcoesPagamentos;
    this.btnLayoutCaixaOpcoesPagamentosSair = btnLayoutCaixaOpcoesPagamentosSair;
    this.cardView100 = cardView100;
    this.spnLayoutCaixaOpcoesPagamentos = spnLayoutCaixaOpcoesPagamentos;
    this.textView296 = textView296;
    this.txtLayoutCaixaOpcoesPagamentos = txtLayoutCaixaOpcoesPagamentos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, already typed as ConstraintLayout because bind's cast
    // checked it.
    return rootView;
  }

  @NonNull
  public static LayoutCaixaOpcoesPagamentosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaOpcoesPagamentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent while the
    // inflater still returns the root itself. Attaching is done by hand afterwards, so bind always
    // receives the root of this layout.
    View root = inflater.inflate(R.layout.layout_caixa_opcoes_pagamentos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaOpcoesPagamentosBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing.
    int id;
    // There are six lookups: the two Buttons, cardView100, the Spinner, textView296, then
    // txtLayoutCaixaOpcoesPagamentos. A missing Spinner stops the search after four lookups, and
    // the message names spnLayoutCaixaOpcoesPagamentos.
    missingId: {
      id = R.id.btnLayoutCaixaOpcoesPagamentos;
      Button btnLayoutCaixaOpcoesPagamentos = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaOpcoesPagamentos == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaOpcoesPagamentosSair;
      Button btnLayoutCaixaOpcoesPagamentosSair = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaOpcoesPagamentosSair == null) {
        break missingId;
      }

      id = R.id.cardView100;
      CardView cardView100 = ViewBindings.findChildViewById(rootView, id);
      if (cardView100 == null) {
        break missingId;
      }

      id = R.id.spnLayoutCaixaOpcoesPagamentos;
      Spinner spnLayoutCaixaOpcoesPagamentos = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCaixaOpcoesPagamentos == null) {
        break missingId;
      }

      id = R.id.textView296;
      TextView textView296 = ViewBindings.findChildViewById(rootView, id);
      if (textView296 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaOpcoesPagamentos;
      TextView txtLayoutCaixaOpcoesPagamentos = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaOpcoesPagamentos == null) {
        break missingId;
      }

      return new LayoutCaixaOpcoesPagamentosBinding((ConstraintLayout) rootView,
          btnLayoutCaixaOpcoesPagamentos, btnLayoutCaixaOpcoesPagamentosSair, cardView100,
          spnLayoutCaixaOpcoesPagamentos, textView296, txtLayoutCaixaOpcoesPagamentos);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
