/*
 * Maps the views of the fragment_conta_cliente layout onto typed, final fields for an account
 * screen with a small set of views. inflate inflates the layout detached, attaches it to the
 * parent only on request, and hands the root to bind. bind looks up each required id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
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

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private and bind checks every lookup for null first, so each public field on
 * an instance refers to a found view.
 */
public final class FragmentContaClienteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView26;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final CircleImageView imgFragmentContaCliente;

  @NonNull
  public final TextView txtFragmentContaClientePedidos;

  @NonNull
  public final TextView txtFragmentContaClienteSair;

  /**
   * Only bind calls this. The two divider and two ImageView parameters share types, so their
   * positional order in bind's call has to match this list.
   */
  private FragmentContaClienteBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView26,
      @NonNull View divider12, @NonNull View divider13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull CircleImageView imgFragmentContaCliente,
      @NonNull TextView txtFragmentContaClientePedidos,
      @NonNull TextView txtFragmentContaClienteSair) {
    this.rootView = rootView;
    this.cardView26 = cardView26;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imgFragmentContaCliente = imgFragmentContaCliente;
    this.txtFragmentContaClientePedidos = txtFragmentContaClientePedidos;
    this.txtFragmentContaClienteSair = txtFragmentContaClienteSair;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContaClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false so that the layout root, and not the parent, is
    // returned and can be cast to FrameLayout in bind. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_conta_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout and must contain all eight ids. A missing id throws
   * NullPointerException, and a wrong root type throws ClassCastException only after every lookup
   * has passed.
   */
  @NonNull
  public static FragmentContaClienteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both cardView26 and imageView15 are absent,
      // only cardView26 is named in the exception.
      id = R.id.cardView26;
      CardView cardView26 = ViewBindings.findChildViewById(rootView, id);
      if (cardView26 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imgFragmentContaCliente;
      CircleImageView imgFragmentContaCliente = ViewBindings.findChildViewById(rootView, id);
      if (imgFragmentContaCliente == null) {
        break missingId;
      }

      id = R.id.txtFragmentContaClientePedidos;
      TextView txtFragmentContaClientePedidos = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentContaClientePedidos == null) {
        break missingId;
      }

      id = R.id.txtFragmentContaClienteSair;
      TextView txtFragmentContaClienteSair = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentContaClienteSair == null) {
        break missingId;
      }

      // This is reached only when no break fired, so none of the eight arguments is null here.
      return new FragmentContaClienteBinding((FrameLayout) rootView, cardView26, divider12,
          divider13, imageView14, imageView15, imgFragmentContaCliente, txtFragmentContaClientePedidos,
          txtFragmentContaClienteSair);
    }
    // The id is turned into its package:type/entry resource name, so the message ends with, for
    // instance, ":id/txtFragmentContaClienteSair".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
