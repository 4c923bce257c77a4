/*
 * Shows the logged-in user's profile and a live count of orders waiting in the company's
 * "OrcamentoEsperaEmpresa" node, plus a piece total for those in "Separando" status. onCreate
 * binds the views, fills name, email and photo, starts a Firebase listener that recounts on every
 * change, and wires the offline switch, the logout button and the card that opens
 * TelaListaOrcamento. The listener and its reference are kept in fields so onDestroy can detach
 * them. User and company data come from Logado.usuarios, which must be set before this activity
 * starts.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.SetSeparador;

public class TelaSeparador extends AppCompatActivity {

    private FloatingActionButton flbSair;
    private TextView txtOrcamento, txtNome, txtEmail, txtQntPcs;
    private CardView crvOrcamentos, crvOffline, crvOcamentosFinalizados;
    private ImageView imvFoto;
    private Switch swtOffline;
    /**
     * Reference and listener are stored so onDestroy removes this exact listener from this exact
     * node; otherwise updates would keep arriving after the screen is gone.
     */
    private DatabaseReference refOrcamentoEspera;
    private ValueEventListener listenerOrcamento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_separador);

        flbSair = findViewById(R.id.flbTelaSeparadorSair);
        crvOrcamentos = findViewById(R.id.crvTelaSeparadorOrcamentos);
        txtOrcamento = findViewById(R.id.txtTelaSeparadorQntOrcamentos);
        txtNome = findViewById(R.id.txtTelaSeparadorNome);
        txtQntPcs = findViewById(R.id.txtTelaSeparadorQntPcs);
        txtEmail = findViewById(R.id.txtTelaSeparadorEmail);
        imvFoto = findViewById(R.id.imvTelaSparadorFoto);
        swtOffline = findViewById(R.id.swtTelaSparadorOffline);
        crvOffline = findViewById(R.id.crvTelaSeparadorVideo);
        crvOcamentosFinalizados = findViewById(R.id.crvTelaSeparadorOrcamentosFinalizados);
        // The switch takes the stored user flag before its change listener is attached below, so
        // this initial value is not written back to Firebase.
        swtOffline.setChecked(Logado.usuarios.isOffline());
        setarInformacoes();
        getOrcamento();
        // The card's first visibility is set by hand because the listener below only reacts to
        // later toggles.
        if (swtOffline.isChecked()) {
            crvOffline.setVisibility(View.VISIBLE);
        } else {
            crvOffline.setVisibility(View.GONE);
        }

        swtOffline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    crvOffline.setVisibility(View.VISIBLE);
                } else {
                    crvOffline.setVisibility(View.GONE);
                }
                // Each toggle writes the new state under Usuarios/<user id>/offline.
                ConfiguracaoFirebase.getFirebase().child("Usuarios").child(Logado.usuarios.getId())
                        .child("offline").setValue(isChecked);

            }
        });

        flbSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout order: remove the user's token node, clear every saved auto-login key,
                // sign out of FirebaseAuth, then close. commit writes synchronously, so the
                // cleared preferences are stored before finish runs.
                ConfiguracaoFirebase.getFirebase().child("TokenUsuarios").child(Logado.usuarios.getId()).removeValue();
                //apagar o login salvo
                SharedPreferences preferences = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.commit();
                FirebaseAuth.getInstance().signOut();
                finish();
            }
        });

        crvOrcamentos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With fixed separation (isSeparacaoSemEscolha), SetSeparador.atualizarOrcamento
                // runs again right before the list opens, as it does once in setarInformacoes.
                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa()!=null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isSeparacaoSemEscolha()){
                    SetSeparador.atualizarOrcamento();
                }
                Intent i = new Intent(TelaSeparador.this, TelaListaOrcamento.class);
                startActivity(i);
            }
        });

    }

    private void setarInformacoes() {
        /**confere se a loja tem configuração especial
         * Seta se vai ter escolha para o separador ou a venda vai ficar no mesmo local até finaliza_la
         */
        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa()!=null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isSeparacaoSemEscolha()){
            SetSeparador.atualizarOrcamento();
        }
        txtEmail.setText(Logado.usuarios.getEmail());
        txtNome.setText(Logado.usuarios.getNome());
        // Glide shows fotopadrao4 while loading and logonpcstoreredondapng if the load fails.
        Glide.with(this).load(Logado.usuarios.getFoto())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.logonpcstoreredondapng)).into(imvFoto);
    }

    /**
     * Listens to the company's child of OrcamentoEsperaEmpresa; addValueEventListener returns the
     * listener itself, which is stored for removal. Each change delivers the whole node, and both
     * counters are rebuilt from zero.
     */
    private void getOrcamento() {
        DatabaseReference refVendaEmpresa = FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa");
        refOrcamentoEspera = refVendaEmpresa.child(Logado.usuarios.getEmpresas().getId());
        listenerOrcamento = refOrcamentoEspera.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // An empty node shows "0"; otherwise the final count is written after the loop,
                // so no match also shows "0".
                if (!snapshot.exists()) {
                    txtOrcamento.setText("0");
                }

                int contador = 0;
                int qnt = 0;
                for (DataSnapshot ds : snapshot.getChildren()) {
                    Vendas vendas = ds.getValue(Vendas.class);
                    // Without a company configuration no sale is counted, so the screen shows 0
                    // orders and "Qnt pçs: 0".
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                        if (vendas.getStatus().equals("Separando")) {
                            // Pieces are summed for every "Separando" sale in the node, whoever
                            // separates it. Example: Separando with 5 pieces (this user),
                            // Esperando Mercadoria with 2 (this user) and Separando with 3
                            // (another separator) give 8 pieces and, in fixed mode, 2 orders.
                            qnt += vendas.getQnt();
                        }
                        /**Verifica se a vendas vai ficar no mesmo separador até finalizar ou podera ser trocado de separador na lista de orçamentos
                         *
                         */
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isSeparacaoSemEscolha()) {
                            /**
                             * Busca o orçamento com separação fixa;
                             */
                            if (vendas.getSeparacao() != null && vendas.getSeparacao().getSeparador().getId().equals(Logado.usuarios.getId())) {
                                if (vendas.getStatus().equals("Separando") || vendas.getStatus().equals("Esperando Mercadoria")) {
                                    contador += 1;
                                    txtOrcamento.setText(String.valueOf(contador));

                                }
                            }
                        } else {
                            /**
                             * Busca o orçamento com separação livre;
                             */
                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrcamentoIndividual()) {
                                if (vendas.getVendedor() != null && Logado.usuarios.getId().equals(vendas.getVendedor().getId())) {
                                    contador += 1;
                                    txtOrcamento.setText(String.valueOf(contador));

                                } else if (Logado.usuarios.getId().equals(vendas.getIdVendedor())) {
                                    contador += 1;
                                    txtOrcamento.setText(String.valueOf(contador));
                                }
                            }
                        }
                    }
                }
                txtOrcamento.setText(String.valueOf(contador));
                txtQntPcs.setText("Qnt pçs: " + qnt);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both fields are set only in getOrcamento, hence the null check before detaching.
        if (refOrcamentoEspera != null && listenerOrcamento != null) {
            refOrcamentoEspera.removeEventListener(listenerOrcamento);
        }
    }
}
