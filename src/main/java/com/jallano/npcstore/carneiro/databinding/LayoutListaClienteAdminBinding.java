/*
 * Holds typed references to the five required children of a layout_lista_cliente_admin view tree:
 * a plain View, a CircleImageView from the hdodenhof library and three TextViews. Instances come
 * only from bind, which inflate also calls after building the tree from the layout resource. bind
 * searches for each child by ID, stops at the first one it cannot find, and reports that ID in a
 * NullPointerException. When all are present it casts the root to ConstraintLayout and stores
 * everything in final fields.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutListaClienteAdminBinding implements ViewBinding {
  /**
   * The ConstraintLayout root that getRoot exposes; it is the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider55;

  /**
   * Found through a generic lookup, so a view of another class under this ID fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView imvLayoutListaClienteAdminFoto;

  @NonNull
  public final TextView txtLayoutListaClienteAdminCpfFone;

  @NonNull
  public final TextView txtLayoutListaClienteAdminNome;

  @NonNull
  public final TextView txtLayoutListaClienteAdminValorQnt;

  /**
   * Private constructor; bind is the only caller and passes non-null views only.
   */
  private LayoutListaClienteAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider55, @NonNull CircleImageView imvLayoutListaClienteAdminFoto,
      @NonNull TextView txtLayoutListaClienteAdminCpfFone,
      @NonNull TextView txtLayoutListaClienteAdminNome,
      @NonNull TextView txtLayoutListaClienteAdminValorQnt) {
    this.rootView = rootView;
    this.divider55 = divider55;
    this.imvLayoutListaClienteAdminFoto = imvLayoutListaClienteAdminFoto;
    this.txtLayoutListaClienteAdminCpfFone = txtLayoutListaClienteAdminCpfFone;
    this.txtLayoutListaClienteAdminNome = txtLayoutListaClienteAdminNome;
    this.txtLayoutListaClienteAdminValorQnt = txtLayoutListaClienteAdminValorQnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaClienteAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so adding the root to a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaClienteAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only supplies layout params; attaching is handled by the flag check
    // that follows.
    View root = inflater.inflate(R.layout.layout_lista_cliente_admin, parent, false);
    // Attaching requires a non-null parent, as addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaClienteAdminBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first missing view for the error message.
    int id;
    // Each failed lookup leaves its ID in id and breaks out; the return inside means code after
    // the block runs only on failure.
    missingId: {
      id = R.id.divider55;
      View divider55 = ViewBindings.findChildViewById(rootView, id);
      if (divider55 == null) {
        break missingId;
      }

      // Example: if divider55 exists but this image view does not, id holds
      // R.id.imvLayoutListaClienteAdminFoto when the break happens, and the message names that
      // entry.
      id = R.id.imvLayoutListaClienteAdminFoto;
      CircleImageView imvLayoutListaClienteAdminFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaClienteAdminFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaClienteAdminCpfFone;
      TextView txtLayoutListaClienteAdminCpfFone = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaClienteAdminCpfFone == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaClienteAdminNome;
      TextView txtLayoutListaClienteAdminNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaClienteAdminNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaClienteAdminValorQnt;
      TextView txtLayoutListaClienteAdminValorQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaClienteAdminValorQnt == null) {
        break missingId;
      }

      // Cast to ConstraintLayout throws ClassCastException when bind receives a root of another
      // class.
      return new LayoutListaClienteAdminBinding((ConstraintLayout) rootView, divider55,
          imvLayoutListaClienteAdminFoto, txtLayoutListaClienteAdminCpfFone,
          txtLayoutListaClienteAdminNome, txtLayoutListaClienteAdminValorQnt);
    }
    // Converts the stored numeric ID into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
