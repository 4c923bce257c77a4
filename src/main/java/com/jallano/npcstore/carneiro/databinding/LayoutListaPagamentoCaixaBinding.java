/*
 * Wraps the layout_lista_pagamento_caixa tree, a ConstraintLayout root with one divider View and
 * two TextViews, in a binding whose fields are filled only after all three children are found.
 * inflate creates the tree from that layout resource and always ends in bind, which also serves
 * callers that already hold an inflated root. A missing child makes bind throw
 * NullPointerException rather than return a partly filled binding.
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

/**
 * The root stays private and is reached through getRoot, while each child is a public final field
 * that callers read directly.
 */
public final class LayoutListaPagamentoCaixaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider106;

  @NonNull
  public final TextView txtLayoutListaPagamentoCaixaNome;

  @NonNull
  public final TextView txtLayoutListaPagamentoCaixaValor;

  private LayoutListaPagamentoCaixaBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider106, @NonNull TextView txtLayoutListaPagamentoCaixaNome,
      @NonNull TextView txtLayoutListaPagamentoCaixaValor) {
    this.rootView = rootView;
    this.divider106 = divider106;
    this.txtLayoutListaPagamentoCaixaNome = txtLayoutListaPagamentoCaixaNome;
    this.txtLayoutListaPagamentoCaixaValor = txtLayoutListaPagamentoCaixaValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaPagamentoCaixaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaPagamentoCaixaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView gives one path into bind whether or not the root is
    // attached; when a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_lista_pagamento_caixa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaPagamentoCaixaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in this order: divider106, then the Nome text, then the Valor text. If both text
    // views are absent, the error names txtLayoutListaPagamentoCaixaNome, because the break fires
    // at the first gap.
    missingId: {
      id = R.id.divider106;
      View divider106 = ViewBindings.findChildViewById(rootView, id);
      if (divider106 == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaPagamentoCaixaNome;
      TextView txtLayoutListaPagamentoCaixaNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaPagamentoCaixaNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaPagamentoCaixaValor;
      TextView txtLayoutListaPagamentoCaixaValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaPagamentoCaixaValor == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutListaPagamentoCaixaBinding((ConstraintLayout) rootView, divider106,
          txtLayoutListaPagamentoCaixaNome, txtLayoutListaPagamentoCaixaValor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
