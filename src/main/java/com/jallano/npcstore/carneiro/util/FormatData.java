/*
 * Slices yyyyMMdd-style strings at fixed positions: characters 0-4 are the year, 4-6 the month and
 * 6-8 the day. An input shorter than a slice it reads throws StringIndexOutOfBoundsException.
 */
package com.jallano.npcstore.carneiro.util;

public class FormatData {

    public static String formatar(String m) {

        String ano = m.substring(0, 4);
        String mes = m.substring(4, 6);

        return ano + mes;

    }

    public static String formatarMes(String m) {

        String ano = m.substring(0, 4);
        String mes = m.substring(4, 6);
        return mes + "/" + ano;

    }

    public static String formatarDia(String m) {

        String ano = m.substring(0, 4);
        String mes = m.substring(4, 6);
        String dia = m.substring(6, 8);

        return dia;

    }

    /**
     * Returns yyyyMM01 as an int, the first day of the month, while gerarMesFinal returns
     * yyyyMM31. Both read the day slice, so the input needs eight characters.
     */
    public static int gerarMesInicial(String m) {

        String ano = m.substring(0, 4);
        String mes = m.substring(4, 6);
        String dia = m.substring(6, 8);


        return Integer.parseInt(ano + mes + "01");

    }

    public static int gerarMesFinal(String m) {

        String ano = m.substring(0, 4);
        String mes = m.substring(4, 6);
        String dia = m.substring(6, 8);


        return Integer.parseInt(ano + mes + "31");

    }
}
