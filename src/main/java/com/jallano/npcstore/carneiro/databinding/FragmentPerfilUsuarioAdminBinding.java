/*
 * Binds the fragment_perfil_usuario_admin layout to fourteen typed fields. inflate builds the tree
 * from the resource and passes its root to bind, which fetches each child by id in a fixed order
 * and hands them to the private constructor. A lookup that returns null ends bind with a
 * NullPointerException naming that id, so no instance exists with a missing view. Besides text,
 * image and card views, the fields include a CircleImageView, a RecyclerView and a Switch, each
 * exposed as its concrete class.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPerfilUsuarioAdminBinding implements ViewBinding {
  /**
   * Cast to FrameLayout in bind only after all fourteen lookups pass, so a root of another class
   * surfaces as a ClassCastException rather than as a missing view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView59;

  @NonNull
  public final CardView cardView60;

  @NonNull
  public final CardView crvFragmentUsuarioAdminPorcentagem;

  @NonNull
  public final View divider42;

  @NonNull
  public final ImageView imageView45;

  /**
   * Declared as the CircleImageView library class. The layout element with this id must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView imvFragmentPerfilUsuarioAdminFoto;

  @NonNull
  public final RecyclerView rcvFragmentPerfilUsuarioAdmin;

  /**
   * Typed as the platform Switch from android.widget, so the layout element needs to be that class
   * or a subclass of it.
   */
  @NonNull
  public final Switch swtFragmentUsuarioAdminAtivarUsuario;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView txtFragmentUsuarioAdminEmail;

  @NonNull
  public final TextView txtFragmentUsuarioAdminNomeVendedor;

  @NonNull
  public final TextView txtFragmentUsuarioAdminValorPorcentagem;

  @NonNull
  public final TextView txtFragmentUsuarioAdminValorTotal;

  /**
   * Only bind calls this, and only after every lookup has come back non-null, so no argument is
   * checked again here.
   */
  private FragmentPerfilUsuarioAdminBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView59, @NonNull CardView cardView60,
      @NonNull CardView crvFragmentUsuarioAdminPorcentagem, @NonNull View divider42,
      @NonNull ImageView imageView45, @NonNull CircleImageView imvFragmentPerfilUsuarioAdminFoto,
      @NonNull RecyclerView rcvFragmentPerfilUsuarioAdmin,
      @NonNull Switch swtFragmentUsuarioAdminAtivarUsuario, @NonNull TextView textView100,
      @NonNull TextView textView102, @NonNull TextView txtFragmentUsuarioAdminEmail,
      @NonNull TextView txtFragmentUsuarioAdminNomeVendedor,
      @NonNull TextView txtFragmentUsuarioAdminValorPorcentagem,
      @NonNull TextView txtFragmentUsuarioAdminValorTotal) {
    this.rootView = rootView;
    this.cardView59 = cardView59;
    this.cardView60 = cardView60;
    this.crvFragmentUsuarioAdminPorcentagem = crvFragmentUsuarioAdminPorcentagem;
    this.divider42 = divider42;
    this.imageView45 = imageView45;
    this.imvFragmentPerfilUsuarioAdminFoto = imvFragmentPerfilUsuarioAdminFoto;
    this.rcvFragmentPerfilUsuarioAdmin = rcvFragmentPerfilUsuarioAdmin;
    this.swtFragmentUsuarioAdminAtivarUsuario = swtFragmentUsuarioAdminAtivarUsuario;
    this.textView100 = textView100;
    this.textView102 = textView102;
    this.txtFragmentUsuarioAdminEmail = txtFragmentUsuarioAdminEmail;
    this.txtFragmentUsuarioAdminNomeVendedor = txtFragmentUsuarioAdminNomeVendedor;
    this.txtFragmentUsuarioAdminValorPorcentagem = txtFragmentUsuarioAdminValorPorcentagem;
    this.txtFragmentUsuarioAdminValorTotal = txtFragmentUsuarioAdminValorTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfilUsuarioAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container's layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfilUsuarioAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below so that the inflater returns the layout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_perfil_usuario_admin, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is set; a null parent in that case throws here, before bind
      // is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfilUsuarioAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call, and id keeps the value of
    // the failed lookup for the message below.
    missingId: {
      id = R.id.cardView59;
      CardView cardView59 = ViewBindings.findChildViewById(rootView, id);
      if (cardView59 == null) {
        break missingId;
      }

      id = R.id.cardView60;
      CardView cardView60 = ViewBindings.findChildViewById(rootView, id);
      if (cardView60 == null) {
        break missingId;
      }

      id = R.id.crvFragmentUsuarioAdminPorcentagem;
      CardView crvFragmentUsuarioAdminPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (crvFragmentUsuarioAdminPorcentagem == null) {
        break missingId;
      }

      id = R.id.divider42;
      View divider42 = ViewBindings.findChildViewById(rootView, id);
      if (divider42 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imvFragmentPerfilUsuarioAdminFoto;
      CircleImageView imvFragmentPerfilUsuarioAdminFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentPerfilUsuarioAdminFoto == null) {
        break missingId;
      }

      id = R.id.rcvFragmentPerfilUsuarioAdmin;
      RecyclerView rcvFragmentPerfilUsuarioAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentPerfilUsuarioAdmin == null) {
        break missingId;
      }

      id = R.id.swtFragmentUsuarioAdminAtivarUsuario;
      Switch swtFragmentUsuarioAdminAtivarUsuario = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentUsuarioAdminAtivarUsuario == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.txtFragmentUsuarioAdminEmail;
      TextView txtFragmentUsuarioAdminEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentUsuarioAdminEmail == null) {
        break missingId;
      }

      id = R.id.txtFragmentUsuarioAdminNomeVendedor;
      TextView txtFragmentUsuarioAdminNomeVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentUsuarioAdminNomeVendedor == null) {
        break missingId;
      }

      id = R.id.txtFragmentUsuarioAdminValorPorcentagem;
      TextView txtFragmentUsuarioAdminValorPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentUsuarioAdminValorPorcentagem == null) {
        break missingId;
      }

      id = R.id.txtFragmentUsuarioAdminValorTotal;
      TextView txtFragmentUsuarioAdminValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentUsuarioAdminValorTotal == null) {
        break missingId;
      }

      // Takes the cast root and the fourteen views in constructor order. Same-typed neighbours,
      // such as the four TextViews at the end, would still compile if swapped, so this order must
      // stay in step with the parameter list.
      return new FragmentPerfilUsuarioAdminBinding((FrameLayout) rootView, cardView59, cardView60,
          crvFragmentUsuarioAdminPorcentagem, divider42, imageView45,
          imvFragmentPerfilUsuarioAdminFoto, rcvFragmentPerfilUsuarioAdmin,
          swtFragmentUsuarioAdminAtivarUsuario, textView100, textView102, txtFragmentUsuarioAdminEmail,
          txtFragmentUsuarioAdminNomeVendedor, txtFragmentUsuarioAdminValorPorcentagem,
          txtFragmentUsuarioAdminValorTotal);
    }
    // Turns the failing id into a readable name such as
    // "com.jallano.npcstore.carneiro:id/cardView60".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers declare nothing, and a fragment inflating this layout fails at that
    // point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
