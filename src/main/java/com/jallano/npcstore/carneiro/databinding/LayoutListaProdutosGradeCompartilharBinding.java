/*
 * Binds the six views of the layout_lista_produtos_grade_compartilhar layout: a divider view, a
 * RecyclerView and four text views. The public inflate methods inflate the layout and pass it to
 * bind. Bind looks up each id in turn and, only if all are present, builds an instance through the
 * private constructor. Otherwise it throws a NullPointerException naming the first missing id. The
 * class only finds the RecyclerView; nothing here sets an adapter or layout manager on it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * Every field is final and non-null once an instance exists, because bind checks each lookup
 * before construction.
 */
public final class LayoutListaProdutosGradeCompartilharBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View divider77;

  /**
   * Found here but not configured; whatever uses this binding supplies the RecyclerView's adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView rcvLayoutListaGradeCompartilhar;

  @NonNull
  public final TextView txtLayoutListaGradeCompartilharNomeProduto;

  @NonNull
  public final TextView txtLayoutListaGradeCompartilharQnt;

  @NonNull
  public final TextView txtLayoutListaGradeCompartilharValor;

  @NonNull
  public final TextView txtLayoutListaGradeCompartilharValorUnitario;

  private LayoutListaProdutosGradeCompartilharBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider77, @NonNull RecyclerView rcvLayoutListaGradeCompartilhar,
      @NonNull TextView txtLayoutListaGradeCompartilharNomeProduto,
      @NonNull TextView txtLayoutListaGradeCompartilharQnt,
      @NonNull TextView txtLayoutListaGradeCompartilharValor,
      @NonNull TextView txtLayoutListaGradeCompartilharValorUnitario) {
    this.rootView = rootView;
    this.divider77 = divider77;
    this.rcvLayoutListaGradeCompartilhar = rcvLayoutListaGradeCompartilhar;
    this.txtLayoutListaGradeCompartilharNomeProduto = txtLayoutListaGradeCompartilharNomeProduto;
    this.txtLayoutListaGradeCompartilharQnt = txtLayoutListaGradeCompartilharQnt;
    this.txtLayoutListaGradeCompartilharValor = txtLayoutListaGradeCompartilharValor;
    this.txtLayoutListaGradeCompartilharValorUnitario = txtLayoutListaGradeCompartilharValorUnitario;
  }

  /**
   * Covariant override; returns the ConstraintLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the root then carries no parent layout params.
   */
  @NonNull
  public static LayoutListaProdutosGradeCompartilharBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed as false to the inflater so the inflated root, not the parent, comes back for
   * bind. With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutListaProdutosGradeCompartilharBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lista_produtos_grade_compartilhar, parent, false);
    // Adding the view after inflating has the same effect as attaching during inflation, but keeps
    // the returned root usable by bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view created elsewhere; the root must be a ConstraintLayout containing all six ids.
   */
  @NonNull
  public static LayoutListaProdutosGradeCompartilharBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // Any null lookup breaks out to the throw, with id still set to that lookup's id. Example:
    // with the RecyclerView missing, the divider is found, id becomes
    // R.id.rcvLayoutListaGradeCompartilhar, and the error names it.
    missingId: {
      id = R.id.divider77;
      View divider77 = ViewBindings.findChildViewById(rootView, id);
      if (divider77 == null) {
        break missingId;
      }

      id = R.id.rcvLayoutListaGradeCompartilhar;
      RecyclerView rcvLayoutListaGradeCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutListaGradeCompartilhar == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaGradeCompartilharNomeProduto;
      TextView txtLayoutListaGradeCompartilharNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaGradeCompartilharNomeProduto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaGradeCompartilharQnt;
      TextView txtLayoutListaGradeCompartilharQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaGradeCompartilharQnt == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaGradeCompartilharValor;
      TextView txtLayoutListaGradeCompartilharValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaGradeCompartilharValor == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaGradeCompartilharValorUnitario;
      TextView txtLayoutListaGradeCompartilharValorUnitario = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaGradeCompartilharValorUnitario == null) {
        break missingId;
      }

      // Only reached once all six lookups are non-null; this cast fails if the root is another
      // ViewGroup class.
      return new LayoutListaProdutosGradeCompartilharBinding((ConstraintLayout) rootView,
          divider77, rcvLayoutListaGradeCompartilhar, txtLayoutListaGradeCompartilharNomeProduto,
          txtLayoutListaGradeCompartilharQnt, txtLayoutListaGradeCompartilharValor,
          txtLayoutListaGradeCompartilharValorUnitario);
    }
    // Builds a readable name such as package:id/entry from the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
