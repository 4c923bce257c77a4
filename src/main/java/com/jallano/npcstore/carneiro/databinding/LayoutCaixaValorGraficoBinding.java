/*
 * Binds the layout_caixa_valor_grafico layout: a Button, a CardView and two TextViews under a
 * ConstraintLayout root. inflate produces the view tree and hands its root to bind. bind finds
 * each of the four views by id and returns a binding only when all are present; otherwise it
 * throws with the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaValorGraficoBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot. The four public fields all refer to views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaValorGraficoSair;

  @NonNull
  public final CardView cardView97;

  @NonNull
  public final TextView txtLayoutCaixaValorGraficoTitulo;

  /**
   * Along with the title view, this is a plain TextView, so its content is set by calling setText
   * on it.
   */
  @NonNull
  public final TextView txtLayoutCaixaValorGraficoValor;

  private LayoutCaixaValorGraficoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaValorGraficoSair, @NonNull CardView cardView97,
      @NonNull TextView txtLayoutCaixaValorGraficoTitulo,
      @NonNull TextView txtLayoutCaixaValorGraficoValor) {
    this.rootView = rootView;
    this.btnLayoutCaixaValorGraficoSair = btnLayoutCaixaValorGraficoSair;
    this.cardView97 = cardView97;
    this.txtLayoutCaixaValorGraficoTitulo = txtLayoutCaixaValorGraficoTitulo;
    this.txtLayoutCaixaValorGraficoValor = txtLayoutCaixaValorGraficoValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaValorGraficoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaValorGraficoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root; the return value is the layout root itself.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_caixa_valor_grafico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaValorGraficoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookup order is button, card, title, value. The first view not found ends the block with id
    // pointing at it.
    missingId: {
      id = R.id.btnLayoutCaixaValorGraficoSair;
      Button btnLayoutCaixaValorGraficoSair = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaValorGraficoSair == null) {
        break missingId;
      }

      id = R.id.cardView97;
      CardView cardView97 = ViewBindings.findChildViewById(rootView, id);
      if (cardView97 == null) {
        break missingId;
      }

      // The generic lookup casts to TextView on assignment, so a view of an unrelated class under
      // this id throws ClassCastException.
      id = R.id.txtLayoutCaixaValorGraficoTitulo;
      TextView txtLayoutCaixaValorGraficoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaValorGraficoTitulo == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaValorGraficoValor;
      TextView txtLayoutCaixaValorGraficoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaValorGraficoValor == null) {
        break missingId;
      }

      // Built only after all four lookups returned views. The root cast fails with
      // ClassCastException unless the layout's top element is a ConstraintLayout.
      return new LayoutCaixaValorGraficoBinding((ConstraintLayout) rootView,
          btnLayoutCaixaValorGraficoSair, cardView97, txtLayoutCaixaValorGraficoTitulo,
          txtLayoutCaixaValorGraficoValor);
    }
    // Example: if only txtLayoutCaixaValorGraficoValor is missing, the first three lookups pass,
    // id is left as its id, and the message ends with its
    // package:id/txtLayoutCaixaValorGraficoValor resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
