/*
 * Binds the views of the R.layout.fragment_vendas_dois layout to typed final fields. It has the
 * same shape as FragmentVendasBinding but different ids and field names, so the two classes cannot
 * stand in for each other. The inflate methods inflate that layout and pass its root to bind, and
 * bind can also be called on a view that already holds the layout. bind fetches each of the
 * seventeen required views in a set order and only then calls the private constructor; the first
 * absent id ends the lookup with a NullPointerException that reports it.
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
 * Instances come only from bind, since the constructor is private; the fields are final, so a
 * binding keeps referring to the views found when bind ran.
 */
public final class FragmentVendasDoisBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts its argument to FrameLayout, so fragment_vendas_dois
   * must have a FrameLayout at its top.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null, like every public field here, since bind throws rather than build a binding with a
   * missing view.
   */
  @NonNull
  public final LottieAnimationView anvFragmentVendasDoisEmogitriste;

  @NonNull
  public final CardView cardView51;

  @NonNull
  public final CardView cardView991;

  @NonNull
  public final ConstraintLayout costFragmenteVendasDois;

  @NonNull
  public final CardView crvCardFragmentVendasDoisCarrinhoNovo;

  @NonNull
  public final CardView crvFragmentVendasDoisCarListaVazia;

  @NonNull
  public final FloatingSearchView floatingSearchViewDois;

  @NonNull
  public final ImageView imvFragmentoVendasDoisVoltarCategoria;

  @NonNull
  public final ProgressBar progressBarFragmentoVendasDois;

  @NonNull
  public final RecyclerView rcvFragmentoCategoriasVendasDois;

  @NonNull
  public final RecyclerView rcvFragmentoVendasDoisGrade;

  @NonNull
  public final TextView textView1671;

  @NonNull
  public final TextView txtFragmentoVendasDoisFechada;

  @NonNull
  public final TextView txtFragmentoVendasDoisNomeCliente;

  @NonNull
  public final TextView txtFragmentoVendasDoisQntdProduto;

  @NonNull
  public final TextView txtFragmentoVendasDoisUltomoProdutoAdicionado;

  @NonNull
  public final TextView txtFragmentoVendasDoisValorTotal;

  /**
   * Arguments are positional: there are four CardView, two RecyclerView and six TextView
   * parameters, so reordering same-typed ones compiles but assigns views to the wrong fields.
   */
  private FragmentVendasDoisBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView anvFragmentVendasDoisEmogitriste,
      @NonNull CardView cardView51, @NonNull CardView cardView991,
      @NonNull ConstraintLayout costFragmenteVendasDois,
      @NonNull CardView crvCardFragmentVendasDoisCarrinhoNovo,
      @NonNull CardView crvFragmentVendasDoisCarListaVazia,
      @NonNull FloatingSearchView floatingSearchViewDois,
      @NonNull ImageView imvFragmentoVendasDoisVoltarCategoria,
      @NonNull ProgressBar progressBarFragmentoVendasDois,
      @NonNull RecyclerView rcvFragmentoCategoriasVendasDois,
      @NonNull RecyclerView rcvFragmentoVendasDoisGrade, @NonNull TextView textView1671,
      @NonNull TextView txtFragmentoVendasDoisFechada,
      @NonNull TextView txtFragmentoVendasDoisNomeCliente,
      @NonNull TextView txtFragmentoVendasDoisQntdProduto,
      @NonNull TextView txtFragmentoVendasDoisUltomoProdutoAdicionado,
      @NonNull TextView txtFragmentoVendasDoisValorTotal) {
    this.rootView = rootView;
    this.anvFragmentVendasDoisEmogitriste = anvFragmentVendasDoisEmogitriste;
    this.cardView51 = cardView51;
    this.cardView991 = cardView991;
    this.costFragmenteVendasDois = costFragmenteVendasDois;
    this.crvCardFragmentVendasDoisCarrinhoNovo = crvCardFragmentVendasDoisCarrinhoNovo;
    this.crvFragmentVendasDoisCarListaVazia = crvFragmentVendasDoisCarListaVazia;
    this.floatingSearchViewDois = floatingSearchViewDois;
    this.imvFragmentoVendasDoisVoltarCategoria = imvFragmentoVendasDoisVoltarCategoria;
    this.progressBarFragmentoVendasDois = progressBarFragmentoVendasDois;
    this.rcvFragmentoCategoriasVendasDois = rcvFragmentoCategoriasVendasDois;
    this.rcvFragmentoVendasDoisGrade = rcvFragmentoVendasDoisGrade;
    this.textView1671 = textView1671;
    this.txtFragmentoVendasDoisFechada = txtFragmentoVendasDoisFechada;
    this.txtFragmentoVendasDoisNomeCliente = txtFragmentoVendasDoisNomeCliente;
    this.txtFragmentoVendasDoisQntdProduto = txtFragmentoVendasDoisQntdProduto;
    this.txtFragmentoVendasDoisUltomoProdutoAdicionado = txtFragmentoVendasDoisUltomoProdutoAdicionado;
    this.txtFragmentoVendasDoisValorTotal = txtFragmentoVendasDoisValorTotal;
  }

  /**
   * Hands back the FrameLayout that was passed to bind; no new view is created.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root carries no layout parameters from a container
   * and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentVendasDoisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; with null, the call reaches parent.addView
   * and fails with a NullPointerException.
   */
  @NonNull
  public static FragmentVendasDoisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so root is the layout's own top view rather
    // than the parent, while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_vendas_dois, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to parent stays attached to it.
    return bind(root);
  }

  /**
   * Performs no inflation; it only searches below rootView for the required ids and builds the
   * binding from what it finds.
   */
  @NonNull
  public static FragmentVendasDoisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Keeping id outside the labelled block lets the code after it report which lookup failed.
    missingId: {
      // Checks follow field order and stop at the first miss: with cardView51 and textView1671
      // both absent, only cardView51 is named in the exception.
      id = R.id.anvFragmentVendasDoisEmogitriste;
      LottieAnimationView anvFragmentVendasDoisEmogitriste = ViewBindings.findChildViewById(rootView, id);
      if (anvFragmentVendasDoisEmogitriste == null) {
        break missingId;
      }

      id = R.id.cardView51;
      CardView cardView51 = ViewBindings.findChildViewById(rootView, id);
      if (cardView51 == null) {
        break missingId;
      }

      id = R.id.cardView991;
      CardView cardView991 = ViewBindings.findChildViewById(rootView, id);
      if (cardView991 == null) {
        break missingId;
      }

      id = R.id.costFragmenteVendasDois;
      ConstraintLayout costFragmenteVendasDois = ViewBindings.findChildViewById(rootView, id);
      if (costFragmenteVendasDois == null) {
        break missingId;
      }

      id = R.id.crvCardFragmentVendasDoisCarrinhoNovo;
      CardView crvCardFragmentVendasDoisCarrinhoNovo = ViewBindings.findChildViewById(rootView, id);
      if (crvCardFragmentVendasDoisCarrinhoNovo == null) {
        break missingId;
      }

      id = R.id.crvFragmentVendasDoisCarListaVazia;
      CardView crvFragmentVendasDoisCarListaVazia = ViewBindings.findChildViewById(rootView, id);
      if (crvFragmentVendasDoisCarListaVazia == null) {
        break missingId;
      }

      // The id is floating_search_viewDois, spelled differently from the field
      // floatingSearchViewDois it fills.
      id = R.id.floating_search_viewDois;
      FloatingSearchView floatingSearchViewDois = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewDois == null) {
        break missingId;
      }

      id = R.id.imvFragmentoVendasDoisVoltarCategoria;
      ImageView imvFragmentoVendasDoisVoltarCategoria = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentoVendasDoisVoltarCategoria == null) {
        break missingId;
      }

      id = R.id.progressBarFragmentoVendasDois;
      ProgressBar progressBarFragmentoVendasDois = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFragmentoVendasDois == null) {
        break missingId;
      }

      id = R.id.rcvFragmentoCategoriasVendasDois;
      RecyclerView rcvFragmentoCategoriasVendasDois = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentoCategoriasVendasDois == null) {
        break missingId;
      }

      id = R.id.rcvFragmentoVendasDoisGrade;
      RecyclerView rcvFragmentoVendasDoisGrade = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentoVendasDoisGrade == null) {
        break missingId;
      }

      id = R.id.textView1671;
      TextView textView1671 = ViewBindings.findChildViewById(rootView, id);
      if (textView1671 == null) {
        break missingId;
      }

      id = R.id.txtFragmentoVendasDoisFechada;
      TextView txtFragmentoVendasDoisFechada = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoVendasDoisFechada == null) {
        break missingId;
      }

      id = R.id.txtFragmentoVendasDoisNomeCliente;
      TextView txtFragmentoVendasDoisNomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoVendasDoisNomeCliente == null) {
        break missingId;
      }

      id = R.id.txtFragmentoVendasDoisQntdProduto;
      TextView txtFragmentoVendasDoisQntdProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoVendasDoisQntdProduto == null) {
        break missingId;
      }

      id = R.id.txtFragmentoVendasDoisUltomoProdutoAdicionado;
      TextView txtFragmentoVendasDoisUltomoProdutoAdicionado = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoVendasDoisUltomoProdutoAdicionado == null) {
        break missingId;
      }

      id = R.id.txtFragmentoVendasDoisValorTotal;
      TextView txtFragmentoVendasDoisValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoVendasDoisValorTotal == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException, even after all
      // child lookups succeed.
      return new FragmentVendasDoisBinding((FrameLayout) rootView, anvFragmentVendasDoisEmogitriste,
          cardView51, cardView991, costFragmenteVendasDois, crvCardFragmentVendasDoisCarrinhoNovo,
          crvFragmentVendasDoisCarListaVazia, floatingSearchViewDois,
          imvFragmentoVendasDoisVoltarCategoria, progressBarFragmentoVendasDois,
          rcvFragmentoCategoriasVendasDois, rcvFragmentoVendasDoisGrade, textView1671,
          txtFragmentoVendasDoisFechada, txtFragmentoVendasDoisNomeCliente,
          txtFragmentoVendasDoisQntdProduto, txtFragmentoVendasDoisUltomoProdutoAdicionado,
          txtFragmentoVendasDoisValorTotal);
    }
    // Only reached by a break. The message carries the full resource name, e.g.
    // com.jallano.npcstore.carneiro:id/cardView51.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here is what lets bind promise a non-null result to every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
