/*
 * Binds a layout_lista_clientes view tree to six typed fields: a plain View, a material
 * FloatingActionButton, a CardView and three TextViews. inflate builds the tree from the layout
 * resource and hands it to bind, attaching it to the parent first when asked. bind resolves every
 * child by ID in a fixed order and fails on the first one it cannot find. Only a fully resolved
 * tree reaches the private constructor, so a returned object never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

public final class LayoutListaClientesBinding implements ViewBinding {
  /**
   * Root cast to ConstraintLayout in bind and returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider30;

  /**
   * Button inside the row; no click listener is attached here, so any action must be set by the
   * caller.
   */
  @NonNull
  public final FloatingActionButton fltLayoutListaClienteWhats;

  /**
   * Despite its prefix this field holds a CardView, and bind looks it up with that type.
   */
  @NonNull
  public final CardView rcvLayoutListaCliente;

  @NonNull
  public final TextView txtLayoutListaClienteNome;

  @NonNull
  public final TextView txtLayoutListaClienteQnt;

  @NonNull
  public final TextView txtLayoutListaClienteValor;

  /**
   * Private; bind creates the only instances, after checking each view for null.
   */
  private LayoutListaClientesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider30,
      @NonNull FloatingActionButton fltLayoutListaClienteWhats,
      @NonNull CardView rcvLayoutListaCliente, @NonNull TextView txtLayoutListaClienteNome,
      @NonNull TextView txtLayoutListaClienteQnt, @NonNull TextView txtLayoutListaClienteValor) {
    this.rootView = rootView;
    this.divider30 = divider30;
    this.fltLayoutListaClienteWhats = fltLayoutListaClienteWhats;
    this.rcvLayoutListaCliente = rcvLayoutListaCliente;
    this.txtLayoutListaClienteNome = txtLayoutListaClienteNome;
    this.txtLayoutListaClienteQnt = txtLayoutListaClienteQnt;
    this.txtLayoutListaClienteValor = txtLayoutListaClienteValor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaClientesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; attachment is done explicitly just
    // below.
    View root = inflater.inflate(R.layout.layout_lista_clientes, parent, false);
    // With a true flag the parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaClientesBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first missing view for the error message.
    int id;
    // Labelled block: a null lookup breaks to the exception code, while success returns from
    // within, so failure is the only way past the block.
    missingId: {
      id = R.id.divider30;
      View divider30 = ViewBindings.findChildViewById(rootView, id);
      if (divider30 == null) {
        break missingId;
      }

      id = R.id.fltLayoutListaClienteWhats;
      // Generic lookup: if the view under this ID is not a FloatingActionButton, the assignment
      // throws ClassCastException.
      FloatingActionButton fltLayoutListaClienteWhats = ViewBindings.findChildViewById(rootView, id);
      if (fltLayoutListaClienteWhats == null) {
        break missingId;
      }

      id = R.id.rcvLayoutListaCliente;
      CardView rcvLayoutListaCliente = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutListaCliente == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaClienteNome;
      TextView txtLayoutListaClienteNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaClienteNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaClienteQnt;
      TextView txtLayoutListaClienteQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaClienteQnt == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaClienteValor;
      TextView txtLayoutListaClienteValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaClienteValor == null) {
        break missingId;
      }

      // Example: with all six children present, the root is cast to ConstraintLayout and the
      // binding is returned; a root of another class throws ClassCastException here.
      return new LayoutListaClientesBinding((ConstraintLayout) rootView, divider30,
          fltLayoutListaClienteWhats, rcvLayoutListaCliente, txtLayoutListaClienteNome,
          txtLayoutListaClienteQnt, txtLayoutListaClienteValor);
    }
    // Reached only after a break, with id naming the first absent child; getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
