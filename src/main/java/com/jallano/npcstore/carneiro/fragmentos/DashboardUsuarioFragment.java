/*
 * Builds a dashboard screen for the logged-in user held in Logado, filling its cards with live
 * totals from Firebase Realtime Database and a budget count fetched over HTTP with Volley.
 * onCreateView binds the views. Depending on the user's permissions and the company settings, it
 * then registers database listeners through ouvir and reveals the cash-related cards, and each
 * listener recomputes its card whenever the queried data changes. Every persistent listener is
 * recorded in ouvidos so that onDestroyView can detach it, and the Volley queue is stopped there
 * too. Two dialogs write records back: a cash withdrawal and the cash float, the latter gated by a
 * manager password read once from the database.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaFechamentocaixa;
import com.jallano.npcstore.carneiro.Telas.TelaFinalizarVendas;
import com.jallano.npcstore.carneiro.Telas.TelaListaComissao;
import com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento;
import com.jallano.npcstore.carneiro.Telas.TelaListaServicos;
import com.jallano.npcstore.carneiro.Telas.TelaListaVendasDashboardVendedor;
import com.jallano.npcstore.carneiro.entidades.FundoCaixa;
import com.jallano.npcstore.carneiro.entidades.Sangria;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.FormatData;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose data is scoped by Logado.usuarios, its company id and its user id; the callbacks
 * below read that session object each time they fire, so it must stay set while the view lives.
 */
public class DashboardUsuarioFragment extends Fragment {
    /**
     * Text fields written by the database callbacks and the HTTP response; they belong to the
     * current view and are rebound on each onCreateView.
     */
    private TextView txtSaldoDia,txtOrcamento,txtVendas,txtValorCaixa,txtCaixaStatus,txtPorcentagem,txtPorcentagemMes, txtSangria, txtFundo;
    private CardView crvOrcamento;
    private CardView crvCaixa;
    private CardView crvFecharCaixa;
    private CardView crvPorcentagem;
    private CardView crvPorcentagemMes;
    private CardView crvSangria, crvVendas, crvFundo;
    private CardView crvOrdemServico;
    /**
     * Kept as fields so the save handlers can dismiss them after writing; each click builds a new
     * Dialog and overwrites the field.
     */
    private Dialog dialogSangria, dialogFundo;
    /**
     * Created lazily by getOrcamentoApi and stopped and set to null in onDestroyView, so each new
     * view builds a fresh queue.
     */
    private RequestQueue queue;
    /** Each listener that onDestroyView removes, with the query it listens to. */
    private final Map<ValueEventListener, Query> ouvidos = new HashMap<>();

