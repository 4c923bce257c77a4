/*
 * Binds the layout_caixa_separador layout: seven required views under a ConstraintLayout root,
 * among them a Button, a Spinner, an EditText and three TextViews. inflate builds the view tree
 * and hands its root to bind. bind resolves each id in field order and constructs the binding only
 * after all seven resolve. If any view is missing, it throws with the first missing id instead.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaSeparadorBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Every public field refers to a view found beneath it, so the fields
   * are only meaningful while this root is the view on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaSeparadorFinalizar;

  @NonNull
  public final CardView cardView101;

  /**
   * Typed and looked up as EditText, not Spinner, despite its prefix, so callers read it with
   * EditText methods such as getText.
   */
  @NonNull
  public final EditText spnLayoutCaixaSeparadorSenha;

  @NonNull
  public final Spinner spnLayoutCaixaSeparadorSeparador;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView164;

  private LayoutCaixaSeparadorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaSeparadorFinalizar, @NonNull CardView cardView101,
      @NonNull EditText spnLayoutCaixaSeparadorSenha,
      @NonNull Spinner spnLayoutCaixaSeparadorSeparador, @NonNull TextView textView156,
      @NonNull TextView textView159, @NonNull TextView textView164) {
    this.rootView = rootView;
    this.btnLayoutCaixaSeparadorFinalizar = btnLayoutCaixaSeparadorFinalizar;
    this.cardView101 = cardView101;
    this.spnLayoutCaixaSeparadorSenha = spnLayoutCaixaSeparadorSenha;
    this.spnLayoutCaixaSeparadorSeparador = spnLayoutCaixaSeparadorSeparador;
    this.textView156 = textView156;
    this.textView159 = textView159;
    this.textView164 = textView164;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaSeparadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, the same as calling the three-argument
    // overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaSeparadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root; the parent, if any, only
    // supplies layout params. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_caixa_separador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaSeparadorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, starting with this button. If several
      // views are missing, only the first one in that order is reported, because the block is left
      // at the first null.
      id = R.id.btnLayoutCaixaSeparadorFinalizar;
      Button btnLayoutCaixaSeparadorFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaSeparadorFinalizar == null) {
        break missingId;
      }

      id = R.id.cardView101;
      CardView cardView101 = ViewBindings.findChildViewById(rootView, id);
      if (cardView101 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to EditText on assignment. A view of
      // another class under this id would throw ClassCastException here rather than break to the
      // error message.
      id = R.id.spnLayoutCaixaSeparadorSenha;
      EditText spnLayoutCaixaSeparadorSenha = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCaixaSeparadorSenha == null) {
        break missingId;
      }

      id = R.id.spnLayoutCaixaSeparadorSeparador;
      Spinner spnLayoutCaixaSeparadorSeparador = ViewBindings.findChildViewById(rootView, id);
      if (spnLayoutCaixaSeparadorSeparador == null) {
        break missingId;
      }

      id = R.id.textView156;
      TextView textView156 = ViewBindings.findChildViewById(rootView, id);
      if (textView156 == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = ViewBindings.findChildViewById(rootView, id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView164;
      TextView textView164 = ViewBindings.findChildViewById(rootView, id);
      if (textView164 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new LayoutCaixaSeparadorBinding((ConstraintLayout) rootView,
          btnLayoutCaixaSeparadorFinalizar, cardView101, spnLayoutCaixaSeparadorSenha,
          spnLayoutCaixaSeparadorSeparador, textView156, textView159, textView164);
    }
    // Example: if textView159 is the only view absent, the six earlier lookups pass, id is left as
    // R.id.textView159, and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
