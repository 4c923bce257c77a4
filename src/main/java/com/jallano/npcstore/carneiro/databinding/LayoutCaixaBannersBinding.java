/*
 * Gives typed access to a layout whose ConstraintLayout root holds a single circular image view
 * from the CircleImageView library. inflate builds the tree and defers to bind, which either
 * returns a binding or throws an exception naming the missing image.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCaixaBannersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageView67;

  private LayoutCaixaBannersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageView67) {
    this.rootView = rootView;
    this.imageView67 = imageView67;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root itself is returned. When attachToParent is true
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_caixa_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaBannersBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the block can only exit early when imageView67 is absent, so the
    // error always names that id.
    missingId: {
      id = R.id.imageView67;
      CircleImageView imageView67 = ViewBindings.findChildViewById(rootView, id);
      if (imageView67 == null) {
        break missingId;
      }

      return new LayoutCaixaBannersBinding((ConstraintLayout) rootView, imageView67);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
