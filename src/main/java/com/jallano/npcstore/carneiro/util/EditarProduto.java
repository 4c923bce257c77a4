/*
 * Holds one Produtos in a static field, reachable from any code in the process.
 */
package com.jallano.npcstore.carneiro.util;

import com.jallano.npcstore.carneiro.entidades.Produtos;

public class EditarProduto {

    public static Produtos produtos;
}
