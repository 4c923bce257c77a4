/*
 * Binds the tela_lista_produtos layout, exposing its ConstraintLayout root, a RecyclerView and an
 * AppCompat Toolbar. Either inflate overload produces the view tree and passes it to bind. bind
 * requires both children to be present and otherwise throws a NullPointerException whose message
 * names the missing resource.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class TelaListaProdutosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvTelaListaProdutos;

  @NonNull
  public final Toolbar toolbarTelaListaProdutos;

  private TelaListaProdutosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvTelaListaProdutos, @NonNull Toolbar toolbarTelaListaProdutos) {
    this.rootView = rootView;
    this.rcvTelaListaProdutos = rcvTelaListaProdutos;
    this.toolbarTelaListaProdutos = toolbarTelaListaProdutos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaListaProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes resolve against that
    // parent, while the decision to attach is left to the caller's flag.
    View root = inflater.inflate(R.layout.tela_lista_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaProdutosBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Only two lookups happen here, list first and then toolbar, so a layout lacking both reports
    // R.id.rcvTelaListaProdutos.
    missingId: {
      id = R.id.rcvTelaListaProdutos;
      RecyclerView rcvTelaListaProdutos = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaProdutos == null) {
        break missingId;
      }

      id = R.id.toolbarTelaListaProdutos;
      Toolbar toolbarTelaListaProdutos = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTelaListaProdutos == null) {
        break missingId;
      }

      return new TelaListaProdutosBinding((ConstraintLayout) rootView, rcvTelaListaProdutos,
          toolbarTelaListaProdutos);
    }
    // The lookup and message run only after a break, because the success path returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
