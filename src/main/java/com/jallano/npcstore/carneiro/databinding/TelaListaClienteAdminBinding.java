/*
 * Binds the tela_lista_cliente_admin layout, holding a card, a FloatingSearchView and a
 * RecyclerView found under its ConstraintLayout root. Both inflate overloads end in bind. bind
 * checks the three ids in order and either builds the binding or throws NullPointerException
 * naming the first one absent.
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

public final class TelaListaClienteAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView75;

  /**
   * The field and resource id differ: the id is floating_search_viewTelaListaClientesAdmin, with
   * Clientes, while the RecyclerView's id uses ClienteAdmin.
   */
  @NonNull
  public final FloatingSearchView floatingSearchViewTelaListaClientesAdmin;

  @NonNull
  public final RecyclerView rcvTelaListaClienteAdmin;

  /**
   * Private, so only bind creates instances, and only after every view is found.
   */
  private TelaListaClienteAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView75,
      @NonNull FloatingSearchView floatingSearchViewTelaListaClientesAdmin,
      @NonNull RecyclerView rcvTelaListaClienteAdmin) {
    this.rootView = rootView;
    this.cardView75 = cardView75;
    this.floatingSearchViewTelaListaClientesAdmin = floatingSearchViewTelaListaClientesAdmin;
    this.rcvTelaListaClienteAdmin = rcvTelaListaClienteAdmin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static TelaListaClienteAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaClienteAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching separately keeps root as the
    // layout's own root for bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tela_lista_cliente_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaClienteAdminBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves the failing one in id; for example, a
    // layout lacking only rcvTelaListaClienteAdmin passes the first two checks, breaks at the
    // third and reports that id.
    missingId: {
      id = R.id.cardView75;
      CardView cardView75 = ViewBindings.findChildViewById(rootView, id);
      if (cardView75 == null) {
        break missingId;
      }

      id = R.id.floating_search_viewTelaListaClientesAdmin;
      FloatingSearchView floatingSearchViewTelaListaClientesAdmin = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewTelaListaClientesAdmin == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaClienteAdmin;
      RecyclerView rcvTelaListaClienteAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaClienteAdmin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new TelaListaClienteAdminBinding((ConstraintLayout) rootView, cardView75,
          floatingSearchViewTelaListaClientesAdmin, rcvTelaListaClienteAdmin);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