    /**
     * Inflates the layout, binds every view, then starts the data loads and wires the card clicks.
     * The cash cards and their four listeners are set up only when the permission object allows
     * finalizing sales on mobile, and the monthly sales listener and budget request run for any
     * logged-in user.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_usuario,container,false);
        txtSaldoDia = view.findViewById(R.id.txtFragmentDashboardSaldoDia);
        txtOrcamento = view.findViewById(R.id.txtFragmentDashboardOrcamento);
        txtVendas = view.findViewById(R.id.txtFragmentDashboardVendas);
        txtValorCaixa = view.findViewById(R.id.txtFragmentDashboardUsuariosCaixa);
        txtCaixaStatus = view.findViewById(R.id.txtFragmentDashboardUsuariosCaixaStatus);
        txtPorcentagem = view.findViewById(R.id.txtFragmentDashboardPorcentagemDia);
        txtSangria = view.findViewById(R.id.txtFragmentDashboardValorSangria);
        txtPorcentagemMes = view.findViewById(R.id.txtFragmentDashboardPorcentagemMes);
        txtFundo = view.findViewById(R.id.txtFragmentDashboardValorFundo);
        crvOrcamento = view.findViewById(R.id.crdFragmentDashboardUsuarioOrcamento);
        crvCaixa = view.findViewById(R.id.crdFragmentDashboardUsuarioCaixa);
        crvFecharCaixa = view.findViewById(R.id.crdFragmentDashboardUsuarioFecharCaixa);
        crvPorcentagem = view.findViewById(R.id.crdFragmentDashboardUsuarioPorcentagem);
        crvPorcentagemMes = view.findViewById(R.id.crdFragmentDashboardUsuarioPorcentagemMes);
        crvSangria = view.findViewById(R.id.crdFragmentDashboardUsuarioSangria);
        crvVendas = view.findViewById(R.id.crdFragmentDashboardUsuarioListaVendas);
        crvFundo = view.findViewById(R.id.crdFragmentDashboardUsuarioFundoCaixa);
        crvOrdemServico = view.findViewById(R.id.crdFragmentDashboardUsuarioOrdemServico);


        // The user and its permission object must both be present; otherwise the cash, withdrawal
        // and float cards keep the visibility the layout gives them and none of their listeners
        // are registered.
        if (Logado.usuarios != null && Logado.usuarios.getObPermicao() != null){
            if (Logado.usuarios.getObPermicao().isFinalizarVendaMobile()){
                chamaListaCaixa();
                buscaPagamentos();
                buscaSangria();
                buscarValorFundo();
                crvFecharCaixa.setVisibility(View.VISIBLE);
                crvCaixa.setVisibility(View.VISIBLE);
                crvSangria.setVisibility(View.VISIBLE);
                crvFundo.setVisibility(View.VISIBLE);
            }

            // The service-order card depends on company settings, not on a user permission; a null
            // settings object leaves it as the layout defines it.
            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrdemServicos()){
                crvOrdemServico.setVisibility(View.VISIBLE);
            }
        }

        // These two loads run independently of the permission checks above, for any user who is
        // logged in.
        if (Logado.usuarios != null){
            somaValorTotalMes();
            getOrcamentoApi(getContext());
        }else{
            // getContext is null once the fragment is detached, so the toast is skipped then.
            if (getContext() != null) {
                Toast.makeText(getContext(), "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
            }
        }


        // Each card click only starts another screen; no data is passed except for the commission
        // card below.
        crvOrcamento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaListaOrcamento.class);
                startActivity(intent);
            }
        });

        crvVendas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaListaVendasDashboardVendedor.class);
                startActivity(intent);
            }
        });

        crvCaixa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaFinalizarVendas.class);
                startActivity(intent);
            }
        });

        crvFecharCaixa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaFechamentocaixa.class);
                startActivity(intent);
            }
        });

        // Passes the logged-in user's id to the commission list screen under the extra key id.
        crvPorcentagemMes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaListaComissao.class);
                intent.putExtra("id",Logado.usuarios.getId());
                startActivity(intent);
            }
        });

        crvSangria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caixaSangria();
            }
        });

        // The float dialog is not opened directly: buscarSenha first reads the manager password
        // and opens the dialog only when one is stored.
        crvFundo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buscarSenha();
            }
        });

        crvOrdemServico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaListaServicos.class);
                startActivity(intent);
            }
        });

        return  view;
    }

    /**
     * Detaches every listener registered through ouvir from the query it was added to, then
     * empties the map so a later view starts with none. Stopping the queue and setting it to null
     * makes getOrcamentoApi build a new one next time. Without this, the listeners would keep
     * firing and writing into views of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (Map.Entry<ValueEventListener, Query> ouvido : ouvidos.entrySet()) {
            ouvido.getValue().removeEventListener(ouvido.getKey());
        }
        ouvidos.clear();
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }

    /** A listener that onDestroyView removes. */
    private void ouvir(Query consulta, ValueEventListener ouvinte) {
        // The listener is the map key; each caller passes a new anonymous listener, so entries
        // never collide and each one is removed exactly once in onDestroyView.
        ouvidos.put(ouvinte, consulta);
        consulta.addValueEventListener(ouvinte);
    }

