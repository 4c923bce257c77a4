/*
 * Holds a sale as mutable state: cart maps, a payments map, client, seller and cashier references,
 * several monetary doubles, and status and date fields. Apart from novoIdPagamento, every method
 * only stores or returns a field. Totals such as valorTotal are therefore not derived from
 * acrescimo, valorDesconto, valorFrete or the payments, and whoever changes one value must set the
 * related ones too. novoIdPagamento reads the pagamentos map to produce an unused key, which the
 * caller then uses to add a payment.
 */
package com.jallano.npcstore.carneiro.entidades;

import java.util.HashMap;

public class Vendas {

    private double acrescimo;
    /**
     * carrinho and carrinhoGrade start null, unlike carrinhoGradeOriginal, so readers must check
     * them before iterating.
     */
    private HashMap<String,Carrinho> carrinho;
    private HashMap<String,ProdutoCarrinhoGrade> carrinhoGrade;
    /**
     * Starts as an empty map and is separate from carrinhoGrade; nothing here copies entries from
     * one into the other.
     */
    private HashMap<String,ProdutoCarrinhoGrade> carrinhoGradeOriginal = new HashMap<>();
    /**
     * clientes is an object while idCliente and nomeComprador are Strings; the three are set
     * independently and never cross-checked.
     */
    private Clientes clientes;
    private double custo;
    private String data;
    private int dataLista;
    /**
     * The frete object and the valorFrete double are separate fields, so changing one does not
     * update the other.
     */
    private Frete frete;
    private String hora;
    private String id;
    private String idCaixa;
    private String idCliente;
    private String idSeparador;
    /**
     * idVendedor, nomeVendedor and the vendedor object are three independent fields describing the
     * seller, and this class does not reconcile them.
     */
    private String idVendedor;
    private String imagen;
    private String nomeCaixa;
    private String nomeCarrinho;
    private String nomeComprador;
    private String nomeVendedor;
    /**
     * Starts as an empty map so that novoIdPagamento can call size() on a fresh sale; after
     * setPagamentos(null), that call throws NullPointerException.
     */
    private HashMap<String,Pagamentos> pagamentos = new HashMap<>();
    /**
     * Starts null, unlike pagamentos, and is a distinct map that novoIdPagamento never reads.
     */
    private HashMap<String,Pagamentos> pagamentosProgramados;
    private int qnt;
    private int qntDesconto;
    /**
     * An int that defaults to 0 and is not generated here.
     */
    private int referenciaPedido;
    private Separacao separacao;
    private String status;
    private String statusCaixa;
    private long timeStamp;
    private String tipoPagamento;
    /**
     * troca, separacao and usuarioExcluiu start null and stay null until set.
     */
    private Troca troca;
    private double troco;
    private Usuarios usuarioExcluiu;
    /**
     * These doubles are each set on their own; for example, after setValorDesconto(10), valorTotal
     * is unchanged until setValorTotal is called.
     */
    private double valorDesconto;
    private double valorFrete;
    private double valorTotal;
    private double valorVenda;
    /**
     * A plain flag defaulting to false; nothing here ties it to the contents of
     * pagamentosProgramados.
     */
    private boolean vendaParcelada;
    private Usuarios vendedor;
    private boolean web;

    public Vendas() {
    }

    public double getAcrescimo() {
        return acrescimo;
    }

    public void setAcrescimo(double acrescimo) {
        this.acrescimo = acrescimo;
    }

    /**
     * Returns the live map or null; the result is not copied.
     */
    public HashMap<String,Carrinho> getCarrinho() {
        return carrinho;
    }

    public void setCarrinho(HashMap<String,Carrinho> carrinho) {
        this.carrinho = carrinho;
    }

    public HashMap<String,ProdutoCarrinhoGrade> getCarrinhoGrade() {
        return carrinhoGrade;
    }

    public void setCarrinhoGrade(HashMap<String,ProdutoCarrinhoGrade> carrinhoGrade) {
        this.carrinhoGrade = carrinhoGrade;
    }

    public HashMap<String,ProdutoCarrinhoGrade> getCarrinhoGradeOriginal() {
        return carrinhoGradeOriginal;
    }

    public void setCarrinhoGradeOriginal(HashMap<String,ProdutoCarrinhoGrade> carrinhoGradeOriginal) {
        this.carrinhoGradeOriginal = carrinhoGradeOriginal;
    }

    public Clientes getClientes() {
        return clientes;
    }

    public void setClientes(Clientes clientes) {
        this.clientes = clientes;
    }

    public double getCusto() {
        return custo;
    }

