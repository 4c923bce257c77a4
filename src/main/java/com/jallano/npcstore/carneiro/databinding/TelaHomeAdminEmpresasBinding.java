/*
 * Holds references to 23 child views of the tela_home_admin_empresas layout: four cards, four
 * dividers, one floating action button, two images and twelve text views, six of them with
 * txtTelaHomeAdminEmpresas names. bind looks each one up in a fixed order and stops at the first
 * that is absent, throwing NullPointerException with that id's resource name. Only when all are
 * found does it call the private constructor. The inflate overloads just create the tree and
 * delegate to bind, so every binding returned has all fields set.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

public final class TelaHomeAdminEmpresasBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two cards with numbered ids, then two with crv-prefixed ids. All four are assigned as
   * CardView, so a view of another class under one of these ids makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CardView cardView86;

  @NonNull
  public final CardView cardView87;

  @NonNull
  public final CardView crvTelaHomeAdminEmpresasEmpresas;

  @NonNull
  public final CardView crvTelaHomeAdminEmpresasEstoque;

  /**
   * The four dividers are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider66;

  @NonNull
  public final View divider67;

  @NonNull
  public final View divider68;

  @NonNull
  public final View divider69;

  /**
   * A FloatingActionButton from the Material Components library, required like every other field.
   */
  @NonNull
  public final FloatingActionButton fltTelaHomeAdminEmpresasSair;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView imageView59;

  /**
   * Six text views with numbered ids, followed by six with txtTelaHomeAdminEmpresas names. All
   * twelve must be present for bind to succeed.
   */
  @NonNull
  public final TextView textView165;

  @NonNull
  public final TextView textView169;

  @NonNull
  public final TextView textView170;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView textView175;

  @NonNull
  public final TextView txtTelaHomeAdminEmpresasCustoMes;

  @NonNull
  public final TextView txtTelaHomeAdminEmpresasEmpresas;

  @NonNull
  public final TextView txtTelaHomeAdminEmpresasEstoque;

  @NonNull
  public final TextView txtTelaHomeAdminEmpresasLucroMes;

  @NonNull
  public final TextView txtTelaHomeAdminEmpresasValorDia;

  @NonNull
  public final TextView txtTelaHomeAdminEmpresasValorMes;

  /**
   * Private, so bind is the only caller. The parameters are positional and share a few view types,
   * so their order must match the argument list in bind exactly, or two views of the same type
   * would be swapped with no error.
   */
  private TelaHomeAdminEmpresasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView86, @NonNull CardView cardView87,
      @NonNull CardView crvTelaHomeAdminEmpresasEmpresas,
      @NonNull CardView crvTelaHomeAdminEmpresasEstoque, @NonNull View divider66,
      @NonNull View divider67, @NonNull View divider68, @NonNull View divider69,
      @NonNull FloatingActionButton fltTelaHomeAdminEmpresasSair, @NonNull ImageView imageView58,
      @NonNull ImageView imageView59, @NonNull TextView textView165, @NonNull TextView textView169,
      @NonNull TextView textView170, @NonNull TextView textView172, @NonNull TextView textView173,
      @NonNull TextView textView175, @NonNull TextView txtTelaHomeAdminEmpresasCustoMes,
      @NonNull TextView txtTelaHomeAdminEmpresasEmpresas,
      @NonNull TextView txtTelaHomeAdminEmpresasEstoque,
      @NonNull TextView txtTelaHomeAdminEmpresasLucroMes,
      @NonNull TextView txtTelaHomeAdminEmpresasValorDia,
      @NonNull TextView txtTelaHomeAdminEmpresasValorMes) {
    // Each reference is assigned once; the fields are final, so a binding never points at a
    // different view later.
    this.rootView = rootView;
    this.cardView86 = cardView86;
    this.cardView87 = cardView87;
    this.crvTelaHomeAdminEmpresasEmpresas = crvTelaHomeAdminEmpresasEmpresas;
    this.crvTelaHomeAdminEmpresasEstoque = crvTelaHomeAdminEmpresasEstoque;
    this.divider66 = divider66;
    this.divider67 = divider67;
    this.divider68 = divider68;
    this.divider69 = divider69;
    this.fltTelaHomeAdminEmpresasSair = fltTelaHomeAdminEmpresasSair;
    this.imageView58 = imageView58;
    this.imageView59 = imageView59;
    this.textView165 = textView165;
    this.textView169 = textView169;
    this.textView170 = textView170;
    this.textView172 = textView172;
    this.textView173 = textView173;
    this.textView175 = textView175;
    this.txtTelaHomeAdminEmpresasCustoMes = txtTelaHomeAdminEmpresasCustoMes;
    this.txtTelaHomeAdminEmpresasEmpresas = txtTelaHomeAdminEmpresasEmpresas;
    this.txtTelaHomeAdminEmpresasEstoque = txtTelaHomeAdminEmpresasEstoque;
    this.txtTelaHomeAdminEmpresasLucroMes = txtTelaHomeAdminEmpresasLucroMes;
    this.txtTelaHomeAdminEmpresasValorDia = txtTelaHomeAdminEmpresasValorDia;
    this.txtTelaHomeAdminEmpresasValorMes = txtTelaHomeAdminEmpresasValorMes;
  }

  /**
   * Overrides ViewBinding's View-typed getRoot with the concrete ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from any
   * container.
   */
  @NonNull
  public static TelaHomeAdminEmpresasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaHomeAdminEmpresasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching waits for the next step so that root
    // stays the layout's own root rather than the parent, which inflate returns when attaching.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tela_home_admin_empresas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, such as one inflated elsewhere, but the cast at
   * the end requires the view itself to be a ConstraintLayout.
   */
  @NonNull
  public static TelaHomeAdminEmpresasBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves id naming the view that failed. For
    // example, if cardView86 and cardView87 are found but crvTelaHomeAdminEmpresasEmpresas is not,
    // the third break leaves id equal to R.id.crvTelaHomeAdminEmpresasEmpresas and later views are
    // never looked up.
    missingId: {
      id = R.id.cardView86;
      CardView cardView86 = ViewBindings.findChildViewById(rootView, id);
      if (cardView86 == null) {
        break missingId;
      }

      id = R.id.cardView87;
      CardView cardView87 = ViewBindings.findChildViewById(rootView, id);
      if (cardView87 == null) {
        break missingId;
      }

      id = R.id.crvTelaHomeAdminEmpresasEmpresas;
      CardView crvTelaHomeAdminEmpresasEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (crvTelaHomeAdminEmpresasEmpresas == null) {
        break missingId;
      }

      id = R.id.crvTelaHomeAdminEmpresasEstoque;
      CardView crvTelaHomeAdminEmpresasEstoque = ViewBindings.findChildViewById(rootView, id);
      if (crvTelaHomeAdminEmpresasEstoque == null) {
        break missingId;
      }

      // Dividers are looked up as View, so any view class under these ids passes the check.
      id = R.id.divider66;
      View divider66 = ViewBindings.findChildViewById(rootView, id);
      if (divider66 == null) {
        break missingId;
      }

      id = R.id.divider67;
      View divider67 = ViewBindings.findChildViewById(rootView, id);
      if (divider67 == null) {
        break missingId;
      }

      id = R.id.divider68;
      View divider68 = ViewBindings.findChildViewById(rootView, id);
      if (divider68 == null) {
        break missingId;
      }

      id = R.id.divider69;
      View divider69 = ViewBindings.findChildViewById(rootView, id);
      if (divider69 == null) {
        break missingId;
      }

      id = R.id.fltTelaHomeAdminEmpresasSair;
      FloatingActionButton fltTelaHomeAdminEmpresasSair = ViewBindings.findChildViewById(rootView, id);
      if (fltTelaHomeAdminEmpresasSair == null) {
        break missingId;
      }

      id = R.id.imageView58;
      ImageView imageView58 = ViewBindings.findChildViewById(rootView, id);
      if (imageView58 == null) {
        break missingId;
      }

      id = R.id.imageView59;
      ImageView imageView59 = ViewBindings.findChildViewById(rootView, id);
      if (imageView59 == null) {
        break missingId;
      }

      id = R.id.textView165;
      TextView textView165 = ViewBindings.findChildViewById(rootView, id);
      if (textView165 == null) {
        break missingId;
      }

      id = R.id.textView169;
      TextView textView169 = ViewBindings.findChildViewById(rootView, id);
      if (textView169 == null) {
        break missingId;
      }

      id = R.id.textView170;
      TextView textView170 = ViewBindings.findChildViewById(rootView, id);
      if (textView170 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = ViewBindings.findChildViewById(rootView, id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.textView173;
      TextView textView173 = ViewBindings.findChildViewById(rootView, id);
      if (textView173 == null) {
        break missingId;
      }

      id = R.id.textView175;
      TextView textView175 = ViewBindings.findChildViewById(rootView, id);
      if (textView175 == null) {
        break missingId;
      }

      // The six txt-named views are checked last, so a layout missing both one of them and an
      // earlier view reports only the earlier one.
      id = R.id.txtTelaHomeAdminEmpresasCustoMes;
      TextView txtTelaHomeAdminEmpresasCustoMes = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaHomeAdminEmpresasCustoMes == null) {
        break missingId;
      }

      id = R.id.txtTelaHomeAdminEmpresasEmpresas;
      TextView txtTelaHomeAdminEmpresasEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaHomeAdminEmpresasEmpresas == null) {
        break missingId;
      }

      id = R.id.txtTelaHomeAdminEmpresasEstoque;
      TextView txtTelaHomeAdminEmpresasEstoque = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaHomeAdminEmpresasEstoque == null) {
        break missingId;
      }

      id = R.id.txtTelaHomeAdminEmpresasLucroMes;
      TextView txtTelaHomeAdminEmpresasLucroMes = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaHomeAdminEmpresasLucroMes == null) {
        break missingId;
      }

      id = R.id.txtTelaHomeAdminEmpresasValorDia;
      TextView txtTelaHomeAdminEmpresasValorDia = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaHomeAdminEmpresasValorDia == null) {
        break missingId;
      }

      id = R.id.txtTelaHomeAdminEmpresasValorMes;
      TextView txtTelaHomeAdminEmpresasValorMes = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaHomeAdminEmpresasValorMes == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new TelaHomeAdminEmpresasBinding((ConstraintLayout) rootView, cardView86, cardView87,
          crvTelaHomeAdminEmpresasEmpresas, crvTelaHomeAdminEmpresasEstoque, divider66, divider67,
          divider68, divider69, fltTelaHomeAdminEmpresasSair, imageView58, imageView59, textView165,
          textView169, textView170, textView172, textView173, textView175,
          txtTelaHomeAdminEmpresasCustoMes, txtTelaHomeAdminEmpresasEmpresas,
          txtTelaHomeAdminEmpresasEstoque, txtTelaHomeAdminEmpresasLucroMes,
          txtTelaHomeAdminEmpresasValorDia, txtTelaHomeAdminEmpresasValorMes);
    }
    // Reached only by break; getResourceName converts the numeric id into its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
