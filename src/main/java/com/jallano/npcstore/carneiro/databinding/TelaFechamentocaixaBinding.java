/*
 * Gives typed access to the fourteen views of the tela_fechamentocaixa layout: two buttons, two
 * cards, a divider typed as plain View, a NestedScrollView, two RecyclerViews and six text views.
 * Callers get an instance from inflate, which inflates the layout and can add it to a parent, or
 * from bind on an existing tree. bind walks the ids in a fixed order and reaches the private
 * constructor only when every view is found, so each public field is non-null and final
 * afterwards. A missing view raises a NullPointerException carrying that view's resource name.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class TelaFechamentocaixaBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; every other field points to a view found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTelaFechamentoCaixaCompartilhar;

  @NonNull
  public final Button btnTelaFechamentoCaixaFechar;

  @NonNull
  public final CardView cardView51;

  @NonNull
  public final CardView cardView52;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and bind accepts any view
   * carrying this id.
   */
  @NonNull
  public final View divider96;

  @NonNull
  public final NestedScrollView nestedScrollTelaFechamentoCaixar;

  /**
   * bind does not set an adapter or layout manager on either RecyclerView; it only stores the
   * references.
   */
  @NonNull
  public final RecyclerView rcvTelaFechamentoCaixa;

  @NonNull
  public final RecyclerView rcvTelaFechamentoPagamentos;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView263;

  @NonNull
  public final TextView textView264;

  @NonNull
  public final TextView txtTelaFechamentoCaixaDataFinal;

  @NonNull
  public final TextView txtTelaFechamentoCaixaDataInicial;

  @NonNull
  public final TextView txtTelaFechamentoCaixaNomeVendedor;

  private TelaFechamentocaixaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTelaFechamentoCaixaCompartilhar,
      @NonNull Button btnTelaFechamentoCaixaFechar, @NonNull CardView cardView51,
      @NonNull CardView cardView52, @NonNull View divider96,
      @NonNull NestedScrollView nestedScrollTelaFechamentoCaixar,
      @NonNull RecyclerView rcvTelaFechamentoCaixa, @NonNull RecyclerView rcvTelaFechamentoPagamentos,
      @NonNull TextView textView20, @NonNull TextView textView263, @NonNull TextView textView264,
      @NonNull TextView txtTelaFechamentoCaixaDataFinal,
      @NonNull TextView txtTelaFechamentoCaixaDataInicial,
      @NonNull TextView txtTelaFechamentoCaixaNomeVendedor) {
    this.rootView = rootView;
    this.btnTelaFechamentoCaixaCompartilhar = btnTelaFechamentoCaixaCompartilhar;
    this.btnTelaFechamentoCaixaFechar = btnTelaFechamentoCaixaFechar;
    this.cardView51 = cardView51;
    this.cardView52 = cardView52;
    this.divider96 = divider96;
    this.nestedScrollTelaFechamentoCaixar = nestedScrollTelaFechamentoCaixar;
    this.rcvTelaFechamentoCaixa = rcvTelaFechamentoCaixa;
    this.rcvTelaFechamentoPagamentos = rcvTelaFechamentoPagamentos;
    this.textView20 = textView20;
    this.textView263 = textView263;
    this.textView264 = textView264;
    this.txtTelaFechamentoCaixaDataFinal = txtTelaFechamentoCaixaDataFinal;
    this.txtTelaFechamentoCaixaDataInicial = txtTelaFechamentoCaixaDataInicial;
    this.txtTelaFechamentoCaixaNomeVendedor = txtTelaFechamentoCaixaNomeVendedor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static TelaFechamentocaixaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaFechamentocaixaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps inflate returning the new root, which bind requires;
    // attaching, when asked for, is done separately by addView on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.tela_fechamentocaixa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matters only for the error: the first absent id in the order below is the one
   * reported, so if both buttons were missing, the message names
   * btnTelaFechamentoCaixaCompartilhar.
   */
  @NonNull
  public static TelaFechamentocaixaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnTelaFechamentoCaixaCompartilhar;
      Button btnTelaFechamentoCaixaCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaFechamentoCaixaCompartilhar == null) {
        break missingId;
      }

      id = R.id.btnTelaFechamentoCaixaFechar;
      Button btnTelaFechamentoCaixaFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaFechamentoCaixaFechar == null) {
        break missingId;
      }

      id = R.id.cardView51;
      CardView cardView51 = ViewBindings.findChildViewById(rootView, id);
      if (cardView51 == null) {
        break missingId;
      }

      id = R.id.cardView52;
      CardView cardView52 = ViewBindings.findChildViewById(rootView, id);
      if (cardView52 == null) {
        break missingId;
      }

      id = R.id.divider96;
      View divider96 = ViewBindings.findChildViewById(rootView, id);
      if (divider96 == null) {
        break missingId;
      }

      id = R.id.nestedScrollTelaFechamentoCaixar;
      NestedScrollView nestedScrollTelaFechamentoCaixar = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollTelaFechamentoCaixar == null) {
        break missingId;
      }

      id = R.id.rcvTelaFechamentoCaixa;
      RecyclerView rcvTelaFechamentoCaixa = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaFechamentoCaixa == null) {
        break missingId;
      }

      id = R.id.rcvTelaFechamentoPagamentos;
      RecyclerView rcvTelaFechamentoPagamentos = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaFechamentoPagamentos == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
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

      id = R.id.txtTelaFechamentoCaixaDataFinal;
      TextView txtTelaFechamentoCaixaDataFinal = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaFechamentoCaixaDataFinal == null) {
        break missingId;
      }

      id = R.id.txtTelaFechamentoCaixaDataInicial;
      TextView txtTelaFechamentoCaixaDataInicial = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaFechamentoCaixaDataInicial == null) {
        break missingId;
      }

      id = R.id.txtTelaFechamentoCaixaNomeVendedor;
      TextView txtTelaFechamentoCaixaNomeVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaFechamentoCaixaNomeVendedor == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; rootView is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's root is of another type.
      return new TelaFechamentocaixaBinding((ConstraintLayout) rootView,
          btnTelaFechamentoCaixaCompartilhar, btnTelaFechamentoCaixaFechar, cardView51, cardView52,
          divider96, nestedScrollTelaFechamentoCaixar, rcvTelaFechamentoCaixa,
          rcvTelaFechamentoPagamentos, textView20, textView263, textView264,
          txtTelaFechamentoCaixaDataFinal, txtTelaFechamentoCaixaDataInicial,
          txtTelaFechamentoCaixaNomeVendedor);
    }
    // id still holds the value set just before the failed lookup, so getResourceName resolves the
    // view that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
