/*
 * Inflates or wraps the layout_caixa_senha layout and holds typed references to its four required
 * child views plus its ConstraintLayout root. Both inflate overloads end in bind. bind looks each
 * view up by id under the root and builds the instance only when every one is found; otherwise it
 * throws, so a half-filled binding is never returned.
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

public final class LayoutCaixaSenhaBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as the ConstraintLayout
   * that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaOk;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final EditText txtLayoutCaixaSenha;

  private LayoutCaixaSenhaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaOk, @NonNull CardView cardView15,
      @NonNull TextView textView45, @NonNull EditText txtLayoutCaixaSenha) {
    this.rootView = rootView;
    this.btnLayoutCaixaOk = btnLayoutCaixaOk;
    this.cardView15 = cardView15;
    this.textView45 = textView45;
    this.txtLayoutCaixaSenha = txtLayoutCaixaSenha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and false makes
    // inflate return the root itself rather than the parent. Attaching is then done by hand, so
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_caixa_senha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaSenhaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnLayoutCaixaOk;
      Button btnLayoutCaixaOk = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaOk == null) {
        break missingId;
      }

      id = R.id.cardView15;
      CardView cardView15 = ViewBindings.findChildViewById(rootView, id);
      if (cardView15 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaSenha;
      EditText txtLayoutCaixaSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaSenha == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root class
      // makes this throw ClassCastException.
      return new LayoutCaixaSenhaBinding((ConstraintLayout) rootView, btnLayoutCaixaOk, cardView15,
          textView45, txtLayoutCaixaSenha);
    }
    // id still holds the value set just before the failed lookup. For example, if only cardView15
    // is absent, the button lookup passes, id becomes R.id.cardView15, that lookup returns null,
    // and the message ends with its name in package:id/cardView15 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
