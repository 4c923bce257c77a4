package com.jallano.npcstore.carneiro.util;

public class FormatarCalendario {
    /**
     * Builds a yyyyMMdd int, zero-padding month and day below 10. mes is written as given, so it
     * must be 1–12, not zero-based.
     */
    public static int getDataList(int dia, int mes, int ano) {

        String nome = "";

        if (dia < 10) {
            nome = "" + ano + mes + "0" + dia;
        } else {
            nome = "" + ano + mes + dia;
        }

        // Overrides the first attempt whenever the month needs padding.
        if (mes < 10 && dia < 10) {
            nome = ano + "0" + mes + "0" + dia;
        } else if (mes < 10 && dia >= 10) {
            nome = ano + "0" + mes + dia;
        } else if (mes >= 10 && dia < 10) {
            nome = "" + ano + mes + "0" + dia;
        }

        int validarData = Integer.parseInt(nome);

        return validarData;

    }



    /**
     * Same padding rules, but yields "dd/MM/yyyy" text instead of an int.
     */
    public static String getDataTExt(int dia, int mes, int ano) {

        String id = "";

        if (dia < 10) {
            id = 0 + "" + dia + "/" + mes + "/" + ano;
        } else {
            id = "" + dia + "/" + mes + "/" + ano;
        }

        if (mes < 10 && dia < 10) {
            id = 0 + "" + dia + "/" + 0 + "" + mes + "/" + ano;
        } else if (mes < 10 && dia >= 10) {
            id = "" + dia + "/" + 0 + "" + mes + "/" + ano;
        } else if (mes >= 10 && dia < 10) {
            id = 0 + "" + dia + "/" + mes + "/" + ano;
        }

        return id;

    }
}
