/*
 * Wraps the tela_lista_orcamentp layout in a typed object that holds its ConstraintLayout root and
 * one FrameLayout child. Callers either inflate the layout through one of the two inflate methods
 * or hand an existing view to bind. Both routes end in bind, which looks up the child by id and
 * throws a NullPointerException naming the id if the child is absent.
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

public final class TelaListaOrcamentpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutOrcamento;

  private TelaListaOrcamentpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutOrcamento) {
    this.rootView = rootView;
    this.frameLayoutOrcamento = frameLayoutOrcamento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaOrcamentpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaOrcamentpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout parameters. Attaching is left to the
    // explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.tela_lista_orcamentp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaOrcamentpBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.frameLayoutOrcamento;
      FrameLayout frameLayoutOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutOrcamento == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new TelaListaOrcamentpBinding((ConstraintLayout) rootView, frameLayoutOrcamento);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
