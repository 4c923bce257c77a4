/*
 * Wraps the ConstraintLayout root of R.layout.layout_sub_lista_tamanhos_qnt with references to
 * four child views: two typed only as View (divider54 and divider56) and two TextViews. bind
 * resolves all four by id in declaration order and throws a NullPointerException naming the first
 * id it cannot find. inflate builds the tree from the layout resource and passes it to bind.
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

public final class LayoutSubListaTamanhosQntBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup and no narrower
   * cast is made.
   */
  @NonNull
  public final View divider54;

  @NonNull
  public final View divider56;

  @NonNull
  public final TextView txtLaoytSubListaTamanhosQntNome;

  @NonNull
  public final TextView txtLaoytSubListaTamanhosQntQnt;

  /**
   * Private, and only called by bind once all four lookups have returned non-null views.
   */
  private LayoutSubListaTamanhosQntBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider54, @NonNull View divider56,
      @NonNull TextView txtLaoytSubListaTamanhosQntNome,
      @NonNull TextView txtLaoytSubListaTamanhosQntQnt) {
    this.rootView = rootView;
    this.divider54 = divider54;
    this.divider56 = divider56;
    this.txtLaoytSubListaTamanhosQntNome = txtLaoytSubListaTamanhosQntNome;
    this.txtLaoytSubListaTamanhosQntQnt = txtLaoytSubListaTamanhosQntQnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubListaTamanhosQntBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height attributes are not turned into
    // layout params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubListaTamanhosQntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView rather than by the inflater, so the return
    // value is always the inflated root. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.layout_sub_lista_tamanhos_qnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubListaTamanhosQntBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the code after this block can report which view was
    // absent. The first null result ends the checks.
    missingId: {
      id = R.id.divider54;
      View divider54 = ViewBindings.findChildViewById(rootView, id);
      if (divider54 == null) {
        break missingId;
      }

      id = R.id.divider56;
      View divider56 = ViewBindings.findChildViewById(rootView, id);
      if (divider56 == null) {
        break missingId;
      }

      id = R.id.txtLaoytSubListaTamanhosQntNome;
      TextView txtLaoytSubListaTamanhosQntNome = ViewBindings.findChildViewById(rootView, id);
      if (txtLaoytSubListaTamanhosQntNome == null) {
        break missingId;
      }

      id = R.id.txtLaoytSubListaTamanhosQntQnt;
      TextView txtLaoytSubListaTamanhosQntQnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLaoytSubListaTamanhosQntQnt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutSubListaTamanhosQntBinding((ConstraintLayout) rootView, divider54, divider56,
          txtLaoytSubListaTamanhosQntNome, txtLaoytSubListaTamanhosQntQnt);
    }
    // Reached only through a break. id holds the failing lookup's resource id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
