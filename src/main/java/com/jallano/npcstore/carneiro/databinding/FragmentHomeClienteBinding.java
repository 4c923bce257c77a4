/*
 * Gives typed access to the six required views of the fragment_home_cliente layout: a card, a
 * FloatingSearchView, an ImageView, a ProgressBar and two RecyclerViews, all under a FrameLayout
 * root. inflate builds the tree without attaching it, adds it to a parent when asked, and hands it
 * to bind. bind looks the ids up in field order and calls the private constructor only after all
 * six are found. A missing id ends in a NullPointerException naming it, so code holding an
 * instance can read every field without null checks.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.jallano.npcstore.carneiro.R;

public final class FragmentHomeClienteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView28;

  /**
   * The type comes from the com.arlib floatingsearchview library, so the layout must declare a
   * view of that class under this id for the cast in bind to succeed.
   */
  @NonNull
  public final FloatingSearchView floatingSearchViewFragmentCliente;

  @NonNull
  public final ImageView imvFragmentHomeClienteValtarCategoria;

  @NonNull
  public final ProgressBar prgHomeClienteCarrega;

  /**
   * Two separate RecyclerView fields; the binding sets no adapter or layout manager on either, so
   * both show nothing until the caller configures them.
   */
  @NonNull
  public final RecyclerView rcvFragmentHomeCliente;

  @NonNull
  public final RecyclerView rcvFragmentHomeClienteCategorias;

  private FragmentHomeClienteBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView28,
      @NonNull FloatingSearchView floatingSearchViewFragmentCliente,
      @NonNull ImageView imvFragmentHomeClienteValtarCategoria,
      @NonNull ProgressBar prgHomeClienteCarrega, @NonNull RecyclerView rcvFragmentHomeCliente,
      @NonNull RecyclerView rcvFragmentHomeClienteCategorias) {
    this.rootView = rootView;
    this.cardView28 = cardView28;
    this.floatingSearchViewFragmentCliente = floatingSearchViewFragmentCliente;
    this.imvFragmentHomeClienteValtarCategoria = imvFragmentHomeClienteValtarCategoria;
    this.prgHomeClienteCarrega = prgHomeClienteCarrega;
    this.rcvFragmentHomeCliente = rcvFragmentHomeCliente;
    this.rcvFragmentHomeClienteCategorias = rcvFragmentHomeClienteCategorias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent; the parent only
    // decides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home_cliente, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeClienteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cardView28;
      CardView cardView28 = ViewBindings.findChildViewById(rootView, id);
      if (cardView28 == null) {
        break missingId;
      }

      // The id floating_search_viewFragmentCliente is exposed as the field
      // floatingSearchViewFragmentCliente; both spellings name the same view.
      id = R.id.floating_search_viewFragmentCliente;
      FloatingSearchView floatingSearchViewFragmentCliente = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewFragmentCliente == null) {
        break missingId;
      }

      id = R.id.imvFragmentHomeClienteValtarCategoria;
      ImageView imvFragmentHomeClienteValtarCategoria = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentHomeClienteValtarCategoria == null) {
        break missingId;
      }

      id = R.id.prgHomeClienteCarrega;
      ProgressBar prgHomeClienteCarrega = ViewBindings.findChildViewById(rootView, id);
      if (prgHomeClienteCarrega == null) {
        break missingId;
      }

      id = R.id.rcvFragmentHomeCliente;
      RecyclerView rcvFragmentHomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentHomeCliente == null) {
        break missingId;
      }

      id = R.id.rcvFragmentHomeClienteCategorias;
      RecyclerView rcvFragmentHomeClienteCategorias = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentHomeClienteCategorias == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentHomeClienteBinding((FrameLayout) rootView, cardView28,
          floatingSearchViewFragmentCliente, imvFragmentHomeClienteValtarCategoria,
          prgHomeClienteCarrega, rcvFragmentHomeCliente, rcvFragmentHomeClienteCategorias);
    }
    // Example: if only prgHomeClienteCarrega is absent, the three earlier lookups pass, id is
    // R.id.prgHomeClienteCarrega at the break, and the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
