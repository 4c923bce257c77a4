/*
 * Shows a sale being exchanged, lets the operator edit its cart and take payments, then closes it
 * as a finished sale with a record of what changed. The sale comes from the EditarVenda view
 * model's LiveData: getVenda redraws the cart and recomputes totals into the vendas field, and the
 * payment dialog built by chamaCaixaFinalizarVendas adds payments to that same object. finalizar
 * compares the current cart with the original, adjusts stock in ProdutosAgrupados through Firebase
 * transactions, writes the sale under VendasFinalizadas and offers to share it. The dialog's view
 * fields are bound only when the dialog opens, so the payment methods depend on it having run.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaCarrinhoGradeCompartilhar;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaPagamentos;
import com.jallano.npcstore.carneiro.Adapter.AdpterListaCarrinhoGrade;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.databinding.TelaTrocaBinding;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ErroBaixaEstoque;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Troca;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.ConverterProduto;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarVenda;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity registers itself as the click listener of both the cart adapter and the payments
 * adapter, and onClickListener sorts the taps by view id.
 */
public class TelaTroca extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    private TelaTrocaBinding binding;
    private TextView txtComprador, txtValor, txtQnt;
    private RecyclerView recycler;
    /**
     * Cart items shown in the list; cleared and refilled on every LiveData update, and it holds
     * only items that carry an idCarrinho.
     */
    private List<ProdutoCarrinhoGrade> listCarrinhoGrade = new ArrayList<>();
    private FloatingActionButton fltAdicionar, fltFinalizar, fltCompartilhar;
    private LinearLayoutManager linearLayoutManager, linearLayoutManagerCarrinho;
    private Button btnFinalizar, btnAdd, btnDesconto;
    private TextView txtTroco;
    private SwipeRefreshLayout refreshLayout;
    private String idUsuario, idLoja;
    private AdpterListaCarrinhoGrade adpterListaCarrinhoGrade;
    private EditarVenda editarVendaViewModel;
    private LiveData<Vendas> carrinhoObservado;
    /**
     * estoque is only ever set to true, by verificarEstoque, when a size's stock is below the cart
     * quantity or its stock count is missing.
     */
    private boolean statusButton = true, estoque;
    /**
     * The sale on screen, replaced on each LiveData update; the payment dialog and finalizar read
     * and change this same object.
     */
    private Vendas vendas;
    private TextView txtPegarValor;
    /**
     * resultado holds the last change worked out by troco, never below zero, and finalizar stores
     * it as the sale's troco. valorPagos is the sum of the payments map and is summed again after
     * every add or removal.
     */
    private double resultado, valorPagos;
    private Spinner spinnerPagamento;
    private RecyclerView recyclerPagamentos;
    private AdapterListaPagamentos adapterListaPagamentos;
    /**
     * Payments listed in the dialog, kept alongside vendas.getPagamentos() by criarPagamento and
     * excluirPagamento so that list positions can be used for removal.
     */
    private List<Pagamentos> imgListPagamentos = new ArrayList<>();
    private TextView txtValorFinal;
    private Dialog dialogFinalizarVendas;
    private EditText txtDesconto;
    private AdapterListaCarrinhoGradeCompartilhar adapterCompartilharOrcamento, adapterAdicionados, adapterRemovidos;
    private List<ProdutoCarrinhoGrade> imgListCompartilhar = new ArrayList<>();
    private AdapterListaCarrinhoGradeCompartilhar adapterListaCarrinhoGradeCompartilhar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TelaTrocaBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        inicializar();
        getVenda();

        // Opens the item picker for this sale in exchange mode. It reads vendas.getId(), so it
        // relies on the observer having delivered a sale first.
        fltAdicionar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(TelaTroca.this, TelaAdicionarItemOrcamento.class);
                i.putExtra("id", vendas.getId());
                i.putExtra("troca", true);
                startActivity(i);
            }
        });

        // Pull-to-refresh subscribes again; the spinner is stopped only inside the observer, after
        // a non-empty cart is drawn.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getVenda();
            }
        });

        fltFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chamaCaixaFinalizarVendas();
            }
        });

        fltCompartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmaCompartilhar(vendas);
            }
        });

    }

    /**
     * Called from onCreate, onResume and pull-to-refresh, and each call replaces the previous
     * observer with this one, with the activity as owner. When the sale has an empty cart, nothing
     * is redrawn and the refresh spinner is left as it is.
     */
    public void getVenda() {
        if (carrinhoObservado != null) {
            carrinhoObservado.removeObservers(TelaTroca.this);
        }
        carrinhoObservado = editarVendaViewModel.getListCarrinho();
        carrinhoObservado.observe(TelaTroca.this, new Observer<Vendas>() {
            @Override
            public void onChanged(@Nullable Vendas vendas2) {
                if (TelaTroca.this != null) {
                    vendas = vendas2;
                    // Because the exchange is cleared on every update, sharing from the share
                    // button before finalizing takes the branch in confirmaCompartilhar that has
                    // no added or removed lists.
                    vendas.setTroca(null);
                    if (vendas != null && vendas.getCarrinhoGrade().size() > 0) {

                        txtComprador.setText(vendas.getClientes().getNome());

                        linearLayoutManagerCarrinho = new LinearLayoutManager(TelaTroca.this, LinearLayoutManager.VERTICAL, false);
                        recycler.setLayoutManager(linearLayoutManagerCarrinho);

                        // The list is cleared before it is refilled, so repeated updates do not
                        // duplicate rows; both adapters are rebuilt below around this same list.
                        listCarrinhoGrade.clear();

                        double valorProdutoA = 0;
                        double custoProdutoA = 0;
                        int qntA = 0;
                        int count = 0;
                        // For each product, count sums its size quantities and sets the product's
                        // share of value and cost, while qntA sums every size in the cart. For
                        // example, a product at 50 with sizes holding 2 and 1 gives count 3 and
                        // adds 150 to valorProdutoA.
                        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendas.getCarrinhoGrade().values()) {
                            count = 0;
                            // Items without an idCarrinho are left out of the list on screen.
                            // Their quantities and values still count in the totals below, because
                            // those depend only on getId.
                            if (produtoCarrinhoGrade.getIdCarrinho() != null) {
                                listCarrinhoGrade.add(produtoCarrinhoGrade);
                            } else {
                                if (Logado.usuarios != null) {
                                    excluirItemErradocarrinho(Logado.usuarios.getEmpresas().getId());
                                }
                            }
                            if (produtoCarrinhoGrade.getId() != null) {
                                for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                                    for (Tamanho tamanho : cor.getTamanho().values()) {
                                        count = count + tamanho.getQnt();
                                        qntA = qntA + tamanho.getQnt();
                                        // verificarEstoque runs asynchronously and only sets the
                                        // estoque flag; it does not stop this loop or change the
                                        // cart.
                                        verificarEstoque(produtoCarrinhoGrade.getId(), cor.getId(), tamanho.getId(), tamanho.getQnt());
                                        // A size with no product id gets one, written on both the
                                        // observed sale and the static EditarVenda.troca. Each is
                                        // reached through the product, colour and size ids of the
                                        // loop.
                                        if (tamanho.getIdProduto() == null) {
                                            vendas.getCarrinhoGrade().get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()).setIdProduto(produtoCarrinhoGrade.getId());
                                            EditarVenda.troca.getCarrinhoGrade().get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()).setIdProduto(produtoCarrinhoGrade.getId());
                                        }
                                    }
                                }
                            } else {
                                excluirItemErradocarrinho(Logado.usuarios.getEmpresas().getId());
                            }

                            valorProdutoA += count * produtoCarrinhoGrade.getValor();

                            custoProdutoA += count * produtoCarrinhoGrade.getCusto();
                        }

                        // The totals are rewritten only when the stored ones differ from the
                        // recomputed ones, using an exact comparison on doubles. After that,
                        // EditarVenda.troca points at this same object.
                        if (vendas.getValorTotal() != (vendas.getAcrescimo() + valorProdutoA)
                                || vendas.getValorVenda() != valorProdutoA) {
                            vendas.setQnt(qntA);
                            vendas.setValorVenda(valorProdutoA);
                            vendas.setValorTotal(vendas.getAcrescimo() + valorProdutoA);
                            vendas.setCusto(custoProdutoA);
                            EditarVenda.troca = vendas;
                        }

                        txtQnt.setText(String.valueOf(qntA));
                        // The total shown is products plus acréscimo minus discount. For example,
                        // 150 + 10 − 20 shows 140.
                        txtValor.setText(Dinheiro.getDinheiro(valorProdutoA + vendas.getAcrescimo() - vendas.getValorDesconto()));
                        // Both adapters wrap the same listCarrinhoGrade. chamaClick2 must run
                        // after the cart adapter is created, because it registers the listener on
                        // that instance.
                        adpterListaCarrinhoGrade = new AdpterListaCarrinhoGrade(listCarrinhoGrade, TelaTroca.this);
                        adapterListaCarrinhoGradeCompartilhar = new AdapterListaCarrinhoGradeCompartilhar(listCarrinhoGrade, TelaTroca.this);

                        chamaClick2();

                        recycler.setAdapter(adpterListaCarrinhoGrade);
                        refreshLayout.setRefreshing(false);
                    }
                }
            }
        });

    }

    private void excluirItemErradocarrinho(String id) {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa");
        // Reads the sale's cart once from OrcamentoEsperaEmpresa under the given company id. The
        // callback only reads each item's idCarrinho and writes nothing back.
        reference.child(id).child(vendas.getId()).child("carrinhoGrade").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot d : snapshot.getChildren()) {
                    ProdutoCarrinhoGrade produtoCarrinhoGrade = d.getValue(ProdutoCarrinhoGrade.class);
                    produtoCarrinhoGrade.getIdCarrinho();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void verificarEstoque(String idP, String idC, String idT, int qnt) {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados");
        // Reads once the stock count of one product, colour and size under the logged-in user's
        // company in ProdutosAgrupados.
        reference.child(Logado.usuarios.getEmpresas().getId()).child(idP).child("cor").child(idC).child("tamanho").child(idT).child("qnt").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // estoque becomes true when stock is less than qnt, for example 1 in stock against
                // 2 in the cart, or when no count exists. Equal or larger stock leaves the flag as
                // it was.
                if (snapshot.exists()) {
                    int qntLimite = snapshot.getValue(Integer.class);
                    if (qntLimite < qnt) {
                        estoque = true;
                    }
                } else {
                    estoque = true;
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Builds a new dialog on each call, so its view fields, adapter and listeners are bound again
     * every time it opens.
     */
    private void chamaCaixaFinalizarVendas() {
        double valor = 0;
        int count = 0;
        dialogFinalizarVendas = new Dialog(TelaTroca.this);
        dialogFinalizarVendas.setContentView(R.layout.layout_caixa_finalizar_mobile);
        dialogFinalizarVendas.setTitle("");

        spinnerPagamento = dialogFinalizarVendas.findViewById(R.id.spinnerLayoutCaixaFinalizarMobile);
        recyclerPagamentos = dialogFinalizarVendas.findViewById(R.id.rcvLayoutCaixaFinalizarMobile);
        txtValorFinal = dialogFinalizarVendas.findViewById(R.id.txtLayoutCaixaFinalizarValorFinal);
        txtPegarValor = dialogFinalizarVendas.findViewById(R.id.txtLayoutCaixaFinalizarPegaValor);
        txtTroco = dialogFinalizarVendas.findViewById(R.id.txtLayoutCaixaFinalizarTroco);
        txtDesconto = dialogFinalizarVendas.findViewById(R.id.txtLayoutCaixaFinalizarDesconto);

        // Value and quantity are worked out again from the cart and written back to the sale, with
        // the total set to value plus acréscimo. Cost is not recomputed here.
        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendas.getCarrinhoGrade().values()) {
            for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                for (Tamanho tamanho : cor.getTamanho().values()) {
                    count = count + tamanho.getQnt();
                    valor += tamanho.getQnt() * produtoCarrinhoGrade.getValor();
                }
            }
        }
        vendas.setValorVenda(valor);
        vendas.setQnt(count);
        vendas.setValorTotal(vendas.getValorVenda() + vendas.getAcrescimo());
        System.out.println("Valor total: " + vendas.getValorTotal());

        // The stored discount is filled into the field, but the sale changes only when the
        // discount button is pressed.
        double desconto = vendas.getValorDesconto();
        txtDesconto.setText(String.valueOf(desconto));

        btnAdd = dialogFinalizarVendas.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliAddPagamento);
        btnFinalizar = dialogFinalizarVendas.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliFinalizar);
        btnDesconto = dialogFinalizarVendas.findViewById(R.id.btnLayoutCaixaFinalizarVendaMobiliAddDesconto);

        txtTroco.setVisibility(View.GONE);

        chamaSpinnerTipoPagamento();

        linearLayoutManager = new LinearLayoutManager(TelaTroca.this, LinearLayoutManager.VERTICAL, false);
        recyclerPagamentos.setLayoutManager(linearLayoutManager);
        // valorPagos and the payments list are rebuilt from the sale's map, so the dialog opens
        // showing payments already recorded. The amount shown is total minus discount minus paid.
        valorPagos = 0;
        imgListPagamentos.clear();
        for (Pagamentos p : vendas.getPagamentos().values()) {
            valorPagos += p.getValor();
            imgListPagamentos.add(p);
        }

        txtValorFinal.setText(String.valueOf(Dinheiro.getDinheiro(vendas.getValorTotal() - vendas.getValorDesconto() - valorPagos)));
        adapterListaPagamentos = new AdapterListaPagamentos(imgListPagamentos, TelaTroca.this);

        chamaClick3();

        recyclerPagamentos.setAdapter(adapterListaPagamentos);

        // The change is worked out again on every keystroke in the amount field.
        txtPegarValor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                troco();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                criarPagamento();
            }
        });

        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalizar();
            }
        });

        btnDesconto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aplicardesconto();
            }
        });

        dialogFinalizarVendas.show();

    }

    private void troco() {
        if (vendas == null) {
            Toast.makeText(TelaTroca.this, "Ocorreu um erro!!!", Toast.LENGTH_SHORT).show();
        } else {
            // A comma is read as the decimal point. Text that still does not parse hides the
            // change line and returns without touching resultado.
            if (!txtPegarValor.getText().toString().isEmpty()) {
                if (!txtPegarValor.getText().toString().equals("")) {
                    try {
                        Double.parseDouble(txtPegarValor.getText().toString().replace(",", "."));
                    } catch (NumberFormatException e) {
                        txtTroco.setVisibility(View.GONE);
                        return;
                    }
                    // Change is the typed amount minus what remains to pay, floored at zero and
                    // hidden when the amount falls short. For example, total 100, discount 10 and
                    // 30 paid leave 60, so typing 70 shows 10. With nothing paid, the same sum
                    // runs with paid taken as zero.
                    if (valorPagos <= 0) {
                        double valorAPagar = vendas.getValorTotal() - vendas.getValorDesconto();
                        resultado = Double.parseDouble(txtPegarValor.getText().toString().replace(",", ".")) - valorAPagar;
                        if (resultado < 0) {
                            resultado = 0;
                            txtTroco.setVisibility(View.GONE);
                        } else {
                            txtTroco.setVisibility(View.VISIBLE);
                        }
                        txtTroco.setText("T: " + Dinheiro.getDinheiro(resultado));
                    } else {
                        double valorAPagar = vendas.getValorTotal() - valorPagos - vendas.getValorDesconto();
                        resultado = Double.parseDouble(txtPegarValor.getText().toString().replace(",", ".")) - valorAPagar;
                        if (resultado < 0) {
                            resultado = 0;
                            txtTroco.setVisibility(View.GONE);
                        } else {
                            txtTroco.setVisibility(View.VISIBLE);
                        }
                        txtTroco.setText("T: " + Dinheiro.getDinheiro(resultado));
                    }
                }
            }
        }
    }

    /**
     * Puts a copy of the size, holding qnt, under copies of its product and colour in the
     * exchange's list, beside what the list already holds for them. The sale's own cart is left
     * as it is.
     */
    private void adicionarNaTroca(HashMap<String, ProdutoCarrinhoGrade> lista, ProdutoCarrinhoGrade produtoCarrinhoGrade, Cor cor, Tamanho tamanho, int qnt) {
        // A new product copy gets an empty colour map, and a new colour copy an empty size map.
        // The copies then hold only the colours and sizes recorded through this method.
        ProdutoCarrinhoGrade copia = lista.get(produtoCarrinhoGrade.getId());
        if (copia == null) {
            copia = ConverterProduto.copiarProdutos(produtoCarrinhoGrade, produtoCarrinhoGrade.getValor(), produtoCarrinhoGrade.getQnt());
            copia.setCor(new HashMap<String, Cor>());
            lista.put(copia.getId(), copia);
        }
        Cor copiaCor = copia.getCor().get(cor.getId());
        if (copiaCor == null) {
            copiaCor = ConverterProduto.copiarCor(cor);
            copiaCor.setTamanho(new HashMap<String, Tamanho>());
            copia.getCor().put(copiaCor.getId(), copiaCor);
        }
        Tamanho copiaTamanho = ConverterProduto.copiarTamanho(tamanho);
        // A size already present under the copied colour is replaced, not added to.
        copiaTamanho.setQnt(qnt);
        copiaCor.getTamanho().put(copiaTamanho.getId(), copiaTamanho);
    }

    private void chamaSpinnerTipoPagamento() {

        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("TiposPagamentos");
        // This listener reads the store's payment types once each time the dialog opens. An empty
        // list shows an error and closes the dialog.
        reference.child(idLoja).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<String> listPagamento = new ArrayList<>();
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    // Each child's tipo string becomes one spinner entry, in the order of the
                    // snapshot's children.
                    String tipo = snapshot1.child("tipo").getValue(String.class);
                    listPagamento.add(tipo);
                }
                if (TelaTroca.this != null && listPagamento.size() > 0) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(TelaTroca.this, android.R.layout.simple_spinner_item, listPagamento);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerPagamento.setAdapter(adapter);

                    // The sale's stored payment type is preselected. ArrayAdapter.getPosition
                    // returns −1 when that type is not among the entries.
                    spinnerPagamento.setSelection((adapter.getPosition(vendas.getTipoPagamento())));
                } else {
                    Toast.makeText(TelaTroca.this, "Ocorreu um erro!!!", Toast.LENGTH_SHORT).show();
                    dialogFinalizarVendas.dismiss();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * The typed discount replaces the stored one, with a comma read as the decimal point. Only the
     * label for the amount still due is updated; the sale's total stays as it was.
     */
    private void aplicardesconto() {
        if (!txtDesconto.getText().toString().isEmpty()) {
            double valor = Double.parseDouble(txtDesconto.getText().toString().replace(",", "."));
            vendas.setValorDesconto(valor);
            txtValorFinal.setText(String.valueOf(Dinheiro.getDinheiro(vendas.getValorTotal() - vendas.getValorDesconto() - valorPagos)));
        }
    }

    private void criarPagamento() {
        if (txtPegarValor.getText().toString().equals("") || txtPegarValor.getText().toString().isEmpty()) {
            statusButton = true;
            Toast.makeText(TelaTroca.this, "Digite um valor!!!", Toast.LENGTH_SHORT).show();
        } else {
            double valorDigitar;
            try {
                valorDigitar = Double.parseDouble(txtPegarValor.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                Toast.makeText(TelaTroca.this, "Digite um valor!!!", Toast.LENGTH_SHORT).show();
                return;
            }
            // valor is what still remains to pay: total minus earlier payments minus discount.
            double valor = vendas.getValorTotal() - valorPagos - vendas.getValorDesconto();
            Object itemSelecionado = spinnerPagamento.getSelectedItem();
            String tipo = itemSelecionado == null ? null : itemSelecionado.toString();

            if (tipo == null || tipo.equals("")) {
                Toast.makeText(TelaTroca.this, "Selecione o pagamento!!!", Toast.LENGTH_SHORT).show();
            } else {
                // An amount that covers the remainder is recorded as exactly the remainder, and
                // the excess shows as change through troco. For example, total 100, no discount
                // and 40 paid: typing 80 records 60, and typing 50 records 50.
                if (valorDigitar >= (vendas.getValorTotal() - vendas.getValorDesconto()) || valorDigitar >= valor) {
                    Pagamentos p = new Pagamentos();
                    p.setValor(vendas.getValorTotal() - valorPagos - vendas.getValorDesconto());
                    p.setPagamento(tipo);
                    p.setData(DataHora.getData());
                    // Ids start at the count of payments already on the sale and skip ids in use,
                    // so the third payment gets "-A2" when that id is free.
                    p.setId(vendas.novoIdPagamento());
                    vendas.getPagamentos().put(p.getId(), p);
                    imgListPagamentos.add(p);
                    adapterListaPagamentos.notifyItemInserted(imgListPagamentos.size() - 1);
                } else {
                    Pagamentos p = new Pagamentos();
                    p.setValor(valorDigitar);
                    p.setPagamento(tipo);
                    p.setData(DataHora.getData());
                    p.setId(vendas.novoIdPagamento());
                    vendas.getPagamentos().put(p.getId(), p);
                    imgListPagamentos.add(p);
                    adapterListaPagamentos.notifyItemInserted(imgListPagamentos.size() - 1);
                }

                // valorPagos is summed again from the map rather than added to, and the label
                // never shows a negative remainder.
                valorPagos = 0;
                for (Pagamentos p : vendas.getPagamentos().values()) {
                    valorPagos += p.getValor();
                }
                if ((vendas.getValorTotal() - valorPagos - vendas.getValorDesconto()) > 0) {
                    txtValorFinal.setText(Dinheiro.getDinheiro(vendas.getValorTotal() - valorPagos - vendas.getValorDesconto()));
                } else {
                    txtValorFinal.setText(Dinheiro.getDinheiro(0));
                }
            }
        }
    }

    /**
     * position must be the payment's index in imgListPagamentos. The map entry is removed by
     * payment id, so the list and map agree only while they hold the same payments.
     */
    private void excluirPagamento(Pagamentos pagamentos, int position) {
        vendas.getPagamentos().remove(pagamentos.getId());
        imgListPagamentos.remove(position);
        adapterListaPagamentos.notifyItemRemoved(position);
        valorPagos = 0;
        for (Pagamentos p : vendas.getPagamentos().values()) {
            valorPagos += p.getValor();
        }
        txtValorFinal.setText(Dinheiro.getDinheiro(vendas.getValorTotal() - valorPagos - vendas.getValorDesconto()));
    }

    private void finalizar() {
        // The dialog closes before the check, so when payments fall short the toast appears with
        // the dialog already gone, and the finalize button must be pressed again.
        dialogFinalizarVendas.dismiss();
        valorPagos = 0;
        int cont = 0;
        for (Pagamentos p : vendas.getPagamentos().values()) {
            valorPagos += p.getValor();
            cont = cont + 1;
        }
        // The sale closes only when payments reach total minus discount. For example, total 100,
        // discount 10 and payments of 50 and 40 close it with type "Dividido", because there are
        // two payments.
        if (valorPagos >= (vendas.getValorTotal() - vendas.getValorDesconto())) {
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference("VendasFinalizadas");
            vendas.setStatus("Recebido");
            if (cont >= 2) {
                vendas.setTipoPagamento("Dividido");
            } else {
                if (spinnerPagamento.getSelectedItem() != null) {
                    vendas.setTipoPagamento(spinnerPagamento.getSelectedItem().toString());
                }
            }

            // Only the logged-in user's name, id and photo are copied into the exchange record.
            Usuarios usuarios = new Usuarios();
            usuarios.setNome(Logado.usuarios.getNome());
            usuarios.setId(Logado.usuarios.getId());
            usuarios.setFoto(Logado.usuarios.getFoto());

            Troca troca = new Troca();
            troca.setData(DataHora.getData());
            troca.setUsuarios(usuarios);
            troca.setHora(DataHora.getHora());


            // This loop subtracts each current size quantity from stock, and the next loop adds
            // back each original quantity. A size going from 2 to 3 moves stock down 3 and then up
            // 2, a net of one more sold. Each call is its own transaction, so the steps do not
            // commit together.
            for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendas.getCarrinhoGrade().values()) {
                for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                    for (Tamanho tamanho : cor.getTamanho().values()) {
                        liberarProduto(cor.getId(), tamanho.getId(), produtoCarrinhoGrade.getId(), tamanho.getQnt(), "menos", 0, vendas.getId());

                        // The nested lookups go down the original cart from product to colour to
                        // size. A missing level means the whole current quantity of that size
                        // counts as added. Quantities that went down are recorded by the loop over
                        // the original cart instead.
                        if (vendas.getCarrinhoGradeOriginal().get(produtoCarrinhoGrade.getId()) != null) {
                            if (vendas.getCarrinhoGradeOriginal().get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()) != null) {
                                if (vendas.getCarrinhoGradeOriginal().get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()) != null) {
                                    int qnt = vendas.getCarrinhoGradeOriginal().get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()).getQnt();
                                    // When the current quantity exceeds the original, a copy of the
                                    // product is stored in produtosAdicionados with only this
                                    // colour and size, and its qnt is the difference. For example,
                                    // original 2 and current 3 record 1 added. Equal quantities
                                    // record nothing.
                                    if (qnt <= tamanho.getQnt()) {
                                        if (qnt < tamanho.getQnt()) {
                                            adicionarNaTroca(troca.getProdutosAdicionados(), produtoCarrinhoGrade, cor, tamanho, tamanho.getQnt() - qnt);
                                        }
                                    }
                                } else {
                                    adicionarNaTroca(troca.getProdutosAdicionados(), produtoCarrinhoGrade, cor, tamanho, tamanho.getQnt());
                                }
                            } else {
                                adicionarNaTroca(troca.getProdutosAdicionados(), produtoCarrinhoGrade, cor, tamanho, tamanho.getQnt());
                            }
                        } else {
                            // A product missing from the original cart goes in as the cart's own
                            // object, with all its colours and sizes, not as a copy. Its other
                            // sizes put the same key again.
                            troca.getProdutosAdicionados().put(produtoCarrinhoGrade.getId(), produtoCarrinhoGrade);
                        }
                    }
                }
            }

            // This is the mirror of the loop above, filling produtosRemovidos from the original
            // cart.
            for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendas.getCarrinhoGradeOriginal().values()) {
                for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                    for (Tamanho tamanho : cor.getTamanho().values()) {
                        liberarProduto(cor.getId(), tamanho.getId(), produtoCarrinhoGrade.getId(), tamanho.getQnt(), "mais", 0, vendas.getId());

                        // The lookups here go down the current cart. For example, original 3 and
                        // current 1 record 2 removed, and a product no longer in the cart is
                        // recorded whole as the original cart's object.
                        if (vendas.getCarrinhoGrade().get(produtoCarrinhoGrade.getId()) != null) {
                            if (vendas.getCarrinhoGrade().get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()) != null) {
                                if (vendas.getCarrinhoGrade().get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()) != null) {
                                    int qnt = vendas.getCarrinhoGrade().get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()).getQnt();
                                    if (qnt <= tamanho.getQnt()) {
                                        if (qnt < tamanho.getQnt()) {
                                            adicionarNaTroca(troca.getProdutosRemovidos(), produtoCarrinhoGrade, cor, tamanho, tamanho.getQnt() - qnt);
                                        }
                                    }
                                } else {
                                    adicionarNaTroca(troca.getProdutosRemovidos(), produtoCarrinhoGrade, cor, tamanho, tamanho.getQnt());
                                }
                            } else {
                                adicionarNaTroca(troca.getProdutosRemovidos(), produtoCarrinhoGrade, cor, tamanho, tamanho.getQnt());
                            }
                        } else {
                            troca.getProdutosRemovidos().put(produtoCarrinhoGrade.getId(), produtoCarrinhoGrade);
                        }
                    }
                }
            }

            // The exchange record and closing fields are set after both loops. The stock
            // transactions started above finish asynchronously and can complete after the write
            // below.
            vendas.setTroca(troca);

            vendas.setIdCaixa(idUsuario);
            // The cashier name is copied from the seller's name, while idCaixa is the user id read
            // from shared preferences.
            vendas.setNomeCaixa(vendas.getNomeVendedor());
            vendas.setTroco(resultado);
            vendas.setData(DataHora.getData());
            // getDataLista is parsed as an int, so it has to be made only of digits.
            vendas.setDataLista(Integer.parseInt(DataHora.getDataLista()));
            vendas.setHora(DataHora.getHora());

            // setValue replaces the whole node at VendasFinalizadas, company id, sale id with this
            // sale, including payments and the exchange record.
            reference.child(Logado.usuarios.getEmpresas().getId()).child(vendas.getId()).setValue(vendas);

            imgListCompartilhar.clear();

            confirmaCompartilhar(vendas);
        } else {
            Toast.makeText(TelaTroca.this, "Pagamento menor que valor total da venda!!!", Toast.LENGTH_SHORT).show();
        }
    }


    private void confirmaCompartilhar(Vendas vendas) {
        AlertDialog.Builder builder = new AlertDialog.Builder(TelaTroca.this);
        builder.setTitle("Deseja compartilhar essa venda!!!");
        builder.setMessage("Você realmente quer compartilhar?");

        builder.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // With an exchange, Compartilhar gets three lists: the current cart, the added
                // items and the removed items. Without one, it gets only the cart, with null for
                // the others.
                if (vendas.getTroca() != null) {
                    List<ProdutoCarrinhoGrade> listOriginal = new ArrayList<>();
                    List<ProdutoCarrinhoGrade> listRemovidos = new ArrayList<>();
                    List<ProdutoCarrinhoGrade> listAdicionados = new ArrayList<>();

                    for (ProdutoCarrinhoGrade p : vendas.getCarrinhoGrade().values()) {
                        listOriginal.add(p);
                    }

                    for (ProdutoCarrinhoGrade p : vendas.getTroca().getProdutosAdicionados().values()) {
                        listAdicionados.add(p);
                    }

                    for (ProdutoCarrinhoGrade p : vendas.getTroca().getProdutosRemovidos().values()) {
                        listRemovidos.add(p);
                    }

                    adapterCompartilharOrcamento = new AdapterListaCarrinhoGradeCompartilhar(listOriginal, TelaTroca.this);
                    adapterAdicionados = new AdapterListaCarrinhoGradeCompartilhar(listAdicionados, TelaTroca.this);
                    adapterRemovidos = new AdapterListaCarrinhoGradeCompartilhar(listRemovidos, TelaTroca.this);
                    Compartilhar compartilhar = new Compartilhar();
                    compartilhar.CompartilharOrcamentoNovo(adapterCompartilharOrcamento, TelaTroca.this, vendas, adapterRemovidos, adapterAdicionados, null);
                } else {
                    List<ProdutoCarrinhoGrade> listOriginal = new ArrayList<>();
                    for (ProdutoCarrinhoGrade p : vendas.getCarrinhoGrade().values()) {
                        listOriginal.add(p);
                    }

                    adapterCompartilharOrcamento = new AdapterListaCarrinhoGradeCompartilhar(listOriginal, TelaTroca.this);
                    Compartilhar compartilhar = new Compartilhar();
                    compartilhar.CompartilharOrcamentoNovo(adapterCompartilharOrcamento, TelaTroca.this, vendas, null, null, null);
                }

            }
        });

        // Declining closes the activity, whether the dialog came from finalizar or from the share
        // button.
        builder.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void liberarProduto(final String idCor, final String idTamanho, final String idProduto, final int qntAtualProduto, final String operacao, int count, String idvenda) {
        DatabaseReference reference = ConfiguracaoFirebase.getFirebase();
        // The stock path uses idLoja from shared preferences, while the error record and
        // verificarEstoque use the logged-in user's company id.
        reference = reference.child("ProdutosAgrupados/" + idLoja + "/" + idProduto + "/" +
                "cor/" + idCor + "/tamanho/" + idTamanho + "/qnt");

        reference.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                Integer valor = currentData.getValue(Integer.class);

                // When no count exists, "mais" writes 1 and "menos" writes 0, whatever the
                // quantity. Otherwise the quantity is added or subtracted, so 5 with "menos" of 2
                // gives 3, and 1 with "menos" of 2 gives −1.
                if (valor == null) {
                    if (operacao.equals("mais")) {
                        currentData.setValue(1);
                    } else {
                        currentData.setValue(0);
                    }
                } else {
                    if (operacao.equals("mais")) {
                        currentData.setValue(valor + qntAtualProduto);
                    } else {
                        currentData.setValue(valor - qntAtualProduto);
                    }
                }
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                // Each failed commit writes one ErroBaixaEstoque record under the company and
                // sale, then tries again with count one higher, four attempts in all as in the
                // other stock transactions. So count equals the number of earlier failed attempts.
                if (!committed) {//caso dê erro, pegar os dados e salvar no banco de dados como excessao
                    ErroBaixaEstoque erroBaixaEstoque = new ErroBaixaEstoque();
                    erroBaixaEstoque.setData(DataHora.getData());
                    erroBaixaEstoque.setHora(DataHora.getHora());
                    erroBaixaEstoque.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                    erroBaixaEstoque.setIdP(idProduto);
                    erroBaixaEstoque.setIdC(idCor);
                    erroBaixaEstoque.setIdT(idTamanho);
                    erroBaixaEstoque.setIdV(idvenda);
                    erroBaixaEstoque.setIdLoja(Logado.usuarios.getEmpresas().getId());
                    erroBaixaEstoque.setQnt(qntAtualProduto);
                    erroBaixaEstoque.setStatus(operacao);
                    erroBaixaEstoque.setCount(count);

                    DatabaseReference ref = ConfiguracaoFirebase.getFirebase();
                    // The record id is a push key, so each failed attempt stores a separate entry.
                    erroBaixaEstoque.setId(ref.push().getKey());
                    ref.child("ErroBaixaEstoque").child(Logado.usuarios.getEmpresas().getId()).child(idvenda).child(erroBaixaEstoque.getId()).setValue(erroBaixaEstoque);

                    if (count < 3) {
                        liberarProduto(idCor, idTamanho, idProduto, qntAtualProduto, operacao, count + 1, idvenda);
                    }
                }
            }
        });
    }

    private void inicializar() {
        txtComprador = binding.txtTelaTrocaCliente;
        txtValor = binding.txtTelaTrocaValor;
        txtQnt = binding.txtTelaTrocaQnt;
        recycler = binding.rcvTelaTrocaProdutos;
        fltAdicionar = binding.btnTelaTrocaAdd;
        refreshLayout = binding.swipeTelaTrocaAtualizar;
        fltFinalizar = binding.btnTelaTrocaFinalizar;
        fltCompartilhar = binding.btnTelaTrocaCompartilhar;

        // ViewModelProvider scoped to this activity returns the same EditarVenda instance across
        // configuration changes. getVenda reads this field, so inicializar has to run first.
        editarVendaViewModel = new ViewModelProvider(this).get(EditarVenda.class);

        // idUsuario and idLoja are null if they were never saved.
        SharedPreferences sharedPreferences = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        idUsuario = sharedPreferences.getString("id", null);
        idLoja = sharedPreferences.getString("idLoja", null);
    }

    @Override
    public void onClickListener(View view, int position) {
        // Only taps on a payment card remove a payment; any other view id reported by either
        // adapter is ignored.
        if (view.getId() == R.id.crvLayoutListaPagamentosCard) {
            if (imgListPagamentos.size() >= position) {
                excluirPagamento(imgListPagamentos.get(position), position);
            }
        }
    }

    /**
     * Links the cart adapter's taps to onClickListener; it is called again for each new adapter
     * that getVenda builds.
     */
    private void chamaClick2() {
        adpterListaCarrinhoGrade.setRecycleViewOnClickListenerHack3(this);
    }

    /**
     * Links the payments adapter's taps to onClickListener, for the adapter built each time the
     * dialog opens.
     */
    private void chamaClick3() {
        adapterListaPagamentos.setRecycleViewOnClickListenerHack3(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate also calls getVenda, so on first start the subscription is made twice, and the
        // second replaces the first.
        getVenda();
    }
}
