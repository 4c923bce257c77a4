/*
 * Maps the layout_lista_alteracoes_produtos layout onto seven public view fields: a card, a
 * divider, a circular photo and four text views. bind is the single place where views are found,
 * and both inflate overloads end in it after loading the layout. It looks the ids up in field
 * order and returns a binding only when every one resolves. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id. The root
 * stored in rootView is the same object getRoot hands back.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutListaAlteracoesProdutosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crvLayoutListaAlteracoesProdutos;

  /**
   * Typed as plain View because only the base type is needed; any view class with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View divider92;

  /**
   * CircleImageView comes from the de.hdodenhof library; a different view class under this id
   * makes bind throw ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final CircleImageView imvLayoutListaAlteracoesProdutosFoto;

  @NonNull
  public final TextView txtLayoutListaAlteracoesProdutosDataHora;

  @NonNull
  public final TextView txtLayoutListaAlteracoesProdutosNomeProduto;

  @NonNull
  public final TextView txtLayoutListaAlteracoesProdutosNomeUsuario;

  @NonNull
  public final TextView txtLayoutListaAlteracoesProdutosQntds;

  private LayoutListaAlteracoesProdutosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crvLayoutListaAlteracoesProdutos, @NonNull View divider92,
      @NonNull CircleImageView imvLayoutListaAlteracoesProdutosFoto,
      @NonNull TextView txtLayoutListaAlteracoesProdutosDataHora,
      @NonNull TextView txtLayoutListaAlteracoesProdutosNomeProduto,
      @NonNull TextView txtLayoutListaAlteracoesProdutosNomeUsuario,
      @NonNull TextView txtLayoutListaAlteracoesProdutosQntds) {
    this.rootView = rootView;
    this.crvLayoutListaAlteracoesProdutos = crvLayoutListaAlteracoesProdutos;
    this.divider92 = divider92;
    this.imvLayoutListaAlteracoesProdutosFoto = imvLayoutListaAlteracoesProdutosFoto;
    this.txtLayoutListaAlteracoesProdutosDataHora = txtLayoutListaAlteracoesProdutosDataHora;
    this.txtLayoutListaAlteracoesProdutosNomeProduto = txtLayoutListaAlteracoesProdutosNomeProduto;
    this.txtLayoutListaAlteracoesProdutosNomeUsuario = txtLayoutListaAlteracoesProdutosNomeUsuario;
    this.txtLayoutListaAlteracoesProdutosQntds = txtLayoutListaAlteracoesProdutosQntds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListaAlteracoesProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListaAlteracoesProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself. The parent, when
    // present, is used only to create the root's layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.layout_lista_alteracoes_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListaAlteracoesProdutosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the card, divider and photo exist but the date text does not, id holds
    // R.id.txtLayoutListaAlteracoesProdutosDataHora at the break and the remaining three lookups
    // never run.
    missingId: {
      id = R.id.crvLayoutListaAlteracoesProdutos;
      CardView crvLayoutListaAlteracoesProdutos = ViewBindings.findChildViewById(rootView, id);
      if (crvLayoutListaAlteracoesProdutos == null) {
        break missingId;
      }

      id = R.id.divider92;
      View divider92 = ViewBindings.findChildViewById(rootView, id);
      if (divider92 == null) {
        break missingId;
      }

      id = R.id.imvLayoutListaAlteracoesProdutosFoto;
      CircleImageView imvLayoutListaAlteracoesProdutosFoto = ViewBindings.findChildViewById(rootView, id);
      if (imvLayoutListaAlteracoesProdutosFoto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaAlteracoesProdutosDataHora;
      TextView txtLayoutListaAlteracoesProdutosDataHora = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaAlteracoesProdutosDataHora == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaAlteracoesProdutosNomeProduto;
      TextView txtLayoutListaAlteracoesProdutosNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaAlteracoesProdutosNomeProduto == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaAlteracoesProdutosNomeUsuario;
      TextView txtLayoutListaAlteracoesProdutosNomeUsuario = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaAlteracoesProdutosNomeUsuario == null) {
        break missingId;
      }

      id = R.id.txtLayoutListaAlteracoesProdutosQntds;
      TextView txtLayoutListaAlteracoesProdutosQntds = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutListaAlteracoesProdutosQntds == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException even after all seven lookups succeed.
      return new LayoutListaAlteracoesProdutosBinding((ConstraintLayout) rootView,
          crvLayoutListaAlteracoesProdutos, divider92, imvLayoutListaAlteracoesProdutosFoto,
          txtLayoutListaAlteracoesProdutosDataHora, txtLayoutListaAlteracoesProdutosNomeProduto,
          txtLayoutListaAlteracoesProdutosNomeUsuario, txtLayoutListaAlteracoesProdutosQntds);
    }
    // Reachable only through a break; getResourceName converts the numeric id into its full
    // resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
