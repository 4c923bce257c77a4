/*
 * Holds direct references to the fourteen required widgets of layout_caixa_lista_carrinho,
 * including a RecyclerView, a Spinner and two RadioButtons. inflate creates the view tree from the
 * layout and passes its root to bind. bind resolves each widget by id in a fixed order and either
 * returns a binding from the private constructor or throws with the name of the first id not
 * found. getRoot gives back that root ConstraintLayout. Attaching it to a container is the
 * caller's job unless the three-argument inflate was asked to do it.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * Every field is final and set once, so a binding always refers to the single view tree it was
 * created from; inflating again yields a new instance.
 */
public final class LayoutCaixaListaCarrinhoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaListaCarrinhoOk;

  @NonNull
  public final Button btnLayoutListaCarrinhoFinalizar;

  @NonNull
  public final Button btnLayoutListaCarrinhoMai;

  @NonNull
  public final Button btnLayoutListaCarrinhoMenos;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView91;

  @NonNull
  public final CardView cardView92;

  /**
   * The RecyclerView is bound with no adapter or layout manager set here; whatever uses this
   * binding must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView rcvLayoutCaixaListaCarrinho;

  /**
   * This binding has no RadioGroup field; only the two RadioButtons are reachable directly.
   */
  @NonNull
  public final RadioButton rdbLayoutListaCarrinhoVenda;

  @NonNull
  public final RadioButton rdbLayoutListaCarrinhoVendaOrcamento;

  @NonNull
  public final Spinner spnLayoutListaCarrinhoPagamento;

  @NonNull
  public final TextView txtLayoutListaCarrinhoDesconto;

  @NonNull
  public final TextView txtLayoutListaCarrinhoQnt;

  @NonNull
  public final TextView txtLayoutListaCarrinhoValorTotal;

  /**
   * Private and unchecked: it relies on bind passing only non-null views, which bind ensures by
   * breaking out before this call when any lookup fails.
   */
  private LayoutCaixaListaCarrinhoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaListaCarrinhoOk,
      @NonNull Button btnLayoutListaCarrinhoFinalizar, @NonNull Button btnLayoutListaCarrinhoMai,
      @NonNull Button btnLayoutListaCarrinhoMenos, @NonNull CardView cardView7,
      @NonNull CardView cardView91, @NonNull CardView cardView92,
      @NonNull RecyclerView rcvLayoutCaixaListaCarrinho, @NonNull RadioButton rdbLayoutListaCarrinhoVenda,
      @NonNull RadioButton rdbLayoutListaCarrinhoVendaOrcamento,
      @NonNull Spinner spnLayoutListaCarrinhoPagamento,
      @NonNull TextView txtLayoutListaCarrinhoDesconto, @NonNull TextView txtLayoutListaCarrinhoQnt,
      @NonNull TextView txtLayoutListaCarrinhoValorTotal) {
    this.rootView = rootView;
    this.btnLayoutCaixaListaCarrinhoOk = btnLayoutCaixaListaCarrinhoOk;
    this.btnLayoutListaCarrinhoFinalizar = btnLayoutListaCarrinhoFinalizar;
    this.btnLayoutListaCarrinhoMai = btnLayoutListaCarrinhoMai;
    this.btnLayoutListaCarrinhoMenos = btnLayoutListaCarrinhoMenos;
    this.cardView7 = cardView7;
    this.cardView91 = cardView91;
    this.cardView92 = cardView92;
    this.rcvLayoutCaixaListaCarrinho = rcvLayoutCaixaListaCarrinho;
    this.rdbLayoutListaCarrinhoVenda = rdbLayoutListaCarrinhoVenda;
    this.rdbLayoutListaCarrinhoVendaOrcamento = rdbLayoutListaCarrinhoVendaOrcamento;
    this.spnLayoutListaCarrinhoPagamento = spnLayoutListaCarrinhoPagamento;
    this.txtLayoutListaCarrinhoDesconto = txtLayoutListaCarrinhoDesconto;
    this.txtLayoutListaCarrinhoQnt = txtLayoutListaCarrinhoQnt;
    this.txtLayoutListaCarrinhoValorTotal = txtLayoutListaCarrinhoValorTotal;
  }

  /**
   * Returns the root stored at construction, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static LayoutCaixaListaCarrinhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaListaCarrinhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can generate matching layout params, while attachToRoot
    // stays false; the real attach happens in the next lines.
    View root = inflater.inflate(R.layout.layout_caixa_lista_carrinho, parent, false);
    // When attachToParent is true the root is added to parent before bind runs, so the returned
    // binding is already in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaListaCarrinhoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnLayoutCaixaListaCarrinhoOk;
      Button btnLayoutCaixaListaCarrinhoOk = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaListaCarrinhoOk == null) {
        break missingId;
      }

      id = R.id.btnLayoutListaCarrinhoFinalizar;
      Button btnLayoutListaCarrinhoFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutListaCarrinhoFinalizar == null) {
        break missingId;
      }

      id = R.id.btnLayoutListaCarrinhoMai;
      Button btnLayoutListaCarrinhoMai = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutListaCarrinhoMai == null) {
        break missingId;
      }

      id = R.id.btnLayoutListaCarrinhoMenos;
      Button btnLayoutListaCarrinhoMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutListaCarrinhoMenos == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cardView91;
      CardView cardView91 = ViewBindings.findChildViewById(rootView, id);
      if (cardView91 == null) {
        break missingId;
      }

      id = R.id.cardView92;
      CardView cardView92 = ViewBindings.findChildViewById(rootView, id);
      if (cardView92 == null) {
        break missingId;
      }

      // Like the other checks, a missing RecyclerView stops the search here, and later ids are
      // never looked up.
      id = R.id.rcvLayoutCaixaListaCarrinho;
      RecyclerView rcvLayoutCaixaListaCarrinho = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutCaixaListaCarrinho == null) {
        break missingId;
      }

      id = R.id.rdbLayoutListaCarrinhoVenda;
      RadioButton rdbLayoutListaCarrinhoVenda = ViewBindings.findChildViewById(rootView, id);
      if (rdbLayoutListaCarrinhoVenda == null) {
        break missingId;
      }

      id = R.id.rdbLayoutListaCarrinhoVendaOrcamento;
      RadioButton rdbLayoutListaCarrinhoVendaOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (rdbLayoutListaCarrinhoVendaOrcamento == null) {
        break missingId;
      }

      id = R.id.spnLayoutListaCarrinhoPagamento;
      Spinner spnLayoutListaCarrinhoPagamento = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutListaCarrinhoPagamento == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoDesconto;
      TextView txtLayoutListaCarrinhoDesconto = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoDesconto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoQnt;
      TextView txtLayoutListaCarrinhoQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoQnt == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoValorTotal;
      TextView txtLayoutListaCarrinhoValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoValorTotal == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this line.
      return new LayoutCaixaListaCarrinhoBinding((ConstraintLayout) rootView,
          btnLayoutCaixaListaCarrinhoOk, btnLayoutListaCarrinhoFinalizar,
          btnLayoutListaCarrinhoMai, btnLayoutListaCarrinhoMenos, cardView7, cardView91, cardView92,
          rcvLayoutCaixaListaCarrinho, rdbLayoutListaCarrinhoVenda,
          rdbLayoutListaCarrinhoVendaOrcamento, spnLayoutListaCarrinhoPagamento,
          txtLayoutListaCarrinhoDesconto, txtLayoutListaCarrinhoQnt, txtLayoutListaCarrinhoValorTotal);
    }
    // Example: if cardView91 and cardView92 are both missing, the search stops at cardView91, id
    // holds R.id.cardView91, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
