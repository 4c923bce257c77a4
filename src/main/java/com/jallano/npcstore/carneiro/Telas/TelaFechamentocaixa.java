/*
 * Shows a cash register closing screen in one of two modes, chosen in onCreate by whether
 * EditarUsuario.fechamentoCaixa is null. When it is null, the logged-in user's current register is
 * fetched and shown as a two-column grid of totals plus a list of payment types, and the user can
 * close it for a chosen start and end date. When it is set, that closed register is fetched by id,
 * shown read-only, and the close button is hidden. All three requests send a Bearer header built
 * from Logado.token and go through one lazily created Volley queue, which onDestroy stops. The
 * fechando flag stops a second close dialog while a close request is pending, and leaving the
 * screen resets EditarUsuario.fechamentoCaixa to null, so a later onCreate takes the open-register
 * branch unless something sets it again.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaPagamentos;
import com.jallano.npcstore.carneiro.Adapter.AdpterListaPagamentoCaixa;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.util.ApiNpc;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.EditarUsuario;
import com.jallano.npcstore.carneiro.util.FormatData;
import com.jallano.npcstore.carneiro.util.FormatarCalendario;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TelaFechamentocaixa extends AppCompatActivity {

    private RecyclerView recycler;
    private TextView txtDataF, txtDataI, txtNomeVendedor;
    private Button btnCompartilhar, btnFechar;
    private double valorTotal = 0.00, valorDinheiro = 0.00, valorCartao = 0.00, valorSangria = 0.00, valorCheque = 0.00 ,
            valorDeposito = 0.00, valorDebito = 0.00, valorfrete = 0.00 , pix = 0.00,link =0.00, fundo;
    private String nomevendedor;
    private Calendar mCurrentDate;
    /**
     * True from the moment the user confirms closing until the close request answers or fails;
     * while it is true, taps on the close button do nothing.
     */
    private boolean fechando = false;
    private GridLayoutManager gridLayoutManager;
    /**
     * Stays null until a fetch response is parsed, and the share button passes whatever is current
     * at the moment of the tap.
     */
    private AdpterListaPagamentoCaixa adpterListaPagamentoCaixa;
    private List<Pagamentos> listaPagamentos = new ArrayList<>();

    private RecyclerView recyclerPagamentos;
    private LinearLayoutManager linearLayoutManager;
    private AdapterListaPagamentos adapterListaPagamentos;
    private List<Pagamentos> listaTiposPagamentos = new ArrayList<>();

    /**
     * Integer date keys that fecharApi posts; they start from today's month and day and are
     * replaced by FormatarCalendario.getDataList when a date is picked.
     */
    private int dataInicial = 0;
    private int dataFinal = 0;

    private ProgressDialog progressDialog;

    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_fechamentocaixa);

        txtNomeVendedor = findViewById(R.id.txtTelaFechamentoCaixaNomeVendedor);
        txtDataF = findViewById(R.id.txtTelaFechamentoCaixaDataFinal);
        txtDataI = findViewById(R.id.txtTelaFechamentoCaixaDataInicial);
        btnCompartilhar = findViewById(R.id.btnTelaFechamentoCaixaCompartilhar);
        btnFechar = findViewById(R.id.btnTelaFechamentoCaixaFechar);
        recycler = findViewById(R.id.rcvTelaFechamentoCaixa);
        recyclerPagamentos = findViewById(R.id.rcvTelaFechamentoPagamentos);

        // Both labels start as today's day and formatted month, so a close confirmed without
        // picking dates sends today as both start and end.
        txtDataI.setText(DataHora.getDia() + "/" + FormatData.formatarMes(DataHora.getMes()) );
        txtDataF.setText(DataHora.getDia() + "/" + FormatData.formatarMes(DataHora.getMes()) );

        // The month and day values are joined as text and then parsed, for example "12" and "05"
        // become "1205" and then 1205, so the key has no separator and no year.
        dataInicial = Integer.parseInt(DataHora.getMes() + DataHora.getDia()) ;
        dataFinal = Integer.parseInt(DataHora.getMes()+ DataHora.getDia());

        // Atualiza o token
        ApiNpc.atualizarToken();

        // Null means no closed register was handed over, so the screen loads the logged-in user's
        // current register; otherwise it loads the handed-over register and the name of the edited
        // user.
        if (EditarUsuario.fechamentoCaixa == null) {
            txtNomeVendedor.setText(Logado.usuarios.getNome());
            nomevendedor = Logado.usuarios.getNome();
            getFechamentoApi();
        }else{
            txtNomeVendedor.setText(EditarUsuario.usuarios.getNome());
            nomevendedor = EditarUsuario.usuarios.getNome();
            // A register that is already closed cannot be closed again, so the close button is
            // removed from the layout.
            btnFechar.setVisibility(View.GONE);
            getFechamentoApiFechado(EditarUsuario.fechamentoCaixa.getId());
        }

        // The share action reads the grid adapter and the two date labels at tap time, so it
        // reflects the last loaded data and the last picked dates.
        btnCompartilhar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Compartilhar compartilhar = new Compartilhar();
                        compartilhar.CompartilharCaixa(adpterListaPagamentoCaixa,
                                TelaFechamentocaixa.this,
                                nomevendedor,txtDataI.getText().toString(),
                                txtDataF.getText().toString());

                    }
                }
        );

        btnFechar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This guard, together with fechando being set in the confirm handler,
                        // allows only one close request to be pending at a time.
                        if (fechando == false) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(TelaFechamentocaixa.this);

                            alert.setTitle("Deseja fechar o caixa!!!");
                            alert.setMessage("Você realmente quer!!");
                            alert.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The flag is set before the request is queued, so taps that
                                    // arrive while it is pending are ignored until onResponse or
                                    // onErrorResponse resets it.
                                    fechando = true;

                                    progressDialog = new ProgressDialog(TelaFechamentocaixa.this);
                                    progressDialog.setMessage("Fechando caixa...");
                                    progressDialog.show();

                                    fecharApi();

                                }

                            });

                            alert.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                            alert.create().show();

                        }

                    }
                }
        );

        // The picker always opens on today's date, because mCurrentDate is replaced by a new
        // instance on every tap rather than keeping the previous choice.
        txtDataI.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Pegando a instancia atual de calendario
                        mCurrentDate = Calendar.getInstance();
                        //Pegando o ano, mes e dia dessa instancia
                        int ano = mCurrentDate.get(Calendar.YEAR);
                        int mes = mCurrentDate.get(Calendar.MONTH);
                        int dia = mCurrentDate.get(Calendar.DAY_OF_MONTH);

                        //Chamando o DatePickerDialog passando como parametro nosso listerne
                        //Context , listener , int ano, int mes, int dia
                        DatePickerDialog mDatePicker = new DatePickerDialog(TelaFechamentocaixa.this, new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                                //Ao acionar o botão fazemos a validação e a formatação do mês que retorna de 0 a 11 em nosso lister

                                //Gravamos na instancia mCurrentDate em seu devido ano, mes , dia
                                mCurrentDate.set(selectedYear, selectedMonth, selectedDay);
                                // For example, March arrives as 2 and is passed on as 3, so both
                                // formatters receive months 1 to 12.
                                selectedMonth = selectedMonth + 1;
                                //Validação do mês que retorna de 0 a 11
                                txtDataI.setText( FormatarCalendario.getDataTExt(selectedDay, selectedMonth, selectedYear) );

                                // Only the integer key changes here, and fecharApi reads it when
                                // the user confirms closing.
                                dataInicial = FormatarCalendario.getDataList(selectedDay, selectedMonth, selectedYear);

                            }
                            // ano , mes, dia
                        }, ano, mes, dia); // Parametros
                        //Chamando o dialog para ser exibido atraves do metodo show()
                        mDatePicker.show();
                    }
                }
        );

        // Works like the start-date picker but writes the end date; the two dates are chosen
        // independently and sent as picked.
        txtDataF.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Pegando a instancia atual de calendario
                        mCurrentDate = Calendar.getInstance();
                        //Pegando o ano, mes e dia dessa instancia
                        int ano = mCurrentDate.get(Calendar.YEAR);
                        int mes = mCurrentDate.get(Calendar.MONTH);
                        int dia = mCurrentDate.get(Calendar.DAY_OF_MONTH);

                        //Chamando o DatePickerDialog passando como parametro nosso listerne
                        //Context , listener , int ano, int mes, int dia
                        DatePickerDialog mDatePicker = new DatePickerDialog(TelaFechamentocaixa.this, new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                                //Ao acionar o botão fazemos a validação e a formatação do mês que retorna de 0 a 11 em nosso lister

                                //Gravamos na instancia mCurrentDate em seu devido ano, mes , dia
                                mCurrentDate.set(selectedYear, selectedMonth, selectedDay);
                                selectedMonth = selectedMonth + 1;
                                //Validação do mês que retorna de 0 a 11
                                txtDataF.setText( FormatarCalendario.getDataTExt(selectedDay, selectedMonth, selectedYear) );
                                // Written in the same format as dataInicial, so the server
                                // receives two keys built the same way.
                                dataFinal = FormatarCalendario.getDataList(selectedDay, selectedMonth, selectedYear);

                            }
                            // ano , mes, dia
                        }, ano, mes, dia); // Parametros
                        //Chamando o dialog para ser exibido atraves do metodo show()
                        mDatePicker.show();

                    }
                }
        );

    }

    /**
     * Fetches the current register. The response must hold a "data" object, whose values (its keys
     * are discarded) become the grid rows, and a "pagamentos" array, whose items become the
     * payment-type list.
     */
    private void getFechamentoApi(){
        String url = "https://functions.example/api/caixa/id";
        StringRequest request = new StringRequest(Request.Method.GET
                , url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject json = new JSONObject(response);

                    JSONObject jsonData = json.getJSONObject("data");
                    JSONArray jsonPagamentos = json.getJSONArray("pagamentos");

                    // The "data" object is flattened into an array of its values so that each
                    // value can be turned into a Pagamentos the same way as an array item.
                    Iterator<String> iterator = jsonData.keys();
                    JSONArray jsonArray = new JSONArray();
                    listaPagamentos.clear();
                    while (iterator.hasNext()) {
                        jsonArray.put(jsonData.get(iterator.next()));
                    }

                    List<Pagamentos> listPagamentos = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++){
                        // String.valueOf turns each JSON element back into JSON text, which Gson
                        // then maps onto Pagamentos field by field.
                        Pagamentos pagamento = new Gson().fromJson(String.valueOf(jsonArray.get(i)), Pagamentos.class);
                        listPagamentos.add(pagamento);
                    }

                    List<Pagamentos> listTiPagamentos = new ArrayList<>();
                    for (int i = 0; i < jsonPagamentos.length(); i++){
                        Pagamentos pagamentos = new Gson().fromJson(String.valueOf(jsonPagamentos.get(i)), Pagamentos.class);
                        listTiPagamentos.add(pagamentos);
                    }

                    // New layout managers and adapters are built on every response, so a repeated
                    // fetch replaces both lists instead of adding to them.
                    gridLayoutManager = new GridLayoutManager(TelaFechamentocaixa.this,2, LinearLayoutManager.VERTICAL,false);
                    recycler.setLayoutManager(gridLayoutManager);
                    adpterListaPagamentoCaixa = new AdpterListaPagamentoCaixa(listPagamentos , TelaFechamentocaixa.this);
                    recycler.setAdapter(adpterListaPagamentoCaixa);

                    linearLayoutManager = new LinearLayoutManager(TelaFechamentocaixa.this, LinearLayoutManager.VERTICAL, false);
                    recyclerPagamentos.setLayoutManager(linearLayoutManager);
                    adapterListaPagamentos = new AdapterListaPagamentos(listTiPagamentos, TelaFechamentocaixa.this);
                    recyclerPagamentos.setAdapter(adapterListaPagamentos);

                } catch (JSONException e) {
                    // Malformed JSON or a missing "data" or "pagamentos" key ends up here, with no
                    // message shown and both lists left as they were.
                    e.printStackTrace();
                }

            }
        }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                // Network and HTTP failures are reported only as a short toast, and the lists stay
                // empty.
                Toast.makeText(TelaFechamentocaixa.this, "Erro " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        ){

            // Volley reads these headers when it sends the request, so the token used is whatever
            // Logado.token holds at that moment.
            @Override
            public Map<String, String> getHeaders()  {
                HashMap<String, String> headers = new HashMap<String, String>();

                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");

                return headers;
            }

        };

        getRequestQueue().add(request);
    }

    /**
     * Posts the chosen date range to close the register, and finishes the screen only when the
     * response reports success.
     */
    private void fecharApi(){

        String url = "https://functions.example/api/caixa";

        JSONObject json = new JSONObject();

        try {

            json.put("dataInicial", dataInicial);
            json.put("dataFinal", dataFinal);

        } catch (JSONException e) {

            // If building the body fails, the request is still sent with whatever fields were
            // added before the failure.
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                // The progress dialog is dismissed and fechando is reset before the body is
                // parsed, so the close button works again whatever the outcome.
                progressDialog.dismiss();

                fechando = false;

                try {
                    // A missing "sucesso" key throws and is shown as an "Erro" toast, and a false
                    // value shows the server's "mensagem" while the screen stays open.
                    if (response.getBoolean("sucesso") == true) {
                        if (TelaFechamentocaixa.this != null) {
                            progressDialog.dismiss();
                            TelaFechamentocaixa.this.finish();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(TelaFechamentocaixa.this, response.getString("mensagem"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(TelaFechamentocaixa.this, "Erro " + e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println(error.getMessage());
                // On a failure the screen stays open and is reset so the user can try closing
                // again.
                if (TelaFechamentocaixa.this != null) {
                    Toast.makeText(TelaFechamentocaixa.this, error.getMessage(), Toast.LENGTH_LONG).show();
                }
                progressDialog.dismiss();
                fechando = false;
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();

                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");

                return headers;
            }

        };

        getRequestQueue().add(request);
    }

    /**
     * Fetches a closed register by id. The values of data.caixa become grid rows, followed by
     * three rows built from data.fundo, data.sangria and data.valorTotal.
     */
    private void getFechamentoApiFechado(String idCaixa){

        String url = "https://functions.example/api/caixa/fechado/" + idCaixa;
        StringRequest request = new StringRequest(Request.Method.GET
                , url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject json = new JSONObject(response);

                    JSONObject jsonData = json.getJSONObject("data");
                    JSONObject jsonCaixa = jsonData.getJSONObject("caixa");

                    // Because getJSONObject throws when a key is missing, an absent "data" or
                    // "caixa" reaches the catch block, which shows the same "Fechamento antigo"
                    // toast; this check handles a response whose "sucesso" is false.
                    if (json.getBoolean("sucesso") == false || jsonCaixa == null) {

                        Toast.makeText(TelaFechamentocaixa.this, "Fechamento antigo", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    Iterator<String> iterator = jsonCaixa.keys();
                    JSONArray jsonArray = new JSONArray();
                    listaPagamentos.clear();
                    while (iterator.hasNext()) {
                        jsonArray.put(jsonCaixa.get(iterator.next()));
                    }

                    List<Pagamentos> listPagamentos = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Pagamentos pagamento = new Gson().fromJson(String.valueOf(jsonArray.get(i)), Pagamentos.class);
                        listPagamentos.add(pagamento);
                    }

                    // The three extra rows are appended after the caixa values, so with four caixa
                    // keys the grid shows seven items and these are always the last three.
                    Pagamentos pagamentos = new Pagamentos();
                    pagamentos.setPagamento("Fundo de Caixa");
                    // getDouble throws if fundo, sangria or valorTotal is missing or not numeric,
                    // and that also leads to the "Fechamento antigo" toast with no grid.
                    pagamentos.setValor(jsonData.getDouble("fundo"));

                    listPagamentos.add(pagamentos);

                    pagamentos = new Pagamentos();
                    pagamentos.setPagamento("Sangria");
                    pagamentos.setValor(jsonData.getDouble("sangria"));

                    listPagamentos.add(pagamentos);

                    pagamentos = new Pagamentos();
                    pagamentos.setPagamento("Valor Total");
                    pagamentos.setValor(jsonData.getDouble("valorTotal"));

                    listPagamentos.add(pagamentos);

                    // In this mode only the grid is filled, and the payment-type list keeps no
                    // adapter.
                    gridLayoutManager = new GridLayoutManager(TelaFechamentocaixa.this, 2, LinearLayoutManager.VERTICAL, false);
                    recycler.setLayoutManager(gridLayoutManager);
                    adpterListaPagamentoCaixa = new AdpterListaPagamentoCaixa(listPagamentos, TelaFechamentocaixa.this);
                    recycler.setAdapter(adpterListaPagamentoCaixa);

                } catch (JSONException e) {

                    Toast.makeText(TelaFechamentocaixa.this, "Fechamento antigo", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
        }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                Toast.makeText(TelaFechamentocaixa.this, "Erro " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        ){

            @Override
            public Map<String, String> getHeaders()  {
                HashMap<String, String> headers = new HashMap<String, String>();

                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");

                return headers;
            }

        };

        getRequestQueue().add(request);
    }

    /**
     * Creates the queue on the first request and reuses it for later ones, so every request from
     * this screen shares the queue that onDestroy stops.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers, so requests still queued are not processed
            // after the screen is gone.
            requestQueue.stop();
        }
        // Reset so that a closed register selected earlier does not put the next opening of this
        // screen into read-only mode.
        EditarUsuario.fechamentoCaixa = null;
    }

    @Override
    public void onBackPressed() {
        // Clears the handed-over register before finishing; onDestroy clears it again, which does
        // no harm.
        EditarUsuario.fechamentoCaixa = null;
        finish();
    }
}
