/*
 * Holds the one RecyclerView that the code requires from the fragment_caixa_vendedor_admin layout,
 * under a FrameLayout root. Both inflate overloads inflate the layout and pass its root to bind,
 * which throws rather than returns if rcvFragmentListaCaixa is absent.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class FragmentCaixaVendedorAdminBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvFragmentListaCaixa;

  private FragmentCaixaVendedorAdminBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvFragmentListaCaixa) {
    this.rootView = rootView;
    this.rcvFragmentListaCaixa = rcvFragmentListaCaixa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaixaVendedorAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaixaVendedorAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind always receives the inflated
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_caixa_vendedor_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaixaVendedorAdminBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvFragmentListaCaixa;
      RecyclerView rcvFragmentListaCaixa = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentListaCaixa == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown here even though the RecyclerView was found.
      return new FragmentCaixaVendedorAdminBinding((FrameLayout) rootView, rcvFragmentListaCaixa);
    }
    // This line is reached only when the single lookup failed, so the message always names
    // rcvFragmentListaCaixa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
