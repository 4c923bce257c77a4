/*
 * Binds the views of the layout fragment_criar_produto_primeiro to typed, final references so that
 * callers need no repeated id lookups. Control enters through inflate, which builds the view tree
 * and hands its root to bind, or directly through bind when a view tree already exists. bind looks
 * up every required child by id in a fixed order. It stops at the first one that is absent and
 * throws a NullPointerException naming it; otherwise it passes all references to the private
 * constructor. No reference changes after construction, and getRoot returns the FrameLayout at the
 * top of the layout.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * Instances come only from bind, since the constructor is private, so each one reflects a view
 * tree in which every listed id was found with the expected view class.
 */
public final class FragmentCriarProdutoPrimeiroBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to FrameLayout, so a layout whose
   * root is another type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * View fields are exposed directly rather than through getters. Each one is non-null because
   * bind refuses to build the object if any lookup returns null.
   */
  @NonNull
  public final Button btnFragmentoCriarProdutooPrimeiroAvancar;

  /**
   * radioGroup8 and the three RadioButton fields are bound separately, so the group and each
   * button can be reached independently. bind does not check which button is checked.
   */
  @NonNull
  public final RadioGroup radioGroup8;

  @NonNull
  public final RadioButton rdbCriarProdutoFragmentoFeminino;

  @NonNull
  public final RadioButton rdbCriarProdutoFragmentoMasculino;

  @NonNull
  public final RadioButton rdbCriarProdutoFragmentoUnisex;

  /**
   * This class attaches no adapters to the two Spinner fields. bind only locates them, so filling
   * them and reacting to a selection happen in the caller.
   */
  @NonNull
  public final Spinner spinnerFragmentoCriarProdutoPrimeiraCategoria;

  @NonNull
  public final Spinner spinnerFragmentoCriarProdutoPrimeiraSubCategoria;

  /**
   * Typed as android.widget.Switch. The layout element with this id must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch swtFragmentoCriarProdutoPrimeiraFavoritar;

  @NonNull
  public final Switch swtFragmentoCriarProdutoPrimeiraWeb;

  /**
   * The numbered TextView fields are required just as strictly as the inputs. Removing any of them
   * from the layout, even one that only shows fixed text, makes bind throw.
   */
  @NonNull
  public final TextView textView228;

  @NonNull
  public final TextView textView229;

  @NonNull
  public final TextView textView230;

  @NonNull
  public final TextView textView234;

  @NonNull
  public final TextView textView235;

  @NonNull
  public final TextView textView236;

  @NonNull
  public final TextView textView237;

  @NonNull
  public final TextView textView239;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView252;

  @NonNull
  public final TextView textView253;

  @NonNull
  public final TextView textView254;

  @NonNull
  public final TextView textView255;

  @NonNull
  public final TextView textView256;

  @NonNull
  public final TextView textView257;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView91;

  /**
   * The EditText fields start here. This class reads none of their text, so parsing and checking
   * the entered values is left to the code that holds the binding.
   */
  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraAltura;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraAtacado;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraCusto;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraDescricao;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraExtra;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraLargura;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraNcm;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraNome;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraOrigemProduto;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraPeso;

  /**
   * Declared as TextView although most txt-prefixed fields are EditText. Any TextView subclass in
   * the layout satisfies it, but callers see only TextView methods unless they cast.
   */
  @NonNull
  public final TextView txtFragmentoCriarProdutoPrimeiraPorcentagemAtacado;

  @NonNull
  public final TextView txtFragmentoCriarProdutoPrimeiraPorcentagemVarejo;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraProfundidade;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraQntKit;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraQntMinima;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraReferencia;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraUnidadeMedidas;

  @NonNull
  public final EditText txtFragmentoCriarProdutoPrimeiraVarejo;

  private FragmentCriarProdutoPrimeiroBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFragmentoCriarProdutooPrimeiroAvancar, @NonNull RadioGroup radioGroup8,
      @NonNull RadioButton rdbCriarProdutoFragmentoFeminino,
      @NonNull RadioButton rdbCriarProdutoFragmentoMasculino,
      @NonNull RadioButton rdbCriarProdutoFragmentoUnisex,
      @NonNull Spinner spinnerFragmentoCriarProdutoPrimeiraCategoria,
      @NonNull Spinner spinnerFragmentoCriarProdutoPrimeiraSubCategoria,
      @NonNull Switch swtFragmentoCriarProdutoPrimeiraFavoritar,
      @NonNull Switch swtFragmentoCriarProdutoPrimeiraWeb, @NonNull TextView textView228,
      @NonNull TextView textView229, @NonNull TextView textView230, @NonNull TextView textView234,
      @NonNull TextView textView235, @NonNull TextView textView236, @NonNull TextView textView237,
      @NonNull TextView textView239, @NonNull TextView textView24, @NonNull TextView textView252,
      @NonNull TextView textView253, @NonNull TextView textView254, @NonNull TextView textView255,
      @NonNull TextView textView256, @NonNull TextView textView257, @NonNull TextView textView29,
      @NonNull TextView textView33, @NonNull TextView textView91,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraAltura,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraAtacado,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraCusto,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraDescricao,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraExtra,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraLargura,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraNcm,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraNome,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraOrigemProduto,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraPeso,
      @NonNull TextView txtFragmentoCriarProdutoPrimeiraPorcentagemAtacado,
      @NonNull TextView txtFragmentoCriarProdutoPrimeiraPorcentagemVarejo,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraProfundidade,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraQntKit,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraQntMinima,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraReferencia,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraUnidadeMedidas,
      @NonNull EditText txtFragmentoCriarProdutoPrimeiraVarejo) {
    // Plain field assignment. No copying or listener setup happens here, so the fields refer to
    // the same views that live in the tree under rootView.
    this.rootView = rootView;
    this.btnFragmentoCriarProdutooPrimeiroAvancar = btnFragmentoCriarProdutooPrimeiroAvancar;
    this.radioGroup8 = radioGroup8;
    this.rdbCriarProdutoFragmentoFeminino = rdbCriarProdutoFragmentoFeminino;
    this.rdbCriarProdutoFragmentoMasculino = rdbCriarProdutoFragmentoMasculino;
    this.rdbCriarProdutoFragmentoUnisex = rdbCriarProdutoFragmentoUnisex;
    this.spinnerFragmentoCriarProdutoPrimeiraCategoria = spinnerFragmentoCriarProdutoPrimeiraCategoria;
    this.spinnerFragmentoCriarProdutoPrimeiraSubCategoria = spinnerFragmentoCriarProdutoPrimeiraSubCategoria;
    this.swtFragmentoCriarProdutoPrimeiraFavoritar = swtFragmentoCriarProdutoPrimeiraFavoritar;
    this.swtFragmentoCriarProdutoPrimeiraWeb = swtFragmentoCriarProdutoPrimeiraWeb;
    this.textView228 = textView228;
    this.textView229 = textView229;
    this.textView230 = textView230;
    this.textView234 = textView234;
    this.textView235 = textView235;
    this.textView236 = textView236;
    this.textView237 = textView237;
    this.textView239 = textView239;
    this.textView24 = textView24;
    this.textView252 = textView252;
    this.textView253 = textView253;
    this.textView254 = textView254;
    this.textView255 = textView255;
    this.textView256 = textView256;
    this.textView257 = textView257;
    this.textView29 = textView29;
    this.textView33 = textView33;
    this.textView91 = textView91;
    this.txtFragmentoCriarProdutoPrimeiraAltura = txtFragmentoCriarProdutoPrimeiraAltura;
    this.txtFragmentoCriarProdutoPrimeiraAtacado = txtFragmentoCriarProdutoPrimeiraAtacado;
    this.txtFragmentoCriarProdutoPrimeiraCusto = txtFragmentoCriarProdutoPrimeiraCusto;
    this.txtFragmentoCriarProdutoPrimeiraDescricao = txtFragmentoCriarProdutoPrimeiraDescricao;
    this.txtFragmentoCriarProdutoPrimeiraExtra = txtFragmentoCriarProdutoPrimeiraExtra;
    this.txtFragmentoCriarProdutoPrimeiraLargura = txtFragmentoCriarProdutoPrimeiraLargura;
    this.txtFragmentoCriarProdutoPrimeiraNcm = txtFragmentoCriarProdutoPrimeiraNcm;
    this.txtFragmentoCriarProdutoPrimeiraNome = txtFragmentoCriarProdutoPrimeiraNome;
    this.txtFragmentoCriarProdutoPrimeiraOrigemProduto = txtFragmentoCriarProdutoPrimeiraOrigemProduto;
    this.txtFragmentoCriarProdutoPrimeiraPeso = txtFragmentoCriarProdutoPrimeiraPeso;
    this.txtFragmentoCriarProdutoPrimeiraPorcentagemAtacado = txtFragmentoCriarProdutoPrimeiraPorcentagemAtacado;
    this.txtFragmentoCriarProdutoPrimeiraPorcentagemVarejo = txtFragmentoCriarProdutoPrimeiraPorcentagemVarejo;
    this.txtFragmentoCriarProdutoPrimeiraProfundidade = txtFragmentoCriarProdutoPrimeiraProfundidade;
    this.txtFragmentoCriarProdutoPrimeiraQntKit = txtFragmentoCriarProdutoPrimeiraQntKit;
    this.txtFragmentoCriarProdutoPrimeiraQntMinima = txtFragmentoCriarProdutoPrimeiraQntMinima;
    this.txtFragmentoCriarProdutoPrimeiraReferencia = txtFragmentoCriarProdutoPrimeiraReferencia;
    this.txtFragmentoCriarProdutoPrimeiraUnidadeMedidas = txtFragmentoCriarProdutoPrimeiraUnidadeMedidas;
    this.txtFragmentoCriarProdutoPrimeiraVarejo = txtFragmentoCriarProdutoPrimeiraVarejo;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers can use
   * FrameLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The layout's root gets no layout params derived from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCriarProdutoPrimeiroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent and then binds. When a parent is given, it supplies the
   * layout params even if attachToParent is false.
   */
  @NonNull
  public static FragmentCriarProdutoPrimeiroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked for it, so inflate returns the
    // layout's own root instead of the parent. With true it would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_criar_produto_primeiro, parent, false);
    // Attachment is done here by hand after inflation, which keeps root as the layout's top view.
    // When attachToParent is true, parent has to be non-null for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view is reported only after the tree has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. The search
   * starts below rootView, and rootView itself is cast to FrameLayout only on success.
   */
  @NonNull
  public static FragmentCriarProdutoPrimeiroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block lets each failed lookup jump past the return straight to the error code,
    // with no flag variable or nested ifs.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it still holds the id
      // that failed. Moving an assignment below its lookup would report the previous view's id
      // instead.
      id = R.id.btnFragmentoCriarProdutooPrimeiroAvancar;
      // ViewBindings.findChildViewById searches below rootView and returns null when no descendant
      // has the id. The result is assigned to a typed local, so a view of the wrong class throws
      // ClassCastException here instead of reaching the break.
      Button btnFragmentoCriarProdutooPrimeiroAvancar = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentoCriarProdutooPrimeiroAvancar == null) {
        break missingId;
      }

      // Worked case: if the layout lacks radioGroup8, the button lookup above succeeds and id
      // becomes R.id.radioGroup8. The lookup then returns null, and the break leads to a
      // NullPointerException whose message ends in that id's resource name. No later view is
      // looked up.
      id = R.id.radioGroup8;
      RadioGroup radioGroup8 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup8 == null) {
        break missingId;
      }

      id = R.id.rdbCriarProdutoFragmentoFeminino;
      RadioButton rdbCriarProdutoFragmentoFeminino = ViewBindings.findChildViewById(rootView, id);
      if (rdbCriarProdutoFragmentoFeminino == null) {
        break missingId;
      }

      id = R.id.rdbCriarProdutoFragmentoMasculino;
      RadioButton rdbCriarProdutoFragmentoMasculino = ViewBindings.findChildViewById(rootView, id);
      if (rdbCriarProdutoFragmentoMasculino == null) {
        break missingId;
      }

      id = R.id.rdbCriarProdutoFragmentoUnisex;
      RadioButton rdbCriarProdutoFragmentoUnisex = ViewBindings.findChildViewById(rootView, id);
      if (rdbCriarProdutoFragmentoUnisex == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are absent. Only the first
      // missing one in this sequence appears in the exception.
      id = R.id.spinnerFragmentoCriarProdutoPrimeiraCategoria;
      Spinner spinnerFragmentoCriarProdutoPrimeiraCategoria = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFragmentoCriarProdutoPrimeiraCategoria == null) {
        break missingId;
      }

      id = R.id.spinnerFragmentoCriarProdutoPrimeiraSubCategoria;
      Spinner spinnerFragmentoCriarProdutoPrimeiraSubCategoria = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFragmentoCriarProdutoPrimeiraSubCategoria == null) {
        break missingId;
      }

      id = R.id.swtFragmentoCriarProdutoPrimeiraFavoritar;
      Switch swtFragmentoCriarProdutoPrimeiraFavoritar = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentoCriarProdutoPrimeiraFavoritar == null) {
        break missingId;
      }

      id = R.id.swtFragmentoCriarProdutoPrimeiraWeb;
      Switch swtFragmentoCriarProdutoPrimeiraWeb = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentoCriarProdutoPrimeiraWeb == null) {
        break missingId;
      }

      id = R.id.textView228;
      TextView textView228 = ViewBindings.findChildViewById(rootView, id);
      if (textView228 == null) {
        break missingId;
      }

      id = R.id.textView229;
      TextView textView229 = ViewBindings.findChildViewById(rootView, id);
      if (textView229 == null) {
        break missingId;
      }

      id = R.id.textView230;
      TextView textView230 = ViewBindings.findChildViewById(rootView, id);
      if (textView230 == null) {
        break missingId;
      }

      id = R.id.textView234;
      TextView textView234 = ViewBindings.findChildViewById(rootView, id);
      if (textView234 == null) {
        break missingId;
      }

      id = R.id.textView235;
      TextView textView235 = ViewBindings.findChildViewById(rootView, id);
      if (textView235 == null) {
        break missingId;
      }

      id = R.id.textView236;
      TextView textView236 = ViewBindings.findChildViewById(rootView, id);
      if (textView236 == null) {
        break missingId;
      }

      id = R.id.textView237;
      TextView textView237 = ViewBindings.findChildViewById(rootView, id);
      if (textView237 == null) {
        break missingId;
      }

      id = R.id.textView239;
      TextView textView239 = ViewBindings.findChildViewById(rootView, id);
      if (textView239 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView252;
      TextView textView252 = ViewBindings.findChildViewById(rootView, id);
      if (textView252 == null) {
        break missingId;
      }

      id = R.id.textView253;
      TextView textView253 = ViewBindings.findChildViewById(rootView, id);
      if (textView253 == null) {
        break missingId;
      }

      id = R.id.textView254;
      TextView textView254 = ViewBindings.findChildViewById(rootView, id);
      if (textView254 == null) {
        break missingId;
      }

      id = R.id.textView255;
      TextView textView255 = ViewBindings.findChildViewById(rootView, id);
      if (textView255 == null) {
        break missingId;
      }

      id = R.id.textView256;
      TextView textView256 = ViewBindings.findChildViewById(rootView, id);
      if (textView256 == null) {
        break missingId;
      }

      id = R.id.textView257;
      TextView textView257 = ViewBindings.findChildViewById(rootView, id);
      if (textView257 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraAltura;
      EditText txtFragmentoCriarProdutoPrimeiraAltura = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraAltura == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraAtacado;
      EditText txtFragmentoCriarProdutoPrimeiraAtacado = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraAtacado == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraCusto;
      EditText txtFragmentoCriarProdutoPrimeiraCusto = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraCusto == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraDescricao;
      EditText txtFragmentoCriarProdutoPrimeiraDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraDescricao == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraExtra;
      EditText txtFragmentoCriarProdutoPrimeiraExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraExtra == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraLargura;
      EditText txtFragmentoCriarProdutoPrimeiraLargura = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraLargura == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraNcm;
      EditText txtFragmentoCriarProdutoPrimeiraNcm = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraNcm == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraNome;
      EditText txtFragmentoCriarProdutoPrimeiraNome = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraNome == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraOrigemProduto;
      EditText txtFragmentoCriarProdutoPrimeiraOrigemProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraOrigemProduto == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraPeso;
      EditText txtFragmentoCriarProdutoPrimeiraPeso = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraPeso == null) {
        break missingId;
      }

      // Typed as TextView, so an EditText with this id also binds, because EditText extends
      // TextView. A view of an unrelated class would throw ClassCastException at this assignment.
      id = R.id.txtFragmentoCriarProdutoPrimeiraPorcentagemAtacado;
      TextView txtFragmentoCriarProdutoPrimeiraPorcentagemAtacado = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraPorcentagemAtacado == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraPorcentagemVarejo;
      TextView txtFragmentoCriarProdutoPrimeiraPorcentagemVarejo = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraPorcentagemVarejo == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraProfundidade;
      EditText txtFragmentoCriarProdutoPrimeiraProfundidade = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraProfundidade == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraQntKit;
      EditText txtFragmentoCriarProdutoPrimeiraQntKit = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraQntKit == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraQntMinima;
      EditText txtFragmentoCriarProdutoPrimeiraQntMinima = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraQntMinima == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraReferencia;
      EditText txtFragmentoCriarProdutoPrimeiraReferencia = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraReferencia == null) {
        break missingId;
      }

      id = R.id.txtFragmentoCriarProdutoPrimeiraUnidadeMedidas;
      EditText txtFragmentoCriarProdutoPrimeiraUnidadeMedidas = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraUnidadeMedidas == null) {
        break missingId;
      }

      // Last required view. Passing this check means every lookup found a view of the expected
      // type.
      id = R.id.txtFragmentoCriarProdutoPrimeiraVarejo;
      EditText txtFragmentoCriarProdutoPrimeiraVarejo = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoCriarProdutoPrimeiraVarejo == null) {
        break missingId;
      }

      // Arguments are positional and several share a type. Swapping two TextView or EditText
      // arguments would still compile but would bind fields to the wrong views, so this list must
      // match the constructor's parameter order. The cast to FrameLayout is where a layout with a
      // different root type fails.
      return new FragmentCriarProdutoPrimeiroBinding((FrameLayout) rootView,
          btnFragmentoCriarProdutooPrimeiroAvancar, radioGroup8, rdbCriarProdutoFragmentoFeminino,
          rdbCriarProdutoFragmentoMasculino, rdbCriarProdutoFragmentoUnisex,
          spinnerFragmentoCriarProdutoPrimeiraCategoria,
          spinnerFragmentoCriarProdutoPrimeiraSubCategoria, swtFragmentoCriarProdutoPrimeiraFavoritar,
          swtFragmentoCriarProdutoPrimeiraWeb, textView228, textView229, textView230, textView234,
          textView235, textView236, textView237, textView239, textView24, textView252, textView253,
          textView254, textView255, textView256, textView257, textView29, textView33, textView91,
          txtFragmentoCriarProdutoPrimeiraAltura, txtFragmentoCriarProdutoPrimeiraAtacado,
          txtFragmentoCriarProdutoPrimeiraCusto, txtFragmentoCriarProdutoPrimeiraDescricao,
          txtFragmentoCriarProdutoPrimeiraExtra, txtFragmentoCriarProdutoPrimeiraLargura,
          txtFragmentoCriarProdutoPrimeiraNcm, txtFragmentoCriarProdutoPrimeiraNome,
          txtFragmentoCriarProdutoPrimeiraOrigemProduto, txtFragmentoCriarProdutoPrimeiraPeso,
          txtFragmentoCriarProdutoPrimeiraPorcentagemAtacado,
          txtFragmentoCriarProdutoPrimeiraPorcentagemVarejo, txtFragmentoCriarProdutoPrimeiraProfundidade,
          txtFragmentoCriarProdutoPrimeiraQntKit, txtFragmentoCriarProdutoPrimeiraQntMinima,
          txtFragmentoCriarProdutoPrimeiraReferencia, txtFragmentoCriarProdutoPrimeiraUnidadeMedidas,
          txtFragmentoCriarProdutoPrimeiraVarejo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing radioGroup8 yields a name ending in id/radioGroup8.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception that nothing in this class catches. Callers of inflate and bind
    // therefore stop at this point when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
