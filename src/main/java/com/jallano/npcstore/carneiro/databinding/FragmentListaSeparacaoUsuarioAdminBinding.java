/*
 * Gives typed access to three child views of the fragment_lista_separacao_usuario_admin layout.
 * The inflate overloads create the layout and pass its root to bind. bind finds cardView102, the
 * floating search view and the RecyclerView by id in that order and builds the binding only after
 * all three are found, so a returned binding never has a null field. An absent view makes bind
 * throw a NullPointerException that names its id.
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

public final class FragmentListaSeparacaoUsuarioAdminBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView102;

  @NonNull
  public final FloatingSearchView floatingSearchViewListaSeparacaoUsuarioAdmin;

  @NonNull
  public final RecyclerView rcvFragmentSeparacaoUsuarioAdmin;

  private FragmentListaSeparacaoUsuarioAdminBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView102,
      @NonNull FloatingSearchView floatingSearchViewListaSeparacaoUsuarioAdmin,
      @NonNull RecyclerView rcvFragmentSeparacaoUsuarioAdmin) {
    this.rootView = rootView;
    this.cardView102 = cardView102;
    this.floatingSearchViewListaSeparacaoUsuarioAdmin = floatingSearchViewListaSeparacaoUsuarioAdmin;
    this.rcvFragmentSeparacaoUsuarioAdmin = rcvFragmentSeparacaoUsuarioAdmin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaSeparacaoUsuarioAdminBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaSeparacaoUsuarioAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to addView below so that bind receives the layout root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lista_separacao_usuario_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaSeparacaoUsuarioAdminBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView102;
      CardView cardView102 = ViewBindings.findChildViewById(rootView, id);
      if (cardView102 == null) {
        break missingId;
      }

      // The id keeps an underscore that the field name
      // floatingSearchViewListaSeparacaoUsuarioAdmin drops.
      id = R.id.floating_search_viewListaSeparacaoUsuarioAdmin;
      FloatingSearchView floatingSearchViewListaSeparacaoUsuarioAdmin = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewListaSeparacaoUsuarioAdmin == null) {
        break missingId;
      }

      id = R.id.rcvFragmentSeparacaoUsuarioAdmin;
      RecyclerView rcvFragmentSeparacaoUsuarioAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentSeparacaoUsuarioAdmin == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout. Any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentListaSeparacaoUsuarioAdminBinding((FrameLayout) rootView, cardView102,
          floatingSearchViewListaSeparacaoUsuarioAdmin, rcvFragmentSeparacaoUsuarioAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
