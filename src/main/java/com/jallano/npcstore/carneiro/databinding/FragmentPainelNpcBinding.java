/*
 * Gives typed access to the views of the fragment_painel_npc layout. inflate builds the view tree
 * from that resource and hands its root to bind, which looks up twenty-six child views by id in a
 * fixed order and passes them, with the root, to the private constructor. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its resource id, so a
 * binding object exists only when every field was found. The instance holds no other state, and
 * callers reach the tree through getRoot and the public final fields.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

/**
 * Final and with a private constructor, so instances come only from bind or from the inflate
 * overloads that call it.
 */
public final class FragmentPainelNpcBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to FrameLayout only after every lookup has passed,
   * so a layout whose root is another class fails there with a ClassCastException, not with a
   * missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every field below, it is set once by the constructor and is never null once bind has
   * returned.
   */
  @NonNull
  public final FloatingActionButton btnFragmentPainelNpcSair;

  @NonNull
  public final CardView cardView122;

  @NonNull
  public final CardView cardView82;

  @NonNull
  public final CardView crvFragmentPainelNpcAdminEmpresas;

  @NonNull
  public final CardView crvFragmentPainelNpcEmpresas;

  /**
   * Typed as plain View, so only View methods are available on the five dividers without a cast.
   */
  @NonNull
  public final View divider100;

  @NonNull
  public final View divider64;

  @NonNull
  public final View divider65;

  @NonNull
  public final View divider95;

  @NonNull
  public final View divider99;

  @NonNull
  public final ImageView imageView56;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imageView65;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView265;

  @NonNull
  public final TextView textView266;

  @NonNull
  public final TextView textView267;

  @NonNull
  public final TextView textView269;

  @NonNull
  public final TextView textView271;

  @NonNull
  public final TextView textView272;

  @NonNull
  public final TextView textView274;

  @NonNull
  public final TextView textView275;

  @NonNull
  public final TextView txtPainelNpcEmpresas;

  @NonNull
  public final TextView txtPainelNpcMensalidades;

  /**
   * Stores each argument without checks. The non-null guarantee comes from bind, the only caller,
   * which never reaches this call when a lookup fails.
   */
  private FragmentPainelNpcBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnFragmentPainelNpcSair, @NonNull CardView cardView122,
      @NonNull CardView cardView82, @NonNull CardView crvFragmentPainelNpcAdminEmpresas,
      @NonNull CardView crvFragmentPainelNpcEmpresas, @NonNull View divider100,
      @NonNull View divider64, @NonNull View divider65, @NonNull View divider95,
      @NonNull View divider99, @NonNull ImageView imageView56, @NonNull ImageView imageView57,
      @NonNull ImageView imageView65, @NonNull TextView textView152, @NonNull TextView textView157,
      @NonNull TextView textView158, @NonNull TextView textView265, @NonNull TextView textView266,
      @NonNull TextView textView267, @NonNull TextView textView269, @NonNull TextView textView271,
      @NonNull TextView textView272, @NonNull TextView textView274, @NonNull TextView textView275,
      @NonNull TextView txtPainelNpcEmpresas, @NonNull TextView txtPainelNpcMensalidades) {
    this.rootView = rootView;
    this.btnFragmentPainelNpcSair = btnFragmentPainelNpcSair;
    this.cardView122 = cardView122;
    this.cardView82 = cardView82;
    this.crvFragmentPainelNpcAdminEmpresas = crvFragmentPainelNpcAdminEmpresas;
    this.crvFragmentPainelNpcEmpresas = crvFragmentPainelNpcEmpresas;
    this.divider100 = divider100;
    this.divider64 = divider64;
    this.divider65 = divider65;
    this.divider95 = divider95;
    this.divider99 = divider99;
    this.imageView56 = imageView56;
    this.imageView57 = imageView57;
    this.imageView65 = imageView65;
    this.textView152 = textView152;
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.textView265 = textView265;
    this.textView266 = textView266;
    this.textView267 = textView267;
    this.textView269 = textView269;
    this.textView271 = textView271;
    this.textView272 = textView272;
    this.textView274 = textView274;
    this.textView275 = textView275;
    this.txtPainelNpcEmpresas = txtPainelNpcEmpresas;
    this.txtPainelNpcMensalidades = txtPainelNpcMensalidades;
  }

  /**
   * Returns the same FrameLayout that bind received, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params from. The root's
   * layout_* attributes are not turned into LayoutParams until something adds the view to a
   * container.
   */
  @NonNull
  public static FragmentPainelNpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since parent.addView is then called on
   * it. With false, parent may be null and is used only to supply layout params.
   */
  @NonNull
  public static FragmentPainelNpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root instead of the parent.
    // Attaching is done by hand below, which keeps the binding rooted at the inflated view.
    View root = inflater.inflate(R.layout.fragment_painel_npc, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, after the inflater has already applied the
      // parent's layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one inflated here, for example a view
   * that a fragment already holds.
   */
  @NonNull
  public static FragmentPainelNpcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The label marks a plain block, not a loop. Each break skips the return below and falls
    // through to the throw, while id still holds the view that was not found.
    missingId: {
      id = R.id.btnFragmentPainelNpcSair;
      // findChildViewById is generic, so this assignment casts its result to the declared type. An
      // element of another class with this id fails with a ClassCastException rather than reaching
      // the null check.
      FloatingActionButton btnFragmentPainelNpcSair = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentPainelNpcSair == null) {
        break missingId;
      }

      id = R.id.cardView122;
      CardView cardView122 = ViewBindings.findChildViewById(rootView, id);
      if (cardView122 == null) {
        break missingId;
      }

      id = R.id.cardView82;
      CardView cardView82 = ViewBindings.findChildViewById(rootView, id);
      if (cardView82 == null) {
        break missingId;
      }

      id = R.id.crvFragmentPainelNpcAdminEmpresas;
      CardView crvFragmentPainelNpcAdminEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (crvFragmentPainelNpcAdminEmpresas == null) {
        break missingId;
      }

      id = R.id.crvFragmentPainelNpcEmpresas;
      CardView crvFragmentPainelNpcEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (crvFragmentPainelNpcEmpresas == null) {
        break missingId;
      }

      id = R.id.divider100;
      View divider100 = ViewBindings.findChildViewById(rootView, id);
      if (divider100 == null) {
        break missingId;
      }

      id = R.id.divider64;
      View divider64 = ViewBindings.findChildViewById(rootView, id);
      if (divider64 == null) {
        break missingId;
      }

      id = R.id.divider65;
      View divider65 = ViewBindings.findChildViewById(rootView, id);
      if (divider65 == null) {
        break missingId;
      }

      id = R.id.divider95;
      View divider95 = ViewBindings.findChildViewById(rootView, id);
      if (divider95 == null) {
        break missingId;
      }

      id = R.id.divider99;
      View divider99 = ViewBindings.findChildViewById(rootView, id);
      if (divider99 == null) {
        break missingId;
      }

      id = R.id.imageView56;
      ImageView imageView56 = ViewBindings.findChildViewById(rootView, id);
      if (imageView56 == null) {
        break missingId;
      }

      id = R.id.imageView57;
      ImageView imageView57 = ViewBindings.findChildViewById(rootView, id);
      if (imageView57 == null) {
        break missingId;
      }

      id = R.id.imageView65;
      ImageView imageView65 = ViewBindings.findChildViewById(rootView, id);
      if (imageView65 == null) {
        break missingId;
      }

      id = R.id.textView152;
      TextView textView152 = ViewBindings.findChildViewById(rootView, id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.textView157;
      TextView textView157 = ViewBindings.findChildViewById(rootView, id);
      if (textView157 == null) {
        break missingId;
      }

      id = R.id.textView158;
      TextView textView158 = ViewBindings.findChildViewById(rootView, id);
      if (textView158 == null) {
        break missingId;
      }

      id = R.id.textView265;
      TextView textView265 = ViewBindings.findChildViewById(rootView, id);
      if (textView265 == null) {
        break missingId;
      }

      id = R.id.textView266;
      TextView textView266 = ViewBindings.findChildViewById(rootView, id);
      if (textView266 == null) {
        break missingId;
      }

      id = R.id.textView267;
      TextView textView267 = ViewBindings.findChildViewById(rootView, id);
      if (textView267 == null) {
        break missingId;
      }

      id = R.id.textView269;
      TextView textView269 = ViewBindings.findChildViewById(rootView, id);
      if (textView269 == null) {
        break missingId;
      }

      id = R.id.textView271;
      TextView textView271 = ViewBindings.findChildViewById(rootView, id);
      if (textView271 == null) {
        break missingId;
      }

      id = R.id.textView272;
      TextView textView272 = ViewBindings.findChildViewById(rootView, id);
      if (textView272 == null) {
        break missingId;
      }

      id = R.id.textView274;
      TextView textView274 = ViewBindings.findChildViewById(rootView, id);
      if (textView274 == null) {
        break missingId;
      }

      id = R.id.textView275;
      TextView textView275 = ViewBindings.findChildViewById(rootView, id);
      if (textView275 == null) {
        break missingId;
      }

      id = R.id.txtPainelNpcEmpresas;
      TextView txtPainelNpcEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (txtPainelNpcEmpresas == null) {
        break missingId;
      }

      id = R.id.txtPainelNpcMensalidades;
      TextView txtPainelNpcMensalidades = ViewBindings.findChildViewById(rootView, id);
      if (txtPainelNpcMensalidades == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. Arguments must follow the
      // constructor's parameter order, because many neighbours share a type and a swap would still
      // compile.
      return new FragmentPainelNpcBinding((FrameLayout) rootView, btnFragmentPainelNpcSair,
          cardView122, cardView82, crvFragmentPainelNpcAdminEmpresas, crvFragmentPainelNpcEmpresas,
          divider100, divider64, divider65, divider95, divider99, imageView56, imageView57,
          imageView65, textView152, textView157, textView158, textView265, textView266, textView267,
          textView269, textView271, textView272, textView274, textView275, txtPainelNpcEmpresas,
          txtPainelNpcMensalidades);
    }
    // The id holds the last lookup tried. For example, if cardView82 is absent, the message reads
    // "Missing required view with ID: com.jallano.npcstore.carneiro:id/cardView82".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need no throws clause, and the failure surfaces
    // wherever the layout is first bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
