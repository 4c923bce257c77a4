/*
 * Lists a store's waiting sales from the Firebase Realtime Database and lets the cashier open one,
 * add payments, a discount and a surcharge, then saves it as received and posts its id to a
 * backend endpoint before offering to share it. From the same list a sale can go back to the
 * seller's cart, which returns its stock, or be duplicated under a picked or newly registered
 * client, which takes stock out again. Freight can also be set on a sale from the list. The open
 * sale lives in vendas, the sum of its payments in valorD and the change in resul, while
 * vendaDuplicada and cliente carry the duplicate flow across the client dialog. Every stock change
 * goes through liberarProduto's retried database transaction, and onDestroy releases the live
 * sales listener and the Volley queue.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jansenfelipe.androidmask.MaskEditTextChangedListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Adapter.AdapterCliente;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaCarrinhoGradeCompartilhar;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaPagamentos;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaVendasFinalizadas;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ErroBaixaEstoque;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.Contatos;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the click callbacks of all three adapters through onClickListener, which tells the sale
 * card, the payment card, the back and freight icons and the client row apart by view id.
 */
public class TelaFinalizarVendas extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial
{
    /**
     * Both ids come from login preferences in onCreate. Most paths here use idLoja, but the writes
     * in finalizar, VoltarVenda, duplicarVenda and caixaFrete key the store by
     * Logado.usuarios.getEmpresas().getId() instead.
     */
    private String idUsuario, idLoja;
    private RecyclerView recycler,recyclerPagamentos,recyclerCliente;
    private LinearLayoutManager linearLayoutManager,linearLayoutManagerCliente;
    private Dialog dialogFinalizarVendas,dialogFrete,dialogCliente;
    private Spinner spinnerPagamento;
    private TextView txtTroco, txtValorFinal,txtPegarValor;
    private EditText txtDesconto;
    /**
     * vendas is the sale opened from the list and edited by the finalize dialog. vendaDuplicada
     * holds the sale chosen for duplication until a client is picked or registered, and is cleared
     * after a successful duplicate.
     */
    private Vendas vendas, vendaDuplicada;
    private boolean statusButton = true;
    private AdapterListaVendasFinalizadas adapterListaVendasFinalizadas;
    private AdapterListaPagamentos adapterListaPagamentos;
    /**
     * imgListVendas backs the sales list and is rebuilt on each snapshot. imgListPagamentos
     * mirrors vendas.getPagamentos() for the open dialog and must change in step with that map,
     * because deletion removes by id from the map and by position from the list.
     */
    private List<Vendas>imgListVendas;
    private List<Pagamentos>imgListPagamentos;
    private List<ProdutoCarrinhoGrade> imgListCompartilhar = new ArrayList<>();
    /**
     * Holds the results of the Clientes query followed by those of the ClientesOnline query, so a
     * row position may point into either source.
     */
    private List<Clientes>imgListClientes = new ArrayList<>();
    /**
     * Filled from TiposPagamentos each time the finalize dialog opens. The spinner itself is built
     * from the "tipo" labels, not from this list.
     */
    private List<Pagamentos> listPagamentos = new ArrayList<>();
    private FloatingSearchView clientSearchView;
    private Button btnAdd,btnFinalizar,btnDesconto;
    private Clientes cliente;
    private AdapterCliente adapterCliente;
    private AdapterListaCarrinhoGradeCompartilhar adapterCompartilharOrcamento;
    private ProgressDialog progressDialog;
    private double acrescimoEdite = 0.0;
    /**
     * Kept only so onDestroy can detach the listener that chamaVendas attaches.
     */
    private DatabaseReference vendasEsperaRef;
    private ValueEventListener vendasEsperaListener;
    /**
     * Created on the first finalizarApi call and reused afterwards, then stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_finalizar_vendas);
        recycler = findViewById(R.id.rcvTelaFinalizarVendas);
        imgListVendas = new ArrayList<>();
        imgListPagamentos = new ArrayList<>();
        // The layout and recycler must be set and idLoja read before chamaVendas, because it
        // builds the database path from idLoja and binds the recycler.
        SharedPreferences sharedPreferences = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        idUsuario = sharedPreferences.getString("id",null);
        idLoja = sharedPreferences.getString("idLoja",null);
        chamaVendas();
        // Asks for both storage permissions only when neither is granted. Both requests share the
        // code REQUEST_PERMISSION.
        if ( (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED && (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED)
        {

            ActivityCompat.requestPermissions( this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
            ActivityCompat.requestPermissions( this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }

    }


    /**
     * Must run after chamaCaixaCliente has assigned clientSearchView from the client dialog, since
     * the listener is attached to that view.
     */
    private void setarSearchClientes()
    {
        clientSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                if (newQuery != null)
                {
                    String nome = "";
                    // Capitalises the first letter because the name query is a case-sensitive
                    // prefix range, so "ana" is searched as "Ana". Clearing the box sends "" and
                    // lists the first 15 names of each source again.
                    if (newQuery!= null && !newQuery.equals("")) {
                        nome = newQuery.substring(0, 1).toUpperCase() + newQuery.substring(1);

                    }else {
                        nome = newQuery;
                    }
                    chamaListaClientes(nome);
                }

            }
        });
    }


    /**
     * Offers three choices for a sale that is already finalised: share it as an image through
     * Compartilhar, open its page in a browser by the sale id, or do nothing.
     */
    private void confirmaCompartilhar(final Vendas vendas)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Deseja compartilhar essa venda!!!");
        builder.setMessage("Você realmente quer compartilhar?");

        builder.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The company logo is loaded as a bitmap first, and the sharing work runs only
                // from onResourceReady, once that bitmap exists.
                Glide.with(TelaFinalizarVendas.this).asBitmap().load(Logado.usuarios.getEmpresas().getFoto()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The list is rebuilt from the sale's cart each time SIM is tapped, so
                        // what finalizarApi put there beforehand is replaced rather than doubled.
                        imgListCompartilhar.clear();
                        for(ProdutoCarrinhoGrade produtoCarrinhoGrade : vendas.getCarrinhoGrade().values())
                        {
                            for (Cor cor : produtoCarrinhoGrade.getCor().values())
                            {
                                for (Tamanho tamanho : cor.getTamanho().values())
                                {
                                    // This changes the sale's own Tamanho objects, so vendas keeps
                                    // the estoque flag set to false after sharing.
                                    tamanho.setEstoque(false);

                                }
                            }
                            imgListCompartilhar.add(produtoCarrinhoGrade);
                        }


                        adapterCompartilharOrcamento = new AdapterListaCarrinhoGradeCompartilhar(imgListCompartilhar, TelaFinalizarVendas.this);
                        Compartilhar compartilhar = new Compartilhar();
                        // Passes the freshly built adapter, the sale and the logo bitmap. The two
                        // null arguments are left unset for this call site.
                        compartilhar.CompartilharOrcamentoNovo(adapterCompartilharOrcamento,TelaFinalizarVendas.this,vendas,null,null,resource);

                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

            }
        });

        builder.setNeutralButton("WEB", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {

                    // The sale id is added to the end of the page path. Any failure, such as no
                    // app able to open the link, is caught and nothing is shown.
                    Uri uri = Uri.parse("https://adm.example/#/cupom/VendasFinalizadas/" + vendas.getId());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        builder.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alerta = builder.create();
        alerta.show();
    }
    private void chamaVendas()
    {

        // Attaches a listener that stays live, so each later change under this store's waiting
        // sales refreshes the list without a reload.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        // This listener stays attached until the screen is destroyed, so every change under the
        // store's waiting sales rebuilds the list and its adapter.
        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference().child("VendasEsperaEmpresa").child(idLoja);
        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Clearing first makes every snapshot replace the list rather than append to it.
                imgListVendas.clear();
                for (DataSnapshot objSnapshot : dataSnapshot.getChildren())
                {
                    Vendas vendas= objSnapshot.getValue(Vendas.class);

                    // When the company's settings mark quotes as individual, only sales whose
                    // vendedor id or, failing that, idVendedor equals the logged user's id are
                    // shown. With no such setting, or no logged user, every sale is shown.
                    if (Logado.usuarios != null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrcamentoIndividual())
                    {

                        if (vendas.getVendedor() != null && vendas.getVendedor().getId().equals(Logado.usuarios.getId()))
                        {
                            imgListVendas.add(vendas);
                        } else {

                            if (vendas.getIdVendedor() != null && vendas.getIdVendedor().equals(Logado.usuarios.getId()))
                            {

                                imgListVendas.add(vendas);

                            }
                        }

                    }else
                    {
                        imgListVendas.add(vendas);
                    }


                }

                if (TelaFinalizarVendas.this != null) {
                    // A new adapter is built for each snapshot, so chamaClick has to run after it
                    // is created, or taps on the new rows would reach no listener.
                    adapterListaVendasFinalizadas= new AdapterListaVendasFinalizadas(imgListVendas, TelaFinalizarVendas.this);
                    chamaClick();
                    recycler.setAdapter(adapterListaVendasFinalizadas);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };firebase.addValueEventListener(valueEventListener);
        vendasEsperaRef = firebase;
        vendasEsperaListener = valueEventListener;

    }
    /**
     * Precondition: vendas has been set by a tap on a sale card. The dialog's views, buttons and
     * totals all work on that object.
     */
    private void chamaCaixaFinalizarVendas()
    {
        dialogFinalizarVendas = new Dialog(this);
        dialogFinalizarVendas.setContentView(R.layout.layout_caixa_finalizar_mobile);
        dialogFinalizarVendas.setTitle("");

        spinnerPagamento = dialogFinalizarVendas.findViewById(R.id.spinnerLayoutCaixaFinalizarMobile);
        recyclerPagamentos = dialogFinalizarVendas.findViewById(R.id.rcvLayoutCaixaFinalizarMobile);
        txtValorFinal = dialogFinalizarVendas.findViewById(R.id.txtLayoutCaixaFinalizarValorFinal);
        txtPegarValor = dialogFinalizarVendas.findViewById(R.id.txtLayoutCaixaFinalizarPegaValor);
        txtTroco = dialogFinalizarVendas.findViewById(R.id.txtLayoutCaixaFinalizarTroco);
        txtDesconto = dialogFinalizarVendas.findViewById(R.id.txtLayoutCaixaFinalizarDesconto);
        EditText txtAcrecimo = dialogFinalizarVendas.findViewById(R.id.txtLayoutCaixaFinalizarAcrecimo);

         acrescimoEdite = 0.0;
        // Recomputes the subtotal from the cart as quantity times the product's unit price over
        // every colour and size. For example, a product at 25.0 with sizes of quantity 2 and 1
        // gives qtdProduto 3 and gastoVenda 75.0. A surcharge of 5 then makes valorTotal 80.0.
        int qtdProduto = 0;
        double gastoVenda = 0;
        for (ProdutoCarrinhoGrade produtoCarrinhoGrade: vendas.getCarrinhoGrade().values())
        {
            for (Cor cor : produtoCarrinhoGrade.getCor().values())
            {
                for (Tamanho tamanho: cor.getTamanho().values())
                {
                    qtdProduto = qtdProduto +tamanho.getQnt();
                    gastoVenda = gastoVenda + ((tamanho.getQnt() * produtoCarrinhoGrade.getValor()));


                }
            }
        }

        vendas.setValorVenda(gastoVenda);
        vendas.setQnt(qtdProduto);
        vendas.setValorTotal((vendas.getValorVenda() + vendas.getAcrescimo()));

        // The fields open with the sale's stored discount and surcharge, so a sale that was left
        // short keeps its earlier values.
        txtDesconto.setText(String.valueOf(vendas.getValorDesconto()));
        txtAcrecimo.setText("" + vendas.getAcrescimo());

        btnAdd = dialogFinalizarVendas.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliAddPagamento);
        btnFinalizar = dialogFinalizarVendas.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliFinalizar);
        btnDesconto = dialogFinalizarVendas.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliAddDesconto);
        Button btnAcrecimo = dialogFinalizarVendas.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliAddAcrecimo);

        txtTroco.setVisibility(View.GONE);
        // Fills the spinner asynchronously. If the store has no payment types, that callback
        // closes this dialog again.
        chamaSpinnerTipoPagamento();
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerPagamentos.setLayoutManager(linearLayoutManager);

        // The change and the paid sum are reset for each dialog, and valorD is then rebuilt from
        // the payments already saved on the sale.
        valorD = 0.0;
        resul = 0.0;

        imgListPagamentos.clear();
        for (Pagamentos pagamentos: vendas.getPagamentos().values())
        {

            valorD = valorD + pagamentos.getValor();
            imgListPagamentos.add(pagamentos);

        }
        // Shows what is still owed: total minus discount minus paid. With total 80.0, discount
        // 10.0 and 30.0 already paid, it shows 40.0.
        txtValorFinal.setText(Dinheiro.getDinheiro(vendas.getValorTotal() - vendas.getValorDesconto() - valorD));

        adapterListaPagamentos= new AdapterListaPagamentos(imgListPagamentos, this);
        // Hooks the payment adapter to onClickListener, where tapping a payment card deletes that
        // payment.
        chamaClick2();
        recyclerPagamentos.setAdapter(adapterListaPagamentos);

        // The change is recomputed on every keystroke. Text that does not parse throws
        // NumberFormatException out of troco, and that resets the change to 0 and hides it.
        txtPegarValor.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    troco();
                } catch (NumberFormatException e) {
                    resul = 0;
                    txtTroco.setVisibility(View.GONE);
                }



            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            public void afterTextChanged(Editable s) {

            }

        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
              criarPagamento();

            }
        });

        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                finalizar();
            }
        });
        btnDesconto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                aplicardesconto();
            }
        });

        btnAcrecimo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed value replaces the earlier surcharge instead of adding to it, and a
                // comma is read as the decimal point, so "2,5" becomes 2.5. The new total is the
                // item subtotal plus this surcharge.
                if (!txtAcrecimo.getText().toString().isEmpty())
                {
                    double add = Double.parseDouble(txtAcrecimo.getText().toString().replace(",","."));
                    vendas.setAcrescimo(add);
                    vendas.setValorTotal((vendas.getValorVenda() + add));
                    txtValorFinal.setText(String.valueOf(Dinheiro.getDinheiro( (vendas.getValorTotal() - vendas.getValorDesconto()) - valorD) ));
                }
            }
        });
        dialogFinalizarVendas.show();

    }
    /**
     * Works out the change as the typed amount minus what is still due. The amount due is total
     * minus discount, less valorD once payments exist. For example, with 40.0 due and 50 typed,
     * resul is 10.0 and "T:" is shown. A negative result is clamped to 0 and hidden. finalizar
     * later saves resul as the sale's troco.
     */
    private void troco()
    {
        double valorAPagar = 0;
        if (vendas == null)
        {
            Toast.makeText(TelaFinalizarVendas.this, "Ocorreu um erro!!!", Toast.LENGTH_SHORT).show();
        }else
        {
            if (!txtPegarValor.getText().toString().isEmpty() && !txtPegarValor.getText().toString().equals("")) {
                if (valorD <= 0) {
                    valorAPagar = vendas.getValorTotal() - vendas.getValorDesconto();
                    resul = Double.parseDouble(txtPegarValor.getText().toString().replace(",", ".")) - valorAPagar;
                    if (resul < 0) {
                        resul = 0;
                        txtTroco.setVisibility(View.GONE);
                    } else {
                        txtTroco.setVisibility(View.VISIBLE);
                    }
                    txtTroco.setText("T: "+Dinheiro.getDinheiro(resul));
                } else {
                    valorAPagar = vendas.getValorTotal() - valorD- vendas.getValorDesconto();
                    resul = Double.parseDouble(txtPegarValor.getText().toString().replace(",", ".")) - valorAPagar;
                    if (resul < 0) {
                        resul = 0;

                        txtTroco.setVisibility(View.GONE);
                    } else {
                        txtTroco.setVisibility(View.VISIBLE);
                    }
                    txtTroco.setText("T: "+Dinheiro.getDinheiro(resul));
                }
            }
        }
    }
    /**
     * Reads the store's payment types once. Each child's "tipo" becomes a spinner label, and the
     * entry equal to the sale's current tipoPagamento is selected.
     */
    private void chamaSpinnerTipoPagamento()
   {

       DatabaseReference firebase = FirebaseDatabase.getInstance().getReference().child("TiposPagamentos").child(idLoja);
       ValueEventListener valueEventListener = new ValueEventListener() {
           @Override
           public void onDataChange(DataSnapshot dataSnapshot) {
               final List<String> lables = new ArrayList<>();
               listPagamentos.clear();
               for (DataSnapshot objSnapshot : dataSnapshot.getChildren())
               {
                   String tipo  = objSnapshot.child("tipo").getValue(String.class);
                   listPagamentos.add(objSnapshot.getValue(Pagamentos.class));
                   lables.add(tipo);
               }

               // An empty result shows an error and closes the finalize dialog, so a sale cannot
               // be finalised without any payment types set up.
               if (TelaFinalizarVendas.this != null && lables.size() > 0)
               {
                   ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(TelaFinalizarVendas.this, android.R.layout.simple_spinner_item, lables);
                   dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                   spinnerPagamento.setAdapter(dataAdapter);
                   spinnerPagamento.setSelection(dataAdapter.getPosition(vendas.getTipoPagamento()));

               }else{
                   Toast.makeText(TelaFinalizarVendas.this, "Ocorreu um erro!!!", Toast.LENGTH_SHORT).show();
                   dialogFinalizarVendas.dismiss();
               }

           }

           @Override
           public void onCancelled(DatabaseError databaseError) {

           }
       }; firebase.addListenerForSingleValueEvent(valueEventListener);

   }
   /**
    * The finalize dialog is closed before the check, so a short payment needs the sale to be
    * opened again from the list.
    */
   private void finalizar()
   {

       dialogFinalizarVendas.dismiss();
       progressDialog = new ProgressDialog(this);
       progressDialog.setMessage("Verificando...");
       progressDialog.show();
       int cont = 0;
       // Recounts the paid sum and the number of payments straight from the sale's map rather than
       // trusting the running valorD.
       valorD = 0.0;
       for (Pagamentos pagamentos: vendas.getPagamentos().values())
       {

           valorD = valorD + pagamentos.getValor();
           cont = cont + 1;

       }
       // The sale closes only when payments cover total minus discount. For example, total 80.0,
       // discount 10.0 and payments of 30.0 and 40.0 give 70.0 ≥ 70.0, which passes, and the count
       // of 2 sets the type to "Dividido".
       if (valorD >= (vendas.getValorTotal() - vendas.getValorDesconto()))
       {
           DatabaseReference firebase = FirebaseDatabase.getInstance().getReference().child("VendasEsperaEmpresa");
           vendas.setStatus("Recebido");

           if (cont >= 2)
           {
               vendas.setTipoPagamento("Dividido");
           }else
           {
               if (spinnerPagamento.getSelectedItem() != null)
                   vendas.setTipoPagamento(spinnerPagamento.getSelectedItem().toString());
           }

           // idCaixa is the user id from login preferences, while the cashier name is copied from
           // the sale's seller name.
           vendas.setIdCaixa(idUsuario);
           vendas.setNomeCaixa(vendas.getNomeVendedor());
           vendas.setStatusCaixa("Aberto");
           vendas.setTroco(resul);
           vendas.setData(DataHora.getData());
           // DataHora.getDataLista must return digits only, since it is parsed as an int here.
           vendas.setDataLista(Integer.parseInt(DataHora.getDataLista()));
           vendas.setHora(DataHora.getHora());
           // Overwrites the sale in place under its waiting-sale key with the new status and
           // cashier fields. The progress dialog stays open on success until finalizarApi's
           // response or error closes it.
           firebase.child(Logado.usuarios.getEmpresas().getId()).child(vendas.getId()).setValue(vendas).addOnCompleteListener(new OnCompleteListener<Void>() {
               @Override
               public void onComplete(@NonNull Task<Void> task)
               {
                    if (!task.isSuccessful())
                    {
                        progressDialog.dismiss();
                        Toast.makeText(TelaFinalizarVendas.this, "Erro ao finalizar venda!!!", Toast.LENGTH_SHORT).show();
                    }
                    if (task.isSuccessful())
                    {
                        imgListCompartilhar.clear();
                        finalizarApi(vendas.getId());


                    }
                   }

           });
       }else
       {
           progressDialog.dismiss();
           Toast.makeText(this, "O valor do pagamento é menor que o da venda", Toast.LENGTH_LONG).show();

           // A short sale is still written back, so the payments, discount and surcharge entered
           // so far are kept for the next attempt.
           FirebaseDatabase.getInstance().getReference().child("VendasEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId()).child(vendas.getId()).setValue(vendas);

       }


   }
   /**
    * Replaces the sale's discount with the typed value, using a comma as the decimal point, and
    * refreshes the amount owed. troco, criarPagamento and finalizar all read this value from
    * vendas.
    */
   private void aplicardesconto()
   {

       if (!txtDesconto.getText().toString().isEmpty())
       {

           double desc  = Double.parseDouble(txtDesconto.getText().toString().replace(",","."));
           vendas.setValorDesconto(desc);
           txtValorFinal.setText(String.valueOf(Dinheiro.getDinheiro( (vendas.getValorTotal() - vendas.getValorDesconto()) - valorD) ));

       }

   }

   /**
    * Adds one payment with the selected type. When the typed value covers the full total or the
    * amount still owed, the payment is capped at exactly what is owed, and the excess is left to
    * troco as change. For example, with 40.0 owed, typing 50 records 40.0, while typing 25 records
    * 25.0 and leaves 15.0.
    */
   private void criarPagamento()
   {
       if (!txtPegarValor.getText().toString().equals("") && !txtPegarValor.getText().toString().isEmpty())
       {
           double valorRestanteSemDesconto = 0.0;

           double valorDigitado = 0.0, valorRestante = 0.0;

           try {
               valorDigitado = Double.parseDouble(txtPegarValor.getText().toString().replace(",", "."));
           } catch (NumberFormatException e) {
               Toast.makeText(TelaFinalizarVendas.this, "Digite um valor!!!", Toast.LENGTH_SHORT).show();
               return;
           }
           // valorRestante is total minus paid minus discount, computed before this payment is
           // added.
           valorRestante = (vendas.getValorTotal() - valorD) - vendas.getValorDesconto();
           String tipoPagamento = spinnerPagamento.getSelectedItem().toString();

           if (tipoPagamento != null && !tipoPagamento.equals(""))
           {
               if ( (valorDigitado >= (vendas.getValorTotal() - vendas.getValorDesconto()) ) || (valorDigitado >= valorRestante))
               {

                   Pagamentos pagamentos = new Pagamentos();
                   valorRestanteSemDesconto = vendas.getValorTotal() - valorD;
                   pagamentos.setValor(valorRestanteSemDesconto - vendas.getValorDesconto());
                   pagamentos.setPagamento(tipoPagamento);
                   pagamentos.setData(DataHora.getData());
                   // The key is "-A" followed by the number of payments already on the sale, or
                   // the next unused number, giving "-A0" for the first and "-A1" for the second.
                   pagamentos.setId(vendas.novoIdPagamento());
                   // The map and the list both get the payment so that a later position-based
                   // delete still matches the map.
                   vendas.getPagamentos().put(pagamentos.getId(),pagamentos);
                   imgListPagamentos.add(pagamentos);
                   adapterListaPagamentos.notifyItemInserted(imgListPagamentos.size() - 1);

               }else {

                   Pagamentos pagamentos = new Pagamentos();
                   pagamentos.setValor(valorDigitado);
                   pagamentos.setPagamento(tipoPagamento);
                   pagamentos.setData(DataHora.getData());
                   pagamentos.setId(vendas.novoIdPagamento());
                   vendas.getPagamentos().put(pagamentos.getId(),pagamentos);
                   imgListPagamentos.add(pagamentos);
                   adapterListaPagamentos.notifyItemInserted(imgListPagamentos.size() - 1);

               }
               // valorD is rebuilt from the map after each addition. The amount shown is clamped
               // at 0, so an exactly paid sale shows 0.
               valorD = 0.0;
               for (Pagamentos pagamentos: vendas.getPagamentos().values())
               {
                   valorD = valorD + pagamentos.getValor();
               }
               if (( vendas.getValorTotal() - valorD) - vendas.getValorDesconto()  > 0)
               {
                   txtValorFinal.setText(Dinheiro.getDinheiro(vendas.getValorTotal() - valorD-vendas.getValorDesconto()));

               }else {
                   txtValorFinal.setText(Dinheiro.getDinheiro(0));

               }
           }else
           {
               Toast.makeText(this, "Selecione o pagamento!!!", Toast.LENGTH_SHORT).show();
           }

       }else
       {
           statusButton = true;
           Toast.makeText(TelaFinalizarVendas.this, "Digite um valor!!!", Toast.LENGTH_SHORT).show();
       }



   }
   /**
    * Removes the payment by id from the sale's map and by adapter position from the list, then
    * recomputes the paid sum. The amount shown here is not clamped at zero the way criarPagamento
    * clamps it.
    */
   private void excluirPagamento( Pagamentos pagamentos, int pos)
   {
       vendas.getPagamentos().remove(pagamentos.getId());
       imgListPagamentos.remove(pos);
          adapterListaPagamentos.notifyItemRemoved(pos);
       valorD = 0.0;
       for (Pagamentos pagamentos1: vendas.getPagamentos().values())
       {
           valorD = valorD + pagamentos1.getValor();
       }
           txtValorFinal.setText(Dinheiro.getDinheiro((vendas.getValorTotal() - valorD) - vendas.getValorDesconto()));

   }
    /**
     * Sends a waiting sale back to the seller's cart. Each size's quantity is returned to stock
     * with "mais", and the waiting-sale key is logged as the sale id. Requires the sale to have a
     * client, whose id becomes the cart key.
     */
    private void VoltarVenda(final Vendas v)
    {

        String key = v.getId();
        final double[] gastoTotal = {0};
        for(ProdutoCarrinhoGrade produtoCarrinhoGrade : v.getCarrinhoGrade().values())
        {
            produtoCarrinhoGrade.setIdCarrinho(v.getClientes().getId());
            for (Cor cor : produtoCarrinhoGrade.getCor().values())
            {
                cor.setIdCarrinho(v.getClientes().getId());
                for (Tamanho tamanho : cor.getTamanho().values())
                {
                    // The total is rebuilt from the items alone, and the surcharge is set to 0
                    // below, so a returned cart loses any surcharge. gastoTotal is a one-element
                    // array used as a mutable holder.
                    gastoTotal[0] = gastoTotal[0] + ((tamanho.getQnt() * produtoCarrinhoGrade.getValor()));
                    tamanho.setIdCarrinho(v.getClientes().getId());
                    liberarProduto(tamanho.getIdCor(),tamanho.getId(),tamanho.getIdProduto(), tamanho.getQnt(),"mais",0,key,cor.getNome(),tamanho.getNomeTamanho());

                }
            }
        }

        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        // The id is switched to the client id only after the old key has been saved in key,
        // because the removal below still needs the waiting-sale key.
        v.setId(v.getClientes().getId());
        v.setValorTotal(gastoTotal[0]);
        v.setValorVenda(gastoTotal[0]);
        v.setAcrescimo(0);
        // The cart is written and the waiting sale removed as two separate writes. The stock
        // transactions started above run independently of whether the removal succeeds.
        firebase.child("CarrinhoVendedorGrade").child(Logado.usuarios.getEmpresas().getId()).child(v.getClientes().getId()).setValue(v);
        firebase.child("VendasEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId()).child(key).removeValue().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task)
            {
                if (TelaFinalizarVendas.this != null)
                {
                    if (task.isSuccessful())
                    {
                        Toast.makeText(TelaFinalizarVendas.this, "Venda voltada com sucesso!!!", Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(TelaFinalizarVendas.this, "Erro ao voltar venda!!!", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });



    }

    /**
     * Copies a waiting sale under a new push key with the chosen client. v is the object held in
     * imgListVendas, so its id and client change in memory until the live listener rebuilds the
     * list.
     */
    private void duplicarVenda(final Vendas v)
    {

        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        v.setId(firebase.push().getKey());
        v.setClientes(cliente);
        firebase.child("VendasEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId()).child(v.getId()).setValue(v).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task)
            {


                // Stock is taken out with "menos" only after the copy has been written, and the
                // new sale id is logged with each change.
                if (task.isSuccessful())
                {

                    for(ProdutoCarrinhoGrade produtoCarrinhoGrade : v.getCarrinhoGrade().values())
                    {
                        produtoCarrinhoGrade.setIdCarrinho(v.getClientes().getId());
                        for (Cor cor : produtoCarrinhoGrade.getCor().values())
                        {
                            cor.setIdCarrinho(v.getClientes().getId());
                            for (Tamanho tamanho : cor.getTamanho().values())
                            {
                                liberarProduto(tamanho.getIdCor(),tamanho.getId(),tamanho.getIdProduto(), tamanho.getQnt(),"menos",0,v.getId(),cor.getNome(),tamanho.getNomeTamanho());

                            }
                        }
                    }
                    // Clears the duplicate state so a later client pick without choosing a sale
                    // again falls into the "select the sale again" branch.
                    dialogCliente.dismiss();
                    vendaDuplicada = null;
                    cliente = null;
                    if (TelaFinalizarVendas.this != null)
                    {
                        Toast.makeText(TelaFinalizarVendas.this, "Venda duplicada com sucesso!!!", Toast.LENGTH_SHORT).show();

                    }

                }else
                {
                    if (TelaFinalizarVendas.this != null)
                    {
                        Toast.makeText(TelaFinalizarVendas.this, "Erro ao duplicar venda!!!", Toast.LENGTH_SHORT).show();

                    }
                }

            }
        });

    }
   /**
    * Edits only the valorFrete child of the sale at posicao, and the live sales listener then
    * refreshes the list. The field opens with the current freight value.
    */
   private void caixaFrete(final int posicao)
   {
       dialogFrete = new Dialog(this);
       dialogFrete.setContentView(R.layout.layout_caixa_adicionar_frete);
       dialogFrete.setTitle("");

       final EditText txtFrete = dialogFrete.findViewById(R.id.txtLayoutCaixaAdicionarFreteValor);
       Button button = dialogFrete.findViewById(R.id.btnLayoutCaixaAdicionarFreteSalvar);

       txtFrete.setText("" + imgListVendas.get(posicao).getValorFrete());

       button.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v)
           {

               if (txtFrete.getText().toString().isEmpty())
               {
                   if (TelaFinalizarVendas.this != null)
                   {
                       Toast.makeText(TelaFinalizarVendas.this, "Digite um valor!!!", Toast.LENGTH_SHORT).show();

                   }
               }else
               {
                   // A comma is read as the decimal point, so "12,50" is saved as 12.5.
                   double frete = Double.parseDouble(txtFrete.getText().toString().replace(",","."));
                   FirebaseDatabase.getInstance().getReference().child("VendasEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId()).child(imgListVendas.get(posicao).getId()).child("valorFrete").setValue(frete).addOnCompleteListener(new OnCompleteListener<Void>() {
                       @Override
                       public void onComplete(@NonNull Task<Void> task)
                       {

                           if (TelaFinalizarVendas.this != null)
                           {
                               if (task.isSuccessful())
                               {

                                   dialogFrete.dismiss();
                                   Toast.makeText(TelaFinalizarVendas.this, "Sucesso!!!", Toast.LENGTH_SHORT).show();

                               } else {
                                   dialogFrete.dismiss();
                                   Toast.makeText(TelaFinalizarVendas.this, "ERRO!!!", Toast.LENGTH_SHORT).show();
                               }
                           }
                       }
                   });
               }
           }
       });

       dialogFrete.show();

   }

   /**
    * Builds the client dialog used by the duplicate flow. The search view is assigned before
    * setarSearchClientes attaches to it, and the list opens with an empty query.
    */
   private void chamaCaixaCliente()
   {
       dialogCliente = new Dialog(this);
       dialogCliente.setContentView(R.layout.layout_caixa_cadastrar_cliente);
       dialogCliente.setTitle("");

       Button button = dialogCliente.findViewById(R.id.btnLayoutCaixaCadastrarClienteSalvar);
       final EditText nome = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteNome);
       final EditText fone = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteFone);
       final EditText data = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteNascimento);
       final EditText cpf = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteCpf);
       recyclerCliente = dialogCliente.findViewById(R.id.rcvLayoutCaixaCadastrarCliente);
       clientSearchView = dialogCliente.findViewById(R.id.floating_search_viewFragmentVendasClientes);

       // Masks format the CPF as ###.###.###-## and the birth date as ##/##/#### while typing.
       // Only the name is required before saving.
       MaskEditTextChangedListener maskCpf = new MaskEditTextChangedListener("###.###.###-##", cpf);

       MaskEditTextChangedListener maskData = new MaskEditTextChangedListener("##/##/####", data);
       data.addTextChangedListener(maskData);

       cpf.addTextChangedListener(maskCpf);


       setarSearchClientes();
       chamaListaClientes("");
       button.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v)
           {
               if (nome.getText().toString().isEmpty())
               {
                   if (TelaFinalizarVendas.this != null)
                   {
                       Toast.makeText(TelaFinalizarVendas.this, "Digite o nome do cliente!!!", Toast.LENGTH_SHORT).show();

                   }
               }else
               {
                    verificarCliente(nome.getText().toString(),fone.getText().toString(),data.getText().toString(),cpf.getText().toString());
               }
           }
       });

       dialogCliente.show();

   }
    /**
     * Checks for the exact name, case-sensitive, in the store's Clientes first, then in
     * ClientesOnline, and registers the client only when neither has it. Phone, birth date and CPF
     * play no part in the duplicate check.
     */
    private void verificarCliente(final String nome, final String fone, final String nascimento, final String cpf)
    {

        FirebaseDatabase.getInstance().getReference().child("Clientes").child(idLoja).orderByChild("nome").equalTo(nome).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                if( dataSnapshot.exists() )
                {
                    if (TelaFinalizarVendas.this != null)
                    {
                        Toast.makeText(TelaFinalizarVendas.this, "Esse cliente já existe", Toast.LENGTH_SHORT).show();

                    }

                }else {
                  verificarClienteOnline(nome,fone,nascimento,cpf);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }
    private void verificarClienteOnline(final  String nome, final String fone, final String nasc, final String cpf)
    {

        // This query reads the matching ClientesOnline entries once.
        FirebaseDatabase.getInstance().getReference().child("ClientesOnline").child(idLoja).orderByChild("nome").equalTo(nome).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                if( dataSnapshot.exists() )
                {
                    if (TelaFinalizarVendas.this != null)
                    {
                        Toast.makeText(TelaFinalizarVendas.this, "Esse cliente já existe", Toast.LENGTH_SHORT).show();

                    }

                }else {

                  cadastrarCliente(nome,fone,nasc,cpf);

                }
                for (DataSnapshot snapshot : dataSnapshot.getChildren())
                {

                }

            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Builds and saves the new client under a push key without waiting for the write to finish. A
     * non-empty phone also adds a device contact through Contatos.
     */
    private void cadastrarCliente(String nome,String fone,String nascimento,String cpf)
    {
        Clientes cadastroCliente = new Clientes();
        cadastroCliente.setNome(nome);
        cadastroCliente.setFone(fone);
        cadastroCliente.setDataNacimento(nascimento);
        cadastroCliente.setData(DataHora.getData());
        cadastroCliente.setDataLista(DataHora.getDataLista());
        cadastroCliente.setHora(DataHora.getHora());



        cadastroCliente.setCpf(cpf);
        if (cadastroCliente.getFone() != null && !cadastroCliente.getFone().equals("")) {
            Contatos contatos = new Contatos();
            contatos.adicionarContato(TelaFinalizarVendas.this , cadastroCliente);
        }
        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        cadastroCliente.setId(firebase.push().getKey());
        firebase.child("Clientes").child(idLoja).child(cadastroCliente.getId()).setValue(cadastroCliente);
        // The new client becomes the duplicate's client right away, so the duplicate does not
        // depend on the client write finishing first.
        cliente = cadastroCliente;
        if (vendaDuplicada != null )
        {
            duplicarVenda(vendaDuplicada);

        }else
        {
            dialogCliente.dismiss();
            Toast.makeText(TelaFinalizarVendas.this, "Selecione novamente a venda a ser duplicada", Toast.LENGTH_SHORT).show();
        }


    }

   @Override
    public void onClickListener(View view, final int position) {

        if (view.getId() == R.id.crvLayoutListaFinalizarVendasCard)
        {

            // The tapped sale becomes the one the finalize dialog and its helpers work on.
            vendas = imgListVendas.get(position);

            // These are the same totals that chamaCaixaFinalizarVendas works out again, so both
            // agree when the dialog opens.
            double gastoVenda = 0.0;
            int qntProdutos = 0;
            for (ProdutoCarrinhoGrade produtoCarrinhoGrade: vendas.getCarrinhoGrade().values())
            {
                for (Cor cor : produtoCarrinhoGrade.getCor().values())
                {
                    for (Tamanho tamanho : cor.getTamanho().values())
                    {
                        qntProdutos = qntProdutos + tamanho.getQnt();
                        gastoVenda = gastoVenda + ((tamanho.getQnt() * produtoCarrinhoGrade.getValor()));

                    }
                }
            }
            vendas.setValorVenda(gastoVenda);
            vendas.setQnt(qntProdutos);
            vendas.setValorTotal((vendas.getValorVenda() + vendas.getAcrescimo()));

            // When the user's permission to create contacts from this screen is on and neither
            // contact permission is granted, only WRITE_CONTACTS is requested and the dialog does
            // not open. The card has to be tapped again afterwards.
            if (Logado.usuarios.getObPermicao().isCriarContatoTelaFinalizar())
            {

                if ( (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)) != PackageManager.PERMISSION_GRANTED && (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)) != PackageManager.PERMISSION_GRANTED)
                {

                    ActivityCompat.requestPermissions( this, new String[]{Manifest.permission.WRITE_CONTACTS}, REQUEST_PERMISSION);

                }else
                {
                    chamaCaixaFinalizarVendas();

                }

            }else
                {
                    chamaCaixaFinalizarVendas();

               }




        }else

            if (view.getId() == R.id.crvLayoutListaPagamentosCard)

        {
            if (imgListPagamentos.size() >= position)
            {
                // The position comes from the payment adapter and is used both to pick the payment
                // and to remove its row.
                excluirPagamento(imgListPagamentos.get(position),position);

            }

            }else

                if (view.getId() == R.id.imvLayoutListaFinalizarVendasVoltar)
                {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(true);
                    builder.setTitle("O que deseja fazer?");
                    builder.setMessage("Duplicar a venda ou voltar para o carrinho?");
                    // The positive button returns the sale to the cart. The negative one remembers
                    // it for duplication and opens the client dialog to pick or register a client.
                    builder.setPositiveButton("Voltar venda ao carrinho", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            VoltarVenda(imgListVendas.get(position));
                        }
                    });
                    builder.setNegativeButton("Duplicar venda", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                            vendaDuplicada = imgListVendas.get(position);
                            chamaCaixaCliente();
                        }
                    });

                    builder.create().show();

                }else
                    if (view.getId() == R.id.imvLayoutListaFinalizarVendasFrete)
                    {


                        caixaFrete(position);

                    }else

        if (view.getId() == R.id.rcvLayoutListaCliente)

        {

            // Picking a client finishes a pending duplicate. The position indexes the combined
            // list of Clientes and ClientesOnline results.
            cliente = imgListClientes.get(position);
            if (vendaDuplicada != null )
            {
                duplicarVenda(vendaDuplicada);

            }else
            {
                dialogCliente.dismiss();
                Toast.makeText(TelaFinalizarVendas.this, "Selecione novamente a venda a ser duplicada", Toast.LENGTH_SHORT).show();
            }

        }



    }

    private void chamaListaClientes(final String pesquisa)
    {

        // A new layout manager is set on every search, since this runs on each keystroke.
        linearLayoutManagerCliente = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerCliente.setLayoutManager(linearLayoutManagerCliente);
        Query firebase = FirebaseDatabase.getInstance().getReference().child("Clientes").child(idLoja).orderByChild("nome").startAt(pesquisa).endAt(pesquisa + "\uf8ff").limitToFirst(15);
        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                imgListClientes.clear();
                for (DataSnapshot objSnapshot : dataSnapshot.getChildren())
                {
                    Clientes clientes = objSnapshot.getValue(Clientes.class);
                    imgListClientes.add(clientes);

                }

                if (TelaFinalizarVendas.this != null)
                {

                    // The adapter is created before chamaListaClientesOnline is called, because
                    // that method appends to it with notifyItemInserted.
                    adapterCliente= new AdapterCliente(imgListClientes, TelaFinalizarVendas.this);
                    chamaClick3();
                    recyclerCliente.setAdapter(adapterCliente);
                    chamaListaClientesOnline(pesquisa);
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };firebase.addListenerForSingleValueEvent(valueEventListener);

    }
    /**
     * Appends online clients after the local ones without clearing, relying on chamaListaClientes
     * having cleared and rebound the list just before.
     */
    private void chamaListaClientesOnline(final String pesquisa)
    {

        Query firebase = FirebaseDatabase.getInstance().getReference().child("ClientesOnline").child(idLoja).orderByChild("nome").startAt(pesquisa).endAt(pesquisa + "\uf8ff").limitToFirst(15);
        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                for (DataSnapshot objSnapshot : dataSnapshot.getChildren())
                {
                    Clientes clientes = objSnapshot.getValue(Clientes.class);
                    imgListClientes.add(clientes);
                    adapterCliente.notifyItemInserted(imgListClientes.size() - 1);
                }



            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };firebase.addListenerForSingleValueEvent(valueEventListener);

    }

    /**
     * Changes one size's stock at ProdutosAgrupados/store/product/cor/colour/tamanho/size/qnt in a
     * transaction. "mais" adds the quantity and any other tipo subtracts it, so a stored 10 with
     * quantity 3 becomes 13 or 7. count is the attempt number and starts at 0 from callers.
     */
    private void liberarProduto(final String idCor, final String idTamanho, final String idProduto, final int qntAtualProduto, final String tipo, final int count, final String idVenda, final String nomeCor,final String nomeTamanho)
    {

        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase().child("ProdutosAgrupados/"+idLoja+"/"+idProduto+"/cor/"+idCor+"/tamanho/"+idTamanho+"/qnt");

        int cont = count;
        // após 4 tentativas sem sucesso, registra o erro de baixa de estoque
        if (cont >= 4)
        {
            ErroBaixaEstoque erroBaixaEstoque = new ErroBaixaEstoque();
            erroBaixaEstoque.setData(DataHora.getData());
            erroBaixaEstoque.setHora(DataHora.getHora());
            erroBaixaEstoque.setDataLista(Integer.parseInt(DataHora.getDataLista()));
            erroBaixaEstoque.setIdP(idProduto);
            erroBaixaEstoque.setIdC(idCor);
            erroBaixaEstoque.setIdT(idTamanho);
            erroBaixaEstoque.setIdV(idVenda);
            erroBaixaEstoque.setIdLoja(Logado.usuarios.getEmpresas().getId());
            erroBaixaEstoque.setQnt(qntAtualProduto);
            erroBaixaEstoque.setStatus(tipo);
            // The count saved here is the one that reached the limit, so it reads 4.
            erroBaixaEstoque.setCount(count);
            DatabaseReference firebase1 = ConfiguracaoFirebase.getFirebase();
            erroBaixaEstoque.setId(firebase1.push().getKey());
            firebase1.child("ErroBaixaEstoque").child(Logado.usuarios.getEmpresas().getId()).child(idVenda).child(erroBaixaEstoque.getId()).setValue(erroBaixaEstoque);

        }else
            {


                // Each retry passes the next attempt number, so the calls made with counts 0 to 3
                // run transactions and the call with 4 writes the error record.
                final int finalCont = cont+1;
                firebase.runTransaction(new Transaction.Handler() {
                    @NonNull
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData mutableData) {


                        Integer qntEstoque = mutableData.getValue(Integer.class);

                        // Firebase may first run the handler with null from the local cache, then
                        // rerun it with the server value if that differs. This branch can
                        // therefore be a first guess rather than the stored value. Here "mais"
                        // writes the returned quantity and anything else writes 0.
                        if (qntEstoque == null) {

                            if (tipo.equals("mais")) {

                                mutableData.setValue(qntAtualProduto);
                            } else {
                                mutableData.setValue(0);
                            }

                        } else {

                            if (tipo.equals("mais")) {

                                mutableData.setValue(qntEstoque + qntAtualProduto);
                            } else {

                                mutableData.setValue(qntEstoque - qntAtualProduto);
                            }
                        }

                        // The handler always returns success, so the transaction's value is
                        // whatever it computed from the snapshot it was given.
                        return Transaction.success(mutableData);

                    }

                    @Override
                    public void onComplete(@Nullable DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {


                        // committed is false both on a database error and when the transaction did not
                        // commit. Either case retries with the incremented count.
                        if (!committed) {

                            liberarProduto(idCor, idTamanho, idProduto, qntAtualProduto, tipo, finalCont, idVenda, nomeCor, nomeTamanho);
                        }else
                            {

                            DatabaseReference firebase2 = ConfiguracaoFirebase.getFirebase();
                            // The committed value is the new stock. The previous value is worked
                            // back from it: "mais" committing 13 with quantity 3 logs 10 as the
                            // previous stock, and "menos" committing 7 logs 10.
                            int qntAtual = dataSnapshot.getValue(int.class);

                            AlteracaoProduto alteracaoProduto = new AlteracaoProduto();
                            alteracaoProduto.setIdProduto(idProduto);
                            alteracaoProduto.setData(DataHora.getData());
                            alteracaoProduto.setHora(DataHora.getHora());
                            alteracaoProduto.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                            alteracaoProduto.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));

                            if (tipo.equals("mais")) {
                                alteracaoProduto.setQntAnterior(qntAtual - qntAtualProduto);
                            } else {
                                alteracaoProduto.setQntAnterior(qntAtual + qntAtualProduto);

                            }
                                alteracaoProduto.setIdP(idProduto);
                                alteracaoProduto.setIdC(idCor);
                                alteracaoProduto.setIdT(idTamanho);
                                alteracaoProduto.setNomeCor(nomeCor);
                                alteracaoProduto.setNomeTamanho(nomeTamanho);
                                alteracaoProduto.setIdV(idVenda);
                                alteracaoProduto.setCategoria("Vendas");
                                alteracaoProduto.setQntAtual(qntAtual);
                                alteracaoProduto.setQntAlterada(qntAtualProduto);
                                alteracaoProduto.setId(firebase2.push().getKey());

                                alteracaoProduto.setUsuarios(Logado.usuarios);
                                // The change log is kept under RegistroAlteracoesProdutos by
                                // company and product, tagged "Vendas", with the logged user
                                // attached.
                                firebase2.child("RegistroAlteracoesProdutos").child(Logado.usuarios.getEmpresas().getId()).child(idProduto).child(alteracaoProduto.getId()).setValue(alteracaoProduto);

                        }


                    }
                });

            }

    }
    /**
     * These three hooks must be called after each adapter is created, because the adapters are
     * rebuilt on every refresh and a new adapter starts with no click listener.
     */
    private void chamaClick()
    {

        adapterListaVendasFinalizadas.setRecycleViewOnClickListenerHack3(this);

    }
    private void chamaClick2()
    {

        adapterListaPagamentos.setRecycleViewOnClickListenerHack3(this);

    }
    private void chamaClick3()
    {
        adapterCliente.setRecycleViewOnClickListenerHack3(this);
    }
    /**
     * valorD is the paid sum of the open sale and is rebuilt from its payment map before
     * finalizar, criarPagamento and excluirPagamento use it. resul is the change last worked out
     * by troco.
     */
    private double valorD;
    private double resul;

    /**
     * Returns porcentagem percent of gastoVenda. For example, porcentagem 10 on 200.0 gives 20.0.
     */
    private double getAddAcrescimo(int porcentagem, double gastoVenda)
    {

        double result = 0.0;
        // gastoVenda is a double, so the product is computed in double before the division and
        // nothing is truncated. For example, 15 and 99.9 give 14.985.
        result = porcentagem * gastoVenda/100;
        return result;
    }

    /**
     * Posts {"idPedido": id} with the logged user's bearer token once the sale has been saved as
     * received. A true "success" fills the share list and opens the share prompt, and otherwise
     * the server's "message" is shown.
     */
    private void finalizarApi(String idPedido)
    {

        JSONObject param = new JSONObject();
        try {
            param.put("idPedido", idPedido);

        } catch (JSONException e) {
            // If the id cannot be added, the request is still sent with whatever param holds.
            e.printStackTrace();
        }

        if (requestQueue == null)
        {
            requestQueue = Volley.newRequestQueue(this);
        }
        RequestQueue queue = requestQueue;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://functions.example/api/pedidos/finalizar",
                param,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The progress dialog left open by finalizar closes here before the body
                        // is read, so it also closes when the body is malformed.
                        progressDialog.dismiss();

                        try {
                            if (response.getBoolean("success")){

                                if (TelaFinalizarVendas.this != null)
                                {
                                    // confirmaCompartilhar clears and rebuilds this list itself
                                    // when SIM is tapped.
                                    imgListCompartilhar.addAll(vendas.getCarrinhoGrade().values());
                                    adapterCompartilharOrcamento = new AdapterListaCarrinhoGradeCompartilhar(imgListCompartilhar, TelaFinalizarVendas.this);
                                    confirmaCompartilhar(vendas);
                                }

                            }else
                                {

                                Toast.makeText(TelaFinalizarVendas.this,response.getString("message"), Toast.LENGTH_LONG).show();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing "success" or "message" key ends up here and shows the
                            // parse error text.
                            Toast.makeText(TelaFinalizarVendas.this,e.getMessage(), Toast.LENGTH_LONG).show();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                progressDialog.dismiss();
                if (TelaFinalizarVendas.this != null)
                {
                    Toast.makeText(TelaFinalizarVendas.this,error.getMessage(), Toast.LENGTH_LONG).show();

                }
            }
        }) {
            // Adds the bearer token and JSON content type to each call of this request.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String>  params = new HashMap<String, String>();
                params.put("Authorization", "Bearer " + Logado.token);
                params.put("Content-Type", "application/json");
                return params;
            }
        };

        queue.add(jsonObjectRequest);


    }

    /**
     * One request code shared by the storage and contacts permission requests.
     */
    static final int REQUEST_PERMISSION = 1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the live waiting-sales listener so later database changes do not rebuild views
        // on a destroyed screen.
        if (vendasEsperaRef != null && vendasEsperaListener != null) {
            vendasEsperaRef.removeEventListener(vendasEsperaListener);
        }
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers, so a reply still in flight is not
            // delivered to this screen.
            requestQueue.stop();
        }
    }

}
