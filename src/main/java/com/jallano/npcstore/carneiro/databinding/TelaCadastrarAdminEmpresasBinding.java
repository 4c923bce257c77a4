/*
 * Inflates the tela_cadastrar_admin_empresas layout and holds typed references to its
 * ConstraintLayout root and twelve children: one Button, one ImageView, five TextViews and five
 * EditTexts. Both inflate overloads lead to bind, which is the only place an instance is
 * constructed. A binding therefore exists only when every one of the twelve lookups succeeded, and
 * callers can use the public fields without null checks.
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

public final class TelaCadastrarAdminEmpresasBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than as a public field; it is the view bind was called with,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTelaCadastrarAdminEmpresasSalvar;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView150;

  /**
   * The EditText fields point straight into the inflated tree, so text read or set through them is
   * the text shown on screen; this class holds the references and does nothing with their
   * contents.
   */
  @NonNull
  public final EditText txtTelaCadastrarAdminEmpresasCpf;

  @NonNull
  public final EditText txtTelaCadastrarAdminEmpresasEmail;

  @NonNull
  public final EditText txtTelaCadastrarAdminEmpresasFone;

  @NonNull
  public final EditText txtTelaCadastrarAdminEmpresasNome;

  @NonNull
  public final EditText txtTelaCadastrarAdminEmpresasSenha;

  /**
   * Private, so callers must go through bind or inflate; it stores the references that bind has
   * already checked for null.
   */
  private TelaCadastrarAdminEmpresasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTelaCadastrarAdminEmpresasSalvar, @NonNull ImageView imageView55,
      @NonNull TextView textView145, @NonNull TextView textView147, @NonNull TextView textView148,
      @NonNull TextView textView149, @NonNull TextView textView150,
      @NonNull EditText txtTelaCadastrarAdminEmpresasCpf,
      @NonNull EditText txtTelaCadastrarAdminEmpresasEmail,
      @NonNull EditText txtTelaCadastrarAdminEmpresasFone,
      @NonNull EditText txtTelaCadastrarAdminEmpresasNome,
      @NonNull EditText txtTelaCadastrarAdminEmpresasSenha) {
    this.rootView = rootView;
    this.btnTelaCadastrarAdminEmpresasSalvar = btnTelaCadastrarAdminEmpresasSalvar;
    this.imageView55 = imageView55;
    this.textView145 = textView145;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.textView150 = textView150;
    this.txtTelaCadastrarAdminEmpresasCpf = txtTelaCadastrarAdminEmpresasCpf;
    this.txtTelaCadastrarAdminEmpresasEmail = txtTelaCadastrarAdminEmpresasEmail;
    this.txtTelaCadastrarAdminEmpresasFone = txtTelaCadastrarAdminEmpresasFone;
    this.txtTelaCadastrarAdminEmpresasNome = txtTelaCadastrarAdminEmpresasNome;
    this.txtTelaCadastrarAdminEmpresasSenha = txtTelaCadastrarAdminEmpresasSenha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaCadastrarAdminEmpresasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root is created detached and without parent
    // layout params, and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaCadastrarAdminEmpresasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied afterwards with addView; with
    // true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tela_cadastrar_admin_empresas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaCadastrarAdminEmpresasBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call. For
    // example, if the first seven views are found but txtTelaCadastrarAdminEmpresasCpf is not, id
    // holds R.id.txtTelaCadastrarAdminEmpresasCpf at the break, and the four remaining lookups do
    // not run.
    missingId: {
      id = R.id.btnTelaCadastrarAdminEmpresasSalvar;
      Button btnTelaCadastrarAdminEmpresasSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaCadastrarAdminEmpresasSalvar == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = ViewBindings.findChildViewById(rootView, id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = ViewBindings.findChildViewById(rootView, id);
      if (textView145 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = ViewBindings.findChildViewById(rootView, id);
      if (textView148 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = ViewBindings.findChildViewById(rootView, id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.textView150;
      TextView textView150 = ViewBindings.findChildViewById(rootView, id);
      if (textView150 == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastrarAdminEmpresasCpf;
      EditText txtTelaCadastrarAdminEmpresasCpf = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastrarAdminEmpresasCpf == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastrarAdminEmpresasEmail;
      EditText txtTelaCadastrarAdminEmpresasEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastrarAdminEmpresasEmail == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastrarAdminEmpresasFone;
      EditText txtTelaCadastrarAdminEmpresasFone = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastrarAdminEmpresasFone == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastrarAdminEmpresasNome;
      EditText txtTelaCadastrarAdminEmpresasNome = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastrarAdminEmpresasNome == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastrarAdminEmpresasSenha;
      EditText txtTelaCadastrarAdminEmpresasSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastrarAdminEmpresasSenha == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast throws a
      // ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new TelaCadastrarAdminEmpresasBinding((ConstraintLayout) rootView,
          btnTelaCadastrarAdminEmpresasSalvar, imageView55, textView145, textView147, textView148,
          textView149, textView150, txtTelaCadastrarAdminEmpresasCpf,
          txtTelaCadastrarAdminEmpresasEmail, txtTelaCadastrarAdminEmpresasFone,
          txtTelaCadastrarAdminEmpresasNome, txtTelaCadastrarAdminEmpresasSenha);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
