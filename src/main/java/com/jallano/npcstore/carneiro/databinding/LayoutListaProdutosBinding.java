/*
 * Binds the six views of the layout_lista_produtos layout: two card views, an image view and three
 * text views. Either inflate overload passes the inflated root to bind, which looks up each id and
 * only then calls the private constructor. As a result, a returned instance never has a null
 * field. A missing id makes bind throw a NullPointerException carrying that id's resource name.
 * Nothing is held beyond the root and the six final fields.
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

/**
 * Created only by bind; callers read the public final fields and get the root through getRoot.
 */
public final class LayoutListaProdutosBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout, which is why bind casts the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView20;

  @NonNull
  public final CardView crvLayoutListaProdutosCrv;

  @NonNull
  public final ImageView imvLayoutListaProdutosFoto;

  @NonNull
  public final TextView txtLayoutListaProdutosNome;

  @NonNull
  public final TextView txtLayoutListaProdutosValor;

  @NonNull
  public final TextView txtLayoutListaProdutosValorVarejo;

  /**
   * Plain assignment; the non-null checks have already run in bind.
   */
  private LayoutListaProdutosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView20, @NonNull CardView crvLayoutListaProdutosCrv,
      @NonNull ImageView imvLayoutListaProdutosFoto, @NonNull TextView txtLayoutListaProdutosNome,
      @NonNull TextView txtLayoutListaProdutosValor,
      @NonNull TextView txtLayoutListaProdutosValorVarejo) {
    this.rootView = rootView;
    this.cardView20 = cardView20;
    this.crvLayoutListaProdutosCrv = crvLayoutListaProdutosCrv;
    this.imvLayoutListaProdutosFoto = imvLayoutListaProdutosFoto;
    this.txtLayoutListaProdutosNome = txtLayoutListaProdutosNome;
    this.txtLayoutListaProdutosValor = txtLayoutListaProdutosValor;
    this.txtLayoutListaProdutosValorVarejo = txtLayoutListaProdutosValorVarejo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the root no parent layout params; when a container is known, the overload below is
   * needed.
   */
  @NonNull
  public static LayoutListaProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed as false even when attachToParent is true, so inflate hands back the layout's
   * own root instead of the parent. The root is then added to parent separately. That path calls
   * addView on parent, so parent must not be null.
   */
  @NonNull
  public static LayoutListaProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lista_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and a wrong class under an id raises ClassCastException at that
   * assignment rather than reaching the throw below.
   */
  @NonNull
  public static LayoutListaProdutosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // Exiting the block with break leaves id equal to the id that just failed. If only
    // imvLayoutListaProdutosFoto is missing, the two card lookups succeed and id holds
    // R.id.imvLayoutListaProdutosFoto.
    missingId: {
      id = R.id.cardView20;
      CardView cardView20 = ViewBindings.findChildViewById(rootView, id);
      if (cardView20 == null) {
        break missingId;
      }

      id = R.id.crvLayoutListaProdutosCrv;
      CardView crvLayoutListaProdutosCrv = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaProdutosCrv == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaProdutosFoto;
      ImageView imvLayoutListaProdutosFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaProdutosFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutosNome;
      TextView txtLayoutListaProdutosNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutosNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutosValor;
      TextView txtLayoutListaProdutosValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutosValor == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutosValorVarejo;
      TextView txtLayoutListaProdutosValorVarejo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutosValorVarejo == null) {
        break missingId;
      }

      // Runs only after all six views are found; the root must be a ConstraintLayout or this cast
      // throws.
      return new LayoutListaProdutosBinding((ConstraintLayout) rootView, cardView20,
          crvLayoutListaProdutosCrv, imvLayoutListaProdutosFoto, txtLayoutListaProdutosNome,
          txtLayoutListaProdutosValor, txtLayoutListaProdutosValorVarejo);
    }
    // The resource name, not the raw integer, goes into the message so that it can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
