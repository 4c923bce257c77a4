/*
 * Holds one app-wide static list of sales, null until assigned.
 */
package com.jallano.npcstore.carneiro.util;

import com.jallano.npcstore.carneiro.entidades.Vendas;

import java.util.List;

public class VerificaCarrinhoOrcamento {
    public static List<Vendas> listCarrinho = null;
}
