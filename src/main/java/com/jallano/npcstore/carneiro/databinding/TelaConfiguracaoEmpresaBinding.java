/*
 * Wraps the views of R.layout.tela_configuracao_empresa in one immutable object: a card view,
 * twenty-one android.widget.Switch toggles and a text view. inflate builds the tree and passes its
 * root to bind. bind searches for the twenty-three views in field order and stops at the first one
 * absent, throwing a NullPointerException that carries that id's resource name. Only when every
 * lookup succeeds does bind cast the root to ConstraintLayout and call the private constructor. No
 * switch state is read or written here; callers own it.
 */
package com.jallano.npcstore.carneiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallano.npcstore.carneiro.R;

/**
 * There are no setters and no nullable fields, and instances come only from bind, which has
 * already checked every view, so callers can use any field without a null test.
 */
public final class TelaConfiguracaoEmpresaBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns the same ConstraintLayout
   * object passed to the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field, cardView38 is public and final, so callers can use the view but cannot
   * replace the reference.
   */
  @NonNull
  public final CardView cardView38;

  /**
   * Each Switch field is typed as the framework android.widget.Switch, so the view behind its id
   * must be that class or a subclass. A compat or Material switch with this id would make bind
   * throw a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaAguardandoComissao;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaAguardandoDeposito;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaAtualizarEstoque;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaDisponibilidadeSite;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaInfoOrcamentos;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaNaoMostrarValorComissao;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaObservacaoOrcamento;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaOrcamentoSenha;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaOrcamentoindividual;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaOrdemServico;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaSeparacaoSemEscolha;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaSeparadorEditar;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaSeparadorVendaWebVarejo;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaTelefoneObrigatorio;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaTirarProdutoVenda;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaValorDinamico;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque;

  @NonNull
  public final Switch swtTelaConfiguracoesEmpresaVenderProdutoSeparador;

  /**
   * textView104 is the last field and the last lookup, so it is reported as missing only if every
   * earlier view was found.
   */
  @NonNull
  public final TextView textView104;

  /**
   * Parameters are positional, and most share the Switch type, so swapping two of them, or two
   * arguments at the bind call, still compiles but wires views to the wrong fields; keep both
   * lists in the same order.
   */
  private TelaConfiguracaoEmpresaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView38,
      @NonNull Switch swtTelaConfiguracoesEmpresaAguardandoComissao,
      @NonNull Switch swtTelaConfiguracoesEmpresaAguardandoDeposito,
      @NonNull Switch swtTelaConfiguracoesEmpresaAtualizarEstoque,
      @NonNull Switch swtTelaConfiguracoesEmpresaDisponibilidadeSite,
      @NonNull Switch swtTelaConfiguracoesEmpresaInfoOrcamentos,
      @NonNull Switch swtTelaConfiguracoesEmpresaNaoMostrarValorComissao,
      @NonNull Switch swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb,
      @NonNull Switch swtTelaConfiguracoesEmpresaObservacaoOrcamento,
      @NonNull Switch swtTelaConfiguracoesEmpresaOrcamentoSenha,
      @NonNull Switch swtTelaConfiguracoesEmpresaOrcamentoindividual,
      @NonNull Switch swtTelaConfiguracoesEmpresaOrdemServico,
      @NonNull Switch swtTelaConfiguracoesEmpresaSeparacaoSemEscolha,
      @NonNull Switch swtTelaConfiguracoesEmpresaSeparadorEditar,
      @NonNull Switch swtTelaConfiguracoesEmpresaSeparadorVendaWebVarejo,
      @NonNull Switch swtTelaConfiguracoesEmpresaTelefoneObrigatorio,
      @NonNull Switch swtTelaConfiguracoesEmpresaTirarProdutoVenda,
      @NonNull Switch swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao,
      @NonNull Switch swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos,
      @NonNull Switch swtTelaConfiguracoesEmpresaValorDinamico,
      @NonNull Switch swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque,
      @NonNull Switch swtTelaConfiguracoesEmpresaVenderProdutoSeparador,
      @NonNull TextView textView104) {
    // Views are stored by reference, so the binding and the on-screen layout share the same
    // objects, and changes made through a field show in the layout.
    this.rootView = rootView;
    this.cardView38 = cardView38;
    this.swtTelaConfiguracoesEmpresaAguardandoComissao = swtTelaConfiguracoesEmpresaAguardandoComissao;
    this.swtTelaConfiguracoesEmpresaAguardandoDeposito = swtTelaConfiguracoesEmpresaAguardandoDeposito;
    this.swtTelaConfiguracoesEmpresaAtualizarEstoque = swtTelaConfiguracoesEmpresaAtualizarEstoque;
    this.swtTelaConfiguracoesEmpresaDisponibilidadeSite = swtTelaConfiguracoesEmpresaDisponibilidadeSite;
    this.swtTelaConfiguracoesEmpresaInfoOrcamentos = swtTelaConfiguracoesEmpresaInfoOrcamentos;
    this.swtTelaConfiguracoesEmpresaNaoMostrarValorComissao = swtTelaConfiguracoesEmpresaNaoMostrarValorComissao;
    this.swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb = swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb;
    this.swtTelaConfiguracoesEmpresaObservacaoOrcamento = swtTelaConfiguracoesEmpresaObservacaoOrcamento;
    this.swtTelaConfiguracoesEmpresaOrcamentoSenha = swtTelaConfiguracoesEmpresaOrcamentoSenha;
    this.swtTelaConfiguracoesEmpresaOrcamentoindividual = swtTelaConfiguracoesEmpresaOrcamentoindividual;
    this.swtTelaConfiguracoesEmpresaOrdemServico = swtTelaConfiguracoesEmpresaOrdemServico;
    this.swtTelaConfiguracoesEmpresaSeparacaoSemEscolha = swtTelaConfiguracoesEmpresaSeparacaoSemEscolha;
    this.swtTelaConfiguracoesEmpresaSeparadorEditar = swtTelaConfiguracoesEmpresaSeparadorEditar;
    this.swtTelaConfiguracoesEmpresaSeparadorVendaWebVarejo = swtTelaConfiguracoesEmpresaSeparadorVendaWebVarejo;
    this.swtTelaConfiguracoesEmpresaTelefoneObrigatorio = swtTelaConfiguracoesEmpresaTelefoneObrigatorio;
    this.swtTelaConfiguracoesEmpresaTirarProdutoVenda = swtTelaConfiguracoesEmpresaTirarProdutoVenda;
    this.swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao = swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao;
    this.swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos = swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos;
    this.swtTelaConfiguracoesEmpresaValorDinamico = swtTelaConfiguracoesEmpresaValorDinamico;
    this.swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque = swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque;
    this.swtTelaConfiguracoesEmpresaVenderProdutoSeparador = swtTelaConfiguracoesEmpresaVenderProdutoSeparador;
    // The order of these assignments has no effect; only the parameter names tie each argument to
    // its field.
    this.textView104 = textView104;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type, which is narrower than the View that ViewBinding
    // declares, so callers get layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static TelaConfiguracaoEmpresaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelaConfiguracaoEmpresaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes this call return the layout root instead of the parent; a parent given
    // here only supplies layout parameters.
    View root = inflater.inflate(R.layout.tela_configuracao_empresa, parent, false);
    // Attaching happens before bind, so if a view is missing, the exception is thrown after the
    // root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelaConfiguracaoEmpresaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Example: if swtTelaConfiguracoesEmpresaOrdemServico were missing, the eleven lookups before
    // it would succeed. id would be left at R.id.swtTelaConfiguracoesEmpresaOrdemServico, and no
    // later view would be searched.
    missingId: {
      // cardView38 is checked first, so a layout missing it reports that id even when switches are
      // also absent.
      id = R.id.cardView38;
      CardView cardView38 = ViewBindings.findChildViewById(rootView, id);
      if (cardView38 == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaAguardandoComissao;
      // The result type is inferred from the local variable, so a view with this id that is not a
      // Switch fails with a ClassCastException at this assignment rather than returning null.
      Switch swtTelaConfiguracoesEmpresaAguardandoComissao = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaAguardandoComissao == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaAguardandoDeposito;
      Switch swtTelaConfiguracoesEmpresaAguardandoDeposito = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaAguardandoDeposito == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaAtualizarEstoque;
      Switch swtTelaConfiguracoesEmpresaAtualizarEstoque = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaAtualizarEstoque == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaDisponibilidadeSite;
      Switch swtTelaConfiguracoesEmpresaDisponibilidadeSite = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaDisponibilidadeSite == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaInfoOrcamentos;
      Switch swtTelaConfiguracoesEmpresaInfoOrcamentos = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaInfoOrcamentos == null) {
        break missingId;
      }

      // Each step reassigns id before searching, so the error path never names an earlier view
      // that was found.
      id = R.id.swtTelaConfiguracoesEmpresaNaoMostrarValorComissao;
      Switch swtTelaConfiguracoesEmpresaNaoMostrarValorComissao = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaNaoMostrarValorComissao == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb;
      Switch swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaObservacaoOrcamento;
      Switch swtTelaConfiguracoesEmpresaObservacaoOrcamento = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaObservacaoOrcamento == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaOrcamentoSenha;
      Switch swtTelaConfiguracoesEmpresaOrcamentoSenha = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaOrcamentoSenha == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaOrcamentoindividual;
      Switch swtTelaConfiguracoesEmpresaOrcamentoindividual = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaOrcamentoindividual == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaOrdemServico;
      Switch swtTelaConfiguracoesEmpresaOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaOrdemServico == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaSeparacaoSemEscolha;
      Switch swtTelaConfiguracoesEmpresaSeparacaoSemEscolha = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaSeparacaoSemEscolha == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaSeparadorEditar;
      Switch swtTelaConfiguracoesEmpresaSeparadorEditar = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaSeparadorEditar == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaSeparadorVendaWebVarejo;
      Switch swtTelaConfiguracoesEmpresaSeparadorVendaWebVarejo = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaSeparadorVendaWebVarejo == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaTelefoneObrigatorio;
      Switch swtTelaConfiguracoesEmpresaTelefoneObrigatorio = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaTelefoneObrigatorio == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaTirarProdutoVenda;
      Switch swtTelaConfiguracoesEmpresaTirarProdutoVenda = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaTirarProdutoVenda == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao;
      Switch swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos;
      Switch swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaValorDinamico;
      Switch swtTelaConfiguracoesEmpresaValorDinamico = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaValorDinamico == null) {
        break missingId;
      }

      id = R.id.swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque;
      Switch swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque == null) {
        break missingId;
      }

      // The lookups follow the ASCII order of the field names, from cardView38 through the
      // switches to textView104. That order decides which id is reported when several views are
      // absent.
      id = R.id.swtTelaConfiguracoesEmpresaVenderProdutoSeparador;
      Switch swtTelaConfiguracoesEmpresaVenderProdutoSeparador = ViewBindings.findChildViewById(rootView, id);
      if (swtTelaConfiguracoesEmpresaVenderProdutoSeparador == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required view exists under the root.
      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameter order. The root cast throws a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new TelaConfiguracaoEmpresaBinding((ConstraintLayout) rootView, cardView38,
          swtTelaConfiguracoesEmpresaAguardandoComissao, swtTelaConfiguracoesEmpresaAguardandoDeposito,
          swtTelaConfiguracoesEmpresaAtualizarEstoque, swtTelaConfiguracoesEmpresaDisponibilidadeSite,
          swtTelaConfiguracoesEmpresaInfoOrcamentos, swtTelaConfiguracoesEmpresaNaoMostrarValorComissao,
          swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb,
          swtTelaConfiguracoesEmpresaObservacaoOrcamento, swtTelaConfiguracoesEmpresaOrcamentoSenha,
          swtTelaConfiguracoesEmpresaOrcamentoindividual, swtTelaConfiguracoesEmpresaOrdemServico,
          swtTelaConfiguracoesEmpresaSeparacaoSemEscolha, swtTelaConfiguracoesEmpresaSeparadorEditar,
          swtTelaConfiguracoesEmpresaSeparadorVendaWebVarejo, swtTelaConfiguracoesEmpresaTelefoneObrigatorio,
          swtTelaConfiguracoesEmpresaTirarProdutoVenda, swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao,
          swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos, swtTelaConfiguracoesEmpresaValorDinamico,
          swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque,
          swtTelaConfiguracoesEmpresaVenderProdutoSeparador, textView104);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers are not forced to handle it; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
