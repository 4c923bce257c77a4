/*
 * Declares an empty class with no fields or methods to use.
 */
package com.jallano.npcstore.carneiro.entidades;

public class ListaTamanhosProdutos {
}
