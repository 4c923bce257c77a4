/*
 * Binds the views of the tela_cadastrar_empresas layout to typed, final fields, so screen code can
 * reach one Button, one Spinner, 23 TextViews and 22 EditTexts without looking up IDs itself. Both
 * inflate overloads create the view tree and pass its root to bind. bind resolves every ID beneath
 * that root and only then calls the private constructor. Callers may also call bind directly on a
 * tree inflated elsewhere. A finished binding holds no null view, because any absent ID makes bind
 * throw instead of returning, and getRoot gives back the top ConstraintLayout the fields were
 * found under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class TelaCadastrarEmpresasBinding implements ViewBinding {
  /**
   * Holds the same object bind received, after its cast to ConstraintLayout. Every child field
   * below was found by searching beneath this view, so the fields stay valid only as long as this
   * tree is the one on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final so callers can attach listeners to the button directly. It is assigned once
   * in the constructor and is never null, because bind refuses to build a binding without it.
   */
  @NonNull
  public final Button btnTelaCadastroEmpresaSalvar;

  /**
   * Held as a plain Spinner. Nothing in this class sets an adapter or a selection, so any items it
   * offers come from the layout or from caller code.
   */
  @NonNull
  public final Spinner spnTelaCadastroEmpresaStatus;

  /**
   * This is the first of the 23 TextView fields whose names carry only a number. The class only
   * looks them up and stores them; it reads and writes none of their text.
   */
  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView209;

  @NonNull
  public final TextView textView210;

  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView textView212;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView214;

  @NonNull
  public final TextView textView215;

  @NonNull
  public final TextView textView216;

  @NonNull
  public final TextView textView217;

  @NonNull
  public final TextView textView218;

  @NonNull
  public final TextView textView219;

  @NonNull
  public final TextView textView220;

  @NonNull
  public final TextView textView221;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView223;

  @NonNull
  public final TextView textView224;

  @NonNull
  public final TextView textView225;

  @NonNull
  public final TextView textView226;

  @NonNull
  public final TextView textView227;

  @NonNull
  public final TextView textView231;

  @NonNull
  public final TextView textView273;

  @NonNull
  public final TextView textView294;

  /**
   * This is the first of the 22 EditText fields. The binding keeps references to the widgets, not
   * to their contents, so a caller that needs a value must read getText() at that moment instead
   * of expecting a copy here.
   */
  @NonNull
  public final EditText txtTelaCadastroEmpresaBairro;

  @NonNull
  public final EditText txtTelaCadastroEmpresaCep;

  @NonNull
  public final EditText txtTelaCadastroEmpresaCnae;

  @NonNull
  public final EditText txtTelaCadastroEmpresaComplemento;

  @NonNull
  public final EditText txtTelaCadastroEmpresaCpfCnpj;

  @NonNull
  public final EditText txtTelaCadastroEmpresaDia;

  @NonNull
  public final EditText txtTelaCadastroEmpresaEmail;

  @NonNull
  public final EditText txtTelaCadastroEmpresaEndereco;

  @NonNull
  public final EditText txtTelaCadastroEmpresaEstado;

  @NonNull
  public final EditText txtTelaCadastroEmpresaFoneDono;

  @NonNull
  public final EditText txtTelaCadastroEmpresaFoneLoja;

  @NonNull
  public final EditText txtTelaCadastroEmpresaInscricaoEstadual;

  @NonNull
  public final EditText txtTelaCadastroEmpresaInstricaoMunicipal;

  @NonNull
  public final EditText txtTelaCadastroEmpresaLougradouro;

  @NonNull
  public final EditText txtTelaCadastroEmpresaMensa;

  @NonNull
  public final EditText txtTelaCadastroEmpresaMunicipio;

  @NonNull
  public final EditText txtTelaCadastroEmpresaNomeDono;

  @NonNull
  public final EditText txtTelaCadastroEmpresaNomeLoja;

  @NonNull
  public final EditText txtTelaCadastroEmpresaNumerCasa;

  @NonNull
  public final EditText txtTelaCadastroEmpresaQntAtacado;

  @NonNull
  public final EditText txtTelaCadastroEmpresaRazaoSocial;

  @NonNull
  public final EditText txtTelaCadastroEmpresaSenha;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * every argument. Many parameters share the type TextView or EditText, so the order here must
   * match the call in bind exactly; a swapped pair would still compile but would wire the wrong
   * widget to a field.
   */
  private TelaCadastrarEmpresasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTelaCadastroEmpresaSalvar, @NonNull Spinner spnTelaCadastroEmpresaStatus,
      @NonNull TextView textView151, @NonNull TextView textView209, @NonNull TextView textView210,
      @NonNull TextView textView211, @NonNull TextView textView212, @NonNull TextView textView213,
      @NonNull TextView textView214, @NonNull TextView textView215, @NonNull TextView textView216,
      @NonNull TextView textView217, @NonNull TextView textView218, @NonNull TextView textView219,
      @NonNull TextView textView220, @NonNull TextView textView221, @NonNull TextView textView222,
      @NonNull TextView textView223, @NonNull TextView textView224, @NonNull TextView textView225,
      @NonNull TextView textView226, @NonNull TextView textView227, @NonNull TextView textView231,
      @NonNull TextView textView273, @NonNull TextView textView294,
      @NonNull EditText txtTelaCadastroEmpresaBairro, @NonNull EditText txtTelaCadastroEmpresaCep,
      @NonNull EditText txtTelaCadastroEmpresaCnae,
      @NonNull EditText txtTelaCadastroEmpresaComplemento,
      @NonNull EditText txtTelaCadastroEmpresaCpfCnpj, @NonNull EditText txtTelaCadastroEmpresaDia,
      @NonNull EditText txtTelaCadastroEmpresaEmail,
      @NonNull EditText txtTelaCadastroEmpresaEndereco,
      @NonNull EditText txtTelaCadastroEmpresaEstado,
      @NonNull EditText txtTelaCadastroEmpresaFoneDono,
      @NonNull EditText txtTelaCadastroEmpresaFoneLoja,
      @NonNull EditText txtTelaCadastroEmpresaInscricaoEstadual,
      @NonNull EditText txtTelaCadastroEmpresaInstricaoMunicipal,
      @NonNull EditText txtTelaCadastroEmpresaLougradouro,
      @NonNull EditText txtTelaCadastroEmpresaMensa,
      @NonNull EditText txtTelaCadastroEmpresaMunicipio,
      @NonNull EditText txtTelaCadastroEmpresaNomeDono,
      @NonNull EditText txtTelaCadastroEmpresaNomeLoja,
      @NonNull EditText txtTelaCadastroEmpresaNumerCasa,
      @NonNull EditText txtTelaCadastroEmpresaQntAtacado,
      @NonNull EditText txtTelaCadastroEmpresaRazaoSocial,
      @NonNull EditText txtTelaCadastroEmpresaSenha) {
    this.rootView = rootView;
    this.btnTelaCadastroEmpresaSalvar = btnTelaCadastroEmpresaSalvar;
    this.spnTelaCadastroEmpresaStatus = spnTelaCadastroEmpresaStatus;
    this.textView151 = textView151;
    this.textView209 = textView209;
    this.textView210 = textView210;
    this.textView211 = textView211;
    this.textView212 = textView212;
    this.textView213 = textView213;
    this.textView214 = textView214;
    this.textView215 = textView215;
    this.textView216 = textView216;
    this.textView217 = textView217;
    this.textView218 = textView218;
    this.textView219 = textView219;
    this.textView220 = textView220;
    this.textView221 = textView221;
    this.textView222 = textView222;
    this.textView223 = textView223;
    this.textView224 = textView224;
    this.textView225 = textView225;
    this.textView226 = textView226;
    this.textView227 = textView227;
    this.textView231 = textView231;
    this.textView273 = textView273;
    this.textView294 = textView294;
    this.txtTelaCadastroEmpresaBairro = txtTelaCadastroEmpresaBairro;
    this.txtTelaCadastroEmpresaCep = txtTelaCadastroEmpresaCep;
    this.txtTelaCadastroEmpresaCnae = txtTelaCadastroEmpresaCnae;
    this.txtTelaCadastroEmpresaComplemento = txtTelaCadastroEmpresaComplemento;
    this.txtTelaCadastroEmpresaCpfCnpj = txtTelaCadastroEmpresaCpfCnpj;
    this.txtTelaCadastroEmpresaDia = txtTelaCadastroEmpresaDia;
    this.txtTelaCadastroEmpresaEmail = txtTelaCadastroEmpresaEmail;
    this.txtTelaCadastroEmpresaEndereco = txtTelaCadastroEmpresaEndereco;
    this.txtTelaCadastroEmpresaEstado = txtTelaCadastroEmpresaEstado;
    this.txtTelaCadastroEmpresaFoneDono = txtTelaCadastroEmpresaFoneDono;
    this.txtTelaCadastroEmpresaFoneLoja = txtTelaCadastroEmpresaFoneLoja;
    this.txtTelaCadastroEmpresaInscricaoEstadual = txtTelaCadastroEmpresaInscricaoEstadual;
    this.txtTelaCadastroEmpresaInstricaoMunicipal = txtTelaCadastroEmpresaInstricaoMunicipal;
    this.txtTelaCadastroEmpresaLougradouro = txtTelaCadastroEmpresaLougradouro;
    this.txtTelaCadastroEmpresaMensa = txtTelaCadastroEmpresaMensa;
    this.txtTelaCadastroEmpresaMunicipio = txtTelaCadastroEmpresaMunicipio;
    this.txtTelaCadastroEmpresaNomeDono = txtTelaCadastroEmpresaNomeDono;
    this.txtTelaCadastroEmpresaNomeLoja = txtTelaCadastroEmpresaNomeLoja;
    this.txtTelaCadastroEmpresaNumerCasa = txtTelaCadastroEmpresaNumerCasa;
    this.txtTelaCadastroEmpresaQntAtacado = txtTelaCadastroEmpresaQntAtacado;
    this.txtTelaCadastroEmpresaRazaoSocial = txtTelaCadastroEmpresaRazaoSocial;
    this.txtTelaCadastroEmpresaSenha = txtTelaCadastroEmpresaSenha;
  }

  /**
   * Returns the layout root as its concrete ConstraintLayout type, narrowing the View declared by
   * the ViewBinding interface, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree. With no parent, the inflater has no container from which to build
   * layout parameters, so the root's layout_ attributes are not applied, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static TelaCadastrarEmpresasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaCadastrarEmpresasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, while a non-null parent still
    // supplies layout parameters for the root. Attaching is then done by hand, so bind always
    // receives the layout's own root rather than the parent that inflate would return if
    // attachment were requested.
    View root = inflater.inflate(R.layout.tela_cadastrar_empresas, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is resolved with ViewBindings.findChildViewById, which searches the views below
   * rootView, in the same order as the field declarations. The variable id always holds the ID
   * currently being checked, so when a lookup returns null the block is left with that ID still
   * set and the throw after it can name the view.
   */
  @NonNull
  public static TelaCadastrarEmpresasBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // The labeled block works as a forward jump: every failed check breaks to the code after the
    // block, and only running through to its end returns a binding.
    missingId: {
      // Example: if the layout lacked the Spinner, the Button check would pass, id would then
      // become R.id.spnTelaCadastroEmpresaStatus, that lookup would return null, and the exception
      // would name the Spinner's ID; no later view would be looked up.
      id = R.id.btnTelaCadastroEmpresaSalvar;
      Button btnTelaCadastroEmpresaSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaCadastroEmpresaSalvar == null) {
        break missingId;
      }

      id = R.id.spnTelaCadastroEmpresaStatus;
      Spinner spnTelaCadastroEmpresaStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnTelaCadastroEmpresaStatus == null) {
        break missingId;
      }

      // The 23 label lookups all run before the 22 input lookups. If both a label and an input are
      // missing, the label is the one reported.
      id = R.id.textView151;
      TextView textView151 = ViewBindings.findChildViewById(rootView, id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.textView209;
      TextView textView209 = ViewBindings.findChildViewById(rootView, id);
      if (textView209 == null) {
        break missingId;
      }

      id = R.id.textView210;
      TextView textView210 = ViewBindings.findChildViewById(rootView, id);
      if (textView210 == null) {
        break missingId;
      }

      id = R.id.textView211;
      TextView textView211 = ViewBindings.findChildViewById(rootView, id);
      if (textView211 == null) {
        break missingId;
      }

      id = R.id.textView212;
      TextView textView212 = ViewBindings.findChildViewById(rootView, id);
      if (textView212 == null) {
        break missingId;
      }

      id = R.id.textView213;
      TextView textView213 = ViewBindings.findChildViewById(rootView, id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView214;
      TextView textView214 = ViewBindings.findChildViewById(rootView, id);
      if (textView214 == null) {
        break missingId;
      }

      id = R.id.textView215;
      TextView textView215 = ViewBindings.findChildViewById(rootView, id);
      if (textView215 == null) {
        break missingId;
      }

      id = R.id.textView216;
      TextView textView216 = ViewBindings.findChildViewById(rootView, id);
      if (textView216 == null) {
        break missingId;
      }

      id = R.id.textView217;
      TextView textView217 = ViewBindings.findChildViewById(rootView, id);
      if (textView217 == null) {
        break missingId;
      }

      id = R.id.textView218;
      TextView textView218 = ViewBindings.findChildViewById(rootView, id);
      if (textView218 == null) {
        break missingId;
      }

      id = R.id.textView219;
      TextView textView219 = ViewBindings.findChildViewById(rootView, id);
      if (textView219 == null) {
        break missingId;
      }

      id = R.id.textView220;
      TextView textView220 = ViewBindings.findChildViewById(rootView, id);
      if (textView220 == null) {
        break missingId;
      }

      id = R.id.textView221;
      TextView textView221 = ViewBindings.findChildViewById(rootView, id);
      if (textView221 == null) {
        break missingId;
      }

      id = R.id.textView222;
      TextView textView222 = ViewBindings.findChildViewById(rootView, id);
      if (textView222 == null) {
        break missingId;
      }

      id = R.id.textView223;
      TextView textView223 = ViewBindings.findChildViewById(rootView, id);
      if (textView223 == null) {
        break missingId;
      }

      id = R.id.textView224;
      TextView textView224 = ViewBindings.findChildViewById(rootView, id);
      if (textView224 == null) {
        break missingId;
      }

      id = R.id.textView225;
      TextView textView225 = ViewBindings.findChildViewById(rootView, id);
      if (textView225 == null) {
        break missingId;
      }

      id = R.id.textView226;
      TextView textView226 = ViewBindings.findChildViewById(rootView, id);
      if (textView226 == null) {
        break missingId;
      }

      id = R.id.textView227;
      TextView textView227 = ViewBindings.findChildViewById(rootView, id);
      if (textView227 == null) {
        break missingId;
      }

      id = R.id.textView231;
      TextView textView231 = ViewBindings.findChildViewById(rootView, id);
      if (textView231 == null) {
        break missingId;
      }

      id = R.id.textView273;
      TextView textView273 = ViewBindings.findChildViewById(rootView, id);
      if (textView273 == null) {
        break missingId;
      }

      id = R.id.textView294;
      TextView textView294 = ViewBindings.findChildViewById(rootView, id);
      if (textView294 == null) {
        break missingId;
      }

      // The type of each local is inferred through the generic findChildViewById. A view whose
      // real class differs from the declared one therefore fails with ClassCastException at this
      // assignment rather than returning null, so a type mismatch is not reported through the
      // missing-ID path.
      id = R.id.txtTelaCadastroEmpresaBairro;
      EditText txtTelaCadastroEmpresaBairro = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaBairro == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaCep;
      EditText txtTelaCadastroEmpresaCep = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaCep == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaCnae;
      EditText txtTelaCadastroEmpresaCnae = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaCnae == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaComplemento;
      EditText txtTelaCadastroEmpresaComplemento = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaComplemento == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaCpfCnpj;
      EditText txtTelaCadastroEmpresaCpfCnpj = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaCpfCnpj == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaDia;
      EditText txtTelaCadastroEmpresaDia = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaDia == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaEmail;
      EditText txtTelaCadastroEmpresaEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaEmail == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaEndereco;
      EditText txtTelaCadastroEmpresaEndereco = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaEndereco == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaEstado;
      EditText txtTelaCadastroEmpresaEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaEstado == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaFoneDono;
      EditText txtTelaCadastroEmpresaFoneDono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaFoneDono == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaFoneLoja;
      EditText txtTelaCadastroEmpresaFoneLoja = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaFoneLoja == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaInscricaoEstadual;
      EditText txtTelaCadastroEmpresaInscricaoEstadual = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaInscricaoEstadual == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaInstricaoMunicipal;
      EditText txtTelaCadastroEmpresaInstricaoMunicipal = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaInstricaoMunicipal == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaLougradouro;
      EditText txtTelaCadastroEmpresaLougradouro = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaLougradouro == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaMensa;
      EditText txtTelaCadastroEmpresaMensa = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaMensa == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaMunicipio;
      EditText txtTelaCadastroEmpresaMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaMunicipio == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaNomeDono;
      EditText txtTelaCadastroEmpresaNomeDono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaNomeDono == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaNomeLoja;
      EditText txtTelaCadastroEmpresaNomeLoja = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaNomeLoja == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaNumerCasa;
      EditText txtTelaCadastroEmpresaNumerCasa = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaNumerCasa == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaQntAtacado;
      EditText txtTelaCadastroEmpresaQntAtacado = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaQntAtacado == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaRazaoSocial;
      EditText txtTelaCadastroEmpresaRazaoSocial = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaRazaoSocial == null) {
        break missingId;
      }

      id = R.id.txtTelaCadastroEmpresaSenha;
      EditText txtTelaCadastroEmpresaSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadastroEmpresaSenha == null) {
        break missingId;
      }

      // Reached only when all 47 lookups succeeded. The cast assumes the layout root itself is a
      // ConstraintLayout; given a view of any other class, bind throws ClassCastException here
      // even though every child was found.
      return new TelaCadastrarEmpresasBinding((ConstraintLayout) rootView,
          btnTelaCadastroEmpresaSalvar, spnTelaCadastroEmpresaStatus, textView151, textView209,
          textView210, textView211, textView212, textView213, textView214, textView215, textView216,
          textView217, textView218, textView219, textView220, textView221, textView222, textView223,
          textView224, textView225, textView226, textView227, textView231, textView273, textView294,
          txtTelaCadastroEmpresaBairro, txtTelaCadastroEmpresaCep, txtTelaCadastroEmpresaCnae,
          txtTelaCadastroEmpresaComplemento, txtTelaCadastroEmpresaCpfCnpj, txtTelaCadastroEmpresaDia,
          txtTelaCadastroEmpresaEmail, txtTelaCadastroEmpresaEndereco, txtTelaCadastroEmpresaEstado,
          txtTelaCadastroEmpresaFoneDono, txtTelaCadastroEmpresaFoneLoja,
          txtTelaCadastroEmpresaInscricaoEstadual, txtTelaCadastroEmpresaInstricaoMunicipal,
          txtTelaCadastroEmpresaLougradouro, txtTelaCadastroEmpresaMensa,
          txtTelaCadastroEmpresaMunicipio, txtTelaCadastroEmpresaNomeDono,
          txtTelaCadastroEmpresaNomeLoja, txtTelaCadastroEmpresaNumerCasa,
          txtTelaCadastroEmpresaQntAtacado, txtTelaCadastroEmpresaRazaoSocial,
          txtTelaCadastroEmpresaSenha);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the ID is unknown to the resources of
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so code that wants to handle a
    // bind failure has to catch that type; the message carries the resource name from the previous
    // line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
