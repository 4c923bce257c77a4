/*
 * Gives typed access to the views of layout_lista_sugestao: a CardView, a divider view, an
 * ImageView and a TextView under a ConstraintLayout root. inflate creates the layout and forwards
 * its root to bind; bind can also wrap a view that already exists. bind resolves the four children
 * in order and builds the instance only when none is null. Otherwise it throws an exception
 * carrying the missing view's resource name.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutListaSugestaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView126;

  /**
   * Typed as plain View, so whatever widget class the layout places under this id binds without a
   * cast failure.
   */
  @NonNull
  public final View divider101;

  @NonNull
  public final ImageView imgLayoutListaSugestaoFoto;

  @NonNull
  public final TextView txtLayoutListaSugestaoTitulo;

  private LayoutListaSugestaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView126, @NonNull View divider101,
      @NonNull ImageView imgLayoutListaSugestaoFoto,
      @NonNull TextView txtLayoutListaSugestaoTitulo) {
    this.rootView = rootView;
    this.cardView126 = cardView126;
    this.divider101 = divider101;
    this.imgLayoutListaSugestaoFoto = imgLayoutListaSugestaoFoto;
    this.txtLayoutListaSugestaoTitulo = txtLayoutListaSugestaoTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaSugestaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaSugestaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lista_sugestao, parent, false);
    // addView is done here instead of by the inflater, so bind below receives the inflated root
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaSugestaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView126;
      CardView cardView126 = ViewBindings.findChildViewById(rootView, id);
      if (cardView126 == null) {
        break missingId;
      }

      id = R.id.divider101;
      View divider101 = ViewBindings.findChildViewById(rootView, id);
      if (divider101 == null) {
        break missingId;
      }

      id = R.id.imgLayoutListaSugestaoFoto;
      ImageView imgLayoutListaSugestaoFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutListaSugestaoFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaSugestaoTitulo;
      TextView txtLayoutListaSugestaoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaSugestaoTitulo == null) {
        break missingId;
      }

      return new LayoutListaSugestaoBinding((ConstraintLayout) rootView, cardView126, divider101,
          imgLayoutListaSugestaoFoto, txtLayoutListaSugestaoTitulo);
    }
    // When the block exits early, id holds the first lookup that failed. For example, if the view
    // with id imgLayoutListaSugestaoFoto is absent, the first two lookups pass, id stays at that
    // image's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
