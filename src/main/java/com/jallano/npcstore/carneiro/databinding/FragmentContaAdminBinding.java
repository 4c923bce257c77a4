/*
 * Maps the views of the fragment_conta_admin layout onto typed, final fields. A caller gets an
 * instance either from inflate, which inflates the layout and passes its root to bind, or by
 * calling bind on a root view it already holds. bind looks up each required id under that root in
 * a fixed order. It then either builds the binding through the private constructor or throws a
 * NullPointerException that names the first id it could not find. An instance holds nothing but
 * these view references, each set once and never reassigned.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance.
 * Because bind checks every lookup for null before it calls the constructor, every field on a live
 * instance refers to a real view inside the layout held by getRoot.
 */
public final class FragmentContaAdminBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout. It is the same object bind received, after that object was cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the first id bind looks up. If the layout lacks it, it is the id reported in the
   * exception, even when later ids are missing too.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The plain View fields below are typed as View and not a subclass, so bind's lookup of them
   * cannot fail on a type mismatch. It fails only when the id is absent. Renaming one of these ids
   * in the layout requires the field, the constructor parameter and the bind step to change
   * together.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider102;

  @NonNull
  public final View divider103;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider35;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider61;

  @NonNull
  public final View divider62;

  @NonNull
  public final View divider79;

  @NonNull
  public final View divider81;

  @NonNull
  public final View divider83;

  @NonNull
  public final View divider88;

  @NonNull
  public final View divider9;

  /**
   * For the ImageView fields, the lookup is generic, so the cast to ImageView happens where bind
   * assigns the result. An id that points at a widget of an unrelated class fails there with a
   * ClassCastException and not with the missing-view exception.
   */
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final ImageView imageView79;

  @NonNull
  public final ImageView imageView80;

  /**
   * The type comes from the de.hdodenhof circleimageview library, which bind relies on at the
   * assignment to this field. The layout must declare that class for this id, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imvFragmentContaAdmin;

  /**
   * This is the only ToggleButton the binding exposes. The binding sets no listener or checked
   * state on it, so any behaviour is wired by whoever holds the binding.
   */
  @NonNull
  public final ToggleButton toggleButtonFragmentoContaAdmin;

  /**
   * These TextView fields appear in the same order in the field list, the constructor and bind.
   * Keeping that order makes the positional constructor call in bind easy to check by eye.
   */
  @NonNull
  public final TextView txtFragmentoContaAdminBanners;

  @NonNull
  public final TextView txtFragmentoContaAdminCadastrarCategoria;

  @NonNull
  public final TextView txtFragmentoContaAdminCadastrarEditarEmpresa;

  @NonNull
  public final TextView txtFragmentoContaAdminCadastrarProdutos;

  @NonNull
  public final TextView txtFragmentoContaAdminCadastrarProdutosRapido;

  @NonNull
  public final TextView txtFragmentoContaAdminCadastrarStatusLoja;

  @NonNull
  public final TextView txtFragmentoContaAdminCadastrarVendedor;

  @NonNull
  public final TextView txtFragmentoContaAdminConfiguracoes;

  @NonNull
  public final TextView txtFragmentoContaAdminContatos;

  @NonNull
  public final TextView txtFragmentoContaAdminEditarLink;

  @NonNull
  public final TextView txtFragmentoContaAdminEditarMenssagemBloqueio;

  @NonNull
  public final TextView txtFragmentoContaAdminEditarProdutos;

  @NonNull
  public final TextView txtFragmentoContaAdminEditarSenhaGerente;

  @NonNull
  public final TextView txtFragmentoContaAdminEditarTiposDePagamentosN;

  @NonNull
  public final TextView txtFragmentoContaAdminSair;

  /**
   * The constructor is only reachable from bind, after every argument has passed a null check.
   * Many parameters share the type View or ImageView, so swapping two arguments in bind's call
   * would still compile and would silently assign the wrong view to a field.
   */
  private FragmentContaAdminBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull View divider, @NonNull View divider102, @NonNull View divider103,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider35,
      @NonNull View divider4, @NonNull View divider61, @NonNull View divider62,
      @NonNull View divider79, @NonNull View divider81, @NonNull View divider83,
      @NonNull View divider88, @NonNull View divider9, @NonNull ImageView imageView13,
      @NonNull ImageView imageView2, @NonNull ImageView imageView24, @NonNull ImageView imageView3,
      @NonNull ImageView imageView37, @NonNull ImageView imageView4, @NonNull ImageView imageView50,
      @NonNull ImageView imageView53, @NonNull ImageView imageView6, @NonNull ImageView imageView60,
      @NonNull ImageView imageView66, @NonNull ImageView imageView68, @NonNull ImageView imageView79,
      @NonNull ImageView imageView80, @NonNull CircleImageView imvFragmentContaAdmin,
      @NonNull ToggleButton toggleButtonFragmentoContaAdmin,
      @NonNull TextView txtFragmentoContaAdminBanners,
      @NonNull TextView txtFragmentoContaAdminCadastrarCategoria,
      @NonNull TextView txtFragmentoContaAdminCadastrarEditarEmpresa,
      @NonNull TextView txtFragmentoContaAdminCadastrarProdutos,
      @NonNull TextView txtFragmentoContaAdminCadastrarProdutosRapido,
      @NonNull TextView txtFragmentoContaAdminCadastrarStatusLoja,
      @NonNull TextView txtFragmentoContaAdminCadastrarVendedor,
      @NonNull TextView txtFragmentoContaAdminConfiguracoes,
      @NonNull TextView txtFragmentoContaAdminContatos,
      @NonNull TextView txtFragmentoContaAdminEditarLink,
      @NonNull TextView txtFragmentoContaAdminEditarMenssagemBloqueio,
      @NonNull TextView txtFragmentoContaAdminEditarProdutos,
      @NonNull TextView txtFragmentoContaAdminEditarSenhaGerente,
      @NonNull TextView txtFragmentoContaAdminEditarTiposDePagamentosN,
      @NonNull TextView txtFragmentoContaAdminSair) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.divider102 = divider102;
    this.divider103 = divider103;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider35 = divider35;
    this.divider4 = divider4;
    this.divider61 = divider61;
    this.divider62 = divider62;
    this.divider79 = divider79;
    this.divider81 = divider81;
    this.divider83 = divider83;
    this.divider88 = divider88;
    this.divider9 = divider9;
    this.imageView13 = imageView13;
    this.imageView2 = imageView2;
    this.imageView24 = imageView24;
    this.imageView3 = imageView3;
    this.imageView37 = imageView37;
    this.imageView4 = imageView4;
    this.imageView50 = imageView50;
    this.imageView53 = imageView53;
    this.imageView6 = imageView6;
    this.imageView60 = imageView60;
    this.imageView66 = imageView66;
    this.imageView68 = imageView68;
    this.imageView79 = imageView79;
    this.imageView80 = imageView80;
    this.imvFragmentContaAdmin = imvFragmentContaAdmin;
    this.toggleButtonFragmentoContaAdmin = toggleButtonFragmentoContaAdmin;
    this.txtFragmentoContaAdminBanners = txtFragmentoContaAdminBanners;
    this.txtFragmentoContaAdminCadastrarCategoria = txtFragmentoContaAdminCadastrarCategoria;
    this.txtFragmentoContaAdminCadastrarEditarEmpresa = txtFragmentoContaAdminCadastrarEditarEmpresa;
    this.txtFragmentoContaAdminCadastrarProdutos = txtFragmentoContaAdminCadastrarProdutos;
    this.txtFragmentoContaAdminCadastrarProdutosRapido = txtFragmentoContaAdminCadastrarProdutosRapido;
    this.txtFragmentoContaAdminCadastrarStatusLoja = txtFragmentoContaAdminCadastrarStatusLoja;
    this.txtFragmentoContaAdminCadastrarVendedor = txtFragmentoContaAdminCadastrarVendedor;
    this.txtFragmentoContaAdminConfiguracoes = txtFragmentoContaAdminConfiguracoes;
    this.txtFragmentoContaAdminContatos = txtFragmentoContaAdminContatos;
    this.txtFragmentoContaAdminEditarLink = txtFragmentoContaAdminEditarLink;
    this.txtFragmentoContaAdminEditarMenssagemBloqueio = txtFragmentoContaAdminEditarMenssagemBloqueio;
    this.txtFragmentoContaAdminEditarProdutos = txtFragmentoContaAdminEditarProdutos;
    this.txtFragmentoContaAdminEditarSenhaGerente = txtFragmentoContaAdminEditarSenhaGerente;
    this.txtFragmentoContaAdminEditarTiposDePagamentosN = txtFragmentoContaAdminEditarTiposDePagamentosN;
    this.txtFragmentoContaAdminSair = txtFragmentoContaAdminSair;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This returns the root that bind received, not a copy. It is the view a caller attaches or
    // returns as its content.
    return rootView;
  }

  @NonNull
  public static FragmentContaAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach request. The inflater therefore has no parent from
    // which to build layout params for the root, and the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional only while attachToParent is false. With a non-null parent and no
   * attach request, the parent still lets the inflater build layout params for the root, but the
   * root stays detached.
   */
  @NonNull
  public static FragmentContaAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot fixed to false. With true, LayoutInflater would return the
    // parent and not the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_conta_admin, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent whenever attachToParent is true, because addView is
      // called on it directly. The root is added only after inflation finishes.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * This can be called on a root obtained some other way than inflate. The root must be a
   * FrameLayout, or the cast at construction throws ClassCastException. Each required id must be
   * found among the root's descendants, or the method throws NullPointerException. No field is set
   * and no instance exists unless every lookup succeeds.
   */
  @NonNull
  public static FragmentContaAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block stands in for a goto. Each break skips the return and falls through to
    // the error path below, carrying in id the lookup that failed. Only normal completion of the
    // block reaches the constructor.
    missingId: {
      // The id is assigned before each lookup rather than after, so on a break it already holds
      // the id that was not found.
      id = R.id.cardView;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches. That null is what drives the break.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider102;
      View divider102 = ViewBindings.findChildViewById(rootView, id);
      if (divider102 == null) {
        break missingId;
      }

      id = R.id.divider103;
      View divider103 = ViewBindings.findChildViewById(rootView, id);
      if (divider103 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider35;
      View divider35 = ViewBindings.findChildViewById(rootView, id);
      if (divider35 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider61;
      View divider61 = ViewBindings.findChildViewById(rootView, id);
      if (divider61 == null) {
        break missingId;
      }

      id = R.id.divider62;
      View divider62 = ViewBindings.findChildViewById(rootView, id);
      if (divider62 == null) {
        break missingId;
      }

      id = R.id.divider79;
      View divider79 = ViewBindings.findChildViewById(rootView, id);
      if (divider79 == null) {
        break missingId;
      }

      id = R.id.divider81;
      View divider81 = ViewBindings.findChildViewById(rootView, id);
      if (divider81 == null) {
        break missingId;
      }

      id = R.id.divider83;
      View divider83 = ViewBindings.findChildViewById(rootView, id);
      if (divider83 == null) {
        break missingId;
      }

      id = R.id.divider88;
      View divider88 = ViewBindings.findChildViewById(rootView, id);
      if (divider88 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      // From here the checks move on to ImageView ids. For example, if cardView and every divider
      // are found but imageView13 is absent, id holds R.id.imageView13 at the break and the
      // message names imageView13.
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView60;
      ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
      if (imageView60 == null) {
        break missingId;
      }

      id = R.id.imageView66;
      ImageView imageView66 = ViewBindings.findChildViewById(rootView, id);
      if (imageView66 == null) {
        break missingId;
      }

      id = R.id.imageView68;
      ImageView imageView68 = ViewBindings.findChildViewById(rootView, id);
      if (imageView68 == null) {
        break missingId;
      }

      id = R.id.imageView79;
      ImageView imageView79 = ViewBindings.findChildViewById(rootView, id);
      if (imageView79 == null) {
        break missingId;
      }

      id = R.id.imageView80;
      ImageView imageView80 = ViewBindings.findChildViewById(rootView, id);
      if (imageView80 == null) {
        break missingId;
      }

      id = R.id.imvFragmentContaAdmin;
      CircleImageView imvFragmentContaAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentContaAdmin == null) {
        break missingId;
      }

      // If this lookup fails, every earlier view has already been found. Those earlier locals are
      // discarded with the block, so nothing partial escapes.
      id = R.id.toggleButtonFragmentoContaAdmin;
      ToggleButton toggleButtonFragmentoContaAdmin = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonFragmentoContaAdmin == null) {
        break missingId;
      }

      // The TextView lookups run last. If the layout drops one of them, the exception comes only
      // after all the earlier lookups have succeeded.
      id = R.id.txtFragmentoContaAdminBanners;
      TextView txtFragmentoContaAdminBanners = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminBanners == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminCadastrarCategoria;
      TextView txtFragmentoContaAdminCadastrarCategoria = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminCadastrarCategoria == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminCadastrarEditarEmpresa;
      TextView txtFragmentoContaAdminCadastrarEditarEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminCadastrarEditarEmpresa == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminCadastrarProdutos;
      TextView txtFragmentoContaAdminCadastrarProdutos = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminCadastrarProdutos == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminCadastrarProdutosRapido;
      TextView txtFragmentoContaAdminCadastrarProdutosRapido = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminCadastrarProdutosRapido == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminCadastrarStatusLoja;
      TextView txtFragmentoContaAdminCadastrarStatusLoja = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminCadastrarStatusLoja == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminCadastrarVendedor;
      TextView txtFragmentoContaAdminCadastrarVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminCadastrarVendedor == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminConfiguracoes;
      TextView txtFragmentoContaAdminConfiguracoes = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminConfiguracoes == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminContatos;
      TextView txtFragmentoContaAdminContatos = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminContatos == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminEditarLink;
      TextView txtFragmentoContaAdminEditarLink = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminEditarLink == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminEditarMenssagemBloqueio;
      TextView txtFragmentoContaAdminEditarMenssagemBloqueio = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminEditarMenssagemBloqueio == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminEditarProdutos;
      TextView txtFragmentoContaAdminEditarProdutos = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminEditarProdutos == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminEditarSenhaGerente;
      TextView txtFragmentoContaAdminEditarSenhaGerente = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminEditarSenhaGerente == null) {
        break missingId;
      }

      id = R.id.txtFragmentoContaAdminEditarTiposDePagamentosN;
      TextView txtFragmentoContaAdminEditarTiposDePagamentosN = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminEditarTiposDePagamentosN == null) {
        break missingId;
      }

      // This is the last check. Passing it means all 46 views were found, so the constructor below
      // receives no null argument.
      id = R.id.txtFragmentoContaAdminSair;
      TextView txtFragmentoContaAdminSair = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentoContaAdminSair == null) {
        break missingId;
      }

      // The cast is here and not at the top of bind, so a root that is not a FrameLayout passes
      // every lookup first and only then throws ClassCastException.
      return new FragmentContaAdminBinding((FrameLayout) rootView, cardView, divider, divider102,
          divider103, divider2, divider3, divider35, divider4, divider61, divider62, divider79,
          divider81, divider83, divider88, divider9, imageView13, imageView2, imageView24, imageView3,
          imageView37, imageView4, imageView50, imageView53, imageView6, imageView60, imageView66,
          imageView68, imageView79, imageView80, imvFragmentContaAdmin, toggleButtonFragmentoContaAdmin,
          txtFragmentoContaAdminBanners, txtFragmentoContaAdminCadastrarCategoria,
          txtFragmentoContaAdminCadastrarEditarEmpresa, txtFragmentoContaAdminCadastrarProdutos,
          txtFragmentoContaAdminCadastrarProdutosRapido, txtFragmentoContaAdminCadastrarStatusLoja,
          txtFragmentoContaAdminCadastrarVendedor, txtFragmentoContaAdminConfiguracoes,
          txtFragmentoContaAdminContatos, txtFragmentoContaAdminEditarLink,
          txtFragmentoContaAdminEditarMenssagemBloqueio, txtFragmentoContaAdminEditarProdutos,
          txtFragmentoContaAdminEditarSenhaGerente, txtFragmentoContaAdminEditarTiposDePagamentosN,
          txtFragmentoContaAdminSair);
    }
    // Resources.getResourceName gives the full package:type/entry form of the failing id. For
    // example, a missing divider9 yields a name ending in ":id/divider9", which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind declare nothing. A layout
    // missing any required id fails at bind time instead of when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
