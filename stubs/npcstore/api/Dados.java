/*
 * Part of the stand-in for the app's own HTTP backend (not served here): how its endpoints reach
 * the Realtime Database that the app uses. Reads take the stored tree (npcstore.local) as it is;
 * writes go through the ordinary FirebaseDatabase API, so the app's listeners fire as they do when
 * the real backend writes to the real database. The server holds the tree's lock while it answers
 * a request, so each endpoint's read-then-write is atomic, as the backend's transactions are.
 * Also the dates in the app's formats (util.DataHora) and the reading of JSON numbers.
 */
package npcstore.api;

import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import npcstore.local.BaseLocal;
import npcstore.local.Mapeador;

final class Dados {

    private Dados() {
    }

    /** The node at a path ("A/b/c"), as maps, strings, numbers and booleans; null when absent. */
    static Object ler(String caminho) {
        return BaseLocal.banco().ler(segmentos(caminho));
    }

    /** A changeable copy of the map at a path (maps inside it copied too); null when absent. */
    static Map<String, Object> mapa(String caminho) {
        return copia(ler(caminho));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copia(Object no) {
        if (!(no instanceof Map)) return null;
        Map<String, Object> c = new TreeMap<>(Mapeador.ORDEM_CHAVES);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) no).entrySet()) {
            c.put(e.getKey(), e.getValue() instanceof Map ? copia(e.getValue()) : e.getValue());
        }
        return c;
    }

    /** The child map of a map, created when absent. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> filho(Map<String, Object> m, String chave) {
        Object f = m.get(chave);
        if (!(f instanceof Map)) {
            f = new TreeMap<String, Object>(Mapeador.ORDEM_CHAVES);
            m.put(chave, f);
        }
        return (Map<String, Object>) f;
    }

    /** The map children of a map by key, the same objects (none when it is absent). */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> filhos(Object m) {
        Map<String, Map<String, Object>> l = new LinkedHashMap<>();
        if (m instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) m).entrySet()) {
                if (e.getValue() instanceof Map) l.put(e.getKey(), (Map<String, Object>) e.getValue());
            }
        }
        return l;
    }

    static void gravar(String caminho, Object valor) {
        FirebaseDatabase.getInstance().getReference(caminho).setValue(valor);
    }

    static String novaChave() {
        return FirebaseDatabase.getInstance().getReference().push().getKey();
    }

    static double numero(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    static long inteiro(Object v) {
        return v instanceof Number ? Math.round(((Number) v).doubleValue()) : 0;
    }

    static String texto(Object v) {
        return v instanceof String ? (String) v : null;
    }

    /** A field of a map inside a map: texto(m.get(a).get(b)). */
    @SuppressWarnings("unchecked")
    static Object campo(Map<String, Object> m, String... chaves) {
        Object v = m;
        for (String k : chaves) v = v instanceof Map ? ((Map<String, Object>) v).get(k) : null;
        return v;
    }

    /** A user as the app finds one: Usuarios/<uid>, else the online customer ClientesOnlineWeb/<uid>. */
    static Map<String, Object> usuario(String uid) {
        Map<String, Object> u = mapa("Usuarios/" + uid);
        return u != null ? u : mapa("ClientesOnlineWeb/" + uid);
    }

    /** The company of a user (Dados.usuario): its empresas/id. */
    static String empresaDoUsuario(String uid) {
        return uid == null ? null : texto(campo(usuario(uid), "empresas", "id"));
    }

    /** A new map with the given keys and values, in that order (null values left out). */
    static Map<String, Object> registro(Object... chavesValores) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < chavesValores.length; i += 2) {
            if (chavesValores[i + 1] != null) m.put((String) chavesValores[i], chavesValores[i + 1]);
        }
        return m;
    }

    /** data, hora, dataLista and timeStamp of now, as util.DataHora writes them. */
    static void carimbar(Map<String, Object> m) {
        m.put("data", agora("dd/MM/yyyy"));
        m.put("hora", agora("HH:mm:ss"));
        m.put("dataLista", Long.parseLong(agora("yyyyMMdd")));
        m.put("timeStamp", Long.parseLong(agora("yyyyMMddHHmmss")));
    }

    static String agora(String formato) {
        return new SimpleDateFormat(formato).format(new Date());
    }

    private static List<String> segmentos(String caminho) {
        List<String> l = new ArrayList<>();
        for (String s : Arrays.asList(caminho.split("/"))) if (!s.isEmpty()) l.add(s);
        return l;
    }
}
