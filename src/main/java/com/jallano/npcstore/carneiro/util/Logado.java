/*
 * Static session state: the logged-in user and admin, a token, the cached product list, a client,
 * a store link and a web flag.
 */
package com.jallano.npcstore.carneiro.util;

import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

import java.util.ArrayList;
import java.util.List;

public class Logado {

    public static Usuarios usuarios;
    public static Usuarios admin;
    public static String token;
    /**
     * Starts empty rather than null, so searches such as CaixaSugestao's can iterate it before
     * products load.
     */
    public static List<Produtos> listProdutos = new ArrayList<>();
    public static Clientes clientes;
    public static String linkLoja;
    public static boolean web;

}
