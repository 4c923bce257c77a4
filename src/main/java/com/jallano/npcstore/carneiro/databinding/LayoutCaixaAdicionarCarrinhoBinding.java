/*
 * Wraps the layout_caixa_adicionar_carrinho layout in an object whose 25 public fields reference
 * its child views, so calling code reads them directly instead of searching the tree each time.
 * Control enters through inflate, which inflates the layout and passes its root on, or through
 * bind when the tree already exists; on both paths an instance comes only from bind. bind resolves
 * the ids one after another and either returns a fully populated object or throws a
 * NullPointerException that names the first absent id. Nothing is cached or shared between
 * instances: each successful bind builds a new object over the given tree.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaAdicionarCarrinhoBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; holds the view bind received, after the ConstraintLayout
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and never null on a constructed instance, since bind reaches the
   * constructor only after every lookup has succeeded.
   */
  @NonNull
  public final Button btnLayoutCaixaAdicionarCarrinhoAdicionar;

  @NonNull
  public final Button btnLayoutCaixaAdicionarCarrinhoAdicionarTodos;

  @NonNull
  public final Button btnLayoutCaixaAdicionarCarrinhoMais;

  @NonNull
  public final Button btnLayoutCaixaAdicionarCarrinhoMenos;

  @NonNull
  public final Button btnLayoutCaixaAdicionarCarrinhoOk;

  @NonNull
  public final CardView cardView6;

  /**
   * Two CardView fields, cardView6 and this one, are bound from separate ids, and bind requires
   * both to be present.
   */
  @NonNull
  public final CardView crvLayoutCaixaAdicionarCarrinhoCard;

  @NonNull
  public final ProgressBar prgLayoutCaixaAdicionarCarrinhoProgress;

  /**
   * radioGroup2 and the four RadioButton fields are bound independently; nothing here checks which
   * buttons the group contains or which one is checked.
   */
  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton rdbLayoutCaixaAdicionarCarrinhoAtacado;

  @NonNull
  public final RadioButton rdbLayoutCaixaAdicionarCarrinhoEditar;

  @NonNull
  public final RadioButton rdbLayoutCaixaAdicionarCarrinhoExtra;

  @NonNull
  public final RadioButton rdbLayoutCaixaAdicionarCarrinhoVarejo;

  /**
   * Both Spinner fields are bound without any adapter or selection being set here, so what they
   * show comes from the layout or from the caller.
   */
  @NonNull
  public final Spinner spinnerLayoutCaixaAdicionarCarrinhoCor;

  @NonNull
  public final Spinner spinnerLayoutCaixaAdicionarCarrinhoTamanho;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView293;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView4;

  /**
   * Declared as MultiAutoCompleteTextView, a subclass of EditText, so it takes text input like the
   * EditText fields and also offers completion API.
   */
  @NonNull
  public final MultiAutoCompleteTextView txtLayoutCaixaAdicionarCarrinhoObservacao;

  @NonNull
  public final EditText txtLayoutCaixaAdicionarCarrinhoQntd;

  /**
   * Typed as TextView rather than EditText even though it shares the txt prefix with the input
   * fields, so EditText-specific methods need a cast.
   */
  @NonNull
  public final TextView txtLayoutCaixaAdicionarCarrinhoTamanhoQnt;

  @NonNull
  public final EditText txtLayoutCaixaAdicionarCarrinhoValor;

  /**
   * Only stores the references; all validation happens in bind before this runs.
   */
  private LayoutCaixaAdicionarCarrinhoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaAdicionarCarrinhoAdicionar,
      @NonNull Button btnLayoutCaixaAdicionarCarrinhoAdicionarTodos,
      @NonNull Button btnLayoutCaixaAdicionarCarrinhoMais,
      @NonNull Button btnLayoutCaixaAdicionarCarrinhoMenos,
      @NonNull Button btnLayoutCaixaAdicionarCarrinhoOk, @NonNull CardView cardView6,
      @NonNull CardView crvLayoutCaixaAdicionarCarrinhoCard,
      @NonNull ProgressBar prgLayoutCaixaAdicionarCarrinhoProgress,
      @NonNull RadioGroup radioGroup2, @NonNull RadioButton rdbLayoutCaixaAdicionarCarrinhoAtacado,
      @NonNull RadioButton rdbLayoutCaixaAdicionarCarrinhoEditar,
      @NonNull RadioButton rdbLayoutCaixaAdicionarCarrinhoExtra,
      @NonNull RadioButton rdbLayoutCaixaAdicionarCarrinhoVarejo,
      @NonNull Spinner spinnerLayoutCaixaAdicionarCarrinhoCor,
      @NonNull Spinner spinnerLayoutCaixaAdicionarCarrinhoTamanho, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView293,
      @NonNull TextView textView30, @NonNull TextView textView4,
      @NonNull MultiAutoCompleteTextView txtLayoutCaixaAdicionarCarrinhoObservacao,
      @NonNull EditText txtLayoutCaixaAdicionarCarrinhoQntd,
      @NonNull TextView txtLayoutCaixaAdicionarCarrinhoTamanhoQnt,
      @NonNull EditText txtLayoutCaixaAdicionarCarrinhoValor) {
    this.rootView = rootView;
    this.btnLayoutCaixaAdicionarCarrinhoAdicionar = btnLayoutCaixaAdicionarCarrinhoAdicionar;
    this.btnLayoutCaixaAdicionarCarrinhoAdicionarTodos = btnLayoutCaixaAdicionarCarrinhoAdicionarTodos;
    this.btnLayoutCaixaAdicionarCarrinhoMais = btnLayoutCaixaAdicionarCarrinhoMais;
    this.btnLayoutCaixaAdicionarCarrinhoMenos = btnLayoutCaixaAdicionarCarrinhoMenos;
    this.btnLayoutCaixaAdicionarCarrinhoOk = btnLayoutCaixaAdicionarCarrinhoOk;
    this.cardView6 = cardView6;
    this.crvLayoutCaixaAdicionarCarrinhoCard = crvLayoutCaixaAdicionarCarrinhoCard;
    this.prgLayoutCaixaAdicionarCarrinhoProgress = prgLayoutCaixaAdicionarCarrinhoProgress;
    this.radioGroup2 = radioGroup2;
    this.rdbLayoutCaixaAdicionarCarrinhoAtacado = rdbLayoutCaixaAdicionarCarrinhoAtacado;
    this.rdbLayoutCaixaAdicionarCarrinhoEditar = rdbLayoutCaixaAdicionarCarrinhoEditar;
    this.rdbLayoutCaixaAdicionarCarrinhoExtra = rdbLayoutCaixaAdicionarCarrinhoExtra;
    this.rdbLayoutCaixaAdicionarCarrinhoVarejo = rdbLayoutCaixaAdicionarCarrinhoVarejo;
    this.spinnerLayoutCaixaAdicionarCarrinhoCor = spinnerLayoutCaixaAdicionarCarrinhoCor;
    this.spinnerLayoutCaixaAdicionarCarrinhoTamanho = spinnerLayoutCaixaAdicionarCarrinhoTamanho;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView293 = textView293;
    this.textView30 = textView30;
    this.textView4 = textView4;
    this.txtLayoutCaixaAdicionarCarrinhoObservacao = txtLayoutCaixaAdicionarCarrinhoObservacao;
    this.txtLayoutCaixaAdicionarCarrinhoQntd = txtLayoutCaixaAdicionarCarrinhoQntd;
    this.txtLayoutCaixaAdicionarCarrinhoTamanhoQnt = txtLayoutCaixaAdicionarCarrinhoTamanhoQnt;
    this.txtLayoutCaixaAdicionarCarrinhoValor = txtLayoutCaixaAdicionarCarrinhoValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by bind; when inflate ran without a parent, this is the view the
    // caller must add to a container to show it.
    return rootView;
  }

  @NonNull
  public static LayoutCaixaAdicionarCarrinhoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout params declared on the root element
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaAdicionarCarrinhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root instead of parent,
    // which is what bind needs; a non-null parent still lends its layout params type to the root.
    View root = inflater.inflate(R.layout.layout_caixa_adicionar_carrinho, parent, false);
    // Manual attach after inflation; true combined with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view surfaces here as the exception from bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaAdicionarCarrinhoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks out of this labelled block, jumping past the return to the throw
    // below; id is reassigned before each lookup, so it always names the view that failed.
    missingId: {
      // The lookup order matches the field order, so when several ids are missing only the first
      // in this sequence is reported.
      id = R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar;
      // Searches the children of rootView for the id and casts the match to the declared type; a
      // match of the wrong class raises ClassCastException rather than the missing-view error.
      Button btnLayoutCaixaAdicionarCarrinhoAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaAdicionarCarrinhoAdicionar == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaAdicionarCarrinhoAdicionarTodos;
      Button btnLayoutCaixaAdicionarCarrinhoAdicionarTodos = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaAdicionarCarrinhoAdicionarTodos == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaAdicionarCarrinhoMais;
      Button btnLayoutCaixaAdicionarCarrinhoMais = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaAdicionarCarrinhoMais == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaAdicionarCarrinhoMenos;
      Button btnLayoutCaixaAdicionarCarrinhoMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaAdicionarCarrinhoMenos == null) {
        break missingId;
      }

      id = R.id.btnLayoutCaixaAdicionarCarrinhoOk;
      Button btnLayoutCaixaAdicionarCarrinhoOk = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaAdicionarCarrinhoOk == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.crvLayoutCaixaAdicionarCarrinhoCard;
      CardView crvLayoutCaixaAdicionarCarrinhoCard = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutCaixaAdicionarCarrinhoCard == null) {
        break missingId;
      }

      id = R.id.prgLayoutCaixaAdicionarCarrinhoProgress;
      ProgressBar prgLayoutCaixaAdicionarCarrinhoProgress = ViewBindings.findChildViewById(rootView, id);
      if (prgLayoutCaixaAdicionarCarrinhoProgress == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.rdbLayoutCaixaAdicionarCarrinhoAtacado;
      RadioButton rdbLayoutCaixaAdicionarCarrinhoAtacado = ViewBindings.findChildViewById(rootView, id);
      if (rdbLayoutCaixaAdicionarCarrinhoAtacado == null) {
        break missingId;
      }

      id = R.id.rdbLayoutCaixaAdicionarCarrinhoEditar;
      RadioButton rdbLayoutCaixaAdicionarCarrinhoEditar = ViewBindings.findChildViewById(rootView, id);
      if (rdbLayoutCaixaAdicionarCarrinhoEditar == null) {
        break missingId;
      }

      id = R.id.rdbLayoutCaixaAdicionarCarrinhoExtra;
      RadioButton rdbLayoutCaixaAdicionarCarrinhoExtra = ViewBindings.findChildViewById(rootView, id);
      if (rdbLayoutCaixaAdicionarCarrinhoExtra == null) {
        break missingId;
      }

      id = R.id.rdbLayoutCaixaAdicionarCarrinhoVarejo;
      RadioButton rdbLayoutCaixaAdicionarCarrinhoVarejo = ViewBindings.findChildViewById(rootView, id);
      if (rdbLayoutCaixaAdicionarCarrinhoVarejo == null) {
        break missingId;
      }

      id = R.id.spinnerLayoutCaixaAdicionarCarrinhoCor;
      Spinner spinnerLayoutCaixaAdicionarCarrinhoCor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutCaixaAdicionarCarrinhoCor == null) {
        break missingId;
      }

      id = R.id.spinnerLayoutCaixaAdicionarCarrinhoTamanho;
      Spinner spinnerLayoutCaixaAdicionarCarrinhoTamanho = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutCaixaAdicionarCarrinhoTamanho == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView293;
      TextView textView293 = ViewBindings.findChildViewById(rootView, id);
      if (textView293 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Example: if every view up to textView4 is found but this one is absent, id equals
      // R.id.txtLayoutCaixaAdicionarCarrinhoObservacao when the block exits, and the three
      // remaining lookups never run.
      id = R.id.txtLayoutCaixaAdicionarCarrinhoObservacao;
      MultiAutoCompleteTextView txtLayoutCaixaAdicionarCarrinhoObservacao = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaAdicionarCarrinhoObservacao == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaAdicionarCarrinhoQntd;
      EditText txtLayoutCaixaAdicionarCarrinhoQntd = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaAdicionarCarrinhoQntd == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaAdicionarCarrinhoTamanhoQnt;
      TextView txtLayoutCaixaAdicionarCarrinhoTamanhoQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaAdicionarCarrinhoTamanhoQnt == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaAdicionarCarrinhoValor;
      EditText txtLayoutCaixaAdicionarCarrinhoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaAdicionarCarrinhoValor == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even when every child id was found.
      return new LayoutCaixaAdicionarCarrinhoBinding((ConstraintLayout) rootView,
          btnLayoutCaixaAdicionarCarrinhoAdicionar, btnLayoutCaixaAdicionarCarrinhoAdicionarTodos,
          btnLayoutCaixaAdicionarCarrinhoMais, btnLayoutCaixaAdicionarCarrinhoMenos,
          btnLayoutCaixaAdicionarCarrinhoOk, cardView6, crvLayoutCaixaAdicionarCarrinhoCard,
          prgLayoutCaixaAdicionarCarrinhoProgress, radioGroup2,
          rdbLayoutCaixaAdicionarCarrinhoAtacado, rdbLayoutCaixaAdicionarCarrinhoEditar,
          rdbLayoutCaixaAdicionarCarrinhoExtra, rdbLayoutCaixaAdicionarCarrinhoVarejo,
          spinnerLayoutCaixaAdicionarCarrinhoCor, spinnerLayoutCaixaAdicionarCarrinhoTamanho,
          textView10, textView11, textView12, textView293, textView30, textView4,
          txtLayoutCaixaAdicionarCarrinhoObservacao, txtLayoutCaixaAdicionarCarrinhoQntd,
          txtLayoutCaixaAdicionarCarrinhoTamanhoQnt, txtLayoutCaixaAdicionarCarrinhoValor);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller that wants to recover from a mismatched layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
