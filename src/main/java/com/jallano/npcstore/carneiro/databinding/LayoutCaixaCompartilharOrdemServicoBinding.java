/*
 * Binds the views of the layout_caixa_compartilhar_ordem_servico layout to typed final fields. The
 * inflate methods inflate the layout, attach it to a parent only on request, and hand the root to
 * bind. bind resolves each required child id in a fixed order. It returns a binding only when all
 * of them are found and otherwise throws, naming the first missing id. A CircleImageView from the
 * de.hdodenhof library is looked up the same way as the standard widgets.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built only inside bind, since the constructor is private, so a binding never exists with any
 * field unset.
 */
public final class LayoutCaixaCompartilharOrdemServicoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView109;

  @NonNull
  public final CardView cardView110;

  @NonNull
  public final View divider70;

  /**
   * This field is typed as CircleImageView, so bind requires the view with this id to be that
   * class. A plain ImageView under this id would fail with a ClassCastException during lookup.
   */
  @NonNull
  public final CircleImageView imvLayoutCaixaCompartilharOrdemServicoFoto;

  @NonNull
  public final RecyclerView rcvLayoutCaixaCompartilharOrdemServico;

  @NonNull
  public final TextView textView193;

  @NonNull
  public final TextView textView195;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrdemServicoCliente;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrdemServicoData;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrdemServicoEndereco;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrdemServicoLoja;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrdemServicoValor;

  /**
   * Parameter order matches the argument list in bind exactly. Both must change together whenever
   * a view is added to or removed from this binding.
   */
  private LayoutCaixaCompartilharOrdemServicoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView109, @NonNull CardView cardView110, @NonNull View divider70,
      @NonNull CircleImageView imvLayoutCaixaCompartilharOrdemServicoFoto,
      @NonNull RecyclerView rcvLayoutCaixaCompartilharOrdemServico, @NonNull TextView textView193,
      @NonNull TextView textView195, @NonNull TextView txtLayoutCaixaCompartilharOrdemServicoCliente,
      @NonNull TextView txtLayoutCaixaCompartilharOrdemServicoData,
      @NonNull TextView txtLayoutCaixaCompartilharOrdemServicoEndereco,
      @NonNull TextView txtLayoutCaixaCompartilharOrdemServicoLoja,
      @NonNull TextView txtLayoutCaixaCompartilharOrdemServicoValor) {
    this.rootView = rootView;
    this.cardView109 = cardView109;
    this.cardView110 = cardView110;
    this.divider70 = divider70;
    this.imvLayoutCaixaCompartilharOrdemServicoFoto = imvLayoutCaixaCompartilharOrdemServicoFoto;
    this.rcvLayoutCaixaCompartilharOrdemServico = rcvLayoutCaixaCompartilharOrdemServico;
    this.textView193 = textView193;
    this.textView195 = textView195;
    this.txtLayoutCaixaCompartilharOrdemServicoCliente = txtLayoutCaixaCompartilharOrdemServicoCliente;
    this.txtLayoutCaixaCompartilharOrdemServicoData = txtLayoutCaixaCompartilharOrdemServicoData;
    this.txtLayoutCaixaCompartilharOrdemServicoEndereco = txtLayoutCaixaCompartilharOrdemServicoEndereco;
    this.txtLayoutCaixaCompartilharOrdemServicoLoja = txtLayoutCaixaCompartilharOrdemServicoLoja;
    this.txtLayoutCaixaCompartilharOrdemServicoValor = txtLayoutCaixaCompartilharOrdemServicoValor;
  }

  /**
   * Returns the root that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaCompartilharOrdemServicoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is acceptable only with attachToParent false; otherwise parent.addView throws.
   * Attachment happens before bind runs, so a failing bind leaves the view already added to the
   * parent.
   */
  @NonNull
  public static LayoutCaixaCompartilharOrdemServicoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root, which bind needs for its lookups
    // and cast. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_caixa_compartilhar_ordem_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child beneath rootView in declaration order and stops at the first one
   * not found. The result is either a complete binding or an exception, never null.
   */
  @NonNull
  public static LayoutCaixaCompartilharOrdemServicoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Worked case: if cardView109 is present but cardView110 is absent, id is left at
      // R.id.cardView110. The exception names that id, and no later lookups run.
      id = R.id.cardView109;
      CardView cardView109 = ViewBindings.findChildViewById(rootView, id);
      if (cardView109 == null) {
        break missingId;
      }

      id = R.id.cardView110;
      CardView cardView110 = ViewBindings.findChildViewById(rootView, id);
      if (cardView110 == null) {
        break missingId;
      }

      id = R.id.divider70;
      View divider70 = ViewBindings.findChildViewById(rootView, id);
      if (divider70 == null) {
        break missingId;
      }

      id = R.id.imvLayoutCaixaCompartilharOrdemServicoFoto;
      CircleImageView imvLayoutCaixaCompartilharOrdemServicoFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutCaixaCompartilharOrdemServicoFoto == null) {
        break missingId;
      }

      id = R.id.rcvLayoutCaixaCompartilharOrdemServico;
      RecyclerView rcvLayoutCaixaCompartilharOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutCaixaCompartilharOrdemServico == null) {
        break missingId;
      }

      id = R.id.textView193;
      TextView textView193 = ViewBindings.findChildViewById(rootView, id);
      if (textView193 == null) {
        break missingId;
      }

      id = R.id.textView195;
      TextView textView195 = ViewBindings.findChildViewById(rootView, id);
      if (textView195 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrdemServicoCliente;
      TextView txtLayoutCaixaCompartilharOrdemServicoCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrdemServicoCliente == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrdemServicoData;
      TextView txtLayoutCaixaCompartilharOrdemServicoData = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrdemServicoData == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrdemServicoEndereco;
      TextView txtLayoutCaixaCompartilharOrdemServicoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrdemServicoEndereco == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrdemServicoLoja;
      TextView txtLayoutCaixaCompartilharOrdemServicoLoja = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrdemServicoLoja == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrdemServicoValor;
      TextView txtLayoutCaixaCompartilharOrdemServicoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrdemServicoValor == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws a ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutCaixaCompartilharOrdemServicoBinding((ConstraintLayout) rootView, cardView109,
          cardView110, divider70, imvLayoutCaixaCompartilharOrdemServicoFoto,
          rcvLayoutCaixaCompartilharOrdemServico, textView193, textView195,
          txtLayoutCaixaCompartilharOrdemServicoCliente, txtLayoutCaixaCompartilharOrdemServicoData,
          txtLayoutCaixaCompartilharOrdemServicoEndereco, txtLayoutCaixaCompartilharOrdemServicoLoja,
          txtLayoutCaixaCompartilharOrdemServicoValor);
    }
    // The id still holds the value from the failed lookup, because the break skips every later
    // assignment. It is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
