/*
 * Binds the layout_produto_cor layout, holding its ConstraintLayout root and eight child views.
 * These are a card, two plain View dividers, three CircleImageView instances from the hdodenhof
 * circleimageview library, an ImageView and a TextView. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing root to bind. Both paths end in the same
 * lookup sequence, which either returns a binding with every field filled or throws on the first
 * missing id.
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

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutProdutoCorBinding implements ViewBinding {
  /**
   * Private root. getRoot is the only way out, typed as ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crdLayoutProdutoCorBorda;

  /**
   * Declared as plain View, so any view class with the divider57 id satisfies the lookup, unlike
   * the typed fields below.
   */
  @NonNull
  public final View divider57;

  @NonNull
  public final View divider58;

  /**
   * Typed as CircleImageView, so the view found under this id must be of that library class;
   * another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircleImageView imvLayoutProdutoCorFoto;

  @NonNull
  public final CircleImageView imvLayoutProdutoCorFoto2;

  @NonNull
  public final CircleImageView imvLayoutProdutoCorFoto3;

  @NonNull
  public final ImageView imvLayoutProdutoCorFotoLixeira;

  @NonNull
  public final TextView txtLayoutProdutoCorNome;

  /**
   * Private, so every instance goes through bind's checks first and no field can be null.
   */
  private LayoutProdutoCorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdLayoutProdutoCorBorda, @NonNull View divider57, @NonNull View divider58,
      @NonNull CircleImageView imvLayoutProdutoCorFoto,
      @NonNull CircleImageView imvLayoutProdutoCorFoto2,
      @NonNull CircleImageView imvLayoutProdutoCorFoto3,
      @NonNull ImageView imvLayoutProdutoCorFotoLixeira, @NonNull TextView txtLayoutProdutoCorNome) {
    this.rootView = rootView;
    this.crdLayoutProdutoCorBorda = crdLayoutProdutoCorBorda;
    this.divider57 = divider57;
    this.divider58 = divider58;
    this.imvLayoutProdutoCorFoto = imvLayoutProdutoCorFoto;
    this.imvLayoutProdutoCorFoto2 = imvLayoutProdutoCorFoto2;
    this.imvLayoutProdutoCorFoto3 = imvLayoutProdutoCorFoto3;
    this.imvLayoutProdutoCorFotoLixeira = imvLayoutProdutoCorFotoLixeira;
    this.txtLayoutProdutoCorNome = txtLayoutProdutoCorNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProdutoCorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProdutoCorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's root itself. Attaching
    // afterwards with addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_produto_cor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProdutoCorBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id still set to the view that was not found, which the code after the
    // block reports. For example, if divider58 is missing, crdLayoutProdutoCorBorda and divider57
    // are found first and the third check breaks with id equal to R.id.divider58. The five later
    // lookups are skipped.
    missingId: {
      id = R.id.crdLayoutProdutoCorBorda;
      CardView crdLayoutProdutoCorBorda = ViewBindings.findChildViewById(rootView, id);
      if (crdLayoutProdutoCorBorda == null) {
        break missingId;
      }

      id = R.id.divider57;
      View divider57 = ViewBindings.findChildViewById(rootView, id);
      if (divider57 == null) {
        break missingId;
      }

      id = R.id.divider58;
      View divider58 = ViewBindings.findChildViewById(rootView, id);
      if (divider58 == null) {
        break missingId;
      }

      id = R.id.imvLayoutProdutoCorFoto;
      // The generic lookup infers CircleImageView from this declaration, so the type check happens
      // here rather than inside ViewBindings.
      CircleImageView imvLayoutProdutoCorFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutProdutoCorFoto == null) {
        break missingId;
      }

      id = R.id.imvLayoutProdutoCorFoto2;
      CircleImageView imvLayoutProdutoCorFoto2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutProdutoCorFoto2 == null) {
        break missingId;
      }

      id = R.id.imvLayoutProdutoCorFoto3;
      CircleImageView imvLayoutProdutoCorFoto3 = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutProdutoCorFoto3 == null) {
        break missingId;
      }

      id = R.id.imvLayoutProdutoCorFotoLixeira;
      ImageView imvLayoutProdutoCorFotoLixeira = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutProdutoCorFotoLixeira == null) {
        break missingId;
      }

      id = R.id.txtLayoutProdutoCorNome;
      TextView txtLayoutProdutoCorNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutProdutoCorNome == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root must also be a
      // ConstraintLayout for the cast to pass.
      return new LayoutProdutoCorBinding((ConstraintLayout) rootView, crdLayoutProdutoCorBorda,
          divider57, divider58, imvLayoutProdutoCorFoto, imvLayoutProdutoCorFoto2,
          imvLayoutProdutoCorFoto3, imvLayoutProdutoCorFotoLixeira, txtLayoutProdutoCorNome);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
