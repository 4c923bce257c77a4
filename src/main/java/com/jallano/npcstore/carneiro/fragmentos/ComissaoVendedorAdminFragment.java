/*
 * Computes and shows one user's commission for a date range from the company's condensed sales
 * report. onCreateView sets the current month as the default range and calls chamaComissao, which
 * queries sales by dataLista between two numeric bounds, adds up valorVendas, desconto and qnt in
 * fields and calls calcularComissao. Installment sales are read again one by one through
 * getVendaFinalizada, each adding its paid amount and recomputing, so the header and list can
 * change several times after one query. The geracao counter ties each callback to the query that
 * started it, dropping answers from an older range, and the share button reads the last
 * ComissaoVendedor built.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaVendasLite;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.databinding.FragmentComissaoVendedorAdminBinding;
import com.jallano.npcstore.carneiro.entidades.ComissaoVendedor;
import com.jallano.npcstore.carneiro.entidades.ConfiguracoesEmpresa;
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
import java.util.List;

/**
 * Commission of the user in EditarUsuario.usuarios between two dates, computed from the company's
 * RelatoriosNovos/<emp>/VendasLite as TelaListaComissao does: a seller earns the percentage on
 * the net value of their sales, a separator a fixed value per unit separated.
 */
public class ComissaoVendedorAdminFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    private FragmentComissaoVendedorAdminBinding binding;
    /**
     * Sales shown in the list: non-installment ones arrive in one batch, installment ones are
     * appended as their reads return.
     */
    private List<Vendas> imgListVendas = new ArrayList<>();
    private AdapterListaVendasLite adapterListaVendasFinalizadas;
    /**
     * Null until the first computation and replaced on each one, so sharing always sends the
     * latest figures.
     */
    private ComissaoVendedor comissao;
    private Calendar mCurrentDate;
    /**
     * Numeric bounds compared with dataLista and with installment receipt dates, both inclusive;
     * qnt counts units separated and matters only for a separator.
     */
    private int dataInicial = 0, dataFinal = 0, qnt = 0;
    private double valorVendas = 0, desconto = 0;
    /**
     * Raised on each new query; callbacks compare the value they captured with it and stop when it
     * has moved on.
     */
    private int geracao = 0;

    public ComissaoVendedorAdminFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentComissaoVendedorAdminBinding.inflate(inflater, container, false);

        // The current month by default, with the same numeric bounds as TelaListaComissao.
        binding.txtTelaFragmentComissaoDataInicial.setText("01/" + FormatData.formatarMes(DataHora.getMes()));
        binding.txtFragmentListaComissaoDataFinal.setText(DataHora.getDia() + "/" + FormatData.formatarMes(DataHora.getMes()));
        // The defaults append 01 and 31 to the same month text, so every day number of the month
        // lies between them whatever its length.
        dataInicial = Integer.parseInt(DataHora.getMes() + "01");
        dataFinal = Integer.parseInt(DataHora.getMes() + "31");

        // When the company hides sale values, the header's sales figure is hidden from the start.
        ConfiguracoesEmpresa configuracoesEmpresa = Logado.usuarios.getEmpresas().getConfiguracoesEmpresa();
        if (configuracoesEmpresa != null && configuracoesEmpresa.isNaoMostrarValorNaComissao()) {
            binding.txtFragmentvListaComissaoValorVenda.setVisibility(View.GONE);
        }

        Glide.with(this).load(EditarUsuario.usuarios.getFoto())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder))
                .into(binding.imgFragmentListaComissaoFoto);

        binding.fltFragmentListaComissaoCompartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to share until the first computation has finished.
                if (comissao != null) {
                    Compartilhar compartilhar = new Compartilhar();
                    compartilhar.CompartilharComissao(getContext(), comissao.getValorVendas(),
                            comissao.getValorComissao(), comissao.getNomeVendedor(), comissao.getData());
                }
            }
        });

        binding.txtTelaFragmentComissaoDataInicial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                escolherData(true);
            }
        });

        binding.txtFragmentListaComissaoDataFinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                escolherData(false);
            }
        });

        chamaComissao();

        return binding.getRoot();
    }

    private void escolherData(final boolean inicial) {

        // The picker opens on today, not on the bound being changed.
        mCurrentDate = Calendar.getInstance();
        int ano = mCurrentDate.get(Calendar.YEAR);
        int mes = mCurrentDate.get(Calendar.MONTH);
        int dia = mCurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int ano, int mes, int dia) {
                mCurrentDate.set(ano, mes, dia);

                // DatePicker months are zero-based.
                if (inicial) {
                    binding.txtTelaFragmentComissaoDataInicial.setText(FormatarCalendario.getDataTExt(dia, mes + 1, ano));
                    // The bound is recomputed from the picked date and a new query starts at once,
                    // even if the other bound now lies before it.
                    dataInicial = FormatarCalendario.getDataList(dia, mes + 1, ano);
                } else {
                    binding.txtFragmentListaComissaoDataFinal.setText(FormatarCalendario.getDataTExt(dia, mes + 1, ano));
                    dataFinal = FormatarCalendario.getDataList(dia, mes + 1, ano);
                }
                chamaComissao();
            }
        }, ano, mes, dia);
        mDatePicker.show();
    }

    /**
     * Sales of the period, both bounds included. A seller's sales count when they are the seller;
     * a separator's when they separated them (their own sales count but are not listed).
     * Installment sales count by the installments paid in the period, read one by one.
     */
    private void chamaComissao() {

        binding.rcvFragmentListaComissao.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        final String idUsuario = EditarUsuario.usuarios.getId();
        // Role and user are fixed when the query starts, so the later callbacks use the same ones.
        final boolean separador = "Separador".equals(EditarUsuario.usuarios.getPermicao());
        // Captured so that an answer arriving after a newer query began is ignored.
        final int chamada = ++geracao;

        FirebaseDatabase.getInstance().getReference("RelatoriosNovos")
                .child(Logado.usuarios.getEmpresas().getId()).child("VendasLite")
                .orderByChild("dataLista").startAt(dataInicial).endAt(dataFinal)
                .addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (chamada != geracao) return;
                imgListVendas.clear();
                List<String> vendasParceladas = new ArrayList<>();
                // Totals restart at zero on each accepted answer, so a range change never mixes
                // periods.
                valorVendas = 0;
                desconto = 0;
                qnt = 0;

                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    Vendas venda = dataSnapshot.getValue(Vendas.class);
                    // Sales the user made count even for a separator, but qnt grows only for sales
                    // they separated.
                    if (idUsuario.equals(venda.getIdVendedor())) {
                        if (!venda.isVendaParcelada()) {
                            valorVendas += venda.getValorVenda();
                            desconto += venda.getValorDesconto();
                            if (!separador)
                                imgListVendas.add(venda);
                        } else vendasParceladas.add(venda.getId());
                    } else if (separador && idUsuario.equals(venda.getIdSeparador())) {
                        valorVendas += venda.getValorVenda();
                        desconto += venda.getValorDesconto();
                        imgListVendas.add(venda);
                        qnt += venda.getQnt();
                    }
                }

                // The adapter is replaced only while attached; later installment rows are inserted
                // into it.
                if (getActivity() != null) {
                    adapterListaVendasFinalizadas = new AdapterListaVendasLite(imgListVendas, getActivity());
                    adapterListaVendasFinalizadas.setRecycleViewOnClickListenerHack3(ComissaoVendedorAdminFragment.this);
                    binding.rcvFragmentListaComissao.setAdapter(adapterListaVendasFinalizadas);
                }

                // A first result from non-installment sales; each installment read below
                // recomputes when it returns.
                calcularComissao();

                for (int i = 0; i < vendasParceladas.size(); i++) {
                    // One read per installment sale, in parallel, each finishing in any order.
                    getVendaFinalizada(vendasParceladas.get(i));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                if (getContext() != null)
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adds the installments of one sale that are "Pago" with a receipt date in the period. The
     * sale is listed (except for a separator) with only that amount, and left out when nothing was
     * received in the period.
     */
    private void getVendaFinalizada(String id) {

        // Not raised here: the read belongs to the query that asked for it and is dropped if a
        // newer one began.
        final int chamada = geracao;

        FirebaseDatabase.getInstance().getReference("VendasFinalizadas")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(id)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if (chamada != geracao) return;
                        Vendas vendas = snapshot.getValue(Vendas.class);
                        // A missing sale or one without scheduled installments adds nothing.
                        if (vendas == null || vendas.getPagamentosProgramados() == null) return;

                        double valor = 0;
                        for (Pagamentos pagamentos : vendas.getPagamentosProgramados().values()) {
                            // An installment counts only with status Pago and a receipt date
                            // between the same bounds as the query.
                            if ("Pago".equals(pagamentos.getStatus())
                                    && pagamentos.getDataRecebimentoLista() >= dataInicial
                                    && pagamentos.getDataRecebimentoLista() <= dataFinal) {
                                valor += pagamentos.getValor();
                            }
                        }

                        if (valor > 0) {
                            valorVendas += valor;
                            // The sale is rewritten for display as the amount received in the
                            // period, with no discount; the desconto total is not touched.
                            vendas.setValorVenda(valor);
                            vendas.setValorTotal(valor);
                            vendas.setValorDesconto(0);
                            vendas.setNomeVendedor(EditarUsuario.usuarios.getNome());
                            if (vendas.getClientes() != null) vendas.setNomeComprador(vendas.getClientes().getNome());
                            if (!"Separador".equals(EditarUsuario.usuarios.getPermicao())) {
                                imgListVendas.add(vendas);
                                // The row is appended at the end, after the batch rows, and the
                                // adapter is told of that one position.
                                if (adapterListaVendasFinalizadas != null)
                                    adapterListaVendasFinalizadas.notifyItemInserted(imgListVendas.size() - 1);
                            }
                            calcularComissao();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        if (getContext() != null)
                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Turns the running totals into the commission and fills the header and comissao, which the
     * share button reads. Seller: 900 net at 5 percent gives 45. Separator: 2.5 per unit on 40
     * units gives 100.
     */
    private void calcularComissao() {

        // Installment reads can finish after the fragment detached; then neither comissao nor the
        // views change.
        if (getActivity() == null) return;

        double valorLiquido = valorVendas - desconto;
        // One stored number serves both roles: a percentage for a seller and an amount per unit
        // for a separator.
        double porcentagem = EditarUsuario.usuarios.getObPermicao().getValorPocentagen();
        String nome = EditarUsuario.usuarios.getNome();

        comissao = new ComissaoVendedor();
        comissao.setNomeVendedor(nome);
        comissao.setData(binding.txtTelaFragmentComissaoDataInicial.getText() + " - " + binding.txtFragmentListaComissaoDataFinal.getText());
        comissao.setValorVendas(valorLiquido);

        double valor;
        if (!"Separador".equals(EditarUsuario.usuarios.getPermicao())) {
            // For example, 1000 sold with 100 discount at 3 percent gives 27.
            valor = porcentagem * valorLiquido / 100;
            comissao.setValorComissao(valor);
            binding.txtFragmentvListaComissaoValorVenda.setText(Dinheiro.getDinheiro(valorLiquido));
        } else {
            valor = porcentagem * qnt;
            // When the company hides values, the shared commission is the unit count.
            ConfiguracoesEmpresa configuracoesEmpresa = Logado.usuarios.getEmpresas().getConfiguracoesEmpresa();
            comissao.setValorComissao(configuracoesEmpresa != null && configuracoesEmpresa.isNaoMostrarValorNaComissao() ? qnt : valor);
            // A separator's header shows the unit count in place of the sales value.
            binding.txtFragmentvListaComissaoValorVenda.setText(qnt + "");
        }

        String endereco = EditarUsuario.usuarios.getEndereco();
        if (endereco == null) endereco = "";

        binding.txtFragmentListaComissaoNomeVendedor.setText(nome);
        binding.txtFragmentListaComissaoInformacoes.setText(endereco + " Fone: " + EditarUsuario.usuarios.getFone());
        // The header always shows the money value, even when the shared commission holds the unit
        // count.
        binding.txtFragmentListaComissaoValorComissao.setText(Dinheiro.getDinheiro(valor));
    }

    /**
     * List taps do nothing here, as in TelaListaComissao.
     */
    @Override
    public void onClickListener(View view, int position) {

    }
}
