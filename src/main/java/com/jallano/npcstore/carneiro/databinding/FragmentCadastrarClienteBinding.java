/*
 * Binds the fragment_cadastrar_cliente layout to typed fields. These are a FrameLayout root, a
 * save Button, a Spinner, seven TextViews, and five EditTexts named for Nome, Email, Fone, Senha
 * and ConfirmaSenha. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up all fourteen children in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class FragmentCadastrarClienteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFragmentoCadastrarClienteSalvar;

  @NonNull
  public final Spinner spinnerFragmentoCadastrarClienteEmpresa;

  /**
   * The label TextViews are bound like the input fields, so removing any one of them from the
   * layout makes bind throw, even if no code reads it.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final EditText txtFragmentoCadastrarClienteConfirmaSenha;

  @NonNull
  public final EditText txtFragmentoCadastrarClienteEmail;

  @NonNull
  public final EditText txtFragmentoCadastrarClienteFone;

  @NonNull
  public final EditText txtFragmentoCadastrarClienteNome;

  @NonNull
  public final EditText txtFragmentoCadastrarClienteSenha;

  /**
   * Private, so instances come only from bind, and every field is set once and never changes.
   */
  private FragmentCadastrarClienteBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFragmentoCadastrarClienteSalvar,
      @NonNull Spinner spinnerFragmentoCadastrarClienteEmpresa, @NonNull TextView textView3,
      @NonNull TextView textView32, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull EditText txtFragmentoCadastrarClienteConfirmaSenha,
      @NonNull EditText txtFragmentoCadastrarClienteEmail,
      @NonNull EditText txtFragmentoCadastrarClienteFone,
      @NonNull EditText txtFragmentoCadastrarClienteNome,
      @NonNull EditText txtFragmentoCadastrarClienteSenha) {
    this.rootView = rootView;
    this.btnFragmentoCadastrarClienteSalvar = btnFragmentoCadastrarClienteSalvar;
    this.spinnerFragmentoCadastrarClienteEmpresa = spinnerFragmentoCadastrarClienteEmpresa;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtFragmentoCadastrarClienteConfirmaSenha = txtFragmentoCadastrarClienteConfirmaSenha;
    this.txtFragmentoCadastrarClienteEmail = txtFragmentoCadastrarClienteEmail;
    this.txtFragmentoCadastrarClienteFone = txtFragmentoCadastrarClienteFone;
    this.txtFragmentoCadastrarClienteNome = txtFragmentoCadastrarClienteNome;
    this.txtFragmentoCadastrarClienteSenha = txtFragmentoCadastrarClienteSenha;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This root is what a host attaches or returns as the fragment's view; all the other fields
    // are descendants of it.
    return rootView;
  }

  @NonNull
  public static FragmentCadastrarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastrarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params, while false keeps inflate from attaching
    // the view. That way the returned root is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_cadastrar_cliente, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadastrarClienteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, and a null result breaks out of this labelled block
    // with id still naming that view. For example, if textView5 is absent, the lookups stop there
    // and the later views are never searched. The lookup order thus decides which missing id gets
    // reported.
    missingId: {
      id = R.id.btnFragmentoCadastrarClienteSalvar;
      Button btnFragmentoCadastrarClienteSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentoCadastrarClienteSalvar == null) {
        break missingId;
      }

      id = R.id.spinnerFragmentoCadastrarClienteEmpresa;
      Spinner spinnerFragmentoCadastrarClienteEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFragmentoCadastrarClienteEmpresa == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarClienteConfirmaSenha;
      EditText txtFragmentoCadastrarClienteConfirmaSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarClienteConfirmaSenha == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarClienteEmail;
      EditText txtFragmentoCadastrarClienteEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarClienteEmail == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarClienteFone;
      EditText txtFragmentoCadastrarClienteFone = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarClienteFone == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarClienteNome;
      EditText txtFragmentoCadastrarClienteNome = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarClienteNome == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarClienteSenha;
      EditText txtFragmentoCadastrarClienteSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarClienteSenha == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root is cast to FrameLayout, so a
      // layout with a different root type throws ClassCastException here.
      return new FragmentCadastrarClienteBinding((FrameLayout) rootView,
          btnFragmentoCadastrarClienteSalvar, spinnerFragmentoCadastrarClienteEmpresa, textView3,
          textView32, textView5, textView6, textView7, textView8, textView9,
          txtFragmentoCadastrarClienteConfirmaSenha, txtFragmentoCadastrarClienteEmail,
          txtFragmentoCadastrarClienteFone, txtFragmentoCadastrarClienteNome,
          txtFragmentoCadastrarClienteSenha);
    }
    // getResourceName gives the full "package:id/name" form, so a missing textView5 yields a
    // message ending in ":id/textView5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
