/*
 * Fifteen on/off flags for a company, each a boolean with an is getter and a setter, and a new
 * instance has every flag false. TelaConfiguracaoEmpresa reads this object from the company node
 * and shows one switch per flag. On any toggle, it builds a new instance from all switches and
 * writes it over the stored one.
 */
package com.jallano.npcstore.carneiro.entidades;

/**
 * Adding a flag here also needs a switch on the settings screen. Each save builds a fresh object,
 * so a flag with no switch is written back as false every time any switch is toggled.
 */
public class ConfiguracoesEmpresa {

    /**
     * Stored keys drop the is prefix, so isAtualizarEstoqueAoAdicionar is written as
     * atualizarEstoqueAoAdicionar. Renaming a getter moves its key, and stored values under the
     * old key are no longer read.
     */
    private boolean atualizarEstoqueAoAdicionar;
    /**
     * comissao is the flag behind the AguardandoComissao switch; switch and flag names do not
     * always match, so check the pairing on the settings screen when renaming.
     */
    private boolean comissao;
    private boolean disponibilidadeSiteApp;
    private boolean informacoesOrcamento;
    private boolean naoMostrarValorNaComissao;
    private boolean naoVenderSemEstoqueOnline;
    private boolean orcamentoIndividual;
    private boolean ordemServicos;
    /**
     * senhaEditarPrecos is set by the UsarSenhaEditarPrecos switch.
     */
    private boolean senhaEditarPrecos;
    private boolean separacaoSemEscolha;
    private boolean separadorEditarOrcamento;
    private boolean telefoneObrigatorioNaVenda;
    private boolean trocarValorPorQntComissao;
    private boolean valorAtacadoDinamico;
    private boolean vendasSemEstoque;

    /**
     * A field absent from the stored data stays at its default false after mapping, the same as
     * for a company that never saved.
     */
    public ConfiguracoesEmpresa() {
    }

    public boolean isAtualizarEstoqueAoAdicionar() {
        return atualizarEstoqueAoAdicionar;
    }

    public void setAtualizarEstoqueAoAdicionar(boolean atualizarEstoqueAoAdicionar) {
        this.atualizarEstoqueAoAdicionar = atualizarEstoqueAoAdicionar;
    }

    public boolean isComissao() {
        return comissao;
    }

    public void setComissao(boolean comissao) {
        this.comissao = comissao;
    }

    public boolean isDisponibilidadeSiteApp() {
        return disponibilidadeSiteApp;
    }

    public void setDisponibilidadeSiteApp(boolean disponibilidadeSiteApp) {
        this.disponibilidadeSiteApp = disponibilidadeSiteApp;
    }

    public boolean isInformacoesOrcamento() {
        return informacoesOrcamento;
    }

    public void setInformacoesOrcamento(boolean informacoesOrcamento) {
        this.informacoesOrcamento = informacoesOrcamento;
    }

    public boolean isNaoMostrarValorNaComissao() {
        return naoMostrarValorNaComissao;
    }

    public void setNaoMostrarValorNaComissao(boolean naoMostrarValorNaComissao) {
        this.naoMostrarValorNaComissao = naoMostrarValorNaComissao;
    }

    public boolean isNaoVenderSemEstoqueOnline() {
        return naoVenderSemEstoqueOnline;
    }

    public void setNaoVenderSemEstoqueOnline(boolean naoVenderSemEstoqueOnline) {
        this.naoVenderSemEstoqueOnline = naoVenderSemEstoqueOnline;
    }

    public boolean isOrcamentoIndividual() {
        return orcamentoIndividual;
    }

    public void setOrcamentoIndividual(boolean orcamentoIndividual) {
        this.orcamentoIndividual = orcamentoIndividual;
    }

    public boolean isOrdemServicos() {
        return ordemServicos;
    }

    public void setOrdemServicos(boolean ordemServicos) {
        this.ordemServicos = ordemServicos;
    }

    public boolean isSenhaEditarPrecos() {
        return senhaEditarPrecos;
    }

    public void setSenhaEditarPrecos(boolean senhaEditarPrecos) {
        this.senhaEditarPrecos = senhaEditarPrecos;
    }

    public boolean isSeparacaoSemEscolha() {
        return separacaoSemEscolha;
    }

    public void setSeparacaoSemEscolha(boolean separacaoSemEscolha) {
        this.separacaoSemEscolha = separacaoSemEscolha;
    }

    public boolean isSeparadorEditarOrcamento() {
        return separadorEditarOrcamento;
    }

    public void setSeparadorEditarOrcamento(boolean separadorEditarOrcamento) {
        this.separadorEditarOrcamento = separadorEditarOrcamento;
    }

    public boolean isTelefoneObrigatorioNaVenda() {
        return telefoneObrigatorioNaVenda;
    }

    public void setTelefoneObrigatorioNaVenda(boolean telefoneObrigatorioNaVenda) {
        this.telefoneObrigatorioNaVenda = telefoneObrigatorioNaVenda;
    }

    public boolean isTrocarValorPorQntComissao() {
        return trocarValorPorQntComissao;
    }

    public void setTrocarValorPorQntComissao(boolean trocarValorPorQntComissao) {
        this.trocarValorPorQntComissao = trocarValorPorQntComissao;
    }

    public boolean isValorAtacadoDinamico() {
        return valorAtacadoDinamico;
    }

    public void setValorAtacadoDinamico(boolean valorAtacadoDinamico) {
        this.valorAtacadoDinamico = valorAtacadoDinamico;
    }

    public boolean isVendasSemEstoque() {
        return vendasSemEstoque;
    }

    public void setVendasSemEstoque(boolean vendasSemEstoque) {
        this.vendasSemEstoque = vendasSemEstoque;
    }
}
