/*
 * Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not
 * served here): a location in the in-memory tree. Writes take effect at once; their Task<Void>
 * (the real play-services-tasks) is already complete. push() only makes a key: 8 characters of
 * time and 12 random ones from an alphabet in ASCII order, so keys sort by creation time (keys
 * made in the same millisecond count up). runTransaction runs doTransaction once, with the
 * current value, and stores its result atomically; onComplete gets the stored value later on the
 * main thread.
 */
package com.google.firebase.database;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import npcstore.local.Arvore;
import npcstore.local.BaseLocal;
import npcstore.local.Mapeador;

public class DatabaseReference extends Query {

    private static final String CARACTERES_CHAVE = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom SORTE = new SecureRandom();
    private static long ultimoTempo;
    private static final int[] ultimosSorteados = new int[12];

    DatabaseReference(List<String> caminho) {
        super(caminho);
    }

    public DatabaseReference child(String pathString) {
        List<String> c = new ArrayList<>(caminho);
        c.addAll(segmentos(pathString));
        return new DatabaseReference(c);
    }

    public DatabaseReference push() {
        return child(novaChave());
    }

    public String getKey() {
        return chave();
    }

    public Task<Void> setValue(Object value) {
        BaseLocal.banco().gravar(caminho, Mapeador.paraArvore(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void runTransaction(final Transaction.Handler handler) {
        Arvore arvore = BaseLocal.banco();
        DatabaseError erro = null;
        boolean confirmado = false;
        Object valor;
        synchronized (arvore) {
            try {
                Transaction.Result resultado = handler.doTransaction(new MutableData(arvore.ler(caminho)));
                arvore.gravar(caminho, resultado.dados.valor);
                confirmado = true;
            } catch (RuntimeException e) {
                Log.e("DatabaseReference", "doTransaction threw", e);
                erro = new DatabaseError(e.toString());
            }
            valor = arvore.ler(caminho);
        }
        final DatabaseError erroFinal = erro;
        final boolean confirmadoFinal = confirmado;
        final DataSnapshot snapshot = new DataSnapshot(getKey(), valor);
        BaseLocal.postar(new Runnable() {
            @Override
            public void run() {
                handler.onComplete(erroFinal, confirmadoFinal, snapshot);
            }
        });
    }

    private static synchronized String novaChave() {
        long agora = Math.max(System.currentTimeMillis(), ultimoTempo);
        if (agora == ultimoTempo) {
            int i = ultimosSorteados.length - 1;
            while (i >= 0 && ultimosSorteados[i] == CARACTERES_CHAVE.length() - 1) ultimosSorteados[i--] = 0;
            if (i >= 0) ultimosSorteados[i]++;
        } else {
            ultimoTempo = agora;
            for (int i = 0; i < ultimosSorteados.length; i++) ultimosSorteados[i] = SORTE.nextInt(CARACTERES_CHAVE.length());
        }
        char[] chave = new char[20];
        long t = agora;
        for (int i = 7; i >= 0; i--) {
            chave[i] = CARACTERES_CHAVE.charAt((int) (t % 64));
            t /= 64;
        }
        for (int i = 0; i < 12; i++) chave[8 + i] = CARACTERES_CHAVE.charAt(ultimosSorteados[i]);
        return new String(chave);
    }
}
