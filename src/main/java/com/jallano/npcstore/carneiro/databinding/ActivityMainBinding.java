/*
 * Binds the activity_main layout to typed fields: the ConstraintLayout root, the FrameLayout
 * frameHometes and the BottomNavigationView navViewttt. Each inflate overload inflates without
 * attaching, adds the root to the parent when asked, then calls bind. bind finds each child by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallano.npcstore.carneiro.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameHometes;

  @NonNull
  public final BottomNavigationView navViewttt;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frameHometes,
      @NonNull BottomNavigationView navViewttt) {
    this.rootView = rootView;
    this.container = container;
    this.frameHometes = frameHometes;
    this.navViewttt = navViewttt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but false keeps inflate from attaching
    // the view. Attachment happens through addView below, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast directly, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.frameHometes;
      FrameLayout frameHometes = ViewBindings.findChildViewById(rootView, id);
      if (frameHometes == null) {
        break missingId;
      }

      id = R.id.nav_viewttt;
      BottomNavigationView navViewttt = ViewBindings.findChildViewById(rootView, id);
      if (navViewttt == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, frameHometes,
          navViewttt);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
