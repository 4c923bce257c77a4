/*
 * Stand-in for the app's own HTTP backend (not served here): the server behind the seven
 * placeholder hosts of the app's API URLs, on this machine, working on the same Realtime Database
 * stand-in as the app. It answers over HTTPS on port 443 (the URLs name no port), at the address
 * those host names resolve to: the build writes a hosts file that maps them to this machine
 * (JVM property jdk.net.hosts.file) and a certificate for them that the JVM trusts
 * (javax.net.ssl.trustStore); the server's key is in the PKCS12 file named by the property
 * "npcstore.api.chaves" (default target/api/servidor.p12, password "npcstore").
 *
 * iniciar() starts it once per process and may be called any number of times. Each Robolectric
 * sandbox of a process has its own database, and the port can be bound only once, so the one
 * server (kept in the system properties, which all sandboxes share) answers from the database of
 * the sandbox that called iniciar() last.
 *
 * The user is the one the bearer token (Authorization header) was issued for by the Auth
 * stand-in. Answers are JSON objects; business errors are HTTP 200 with "success": false (or
 * "sucesso": false) and a readable "message" ("mensagem"), which is what the app shows.
 */
package npcstore.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import npcstore.local.BaseLocal;

public final class ServidorApi {

    public static final String PROPRIEDADE_CHAVES = "npcstore.api.chaves";
    /** One of the app's API hosts: the server listens where it resolves to. */
    static final String HOST = "functions.example";
    static final int PORTA = 443;
    private static final String SENHA = "npcstore";
    private static final String SERVIDOR = "npcstore.api.servidor";
    private static final String ROTAS = "npcstore.api.rotas";

    private static final AtomicLong RECEBIDAS = new AtomicLong();
    private static final AtomicLong RESPONDIDAS = new AtomicLong();

    private ServidorApi() {
    }

    /** Calls received so far (for tests: the app's answers still on their way). */
    public static long recebidas() {
        return RECEBIDAS.get();
    }

    /** Calls answered so far. */
    public static long respondidas() {
        return RESPONDIDAS.get();
    }

    public static void iniciar() {
        Properties p = System.getProperties();
        synchronized (p) {
            HttpsServer servidor = (HttpsServer) p.get(SERVIDOR);
            if (servidor == null) {
                servidor = criar();
                servidor.start();
                p.put(SERVIDOR, servidor);
            }
            if (!(p.get(ROTAS) instanceof Rotas)) {
                if (p.get(ROTAS) != null) servidor.removeContext("/");
                Rotas rotas = new Rotas();
                servidor.createContext("/", rotas);
                p.put(ROTAS, rotas);
            }
        }
    }

    private static HttpsServer criar() {
        String arquivo = System.getProperty(PROPRIEDADE_CHAVES, "target/api/servidor.p12");
        try (InputStream in = new FileInputStream(arquivo)) {
            KeyStore chaves = KeyStore.getInstance("PKCS12");
            chaves.load(in, SENHA.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(chaves, SENHA.toCharArray());
            // The default TLS provider: under Robolectric that is Conscrypt, which breaks SunJSSE.
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            HttpsServer servidor = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(HOST), PORTA), 0);
            servidor.setHttpsConfigurator(new HttpsConfigurator(tls));
            return servidor;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Cannot start the API server (keys " + arquivo + ", host " + HOST
                    + " via jdk.net.hosts.file, port " + PORTA + ")", e);
        }
    }

    /** A business error: success false and the message the app shows. */
    static JSONObject erro(String mensagem) {
        return resposta(false, mensagem);
    }

    static JSONObject resposta(boolean sucesso, String mensagem) {
        JSONObject r = new JSONObject();
        try {
            r.put("success", sucesso);
            r.put("message", mensagem);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return r;
    }

    /** Reads the request, finds its endpoint and answers with its JSON object. */
    private static final class Rotas implements HttpHandler {

        @Override
        public void handle(HttpExchange troca) throws IOException {
            RECEBIDAS.incrementAndGet();
            int status = 200;
            JSONObject resposta;
            try {
                String corpo = new String(troca.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                JSONObject pedido = corpo.isEmpty() ? new JSONObject() : new JSONObject(corpo);
                String autorizacao = troca.getRequestHeaders().getFirst("Authorization");
                String uid = autorizacao != null && autorizacao.startsWith("Bearer ")
                        ? BaseLocal.uidDoToken(autorizacao.substring(7)) : null;
                String metodo = troca.getRequestMethod();
                String rota = metodo + " " + troca.getRequestURI().getPath();
                if (uid == null) {
                    status = 401;
                    resposta = erro("Sessão expirada, entre novamente");
                } else {
                    synchronized (BaseLocal.banco()) {
                        resposta = atender(rota, pedido, uid);
                    }
                    if (resposta == null) {
                        status = 404;
                        resposta = erro("Rota não encontrada: " + rota);
                    }
                }
            } catch (JSONException e) {
                status = 400;
                resposta = erro("JSON inválido: " + e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                resposta = erro(e.toString());
            }
            byte[] bytes = resposta.toString().getBytes(StandardCharsets.UTF_8);
            troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            troca.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = troca.getResponseBody()) {
                out.write(bytes);
            }
            RESPONDIDAS.incrementAndGet();
        }

        private static JSONObject atender(String rota, JSONObject p, String uid) throws JSONException {
            switch (rota) {
                case "POST /api/carrinho/id": return Carrinhos.ler(p);
                case "POST /api/carrinho": return Carrinhos.adicionar(p, false, false);
                case "POST /api/carrinho/adicionarTodos": return Carrinhos.adicionar(p, true, false);
                case "POST /api/carrinho/adicionarDinamico": return Carrinhos.adicionar(p, false, true);
                case "POST /api/carrinho/adicionarTodosDinamico": return Carrinhos.adicionar(p, true, true);
                case "POST /api/carrinho/excluirProdutos": return Carrinhos.excluir(p, false);
                case "POST /api/carrinho/excluirProdutosDinamicos": return Carrinhos.excluir(p, true);
                case "POST /api/carrinho/finalizar": return Carrinhos.finalizar(p, uid);
                case "POST /api/produtos/estoque": return Estoque.mover(p);
                case "POST /api/pedidos/finalizar": return Pedidos.finalizar(p, uid);
                case "POST /api/pedidos/orcamentos": return Pedidos.orcamentos(p);
                case "POST /api/relatorio/comissao": return Pedidos.comissao(p);
                case "GET /api/caixa/id": return Caixa.aberto(uid);
                case "POST /api/caixa": return Caixa.fechar(p, uid);
                default:
                    if (rota.startsWith("GET /api/caixa/fechado/")) {
                        return Caixa.fechado(rota.substring("GET /api/caixa/fechado/".length()), uid);
                    }
                    return null;
            }
        }
    }
}
