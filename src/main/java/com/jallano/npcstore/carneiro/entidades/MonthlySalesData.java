/*
 * Pairs a month label with an int sales figure. Only the two-argument constructor exists, so
 * instances need both values up front; the setters can change them later.
 */
package com.jallano.npcstore.carneiro.entidades;

public class MonthlySalesData {

    private String month;
    private int sales;

    public MonthlySalesData(String month, int sales) {
        this.month = month;
        this.sales = sales;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }
}
