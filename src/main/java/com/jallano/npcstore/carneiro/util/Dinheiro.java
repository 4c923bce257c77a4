/*
 * Prefixes "R$ " to the amount with two fixed decimals and grouping, using the default locale's
 * separators.
 */
package com.jallano.npcstore.carneiro.util;

import java.text.DecimalFormat;

public class Dinheiro {

    public static String getDinheiro(double dinheiro) {
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        return "R$ " + decimalFormat.format(dinheiro);
    }

}
