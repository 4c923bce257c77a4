/*
 * Turns separate day, month and year numbers into a yyyyMMdd integer or a dd/MM/yyyy string,
 * zero-padding day and month when below 10.
 */
package com.jallano.npcstore.carneiro.util;

public class FormatarCalendario {
    /**
     * The second if-chain overwrites data in every case except month and day both at least 10,
     * where the first branch's plain concatenation already fits. Example: dia 5 and mes 3 give the
     * year followed by 0305.
     */
    public static int getDataList(int dia, int mes, int ano) {

        String data = "";

        if (dia < 10) {
            data = "" + ano + mes + "0" + dia;
        } else {
            data = "" + ano + mes + dia;
        }

        if (mes < 10 && dia < 10) {
            data = ano + "0" + mes + "0" + dia;
        } else if (mes < 10 && dia >= 10) {
            data = ano + "0" + mes + dia;
        } else if (mes >= 10 && dia < 10) {
            data = "" + ano + mes + "0" + dia;
        }

        return Integer.parseInt(data);

    }



    /**
     * Uses the same padding for text: dia 5 and mes 3 give 05/03/ followed by the year. mes is
     * written as given.
     */
    public static String getDataTExt(int dia, int mes, int ano) {

        String dataTexto = "";

        if (dia < 10) {
            dataTexto = 0 + "" + dia + "/" + mes + "/" + ano;
        } else {
            dataTexto = "" + dia + "/" + mes + "/" + ano;
        }

        if (mes < 10 && dia < 10) {
            dataTexto = 0 + "" + dia + "/" + 0 + "" + mes + "/" + ano;
        } else if (mes < 10 && dia >= 10) {
            dataTexto = "" + dia + "/" + 0 + "" + mes + "/" + ano;
        } else if (mes >= 10 && dia < 10) {
            dataTexto = 0 + "" + dia + "/" + mes + "/" + ano;
        }

        return dataTexto;

    }
}
