/*
 * Binds the views of the layout_lista_comissao layout to typed, non-null fields so callers can
 * reach them without repeated id lookups. Either inflate overload creates the view tree from that
 * layout and hands it to bind. bind looks up every required child id in a fixed order and, if all
 * are found, passes them to the private constructor. If any id is missing, it throws a
 * NullPointerException naming the first missing id rather than returning a partly filled object.
 * getRoot returns the top ConstraintLayout that the caller places on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. That
 * means every public field has already been checked to be non-null.
 */
public final class LayoutListaComissaoBinding implements ViewBinding {
  /**
   * Holds the root of the layout. It stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so it keeps pointing at
   * the same view object for the life of this binding.
   */
  @NonNull
  public final CardView cardView62;

  @NonNull
  public final CardView cardView63;

  @NonNull
  public final CardView cardView64;

  @NonNull
  public final CardView cardView66;

  @NonNull
  public final CardView crvLayoutListaComissao;

  @NonNull
  public final View divider45;

  @NonNull
  public final View divider46;

  @NonNull
  public final View divider47;

  @NonNull
  public final View divider48;

  @NonNull
  public final FloatingActionButton fltTelaListaComissao;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView txtLayoutListaComissaoData;

  @NonNull
  public final TextView txtLayoutListaComissaoNomeVendedor;

  @NonNull
  public final TextView txtLayoutListaComissaoTitulo;

  @NonNull
  public final TextView txtLayoutListaComissaoValorComissao;

  @NonNull
  public final TextView txtLayoutListaComissaoValorVenda;

  /**
   * The parameter order here has to match the argument order in bind's constructor call; swapping
   * two views of the same type would compile but wire the wrong view to a field.
   */
  private LayoutListaComissaoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView62,
      @NonNull CardView cardView63, @NonNull CardView cardView64, @NonNull CardView cardView66,
      @NonNull CardView crvLayoutListaComissao, @NonNull View divider45, @NonNull View divider46,
      @NonNull View divider47, @NonNull View divider48,
      @NonNull FloatingActionButton fltTelaListaComissao, @NonNull ImageView imageView48,
      @NonNull ImageView imageView49, @NonNull TextView textView111, @NonNull TextView textView115,
      @NonNull TextView textView116, @NonNull TextView textView118,
      @NonNull TextView txtLayoutListaComissaoData,
      @NonNull TextView txtLayoutListaComissaoNomeVendedor,
      @NonNull TextView txtLayoutListaComissaoTitulo,
      @NonNull TextView txtLayoutListaComissaoValorComissao,
      @NonNull TextView txtLayoutListaComissaoValorVenda) {
    this.rootView = rootView;
    this.cardView62 = cardView62;
    this.cardView63 = cardView63;
    this.cardView64 = cardView64;
    this.cardView66 = cardView66;
    this.crvLayoutListaComissao = crvLayoutListaComissao;
    this.divider45 = divider45;
    this.divider46 = divider46;
    this.divider47 = divider47;
    this.divider48 = divider48;
    this.fltTelaListaComissao = fltTelaListaComissao;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.textView111 = textView111;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView118 = textView118;
    this.txtLayoutListaComissaoData = txtLayoutListaComissaoData;
    this.txtLayoutListaComissaoNomeVendedor = txtLayoutListaComissaoNomeVendedor;
    this.txtLayoutListaComissaoTitulo = txtLayoutListaComissaoTitulo;
    this.txtLayoutListaComissaoValorComissao = txtLayoutListaComissaoValorComissao;
    this.txtLayoutListaComissaoValorVenda = txtLayoutListaComissaoValorVenda;
  }

  /**
   * Returns ConstraintLayout rather than plain View, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to build its layout
   * params from and is not added to any ViewGroup.
   */
  @NonNull
  public static LayoutListaComissaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaComissaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can use it for layout params without
    // attaching the view. Attaching is done separately on the next lines, only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.layout_lista_comissao, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, from cardView62 through
   * txtLayoutListaComissaoValorVenda, and stops at the first one that is absent.
   */
  @NonNull
  public static LayoutListaComissaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere in this labeled block skips the return and lands at the throw below,
    // with id still holding the id that failed. For example, if cardView62 and cardView63 are
    // found but cardView64 is not, id is R.id.cardView64 and the message names that id.
    missingId: {
      id = R.id.cardView62;
      // findChildViewById returns null when no view with this id is found, which triggers the
      // break. A view found under the id but of another type fails the assignment with a
      // ClassCastException instead.
      CardView cardView62 = ViewBindings.findChildViewById(rootView, id);
      if (cardView62 == null) {
        break missingId;
      }

      id = R.id.cardView63;
      CardView cardView63 = ViewBindings.findChildViewById(rootView, id);
      if (cardView63 == null) {
        break missingId;
      }

      id = R.id.cardView64;
      CardView cardView64 = ViewBindings.findChildViewById(rootView, id);
      if (cardView64 == null) {
        break missingId;
      }

      id = R.id.cardView66;
      CardView cardView66 = ViewBindings.findChildViewById(rootView, id);
      if (cardView66 == null) {
        break missingId;
      }

      id = R.id.crvLayoutListaComissao;
      CardView crvLayoutListaComissao = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaComissao == null) {
        break missingId;
      }

      id = R.id.divider45;
      View divider45 = ViewBindings.findChildViewById(rootView, id);
      if (divider45 == null) {
        break missingId;
      }

      id = R.id.divider46;
      View divider46 = ViewBindings.findChildViewById(rootView, id);
      if (divider46 == null) {
        break missingId;
      }

      id = R.id.divider47;
      View divider47 = ViewBindings.findChildViewById(rootView, id);
      if (divider47 == null) {
        break missingId;
      }

      id = R.id.divider48;
      View divider48 = ViewBindings.findChildViewById(rootView, id);
      if (divider48 == null) {
        break missingId;
      }

      id = R.id.fltTelaListaComissao;
      // FloatingActionButton comes from the Material Components library, so a view of another
      // class under this id fails the assignment rather than being bound.
      FloatingActionButton fltTelaListaComissao = ViewBindings.findChildViewById(rootView, id);
      if (fltTelaListaComissao == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaComissaoData;
      TextView txtLayoutListaComissaoData = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaComissaoData == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaComissaoNomeVendedor;
      TextView txtLayoutListaComissaoNomeVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaComissaoNomeVendedor == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaComissaoTitulo;
      TextView txtLayoutListaComissaoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaComissaoTitulo == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaComissaoValorComissao;
      TextView txtLayoutListaComissaoValorComissao = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaComissaoValorComissao == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaComissaoValorVenda;
      TextView txtLayoutListaComissaoValorVenda = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaComissaoValorVenda == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws a ClassCastException here, even after every child was found.
      return new LayoutListaComissaoBinding((ConstraintLayout) rootView, cardView62, cardView63,
          cardView64, cardView66, crvLayoutListaComissao, divider45, divider46, divider47, divider48,
          fltTelaListaComissao, imageView48, imageView49, textView111, textView115, textView116,
          textView118, txtLayoutListaComissaoData, txtLayoutListaComissaoNomeVendedor,
          txtLayoutListaComissaoTitulo, txtLayoutListaComissaoValorComissao,
          txtLayoutListaComissaoValorVenda);
    }
    // Turns the numeric id into its resource name so the error message is readable. Only the first
    // missing id is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means no caller ever receives a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
