/*
 * Lets a company register services and see the ones it already has. On creation, a live Firestore
 * listener is attached to Servicos/{companyId}/data, and it rebuilds the list and adapter on every
 * change. The button checks the form, shows a progress dialog and writes a new document to that
 * same subcollection, so a saved service shows up in the list through the listener without a
 * manual reload. Both paths dereference Logado.usuarios.getEmpresas() without a check, so a
 * signed-in user with a company must exist before this screen opens.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.jallano.npcstore.carneiro.Adapter.AdapterServico;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Servico;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class TelaCriarServico extends AppCompatActivity {

    private EditText txtNome,txtValor,txtDescicao,txtCusto;
    private Button btnCriar;
    private AdapterServico adapterServico;
    /**
     * Shared with the snapshot listener, which empties and refills it on every event. The adapter
     * therefore always reflects the latest full query result.
     */
    private List<Servico> listServicos = new ArrayList<>();
    private RecyclerView recycler;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created anew on each valid click; every exit from criar dismisses the current instance.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can detach the snapshot listener; without removal, events would keep
     * arriving for a destroyed activity.
     */
    private ListenerRegistration registroServicos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_criar_servico);
        txtNome = findViewById(R.id.txtTelaCriarServicoNome);
        txtDescicao = findViewById(R.id.txtTelaCriarServicoDescricao);
        txtCusto = findViewById(R.id.txtTelaCriarServicoCusto);
        txtValor = findViewById(R.id.txtTelaCriarServicoValor);
        btnCriar = findViewById(R.id.btnTelaCriarServicoCriar);
        recycler = findViewById(R.id.rcvTelaCriarServico);
        // Starts listening before the button is wired, so existing services load while the form is
        // still empty.
        buscaServicos();

        btnCriar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only cost, name and value are required, and description may be empty. The check
                // rejects empty text only; non-numeric input is caught later when criar parses it.
                if (!txtCusto.getText().toString().isEmpty() && !txtNome.getText().toString().isEmpty() && !txtValor.getText().toString().isEmpty()){
                    progressDialog = new ProgressDialog(TelaCriarServico.this);
                    progressDialog.setMessage("Verificando...");
                    progressDialog.show();
                    criar();
                }else {
                    Toast.makeText(TelaCriarServico.this,"Preencha todos os campos!!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (registroServicos != null) {
            registroServicos.remove();
        }
        super.onDestroy();
    }

    /**
     * Builds a Servico from the form, stamps date and time fields from DataHora, and writes it. It
     * relies on the progress dialog created by the click handler, because both the parse failure
     * and the write completion dismiss it.
     */
    private void criar(){
        Servico servico = new Servico();
        servico.setNome(txtNome.getText().toString());
        servico.setDescricao(txtDescicao.getText().toString());
        // Double.parseDouble accepts "12.50" but throws NumberFormatException for "12,50" or text.
        // That case dismisses the dialog and stops here.
        try {
            servico.setCusto(Double.parseDouble(txtCusto.getText().toString()));
            servico.setValor(Double.parseDouble(txtValor.getText().toString()));
        } catch (NumberFormatException e) {
            progressDialog.dismiss();
            Toast.makeText(TelaCriarServico.this,"Valores inválidos!!", Toast.LENGTH_LONG).show();
            return;
        }
        servico.setData(DataHora.getData());
        servico.setHora(DataHora.getHora());
        // DataHora returns these as strings, which are parsed here into the int list date and the
        // long timestamp stored on the entity.
        servico.setDataLita(Integer.parseInt(DataHora.getDataLista()));
        servico.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Calling document() with no path only generates a random id locally and writes nothing.
        // That id is saved in the object and also used as the document name below, so the stored
        // id field matches the document key.
        servico.setId(db.collection("Servicos").document().getId());
        db.collection("Servicos").document(Logado.usuarios.getEmpresas().getId()).collection("data").document(servico.getId())
                .set(servico).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Dismissed before either toast, so the dialog closes whether the write succeeded
                // or failed.
                progressDialog.dismiss();
                if (task.isSuccessful()) {
                    Toast.makeText(TelaCriarServico.this,"Adicionado com Sucesso!!!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(TelaCriarServico.this,"Erro ao adicionar!!", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    private void buscaServicos(){
        // Vertical, not reversed: services appear top to bottom in the order the snapshot iterates
        // them.
        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(linearLayoutManager);
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        registroServicos = db.collection("Servicos").document(Logado.usuarios.getEmpresas().getId()).collection("data")
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                        // on a listener error no snapshot is delivered
                        if (queryDocumentSnapshots == null) {
                            return;
                        }
                        // Clearing first makes each snapshot replace the list. Without it, every
                        // change would append a second copy of all existing services.
                        listServicos.clear();
                        for (QueryDocumentSnapshot snapshot : queryDocumentSnapshots
                        ) {
                            Servico servico = snapshot.toObject(Servico.class);
                            listServicos.add(servico);
                        }
                        if (TelaCriarServico.this != null) {
                            // A new adapter is created and attached on each event rather than
                            // notifying the old one, so the scroll position may reset when data
                            // changes.
                            adapterServico = new AdapterServico(listServicos, TelaCriarServico.this);
                            recycler.setAdapter(adapterServico);
                        }

                    }
                });
    }
}
