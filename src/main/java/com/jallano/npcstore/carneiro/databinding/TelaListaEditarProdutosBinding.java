/*
 * Binds R.layout.tela_lista_editar_produtos, whose only required child is a FrameLayout, to a
 * typed field. Callers inflate through one of the two inflate overloads or pass an existing view
 * to bind. bind fails with a NullPointerException when the FrameLayout is missing; otherwise it
 * wraps the ConstraintLayout root and that child.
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

public final class TelaListaEditarProdutosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTelaListaEditarProduto;

  /**
   * Private, so the FrameLayout field is non-null whenever an instance exists.
   */
  private TelaListaEditarProdutosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutTelaListaEditarProduto) {
    this.rootView = rootView;
    this.frameLayoutTelaListaEditarProduto = frameLayoutTelaListaEditarProduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaEditarProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so root is the layout root; it is added to parent only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static TelaListaEditarProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_editar_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaEditarProdutosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // With one lookup, reaching the break means only that frameLayoutTelaListaEditarProduto was
    // not found under rootView.
    missingId: {
      id = R.id.frameLayoutTelaListaEditarProduto;
      FrameLayout frameLayoutTelaListaEditarProduto = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTelaListaEditarProduto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new TelaListaEditarProdutosBinding((ConstraintLayout) rootView,
          frameLayoutTelaListaEditarProduto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
