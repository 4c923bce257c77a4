/*
 * Binds the views of the layout_lista_dash_producao layout (a CardView, a divider view and two
 * TextViews) to typed, non-null fields. inflate builds the view tree and passes it to bind, which
 * looks up the four ids in order. bind returns a binding only when all four are found; otherwise
 * it throws a NullPointerException naming the first missing id.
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

/**
 * The private constructor means bind is the only way to obtain an instance, so the four view
 * fields are always populated.
 */
public final class LayoutListaDashProducaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutListaDahsProducao;

  @NonNull
  public final View divider104;

  @NonNull
  public final TextView txtLayoutListaDahsProducaoTitulo;

  @NonNull
  public final TextView txtLayoutListaDahsProducaoValor;

  /**
   * The argument order follows the call in bind, and the two TextView parameters must not be
   * swapped.
   */
  private LayoutListaDashProducaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutListaDahsProducao, @NonNull View divider104,
      @NonNull TextView txtLayoutListaDahsProducaoTitulo,
      @NonNull TextView txtLayoutListaDahsProducaoValor) {
    this.rootView = rootView;
    this.crvLayoutListaDahsProducao = crvLayoutListaDahsProducao;
    this.divider104 = divider104;
    this.txtLayoutListaDahsProducaoTitulo = txtLayoutListaDahsProducaoTitulo;
    this.txtLayoutListaDahsProducaoValor = txtLayoutListaDahsProducaoValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaDashProducaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaDashProducaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The following check adds it to the parent
    // only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lista_dash_producao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaDashProducaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks straight to the throw with id set to the id that failed. For
    // example, if the card and divider104 are found but the title text is not, the message names
    // txtLayoutListaDahsProducaoTitulo.
    missingId: {
      id = R.id.crvLayoutListaDahsProducao;
      CardView crvLayoutListaDahsProducao = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaDahsProducao == null) {
        break missingId;
      }

      id = R.id.divider104;
      View divider104 = ViewBindings.findChildViewById(rootView, id);
      if (divider104 == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaDahsProducaoTitulo;
      TextView txtLayoutListaDahsProducaoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaDahsProducaoTitulo == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaDahsProducaoValor;
      TextView txtLayoutListaDahsProducaoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaDahsProducaoValor == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to ConstraintLayout, which
      // throws a ClassCastException for any other root type.
      return new LayoutListaDashProducaoBinding((ConstraintLayout) rootView,
          crvLayoutListaDahsProducao, divider104, txtLayoutListaDahsProducaoTitulo,
          txtLayoutListaDahsProducaoValor);
    }
    // Looks up the resource name of the missing id so the error identifies the view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
