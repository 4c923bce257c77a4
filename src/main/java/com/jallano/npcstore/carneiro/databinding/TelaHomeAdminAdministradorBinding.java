/*
 * Wraps the tela_home_admin_administrador layout, whose ConstraintLayout root holds one required
 * FrameLayout found by the id frameLayoutTelaHomeAdminAdministrado. The inflate overloads create
 * the tree and hand the root to bind. bind also accepts a view inflated elsewhere, provided that
 * view is a ConstraintLayout containing the id.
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

import com.jallano.npcstore.carneiro.R;

public final class TelaHomeAdminAdministradorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once at construction and never null, because bind refuses to build a binding when the
   * lookup fails.
   */
  @NonNull
  public final FrameLayout frameLayoutTelaHomeAdminAdministrado;

  private TelaHomeAdminAdministradorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutTelaHomeAdminAdministrado) {
    this.rootView = rootView;
    this.frameLayoutTelaHomeAdminAdministrado = frameLayoutTelaHomeAdminAdministrado;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaHomeAdminAdministradorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaHomeAdminAdministradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_home_admin_administrador, parent, false);
    // parent must be non-null here; inflating with false and then adding keeps root as the
    // layout's own root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaHomeAdminAdministradorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayoutTelaHomeAdminAdministrado;
      FrameLayout frameLayoutTelaHomeAdminAdministrado = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTelaHomeAdminAdministrado == null) {
        break missingId;
      }

      return new TelaHomeAdminAdministradorBinding((ConstraintLayout) rootView,
          frameLayoutTelaHomeAdminAdministrado);
    }
    // Reached only through the break: id then holds the lookup that failed, and getResourceName
    // turns the number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
