/*
 * Wraps the tela_lista_pagamento_admin_npc layout, whose binding exposes only its ConstraintLayout
 * root and no child views. Inflating goes through bind as with the other layouts, but bind does no
 * id lookups, so it cannot fail on a missing child.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallano.npcstore.carneiro.R;

public final class TelaListaPagamentoAdminNpcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TelaListaPagamentoAdminNpcBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaPagamentoAdminNpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaPagamentoAdminNpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_pagamento_admin_npc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaPagamentoAdminNpcBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the root itself, which fails with a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TelaListaPagamentoAdminNpcBinding((ConstraintLayout) rootView);
  }
}
