/*
 * Binds the layout_lista_admin_empresas layout's two cards, image and name text to final fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind checks the four
 * ids one after another and throws NullPointerException with the resource name of the first one it
 * cannot find, so a returned binding always has every field set.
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

public final class LayoutListaAdminEmpresasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView85;

  @NonNull
  public final CardView crvLayoutListaAdminEmpresasCard;

  @NonNull
  public final ImageView imvLayoutListaAdminEmpresasFotos;

  @NonNull
  public final TextView txtLayoutListaAdminEmpresaAdminNome;

  private LayoutListaAdminEmpresasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView85, @NonNull CardView crvLayoutListaAdminEmpresasCard,
      @NonNull ImageView imvLayoutListaAdminEmpresasFotos,
      @NonNull TextView txtLayoutListaAdminEmpresaAdminNome) {
    this.rootView = rootView;
    this.cardView85 = cardView85;
    this.crvLayoutListaAdminEmpresasCard = crvLayoutListaAdminEmpresasCard;
    this.imvLayoutListaAdminEmpresasFotos = imvLayoutListaAdminEmpresasFotos;
    this.txtLayoutListaAdminEmpresaAdminNome = txtLayoutListaAdminEmpresaAdminNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaAdminEmpresasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: nothing is attached, and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaAdminEmpresasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lista_admin_empresas, parent, false);
    // Attachment is done by hand after inflating with attachToRoot false, so the method can still
    // return the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaAdminEmpresasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it; the
    // successful path returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.cardView85;
      CardView cardView85 = ViewBindings.findChildViewById(rootView, id);
      if (cardView85 == null) {
        break missingId;
      }

      id = R.id.crvLayoutListaAdminEmpresasCard;
      CardView crvLayoutListaAdminEmpresasCard = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaAdminEmpresasCard == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaAdminEmpresasFotos;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none carries the id, which is the case the check below handles.
      ImageView imvLayoutListaAdminEmpresasFotos = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaAdminEmpresasFotos == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaAdminEmpresaAdminNome;
      TextView txtLayoutListaAdminEmpresaAdminNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaAdminEmpresaAdminNome == null) {
        break missingId;
      }

      return new LayoutListaAdminEmpresasBinding((ConstraintLayout) rootView, cardView85,
          crvLayoutListaAdminEmpresasCard, imvLayoutListaAdminEmpresasFotos,
          txtLayoutListaAdminEmpresaAdminNome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
