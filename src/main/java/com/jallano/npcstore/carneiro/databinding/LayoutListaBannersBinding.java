/*
 * Binds the single image view of the layout_lista_banners layout. inflate loads the layout and
 * calls bind, which returns a binding holding the root and the image, or throws naming the image
 * id if it is absent.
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

public final class LayoutListaBannersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvLayoutListaBanners;

  private LayoutListaBannersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvLayoutListaBanners) {
    this.rootView = rootView;
    this.imvLayoutListaBanners = imvLayoutListaBanners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_lista_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaBannersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id the error path can report is R.id.imvLayoutListaBanners.
    missingId: {
      id = R.id.imvLayoutListaBanners;
      ImageView imvLayoutListaBanners = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaBanners == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutListaBannersBinding((ConstraintLayout) rootView, imvLayoutListaBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
