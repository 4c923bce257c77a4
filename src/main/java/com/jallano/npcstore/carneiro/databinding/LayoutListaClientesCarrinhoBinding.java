/*
 * Binds a layout_lista_clientes_carrinho view tree to its three required TextViews. inflate builds
 * the tree from the layout resource, optionally attaches it to the parent, then calls bind. bind
 * finds the three views in order, throws on the first missing one, and otherwise casts the root to
 * ConstraintLayout and builds the object.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutListaClientesCarrinhoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * textView78 and textView79 are bound like any other child; bind fails if either is absent.
   */
  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView txtLayoutListaClientesCarrinhoNome;

  /**
   * Private, so instances exist only after bind has found all three TextViews.
   */
  private LayoutListaClientesCarrinhoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView78, @NonNull TextView textView79,
      @NonNull TextView txtLayoutListaClientesCarrinhoNome) {
    this.rootView = rootView;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.txtLayoutListaClientesCarrinhoNome = txtLayoutListaClientesCarrinhoNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaClientesCarrinhoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaClientesCarrinhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it depends on attachToParent below.
    View root = inflater.inflate(R.layout.layout_lista_clientes_carrinho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaClientesCarrinhoBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first missing view for the error message.
    int id;
    // Each failed lookup breaks here with id set to that view's ID, skipping the return below.
    missingId: {
      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      // Example: if this TextView is the only one absent, the two earlier lookups pass, id ends at
      // R.id.txtLayoutListaClientesCarrinhoNome, and the exception names it.
      id = R.id.txtLayoutListaClientesCarrinhoNome;
      TextView txtLayoutListaClientesCarrinhoNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaClientesCarrinhoNome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new LayoutListaClientesCarrinhoBinding((ConstraintLayout) rootView, textView78,
          textView79, txtLayoutListaClientesCarrinhoNome);
    }
    // Turns the numeric ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
