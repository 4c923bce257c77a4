/*
 * Binds a layout_lista_carrinho_grade_cor view tree to five typed fields: a CardView, a plain
 * View, a CircleImageView from the hdodenhof library, a RecyclerView and a TextView. inflate
 * creates the tree from the layout resource and optionally attaches it, then defers to bind. bind
 * finds each child once, fails on the first absent one, and only then calls the private
 * constructor, so every field of a returned object is non-null.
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

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutListaCarrinhoGradeCorBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView89;

  @NonNull
  public final View divider72;

  @NonNull
  public final CircleImageView imvLayoutListaCarrinhoGradeCorImagen;

  /**
   * Inner list of the row; no adapter is set on it here.
   */
  @NonNull
  public final RecyclerView rcvLayoutListaCarrinhoGradeCor;

  @NonNull
  public final TextView txtLayoutListaCarrinhoGradeCorNomeCor;

  /**
   * Reachable only through bind, which guarantees none of the arguments is null.
   */
  private LayoutListaCarrinhoGradeCorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView89, @NonNull View divider72,
      @NonNull CircleImageView imvLayoutListaCarrinhoGradeCorImagen,
      @NonNull RecyclerView rcvLayoutListaCarrinhoGradeCor,
      @NonNull TextView txtLayoutListaCarrinhoGradeCorNomeCor) {
    this.rootView = rootView;
    this.cardView89 = cardView89;
    this.divider72 = divider72;
    this.imvLayoutListaCarrinhoGradeCorImagen = imvLayoutListaCarrinhoGradeCorImagen;
    this.rcvLayoutListaCarrinhoGradeCor = rcvLayoutListaCarrinhoGradeCor;
    this.txtLayoutListaCarrinhoGradeCorNomeCor = txtLayoutListaCarrinhoGradeCorNomeCor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaCarrinhoGradeCorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller positions and adds the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaCarrinhoGradeCorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater derive layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.layout_lista_carrinho_grade_cor, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaCarrinhoGradeCorBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first missing view for the error message.
    int id;
    // Success returns inside the labelled block; any break skips the return and falls through to
    // the exception with id still holding the failed lookup.
    missingId: {
      id = R.id.cardView89;
      CardView cardView89 = ViewBindings.findChildViewById(rootView, id);
      if (cardView89 == null) {
        break missingId;
      }

      id = R.id.divider72;
      View divider72 = ViewBindings.findChildViewById(rootView, id);
      if (divider72 == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaCarrinhoGradeCorImagen;
      // The lookup is generic, so the CircleImageView type comes from this assignment; a view of
      // another class under this ID would raise ClassCastException here.
      CircleImageView imvLayoutListaCarrinhoGradeCorImagen =
          ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaCarrinhoGradeCorImagen == null) {
        break missingId;
      }

      id = R.id.rcvLayoutListaCarrinhoGradeCor;
      RecyclerView rcvLayoutListaCarrinhoGradeCor = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutListaCarrinhoGradeCor == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaCarrinhoGradeCorNomeCor;
      TextView txtLayoutListaCarrinhoGradeCorNomeCor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaCarrinhoGradeCorNomeCor == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if bind was handed a tree with a
      // different root class.
      return new LayoutListaCarrinhoGradeCorBinding((ConstraintLayout) rootView, cardView89,
          divider72, imvLayoutListaCarrinhoGradeCorImagen, rcvLayoutListaCarrinhoGradeCor,
          txtLayoutListaCarrinhoGradeCorNomeCor);
    }
    // Resolves the numeric ID to its package:type/entry name, so the message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
