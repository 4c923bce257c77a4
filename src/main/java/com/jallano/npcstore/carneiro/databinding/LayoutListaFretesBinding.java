/*
 * Binds the small layout R.layout.layout_lista_fretes, a ConstraintLayout that must contain one
 * CardView and one TextView with the expected ids. Each inflate path finishes in bind. bind finds
 * both children or throws, so a returned binding always carries both.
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

public final class LayoutListaFretesBinding implements ViewBinding {
  /**
   * Returned from getRoot. The CardView and TextView fields are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutListaFrete;

  @NonNull
  public final TextView txtLayoutListaFreteNome;

  /**
   * Private, so bind is the only place an instance is made, after both lookups succeed.
   */
  private LayoutListaFretesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutListaFrete, @NonNull TextView txtLayoutListaFreteNome) {
    this.rootView = rootView;
    this.crvLayoutListaFrete = crvLayoutListaFrete;
    this.txtLayoutListaFreteNome = txtLayoutListaFreteNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaFretesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaFretesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned value as the layout's own root, while a non-null
    // parent still informs its layout params.
    View root = inflater.inflate(R.layout.layout_lista_fretes, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaFretesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Two checks only. If the CardView is absent, the TextView is never searched for and the
    // CardView's id is reported.
    missingId: {
      id = R.id.crvLayoutListaFrete;
      CardView crvLayoutListaFrete = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaFrete == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaFreteNome;
      TextView txtLayoutListaFreteNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaFreteNome == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of another type throws
      // ClassCastException after both children are found.
      return new LayoutListaFretesBinding((ConstraintLayout) rootView, crvLayoutListaFrete,
          txtLayoutListaFreteNome);
    }
    // For example, a layout holding the CardView but not txtLayoutListaFreteNome reaches here with
    // that TextView's id, and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
