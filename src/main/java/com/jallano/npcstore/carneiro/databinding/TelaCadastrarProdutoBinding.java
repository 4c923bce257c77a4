/*
 * Binds the tela_cadastrar_produto layout to three typed fields, a CardView, a FrameLayout and one
 * TextView, under a ConstraintLayout root. The path is the same as in the other binding: inflate
 * creates the tree and hands its root to bind, bind resolves each ID beneath it in order and
 * throws NullPointerException naming the first one absent, and only a complete set reaches the
 * private constructor.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class TelaCadastrarProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView70;

  /**
   * Stored only as a view. Nothing in this class adds children to it, so its content is whatever
   * the layout or caller code puts there.
   */
  @NonNull
  public final FrameLayout frameLayoutTelaCadastrarProduto;

  @NonNull
  public final TextView textView126;

  private TelaCadastrarProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView70, @NonNull FrameLayout frameLayoutTelaCadastrarProduto,
      @NonNull TextView textView126) {
    this.rootView = rootView;
    this.cardView70 = cardView70;
    this.frameLayoutTelaCadastrarProduto = frameLayoutTelaCadastrarProduto;
    this.textView126 = textView126;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaCadastrarProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaCadastrarProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, a true attachToParent combined with a null parent ends in
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.tela_cadastrar_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaCadastrarProdutoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cardView70;
      CardView cardView70 = ViewBindings.findChildViewById(rootView, id);
      if (cardView70 == null) {
        break missingId;
      }

      id = R.id.frameLayoutTelaCadastrarProduto;
      FrameLayout frameLayoutTelaCadastrarProduto = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTelaCadastrarProduto == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even after all three lookups pass.
      return new TelaCadastrarProdutoBinding((ConstraintLayout) rootView, cardView70,
          frameLayoutTelaCadastrarProduto, textView126);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
