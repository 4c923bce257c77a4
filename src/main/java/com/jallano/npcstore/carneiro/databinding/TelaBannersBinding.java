/*
 * Inflates the tela_banners layout and keeps typed references to its ConstraintLayout root and
 * four child views, among them a RecyclerView and a FloatingActionButton. Both inflate overloads
 * end in bind, which looks up each child by id and builds the binding only when all four exist;
 * otherwise it throws and names the first absent id. The references are final and set once in the
 * private constructor, so a binding describes the one view tree it was built from.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

public final class TelaBannersBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView127;

  @NonNull
  public final FloatingActionButton fltTelaBannersAdd;

  @NonNull
  public final RecyclerView rcvTelaBanners;

  @NonNull
  public final TextView textView277;

  private TelaBannersBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView127,
      @NonNull FloatingActionButton fltTelaBannersAdd, @NonNull RecyclerView rcvTelaBanners,
      @NonNull TextView textView277) {
    this.rootView = rootView;
    this.cardView127 = cardView127;
    this.fltTelaBannersAdd = fltTelaBannersAdd;
    this.rcvTelaBanners = rcvTelaBanners;
    this.textView277 = textView277;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root gets no layout
    // params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand only when attachToParent
    // is true; that case needs a non-null parent, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tela_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaBannersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id: if cardView127 is
    // found but fltTelaBannersAdd is not, id ends as R.id.fltTelaBannersAdd and the message names
    // that view.
    missingId: {
      id = R.id.cardView127;
      CardView cardView127 = ViewBindings.findChildViewById(rootView, id);
      if (cardView127 == null) {
        break missingId;
      }

      id = R.id.fltTelaBannersAdd;
      FloatingActionButton fltTelaBannersAdd = ViewBindings.findChildViewById(rootView, id);
      if (fltTelaBannersAdd == null) {
        break missingId;
      }

      id = R.id.rcvTelaBanners;
      RecyclerView rcvTelaBanners = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaBanners == null) {
        break missingId;
      }

      id = R.id.textView277;
      TextView textView277 = ViewBindings.findChildViewById(rootView, id);
      if (textView277 == null) {
        break missingId;
      }

      return new TelaBannersBinding((ConstraintLayout) rootView, cardView127, fltTelaBannersAdd,
          rcvTelaBanners, textView277);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
