/*
 * Wraps the ConstraintLayout root of R.layout.tela_admin_npc together with its one FrameLayout
 * child. inflate inflates the layout and calls bind. bind returns a wrapper only when the
 * FrameLayout is found by id, and otherwise throws a NullPointerException carrying that id's
 * resource name.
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

public final class TelaAdminNpcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTelaAdminNpc;

  private TelaAdminNpcBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutTelaAdminNpc) {
    this.rootView = rootView;
    this.frameLayoutTelaAdminNpc = frameLayoutTelaAdminNpc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaAdminNpcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaAdminNpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added with addView only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tela_admin_npc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaAdminNpcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id is written only when it fails. That is enough for Java's
      // definite-assignment check, because leaving the block normally is possible only through the
      // break.
      FrameLayout frameLayoutTelaAdminNpc = ViewBindings.findChildViewById(rootView,
          R.id.frameLayoutTelaAdminNpc);
      if (frameLayoutTelaAdminNpc == null) {
        id = R.id.frameLayoutTelaAdminNpc;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TelaAdminNpcBinding((ConstraintLayout) rootView, frameLayoutTelaAdminNpc);
    }
    // Only reached after the failed lookup. The resource name makes the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
