/*
 * Binds the views of layout R.layout.tela_lista_comissao to typed, non-null fields so callers can
 * reach each child without their own lookups. Callers either use one of the two inflate overloads,
 * which pass the new root to bind, or call bind on a view already inflated from that layout. bind
 * looks up all twenty-one child views in a fixed order. Only when every lookup succeeds does it
 * hand them to the private constructor, which stores each in a final field. The object keeps no
 * other state, and getRoot returns the same root on every call.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TelaListaComissaoBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the ID of the same name in bind. They are final
   * and set once by the constructor, so they never change or become null after binding.
   */
  @NonNull
  public final CardView cardView121;

  @NonNull
  public final CardView cardView123;

  @NonNull
  public final CardView cardView124;

  @NonNull
  public final CardView cardView65;

  @NonNull
  public final View divider96;

  @NonNull
  public final View divider97;

  @NonNull
  public final View divider98;

  @NonNull
  public final FloatingActionButton fltTelaListaComissaoCompartilhar;

  @NonNull
  public final CircleImageView imgTelaListaComissaoFoto;

  @NonNull
  public final RecyclerView rcvTelaListaComissao;

  @NonNull
  public final TextView textView263;

  @NonNull
  public final TextView textView264;

  @NonNull
  public final TextView textView268;

  @NonNull
  public final TextView textView270;

  @NonNull
  public final TextView txtTelaListaComissaoDataFinal;

  @NonNull
  public final TextView txtTelaListaComissaoDataInicial;

  @NonNull
  public final TextView txtTelaListaComissaoInformacoes;

  @NonNull
  public final TextView txtTelaListaComissaoNomeVendedor;

  @NonNull
  public final TextView txtTelaListaComissaoQnt;

  @NonNull
  public final TextView txtTelaListaComissaoValorComissao;

  @NonNull
  public final TextView txtTelaListaComissaoValorVenda;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the call in bind exactly: four CardViews, three Views and eleven
   * TextViews share types, so a swapped pair would still compile.
   */
  private TelaListaComissaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView121, @NonNull CardView cardView123, @NonNull CardView cardView124,
      @NonNull CardView cardView65, @NonNull View divider96, @NonNull View divider97,
      @NonNull View divider98, @NonNull FloatingActionButton fltTelaListaComissaoCompartilhar,
      @NonNull CircleImageView imgTelaListaComissaoFoto, @NonNull RecyclerView rcvTelaListaComissao,
      @NonNull TextView textView263, @NonNull TextView textView264, @NonNull TextView textView268,
      @NonNull TextView textView270, @NonNull TextView txtTelaListaComissaoDataFinal,
      @NonNull TextView txtTelaListaComissaoDataInicial,
      @NonNull TextView txtTelaListaComissaoInformacoes,
      @NonNull TextView txtTelaListaComissaoNomeVendedor,
      @NonNull TextView txtTelaListaComissaoQnt,
      @NonNull TextView txtTelaListaComissaoValorComissao,
      @NonNull TextView txtTelaListaComissaoValorVenda) {
    this.rootView = rootView;
    this.cardView121 = cardView121;
    this.cardView123 = cardView123;
    this.cardView124 = cardView124;
    this.cardView65 = cardView65;
    this.divider96 = divider96;
    this.divider97 = divider97;
    this.divider98 = divider98;
    this.fltTelaListaComissaoCompartilhar = fltTelaListaComissaoCompartilhar;
    this.imgTelaListaComissaoFoto = imgTelaListaComissaoFoto;
    this.rcvTelaListaComissao = rcvTelaListaComissao;
    this.textView263 = textView263;
    this.textView264 = textView264;
    this.textView268 = textView268;
    this.textView270 = textView270;
    this.txtTelaListaComissaoDataFinal = txtTelaListaComissaoDataFinal;
    this.txtTelaListaComissaoDataInicial = txtTelaListaComissaoDataInicial;
    this.txtTelaListaComissaoInformacoes = txtTelaListaComissaoInformacoes;
    this.txtTelaListaComissaoNomeVendedor = txtTelaListaComissaoNomeVendedor;
    this.txtTelaListaComissaoQnt = txtTelaListaComissaoQnt;
    this.txtTelaListaComissaoValorComissao = txtTelaListaComissaoValorComissao;
    this.txtTelaListaComissaoValorVenda = txtTelaListaComissaoValorVenda;
  }

  /**
   * Returns the ConstraintLayout given to the constructor; this is the view to attach to a window
   * or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static TelaListaComissaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so inflate returns the layout's own root rather than
   * parent, and that root is what bind needs. parent is still passed so the inflater can build the
   * root's layout params from it. When attachToParent is true, parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static TelaListaComissaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_comissao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView by ID and fails with a NullPointerException naming
   * the first ID not found. Lookups follow the field order, so when several views are missing only
   * the earliest one is reported.
   */
  @NonNull
  public static TelaListaComissaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break jumps past the return to the error code below; the block itself always ends in a
    // return.
    missingId: {
      id = R.id.cardView121;
      // findChildViewById returns null when no view under rootView has this ID. Its generic result
      // is cast to the declared type, so a view of another class with this ID throws
      // ClassCastException.
      CardView cardView121 = ViewBindings.findChildViewById(rootView, id);
      if (cardView121 == null) {
        break missingId;
      }

      // Example: if cardView121 is found but cardView123 is not, id stays at R.id.cardView123 and
      // the break skips every later lookup, so the message names cardView123 even if other views
      // are also missing.
      id = R.id.cardView123;
      CardView cardView123 = ViewBindings.findChildViewById(rootView, id);
      if (cardView123 == null) {
        break missingId;
      }

      id = R.id.cardView124;
      CardView cardView124 = ViewBindings.findChildViewById(rootView, id);
      if (cardView124 == null) {
        break missingId;
      }

      id = R.id.cardView65;
      CardView cardView65 = ViewBindings.findChildViewById(rootView, id);
      if (cardView65 == null) {
        break missingId;
      }

      id = R.id.divider96;
      View divider96 = ViewBindings.findChildViewById(rootView, id);
      if (divider96 == null) {
        break missingId;
      }

      id = R.id.divider97;
      View divider97 = ViewBindings.findChildViewById(rootView, id);
      if (divider97 == null) {
        break missingId;
      }

      id = R.id.divider98;
      View divider98 = ViewBindings.findChildViewById(rootView, id);
      if (divider98 == null) {
        break missingId;
      }

      id = R.id.fltTelaListaComissaoCompartilhar;
      FloatingActionButton fltTelaListaComissaoCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (fltTelaListaComissaoCompartilhar == null) {
        break missingId;
      }

      id = R.id.imgTelaListaComissaoFoto;
      CircleImageView imgTelaListaComissaoFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTelaListaComissaoFoto == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaComissao;
      RecyclerView rcvTelaListaComissao = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaComissao == null) {
        break missingId;
      }

      id = R.id.textView263;
      TextView textView263 = ViewBindings.findChildViewById(rootView, id);
      if (textView263 == null) {
        break missingId;
      }

      id = R.id.textView264;
      TextView textView264 = ViewBindings.findChildViewById(rootView, id);
      if (textView264 == null) {
        break missingId;
      }

      id = R.id.textView268;
      TextView textView268 = ViewBindings.findChildViewById(rootView, id);
      if (textView268 == null) {
        break missingId;
      }

      id = R.id.textView270;
      TextView textView270 = ViewBindings.findChildViewById(rootView, id);
      if (textView270 == null) {
        break missingId;
      }

      id = R.id.txtTelaListaComissaoDataFinal;
      TextView txtTelaListaComissaoDataFinal = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaListaComissaoDataFinal == null) {
        break missingId;
      }

      id = R.id.txtTelaListaComissaoDataInicial;
      TextView txtTelaListaComissaoDataInicial = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaListaComissaoDataInicial == null) {
        break missingId;
      }

      id = R.id.txtTelaListaComissaoInformacoes;
      TextView txtTelaListaComissaoInformacoes = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaListaComissaoInformacoes == null) {
        break missingId;
      }

      id = R.id.txtTelaListaComissaoNomeVendedor;
      TextView txtTelaListaComissaoNomeVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaListaComissaoNomeVendedor == null) {
        break missingId;
      }

      id = R.id.txtTelaListaComissaoQnt;
      TextView txtTelaListaComissaoQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaListaComissaoQnt == null) {
        break missingId;
      }

      id = R.id.txtTelaListaComissaoValorComissao;
      TextView txtTelaListaComissaoValorComissao = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaListaComissaoValorComissao == null) {
        break missingId;
      }

      id = R.id.txtTelaListaComissaoValorVenda;
      TextView txtTelaListaComissaoValorVenda = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaListaComissaoValorVenda == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new TelaListaComissaoBinding((ConstraintLayout) rootView, cardView121, cardView123,
          cardView124, cardView65, divider96, divider97, divider98, fltTelaListaComissaoCompartilhar,
          imgTelaListaComissaoFoto, rcvTelaListaComissao, textView263, textView264, textView268,
          textView270, txtTelaListaComissaoDataFinal, txtTelaListaComissaoDataInicial,
          txtTelaListaComissaoInformacoes, txtTelaListaComissaoNomeVendedor, txtTelaListaComissaoQnt,
          txtTelaListaComissaoValorComissao, txtTelaListaComissaoValorVenda);
    }
    // Converts the numeric ID saved before the break into its resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
