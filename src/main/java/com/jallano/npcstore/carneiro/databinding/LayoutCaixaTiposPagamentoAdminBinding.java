/*
 * Binds the layout_caixa_tipos_pagamento_admin layout: ten required views under a ConstraintLayout
 * root, namely two Buttons, a CardView, a Spinner, four TextViews and two EditTexts. Both inflate
 * overloads build the tree and pass its root to bind. bind looks the views up one by one in field
 * order and only constructs the binding once all ten are found. A missing view stops the lookups
 * and raises a NullPointerException whose message names that view's resource id.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaTiposPagamentoAdminBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. All ten public fields point at views found
   * beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaTipoPagamentosCriar;

  /**
   * Both buttons are required: bind fails if either the Criar or the Excluir button id is absent
   * from the layout.
   */
  @NonNull
  public final Button btnLayoutCaixaTipoPagamentosExcluir;

  @NonNull
  public final CardView cardView78;

  @NonNull
  public final Spinner spnLayoutCaixaTipoPagamentos;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView140;

  /**
   * This field and the next are EditTexts. Reading their content goes through getText, which
   * returns an Editable rather than a String.
   */
  @NonNull
  public final EditText txtLayoutCaixaTipoPagamentosNome;

  @NonNull
  public final EditText txtLayoutCaixaTipoPagamentosValorTaxa;

  private LayoutCaixaTiposPagamentoAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaTipoPagamentosCriar,
      @NonNull Button btnLayoutCaixaTipoPagamentosExcluir, @NonNull CardView cardView78,
      @NonNull Spinner spnLayoutCaixaTipoPagamentos, @NonNull TextView textView133,
      @NonNull TextView textView138, @NonNull TextView textView139, @NonNull TextView textView140,
      @NonNull EditText txtLayoutCaixaTipoPagamentosNome,
      @NonNull EditText txtLayoutCaixaTipoPagamentosValorTaxa) {
    this.rootView = rootView;
    this.btnLayoutCaixaTipoPagamentosCriar = btnLayoutCaixaTipoPagamentosCriar;
    this.btnLayoutCaixaTipoPagamentosExcluir = btnLayoutCaixaTipoPagamentosExcluir;
    this.cardView78 = cardView78;
    this.spnLayoutCaixaTipoPagamentos = spnLayoutCaixaTipoPagamentos;
    this.textView133 = textView133;
    this.textView138 = textView138;
    this.textView139 = textView139;
    this.textView140 = textView140;
    this.txtLayoutCaixaTipoPagamentosNome = txtLayoutCaixaTipoPagamentosNome;
    this.txtLayoutCaixaTipoPagamentosValorTaxa = txtLayoutCaixaTipoPagamentosValorTaxa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaTiposPagamentoAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaTiposPagamentoAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root even when a
    // parent is supplied; the parent only shapes layout params. With attachToParent true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_caixa_tipos_pagamento_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaTiposPagamentoAdminBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ten lookups run in field order. The block is left at the first one that returns null, so at
    // most one missing id is reported per call even if several are absent.
    missingId: {
      id = R.id.btnLayoutCaixaTipoPagamentosCriar;
      Button btnLayoutCaixaTipoPagamentosCriar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaTipoPagamentosCriar == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaTipoPagamentosExcluir;
      Button btnLayoutCaixaTipoPagamentosExcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaTipoPagamentosExcluir == null) {
        break missingId;
      }

      id = R.id.cardView78;
      CardView cardView78 = ViewBindings.findChildViewById(rootView, id);
      if (cardView78 == null) {
        break missingId;
      }

      // findChildViewById casts its result to the declared type. A view of a different class under
      // this id throws ClassCastException instead of reaching the missing-view message.
      id = R.id.spnLayoutCaixaTipoPagamentos;
      Spinner spnLayoutCaixaTipoPagamentos = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCaixaTipoPagamentos == null) {
        break missingId;
      }

      id = R.id.textView133;
      TextView textView133 = ViewBindings.findChildViewById(rootView, id);
      if (textView133 == null) {
        break missingId;
      }

      id = R.id.textView138;
      TextView textView138 = ViewBindings.findChildViewById(rootView, id);
      if (textView138 == null) {
        break missingId;
      }

      id = R.id.textView139;
      TextView textView139 = ViewBindings.findChildViewById(rootView, id);
      if (textView139 == null) {
        break missingId;
      }

      id = R.id.textView140;
      TextView textView140 = ViewBindings.findChildViewById(rootView, id);
      if (textView140 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaTipoPagamentosNome;
      EditText txtLayoutCaixaTipoPagamentosNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaTipoPagamentosNome == null) {
        break missingId;
      }

      // Last lookup: only if this one also succeeds does control reach the constructor below.
      id = R.id.txtLayoutCaixaTipoPagamentosValorTaxa;
      EditText txtLayoutCaixaTipoPagamentosValorTaxa = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaTipoPagamentosValorTaxa == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which matches field order. The
      // cast needs the layout's top element to be a ConstraintLayout.
      return new LayoutCaixaTiposPagamentoAdminBinding((ConstraintLayout) rootView,
          btnLayoutCaixaTipoPagamentosCriar, btnLayoutCaixaTipoPagamentosExcluir, cardView78,
          spnLayoutCaixaTipoPagamentos, textView133, textView138, textView139, textView140,
          txtLayoutCaixaTipoPagamentosNome, txtLayoutCaixaTipoPagamentosValorTaxa);
    }
    // Example: if textView139 and textView140 were both absent, the lookups stop at textView139,
    // id holds R.id.textView139, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
