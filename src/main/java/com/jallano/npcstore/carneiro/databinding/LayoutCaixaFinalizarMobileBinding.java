/*
 * Holds typed references to the views of one inflated layout with a ConstraintLayout root, which
 * mixes buttons, editable and read-only text, a spinner, a progress bar and a RecyclerView. Both
 * inflate overloads end in bind, which walks the required ids in a fixed order and constructs the
 * binding only once every lookup has succeeded. A missing id stops the walk and raises a
 * NullPointerException carrying that id's resource name. Callers then read the public fields
 * directly, and getRoot hands back the root view.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaFinalizarMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot; private so the root is only reached through the ViewBinding interface
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once in the private constructor, like every view field here, and only with a view
   * bind has already checked for null.
   */
  @NonNull
  public final Button btnLayoutCaixaFinalizarVendaMobiliAddAcrecimo;

  @NonNull
  public final Button btnLayoutCaixaFinalizarVendaMobiliAddDesconto;

  @NonNull
  public final Button btnLayoutCaixaFinalizarVendaMobiliAddPagamento;

  @NonNull
  public final Button btnLayoutCaixaFinalizarVendaMobiliFinalizar;

  @NonNull
  public final CardView cardView23;

  /**
   * Found and stored like the other views; this binding does not change its visibility or
   * progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only locates this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rcvLayoutCaixaFinalizarMobile;

  @NonNull
  public final Spinner spinnerLayoutCaixaFinalizarMobile;

  @NonNull
  public final TextView textView244;

  @NonNull
  public final TextView textView246;

  @NonNull
  public final TextView textView297;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final EditText txtLayoutCaixaFinalizarAcrecimo;

  @NonNull
  public final EditText txtLayoutCaixaFinalizarDesconto;

  @NonNull
  public final EditText txtLayoutCaixaFinalizarPegaValor;

  /**
   * Declared as TextView, unlike the three EditText fields above it, so bind accepts any TextView
   * subclass for this id and callers get only the TextView API.
   */
  @NonNull
  public final TextView txtLayoutCaixaFinalizarTroco;

  @NonNull
  public final TextView txtLayoutCaixaFinalizarValorFinal;

  private LayoutCaixaFinalizarMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaFinalizarVendaMobiliAddAcrecimo,
      @NonNull Button btnLayoutCaixaFinalizarVendaMobiliAddDesconto,
      @NonNull Button btnLayoutCaixaFinalizarVendaMobiliAddPagamento,
      @NonNull Button btnLayoutCaixaFinalizarVendaMobiliFinalizar, @NonNull CardView cardView23,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvLayoutCaixaFinalizarMobile,
      @NonNull Spinner spinnerLayoutCaixaFinalizarMobile, @NonNull TextView textView244,
      @NonNull TextView textView246, @NonNull TextView textView297, @NonNull TextView textView48,
      @NonNull EditText txtLayoutCaixaFinalizarAcrecimo,
      @NonNull EditText txtLayoutCaixaFinalizarDesconto,
      @NonNull EditText txtLayoutCaixaFinalizarPegaValor,
      @NonNull TextView txtLayoutCaixaFinalizarTroco,
      @NonNull TextView txtLayoutCaixaFinalizarValorFinal) {
    this.rootView = rootView;
    this.btnLayoutCaixaFinalizarVendaMobiliAddAcrecimo = btnLayoutCaixaFinalizarVendaMobiliAddAcrecimo;
    this.btnLayoutCaixaFinalizarVendaMobiliAddDesconto = btnLayoutCaixaFinalizarVendaMobiliAddDesconto;
    this.btnLayoutCaixaFinalizarVendaMobiliAddPagamento = btnLayoutCaixaFinalizarVendaMobiliAddPagamento;
    this.btnLayoutCaixaFinalizarVendaMobiliFinalizar = btnLayoutCaixaFinalizarVendaMobiliFinalizar;
    this.cardView23 = cardView23;
    this.progressBar = progressBar;
    this.rcvLayoutCaixaFinalizarMobile = rcvLayoutCaixaFinalizarMobile;
    this.spinnerLayoutCaixaFinalizarMobile = spinnerLayoutCaixaFinalizarMobile;
    this.textView244 = textView244;
    this.textView246 = textView246;
    this.textView297 = textView297;
    this.textView48 = textView48;
    this.txtLayoutCaixaFinalizarAcrecimo = txtLayoutCaixaFinalizarAcrecimo;
    this.txtLayoutCaixaFinalizarDesconto = txtLayoutCaixaFinalizarDesconto;
    this.txtLayoutCaixaFinalizarPegaValor = txtLayoutCaixaFinalizarPegaValor;
    this.txtLayoutCaixaFinalizarTroco = txtLayoutCaixaFinalizarTroco;
    this.txtLayoutCaixaFinalizarValorFinal = txtLayoutCaixaFinalizarValorFinal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root carries no layout params from a container.
   */
  @NonNull
  public static LayoutCaixaFinalizarMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaFinalizarMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent, when given, only provides layout
    // params, and attaching is done below so that the root, not the parent, is returned.
    View root = inflater.inflate(R.layout.layout_caixa_finalizar_mobile, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaFinalizarMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and reaching the
    // error path below with id still set.
    missingId: {
      id = R.id.btnLayoutCaixaFinalizarVendaMobiliAddAcrecimo;
      // findChildViewById searches all descendants of rootView; the assignment casts its generic
      // result to Button, so a view with this id but another type throws ClassCastException rather
      // than returning null.
      Button btnLayoutCaixaFinalizarVendaMobiliAddAcrecimo = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaFinalizarVendaMobiliAddAcrecimo == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaFinalizarVendaMobiliAddDesconto;
      Button btnLayoutCaixaFinalizarVendaMobiliAddDesconto = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaFinalizarVendaMobiliAddDesconto == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaFinalizarVendaMobiliAddPagamento;
      Button btnLayoutCaixaFinalizarVendaMobiliAddPagamento = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaFinalizarVendaMobiliAddPagamento == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaFinalizarVendaMobiliFinalizar;
      Button btnLayoutCaixaFinalizarVendaMobiliFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaFinalizarVendaMobiliFinalizar == null) {
        break missingId;
      }

      id = R.id.cardView23;
      CardView cardView23 = ViewBindings.findChildViewById(rootView, id);
      if (cardView23 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvLayoutCaixaFinalizarMobile;
      // A RecyclerView-typed lookup; a plain view with this id would fail the cast on assignment.
      RecyclerView rcvLayoutCaixaFinalizarMobile = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutCaixaFinalizarMobile == null) {
        break missingId;
      }

      id = R.id.spinnerLayoutCaixaFinalizarMobile;
      Spinner spinnerLayoutCaixaFinalizarMobile = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutCaixaFinalizarMobile == null) {
        break missingId;
      }

      id = R.id.textView244;
      TextView textView244 = ViewBindings.findChildViewById(rootView, id);
      if (textView244 == null) {
        break missingId;
      }

      id = R.id.textView246;
      TextView textView246 = ViewBindings.findChildViewById(rootView, id);
      if (textView246 == null) {
        break missingId;
      }

      id = R.id.textView297;
      TextView textView297 = ViewBindings.findChildViewById(rootView, id);
      if (textView297 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaFinalizarAcrecimo;
      EditText txtLayoutCaixaFinalizarAcrecimo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaFinalizarAcrecimo == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaFinalizarDesconto;
      EditText txtLayoutCaixaFinalizarDesconto = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaFinalizarDesconto == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaFinalizarPegaValor;
      EditText txtLayoutCaixaFinalizarPegaValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaFinalizarPegaValor == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaFinalizarTroco;
      // The assignment casts to TextView, which also accepts an EditText in the layout under this
      // id.
      TextView txtLayoutCaixaFinalizarTroco = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaFinalizarTroco == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaFinalizarValorFinal;
      TextView txtLayoutCaixaFinalizarValorFinal = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaFinalizarValorFinal == null) {
        break missingId;
      }

      // Reached only after all the lookups above succeeded; the cast makes bind throw
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new LayoutCaixaFinalizarMobileBinding((ConstraintLayout) rootView,
          btnLayoutCaixaFinalizarVendaMobiliAddAcrecimo,
          btnLayoutCaixaFinalizarVendaMobiliAddDesconto,
          btnLayoutCaixaFinalizarVendaMobiliAddPagamento,
          btnLayoutCaixaFinalizarVendaMobiliFinalizar, cardView23, progressBar,
          rcvLayoutCaixaFinalizarMobile, spinnerLayoutCaixaFinalizarMobile, textView244,
          textView246, textView297, textView48, txtLayoutCaixaFinalizarAcrecimo,
          txtLayoutCaixaFinalizarDesconto, txtLayoutCaixaFinalizarPegaValor,
          txtLayoutCaixaFinalizarTroco, txtLayoutCaixaFinalizarValorFinal);
    }
    // Because id is set before each search and the walk stops at the first null, it names exactly
    // the missing view: if txtLayoutCaixaFinalizarDesconto is absent, the fourteen earlier lookups
    // pass, id holds that field's id, and the four later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name of that id, so the failing view can be found in the
    // layout; being unchecked, the exception needs no catch in callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
