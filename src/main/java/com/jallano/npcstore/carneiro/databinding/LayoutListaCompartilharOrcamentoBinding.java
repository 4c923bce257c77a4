/*
 * Binds the five TextViews of the layout_lista_compartilhar_orcamento layout to typed fields under
 * a ConstraintLayout root. inflate builds the view tree and delegates to bind. bind finds each
 * required id in turn and builds the object only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
 * Can only be created through bind, because the constructor is private, so all five text fields
 * are non-null once an instance exists.
 */
public final class LayoutListaCompartilharOrcamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLayoutListaCompartilharOrcamentoNome;

  @NonNull
  public final TextView txtLayoutListaCompartilharOrcamentoQnt;

  @NonNull
  public final TextView txtLayoutListaCompartilharOrcamentoTamanho;

  @NonNull
  public final TextView txtLayoutListaCompartilharOrcamentoValorTotal;

  @NonNull
  public final TextView txtLayoutListaCompartilharOrcamentoValorUn;

  /**
   * The arguments arrive in the same order bind passes them. All five are TextViews, so a
   * reordered call would still compile but fill the wrong fields.
   */
  private LayoutListaCompartilharOrcamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtLayoutListaCompartilharOrcamentoNome,
      @NonNull TextView txtLayoutListaCompartilharOrcamentoQnt,
      @NonNull TextView txtLayoutListaCompartilharOrcamentoTamanho,
      @NonNull TextView txtLayoutListaCompartilharOrcamentoValorTotal,
      @NonNull TextView txtLayoutListaCompartilharOrcamentoValorUn) {
    this.rootView = rootView;
    this.txtLayoutListaCompartilharOrcamentoNome = txtLayoutListaCompartilharOrcamentoNome;
    this.txtLayoutListaCompartilharOrcamentoQnt = txtLayoutListaCompartilharOrcamentoQnt;
    this.txtLayoutListaCompartilharOrcamentoTamanho = txtLayoutListaCompartilharOrcamentoTamanho;
    this.txtLayoutListaCompartilharOrcamentoValorTotal = txtLayoutListaCompartilharOrcamentoValorTotal;
    this.txtLayoutListaCompartilharOrcamentoValorUn = txtLayoutListaCompartilharOrcamentoValorUn;
  }

  /**
   * Gives back the ConstraintLayout root that holds all five text views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaCompartilharOrcamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaCompartilharOrcamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches the view itself; attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.layout_lista_compartilhar_orcamento, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaCompartilharOrcamentoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves the block early and falls through to the throw, with id set to the lookup
    // that failed. For example, if Nome and Qnt are found but Tamanho is not, the error names
    // txtLayoutListaCompartilharOrcamentoTamanho.
    missingId: {
      id = R.id.txtLayoutListaCompartilharOrcamentoNome;
      // A null result means the view is absent and sends control to the break. A view of a
      // non-TextView type under this id throws a ClassCastException on assignment instead.
      TextView txtLayoutListaCompartilharOrcamentoNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCompartilharOrcamentoNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCompartilharOrcamentoQnt;
      TextView txtLayoutListaCompartilharOrcamentoQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCompartilharOrcamentoQnt == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCompartilharOrcamentoTamanho;
      TextView txtLayoutListaCompartilharOrcamentoTamanho = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCompartilharOrcamentoTamanho == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCompartilharOrcamentoValorTotal;
      TextView txtLayoutListaCompartilharOrcamentoValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCompartilharOrcamentoValorTotal == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCompartilharOrcamentoValorUn;
      TextView txtLayoutListaCompartilharOrcamentoValorUn = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCompartilharOrcamentoValorUn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails with a ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutListaCompartilharOrcamentoBinding((ConstraintLayout) rootView,
          txtLayoutListaCompartilharOrcamentoNome, txtLayoutListaCompartilharOrcamentoQnt,
          txtLayoutListaCompartilharOrcamentoTamanho, txtLayoutListaCompartilharOrcamentoValorTotal,
          txtLayoutListaCompartilharOrcamentoValorUn);
    }
    // Resolves the failing id to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
