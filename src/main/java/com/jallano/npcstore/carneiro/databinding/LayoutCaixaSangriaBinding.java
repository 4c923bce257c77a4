/*
 * Binds R.layout.layout_caixa_sangria to seven required views (a Button, a CardView, three
 * TextViews and two EditTexts) under a ConstraintLayout root. inflate builds the tree, optionally
 * attaches it, and hands it to bind. bind checks the ids one by one and constructs the binding
 * only when all are present. The object keeps no state beyond these view references.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaSangriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaSangriaSalvar;

  @NonNull
  public final CardView cardView77;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView137;

  /**
   * The binding never reads or resets the two EditText fields; their contents are handled entirely
   * by callers.
   */
  @NonNull
  public final EditText txtLayoutCaixaSangriaMotivo;

  @NonNull
  public final EditText txtLayoutCaixaSangriaValor;

  private LayoutCaixaSangriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaSangriaSalvar, @NonNull CardView cardView77,
      @NonNull TextView textView135, @NonNull TextView textView136, @NonNull TextView textView137,
      @NonNull EditText txtLayoutCaixaSangriaMotivo, @NonNull EditText txtLayoutCaixaSangriaValor) {
    this.rootView = rootView;
    this.btnLayoutCaixaSangriaSalvar = btnLayoutCaixaSangriaSalvar;
    this.cardView77 = cardView77;
    this.textView135 = textView135;
    this.textView136 = textView136;
    this.textView137 = textView137;
    this.txtLayoutCaixaSangriaMotivo = txtLayoutCaixaSangriaMotivo;
    this.txtLayoutCaixaSangriaValor = txtLayoutCaixaSangriaValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaSangriaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaSangriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root rather than parent; the root
    // is then added by hand. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_caixa_sangria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaSangriaBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing.
    int id;
    // Seven lookups in field order. If only txtLayoutCaixaSangriaValor is missing, six searches
    // succeed and the seventh returns null. No binding is built, and the exception names that id.
    missingId: {
      id = R.id.btnLayoutCaixaSangriaSalvar;
      Button btnLayoutCaixaSangriaSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaSangriaSalvar == null) {
        break missingId;
      }

      id = R.id.cardView77;
      CardView cardView77 = ViewBindings.findChildViewById(rootView, id);
      if (cardView77 == null) {
        break missingId;
      }

      id = R.id.textView135;
      TextView textView135 = ViewBindings.findChildViewById(rootView, id);
      if (textView135 == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = ViewBindings.findChildViewById(rootView, id);
      if (textView136 == null) {
        break missingId;
      }

      id = R.id.textView137;
      TextView textView137 = ViewBindings.findChildViewById(rootView, id);
      if (textView137 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaSangriaMotivo;
      EditText txtLayoutCaixaSangriaMotivo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaSangriaMotivo == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaSangriaValor;
      EditText txtLayoutCaixaSangriaValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaSangriaValor == null) {
        break missingId;
      }

      return new LayoutCaixaSangriaBinding((ConstraintLayout) rootView,
          btnLayoutCaixaSangriaSalvar, cardView77, textView135, textView136, textView137,
          txtLayoutCaixaSangriaMotivo, txtLayoutCaixaSangriaValor);
    }
    // Failure surfaces as an unchecked NullPointerException, so a layout lacking any of the seven
    // ids ends inflate or bind with that exception unless the caller catches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
