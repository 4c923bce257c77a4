/*
 * Binds the views of layout_caixa_fundo_caixa to final fields. inflate produces the root view and
 * passes it to bind, which finds each of the seven required children by id and builds the instance
 * only if none is missing. getRoot then returns that root ConstraintLayout for the caller to
 * display or attach.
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

public final class LayoutCaixaFundoCaixaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaFundoSalvar;

  @NonNull
  public final CardView cardView39;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView62;

  /**
   * txtLayoutCaixaFundoSenha and txtLayoutCaixaFundoValor are the only EditText fields; the
   * widgets named textView are bound as TextView.
   */
  @NonNull
  public final EditText txtLayoutCaixaFundoSenha;

  @NonNull
  public final EditText txtLayoutCaixaFundoValor;

  /**
   * Private; bind calls it only after every lookup returned a view.
   */
  private LayoutCaixaFundoCaixaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaFundoSalvar, @NonNull CardView cardView39,
      @NonNull TextView textView16, @NonNull TextView textView53, @NonNull TextView textView62,
      @NonNull EditText txtLayoutCaixaFundoSenha, @NonNull EditText txtLayoutCaixaFundoValor) {
    this.rootView = rootView;
    this.btnLayoutCaixaFundoSalvar = btnLayoutCaixaFundoSalvar;
    this.cardView39 = cardView39;
    this.textView16 = textView16;
    this.textView53 = textView53;
    this.textView62 = textView62;
    this.txtLayoutCaixaFundoSenha = txtLayoutCaixaFundoSenha;
    this.txtLayoutCaixaFundoValor = txtLayoutCaixaFundoValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaFundoCaixaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result stays detached, and the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaFundoCaixaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToRoot is false because attachment is done
    // explicitly below.
    View root = inflater.inflate(R.layout.layout_caixa_fundo_caixa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaFundoCaixaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnLayoutCaixaFundoSalvar;
      Button btnLayoutCaixaFundoSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaFundoSalvar == null) {
        break missingId;
      }

      id = R.id.cardView39;
      CardView cardView39 = ViewBindings.findChildViewById(rootView, id);
      if (cardView39 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaFundoSenha;
      EditText txtLayoutCaixaFundoSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaFundoSenha == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaFundoValor;
      EditText txtLayoutCaixaFundoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaFundoValor == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutCaixaFundoCaixaBinding((ConstraintLayout) rootView,
          btnLayoutCaixaFundoSalvar, cardView39, textView16, textView53, textView62,
          txtLayoutCaixaFundoSenha, txtLayoutCaixaFundoValor);
    }
    // Example: if only txtLayoutCaixaFundoValor is absent, the six earlier lookups pass, id keeps
    // R.id.txtLayoutCaixaFundoValor, and the message ends with id/txtLayoutCaixaFundoValor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
