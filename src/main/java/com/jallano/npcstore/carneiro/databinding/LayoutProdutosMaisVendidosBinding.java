/*
 * Wraps the ConstraintLayout root of R.layout.layout_produtos_mais_vendidos with typed references
 * to eight child views: two CardViews, one ImageView and five TextViews. Callers get an instance
 * from inflate, which inflates the layout and passes the new root to bind, or by calling bind
 * directly on a tree already inflated from that layout. bind resolves every child by id before the
 * private constructor runs, so a finished object never holds a null field. The public fields are
 * final and point at the live views, so changes made through them show in the displayed tree.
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

public final class LayoutProdutosMaisVendidosBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView17;

  @NonNull
  public final CardView crvLAyoutProdutosMaisVendidos;

  @NonNull
  public final ImageView imvLAyoutProdutosMaisVendidosFoto;

  @NonNull
  public final TextView txtLAyoutProdutosMaisVendidosNome;

  @NonNull
  public final TextView txtLAyoutProdutosMaisVendidosQnt;

  @NonNull
  public final TextView txtLAyoutProdutosMaisVendidosValorCusto;

  @NonNull
  public final TextView txtLAyoutProdutosMaisVendidosValorLucro;

  @NonNull
  public final TextView txtLAyoutProdutosMaisVendidosValorTotal;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private LayoutProdutosMaisVendidosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView17, @NonNull CardView crvLAyoutProdutosMaisVendidos,
      @NonNull ImageView imvLAyoutProdutosMaisVendidosFoto,
      @NonNull TextView txtLAyoutProdutosMaisVendidosNome,
      @NonNull TextView txtLAyoutProdutosMaisVendidosQnt,
      @NonNull TextView txtLAyoutProdutosMaisVendidosValorCusto,
      @NonNull TextView txtLAyoutProdutosMaisVendidosValorLucro,
      @NonNull TextView txtLAyoutProdutosMaisVendidosValorTotal) {
    this.rootView = rootView;
    this.cardView17 = cardView17;
    this.crvLAyoutProdutosMaisVendidos = crvLAyoutProdutosMaisVendidos;
    this.imvLAyoutProdutosMaisVendidosFoto = imvLAyoutProdutosMaisVendidosFoto;
    this.txtLAyoutProdutosMaisVendidosNome = txtLAyoutProdutosMaisVendidosNome;
    this.txtLAyoutProdutosMaisVendidosQnt = txtLAyoutProdutosMaisVendidosQnt;
    this.txtLAyoutProdutosMaisVendidosValorCusto = txtLAyoutProdutosMaisVendidosValorCusto;
    this.txtLAyoutProdutosMaisVendidosValorLucro = txtLAyoutProdutosMaisVendidosValorLucro;
    this.txtLAyoutProdutosMaisVendidosValorTotal = txtLAyoutProdutosMaisVendidosValorTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProdutosMaisVendidosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the layout root's layout_width and
    // layout_height attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProdutosMaisVendidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. parent is
    // still passed so the root gets layout params built for that container, and the returned view
    // is the inflated root rather than parent. If attachToParent is true, parent must be non-null,
    // or the addView call throws.
    View root = inflater.inflate(R.layout.layout_produtos_mais_vendidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProdutosMaisVendidosBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before the lookup. When a lookup returns null, the
    // break leaves this labeled block with id still naming that view. Lookups stop at the first
    // absent view, so later ids are never checked.
    missingId: {
      id = R.id.cardView17;
      CardView cardView17 = ViewBindings.findChildViewById(rootView, id);
      if (cardView17 == null) {
        break missingId;
      }

      id = R.id.crvLAyoutProdutosMaisVendidos;
      CardView crvLAyoutProdutosMaisVendidos = ViewBindings.findChildViewById(rootView, id);
      if (crvLAyoutProdutosMaisVendidos == null) {
        break missingId;
      }

      id = R.id.imvLAyoutProdutosMaisVendidosFoto;
      ImageView imvLAyoutProdutosMaisVendidosFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLAyoutProdutosMaisVendidosFoto == null) {
        break missingId;
      }

      id = R.id.txtLAyoutProdutosMaisVendidosNome;
      TextView txtLAyoutProdutosMaisVendidosNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLAyoutProdutosMaisVendidosNome == null) {
        break missingId;
      }

      id = R.id.txtLAyoutProdutosMaisVendidosQnt;
      TextView txtLAyoutProdutosMaisVendidosQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLAyoutProdutosMaisVendidosQnt == null) {
        break missingId;
      }

      id = R.id.txtLAyoutProdutosMaisVendidosValorCusto;
      TextView txtLAyoutProdutosMaisVendidosValorCusto = ViewBindings.findChildViewById(rootView, id);
      if (txtLAyoutProdutosMaisVendidosValorCusto == null) {
        break missingId;
      }

      id = R.id.txtLAyoutProdutosMaisVendidosValorLucro;
      TextView txtLAyoutProdutosMaisVendidosValorLucro = ViewBindings.findChildViewById(rootView, id);
      if (txtLAyoutProdutosMaisVendidosValorLucro == null) {
        break missingId;
      }

      id = R.id.txtLAyoutProdutosMaisVendidosValorTotal;
      TextView txtLAyoutProdutosMaisVendidosValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLAyoutProdutosMaisVendidosValorTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new LayoutProdutosMaisVendidosBinding((ConstraintLayout) rootView, cardView17,
          crvLAyoutProdutosMaisVendidos, imvLAyoutProdutosMaisVendidosFoto,
          txtLAyoutProdutosMaisVendidosNome, txtLAyoutProdutosMaisVendidosQnt,
          txtLAyoutProdutosMaisVendidosValorCusto, txtLAyoutProdutosMaisVendidosValorLucro,
          txtLAyoutProdutosMaisVendidosValorTotal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:id/entry" form, so the message ends in something like "id/cardView17" instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
