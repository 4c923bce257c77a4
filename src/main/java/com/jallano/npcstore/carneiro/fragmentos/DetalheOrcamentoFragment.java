/*
 * Shows one order live from OrcamentoEsperaEmpresa/<idLoja>/<id> and offers the actions on it. The
 * listener in chamaOrcamento is the hub of the screen. Each snapshot recomputes quantity and value
 * from the items, corrects the stored totals after a size edit reported through the EditarVenda
 * view model, sorts the rows newest first and redraws through mostrarOrcamento; a missing node
 * sends the screen back to the list. The floating buttons open dialogs that write single fields of
 * the same node (payment, freight) or delete it. Every button except add needs vendas loaded, and
 * the add, payment, delete and freight buttons also need podeEditar.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaCarrinhoGradeCompartilhar;
import com.jallano.npcstore.carneiro.Adapter.AdpterListaCarrinhoGrade;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaAdicionarItemOrcamento;
import com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.databinding.FragmentDetalheOrcamentoBinding;
import com.jallano.npcstore.carneiro.databinding.LayoutCaixaEditarFreteBinding;
import com.jallano.npcstore.carneiro.databinding.LayoutCaixaOpcoesPagamentosBinding;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Frete;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.ApiNpc;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarCarrinho;
import com.jallano.npcstore.carneiro.util.EditarVenda;
import com.jallano.npcstore.carneiro.util.Logado;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One order of OrcamentoEsperaEmpresa, opened from ListaOrcamentoFragment with its id, status,
 * client (idU) and seller (idV): its items, buyer, address, totals and what can be done to it.
 */
