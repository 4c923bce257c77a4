/*
 * Wraps a layout whose ConstraintLayout root holds a button, a card, two text views and an edit
 * text, and gives callers typed references instead of repeated id lookups. Both inflate methods
 * build the view tree from the layout resource and hand it to bind. bind looks up each child by
 * id, fails on the first one absent, and otherwise passes all of them to the private constructor.
 * Every reference is fixed at construction, so a binding always reflects the tree it was bound to.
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

public final class LayoutCaixaAdicionarFreteBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaAdicionarFreteSalvar;

  @NonNull
  public final CardView cardView79;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final EditText txtLayoutCaixaAdicionarFreteValor;

  private LayoutCaixaAdicionarFreteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaAdicionarFreteSalvar, @NonNull CardView cardView79,
      @NonNull TextView textView143, @NonNull TextView textView144,
      @NonNull EditText txtLayoutCaixaAdicionarFreteValor) {
    this.rootView = rootView;
    this.btnLayoutCaixaAdicionarFreteSalvar = btnLayoutCaixaAdicionarFreteSalvar;
    this.cardView79 = cardView79;
    this.textView143 = textView143;
    this.textView144 = textView144;
    this.txtLayoutCaixaAdicionarFreteValor = txtLayoutCaixaAdicionarFreteValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaAdicionarFreteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater has no container to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaAdicionarFreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the root itself is returned; parent is passed only
    // for layout params. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_caixa_adicionar_frete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaAdicionarFreteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if cardView79 and textView144 are both absent, the message
      // names cardView79.
      id = R.id.btnLayoutCaixaAdicionarFreteSalvar;
      Button btnLayoutCaixaAdicionarFreteSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaAdicionarFreteSalvar == null) {
        break missingId;
      }

      id = R.id.cardView79;
      CardView cardView79 = ViewBindings.findChildViewById(rootView, id);
      if (cardView79 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaAdicionarFreteValor;
      EditText txtLayoutCaixaAdicionarFreteValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaAdicionarFreteValor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, even when
      // every child was found.
      return new LayoutCaixaAdicionarFreteBinding((ConstraintLayout) rootView,
          btnLayoutCaixaAdicionarFreteSalvar, cardView79, textView143, textView144,
          txtLayoutCaixaAdicionarFreteValor);
    }
    // getResourceName yields text of the form package:id/entry, so the message reads like "Missing
    // required view with ID: <package>:id/textView143".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
