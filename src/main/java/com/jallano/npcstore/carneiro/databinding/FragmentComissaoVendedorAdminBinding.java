/*
 * Ties the views of the fragment_comissao_vendedor_admin layout to typed, final fields.
 * Construction always goes through bind, reached either directly with an inflated root or through
 * the inflate methods. bind checks twenty views by ID in a fixed order and throws a
 * NullPointerException naming the first absent one. Only when every lookup succeeds is the root
 * cast to FrameLayout and handed, with the twenty views, to the private constructor. Besides
 * platform widgets, the layout must supply a Material FloatingActionButton and a CircleImageView
 * under the expected IDs, plus three views typed only as View.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentComissaoVendedorAdminBinding implements ViewBinding {
  /**
   * The layout's top view, stored as a FrameLayout because bind casts the received root to that
   * type before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView121;

  @NonNull
  public final CardView cardView123;

  @NonNull
  public final CardView cardView124;

  @NonNull
  public final CardView cardView65;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind; callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View divider96;

  @NonNull
  public final View divider97;

  @NonNull
  public final View divider98;

  /**
   * The generic result of findChildViewById is assigned to this Material type, so a view of a
   * different class under this ID makes bind fail with ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final FloatingActionButton fltFragmentListaComissaoCompartilhar;

  /**
   * The same contract holds for the CircleImageView type: the view under this ID must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleImageView imgFragmentListaComissaoFoto;

  @NonNull
  public final RecyclerView rcvFragmentListaComissao;

  @NonNull
  public final TextView textView263;

  @NonNull
  public final TextView textView264;

  @NonNull
  public final TextView textView268;

  @NonNull
  public final TextView textView270;

  @NonNull
  public final TextView txtFragmentListaComissaoDataFinal;

  @NonNull
  public final TextView txtFragmentListaComissaoInformacoes;

  @NonNull
  public final TextView txtFragmentListaComissaoNomeVendedor;

  @NonNull
  public final TextView txtFragmentListaComissaoValorComissao;

  @NonNull
  public final TextView txtFragmentvListaComissaoValorVenda;

  @NonNull
  public final TextView txtTelaFragmentComissaoDataInicial;

  /**
   * Takes every view positionally in field order; adding a view means adding a field, a parameter
   * here, a lookup in bind and an argument in its return call, all in matching positions.
   */
  private FragmentComissaoVendedorAdminBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView121, @NonNull CardView cardView123, @NonNull CardView cardView124,
      @NonNull CardView cardView65, @NonNull View divider96, @NonNull View divider97,
      @NonNull View divider98, @NonNull FloatingActionButton fltFragmentListaComissaoCompartilhar,
      @NonNull CircleImageView imgFragmentListaComissaoFoto,
      @NonNull RecyclerView rcvFragmentListaComissao, @NonNull TextView textView263,
      @NonNull TextView textView264, @NonNull TextView textView268, @NonNull TextView textView270,
      @NonNull TextView txtFragmentListaComissaoDataFinal,
      @NonNull TextView txtFragmentListaComissaoInformacoes,
      @NonNull TextView txtFragmentListaComissaoNomeVendedor,
      @NonNull TextView txtFragmentListaComissaoValorComissao,
      @NonNull TextView txtFragmentvListaComissaoValorVenda,
      @NonNull TextView txtTelaFragmentComissaoDataInicial) {
    this.rootView = rootView;
    this.cardView121 = cardView121;
    this.cardView123 = cardView123;
    this.cardView124 = cardView124;
    this.cardView65 = cardView65;
    this.divider96 = divider96;
    this.divider97 = divider97;
    this.divider98 = divider98;
    this.fltFragmentListaComissaoCompartilhar = fltFragmentListaComissaoCompartilhar;
    this.imgFragmentListaComissaoFoto = imgFragmentListaComissaoFoto;
    this.rcvFragmentListaComissao = rcvFragmentListaComissao;
    this.textView263 = textView263;
    this.textView264 = textView264;
    this.textView268 = textView268;
    this.textView270 = textView270;
    this.txtFragmentListaComissaoDataFinal = txtFragmentListaComissaoDataFinal;
    this.txtFragmentListaComissaoInformacoes = txtFragmentListaComissaoInformacoes;
    this.txtFragmentListaComissaoNomeVendedor = txtFragmentListaComissaoNomeVendedor;
    this.txtFragmentListaComissaoValorComissao = txtFragmentListaComissaoValorComissao;
    this.txtFragmentvListaComissaoValorVenda = txtFragmentvListaComissaoValorVenda;
    this.txtTelaFragmentComissaoDataInicial = txtTelaFragmentComissaoDataInicial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives back the FrameLayout that bind received, the same object the caller passed in or that
    // inflate created.
    return rootView;
  }

  @NonNull
  public static FragmentComissaoVendedorAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, leaving the caller to place the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComissaoVendedorAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only informs layout parameters here,
    // and the explicit addView below performs any attachment.
    View root = inflater.inflate(R.layout.fragment_comissao_vendedor_admin, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same bind as callers who already hold the root, so both entry points apply
    // identical checks.
    return bind(root);
  }

  @NonNull
  public static FragmentComissaoVendedorAdminBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block label shares the name missingId with the String declared after it; labels and
    // variables live in separate namespaces, and break missingId exits the block with id still set
    // to the failing lookup.
    missingId: {
      // Checks start with the four cards and end with txtTelaFragmentComissaoDataInicial; if
      // divider97 and rcvFragmentListaComissao are both absent, only divider97 appears in the
      // error because its lookup runs earlier.
      id = R.id.cardView121;
      CardView cardView121 = ViewBindings.findChildViewById(rootView, id);
      if (cardView121 == null) {
        break missingId;
      }

      id = R.id.cardView123;
      CardView cardView123 = ViewBindings.findChildViewById(rootView, id);
      if (cardView123 == null) {
        break missingId;
      }

      id = R.id.cardView124;
      CardView cardView124 = ViewBindings.findChildViewById(rootView, id);
      if (cardView124 == null) {
        break missingId;
      }

      id = R.id.cardView65;
      CardView cardView65 = ViewBindings.findChildViewById(rootView, id);
      if (cardView65 == null) {
        break missingId;
      }

      id = R.id.divider96;
      View divider96 = ViewBindings.findChildViewById(rootView, id);
      if (divider96 == null) {
        break missingId;
      }

      id = R.id.divider97;
      View divider97 = ViewBindings.findChildViewById(rootView, id);
      if (divider97 == null) {
        break missingId;
      }

      id = R.id.divider98;
      View divider98 = ViewBindings.findChildViewById(rootView, id);
      if (divider98 == null) {
        break missingId;
      }

      id = R.id.fltFragmentListaComissaoCompartilhar;
      FloatingActionButton fltFragmentListaComissaoCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (fltFragmentListaComissaoCompartilhar == null) {
        break missingId;
      }

      id = R.id.imgFragmentListaComissaoFoto;
      CircleImageView imgFragmentListaComissaoFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFragmentListaComissaoFoto == null) {
        break missingId;
      }

      id = R.id.rcvFragmentListaComissao;
      RecyclerView rcvFragmentListaComissao = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentListaComissao == null) {
        break missingId;
      }

      id = R.id.textView263;
      TextView textView263 = ViewBindings.findChildViewById(rootView, id);
      if (textView263 == null) {
        break missingId;
      }

      id = R.id.textView264;
      TextView textView264 = ViewBindings.findChildViewById(rootView, id);
      if (textView264 == null) {
        break missingId;
      }

      id = R.id.textView268;
      TextView textView268 = ViewBindings.findChildViewById(rootView, id);
      if (textView268 == null) {
        break missingId;
      }

      id = R.id.textView270;
      TextView textView270 = ViewBindings.findChildViewById(rootView, id);
      if (textView270 == null) {
        break missingId;
      }

      id = R.id.txtFragmentListaComissaoDataFinal;
      TextView txtFragmentListaComissaoDataFinal = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentListaComissaoDataFinal == null) {
        break missingId;
      }

      id = R.id.txtFragmentListaComissaoInformacoes;
      TextView txtFragmentListaComissaoInformacoes = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentListaComissaoInformacoes == null) {
        break missingId;
      }

      id = R.id.txtFragmentListaComissaoNomeVendedor;
      TextView txtFragmentListaComissaoNomeVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentListaComissaoNomeVendedor == null) {
        break missingId;
      }

      id = R.id.txtFragmentListaComissaoValorComissao;
      TextView txtFragmentListaComissaoValorComissao = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentListaComissaoValorComissao == null) {
        break missingId;
      }

      id = R.id.txtFragmentvListaComissaoValorVenda;
      TextView txtFragmentvListaComissaoValorVenda = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentvListaComissaoValorVenda == null) {
        break missingId;
      }

      id = R.id.txtTelaFragmentComissaoDataInicial;
      TextView txtTelaFragmentComissaoDataInicial = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaFragmentComissaoDataInicial == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; a root that is not a FrameLayout still
      // fails here with ClassCastException.
      return new FragmentComissaoVendedorAdminBinding((FrameLayout) rootView, cardView121,
          cardView123, cardView124, cardView65, divider96, divider97, divider98,
          fltFragmentListaComissaoCompartilhar, imgFragmentListaComissaoFoto,
          rcvFragmentListaComissao, textView263, textView264, textView268, textView270,
          txtFragmentListaComissaoDataFinal, txtFragmentListaComissaoInformacoes,
          txtFragmentListaComissaoNomeVendedor, txtFragmentListaComissaoValorComissao,
          txtFragmentvListaComissaoValorVenda, txtTelaFragmentComissaoDataInicial);
    }
    // Runs only after a break; getResourceName yields a name of the form package:id/entry, so the
    // exception text names the layout ID, such as id/textView268, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException and no instance is created, so views found
    // before the missing one are not kept anywhere.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
