/*
 * Binds the two views of the layout_lista_produtos_grade_cor_compartilhar layout: a RecyclerView
 * and a text view. Inflation passes the root to bind, which finds both ids before calling the
 * private constructor. A missing id throws a NullPointerException with its resource name, so a
 * returned instance always has both fields set.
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
 * Built only through bind; the root and both views stay fixed for the instance's life.
 */
public final class LayoutListaProdutosGradeCorCompartilharBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvLayoutListaGradeCorCompartilhar;

  @NonNull
  public final TextView txtLayoutListaGradeCorCompartilharNomeCor;

  /**
   * Receives views that bind has already checked for null.
   */
  private LayoutListaProdutosGradeCorCompartilharBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvLayoutListaGradeCorCompartilhar,
      @NonNull TextView txtLayoutListaGradeCorCompartilharNomeCor) {
    this.rootView = rootView;
    this.rcvLayoutListaGradeCorCompartilhar = rcvLayoutListaGradeCorCompartilhar;
    this.txtLayoutListaGradeCorCompartilharNomeCor = txtLayoutListaGradeCorCompartilharNomeCor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaProdutosGradeCorCompartilharBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the returned root is the layout's own. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static LayoutListaProdutosGradeCorCompartilharBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lista_produtos_grade_cor_compartilhar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order matters for the message: with both views missing, only the RecyclerView's id is
   * reported, because it is looked up first.
   */
  @NonNull
  public static LayoutListaProdutosGradeCorCompartilharBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // A failed lookup breaks here with id still holding the id that returned null; the throw below
    // reads it.
    missingId: {
      id = R.id.rcvLayoutListaGradeCorCompartilhar;
      RecyclerView rcvLayoutListaGradeCorCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutListaGradeCorCompartilhar == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaGradeCorCompartilharNomeCor;
      TextView txtLayoutListaGradeCorCompartilharNomeCor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaGradeCorCompartilharNomeCor == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root class throws ClassCastException
      // at this point.
      return new LayoutListaProdutosGradeCorCompartilharBinding((ConstraintLayout) rootView,
          rcvLayoutListaGradeCorCompartilhar, txtLayoutListaGradeCorCompartilharNomeCor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
