/*
 * Binds the layout R.layout.layout_lista_fechamento_caixa to five typed child references plus its
 * ConstraintLayout root. Inflation always ends in bind, and bind checks each child in turn before
 * building the object. A returned binding therefore never has an unset field, and a layout that
 * lacks any of the ids fails at bind time, not later when a field is read.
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

public final class LayoutListaFechamentoCaixaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider80;

  @NonNull
  public final CircleImageView imvLayoutListaFechamentoCaixaFoto;

  @NonNull
  public final TextView txtLayoutListaFechamentoCaixaData;

  @NonNull
  public final TextView txtLayoutListaFechamentoCaixaNomeVendedor;

  @NonNull
  public final TextView txtLayoutListaFechamentoCaixaValor;

  /**
   * Only called from bind, once all five children have been found.
   */
  private LayoutListaFechamentoCaixaBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider80, @NonNull CircleImageView imvLayoutListaFechamentoCaixaFoto,
      @NonNull TextView txtLayoutListaFechamentoCaixaData,
      @NonNull TextView txtLayoutListaFechamentoCaixaNomeVendedor,
      @NonNull TextView txtLayoutListaFechamentoCaixaValor) {
    this.rootView = rootView;
    this.divider80 = divider80;
    this.imvLayoutListaFechamentoCaixaFoto = imvLayoutListaFechamentoCaixaFoto;
    this.txtLayoutListaFechamentoCaixaData = txtLayoutListaFechamentoCaixaData;
    this.txtLayoutListaFechamentoCaixaNomeVendedor = txtLayoutListaFechamentoCaixaNomeVendedor;
    this.txtLayoutListaFechamentoCaixaValor = txtLayoutListaFechamentoCaixaValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaFechamentoCaixaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaFechamentoCaixaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false with a possibly non-null parent lets the parent shape the layout
    // params, while the root itself stays detached until the addView below.
    View root = inflater.inflate(R.layout.layout_lista_fechamento_caixa, parent, false);
    // attachToParent true with a null parent fails here, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaFechamentoCaixaBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before it searches. A break therefore leaves id naming exactly the first
    // child that was not found, and the later lookups never run.
    missingId: {
      id = R.id.divider80;
      View divider80 = ViewBindings.findChildViewById(rootView, id);
      if (divider80 == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaFechamentoCaixaFoto;
      // findChildViewById is generic, so the assignment casts its result. A view with this id that
      // is not a CircleImageView would throw ClassCastException here, not return null.
      CircleImageView imvLayoutListaFechamentoCaixaFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaFechamentoCaixaFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaFechamentoCaixaData;
      TextView txtLayoutListaFechamentoCaixaData = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaFechamentoCaixaData == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaFechamentoCaixaNomeVendedor;
      TextView txtLayoutListaFechamentoCaixaNomeVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaFechamentoCaixaNomeVendedor == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaFechamentoCaixaValor;
      TextView txtLayoutListaFechamentoCaixaValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaFechamentoCaixaValor == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new LayoutListaFechamentoCaixaBinding((ConstraintLayout) rootView, divider80,
          imvLayoutListaFechamentoCaixaFoto, txtLayoutListaFechamentoCaixaData,
          txtLayoutListaFechamentoCaixaNomeVendedor, txtLayoutListaFechamentoCaixaValor);
    }
    // id is the first missing child. For example, if only txtLayoutListaFechamentoCaixaValor is
    // absent, the first four checks pass and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
