/*
 * Shows one service order taken from the shared EditarOrdemServico.ordemServico, which has to be
 * set before this activity starts, and lets the user change its status or share it. setar fills
 * the header fields, sums the service values into the total, and lists the services through
 * AdapterServicoFinal. A second AdapterServico over the same list is passed only to the share
 * action. Tapping the status card opens a single-choice dialog: the first three choices update the
 * Firestore status and the screen, while Finalizado copies the order to the Realtime Database,
 * deletes it from Firestore and closes the screen.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jallano.npcstore.carneiro.Adapter.AdapterServico;
import com.jallano.npcstore.carneiro.Adapter.AdapterServicoFinal;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.OrdemServico;
import com.jallano.npcstore.carneiro.entidades.Servico;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarOrdemServico;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class TelaDetalheOrdemServico extends AppCompatActivity {

    private FloatingActionButton fltCompartilhar, fltAdicionar, fltWhats, fltDelete;
    private TextView txtCliente, txtValor, txtDescricao, txtStatus;
    private CardView crvStatus;

    /**
     * Built over the same list as adapterServicoFinal, but never attached to the RecyclerView; it
     * is handed to Compartilhar when sharing.
     */
    private AdapterServico adapterServico;
    private AdapterServicoFinal adapterServicoFinal;
    private List<Servico> listServico = new ArrayList<>();
    private RecyclerView recycler;
    private LinearLayoutManager linearLayoutManager;


    /**
     * Holds the same object as EditarOrdemServico.ordemServico, so status changes made here are
     * also seen through that static field.
     */
    private OrdemServico ordemServico;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_detalhe_ordem_servico);
        crvStatus = findViewById(R.id.crvTelaDetalheOrdemServicoStatus);
        fltCompartilhar = findViewById(R.id.btnTelaDetalheOrdemServicoCompartilhar);
        fltAdicionar = findViewById(R.id.btnTelaDetalheOrdemServicoAdicionar);
        fltWhats = findViewById(R.id.btnTelaDetalheOrdemServicoWhats);
        fltDelete = findViewById(R.id.btnTelaDetalheOrdemServicoExcluir);
        txtCliente = findViewById(R.id.txtTelaDetalheOrdemServicoCliente);
        txtValor = findViewById(R.id.txtTelaDetalheOrdemServicoValor);
        txtStatus = findViewById(R.id.txtTelaDetalheOrdemServicoStatus);
        txtDescricao = findViewById(R.id.txtTelaDetalheOrdemServicoDescricao);
        recycler = findViewById(R.id.rcvTelaDetalheOrdemServico);

        ordemServico = EditarOrdemServico.ordemServico;
        // When no order was set, setar is skipped: the views keep their layout defaults, both
        // adapters stay null, and chamaStatus returns early.
        if (ordemServico != null){
            setar();
        }

        crvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chamaStatus();
            }
        });

        fltCompartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Compartilhar compartilhar = new Compartilhar();
                compartilhar.CompartilharOrdemServico(adapterServico,TelaDetalheOrdemServico.this, ordemServico);
            }
        });
    }

    private void setar() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        // Assumes the order has a client; its name, status and description are shown as stored.
        txtCliente.setText(ordemServico.getClientes().getNome());
        txtStatus.setText(ordemServico.getStatus());
        txtDescricao.setText(ordemServico.getDescricao());

        listServico.clear();
        double totalGeral = 0;
        // The order keeps its services in a map, and only the values are used, so the list order
        // is the map's iteration order. Example: services worth 50.0 and 30.0 give totalGeral
        // 80.0, which Dinheiro formats for display.
        for (Servico ser : ordemServico.getServico().values()
        ) {
            listServico.add(ser);
            totalGeral += ser.getValor();
        }
        txtValor.setText(Dinheiro.getDinheiro(totalGeral));
        // Both adapters wrap the same listServico instance, so they always show identical data.
        adapterServicoFinal = new AdapterServicoFinal(listServico,TelaDetalheOrdemServico.this);
        adapterServico = new AdapterServico(listServico,TelaDetalheOrdemServico.this);
        recycler.setAdapter(adapterServicoFinal);

    }

    private void chamaStatus() {
        if (ordemServico == null) {
            return;
        }
        // The labels end with a space, but the status written to Firestore and to the order uses
        // the same word without it. The index which maps 0 to 3 onto these labels in order.
        CharSequence values[] = new CharSequence[] {"Espera ","Reparando ","Aguardando Cliente ","Finalizado "};
        AlertDialog.Builder builder = new AlertDialog.Builder(TelaDetalheOrdemServico.this);
        builder.setTitle("O que deseja?");
        // -1 leaves no option preselected. There is no confirm button, so a single tap applies the
        // choice at once.
        builder.setSingleChoiceItems(values, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final FirebaseFirestore db = FirebaseFirestore.getInstance();
                switch (which){
                    case 0:
                        // Updates only the status field of
                        // OrdemServicos/{companyId}/data/{orderId}. The local object and label
                        // change right after the call is issued, without waiting for the write to
                        // complete.
                        db.collection("OrdemServicos").document(Logado.usuarios.getEmpresas().getId()).collection("data").document(ordemServico.getId())
                                .update("status","Espera");
                        ordemServico.setStatus("Espera");
                        txtStatus.setText(ordemServico.getStatus());
                        // alertDialog1 was assigned in chamaStatus before show, so it refers to
                        // this open dialog when a choice is tapped.
                        alertDialog1.dismiss();
                        break;
                    case 1:
                        db.collection("OrdemServicos").document(Logado.usuarios.getEmpresas().getId()).collection("data").document(ordemServico.getId())
                                .update("status","Reparando");
                        ordemServico.setStatus("Reparando");
                        txtStatus.setText(ordemServico.getStatus());
                        alertDialog1.dismiss();
                        break;
                    case 2:
                        db.collection("OrdemServicos").document(Logado.usuarios.getEmpresas().getId()).collection("data").document(ordemServico.getId())
                                .update("status","Aguardando Cliente");
                        ordemServico.setStatus("Aguardando Cliente");
                        txtStatus.setText(ordemServico.getStatus());
                        alertDialog1.dismiss();
                        break;
                    case 3:
                        // Finalizing moves the order: the updated object goes to the Realtime
                        // Database under VendasEsperaEmpresa/{companyId}/{orderId}, then the
                        // Firestore document is deleted. The delete is issued only after setValue
                        // succeeds.
                        ordemServico.setStatus("Finalizado");
                        // Before the move, the order is filled in as a sale: its total becomes the
                        // sale value, the signed-in user becomes the seller, and the payment type
                        // is fixed to "Dinheiro".
                        ordemServico.setValorVenda(ordemServico.getValorTotal());
                        ordemServico.setVendedor(Logado.usuarios);
                        // The quantity is the number of entries in the services map; an order with
                        // three services gets qnt 3.
                        ordemServico.setQnt(ordemServico.getServico().size());
                        ordemServico.setImagen("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/iconedashboard%2Flogo04.png?alt=media&token=YOUR_STORAGE_TOKEN");
                        ordemServico.setTipoPagamento("Dinheiro");
                        // Target path in the Realtime Database is
                        // VendasEsperaEmpresa/{companyId}/{orderId}, so the order keeps the same
                        // id it had in Firestore.
                        DatabaseReference  firebaseRef = ConfiguracaoFirebase.getFirebase().child("VendasEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId()).child(ordemServico.getId());
                        firebaseRef.setValue(ordemServico).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                db.collection("OrdemServicos").document(Logado.usuarios.getEmpresas().getId()).collection("data").document(ordemServico.getId())
                                        .delete();
                            }
                        });
                        // finish runs right after setValue is issued, not after it completes, so
                        // the save and the following delete go on after the screen has closed.
                        TelaDetalheOrdemServico.this.finish();
                        alertDialog1.dismiss();
                        break;
                }

            }
        });

        // create the alert dialog and show it
        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * Holds the dialog built by the latest chamaStatus call so the choice listener can close it;
     * each call replaces it.
     */
    private AlertDialog alertDialog1;
}
