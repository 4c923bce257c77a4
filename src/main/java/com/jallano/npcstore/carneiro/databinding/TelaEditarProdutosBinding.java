/*
 * Binds the tela_editar_produtos layout, with its card, tab layout, text view and ViewPager, to
 * typed final fields. Both inflate methods inflate the layout and pass its root to bind. bind
 * looks up the four views by id, in order, and builds the binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallano.npcstore.carneiro.R;

public final class TelaEditarProdutosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView74;

  @NonNull
  public final TabLayout tabLayoutTelaEditarProduto;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final ViewPager vwpTelaEditarProduto;

  private TelaEditarProdutosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView74, @NonNull TabLayout tabLayoutTelaEditarProduto,
      @NonNull TextView textView27, @NonNull ViewPager vwpTelaEditarProduto) {
    this.rootView = rootView;
    this.cardView74 = cardView74;
    this.tabLayoutTelaEditarProduto = tabLayoutTelaEditarProduto;
    this.textView27 = textView27;
    this.vwpTelaEditarProduto = vwpTelaEditarProduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaEditarProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaEditarProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; when attachToParent is true the root is added with
    // addView next, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.tela_editar_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaEditarProdutosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If cardView74 is missing, this first check breaks out and the other three views are never
    // searched.
    missingId: {
      id = R.id.cardView74;
      CardView cardView74 = ViewBindings.findChildViewById(rootView, id);
      if (cardView74 == null) {
        break missingId;
      }

      id = R.id.tabLayoutTelaEditarProduto;
      TabLayout tabLayoutTelaEditarProduto = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTelaEditarProduto == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.vwpTelaEditarProduto;
      ViewPager vwpTelaEditarProduto = ViewBindings.findChildViewById(rootView, id);
      if (vwpTelaEditarProduto == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when all four views were found.
      return new TelaEditarProdutosBinding((ConstraintLayout) rootView, cardView74,
          tabLayoutTelaEditarProduto, textView27, vwpTelaEditarProduto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
