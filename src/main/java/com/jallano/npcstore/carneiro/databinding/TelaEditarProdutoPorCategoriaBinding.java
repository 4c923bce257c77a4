/*
 * Holds typed references to the views of the tela_editar_produto_por_categoria layout, so callers
 * reach them without doing their own id lookups. Callers get an instance in one of two ways: one
 * of the two inflate methods builds the view tree and hands its root to bind, or they call bind
 * directly on a tree that already exists. bind looks up each of the twenty-three child views by id
 * in a fixed order. Only when every one is found does it pass them, with the root, to the private
 * constructor. The result has every field set and unchanging; a missing view ends the call with an
 * exception instead.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class TelaEditarProdutoPorCategoriaBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot; bind fills it by
   * casting the passed root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, and bind reaches the
   * constructor only after finding every view, so none of these fields is null on a built binding.
   */
  @NonNull
  public final Button btnTelaEditarProdutoPorCategoriaEditar;

  @NonNull
  public final RadioGroup radioGroup4;

  @NonNull
  public final RadioButton rdbTelaEditarProdutoPorCategoriaCategoria;

  @NonNull
  public final RadioButton rdbTelaEditarProdutoPorCategoriaSubCategoria;

  @NonNull
  public final Spinner spnTelaEditarProdutoPorCategoriaCategoria;

  @NonNull
  public final Spinner spnTelaEditarProdutoPorCategoriaSubCategoria;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView229;

  @NonNull
  public final TextView textView230;

  @NonNull
  public final TextView textView281;

  @NonNull
  public final TextView textView282;

  @NonNull
  public final TextView textView283;

  @NonNull
  public final TextView textView284;

  @NonNull
  public final TextView textView285;

  @NonNull
  public final TextView textView286;

  @NonNull
  public final TextView textView287;

  @NonNull
  public final TextView textView288;

  @NonNull
  public final EditText txtTelaEditarProdutoPorCategoriaAtacado;

  @NonNull
  public final EditText txtTelaEditarProdutoPorCategoriaCusto;

  @NonNull
  public final EditText txtTelaEditarProdutoPorCategoriaNcm;

  @NonNull
  public final EditText txtTelaEditarProdutoPorCategoriaOrigemProduto;

  @NonNull
  public final EditText txtTelaEditarProdutoPorCategoriaUnidadeMedidas;

  @NonNull
  public final EditText txtTelaEditarProdutoPorCategoriaVarejo;

  /**
   * Private, so bind is the only way to build an instance; it stores the root and each view as
   * given, with no checks of its own, relying on bind having rejected any missing view first.
   */
  private TelaEditarProdutoPorCategoriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTelaEditarProdutoPorCategoriaEditar, @NonNull RadioGroup radioGroup4,
      @NonNull RadioButton rdbTelaEditarProdutoPorCategoriaCategoria,
      @NonNull RadioButton rdbTelaEditarProdutoPorCategoriaSubCategoria,
      @NonNull Spinner spnTelaEditarProdutoPorCategoriaCategoria,
      @NonNull Spinner spnTelaEditarProdutoPorCategoriaSubCategoria, @NonNull TextView textView21,
      @NonNull TextView textView229, @NonNull TextView textView230, @NonNull TextView textView281,
      @NonNull TextView textView282, @NonNull TextView textView283, @NonNull TextView textView284,
      @NonNull TextView textView285, @NonNull TextView textView286, @NonNull TextView textView287,
      @NonNull TextView textView288, @NonNull EditText txtTelaEditarProdutoPorCategoriaAtacado,
      @NonNull EditText txtTelaEditarProdutoPorCategoriaCusto,
      @NonNull EditText txtTelaEditarProdutoPorCategoriaNcm,
      @NonNull EditText txtTelaEditarProdutoPorCategoriaOrigemProduto,
      @NonNull EditText txtTelaEditarProdutoPorCategoriaUnidadeMedidas,
      @NonNull EditText txtTelaEditarProdutoPorCategoriaVarejo) {
    this.rootView = rootView;
    this.btnTelaEditarProdutoPorCategoriaEditar = btnTelaEditarProdutoPorCategoriaEditar;
    this.radioGroup4 = radioGroup4;
    this.rdbTelaEditarProdutoPorCategoriaCategoria = rdbTelaEditarProdutoPorCategoriaCategoria;
    this.rdbTelaEditarProdutoPorCategoriaSubCategoria = rdbTelaEditarProdutoPorCategoriaSubCategoria;
    this.spnTelaEditarProdutoPorCategoriaCategoria = spnTelaEditarProdutoPorCategoriaCategoria;
    this.spnTelaEditarProdutoPorCategoriaSubCategoria = spnTelaEditarProdutoPorCategoriaSubCategoria;
    this.textView21 = textView21;
    this.textView229 = textView229;
    this.textView230 = textView230;
    this.textView281 = textView281;
    this.textView282 = textView282;
    this.textView283 = textView283;
    this.textView284 = textView284;
    this.textView285 = textView285;
    this.textView286 = textView286;
    this.textView287 = textView287;
    this.textView288 = textView288;
    this.txtTelaEditarProdutoPorCategoriaAtacado = txtTelaEditarProdutoPorCategoriaAtacado;
    this.txtTelaEditarProdutoPorCategoriaCusto = txtTelaEditarProdutoPorCategoriaCusto;
    this.txtTelaEditarProdutoPorCategoriaNcm = txtTelaEditarProdutoPorCategoriaNcm;
    this.txtTelaEditarProdutoPorCategoriaOrigemProduto = txtTelaEditarProdutoPorCategoriaOrigemProduto;
    this.txtTelaEditarProdutoPorCategoriaUnidadeMedidas = txtTelaEditarProdutoPorCategoriaUnidadeMedidas;
    this.txtTelaEditarProdutoPorCategoriaVarejo = txtTelaEditarProdutoPorCategoriaVarejo;
  }

  /**
   * Returns the same root object on every call; the narrower ConstraintLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching, so the root gets no
   * layout params from a parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static TelaEditarProdutoPorCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaEditarProdutoPorCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than the
    // parent, which is what bind needs; the parent, if given, only supplies layout params, and
    // attaching is done in the next step.
    View root = inflater.inflate(R.layout.tela_editar_produto_por_categoria, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException, and
   * that happens only after all the lookups have succeeded.
   */
  @NonNull
  public static TelaEditarProdutoPorCategoriaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if radioGroup4 and textView21 are both absent, the search stops at radioGroup4,
    // the second check, and textView21 is never looked up, so the error names radioGroup4.
    missingId: {
      // Each step sets id before its lookup so that, when the view is missing, the value left in
      // id is the one the error message reports.
      id = R.id.btnTelaEditarProdutoPorCategoriaEditar;
      // findChildViewById returns null when no view with this id is found under the root; its
      // generic return type takes the type of the receiving variable, so no cast is written here.
      Button btnTelaEditarProdutoPorCategoriaEditar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaEditarProdutoPorCategoriaEditar == null) {
        break missingId;
      }

      id = R.id.radioGroup4;
      RadioGroup radioGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup4 == null) {
        break missingId;
      }

      id = R.id.rdbTelaEditarProdutoPorCategoriaCategoria;
      RadioButton rdbTelaEditarProdutoPorCategoriaCategoria = ViewBindings.findChildViewById(rootView, id);
      if (rdbTelaEditarProdutoPorCategoriaCategoria == null) {
        break missingId;
      }

      id = R.id.rdbTelaEditarProdutoPorCategoriaSubCategoria;
      RadioButton rdbTelaEditarProdutoPorCategoriaSubCategoria = ViewBindings.findChildViewById(rootView, id);
      if (rdbTelaEditarProdutoPorCategoriaSubCategoria == null) {
        break missingId;
      }

      id = R.id.spnTelaEditarProdutoPorCategoriaCategoria;
      Spinner spnTelaEditarProdutoPorCategoriaCategoria = ViewBindings.findChildViewById(rootView, id);
      if (spnTelaEditarProdutoPorCategoriaCategoria == null) {
        break missingId;
      }

      id = R.id.spnTelaEditarProdutoPorCategoriaSubCategoria;
      Spinner spnTelaEditarProdutoPorCategoriaSubCategoria = ViewBindings.findChildViewById(rootView, id);
      if (spnTelaEditarProdutoPorCategoriaSubCategoria == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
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

      id = R.id.textView281;
      TextView textView281 = ViewBindings.findChildViewById(rootView, id);
      if (textView281 == null) {
        break missingId;
      }

      id = R.id.textView282;
      TextView textView282 = ViewBindings.findChildViewById(rootView, id);
      if (textView282 == null) {
        break missingId;
      }

      id = R.id.textView283;
      TextView textView283 = ViewBindings.findChildViewById(rootView, id);
      if (textView283 == null) {
        break missingId;
      }

      id = R.id.textView284;
      TextView textView284 = ViewBindings.findChildViewById(rootView, id);
      if (textView284 == null) {
        break missingId;
      }

      id = R.id.textView285;
      TextView textView285 = ViewBindings.findChildViewById(rootView, id);
      if (textView285 == null) {
        break missingId;
      }

      id = R.id.textView286;
      TextView textView286 = ViewBindings.findChildViewById(rootView, id);
      if (textView286 == null) {
        break missingId;
      }

      id = R.id.textView287;
      TextView textView287 = ViewBindings.findChildViewById(rootView, id);
      if (textView287 == null) {
        break missingId;
      }

      id = R.id.textView288;
      TextView textView288 = ViewBindings.findChildViewById(rootView, id);
      if (textView288 == null) {
        break missingId;
      }

      id = R.id.txtTelaEditarProdutoPorCategoriaAtacado;
      EditText txtTelaEditarProdutoPorCategoriaAtacado = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaEditarProdutoPorCategoriaAtacado == null) {
        break missingId;
      }

      id = R.id.txtTelaEditarProdutoPorCategoriaCusto;
      EditText txtTelaEditarProdutoPorCategoriaCusto = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaEditarProdutoPorCategoriaCusto == null) {
        break missingId;
      }

      id = R.id.txtTelaEditarProdutoPorCategoriaNcm;
      EditText txtTelaEditarProdutoPorCategoriaNcm = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaEditarProdutoPorCategoriaNcm == null) {
        break missingId;
      }

      id = R.id.txtTelaEditarProdutoPorCategoriaOrigemProduto;
      EditText txtTelaEditarProdutoPorCategoriaOrigemProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaEditarProdutoPorCategoriaOrigemProduto == null) {
        break missingId;
      }

      id = R.id.txtTelaEditarProdutoPorCategoriaUnidadeMedidas;
      EditText txtTelaEditarProdutoPorCategoriaUnidadeMedidas = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaEditarProdutoPorCategoriaUnidadeMedidas == null) {
        break missingId;
      }

      id = R.id.txtTelaEditarProdutoPorCategoriaVarejo;
      EditText txtTelaEditarProdutoPorCategoriaVarejo = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaEditarProdutoPorCategoriaVarejo == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view; the arguments follow the order
      // of the constructor's parameters, which the constructor stores field by field.
      return new TelaEditarProdutoPorCategoriaBinding((ConstraintLayout) rootView,
          btnTelaEditarProdutoPorCategoriaEditar, radioGroup4,
          rdbTelaEditarProdutoPorCategoriaCategoria, rdbTelaEditarProdutoPorCategoriaSubCategoria,
          spnTelaEditarProdutoPorCategoriaCategoria, spnTelaEditarProdutoPorCategoriaSubCategoria,
          textView21, textView229, textView230, textView281, textView282, textView283, textView284,
          textView285, textView286, textView287, textView288,
          txtTelaEditarProdutoPorCategoriaAtacado, txtTelaEditarProdutoPorCategoriaCusto,
          txtTelaEditarProdutoPorCategoriaNcm, txtTelaEditarProdutoPorCategoriaOrigemProduto,
          txtTelaEditarProdutoPorCategoriaUnidadeMedidas, txtTelaEditarProdutoPorCategoriaVarejo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message names the missing view rather than a raw integer. The local String shares the
    // label's name, which Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
