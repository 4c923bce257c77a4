/*
 * Turns the inflated tela_troca layout into typed view fields. inflate inflates the layout and
 * hands the root to bind. bind looks up each required id under that root in a fixed order and then
 * either builds the binding or throws an exception naming the first id it could not find. getRoot
 * returns the layout root so an activity can pass it to setContentView.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

/**
 * Holds the views of layout tela_troca: the buyer, value and quantity texts, the product list in its
 * pull-to-refresh layout and the add, share and finish buttons. Every field is non-null after bind.
 */
public final class TelaTrocaBinding implements ViewBinding {
  /**
   * The layout's top view, the one bind received; bind casts it, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnTelaTrocaAdd;

  @NonNull
  public final FloatingActionButton btnTelaTrocaCompartilhar;

  @NonNull
  public final FloatingActionButton btnTelaTrocaFinalizar;

  @NonNull
  public final RecyclerView rcvTelaTrocaProdutos;

  @NonNull
  public final SwipeRefreshLayout swipeTelaTrocaAtualizar;

  @NonNull
  public final TextView txtTelaTrocaCliente;

  @NonNull
  public final TextView txtTelaTrocaQnt;

  @NonNull
  public final TextView txtTelaTrocaValor;

  /**
   * Private, so bind is the only way in and each field comes from a successful lookup.
   */
  private TelaTrocaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnTelaTrocaAdd,
      @NonNull FloatingActionButton btnTelaTrocaCompartilhar,
      @NonNull FloatingActionButton btnTelaTrocaFinalizar,
      @NonNull RecyclerView rcvTelaTrocaProdutos,
      @NonNull SwipeRefreshLayout swipeTelaTrocaAtualizar, @NonNull TextView txtTelaTrocaCliente,
      @NonNull TextView txtTelaTrocaQnt, @NonNull TextView txtTelaTrocaValor) {
    this.rootView = rootView;
    this.btnTelaTrocaAdd = btnTelaTrocaAdd;
    this.btnTelaTrocaCompartilhar = btnTelaTrocaCompartilhar;
    this.btnTelaTrocaFinalizar = btnTelaTrocaFinalizar;
    this.rcvTelaTrocaProdutos = rcvTelaTrocaProdutos;
    this.swipeTelaTrocaAtualizar = swipeTelaTrocaAtualizar;
    this.txtTelaTrocaCliente = txtTelaTrocaCliente;
    this.txtTelaTrocaQnt = txtTelaTrocaQnt;
    this.txtTelaTrocaValor = txtTelaTrocaValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaTrocaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaTrocaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that the inflater returns the layout root rather than
    // the parent; attaching is done by hand below, and bind still gets the root.
    View root = inflater.inflate(R.layout.tela_troca, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with null here the call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaTrocaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block and skips the return. Lookups run in declaration
    // order, so if both btnTelaTrocaAdd and txtTelaTrocaValor are absent, the error names
    // btnTelaTrocaAdd.
    missingId: {
      id = R.id.btnTelaTrocaAdd;
      FloatingActionButton btnTelaTrocaAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaTrocaAdd == null) {
        break missingId;
      }

      id = R.id.btnTelaTrocaCompartilhar;
      FloatingActionButton btnTelaTrocaCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaTrocaCompartilhar == null) {
        break missingId;
      }

      id = R.id.btnTelaTrocaFinalizar;
      FloatingActionButton btnTelaTrocaFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaTrocaFinalizar == null) {
        break missingId;
      }

      id = R.id.rcvTelaTrocaProdutos;
      RecyclerView rcvTelaTrocaProdutos = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaTrocaProdutos == null) {
        break missingId;
      }

      id = R.id.swipeTelaTrocaAtualizar;
      SwipeRefreshLayout swipeTelaTrocaAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (swipeTelaTrocaAtualizar == null) {
        break missingId;
      }

      id = R.id.txtTelaTrocaCliente;
      TextView txtTelaTrocaCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaTrocaCliente == null) {
        break missingId;
      }

      id = R.id.txtTelaTrocaQnt;
      TextView txtTelaTrocaQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaTrocaQnt == null) {
        break missingId;
      }

      id = R.id.txtTelaTrocaValor;
      TextView txtTelaTrocaValor = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaTrocaValor == null) {
        break missingId;
      }

      return new TelaTrocaBinding((ConstraintLayout) rootView, btnTelaTrocaAdd,
          btnTelaTrocaCompartilhar, btnTelaTrocaFinalizar, rcvTelaTrocaProdutos,
          swipeTelaTrocaAtualizar, txtTelaTrocaCliente, txtTelaTrocaQnt, txtTelaTrocaValor);
    }
    // getResourceName gives the full package:type/name form, so the message reads like
    // com.jallano.npcstore.carneiro:id/txtTelaTrocaQnt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
