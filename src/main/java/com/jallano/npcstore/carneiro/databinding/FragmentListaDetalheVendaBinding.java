/*
 * Binds fragment_lista_detalhe_venda, a FrameLayout holding two FloatingActionButtons and one
 * RecyclerView, to final fields. Callers get an instance from inflate or bind. bind checks the
 * three ids in order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first absent id.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

public final class FragmentListaDetalheVendaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Material FloatingActionButton; the binding attaches no click handler, so neither button reacts
   * until a caller sets one.
   */
  @NonNull
  public final FloatingActionButton fltFragmentDetalheVendaAdicionar;

  @NonNull
  public final FloatingActionButton fltFragmentDetalheVendaCompartilhar;

  @NonNull
  public final RecyclerView rcvFragmentListaDetalheVendas;

  private FragmentListaDetalheVendaBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fltFragmentDetalheVendaAdicionar,
      @NonNull FloatingActionButton fltFragmentDetalheVendaCompartilhar,
      @NonNull RecyclerView rcvFragmentListaDetalheVendas) {
    this.rootView = rootView;
    this.fltFragmentDetalheVendaAdicionar = fltFragmentDetalheVendaAdicionar;
    this.fltFragmentDetalheVendaCompartilhar = fltFragmentDetalheVendaCompartilhar;
    this.rcvFragmentListaDetalheVendas = rcvFragmentListaDetalheVendas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaDetalheVendaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params derived from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaDetalheVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lista_detalhe_venda, parent, false);
    // Attaching with a null parent would fail on this dereference, so pass a parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaDetalheVendaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.fltFragmentDetalheVendaAdicionar;
      // Lookups run in field order, so when several ids are missing, the one earliest in this
      // sequence is the one reported.
      FloatingActionButton fltFragmentDetalheVendaAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (fltFragmentDetalheVendaAdicionar == null) {
        break missingId;
      }

      id = R.id.fltFragmentDetalheVendaCompartilhar;
      FloatingActionButton fltFragmentDetalheVendaCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (fltFragmentDetalheVendaCompartilhar == null) {
        break missingId;
      }

      id = R.id.rcvFragmentListaDetalheVendas;
      RecyclerView rcvFragmentListaDetalheVendas = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentListaDetalheVendas == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentListaDetalheVendaBinding((FrameLayout) rootView,
          fltFragmentDetalheVendaAdicionar, fltFragmentDetalheVendaCompartilhar,
          rcvFragmentListaDetalheVendas);
    }
    // Reached only through a break, so id is the first missing view, turned into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
