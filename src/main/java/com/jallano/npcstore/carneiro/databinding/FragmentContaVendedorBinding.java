/*
 * Binds the views of the fragment_conta_vendedor layout to typed final fields, so callers reach
 * each child without their own id lookups. Instances come only from the static factories: inflate
 * builds the view tree from the layout and passes its root to bind. bind looks up every required
 * child by id and calls the private constructor only when all of them are found. A missing id ends
 * bind with a NullPointerException naming that id, and a root that is not a FrameLayout fails the
 * cast with a ClassCastException.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references to views; it does not own or change them. Every field is assigned once in the
 * constructor and is non-null whenever an instance exists, because bind rejects the layout before
 * construction if any lookup returns null.
 */
public final class FragmentContaVendedorBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it, and every other field is a view found among its
   * children.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The single CardView lookup. Its type must match the layout element, since findChildViewById
   * returns it through an unchecked generic cast.
   */
  @NonNull
  public final CardView cardView3;

  /**
   * The divider fields are typed only as View, so any element kind with these ids satisfies bind.
   */
  @NonNull
  public final View divider21;

  @NonNull
  public final View divider34;

  @NonNull
  public final View divider49;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider84;

  @NonNull
  public final View divider89;

  /**
   * The two FloatingActionButton fields come from the Material Components library, so the layout
   * elements with these ids must be of that type or a subclass.
   */
  @NonNull
  public final FloatingActionButton fltFragmentoContaVendedorLinkEmpresa;

  @NonNull
  public final FloatingActionButton fltFragmentoContaVendedorLinkVendedor;

  /**
   * The ImageView fields follow the same rule as the other fields: each id must exist in the
   * layout or bind throws.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imageView7;

  /**
   * Declared as the CircleImageView type from the hdodenhof library, not a plain ImageView, so
   * callers get that class's API without casting.
   */
  @NonNull
  public final CircleImageView imvFragmentoContaVendedorFoto;

  /**
   * Found by id like the other fields. It is not the root, which is always the FrameLayout held in
   * rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollFragmentoVendedor;

  /**
   * The TextView fields are stored as found; their text comes from the layout or from callers,
   * never from this class.
   */
  @NonNull
  public final TextView txtFragmentoContaVendedorCadastrarProduto;

  @NonNull
  public final TextView txtFragmentoContaVendedorCadastrarProdutoRapido;

  @NonNull
  public final TextView txtFragmentoContaVendedorCadastrarServico;

  @NonNull
  public final TextView txtFragmentoContaVendedorEditarLink;

  @NonNull
  public final TextView txtFragmentoContaVendedorEditarProduto;

  @NonNull
  public final TextView txtFragmentoContaVendedorFechada;

  @NonNull
  public final TextView txtFragmentoContaVendedorListaContatos;

  @NonNull
  public final TextView txtFragmentoContaVendedorSair;

  @NonNull
  public final TextView txtFragmentoContaVendedorStorys;

  /**
   * Private, so bind is the only way in. It stores each reference as given, with no checks of its
   * own, because bind has already confirmed that none is null.
   */
  private FragmentContaVendedorBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView3,
      @NonNull View divider21, @NonNull View divider34, @NonNull View divider49,
      @NonNull View divider5, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider84, @NonNull View divider89,
      @NonNull FloatingActionButton fltFragmentoContaVendedorLinkEmpresa,
      @NonNull FloatingActionButton fltFragmentoContaVendedorLinkVendedor,
      @NonNull ImageView imageView, @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView27, @NonNull ImageView imageView36,
      @NonNull ImageView imageView51, @NonNull ImageView imageView62, @NonNull ImageView imageView7,
      @NonNull CircleImageView imvFragmentoContaVendedorFoto,
      @NonNull NestedScrollView nestedScrollFragmentoVendedor,
      @NonNull TextView txtFragmentoContaVendedorCadastrarProduto,
      @NonNull TextView txtFragmentoContaVendedorCadastrarProdutoRapido,
      @NonNull TextView txtFragmentoContaVendedorCadastrarServico,
      @NonNull TextView txtFragmentoContaVendedorEditarLink,
      @NonNull TextView txtFragmentoContaVendedorEditarProduto,
      @NonNull TextView txtFragmentoContaVendedorFechada,
      @NonNull TextView txtFragmentoContaVendedorListaContatos,
      @NonNull TextView txtFragmentoContaVendedorSair,
      @NonNull TextView txtFragmentoContaVendedorStorys) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.divider21 = divider21;
    this.divider34 = divider34;
    this.divider49 = divider49;
    this.divider5 = divider5;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider84 = divider84;
    this.divider89 = divider89;
    this.fltFragmentoContaVendedorLinkEmpresa = fltFragmentoContaVendedorLinkEmpresa;
    this.fltFragmentoContaVendedorLinkVendedor = fltFragmentoContaVendedorLinkVendedor;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView27 = imageView27;
    this.imageView36 = imageView36;
    this.imageView51 = imageView51;
    this.imageView62 = imageView62;
    this.imageView7 = imageView7;
    this.imvFragmentoContaVendedorFoto = imvFragmentoContaVendedorFoto;
    this.nestedScrollFragmentoVendedor = nestedScrollFragmentoVendedor;
    this.txtFragmentoContaVendedorCadastrarProduto = txtFragmentoContaVendedorCadastrarProduto;
    this.txtFragmentoContaVendedorCadastrarProdutoRapido = txtFragmentoContaVendedorCadastrarProdutoRapido;
    this.txtFragmentoContaVendedorCadastrarServico = txtFragmentoContaVendedorCadastrarServico;
    this.txtFragmentoContaVendedorEditarLink = txtFragmentoContaVendedorEditarLink;
    this.txtFragmentoContaVendedorEditarProduto = txtFragmentoContaVendedorEditarProduto;
    this.txtFragmentoContaVendedorFechada = txtFragmentoContaVendedorFechada;
    this.txtFragmentoContaVendedorListaContatos = txtFragmentoContaVendedorListaContatos;
    this.txtFragmentoContaVendedorSair = txtFragmentoContaVendedorSair;
    this.txtFragmentoContaVendedorStorys = txtFragmentoContaVendedorStorys;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is attached to nothing. Its layout_
   * attributes get no LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static FragmentContaVendedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the same result as the one-argument overload, except that a non-null parent is used when
   * the root's LayoutParams are generated. If attachToParent is true, parent must be non-null or
   * the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentContaVendedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_conta_vendedor, parent, false);
    // Attaching by hand, after inflating detached, keeps the root variable pointing at the
    // layout's FrameLayout in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either overload ends here, so the same id checks apply however the view tree was built.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or of an identical tree. Any other view fails at the
   * first id it lacks, or at the FrameLayout cast if every id is present.
   */
  @NonNull
  public static FragmentContaVendedorBinding bind(@NonNull View rootView) {
    // On the first view that is not found, leaves the block with its id for the error message.
    int id;
    // The labeled block lets each failed lookup leave all remaining checks with one break, and no
    // flag is needed. Falling out of the block is possible only through break, because its last
    // statement returns.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first null. Example: cardView3 is found but
      // divider21 is absent, so id equals R.id.divider21, the break fires, and none of the ids
      // after it are checked.
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.divider34;
      View divider34 = ViewBindings.findChildViewById(rootView, id);
      if (divider34 == null) {
        break missingId;
      }

      id = R.id.divider49;
      View divider49 = ViewBindings.findChildViewById(rootView, id);
      if (divider49 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider84;
      View divider84 = ViewBindings.findChildViewById(rootView, id);
      if (divider84 == null) {
        break missingId;
      }

      id = R.id.divider89;
      View divider89 = ViewBindings.findChildViewById(rootView, id);
      if (divider89 == null) {
        break missingId;
      }

      // The generic return of findChildViewById is inferred from the variable type here, so a
      // mismatched element type surfaces as a ClassCastException at this assignment, not as a
      // null.
      id = R.id.fltFragmentoContaVendedorLinkEmpresa;
      FloatingActionButton fltFragmentoContaVendedorLinkEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (fltFragmentoContaVendedorLinkEmpresa == null) {
        break missingId;
      }

      id = R.id.fltFragmentoContaVendedorLinkVendedor;
      FloatingActionButton fltFragmentoContaVendedorLinkVendedor = ViewBindings.findChildViewById(rootView, id);
      if (fltFragmentoContaVendedorLinkVendedor == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView62;
      ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
      if (imageView62 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // This is the only lookup typed to a class outside the platform and the Material library.
      id = R.id.imvFragmentoContaVendedorFoto;
      CircleImageView imvFragmentoContaVendedorFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentoContaVendedorFoto == null) {
        break missingId;
      }

      id = R.id.nestedScrollFragmentoVendedor;
      NestedScrollView nestedScrollFragmentoVendedor = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollFragmentoVendedor == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaVendedorCadastrarProduto;
      TextView txtFragmentoContaVendedorCadastrarProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaVendedorCadastrarProduto == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaVendedorCadastrarProdutoRapido;
      TextView txtFragmentoContaVendedorCadastrarProdutoRapido = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaVendedorCadastrarProdutoRapido == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaVendedorCadastrarServico;
      TextView txtFragmentoContaVendedorCadastrarServico = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaVendedorCadastrarServico == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaVendedorEditarLink;
      TextView txtFragmentoContaVendedorEditarLink = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaVendedorEditarLink == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaVendedorEditarProduto;
      TextView txtFragmentoContaVendedorEditarProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaVendedorEditarProduto == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaVendedorFechada;
      TextView txtFragmentoContaVendedorFechada = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaVendedorFechada == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaVendedorListaContatos;
      TextView txtFragmentoContaVendedorListaContatos = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaVendedorListaContatos == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaVendedorSair;
      TextView txtFragmentoContaVendedorSair = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaVendedorSair == null) {
        break missingId;
      }

      // This is the last check. Once it passes, all 31 children are known to be non-null.
      id = R.id.txtFragmentoContaVendedorStorys;
      TextView txtFragmentoContaVendedorStorys = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaVendedorStorys == null) {
        break missingId;
      }

      // The cast is unchecked until runtime. A layout whose root is not a FrameLayout passes every
      // id check and then throws a ClassCastException here.
      return new FragmentContaVendedorBinding((FrameLayout) rootView, cardView3, divider21,
          divider34, divider49, divider5, divider7, divider8, divider84, divider89,
          fltFragmentoContaVendedorLinkEmpresa, fltFragmentoContaVendedorLinkVendedor, imageView,
          imageView10, imageView11, imageView27, imageView36, imageView51, imageView62, imageView7,
          imvFragmentoContaVendedorFoto, nestedScrollFragmentoVendedor,
          txtFragmentoContaVendedorCadastrarProduto, txtFragmentoContaVendedorCadastrarProdutoRapido,
          txtFragmentoContaVendedorCadastrarServico, txtFragmentoContaVendedorEditarLink,
          txtFragmentoContaVendedorEditarProduto, txtFragmentoContaVendedorFechada,
          txtFragmentoContaVendedorListaContatos, txtFragmentoContaVendedorSair,
          txtFragmentoContaVendedorStorys);
    }
    // Reached only through a break, so id holds a real resource id from R. getResourceName returns
    // the full package:type/entry form, for example the package name followed by :id/divider21.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the @NonNull promise on the
    // return value holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
