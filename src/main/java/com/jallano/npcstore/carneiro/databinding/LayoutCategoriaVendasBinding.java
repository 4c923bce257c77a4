/*
 * Turns the layout_categoria_vendas layout into an object whose public fields point at its card
 * and its name text, so callers don't repeat id lookups. Both inflate overloads load the layout
 * and pass its root to bind. bind can also be called directly on a root inflated elsewhere, and it
 * builds the object only when every required child is found.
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

import com.jallano.npcstore.carneiro.R;

public final class LayoutCategoriaVendasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutCategoriaCard;

  @NonNull
  public final TextView txtLayoutCategoriavendasNome;

  private LayoutCategoriaVendasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutCategoriaCard, @NonNull TextView txtLayoutCategoriavendasNome) {
    this.rootView = rootView;
    this.crvLayoutCategoriaCard = crvLayoutCategoriaCard;
    this.txtLayoutCategoriavendasNome = txtLayoutCategoriavendasNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoriaVendasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoriaVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout's own root rather
    // than the parent. Attaching happens on the next lines instead, which means parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_categoria_vendas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoriaVendasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, with the card present and the text missing, the message names
    // txtLayoutCategoriavendasNome.
    missingId: {
      id = R.id.crvLayoutCategoriaCard;
      CardView crvLayoutCategoriaCard = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutCategoriaCard == null) {
        break missingId;
      }

      id = R.id.txtLayoutCategoriavendasNome;
      TextView txtLayoutCategoriavendasNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCategoriavendasNome == null) {
        break missingId;
      }

      return new LayoutCategoriaVendasBinding((ConstraintLayout) rootView, crvLayoutCategoriaCard,
          txtLayoutCategoriavendasNome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
