/*
 * Calls the store's HTTP endpoints for stock changes and cart removals through one shared Volley
 * queue, each as a POST with a JSON body and Logado.token as a bearer header. Requests are
 * asynchronous: the methods return at once, and results arrive in listener callbacks that log
 * errors and server messages and show them as toasts. After a successful response, the two
 * cart-removal methods list every color and size of the removed product and, depending on company
 * settings, pass the list to baixarEstoqueApi with somar true to put those units back in stock.
 * atualizarToken refreshes Logado.token in the background, and each request uses whatever token is
 * set when its headers are built.
 */
package com.jallano.npcstore.carneiro.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiNpc {

    /**
     * Created lazily by fila and then shared by every request; being static, it lives as long as
     * the process.
     */
    private static RequestQueue fila;

    /** One request queue for the whole app, on the application context, so no call leaves its own threads running. */
    public static RequestQueue fila(Context ctx) {
        if (fila == null) {
            // Keeps the application context rather than ctx itself, so the static queue does not
            // hold on to an Activity or other short-lived context passed in.
            fila = Volley.newRequestQueue(ctx.getApplicationContext());
        }
        return fila;
    }

    /**
     * Posts a batch of per-size stock changes. tamanhosJson holds objects with idP, idC, idT, qnt,
     * nomeTamanho and nomeCor, as built by the cart-removal methods below. somar true asks the
     * server to add the quantities, and categoria labels the change. Results go only to the log
     * and to toasts; nothing is returned to the caller.
     */
    public static void baixarEstoqueApi(JSONArray tamanhosJson, String usuario, String idEmpresaDestino, final Context ctx, String categoria, boolean somar, String idEmpresa){
        JSONObject dadosEnviar = new JSONObject();

        // With non-null keys and these value types put cannot throw, so the catch only satisfies
        // the checked exception.
        try{
            dadosEnviar.put("idEmpresaDestino", idEmpresaDestino);
            dadosEnviar.put("idEmpresa", idEmpresa);
            dadosEnviar.put("idUsuario", usuario);
            dadosEnviar.put("tamanhos", tamanhosJson);
            dadosEnviar.put("somar", somar);
            dadosEnviar.put("categoria", categoria);
        }catch (JSONException e){
            e.printStackTrace();
        }

        // fila needs a non-null Context, so ctx must not be null here even though the listeners
        // check it.
        RequestQueue requestQueue = fila(ctx);
        String url = "https://cloudfunctions.example/api/produtos/estoque";
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, dadosEnviar, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // With success false and a Context present, the server's message is shown and
                    // nothing else happens.
                    if (!response.getBoolean("success")) {
                        if (ctx != null) {
                            Toast.makeText(ctx, response.getString("message"), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    System.out.println("Baixa no estoque ok");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ctx, e.getMessage() , Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println(error.getMessage());

                if(ctx != null){
                    Toast.makeText(ctx, error.getMessage() , Toast.LENGTH_LONG).show();
                }

            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        // 60-second timeout; a retry count of -1 leaves Volley no retries, so a timed-out POST is
        // not sent a second time by the queue.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Asks the server to remove product idProduto from customer idUsuario's cart at store idLoja.
     * On a successful response it may return the units to stock through baixarEstoqueApi, using
     * produtoCarrinho as the list of removed sizes. That call sends idLoja as idEmpresaDestino and
     * the logged-in user's company as idEmpresa.
     */
    public static void removerProdutoCarrinho(String idUsuario, String idLoja, String idProduto, final Context ctx, ProdutoCarrinhoGrade produtoCarrinho){
        JSONObject dadosEnviar = new JSONObject();

        try{
            dadosEnviar.put("idEmpresa", idLoja);
            dadosEnviar.put("idCliente", idUsuario);
            dadosEnviar.put("idP", idProduto);
        }catch (JSONException e){
            e.printStackTrace();
        }

        RequestQueue requestQueue = fila(ctx);
        String url = "https://cloudfunctions.example/api/carrinho/excluirProdutos";
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, dadosEnviar, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // If success is false and ctx is set, the stock step is skipped.
                    if (!response.getBoolean("success")) {
                        if (ctx != null) {
                            Toast.makeText(ctx, response.getString("message"), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // Without company settings, no stock is returned.
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {

                            // One entry per size, so a product with one color holding sizes of 2
                            // and 1 units gives two entries, and the server adds 2 and 1 back.
                            JSONArray jsonArray = new JSONArray();
                            for (Cor c : produtoCarrinho.getCor().values()) {

                                for (Tamanho t : c.getTamanho().values()) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("idP",produtoCarrinho.getId());
                                        jsonObject.put("idC",c.getId());
                                        jsonObject.put("idT",t.getId());
                                        jsonObject.put("qnt",t.getQnt());
                                        jsonObject.put("nomeTamanho", t.getNomeTamanho());
                                        jsonObject.put("nomeCor", t.getNomeCor());
                                        jsonArray.put(jsonObject);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }

                            // This second request is queued only after the removal succeeded,
                            // labelled "Exclusão Carrinho".
                            baixarEstoqueApi(jsonArray, Logado.usuarios.getId(), idLoja, ctx, "Exclusão Carrinho", true, Logado.usuarios.getEmpresas().getId());

                        } else if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline() && Logado.web) {

                            if(!Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {

                                // Same list and call as above, reached when
                                // isAtualizarEstoqueAoAdicionar is off but
                                // isNaoVenderSemEstoqueOnline holds and Logado.web is set.
                                JSONArray jsonArray = new JSONArray();
                                for (Cor c : produtoCarrinho.getCor().values()) {

                                    for (Tamanho t : c.getTamanho().values()) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("idP",produtoCarrinho.getId());
                                            jsonObject.put("idC",c.getId());
                                            jsonObject.put("idT",t.getId());
                                            jsonObject.put("qnt",t.getQnt());
                                            jsonObject.put("nomeTamanho", t.getNomeTamanho());
                                            jsonObject.put("nomeCor", t.getNomeCor());
                                            jsonArray.put(jsonObject);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }

                                baixarEstoqueApi(jsonArray, Logado.usuarios.getId(), idLoja, ctx, "Exclusão Carrinho", true, Logado.usuarios.getEmpresas().getId());
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ctx, e.getMessage() , Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println(error.getMessage());

                if(ctx != null){
                    Toast.makeText(ctx, error.getMessage() , Toast.LENGTH_LONG).show();
                }

            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Same flow as removerProdutoCarrinho against a different endpoint, with the extra pasta field
     * in the body. Any stock returned is taken from carrinhoGrade.
     */
    public static void removerProdutoCarrinhoDinamico(String idUsuario, String idLoja, String idProduto, final Context ctx, String pasta, ProdutoCarrinhoGrade carrinhoGrade, String idLojaProprietario){

        JSONObject dadosEnviar = new JSONObject();

        try{
            dadosEnviar.put("idEmpresa", idLoja);
            dadosEnviar.put("idCliente", idUsuario);
            dadosEnviar.put("idP", idProduto);
            dadosEnviar.put("pasta", pasta);
        }catch (JSONException e){
            e.printStackTrace();
        }

        RequestQueue requestQueue = fila(ctx);
        String url = "https://cloudfunctions.example/api/carrinho/excluirProdutosDinamicos";
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, dadosEnviar, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (!response.getBoolean("success")) {
                        if (ctx != null) {
                            Toast.makeText(ctx, response.getString("message"), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // Stock is returned under the same settings as in removerProdutoCarrinho:
                    // isAtualizarEstoqueAoAdicionar, or else isNaoVenderSemEstoqueOnline together
                    // with Logado.web.
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {

                            JSONArray jsonArray = new JSONArray();
                            for (Cor c : carrinhoGrade.getCor().values()) {

                                for (Tamanho t : c.getTamanho().values()) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("idP",carrinhoGrade.getId());
                                        jsonObject.put("idC",c.getId());
                                        jsonObject.put("idT",t.getId());
                                        jsonObject.put("qnt",t.getQnt());
                                        jsonObject.put("nomeTamanho", t.getNomeTamanho());
                                        jsonObject.put("nomeCor", t.getNomeCor());
                                        jsonArray.put(jsonObject);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }

                            baixarEstoqueApi(jsonArray, Logado.usuarios.getId(), idLoja, ctx, "Exclusão Carrinho", true, Logado.usuarios.getEmpresas().getId());

                        } else if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline() && Logado.web) {

                            if(!Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {

                                JSONArray jsonArray = new JSONArray();
                                for (Cor c : carrinhoGrade.getCor().values()) {

                                    for (Tamanho t : c.getTamanho().values()) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("idP",carrinhoGrade.getId());
                                            jsonObject.put("idC",c.getId());
                                            jsonObject.put("idT",t.getId());
                                            jsonObject.put("qnt",t.getQnt());
                                            jsonObject.put("nomeTamanho", t.getNomeTamanho());
                                            jsonObject.put("nomeCor", t.getNomeCor());
                                            jsonArray.put(jsonObject);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }

                                baixarEstoqueApi(jsonArray, Logado.usuarios.getId(), idLoja, ctx, "Exclusão Carrinho", true, Logado.usuarios.getEmpresas().getId());
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ctx, e.getMessage() , Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println(error.getMessage());

                if(ctx != null){
                    Toast.makeText(ctx, error.getMessage() , Toast.LENGTH_LONG).show();
                }

            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        // Same 60-second, no-retry policy as the other requests.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Forces a fresh ID token from the signed-in user, since getIdToken(true) skips the cached
     * token, and stores it in Logado.token when the task succeeds. The method returns before the
     * token arrives, so a request sent right after can still carry the old one. With no user
     * signed in, or on failure, Logado.token is left as it was.
     */
    public static void atualizarToken(){
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        if(firebaseUser != null) {
            firebaseUser.getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                @Override
                public void onComplete(@NonNull Task<GetTokenResult> task) {
                    if (task.isSuccessful()) {
                        String idToken = task.getResult().getToken();
                        Logado.token = idToken;
                        System.out.println("Token atualizado");
                    }
                }
            });
        }
    }
}
