/*
 * Binds the five views of the layout_lista_selecionar_empresas layout: a card view, a check box,
 * an image view and two text views. Both inflate overloads inflate the layout and call bind. Bind
 * checks each id under the root and constructs an instance only when all five are found; otherwise
 * it throws a NullPointerException naming the first missing id. The binding holds no state apart
 * from the root and its final view references.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * Fields are set once, in the private constructor, which only bind calls.
 */
public final class LayoutListaSelecionarEmpresasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView130;

  /**
   * The check box's checked state lives in the view itself; this binding only holds the reference.
   */
  @NonNull
  public final CheckBox ckbLayoutListaSelecionarEmpresa;

  @NonNull
  public final ImageView imvLayoutListaSelecionarEmpresaFoto;

  @NonNull
  public final TextView txtLayoutListaSelecionarEmpresaCnpj;

  @NonNull
  public final TextView txtLayoutListaSelecionarEmpresaNome;

  private LayoutListaSelecionarEmpresasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView130, @NonNull CheckBox ckbLayoutListaSelecionarEmpresa,
      @NonNull ImageView imvLayoutListaSelecionarEmpresaFoto,
      @NonNull TextView txtLayoutListaSelecionarEmpresaCnpj,
      @NonNull TextView txtLayoutListaSelecionarEmpresaNome) {
    this.rootView = rootView;
    this.cardView130 = cardView130;
    this.ckbLayoutListaSelecionarEmpresa = ckbLayoutListaSelecionarEmpresa;
    this.imvLayoutListaSelecionarEmpresaFoto = imvLayoutListaSelecionarEmpresaFoto;
    this.txtLayoutListaSelecionarEmpresaCnpj = txtLayoutListaSelecionarEmpresaCnpj;
    this.txtLayoutListaSelecionarEmpresaNome = txtLayoutListaSelecionarEmpresaNome;
  }

  /**
   * Returns the stored ConstraintLayout, the same object passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params come only from the layout file, not from any
   * container.
   */
  @NonNull
  public static LayoutListaSelecionarEmpresasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params, because attach is passed as false. The root is
   * then added by hand if requested, which needs a non-null parent.
   */
  @NonNull
  public static LayoutListaSelecionarEmpresasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lista_selecionar_empresas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order; a view of the wrong class under an id fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static LayoutListaSelecionarEmpresasBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // A break exits with id set to the id that failed. If only the two text views are missing, the
    // first three lookups succeed and the message names txtLayoutListaSelecionarEmpresaCnpj, since
    // it is looked up before the name view.
    missingId: {
      id = R.id.cardView130;
      CardView cardView130 = ViewBindings.findChildViewById(rootView, id);
      if (cardView130 == null) {
        break missingId;
      }

      id = R.id.ckbLayoutListaSelecionarEmpresa;
      CheckBox ckbLayoutListaSelecionarEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (ckbLayoutListaSelecionarEmpresa == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaSelecionarEmpresaFoto;
      ImageView imvLayoutListaSelecionarEmpresaFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaSelecionarEmpresaFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaSelecionarEmpresaCnpj;
      TextView txtLayoutListaSelecionarEmpresaCnpj = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaSelecionarEmpresaCnpj == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaSelecionarEmpresaNome;
      TextView txtLayoutListaSelecionarEmpresaNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaSelecionarEmpresaNome == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast needs a ConstraintLayout.
      return new LayoutListaSelecionarEmpresasBinding((ConstraintLayout) rootView, cardView130,
          ckbLayoutListaSelecionarEmpresa, imvLayoutListaSelecionarEmpresaFoto,
          txtLayoutListaSelecionarEmpresaCnpj, txtLayoutListaSelecionarEmpresaNome);
    }
    // Maps the failed numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
