/*
 * Sends data-only push messages through the Firebase Cloud Messaging send endpoint with Volley.
 * chamaUsuario reads every token stored under TokenUsuarios/{id} and calls notificacao once per
 * token. notificacao addresses a single token and notificacaoTopico a topic; both build the same
 * data payload and hand it to enviarNotificacao, which posts it with the server-key header.
 * Responses, request errors, cancelled reads and JSON exceptions are all ignored, so callers get
 * no result.
 */
package com.jallano.npcstore.carneiro.util;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.entidades.TokenUsuarios;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UtilNotificacao {
    public static void chamaUsuario(String id, final String nome, final String imagen, final Context ctx, final String msg, final String titulo, final String tipo){
        FirebaseDatabase confere = FirebaseDatabase.getInstance();
        DatabaseReference  dbRefUsuario = confere.getReference("TokenUsuarios").child(id);
        dbRefUsuario.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A user can have several tokens, so each child under the id gets its own message;
                // no children means nothing is sent.
                for(DataSnapshot ds : dataSnapshot.getChildren()) {
                    TokenUsuarios u = ds.getValue(TokenUsuarios.class);
                    notificacao(nome, imagen, u.getToken(), ctx, msg, titulo,  tipo);
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    public static void notificacao(String nome, String imagen, String token, Context ctx,String msg, String titulo, String tipo){
        JSONObject json = new JSONObject();
        JSONObject notificacao = new JSONObject();

        try {
            // The payload keys go under "data" rather than "notification", so the receiving app
            // reads them itself, and renaming a key changes what that app gets.
            json.put("to", token);
            notificacao.put("Mensagem", msg);
            notificacao.put("titulo", titulo);
            notificacao.put("Nome", nome);
            notificacao.put("urlImagem", imagen);
            notificacao.put("tipo",  tipo);

            json.put("data", notificacao);
            String url = "https://fcm.googleapis.com/fcm/send";

            enviarNotificacao(url, json, ctx);
        } catch (Exception e) {

        }
    }

    public static void notificacaoTopico(String nome, String imagen, String topico, Context ctx,String msg, String titulo, String tipo){
        JSONObject json = new JSONObject();
        JSONObject notificacao = new JSONObject();

        try {
            // The "/topics/" prefix makes FCM deliver to every device subscribed to topico; for
            // example, topico "loja" becomes "/topics/loja".
            json.put("to", "/topics/" + topico);
            notificacao.put("Mensagem", msg);
            notificacao.put("titulo", titulo);
            notificacao.put("Nome", nome);
            notificacao.put("urlImagem", imagen);
            notificacao.put("tipo",  tipo);

            json.put("data", notificacao);
            String url = "https://fcm.googleapis.com/fcm/send";

            enviarNotificacao(url, json, ctx);
        } catch (Exception e) {

        }
    }

    public static void enviarNotificacao(String url, JSONObject json, Context ctx){
        RequestQueue queue = ApiNpc.fila(ctx);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                header.put("Authorization", "key=YOUR_FCM_SERVER_KEY");
                header.put("Content-Type", "application/json");

                return header;
            }
        };

        queue.add(request);
    }
}
