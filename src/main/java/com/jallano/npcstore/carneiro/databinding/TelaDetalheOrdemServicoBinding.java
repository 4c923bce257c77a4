/*
 * Wraps the tela_detalhe_ordem_servico layout in an object with twelve typed child views under a
 * ConstraintLayout root: four FloatingActionButtons, two CardViews, an ImageView, a RecyclerView
 * and four TextViews. Callers inflate the layout through either inflate overload, or pass an
 * already inflated view to bind. In both cases bind resolves every id in a fixed order and fails
 * on the first one it cannot find. The resulting object only holds references and adds no
 * behaviour, so the views keep whatever state the caller sets on them.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

public final class TelaDetalheOrdemServicoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnTelaDetalheOrdemServicoAdicionar;

  @NonNull
  public final FloatingActionButton btnTelaDetalheOrdemServicoCompartilhar;

  @NonNull
  public final FloatingActionButton btnTelaDetalheOrdemServicoExcluir;

  @NonNull
  public final FloatingActionButton btnTelaDetalheOrdemServicoWhats;

  @NonNull
  public final CardView cardView107;

  @NonNull
  public final CardView crvTelaDetalheOrdemServicoStatus;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RecyclerView rcvTelaDetalheOrdemServico;

  @NonNull
  public final TextView txtTelaDetalheOrdemServicoCliente;

  @NonNull
  public final TextView txtTelaDetalheOrdemServicoDescricao;

  @NonNull
  public final TextView txtTelaDetalheOrdemServicoStatus;

  @NonNull
  public final TextView txtTelaDetalheOrdemServicoValor;

  /**
   * Private so that bind, which has already checked that all twelve lookups succeeded, is the only
   * way to fill these fields.
   */
  private TelaDetalheOrdemServicoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnTelaDetalheOrdemServicoAdicionar,
      @NonNull FloatingActionButton btnTelaDetalheOrdemServicoCompartilhar,
      @NonNull FloatingActionButton btnTelaDetalheOrdemServicoExcluir,
      @NonNull FloatingActionButton btnTelaDetalheOrdemServicoWhats,
      @NonNull CardView cardView107, @NonNull CardView crvTelaDetalheOrdemServicoStatus,
      @NonNull ImageView imageView9, @NonNull RecyclerView rcvTelaDetalheOrdemServico,
      @NonNull TextView txtTelaDetalheOrdemServicoCliente,
      @NonNull TextView txtTelaDetalheOrdemServicoDescricao,
      @NonNull TextView txtTelaDetalheOrdemServicoStatus,
      @NonNull TextView txtTelaDetalheOrdemServicoValor) {
    this.rootView = rootView;
    this.btnTelaDetalheOrdemServicoAdicionar = btnTelaDetalheOrdemServicoAdicionar;
    this.btnTelaDetalheOrdemServicoCompartilhar = btnTelaDetalheOrdemServicoCompartilhar;
    this.btnTelaDetalheOrdemServicoExcluir = btnTelaDetalheOrdemServicoExcluir;
    this.btnTelaDetalheOrdemServicoWhats = btnTelaDetalheOrdemServicoWhats;
    this.cardView107 = cardView107;
    this.crvTelaDetalheOrdemServicoStatus = crvTelaDetalheOrdemServicoStatus;
    this.imageView9 = imageView9;
    this.rcvTelaDetalheOrdemServico = rcvTelaDetalheOrdemServico;
    this.txtTelaDetalheOrdemServicoCliente = txtTelaDetalheOrdemServicoCliente;
    this.txtTelaDetalheOrdemServicoDescricao = txtTelaDetalheOrdemServicoDescricao;
    this.txtTelaDetalheOrdemServicoStatus = txtTelaDetalheOrdemServicoStatus;
    this.txtTelaDetalheOrdemServicoValor = txtTelaDetalheOrdemServicoValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaDetalheOrdemServicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent and no attaching, leaving the caller to place
    // getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaDetalheOrdemServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the addView below is the single place the root joins
    // parent; parent only supplies layout parameters here. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.tela_detalhe_ordem_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaDetalheOrdemServicoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips straight to the error path with id still set to the view
    // that failed; falling through is impossible because the block ends in a return.
    missingId: {
      id = R.id.btnTelaDetalheOrdemServicoAdicionar;
      // The found view is cast to the declared type on assignment, so a view that has this id but
      // is not a FloatingActionButton raises ClassCastException instead of reaching the error
      // path.
      FloatingActionButton btnTelaDetalheOrdemServicoAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaDetalheOrdemServicoAdicionar == null) {
        break missingId;
      }

      id = R.id.btnTelaDetalheOrdemServicoCompartilhar;
      FloatingActionButton btnTelaDetalheOrdemServicoCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaDetalheOrdemServicoCompartilhar == null) {
        break missingId;
      }

      id = R.id.btnTelaDetalheOrdemServicoExcluir;
      FloatingActionButton btnTelaDetalheOrdemServicoExcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaDetalheOrdemServicoExcluir == null) {
        break missingId;
      }

      id = R.id.btnTelaDetalheOrdemServicoWhats;
      FloatingActionButton btnTelaDetalheOrdemServicoWhats = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaDetalheOrdemServicoWhats == null) {
        break missingId;
      }

      id = R.id.cardView107;
      CardView cardView107 = ViewBindings.findChildViewById(rootView, id);
      if (cardView107 == null) {
        break missingId;
      }

      // Example of the fixed order: if both crvTelaDetalheOrdemServicoStatus and imageView9 are
      // missing, the break here reports crvTelaDetalheOrdemServicoStatus, and imageView9 is never
      // looked up.
      id = R.id.crvTelaDetalheOrdemServicoStatus;
      CardView crvTelaDetalheOrdemServicoStatus = ViewBindings.findChildViewById(rootView, id);
      if (crvTelaDetalheOrdemServicoStatus == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.rcvTelaDetalheOrdemServico;
      RecyclerView rcvTelaDetalheOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaDetalheOrdemServico == null) {
        break missingId;
      }

      id = R.id.txtTelaDetalheOrdemServicoCliente;
      TextView txtTelaDetalheOrdemServicoCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaDetalheOrdemServicoCliente == null) {
        break missingId;
      }

      id = R.id.txtTelaDetalheOrdemServicoDescricao;
      TextView txtTelaDetalheOrdemServicoDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaDetalheOrdemServicoDescricao == null) {
        break missingId;
      }

      id = R.id.txtTelaDetalheOrdemServicoStatus;
      TextView txtTelaDetalheOrdemServicoStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaDetalheOrdemServicoStatus == null) {
        break missingId;
      }

      id = R.id.txtTelaDetalheOrdemServicoValor;
      TextView txtTelaDetalheOrdemServicoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaDetalheOrdemServicoValor == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed, whatever the outcome of the
      // lookups.
      return new TelaDetalheOrdemServicoBinding((ConstraintLayout) rootView,
          btnTelaDetalheOrdemServicoAdicionar, btnTelaDetalheOrdemServicoCompartilhar,
          btnTelaDetalheOrdemServicoExcluir, btnTelaDetalheOrdemServicoWhats, cardView107,
          crvTelaDetalheOrdemServicoStatus, imageView9, rcvTelaDetalheOrdemServico,
          txtTelaDetalheOrdemServicoCliente, txtTelaDetalheOrdemServicoDescricao,
          txtTelaDetalheOrdemServicoStatus, txtTelaDetalheOrdemServicoValor);
    }
    // getResourceName gives the full package:type/entry form of the stored id, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