    /**
     * Opens a fresh withdrawal dialog on each click. Saving needs both the reason and the amount
     * to be non-empty; an amount that does not parse shows a toast and leaves the dialog open for
     * another try.
     */
    private void caixaSangria(){
        dialogSangria = new Dialog(getContext());
        dialogSangria.setContentView(R.layout.layout_caixa_sangria);
        dialogSangria.setTitle("");
        EditText txtMotivo = dialogSangria.findViewById(R.id.txtLayoutCaixaSangriaMotivo);
        EditText txtValor = dialogSangria.findViewById(R.id.txtLayoutCaixaSangriaValor);
        Button btnSalvar = dialogSangria.findViewById(R.id.btnLayoutCaixaSangriaSalvar);
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtMotivo.getText().toString().isEmpty() || txtValor.getText().toString().isEmpty()){
                    Toast.makeText(getContext(),"Digite a os campos!!!",Toast.LENGTH_SHORT).show();
                } else {
                    double valor;
                    try {
                        // A comma is accepted as the decimal separator, so "12,50" becomes 12.5;
                        // an entry with both a dot and a comma, such as "1.234,50", turns into two
                        // dots and fails to parse.
                        valor = Double.parseDouble(txtValor.getText().toString().replace(",","."));
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(),"Valor inválido!!!",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    salvarSangria(txtMotivo.getText().toString(), valor);
                }
            }
        });
        dialogSangria.show();
    }

    /**
     * Writes one withdrawal under Sangria, then company id, then a new key. The key comes from
     * push() on the root Sangria reference; push creates the id on the device, so it is known
     * before the write and is also stored inside the record. dataLista is parsed to int from
     * DataHora, so that string must be purely numeric.
     */
    private void salvarSangria(String motivo, double valor){
        Sangria sangria = new Sangria();
        sangria.setMotivo(motivo);
        sangria.setValor(valor);
        sangria.setIdUsuario(Logado.usuarios.getId());
        sangria.setData(DataHora.getData());
        sangria.setHora(DataHora.getHora());
        sangria.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("Sangria");
        sangria.setId(reference.push().getKey());
        // The dialog is dismissed right after this call, without waiting for the write to finish.
        reference.child(Logado.usuarios.getEmpresas().getId()).child(sangria.getId()).setValue(sangria);
        dialogSangria.dismiss();
    }

    private void buscaSangria(){
      // Listens to the company's withdrawals whose data field equals today's DataHora.getData(),
      // and sums only those whose idUsuario is the logged-in user; for example, records of 10.0
      // and 5.5 for this user and 20.0 for another show 15.5. The user filter runs on the device
      // because a database query can order by only one child.
      ouvir(FirebaseDatabase.getInstance().getReference("Sangria").child(Logado.usuarios.getEmpresas().getId()).orderByChild("data")
              .equalTo(DataHora.getData()), new ValueEventListener() {
          @Override
          public void onDataChange(@NonNull DataSnapshot snapshot) {
              // Reset on every callback because each snapshot carries the full current result set,
              // not just the changes.
              double valorTotal = 0;
              for (DataSnapshot ds  : snapshot.getChildren()){
                  Sangria sangria = ds.getValue(Sangria.class);
                  if (sangria.getIdUsuario().equals(Logado.usuarios.getId())){
                      valorTotal += sangria.getValor();
                  }
              }

              // With no matching records the loop adds nothing and the card shows zero.
              txtSangria.setText(Dinheiro.getDinheiro(valorTotal));
          }

          @Override
          public void onCancelled(@NonNull DatabaseError error) {

          }
      });
    }

    /**
     * Listens to the company's VendasLite reports whose dataLista falls between the month's first
     * and last values from FormatData. For the seller whose idVendedor matches the user, it
     * derives the count and net total of today's sales, then sets the daily balance, commission
     * and sales-count cards according to the user's permission and the company's commission
     * setting.
     */
    private void somaValorTotalMes() {
        ouvir(FirebaseDatabase.getInstance().getReference("RelatoriosNovos").child(Logado.usuarios.getEmpresas().getId()).child("VendasLite")
                .orderByChild("dataLista").startAt(FormatData.gerarMesInicial(DataHora.getDataLista())).endAt(FormatData.gerarMesFinal(DataHora.getDataLista())),
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()){
                            double valorTotalMes = 0;
                            double valorTotalDia = 0;
                            int cont = 0;
                            for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                Vendas vendas = ds.getValue(Vendas.class);
                                double porcertagem;
                                if (vendas.getIdVendedor().equals(Logado.usuarios.getId())) {
                                    valorTotalMes += vendas.getValorVenda();
                                    porcertagem = vendas.getValorVenda() - vendas.getValorDesconto();
                                }
                                // only today's sales of this seller count towards the day total
                                if (Integer.parseInt(DataHora.getDataLista()) == vendas.getDataLista() && vendas.getIdVendedor().equals(Logado.usuarios.getId())){
                                    // Net value is the sale minus its discount; for example, 100.0
                                    // with a 15.0 discount adds 85.0, and cont counts the same
                                    // sales for the sales card.
                                    valorTotalDia += vendas.getValorVenda() - vendas.getValorDesconto();
                                    cont +=1;
                                }
                                if (vendas.isVendaParcelada()){
                                    System.out.println("ID PARCELADA: " + vendas.getId());
                                }
                            }

                            // The screen is updated only while the fragment has an activity, since
                            // the callback can arrive after it is detached.
                            if (getActivity() != null) {
                                if (Logado.usuarios.getObPermicao() != null && Logado.usuarios.getObPermicao().isGanharPorcentagen()) {
                                    double pocertagem = Logado.usuarios.getObPermicao().getValorPocentagen();
                                    // The commission is the user's percentage of today's net
                                    // total; for example, 85.0 at 10 gives 8.5, which is shown on
                                    // the daily percentage card.
                                    double valorPorcentagemMes = valorTotalDia * pocertagem / 100;

                                    // When settings exist and commission is turned off, the
                                    // monthly card shows Verificar and both percentage cards
                                    // become visible; otherwise both are hidden here, and the
                                    // daily card is made visible again a few lines below.
                                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null && !Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isComissao()){
                                        txtPorcentagemMes.setText("Verificar");
                                        crvPorcentagem.setVisibility(View.VISIBLE);
                                        crvPorcentagemMes.setVisibility(View.VISIBLE);
                                    } else {
                                        crvPorcentagem.setVisibility(View.GONE);
                                        crvPorcentagemMes.setVisibility(View.GONE);
                                    }

                                    txtSaldoDia.setText(Dinheiro.getDinheiro(valorTotalDia));
                                    txtPorcentagem.setText(Dinheiro.getDinheiro(valorPorcentagemMes));
                                    crvPorcentagem.setVisibility(View.VISIBLE);
                                } else {
                                    crvPorcentagem.setVisibility(View.GONE);
                                    crvPorcentagemMes.setVisibility(View.GONE);
                                    txtSaldoDia.setText(Dinheiro.getDinheiro(0));
                                    crvPorcentagem.setVisibility(View.GONE);

                                }

                                // Written in both permission branches, so the sales count appears
                                // whether or not the user earns a percentage.
                                txtVendas.setText(String.valueOf(cont));
                            }
                        } else {
                            // An empty month range shows zeros, and which cards appear follows the
                            // same commission setting used above.
                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null && !Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isComissao()){
                                txtPorcentagemMes.setText(Dinheiro.getDinheiro(0));
                                crvPorcentagem.setVisibility(View.VISIBLE);
                                crvPorcentagemMes.setVisibility(View.VISIBLE);
                            } else {
                                txtPorcentagem.setText(Dinheiro.getDinheiro(0));
                                crvPorcentagem.setVisibility(View.GONE);
                            }

                            txtSaldoDia.setText(Dinheiro.getDinheiro(0));
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Posts the company and user ids as JSON to the budget endpoint and shows the length of the
     * returned data array as the budget count. A response whose success flag is false leaves the
     * card unchanged; a missing success or data key throws JSONException, which is shown as a
     * toast.
     */
    private void getOrcamentoApi(Context context){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idEmpresa", Logado.usuarios.getEmpresas().getId());
            jsonObject.put("idUsuario", Logado.usuarios.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // One queue serves the whole life of the view; onDestroyView stops it and clears the
        // field.
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://functions.example/api/pedidos/orcamentos", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("success")){
                        if (getContext() != null) {
                            JSONArray jsonArray = response.getJSONArray("data");
                            // The count is the number of entries in data; for example, an array of
                            // three objects shows 3.
                            txtOrcamento.setText(String.valueOf(jsonArray.length()));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                if (getContext() != null) {
                    Toast.makeText(getContext(),error.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Sends the session token from Logado as a bearer credential on every call of this
                // request.
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        // Sets a 60000 ms timeout with a backoff multiplier of zero, so the timeout does not grow
        // between attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0f));
        queue.add(request);
    }

    /**
     * Listens to all of the company's pending sales and sums those that belong to the user. A
     * total of zero or less shows Vazio instead of a currency amount.
     */
    private void chamaListaCaixa() {
        ouvir(FirebaseDatabase.getInstance().getReference("VendasEsperaEmpresa")
                .child(Logado.usuarios.getEmpresas().getId()), new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        double valorTotal = 0;
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            System.out.println(ds.getKey());
                            Vendas vendas = ds.getValue(Vendas.class);

                            // Matches first on the embedded seller object's id and otherwise on
                            // idVendedor; the else-if keeps a sale from being counted twice when
                            // both fields match.
                            if (vendas.getVendedor() != null && vendas.getVendedor().getId().equals(Logado.usuarios.getId())) {
                                valorTotal += vendas.getValorVenda();
                            }else if (vendas.getIdVendedor() != null && vendas.getIdVendedor().equals(Logado.usuarios.getId())) {
                                valorTotal += vendas.getValorVenda();
                            }
                        }

                        if (getContext() != null) {
                            if (valorTotal <= 0) {
                                txtValorCaixa.setText("Vazio");
                            } else {
                                txtValorCaixa.setText(Dinheiro.getDinheiro(valorTotal));
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Listens to the company's finalized sales whose statusCaixa is Aberto, and shows Aberto when
     * at least one of them has a seller object and an idCaixa equal to the user's id. An empty
     * result or no matching record gives Fechado.
     */
    private void buscaPagamentos() {
        ouvir(FirebaseDatabase.getInstance().getReference("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId())
                .orderByChild("statusCaixa").equalTo("Aberto"),
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            int cont = 0;
                            for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                System.out.println(ds.getKey());
                                Vendas vendas = ds.getValue(Vendas.class);

                                // idCaixa is compared with the user id, not with a separate
                                // cash-register id.
                                if (vendas.getVendedor() != null && vendas.getIdCaixa() != null && vendas.getIdCaixa().equals(Logado.usuarios.getId())) {
                                    cont += 1;
                                }
                            }

                            if (cont > 0) {
                                txtCaixaStatus.setText("Aberto");
                            } else {
                                txtCaixaStatus.setText("Fechado");
                            }
                        } else {
                            txtCaixaStatus.setText("Fechado");
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Opens the float dialog with the manager password that buscarSenha read. Saving needs both
     * fields; the typed password must match exactly, and the amount accepts a comma decimal, so
     * "50,00" gives 50.0. A wrong password shows a toast and keeps the dialog open.
     */
    private void caixaFundo(String senha){
        dialogFundo = new Dialog(getContext());
        dialogFundo.setContentView(R.layout.layout_caixa_fundo_caixa);
        dialogFundo.setTitle("");
        EditText txtSenha = dialogFundo.findViewById(R.id.txtLayoutCaixaFundoSenha);
        EditText txtValor = dialogFundo.findViewById(R.id.txtLayoutCaixaFundoValor);
        Button btnSalvar = dialogFundo.findViewById(R.id.btnLayoutCaixaFundoSalvar);
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtSenha.getText().toString().isEmpty() || txtValor.getText().toString().isEmpty()){
                    Toast.makeText(getContext(),"Digite a os campos!!!",Toast.LENGTH_SHORT).show();
                } else {
                    if (senha.equals(txtSenha.getText().toString())) {
                        double valor;
                        try {
                            valor = Double.parseDouble(txtValor.getText().toString().replace(",", "."));
                        } catch (NumberFormatException e) {
                            Toast.makeText(getContext(), "Valor inválido!!!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        FundoCaixa fundoCaixa = new FundoCaixa();
                        fundoCaixa.setData(DataHora.getData());
                        fundoCaixa.setHora(DataHora.getHora());
                        fundoCaixa.setValor(valor);
                        fundoCaixa.setIdUsuario(Logado.usuarios.getId());
                        // Replaces the single record at company id and user id, so each user keeps
                        // one float value; the listener in buscarValorFundo then updates the card.
                        FirebaseDatabase.getInstance().getReference("FundoCaixa").child(Logado.usuarios.getEmpresas().getId()).child(Logado.usuarios.getId()).setValue(fundoCaixa);
                        dialogFundo.dismiss();
                    } else {
                        Toast.makeText(getContext(), "Senha incorreta!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        dialogFundo.show();
    }

    /**
     * Reads the Gerente node once rather than listening, so it is not tracked in ouvidos. If the
     * senha child is missing, a toast is shown and no dialog opens.
     */
    private void buscarSenha(){
        if (Logado.usuarios != null) {
            FirebaseDatabase.getInstance().getReference("Senhas").child(Logado.usuarios.getEmpresas().getId()).child("Gerente").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Whatever type is stored, the value is turned into text with toString before
                    // caixaFundo compares it with what the user types.
                    Object valorSenha = snapshot.child("senha").getValue();
                    if (valorSenha == null) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Senha não cadastrada!!!", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    String senha = valorSenha.toString();
                    caixaFundo(senha);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
    }

    /**
     * Listens to the user's float record and shows its value, or zero when the record is absent;
     * because caixaFundo overwrites this same path, the card changes after each save.
     */
    private void buscarValorFundo(){
        if (Logado.usuarios != null) {
            ouvir(FirebaseDatabase.getInstance().getReference("FundoCaixa").child(Logado.usuarios.getEmpresas().getId()).child(Logado.usuarios.getId()), new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        FundoCaixa fundoCaixa = snapshot.getValue(FundoCaixa.class);
                        txtFundo.setText(Dinheiro.getDinheiro(fundoCaixa.getValor()));
                    } else {
                        txtFundo.setText(Dinheiro.getDinheiro(0));

                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
    }
}
