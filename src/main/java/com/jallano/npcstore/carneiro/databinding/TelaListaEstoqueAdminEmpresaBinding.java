/*
 * Binds R.layout.tela_lista_estoque_admin_empresa to three non-null fields: an EditText, a
 * CardView and a RecyclerView. inflate produces the view tree and hands it to bind. bind verifies
 * each child by ID before calling the private constructor. getRoot returns the ConstraintLayout
 * root.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class TelaListaEstoqueAdminEmpresaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so its text can be read or watched without a cast.
   */
  @NonNull
  public final EditText actTelaistaEstoqueAdmin;

  @NonNull
  public final CardView cardView90;

  @NonNull
  public final RecyclerView rcvTelaListaEstoqueAdminEmpresa;

  /**
   * Private. Arguments arrive from bind already checked for null, in the same order as the fields.
   */
  private TelaListaEstoqueAdminEmpresaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText actTelaistaEstoqueAdmin, @NonNull CardView cardView90,
      @NonNull RecyclerView rcvTelaListaEstoqueAdminEmpresa) {
    this.rootView = rootView;
    this.actTelaistaEstoqueAdmin = actTelaistaEstoqueAdmin;
    this.cardView90 = cardView90;
    this.rcvTelaListaEstoqueAdminEmpresa = rcvTelaListaEstoqueAdminEmpresa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaListaEstoqueAdminEmpresaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so root is the layout root. With attachToParent true the root is
   * then added to parent, which must not be null.
   */
  @NonNull
  public static TelaListaEstoqueAdminEmpresaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tela_lista_estoque_admin_empresa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaListaEstoqueAdminEmpresaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if actTelaistaEstoqueAdmin is absent, the break fires before cardView90 is looked
      // up, and the exception names actTelaistaEstoqueAdmin.
      id = R.id.actTelaistaEstoqueAdmin;
      EditText actTelaistaEstoqueAdmin = ViewBindings.findChildViewById(rootView, id);
      if (actTelaistaEstoqueAdmin == null) {
        break missingId;
      }

      id = R.id.cardView90;
      CardView cardView90 = ViewBindings.findChildViewById(rootView, id);
      if (cardView90 == null) {
        break missingId;
      }

      id = R.id.rcvTelaListaEstoqueAdminEmpresa;
      RecyclerView rcvTelaListaEstoqueAdminEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelaListaEstoqueAdminEmpresa == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TelaListaEstoqueAdminEmpresaBinding((ConstraintLayout) rootView, actTelaistaEstoqueAdmin,
          cardView90, rcvTelaListaEstoqueAdminEmpresa);
    }
    // getResourceName turns the saved numeric ID into a readable name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
