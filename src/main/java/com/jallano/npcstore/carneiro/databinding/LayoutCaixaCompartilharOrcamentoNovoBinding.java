/*
 * Holds typed references to the views of one inflated layout resource, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds each required child by resource id and passes them all to the private
 * constructor. That constructor stores them in final fields, and the class is never mutated after
 * that. When the layout lacks any required view, bind throws instead of returning, so a binding
 * object only exists when every field holds a real view.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCaixaCompartilharOrcamentoNovoBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed through getRoot. It is typed as ConstraintLayout
   * because bind casts the incoming root view to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four CardView fields hold the card containers found by id under the root. Changing a
   * card's view type in the layout requires changing the field type, the constructor parameter and
   * the lookup variable together, or the assignment in bind will not compile.
   */
  @NonNull
  public final CardView cardView103;

  @NonNull
  public final CardView cardView93;

  @NonNull
  public final CardView crvLayoutCaixaCompartilharOrcamentoNovoFrete;

  @NonNull
  public final CardView crvLayoutCaixaCompartilharOrcamentoNovoTroca;

  /**
   * The divider fields are typed as plain View, so any view class in the layout with that id
   * satisfies the lookup. They are still required: a missing divider makes bind throw, just like a
   * missing text field.
   */
  @NonNull
  public final View divider71;

  @NonNull
  public final View divider75;

  @NonNull
  public final View divider76;

  @NonNull
  public final View divider93;

  /**
   * Plain ImageView reference, looked up the same way as the other children. It must be present in
   * the layout or bind fails before any binding is returned.
   */
  @NonNull
  public final ImageView imageView61;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare that class
   * for this id. A plain ImageView there would fail the implicit cast when findChildViewById's
   * generic result is assigned in bind.
   */
  @NonNull
  public final CircleImageView imvLayoutCaixaCompartilharOrcamentoNovoFotoEmpresaD;

  /**
   * The three RecyclerView references are only located and stored here. No adapter or layout
   * manager is attached, so the code holding the binding must configure each list before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView rcvLayoutCaixaCompartilharOrcamentoNovo;

  @NonNull
  public final RecyclerView rcvLayoutCaixaCompartilharOrcamentoNovoAdicionados;

  @NonNull
  public final RecyclerView rcvLayoutCaixaCompartilharOrcamentoNovoRemovidos;

  /**
   * The numbered TextView fields are bound exactly like the descriptively named ones below. Each
   * one is required, and its id appears in the error message if it is absent from the layout.
   */
  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView176;

  @NonNull
  public final TextView textView178;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView183;

  @NonNull
  public final TextView textView185;

  @NonNull
  public final TextView textView247;

  @NonNull
  public final TextView textView248;

  @NonNull
  public final TextView textView249;

  @NonNull
  public final TextView textView250;

  @NonNull
  public final TextView textView251;

  @NonNull
  public final TextView textView258;

  @NonNull
  public final TextView textView260;

  @NonNull
  public final TextView textView276;

  @NonNull
  public final TextView textView295;

  @NonNull
  public final TextView textView50;

  /**
   * The txt-prefixed TextView fields are the last group found by bind. A missing one is reported
   * only if every earlier lookup succeeded, because the search stops at the first absent id.
   */
  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoAvisoSandro;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEmpresa;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEntrega;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoNomeCliente;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoNomeLoja;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoNomeVendedor;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoNumero;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoPagamentos;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoQntItens;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoTransportadora;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoValorAcrescimo;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoValorDesconto;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoValorGCF;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoValorRecebido;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoValorTotal;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoValorTroco;

  @NonNull
  public final TextView txtLayoutCaixaCompartilharOrcamentoNovoValorVendas;

  /**
   * Takes the root plus every child view in a fixed parameter order. bind passes its locals in
   * that same order. All parameters are views the caller has already checked against null, which
   * is why the constructor runs no checks of its own.
   */
  private LayoutCaixaCompartilharOrcamentoNovoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView103, @NonNull CardView cardView93,
      @NonNull CardView crvLayoutCaixaCompartilharOrcamentoNovoFrete,
      @NonNull CardView crvLayoutCaixaCompartilharOrcamentoNovoTroca, @NonNull View divider71,
      @NonNull View divider75, @NonNull View divider76, @NonNull View divider93,
      @NonNull ImageView imageView61,
      @NonNull CircleImageView imvLayoutCaixaCompartilharOrcamentoNovoFotoEmpresaD,
      @NonNull RecyclerView rcvLayoutCaixaCompartilharOrcamentoNovo,
      @NonNull RecyclerView rcvLayoutCaixaCompartilharOrcamentoNovoAdicionados,
      @NonNull RecyclerView rcvLayoutCaixaCompartilharOrcamentoNovoRemovidos,
      @NonNull TextView textView166, @NonNull TextView textView171, @NonNull TextView textView176,
      @NonNull TextView textView178, @NonNull TextView textView179, @NonNull TextView textView181,
      @NonNull TextView textView183, @NonNull TextView textView185, @NonNull TextView textView247,
      @NonNull TextView textView248, @NonNull TextView textView249, @NonNull TextView textView250,
      @NonNull TextView textView251, @NonNull TextView textView258, @NonNull TextView textView260,
      @NonNull TextView textView276, @NonNull TextView textView295, @NonNull TextView textView50,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoAvisoSandro,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEmpresa,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEntrega,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoNomeCliente,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoNomeLoja,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoNomeVendedor,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoNumero,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoPagamentos,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoQntItens,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoTransportadora,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoValorAcrescimo,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoValorDesconto,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoValorGCF,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoValorRecebido,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoValorTotal,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoValorTroco,
      @NonNull TextView txtLayoutCaixaCompartilharOrcamentoNovoValorVendas) {
    // Plain field copies with no side effects, so their order does not matter. Every final field
    // must be assigned here or the class will not compile.
    this.rootView = rootView;
    this.cardView103 = cardView103;
    this.cardView93 = cardView93;
    this.crvLayoutCaixaCompartilharOrcamentoNovoFrete = crvLayoutCaixaCompartilharOrcamentoNovoFrete;
    this.crvLayoutCaixaCompartilharOrcamentoNovoTroca = crvLayoutCaixaCompartilharOrcamentoNovoTroca;
    this.divider71 = divider71;
    this.divider75 = divider75;
    this.divider76 = divider76;
    this.divider93 = divider93;
    this.imageView61 = imageView61;
    this.imvLayoutCaixaCompartilharOrcamentoNovoFotoEmpresaD = imvLayoutCaixaCompartilharOrcamentoNovoFotoEmpresaD;
    this.rcvLayoutCaixaCompartilharOrcamentoNovo = rcvLayoutCaixaCompartilharOrcamentoNovo;
    this.rcvLayoutCaixaCompartilharOrcamentoNovoAdicionados = rcvLayoutCaixaCompartilharOrcamentoNovoAdicionados;
    this.rcvLayoutCaixaCompartilharOrcamentoNovoRemovidos = rcvLayoutCaixaCompartilharOrcamentoNovoRemovidos;
    this.textView166 = textView166;
    this.textView171 = textView171;
    this.textView176 = textView176;
    this.textView178 = textView178;
    this.textView179 = textView179;
    this.textView181 = textView181;
    this.textView183 = textView183;
    this.textView185 = textView185;
    this.textView247 = textView247;
    this.textView248 = textView248;
    this.textView249 = textView249;
    this.textView250 = textView250;
    this.textView251 = textView251;
    this.textView258 = textView258;
    this.textView260 = textView260;
    this.textView276 = textView276;
    this.textView295 = textView295;
    this.textView50 = textView50;
    this.txtLayoutCaixaCompartilharOrcamentoNovoAvisoSandro = txtLayoutCaixaCompartilharOrcamentoNovoAvisoSandro;
    this.txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEmpresa = txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEmpresa;
    this.txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEntrega = txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEntrega;
    this.txtLayoutCaixaCompartilharOrcamentoNovoNomeCliente = txtLayoutCaixaCompartilharOrcamentoNovoNomeCliente;
    this.txtLayoutCaixaCompartilharOrcamentoNovoNomeLoja = txtLayoutCaixaCompartilharOrcamentoNovoNomeLoja;
    this.txtLayoutCaixaCompartilharOrcamentoNovoNomeVendedor = txtLayoutCaixaCompartilharOrcamentoNovoNomeVendedor;
    this.txtLayoutCaixaCompartilharOrcamentoNovoNumero = txtLayoutCaixaCompartilharOrcamentoNovoNumero;
    this.txtLayoutCaixaCompartilharOrcamentoNovoPagamentos = txtLayoutCaixaCompartilharOrcamentoNovoPagamentos;
    this.txtLayoutCaixaCompartilharOrcamentoNovoQntItens = txtLayoutCaixaCompartilharOrcamentoNovoQntItens;
    this.txtLayoutCaixaCompartilharOrcamentoNovoTransportadora = txtLayoutCaixaCompartilharOrcamentoNovoTransportadora;
    this.txtLayoutCaixaCompartilharOrcamentoNovoValorAcrescimo = txtLayoutCaixaCompartilharOrcamentoNovoValorAcrescimo;
    this.txtLayoutCaixaCompartilharOrcamentoNovoValorDesconto = txtLayoutCaixaCompartilharOrcamentoNovoValorDesconto;
    this.txtLayoutCaixaCompartilharOrcamentoNovoValorGCF = txtLayoutCaixaCompartilharOrcamentoNovoValorGCF;
    this.txtLayoutCaixaCompartilharOrcamentoNovoValorRecebido = txtLayoutCaixaCompartilharOrcamentoNovoValorRecebido;
    this.txtLayoutCaixaCompartilharOrcamentoNovoValorTotal = txtLayoutCaixaCompartilharOrcamentoNovoValorTotal;
    this.txtLayoutCaixaCompartilharOrcamentoNovoValorTroco = txtLayoutCaixaCompartilharOrcamentoNovoValorTroco;
    this.txtLayoutCaixaCompartilharOrcamentoNovoValorVendas = txtLayoutCaixaCompartilharOrcamentoNovoValorVendas;
  }

  /**
   * Satisfies the ViewBinding contract. The covariant ConstraintLayout return type lets callers
   * use the root without casting it, for example to pass it to setContentView or to return it from
   * a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, not a copy. Changes made through it therefore show
    // up in the live hierarchy.
    return rootView;
  }

  /**
   * Convenience overload for callers that have no parent yet. It delegates with a null parent and
   * attachToParent false, so the root comes back detached and the caller attaches it later.
   */
  @NonNull
  public static LayoutCaixaCompartilharOrcamentoNovoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as the parent means LayoutInflater has no container to build layout parameters
    // from. The root's layout_* attributes from the XML are then not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. The parent is passed to the inflater
   * even when attachToParent is false so that the root gets layout parameters matching that
   * container. When attachToParent is true, the caller must supply a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static LayoutCaixaCompartilharOrcamentoNovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater then returns the inflated layout root
    // itself rather than the parent, which is the view bind needs. Attaching is handled separately
    // on the next lines.
    View root = inflater.inflate(R.layout.layout_caixa_compartilhar_orcamento_novo, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, with whatever layout parameters the inflater
      // produced. This matches what attachToRoot true would have done, while still keeping a
      // reference to the root.
      parent.addView(root);
    }
    // Inflation can succeed while bind still throws, if the layout resource does not contain every
    // id checked there. In that case, with attachToParent true, the view has already been added to
    // parent before the exception.
    return bind(root);
  }

  /**
   * Can also be called on a view the caller inflated itself, for example in an adapter or a
   * dialog. That view must be a ConstraintLayout containing every required id, or bind throws: an
   * NPE for a missing id, or a ClassCastException on the root cast.
   */
  @NonNull
  public static LayoutCaixaCompartilharOrcamentoNovoBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing ends the search
    // and its resource name is reported.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id that was
    // being searched. The code after the block can then name that view. Only a full pass through
    // every check reaches the return inside the block. For example, if divider75 is absent, the
    // four card and divider71 checks pass, id is set to R.id.divider75, the lookup returns null,
    // and control jumps to the error path with that id.
    missingId: {
      id = R.id.cardView103;
      // findChildViewById searches beneath rootView rather than matching rootView itself. Its
      // generic return type is inferred from the local variable's type, so a view of an
      // incompatible class under this id fails at assignment, not at the null check.
      CardView cardView103 = ViewBindings.findChildViewById(rootView, id);
      if (cardView103 == null) {
        break missingId;
      }

      id = R.id.cardView93;
      CardView cardView93 = ViewBindings.findChildViewById(rootView, id);
      if (cardView93 == null) {
        break missingId;
      }

      id = R.id.crvLayoutCaixaCompartilharOrcamentoNovoFrete;
      CardView crvLayoutCaixaCompartilharOrcamentoNovoFrete = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutCaixaCompartilharOrcamentoNovoFrete == null) {
        break missingId;
      }

      id = R.id.crvLayoutCaixaCompartilharOrcamentoNovoTroca;
      CardView crvLayoutCaixaCompartilharOrcamentoNovoTroca = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutCaixaCompartilharOrcamentoNovoTroca == null) {
        break missingId;
      }

      id = R.id.divider71;
      View divider71 = ViewBindings.findChildViewById(rootView, id);
      if (divider71 == null) {
        break missingId;
      }

      id = R.id.divider75;
      View divider75 = ViewBindings.findChildViewById(rootView, id);
      if (divider75 == null) {
        break missingId;
      }

      id = R.id.divider76;
      View divider76 = ViewBindings.findChildViewById(rootView, id);
      if (divider76 == null) {
        break missingId;
      }

      id = R.id.divider93;
      View divider93 = ViewBindings.findChildViewById(rootView, id);
      if (divider93 == null) {
        break missingId;
      }

      id = R.id.imageView61;
      ImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.imvLayoutCaixaCompartilharOrcamentoNovoFotoEmpresaD;
      CircleImageView imvLayoutCaixaCompartilharOrcamentoNovoFotoEmpresaD = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutCaixaCompartilharOrcamentoNovoFotoEmpresaD == null) {
        break missingId;
      }

      // The three RecyclerView lookups follow the same pattern. A null result here aborts the
      // whole bind, even though the earlier views were found, so no partial binding is ever
      // returned.
      id = R.id.rcvLayoutCaixaCompartilharOrcamentoNovo;
      RecyclerView rcvLayoutCaixaCompartilharOrcamentoNovo = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutCaixaCompartilharOrcamentoNovo == null) {
        break missingId;
      }

      id = R.id.rcvLayoutCaixaCompartilharOrcamentoNovoAdicionados;
      RecyclerView rcvLayoutCaixaCompartilharOrcamentoNovoAdicionados = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutCaixaCompartilharOrcamentoNovoAdicionados == null) {
        break missingId;
      }

      id = R.id.rcvLayoutCaixaCompartilharOrcamentoNovoRemovidos;
      RecyclerView rcvLayoutCaixaCompartilharOrcamentoNovoRemovidos = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutCaixaCompartilharOrcamentoNovoRemovidos == null) {
        break missingId;
      }

      id = R.id.textView166;
      TextView textView166 = ViewBindings.findChildViewById(rootView, id);
      if (textView166 == null) {
        break missingId;
      }

      id = R.id.textView171;
      TextView textView171 = ViewBindings.findChildViewById(rootView, id);
      if (textView171 == null) {
        break missingId;
      }

      id = R.id.textView176;
      TextView textView176 = ViewBindings.findChildViewById(rootView, id);
      if (textView176 == null) {
        break missingId;
      }

      id = R.id.textView178;
      TextView textView178 = ViewBindings.findChildViewById(rootView, id);
      if (textView178 == null) {
        break missingId;
      }

      id = R.id.textView179;
      TextView textView179 = ViewBindings.findChildViewById(rootView, id);
      if (textView179 == null) {
        break missingId;
      }

      id = R.id.textView181;
      TextView textView181 = ViewBindings.findChildViewById(rootView, id);
      if (textView181 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = ViewBindings.findChildViewById(rootView, id);
      if (textView183 == null) {
        break missingId;
      }

      id = R.id.textView185;
      TextView textView185 = ViewBindings.findChildViewById(rootView, id);
      if (textView185 == null) {
        break missingId;
      }

      id = R.id.textView247;
      TextView textView247 = ViewBindings.findChildViewById(rootView, id);
      if (textView247 == null) {
        break missingId;
      }

      id = R.id.textView248;
      TextView textView248 = ViewBindings.findChildViewById(rootView, id);
      if (textView248 == null) {
        break missingId;
      }

      id = R.id.textView249;
      TextView textView249 = ViewBindings.findChildViewById(rootView, id);
      if (textView249 == null) {
        break missingId;
      }

      id = R.id.textView250;
      TextView textView250 = ViewBindings.findChildViewById(rootView, id);
      if (textView250 == null) {
        break missingId;
      }

      id = R.id.textView251;
      TextView textView251 = ViewBindings.findChildViewById(rootView, id);
      if (textView251 == null) {
        break missingId;
      }

      id = R.id.textView258;
      TextView textView258 = ViewBindings.findChildViewById(rootView, id);
      if (textView258 == null) {
        break missingId;
      }

      id = R.id.textView260;
      TextView textView260 = ViewBindings.findChildViewById(rootView, id);
      if (textView260 == null) {
        break missingId;
      }

      id = R.id.textView276;
      TextView textView276 = ViewBindings.findChildViewById(rootView, id);
      if (textView276 == null) {
        break missingId;
      }

      id = R.id.textView295;
      TextView textView295 = ViewBindings.findChildViewById(rootView, id);
      if (textView295 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      // This and the following txt-prefixed lookups are checked in the same order the fields are
      // declared. The first one missing is the only one reported, even if several are absent.
      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoAvisoSandro;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoAvisoSandro = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoAvisoSandro == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEmpresa;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEmpresa == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEntrega;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEntrega = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEntrega == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoNomeCliente;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoNomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoNomeCliente == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoNomeLoja;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoNomeLoja = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoNomeLoja == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoNomeVendedor;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoNomeVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoNomeVendedor == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoNumero;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoNumero = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoNumero == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoPagamentos;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoPagamentos = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoPagamentos == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoQntItens;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoQntItens = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoQntItens == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoTransportadora;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoTransportadora = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoTransportadora == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoValorAcrescimo;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoValorAcrescimo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoValorAcrescimo == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoValorDesconto;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoValorDesconto = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoValorDesconto == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoValorGCF;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoValorGCF = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoValorGCF == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoValorRecebido;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoValorRecebido = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoValorRecebido == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoValorTotal;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoValorTotal == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoValorTroco;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoValorTroco = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoValorTroco == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCompartilharOrcamentoNovoValorVendas;
      TextView txtLayoutCaixaCompartilharOrcamentoNovoValorVendas = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCompartilharOrcamentoNovoValorVendas == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a non-null view. The cast requires the layout
      // root to be a ConstraintLayout; any other root type throws ClassCastException here, after
      // all children were found.
      return new LayoutCaixaCompartilharOrcamentoNovoBinding((ConstraintLayout) rootView, cardView103,
          cardView93, crvLayoutCaixaCompartilharOrcamentoNovoFrete,
          crvLayoutCaixaCompartilharOrcamentoNovoTroca, divider71, divider75, divider76, divider93,
          imageView61, imvLayoutCaixaCompartilharOrcamentoNovoFotoEmpresaD,
          rcvLayoutCaixaCompartilharOrcamentoNovo, rcvLayoutCaixaCompartilharOrcamentoNovoAdicionados,
          rcvLayoutCaixaCompartilharOrcamentoNovoRemovidos, textView166, textView171, textView176,
          textView178, textView179, textView181, textView183, textView185, textView247, textView248,
          textView249, textView250, textView251, textView258, textView260, textView276, textView295,
          textView50, txtLayoutCaixaCompartilharOrcamentoNovoAvisoSandro,
          txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEmpresa,
          txtLayoutCaixaCompartilharOrcamentoNovoEnderecoEntrega,
          txtLayoutCaixaCompartilharOrcamentoNovoNomeCliente,
          txtLayoutCaixaCompartilharOrcamentoNovoNomeLoja,
          txtLayoutCaixaCompartilharOrcamentoNovoNomeVendedor,
          txtLayoutCaixaCompartilharOrcamentoNovoNumero,
          txtLayoutCaixaCompartilharOrcamentoNovoPagamentos,
          txtLayoutCaixaCompartilharOrcamentoNovoQntItens,
          txtLayoutCaixaCompartilharOrcamentoNovoTransportadora,
          txtLayoutCaixaCompartilharOrcamentoNovoValorAcrescimo,
          txtLayoutCaixaCompartilharOrcamentoNovoValorDesconto,
          txtLayoutCaixaCompartilharOrcamentoNovoValorGCF,
          txtLayoutCaixaCompartilharOrcamentoNovoValorRecebido,
          txtLayoutCaixaCompartilharOrcamentoNovoValorTotal,
          txtLayoutCaixaCompartilharOrcamentoNovoValorTroco,
          txtLayoutCaixaCompartilharOrcamentoNovoValorVendas);
    }
    // id holds the id of the view whose lookup failed, as set just before that lookup.
    // getResourceName turns it into the full package:type/entry form, for example ending in
    // id/divider75. An id not present in the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException rather than a checked exception.
    // Callers that want to recover from a mismatched layout must catch that type around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
