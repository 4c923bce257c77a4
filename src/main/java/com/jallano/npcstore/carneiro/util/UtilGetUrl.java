/*
 * Builds a GET URL for the Correios price and delivery-time calculator from package dimensions,
 * weight, declared value and service code.
 */
package com.jallano.npcstore.carneiro.util;

public class UtilGetUrl {
    public static String getUrlFrete(String cepOrigem, String cepDestino, String comprimento, String largura, String altura,
                                     String peso, String codigoServico, String valorProduto){
        // Values are concatenated without URL encoding; format, diameter, own-hand, delivery
        // receipt and the XML response type are fixed.
        String urlFinal = "nCdEmpresa=YOUR_CORREIOS_CODE&sDsSenha=YOUR_CORREIOS_PASSWORD&sCepOrigem=" + cepOrigem + "&sCepDestino=" + cepDestino +
                "&nVlPeso=" + peso + "&nVlLargura=" + largura + "&nVlAltura=" + altura + "&nCdFormato=1&nVlComprimento=" +
                comprimento + "&sCdMaoProria=n&nVlValorDeclarado=" + valorProduto + "&sCdAvisoRecebimento=n&nCdServico=" + codigoServico +
                "&nVlDiametro=0&StrRetorno=xml";

        return "http://ws.correios.com.br/calculador/CalcPrecoPrazo.aspx?" + urlFinal;
    }
}
