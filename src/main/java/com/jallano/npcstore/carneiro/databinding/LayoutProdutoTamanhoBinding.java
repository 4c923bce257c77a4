/*
 * Binds the layout_produto_tamanho layout, keeping its ConstraintLayout root and nine child views
 * in final fields. The views are one card, two dividers typed as plain View, two images and four
 * text views. inflate builds the view tree and hands its root to bind, and bind can also be given
 * a root built elsewhere. bind looks up the nine ids in a fixed order and constructs the binding
 * only if all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first one missing.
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

public final class LayoutProdutoTamanhoBinding implements ViewBinding {
  /**
   * Private root, typed ConstraintLayout because bind casts the incoming view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutProduto;

  /**
   * Declared as View, so whatever view class carries this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View divider51;

  @NonNull
  public final View divider52;

  /**
   * Bound like the others; nothing in this class uses it beyond storing it.
   */
  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imvLayoutProdutoTamanhoExcluir;

  @NonNull
  public final TextView txtLayoutProdutoTamanho;

  @NonNull
  public final TextView txtLayoutProdutoTamanhoQnt;

  @NonNull
  public final TextView txtLayoutProdutoTamanhoValorAtacado;

  @NonNull
  public final TextView txtLayoutProdutoTamanhoValorVarejo;

  private LayoutProdutoTamanhoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutProduto, @NonNull View divider51, @NonNull View divider52,
      @NonNull ImageView imageView52, @NonNull ImageView imvLayoutProdutoTamanhoExcluir,
      @NonNull TextView txtLayoutProdutoTamanho, @NonNull TextView txtLayoutProdutoTamanhoQnt,
      @NonNull TextView txtLayoutProdutoTamanhoValorAtacado,
      @NonNull TextView txtLayoutProdutoTamanhoValorVarejo) {
    this.rootView = rootView;
    this.crvLayoutProduto = crvLayoutProduto;
    this.divider51 = divider51;
    this.divider52 = divider52;
    this.imageView52 = imageView52;
    this.imvLayoutProdutoTamanhoExcluir = imvLayoutProdutoTamanhoExcluir;
    this.txtLayoutProdutoTamanho = txtLayoutProdutoTamanho;
    this.txtLayoutProdutoTamanhoQnt = txtLayoutProdutoTamanhoQnt;
    this.txtLayoutProdutoTamanhoValorAtacado = txtLayoutProdutoTamanhoValorAtacado;
    this.txtLayoutProdutoTamanhoValorVarejo = txtLayoutProdutoTamanhoValorVarejo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged, the same object passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutProdutoTamanhoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and nothing attached; the caller adds the root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProdutoTamanhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, so the result is this layout's root even when a parent
    // is given. Attaching is done separately below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_produto_tamanho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProdutoTamanhoBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the code after this block with id naming that view. For
    // example, with txtLayoutProdutoTamanhoQnt absent, the first six checks pass and the seventh
    // breaks. The message then names txtLayoutProdutoTamanhoQnt, and the two value text views are
    // never looked up.
    missingId: {
      // The check order matches field order, so with several views absent the error always names
      // the earliest, starting here with crvLayoutProduto.
      id = R.id.crvLayoutProduto;
      CardView crvLayoutProduto = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutProduto == null) {
        break missingId;
      }

      id = R.id.divider51;
      View divider51 = ViewBindings.findChildViewById(rootView, id);
      if (divider51 == null) {
        break missingId;
      }

      id = R.id.divider52;
      View divider52 = ViewBindings.findChildViewById(rootView, id);
      if (divider52 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      // The found view must be an ImageView or a subclass; another class fails at this assignment
      // with ClassCastException rather than reaching the null check.
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imvLayoutProdutoTamanhoExcluir;
      ImageView imvLayoutProdutoTamanhoExcluir = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutProdutoTamanhoExcluir == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutoTamanho;
      TextView txtLayoutProdutoTamanho = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutoTamanho == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutoTamanhoQnt;
      TextView txtLayoutProdutoTamanhoQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutoTamanhoQnt == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutoTamanhoValorAtacado;
      TextView txtLayoutProdutoTamanhoValorAtacado = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutoTamanhoValorAtacado == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutoTamanhoValorVarejo;
      TextView txtLayoutProdutoTamanhoValorVarejo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutoTamanhoValorVarejo == null) {
        break missingId;
      }

      // Reached only with all nine views found; the cast also requires the root itself to be a
      // ConstraintLayout.
      return new LayoutProdutoTamanhoBinding((ConstraintLayout) rootView, crvLayoutProduto,
          divider51, divider52, imageView52, imvLayoutProdutoTamanhoExcluir,
          txtLayoutProdutoTamanho, txtLayoutProdutoTamanhoQnt, txtLayoutProdutoTamanhoValorAtacado,
          txtLayoutProdutoTamanhoValorVarejo);
    }
    // Converts the int id of the missing view into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
