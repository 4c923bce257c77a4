/*
 * A pair of a payee_code string and a whole-number percentage, with an explicit no-arg constructor
 * and no range check on the percentage.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Repasses {

    private String payee_code;
    private int percentage;

    public Repasses() {
    }

    public String getPayee_code() {
        return payee_code;
    }

    public void setPayee_code(String payee_code) {
        this.payee_code = payee_code;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
