/*
 * Shows the production orders of the logged-in user's company whose current process id matches the
 * "p" intent extra, and keeps them live from the Producao node. Each snapshot rebuilds
 * listOpPrincipal, the full set for this process, and listOp, the subset bound to the adapter;
 * every search text change rebuilds listOp, and each new snapshot applies the last query again.
 * Tapping a row opens a dialog whose process and supplier spinners fill asynchronously. Save
 * closes the current process with its elapsed time and observation, makes the chosen process
 * current and writes the whole order back. Finish totals pieces, cost and time, writes the order
 * to ProducaoFinalizada and, once that succeeds, removes it from Producao.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaOrdemProducao;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.databinding.TelaListaOrdemProducaoBinding;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.CustosProducao;
import com.jallano.npcstore.carneiro.entidades.Fornecedores;
import com.jallano.npcstore.carneiro.entidades.OrdemProducao;
import com.jallano.npcstore.carneiro.entidades.Processo;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Tempo;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Logado;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TelaListaOrdemProducao extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {
    private TelaListaOrdemProducaoBinding binding;
    /**
     * Rows shown by the adapter and indexed by onClickListener; search clears and refills it, so a
     * position always refers to the filtered list.
     */
    private List<OrdemProducao> listOp = new ArrayList<>();
    /**
     * Every order of this process from the latest snapshot; the search reads it and never changes
     * it.
     */
    private List<OrdemProducao> listOpPrincipal = new ArrayList<>();
    /**
     * Parallel to the process spinner: spinner entry i is the name of listProcesso element i, and
     * Save relies on this to map the selected position to an object.
     */
    private List<Processo> listProcesso = new ArrayList<>();
    /**
     * Parallel to the supplier spinner in the same way as listProcesso.
     */
    private List<Fornecedores> listEmpresas = new ArrayList<>();
    private RecyclerView recycler;
    private LinearLayoutManager linearLayoutManager;
    private FloatingSearchView floatingSearchView;
    private AdapterListaOrdemProducao adapterListaOrdemProducao;
    /**
     * Process id from the "p" extra; if the extra is absent this is null, equals(null) is false
     * for every order, and the list stays empty.
     */
    private String processo;
    private Dialog dialogEditar;
    private Spinner snpProcesso;
    private Spinner spnEmpresa;
    /**
     * Kept with listenerProducao so onDestroy can detach the continuous listener.
     */
    private DatabaseReference refProducao;
    private ValueEventListener listenerProducao;
    /**
     * Last query typed, so a fresh snapshot applies it again instead of showing the unfiltered
     * list.
     */
    private String ultimaBusca = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_ordem_producao);
        binding = TelaListaOrdemProducaoBinding.inflate(  getLayoutInflater());
        setContentView(binding.getRoot());
        recycler = binding.rcvTelaListaOrdemProducao;
        floatingSearchView = binding.floatingSearchViewListaOrdemProducao;
        processo = (String) getIntent().getSerializableExtra("p");
        // The search listener is set before the first load, so a query typed before the data
        // arrives is stored in ultimaBusca and applied when the snapshot comes.
        setarSeach();
        buscaop();

    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops snapshots arriving after the activity is gone.
        if (refProducao != null && listenerProducao != null) {
            refProducao.removeEventListener(listenerProducao);
        }
        super.onDestroy();
    }

    private void setarSeach() {
        floatingSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                // An empty query still runs the filter: every string contains "", so all orders
                // come back.
                if (newQuery!=null){
                    ultimaBusca = newQuery;
                    buscaJhon(newQuery);
                }
            }
        });
    }

    private void buscaop() {
        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(linearLayoutManager);
        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("Producao").child(Logado.usuarios.getEmpresas().getId());
        refProducao = firebase;
        // Fires once with the current data and again on every change under the company node; each
        // call rebuilds both lists from scratch.
        listenerProducao = firebase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                listOp.clear();
                listOpPrincipal.clear();
                for (DataSnapshot snap:snapshot.getChildren()){
                    OrdemProducao ordemProducao = snap.getValue(OrdemProducao.class);
                    // Each child must deserialize with a current process, since its id is read
                    // without a null check.
                    if (ordemProducao.getProcessoAtual().getId().equals(processo)){
                        listOp.add(ordemProducao);
                        listOpPrincipal.add(ordemProducao);

                    }

                }
                if (TelaListaOrdemProducao.this != null) {
                    // A new adapter is built on every snapshot, so chamaClick must run again to
                    // attach the row-click callback to it.
                    adapterListaOrdemProducao = new AdapterListaOrdemProducao(listOp, TelaListaOrdemProducao.this);
                    chamaClick();
                    recycler.setAdapter(adapterListaOrdemProducao);
                }
                // Runs after the unfiltered adapter is set; buscaJhon then replaces listOp and the
                // adapter with the filtered result.
                if (ultimaBusca != null && !ultimaBusca.isEmpty()) {
                    buscaJhon(ultimaBusca);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    /**
     * The spinners are filled by asynchronous reads, so the dialog can open with them still empty;
     * Save then ignores clicks until both have entries.
     */
    private void caixaEditar(OrdemProducao ordemProducao) {
        final Button salvar, finalizar;
        // Kept in a field because finalizar dismisses it.
        dialogEditar = new Dialog(this);
        dialogEditar.setContentView(R.layout.layout_caixa_editar_ordem_producao);
        EditText editText = dialogEditar.findViewById(R.id.txtLayoutCaixaEditarOrdemProducaoObservacao);
        snpProcesso = dialogEditar.findViewById(R.id.spnLayoutCaixaEditarOrdemProducaoProcesso);
        spnEmpresa = dialogEditar.findViewById(R.id.spnLayoutCaixaEditarOrdemProducaoEmpresas);
        salvar = dialogEditar.findViewById(R.id.btnLayoutCaixaEditarOrdemProducaoSalvar);
        finalizar = dialogEditar.findViewById(R.id.btnLayoutCaixaEditarOrdemProducaoFinalizar);
        listaProcesso(ordemProducao);
        listaEmpresas();
        salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int posProcesso = snpProcesso.getSelectedItemPosition();
                int posEmpresa = spnEmpresa.getSelectedItemPosition();
                // An empty Spinner reports position -1, so this guard also covers a click made
                // before listaProcesso or listaEmpresas has loaded.
                if (posProcesso < 0 || posProcesso >= listProcesso.size()
                        || posEmpresa < 0 || posEmpresa >= listEmpresas.size()) {
                    return;
                }
                Processo p = listProcesso.get(posProcesso);
                // Elapsed time of the outgoing process runs from its stored timestamp to now; both
                // are passed to DataHora as strings.
                Date t1 = DataHora.formatarTimeStamp(String.valueOf(ordemProducao.getProcessoAtual().getTimeStamp()));
                Date t2 = DataHora.formatarTimeStamp(DataHora.getTimeStamp());
                Map<TimeUnit,Long> calculo = DataHora.calcularTempo( t1,t2);
                Tempo tempo = new Tempo();
                // String.valueOf on a TimeUnit gives its enum name, e.g. "DAYS"; units other than
                // the four matched are ignored. Integer.parseInt throws for a count beyond the int
                // range.
                for (Map.Entry<TimeUnit,Long> entry : calculo.entrySet()){
                    String chave = String.valueOf(entry.getKey());
                    String valor = String.valueOf(entry.getValue());
                    if (chave.equals("DAYS")){
                        tempo.setDias(Integer.parseInt(valor));
                    }else if (chave.equals("HOURS")){
                        tempo.setHora(Integer.parseInt(valor));
                    }else if (chave.equals("MINUTES")){
                        tempo.setMinutos(Integer.parseInt(valor));
                    }else if (chave.equals("SECONDS")){
                        tempo.setSegundos(Integer.parseInt(valor));
                    }
                }
                // The chosen supplier is attached to the incoming process, not the outgoing one.
                p.setEmpresa(listEmpresas.get(posEmpresa));
                ordemProducao.getProcessoAtual().setTempo(tempo);
                ordemProducao.getProcessoAtual().setObservacao(editText.getText().toString());
                // The incoming process is stamped with now; this stamp is the start point for its
                // own elapsed time on the next Save or Finish.
                p.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
                p.setData(DataHora.getData());
                p.setHora(DataHora.getHora());
                // A fresh Usuarios with only name, id and photo, so the stored process carries
                // just those three fields of the logged user.
                Usuarios usuarios = new Usuarios();
                usuarios.setNome(Logado.usuarios.getNome());
                usuarios.setId(Logado.usuarios.getId());
                usuarios.setFoto(Logado.usuarios.getFoto());
                p.setUsuario(usuarios);
                // The outgoing process is stored in the history map before being replaced. If the
                // selected process has the same id as the current one, the next put overwrites
                // that entry with p.
                ordemProducao.getProcessos().put(ordemProducao.getProcessoAtual().getId(), ordemProducao.getProcessoAtual());
                ordemProducao.setProcessoAtual(p);
                ordemProducao.getProcessos().put(p.getId(), p);
                // Overwrites the whole order at Producao/company/orderId. The live listener then
                // refreshes the list, and an order moved to another process drops out of this
                // screen.
                ConfiguracaoFirebase.getFirebase().child("Producao")
                        .child(Logado.usuarios.getEmpresas().getId())
                        .child(ordemProducao.getId())
                        .setValue(ordemProducao);
                dialogEditar.dismiss();
            }
        });
        finalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish takes the observation typed in the dialog.
                finalizar(ordemProducao, editText.getText().toString());
            }
        });
        dialogEditar.show();
    }

    private void listaProcesso(OrdemProducao ordemProducao) {
        // One-time read of the company's processes; names come from each child's "nome" field.
        DatabaseReference refProcessos = FirebaseDatabase.getInstance().getReference("Processos").child(Logado.usuarios.getEmpresas().getId());
        refProcessos.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<String> nomesProcessos = new ArrayList<String>();
                listProcesso.clear();
                for (DataSnapshot s : snapshot.getChildren()) {
                    Processo pr;
                    pr = s.getValue(Processo.class);
                    String cat = s.child("nome").getValue(String.class);
                    listProcesso.add(pr);
                    nomesProcessos.add(cat);
                }
                if ((nomesProcessos.size() > 0) && (TelaListaOrdemProducao.this != null)) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(TelaListaOrdemProducao.this, android.R.layout.simple_spinner_item, nomesProcessos);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    snpProcesso.setAdapter(adapter);
                    // Preselects the current process by matching its name against the spinner
                    // entries.
                    snpProcesso.setSelection(adapter.getPosition(ordemProducao.getProcessoAtual().getNome()));
                } else {
                    if (TelaListaOrdemProducao.this != null) {
                        // Shown when the company has no processes, leaving the spinner empty.
                        Toast.makeText(TelaListaOrdemProducao.this, "Categoria Não Existe!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void listaEmpresas() {
        // One-time read of the company's suppliers under Financeiro; nothing is preselected, so
        // the spinner's default selection is used.
        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("Financeiro").child(Logado.usuarios.getEmpresas().getId()).child("Fornecedores");
        firebase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<String> nomesFornecedores = new ArrayList<String>();
                listEmpresas.clear();
                Fornecedores fornecedor;
                for (DataSnapshot s : snapshot.getChildren()) {
                    fornecedor = s.getValue(Fornecedores.class);
                    String cat = s.child("nome").getValue(String.class);
                    listEmpresas.add(fornecedor);
                    nomesFornecedores.add(cat);
                }
                if ((nomesFornecedores.size() > 0) && (TelaListaOrdemProducao.this != null)) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(TelaListaOrdemProducao.this, android.R.layout.simple_spinner_item, nomesFornecedores);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnEmpresa.setAdapter(adapter);

                } else {
                    if (TelaListaOrdemProducao.this != null) {
                        Toast.makeText(TelaListaOrdemProducao.this, "Categoria Não Existe!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Closes the current process the same way Save does, then fills the summary fields and moves
     * the order to ProducaoFinalizada.
     */
    private void finalizar(OrdemProducao ordemProducao, String observacao) {
        Date t1 = DataHora.formatarTimeStamp(String.valueOf(ordemProducao.getProcessoAtual().getTimeStamp()));
        Date t2 = DataHora.formatarTimeStamp(DataHora.getTimeStamp());
        Map<TimeUnit,Long> calculo = DataHora.calcularTempo( t1,t2);
        Tempo tempo = new Tempo();
        for (Map.Entry<TimeUnit,Long> entry : calculo.entrySet()){
            String chave = String.valueOf(entry.getKey());
            String valor = String.valueOf(entry.getValue());
            if (chave.equals("DAYS")){
                tempo.setDias(Integer.parseInt(valor));
            }else if (chave.equals("HOURS")){
                tempo.setHora(Integer.parseInt(valor));
            }else if (chave.equals("MINUTES")){
                tempo.setMinutos(Integer.parseInt(valor));
            }else if (chave.equals("SECONDS")){
                tempo.setSegundos(Integer.parseInt(valor));
            }
        }
        ordemProducao.getProcessoAtual().setTempo(tempo);
        ordemProducao.getProcessoAtual().setObservacao(observacao);
        // The closed current process is stored in the history map; no new current process is set.
        ordemProducao.getProcessos().put(ordemProducao.getProcessoAtual().getId(), ordemProducao.getProcessoAtual());
        ordemProducao.setStatus("Finalizado");
        int qntPecas = 0;
        // Piece count is the sum of qnt over every size of every color; e.g. two colors each with
        // sizes of 10 and 5 give 30.
        Iterator<Cor> cores = ordemProducao.getProduto().getCor().values().iterator();
        while (cores.hasNext()){
            Cor c  =  cores.next();
            for (Tamanho t: c.getTamanho().values()){
                qntPecas +=t.getQnt();
            }
        }
        ordemProducao.setQnt(qntPecas);
        double valor = 0;
        // Cost is the sum of qnt × valor over the cost items; e.g. 2 × 3.5 plus 1 × 10 gives 17.0.
        for (CustosProducao c : ordemProducao.getProduto().getCustoList().values()) {
            valor += c.getQnt() * c.getValor();
        }
        ordemProducao.setCusto(valor);
        // Adds porcentagem percent of the cost: a cost of 17.0 with porcentagem 20 gives 17.0 +
        // 3.4 = 20.4.
        ordemProducao.setValorTotal(valor + ((ordemProducao.getProduto().getPorcentagem() * valor) / 100));
        // Total time runs from the order's own timestamp, not from its current process, to now.
        Date ti1 = DataHora.formatarTimeStamp(String.valueOf(ordemProducao.getTimeStamp()));
        Date ti2 = DataHora.formatarTimeStamp(DataHora.getTimeStamp());
        Map<TimeUnit,Long> calculo1 = DataHora.calcularTempo( ti1,ti2);
        Tempo tempo1 = new Tempo();
        for (Map.Entry<TimeUnit,Long> entry : calculo1.entrySet()){
            String chave = String.valueOf(entry.getKey());
            String valor1 = String.valueOf(entry.getValue());
            if (chave.equals("DAYS")){
                tempo1.setDias(Integer.parseInt(valor1));
            }else if (chave.equals("HOURS")){
                tempo1.setHora(Integer.parseInt(valor1));
            }else if (chave.equals("MINUTES")){
                tempo1.setMinutos(Integer.parseInt(valor1));
            }else if (chave.equals("SECONDS")){
                tempo1.setSegundos(Integer.parseInt(valor1));
            }
        }
        ordemProducao.setTempoTotal(tempo1);
        DatabaseReference referenciaFirebase = ConfiguracaoFirebase.getFirebase();
        referenciaFirebase.child("ProducaoFinalizada")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(ordemProducao.getId())
                .setValue(ordemProducao)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // These two setters only change the local object after it was written, and
                        // push().getKey() just generates a key without writing anything. The
                        // removal from Producao is chained here so it only starts after the
                        // ProducaoFinalizada write has succeeded.
                        ordemProducao.getProduto().setId(referenciaFirebase.push().getKey());
                        ordemProducao.getProduto().setNumeroOp(ordemProducao.getOp());
                        if (task.isSuccessful()) {
                            referenciaFirebase.child("Producao")
                                    .child(Logado.usuarios.getEmpresas().getId())
                                    .child(ordemProducao.getId())
                                    .removeValue();
                        }
                    }
                });
        // The dialog closes as soon as the write starts, without waiting for its result.
        dialogEditar.dismiss();
    }

    @Override
    public void onClickListener(View view, int position) {
        // Uses listOp, the same list the adapter shows, so the position matches the visible row.
        caixaEditar(listOp.get(position));
    }
    private void chamaClick() {
        // Makes this activity the adapter's row-click callback.
        adapterListaOrdemProducao.setRecycleViewOnClickListenerHack3(this);
    }
    /**
     * Matches the query against the client name, the order number and the product reference, all
     * accent-stripped and lowercased. The else-chain adds an order at most once even when several
     * fields match; e.g. "Jose" matches client "José Silva" because "jose silva" contains "jose".
     */
    private void buscaJhon(String key){
        listOp.clear();
        for (int i = 0; i < listOpPrincipal.size(); i++) {
            String mp = "";
            Produtos mtp = listOpPrincipal.get(i).getProduto();
            String r = "";
            String p = "";
            if (mtp != null) {
                // A present product must have a non-null reference, and a present client a
                // non-null name, because Normalizer.normalize rejects null.
                r = removerAcentos(listOpPrincipal.get(i).getProduto().getReferencia()).toLowerCase();
            }
            // A negative order number leaves p as "", which only an empty query matches.
            if (listOpPrincipal.get(i).getOp() >= 0) {
                p = removerAcentos(String.valueOf(listOpPrincipal.get(i).getOp())).toLowerCase();
            }
            if (listOpPrincipal.get(i).getCliente() != null) {
                mp = removerAcentos(listOpPrincipal.get(i).getCliente().getNome()).toLowerCase();
            }
            if (mp.contains(removerAcentos(key).toLowerCase())) {
                listOp.add(listOpPrincipal.get(i));
            } else {
                if (p.contains(removerAcentos(key).toLowerCase())) {
                    listOp.add(listOpPrincipal.get(i));
                } else if (r.contains(removerAcentos(key).toLowerCase())) {
                    listOp.add(listOpPrincipal.get(i));
                }
            }
        }
        // A new layout manager and adapter are installed on each call, so the list scrolls back to
        // the top.
        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(linearLayoutManager);
        adapterListaOrdemProducao = new AdapterListaOrdemProducao(listOp, this);
        chamaClick();
        recycler.setAdapter(adapterListaOrdemProducao);
    }
    /**
     * NFD splits each accented letter into its base letter plus combining marks, and the regex
     * then deletes every non-ASCII character, so "Ação" becomes "Acao"; letters with no ASCII base
     * are dropped entirely.
     */
    public static String removerAcentos(String texto) {
        String ent = Normalizer.normalize(texto, Normalizer.Form.NFD);
        String regex = "[^\\p{ASCII}]";
        String remover = "";
        return ent.replaceAll(regex, remover);
    }

    /**
     * Increments the counter at ReferenciaOrcamento/company/numero inside a transaction, so
     * concurrent clients each get a distinct step.
     */
    private void gerarReferenteOrcamento(OrdemProducao ordemProducao){
        DatabaseReference firebase  = ConfiguracaoFirebase.getFirebase()
                .child("ReferenciaOrcamento/" + Logado.usuarios.getEmpresas().getId() + "/numero");
        firebase.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                // The handler may be retried with fresher data, so the new value is always derived
                // from currentData; a missing counter starts at 1.
                Integer currentValue = currentData.getValue(Integer.class);

                if (currentValue == null) {
                    currentData.setValue(1);
                } else {
                    currentData.setValue(currentValue + 1);
                }
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });


    }
}
