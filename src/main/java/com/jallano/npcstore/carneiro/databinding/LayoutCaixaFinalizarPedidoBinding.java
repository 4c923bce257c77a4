/*
 * Wraps the views of layout_caixa_finalizar_pedido in one object whose final fields hold direct
 * references to each widget, so callers reach them without repeated lookups. The two inflate
 * methods inflate the layout and hand its root to bind. bind looks up every required child by id
 * and either builds the instance through the private constructor or throws, naming the first id it
 * could not find. An instance can only come from bind, directly or through inflate. getRoot
 * returns the ConstraintLayout at the top of the layout, which the caller places in the view
 * hierarchy unless inflate attached it.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * All fields are final and assigned only in the constructor, so each instance stays tied to the
 * single view tree it was bound from; inflating again yields a new instance with new references.
 */
public final class LayoutCaixaFinalizarPedidoBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaFinalizarPedidoFinalizar;

  @NonNull
  public final Button btnLayoutCaixaFinalizarPedidoMais;

  @NonNull
  public final Button btnLayoutCaixaFinalizarPedidoMenos;

  @NonNull
  public final CardView cardView9;

  /**
   * The RadioGroup and the two RadioButtons are bound as separate fields, so callers can read the
   * group's checked id or test each button directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdbLayoutCaixaFinalizarPedidoOrcamento;

  @NonNull
  public final RadioButton rdbLayoutCaixaFinalizarPedidoVenda;

  @NonNull
  public final Spinner spinnerLayoutCaixaFinalizarPagamento;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView txtLayoutCaixaFinalizarPedidoDesconto;

  @NonNull
  public final TextView txtLayoutCaixaFinalizarPedidoValorFinal;

  /**
   * The only EditText in this binding; the other text widgets are bound as TextView.
   */
  @NonNull
  public final EditText txtLayoutCaixaFinalizarPedidoValorFrete;

  /**
   * Private, so instances come only from bind; it stores the references as given without checking
   * them, relying on bind to return before this call when any lookup failed.
   */
  private LayoutCaixaFinalizarPedidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaFinalizarPedidoFinalizar,
      @NonNull Button btnLayoutCaixaFinalizarPedidoMais,
      @NonNull Button btnLayoutCaixaFinalizarPedidoMenos, @NonNull CardView cardView9,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rdbLayoutCaixaFinalizarPedidoOrcamento,
      @NonNull RadioButton rdbLayoutCaixaFinalizarPedidoVenda,
      @NonNull Spinner spinnerLayoutCaixaFinalizarPagamento, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView17, @NonNull TextView textView31,
      @NonNull TextView txtLayoutCaixaFinalizarPedidoDesconto,
      @NonNull TextView txtLayoutCaixaFinalizarPedidoValorFinal,
      @NonNull EditText txtLayoutCaixaFinalizarPedidoValorFrete) {
    this.rootView = rootView;
    this.btnLayoutCaixaFinalizarPedidoFinalizar = btnLayoutCaixaFinalizarPedidoFinalizar;
    this.btnLayoutCaixaFinalizarPedidoMais = btnLayoutCaixaFinalizarPedidoMais;
    this.btnLayoutCaixaFinalizarPedidoMenos = btnLayoutCaixaFinalizarPedidoMenos;
    this.cardView9 = cardView9;
    this.radioGroup = radioGroup;
    this.rdbLayoutCaixaFinalizarPedidoOrcamento = rdbLayoutCaixaFinalizarPedidoOrcamento;
    this.rdbLayoutCaixaFinalizarPedidoVenda = rdbLayoutCaixaFinalizarPedidoVenda;
    this.spinnerLayoutCaixaFinalizarPagamento = spinnerLayoutCaixaFinalizarPagamento;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView31 = textView31;
    this.txtLayoutCaixaFinalizarPedidoDesconto = txtLayoutCaixaFinalizarPedidoDesconto;
    this.txtLayoutCaixaFinalizarPedidoValorFinal = txtLayoutCaixaFinalizarPedidoValorFinal;
    this.txtLayoutCaixaFinalizarPedidoValorFrete = txtLayoutCaixaFinalizarPedidoValorFrete;
  }

  /**
   * Returns the same view object that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static LayoutCaixaFinalizarPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaFinalizarPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // parent without adding the view, leaving attachment to the check below.
    View root = inflater.inflate(R.layout.layout_caixa_finalizar_pedido, parent, false);
    // Attaching happens before bind, so the binding returned already sits in parent; with
    // attachToParent false, parent serves only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required widget under rootView in a fixed order, and all of them must exist or
   * no binding is returned. rootView must be the layout's ConstraintLayout root, since it is cast
   * to that type.
   */
  @NonNull
  public static LayoutCaixaFinalizarPedidoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The check order matters only when several ids are absent: the first missing one in this
      // sequence is the one reported.
      id = R.id.btnLayoutCaixaFinalizarPedidoFinalizar;
      Button btnLayoutCaixaFinalizarPedidoFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaFinalizarPedidoFinalizar == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaFinalizarPedidoMais;
      Button btnLayoutCaixaFinalizarPedidoMais = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaFinalizarPedidoMais == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaFinalizarPedidoMenos;
      Button btnLayoutCaixaFinalizarPedidoMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaFinalizarPedidoMenos == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rdbLayoutCaixaFinalizarPedidoOrcamento;
      RadioButton rdbLayoutCaixaFinalizarPedidoOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (rdbLayoutCaixaFinalizarPedidoOrcamento == null) {
        break missingId;
      }

      id = R.id.rdbLayoutCaixaFinalizarPedidoVenda;
      RadioButton rdbLayoutCaixaFinalizarPedidoVenda = ViewBindings.findChildViewById(rootView, id);
      if (rdbLayoutCaixaFinalizarPedidoVenda == null) {
        break missingId;
      }

      id = R.id.spinnerLayoutCaixaFinalizarPagamento;
      Spinner spinnerLayoutCaixaFinalizarPagamento = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutCaixaFinalizarPagamento == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaFinalizarPedidoDesconto;
      TextView txtLayoutCaixaFinalizarPedidoDesconto = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaFinalizarPedidoDesconto == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaFinalizarPedidoValorFinal;
      TextView txtLayoutCaixaFinalizarPedidoValorFinal = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaFinalizarPedidoValorFinal == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaFinalizarPedidoValorFrete;
      EditText txtLayoutCaixaFinalizarPedidoValorFrete = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaFinalizarPedidoValorFrete == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutCaixaFinalizarPedidoBinding((ConstraintLayout) rootView,
          btnLayoutCaixaFinalizarPedidoFinalizar, btnLayoutCaixaFinalizarPedidoMais,
          btnLayoutCaixaFinalizarPedidoMenos, cardView9, radioGroup,
          rdbLayoutCaixaFinalizarPedidoOrcamento, rdbLayoutCaixaFinalizarPedidoVenda,
          spinnerLayoutCaixaFinalizarPagamento, textView14, textView15, textView17, textView31,
          txtLayoutCaixaFinalizarPedidoDesconto, txtLayoutCaixaFinalizarPedidoValorFinal,
          txtLayoutCaixaFinalizarPedidoValorFrete);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into package:type/entry form. For example, if Finalizar is found but the Mais button is
    // absent, id is R.id.btnLayoutCaixaFinalizarPedidoMais and the message ends in
    // id/btnLayoutCaixaFinalizarPedidoMais.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so a layout missing a view fails at bind time
    // rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
