/*
 * Holds typed references to the views of the fragment_lista_orcamento layout so callers need no
 * findViewById calls of their own. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up the six child views by id in a fixed order and only then calls the
 * private constructor, so every public field is final and non-null. A caller that already has the
 * root view can call bind directly. If a required view is absent, bind throws a
 * NullPointerException naming the first absent id rather than returning a partial binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.jallano.npcstore.carneiro.R;

public final class FragmentListaOrcamentoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to FrameLayout, so the layout's top element must be a
   * FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView anvFragmentListaOrcamentoEmogitriste;

  @NonNull
  public final CardView cardView37;

  @NonNull
  public final CardView crvFragmentListaOrcamentosCarListaVazia;

  /**
   * Bound from the id floating_search_viewListaOrcamentos. The field name drops the underscores,
   * so search for the id form in the layout file.
   */
  @NonNull
  public final FloatingSearchView floatingSearchViewListaOrcamentos;

  @NonNull
  public final RecyclerView rcvFragmentListaOrcamento;

  @NonNull
  public final TextView textView167;

  private FragmentListaOrcamentoBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView anvFragmentListaOrcamentoEmogitriste,
      @NonNull CardView cardView37, @NonNull CardView crvFragmentListaOrcamentosCarListaVazia,
      @NonNull FloatingSearchView floatingSearchViewListaOrcamentos,
      @NonNull RecyclerView rcvFragmentListaOrcamento, @NonNull TextView textView167) {
    this.rootView = rootView;
    this.anvFragmentListaOrcamentoEmogitriste = anvFragmentListaOrcamentoEmogitriste;
    this.cardView37 = cardView37;
    this.crvFragmentListaOrcamentosCarListaVazia = crvFragmentListaOrcamentosCarListaVazia;
    this.floatingSearchViewListaOrcamentos = floatingSearchViewListaOrcamentos;
    this.rcvFragmentListaOrcamento = rcvFragmentListaOrcamento;
    this.textView167 = textView167;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaOrcamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaOrcamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because with true the inflater returns the parent
    // rather than the layout root, and bind would search and cast the wrong view. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_lista_orcamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaOrcamentoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anvFragmentListaOrcamentoEmogitriste;
      LottieAnimationView anvFragmentListaOrcamentoEmogitriste = ViewBindings.findChildViewById(rootView, id);
      if (anvFragmentListaOrcamentoEmogitriste == null) {
        break missingId;
      }

      id = R.id.cardView37;
      CardView cardView37 = ViewBindings.findChildViewById(rootView, id);
      if (cardView37 == null) {
        break missingId;
      }

      id = R.id.crvFragmentListaOrcamentosCarListaVazia;
      CardView crvFragmentListaOrcamentosCarListaVazia = ViewBindings.findChildViewById(rootView, id);
      if (crvFragmentListaOrcamentosCarListaVazia == null) {
        break missingId;
      }

      id = R.id.floating_search_viewListaOrcamentos;
      FloatingSearchView floatingSearchViewListaOrcamentos = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewListaOrcamentos == null) {
        break missingId;
      }

      id = R.id.rcvFragmentListaOrcamento;
      RecyclerView rcvFragmentListaOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentListaOrcamento == null) {
        break missingId;
      }

      id = R.id.textView167;
      TextView textView167 = ViewBindings.findChildViewById(rootView, id);
      if (textView167 == null) {
        break missingId;
      }

      return new FragmentListaOrcamentoBinding((FrameLayout) rootView,
          anvFragmentListaOrcamentoEmogitriste, cardView37, crvFragmentListaOrcamentosCarListaVazia,
          floatingSearchViewListaOrcamentos, rcvFragmentListaOrcamento, textView167);
    }
    // Example: if every view but rcvFragmentListaOrcamento is found, id still holds
    // R.id.rcvFragmentListaOrcamento here. getResourceName turns it into the package:type/entry
    // name ending in id/rcvFragmentListaOrcamento, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
