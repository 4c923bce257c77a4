/*
 * Maps one inflated layout, rooted in a ConstraintLayout, to public final fields so callers can
 * work with its buttons, spinner, value field and labels without their own id lookups. inflate
 * builds the view tree and always finishes in bind, so both entry points share the same checks.
 * bind either returns a complete binding or throws naming the first id it could not find.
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

public final class LayoutCaixaEditarPagamentoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled only by the private constructor after a successful lookup in bind, as is every other
   * view field here, so none can be null.
   */
  @NonNull
  public final Button btnLayoutCaixaEditarPagamentoEditar;

  @NonNull
  public final Button btnLayoutCaixaEditarPagamentoExcluir;

  @NonNull
  public final CardView cardView47;

  @NonNull
  public final Spinner spnLayoutCaixaEditarPagamentoTipoPagamento;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final EditText txtLayoutCaixaEditarPagamentoValor;

  private LayoutCaixaEditarPagamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaEditarPagamentoEditar,
      @NonNull Button btnLayoutCaixaEditarPagamentoExcluir, @NonNull CardView cardView47,
      @NonNull Spinner spnLayoutCaixaEditarPagamentoTipoPagamento, @NonNull TextView textView38,
      @NonNull TextView textView72, @NonNull TextView textView74,
      @NonNull EditText txtLayoutCaixaEditarPagamentoValor) {
    this.rootView = rootView;
    this.btnLayoutCaixaEditarPagamentoEditar = btnLayoutCaixaEditarPagamentoEditar;
    this.btnLayoutCaixaEditarPagamentoExcluir = btnLayoutCaixaEditarPagamentoExcluir;
    this.cardView47 = cardView47;
    this.spnLayoutCaixaEditarPagamentoTipoPagamento = spnLayoutCaixaEditarPagamentoTipoPagamento;
    this.textView38 = textView38;
    this.textView72 = textView72;
    this.textView74 = textView74;
    this.txtLayoutCaixaEditarPagamentoValor = txtLayoutCaixaEditarPagamentoValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static LayoutCaixaEditarPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaEditarPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the optional attach is done
    // by addView afterwards, and the root is still returned either way.
    View root = inflater.inflate(R.layout.layout_caixa_editar_pagamento, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaEditarPagamentoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // Any break out of this block skips the constructor call and goes straight to building the
    // error message.
    missingId: {
      id = R.id.btnLayoutCaixaEditarPagamentoEditar;
      // The lookup searches the whole subtree of rootView, and the assignment casts the result to
      // Button, so a same-id view of another class fails with ClassCastException.
      Button btnLayoutCaixaEditarPagamentoEditar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaEditarPagamentoEditar == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaEditarPagamentoExcluir;
      Button btnLayoutCaixaEditarPagamentoExcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaEditarPagamentoExcluir == null) {
        break missingId;
      }

      id = R.id.cardView47;
      CardView cardView47 = ViewBindings.findChildViewById(rootView, id);
      if (cardView47 == null) {
        break missingId;
      }

      id = R.id.spnLayoutCaixaEditarPagamentoTipoPagamento;
      Spinner spnLayoutCaixaEditarPagamentoTipoPagamento = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCaixaEditarPagamentoTipoPagamento == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaEditarPagamentoValor;
      EditText txtLayoutCaixaEditarPagamentoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaEditarPagamentoValor == null) {
        break missingId;
      }

      // Only reached when all lookups above succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new LayoutCaixaEditarPagamentoBinding((ConstraintLayout) rootView,
          btnLayoutCaixaEditarPagamentoEditar, btnLayoutCaixaEditarPagamentoExcluir, cardView47,
          spnLayoutCaixaEditarPagamentoTipoPagamento, textView38, textView72, textView74,
          txtLayoutCaixaEditarPagamentoValor);
    }
    // id names the first lookup that returned null, since later lookups never run; for example a
    // missing textView72 leaves id at that value even though textView74 was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so it needs no catch and stops whichever of inflate or bind
    // was called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
