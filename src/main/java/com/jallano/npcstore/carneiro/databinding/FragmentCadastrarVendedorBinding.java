/*
 * Holds direct references to every view the code looks up in the fragment_cadastrar_vendedor
 * layout: a button, a spinner, six switches, seventeen text views and sixteen edit texts, so
 * callers never search the hierarchy themselves. Either inflate overload builds the hierarchy and
 * hands the root to bind. bind looks up each id in a fixed order and calls the private constructor
 * only once all of them have been found. A layout that lacks any of these ids, or whose root is
 * not a ConstraintLayout, makes bind throw instead of returning a partly filled object. Nothing is
 * reassigned after construction, so the references stay tied to the one hierarchy that was bound.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * The constructor is private, so instances exist only through bind, and inflate also goes through
 * bind; every instance has therefore passed the full set of lookups.
 */
public final class FragmentCadastrarVendedorBinding implements ViewBinding {
  /**
   * Root of the hierarchy the other fields were found in. It is returned by getRoot and typed as
   * ConstraintLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from the lookup of the id with the same name, so it is
   * never null on a returned instance. It keeps pointing at the views of the hierarchy given to
   * bind, not at any later one.
   */
  @NonNull
  public final Button btnFragmentoCadastrarVendedorSalvar;

  /**
   * The spinner's lookup is the second in bind, so a layout missing both this view and the button
   * reports only the button.
   */
  @NonNull
  public final Spinner spinnerFragmentoCadastrarVendedorEmpresa;

  /**
   * The six Switch fields from here on are declared in the same order in which bind checks them
   * and passes them to the constructor.
   */
  @NonNull
  public final Switch swtFragmentCadastrarVendedorCompras;

  @NonNull
  public final Switch swtFragmentCadastrarVendedorEstoque;

  @NonNull
  public final Switch swtFragmentCadastrarVendedorFinalizarVendas;

  @NonNull
  public final Switch swtFragmentCadastrarVendedorOrcamento;

  @NonNull
  public final Switch swtFragmentCadastrarVendedorPorcentagen;

  @NonNull
  public final Switch swtFragmentCadastrarVendedorVendas;

  /**
   * The seventeen TextView fields, textView199 through textView9, are held like the other views,
   * and bind requires each of them to be present even though nothing else in this class reads
   * them.
   */
  @NonNull
  public final TextView textView199;

  @NonNull
  public final TextView textView200;

  @NonNull
  public final TextView textView201;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView203;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView205;

  @NonNull
  public final TextView textView206;

  @NonNull
  public final TextView textView207;

  @NonNull
  public final TextView textView208;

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

  /**
   * The sixteen EditText fields start here; renaming or removing any one of them in the layout
   * makes bind fail for the whole object.
   */
  @NonNull
  public final EditText txtFragmentCadastrarVendedorValorPorcentagen;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorAgencia;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorBanco;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorCep;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorCidade;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorComplemento;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorConfirmaSenha;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorConta;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorCpf;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorEmail;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorEstado;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorFone;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorNome;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorPix;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorSalario;

  @NonNull
  public final EditText txtFragmentoCadastrarVendedorSenha;

