/*
 * Binds the tela_lista_admin_empresas layout: a card, a FloatingSearchView from the arlib
 * floatingsearchview library, a floating action button and a RecyclerView, all under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind looks the four
 * views up in that order and returns a binding only when every one is present; otherwise it throws
 * NullPointerException with the first missing id's resource name.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

public final class TelaListaAdminEmpresasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView83;

  /**
   * The field name is camel-cased while its resource id is
   * floating_search_viewTelaListaAdminEmpresas, so searching layouts or error messages for the
   * field name will not match.
   */
  @NonNull
  public final FloatingSearchView floatingSearchViewTelaListaAdminEmpresas;

  @NonNull
  public final FloatingActionButton fltTelaListaAdminEmpresasCriar;

  @NonNull
  public final RecyclerView rcvTelaListaAdminEmpresas;

  /**
   * Private; reached only from bind after all four lookups succeed, so no field is ever null.
   */
  private TelaListaAdminEmpresasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView83,
      @NonNull FloatingSearchView floatingSearchViewTelaListaAdminEmpresas,
      @NonNull FloatingActionButton fltTelaListaAdminEmpresasCriar,
      @NonNull RecyclerView rcvTelaListaAdminEmpresas) {
    this.rootView = rootView;
    this.cardView83 = cardView83;
    this.floatingSearchViewTelaListaAdminEmpresas = floatingSearchViewTelaListaAdminEmpresas;
    this.fltTelaListaAdminEmpresasCriar = fltTelaListaAdminEmpresasCriar;
    this.rcvTelaListaAdminEmpresas = rcvTelaListaAdminEmpresas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout
   * parameters from a container.
   */
  @NonNull
  public static TelaListaAdminEmpresasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaAdminEmpresasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape layout parameters while root remains the layout's
    // own root, which bind expects; addView is then called on parent without a check, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tela_lista_admin_empresas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaAdminEmpresasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView83;
      CardView cardView83 = ViewBindings.findChildViewById(rootView, id);
      if (cardView83 == null) {
        break missingId;
      }

      // If this lookup fails, id stays at this value and the message shows the underscore resource
      // name, not the field name.
      id = R.id.floating_search_viewTelaListaAdminEmpresas;
      FloatingSearchView floatingSearchViewTelaListaAdminEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewTelaListaAdminEmpresas == null) {
        break missingId;
      }

      id = R.id.fltTelaListaAdminEmpresasCriar;
      FloatingActionButton fltTelaListaAdminEmpresasCriar = ViewBindings.findChildViewById(rootView, id);
      if (fltTelaListaAdminEmpresasCriar == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaAdminEmpresas;
      RecyclerView rcvTelaListaAdminEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaAdminEmpresas == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout.
      return new TelaListaAdminEmpresasBinding((ConstraintLayout) rootView, cardView83,
          floatingSearchViewTelaListaAdminEmpresas, fltTelaListaAdminEmpresasCriar,
          rcvTelaListaAdminEmpresas);
    }
    // Only reached by break, with id holding the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
