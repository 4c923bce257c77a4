/*
 * Gives typed access to the two image views of layout_lista_storys, an AvatarView and an
 * ImageView, held under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds both children by id before constructing the instance, and throws
 * naming the first one that is absent.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import xyz.schwaab.avvylib.AvatarView;

public final class LayoutListaStorysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is generic and casts to the declared type. If the layout puts a different
   * class under this id, the assignment fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final AvatarView imvLayoutListaStorysIcone;

  @NonNull
  public final ImageView imvLayoutListaStorysThumbnail;

  private LayoutListaStorysBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView imvLayoutListaStorysIcone,
      @NonNull ImageView imvLayoutListaStorysThumbnail) {
    this.rootView = rootView;
    this.imvLayoutListaStorysIcone = imvLayoutListaStorysIcone;
    this.imvLayoutListaStorysThumbnail = imvLayoutListaStorysThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaStorysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaStorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so its return value is the inflated root. If
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_lista_storys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaStorysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvLayoutListaStorysIcone;
      AvatarView imvLayoutListaStorysIcone = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaStorysIcone == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaStorysThumbnail;
      ImageView imvLayoutListaStorysThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaStorysThumbnail == null) {
        break missingId;
      }

      return new LayoutListaStorysBinding((ConstraintLayout) rootView, imvLayoutListaStorysIcone,
          imvLayoutListaStorysThumbnail);
    }
    // Only the failure path reaches this line. It relies on id still holding the last value
    // assigned in the block, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
