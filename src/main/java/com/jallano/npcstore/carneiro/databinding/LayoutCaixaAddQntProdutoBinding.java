/*
 * Binds the views of the layout_caixa_add_qnt_produto layout to typed, non-null fields, so callers
 * reach its 17 child views without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up each child by id in a fixed order and builds the object only after every
 * one is found; otherwise it throws and names the first absent id. The object holds no state
 * beyond these view references, so it lasts as long as the view tree it wraps.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaAddQntProdutoBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null, because bind passes it to the constructor only
   * after its lookup has returned a view inside rootView's tree.
   */
  @NonNull
  public final Button btnLayoutCaixaAddQntProdutoSalvarValor;

  @NonNull
  public final Button btnLayoutCriarProdutoAdicionar;

  @NonNull
  public final Button btnLayoutCriarProdutoDiminuir;

  @NonNull
  public final Button btnLayoutCriarProdutoOk;

  @NonNull
  public final CardView cardView73;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioButton rdbLayoutCriarProdutoAdicionar;

  @NonNull
  public final RadioButton rdbLayoutCriarProdutoDiminuir;

  @NonNull
  public final Switch swtLayoutCriarProdutoCodigoBarras;

  @NonNull
  public final TextView textView196;

  @NonNull
  public final TextView textView197;

  @NonNull
  public final TextView textView198;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final EditText txtLayoutCaixaAddQntProdutoCodigoBarras;

  @NonNull
  public final EditText txtLayoutCaixaAddQntProdutoQnt;

  @NonNull
  public final EditText txtLayoutCaixaAddQntProdutoValorAtacado;

  @NonNull
  public final EditText txtLayoutCaixaAddQntProdutoValorVarejo;

  /**
   * Private, so every instance comes from bind and therefore has all seventeen child views
   * present.
   */
  private LayoutCaixaAddQntProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaAddQntProdutoSalvarValor,
      @NonNull Button btnLayoutCriarProdutoAdicionar, @NonNull Button btnLayoutCriarProdutoDiminuir,
      @NonNull Button btnLayoutCriarProdutoOk, @NonNull CardView cardView73,
      @NonNull RadioGroup radioGroup3, @NonNull RadioButton rdbLayoutCriarProdutoAdicionar,
      @NonNull RadioButton rdbLayoutCriarProdutoDiminuir,
      @NonNull Switch swtLayoutCriarProdutoCodigoBarras, @NonNull TextView textView196,
      @NonNull TextView textView197, @NonNull TextView textView198, @NonNull TextView textView26,
      @NonNull EditText txtLayoutCaixaAddQntProdutoCodigoBarras,
      @NonNull EditText txtLayoutCaixaAddQntProdutoQnt,
      @NonNull EditText txtLayoutCaixaAddQntProdutoValorAtacado,
      @NonNull EditText txtLayoutCaixaAddQntProdutoValorVarejo) {
    this.rootView = rootView;
    this.btnLayoutCaixaAddQntProdutoSalvarValor = btnLayoutCaixaAddQntProdutoSalvarValor;
    this.btnLayoutCriarProdutoAdicionar = btnLayoutCriarProdutoAdicionar;
    this.btnLayoutCriarProdutoDiminuir = btnLayoutCriarProdutoDiminuir;
    this.btnLayoutCriarProdutoOk = btnLayoutCriarProdutoOk;
    this.cardView73 = cardView73;
    this.radioGroup3 = radioGroup3;
    this.rdbLayoutCriarProdutoAdicionar = rdbLayoutCriarProdutoAdicionar;
    this.rdbLayoutCriarProdutoDiminuir = rdbLayoutCriarProdutoDiminuir;
    this.swtLayoutCriarProdutoCodigoBarras = swtLayoutCriarProdutoCodigoBarras;
    this.textView196 = textView196;
    this.textView197 = textView197;
    this.textView198 = textView198;
    this.textView26 = textView26;
    this.txtLayoutCaixaAddQntProdutoCodigoBarras = txtLayoutCaixaAddQntProdutoCodigoBarras;
    this.txtLayoutCaixaAddQntProdutoQnt = txtLayoutCaixaAddQntProdutoQnt;
    this.txtLayoutCaixaAddQntProdutoValorAtacado = txtLayoutCaixaAddQntProdutoValorAtacado;
    this.txtLayoutCaixaAddQntProdutoValorVarejo = txtLayoutCaixaAddQntProdutoValorVarejo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which is the view the caller must attach to a container
    // when inflate was called without a parent.
    return rootView;
  }

  @NonNull
  public static LayoutCaixaAddQntProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's layout width and height attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaAddQntProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_caixa_add_qnt_produto, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaAddQntProdutoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it and skips the return,
    // while id still holds the id that was just tried.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one in this sequence.
      id = R.id.btnLayoutCaixaAddQntProdutoSalvarValor;
      // findChildViewById searches the views under rootView and returns the match typed as this
      // variable; a view with this id but of another class fails here with ClassCastException, not
      // with the missing-view error.
      Button btnLayoutCaixaAddQntProdutoSalvarValor = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaAddQntProdutoSalvarValor == null) {
        break missingId;
      }

      id = R.id.btnLayoutCriarProdutoAdicionar;
      Button btnLayoutCriarProdutoAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCriarProdutoAdicionar == null) {
        break missingId;
      }

      id = R.id.btnLayoutCriarProdutoDiminuir;
      Button btnLayoutCriarProdutoDiminuir = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCriarProdutoDiminuir == null) {
        break missingId;
      }

      id = R.id.btnLayoutCriarProdutoOk;
      Button btnLayoutCriarProdutoOk = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCriarProdutoOk == null) {
        break missingId;
      }

      id = R.id.cardView73;
      CardView cardView73 = ViewBindings.findChildViewById(rootView, id);
      if (cardView73 == null) {
        break missingId;
      }

      id = R.id.radioGroup3;
      RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.rdbLayoutCriarProdutoAdicionar;
      RadioButton rdbLayoutCriarProdutoAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (rdbLayoutCriarProdutoAdicionar == null) {
        break missingId;
      }

      id = R.id.rdbLayoutCriarProdutoDiminuir;
      RadioButton rdbLayoutCriarProdutoDiminuir = ViewBindings.findChildViewById(rootView, id);
      if (rdbLayoutCriarProdutoDiminuir == null) {
        break missingId;
      }

      id = R.id.swtLayoutCriarProdutoCodigoBarras;
      Switch swtLayoutCriarProdutoCodigoBarras = ViewBindings.findChildViewById(rootView, id);
      if (swtLayoutCriarProdutoCodigoBarras == null) {
        break missingId;
      }

      id = R.id.textView196;
      TextView textView196 = ViewBindings.findChildViewById(rootView, id);
      if (textView196 == null) {
        break missingId;
      }

      id = R.id.textView197;
      TextView textView197 = ViewBindings.findChildViewById(rootView, id);
      if (textView197 == null) {
        break missingId;
      }

      id = R.id.textView198;
      TextView textView198 = ViewBindings.findChildViewById(rootView, id);
      if (textView198 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaAddQntProdutoCodigoBarras;
      EditText txtLayoutCaixaAddQntProdutoCodigoBarras = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaAddQntProdutoCodigoBarras == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaAddQntProdutoQnt;
      EditText txtLayoutCaixaAddQntProdutoQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaAddQntProdutoQnt == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaAddQntProdutoValorAtacado;
      EditText txtLayoutCaixaAddQntProdutoValorAtacado = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaAddQntProdutoValorAtacado == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaAddQntProdutoValorVarejo;
      EditText txtLayoutCaixaAddQntProdutoValorVarejo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaAddQntProdutoValorVarejo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; binding a view from another layout whose
      // children carry all these ids still fails here with ClassCastException.
      return new LayoutCaixaAddQntProdutoBinding((ConstraintLayout) rootView,
          btnLayoutCaixaAddQntProdutoSalvarValor, btnLayoutCriarProdutoAdicionar,
          btnLayoutCriarProdutoDiminuir, btnLayoutCriarProdutoOk, cardView73, radioGroup3,
          rdbLayoutCriarProdutoAdicionar, rdbLayoutCriarProdutoDiminuir,
          swtLayoutCriarProdutoCodigoBarras, textView196, textView197, textView198, textView26,
          txtLayoutCaixaAddQntProdutoCodigoBarras, txtLayoutCaixaAddQntProdutoQnt,
          txtLayoutCaixaAddQntProdutoValorAtacado, txtLayoutCaixaAddQntProdutoValorVarejo);
    }
    // Example: if the four buttons are found but cardView73 is not, id holds R.id.cardView73, and
    // getResourceName yields the package:id/cardView73 form, so the message ends with
    // id/cardView73.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
