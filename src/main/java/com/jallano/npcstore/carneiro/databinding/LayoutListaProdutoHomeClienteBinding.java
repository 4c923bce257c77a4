/*
 * Holds typed references to the twelve views of the layout_lista_produto_home_cliente layout. Both
 * inflate overloads end in bind, which finds every id under the root before it calls the private
 * constructor, so every field of a built instance is set and non-null. If any view is absent,
 * binding stops with a NullPointerException that names the id, and no partly filled instance is
 * returned. The only state is the root and these final fields, all fixed at construction.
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
import com.synnapps.carouselview.CarouselView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private; the fields are public final,
 * so callers read them directly but cannot swap them.
 */
public final class LayoutListaProdutoHomeClienteBinding implements ViewBinding {
  /**
   * Kept with its concrete ConstraintLayout type so that getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLaoutListaProdutosHomeClienteAdicionar;

  @NonNull
  public final CardView crvLayoutListaHomeCliente;

  @NonNull
  public final View divider11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final CircleImageView imvLayoutHomeClientePerfil;

  @NonNull
  public final ImageView imvLayoutNovidadesShare;

  /**
   * Declared as the CarouselView library class, so the layout must put that widget under this id
   * for bind to succeed.
   */
  @NonNull
  public final CarouselView sldLayoutListaProdutosHomeClientes;

  @NonNull
  public final TextView textView232;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView txtLayoutHomeClienteNomeProduto;

  @NonNull
  public final TextView txtLayoutHomeClienteTitulo;

  @NonNull
  public final TextView txtLayoutHomeClienteValor;

  private LayoutListaProdutoHomeClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLaoutListaProdutosHomeClienteAdicionar,
      @NonNull CardView crvLayoutListaHomeCliente, @NonNull View divider11,
      @NonNull ImageView imageView12, @NonNull CircleImageView imvLayoutHomeClientePerfil,
      @NonNull ImageView imvLayoutNovidadesShare,
      @NonNull CarouselView sldLayoutListaProdutosHomeClientes, @NonNull TextView textView232,
      @NonNull TextView textView51, @NonNull TextView txtLayoutHomeClienteNomeProduto,
      @NonNull TextView txtLayoutHomeClienteTitulo, @NonNull TextView txtLayoutHomeClienteValor) {
    this.rootView = rootView;
    this.crvLaoutListaProdutosHomeClienteAdicionar = crvLaoutListaProdutosHomeClienteAdicionar;
    this.crvLayoutListaHomeCliente = crvLayoutListaHomeCliente;
    this.divider11 = divider11;
    this.imageView12 = imageView12;
    this.imvLayoutHomeClientePerfil = imvLayoutHomeClientePerfil;
    this.imvLayoutNovidadesShare = imvLayoutNovidadesShare;
    this.sldLayoutListaProdutosHomeClientes = sldLayoutListaProdutosHomeClientes;
    this.textView232 = textView232;
    this.textView51 = textView51;
    this.txtLayoutHomeClienteNomeProduto = txtLayoutHomeClienteNomeProduto;
    this.txtLayoutHomeClienteTitulo = txtLayoutHomeClienteTitulo;
    this.txtLayoutHomeClienteValor = txtLayoutHomeClienteValor;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout; it is the same object that
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static LayoutListaProdutoHomeClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only to build layout params, because attach is always passed
   * as false. Attaching is done by hand afterwards, so inflate returns the layout's own root for
   * bind rather than the parent. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static LayoutListaProdutoHomeClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lista_produto_home_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a ConstraintLayout that
   * contains all twelve ids.
   */
  @NonNull
  public static LayoutListaProdutoHomeClienteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, and id still holds
    // the id that failed. For example, if divider11 is absent, both card views are found, id
    // becomes R.id.divider11, that lookup yields null, and the message names divider11.
    missingId: {
      id = R.id.crvLaoutListaProdutosHomeClienteAdicionar;
      // The lookup is generic, and the local's declared type decides the cast. A view of another
      // class under this id throws ClassCastException here, not the missing-view error.
      CardView crvLaoutListaProdutosHomeClienteAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (crvLaoutListaProdutosHomeClienteAdicionar == null) {
        break missingId;
      }

      id = R.id.crvLayoutListaHomeCliente;
      CardView crvLayoutListaHomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaHomeCliente == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imvLayoutHomeClientePerfil;
      CircleImageView imvLayoutHomeClientePerfil = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutHomeClientePerfil == null) {
        break missingId;
      }

      id = R.id.imvLayoutNovidadesShare;
      ImageView imvLayoutNovidadesShare = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutNovidadesShare == null) {
        break missingId;
      }

      id = R.id.sldLayoutListaProdutosHomeClientes;
      CarouselView sldLayoutListaProdutosHomeClientes = ViewBindings.findChildViewById(rootView, id);
      if (sldLayoutListaProdutosHomeClientes == null) {
        break missingId;
      }

      id = R.id.textView232;
      TextView textView232 = ViewBindings.findChildViewById(rootView, id);
      if (textView232 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.txtLayoutHomeClienteNomeProduto;
      TextView txtLayoutHomeClienteNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutHomeClienteNomeProduto == null) {
        break missingId;
      }

      id = R.id.txtLayoutHomeClienteTitulo;
      TextView txtLayoutHomeClienteTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutHomeClienteTitulo == null) {
        break missingId;
      }

      id = R.id.txtLayoutHomeClienteValor;
      TextView txtLayoutHomeClienteValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutHomeClienteValor == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; a root that is not a
      // ConstraintLayout fails this cast.
      return new LayoutListaProdutoHomeClienteBinding((ConstraintLayout) rootView,
          crvLaoutListaProdutosHomeClienteAdicionar, crvLayoutListaHomeCliente, divider11,
          imageView12, imvLayoutHomeClientePerfil, imvLayoutNovidadesShare,
          sldLayoutListaProdutosHomeClientes, textView232, textView51, txtLayoutHomeClienteNomeProduto,
          txtLayoutHomeClienteTitulo, txtLayoutHomeClienteValor);
    }
    // Converts the failed numeric id into its full resource name, in the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
