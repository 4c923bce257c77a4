/*
 * Holds typed references into the layout_lista_pedidos_usuarios tree: a ConstraintLayout root with
 * a CircleImageView from the de.hdodenhof library and three TextViews. inflate inflates that
 * resource and then calls bind. bind can also be called alone on a root inflated elsewhere. Every
 * child is resolved by id before the private constructor runs, so callers never see a binding with
 * an unset field. A missing id ends in NullPointerException with that id's resource name.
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

/**
 * The root is kept private behind getRoot; the four child views are public final fields filled
 * once in the constructor.
 */
public final class LayoutListaPedidosUsuariosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind declares this type, so the view with this id must be a CircleImageView or
   * the assignment there throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgLayoutListaPedidosUsuariosFoto;

  @NonNull
  public final TextView txtLayoutListaPedidosUsuariosDEscicao;

  @NonNull
  public final TextView txtLayoutListaPedidosUsuariosNome;

  @NonNull
  public final TextView txtLayoutListaPedidosUsuariosStatus;

  private LayoutListaPedidosUsuariosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgLayoutListaPedidosUsuariosFoto,
      @NonNull TextView txtLayoutListaPedidosUsuariosDEscicao,
      @NonNull TextView txtLayoutListaPedidosUsuariosNome,
      @NonNull TextView txtLayoutListaPedidosUsuariosStatus) {
    this.rootView = rootView;
    this.imgLayoutListaPedidosUsuariosFoto = imgLayoutListaPedidosUsuariosFoto;
    this.txtLayoutListaPedidosUsuariosDEscicao = txtLayoutListaPedidosUsuariosDEscicao;
    this.txtLayoutListaPedidosUsuariosNome = txtLayoutListaPedidosUsuariosNome;
    this.txtLayoutListaPedidosUsuariosStatus = txtLayoutListaPedidosUsuariosStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaPedidosUsuariosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaPedidosUsuariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under the caller's control;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_lista_pedidos_usuarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaPedidosUsuariosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Checks run in this order: Foto, DEscicao, Nome, Status. If Nome and Status are both absent,
    // the message names txtLayoutListaPedidosUsuariosNome, because the first null breaks out and
    // id is not advanced further.
    missingId: {
      id = R.id.imgLayoutListaPedidosUsuariosFoto;
      CircleImageView imgLayoutListaPedidosUsuariosFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutListaPedidosUsuariosFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaPedidosUsuariosDEscicao;
      TextView txtLayoutListaPedidosUsuariosDEscicao = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaPedidosUsuariosDEscicao == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaPedidosUsuariosNome;
      TextView txtLayoutListaPedidosUsuariosNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaPedidosUsuariosNome == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaPedidosUsuariosStatus;
      TextView txtLayoutListaPedidosUsuariosStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaPedidosUsuariosStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all four children
      // were found.
      return new LayoutListaPedidosUsuariosBinding((ConstraintLayout) rootView,
          imgLayoutListaPedidosUsuariosFoto, txtLayoutListaPedidosUsuariosDEscicao,
          txtLayoutListaPedidosUsuariosNome, txtLayoutListaPedidosUsuariosStatus);
    }
    // Resolves the last assigned id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
