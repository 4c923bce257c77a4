package com.jallano.npcstore.carneiro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jallano.npcstore.carneiro.util.Logado;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import npcstore.local.BaseLocal;

/** What the tests share: a fresh database with the seed, and waiting for the app's callbacks. */
public final class Ambiente {

    private Ambiente() {
    }

    /** Seed data only, nobody signed in, no session left from another test. */
    public static void reiniciar() {
        BaseLocal.reiniciar();
        Logado.usuarios = null;
        Logado.admin = null;
        Logado.token = null;
        Logado.listProdutos = new ArrayList<>();
        Logado.clientes = null;
        Logado.linkLoja = null;
        Logado.web = false;
    }

    /**
     * Runs the main looper, its clock going on as real time does, until the condition holds
     * (listeners, tasks and HTTP answers arrive there).
     */
    public static void esperarAte(BooleanSupplier condicao) {
        long limite = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condicao.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the queued work settle: runs the main looper for a short while. */
    public static void esperar() {
        long fim = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < fim) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
