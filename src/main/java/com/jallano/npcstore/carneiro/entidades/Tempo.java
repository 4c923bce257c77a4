/*
 * Holds a time span as four separate int counters. The setters do no carrying or normalising, so
 * setting segundos to 90 keeps 90 rather than becoming 1 minute and 30 seconds.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Tempo {

    private int dias;
    private int hora;
    private int minutos;
    private int segundos;

    public Tempo() {
    }

    public int getDias() {
        return dias;
    }

    public void setDias(int dias) {
        this.dias = dias;
    }

    public int getHora() {
        return hora;
    }

    public void setHora(int hora) {
        this.hora = hora;
    }

    public int getMinutos() {
        return minutos;
    }

    public void setMinutos(int minutos) {
        this.minutos = minutos;
    }

    public int getSegundos() {
        return segundos;
    }

    public void setSegundos(int segundos) {
        this.segundos = segundos;
    }
}
