/*
 * Part of the stand-in for Firebase Authentication (not served here): the accounts of the sign-in
 * service (uid, e-mail, password, profile), the signed-in account and the id tokens handed out.
 */
package npcstore.local;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * criar accepts an e-mail that another account already uses and adds a second account for it,
 * whereas Firebase Authentication refuses such a sign-up with a user collision error.
 */
public final class Contas {

    private static final String ALFABETO = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom SORTE = new SecureRandom();

    public static final class Conta {
        public final String uid;
        public String email;
        public String senha;
        public String nome;
        public String foto;
        public String telefone;

        Conta(String uid, String email, String senha) {
            this.uid = uid;
            this.email = email;
            this.senha = senha;
        }
    }

    private final Map<String, Conta> porUid = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Conta> porCredencial = new HashMap<>();
    private Conta atual;

    public synchronized Conta porEmail(String email) {
        for (Conta c : porUid.values()) {
            if (c.email != null && c.email.toLowerCase(Locale.ROOT).equals(email.toLowerCase(Locale.ROOT))) return c;
        }
        return null;
    }

    public synchronized Conta criar(String email, String senha) {
        Conta c = new Conta(aleatorio(28), email.toLowerCase(Locale.ROOT), senha);
        porUid.put(c.uid, c);
        return c;
    }

    /** The account of an outside provider's token (Facebook): made on its first sign-in, with no e-mail, password or profile. */
    public synchronized Conta porCredencial(String provedor, String token) {
        return porCredencial.computeIfAbsent(provedor + ":" + token, k -> adicionar(aleatorio(28), null, null));
    }

    synchronized Conta adicionar(String uid, String email, String senha) {
        Conta c = new Conta(uid, email, senha);
        porUid.put(uid, c);
        return c;
    }

    public synchronized Conta getAtual() {
        return atual;
    }

    public synchronized void setAtual(Conta c) {
        atual = c;
    }

    /**
     * Tokens handed out here never expire and stay valid until limpar, whereas Firebase id tokens
     * expire after an hour and must be refreshed.
     */
    public synchronized String novoToken(Conta c) {
        String token = aleatorio(40);
        tokens.put(token, c.uid);
        return token;
    }

    public synchronized String uidDoToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    synchronized void limpar() {
        porUid.clear();
        tokens.clear();
        porCredencial.clear();
        atual = null;
    }

    public static String aleatorio(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) sb.append(ALFABETO.charAt(SORTE.nextInt(ALFABETO.length())));
        return sb.toString();
    }
}
