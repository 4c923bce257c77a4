/*
 * Shared state of the stand-ins for Firebase Realtime Database, Firestore and Authentication (none
 * of them served here): the database tree, the Firestore documents and the accounts of this
 * process, filled from the seed file the first time a stand-in is used.
 *
 * The seed file is named by the system property "npcstore.seed" (default stubs/seed.json, from
 * the working directory, i.e. the project root). It is JSON: "contas" lists the accounts
 * ({uid, email, senha, nome, foto}) and "banco" is the database tree.
 *
 * Public entry points for tests, the program's start and the HTTP backend stand-in:
 * reiniciar() drops all data, listeners and the signed-in user and reloads the seed;
 * uidDoToken(token) gives the uid an id token (FirebaseUser.getIdToken) was issued for, or null.
 */
package npcstore.local;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BaseLocal {

    public static final String PROPRIEDADE_SEMENTE = "npcstore.seed";

    private static final Arvore BANCO = new Arvore();
    private static final Arvore FIRESTORE = new Arvore();
    private static final Contas CONTAS = new Contas();
    private static volatile boolean carregado;

    private BaseLocal() {
    }

    public static synchronized void reiniciar() {
        String arquivo = System.getProperty(PROPRIEDADE_SEMENTE, "stubs/seed.json");
        JSONObject semente;
        try {
            semente = new JSONObject(new String(Files.readAllBytes(Paths.get(arquivo)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the seed file " + Paths.get(arquivo).toAbsolutePath(), e);
        }
        CONTAS.limpar();
        JSONArray contas = semente.optJSONArray("contas");
        for (int i = 0; contas != null && i < contas.length(); i++) {
            JSONObject c = contas.optJSONObject(i);
            Contas.Conta conta = CONTAS.adicionar(c.optString("uid"), c.optString("email"), c.optString("senha"));
            conta.nome = c.optString("nome", null);
            conta.foto = c.optString("foto", null);
        }
        BANCO.limpar(Mapeador.paraArvore(java(semente.opt("banco"))));
        FIRESTORE.limpar(null);
        carregado = true;
    }

    public static String uidDoToken(String token) {
        return contas().uidDoToken(token);
    }

    public static Arvore banco() {
        garantir();
        return BANCO;
    }

    public static Arvore firestore() {
        garantir();
        return FIRESTORE;
    }

    public static Contas contas() {
        garantir();
        return CONTAS;
    }

    /** Runs r later on the main thread, where Firebase delivers its callbacks. */
    public static void postar(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void garantir() {
        if (!carregado) {
            synchronized (BaseLocal.class) {
                if (!carregado) reiniciar();
            }
        }
    }

    private static Object java(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = ((JSONObject) json).keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, java(((JSONObject) json).opt(k)));
            }
            return m;
        }
        if (json instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) l.add(java(((JSONArray) json).opt(i)));
            return l;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
