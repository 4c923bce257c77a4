/*
 * Wraps the ConstraintLayout root of R.layout.layout_sub_lista_tamanhos with typed references to
 * three child views: a CircleImageView, a RecyclerView and a TextView. inflate creates the view
 * tree and hands it to bind. bind looks up each child by id and builds the object only when all
 * three are found. Otherwise it throws a NullPointerException naming the first id that failed.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutSubListaTamanhosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imvLayoutSubListaTamanhos;

  @NonNull
  public final RecyclerView rcvLayoutSubListaTamanhos;

  @NonNull
  public final TextView txtLayoutSubListaTamanhosNomeCor;

  private LayoutSubListaTamanhosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imvLayoutSubListaTamanhos,
      @NonNull RecyclerView rcvLayoutSubListaTamanhos,
      @NonNull TextView txtLayoutSubListaTamanhosNomeCor) {
    this.rootView = rootView;
    this.imvLayoutSubListaTamanhos = imvLayoutSubListaTamanhos;
    this.rcvLayoutSubListaTamanhos = rcvLayoutSubListaTamanhos;
    this.txtLayoutSubListaTamanhosNomeCor = txtLayoutSubListaTamanhosNomeCor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubListaTamanhosBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes do not become layout params. Use the
    // three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubListaTamanhosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, but the view is attached only by the addView below, and
    // only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_sub_lista_tamanhos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubListaTamanhosBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order. id is set before each one, so a null result leaves it
    // naming the view that could not be found.
    missingId: {
      id = R.id.imvLayoutSubListaTamanhos;
      CircleImageView imvLayoutSubListaTamanhos = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutSubListaTamanhos == null) {
        break missingId;
      }

      id = R.id.rcvLayoutSubListaTamanhos;
      RecyclerView rcvLayoutSubListaTamanhos = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutSubListaTamanhos == null) {
        break missingId;
      }

      id = R.id.txtLayoutSubListaTamanhosNomeCor;
      TextView txtLayoutSubListaTamanhosNomeCor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutSubListaTamanhosNomeCor == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutSubListaTamanhosBinding((ConstraintLayout) rootView,
          imvLayoutSubListaTamanhos, rcvLayoutSubListaTamanhos, txtLayoutSubListaTamanhosNomeCor);
    }
    // Reached only after a break. The numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
