/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout, to two TextView fields.
 * inflate creates the tree and passes it to bind, which checks text_home and then textViewteste
 * and builds the instance only if both exist; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textViewteste;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textHome,
      @NonNull TextView textViewteste) {
    this.rootView = rootView;
    this.textHome = textHome;
    this.textViewteste = textViewteste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent only shapes its layout params, and
    // attaching, which needs a non-null parent, is done on the next line.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The id text_home is exposed as the field textHome, so searching for only one spelling
      // misses the other.
      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textViewteste;
      TextView textViewteste = ViewBindings.findChildViewById(rootView, id);
      if (textViewteste == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after both lookups have passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, textHome, textViewteste);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
