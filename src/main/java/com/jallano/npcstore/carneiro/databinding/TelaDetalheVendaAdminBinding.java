/*
 * Binds the tela_detalhe_venda_admin layout to a TabLayout and a ViewPager held in final fields
 * under a ConstraintLayout root. Both inflate overloads lead to bind, which looks up the two ids
 * in order and throws on the first missing one. Any connection between the tabs and the pager is
 * left to the caller.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallano.npcstore.carneiro.R;

public final class TelaDetalheVendaAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutTelaDetalheVendaAdmin;

  @NonNull
  public final ViewPager vwpTelaDetalheVendaAdmin;

  private TelaDetalheVendaAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutTelaDetalheVendaAdmin,
      @NonNull ViewPager vwpTelaDetalheVendaAdmin) {
    this.rootView = rootView;
    this.tabLayoutTelaDetalheVendaAdmin = tabLayoutTelaDetalheVendaAdmin;
    this.vwpTelaDetalheVendaAdmin = vwpTelaDetalheVendaAdmin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaDetalheVendaAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaDetalheVendaAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation, and the addView below does the
    // attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tela_detalhe_venda_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaDetalheVendaAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab layout is checked first, so if both views are missing the message names
    // tabLayoutTelaDetalheVendaAdmin.
    missingId: {
      id = R.id.tabLayoutTelaDetalheVendaAdmin;
      TabLayout tabLayoutTelaDetalheVendaAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTelaDetalheVendaAdmin == null) {
        break missingId;
      }

      id = R.id.vwpTelaDetalheVendaAdmin;
      ViewPager vwpTelaDetalheVendaAdmin = ViewBindings.findChildViewById(rootView, id);
      if (vwpTelaDetalheVendaAdmin == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new TelaDetalheVendaAdminBinding((ConstraintLayout) rootView,
          tabLayoutTelaDetalheVendaAdmin, vwpTelaDetalheVendaAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with the resource
    // name of the id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
