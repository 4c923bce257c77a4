/*
 * Binds R.layout.tela_cliente, a ConstraintLayout root holding a bottom navigation view and a
 * frame layout, into one object. The inflate overloads create the tree and delegate to bind. bind
 * looks up both views in order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class TelaClienteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BottomNavigationView is from the Material library; bind assigns the found view to this type,
   * so the layout id must refer to that class or a subclass.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationViewCliente;

  @NonNull
  public final FrameLayout frameLayouteCliente;

  private TelaClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationViewCliente,
      @NonNull FrameLayout frameLayouteCliente) {
    this.rootView = rootView;
    this.bottomNavigationViewCliente = bottomNavigationViewCliente;
    this.frameLayouteCliente = frameLayouteCliente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the flag below decides it, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tela_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaClienteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If bottomNavigationViewCliente is absent, the break leaves id at its id, and
    // frameLayouteCliente is never searched.
    missingId: {
      id = R.id.bottomNavigationViewCliente;
      BottomNavigationView bottomNavigationViewCliente = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewCliente == null) {
        break missingId;
      }

      id = R.id.frameLayouteCliente;
      FrameLayout frameLayouteCliente = ViewBindings.findChildViewById(rootView, id);
      if (frameLayouteCliente == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new TelaClienteBinding((ConstraintLayout) rootView, bottomNavigationViewCliente,
          frameLayouteCliente);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
