/*
 * Binds the five child views of the R.layout.layou_lista_servicos layout to final fields. inflate
 * creates the layout and passes its root to bind, which looks up each id in order and calls the
 * private constructor only if every one is found. Otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and its fields never
 * change afterwards.
 */
public final class LayouListaServicosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutListaServico;

  /**
   * Typed as plain View, so this lookup succeeds whatever kind of view carries divider22.
   */
  @NonNull
  public final View divider22;

  @NonNull
  public final TextView txtLayoutListaServicoDescricao;

  @NonNull
  public final TextView txtLayoutListaServicoNome;

  @NonNull
  public final TextView txtLayoutListaServicoValor;

  /**
   * The three TextView parameters share a type, so passing them in another order compiles but
   * stores each in the wrong field.
   */
  private LayouListaServicosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutListaServico, @NonNull View divider22,
      @NonNull TextView txtLayoutListaServicoDescricao, @NonNull TextView txtLayoutListaServicoNome,
      @NonNull TextView txtLayoutListaServicoValor) {
    this.rootView = rootView;
    this.crvLayoutListaServico = crvLayoutListaServico;
    this.divider22 = divider22;
    this.txtLayoutListaServicoDescricao = txtLayoutListaServicoDescricao;
    this.txtLayoutListaServicoNome = txtLayoutListaServicoNome;
    this.txtLayoutListaServicoValor = txtLayoutListaServicoValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouListaServicosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouListaServicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent keeps root as the layout's own top view; a true
    // attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.layou_lista_servicos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouListaServicosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside this labelled block so that after a break it still holds the id that was
    // not found.
    missingId: {
      id = R.id.crvLayoutListaServico;
      CardView crvLayoutListaServico = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaServico == null) {
        break missingId;
      }

      id = R.id.divider22;
      View divider22 = ViewBindings.findChildViewById(rootView, id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaServicoDescricao;
      TextView txtLayoutListaServicoDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaServicoDescricao == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaServicoNome;
      TextView txtLayoutListaServicoNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaServicoNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaServicoValor;
      TextView txtLayoutListaServicoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaServicoValor == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new LayouListaServicosBinding((ConstraintLayout) rootView, crvLayoutListaServico,
          divider22, txtLayoutListaServicoDescricao, txtLayoutListaServicoNome,
          txtLayoutListaServicoValor);
    }
    // Only a break reaches this point, because the block above ends in a return; the message then
    // uses the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
