/*
 * Shows one person's commission for a date range, which starts as the first of the current month
 * through today. onCreate shows a progress dialog and calls getComissao, which POSTs the company
 * id, idUsuario and the two integer bounds with Volley. The reply fills imgListVendas behind an
 * AdapterListaVendasLite, builds the ComissaoVendedor held in comissao, and fills the header
 * labels; the share button sends that object to Compartilhar. Picking either date re-runs
 * getComissao. A Firebase path works differently: chamaComissao and getVendaFinalizada add sale
 * totals into shared fields, and calcularComissao turns those fields into the displayed
 * commission.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaComissao;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaVendasLite;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.databinding.TelaListaComissaoBinding;
import com.jallano.npcstore.carneiro.entidades.ComissaoVendedor;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarUsuario;
import com.jallano.npcstore.carneiro.util.FormatData;
import com.jallano.npcstore.carneiro.util.FormatarCalendario;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's row-click interface, so chamaClick can register this activity with
 * AdapterListaVendasLite.
 */
public class TelaListaComissao extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    /**
     * View binding inflated in onCreate; every view field below is taken from it there, so none of
     * them can be used before onCreate runs.
     */
    private TelaListaComissaoBinding binding;
    private RecyclerView recycler;
    private TextView txtNomeVendedor, txtDataF, txtDataI, txtValorComissao,
    txtValorVenda, txtInformacoes, txtQnt;
    private ImageView imvFoto;
    private FloatingActionButton fltCompartilhar;
    /**
     * idUsuario is read from the intent extra "id". getComissao sends it in the request body, and
     * chamaComissao compares it with each sale's vendor or separator id.
     */
    private String nome = "", idUsuario;
    /**
     * One list instance is shared by every AdapterListaVendasLite this screen creates; it is
     * cleared before each load, so adapters see the new rows without the list being replaced.
     */
    private List<Vendas> imgListVendas = new ArrayList<>();
    /**
     * Stays null until a load builds it, and the share button ignores taps while it is null.
     */
    ComissaoVendedor comissao;
    private AdapterListaComissao adapterListaComissao;
    private AdapterListaVendasLite adapterListaVendasLite;
    private LinearLayoutManager linearLayoutManager;
    /**
     * calcularComissao appends comissao here, and chamaComissao clears it.
     */
    private List<ComissaoVendedor> imgList;
    private Calendar mCurrentDate;
    /**
     * Replaced by a new dialog on every date pick, so later dismiss calls act on the newest one.
     */
    private ProgressDialog progressDialog;
    /**
     * Created on the first getComissao call and reused by later ones, then stopped in onDestroy.
     */
    private RequestQueue queue;
    /**
     * Integer date bounds used in range comparisons; qnt is the separator's quantity total in the
     * Firebase path, and calcularComissao reads it.
     */
    private int dataInicial = 0, dataFinal = 0, qnt = 0;
    /**
     * Running totals filled by chamaComissao and getVendaFinalizada and reset at the start of
     * chamaComissao; calcularComissao reads them.
     */
    private double valorComissao = 0, valorVendas = 0, desconto = 0, total = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TelaListaComissaoBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        recycler = binding.rcvTelaListaComissao;
        txtNomeVendedor = binding.txtTelaListaComissaoNomeVendedor;
        txtDataF = binding.txtTelaListaComissaoDataFinal;
        txtDataI = binding.txtTelaListaComissaoDataInicial;
        txtValorComissao = binding.txtTelaListaComissaoValorComissao;
        txtValorVenda = binding.txtTelaListaComissaoValorVenda;
        txtInformacoes = binding.txtTelaListaComissaoInformacoes;
        imvFoto = binding.imgTelaListaComissaoFoto;
        fltCompartilhar = binding.fltTelaListaComissaoCompartilhar;
        txtQnt = binding.txtTelaListaComissaoQnt;
        imgList = new ArrayList<>();
        // The extra is cast to String, so an extra of another type throws ClassCastException. If
        // the extra is absent, idUsuario is null and org.json drops the idUsuario key from the
        // body.
        idUsuario = (String) getIntent().getSerializableExtra("id");
        // The start label is fixed to day 01 of the current month, and the end label uses today's
        // day.
        txtDataI.setText("01/"+FormatData.formatarMes(DataHora.getMes()));
        txtDataF.setText(DataHora.getDia()+"/"+FormatData.formatarMes(DataHora.getMes()));
        // The bounds are built by joining the DataHora.getMes() string with "01" or "31" and
        // parsing the result. The end is therefore always that string followed by 31, whatever the
        // month's length. A non-numeric result would throw NumberFormatException.
        dataInicial = Integer.parseInt(DataHora.getMes()+"01");
        dataFinal = Integer.parseInt(DataHora.getMes()+"31");
        // Shown before the first request; either the response or the error listener dismisses it.
        progressDialog = new ProgressDialog(TelaListaComissao.this);
        progressDialog.setMessage("Calculando...");
        progressDialog.show();

        // Hides the sales-value label when the company setting asks for it. Logado.usuarios and
        // its company must be non-null here.
        if(Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null){
            if(Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoMostrarValorNaComissao()) txtValorVenda.setVisibility(View.GONE);
        }

        fltCompartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs a built commission, so taps are ignored until a load succeeds.
                if (comissao == null) return;
                Compartilhar compartilhar = new Compartilhar();
                compartilhar.CompartilharComissao(TelaListaComissao.this, comissao.getValorVendas(),
                        comissao.getValorComissao(), comissao.getNomeVendedor(), comissao.getData());
            }
        });

        txtDataI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker always opens on today's date, not on the start date chosen earlier.
                mCurrentDate = Calendar.getInstance();
                int ano = mCurrentDate.get(Calendar.YEAR);
                int mes = mCurrentDate.get(Calendar.MONTH);
                int dia = mCurrentDate.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog mDatePicker = new DatePickerDialog(TelaListaComissao.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int ano, final int mes, int dia) {
                        mCurrentDate.set(ano, mes, dia);

                        // DatePicker months are zero-based, so mes+1 gives the calendar month the
                        // formatters expect.
                        txtDataI.setText(FormatarCalendario.getDataTExt(dia, mes+1, ano));
                        dataInicial = FormatarCalendario.getDataList(dia, mes+1, ano);
                        // A fresh dialog is shown for each search, and getComissao's listeners
                        // dismiss it.
                        progressDialog = new ProgressDialog(TelaListaComissao.this);
                        progressDialog.setMessage("Buscando...");
                        progressDialog.show();
                        // Reloads with the new start and the current end. Nothing checks that the
                        // start comes before the end.
                        getComissao();
                    }
                }, ano, mes, dia);
                mDatePicker.show();
            }
        });

        // Mirror of the start-date picker, but it sets dataFinal and the end label.
        txtDataF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mCurrentDate = Calendar.getInstance();
                int ano = mCurrentDate.get(Calendar.YEAR);
                int mes = mCurrentDate.get(Calendar.MONTH);
                int dia = mCurrentDate.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(TelaListaComissao.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int ano, final int mes, int dia) {
                        mCurrentDate.set(ano, mes, dia);

                        txtDataF.setText(FormatarCalendario.getDataTExt(dia, mes+1, ano));
                        dataFinal = FormatarCalendario.getDataList(dia, mes+1, ano);
                        progressDialog = new ProgressDialog(TelaListaComissao.this);
                        progressDialog.setMessage("Buscando...");
                        progressDialog.show();
                        getComissao();
                    }
                }, ano, mes, dia);
                mDatePicker.show();
            }
        });

        // First load, using the current-month bounds set above.
        getComissao();


        setFoto();
    }

    /**
     * Loads the profile photo from Logado.usuarios first and falls back to EditarUsuario.usuarios;
     * with neither photo, the layout's default image stays. Glide shows the placeholder while
     * loading and the error drawable if loading fails.
     */
    private void setFoto() {
        if(Logado.usuarios != null && Logado.usuarios.getFoto() != null){
            Glide.with(this)
                    .load(Logado.usuarios.getFoto())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.fotopadrao4)
                            .error(R.drawable.add_picture_placeholder)
                    ).into(imvFoto);
        }else {
            if(EditarUsuario.usuarios != null && EditarUsuario.usuarios.getFoto() != null){
                Glide.with(this)
                        .load(EditarUsuario.usuarios.getFoto())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.fotopadrao4)
                                .error(R.drawable.add_picture_placeholder)
                        ).into(imvFoto);
            }
        }

    }


    /**
     * Builds the JSON body, queues an authenticated POST, and on reply rebuilds the sales list,
     * the comissao object and the header labels from the server's totals.
     */
    private void getComissao() {
        JSONObject object = new JSONObject();
        try {

            // Logado.usuarios and its company are dereferenced without a null check.
            object.put("idEmpresa", Logado.usuarios.getEmpresas().getId());
            // idVendedor is always sent as an empty string; the person is identified by idUsuario.
            object.put("idVendedor", "");
            object.put("idUsuario", idUsuario);
            object.put("dataInicial",dataInicial);
            object.put("dataFinal",dataFinal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reusing one queue lets repeated date picks share its dispatcher threads.
        if (queue == null) queue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                "https://api.example/api/relatorio/comissao",
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is dismissed before parsing, so a parse failure below still
                        // leaves it closed.
                        progressDialog.dismiss();
                        // The shared list is cleared before parsing, so on any failure the screen
                        // holds no stale rows once the adapter is notified.
                        imgListVendas.clear();
                        try {
                            boolean success = response.getBoolean("success");
                            // endereco and fone are read before success is checked. A reply
                            // without them throws JSONException, which is caught; the list stays
                            // cleared and the exception message is shown.
                            String endereco = response.getString("endereco"),
                                    fone = response.getString("fone");
                            if (endereco == null) endereco = "";
                            if (fone == null) fone = "";
                            if (success) {
                                if (TelaListaComissao.this != null) {
                                    Gson gson = new Gson();
                                    progressDialog.dismiss();
                                    JSONArray arrayProdutos = response.getJSONArray("data");
                                    // Local running total that shadows the field qnt. It feeds
                                    // txtQnt and the quantity shown when trocarValorPorQnt is on.
                                    // With an empty data array, txtQnt shows zero.
                                    int qnt =0;
                                    txtQnt.setText("Qnt:"+qnt);
                                    for (int i = 0; i < arrayProdutos.length(); i++) {
                                        // Each array element is turned back into text and mapped
                                        // by Gson onto Vendas fields by name.
                                        Vendas venda = gson.fromJson(String.valueOf(arrayProdutos.getJSONObject(i)), Vendas.class);
                                        // Example: two sales with quantities 2 and 3 leave qnt at
                                        // 5 and the label at "Qnt:5".
                                        qnt += venda.getQnt();
                                        txtQnt.setText("Qnt:"+qnt);
                                        imgListVendas.add(venda);
                                    }

                                    // A new adapter is made on each reply, always around the same
                                    // list instance.
                                    adapterListaVendasLite = new AdapterListaVendasLite(imgListVendas, TelaListaComissao.this);
                                    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TelaListaComissao.this);
                                    recycler.setLayoutManager(linearLayoutManager);
                                    // chamaClick dereferences adapterListaVendasLite, so it must
                                    // run after the assignment above.
                                    chamaClick();
                                    recycler.setAdapter(adapterListaVendasLite);

                                    // Replaces the object the share button uses. Its period text
                                    // is copied from the two date labels as they are shown now.
                                    comissao = new ComissaoVendedor();
                                        comissao.setNomeVendedor(response.getString("nome"));
                                        comissao.setData(txtDataI.getText() + " - " + txtDataF.getText());
                                        comissao.setValorComissao(response.getDouble("comissao"));
                                        // The server field "total" becomes the commission's sales
                                        // value.
                                        comissao.setValorVendas(response.getDouble("total"));

                                        txtNomeVendedor.setText(response.getString("nome"));
                                        txtInformacoes.setText(endereco + " Fone: " + fone);
                                        // With this setting on, the sales label is blanked and the
                                        // commission label shows the quantity instead of money;
                                        // for example, qnt 5 shows "Qnt: 5".
                                        boolean trocarValorPorQnt = Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null
                                                && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isTrocarValorPorQntComissao();
                                        txtValorVenda.setText(!trocarValorPorQnt?
                                                Dinheiro.getDinheiro(response.getDouble("total")): "");
                                        Double valorCom = response.getDouble("comissao");
                                        txtValorComissao.setText(trocarValorPorQnt?
                                        "Qnt: "+ qnt: Dinheiro.getDinheiro(valorCom));


                                }
                            } else {
                                // A false success shows the server's "message". If that key is
                                // missing, getString throws and the catch below shows the
                                // exception text instead.
                                progressDialog.dismiss();
                                Toast toast = Toast.makeText(TelaListaComissao.this, response.getString("message"), Toast.LENGTH_LONG);
                                toast.show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Notifies the existing adapter so the list cleared above is redrawn
                            // empty.
                            if (adapterListaVendasLite != null) adapterListaVendasLite.notifyDataSetChanged();
                            Toast.makeText(TelaListaComissao.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP failure prints and toasts Volley's message, dismisses
                        // the dialog and leaves the previous labels unchanged.
                        System.out.println(error.getMessage());
                        if (TelaListaComissao.this != null)
                            Toast.makeText(TelaListaComissao.this, error.getMessage(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        // Volley sends the request off the main thread and delivers both listeners on it.
        queue.add(jsonObjectRequest);
    }


    /**
     * Reads company sales under RelatoriosNovos/<company>/VendasLite once, ordered by dataLista
     * with both bounds inclusive. It totals this person's sales into the fields and then hands off
     * to calcularComissao, directly or through getVendaFinalizada.
     */
    private void chamaComissao() {

        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(linearLayoutManager);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("RelatoriosNovos")
                .child(Logado.usuarios.getEmpresas().getId()).child("VendasLite");
        // startAt and endAt include both ends, so a sale dated exactly on dataInicial or dataFinal
        // is counted.
        reference.orderByChild("dataLista").startAt(dataInicial).endAt(dataFinal).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Every accumulator and comissao is reset so a repeated read doesn't add onto
                // earlier totals.
                imgList.clear();
                imgListVendas.clear();
                List<String> vendasParceladas = new ArrayList<>();
                valorComissao = 0;
                valorVendas = 0;
                desconto =0;
                total = 0;
                nome = "";
                qnt = 0;
                comissao = new ComissaoVendedor();
                // True when the edited user is a separator; their own vendor sales then count in
                // the totals but are left out of the list.
                boolean separador = false;
                if(EditarUsuario.usuarios != null){
                    if(EditarUsuario.usuarios.getPermicao().equals("Separador"))
                        separador = true;
                }
                for(DataSnapshot dataSnapshot: snapshot.getChildren()){
                    Vendas venda = dataSnapshot.getValue(Vendas.class);
                    // Sales the person made as vendor add value, discount and total. For example,
                    // sales of 100 and 50 with a discount of 10 leave valorVendas 150 and desconto
                    // 10. Installment sales are only collected by id and priced later by their
                    // paid payments.
                    if(idUsuario.equals(venda.getIdVendedor())) {
                        if (!venda.isVendaParcelada()){
                            valorVendas += venda.getValorVenda();
                            desconto += venda.getValorDesconto();
                            total += venda.getValorTotal();
                            nome = venda.getNomeVendedor();
                            if(!separador)
                              imgListVendas.add(venda);
                        }else vendasParceladas.add(venda.getId());
                    }else if(EditarUsuario.usuarios != null){
                        if(EditarUsuario.usuarios.getPermicao().equals("Separador")) {
                            if (idUsuario.equals(venda.getIdSeparador())) {
                                valorVendas += venda.getValorVenda();
                                desconto += venda.getValorDesconto();
                                total += venda.getValorTotal();
                                nome = EditarUsuario.usuarios.getNome();
                                imgListVendas.add(venda);
                                qnt += venda.getQnt();
                            }
                        }
                    }
                }
                // Vendas parceladas entram pelos pagamentos recebidos no período
                if(vendasParceladas.size() > 0){
                    System.out.println("Venda parcela: ");
                    for(int i = 0; i < vendasParceladas.size(); i++){
                        getVendaFinalizada(vendasParceladas.get(i));
                    }
                }else {
                    calcularComissao();
                }
                // The adapter is set up here, synchronously. Firebase delivers
                // getVendaFinalizada's callbacks on the main thread afterwards, so its
                // notifyItemInserted finds this adapter.
                if (TelaListaComissao.this != null) {
                    adapterListaVendasLite = new AdapterListaVendasLite(imgListVendas, TelaListaComissao.this);
                    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TelaListaComissao.this);
                    recycler.setLayoutManager(linearLayoutManager);
                    chamaClick();
                    recycler.setAdapter(adapterListaVendasLite);
                }
            }

            // A cancelled read does nothing, so the dialog and labels stay as they were.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Reads VendasFinalizadas/<company>/<id> once and adds the sale's paid payments, received
     * within the inclusive date range, to valorVendas and total.
     */
    private void getVendaFinalizada(String id){
        FirebaseDatabase.getInstance().getReference("VendasFinalizadas")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(id)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        Vendas vendas = snapshot.getValue(Vendas.class);
                        System.out.println("Quantidade: "+valorVendas);
                        double valor = 0;
                        // The sale must exist and have a non-null payments map, or this line
                        // throws.
                        for(Pagamentos pagamentos: vendas.getPagamentosProgramados().values()){
                            if(pagamentos.getStatus().equals("Pago")){
                                if(pagamentos.getDataRecebimentoLista() >= dataInicial && pagamentos.getDataRecebimentoLista() <= dataFinal) {
                                    valorVendas += pagamentos.getValor();
                                    desconto += 0;
                                    total += pagamentos.getValor();
                                    nome = vendas.getVendedor().getNome();
                                    // Per-sale sum. For example, paid payments of 30 and 20 inside
                                    // the range give valor 50.
                                    valor += pagamentos.getValor();
                                    vendas.setNomeVendedor(nome);
                                    System.out.println("Venda valor: "+pagamentos.getValor());
                                    System.out.println("Venda valor: "+total);
                                }
                            }
                        }
                        // Only sales with money received in the period are listed; their value and
                        // total are replaced by that period amount, and the buyer name is taken
                        // from clientes.
                        if(valor > 0){
                            vendas.setValorVenda(valor);
                            vendas.setValorTotal(valor);
                            vendas.setNomeComprador(vendas.getClientes().getNome());
                            imgListVendas.add(vendas);
                            // Relies on the adapter chamaComissao created before this callback
                            // could run.
                            adapterListaVendasLite.notifyItemInserted(imgListVendas.size() - 1);
                        }

                        // Runs after every installment sale, so the header shows the totals
                        // gathered so far.
                        calcularComissao();

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Turns the totals into comissao and the header labels. A vendor's commission is the stored
     * percentage of net sales: with 5 percent, sales of 1000 and a discount of 100, the net is 900
     * and the commission is 45.
     */
    private void calcularComissao() {
        System.out.println("Venda "+valorVendas+" desconto "+desconto);
        // The net value is written back into valorVendas, so from here on the field holds sales
        // minus discount.
        valorVendas = valorVendas - desconto;
        // When EditarUsuario.usuarios is set, that user's permission and rate are used; otherwise
        // those of the logged-in user.
        if(EditarUsuario.usuarios != null){
            if(!EditarUsuario.usuarios.getPermicao().equals("Separador")) {
                double valor = (EditarUsuario.usuarios.getObPermicao().getValorPocentagen() * valorVendas) / 100;
                comissao.setNomeVendedor(nome);
                comissao.setData(txtDataI.getText() + " - " + txtDataF.getText());
                comissao.setValorComissao(valor);
                comissao.setValorVendas(valorVendas);
                txtNomeVendedor.setText(nome);
                String endereco = EditarUsuario.usuarios.getEndereco();

                if (endereco == null) endereco = "";

                txtInformacoes.setText(endereco + " Fone: " + EditarUsuario.usuarios.getFone());
                txtValorVenda.setText(Dinheiro.getDinheiro(valorVendas));
                txtValorComissao.setText(Dinheiro.getDinheiro(valor));
            }else {
                // A separator earns the stored value per unit times qnt; for example, 0.5 per unit
                // with 40 units gives 20.
                double valor = EditarUsuario.usuarios.getObPermicao().getValorPocentagen()*qnt;
                comissao.setNomeVendedor(nome);
                comissao.setData(txtDataI.getText() + " - " + txtDataF.getText());
                // When the company hides values on commissions, the quantity itself is stored as
                // the commission amount. The edited user's company settings must be non-null here.
                comissao.setValorComissao(EditarUsuario.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoMostrarValorNaComissao()? qnt : valor);
                comissao.setValorVendas(valorVendas);
                txtNomeVendedor.setText(nome);
                // This branch takes the name from nome but the address and phone from the
                // logged-in user.
                String endereco = Logado.usuarios.getEndereco();

                if (endereco == null) endereco = "";

                txtInformacoes.setText(endereco + " Fone: " + Logado.usuarios.getFone());
                // For a separator, the sales label shows the unit count as a plain number.
                txtValorVenda.setText(qnt+"");
                txtValorComissao.setText(Dinheiro.getDinheiro(valor));
            }
            // The edited user's photo overrides the one setFoto loaded.
            if(EditarUsuario.usuarios.getFoto() != null){
                Glide.with(this)
                        .load(EditarUsuario.usuarios.getFoto())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.fotopadrao4)
                                .error(R.drawable.add_picture_placeholder)
                        ).into(imvFoto);
            }
        }else {
            // Without an edited user, the logged-in user's own permission chooses between the
            // per-unit and the percentage formula.
            if(Logado.usuarios != null && Logado.usuarios.getPermicao().equals("Separador")){
                double valor = Logado.usuarios.getObPermicao().getValorPocentagen()*qnt;
                comissao.setNomeVendedor(nome);
                comissao.setData(txtDataI.getText() + " - " + txtDataF.getText());
                comissao.setValorComissao(valor);
                comissao.setValorVendas(valorVendas);
                txtNomeVendedor.setText(nome);
                String endereco = Logado.usuarios.getEndereco();

                if (endereco == null) endereco = "";

                txtInformacoes.setText(endereco + " Fone: " + Logado.usuarios.getFone());
                // Here the unit count is formatted with Dinheiro, as a money value.
                txtValorVenda.setText(Dinheiro.getDinheiro(qnt));
                txtValorComissao.setText(Dinheiro.getDinheiro(valor));
            }else {
                // Logado.usuarios is dereferenced here without the null check the branch above
                // uses.
                double valor = (Logado.usuarios.getObPermicao().getValorPocentagen() * valorVendas) / 100;
                comissao.setNomeVendedor(nome);
                comissao.setData(txtDataI.getText() + " - " + txtDataF.getText());
                comissao.setValorComissao(valor);
                comissao.setValorVendas(valorVendas);
                txtNomeVendedor.setText(nome);
                String endereco = Logado.usuarios.getEndereco();

                if (endereco == null) endereco = "";

                txtInformacoes.setText(endereco + " Fone: " + Logado.usuarios.getFone());
                txtValorVenda.setText(Dinheiro.getDinheiro(valorVendas));
                txtValorComissao.setText(Dinheiro.getDinheiro(valor));
            }

            if(Logado.usuarios != null){
                if(Logado.usuarios.getFoto() != null){
                    Glide.with(this)
                            .load(Logado.usuarios.getFoto())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.fotopadrao4)
                                    .error(R.drawable.add_picture_placeholder)
                            ).into(imvFoto);
                }
            }
        }
        // Every call appends the current comissao, so repeated calls add the same object again.
        imgList.add(comissao);
        // The dialog is dismissed only if one was ever created.
        if(progressDialog != null) progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's cache and network dispatchers while the activity is destroyed.
        if (queue != null) queue.stop();
        super.onDestroy();
    }

    @Override
    public void onClickListener(View view, int position) {

    }

    /**
     * Registers this activity as the current adapter's click listener; adapterListaVendasLite must
     * already be assigned.
     */
    private void chamaClick() {
        adapterListaVendasLite.setRecycleViewOnClickListenerHack3(this);
    }
}
