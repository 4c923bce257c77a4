/*
 * Wraps the view tree of R.layout.layout_caixa_lista_sugetao and keeps references to its three
 * required children: a CardView, a FloatingSearchView and a RecyclerView. Both inflate overloads
 * end in bind, which looks up each child once and either builds the binding or throws. Nothing
 * changes after construction.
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

public final class LayoutCaixaListaSugetaoBinding implements ViewBinding {
  /**
   * Root of the bound tree. It must be a ConstraintLayout because bind casts it, and getRoot
   * returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView125;

  @NonNull
  public final FloatingSearchView floatingSearchViewLayoutCaixaSugestao;

  @NonNull
  public final RecyclerView rcvLayoutListaSugestao;

  private LayoutCaixaListaSugetaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView125, @NonNull FloatingSearchView floatingSearchViewLayoutCaixaSugestao,
      @NonNull RecyclerView rcvLayoutListaSugestao) {
    this.rootView = rootView;
    this.cardView125 = cardView125;
    this.floatingSearchViewLayoutCaixaSugestao = floatingSearchViewLayoutCaixaSugestao;
    this.rcvLayoutListaSugestao = rcvLayoutListaSugestao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaListaSugetaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaListaSugetaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that it returns the new root rather than
    // parent; parent only supplies layout parameters. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_caixa_lista_sugetao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaListaSugetaoBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. If both cardView125 and
    // rcvLayoutListaSugestao are missing, the error names cardView125.
    missingId: {
      id = R.id.cardView125;
      CardView cardView125 = ViewBindings.findChildViewById(rootView, id);
      if (cardView125 == null) {
        break missingId;
      }

      id = R.id.floating_search_viewLayoutCaixaSugestao;
      FloatingSearchView floatingSearchViewLayoutCaixaSugestao = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewLayoutCaixaSugestao == null) {
        break missingId;
      }

      id = R.id.rcvLayoutListaSugestao;
      RecyclerView rcvLayoutListaSugestao = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutListaSugestao == null) {
        break missingId;
      }

      return new LayoutCaixaListaSugetaoBinding((ConstraintLayout) rootView, cardView125,
          floatingSearchViewLayoutCaixaSugestao, rcvLayoutListaSugestao);
    }
    // This line is reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
