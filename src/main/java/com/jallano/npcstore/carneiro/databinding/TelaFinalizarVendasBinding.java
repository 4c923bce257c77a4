/*
 * Looks up the card, the RecyclerView and the text view of the tela_finalizar_vendas layout once
 * and keeps them in final fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind is the only caller of the private constructor, and it throws NullPointerException
 * naming the first id it cannot find, so every instance has all fields set.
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

import com.jallano.npcstore.carneiro.R;

public final class TelaFinalizarVendasBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView22;

  @NonNull
  public final RecyclerView rcvTelaFinalizarVendas;

  @NonNull
  public final TextView textView49;

  private TelaFinalizarVendasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView22, @NonNull RecyclerView rcvTelaFinalizarVendas,
      @NonNull TextView textView49) {
    this.rootView = rootView;
    this.cardView22 = cardView22;
    this.rcvTelaFinalizarVendas = rcvTelaFinalizarVendas;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaFinalizarVendasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaFinalizarVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but the root is attached
    // only in the next step. With attach true, inflate would return the parent instead of the
    // layout's own root, and bind needs that root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tela_finalizar_vendas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaFinalizarVendasBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return, and id still holds the
    // missing view's id; for example, if rcvTelaFinalizarVendas is absent, the message gives that
    // id's resource name.
    missingId: {
      id = R.id.cardView22;
      CardView cardView22 = ViewBindings.findChildViewById(rootView, id);
      if (cardView22 == null) {
        break missingId;
      }

      id = R.id.rcvTelaFinalizarVendas;
      RecyclerView rcvTelaFinalizarVendas = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaFinalizarVendas == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      return new TelaFinalizarVendasBinding((ConstraintLayout) rootView, cardView22,
          rcvTelaFinalizarVendas, textView49);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
