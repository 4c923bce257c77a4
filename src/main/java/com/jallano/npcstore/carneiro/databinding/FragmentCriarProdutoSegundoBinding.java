/*
 * Holds direct references to the three views of the fragment_criar_produto_segundo layout (a
 * Button, a FloatingActionButton and a RecyclerView) so callers need no repeated id lookups. Both
 * inflate overloads build that layout and pass its root to bind. bind resolves each id in turn and
 * either constructs the binding or throws, naming the first view it could not find.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

public final class FragmentCriarProdutoSegundoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFragmentoCriarProdutoSegundoAvancar;

  @NonNull
  public final FloatingActionButton fltFragmentCriarProdutoSegundoCriarCor;

  @NonNull
  public final RecyclerView rcvCriarProdutoFrgmentoCor;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentCriarProdutoSegundoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFragmentoCriarProdutoSegundoAvancar,
      @NonNull FloatingActionButton fltFragmentCriarProdutoSegundoCriarCor,
      @NonNull RecyclerView rcvCriarProdutoFrgmentoCor) {
    this.rootView = rootView;
    this.btnFragmentoCriarProdutoSegundoAvancar = btnFragmentoCriarProdutoSegundoAvancar;
    this.fltFragmentCriarProdutoSegundoCriarCor = fltFragmentCriarProdutoSegundoCriarCor;
    this.rcvCriarProdutoFrgmentoCor = rcvCriarProdutoFrgmentoCor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCriarProdutoSegundoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCriarProdutoSegundoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_criar_produto_segundo, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCriarProdutoSegundoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.btnFragmentoCriarProdutoSegundoAvancar;
      Button btnFragmentoCriarProdutoSegundoAvancar = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentoCriarProdutoSegundoAvancar == null) {
        break missingId;
      }

      id = R.id.fltFragmentCriarProdutoSegundoCriarCor;
      FloatingActionButton fltFragmentCriarProdutoSegundoCriarCor = ViewBindings.findChildViewById(rootView, id);
      if (fltFragmentCriarProdutoSegundoCriarCor == null) {
        break missingId;
      }

      id = R.id.rcvCriarProdutoFrgmentoCor;
      RecyclerView rcvCriarProdutoFrgmentoCor = ViewBindings.findChildViewById(rootView, id);
      if (rcvCriarProdutoFrgmentoCor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentCriarProdutoSegundoBinding((FrameLayout) rootView,
          btnFragmentoCriarProdutoSegundoAvancar, fltFragmentCriarProdutoSegundoCriarCor,
          rcvCriarProdutoFrgmentoCor);
    }
    // If the floating action button is absent, id is R.id.fltFragmentCriarProdutoSegundoCriarCor,
    // and getResourceName puts it in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
