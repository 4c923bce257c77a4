/*
 * Gives typed access to nine child views of the layout R.layout.layout_lista_finalizar_vendas,
 * which is rooted in a ConstraintLayout: two CardViews, four ImageViews and three TextViews. The
 * inflate overloads build the tree and always delegate to bind. bind looks up each child in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find. Every public field is final and non-null, so callers can read them without null checks
 * once they hold an instance.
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

public final class LayoutListaFinalizarVendasBinding implements ViewBinding {
  /**
   * Exposed through getRoot only. The nine public fields are all children found beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView24;

  @NonNull
  public final CardView crvLayoutListaFinalizarVendasCard;

  @NonNull
  public final ImageView imvLayoutListaFinalizarVendasFrete;

  @NonNull
  public final ImageView imvLayoutListaFinalizarVendasVoltar;

  @NonNull
  public final ImageView imvLayoutListaFinalizarVendasimagen;

  @NonNull
  public final ImageView imvLayoutListaFinalizarVendasimagenLixeira;

  @NonNull
  public final TextView txtLayoutListaFinalizarVendasCliente;

  @NonNull
  public final TextView txtLayoutListaFinalizarVendasValor;

  @NonNull
  public final TextView txtLayoutListaFinalizarVendasVendedor;

  /**
   * Private and reached only from bind. The argument order matches the order of the lookups there.
   */
  private LayoutListaFinalizarVendasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView24, @NonNull CardView crvLayoutListaFinalizarVendasCard,
      @NonNull ImageView imvLayoutListaFinalizarVendasFrete,
      @NonNull ImageView imvLayoutListaFinalizarVendasVoltar,
      @NonNull ImageView imvLayoutListaFinalizarVendasimagen,
      @NonNull ImageView imvLayoutListaFinalizarVendasimagenLixeira,
      @NonNull TextView txtLayoutListaFinalizarVendasCliente,
      @NonNull TextView txtLayoutListaFinalizarVendasValor,
      @NonNull TextView txtLayoutListaFinalizarVendasVendedor) {
    this.rootView = rootView;
    this.cardView24 = cardView24;
    this.crvLayoutListaFinalizarVendasCard = crvLayoutListaFinalizarVendasCard;
    this.imvLayoutListaFinalizarVendasFrete = imvLayoutListaFinalizarVendasFrete;
    this.imvLayoutListaFinalizarVendasVoltar = imvLayoutListaFinalizarVendasVoltar;
    this.imvLayoutListaFinalizarVendasimagen = imvLayoutListaFinalizarVendasimagen;
    this.imvLayoutListaFinalizarVendasimagenLixeira = imvLayoutListaFinalizarVendasimagenLixeira;
    this.txtLayoutListaFinalizarVendasCliente = txtLayoutListaFinalizarVendasCliente;
    this.txtLayoutListaFinalizarVendasValor = txtLayoutListaFinalizarVendasValor;
    this.txtLayoutListaFinalizarVendasVendedor = txtLayoutListaFinalizarVendasVendedor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaFinalizarVendasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaFinalizarVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. That matters because bind casts this value to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_lista_finalizar_vendas, parent, false);
    // Attaching happens only after inflation, and it needs a non-null parent. A null parent with
    // true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaFinalizarVendasBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // The lookups run in declaration order and stop at the first failure. For example, if both the
    // Frete and Voltar image views are missing, only the Frete id is reported, because the block
    // exits before the Voltar lookup runs.
    missingId: {
      id = R.id.cardView24;
      // The generic return type is cast on assignment. A view with this id whose class is not
      // CardView throws ClassCastException instead of counting as missing.
      CardView cardView24 = ViewBindings.findChildViewById(rootView, id);
      if (cardView24 == null) {
        break missingId;
      }

      id = R.id.crvLayoutListaFinalizarVendasCard;
      CardView crvLayoutListaFinalizarVendasCard = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaFinalizarVendasCard == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaFinalizarVendasFrete;
      ImageView imvLayoutListaFinalizarVendasFrete = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaFinalizarVendasFrete == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaFinalizarVendasVoltar;
      ImageView imvLayoutListaFinalizarVendasVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaFinalizarVendasVoltar == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaFinalizarVendasimagen;
      ImageView imvLayoutListaFinalizarVendasimagen = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaFinalizarVendasimagen == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaFinalizarVendasimagenLixeira;
      // The eighth, ninth and tenth checks follow the same pattern. Whichever id is set when a
      // check fails is the one the message will name.
      ImageView imvLayoutListaFinalizarVendasimagenLixeira = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaFinalizarVendasimagenLixeira == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaFinalizarVendasCliente;
      TextView txtLayoutListaFinalizarVendasCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaFinalizarVendasCliente == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaFinalizarVendasValor;
      TextView txtLayoutListaFinalizarVendasValor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaFinalizarVendasValor == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaFinalizarVendasVendedor;
      TextView txtLayoutListaFinalizarVendasVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaFinalizarVendasVendedor == null) {
        break missingId;
      }

      // Reached only when all nine children are non-null. The cast requires the bound root to be a
      // ConstraintLayout.
      return new LayoutListaFinalizarVendasBinding((ConstraintLayout) rootView, cardView24,
          crvLayoutListaFinalizarVendasCard, imvLayoutListaFinalizarVendasFrete,
          imvLayoutListaFinalizarVendasVoltar, imvLayoutListaFinalizarVendasimagen,
          imvLayoutListaFinalizarVendasimagenLixeira, txtLayoutListaFinalizarVendasCliente,
          txtLayoutListaFinalizarVendasValor, txtLayoutListaFinalizarVendasVendedor);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, so the
    // message identifies the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
