/*
 * Binds a ConstraintLayout root holding a save button, a card, a FloatingSearchView, a
 * RecyclerView and five edit texts into one object with a typed public field per child. Callers
 * get an instance through inflate, which builds the tree from the layout resource, or through bind
 * on an existing tree. Both paths end in bind, which resolves all nine children before calling the
 * private constructor. No child is optional: a missing one of any kind aborts binding with a
 * NullPointerException, so the layout must keep every id that bind looks up.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.jallano.npcstore.carneiro.R;

public final class LayoutCaixaCadastrarClienteBinding implements ViewBinding {
  /**
   * getRoot returns this same object, which is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutCaixaCadastrarClienteSalvar;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final FloatingSearchView floatingSearchViewFragmentVendasClientes;

  @NonNull
  public final RecyclerView rcvLayoutCaixaCadastrarCliente;

  @NonNull
  public final EditText txtLayoutCaixaCadastrarClienteCpf;

  @NonNull
  public final EditText txtLayoutCaixaCadastrarClienteEmail;

  @NonNull
  public final EditText txtLayoutCaixaCadastrarClienteFone;

  @NonNull
  public final EditText txtLayoutCaixaCadastrarClienteNascimento;

  @NonNull
  public final EditText txtLayoutCaixaCadastrarClienteNome;

  private LayoutCaixaCadastrarClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutCaixaCadastrarClienteSalvar, @NonNull CardView cardView10,
      @NonNull FloatingSearchView floatingSearchViewFragmentVendasClientes,
      @NonNull RecyclerView rcvLayoutCaixaCadastrarCliente,
      @NonNull EditText txtLayoutCaixaCadastrarClienteCpf,
      @NonNull EditText txtLayoutCaixaCadastrarClienteEmail,
      @NonNull EditText txtLayoutCaixaCadastrarClienteFone,
      @NonNull EditText txtLayoutCaixaCadastrarClienteNascimento,
      @NonNull EditText txtLayoutCaixaCadastrarClienteNome) {
    this.rootView = rootView;
    this.btnLayoutCaixaCadastrarClienteSalvar = btnLayoutCaixaCadastrarClienteSalvar;
    this.cardView10 = cardView10;
    this.floatingSearchViewFragmentVendasClientes = floatingSearchViewFragmentVendasClientes;
    this.rcvLayoutCaixaCadastrarCliente = rcvLayoutCaixaCadastrarCliente;
    this.txtLayoutCaixaCadastrarClienteCpf = txtLayoutCaixaCadastrarClienteCpf;
    this.txtLayoutCaixaCadastrarClienteEmail = txtLayoutCaixaCadastrarClienteEmail;
    this.txtLayoutCaixaCadastrarClienteFone = txtLayoutCaixaCadastrarClienteFone;
    this.txtLayoutCaixaCadastrarClienteNascimento = txtLayoutCaixaCadastrarClienteNascimento;
    this.txtLayoutCaixaCadastrarClienteNome = txtLayoutCaixaCadastrarClienteNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaixaCadastrarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params for the root, and the
    // result stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaixaCadastrarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container yet
    // return the root rather than the parent. Attaching is left to the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_caixa_cadastrar_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaixaCadastrarClienteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked top to bottom, so with both the email and name fields absent, the
      // exception names txtLayoutCaixaCadastrarClienteEmail, the earlier lookup.
      id = R.id.btnLayoutCaixaCadastrarClienteSalvar;
      Button btnLayoutCaixaCadastrarClienteSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCaixaCadastrarClienteSalvar == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = ViewBindings.findChildViewById(rootView, id);
      if (cardView10 == null) {
        break missingId;
      }

      // The resource id mixes underscores and camel case while the field name does not, so
      // searching the layout for the field name will not find this id.
      id = R.id.floating_search_viewFragmentVendasClientes;
      FloatingSearchView floatingSearchViewFragmentVendasClientes = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchViewFragmentVendasClientes == null) {
        break missingId;
      }

      id = R.id.rcvLayoutCaixaCadastrarCliente;
      RecyclerView rcvLayoutCaixaCadastrarCliente = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayoutCaixaCadastrarCliente == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCadastrarClienteCpf;
      EditText txtLayoutCaixaCadastrarClienteCpf = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCadastrarClienteCpf == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCadastrarClienteEmail;
      EditText txtLayoutCaixaCadastrarClienteEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCadastrarClienteEmail == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCadastrarClienteFone;
      EditText txtLayoutCaixaCadastrarClienteFone = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCadastrarClienteFone == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCadastrarClienteNascimento;
      EditText txtLayoutCaixaCadastrarClienteNascimento = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCadastrarClienteNascimento == null) {
        break missingId;
      }

      id = R.id.txtLayoutCaixaCadastrarClienteNome;
      EditText txtLayoutCaixaCadastrarClienteNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutCaixaCadastrarClienteNome == null) {
        break missingId;
      }

      // Five of these arguments are EditText, so swapping any two of them would still compile yet
      // wire fields to the wrong inputs; the order must match the constructor's parameters.
      return new LayoutCaixaCadastrarClienteBinding((ConstraintLayout) rootView,
          btnLayoutCaixaCadastrarClienteSalvar, cardView10, floatingSearchViewFragmentVendasClientes,
          rcvLayoutCaixaCadastrarCliente, txtLayoutCaixaCadastrarClienteCpf,
          txtLayoutCaixaCadastrarClienteEmail, txtLayoutCaixaCadastrarClienteFone,
          txtLayoutCaixaCadastrarClienteNascimento, txtLayoutCaixaCadastrarClienteNome);
    }
    // getResourceName turns the numeric id into package:id/entry text, so the message names the
    // view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
