/*
 * Gives typed access to the views of layout_lista_servicos_final: a nested ConstraintLayout, a
 * CardView, an ImageView and three TextViews under a ConstraintLayout root. Callers either inflate
 * the layout or pass an existing root to bind. Both routes converge on bind, which resolves all
 * six children by id before the private constructor runs. A missing child stops binding with an
 * exception that names it. The resulting instance only holds final references and returns its root
 * through getRoot.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutListaServicosFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by searching inside rootView, so it is a separate ConstraintLayout from the outer root
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout carde;

  @NonNull
  public final CardView crvLayoutListaServicoFinal;

  @NonNull
  public final ImageView imvLayoutListaServicosFinalExcluir;

  @NonNull
  public final TextView txtLayoutListaServicosFinalDescricao;

  @NonNull
  public final TextView txtLayoutListaServicosFinalNome;

  @NonNull
  public final TextView txtLayoutListaServicosFinalValor;

  private LayoutListaServicosFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carde, @NonNull CardView crvLayoutListaServicoFinal,
      @NonNull ImageView imvLayoutListaServicosFinalExcluir,
      @NonNull TextView txtLayoutListaServicosFinalDescricao,
      @NonNull TextView txtLayoutListaServicosFinalNome,
      @NonNull TextView txtLayoutListaServicosFinalValor) {
    this.rootView = rootView;
    this.carde = carde;
    this.crvLayoutListaServicoFinal = crvLayoutListaServicoFinal;
    this.imvLayoutListaServicosFinalExcluir = imvLayoutListaServicosFinalExcluir;
    this.txtLayoutListaServicosFinalDescricao = txtLayoutListaServicosFinalDescricao;
    this.txtLayoutListaServicosFinalNome = txtLayoutListaServicosFinalNome;
    this.txtLayoutListaServicosFinalValor = txtLayoutListaServicosFinalValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaServicosFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflater cannot apply the root's layout_ attributes. The
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaServicosFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params; attachment is never delegated to the
    // inflater. That way bind gets the inflated root and not the container, and the manual addView
    // below honours attachToParent.
    View root = inflater.inflate(R.layout.layout_lista_servicos_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaServicosFinalBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores the id it is about to look up, then breaks out on a null
    // result. Falling out of the block therefore means exactly one lookup failed, and id
    // identifies it. Reaching the return means all six views were found.
    missingId: {
      id = R.id.carde;
      ConstraintLayout carde = ViewBindings.findChildViewById(rootView, id);
      if (carde == null) {
        break missingId;
      }

      id = R.id.crvLayoutListaServicoFinal;
      CardView crvLayoutListaServicoFinal = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaServicoFinal == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaServicosFinalExcluir;
      ImageView imvLayoutListaServicosFinalExcluir = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaServicosFinalExcluir == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaServicosFinalDescricao;
      TextView txtLayoutListaServicosFinalDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaServicosFinalDescricao == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaServicosFinalNome;
      TextView txtLayoutListaServicosFinalNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaServicosFinalNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaServicosFinalValor;
      TextView txtLayoutListaServicosFinalValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaServicosFinalValor == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Any other root type throws
      // ClassCastException, and only after all six lookups have already succeeded.
      return new LayoutListaServicosFinalBinding((ConstraintLayout) rootView, carde,
          crvLayoutListaServicoFinal, imvLayoutListaServicosFinalExcluir,
          txtLayoutListaServicosFinalDescricao, txtLayoutListaServicosFinalNome,
          txtLayoutListaServicosFinalValor);
    }
    // Reached only through a break; getResourceName converts the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
