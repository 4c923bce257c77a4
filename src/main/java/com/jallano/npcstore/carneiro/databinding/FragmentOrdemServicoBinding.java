/*
 * Binds the eighteen views that the fragment_ordem_servico layout exposes by id, among them a
 * button, cards, a floating action button, a spinner, a RecyclerView, text views and two
 * EditTexts. Either inflate overload creates the layout under a FrameLayout root and passes it to
 * bind. bind resolves each id in the order the fields are declared, then passes the views
 * positionally to the private constructor. A binding is either complete, with every field
 * non-null, or bind throws a NullPointerException naming the first id it could not find.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;

public final class FragmentOrdemServicoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout's top element must be a
   * FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFragmentOrdemServicoFinalizar;

  @NonNull
  public final CardView cardView104;

  @NonNull
  public final CardView cardView106;

  @NonNull
  public final CardView cardView42;

  /**
   * A Material Components FloatingActionButton; its layout element must be that class or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final FloatingActionButton fltFragmentOrdemServicoAdd;

  @NonNull
  public final ImageView imvFragmentOrdemServico;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcvFragmentOrdemServicoServico;

  @NonNull
  public final Spinner spinnerFragmentOrdemServico;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textView180;

  @NonNull
  public final TextView textView184;

  @NonNull
  public final TextView textView186;

  @NonNull
  public final TextView textView187;

  @NonNull
  public final TextView textView189;

  /**
   * txtFragmenteOrdemServicoCliente and txtFragmenteOrdemServicoDescricao are typed EditText,
   * unlike txtfragmentOrdemServicoValor below, which is only a TextView.
   */
  @NonNull
  public final EditText txtFragmenteOrdemServicoCliente;

  @NonNull
  public final EditText txtFragmenteOrdemServicoDescricao;

  /**
   * Declared as TextView, so the layout may use a TextView or any subclass here. Calling EditText
   * methods on it would need a change of type in the field, the constructor and bind.
   */
  @NonNull
  public final TextView txtfragmentOrdemServicoValor;

  /**
   * All eighteen views arrive positionally in the order bind finds them. Six parameters share the
   * TextView type, so swapping two of them still compiles but binds the wrong views. Adding a view
   * means changing the field, the parameter, the assignment, the lookup and the constructor call
   * together.
   */
  private FragmentOrdemServicoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFragmentOrdemServicoFinalizar, @NonNull CardView cardView104,
      @NonNull CardView cardView106, @NonNull CardView cardView42,
      @NonNull FloatingActionButton fltFragmentOrdemServicoAdd,
      @NonNull ImageView imvFragmentOrdemServico, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rcvFragmentOrdemServicoServico,
      @NonNull Spinner spinnerFragmentOrdemServico, @NonNull TextView textView177,
      @NonNull TextView textView180, @NonNull TextView textView184, @NonNull TextView textView186,
      @NonNull TextView textView187, @NonNull TextView textView189,
      @NonNull EditText txtFragmenteOrdemServicoCliente,
      @NonNull EditText txtFragmenteOrdemServicoDescricao,
      @NonNull TextView txtfragmentOrdemServicoValor) {
    this.rootView = rootView;
    this.btnFragmentOrdemServicoFinalizar = btnFragmentOrdemServicoFinalizar;
    this.cardView104 = cardView104;
    this.cardView106 = cardView106;
    this.cardView42 = cardView42;
    this.fltFragmentOrdemServicoAdd = fltFragmentOrdemServicoAdd;
    this.imvFragmentOrdemServico = imvFragmentOrdemServico;
    this.nestedScrollView = nestedScrollView;
    this.rcvFragmentOrdemServicoServico = rcvFragmentOrdemServicoServico;
    this.spinnerFragmentOrdemServico = spinnerFragmentOrdemServico;
    this.textView177 = textView177;
    this.textView180 = textView180;
    this.textView184 = textView184;
    this.textView186 = textView186;
    this.textView187 = textView187;
    this.textView189 = textView189;
    this.txtFragmenteOrdemServicoCliente = txtFragmenteOrdemServicoCliente;
    this.txtFragmenteOrdemServicoDescricao = txtFragmenteOrdemServicoDescricao;
    this.txtfragmentOrdemServicoValor = txtfragmentOrdemServicoValor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdemServicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdemServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the
    // parent, and bind would search and cast the wrong view. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ordem_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdemServicoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnFragmentOrdemServicoFinalizar;
      // findChildViewById returns whatever type the variable asks for. A layout element of an
      // incompatible class therefore raises ClassCastException on this assignment rather than the
      // NullPointerException below.
      Button btnFragmentOrdemServicoFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentOrdemServicoFinalizar == null) {
        break missingId;
      }

      id = R.id.cardView104;
      CardView cardView104 = ViewBindings.findChildViewById(rootView, id);
      if (cardView104 == null) {
        break missingId;
      }

      id = R.id.cardView106;
      CardView cardView106 = ViewBindings.findChildViewById(rootView, id);
      if (cardView106 == null) {
        break missingId;
      }

      id = R.id.cardView42;
      CardView cardView42 = ViewBindings.findChildViewById(rootView, id);
      if (cardView42 == null) {
        break missingId;
      }

      id = R.id.fltFragmentOrdemServicoAdd;
      FloatingActionButton fltFragmentOrdemServicoAdd = ViewBindings.findChildViewById(rootView, id);
      if (fltFragmentOrdemServicoAdd == null) {
        break missingId;
      }

      id = R.id.imvFragmentOrdemServico;
      ImageView imvFragmentOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentOrdemServico == null) {
        break missingId;
      }

      // nestedScrollView must be found by id like the other views, even though it may contain
      // them.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcvFragmentOrdemServicoServico;
      RecyclerView rcvFragmentOrdemServicoServico = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentOrdemServicoServico == null) {
        break missingId;
      }

      id = R.id.spinnerFragmentOrdemServico;
      Spinner spinnerFragmentOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFragmentOrdemServico == null) {
        break missingId;
      }

      // The six numbered TextViews are checked in ascending order. If textView177 is absent, the
      // message names it and the later five are never looked up.
      id = R.id.textView177;
      TextView textView177 = ViewBindings.findChildViewById(rootView, id);
      if (textView177 == null) {
        break missingId;
      }

      id = R.id.textView180;
      TextView textView180 = ViewBindings.findChildViewById(rootView, id);
      if (textView180 == null) {
        break missingId;
      }

      id = R.id.textView184;
      TextView textView184 = ViewBindings.findChildViewById(rootView, id);
      if (textView184 == null) {
        break missingId;
      }

      id = R.id.textView186;
      TextView textView186 = ViewBindings.findChildViewById(rootView, id);
      if (textView186 == null) {
        break missingId;
      }

      id = R.id.textView187;
      TextView textView187 = ViewBindings.findChildViewById(rootView, id);
      if (textView187 == null) {
        break missingId;
      }

      id = R.id.textView189;
      TextView textView189 = ViewBindings.findChildViewById(rootView, id);
      if (textView189 == null) {
        break missingId;
      }

      id = R.id.txtFragmenteOrdemServicoCliente;
      EditText txtFragmenteOrdemServicoCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmenteOrdemServicoCliente == null) {
        break missingId;
      }

      id = R.id.txtFragmenteOrdemServicoDescricao;
      EditText txtFragmenteOrdemServicoDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmenteOrdemServicoDescricao == null) {
        break missingId;
      }

      id = R.id.txtfragmentOrdemServicoValor;
      TextView txtfragmentOrdemServicoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtfragmentOrdemServicoValor == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast to FrameLayout is the last check
      // that can still throw.
      return new FragmentOrdemServicoBinding((FrameLayout) rootView, btnFragmentOrdemServicoFinalizar,
          cardView104, cardView106, cardView42, fltFragmentOrdemServicoAdd, imvFragmentOrdemServico,
          nestedScrollView, rcvFragmentOrdemServicoServico, spinnerFragmentOrdemServico, textView177,
          textView180, textView184, textView186, textView187, textView189,
          txtFragmenteOrdemServicoCliente, txtFragmenteOrdemServicoDescricao,
          txtfragmentOrdemServicoValor);
    }
    // Example: with every view present except txtFragmenteOrdemServicoDescricao, id holds
    // R.id.txtFragmenteOrdemServicoDescricao at the break. The message ends with
    // id/txtFragmenteOrdemServicoDescricao, and txtfragmentOrdemServicoValor is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
