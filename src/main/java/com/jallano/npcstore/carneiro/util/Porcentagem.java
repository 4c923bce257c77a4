/*
 * Computes the markup of venda over custo as a percentage.
 */
package com.jallano.npcstore.carneiro.util;

public class Porcentagem {

    /**
     * Returns "%" followed by the markup's Double text. For example, custo 50 and venda 75 give
     * 150 - 100, so "%50.0". A zero custo yields Infinity or NaN rather than an exception, since
     * the division is on doubles.
     */
    public static String PorcentagemLucro(double custo, double venda) {

        double de = custo;
        double para = venda;
        double r = (((para / de) * 100) - 100);

        return "%" + r;
    }

    public static Double Porcentagem(double custo, double venda) {

        double de = custo;
        double para = venda;
       return (((para / de) * 100) - 100);


    }
}
