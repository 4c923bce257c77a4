/*
 * Shows a list of quotes or orders (Vendas) in a RecyclerView and opens the detail screen for the
 * tapped one. At creation it picks one source: a Firebase query for items assigned to the
 * logged-in separator, a list already held in VerificaCarrinhoOrcamento.listCarrinho, or a POST to
 * an HTTP API. The floating search view's menu changes the status filter, and its query text
 * reruns Firebase prefix searches by client or buyer name. Most loaders clear and refill the
 * shared imgList, build a new adapter, register this fragment as its click listener through
 * chamaClick and attach it. For a Comprador, finalized sales are then appended to the expedited
 * list.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaPedidosUsuarios;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.VerificaCarrinhoOrcamento;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListaOrcamentoFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    /**
     * Receives the status menu and the search text listeners registered in setarSearch.
     */
    private FloatingSearchView mSearchView;
    private RecyclerView recycler;
    /**
     * Empty-state card; only chamaOrcamentosSeparador switches it and the recycler between VISIBLE
     * and GONE.
     */
    private CardView crvListaVazia;
    /**
     * Replaced by each loader before its query runs; several loaders set reverse layout with stack
     * from end, so the last element of imgList is shown first.
     */
    private LinearLayoutManager linearLayoutManager;

    private AdapterListaPedidosUsuarios adapterListaPedidosUsuarios;
    /**
     * Rows shown and rows clicked must stay in step: onClickListener uses the tapped position as
     * an index into this list.
     */
    private List<Vendas> imgList;

    /**
     * Current status filter; the "Expedido" menu item stores "Finalizado" here, and only "Espera"
     * and "Finalizado" make typed text run a query.
     */
    private String statusVenda = "Espera";

    /**
     * Shown by getOrcamentoApi and dismissed in its success or error callback.
     */
    private ProgressDialog progressDialog;

    /**
     * Inflates the layout, wires the search view, then runs exactly one of the loaders, chosen by
     * user role, company settings and cart state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lista_orcamento, container, false);

        mSearchView = view.findViewById(R.id.floating_search_viewListaOrcamentos);

        recycler = view.findViewById(R.id.rcvFragmentListaOrcamento);
        crvListaVazia = view.findViewById(R.id.crvFragmentListaOrcamentosCarListaVazia);

        // Created before any loader runs, because the query callbacks clear and add to it.
        imgList = new ArrayList<>();

        // Records in a static field that the list screen is the one currently shown in
        // TelaListaOrcamento.
        TelaListaOrcamento.fragmentAtual = "Lista";

        setarSearch();

        // The separator path needs all four conditions. For example, a "Separador" user whose
        // company configuration has isSeparacaoSemEscolha true sees only their assigned items.
        // Otherwise a non-null cart list is shown as it is, otherwise a logged-in user gets the
        // API list, and with no user only a toast appears.
        if (Logado.usuarios != null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null
                && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isSeparacaoSemEscolha()
                && Logado.usuarios.getPermicao().equals("Separador")) {
            chamaOrcamentosSeparador();
        } else if (VerificaCarrinhoOrcamento.listCarrinho != null) {
            orcamentoVerificados();
        } else if (Logado.usuarios != null) {
            getOrcamentoApi(getContext());
        } else {
            Toast.makeText(getContext(), "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
        }

        return view;
    }

    /**
     * Menu titles are compared as plain strings. "Espera" reloads with an empty prefix, which
     * matches every name, and "Expedido" does the same for expedited sales. The two other titles
     * only record the status, so the query listener ignores text while they are selected.
     */
    private void setarSearch() {
        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                if (item.getTitle().equals("Espera")) {
                    statusVenda = "Espera";
                    chamaPedidos("");
                } else if (item.getTitle().equals("Separando")) {
                    statusVenda = "Separando";
                } else if (item.getTitle().equals("Aguardando Deposito")) {
                    statusVenda = "Aguardando Deposito";
                } else if (item.getTitle().equals("Expedido")) {
                    statusVenda = "Finalizado";

                    if (Logado.usuarios != null) {
                        chamaPedidosExpedidos("");
                    } else {
                        Toast.makeText(getContext(), "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Every text change starts a new one-shot query for the current status, using the new text
        // as a name prefix.
        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {

                if (newQuery != null) {
                    if (statusVenda.equals("Finalizado")) {
                        chamaPedidosExpedidos(newQuery);
                    } else if (statusVenda.equals("Espera")) {
                        if (Logado.usuarios != null) {
                            chamaPedidos(newQuery);
                        } else {
                            Toast.makeText(getContext(), "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the cart list without a query. The adapter is given listCarrinho itself, and imgList
     * becomes a copy with the same order, so click positions resolve to the same elements.
     */
    private void orcamentoVerificados() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        if (getContext() != null) {
            adapterListaPedidosUsuarios = new AdapterListaPedidosUsuarios(VerificaCarrinhoOrcamento.listCarrinho, getContext());
            chamaClick();
            recycler.setAdapter(adapterListaPedidosUsuarios);
            imgList = new ArrayList<>(VerificaCarrinhoOrcamento.listCarrinho);
        }
    }

    private void chamaOrcamentos() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);

        FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa")
                .child(Logado.usuarios.getEmpresas().getId()).limitToLast(500).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                imgList.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Vendas img = postSnapshot.getValue(Vendas.class);
                    if (Logado.usuarios.getPermicao().equals("Comprador")) {
                        if ((img.getClientes() != null
                                && img.getClientes().getId().equals(Logado.usuarios.getId()))
                                || (img.getIdCliente() != null
                                && img.getIdCliente().equals(Logado.usuarios.getId()))) {
                            imgList.add(img);
                        }
                    } else if (Logado.usuarios.getPermicao().equals("Separador")) {
                        imgList.add(img);
                    } else {
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrcamentoIndividual()) {
                                if (img.getVendedor() != null
                                        && Logado.usuarios.getId().equals(img.getVendedor().getId())) {
                                    imgList.add(img);
                                }
                            } else {
                                imgList.add(img);
                            }
                        } else {
                            imgList.add(img);
                        }
                    }
                }

                if (getContext() != null) {
                    adapterListaPedidosUsuarios = new AdapterListaPedidosUsuarios(imgList, getContext());
                    chamaClick();
                    recycler.setAdapter(adapterListaPedidosUsuarios);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Sends the company id and user id as a JSON POST with the session token. On success=true it
     * turns each element of the "data" array into a Vendas with Gson and shows the resulting list.
     */
    private void getOrcamentoApi(Context c) {
        // The dialog is shown before the request starts. Both callbacks dismiss it, but only while
        // the fragment still has a context.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Verificando...");
        progressDialog.show();
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);

        // A JSONException while building the body is only printed, and the request is still sent
        // with whatever fields were put.
        JSONObject dados = new JSONObject();
        try {
            dados.put("idEmpresa", Logado.usuarios.getEmpresas().getId());
            dados.put("idUsuario", Logado.usuarios.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A queue created for this single request; both callbacks stop it once the answer or the
        // error arrives.
        RequestQueue requestQueue = Volley.newRequestQueue(c);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://functions.example/api/pedidos/orcamentos",
                dados, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                requestQueue.stop();
                imgList.clear();
                if (getContext() != null) {
                    progressDialog.dismiss();
                }
                try {
                    // A missing "success" or "data" key throws JSONException, which ends in the
                    // catch block with a toast of its message. When success is false, nothing new
                    // is rendered.
                    boolean success = response.getBoolean("success");
                    if (success) {
                        if (getContext() != null) {
                            JSONArray listApi = response.getJSONArray("data");
                            for (int i = 0; i < listApi.length(); i++) {
                                Gson gson = new Gson();
                                // String.valueOf turns the JSONObject element back into JSON text
                                // for Gson. Example: a "data" array of 3 objects gives 3 items,
                                // and with the reversed layout the third one is shown at the top.
                                Vendas img = gson.fromJson(String.valueOf(listApi.get(i)), Vendas.class);
                                imgList.add(img);
                            }
                            if (getContext() != null) {
                                adapterListaPedidosUsuarios = new AdapterListaPedidosUsuarios(imgList, getContext());
                                chamaClick();
                                recycler.setAdapter(adapterListaPedidosUsuarios);
                            }

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println(error.getMessage());
                if (getContext() != null) {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }) {


            // Adds the bearer token from Logado.token and a JSON content type to every attempt of
            // this request.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        // Sets a 60000 ms timeout and a backoff multiplier of 0, so the timeout does not grow
        // between attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));
        requestQueue.add(request);
    }

    /**
     * Runs a one-shot name-prefix search over the company's waiting quotes and filters the results
     * by the user's role.
     */
    private void chamaPedidos(String change) {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);


        FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa")
                .child(Logado.usuarios.getEmpresas().getId())
                .orderByChild("clientes/nome")
                .startAt(change)
                .endAt(change + "\uf8ff")
                .limitToLast(50)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        imgList.clear();
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            Vendas img = postSnapshot.getValue(Vendas.class);
                            // A Comprador keeps only entries whose clientes.id or idCliente equals
                            // their id, and a Separador keeps all. Any other role keeps all unless
                            // the company has orcamento individual set, in which case idVendedor
                            // or vendedor.id must match.
                            if (Logado.usuarios.getPermicao().equals("Comprador")) {
                                if ((img.getClientes() != null
                                        && img.getClientes().getId().equals(Logado.usuarios.getId()))
                                        || (img.getIdCliente() != null
                                        && img.getIdCliente().equals(Logado.usuarios.getId()))) {
                                    imgList.add(img);
                                }
                            } else if (Logado.usuarios.getPermicao().equals("Separador")) {
                                imgList.add(img);
                            } else {
                                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrcamentoIndividual()) {
                                        if ((Logado.usuarios.getId().equals(img.getIdVendedor())
                                                || (img.getVendedor() != null
                                                && Logado.usuarios.getId().equals(img.getVendedor().getId())))) {
                                            imgList.add(img);
                                        }
                                    } else {
                                        imgList.add(img);
                                    }
                                } else {
                                    imgList.add(img);
                                }
                            }
                        }

                        if (getContext()!=null) {
                            adapterListaPedidosUsuarios = new AdapterListaPedidosUsuarios(imgList, getContext());

                            // This local manager shadows the field and is not reversed, so results
                            // appear in ascending name order. The field keeps the manager created
                            // at the start of the method.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                            recycler.setLayoutManager(linearLayoutManager);
                            chamaClick();
                            recycler.setAdapter(adapterListaPedidosUsuarios);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Runs a one-shot prefix search over the company's sales by buyer name. A Comprador then gets
     * their finalized sales appended to the same list.
     */
    private void chamaPedidosExpedidos(String change) {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);

        // Uses the same prefix range as chamaPedidos, but on "nomeComprador", and
        // limitToFirst(200) keeps the first 200 names in order.
        FirebaseDatabase.getInstance().getReference("VendasEsperaEmpresa")
                .child(Logado.usuarios.getEmpresas().getId())
                .orderByChild("nomeComprador")
                .startAt(change)
                .endAt(change + "\uf8ff")
                .limitToFirst(200)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        imgList.clear();
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            Vendas img = postSnapshot.getValue(Vendas.class);
                            // Unlike chamaPedidos, there is no Separador branch: every role other
                            // than Comprador goes through the seller rule.
                            if (Logado.usuarios.getPermicao().equals("Comprador")) {
                                if ((img.getClientes() != null
                                        && img.getClientes().getId().equals(Logado.usuarios.getId()))
                                        || (img.getIdCliente() != null
                                        && img.getIdCliente().equals(Logado.usuarios.getId()))) {
                                    imgList.add(img);
                                }
                            } else {
                                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrcamentoIndividual()) {
                                        if ((Logado.usuarios.getId().equals(img.getIdVendedor())
                                                || (img.getVendedor() != null
                                                && Logado.usuarios.getId().equals(img.getVendedor().getId())))) {
                                            imgList.add(img);
                                        }
                                    } else {
                                        imgList.add(img);
                                    }
                                } else {
                                    imgList.add(img);
                                }
                            }
                        }

                        if (getContext()!=null) {
                            adapterListaPedidosUsuarios = new AdapterListaPedidosUsuarios(imgList, getContext());

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                            recycler.setLayoutManager(linearLayoutManager);
                            chamaClick();
                            recycler.setAdapter(adapterListaPedidosUsuarios);

                            // The append must come after the new adapter is attached, because
                            // chamaPedidosExpedidosFinalizados notifies that adapter about the
                            // items it inserts.
                            if (Logado.usuarios.getPermicao().equals("Comprador")) {
                                if (Logado.usuarios.getEmpresas() != null) {
                                    chamaPedidosExpedidosFinalizados();
                                } else {
                                    Toast.makeText(getContext(), "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Reads the company's finalized sales whose idCliente equals the logged-in user and appends
     * them to imgList without clearing it. Its only caller invokes it for a Comprador.
     */
    private void chamaPedidosExpedidosFinalizados() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);

        FirebaseDatabase.getInstance().getReference("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId())
                .orderByChild("idCliente")
                .equalTo(Logado.usuarios.getId())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Stores the size before appending, so the notification covers only the
                        // new rows. Example: 7 expedited items plus 3 finalized ones give
                        // notifyItemRangeInserted(7, 3).
                        int inicio = imgList.size();
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            Vendas img = postSnapshot.getValue(Vendas.class);
                            if (Logado.usuarios.getPermicao().equals("Comprador")) {
                                if ((img.getClientes() != null
                                        && img.getClientes().getId().equals(Logado.usuarios.getId()))
                                        || (img.getIdCliente() != null
                                        && img.getIdCliente().equals(Logado.usuarios.getId()))) {
                                    imgList.add(img);
                                }
                            } else {
                                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrcamentoIndividual()) {
                                        if ((Logado.usuarios.getId().equals(img.getIdVendedor())
                                                || (img.getVendedor() != null
                                                && Logado.usuarios.getId().equals(img.getVendedor().getId())))) {
                                            imgList.add(img);
                                        }
                                    } else {
                                        imgList.add(img);
                                    }
                                } else {
                                    imgList.add(img);
                                }
                            }
                        }

                        if (getContext()!=null) {
                            // Reuses the adapter built by chamaPedidosExpedidos rather than
                            // creating a new one, so the expedited rows stay in place.
                            adapterListaPedidosUsuarios.notifyItemRangeInserted(inicio, imgList.size() - inicio);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Loads up to the last 200 quotes whose separacao/separador/id equals the user's id, one time,
     * and keeps those still in separation.
     */
    private void chamaOrcamentosSeparador() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);

        FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId())
                .orderByChild("separacao/separador/id")
                .equalTo(Logado.usuarios.getId())
                .limitToLast(200)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Counts the kept items so the empty card can be shown in place of the
                        // list. Example: 5 matches, of which 2 have status "Separando" or
                        // "Esperando Mercadoria", give contador 2, and the list stays visible.
                        int contador = 0;
                        imgList.clear();
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            Vendas img = postSnapshot.getValue(Vendas.class);
                            // Only these two statuses are kept; every other status is dropped.
                            if (img.getStatus().equals("Separando") || img.getStatus().equals("Esperando Mercadoria")) {
                                imgList.add(img);
                                contador += 1;
                            }
                        }

                        // Visibility is set before the context check, so it changes even if the
                        // adapter is not rebuilt.
                        if (contador < 1) {
                            crvListaVazia.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.VISIBLE);
                            crvListaVazia.setVisibility(View.GONE);
                        }

                        if (getContext()!=null) {
                            adapterListaPedidosUsuarios = new AdapterListaPedidosUsuarios(imgList, getContext());
                            chamaClick();
                            recycler.setAdapter(adapterListaPedidosUsuarios);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * The position indexes imgList, so the list must hold the same elements in the same order as
     * the adapter. The detail fragment receives the quote id, its status, the client id as "idU"
     * and the seller id as "idV".
     */
    @Override
    public void onClickListener(View view, int position) {
        Bundle bundle = new Bundle();
        DetalheOrcamentoFragment detalheOrcamentoFragment = new DetalheOrcamentoFragment();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        bundle.putString("id", imgList.get(position).getId());
        bundle.putString("status", imgList.get(position).getStatus());
        // Entries with a nested client take the client id from it and prefer the nested seller id,
        // falling back to idVendedor. Entries without one use the flat idCliente and idVendedor
        // fields.
        if (imgList.get(position).getClientes() != null) {
            bundle.putString("idU", imgList.get(position).getClientes().getId());
            bundle.putString("idV", imgList.get(position).getVendedor() != null
                    ? imgList.get(position).getVendedor().getId() : imgList.get(position).getIdVendedor());
        } else {
            bundle.putString("idU", imgList.get(position).getIdCliente());
            bundle.putString("idV", imgList.get(position).getIdVendedor());
        }
        detalheOrcamentoFragment.setArguments(bundle);
        // Replaces whatever is in frameLayoutOrcamento with the detail fragment, tagged
        // "Primeiro". The transaction is committed without addToBackStack.
        fragmentTransaction.replace(R.id.frameLayoutOrcamento, detalheOrcamentoFragment, "Primeiro");
        fragmentTransaction.commit();
        System.out.println(imgList.get(position).getId());
    }

    /**
     * Must run after adapterListaPedidosUsuarios is assigned: each new adapter starts without this
     * fragment as its click listener, so every loader calls this right after creating one.
     */
    private void chamaClick() {
        adapterListaPedidosUsuarios.setRecycleViewOnClickListenerHack3(this);
    }
}
