/*
 * Holds one OrdemServico in a static field, reachable from any code in the process.
 */
package com.jallano.npcstore.carneiro.util;

import com.jallano.npcstore.carneiro.entidades.OrdemServico;

public class EditarOrdemServico {

    public static OrdemServico ordemServico;
}
