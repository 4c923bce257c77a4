/*
 * Holds the views of the tela_lista_pedidos_usuarios layout: its ConstraintLayout root, a
 * CardView, a FloatingSearchView and a RecyclerView named rcvTelaListaUsuarios. inflate builds the
 * view tree, optionally adds it to a parent, then hands it to bind, which resolves each child by
 * id in turn. The holder keeps final references set once in the private constructor. Callers use
 * getRoot to place the layout and the public fields to configure the search box and list.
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

public final class TelaListaPedidosUsuariosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView25;

  @NonNull
  public final FloatingSearchView floatingSearchViewListaPedidosUsuarios;

  @NonNull
  public final RecyclerView rcvTelaListaUsuarios;

  private TelaListaPedidosUsuariosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView25,
      @NonNull FloatingSearchView floatingSearchViewListaPedidosUsuarios,
      @NonNull RecyclerView rcvTelaListaUsuarios) {
    this.rootView = rootView;
    this.cardView25 = cardView25;
    this.floatingSearchViewListaPedidosUsuarios = floatingSearchViewListaPedidosUsuarios;
    this.rcvTelaListaUsuarios = rcvTelaListaUsuarios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaPedidosUsuariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaPedidosUsuariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the inflater only borrows parent for layout
    // parameters. When the flag is true, the addView call below attaches the root, giving a single
    // attachment either way.
    View root = inflater.inflate(R.layout.tela_lista_pedidos_usuarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaPedidosUsuariosBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.cardView25;
      CardView cardView25 = ViewBindings.findChildViewById(rootView, id);
      if (cardView25 == null) {
        break missingId;
      }

      id = R.id.floating_search_viewListaPedidosUsuarios;
      FloatingSearchView floatingSearchViewListaPedidosUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewListaPedidosUsuarios == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaUsuarios;
      RecyclerView rcvTelaListaUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaUsuarios == null) {
        break missingId;
      }

      return new TelaListaPedidosUsuariosBinding((ConstraintLayout) rootView, cardView25,
          floatingSearchViewListaPedidosUsuarios, rcvTelaListaUsuarios);
    }
    // At this point id is the last one assigned, for instance R.id.rcvTelaListaUsuarios when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