  /**
   * Takes every view already resolved by bind and stores it unchanged. The parameter order matches
   * the argument order of the single call in bind, so adding a view means changing the field, this
   * parameter list and that call together.
   */
  private FragmentCadastrarVendedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFragmentoCadastrarVendedorSalvar,
      @NonNull Spinner spinnerFragmentoCadastrarVendedorEmpresa,
      @NonNull Switch swtFragmentCadastrarVendedorCompras,
      @NonNull Switch swtFragmentCadastrarVendedorEstoque,
      @NonNull Switch swtFragmentCadastrarVendedorFinalizarVendas,
      @NonNull Switch swtFragmentCadastrarVendedorOrcamento,
      @NonNull Switch swtFragmentCadastrarVendedorPorcentagen,
      @NonNull Switch swtFragmentCadastrarVendedorVendas, @NonNull TextView textView199,
      @NonNull TextView textView200, @NonNull TextView textView201, @NonNull TextView textView202,
      @NonNull TextView textView203, @NonNull TextView textView204, @NonNull TextView textView205,
      @NonNull TextView textView206, @NonNull TextView textView207, @NonNull TextView textView208,
      @NonNull TextView textView3, @NonNull TextView textView32, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9,
      @NonNull EditText txtFragmentCadastrarVendedorValorPorcentagen,
      @NonNull EditText txtFragmentoCadastrarVendedorAgencia,
      @NonNull EditText txtFragmentoCadastrarVendedorBanco,
      @NonNull EditText txtFragmentoCadastrarVendedorCep,
      @NonNull EditText txtFragmentoCadastrarVendedorCidade,
      @NonNull EditText txtFragmentoCadastrarVendedorComplemento,
      @NonNull EditText txtFragmentoCadastrarVendedorConfirmaSenha,
      @NonNull EditText txtFragmentoCadastrarVendedorConta,
      @NonNull EditText txtFragmentoCadastrarVendedorCpf,
      @NonNull EditText txtFragmentoCadastrarVendedorEmail,
      @NonNull EditText txtFragmentoCadastrarVendedorEstado,
      @NonNull EditText txtFragmentoCadastrarVendedorFone,
      @NonNull EditText txtFragmentoCadastrarVendedorNome,
      @NonNull EditText txtFragmentoCadastrarVendedorPix,
      @NonNull EditText txtFragmentoCadastrarVendedorSalario,
      @NonNull EditText txtFragmentoCadastrarVendedorSenha) {
    // These are plain assignments in declaration order, and no view is checked here, since bind
    // has already ensured each one is present.
    this.rootView = rootView;
    this.btnFragmentoCadastrarVendedorSalvar = btnFragmentoCadastrarVendedorSalvar;
    this.spinnerFragmentoCadastrarVendedorEmpresa = spinnerFragmentoCadastrarVendedorEmpresa;
    this.swtFragmentCadastrarVendedorCompras = swtFragmentCadastrarVendedorCompras;
    this.swtFragmentCadastrarVendedorEstoque = swtFragmentCadastrarVendedorEstoque;
    this.swtFragmentCadastrarVendedorFinalizarVendas = swtFragmentCadastrarVendedorFinalizarVendas;
    this.swtFragmentCadastrarVendedorOrcamento = swtFragmentCadastrarVendedorOrcamento;
    this.swtFragmentCadastrarVendedorPorcentagen = swtFragmentCadastrarVendedorPorcentagen;
    this.swtFragmentCadastrarVendedorVendas = swtFragmentCadastrarVendedorVendas;
    this.textView199 = textView199;
    this.textView200 = textView200;
    this.textView201 = textView201;
    this.textView202 = textView202;
    this.textView203 = textView203;
    this.textView204 = textView204;
    this.textView205 = textView205;
    this.textView206 = textView206;
    this.textView207 = textView207;
    this.textView208 = textView208;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtFragmentCadastrarVendedorValorPorcentagen = txtFragmentCadastrarVendedorValorPorcentagen;
    this.txtFragmentoCadastrarVendedorAgencia = txtFragmentoCadastrarVendedorAgencia;
    this.txtFragmentoCadastrarVendedorBanco = txtFragmentoCadastrarVendedorBanco;
    this.txtFragmentoCadastrarVendedorCep = txtFragmentoCadastrarVendedorCep;
    this.txtFragmentoCadastrarVendedorCidade = txtFragmentoCadastrarVendedorCidade;
    this.txtFragmentoCadastrarVendedorComplemento = txtFragmentoCadastrarVendedorComplemento;
    this.txtFragmentoCadastrarVendedorConfirmaSenha = txtFragmentoCadastrarVendedorConfirmaSenha;
    this.txtFragmentoCadastrarVendedorConta = txtFragmentoCadastrarVendedorConta;
    this.txtFragmentoCadastrarVendedorCpf = txtFragmentoCadastrarVendedorCpf;
    this.txtFragmentoCadastrarVendedorEmail = txtFragmentoCadastrarVendedorEmail;
    this.txtFragmentoCadastrarVendedorEstado = txtFragmentoCadastrarVendedorEstado;
    this.txtFragmentoCadastrarVendedorFone = txtFragmentoCadastrarVendedorFone;
    this.txtFragmentoCadastrarVendedorNome = txtFragmentoCadastrarVendedorNome;
    this.txtFragmentoCadastrarVendedorPix = txtFragmentoCadastrarVendedorPix;
    this.txtFragmentoCadastrarVendedorSalario = txtFragmentoCadastrarVendedorSalario;
    this.txtFragmentoCadastrarVendedorSenha = txtFragmentoCadastrarVendedorSenha;
  }

  /**
   * Returns the same ConstraintLayout passed to bind on every call; the narrower return type than
   * ViewBinding's View spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the root element
   * have no parent to be resolved against and LayoutInflater does not apply them.
   */
  @NonNull
  public static FragmentCadastrarVendedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentCadastrarVendedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent turns the root's layout_ attributes into LayoutParams that suit it.
    // Passing false keeps the inflater from attaching and from returning the parent instead of the
    // inflated view, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_cadastrar_vendedor, parent, false);
    // Attaching here, after inflating with false, adds the view with the LayoutParams the inflater
    // already derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the exception is thrown while
    // the view is already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, or by inflate above, and fails fast. The first id not found
   * stops the search and is reported, so a second missing id only shows up once the first one is
   * present.
   */
  @NonNull
  public static FragmentCadastrarVendedorBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labeled block is the single exit for all lookups. Each failed check breaks out with id
    // still holding the id that was not found, while full success returns from inside the block
    // and never reaches the code after it.
    missingId: {
      id = R.id.btnFragmentoCadastrarVendedorSalvar;
      // findChildViewById returns the view typed by the assignment, so a view that has this id but
      // is not a Button raises a ClassCastException here rather than the missing-view exception.
      Button btnFragmentoCadastrarVendedorSalvar = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found under rootView. The break skips every remaining
      // lookup, so later ids are never checked.
      if (btnFragmentoCadastrarVendedorSalvar == null) {
        break missingId;
      }

      // For example, if the layout has the button but not the spinner, the button lookup succeeds
      // and this one returns null. id stays R.id.spinnerFragmentoCadastrarVendedorEmpresa, and the
      // message names that id even if later views are missing too.
      id = R.id.spinnerFragmentoCadastrarVendedorEmpresa;
      Spinner spinnerFragmentoCadastrarVendedorEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFragmentoCadastrarVendedorEmpresa == null) {
        break missingId;
      }

      id = R.id.swtFragmentCadastrarVendedorCompras;
      Switch swtFragmentCadastrarVendedorCompras = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentCadastrarVendedorCompras == null) {
        break missingId;
      }

      id = R.id.swtFragmentCadastrarVendedorEstoque;
      Switch swtFragmentCadastrarVendedorEstoque = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentCadastrarVendedorEstoque == null) {
        break missingId;
      }

      id = R.id.swtFragmentCadastrarVendedorFinalizarVendas;
      Switch swtFragmentCadastrarVendedorFinalizarVendas = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentCadastrarVendedorFinalizarVendas == null) {
        break missingId;
      }

      id = R.id.swtFragmentCadastrarVendedorOrcamento;
      Switch swtFragmentCadastrarVendedorOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentCadastrarVendedorOrcamento == null) {
        break missingId;
      }

      id = R.id.swtFragmentCadastrarVendedorPorcentagen;
      Switch swtFragmentCadastrarVendedorPorcentagen = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentCadastrarVendedorPorcentagen == null) {
        break missingId;
      }

      id = R.id.swtFragmentCadastrarVendedorVendas;
      Switch swtFragmentCadastrarVendedorVendas = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentCadastrarVendedorVendas == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern with no special handling, so they are
      // required as strictly as the input fields.
      id = R.id.textView199;
      TextView textView199 = ViewBindings.findChildViewById(rootView, id);
      if (textView199 == null) {
        break missingId;
      }

      id = R.id.textView200;
      TextView textView200 = ViewBindings.findChildViewById(rootView, id);
      if (textView200 == null) {
        break missingId;
      }

      id = R.id.textView201;
      TextView textView201 = ViewBindings.findChildViewById(rootView, id);
      if (textView201 == null) {
        break missingId;
      }

      id = R.id.textView202;
      TextView textView202 = ViewBindings.findChildViewById(rootView, id);
      if (textView202 == null) {
        break missingId;
      }

      id = R.id.textView203;
      TextView textView203 = ViewBindings.findChildViewById(rootView, id);
      if (textView203 == null) {
        break missingId;
      }

      id = R.id.textView204;
      TextView textView204 = ViewBindings.findChildViewById(rootView, id);
      if (textView204 == null) {
        break missingId;
      }

      id = R.id.textView205;
      TextView textView205 = ViewBindings.findChildViewById(rootView, id);
      if (textView205 == null) {
        break missingId;
      }

      id = R.id.textView206;
      TextView textView206 = ViewBindings.findChildViewById(rootView, id);
      if (textView206 == null) {
        break missingId;
      }

      id = R.id.textView207;
      TextView textView207 = ViewBindings.findChildViewById(rootView, id);
      if (textView207 == null) {
        break missingId;
      }

      id = R.id.textView208;
      TextView textView208 = ViewBindings.findChildViewById(rootView, id);
      if (textView208 == null) {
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

      // The EditText lookups begin here and run to the one for txtFragmentoCadastrarVendedorSenha;
      // after that, every required view has been found.
      id = R.id.txtFragmentCadastrarVendedorValorPorcentagen;
      EditText txtFragmentCadastrarVendedorValorPorcentagen = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentCadastrarVendedorValorPorcentagen == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorAgencia;
      EditText txtFragmentoCadastrarVendedorAgencia = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorAgencia == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorBanco;
      EditText txtFragmentoCadastrarVendedorBanco = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorBanco == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorCep;
      EditText txtFragmentoCadastrarVendedorCep = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorCep == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorCidade;
      EditText txtFragmentoCadastrarVendedorCidade = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorCidade == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorComplemento;
      EditText txtFragmentoCadastrarVendedorComplemento = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorComplemento == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorConfirmaSenha;
      EditText txtFragmentoCadastrarVendedorConfirmaSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorConfirmaSenha == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorConta;
      EditText txtFragmentoCadastrarVendedorConta = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorConta == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorCpf;
      EditText txtFragmentoCadastrarVendedorCpf = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorCpf == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorEmail;
      EditText txtFragmentoCadastrarVendedorEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorEmail == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorEstado;
      EditText txtFragmentoCadastrarVendedorEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorEstado == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorFone;
      EditText txtFragmentoCadastrarVendedorFone = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorFone == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorNome;
      EditText txtFragmentoCadastrarVendedorNome = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorNome == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorPix;
      EditText txtFragmentoCadastrarVendedorPix = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorPix == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCadastrarVendedorSalario;
      EditText txtFragmentoCadastrarVendedorSalario = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorSalario == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor call only when it also succeeds,
      // so this is the single point at which all forty-one views are known to exist.
      id = R.id.txtFragmentoCadastrarVendedorSenha;
      EditText txtFragmentoCadastrarVendedorSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCadastrarVendedorSenha == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all id lookups have already passed.
      return new FragmentCadastrarVendedorBinding((ConstraintLayout) rootView,
          btnFragmentoCadastrarVendedorSalvar, spinnerFragmentoCadastrarVendedorEmpresa,
          swtFragmentCadastrarVendedorCompras, swtFragmentCadastrarVendedorEstoque,
          swtFragmentCadastrarVendedorFinalizarVendas, swtFragmentCadastrarVendedorOrcamento,
          swtFragmentCadastrarVendedorPorcentagen, swtFragmentCadastrarVendedorVendas, textView199,
          textView200, textView201, textView202, textView203, textView204, textView205,
          textView206, textView207, textView208, textView3, textView32, textView5, textView6,
          textView7, textView8, textView9, txtFragmentCadastrarVendedorValorPorcentagen,
          txtFragmentoCadastrarVendedorAgencia, txtFragmentoCadastrarVendedorBanco,
          txtFragmentoCadastrarVendedorCep, txtFragmentoCadastrarVendedorCidade,
          txtFragmentoCadastrarVendedorComplemento, txtFragmentoCadastrarVendedorConfirmaSenha,
          txtFragmentoCadastrarVendedorConta, txtFragmentoCadastrarVendedorCpf,
          txtFragmentoCadastrarVendedorEmail, txtFragmentoCadastrarVendedorEstado,
          txtFragmentoCadastrarVendedorFone, txtFragmentoCadastrarVendedorNome,
          txtFragmentoCadastrarVendedorPix, txtFragmentoCadastrarVendedorSalario,
          txtFragmentoCadastrarVendedorSenha);
    }
    // This line is reached only through a break, so id is the first missing one. getResourceName
    // turns it into text of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the same exception type for any missing view. The message ends with the name
    // resolved above, for instance id/textView32 when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
