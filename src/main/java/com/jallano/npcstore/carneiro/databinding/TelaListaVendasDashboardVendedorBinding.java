/*
 * Wraps the tela_lista_vendas_dashboard_vendedor layout in a holder exposing its ConstraintLayout
 * root, a CardView, a FloatingSearchView and a RecyclerView. Inflating and binding form one path:
 * inflate builds the tree, may add it to a parent, and calls bind, which resolves the three
 * children by id. The constructor is private and only bind calls it, after every lookup succeeds,
 * so a holder never carries a null view field.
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

public final class TelaListaVendasDashboardVendedorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView96;

  @NonNull
  public final FloatingSearchView floatingSearchViewTelaListaDahsboardVendedor;

  @NonNull
  public final RecyclerView rcvTelaListaVendasDashboardVendedor;

  private TelaListaVendasDashboardVendedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView96,
      @NonNull FloatingSearchView floatingSearchViewTelaListaDahsboardVendedor,
      @NonNull RecyclerView rcvTelaListaVendasDashboardVendedor) {
    this.rootView = rootView;
    this.cardView96 = cardView96;
    this.floatingSearchViewTelaListaDahsboardVendedor = floatingSearchViewTelaListaDahsboardVendedor;
    this.rcvTelaListaVendasDashboardVendedor = rcvTelaListaVendasDashboardVendedor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaVendasDashboardVendedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaVendasDashboardVendedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given to the inflater only for layout parameters. Attaching here as
    // well would add the root a second time through the addView below.
    View root = inflater.inflate(R.layout.tela_lista_vendas_dashboard_vendedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaVendasDashboardVendedorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is reassigned just before each lookup, so when a break leaves the block it still names
    // the view that was not found, such as R.id.cardView96 if the card is absent.
    missingId: {
      id = R.id.cardView96;
      CardView cardView96 = ViewBindings.findChildViewById(rootView, id);
      if (cardView96 == null) {
        break missingId;
      }

      id = R.id.floating_search_viewTelaListaDahsboardVendedor;
      FloatingSearchView floatingSearchViewTelaListaDahsboardVendedor = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewTelaListaDahsboardVendedor == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaVendasDashboardVendedor;
      RecyclerView rcvTelaListaVendasDashboardVendedor = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaVendasDashboardVendedor == null) {
        break missingId;
      }

      return new TelaListaVendasDashboardVendedorBinding((ConstraintLayout) rootView, cardView96,
          floatingSearchViewTelaListaDahsboardVendedor, rcvTelaListaVendasDashboardVendedor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, in line with the @NonNull return
    // of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
