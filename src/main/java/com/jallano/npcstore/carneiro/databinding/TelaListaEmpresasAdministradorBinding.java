/*
 * Binds R.layout.tela_lista_empresas_administrador to three non-null fields: a CardView, a
 * FloatingSearchView and a RecyclerView. The inflate overloads build the view tree and delegate to
 * bind. bind finds each child under the root and throws a NullPointerException naming the first
 * one missing. A successful bind yields an object that returns its ConstraintLayout root from
 * getRoot and never changes its fields.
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

public final class TelaListaEmpresasAdministradorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView88;

  @NonNull
  public final FloatingSearchView floatingSearchViewTelaListaEmpresasAdministrador;

  @NonNull
  public final RecyclerView rcvTelaListaEmpresasAdministrador;

  /**
   * Private, so callers get instances only from bind or inflate, with all three views present.
   */
  private TelaListaEmpresasAdministradorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView88,
      @NonNull FloatingSearchView floatingSearchViewTelaListaEmpresasAdministrador,
      @NonNull RecyclerView rcvTelaListaEmpresasAdministrador) {
    this.rootView = rootView;
    this.cardView88 = cardView88;
    this.floatingSearchViewTelaListaEmpresasAdministrador = floatingSearchViewTelaListaEmpresasAdministrador;
    this.rcvTelaListaEmpresasAdministrador = rcvTelaListaEmpresasAdministrador;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaEmpresasAdministradorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Root is inflated unattached so bind sees the layout's own root. When attachToParent is true it
   * is added to parent, which must then be non-null.
   */
  @NonNull
  public static TelaListaEmpresasAdministradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_empresas_administrador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaEmpresasAdministradorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks cardView88, then the search view, then the list. A null at any step stops the checks
    // and keeps that step's ID in id.
    missingId: {
      id = R.id.cardView88;
      CardView cardView88 = ViewBindings.findChildViewById(rootView, id);
      if (cardView88 == null) {
        break missingId;
      }

      // The layout ID floating_search_viewTelaListaEmpresasAdministrador maps to the camel-case
      // field floatingSearchViewTelaListaEmpresasAdministrador.
      id = R.id.floating_search_viewTelaListaEmpresasAdministrador;
      FloatingSearchView floatingSearchViewTelaListaEmpresasAdministrador = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewTelaListaEmpresasAdministrador == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaEmpresasAdministrador;
      RecyclerView rcvTelaListaEmpresasAdministrador = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaEmpresasAdministrador == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TelaListaEmpresasAdministradorBinding((ConstraintLayout) rootView, cardView88,
          floatingSearchViewTelaListaEmpresasAdministrador, rcvTelaListaEmpresasAdministrador);
    }
    // Example: if only rcvTelaListaEmpresasAdministrador is missing, id holds its ID and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