    public void setCusto(double custo) {
        this.custo = custo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getDataLista() {
        return dataLista;
    }

    public void setDataLista(int dataLista) {
        this.dataLista = dataLista;
    }

    public Frete getFrete() {
        return frete;
    }

    public void setFrete(Frete frete) {
        this.frete = frete;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCaixa() {
        return idCaixa;
    }

    public void setIdCaixa(String idCaixa) {
        this.idCaixa = idCaixa;
    }

    public String getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(String idCliente) {
        this.idCliente = idCliente;
    }

    public String getIdSeparador() {
        return idSeparador;
    }

    public void setIdSeparador(String idSeparador) {
        this.idSeparador = idSeparador;
    }

    public String getIdVendedor() {
        return idVendedor;
    }

    public void setIdVendedor(String idVendedor) {
        this.idVendedor = idVendedor;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getNomeCaixa() {
        return nomeCaixa;
    }

    public void setNomeCaixa(String nomeCaixa) {
        this.nomeCaixa = nomeCaixa;
    }

    public String getNomeCarrinho() {
        return nomeCarrinho;
    }

    public void setNomeCarrinho(String nomeCarrinho) {
        this.nomeCarrinho = nomeCarrinho;
    }

    public String getNomeComprador() {
        return nomeComprador;
    }

    public void setNomeComprador(String nomeComprador) {
        this.nomeComprador = nomeComprador;
    }

    public String getNomeVendedor() {
        return nomeVendedor;
    }

    public void setNomeVendedor(String nomeVendedor) {
        this.nomeVendedor = nomeVendedor;
    }

    /**
     * Returns the live map, so a payment put into the result under a key from novoIdPagamento
     * becomes part of the sale.
     */
    public HashMap<String,Pagamentos> getPagamentos() {
        return pagamentos;
    }

    /**
     * Stores the caller's map reference without a null check; novoIdPagamento then works on that
     * map.
     */
    public void setPagamentos(HashMap<String,Pagamentos> pagamentos) {
        this.pagamentos = pagamentos;
    }

    /**
     * Key for a new payment: "-A" followed by the number of payments already on the sale, or the
     * next number not in use, so "-A0" for the first and "-A1" for the second.
     */
    public String novoIdPagamento() {
        // Starting at the current size means a map with keys "-A0" and "-A2" begins at 2. Keys of
        // any other form also count toward the size: a map holding only "x" begins at 1, so it
        // skips "-A0".
        int n = pagamentos.size();
        // Steps upward past taken keys. In the {"-A0", "-A2"} case, "-A2" is taken, so n becomes 3
        // and the result is "-A3". The loop ends after at most size() steps because the map is
        // finite.
        while (pagamentos.containsKey("-A" + n)) {
            n++;
        }
        // The key is returned but not inserted, so two calls made without a put in between return
        // the same key.
        return "-A" + n;
    }

    public HashMap<String,Pagamentos> getPagamentosProgramados() {
        return pagamentosProgramados;
    }

    public void setPagamentosProgramados(HashMap<String,Pagamentos> pagamentosProgramados) {
        this.pagamentosProgramados = pagamentosProgramados;
    }

    public int getQnt() {
        return qnt;
    }

    public void setQnt(int qnt) {
        this.qnt = qnt;
    }

    public int getQntDesconto() {
        return qntDesconto;
    }

    public void setQntDesconto(int qntDesconto) {
        this.qntDesconto = qntDesconto;
    }

    public int getReferenciaPedido() {
        return referenciaPedido;
    }

    public void setReferenciaPedido(int referenciaPedido) {
        this.referenciaPedido = referenciaPedido;
    }

    public Separacao getSeparacao() {
        return separacao;
    }

    public void setSeparacao(Separacao separacao) {
        this.separacao = separacao;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCaixa() {
        return statusCaixa;
    }

    public void setStatusCaixa(String statusCaixa) {
        this.statusCaixa = statusCaixa;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTipoPagamento() {
        return tipoPagamento;
    }

    public void setTipoPagamento(String tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public Troca getTroca() {
        return troca;
    }

    public void setTroca(Troca troca) {
        this.troca = troca;
    }

    public double getTroco() {
        return troco;
    }

    public void setTroco(double troco) {
        this.troco = troco;
    }

    public Usuarios getUsuarioExcluiu() {
        return usuarioExcluiu;
    }

    public void setUsuarioExcluiu(Usuarios usuarioExcluiu) {
        this.usuarioExcluiu = usuarioExcluiu;
    }

    public double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public double getValorVenda() {
        return valorVenda;
    }

    public void setValorVenda(double valorVenda) {
        this.valorVenda = valorVenda;
    }

    public boolean isVendaParcelada() {
        return vendaParcelada;
    }

    public void setVendaParcelada(boolean vendaParcelada) {
        this.vendaParcelada = vendaParcelada;
    }

    public Usuarios getVendedor() {
        return vendedor;
    }

    public void setVendedor(Usuarios vendedor) {
        this.vendedor = vendedor;
    }

    public boolean isWeb() {
        return web;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }
}
