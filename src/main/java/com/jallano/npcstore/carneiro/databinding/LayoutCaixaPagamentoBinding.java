/*
 * Binds R.layout.layout_caixa_pagamento to nineteen required child views under a ConstraintLayout
 * root: one Button, one CardView, nine TextViews and eight EditTexts. inflate builds the tree,
 * optionally attaches it, and passes it to bind. bind searches for every id in a fixed sequence
 * and calls the private constructor only when all nineteen were found; otherwise it throws, naming
 * the first one missing. The resulting object only holds references and never changes them.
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

public final class LayoutCaixaPagamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutPagamentoFinalizar;

  @NonNull
  public final CardView cardView50;

  /**
   * The nine TextView fields follow the order bind checks them. That order puts textView110,
   * textView130 and textView259 ahead of textView76, so the numeric suffix order is not the check
   * order.
   */
  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView259;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView86;

  /**
   * The eight EditText fields are this binding's only editable inputs. Reading or setting their
   * text is left to callers, because the binding adds no listeners or accessors.
   */
  @NonNull
  public final EditText txtLayoutPagamentoCep;

  @NonNull
  public final EditText txtLayoutPagamentoCidade;

  @NonNull
  public final EditText txtLayoutPagamentoCpf;

  @NonNull
  public final EditText txtLayoutPagamentoEndereco;

  @NonNull
  public final EditText txtLayoutPagamentoEstado;

  @NonNull
  public final EditText txtLayoutPagamentoFone;

  @NonNull
  public final EditText txtLayoutPagamentoTransportadora;

  @NonNull
  public final EditText txtLayoutPagamentoValorFrete;

  /**
   * The constructor is private, so every instance comes from bind and every argument was already
   * checked non-null. The arguments are positional. When adding a view, keep the parameters, the
   * assignments and the call in bind aligned, because swapping two TextView or two EditText
   * arguments still compiles.
   */
  private LayoutCaixaPagamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutPagamentoFinalizar, @NonNull CardView cardView50,
      @NonNull TextView textView110, @NonNull TextView textView130, @NonNull TextView textView259,
      @NonNull TextView textView76, @NonNull TextView textView80, @NonNull TextView textView81,
      @NonNull TextView textView82, @NonNull TextView textView83, @NonNull TextView textView86,
      @NonNull EditText txtLayoutPagamentoCep, @NonNull EditText txtLayoutPagamentoCidade,
      @NonNull EditText txtLayoutPagamentoCpf, @NonNull EditText txtLayoutPagamentoEndereco,
      @NonNull EditText txtLayoutPagamentoEstado, @NonNull EditText txtLayoutPagamentoFone,
      @NonNull EditText txtLayoutPagamentoTransportadora,
      @NonNull EditText txtLayoutPagamentoValorFrete) {
    // Only references are stored and no view is touched, so creating a binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.btnLayoutPagamentoFinalizar = btnLayoutPagamentoFinalizar;
    this.cardView50 = cardView50;
    this.textView110 = textView110;
    this.textView130 = textView130;
    this.textView259 = textView259;
    this.textView76 = textView76;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView86 = textView86;
    this.txtLayoutPagamentoCep = txtLayoutPagamentoCep;
    this.txtLayoutPagamentoCidade = txtLayoutPagamentoCidade;
    this.txtLayoutPagamentoCpf = txtLayoutPagamentoCpf;
    this.txtLayoutPagamentoEndereco = txtLayoutPagamentoEndereco;
    this.txtLayoutPagamentoEstado = txtLayoutPagamentoEstado;
    this.txtLayoutPagamentoFone = txtLayoutPagamentoFone;
    this.txtLayoutPagamentoTransportadora = txtLayoutPagamentoTransportadora;
    this.txtLayoutPagamentoValorFrete = txtLayoutPagamentoValorFrete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutCaixaPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it returns the new root instead of parent, while a non-null
    // parent still supplies layout parameters. When attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_caixa_pagamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaPagamentoBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing.
    int id;
    // Nineteen lookups, each a search under rootView. If txtLayoutPagamentoCep is the missing one,
    // the eleven views before it were found, the seven after it are never searched, and the
    // message names txtLayoutPagamentoCep.
    missingId: {
      id = R.id.btnLayoutPagamentoFinalizar;
      Button btnLayoutPagamentoFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutPagamentoFinalizar == null) {
        break missingId;
      }

      id = R.id.cardView50;
      CardView cardView50 = ViewBindings.findChildViewById(rootView, id);
      if (cardView50 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView130;
      TextView textView130 = ViewBindings.findChildViewById(rootView, id);
      if (textView130 == null) {
        break missingId;
      }

      id = R.id.textView259;
      TextView textView259 = ViewBindings.findChildViewById(rootView, id);
      if (textView259 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      // From here on the results are assigned to EditText. A view with a matching id but another
      // class passes the null check and fails instead with ClassCastException at the assignment.
      id = R.id.txtLayoutPagamentoCep;
      EditText txtLayoutPagamentoCep = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPagamentoCep == null) {
        break missingId;
      }

      id = R.id.txtLayoutPagamentoCidade;
      EditText txtLayoutPagamentoCidade = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPagamentoCidade == null) {
        break missingId;
      }

      id = R.id.txtLayoutPagamentoCpf;
      EditText txtLayoutPagamentoCpf = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPagamentoCpf == null) {
        break missingId;
      }

      id = R.id.txtLayoutPagamentoEndereco;
      EditText txtLayoutPagamentoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPagamentoEndereco == null) {
        break missingId;
      }

      id = R.id.txtLayoutPagamentoEstado;
      EditText txtLayoutPagamentoEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPagamentoEstado == null) {
        break missingId;
      }

      id = R.id.txtLayoutPagamentoFone;
      EditText txtLayoutPagamentoFone = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPagamentoFone == null) {
        break missingId;
      }

      id = R.id.txtLayoutPagamentoTransportadora;
      EditText txtLayoutPagamentoTransportadora = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPagamentoTransportadora == null) {
        break missingId;
      }

      id = R.id.txtLayoutPagamentoValorFrete;
      EditText txtLayoutPagamentoValorFrete = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPagamentoValorFrete == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast on rootView is the last way
      // bind can fail.
      return new LayoutCaixaPagamentoBinding((ConstraintLayout) rootView,
          btnLayoutPagamentoFinalizar, cardView50, textView110, textView130, textView259, textView76,
          textView80, textView81, textView82, textView83, textView86, txtLayoutPagamentoCep,
          txtLayoutPagamentoCidade, txtLayoutPagamentoCpf, txtLayoutPagamentoEndereco,
          txtLayoutPagamentoEstado, txtLayoutPagamentoFone, txtLayoutPagamentoTransportadora,
          txtLayoutPagamentoValorFrete);
    }
    // id still holds the value set just before the failed lookup, so the reported name matches the
    // break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
