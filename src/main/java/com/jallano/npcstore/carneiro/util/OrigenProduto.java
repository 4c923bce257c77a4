/*
 * Supplies the fixed list of product-origin choices, each a code and a Portuguese description.
 */
package com.jallano.npcstore.carneiro.util;

import com.jallano.npcstore.carneiro.entidades.OrigemProdutoOb;

import java.util.ArrayList;
import java.util.List;

public class OrigenProduto {

    /**
     * Builds a new list on each call, so callers may add, remove or sort entries without affecting
     * other callers. It holds nine entries with codes "0" to "8" in ascending order. The codes are
     * strings, so compare them with equals rather than as numbers.
     */
    public static List<OrigemProdutoOb> origem() {

        List<OrigemProdutoOb> origemProdutoObs = new ArrayList<>();

        // Going by their descriptions, codes 0, 3, 4, 5 and 8 cover national goods, and 1, 2, 6
        // and 7 cover foreign goods.
        OrigemProdutoOb origemProdutoOb = new OrigemProdutoOb();
        origemProdutoOb.setCodigo("0");
        origemProdutoOb.setDescricao("Nacional, exceto as indicadas nos códigos 3, 4, 5 e 8");
        origemProdutoObs.add(origemProdutoOb);

        OrigemProdutoOb origemProdutoOb1 = new OrigemProdutoOb();
        origemProdutoOb1.setCodigo("1");
        origemProdutoOb1.setDescricao("Estrangeira - Importação direta, exceto a indicada no código 6");
        origemProdutoObs.add(origemProdutoOb1);

        OrigemProdutoOb origemProdutoOb2 = new OrigemProdutoOb();
        origemProdutoOb2.setCodigo("2");
        origemProdutoOb2.setDescricao("Estrangeira - Adquirida no mercado interno, exceto a indicada no código 7");
        origemProdutoObs.add(origemProdutoOb2);

        // Codes 3, 5 and 8 split national goods by import content: 5 covers up to 40%, 3 covers
        // above 40% up to 70%, and 8 covers above 70%.
        OrigemProdutoOb origemProdutoOb3 = new OrigemProdutoOb();
        origemProdutoOb3.setCodigo("3");
        origemProdutoOb3.setDescricao("Nacional, mercadoria ou bem com Conteúdo de Importação superior a 40% e inferior ou igual a 70%");
        origemProdutoObs.add(origemProdutoOb3);

        OrigemProdutoOb origemProdutoOb4 = new OrigemProdutoOb();
        origemProdutoOb4.setCodigo("4");
        origemProdutoOb4.setDescricao("Nacional, cuja produção tenha sido feita em conformidade com os processos produtivos básicos de que tratam as legislações citadas nos Ajustes");
        origemProdutoObs.add(origemProdutoOb4);

        OrigemProdutoOb origemProdutoOb5 = new OrigemProdutoOb();
        origemProdutoOb5.setCodigo("5");
        origemProdutoOb5.setDescricao("Nacional, mercadoria ou bem com Conteúdo de Importação inferior ou igual a 40%");
        origemProdutoObs.add(origemProdutoOb5);

        // Codes 6 and 7 mirror 1 and 2 (direct import versus bought on the domestic market) for
        // listed goods with no national equivalent, and natural gas.
        OrigemProdutoOb origemProdutoOb6 = new OrigemProdutoOb();
        origemProdutoOb6.setCodigo("6");
        origemProdutoOb6.setDescricao("Estrangeira - Importação direta, sem similar nacional, constante emlista da CAMEX e gás natural");
        origemProdutoObs.add(origemProdutoOb6);

        OrigemProdutoOb origemProdutoOb7 = new OrigemProdutoOb();
        origemProdutoOb7.setCodigo("7");
        origemProdutoOb7.setDescricao("Estrangeira - Adquirida no mercado interno, sem similar nacional, constante lista CAMEX e gás natura");
        origemProdutoObs.add(origemProdutoOb7);

        OrigemProdutoOb origemProdutoOb8 = new OrigemProdutoOb();
        origemProdutoOb8.setCodigo("8");
        origemProdutoOb8.setDescricao("Nacional, mercadoria ou bem com Conteúdo de Importação superior a 70%");
        origemProdutoObs.add(origemProdutoOb8);

        return origemProdutoObs;
    }
}