public class DetalheOrcamentoFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    private FragmentDetalheOrcamentoBinding binding;
    private AdpterListaCarrinhoGrade adpterListaCarrinhoGrade;
    private List<ProdutoCarrinhoGrade> listCarrinhoGrade = new ArrayList<>();
    /**
     * Surcharge percentage of each payment type, in the same order as the type list that
     * caixaPagamento builds for the spinner.
     */
    private List<Integer> listaPorcentagem = new ArrayList<>();

    private DatabaseReference orcamentoRef;
    private ValueEventListener orcamentoListener;
    /**
     * Last snapshot of the order. It is null before the first read and after the node disappears,
     * which the button handlers check.
     */
    private Vendas vendas;
    private String idOrcamento, status, idUsuario, idVendedor, idLoja;
    /**
     * Totals recomputed from the items on every read, and compared with the stored totals after a
     * size edit.
     */
    private int quantidade;
    private double valor;

    //um tamanho foi alterado na lista: os totais do pedido seguem na proxima leitura
    private boolean tamanhoEditado = false;
    /**
     * Raised while this screen deletes the order, so the missing-node branch does not report its
     * own delete as not found.
     */
    private boolean excluindo = false;

    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetalheOrcamentoBinding.inflate(inflater, container, false);

        // o voltar da tela retorna para a lista
        TelaListaOrcamento.fragmentAtual = "Detalhe";

        // The list screen passes id, status, idU and idV, and the arguments must be present.
        Bundle bundle = this.getArguments();
        idOrcamento = bundle.getString("id");
        status = bundle.getString("status");
        idUsuario = bundle.getString("idU");
        idVendedor = bundle.getString("idV");
        // The company of the logged-in user is the store whose orders are read.
        idLoja = Logado.usuarios.getEmpresas().getId();

        // The status from the arguments shows at once; the stored status replaces it after the
        // first read.
        binding.txtFragmentDetalheOrcamentoStatus.setText(status);
        binding.rcvFragmentDetalheOrcamento.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        chamaOrcamento();

        // Scoped to the activity, so a value posted elsewhere in the same activity reaches this
        // fragment. The posted value itself is not used; only the flag is raised.
        new ViewModelProvider(requireActivity()).get(EditarVenda.class).getSelectedItem()
                .observe(getViewLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer qnt) {
                        tamanhoEditado = true;
                    }
                });

        binding.fltFragmentDetalheOrcamentoAdicionar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (podeEditar()) {
                    // The add screen receives the client and order ids, with troca set to false.
                    Intent i = new Intent(getContext(), TelaAdicionarItemOrcamento.class);
                    i.putExtra("idU", idUsuario);
                    i.putExtra("id", idOrcamento);
                    i.putExtra("troca", false);
                    startActivity(i);
                }
            }
        });

        binding.fltFragmentDetalheOrcamentoCOmpartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vendas != null) {
                    compartilhar();
                }
            }
        });

        binding.fltFragmentDetalheOrcamentoCriarPagamento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vendas != null && podeEditar()) {
                    caixaPagamento();
                }
            }
        });

        binding.fltFragmentDetalheOrcamentoDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vendas != null && podeEditar()) {
                    confirmaExcluir();
                }
            }
        });

        binding.fltFragmentDetalheOrcamentoEditarFrete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vendas != null && podeEditar()) {
                    caixaEditarFrete();
                }
            }
        });

        binding.fltFragmentDetalheOrcamentoWhats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vendas != null) {
                    chamaWhats();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (orcamentoRef != null && orcamentoListener != null) {
            orcamentoRef.removeEventListener(orcamentoListener);
            // Nulled after removal so that a later call finds nothing to detach.
            orcamentoListener = null;
        }
    }

    /**
     * The same rule as the order edit of AdpterListaCarrinhoGradeTamanho: a separator changes an
     * order only when the company allows it.
     */
    private boolean podeEditar() {
        // Example: the Separador permission is refused when the company has no settings or its
        // settings deny the edit; every other permission passes.
        if (Logado.usuarios.getPermicao().equals("Separador")
                && (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() == null
                || !Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isSeparadorEditarOrcamento())) {
            Toast.makeText(getContext(), "Sem permissão para alterar!!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void chamaOrcamento() {
        orcamentoRef = FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa")
                .child(idLoja).child(idOrcamento);
        // The listener is stored in the field as it is registered, so onDestroyView can remove it.
        orcamentoRef.addValueEventListener(orcamentoListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Callbacks that arrive after the fragment left its activity are ignored.
                if (getContext() == null) {
                    return;
                }
                if (!snapshot.exists()) {
                    // excluido aqui ou em outro aparelho
                    vendas = null;
                    if (!excluindo) {
                        Toast.makeText(getContext(), "Orçamento não encontrado!!!", Toast.LENGTH_SHORT).show();
                    }
                    // With the order gone there is nothing to show, so a new list screen replaces
                    // this one.
                    voltarLista();
                    return;
                }
                vendas = snapshot.getValue(Vendas.class);
                listCarrinhoGrade.clear();
                quantidade = 0;
                valor = 0;
                // Example: an item worth 10 with sizes of 2 and 3 units adds 5 to quantidade and
                // 50 to valor; an order without items leaves both at 0.
                if (vendas.getCarrinhoGrade() != null) {
                    for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendas.getCarrinhoGrade().values()) {
                        int qnt = 0;
                        for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                            for (Tamanho tamanho : cor.getTamanho().values()) {
                                qnt = qnt + tamanho.getQnt();
                            }
                        }
                        quantidade = quantidade + qnt;
                        valor = valor + (qnt * produtoCarrinhoGrade.getValor());
                        listCarrinhoGrade.add(produtoCarrinhoGrade);
                    }
                }

                // After a size edit the stored totals are moved by the difference: a stored qnt of
                // 4 against a computed 5 passes +1, and equal totals write nothing. The flag is
                // cleared first, so only this read acts on it.
                if (tamanhoEditado) {
                    tamanhoEditado = false;
                    int qntAlterada = quantidade - vendas.getQnt();
                    double valorAlterado = valor - vendas.getValorVenda();
                    if (qntAlterada != 0 || valorAlterado != 0) {
                        EditarCarrinho.editarOrcamentoQntAdicionado(idUsuario, idOrcamento, null, valorAlterado, 0, qntAlterada);
                    }
                }

                // Newest item first, by timeStamp in descending order.
                Collections.sort(listCarrinhoGrade, new Comparator<ProdutoCarrinhoGrade>() {
                    @Override
                    public int compare(ProdutoCarrinhoGrade p1, ProdutoCarrinhoGrade p2) {
                        return Long.compare(p2.getTimeStamp(), p1.getTimeStamp());
                    }
                });
                // A new adapter on every read, wired back to this fragment for the trash icon.
                adpterListaCarrinhoGrade = new AdpterListaCarrinhoGrade(listCarrinhoGrade, getActivity());
                adpterListaCarrinhoGrade.setRecycleViewOnClickListenerHack3(DetalheOrcamentoFragment.this);
                binding.rcvFragmentDetalheOrcamento.setAdapter(adpterListaCarrinhoGrade);
                mostrarOrcamento();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void mostrarOrcamento() {
        // A registered client shows its name with the phone on its own line; otherwise the
        // free-text buyer name is shown.
        if (vendas.getClientes() != null) {
            String fone = vendas.getClientes().getFone() != null ? "\n" + vendas.getClientes().getFone() : "";
            binding.txtFragmentDetalheOrcamentoComprador.setText("Comprador: " + vendas.getClientes().getNome() + fone);
        } else {
            binding.txtFragmentDetalheOrcamentoComprador.setText("Comprador: " + vendas.getNomeComprador());
        }

        Frete frete = vendas.getFrete();
        if (frete != null && frete.getEndereco() != null) {
            binding.txtFragmentDetalheOrcamentoEndereco.setText("Endereço: " + frete.getEndereco() + " - "
                    + frete.getCidade() + "/" + frete.getEstado());
        } else {
            binding.txtFragmentDetalheOrcamentoEndereco.setText("Endereço: não informado");
        }

        binding.txtFragmentDetalheOrcamentoQnt.setText("Quantidade: " + vendas.getQnt());
        binding.txtFragmentDetalheOrcamentoStatus.setText(vendas.getStatus());
        binding.txtFragmentDetalheOrcamentoStatusPagamento.setText("Pagamento: " + vendas.getTipoPagamento());

        // The freight line appears only when valorFrete is above zero, with the carrier name when
        // there is one.
        String textoFrete = "";
        if (vendas.getValorFrete() > 0) {
            textoFrete = "\nFrete: " + Dinheiro.getDinheiro(vendas.getValorFrete())
                    + (frete != null && frete.getNome() != null ? " " + frete.getNome() : "");
        }
        // The value shown is valorTotal less valorDesconto, so 120 with a discount of 10 shows
        // 110. The freight is printed separately and is not added here.
        binding.txtFragmentDetalheOrcamentoVAlor.setText("Valor: "
                + Dinheiro.getDinheiro(vendas.getValorTotal() - vendas.getValorDesconto()) + textoFrete);
    }

    /**
     * The trash icon of a row removes that product from the order through the API, which also
     * returns its stock when the company took it at adding time.
     */
    @Override
    public void onClickListener(View view, int position) {
        if (view.getId() == R.id.imvLayoutListaCarrinhoGradeExcluir && podeEditar()) {
            // The position indexes listCarrinhoGrade, the sorted list that the adapter shows.
            ProdutoCarrinhoGrade produtoCarrinhoGrade = listCarrinhoGrade.get(position);
            String pasta = "OrcamentoEsperaEmpresa/" + idLoja + "/" + idOrcamento;
            ApiNpc.removerProdutoCarrinhoDinamico(idUsuario, idLoja, produtoCarrinhoGrade.getId(), getContext(),
                    pasta, produtoCarrinhoGrade, idLoja);
        }
    }

    private void voltarLista() {
        ListaOrcamentoFragment fragment = new ListaOrcamentoFragment();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayoutOrcamento, fragment, "Primeiro");
        ft.commit();
    }

    private void compartilhar() {
        // The dialog stays up while Glide loads the company logo; compartilharPdf dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Gerando Pdf...");
        progressDialog.show();

        Glide.with(getContext())
                .asBitmap()
                .load(Logado.usuarios.getEmpresas().getFoto())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        compartilharPdf(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // sem logo da empresa
                        compartilharPdf(null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void compartilharPdf(Bitmap logo) {
        // If the fragment left its activity while the logo was loading, nothing is shared.
        if (getActivity() == null) {
            return;
        }
        progressDialog.dismiss();
        List<ProdutoCarrinhoGrade> imgListCompartilhar = new ArrayList<>();
        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : listCarrinhoGrade) {
            // Each size is marked with estoque false before sharing. The items are the same
            // objects that listCarrinhoGrade holds, so the flag stays set on them.
            for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                for (Tamanho tamanho : cor.getTamanho().values()) {
                    tamanho.setEstoque(false);
                }
            }
            imgListCompartilhar.add(produtoCarrinhoGrade);
        }
        AdapterListaCarrinhoGradeCompartilhar adapterCompartilhar = new AdapterListaCarrinhoGradeCompartilhar(imgListCompartilhar, getActivity());
        Compartilhar compartilhar = new Compartilhar();
        // The logo is null when it failed to load.
        compartilhar.CompartilharOrcamentoNovo(adapterCompartilhar, getContext(), vendas, null, null, logo);
    }

    /**
     * Changes the payment type of the order and, with it, the surcharge of that type in
     * TiposPagamentos; a cash discount stays only for "Dinheiro".
     */
    private void caixaPagamento() {
        LayoutCaixaOpcoesPagamentosBinding caixa = LayoutCaixaOpcoesPagamentosBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(caixa.getRoot());
        dialog.setTitle("");
        // Filled by the TiposPagamentos read; its indexes match listaPorcentagem and the spinner
        // positions.
        List<String> tipos = new ArrayList<>();

        FirebaseDatabase.getInstance().getReference("TiposPagamentos").child(idLoja)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        listaPorcentagem.clear();
                        // Each child gives one type name and its percentage, added in the same
                        // order to both lists.
                        for (DataSnapshot snap : snapshot.getChildren()) {
                            tipos.add(snap.child("tipo").getValue(String.class));
                            listaPorcentagem.add(snap.child("porcentagem").getValue(Integer.class));
                        }
                        if (getContext() == null) {
                            return;
                        }
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, tipos);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        caixa.spnLayoutCaixaOpcoesPagamentos.setAdapter(arrayAdapter);
                        // The order's current type is preselected when it is still in the list.
                        if (tipos.contains(vendas.getTipoPagamento())) {
                            caixa.spnLayoutCaixaOpcoesPagamentos.setSelection(tipos.indexOf(vendas.getTipoPagamento()));
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

        caixa.spnLayoutCaixaOpcoesPagamentos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Preview value: the sale value plus that type's surcharge, less the cash discount
                // when the type is Dinheiro.
                caixa.txtLayoutCaixaOpcoesPagamentos.setText("Valor: " + Dinheiro.getDinheiro(
                        vendas.getValorVenda() + getAcrescimo(position) - getDesconto(tipos.get(position))));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        caixa.btnLayoutCaixaOpcoesPagamentos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, for example when no types were read, the position is -1.
                int position = caixa.spnLayoutCaixaOpcoesPagamentos.getSelectedItemPosition();
                if (position < 0) {
                    Toast.makeText(getContext(), "Selecione o tipo de pagamento!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                String tipo = tipos.get(position);
                double acrescimo = getAcrescimo(position);
                // Any type other than Dinheiro drops the cash discount.
                if (!tipo.equals("Dinheiro")) {
                    orcamentoRef.child("valorDesconto").setValue(0.0);
                    orcamentoRef.child("qntDesconto").setValue(0);
                }
                // These are separate writes to the watched node, and each one fires the order
                // listener again. Only the completion of the tipoPagamento write is reported.
                orcamentoRef.child("acrescimo").setValue(acrescimo);
                orcamentoRef.child("valorTotal").setValue(vendas.getValorVenda() + acrescimo);
                orcamentoRef.child("tipoPagamento").setValue(tipo).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            Toast.makeText(getContext(), "Seu pedido foi alterado com sucesso!!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "Ocorreu um erro!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The dialog closes at once, without waiting for the writes.
                dialog.dismiss();
            }
        });

        caixa.btnLayoutCaixaOpcoesPagamentosSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private double getAcrescimo(int position) {
        // The percentage is a whole number where 100 means no change. 100 at 105% gives
        // round(10500) / 100.0 - 100 = 5.0. The rounding keeps cents: 33.33 at 110% gives 3666 /
        // 100.0 - 33.33 = 3.33.
        return Math.round(vendas.getValorVenda() * listaPorcentagem.get(position)) / 100.0 - vendas.getValorVenda();
    }

    private double getDesconto(String tipo) {
        return tipo.equals("Dinheiro") ? vendas.getValorDesconto() : 0;
    }

    /**
     * Carrier and freight of the order; the delivery fee is added to the freight value the order
     * charges.
     */
    private void caixaEditarFrete() {
        LayoutCaixaEditarFreteBinding caixa = LayoutCaixaEditarFreteBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(caixa.getRoot());
        dialog.setTitle("");
        // Frete nao tem campo de observacao
        caixa.txtLayoutCaixaEditarFreteObservacao.setVisibility(View.GONE);

        // An order without freight gets a new Frete, which is saved only when the button is
        // pressed.
        Frete frete = vendas.getFrete() != null ? vendas.getFrete() : new Frete();
        if (vendas.getFrete() != null) {
            caixa.txtLayoutCaixaEditarFreteNome.setText(frete.getNome());
            caixa.txtLayoutCaixaEditarFrete.setText(String.valueOf(frete.getValor()));
            // The delivery fee is not stored on its own, so it is shown as the excess of
            // valorFrete over the carrier value: 25 charged on a carrier value of 20 shows 5.
            if (vendas.getValorFrete() > frete.getValor()) {
                caixa.txtLayoutCaixaEditarTaxaEntrega.setText(String.valueOf(vendas.getValorFrete() - frete.getValor()));
            }
        }

        caixa.btnLayoutCaixaEditar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double valorFrete, taxaEntrega;
                try {
                    // Both fields are parsed before anything is written, so one bad field saves
                    // nothing.
                    valorFrete = getNumero(caixa.txtLayoutCaixaEditarFrete);
                    taxaEntrega = getNumero(caixa.txtLayoutCaixaEditarTaxaEntrega);
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), "Valor inválido!!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                frete.setNome(caixa.txtLayoutCaixaEditarFreteNome.getText().toString());
                frete.setValor(valorFrete);
                orcamentoRef.child("frete").setValue(frete);
                // The charged freight is the carrier value plus the fee, 20 + 5 = 25; the split
                // above recovers both parts the next time the dialog opens.
                orcamentoRef.child("valorFrete").setValue(valorFrete + taxaEntrega).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            Toast.makeText(getContext(), "Frete alterado com sucesso!!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "Ocorreu um erro!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private double getNumero(EditText txt) {
        String texto = txt.getText().toString().trim();
        // Blank counts as 0 and a decimal comma is accepted, so "12,5" gives 12.5; any other text
        // throws NumberFormatException to the caller.
        return texto.isEmpty() ? 0 : Double.parseDouble(texto.replace(",", "."));
    }

    /**
     * The order is kept in OrcamentosEmpresaExcluidos with who deleted it, then removed; stock
     * taken at adding time goes back.
     */
    private void confirmaExcluir() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Excluir Orçamento!!!");
        builder.setMessage("Você realmente quer excluir?");
        builder.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // a tela volta para a lista antes do fim da exclusao
                Context c = getContext();
                // Raised before the removal, so the listener, which fires when the node goes, does
                // not report the order as not found.
                excluindo = true;
                // Held in a local, because the listener sets vendas to null once the node is gone.
                Vendas excluido = vendas;
                excluido.setUsuarioExcluiu(Logado.usuarios);
                DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
                // The copy is written first; its completion is not awaited before the removal
                // starts.
                firebase.child("OrcamentosEmpresaExcluidos").child(idLoja).child(idOrcamento).setValue(excluido);
                firebase.child("OrcamentoEsperaEmpresa").child(idLoja).child(idOrcamento).removeValue()
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (!task.isSuccessful()) {
                                    // Lowered again on failure, so that a later disappearance of
                                    // the order is still reported.
                                    excluindo = false;
                                    Toast.makeText(c, "Ocorreu um erro!!!", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Toast.makeText(c, "Orçamento excluido com sucesso!!!", Toast.LENGTH_SHORT).show();
                                // Stock is returned only when the company takes it at the time
                                // items are added, and only when the order had items.
                                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null
                                        && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()
                                        && excluido.getCarrinhoGrade() != null) {
                                    devolverEstoque(excluido, c);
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

    private void devolverEstoque(Vendas excluido, Context c) {
        // One entry per size of every item: an item with two colors of three sizes each gives six
        // entries.
        JSONArray jsonArray = new JSONArray();
        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : excluido.getCarrinhoGrade().values()) {
            for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                for (Tamanho tamanho : cor.getTamanho().values()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("idP", produtoCarrinhoGrade.getId());
                        jsonObject.put("idC", cor.getId());
                        jsonObject.put("idT", tamanho.getId());
                        jsonObject.put("qnt", tamanho.getQnt());
                        jsonObject.put("nomeTamanho", tamanho.getNomeTamanho());
                        jsonObject.put("nomeCor", cor.getNome());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // All entries go in one call, with "Exclusão Orçamento" as the reason text.
        ApiNpc.baixarEstoqueApi(jsonArray, Logado.usuarios.getId(), idLoja, c, "Exclusão Orçamento", true, idLoja);
    }

    /**
     * The buyer talks to the seller of the order; everyone else to the buyer.
     */
    private void chamaWhats() {
        // A buyer gets the seller's phone from Usuarios/<idV>/fone. Anyone else gets the client's
        // phone, then the freight contact's, and with neither of them abrirWhats shows its toast.
        if (Logado.usuarios.getPermicao().equals("Comprador")) {
            FirebaseDatabase.getInstance().getReference("Usuarios").child(idVendedor).child("fone")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            abrirWhats(snapshot.getValue(String.class));
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        } else if (vendas.getClientes() != null && vendas.getClientes().getFone() != null) {
            abrirWhats(vendas.getClientes().getFone());
        } else if (vendas.getFrete() != null) {
            abrirWhats(vendas.getFrete().getFone());
        } else {
            abrirWhats(null);
        }
    }

    private void abrirWhats(String fone) {
        if (getContext() == null) {
            return;
        }
        if (fone == null || fone.isEmpty()) {
            Toast.makeText(getContext(), "Telefone não cadastrado!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        // If the link cannot be opened, the exception is caught and nothing is shown.
        try {
            // abre conversa no WhatsApp com o código do Brasil (55) antes do número
            Uri uri = Uri.parse("https://api.whatsapp.com/send?l=pt_pt&phone=55" + fone);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
        }
    }
}
