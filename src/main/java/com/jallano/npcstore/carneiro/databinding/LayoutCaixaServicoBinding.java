/*
 * Binds the layout_caixa_servico layout, which holds a CardView, a FloatingSearchView from the
 * floatingsearchview library and a RecyclerView under a ConstraintLayout root. inflate creates the
 * tree and passes its root to bind. bind resolves the three views by id and returns a binding only
 * when all of them exist; otherwise it throws, naming the first missing id.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaServicoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView105;

  /**
   * Filled from R.id.floating_search_viewFragmentOrdemServico, whose spelling differs from the
   * field name. Search the layout for that id, not for the field name.
   */
  @NonNull
  public final FloatingSearchView floatingSearchViewFragmentOrdemServico;

  @NonNull
  public final RecyclerView rcvFragmentOrdemServico;

  private LayoutCaixaServicoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView105,
      @NonNull FloatingSearchView floatingSearchViewFragmentOrdemServico,
      @NonNull RecyclerView rcvFragmentOrdemServico) {
    this.rootView = rootView;
    this.cardView105 = cardView105;
    this.floatingSearchViewFragmentOrdemServico = floatingSearchViewFragmentOrdemServico;
    this.rcvFragmentOrdemServico = rcvFragmentOrdemServico;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaServicoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_caixa_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaServicoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks go cardView105, then the search view, then the RecyclerView; the first null ends the
    // block with id set to that view's id.
    missingId: {
      id = R.id.cardView105;
      CardView cardView105 = ViewBindings.findChildViewById(rootView, id);
      if (cardView105 == null) {
        break missingId;
      }

      id = R.id.floating_search_viewFragmentOrdemServico;
      FloatingSearchView floatingSearchViewFragmentOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewFragmentOrdemServico == null) {
        break missingId;
      }

      id = R.id.rcvFragmentOrdemServico;
      RecyclerView rcvFragmentOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentOrdemServico == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new LayoutCaixaServicoBinding((ConstraintLayout) rootView, cardView105,
          floatingSearchViewFragmentOrdemServico, rcvFragmentOrdemServico);
    }
    // Example: with the RecyclerView missing, the first two lookups pass, id stays
    // R.id.rcvFragmentOrdemServico, and the message ends with its
    // package:id/rcvFragmentOrdemServico resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
