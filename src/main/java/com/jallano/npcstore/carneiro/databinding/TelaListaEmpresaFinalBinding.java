/*
 * Binds R.layout.tela_lista_empresa_final to four non-null fields: a CardView, a
 * FloatingActionButton, a FloatingSearchView and a RecyclerView. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up the children in field order
 * and constructs the object only if all four exist. The result exposes those fields and returns
 * the ConstraintLayout root from getRoot.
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

public final class TelaListaEmpresaFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView115;

  @NonNull
  public final FloatingActionButton flbTelaListaEmpresaFinalAdd;

  @NonNull
  public final FloatingSearchView floatingSearchViewTelaListaEmpresaFinal;

  @NonNull
  public final RecyclerView rcvTelaListaEmpresaFinal;

  /**
   * Private. The order of parameters must match the call in bind, and bind guarantees none of them
   * is null.
   */
  private TelaListaEmpresaFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView115, @NonNull FloatingActionButton flbTelaListaEmpresaFinalAdd,
      @NonNull FloatingSearchView floatingSearchViewTelaListaEmpresaFinal,
      @NonNull RecyclerView rcvTelaListaEmpresaFinal) {
    this.rootView = rootView;
    this.cardView115 = cardView115;
    this.flbTelaListaEmpresaFinalAdd = flbTelaListaEmpresaFinalAdd;
    this.floatingSearchViewTelaListaEmpresaFinal = floatingSearchViewTelaListaEmpresaFinal;
    this.rcvTelaListaEmpresaFinal = rcvTelaListaEmpresaFinal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaEmpresaFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params; the root is added to parent separately,
   * and only when attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static TelaListaEmpresaFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_empresa_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaEmpresaFinalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookup order is cardView115, the add button, the search view and then the list. The first
    // null leaves the block with id set to that view's ID.
    missingId: {
      id = R.id.cardView115;
      CardView cardView115 = ViewBindings.findChildViewById(rootView, id);
      if (cardView115 == null) {
        break missingId;
      }

      // Example: with cardView115 present and flbTelaListaEmpresaFinalAdd absent, the break fires
      // here, the search view and list are never looked up, and the message names
      // flbTelaListaEmpresaFinalAdd.
      id = R.id.flbTelaListaEmpresaFinalAdd;
      FloatingActionButton flbTelaListaEmpresaFinalAdd = ViewBindings.findChildViewById(rootView, id);
      if (flbTelaListaEmpresaFinalAdd == null) {
        break missingId;
      }

      // Note the layout ID floating_search_viewTelaListaEmpresaFinal differs in form from the
      // field name; keep both in step when renaming.
      id = R.id.floating_search_viewTelaListaEmpresaFinal;
      FloatingSearchView floatingSearchViewTelaListaEmpresaFinal = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewTelaListaEmpresaFinal == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaEmpresaFinal;
      RecyclerView rcvTelaListaEmpresaFinal = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaEmpresaFinal == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new TelaListaEmpresaFinalBinding((ConstraintLayout) rootView, cardView115,
          flbTelaListaEmpresaFinalAdd, floatingSearchViewTelaListaEmpresaFinal,
          rcvTelaListaEmpresaFinal);
    }
    // Reached only through a break, so id always holds the ID of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
