/*
 * Holds typed references to the tela_lista_vendedor_admin layout: the ConstraintLayout root, a
 * CardView named crvTelaListaVendedorAdmin, a FloatingSearchView and a RecyclerView. Both inflate
 * overloads inflate the layout and route the root to bind, which looks up the three children by id
 * and constructs the holder once all are present. A missing child stops binding with a
 * NullPointerException that carries the child's resource name.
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

public final class TelaListaVendedorAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvTelaListaVendedorAdmin;

  @NonNull
  public final FloatingSearchView floatingSearchViewTelaLlistaVendedorAdmin;

  @NonNull
  public final RecyclerView rcvTelaListaVendedorAdmin;

  private TelaListaVendedorAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvTelaListaVendedorAdmin,
      @NonNull FloatingSearchView floatingSearchViewTelaLlistaVendedorAdmin,
      @NonNull RecyclerView rcvTelaListaVendedorAdmin) {
    this.rootView = rootView;
    this.crvTelaListaVendedorAdmin = crvTelaListaVendedorAdmin;
    this.floatingSearchViewTelaLlistaVendedorAdmin = floatingSearchViewTelaLlistaVendedorAdmin;
    this.rcvTelaListaVendedorAdmin = rcvTelaListaVendedorAdmin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaVendedorAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaVendedorAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_vendedor_admin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The inflate call above never attaches, so this
      // is the single place the root joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaVendedorAdminBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookup order is card, then search view, then list. If only the search view is missing, id
    // holds R.id.floating_search_viewTelaLlistaVendedorAdmin at the break.
    missingId: {
      id = R.id.crvTelaListaVendedorAdmin;
      CardView crvTelaListaVendedorAdmin = ViewBindings.findChildViewById(rootView, id);
      if (crvTelaListaVendedorAdmin == null) {
        break missingId;
      }

      id = R.id.floating_search_viewTelaLlistaVendedorAdmin;
      FloatingSearchView floatingSearchViewTelaLlistaVendedorAdmin = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewTelaLlistaVendedorAdmin == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaVendedorAdmin;
      RecyclerView rcvTelaListaVendedorAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaVendedorAdmin == null) {
        break missingId;
      }

      // Because the root is cast, the view passed in must be the layout's ConstraintLayout,
      // otherwise ClassCastException is thrown.
      return new TelaListaVendedorAdminBinding((ConstraintLayout) rootView, crvTelaListaVendedorAdmin,
          floatingSearchViewTelaLlistaVendedorAdmin, rcvTelaListaVendedorAdmin);
    }
    // getResourceName converts the failing numeric id to its resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
