/*
 * Holds direct references to every view that the fragment_editar_permissao_usuario layout must
 * contain, so callers read widgets as fields instead of looking them up by id. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up each required id in turn
 * and calls the private constructor only after all nineteen views are found, so no instance ever
 * has a null field. Any missing id ends bind with a NullPointerException that names the resource.
 * An instance keeps no other state: its fields are final and point into one inflated view tree.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentEditarPermissaoUsuarioBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the view it is given to
   * FrameLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView58;

  @NonNull
  public final CircleImageView imvFragmentEditarPermissaoPerfil;

  /**
   * Five RadioButton fields follow; the binding only holds them and sets no listener or checked
   * state on any of them.
   */
  @NonNull
  public final RadioButton rdbFragmentEditarPemissaoAdmin;

  @NonNull
  public final RadioButton rdbFragmentEditarPemissaoProducao;

  @NonNull
  public final RadioButton rdbFragmentEditarPemissaoSeparador;

  @NonNull
  public final RadioButton rdbFragmentEditarPemissaoTecnico;

  @NonNull
  public final RadioButton rdbFragmentEditarPemissaoVendedor;

  /**
   * Nine Switch fields follow; nothing here reads or writes their checked state, so any meaning
   * given to them lives in the caller.
   */
  @NonNull
  public final Switch swtFragmentEditarPemissaoContatoVenda;

  @NonNull
  public final Switch swtFragmentEditarPemissaoEditarOrcamento;

  @NonNull
  public final Switch swtFragmentEditarPemissaoEstoque;

  @NonNull
  public final Switch swtFragmentEditarPemissaoFinalizarVenda;

  @NonNull
  public final Switch swtFragmentEditarPemissaoNaoVenderWeb;

  @NonNull
  public final Switch swtFragmentEditarPemissaoPorcentagen;

  @NonNull
  public final Switch swtFragmentEditarPemissaoRelVendas;

  @NonNull
  public final Switch swtFragmentEditarPemissaoVenderWeb;

  @NonNull
  public final Switch swtFragmentEditarPemissaoVerContatos;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView92;

  /**
   * The only EditText in this binding; its text is never read here, so parsing or checking the
   * entered value is left to the caller.
   */
  @NonNull
  public final EditText txtFragmentEditarValorPorcentagen;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * the parameter order matches the field order and the argument order in bind.
   */
  private FragmentEditarPermissaoUsuarioBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView58, @NonNull CircleImageView imvFragmentEditarPermissaoPerfil,
      @NonNull RadioButton rdbFragmentEditarPemissaoAdmin,
      @NonNull RadioButton rdbFragmentEditarPemissaoProducao,
      @NonNull RadioButton rdbFragmentEditarPemissaoSeparador,
      @NonNull RadioButton rdbFragmentEditarPemissaoTecnico,
      @NonNull RadioButton rdbFragmentEditarPemissaoVendedor,
      @NonNull Switch swtFragmentEditarPemissaoContatoVenda,
      @NonNull Switch swtFragmentEditarPemissaoEditarOrcamento,
      @NonNull Switch swtFragmentEditarPemissaoEstoque,
      @NonNull Switch swtFragmentEditarPemissaoFinalizarVenda,
      @NonNull Switch swtFragmentEditarPemissaoNaoVenderWeb,
      @NonNull Switch swtFragmentEditarPemissaoPorcentagen,
      @NonNull Switch swtFragmentEditarPemissaoRelVendas,
      @NonNull Switch swtFragmentEditarPemissaoVenderWeb,
      @NonNull Switch swtFragmentEditarPemissaoVerContatos, @NonNull TextView textView88,
      @NonNull TextView textView92, @NonNull EditText txtFragmentEditarValorPorcentagen) {
    // Plain assignments with nothing copied or wrapped, so each field is the same View object that
    // sits in the inflated tree.
    this.rootView = rootView;
    this.cardView58 = cardView58;
    this.imvFragmentEditarPermissaoPerfil = imvFragmentEditarPermissaoPerfil;
    this.rdbFragmentEditarPemissaoAdmin = rdbFragmentEditarPemissaoAdmin;
    this.rdbFragmentEditarPemissaoProducao = rdbFragmentEditarPemissaoProducao;
    this.rdbFragmentEditarPemissaoSeparador = rdbFragmentEditarPemissaoSeparador;
    this.rdbFragmentEditarPemissaoTecnico = rdbFragmentEditarPemissaoTecnico;
    this.rdbFragmentEditarPemissaoVendedor = rdbFragmentEditarPemissaoVendedor;
    this.swtFragmentEditarPemissaoContatoVenda = swtFragmentEditarPemissaoContatoVenda;
    this.swtFragmentEditarPemissaoEditarOrcamento = swtFragmentEditarPemissaoEditarOrcamento;
    this.swtFragmentEditarPemissaoEstoque = swtFragmentEditarPemissaoEstoque;
    this.swtFragmentEditarPemissaoFinalizarVenda = swtFragmentEditarPemissaoFinalizarVenda;
    this.swtFragmentEditarPemissaoNaoVenderWeb = swtFragmentEditarPemissaoNaoVenderWeb;
    this.swtFragmentEditarPemissaoPorcentagen = swtFragmentEditarPemissaoPorcentagen;
    this.swtFragmentEditarPemissaoRelVendas = swtFragmentEditarPemissaoRelVendas;
    this.swtFragmentEditarPemissaoVenderWeb = swtFragmentEditarPemissaoVenderWeb;
    this.swtFragmentEditarPemissaoVerContatos = swtFragmentEditarPemissaoVerContatos;
    this.textView88 = textView88;
    this.textView92 = textView92;
    this.txtFragmentEditarValorPorcentagen = txtFragmentEditarValorPorcentagen;
  }

  /**
   * Returns the view that bind received after its cast succeeded, so it is never null and is the
   * tree the caller attaches or shows.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentEditarPermissaoUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view otherwise.
   */
  @NonNull
  public static FragmentEditarPermissaoUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent, while
    // the parent still decides which layout params the root gets; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_editar_permissao_usuario, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws for a missing id the inflated view has
      // already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a FrameLayout containing all
   * nineteen ids below.
   */
  @NonNull
  public static FragmentEditarPermissaoUsuarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each failed lookup jumps straight past the return to the error code, with id still holding
    // the id that failed. Example: if textView92 and txtFragmentEditarValorPorcentagen are both
    // absent, the break happens at R.id.textView92, and only that name is reported.
    missingId: {
      id = R.id.cardView58;
      // findChildViewById returns null when the id is not found, which each check relies on; the
      // result is cast to the local variable's type, so a view with this id but a different class
      // fails with ClassCastException instead of the null path.
      CardView cardView58 = ViewBindings.findChildViewById(rootView, id);
      if (cardView58 == null) {
        break missingId;
      }

      id = R.id.imvFragmentEditarPermissaoPerfil;
      CircleImageView imvFragmentEditarPermissaoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentEditarPermissaoPerfil == null) {
        break missingId;
      }

      id = R.id.rdbFragmentEditarPemissaoAdmin;
      RadioButton rdbFragmentEditarPemissaoAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rdbFragmentEditarPemissaoAdmin == null) {
        break missingId;
      }

      id = R.id.rdbFragmentEditarPemissaoProducao;
      RadioButton rdbFragmentEditarPemissaoProducao = ViewBindings.findChildViewById(rootView, id);
      if (rdbFragmentEditarPemissaoProducao == null) {
        break missingId;
      }

      id = R.id.rdbFragmentEditarPemissaoSeparador;
      RadioButton rdbFragmentEditarPemissaoSeparador = ViewBindings.findChildViewById(rootView, id);
      if (rdbFragmentEditarPemissaoSeparador == null) {
        break missingId;
      }

      id = R.id.rdbFragmentEditarPemissaoTecnico;
      RadioButton rdbFragmentEditarPemissaoTecnico = ViewBindings.findChildViewById(rootView, id);
      if (rdbFragmentEditarPemissaoTecnico == null) {
        break missingId;
      }

      id = R.id.rdbFragmentEditarPemissaoVendedor;
      RadioButton rdbFragmentEditarPemissaoVendedor = ViewBindings.findChildViewById(rootView, id);
      if (rdbFragmentEditarPemissaoVendedor == null) {
        break missingId;
      }

      id = R.id.swtFragmentEditarPemissaoContatoVenda;
      Switch swtFragmentEditarPemissaoContatoVenda = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentEditarPemissaoContatoVenda == null) {
        break missingId;
      }

      id = R.id.swtFragmentEditarPemissaoEditarOrcamento;
      Switch swtFragmentEditarPemissaoEditarOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentEditarPemissaoEditarOrcamento == null) {
        break missingId;
      }

      id = R.id.swtFragmentEditarPemissaoEstoque;
      Switch swtFragmentEditarPemissaoEstoque = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentEditarPemissaoEstoque == null) {
        break missingId;
      }

      id = R.id.swtFragmentEditarPemissaoFinalizarVenda;
      Switch swtFragmentEditarPemissaoFinalizarVenda = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentEditarPemissaoFinalizarVenda == null) {
        break missingId;
      }

      id = R.id.swtFragmentEditarPemissaoNaoVenderWeb;
      Switch swtFragmentEditarPemissaoNaoVenderWeb = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentEditarPemissaoNaoVenderWeb == null) {
        break missingId;
      }

      id = R.id.swtFragmentEditarPemissaoPorcentagen;
      Switch swtFragmentEditarPemissaoPorcentagen = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentEditarPemissaoPorcentagen == null) {
        break missingId;
      }

      id = R.id.swtFragmentEditarPemissaoRelVendas;
      Switch swtFragmentEditarPemissaoRelVendas = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentEditarPemissaoRelVendas == null) {
        break missingId;
      }

      id = R.id.swtFragmentEditarPemissaoVenderWeb;
      Switch swtFragmentEditarPemissaoVenderWeb = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentEditarPemissaoVenderWeb == null) {
        break missingId;
      }

      id = R.id.swtFragmentEditarPemissaoVerContatos;
      Switch swtFragmentEditarPemissaoVerContatos = ViewBindings.findChildViewById(rootView, id);
      if (swtFragmentEditarPemissaoVerContatos == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.txtFragmentEditarValorPorcentagen;
      EditText txtFragmentEditarValorPorcentagen = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentEditarValorPorcentagen == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentEditarPermissaoUsuarioBinding((FrameLayout) rootView, cardView58,
          imvFragmentEditarPermissaoPerfil, rdbFragmentEditarPemissaoAdmin,
          rdbFragmentEditarPemissaoProducao, rdbFragmentEditarPemissaoSeparador,
          rdbFragmentEditarPemissaoTecnico, rdbFragmentEditarPemissaoVendedor,
          swtFragmentEditarPemissaoContatoVenda, swtFragmentEditarPemissaoEditarOrcamento,
          swtFragmentEditarPemissaoEstoque, swtFragmentEditarPemissaoFinalizarVenda,
          swtFragmentEditarPemissaoNaoVenderWeb, swtFragmentEditarPemissaoPorcentagen,
          swtFragmentEditarPemissaoRelVendas, swtFragmentEditarPemissaoVenderWeb,
          swtFragmentEditarPemissaoVerContatos, textView88, textView92,
          txtFragmentEditarValorPorcentagen);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
