/*
 * Binds R.layout.layout_caixa_lista_vendedor to four required views (a Button, a CardView, a
 * RecyclerView and a TextView) under a ConstraintLayout root. Both inflate overloads go through
 * bind, so a layout that lacks any of those ids fails the same way however it was created. The
 * private constructor is called only from bind, and the final fields it sets never change.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaListaVendedorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaVendedorSalvar;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final RecyclerView rcvLayoutCaixaVendedor;

  @NonNull
  public final TextView textView47;

  private LayoutCaixaListaVendedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaVendedorSalvar, @NonNull CardView cardView14,
      @NonNull RecyclerView rcvLayoutCaixaVendedor, @NonNull TextView textView47) {
    this.rootView = rootView;
    this.btnLayoutCaixaVendedorSalvar = btnLayoutCaixaVendedorSalvar;
    this.cardView14 = cardView14;
    this.rcvLayoutCaixaVendedor = rcvLayoutCaixaVendedor;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaListaVendedorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and the
    // root it returns is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaListaVendedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_caixa_lista_vendedor, parent, false);
    // parent must be non-null here. The one-argument overload always passes false, so its null
    // parent never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaListaVendedorBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing.
    int id;
    // Each step overwrites id before it searches, so at a break id names exactly the view not
    // found. For example, it names textView47 when the first three were found.
    missingId: {
      id = R.id.btnLayoutCaixaVendedorSalvar;
      Button btnLayoutCaixaVendedorSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaVendedorSalvar == null) {
        break missingId;
      }

      id = R.id.cardView14;
      CardView cardView14 = ViewBindings.findChildViewById(rootView, id);
      if (cardView14 == null) {
        break missingId;
      }

      id = R.id.rcvLayoutCaixaVendedor;
      RecyclerView rcvLayoutCaixaVendedor = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutCaixaVendedor == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children exist.
      return new LayoutCaixaListaVendedorBinding((ConstraintLayout) rootView,
          btnLayoutCaixaVendedorSalvar, cardView14, rcvLayoutCaixaVendedor, textView47);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
