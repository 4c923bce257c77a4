/*
 * Binds fragment_lista_editar_produto_estoque, a FrameLayout with a card, a FloatingSearchView and
 * a RecyclerView, to typed fields. inflate and bind share one path: the layout is inflated
 * unattached, added to a parent if requested, and then bind resolves the three ids in turn. The
 * instance is built only when none is missing; otherwise bind throws with the missing id's
 * resource name.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.jallano.npcstore.carneiro.R;

public final class FragmentListaEditarProdutoEstoqueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView2;

  /**
   * Exposed from the id floating_search_viewTelaListaEditarProduto; both spellings name the same
   * view.
   */
  @NonNull
  public final FloatingSearchView floatingSearchViewTelaListaEditarProduto;

  /**
   * Holds the list view only; nothing in the binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvFragmentoListaEditarProdutosEstoque;

  private FragmentListaEditarProdutoEstoqueBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView2,
      @NonNull FloatingSearchView floatingSearchViewTelaListaEditarProduto,
      @NonNull RecyclerView rcvFragmentoListaEditarProdutosEstoque) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.floatingSearchViewTelaListaEditarProduto = floatingSearchViewTelaListaEditarProduto;
    this.rcvFragmentoListaEditarProdutosEstoque = rcvFragmentoListaEditarProdutosEstoque;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaEditarProdutoEstoqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaEditarProdutoEstoqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, while the parent
    // still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_lista_editar_produto_estoque, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent true dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaEditarProdutoEstoqueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cardView2;
      // A null result means the id is not among the views under rootView, and leaves the block
      // with id set to R.id.cardView2.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.floating_search_viewTelaListaEditarProduto;
      FloatingSearchView floatingSearchViewTelaListaEditarProduto = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewTelaListaEditarProduto == null) {
        break missingId;
      }

      id = R.id.rcvFragmentoListaEditarProdutosEstoque;
      RecyclerView rcvFragmentoListaEditarProdutosEstoque = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentoListaEditarProdutosEstoque == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root to be a
      // FrameLayout, or it throws ClassCastException.
      return new FragmentListaEditarProdutoEstoqueBinding((FrameLayout) rootView, cardView2,
          floatingSearchViewTelaListaEditarProduto, rcvFragmentoListaEditarProdutosEstoque);
    }
    // id still holds the first id whose lookup returned null, and getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
