/*
 * Inflates the tela_cadastrar_cliente_online layout and holds typed references to its
 * ConstraintLayout root and eight children: a Button, an ImageView, three TextViews and three
 * EditTexts. Either inflate overload hands the new tree to bind. bind checks the children in
 * declaration order and returns a binding only if all eight are present, else throws and names the
 * first missing id.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class TelaCadastrarClienteOnlineBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the root view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTelaCadastrarClienteOnlineSalvar;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final EditText txtTelaCadastrarClienteOnlineEmail;

  @NonNull
  public final EditText txtTelaCadastrarClienteOnlineNome;

  @NonNull
  public final EditText txtTelaCadastrarClienteOnlineSenha;

  /**
   * Private, so an instance comes only from bind; it stores the eight references already checked
   * for null.
   */
  private TelaCadastrarClienteOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTelaCadastrarClienteOnlineSalvar, @NonNull ImageView imageView47,
      @NonNull TextView textView106, @NonNull TextView textView107, @NonNull TextView textView108,
      @NonNull EditText txtTelaCadastrarClienteOnlineEmail,
      @NonNull EditText txtTelaCadastrarClienteOnlineNome,
      @NonNull EditText txtTelaCadastrarClienteOnlineSenha) {
    this.rootView = rootView;
    this.btnTelaCadastrarClienteOnlineSalvar = btnTelaCadastrarClienteOnlineSalvar;
    this.imageView47 = imageView47;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.txtTelaCadastrarClienteOnlineEmail = txtTelaCadastrarClienteOnlineEmail;
    this.txtTelaCadastrarClienteOnlineNome = txtTelaCadastrarClienteOnlineNome;
    this.txtTelaCadastrarClienteOnlineSenha = txtTelaCadastrarClienteOnlineSenha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaCadastrarClienteOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root is left detached
    // and unattached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaCadastrarClienteOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; addView does that
    // afterwards, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tela_cadastrar_cliente_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaCadastrarClienteOnlineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The break leaves id at the failing lookup. For example, if the Button, the ImageView and the
    // three TextViews are found but txtTelaCadastrarClienteOnlineEmail is not, id is
    // R.id.txtTelaCadastrarClienteOnlineEmail, and the last two EditText lookups never run.
    missingId: {
      id = R.id.btnTelaCadastrarClienteOnlineSalvar;
      Button btnTelaCadastrarClienteOnlineSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaCadastrarClienteOnlineSalvar == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastrarClienteOnlineEmail;
      EditText txtTelaCadastrarClienteOnlineEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastrarClienteOnlineEmail == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastrarClienteOnlineNome;
      EditText txtTelaCadastrarClienteOnlineNome = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastrarClienteOnlineNome == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastrarClienteOnlineSenha;
      EditText txtTelaCadastrarClienteOnlineSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastrarClienteOnlineSenha == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new TelaCadastrarClienteOnlineBinding((ConstraintLayout) rootView,
          btnTelaCadastrarClienteOnlineSalvar, imageView47, textView106, textView107, textView108,
          txtTelaCadastrarClienteOnlineEmail, txtTelaCadastrarClienteOnlineNome,
          txtTelaCadastrarClienteOnlineSenha);
    }
    // getResourceName gives the package:type/entry name of the missing id, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
