/*
 * Binds the three required widgets of layout_caixa_lista_padrao to final fields: a CardView, a
 * FloatingSearchView and a RecyclerView. inflate builds the view tree and hands its root to bind,
 * which finds each widget by id and throws naming the first missing id. getRoot returns the
 * ConstraintLayout root.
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

public final class LayoutCaixaListaPadraoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView114;

  @NonNull
  public final FloatingSearchView floatingSearchViewLayoutCaixaPadrao;

  @NonNull
  public final RecyclerView rcvLayoutCaixaListaPadrao;

  private LayoutCaixaListaPadraoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView114,
      @NonNull FloatingSearchView floatingSearchViewLayoutCaixaPadrao,
      @NonNull RecyclerView rcvLayoutCaixaListaPadrao) {
    this.rootView = rootView;
    this.cardView114 = cardView114;
    this.floatingSearchViewLayoutCaixaPadrao = floatingSearchViewLayoutCaixaPadrao;
    this.rcvLayoutCaixaListaPadrao = rcvLayoutCaixaListaPadrao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaListaPadraoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaListaPadraoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is handled by the explicit check after it.
    View root = inflater.inflate(R.layout.layout_caixa_lista_padrao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaListaPadraoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardView114;
      CardView cardView114 = ViewBindings.findChildViewById(rootView, id);
      if (cardView114 == null) {
        break missingId;
      }

      // The id name uses floating_search_view with underscores, unlike the field name, so a
      // missing search view is reported as id/floating_search_viewLayoutCaixaPadrao.
      id = R.id.floating_search_viewLayoutCaixaPadrao;
      FloatingSearchView floatingSearchViewLayoutCaixaPadrao = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewLayoutCaixaPadrao == null) {
        break missingId;
      }

      id = R.id.rcvLayoutCaixaListaPadrao;
      RecyclerView rcvLayoutCaixaListaPadrao = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutCaixaListaPadrao == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutCaixaListaPadraoBinding((ConstraintLayout) rootView, cardView114,
          floatingSearchViewLayoutCaixaPadrao, rcvLayoutCaixaListaPadrao);
    }
    // id is assigned immediately before each lookup, so at this point it names the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
