/*
 * Gives typed access to the views of layout_lista_vendedor_editar: a CardView, a CircleImageView,
 * a Switch and three TextViews under a ConstraintLayout root. Callers get an instance either by
 * inflating the layout or by handing an already inflated root to bind. Both routes meet in bind,
 * which looks up all six children in declaration order. bind creates the instance only when every
 * lookup succeeds. The fields are final public references; getRoot returns the root that was
 * bound.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutListaVendedorEditarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutListaVendedorCardListaVendedor;

  @NonNull
  public final CircleImageView imvLayoutListaVendedorEditarFotoVendedor;

  /**
   * An android.widget.Switch. The generic lookup in bind casts to this exact type, so the layout
   * must declare a compatible class under this id.
   */
  @NonNull
  public final Switch swtLayoutListaVendedorEditarDesativado;

  @NonNull
  public final TextView txtLayoutListaVendedorEditarNomeVendedor;

  @NonNull
  public final TextView txtLayoutListaVendedorEditarQuantidadeVendas;

  @NonNull
  public final TextView txtLayoutListaVendedorEditarValorTotal;

  private LayoutListaVendedorEditarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutListaVendedorCardListaVendedor,
      @NonNull CircleImageView imvLayoutListaVendedorEditarFotoVendedor,
      @NonNull Switch swtLayoutListaVendedorEditarDesativado,
      @NonNull TextView txtLayoutListaVendedorEditarNomeVendedor,
      @NonNull TextView txtLayoutListaVendedorEditarQuantidadeVendas,
      @NonNull TextView txtLayoutListaVendedorEditarValorTotal) {
    this.rootView = rootView;
    this.crvLayoutListaVendedorCardListaVendedor = crvLayoutListaVendedorCardListaVendedor;
    this.imvLayoutListaVendedorEditarFotoVendedor = imvLayoutListaVendedorEditarFotoVendedor;
    this.swtLayoutListaVendedorEditarDesativado = swtLayoutListaVendedorEditarDesativado;
    this.txtLayoutListaVendedorEditarNomeVendedor = txtLayoutListaVendedorEditarNomeVendedor;
    this.txtLayoutListaVendedorEditarQuantidadeVendas = txtLayoutListaVendedorEditarQuantidadeVendas;
    this.txtLayoutListaVendedorEditarValorTotal = txtLayoutListaVendedorEditarValorTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaVendedorEditarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaVendedorEditarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so its return value is the inflated root that
    // bind needs. If attachToParent is true with a null parent, the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_lista_vendedor_editar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaVendedorEditarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either in the return or in a break. Suppose the layout lacks
    // swtLayoutListaVendedorEditarDesativado. The first two lookups succeed, id is left at the
    // switch's id, the break skips the return, and the exception below names the switch.
    missingId: {
      id = R.id.crvLayoutListaVendedorCardListaVendedor;
      CardView crvLayoutListaVendedorCardListaVendedor = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaVendedorCardListaVendedor == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaVendedorEditarFotoVendedor;
      CircleImageView imvLayoutListaVendedorEditarFotoVendedor = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaVendedorEditarFotoVendedor == null) {
        break missingId;
      }

      id = R.id.swtLayoutListaVendedorEditarDesativado;
      Switch swtLayoutListaVendedorEditarDesativado = ViewBindings.findChildViewById(rootView, id);
      if (swtLayoutListaVendedorEditarDesativado == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaVendedorEditarNomeVendedor;
      TextView txtLayoutListaVendedorEditarNomeVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaVendedorEditarNomeVendedor == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaVendedorEditarQuantidadeVendas;
      TextView txtLayoutListaVendedorEditarQuantidadeVendas = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaVendedorEditarQuantidadeVendas == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaVendedorEditarValorTotal;
      TextView txtLayoutListaVendedorEditarValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaVendedorEditarValorTotal == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other type throws ClassCastException
      // after all six lookups.
      return new LayoutListaVendedorEditarBinding((ConstraintLayout) rootView,
          crvLayoutListaVendedorCardListaVendedor, imvLayoutListaVendedorEditarFotoVendedor,
          swtLayoutListaVendedorEditarDesativado, txtLayoutListaVendedorEditarNomeVendedor,
          txtLayoutListaVendedorEditarQuantidadeVendas, txtLayoutListaVendedorEditarValorTotal);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
