/*
 * Binds R.layout.tela_lista_contatos to three non-null fields: a CardView, a FloatingSearchView
 * and a RecyclerView. inflate builds the view tree and calls bind. bind checks each child by ID,
 * then calls the private constructor, and getRoot returns the ConstraintLayout root.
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

public final class TelaListaContatosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView111;

  @NonNull
  public final FloatingSearchView floatingSearchViewTelaListaContatos;

  @NonNull
  public final RecyclerView rcvTelaListaContatos;

  /**
   * Private, so an instance exists only after bind has found all three children.
   */
  private TelaListaContatosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView111,
      @NonNull FloatingSearchView floatingSearchViewTelaListaContatos,
      @NonNull RecyclerView rcvTelaListaContatos) {
    this.rootView = rootView;
    this.cardView111 = cardView111;
    this.floatingSearchViewTelaListaContatos = floatingSearchViewTelaListaContatos;
    this.rcvTelaListaContatos = rcvTelaListaContatos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaContatosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root. When attachToParent is
   * true, parent must be non-null, because the root is then added to it by hand.
   */
  @NonNull
  public static TelaListaContatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_contatos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaContatosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if cardView111 is found but the search view is not, id keeps that search view's ID
    // when the break leaves the block, and the exception below names it.
    missingId: {
      id = R.id.cardView111;
      CardView cardView111 = ViewBindings.findChildViewById(rootView, id);
      if (cardView111 == null) {
        break missingId;
      }

      // The layout ID is floating_search_viewTelaListaContatos, while the field is
      // floatingSearchViewTelaListaContatos. Renaming one without the other breaks either this
      // lookup or callers.
      id = R.id.floating_search_viewTelaListaContatos;
      FloatingSearchView floatingSearchViewTelaListaContatos = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewTelaListaContatos == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaContatos;
      RecyclerView rcvTelaListaContatos = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaContatos == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new TelaListaContatosBinding((ConstraintLayout) rootView, cardView111,
          floatingSearchViewTelaListaContatos, rcvTelaListaContatos);
    }
    // The resource name of the missing ID goes into the message, so a failed bind says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
