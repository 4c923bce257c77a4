/*
 * Binds the layout_produto layout: its ConstraintLayout root plus eight child views, one card,
 * three images and four text views, each held in a final public field. Instances come only from
 * bind, which both inflate overloads call after inflating. bind checks the ids one by one and
 * throws a NullPointerException naming the first id it cannot find. Every binding handed out is
 * therefore complete.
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

public final class LayoutProdutoBinding implements ViewBinding {
  /**
   * The root is stored as ConstraintLayout because bind casts the view it receives, so getRoot can
   * return that type without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView84;

  @NonNull
  public final ImageView imvLayoutProdutoFoto;

  @NonNull
  public final ImageView imvLayoutProdutoLixeira;

  @NonNull
  public final ImageView imvLayoutProdutoWeb;

  @NonNull
  public final TextView txtLayoutProdutoAtacado;

  @NonNull
  public final TextView txtLayoutProdutoDescricao;

  @NonNull
  public final TextView txtLayoutProdutoNome;

  @NonNull
  public final TextView txtLayoutProdutoVarejo;

  /**
   * Only bind calls this constructor, and only after all eight views were found, so none of the
   * fields is ever null.
   */
  private LayoutProdutoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView84,
      @NonNull ImageView imvLayoutProdutoFoto, @NonNull ImageView imvLayoutProdutoLixeira,
      @NonNull ImageView imvLayoutProdutoWeb, @NonNull TextView txtLayoutProdutoAtacado,
      @NonNull TextView txtLayoutProdutoDescricao, @NonNull TextView txtLayoutProdutoNome,
      @NonNull TextView txtLayoutProdutoVarejo) {
    this.rootView = rootView;
    this.cardView84 = cardView84;
    this.imvLayoutProdutoFoto = imvLayoutProdutoFoto;
    this.imvLayoutProdutoLixeira = imvLayoutProdutoLixeira;
    this.imvLayoutProdutoWeb = imvLayoutProdutoWeb;
    this.txtLayoutProdutoAtacado = txtLayoutProdutoAtacado;
    this.txtLayoutProdutoDescricao = txtLayoutProdutoDescricao;
    this.txtLayoutProdutoNome = txtLayoutProdutoNome;
    this.txtLayoutProdutoVarejo = txtLayoutProdutoVarejo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object given to bind, with no wrapping, so adding it to a container moves
    // the real layout root.
    return rootView;
  }

  @NonNull
  public static LayoutProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so inflate returns the layout root itself. The parent, if
    // given, is used only for layout params; attaching, when asked, is done separately with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProdutoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each null lookup into a jump to the error path. For example, if
    // txtLayoutProdutoNome is absent, the six earlier lookups succeed and the seventh breaks out
    // with id equal to R.id.txtLayoutProdutoNome. txtLayoutProdutoVarejo is then never looked up.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest
      // one, starting with cardView84.
      id = R.id.cardView84;
      CardView cardView84 = ViewBindings.findChildViewById(rootView, id);
      if (cardView84 == null) {
        break missingId;
      }

      id = R.id.imvLayoutProdutoFoto;
      ImageView imvLayoutProdutoFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutProdutoFoto == null) {
        break missingId;
      }

      id = R.id.imvLayoutProdutoLixeira;
      ImageView imvLayoutProdutoLixeira = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutProdutoLixeira == null) {
        break missingId;
      }

      id = R.id.imvLayoutProdutoWeb;
      ImageView imvLayoutProdutoWeb = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutProdutoWeb == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutoAtacado;
      TextView txtLayoutProdutoAtacado = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutoAtacado == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutoDescricao;
      TextView txtLayoutProdutoDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutoDescricao == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutoNome;
      TextView txtLayoutProdutoNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutoNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutoVarejo;
      TextView txtLayoutProdutoVarejo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutoVarejo == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated or supplied root is a ConstraintLayout; otherwise
      // ClassCastException is thrown even though all child lookups passed.
      return new LayoutProdutoBinding((ConstraintLayout) rootView, cardView84, imvLayoutProdutoFoto,
          imvLayoutProdutoLixeira, imvLayoutProdutoWeb, txtLayoutProdutoAtacado,
          txtLayoutProdutoDescricao, txtLayoutProdutoNome, txtLayoutProdutoVarejo);
    }
    // Resolves the missing id to its full resource name so the exception message identifies the
    // view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
