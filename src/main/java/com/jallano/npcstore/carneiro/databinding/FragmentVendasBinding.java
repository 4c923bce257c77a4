/*
 * Connects the views of the R.layout.fragment_vendas layout to typed, final fields, so callers
 * reach them without repeated id lookups. Callers start with one of the inflate methods, which
 * inflate the layout and hand its root to bind, or they call bind directly on a view that already
 * holds the layout. bind looks up every required id in a fixed order and passes the results to the
 * private constructor, so a binding exists only when all seventeen views were found. The first id
 * that cannot be found stops the lookup with a NullPointerException naming that id.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.jallano.npcstore.carneiro.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps the views found
 * when bind ran and never points elsewhere; to bind another view tree, call bind again.
 */
public final class FragmentVendasBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to FrameLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like each public field below, this is non-null because bind refuses to build a binding when
   * any lookup returned null.
   */
  @NonNull
  public final LottieAnimationView anvFragmentVendasEmogitriste;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView99;

  @NonNull
  public final ConstraintLayout costFragmenteVendas;

  @NonNull
  public final CardView crvCardFragmentVendasCarrinhoNovo;

  @NonNull
  public final CardView crvFragmentVendasCarListaVazia;

  /**
   * Filled from R.id.floating_search_view, so a search of the layout for the field's own name will
   * not find it.
   */
  @NonNull
  public final FloatingSearchView floatingSearchView;

  @NonNull
  public final ImageView imvFragmentoVendasVoltarCategoria;

  @NonNull
  public final ProgressBar progressBarFragmentoVendas;

  @NonNull
  public final RecyclerView rcvFragmentoCategoriasVendas;

  @NonNull
  public final RecyclerView rcvFragmentoVendasGrade;

  @NonNull
  public final TextView textView167;

  @NonNull
  public final TextView txtFragmentoVendasFechada;

  @NonNull
  public final TextView txtFragmentoVendasNomeCliente;

  @NonNull
  public final TextView txtFragmentoVendasQntdProduto;

  @NonNull
  public final TextView txtFragmentoVendasUltomoProdutoAdicionado;

  @NonNull
  public final TextView txtFragmentoVendasValorTotal;

  /**
   * Takes the root and the seventeen child views by position; four parameters are CardView, two
   * RecyclerView and six TextView, so a caller that reorders same-typed arguments still compiles
   * but stores views under the wrong fields.
   */
  private FragmentVendasBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView anvFragmentVendasEmogitriste, @NonNull CardView cardView5,
      @NonNull CardView cardView99, @NonNull ConstraintLayout costFragmenteVendas,
      @NonNull CardView crvCardFragmentVendasCarrinhoNovo,
      @NonNull CardView crvFragmentVendasCarListaVazia,
      @NonNull FloatingSearchView floatingSearchView,
      @NonNull ImageView imvFragmentoVendasVoltarCategoria,
      @NonNull ProgressBar progressBarFragmentoVendas,
      @NonNull RecyclerView rcvFragmentoCategoriasVendas,
      @NonNull RecyclerView rcvFragmentoVendasGrade, @NonNull TextView textView167,
      @NonNull TextView txtFragmentoVendasFechada, @NonNull TextView txtFragmentoVendasNomeCliente,
      @NonNull TextView txtFragmentoVendasQntdProduto,
      @NonNull TextView txtFragmentoVendasUltomoProdutoAdicionado,
      @NonNull TextView txtFragmentoVendasValorTotal) {
    this.rootView = rootView;
    this.anvFragmentVendasEmogitriste = anvFragmentVendasEmogitriste;
    this.cardView5 = cardView5;
    this.cardView99 = cardView99;
    this.costFragmenteVendas = costFragmenteVendas;
    this.crvCardFragmentVendasCarrinhoNovo = crvCardFragmentVendasCarrinhoNovo;
    this.crvFragmentVendasCarListaVazia = crvFragmentVendasCarListaVazia;
    this.floatingSearchView = floatingSearchView;
    this.imvFragmentoVendasVoltarCategoria = imvFragmentoVendasVoltarCategoria;
    this.progressBarFragmentoVendas = progressBarFragmentoVendas;
    this.rcvFragmentoCategoriasVendas = rcvFragmentoCategoriasVendas;
    this.rcvFragmentoVendasGrade = rcvFragmentoVendasGrade;
    this.textView167 = textView167;
    this.txtFragmentoVendasFechada = txtFragmentoVendasFechada;
    this.txtFragmentoVendasNomeCliente = txtFragmentoVendasNomeCliente;
    this.txtFragmentoVendasQntdProduto = txtFragmentoVendasQntdProduto;
    this.txtFragmentoVendasUltomoProdutoAdicionado = txtFragmentoVendasUltomoProdutoAdicionado;
    this.txtFragmentoVendasValorTotal = txtFragmentoVendasValorTotal;
  }

  /**
   * Returns the same FrameLayout instance that bind received, with no new inflation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from a
   * container and is not added anywhere; the caller must attach it.
   */
  @NonNull
  public static FragmentVendasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because that case reaches
   * parent.addView and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own top view rather than the parent, which bind needs for its FrameLayout cast; the parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_vendas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as a NullPointerException from bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Performs no inflation and can be used on a view that already contains this layout; it only
   * looks for the required ids below rootView.
   */
  @NonNull
  public static FragmentVendasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labelled block so that after a break it still holds the id whose
    // lookup failed, which the code after the block turns into the message.
    missingId: {
      // Lookups run in field order and stop at the first null: if both cardView5 and cardView99
      // were absent, the break after cardView5 fires first and only cardView5 is reported.
      id = R.id.anvFragmentVendasEmogitriste;
      LottieAnimationView anvFragmentVendasEmogitriste = ViewBindings.findChildViewById(rootView, id);
      if (anvFragmentVendasEmogitriste == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView99;
      CardView cardView99 = ViewBindings.findChildViewById(rootView, id);
      if (cardView99 == null) {
        break missingId;
      }

      id = R.id.costFragmenteVendas;
      ConstraintLayout costFragmenteVendas = ViewBindings.findChildViewById(rootView, id);
      if (costFragmenteVendas == null) {
        break missingId;
      }

      id = R.id.crvCardFragmentVendasCarrinhoNovo;
      CardView crvCardFragmentVendasCarrinhoNovo = ViewBindings.findChildViewById(rootView, id);
      if (crvCardFragmentVendasCarrinhoNovo == null) {
        break missingId;
      }

      id = R.id.crvFragmentVendasCarListaVazia;
      CardView crvFragmentVendasCarListaVazia = ViewBindings.findChildViewById(rootView, id);
      if (crvFragmentVendasCarListaVazia == null) {
        break missingId;
      }

      // This resource id uses underscores, unlike the other ids looked up in this method.
      id = R.id.floating_search_view;
      FloatingSearchView floatingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchView == null) {
        break missingId;
      }

      id = R.id.imvFragmentoVendasVoltarCategoria;
      ImageView imvFragmentoVendasVoltarCategoria = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentoVendasVoltarCategoria == null) {
        break missingId;
      }

      id = R.id.progressBarFragmentoVendas;
      ProgressBar progressBarFragmentoVendas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFragmentoVendas == null) {
        break missingId;
      }

      id = R.id.rcvFragmentoCategoriasVendas;
      RecyclerView rcvFragmentoCategoriasVendas = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentoCategoriasVendas == null) {
        break missingId;
      }

      id = R.id.rcvFragmentoVendasGrade;
      RecyclerView rcvFragmentoVendasGrade = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentoVendasGrade == null) {
        break missingId;
      }

      id = R.id.textView167;
      TextView textView167 = ViewBindings.findChildViewById(rootView, id);
      if (textView167 == null) {
        break missingId;
      }

      id = R.id.txtFragmentoVendasFechada;
      TextView txtFragmentoVendasFechada = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoVendasFechada == null) {
        break missingId;
      }

      id = R.id.txtFragmentoVendasNomeCliente;
      TextView txtFragmentoVendasNomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoVendasNomeCliente == null) {
        break missingId;
      }

      id = R.id.txtFragmentoVendasQntdProduto;
      TextView txtFragmentoVendasQntdProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoVendasQntdProduto == null) {
        break missingId;
      }

      id = R.id.txtFragmentoVendasUltomoProdutoAdicionado;
      TextView txtFragmentoVendasUltomoProdutoAdicionado = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoVendasUltomoProdutoAdicionado == null) {
        break missingId;
      }

      id = R.id.txtFragmentoVendasValorTotal;
      TextView txtFragmentoVendasValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoVendasValorTotal == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a FrameLayout, even after
      // every child lookup succeeded.
      return new FragmentVendasBinding((FrameLayout) rootView, anvFragmentVendasEmogitriste,
          cardView5, cardView99, costFragmenteVendas, crvCardFragmentVendasCarrinhoNovo,
          crvFragmentVendasCarListaVazia, floatingSearchView, imvFragmentoVendasVoltarCategoria,
          progressBarFragmentoVendas, rcvFragmentoCategoriasVendas, rcvFragmentoVendasGrade,
          textView167, txtFragmentoVendasFechada, txtFragmentoVendasNomeCliente,
          txtFragmentoVendasQntdProduto, txtFragmentoVendasUltomoProdutoAdicionado,
          txtFragmentoVendasValorTotal);
    }
    // Reached only through a break. getResourceName returns the full form, e.g.
    // com.jallano.npcstore.carneiro:id/cardView5, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, so callers never need a
    // null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
