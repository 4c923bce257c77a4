/*
 * Wraps the ConstraintLayout root of R.layout.tela_adicionar_item_orcamento and its single
 * FrameLayout child. inflate builds the tree and passes it to bind, which looks up the FrameLayout
 * by id and throws a NullPointerException with that id's resource name if it is absent.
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

public final class TelaAdicionarItemOrcamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTelaAdicionar;

  private TelaAdicionarItemOrcamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutTelaAdicionar) {
    this.rootView = rootView;
    this.frameLayoutTelaAdicionar = frameLayoutTelaAdicionar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaAdicionarItemOrcamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaAdicionarItemOrcamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below attaches the root when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tela_adicionar_item_orcamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaAdicionarItemOrcamentoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constant is passed straight to the lookup, and id is assigned only on the failure
      // path. Java still treats id as definitely assigned after the block, because the block can
      // only be left normally through that break; the other path returns.
      FrameLayout frameLayoutTelaAdicionar = ViewBindings.findChildViewById(rootView,
          R.id.frameLayoutTelaAdicionar);
      if (frameLayoutTelaAdicionar == null) {
        id = R.id.frameLayoutTelaAdicionar;
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new TelaAdicionarItemOrcamentoBinding((ConstraintLayout) rootView,
          frameLayoutTelaAdicionar);
    }
    // Reached only when the FrameLayout lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
