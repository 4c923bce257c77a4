/*
 * Maps the tela_lista_produto layout onto a typed holder with its root ConstraintLayout plus a
 * CardView, a FloatingSearchView and a RecyclerView. The constructor is private, so instances come
 * only from bind, reached directly or through either inflate overload. bind searches the root's
 * descendants for each id in declaration order. It stops at the first absent view and turns that
 * view's id into a resource name for the thrown exception.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.jallano.npcstore.carneiro.R;

public final class TelaListaProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView72;

  @NonNull
  public final FloatingSearchView floatingSearchViewTelaListaProdutoAdmin;

  @NonNull
  public final RecyclerView rcvTelaListaProduto;

  private TelaListaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView72,
      @NonNull FloatingSearchView floatingSearchViewTelaListaProdutoAdmin,
      @NonNull RecyclerView rcvTelaListaProduto) {
    this.rootView = rootView;
    this.cardView72 = cardView72;
    this.floatingSearchViewTelaListaProdutoAdmin = floatingSearchViewTelaListaProdutoAdmin;
    this.rcvTelaListaProduto = rcvTelaListaProduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaProdutoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run card, then search view, then list. If two views are missing, only the first in
    // that order appears in the error, for example R.id.cardView72 when the card is absent.
    missingId: {
      id = R.id.cardView72;
      CardView cardView72 = ViewBindings.findChildViewById(rootView, id);
      if (cardView72 == null) {
        break missingId;
      }

      id = R.id.floating_search_viewTelaListaProdutoAdmin;
      FloatingSearchView floatingSearchViewTelaListaProdutoAdmin = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewTelaListaProdutoAdmin == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaProduto;
      RecyclerView rcvTelaListaProduto = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaProduto == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new TelaListaProdutoBinding((ConstraintLayout) rootView, cardView72,
          floatingSearchViewTelaListaProdutoAdmin, rcvTelaListaProduto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
