/*
 * Gives typed access to the layout_lista_produto tree: a ConstraintLayout root holding twenty
 * required children, namely three CardViews, three divider Views, a FloatingActionButton, an
 * ImageView, a RecyclerView and eleven TextViews. inflate inflates the resource, optionally
 * attaches it, and always finishes in bind. bind resolves every child by id, one after another,
 * before the private constructor runs. Any failed lookup aborts with a NullPointerException naming
 * that id. The binding only holds references. Filling the text views, loading the image, giving
 * the RecyclerView an adapter and reacting to the button are all done outside this class.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

/**
 * A single root with its twenty children per instance; all fields are final, so binding a
 * different root means calling bind again for a new instance.
 */
public final class LayoutListaProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three CardViews are all required: bind fails if any of them is absent, even though these
   * fields may only serve as containers.
   */
  @NonNull
  public final CardView cardView35;

  @NonNull
  public final CardView cardView71;

  @NonNull
  public final CardView crvLayoutListaProdutoss;

  /**
   * The divider Views are typed as plain View, so any view class carrying these ids passes the
   * lookup.
   */
  @NonNull
  public final View divider50;

  @NonNull
  public final View divider59;

  @NonNull
  public final View divider60;

  /**
   * Declared as FloatingActionButton; the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fltLayoutListaProdutoCompartilhar;

  @NonNull
  public final ImageView imvLayoutListaProdutoFotoEstoque;

  /**
   * Only the reference is held here; nothing in this class gives the RecyclerView an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rcvLayoutListaProdutosEstoque;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView txtLayoutListaProdutoNome;

  @NonNull
  public final TextView txtLayoutListaProdutoQntMinima;

  @NonNull
  public final TextView txtLayoutListaProdutoQntTotal;

  @NonNull
  public final TextView txtLayoutListaProdutoTamanhos;

  @NonNull
  public final TextView txtLayoutListaProdutoValorTotal;

  @NonNull
  public final TextView txtLayoutListaProdutoValorTotalAtacado;

  @NonNull
  public final TextView txtLayoutListaProdutoValorTotalCusto;

  @NonNull
  public final TextView txtLayoutListaProdutoValorTotalLucro;

  /**
   * Takes twenty-one arguments by position, many of them of the same type. Swapping two TextView
   * arguments here or in bind's call would still compile but would point the fields at the wrong
   * views, so the argument order must keep matching the field order.
   */
  private LayoutListaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView35, @NonNull CardView cardView71,
      @NonNull CardView crvLayoutListaProdutoss, @NonNull View divider50, @NonNull View divider59,
      @NonNull View divider60, @NonNull FloatingActionButton fltLayoutListaProdutoCompartilhar,
      @NonNull ImageView imvLayoutListaProdutoFotoEstoque,
      @NonNull RecyclerView rcvLayoutListaProdutosEstoque, @NonNull TextView textView128,
      @NonNull TextView textView131, @NonNull TextView textView28,
      @NonNull TextView txtLayoutListaProdutoNome,
      @NonNull TextView txtLayoutListaProdutoQntMinima,
      @NonNull TextView txtLayoutListaProdutoQntTotal,
      @NonNull TextView txtLayoutListaProdutoTamanhos,
      @NonNull TextView txtLayoutListaProdutoValorTotal,
      @NonNull TextView txtLayoutListaProdutoValorTotalAtacado,
      @NonNull TextView txtLayoutListaProdutoValorTotalCusto,
      @NonNull TextView txtLayoutListaProdutoValorTotalLucro) {
    // Each assignment copies the reference bind found; no view is created here.
    this.rootView = rootView;
    this.cardView35 = cardView35;
    this.cardView71 = cardView71;
    this.crvLayoutListaProdutoss = crvLayoutListaProdutoss;
    this.divider50 = divider50;
    this.divider59 = divider59;
    this.divider60 = divider60;
    this.fltLayoutListaProdutoCompartilhar = fltLayoutListaProdutoCompartilhar;
    this.imvLayoutListaProdutoFotoEstoque = imvLayoutListaProdutoFotoEstoque;
    this.rcvLayoutListaProdutosEstoque = rcvLayoutListaProdutosEstoque;
    this.textView128 = textView128;
    this.textView131 = textView131;
    this.textView28 = textView28;
    this.txtLayoutListaProdutoNome = txtLayoutListaProdutoNome;
    this.txtLayoutListaProdutoQntMinima = txtLayoutListaProdutoQntMinima;
    this.txtLayoutListaProdutoQntTotal = txtLayoutListaProdutoQntTotal;
    this.txtLayoutListaProdutoTamanhos = txtLayoutListaProdutoTamanhos;
    this.txtLayoutListaProdutoValorTotal = txtLayoutListaProdutoValorTotal;
    this.txtLayoutListaProdutoValorTotalAtacado = txtLayoutListaProdutoValorTotalAtacado;
    this.txtLayoutListaProdutoValorTotalCusto = txtLayoutListaProdutoValorTotalCusto;
    this.txtLayoutListaProdutoValorTotalLucro = txtLayoutListaProdutoValorTotalLucro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that bind sees the new root rather than the parent; addView
    // attaches it afterwards only on request, and a request to attach needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lista_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaProdutoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Lookups follow the field order, which sorts textView128 and textView131 before textView28.
    // So if textView131 and textView28 are both missing, the message names textView131. Likewise,
    // if only txtLayoutListaProdutoValorTotalLucro is missing, all nineteen earlier lookups
    // succeed before the break fires on the last one.
    missingId: {
      id = R.id.cardView35;
      CardView cardView35 = ViewBindings.findChildViewById(rootView, id);
      if (cardView35 == null) {
        break missingId;
      }

      id = R.id.cardView71;
      CardView cardView71 = ViewBindings.findChildViewById(rootView, id);
      if (cardView71 == null) {
        break missingId;
      }

      id = R.id.crvLayoutListaProdutoss;
      CardView crvLayoutListaProdutoss = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaProdutoss == null) {
        break missingId;
      }

      id = R.id.divider50;
      View divider50 = ViewBindings.findChildViewById(rootView, id);
      if (divider50 == null) {
        break missingId;
      }

      id = R.id.divider59;
      View divider59 = ViewBindings.findChildViewById(rootView, id);
      if (divider59 == null) {
        break missingId;
      }

      id = R.id.divider60;
      View divider60 = ViewBindings.findChildViewById(rootView, id);
      if (divider60 == null) {
        break missingId;
      }

      id = R.id.fltLayoutListaProdutoCompartilhar;
      // The lookup is generic, so the cast to FloatingActionButton happens on this assignment; a
      // view of another class under this id fails here rather than later.
      FloatingActionButton fltLayoutListaProdutoCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (fltLayoutListaProdutoCompartilhar == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaProdutoFotoEstoque;
      ImageView imvLayoutListaProdutoFotoEstoque = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaProdutoFotoEstoque == null) {
        break missingId;
      }

      id = R.id.rcvLayoutListaProdutosEstoque;
      RecyclerView rcvLayoutListaProdutosEstoque = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutListaProdutosEstoque == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = ViewBindings.findChildViewById(rootView, id);
      if (textView131 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutoNome;
      TextView txtLayoutListaProdutoNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutoNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutoQntMinima;
      TextView txtLayoutListaProdutoQntMinima = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutoQntMinima == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutoQntTotal;
      TextView txtLayoutListaProdutoQntTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutoQntTotal == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutoTamanhos;
      TextView txtLayoutListaProdutoTamanhos = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutoTamanhos == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutoValorTotal;
      TextView txtLayoutListaProdutoValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutoValorTotal == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutoValorTotalAtacado;
      TextView txtLayoutListaProdutoValorTotalAtacado = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutoValorTotalAtacado == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutoValorTotalCusto;
      TextView txtLayoutListaProdutoValorTotalCusto = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutoValorTotalCusto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaProdutoValorTotalLucro;
      TextView txtLayoutListaProdutoValorTotalLucro = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaProdutoValorTotalLucro == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException only
      // after all twenty lookups succeeded.
      return new LayoutListaProdutoBinding((ConstraintLayout) rootView, cardView35, cardView71,
          crvLayoutListaProdutoss, divider50, divider59, divider60,
          fltLayoutListaProdutoCompartilhar, imvLayoutListaProdutoFotoEstoque,
          rcvLayoutListaProdutosEstoque, textView128, textView131, textView28,
          txtLayoutListaProdutoNome, txtLayoutListaProdutoQntMinima, txtLayoutListaProdutoQntTotal,
          txtLayoutListaProdutoTamanhos, txtLayoutListaProdutoValorTotal,
          txtLayoutListaProdutoValorTotalAtacado, txtLayoutListaProdutoValorTotalCusto,
          txtLayoutListaProdutoValorTotalLucro);
    }
    // id holds the value set just before the failing lookup, so the resource name matches the
    // absent view. In a complete tree, this line and the throw after it are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
