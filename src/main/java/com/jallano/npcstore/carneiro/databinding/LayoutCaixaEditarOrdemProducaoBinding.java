/*
 * Gives typed access to the children of one inflated layout whose root is a ConstraintLayout.
 * Callers either use inflate, which inflates the layout and hands its root to bind, or call bind
 * directly on a view inflated elsewhere. bind finds every required child by id before the private
 * constructor runs, so an instance exists only with all fields filled. If the layout lacks any of
 * those ids, bind throws rather than return a partial binding.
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

public final class LayoutCaixaEditarOrdemProducaoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, by a constructor that only bind calls and only after
   * that view's lookup came back non-null, so no field is null on a live instance.
   */
  @NonNull
  public final Button btnLayoutCaixaEditarOrdemProducaoFinalizar;

  @NonNull
  public final Button btnLayoutCaixaEditarOrdemProducaoSalvar;

  @NonNull
  public final CardView cardView129;

  @NonNull
  public final Spinner spnLayoutCaixaEditarOrdemProducaoEmpresas;

  @NonNull
  public final Spinner spnLayoutCaixaEditarOrdemProducaoProcesso;

  @NonNull
  public final TextView textView289;

  @NonNull
  public final TextView textView290;

  @NonNull
  public final TextView textView291;

  @NonNull
  public final TextView textView292;

  @NonNull
  public final EditText txtLayoutCaixaEditarOrdemProducaoObservacao;

  private LayoutCaixaEditarOrdemProducaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaEditarOrdemProducaoFinalizar,
      @NonNull Button btnLayoutCaixaEditarOrdemProducaoSalvar, @NonNull CardView cardView129,
      @NonNull Spinner spnLayoutCaixaEditarOrdemProducaoEmpresas,
      @NonNull Spinner spnLayoutCaixaEditarOrdemProducaoProcesso, @NonNull TextView textView289,
      @NonNull TextView textView290, @NonNull TextView textView291, @NonNull TextView textView292,
      @NonNull EditText txtLayoutCaixaEditarOrdemProducaoObservacao) {
    this.rootView = rootView;
    this.btnLayoutCaixaEditarOrdemProducaoFinalizar = btnLayoutCaixaEditarOrdemProducaoFinalizar;
    this.btnLayoutCaixaEditarOrdemProducaoSalvar = btnLayoutCaixaEditarOrdemProducaoSalvar;
    this.cardView129 = cardView129;
    this.spnLayoutCaixaEditarOrdemProducaoEmpresas = spnLayoutCaixaEditarOrdemProducaoEmpresas;
    this.spnLayoutCaixaEditarOrdemProducaoProcesso = spnLayoutCaixaEditarOrdemProducaoProcesso;
    this.textView289 = textView289;
    this.textView290 = textView290;
    this.textView291 = textView291;
    this.textView292 = textView292;
    this.txtLayoutCaixaEditarOrdemProducaoObservacao = txtLayoutCaixaEditarOrdemProducaoObservacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutCaixaEditarOrdemProducaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaEditarOrdemProducaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent only supplies layout params during
    // inflation, and attaching happens separately through addView below.
    View root = inflater.inflate(R.layout.layout_caixa_editar_ordem_producao, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaEditarOrdemProducaoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // The labelled block lets every failed lookup leave with one break, which skips the return and
    // falls through to the shared error path after the block.
    missingId: {
      id = R.id.btnLayoutCaixaEditarOrdemProducaoFinalizar;
      // findChildViewById searches the descendants of rootView; its generic result is cast to
      // Button on assignment, so a view with this id but another type throws ClassCastException
      // instead of yielding null.
      Button btnLayoutCaixaEditarOrdemProducaoFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaEditarOrdemProducaoFinalizar == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaEditarOrdemProducaoSalvar;
      Button btnLayoutCaixaEditarOrdemProducaoSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaEditarOrdemProducaoSalvar == null) {
        break missingId;
      }

      id = R.id.cardView129;
      CardView cardView129 = ViewBindings.findChildViewById(rootView, id);
      if (cardView129 == null) {
        break missingId;
      }

      id = R.id.spnLayoutCaixaEditarOrdemProducaoEmpresas;
      Spinner spnLayoutCaixaEditarOrdemProducaoEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCaixaEditarOrdemProducaoEmpresas == null) {
        break missingId;
      }

      id = R.id.spnLayoutCaixaEditarOrdemProducaoProcesso;
      Spinner spnLayoutCaixaEditarOrdemProducaoProcesso = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCaixaEditarOrdemProducaoProcesso == null) {
        break missingId;
      }

      id = R.id.textView289;
      TextView textView289 = ViewBindings.findChildViewById(rootView, id);
      if (textView289 == null) {
        break missingId;
      }

      id = R.id.textView290;
      TextView textView290 = ViewBindings.findChildViewById(rootView, id);
      if (textView290 == null) {
        break missingId;
      }

      id = R.id.textView291;
      TextView textView291 = ViewBindings.findChildViewById(rootView, id);
      if (textView291 == null) {
        break missingId;
      }

      id = R.id.textView292;
      TextView textView292 = ViewBindings.findChildViewById(rootView, id);
      if (textView292 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaEditarOrdemProducaoObservacao;
      EditText txtLayoutCaixaEditarOrdemProducaoObservacao = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaEditarOrdemProducaoObservacao == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout,
      // even if every child was found.
      return new LayoutCaixaEditarOrdemProducaoBinding((ConstraintLayout) rootView,
          btnLayoutCaixaEditarOrdemProducaoFinalizar, btnLayoutCaixaEditarOrdemProducaoSalvar,
          cardView129, spnLayoutCaixaEditarOrdemProducaoEmpresas,
          spnLayoutCaixaEditarOrdemProducaoProcesso, textView289, textView290, textView291,
          textView292, txtLayoutCaixaEditarOrdemProducaoObservacao);
    }
    // id still holds the failed lookup, because each step sets it before searching; if
    // btnLayoutCaixaEditarOrdemProducaoSalvar is absent, the Finalizar lookup succeeds, id becomes
    // the Salvar id, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block and a
    // layout mismatch only shows up at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
