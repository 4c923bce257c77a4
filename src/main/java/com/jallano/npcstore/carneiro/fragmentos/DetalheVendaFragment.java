/*
 * Shows one finished sale held in EditarVenda.vendas (its quantity, net value, payment type, buyer
 * and payments) and lets the user edit or delete those payments in the Firebase Realtime Database
 * under the logged-in user's company node. onCreateView fills the views and builds the payment
 * list. Tapping a row comes back through onClickListener into an edit dialog whose spinner is
 * filled from the store's payment types. Editing writes the new type and value to the payment
 * node, deleting removes it, and deleting the only payment becomes deleting the whole sale. A
 * deleted sale is archived first and then removed, after which its sold quantities are added back
 * to stock through retried transactions, with each change or final failure logged.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaPagamentos;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaVendasAdmin;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ErroBaixaEstoque;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.RelatorioCuponVendas;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarVenda;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.RemoveDash;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on the shared sale in EditarVenda rather than loading one; only payments can be changed
 * here, and the fragment itself receives row taps from the payment adapter.
 */
public class DetalheVendaFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    private TextView txtValor,txtQnt,txtStatus,txtComprador;
    private RecyclerView recycler;
    private LinearLayoutManager linearLayoutManagerCarrinho;
    /**
     * Payments in the order the sale's map yields them; an adapter position is an index into this
     * list, and the edit, delete and spinner code all look payments up by that index.
     */
    private List<Pagamentos> listPagamento = new ArrayList<>();
    private AdapterListaPagamentos adapterPagamento;
    /**
     * Recreated on every row tap; spinner and txtValorEditar point into the latest one, so the
     * click handlers and the asynchronous spinner fill act on the dialog most recently opened.
     */
    private Dialog dialogEditar;
    private Spinner spinner;
    private EditText txtValorEditar;
    private Vendas vendas;
    /**
     * Set from the shared sale when the view is created; idVenda names the sale node under
     * VendasFinalizadas for each payment write and delete.
     */
    private String idCaixa,idVenda;
    /**
     * Compared with "Empresa" in onClickListener to refuse editing; any other value, including
     * this initial "null" text, lets the dialog open.
     */
    private String localVenda = "null";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_detalhe_venda, container, false);

        txtValor = view.findViewById(R.id.txtFragmentDetalheVendaValor);
        txtQnt = view.findViewById(R.id.txtFragmentDetalheVendaQnt);
        txtStatus = view.findViewById(R.id.txtFragmentDetalheVendaPagamento);
        txtComprador = view.findViewById(R.id.txtFragmentDetalheVendaCliente);
        recycler = view.findViewById(R.id.rcvFragmentDetalheVenda);

        // The sale comes from the static EditarVenda.vendas, so it must be set before this
        // fragment's view is created.
        idVenda = EditarVenda.vendas.getId();
        idCaixa = EditarVenda.vendas.getIdCaixa();
        // Records in the admin screen that the detail fragment is the one showing.
        TelaVendasAdmin.fragmentVendasAtual = "Detalhe";


        chamaOrcamento(idVenda);

        return view;
    }

    private void chamaOrcamento(String idOrcamento){


        vendas = EditarVenda.vendas;

        txtQnt.setText(String.valueOf(vendas.getQnt()));
        // The value shown is total minus discount: a total of 100.0 with 15.0 off is formatted
        // from 85.0.
        txtValor.setText(Dinheiro.getDinheiro((vendas.getValorTotal()-vendas.getValorDesconto())));
        txtStatus.setText(vendas.getTipoPagamento());
        txtComprador.setText(vendas.getClientes().getNome());

        // The layout manager and adapter are only attached when the sale has at least one payment;
        // with a null or empty map the list stays blank and no row can be tapped.
        if (EditarVenda.vendas.getPagamentos() != null && EditarVenda.vendas.getPagamentos().size() > 0){
            linearLayoutManagerCarrinho = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManagerCarrinho);

            for (Pagamentos p : EditarVenda.vendas.getPagamentos().values()){
                listPagamento.add(p);
            }

            // The adapter needs an activity context; chamaClick reads the adapterPagamento field,
            // so it has to run after this assignment.
            if (getActivity() != null){
                adapterPagamento = new AdapterListaPagamentos(listPagamento, getActivity());
                chamaClick();
                recycler.setAdapter(adapterPagamento);
            }
        }
    }

    private void caixaEditar(int position){


        // A new dialog is built for each tap, showing the tapped payment's value and, once loaded,
        // its type.
        dialogEditar = new Dialog(getContext());
        dialogEditar.setContentView(R.layout.layout_caixa_editar_pagamento);
        dialogEditar.setTitle("");

        spinner = dialogEditar.findViewById(R.id.spnLayoutCaixaEditarPagamentoTipoPagamento);
        Button editar = dialogEditar.findViewById(R.id.btnLayoutCaixaEditarPagamentoEditar);
        Button excluir = dialogEditar.findViewById(R.id.btnLayoutCaixaEditarPagamentoExcluir);
        txtValorEditar = dialogEditar.findViewById(R.id.txtLayoutCaixaEditarPagamentoValor);

        // The value is shown in Java's double text form, e.g. 50.0, which parseDouble reads back
        // unchanged.
        txtValorEditar.setText(String.valueOf(listPagamento.get(position).getValor()));

        // The spinner's choices arrive asynchronously, after the dialog has been built.
        chamaSpinnerTipoPagamento(position);


        editar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Payments without an id have no database node to update. The dialog still closes
                // either way, unless the value field holds no number.
                if (listPagamento.get(position).getId() != null){
                    double valor;
                    try {
                        // Plain Java parsing: an empty field or a comma decimal such as "12,5"
                        // throws and keeps the dialog open, while "12.5" gives 12.5.
                        valor = Double.parseDouble(txtValorEditar.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), "Digite um valor!!!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The chosen type is the spinner's selected text, and the payment is located
                    // by its database id rather than by its position.
                    editarPagamento(valor, spinner.getSelectedItem().toString(), listPagamento.get(position).getId());
                }
                dialogEditar.dismiss();
            }
        });
        excluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting asks again in a separate confirmation; the edit dialog closes
                // immediately, whatever the answer.
                confirmaExcluirPagamento(position);
                dialogEditar.dismiss();
            }
        });


        dialogEditar.show();
    }

    private void chamaSpinnerTipoPagamento(int position){

        FirebaseDatabase database =  FirebaseDatabase.getInstance();
        // Payment types are kept per company under TiposPagamentos.
        DatabaseReference tiposPagamentoReferencia = database.getReference("TiposPagamentos");
        // The store's payment types are read once each time the dialog opens.
        tiposPagamentoReferencia.child(Logado.usuarios.getEmpresas().getId())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        List<String> listTipoPagamento = new ArrayList<>();
                        // Each child under the company's node contributes its "tipo" text, in the
                        // database's child order.
                        for (DataSnapshot ds : snapshot.getChildren()){
                            listTipoPagamento.add(ds.child("tipo").getValue(String.class));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, listTipoPagamento);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(adapter);

                        // Preselects the payment's current type; ArrayAdapter.getPosition gives -1
                        // when that text is not among the loaded types.
                        spinner.setSelection(adapter.getPosition(listPagamento.get(position).getPagamento()));


                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }

    /**
     * Writes the new type and value as two separate setValue calls on the payment node, then
     * applies them to the in-memory sale and rebuilds the adapter so the list redraws.
     */
    private void editarPagamento(double valor, String tipoPajamento,String idP){


        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();

        firebase.child("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId()).child(idVenda).child("pagamentos").child(idP).child("pagamento").setValue(tipoPajamento);
        firebase.child("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId()).child(idVenda).child("pagamentos").child(idP).child("valor").setValue(valor);

        // The in-memory sale follows the database: the payment's new type and value.
        vendas.getPagamentos().get(idP).setPagamento(tipoPajamento);
        vendas.getPagamentos().get(idP).setValor(valor);

        // A fresh adapter over the same list replaces the old one, and the click listener is
        // registered again because it belongs to the adapter.
        if (getActivity() != null){

            adapterPagamento = new AdapterListaPagamentos(listPagamento, getActivity());
            chamaClick();
            recycler.setAdapter(adapterPagamento);
        }
        if (listPagamento.size() > 1){

        }else {


            // With a single payment, its type is also stored as the sale's own tipoPagamento, so
            // changing that payment's type changes the type recorded for the whole sale.
            firebase.child("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId()).child(idVenda).child("tipoPagamento").setValue(tipoPajamento);
        }

    }

    /**
     * With two or more payments, the tapped one is removed from the database, the sale's map, the
     * list and the adapter; the map entry goes first because its key is read from the list entry
     * at that position.
     */
    private void excluirPagamento(int position){

        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        if (listPagamento.size() > 1){
            firebase.child("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId()).child(idVenda).child("pagamentos").child(
                    listPagamento.get(position).getId()
            ).removeValue();
            vendas.getPagamentos().remove(listPagamento.get(position).getId());
            listPagamento.remove(position);
            // notifyItemRemoved shifts the later rows, so later taps deliver positions that match
            // the shortened list.
            adapterPagamento.notifyItemRemoved(position);
        }else {
            // Removing the last payment is not done on its own here; instead the user is asked to
            // delete the entire sale.
            confirmaExcluirVenda(position);
        }
    }

    private void confirmaExcluirPagamento(int position){

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle("Excluir pagamento!!!");
        builder.setMessage("Você realmente quer excluir?");;

        builder.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs only on SIM; NÃO just closes the alert.
                excluirPagamento(position);
            }
        });
        builder.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog ad = builder.create();
        ad.show();

    }

    private void confirmaExcluirVenda(int position){

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Excluir Venda!!!");
        builder.setMessage("Você realmente quer excluir?");;
        //when user taps positive button
        builder.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();

                // The archived copy records the logged-in user as the one who deleted it, and it
                // is written before the live node is removed.
                vendas.setUsuarioExcluiu(Logado.usuarios);
                DatabaseReference vendasRemove = firebase;
                vendasRemove.child("VendasFinalizadasExcluidos").child(Logado.usuarios.getEmpresas().getId()).child(EditarVenda.vendas.getId()).setValue(EditarVenda.vendas);

                // Everything that follows runs only when the removal succeeds; if it fails, the
                // archived copy remains while stock, dashboards and the screen are left as they
                // were.
                vendasRemove.child("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId()).child(idVenda).removeValue().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()){

                            // Every size of every color of every product in the sale goes back to
                            // stock with the "mais" direction and a retry count of zero.
                            if(vendas.getCarrinhoGrade().size() > 0){
                                for (ProdutoCarrinhoGrade produtoCarrinho: vendas.getCarrinhoGrade().values()){
                                    for (Cor cor: produtoCarrinho.getCor().values()){
                                        for (Tamanho tamanho: cor.getTamanho().values()){
                                            reservarProduto(
                                                    produtoCarrinho.getId(),
                                                    cor.getId(),
                                                    tamanho.getId(),
                                                    tamanho.getQnt(),
                                                    "mais",
                                                    0,
                                                    vendas.getId(),
                                                    cor.getNome(),
                                                    tamanho.getNomeTamanho());
                                        }
                                    }
                                }
                            }

                            //Remove vendas no node dash
                            RemoveDash.removerVendaLite(vendas, 0);
                            // These calls start as soon as the stock transactions are sent,
                            // without waiting for them to finish.
                            RemoveDash.removerVendaAdminMes(vendas, 0);
                            // The activity is closed once the sale is gone, if the fragment is
                            // still attached when this asynchronous removal ends.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }
                });

            }
        });
        builder.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog ad = builder.create();
        ad.show();

    }

    private void editarCarrinho(String status, double valorPagamento){

        FirebaseDatabase referenciaCarrinho =  FirebaseDatabase.getInstance();
        referenciaCarrinho.getReference("CarrinhoVendedorFinalizado")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getClientes().getId())
                .orderByChild("numeroPedido")
                .equalTo(vendas.getId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {


                RelatorioCuponVendas cuponVendas;
                Carrinho orcamento;

                for (DataSnapshot ds : snapshot.getChildren()){
                    cuponVendas = ds.getValue(RelatorioCuponVendas.class);
                    orcamento = ds.getValue(Carrinho.class);
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference("CarrinhoVendedorFinalizado");
                    if (status.equals("pagamento")){
                        reference.child(Logado.usuarios.getEmpresas().getId())
                                .child(cuponVendas.getIdCliente())
                                .child(cuponVendas.getId())
                                .child("dinheiro").setValue((cuponVendas.getDinheiro() - valorPagamento));
                    }else {
                        reference.child(Logado.usuarios.getEmpresas().getId())
                                .child(cuponVendas.getIdCliente())
                                .child(cuponVendas.getId())
                                .removeValue();
                    }

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    //Editar estoque Empresa
    private void reservarProduto(String idProduto, String idCor, String idTamanho, final int qntatual, final String status, final int count, final String idVenda, String nomeCor, String nomeTamanho){


        // Adds or subtracts qntatual at the size's qnt path and retries a failed transaction with
        // count raised by one; calls with count 0 through 3 try the transaction, so at most four
        // attempts run before the failure is recorded instead.
        if (count < 4){
            ConfiguracaoFirebase.getFirebase()
                    .child("ProdutosAgrupados/"+ Logado.usuarios.getEmpresas().getId()+"/"+idProduto+"/cor/"+idCor+"/tamanho/"+idTamanho+"/qnt").runTransaction(new Transaction.Handler() {
                @NonNull
                @Override
                public Transaction.Result doTransaction(@NonNull MutableData currentData) {

                    // Firebase may run doTransaction more than once with refreshed data, so it
                    // computes only from currentData and does nothing else.
                    Integer currentValue = currentData.getValue(Integer.class);

                    if (currentValue == null){
                        // No stored quantity yet: start from zero
                        if(status.equals("menos")){
                            currentData.setValue(-qntatual);
                        }else {
                            currentData.setValue(qntatual);
                        }
                    }else {

                        if(status.equals("menos")){
                            // A stored 7 with qntatual 5 becomes 2 for "menos" and 12 for "mais".
                            currentData.setValue(currentValue - qntatual);
                        }else {
                            currentData.setValue(currentValue + qntatual);
                        }
                    }

                    return Transaction.success(currentData);
                }

                @Override
                public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {


                    // Not committed covers both an aborted transaction and an error; either way
                    // the same change is sent again with the next count.
                    if (!committed){
                        reservarProduto(idProduto, idCor, idTamanho, qntatual, status, count + 1, idVenda, nomeCor, nomeTamanho);

                    }else {

                        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
                        // The committed value is read back, so the log holds the quantity actually
                        // stored after this change.
                        int qntatualizada = currentData.getValue(int.class);

                        AlteracaoProduto alteracaoProduto = new AlteracaoProduto();
                        alteracaoProduto.setIdProduto(idProduto);
                        alteracaoProduto.setData(DataHora.getData());
                        alteracaoProduto.setHora(DataHora.getHora());
                        alteracaoProduto.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                        alteracaoProduto.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
                        // The previous quantity is derived rather than read: with a result of 12
                        // and qntatual 5, the log stores 7 before, 12 after and 5 changed.
                        alteracaoProduto.setQntAnterior(qntatualizada - qntatual);
                        alteracaoProduto.setQntAtual(qntatualizada);
                        alteracaoProduto.setQntAlterada(qntatual);
                        // push().getKey() makes a unique key locally without writing anything, and
                        // it serves as both the record's id and its child key.
                        alteracaoProduto.setId(firebase.push().getKey());
                        alteracaoProduto.setUsuarios(Logado.usuarios);
                        alteracaoProduto.setIdP(idProduto);
                        alteracaoProduto.setIdC(idCor);
                        alteracaoProduto.setIdT(idTamanho);
                        alteracaoProduto.setNomeCor(nomeCor);
                        alteracaoProduto.setNomeTamanho(nomeTamanho);
                        alteracaoProduto.setIdV(idVenda);
                        alteracaoProduto.setCategoria("Vendas");
                        firebase.child("RegistroAlteracoesProdutos").child(Logado.usuarios.getEmpresas().getId())
                                .child(idProduto)
                                .child(alteracaoProduto.getId()).setValue(alteracaoProduto);

                    }


                }
            });
        }else {

            // Reached on the fifth call (count 4), when the change was never applied; it is stored
            // under the sale with its quantity, direction and attempt count in place of a stock
            // log entry.
            ErroBaixaEstoque erroBaixaEstoque = new ErroBaixaEstoque();

            erroBaixaEstoque.setData(DataHora.getData());
            erroBaixaEstoque.setHora(DataHora.getHora());
            erroBaixaEstoque.setDataLista(Integer.parseInt(DataHora.getDataLista()));
            erroBaixaEstoque.setIdP(idProduto);
            erroBaixaEstoque.setIdC(idCor);
            erroBaixaEstoque.setIdT(idTamanho);
            erroBaixaEstoque.setIdV(idVenda);
            erroBaixaEstoque.setIdLoja(Logado.usuarios.getEmpresas().getId());
            erroBaixaEstoque.setQnt(qntatual);
            erroBaixaEstoque.setStatus(status);
            erroBaixaEstoque.setCount(count);

            DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
            erroBaixaEstoque.setId(firebase.push().getKey());
            firebase.child("ErroBaixaEstoque").child(Logado.usuarios.getEmpresas().getId())
                    .child(idVenda)
                    .child(erroBaixaEstoque.getId())
                    .setValue(erroBaixaEstoque);
        }

    }

    @Override
    public void onClickListener(View view, int position) {
        // The tapped position is passed straight to the dialog, which indexes listPagamento with
        // it.
        if (localVenda.equals("Empresa")){
            Toast.makeText(getContext(), "Essa venda não pode ser editada!!!", Toast.LENGTH_SHORT).show();
        }else {
            caixaEditar(position);
        }

    }

    private void chamaClick() {
        // Makes this fragment the adapter's row-tap listener; each new adapter needs this call
        // before taps reach onClickListener.
        adapterPagamento.setRecycleViewOnClickListenerHack3(this);
    }
}
