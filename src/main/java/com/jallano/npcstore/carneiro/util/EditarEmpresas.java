/*
 * Holds one Empresas in a static field, reachable from any code in the process.
 */
package com.jallano.npcstore.carneiro.util;

import com.jallano.npcstore.carneiro.entidades.Empresas;

public class EditarEmpresas {

    public static Empresas empresas;
}
