/*
 * Binds the views of the layout_caixa_compartilhar_orcamento layout to typed fields, so callers
 * get direct references instead of calling findViewById themselves. The two inflate methods
 * inflate that layout, optionally add it to a parent, and then pass the new root to bind. bind
 * looks up each required child by its R.id, in a fixed order, and builds the binding only if every
 * lookup succeeds. If any lookup fails, no binding is built and a NullPointerException names the
 * first id that could not be found. An instance holds only final references set once, so it never
 * changes after bind returns.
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

import com.jallano.npcstore.carneiro.R;

/**
 * Instances exist only through bind, directly or via inflate, because the constructor is private.
 * This ensures that every field points at a view found under the same root.
 */
public final class LayoutCaixaCompartilharOrcamentoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View. bind assigns it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child view found under the root for the R.id of the same name. It is
   * non-null whenever the binding exists, because bind throws before construction if any lookup
   * returns null.
   */
  @NonNull
  public final CardView cardView48;

  @NonNull
  public final CardView cardView49;

  @NonNull
  public final CardView cardView61;

  @NonNull
  public final CardView crvLayoutCaixaCompartilharOrcamentoFrete;

  @NonNull
  public final View divider31;

  @NonNull
  public final View divider33;

  @NonNull
  public final View divider43;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView44;

  /**
   * The binding only stores this RecyclerView reference; nothing in this class sets an adapter, a
   * layout manager or any items on it.
   */
  @NonNull
  public final RecyclerView rcvLayoutCaixaCompartilharOrcamento;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoEndereco;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoEnderecoEntrega;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNomeCliente;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNomeEmpresa;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNomeProduto;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNomeTransportadora;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNomeVendedor;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoQnt;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoQntTotal;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoValorTotalVenda;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoValorUn;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoValorVenda;

  /**
   * Takes the root and every looked-up view in the same order that bind passes them. Adding or
   * removing a view means changing the field list, this parameter list, the assignments and the
   * call in bind together.
   */
  private LayoutCaixaCompartilharOrcamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView48, @NonNull CardView cardView49, @NonNull CardView cardView61,
      @NonNull CardView crvLayoutCaixaCompartilharOrcamentoFrete, @NonNull View divider31,
      @NonNull View divider33, @NonNull View divider43, @NonNull ImageView imageView34,
      @NonNull ImageView imageView44, @NonNull RecyclerView rcvLayoutCaixaCompartilharOrcamento,
      @NonNull TextView textView105, @NonNull TextView textView132, @NonNull TextView textView141,
      @NonNull TextView textView142, @NonNull TextView textView84, @NonNull TextView textView85,
      @NonNull TextView textView87, @NonNull TextView textView89, @NonNull TextView textView96,
      @NonNull TextView textView98, @NonNull TextView txtLayoutCaixaCompartilharOrcamentoEndereco,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoEnderecoEntrega,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNomeCliente,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNomeEmpresa,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNomeProduto,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNomeTransportadora,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNomeVendedor,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoQnt,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoQntTotal,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoValorTotalVenda,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoValorUn,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoValorVenda) {
    // Plain reference assignments with no copying or checks; the non-null guarantee comes entirely
    // from the null tests in bind.
    this.rootView = rootView;
    this.cardView48 = cardView48;
    this.cardView49 = cardView49;
    this.cardView61 = cardView61;
    this.crvLayoutCaixaCompartilharOrcamentoFrete = crvLayoutCaixaCompartilharOrcamentoFrete;
    this.divider31 = divider31;
    this.divider33 = divider33;
    this.divider43 = divider43;
    this.imageView34 = imageView34;
    this.imageView44 = imageView44;
    this.rcvLayoutCaixaCompartilharOrcamento = rcvLayoutCaixaCompartilharOrcamento;
    this.textView105 = textView105;
    this.textView132 = textView132;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView87 = textView87;
    this.textView89 = textView89;
    this.textView96 = textView96;
    this.textView98 = textView98;
    this.txtLayoutCaixaCompartilharOrcamentoEndereco = txtLayoutCaixaCompartilharOrcamentoEndereco;
    this.txtLayoutCaixaCompartilharOrcamentoEnderecoEntrega = txtLayoutCaixaCompartilharOrcamentoEnderecoEntrega;
    this.txtLayoutCaixaCompartilharOrcamentoNomeCliente = txtLayoutCaixaCompartilharOrcamentoNomeCliente;
    this.txtLayoutCaixaCompartilharOrcamentoNomeEmpresa = txtLayoutCaixaCompartilharOrcamentoNomeEmpresa;
    this.txtLayoutCaixaCompartilharOrcamentoNomeProduto = txtLayoutCaixaCompartilharOrcamentoNomeProduto;
    this.txtLayoutCaixaCompartilharOrcamentoNomeTransportadora = txtLayoutCaixaCompartilharOrcamentoNomeTransportadora;
    this.txtLayoutCaixaCompartilharOrcamentoNomeVendedor = txtLayoutCaixaCompartilharOrcamentoNomeVendedor;
    this.txtLayoutCaixaCompartilharOrcamentoQnt = txtLayoutCaixaCompartilharOrcamentoQnt;
    this.txtLayoutCaixaCompartilharOrcamentoQntTotal = txtLayoutCaixaCompartilharOrcamentoQntTotal;
    this.txtLayoutCaixaCompartilharOrcamentoValorTotalVenda = txtLayoutCaixaCompartilharOrcamentoValorTotalVenda;
    this.txtLayoutCaixaCompartilharOrcamentoValorUn = txtLayoutCaixaCompartilharOrcamentoValorUn;
    this.txtLayoutCaixaCompartilharOrcamentoValorVenda = txtLayoutCaixaCompartilharOrcamentoValorVenda;
  }

  /**
   * Returns the same root instance that was passed to bind. That is the view a caller adds to a
   * parent or window when the binding came from the one-argument inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root comes back detached, with no parent to
   * supply its layout parameters, and the caller is responsible for placing it.
   */
  @NonNull
  public static LayoutCaixaCompartilharOrcamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. The parent may be null only when attachToParent
   * is false. When attachToParent is true, parent.addView runs before bind, so the view is already
   * in the hierarchy even if bind then throws.
   */
  @NonNull
  public static LayoutCaixaCompartilharOrcamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that LayoutInflater returns the inflated root itself
    // rather than the parent. bind needs the layout's own root for its lookups and for the
    // ConstraintLayout cast. Passing parent still lets the inflater build layout parameters suited
    // to that parent.
    View root = inflater.inflate(R.layout.layout_caixa_compartilhar_orcamento, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and with a null parent this call throws a
      // NullPointerException. Callers must pass a real ViewGroup whenever they ask for attachment.
      parent.addView(root);
    }
    // The lookups are delegated to bind, so a layout missing any required id fails here just as it
    // would for a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, for example by an adapter or another
   * binding. It resolves every required child with ViewBindings.findChildViewById, which searches
   * the children beneath rootView. It returns a fully populated binding or throws; it never
   * returns null.
   */
  @NonNull
  public static LayoutCaixaCompartilharOrcamentoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // Every successful path ends in the return inside this labeled block. Each break missingId
    // skips that return and falls through to the error code below, with id still holding the id
    // that just failed.
    missingId: {
      // Worked case: if cardView48 and cardView49 are found but cardView61 is not, the break
      // happens while id equals R.id.cardView61. The exception then names cardView61, even if
      // later views such as divider31 are also absent, because their lookups never run.
      id = R.id.cardView48;
      CardView cardView48 = ViewBindings.findChildViewById(rootView, id);
      if (cardView48 == null) {
        break missingId;
      }

      id = R.id.cardView49;
      CardView cardView49 = ViewBindings.findChildViewById(rootView, id);
      if (cardView49 == null) {
        break missingId;
      }

      id = R.id.cardView61;
      CardView cardView61 = ViewBindings.findChildViewById(rootView, id);
      if (cardView61 == null) {
        break missingId;
      }

      id = R.id.crvLayoutCaixaCompartilharOrcamentoFrete;
      CardView crvLayoutCaixaCompartilharOrcamentoFrete = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutCaixaCompartilharOrcamentoFrete == null) {
        break missingId;
      }

      id = R.id.divider31;
      View divider31 = ViewBindings.findChildViewById(rootView, id);
      if (divider31 == null) {
        break missingId;
      }

      id = R.id.divider33;
      View divider33 = ViewBindings.findChildViewById(rootView, id);
      if (divider33 == null) {
        break missingId;
      }

      id = R.id.divider43;
      View divider43 = ViewBindings.findChildViewById(rootView, id);
      if (divider43 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      // The generic return of findChildViewById takes its type from this local variable. A view
      // with this id that is not a RecyclerView would therefore raise a ClassCastException here
      // instead of returning null.
      id = R.id.rcvLayoutCaixaCompartilharOrcamento;
      RecyclerView rcvLayoutCaixaCompartilharOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutCaixaCompartilharOrcamento == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = ViewBindings.findChildViewById(rootView, id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = ViewBindings.findChildViewById(rootView, id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = ViewBindings.findChildViewById(rootView, id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoEndereco;
      TextView txtLayoutCaixaCompartilharOrcamentoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoEndereco == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoEnderecoEntrega;
      TextView txtLayoutCaixaCompartilharOrcamentoEnderecoEntrega = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoEnderecoEntrega == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNomeCliente;
      TextView txtLayoutCaixaCompartilharOrcamentoNomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNomeCliente == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNomeEmpresa;
      TextView txtLayoutCaixaCompartilharOrcamentoNomeEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNomeEmpresa == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNomeProduto;
      TextView txtLayoutCaixaCompartilharOrcamentoNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNomeProduto == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNomeTransportadora;
      TextView txtLayoutCaixaCompartilharOrcamentoNomeTransportadora = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNomeTransportadora == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNomeVendedor;
      TextView txtLayoutCaixaCompartilharOrcamentoNomeVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNomeVendedor == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoQnt;
      TextView txtLayoutCaixaCompartilharOrcamentoQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoQnt == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoQntTotal;
      TextView txtLayoutCaixaCompartilharOrcamentoQntTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoQntTotal == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoValorTotalVenda;
      TextView txtLayoutCaixaCompartilharOrcamentoValorTotalVenda = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoValorTotalVenda == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoValorUn;
      TextView txtLayoutCaixaCompartilharOrcamentoValorUn = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoValorUn == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoValorVenda;
      TextView txtLayoutCaixaCompartilharOrcamentoValorVenda = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoValorVenda == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast requires the given root to be
      // a ConstraintLayout; any other root type throws a ClassCastException here, after all the
      // lookups have already succeeded.
      return new LayoutCaixaCompartilharOrcamentoBinding((ConstraintLayout) rootView, cardView48,
          cardView49, cardView61, crvLayoutCaixaCompartilharOrcamentoFrete, divider31, divider33,
          divider43, imageView34, imageView44, rcvLayoutCaixaCompartilharOrcamento, textView105,
          textView132, textView141, textView142, textView84, textView85, textView87, textView89,
          textView96, textView98, txtLayoutCaixaCompartilharOrcamentoEndereco,
          txtLayoutCaixaCompartilharOrcamentoEnderecoEntrega,
          txtLayoutCaixaCompartilharOrcamentoNomeCliente,
          txtLayoutCaixaCompartilharOrcamentoNomeEmpresa,
          txtLayoutCaixaCompartilharOrcamentoNomeProduto,
          txtLayoutCaixaCompartilharOrcamentoNomeTransportadora,
          txtLayoutCaixaCompartilharOrcamentoNomeVendedor, txtLayoutCaixaCompartilharOrcamentoQnt,
          txtLayoutCaixaCompartilharOrcamentoQntTotal,
          txtLayoutCaixaCompartilharOrcamentoValorTotalVenda,
          txtLayoutCaixaCompartilharOrcamentoValorUn,
          txtLayoutCaixaCompartilharOrcamentoValorVenda);
    }
    // Converts the numeric id captured at the failing lookup into its full resource name, in the
    // package:type/entry form. This makes the message readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report a missing required view, so callers see failure
    // only as an exception and never as a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
