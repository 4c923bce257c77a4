/*
 * Shows one switch per company flag and keeps the database in step with them. onCreate takes the
 * company id from the session and starts a single read of the company node. When the read returns,
 * the switches are set from the stored flags, and only then do they get a shared listener. Any
 * later toggle runs salvarConfiguracoes, which rebuilds all flags from the switches and writes
 * them to the session, to the company node and, after a query, to each matching user.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.databinding.TelaConfiguracaoEmpresaBinding;
import com.jallano.npcstore.carneiro.entidades.ConfiguracoesEmpresa;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.util.Logado;

/**
 * Settings of the logged-in company. Each switch change is saved at once to
 * Empresas/<id>/configuracoesEmpresa and to the copy embedded in every user of the company
 * (Usuarios/<u>/empresas), which is where the screens read the flags.
 * AguardandoDeposito, ObservacaoOrcamento, OrcamentoSenha, SeparadorVendaWebVarejo,
 * TirarProdutoVenda and VenderProdutoSeparador have no setting that any screen reads, so they
 * are not bound.
 */
public class TelaConfiguracaoEmpresa extends AppCompatActivity {

    /**
     * Set in onCreate before any read starts, so the database callbacks always find it.
     */
    private TelaConfiguracaoEmpresaBinding binding;
    /**
     * Company key used for every read and write on this screen; it is fixed once in onCreate.
     */
    private String idEmpresa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TelaConfiguracaoEmpresaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Needs a logged-in session whose user carries a company; a user with no company would end
        // onCreate with an exception here.
        idEmpresa = Logado.usuarios.getEmpresas().getId();

