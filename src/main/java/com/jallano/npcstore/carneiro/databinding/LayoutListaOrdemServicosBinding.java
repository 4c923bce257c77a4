/*
 * Builds a typed holder for the layout_lista_ordem_servicos view tree: a ConstraintLayout root
 * holding one CardView, one divider View and four TextViews. Callers either pass a LayoutInflater
 * to inflate, which creates the tree and hands it to bind, or pass an already inflated root
 * straight to bind. bind finds every child by its R.id before any instance is made. A returned
 * binding therefore has all six children set, and a failed lookup ends in a NullPointerException
 * instead.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * Cannot change after construction: every view reference is final and is set only by the private
 * constructor, which only bind calls.
 */
public final class LayoutListaOrdemServicosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLaoutyListaOrdemServico;

  @NonNull
  public final View divider23;

  @NonNull
  public final TextView txtLaoutyListaOrdemServicoCliente;

  @NonNull
  public final TextView txtLaoutyListaOrdemServicoData;

  @NonNull
  public final TextView txtLaoutyListaOrdemServicoDescricao;

  @NonNull
  public final TextView txtLaoutyListaOrdemServicoValor;

  private LayoutListaOrdemServicosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLaoutyListaOrdemServico, @NonNull View divider23,
      @NonNull TextView txtLaoutyListaOrdemServicoCliente,
      @NonNull TextView txtLaoutyListaOrdemServicoData,
      @NonNull TextView txtLaoutyListaOrdemServicoDescricao,
      @NonNull TextView txtLaoutyListaOrdemServicoValor) {
    this.rootView = rootView;
    this.crvLaoutyListaOrdemServico = crvLaoutyListaOrdemServico;
    this.divider23 = divider23;
    this.txtLaoutyListaOrdemServicoCliente = txtLaoutyListaOrdemServicoCliente;
    this.txtLaoutyListaOrdemServicoData = txtLaoutyListaOrdemServicoData;
    this.txtLaoutyListaOrdemServicoDescricao = txtLaoutyListaOrdemServicoDescricao;
    this.txtLaoutyListaOrdemServicoValor = txtLaoutyListaOrdemServicoValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaOrdemServicosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaOrdemServicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflating and attaching stay separate steps; a non-null
    // parent still supplies the root's layout params, and the root is added by hand only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_lista_ordem_servicos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaOrdemServicosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach the error path with
    // id still holding the id that failed. For example, if divider23 is the only absent child,
    // crvLaoutyListaOrdemServico is found, id becomes R.id.divider23, the break fires, and the
    // message carries that id's name.
    missingId: {
      id = R.id.crvLaoutyListaOrdemServico;
      CardView crvLaoutyListaOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (crvLaoutyListaOrdemServico == null) {
        break missingId;
      }

      id = R.id.divider23;
      View divider23 = ViewBindings.findChildViewById(rootView, id);
      if (divider23 == null) {
        break missingId;
      }

      id = R.id.txtLaoutyListaOrdemServicoCliente;
      TextView txtLaoutyListaOrdemServicoCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtLaoutyListaOrdemServicoCliente == null) {
        break missingId;
      }

      id = R.id.txtLaoutyListaOrdemServicoData;
      TextView txtLaoutyListaOrdemServicoData = ViewBindings.findChildViewById(rootView, id);
      if (txtLaoutyListaOrdemServicoData == null) {
        break missingId;
      }

      id = R.id.txtLaoutyListaOrdemServicoDescricao;
      TextView txtLaoutyListaOrdemServicoDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtLaoutyListaOrdemServicoDescricao == null) {
        break missingId;
      }

      id = R.id.txtLaoutyListaOrdemServicoValor;
      TextView txtLaoutyListaOrdemServicoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLaoutyListaOrdemServicoValor == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new LayoutListaOrdemServicosBinding((ConstraintLayout) rootView,
          crvLaoutyListaOrdemServico, divider23, txtLaoutyListaOrdemServicoCliente,
          txtLaoutyListaOrdemServicoData, txtLaoutyListaOrdemServicoDescricao,
          txtLaoutyListaOrdemServicoValor);
    }
    // Turns the numeric id into its resource name so the exception text names the view in words.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
