/*
 * Wraps the ConstraintLayout root of R.layout.tela_acompanha_producao with typed references to
 * four child views: a CardView, a Material FloatingActionButton, a RecyclerView and a TextView.
 * Callers either inflate the layout through inflate, which passes the new root to bind, or call
 * bind on an existing tree. bind checks every id in declaration order and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance always has all
 * four views set.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

public final class TelaAcompanhaProducaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final FloatingActionButton fltTelaAcompanhaProducaoSair;

  @NonNull
  public final RecyclerView rcvTelaAcompanhaProducao;

  @NonNull
  public final TextView txtTelaAcompanhaProducaoQntpcsTotal;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private TelaAcompanhaProducaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView4, @NonNull FloatingActionButton fltTelaAcompanhaProducaoSair,
      @NonNull RecyclerView rcvTelaAcompanhaProducao,
      @NonNull TextView txtTelaAcompanhaProducaoQntpcsTotal) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.fltTelaAcompanhaProducaoSair = fltTelaAcompanhaProducaoSair;
    this.rcvTelaAcompanhaProducao = rcvTelaAcompanhaProducao;
    this.txtTelaAcompanhaProducaoQntpcsTotal = txtTelaAcompanhaProducaoQntpcsTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaAcompanhaProducaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout attributes do not become layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaAcompanhaProducaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the return value is the inflated root rather than
    // parent. parent is still passed for layout params, and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tela_acompanha_producao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaAcompanhaProducaoBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view's resource id. A null result breaks out with id
    // naming the absent view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.fltTelaAcompanhaProducaoSair;
      FloatingActionButton fltTelaAcompanhaProducaoSair = ViewBindings.findChildViewById(rootView, id);
      if (fltTelaAcompanhaProducaoSair == null) {
        break missingId;
      }

      id = R.id.rcvTelaAcompanhaProducao;
      RecyclerView rcvTelaAcompanhaProducao = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaAcompanhaProducao == null) {
        break missingId;
      }

      id = R.id.txtTelaAcompanhaProducaoQntpcsTotal;
      TextView txtTelaAcompanhaProducaoQntpcsTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaAcompanhaProducaoQntpcsTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new TelaAcompanhaProducaoBinding((ConstraintLayout) rootView, cardView4,
          fltTelaAcompanhaProducaoSair, rcvTelaAcompanhaProducao,
          txtTelaAcompanhaProducaoQntpcsTotal);
    }
    // Reached only after a break. The numeric id is converted to its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
