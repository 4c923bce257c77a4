/*
 * Gives typed access to the views of layout_lista_separacao: a CircleImageView and three TextViews
 * inside a ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by
 * id and calls the private constructor only when all four are found. An existing view can also be
 * passed to bind directly. After construction every reference is final, and getRoot hands back the
 * same root view that was bound.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutListaSeparacaoBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it with its ConstraintLayout type
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imvLayoutListaSeparacaoFoto;

  @NonNull
  public final TextView txtLayoutListaSeparacaoTempo;

  @NonNull
  public final TextView txtLayoutListaSeparacaoVenda;

  @NonNull
  public final TextView txtLayoutListaSeparacaoVendedor;

  private LayoutListaSeparacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imvLayoutListaSeparacaoFoto,
      @NonNull TextView txtLayoutListaSeparacaoTempo, @NonNull TextView txtLayoutListaSeparacaoVenda,
      @NonNull TextView txtLayoutListaSeparacaoVendedor) {
    this.rootView = rootView;
    this.imvLayoutListaSeparacaoFoto = imvLayoutListaSeparacaoFoto;
    this.txtLayoutListaSeparacaoTempo = txtLayoutListaSeparacaoTempo;
    this.txtLayoutListaSeparacaoVenda = txtLayoutListaSeparacaoVenda;
    this.txtLayoutListaSeparacaoVendedor = txtLayoutListaSeparacaoVendedor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaSeparacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaSeparacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when the caller wants the view attached. The
    // inflater then returns the inflated root itself rather than the parent, so bind receives the
    // right view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_lista_separacao, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaSeparacaoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. When a lookup returns null and the break leaves the
    // block, id still holds the missing view's id. The lookups run in field order, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.imvLayoutListaSeparacaoFoto;
      CircleImageView imvLayoutListaSeparacaoFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaSeparacaoFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaSeparacaoTempo;
      TextView txtLayoutListaSeparacaoTempo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaSeparacaoTempo == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaSeparacaoVenda;
      TextView txtLayoutListaSeparacaoVenda = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaSeparacaoVenda == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaSeparacaoVendedor;
      TextView txtLayoutListaSeparacaoVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaSeparacaoVendedor == null) {
        break missingId;
      }

      return new LayoutListaSeparacaoBinding((ConstraintLayout) rootView,
          imvLayoutListaSeparacaoFoto, txtLayoutListaSeparacaoTempo, txtLayoutListaSeparacaoVenda,
          txtLayoutListaSeparacaoVendedor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
