/*
 * Provides typed, non-null access to a CardView, a divider and five TextViews inside the
 * ConstraintLayout-rooted layout R.layout.layout_lista_ordem_producao. Both inflate overloads
 * inflate it detached, attach it only on request, and then pass it to bind. bind verifies the
 * seven children in order before calling the private constructor. Any missing id stops
 * construction and raises a NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutListaOrdemProducaoBinding implements ViewBinding {
  /**
   * Held privately, and returned through getRoot for callers that need the top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutListaOrdemProducao;

  @NonNull
  public final View divider105;

  @NonNull
  public final TextView txtLayoutListaOrdemProducaoEmpresa;

  @NonNull
  public final TextView txtLayoutListaOrdemProducaoNome;

  @NonNull
  public final TextView txtLayoutListaOrdemProducaoOp;

  @NonNull
  public final TextView txtLayoutListaOrdemProducaoReferencia;

  @NonNull
  public final TextView txtLayoutListaOrdemProducaoTempoMedio;

  /**
   * Callable only from bind. The parameters arrive in the same order bind looks them up.
   */
  private LayoutListaOrdemProducaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutListaOrdemProducao, @NonNull View divider105,
      @NonNull TextView txtLayoutListaOrdemProducaoEmpresa,
      @NonNull TextView txtLayoutListaOrdemProducaoNome,
      @NonNull TextView txtLayoutListaOrdemProducaoOp,
      @NonNull TextView txtLayoutListaOrdemProducaoReferencia,
      @NonNull TextView txtLayoutListaOrdemProducaoTempoMedio) {
    this.rootView = rootView;
    this.crvLayoutListaOrdemProducao = crvLayoutListaOrdemProducao;
    this.divider105 = divider105;
    this.txtLayoutListaOrdemProducaoEmpresa = txtLayoutListaOrdemProducaoEmpresa;
    this.txtLayoutListaOrdemProducaoNome = txtLayoutListaOrdemProducaoNome;
    this.txtLayoutListaOrdemProducaoOp = txtLayoutListaOrdemProducaoOp;
    this.txtLayoutListaOrdemProducaoReferencia = txtLayoutListaOrdemProducaoReferencia;
    this.txtLayoutListaOrdemProducaoTempoMedio = txtLayoutListaOrdemProducaoTempoMedio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaOrdemProducaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaOrdemProducaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means inflate returns the layout root itself. A non-null parent is used
    // only to derive layout params.
    View root = inflater.inflate(R.layout.layout_lista_ordem_producao, parent, false);
    if (attachToParent) {
      // Runs only when the flag is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaOrdemProducaoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // The first failed lookup breaks out with id still set to that child's id. The constructor
    // call is skipped, and control goes to the exception code below the block.
    missingId: {
      id = R.id.crvLayoutListaOrdemProducao;
      // The result is cast on assignment. A view carrying this id that is not a CardView throws
      // ClassCastException instead of being reported as missing.
      CardView crvLayoutListaOrdemProducao = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaOrdemProducao == null) {
        break missingId;
      }

      id = R.id.divider105;
      // Declared as a plain View, so any view class with this id is accepted. Only its absence
      // fails.
      View divider105 = ViewBindings.findChildViewById(rootView, id);
      if (divider105 == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaOrdemProducaoEmpresa;
      TextView txtLayoutListaOrdemProducaoEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaOrdemProducaoEmpresa == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaOrdemProducaoNome;
      TextView txtLayoutListaOrdemProducaoNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaOrdemProducaoNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaOrdemProducaoOp;
      TextView txtLayoutListaOrdemProducaoOp = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaOrdemProducaoOp == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaOrdemProducaoReferencia;
      TextView txtLayoutListaOrdemProducaoReferencia = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaOrdemProducaoReferencia == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaOrdemProducaoTempoMedio;
      TextView txtLayoutListaOrdemProducaoTempoMedio = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaOrdemProducaoTempoMedio == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new LayoutListaOrdemProducaoBinding((ConstraintLayout) rootView,
          crvLayoutListaOrdemProducao, divider105, txtLayoutListaOrdemProducaoEmpresa,
          txtLayoutListaOrdemProducaoNome, txtLayoutListaOrdemProducaoOp,
          txtLayoutListaOrdemProducaoReferencia, txtLayoutListaOrdemProducaoTempoMedio);
    }
    // Example: if the first six children exist but txtLayoutListaOrdemProducaoTempoMedio does not,
    // id holds that last id, and the message gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
