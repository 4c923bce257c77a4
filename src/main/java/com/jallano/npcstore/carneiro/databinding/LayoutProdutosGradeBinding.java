/*
 * Binds the layout_produtos_grade layout, keeping its ConstraintLayout root and five child views,
 * one card, one image and three text views, in final public fields. Both inflate overloads inflate
 * the layout and pass the root to bind. bind is the only place that creates an instance, and it
 * does so only after finding every view. A missing id ends in a NullPointerException that names
 * it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutProdutosGradeBinding implements ViewBinding {
  /**
   * Private root; bind casts to ConstraintLayout, so that is the type getRoot can promise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutProdutoGrade;

  @NonNull
  public final ImageView imvLayoutProdutosGradeFoto;

  @NonNull
  public final TextView txtLayoutProdutosGradeNome;

  @NonNull
  public final TextView txtLayoutProdutosGradeValor;

  @NonNull
  public final TextView txtLayoutProdutosGradeValorVarejo;

  /**
   * Private constructor, so callers must go through bind and its presence checks.
   */
  private LayoutProdutosGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutProdutoGrade, @NonNull ImageView imvLayoutProdutosGradeFoto,
      @NonNull TextView txtLayoutProdutosGradeNome, @NonNull TextView txtLayoutProdutosGradeValor,
      @NonNull TextView txtLayoutProdutosGradeValorVarejo) {
    this.rootView = rootView;
    this.crvLayoutProdutoGrade = crvLayoutProdutoGrade;
    this.imvLayoutProdutosGradeFoto = imvLayoutProdutosGradeFoto;
    this.txtLayoutProdutosGradeNome = txtLayoutProdutosGradeNome;
    this.txtLayoutProdutosGradeValor = txtLayoutProdutosGradeValor;
    this.txtLayoutProdutosGradeValorVarejo = txtLayoutProdutosGradeValorVarejo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProdutosGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProdutosGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the call yields the layout's own root. The optional parent only
    // shapes layout params, and attaching is done next with addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_produtos_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProdutosGradeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view and jumps past the return. For example,
    // if txtLayoutProdutosGradeValor is absent, the first three checks pass and the fourth breaks.
    // txtLayoutProdutosGradeValorVarejo is never looked up and the message names the fourth id.
    missingId: {
      id = R.id.crvLayoutProdutoGrade;
      CardView crvLayoutProdutoGrade = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutProdutoGrade == null) {
        break missingId;
      }

      id = R.id.imvLayoutProdutosGradeFoto;
      ImageView imvLayoutProdutosGradeFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutProdutosGradeFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutosGradeNome;
      TextView txtLayoutProdutosGradeNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutosGradeNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutosGradeValor;
      TextView txtLayoutProdutosGradeValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutosGradeValor == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutosGradeValorVarejo;
      TextView txtLayoutProdutosGradeValorVarejo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutosGradeValorVarejo == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; a root that is not a ConstraintLayout
      // still fails at this cast.
      return new LayoutProdutosGradeBinding((ConstraintLayout) rootView, crvLayoutProdutoGrade,
          imvLayoutProdutosGradeFoto, txtLayoutProdutosGradeNome, txtLayoutProdutosGradeValor,
          txtLayoutProdutosGradeValorVarejo);
    }
    // getResourceName maps the int id to its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