        chamaConfiguracoes();
    }

    private void chamaConfiguracoes() {

        // This is one read, not a live listener, so changes made elsewhere while the screen is
        // open are not shown; the switches keep what was read plus this user's own toggles.
        FirebaseDatabase.getInstance().getReference("Empresas")
                .child(idEmpresa)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        // Null when the company node does not exist; the check below covers that
                        // case.
                        Empresas empresas = snapshot.getValue(Empresas.class);

                        // A company that never saved its settings has every flag off.
                        ConfiguracoesEmpresa configuracoes = new ConfiguracoesEmpresa();
                        if (empresas != null && empresas.getConfiguracoesEmpresa() != null) {
                            configuracoes = empresas.getConfiguracoesEmpresa();
                        }

                        // Each switch is tied to a flag whose name may differ from it
                        // (AguardandoComissao to comissao, UsarSenhaEditarPrecos to
                        // senhaEditarPrecos); salvarConfiguracoes must use the same pairs, or a
                        // toggle would write a switch's state into another flag.
                        binding.swtTelaConfiguracoesEmpresaAguardandoComissao.setChecked(configuracoes.isComissao());
                        binding.swtTelaConfiguracoesEmpresaAtualizarEstoque.setChecked(configuracoes.isAtualizarEstoqueAoAdicionar());
                        binding.swtTelaConfiguracoesEmpresaDisponibilidadeSite.setChecked(configuracoes.isDisponibilidadeSiteApp());
                        binding.swtTelaConfiguracoesEmpresaInfoOrcamentos.setChecked(configuracoes.isInformacoesOrcamento());
                        binding.swtTelaConfiguracoesEmpresaNaoMostrarValorComissao.setChecked(configuracoes.isNaoMostrarValorNaComissao());
                        binding.swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb.setChecked(configuracoes.isNaoVenderSemEstoqueOnline());
                        binding.swtTelaConfiguracoesEmpresaOrcamentoindividual.setChecked(configuracoes.isOrcamentoIndividual());
                        binding.swtTelaConfiguracoesEmpresaOrdemServico.setChecked(configuracoes.isOrdemServicos());
                        binding.swtTelaConfiguracoesEmpresaSeparacaoSemEscolha.setChecked(configuracoes.isSeparacaoSemEscolha());
                        binding.swtTelaConfiguracoesEmpresaSeparadorEditar.setChecked(configuracoes.isSeparadorEditarOrcamento());
                        binding.swtTelaConfiguracoesEmpresaTelefoneObrigatorio.setChecked(configuracoes.isTelefoneObrigatorioNaVenda());
                        binding.swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao.setChecked(configuracoes.isTrocarValorPorQntComissao());
                        binding.swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos.setChecked(configuracoes.isSenhaEditarPrecos());
                        binding.swtTelaConfiguracoesEmpresaValorDinamico.setChecked(configuracoes.isValorAtacadoDinamico());
                        binding.swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque.setChecked(configuracoes.isVendasSemEstoque());

                        // Set after the stored state is shown, so showing it writes nothing.
                        CompoundButton.OnCheckedChangeListener salvarAoMudar = new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean marcado) {
                                // The new state is not read here because salvarConfiguracoes reads
                                // every switch; turning on OrdemServico with the 14 others off
                                // writes ordemServicos true and 14 false flags.
                                salvarConfiguracoes();
                            }
                        };

                        // No switch has a listener before this point, so a toggle made while the
                        // read is pending is replaced by the stored value above and never saved.
                        binding.swtTelaConfiguracoesEmpresaAguardandoComissao.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaAtualizarEstoque.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaDisponibilidadeSite.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaInfoOrcamentos.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaNaoMostrarValorComissao.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaOrcamentoindividual.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaOrdemServico.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaSeparacaoSemEscolha.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaSeparadorEditar.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaTelefoneObrigatorio.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaValorDinamico.setOnCheckedChangeListener(salvarAoMudar);
                        binding.swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque.setOnCheckedChangeListener(salvarAoMudar);
                    }

                    // On a failed read the switches keep their layout state and get no listener,
                    // so this screen writes nothing.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Every flag has a switch, so the settings are rebuilt whole from the switches and written over
     * the stored ones.
     */
    private void salvarConfiguracoes() {

        // Final because the user query callback below writes this same instance to each user; the
        // session, the company node and all users get identical flags.
        final ConfiguracoesEmpresa configuracoes = new ConfiguracoesEmpresa();
        configuracoes.setComissao(binding.swtTelaConfiguracoesEmpresaAguardandoComissao.isChecked());
        configuracoes.setAtualizarEstoqueAoAdicionar(binding.swtTelaConfiguracoesEmpresaAtualizarEstoque.isChecked());
        configuracoes.setDisponibilidadeSiteApp(binding.swtTelaConfiguracoesEmpresaDisponibilidadeSite.isChecked());
        configuracoes.setInformacoesOrcamento(binding.swtTelaConfiguracoesEmpresaInfoOrcamentos.isChecked());
        configuracoes.setNaoMostrarValorNaComissao(binding.swtTelaConfiguracoesEmpresaNaoMostrarValorComissao.isChecked());
        configuracoes.setNaoVenderSemEstoqueOnline(binding.swtTelaConfiguracoesEmpresaNaoVenderSemEstoqueWeb.isChecked());
        configuracoes.setOrcamentoIndividual(binding.swtTelaConfiguracoesEmpresaOrcamentoindividual.isChecked());
        configuracoes.setOrdemServicos(binding.swtTelaConfiguracoesEmpresaOrdemServico.isChecked());
        configuracoes.setSeparacaoSemEscolha(binding.swtTelaConfiguracoesEmpresaSeparacaoSemEscolha.isChecked());
        configuracoes.setSeparadorEditarOrcamento(binding.swtTelaConfiguracoesEmpresaSeparadorEditar.isChecked());
        configuracoes.setTelefoneObrigatorioNaVenda(binding.swtTelaConfiguracoesEmpresaTelefoneObrigatorio.isChecked());
        configuracoes.setTrocarValorPorQntComissao(binding.swtTelaConfiguracoesEmpresaTrocarValorPorQntComissao.isChecked());
        configuracoes.setSenhaEditarPrecos(binding.swtTelaConfiguracoesEmpresaUsarSenhaEditarPrecos.isChecked());
        configuracoes.setValorAtacadoDinamico(binding.swtTelaConfiguracoesEmpresaValorDinamico.isChecked());
        configuracoes.setVendasSemEstoque(binding.swtTelaConfiguracoesEmpresaVenderProdutoSemEstoque.isChecked());

        // The session's own copy too, so this admin's screens follow without a new login.
        Logado.usuarios.getEmpresas().setConfiguracoesEmpresa(configuracoes);

        // setValue replaces the whole configuracoesEmpresa child; keys come from the bean
        // properties, so isComissao is stored as comissao.
        ConfiguracaoFirebase.getFirebase().child("Empresas").child(idEmpresa)
                .child("configuracoesEmpresa").setValue(configuracoes);

        // Finds every user whose empresas/id equals this company in a single read; with zero
        // matches only the company node and the session are changed.
        FirebaseDatabase.getInstance().getReference("Usuarios").orderByChild("empresas/id")
                .equalTo(idEmpresa).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // There is one write per matching user, so with 3 users a single toggle costs 4
                // writes: the company node plus 3 copies. Each user write is separate from the
                // others and from the company write.
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
                    // data.getKey() is the user's key under Usuarios; only the embedded
                    // configuracoesEmpresa is replaced, and the rest of the user's company copy
                    // stays as it was.
                    firebase.child("Usuarios")
                            .child(data.getKey())
                            .child("empresas")
                            .child("configuracoesEmpresa")
                            .setValue(configuracoes);
                }
            }

            // A failed query leaves the user copies unchanged while the company node and the
            // session already hold the new flags.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
}
