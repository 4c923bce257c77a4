/*
 * Inflates the tela_cadastrar_categoria layout and holds typed references to its ConstraintLayout
 * root and sixteen children: four Buttons, three CardViews, a Spinner, six TextViews and two
 * EditTexts. The inflate overloads create the view tree and hand it to bind. bind resolves the
 * children one by one in field declaration order and constructs the binding only if none are
 * missing. Otherwise it throws, naming the first absent id, so a layout that lacks any of the
 * sixteen ids cannot produce a binding at all.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

public final class TelaCadastrarCategoriaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTelaCadCategoriaCad;

  @NonNull
  public final Button btnTelaCadCategoriaSub;

  @NonNull
  public final Button btnTelaCadExcluirCategoria;

  @NonNull
  public final Button button3;

  /**
   * The CardView references are required like the rest, so removing a card from the layout makes
   * bind throw, even if no code uses that card.
   */
  @NonNull
  public final CardView cardView11;

  @NonNull
  public final CardView cardView18;

  @NonNull
  public final CardView cardView8;

  /**
   * Holds the Spinner as found in the layout; nothing here sets its adapter or selection, so that
   * work falls to the caller after binding.
   */
  @NonNull
  public final Spinner spinnerTelaCadCategoria;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final EditText txtTelaCadCategoriaCad;

  @NonNull
  public final EditText txtTelaCadCategoriaSubCad;

  /**
   * Private, so bind is the only path to an instance; it assigns the sixteen references bind has
   * already confirmed are non-null.
   */
  private TelaCadastrarCategoriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTelaCadCategoriaCad, @NonNull Button btnTelaCadCategoriaSub,
      @NonNull Button btnTelaCadExcluirCategoria, @NonNull Button button3,
      @NonNull CardView cardView11, @NonNull CardView cardView18, @NonNull CardView cardView8,
      @NonNull Spinner spinnerTelaCadCategoria, @NonNull TextView textView13,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull EditText txtTelaCadCategoriaCad, @NonNull EditText txtTelaCadCategoriaSubCad) {
    this.rootView = rootView;
    this.btnTelaCadCategoriaCad = btnTelaCadCategoriaCad;
    this.btnTelaCadCategoriaSub = btnTelaCadCategoriaSub;
    this.btnTelaCadExcluirCategoria = btnTelaCadExcluirCategoria;
    this.button3 = button3;
    this.cardView11 = cardView11;
    this.cardView18 = cardView18;
    this.cardView8 = cardView8;
    this.spinnerTelaCadCategoria = spinnerTelaCadCategoria;
    this.textView13 = textView13;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.txtTelaCadCategoriaCad = txtTelaCadCategoriaCad;
    this.txtTelaCadCategoriaSubCad = txtTelaCadCategoriaSubCad;
  }

  /**
   * Returns the stored root narrowed to ConstraintLayout, which satisfies ViewBinding's getRoot
   * contract with a more specific type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelaCadastrarCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaCadastrarCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach set to false, and attachment is done
    // separately with addView; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.tela_cadastrar_categoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaCadastrarCategoriaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is overwritten before every lookup, so at a break it names the view that failed. If the
    // four Buttons are found but cardView11 is missing, id is R.id.cardView11 and the twelve later
    // lookups are skipped.
    missingId: {
      id = R.id.btnTelaCadCategoriaCad;
      Button btnTelaCadCategoriaCad = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaCadCategoriaCad == null) {
        break missingId;
      }

      id = R.id.btnTelaCadCategoriaSub;
      Button btnTelaCadCategoriaSub = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaCadCategoriaSub == null) {
        break missingId;
      }

      id = R.id.btnTelaCadExcluirCategoria;
      Button btnTelaCadExcluirCategoria = ViewBindings.findChildViewById(rootView, id);
      if (btnTelaCadExcluirCategoria == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The CardView lookups start after the four Button checks have passed, because the lookups
      // follow the order in which the fields are declared.
      id = R.id.cardView11;
      CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      id = R.id.cardView18;
      CardView cardView18 = ViewBindings.findChildViewById(rootView, id);
      if (cardView18 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.spinnerTelaCadCategoria;
      Spinner spinnerTelaCadCategoria = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTelaCadCategoria == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.txtTelaCadCategoriaCad;
      EditText txtTelaCadCategoriaCad = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadCategoriaCad == null) {
        break missingId;
      }

      id = R.id.txtTelaCadCategoriaSubCad;
      EditText txtTelaCadCategoriaSubCad = ViewBindings.findChildViewById(rootView, id);
      if (txtTelaCadCategoriaSubCad == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeeded; the cast throws a ClassCastException if the
      // given root is not a ConstraintLayout.
      return new TelaCadastrarCategoriaBinding((ConstraintLayout) rootView, btnTelaCadCategoriaCad,
          btnTelaCadCategoriaSub, btnTelaCadExcluirCategoria, button3, cardView11, cardView18,
          cardView8, spinnerTelaCadCategoria, textView13, textView33, textView34, textView35,
          textView36, textView37, txtTelaCadCategoriaCad, txtTelaCadCategoriaSubCad);
    }
    // Converts the failing id to its package:type/entry resource name, so the exception text names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
