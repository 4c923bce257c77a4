/*
 * Part of the stand-ins for Firebase Realtime Database and Firestore (not served here): one
 * in-memory tree of values (see Mapeador) with the observers that listeners hang on it.
 *
 * Nodes are never changed once stored: a write copies the maps along its path, so a value read
 * from the tree can be handed to a snapshot as it is. The tree object is also the lock that
 * makes a read-then-write (a transaction) atomic.
 */
package npcstore.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Arvore {

    /** Told of each write, inside the lock, with the path written. */
    public interface Observador {
        void mudou(List<String> caminho);
    }

    private Object raiz;
    /** Each observer, in the order hung, with the listener (its dono) it was hung for. */
    private final Map<Observador, Object> observadores = new LinkedHashMap<>();

    public synchronized Object ler(List<String> caminho) {
        Object no = raiz;
        for (String chave : caminho) {
            if (!(no instanceof Map)) return null;
            no = ((Map<?, ?>) no).get(chave);
        }
        return no;
    }

    /** Stores a value already in tree form (null removes) and tells the observers. */
    public synchronized void gravar(List<String> caminho, Object valor) {
        raiz = com(raiz, caminho, 0, valor);
        for (Observador o : new ArrayList<>(observadores.keySet())) o.mudou(caminho);
    }

    /** Hangs an observer on the tree for a listener (its dono) until esquecer(dono). */
    public synchronized void observar(Object dono, Observador o) {
        observadores.put(o, dono);
    }

    public synchronized void esquecer(Object dono) {
        observadores.values().removeIf(d -> d == dono);
    }

    public synchronized boolean observa(Object dono) {
        return observadores.containsValue(dono);
    }

    synchronized void limpar(Object novaRaiz) {
        observadores.clear();
        raiz = novaRaiz;
    }

    private static Object com(Object no, List<String> caminho, int i, Object valor) {
        if (i == caminho.size()) return valor;
        TreeMap<String, Object> copia = Mapeador.copia(no);
        Object filho = com(copia.get(caminho.get(i)), caminho, i + 1, valor);
        if (filho == null) copia.remove(caminho.get(i));
        else copia.put(caminho.get(i), filho);
        return copia.isEmpty() ? null : copia;
    }

    /** Whether a write at one path can change what is seen at the other: one contains the other. */
    public static boolean relacionados(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }
}
