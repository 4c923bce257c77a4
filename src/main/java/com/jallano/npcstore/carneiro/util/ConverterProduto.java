/*
 * Builds cart-item copies of product data. produtos turns a catalog Produtos into a new
 * ProdutoCarrinhoGrade, and copiarProdutos clones an existing ProdutoCarrinhoGrade. Both take
 * price and quantity from their arguments rather than from the source, and both stamp the copy
 * with the current time. copiarCor and copiarTamanho make field-by-field copies of a color and a
 * size. Each method returns a new object, so later setter calls on the copy leave the source
 * unchanged.
 */
package com.jallano.npcstore.carneiro.util;

import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;

public class ConverterProduto {

    /**
     * dinheiro becomes valor and qnt becomes qnt, so the same product can enter the cart at a
     * chosen price and amount. A null produtos throws NullPointerException on the first getter.
     */
    public static ProdutoCarrinhoGrade produtos(Produtos produtos, double dinheiro, int qnt) {

        ProdutoCarrinhoGrade produtosConver = new ProdutoCarrinhoGrade();
        produtosConver.setId(produtos.getId());
        produtosConver.setNome(produtos.getNome());
        produtosConver.setCategoria(produtos.getCategoria());
        produtosConver.setCusto(produtos.getCusto());
        produtosConver.setData(produtos.getData());
        produtosConver.setDataLista(produtos.getDataLista());
        produtosConver.setSubCategoria(produtos.getSubCategoria());
        produtosConver.setImagen1(produtos.getImagen1());
        produtosConver.setImagen2(produtos.getImagen2());
        produtosConver.setImagen3(produtos.getImagen3());
        produtosConver.setValor(dinheiro);
        produtosConver.setQnt(qnt);
        produtosConver.setReferencia(produtos.getReferencia());
        produtosConver.setNcm(produtos.getNcm());
        produtosConver.setOrigemProduto(produtos.getOrigemProduto());
        produtosConver.setUnidadeMedidas(produtos.getUnidadeMedidas());
        produtosConver.setQntKit(produtos.getQntKit());
        // The time comes from DataHora.getTimeStamp as a 14-digit yyyyMMddHHmmss string, which
        // fits easily in a long (up to 19 digits). Numeric order then matches time order, and two
        // copies made in the same second get equal stamps.
        produtosConver.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
        produtosConver.setDescricao(produtos.getDescricao());
        produtosConver.setMedidaAltura(produtos.getMedidaAltura());
        produtosConver.setMedidaLargura(produtos.getMedidaLargura());
        produtosConver.setMedidaProfundidade(produtos.getMedidaProfundidade());
        produtosConver.setPeso(produtos.getPeso());


        return produtosConver;

    }

    /**
     * Same mapping as produtos but starting from a cart item, giving a separate object with a
     * fresh timestamp and the given valor and qnt.
     */
    public static ProdutoCarrinhoGrade copiarProdutos(ProdutoCarrinhoGrade produtos, double dinheiro, int qnt) {

        ProdutoCarrinhoGrade produtosConver = new ProdutoCarrinhoGrade();
        produtosConver.setId(produtos.getId());
        produtosConver.setNome(produtos.getNome());
        produtosConver.setCategoria(produtos.getCategoria());
        produtosConver.setCusto(produtos.getCusto());
        produtosConver.setData(produtos.getData());
        produtosConver.setDataLista(produtos.getDataLista());
        produtosConver.setSubCategoria(produtos.getSubCategoria());
        produtosConver.setImagen1(produtos.getImagen1());
        produtosConver.setImagen2(produtos.getImagen2());
        produtosConver.setImagen3(produtos.getImagen3());
        produtosConver.setValor(dinheiro);
        produtosConver.setQnt(qnt);
        produtosConver.setReferencia(produtos.getReferencia());
        produtosConver.setNcm(produtos.getNcm());
        produtosConver.setOrigemProduto(produtos.getOrigemProduto());
        produtosConver.setUnidadeMedidas(produtos.getUnidadeMedidas());
        produtosConver.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
        produtosConver.setDescricao(produtos.getDescricao());
        produtosConver.setMedidaAltura(produtos.getMedidaAltura());
        produtosConver.setMedidaLargura(produtos.getMedidaLargura());
        produtosConver.setMedidaProfundidade(produtos.getMedidaProfundidade());
        produtosConver.setPeso(produtos.getPeso());


        return produtosConver;

    }


    /**
     * Returns a new Cor with the same id, name and photos, so the caller can edit it without
     * changing the original's fields.
     */
    public static Cor copiarCor(Cor cor) {

        Cor cor1 = new Cor();
        cor1.setId(cor.getId());
        cor1.setNome(cor.getNome());
        cor1.setFoto1(cor.getFoto1());
        cor1.setFoto2(cor.getFoto2());
        cor1.setFoto3(cor.getFoto3());

        return cor1;

    }

    /**
     * Returns a new Tamanho with the same id, size name and quantity.
     */
    public static Tamanho copiarTamanho(Tamanho tamanho) {

        Tamanho tamanho1 = new Tamanho();
        tamanho1.setId(tamanho.getId());
        tamanho1.setNomeTamanho(tamanho.getNomeTamanho());
        tamanho1.setQnt(tamanho.getQnt());

        return tamanho1;

    }
}
