/*
 * Wraps one inflated layout_lista_carrinho_grade view tree in an object whose final fields point
 * straight at its nine required children: two CardViews, a plain View, an ImageView, a
 * RecyclerView and four TextViews. Callers either let inflate build the tree from the layout
 * resource or hand an existing tree to bind. Both inflate paths end in bind, which looks each
 * child up once and passes them all to the private constructor. The object keeps no state beyond
 * these references and the root, so it reflects whatever tree it was bound to.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the row's root through
 * getRoot.
 */
public final class LayoutListaCarrinhoGradeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class; getRoot hands
   * back this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView crvLayoutListaCarrinhoGrade;

  @NonNull
  public final View divider74;

  @NonNull
  public final ImageView imvLayoutListaCarrinhoGradeExcluir;

  /**
   * Nested list inside the row; nothing here sets an adapter or layout manager on it, so the
   * caller must do that after binding.
   */
  @NonNull
  public final RecyclerView rcvLayoutListaCarrinhoGrade;

  @NonNull
  public final TextView txtLayoutListaCarrinhoGradeNomeProduto;

  @NonNull
  public final TextView txtLayoutListaCarrinhoGradeObs;

  @NonNull
  public final TextView txtLayoutListaCarrinhoGradeQnt;

  @NonNull
  public final TextView txtLayoutListaCarrinhoGradeValor;

  /**
   * Private, so bind is the only way to obtain an instance; it only stores references that bind
   * has already checked for null.
   */
  private LayoutListaCarrinhoGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView12, @NonNull CardView crvLayoutListaCarrinhoGrade,
      @NonNull View divider74, @NonNull ImageView imvLayoutListaCarrinhoGradeExcluir,
      @NonNull RecyclerView rcvLayoutListaCarrinhoGrade,
      @NonNull TextView txtLayoutListaCarrinhoGradeNomeProduto,
      @NonNull TextView txtLayoutListaCarrinhoGradeObs,
      @NonNull TextView txtLayoutListaCarrinhoGradeQnt,
      @NonNull TextView txtLayoutListaCarrinhoGradeValor) {
    this.rootView = rootView;
    this.cardView12 = cardView12;
    this.crvLayoutListaCarrinhoGrade = crvLayoutListaCarrinhoGrade;
    this.divider74 = divider74;
    this.imvLayoutListaCarrinhoGradeExcluir = imvLayoutListaCarrinhoGradeExcluir;
    this.rcvLayoutListaCarrinhoGrade = rcvLayoutListaCarrinhoGrade;
    this.txtLayoutListaCarrinhoGradeNomeProduto = txtLayoutListaCarrinhoGradeNomeProduto;
    this.txtLayoutListaCarrinhoGradeObs = txtLayoutListaCarrinhoGradeObs;
    this.txtLayoutListaCarrinhoGradeQnt = txtLayoutListaCarrinhoGradeQnt;
    this.txtLayoutListaCarrinhoGradeValor = txtLayoutListaCarrinhoGradeValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes are not turned into layout params and the view
   * is attached nowhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutListaCarrinhoGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaCarrinhoGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attachment
    // is left false here and done by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_lista_carrinho_grade, parent, false);
    // A true flag needs a non-null parent, otherwise parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first absent one, so only one ID is
   * reported even when several are missing.
   */
  @NonNull
  public static LayoutListaCarrinhoGradeBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first missing view for the error message.
    int id;
    // Labelled block: each failed lookup breaks out to the error code after the block, while full
    // success returns from inside it, so that code runs only on failure.
    missingId: {
      id = R.id.cardView12;
      // findChildViewById returns null when no view under rootView carries this ID, and that null
      // is what triggers the break.
      CardView cardView12 = ViewBindings.findChildViewById(rootView, id);
      if (cardView12 == null) {
        break missingId;
      }

      id = R.id.crvLayoutListaCarrinhoGrade;
      CardView crvLayoutListaCarrinhoGrade = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaCarrinhoGrade == null) {
        break missingId;
      }

      // Example: if the layout lacks divider74, the two CardView lookups succeed, id is left at
      // R.id.divider74, and the exception names that entry.
      id = R.id.divider74;
      View divider74 = ViewBindings.findChildViewById(rootView, id);
      if (divider74 == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaCarrinhoGradeExcluir;
      ImageView imvLayoutListaCarrinhoGradeExcluir = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaCarrinhoGradeExcluir == null) {
        break missingId;
      }

      id = R.id.rcvLayoutListaCarrinhoGrade;
      RecyclerView rcvLayoutListaCarrinhoGrade = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutListaCarrinhoGrade == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoGradeNomeProduto;
      TextView txtLayoutListaCarrinhoGradeNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoGradeNomeProduto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoGradeObs;
      TextView txtLayoutListaCarrinhoGradeObs = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoGradeObs == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoGradeQnt;
      TextView txtLayoutListaCarrinhoGradeQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoGradeQnt == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoGradeValor;
      TextView txtLayoutListaCarrinhoGradeValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoGradeValor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all nine children were found.
      return new LayoutListaCarrinhoGradeBinding((ConstraintLayout) rootView, cardView12,
          crvLayoutListaCarrinhoGrade, divider74, imvLayoutListaCarrinhoGradeExcluir,
          rcvLayoutListaCarrinhoGrade, txtLayoutListaCarrinhoGradeNomeProduto,
          txtLayoutListaCarrinhoGradeObs, txtLayoutListaCarrinhoGradeQnt,
          txtLayoutListaCarrinhoGradeValor);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No fallback path exists: a binding is never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
