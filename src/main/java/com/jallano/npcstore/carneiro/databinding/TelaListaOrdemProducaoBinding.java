/*
 * Ties the tela_lista_ordem_producao layout to a typed holder exposing its root ConstraintLayout,
 * a CardView, a FloatingSearchView and a RecyclerView. Both inflate overloads funnel into bind.
 * The one-argument form inflates with no parent and no attach, while the three-argument form can
 * take layout params from a parent and then add the root to it. bind checks the three children in
 * a fixed order and throws on the first one not found, so a holder only exists once every field is
 * non-null.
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

public final class TelaListaOrdemProducaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView370d;

  @NonNull
  public final FloatingSearchView floatingSearchViewListaOrdemProducao;

  @NonNull
  public final RecyclerView rcvTelaListaOrdemProducao;

  private TelaListaOrdemProducaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView370d, @NonNull FloatingSearchView floatingSearchViewListaOrdemProducao,
      @NonNull RecyclerView rcvTelaListaOrdemProducao) {
    this.rootView = rootView;
    this.cardView370d = cardView370d;
    this.floatingSearchViewListaOrdemProducao = floatingSearchViewListaOrdemProducao;
    this.rcvTelaListaOrdemProducao = rcvTelaListaOrdemProducao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaOrdemProducaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaOrdemProducaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_ordem_producao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaOrdemProducaoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup overwrites id before searching, so on break the variable holds the id that
    // failed. For example, if the card is present but the search view is absent, id is left at
    // R.id.floating_search_viewListaOrdemProducao and the message names that resource.
    missingId: {
      id = R.id.cardView370d;
      CardView cardView370d = ViewBindings.findChildViewById(rootView, id);
      if (cardView370d == null) {
        break missingId;
      }

      id = R.id.floating_search_viewListaOrdemProducao;
      FloatingSearchView floatingSearchViewListaOrdemProducao = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewListaOrdemProducao == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaOrdemProducao;
      RecyclerView rcvTelaListaOrdemProducao = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaOrdemProducao == null) {
        break missingId;
      }

      return new TelaListaOrdemProducaoBinding((ConstraintLayout) rootView, cardView370d,
          floatingSearchViewListaOrdemProducao, rcvTelaListaOrdemProducao);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
