/*
 * Exposes the eleven child views of the layout_lista_carrinho layout as public final fields: two
 * buttons, two cards, a divider, two images and four text views. Both inflate overloads load the
 * layout and finish in bind. bind resolves every id in field order and constructs the binding only
 * once all eleven are found; the first absent id stops the remaining lookups and is named in a
 * NullPointerException. The binding keeps references only and never reassigns them after
 * construction.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class LayoutListaCarrinhoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCarrinhoMenos;

  @NonNull
  public final Button btnLayoutListaCarrinhoMais;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView crvLayoutListaCarrinho;

  /**
   * Declared as View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View divider82;

  @NonNull
  public final ImageView imvLayoutCarrinhoLixeira;

  @NonNull
  public final ImageView imvLayoutListaCarrinhoImagen;

  @NonNull
  public final TextView txtLayoutListaCarrinhoNome;

  @NonNull
  public final TextView txtLayoutListaCarrinhoQntd;

  @NonNull
  public final TextView txtLayoutListaCarrinhoTamanho;

  @NonNull
  public final TextView txtLayoutListaCarrinhoValor;

  /**
   * Private, so instances are created only by bind, which has already checked that none of the
   * arguments is null.
   */
  private LayoutListaCarrinhoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCarrinhoMenos, @NonNull Button btnLayoutListaCarrinhoMais,
      @NonNull CardView cardView8, @NonNull CardView crvLayoutListaCarrinho,
      @NonNull View divider82, @NonNull ImageView imvLayoutCarrinhoLixeira,
      @NonNull ImageView imvLayoutListaCarrinhoImagen, @NonNull TextView txtLayoutListaCarrinhoNome,
      @NonNull TextView txtLayoutListaCarrinhoQntd,
      @NonNull TextView txtLayoutListaCarrinhoTamanho,
      @NonNull TextView txtLayoutListaCarrinhoValor) {
    this.rootView = rootView;
    this.btnLayoutCarrinhoMenos = btnLayoutCarrinhoMenos;
    this.btnLayoutListaCarrinhoMais = btnLayoutListaCarrinhoMais;
    this.cardView8 = cardView8;
    this.crvLayoutListaCarrinho = crvLayoutListaCarrinho;
    this.divider82 = divider82;
    this.imvLayoutCarrinhoLixeira = imvLayoutCarrinhoLixeira;
    this.imvLayoutListaCarrinhoImagen = imvLayoutListaCarrinhoImagen;
    this.txtLayoutListaCarrinhoNome = txtLayoutListaCarrinhoNome;
    this.txtLayoutListaCarrinhoQntd = txtLayoutListaCarrinhoQntd;
    this.txtLayoutListaCarrinhoTamanho = txtLayoutListaCarrinhoTamanho;
    this.txtLayoutListaCarrinhoValor = txtLayoutListaCarrinhoValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaCarrinhoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaCarrinhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root. parent only shapes
    // the root's layout params and addView below attaches it, so parent must exist when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lista_carrinho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaCarrinhoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run one after another, and each writes id first, so a break leaves id on the
    // failing view. For instance, with both buttons and both cards found but the divider missing,
    // id is R.id.divider82 and the six later lookups are skipped.
    missingId: {
      id = R.id.btnLayoutCarrinhoMenos;
      // The generic lookup is cast to Button on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      Button btnLayoutCarrinhoMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCarrinhoMenos == null) {
        break missingId;
      }

      id = R.id.btnLayoutListaCarrinhoMais;
      Button btnLayoutListaCarrinhoMais = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutListaCarrinhoMais == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.crvLayoutListaCarrinho;
      CardView crvLayoutListaCarrinho = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaCarrinho == null) {
        break missingId;
      }

      id = R.id.divider82;
      View divider82 = ViewBindings.findChildViewById(rootView, id);
      if (divider82 == null) {
        break missingId;
      }

      id = R.id.imvLayoutCarrinhoLixeira;
      ImageView imvLayoutCarrinhoLixeira = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutCarrinhoLixeira == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaCarrinhoImagen;
      ImageView imvLayoutListaCarrinhoImagen = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaCarrinhoImagen == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoNome;
      TextView txtLayoutListaCarrinhoNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoQntd;
      TextView txtLayoutListaCarrinhoQntd = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoQntd == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoTamanho;
      TextView txtLayoutListaCarrinhoTamanho = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoTamanho == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoValor;
      TextView txtLayoutListaCarrinhoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoValor == null) {
        break missingId;
      }

      // All eleven references are non-null here, but the cast to ConstraintLayout still throws if
      // the layout root is another type.
      return new LayoutListaCarrinhoBinding((ConstraintLayout) rootView, btnLayoutCarrinhoMenos,
          btnLayoutListaCarrinhoMais, cardView8, crvLayoutListaCarrinho, divider82,
          imvLayoutCarrinhoLixeira, imvLayoutListaCarrinhoImagen, txtLayoutListaCarrinhoNome,
          txtLayoutListaCarrinhoQntd, txtLayoutListaCarrinhoTamanho, txtLayoutListaCarrinhoValor);
    }
    // The error path turns the id left by the failing lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
