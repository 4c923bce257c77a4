/*
 * Static slots for one Usuarios and one FechamentoCaixa, reachable from any code in the process.
 */
package com.jallano.npcstore.carneiro.util;

import com.jallano.npcstore.carneiro.entidades.FechamentoCaixa;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

public class EditarUsuario {

    public static Usuarios usuarios;
    public static FechamentoCaixa fechamentoCaixa;
}
