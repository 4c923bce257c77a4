/*
 * Binds the fragment_lista_vendas_admin layout to typed fields: cardView29, a floating search view
 * and the RecyclerView rcvFragmentListavendasAdmin. inflate creates the layout and passes its root
 * to bind. bind looks up each view by id in field order and constructs the binding only when all
 * three exist, so callers either get every field filled or a NullPointerException naming the first
 * id not found.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.jallano.npcstore.carneiro.R;

public final class FragmentListaVendasAdminBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view to attach or return from a fragment, and its FrameLayout
   * type comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView29;

  /**
   * Looked up under the id floating_search_viewFragmentListaVendasAdmin; the field name is that id
   * without its underscores.
   */
  @NonNull
  public final FloatingSearchView floatingSearchViewFragmentListaVendasAdmin;

  @NonNull
  public final RecyclerView rcvFragmentListavendasAdmin;

  private FragmentListaVendasAdminBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView29,
      @NonNull FloatingSearchView floatingSearchViewFragmentListaVendasAdmin,
      @NonNull RecyclerView rcvFragmentListavendasAdmin) {
    this.rootView = rootView;
    this.cardView29 = cardView29;
    this.floatingSearchViewFragmentListaVendasAdmin = floatingSearchViewFragmentListaVendasAdmin;
    this.rcvFragmentListavendasAdmin = rcvFragmentListavendasAdmin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaVendasAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaVendasAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching is done by hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_lista_vendas_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaVendasAdminBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView29;
      CardView cardView29 = ViewBindings.findChildViewById(rootView, id);
      if (cardView29 == null) {
        break missingId;
      }

      id = R.id.floating_search_viewFragmentListaVendasAdmin;
      FloatingSearchView floatingSearchViewFragmentListaVendasAdmin = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewFragmentListaVendasAdmin == null) {
        break missingId;
      }

      id = R.id.rcvFragmentListavendasAdmin;
      RecyclerView rcvFragmentListavendasAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentListavendasAdmin == null) {
        break missingId;
      }

      return new FragmentListaVendasAdminBinding((FrameLayout) rootView, cardView29,
          floatingSearchViewFragmentListaVendasAdmin, rcvFragmentListavendasAdmin);
    }
    // Example: if cardView29 is found but the search view is not, the break leaves id at
    // R.id.floating_search_viewFragmentListaVendasAdmin. The message then carries that resource
    // name, and the RecyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
