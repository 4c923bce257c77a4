/*
 * Binds a layout_lista_carrinho_grade_tamanho view tree to four typed fields: a CardView, a plain
 * View and two TextViews. inflate builds the tree from the layout resource, attaches it to the
 * parent only when asked, and passes the root on to bind. bind resolves each child by ID in
 * declaration order and builds the object only when all four exist. A missing child ends in an
 * exception naming it instead of a binding with null fields.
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

public final class LayoutListaCarrinhoGradeTamanhoBinding implements ViewBinding {
  /**
   * Holds the root as the ConstraintLayout that bind cast it to; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutListaCarrinhoGradeTamanho;

  @NonNull
  public final View divider73;

  @NonNull
  public final TextView txtLayoutListaCarrinhoGradeTamanhoNomeTamanho;

  @NonNull
  public final TextView txtLayoutListaCarrinhoGradeTamanhoQnt;

  /**
   * Private so that instances exist only after bind has found every child.
   */
  private LayoutListaCarrinhoGradeTamanhoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutListaCarrinhoGradeTamanho, @NonNull View divider73,
      @NonNull TextView txtLayoutListaCarrinhoGradeTamanhoNomeTamanho,
      @NonNull TextView txtLayoutListaCarrinhoGradeTamanhoQnt) {
    this.rootView = rootView;
    this.crvLayoutListaCarrinhoGradeTamanho = crvLayoutListaCarrinhoGradeTamanho;
    this.divider73 = divider73;
    this.txtLayoutListaCarrinhoGradeTamanhoNomeTamanho = txtLayoutListaCarrinhoGradeTamanhoNomeTamanho;
    this.txtLayoutListaCarrinhoGradeTamanhoQnt = txtLayoutListaCarrinhoGradeTamanhoQnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaCarrinhoGradeTamanhoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaCarrinhoGradeTamanhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false even when a parent is given, so the parent only supplies layout params
    // and the attachment below stays under the flag's control.
    View root = inflater.inflate(R.layout.layout_lista_carrinho_grade_tamanho, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaCarrinhoGradeTamanhoBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first missing view for the error message.
    int id;
    // Any lookup that yields null breaks out of this block, skipping the constructor call and
    // reaching the exception code after it.
    missingId: {
      id = R.id.crvLayoutListaCarrinhoGradeTamanho;
      CardView crvLayoutListaCarrinhoGradeTamanho = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaCarrinhoGradeTamanho == null) {
        break missingId;
      }

      id = R.id.divider73;
      View divider73 = ViewBindings.findChildViewById(rootView, id);
      if (divider73 == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoGradeTamanhoNomeTamanho;
      TextView txtLayoutListaCarrinhoGradeTamanhoNomeTamanho = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoGradeTamanhoNomeTamanho == null) {
        break missingId;
      }

      // Example: if only the quantity TextView is absent, the first three lookups succeed, id ends
      // at R.id.txtLayoutListaCarrinhoGradeTamanhoQnt, and that name appears in the message.
      id = R.id.txtLayoutListaCarrinhoGradeTamanhoQnt;
      TextView txtLayoutListaCarrinhoGradeTamanhoQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoGradeTamanhoQnt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups passed.
      return new LayoutListaCarrinhoGradeTamanhoBinding((ConstraintLayout) rootView,
          crvLayoutListaCarrinhoGradeTamanho, divider73, txtLayoutListaCarrinhoGradeTamanhoNomeTamanho,
          txtLayoutListaCarrinhoGradeTamanhoQnt);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // spotted by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
