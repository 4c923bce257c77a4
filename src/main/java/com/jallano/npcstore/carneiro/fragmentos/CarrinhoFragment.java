/*
 * Shows the logged-in customer's cart live from the Realtime Database, gets freight prices over
 * HTTP and sends the checkout to the store API. onCreateView reads the user and store ids from
 * preferences. When both exist, chamaCarrinho attaches a listener whose every change rebuilds the
 * list and the running quantidade and valor, which mostrarTotais, calcularFrete and the checkout
 * dialog all read. A freight lookup fills listFrete, and tapping a row sets freteSelecionado,
 * which enters the totals. Checkout runs in a fixed order: chamaCaixaFinalizar builds the dialog,
 * salvarFrete writes the freight into the cart node, and only after that write succeeds does
 * finalizarApi post the order; statusBtnVendas blocks a second submission until an answer arrives.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListViewFrete;
import com.jallano.npcstore.carneiro.Adapter.AdpterListaCarrinhoGrade;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.databinding.FragmentCarrinhoBinding;
import com.jallano.npcstore.carneiro.databinding.LayoutCaixaFinalizarPedidoBinding;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Frete;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.ApiNpc;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.UtilGetUrl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in customer's cart: the node CarrinhoVendedorGrade/idLoja/idUsuario that
 * HomeClienteFragment fills through the API, its items and totals, the freight by CEP and the
 * checkout into an order or a waiting sale.
 */
public class CarrinhoFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    //Correios: Sedex e PAC
    private static final String SERVICOS_FRETE = "04014,04510";

    private FragmentCarrinhoBinding binding;
    private AdpterListaCarrinhoGrade adpterListaCarrinhoGrade;
    /**
     * Rebuilt on each cart change and sorted newest first; adapter row positions index straight
     * into it, which onClickListener relies on when it picks the product to remove.
     */
    private List<ProdutoCarrinhoGrade> listCarrinhoGrade = new ArrayList<>();
    /**
     * Freight options of the last lookup; a tapped row's position in the list view indexes into
     * it.
     */
    private ArrayList<Frete> listFrete = new ArrayList<>();
    /**
     * Surcharge percentages of the payment types, filled in the same loop and order as the spinner
     * names, so one spinner position indexes both.
     */
    private List<Integer> listaPorcentagem = new ArrayList<>();

    /**
     * Kept so onDestroyView can detach the listener and salvarFrete can write the frete and
     * valorFrete children of the same node.
     */
    private DatabaseReference carrinhoRef;
    private ValueEventListener carrinhoListener;
    /**
     * The cart as last read, or null when the node is missing or has no items; freight lookup and
     * checkout refuse to run while it is null.
     */
    private Vendas vendasOb;
    private Frete freteSelecionado;
    private String idUsuario, idLoja;

    /**
     * quantidade and valor are the cart's piece count and merchandise sum, recomputed on every
     * change; qntDesconto is the cash discount percent of the open dialog, kept between 0 and 3 by
     * its buttons.
     */
    private int quantidade, qntDesconto;
    private double valor;
    /**
     * Goes false when an order is submitted and back to true only when the freight write fails or
     * the API answers, so taps in between do nothing.
     */
    private boolean statusBtnVendas = true;

    private Dialog dialogFinalizar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCarrinhoBinding.inflate(inflater, container, false);

        ApiNpc.atualizarToken();

        //dados do preferences
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                "INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE
        );
        // Both keys are read with a null default, so a missing id skips the listener and shows the
        // empty view.
        idUsuario = sharedPreferences.getString("id", null);
        idLoja = sharedPreferences.getString("idLoja", null);

        binding.rcvFragmentCarrinho.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Scrolling is left to the surrounding nested scroll view that also holds the totals and
        // freight list.
        binding.rcvFragmentCarrinho.setNestedScrollingEnabled(false);

        if (idUsuario != null && idLoja != null) {
            chamaCarrinho();
        } else {
            mostrarVazio();
            Toast.makeText(getContext(), "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
        }

        binding.btnFragmentCarrinhoCalcularFrete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcularFrete();
            }
        });

        binding.lstvFramentCarrinho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a row only changes the totals here; the choice is written into the
                // cart at checkout.
                freteSelecionado = listFrete.get(position);
                mostrarTotais();
            }
        });

        binding.btnFragmentCarrinhoFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog only when a non-empty cart is loaded and no submission is
                // pending.
                if (vendasOb != null && statusBtnVendas) {
                    chamaCaixaFinalizar();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Listens to the cart node: every write of the API (add, remove, freight) shows the cart again.
     */
    private void chamaCarrinho() {
        // Path is CarrinhoVendedorGrade, then store id, then user id; both ids were checked
        // non-null before this call.
        carrinhoRef = FirebaseDatabase.getInstance().getReference("CarrinhoVendedorGrade")
                .child(idLoja).child(idUsuario);
        carrinhoListener = carrinhoRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Firebase can deliver after the fragment detached; without a context the views
                // are left alone.
                if (getContext() == null) {
                    return;
                }
                binding.prbFragmentCarrinho.setVisibility(View.GONE);
                // Totals and vendasOb are reset before each read, so a removed item or deleted
                // node never leaves old values behind.
                listCarrinhoGrade.clear();
                quantidade = 0;
                valor = 0;
                vendasOb = null;

                if (snapshot.exists()) {
                    vendasOb = snapshot.getValue(Vendas.class);
                    if (vendasOb.getCarrinhoGrade() != null) {
                        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendasOb.getCarrinhoGrade().values()) {
                            // Each product's pieces come from all its colors and sizes: two of
                            // size P and one of size M at 30 each give 3 pieces and add 90 to
                            // valor.
                            int qnt = getQntProduto(produtoCarrinhoGrade);
                            quantidade = quantidade + qnt;
                            valor = valor + (qnt * produtoCarrinhoGrade.getValor());
                            listCarrinhoGrade.add(produtoCarrinhoGrade);
                        }
                    }
                }

                // A node that exists but has no items counts as empty, and vendasOb is dropped so
                // checkout and freight stay blocked.
                if (listCarrinhoGrade.size() < 1) {
                    vendasOb = null;
                    mostrarVazio();
                    return;
                }

                // mais recentes primeiro
                Collections.sort(listCarrinhoGrade, new Comparator<ProdutoCarrinhoGrade>() {
                    @Override
                    public int compare(ProdutoCarrinhoGrade p1, ProdutoCarrinhoGrade p2) {
                        return Long.compare(p2.getTimeStamp(), p1.getTimeStamp());
                    }
                });

                binding.crvFragmentCarrinhoVazio.setVisibility(View.GONE);
                binding.nestdScrollViewCarrinhoFragment.setVisibility(View.VISIBLE);
                // A new adapter per change, with this fragment receiving its row clicks.
                adpterListaCarrinhoGrade = new AdpterListaCarrinhoGrade(listCarrinhoGrade, getActivity());
                adpterListaCarrinhoGrade.setRecycleViewOnClickListenerHack3(CarrinhoFragment.this);
                binding.rcvFragmentCarrinho.setAdapter(adpterListaCarrinhoGrade);
                mostrarTotais();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops further deliveries once the view is gone; the listener is only set when
        // both ids were found.
        if (carrinhoRef != null && carrinhoListener != null) {
            carrinhoRef.removeEventListener(carrinhoListener);
        }
    }

    private void mostrarVazio() {
        binding.prbFragmentCarrinho.setVisibility(View.GONE);
        binding.nestdScrollViewCarrinhoFragment.setVisibility(View.GONE);
        binding.crvFragmentCarrinhoVazio.setVisibility(View.VISIBLE);
    }

    /**
     * Freight enters only the grand total, and only after a row was tapped: valor 150 with a 20
     * freight shows Valor 150 and Total 170.
     */
    private void mostrarTotais() {
        double valorFrete = 0;
        if (freteSelecionado != null) {
            valorFrete = freteSelecionado.getValor();
        }
        binding.txtFragmentCarrinhoProduto.setText("Produtos: " + quantidade);
        binding.txtFragmentCarrinhoValor.setText("Valor: " + Dinheiro.getDinheiro(valor));
        binding.txtFragmentCarrinhoValorTotal.setText("Total: " + Dinheiro.getDinheiro(valor + valorFrete));
    }

    private int getQntProduto(ProdutoCarrinhoGrade produtoCarrinhoGrade) {
        int qnt = 0;
        // Requires every product to have a color map and every color a size map; the sizes'
        // quantities of all colors are summed.
        for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
            for (Tamanho tamanho : cor.getTamanho().values()) {
                qnt = qnt + tamanho.getQnt();
            }
        }
        return qnt;
    }

    /**
     * The trash icon of a cart row removes the whole product from the cart.
     */
    @Override
    public void onClickListener(View view, int position) {
        // Only the delete icon acts; the API call gets the node path and the product, and the cart
        // listener then shows the node's new state.
        if (view.getId() == R.id.imvLayoutListaCarrinhoGradeExcluir) {
            ProdutoCarrinhoGrade produtoCarrinhoGrade = listCarrinhoGrade.get(position);
            String pasta = "CarrinhoVendedorGrade/" + idLoja + "/" + idUsuario;
            ApiNpc.removerProdutoCarrinhoDinamico(idUsuario, idLoja, produtoCarrinhoGrade.getId(), getContext(),
                    pasta, produtoCarrinhoGrade, idLoja);
        }
    }

    /**
     * Asks the Correios calculator for Sedex and PAC from the store's CEP to the typed one, with
     * the weight of every piece and the largest measures of the cart.
     */
    private void calcularFrete() {
        // Dashes are dropped, so 12345-678 becomes 12345678 and passes the eight-character check.
        String cep = binding.txtFragmentCarrinhoFrete.getText().toString().replace("-", "").trim();
        if (cep.length() != 8) {
            Toast.makeText(getContext(), "Digite um CEP válido!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (vendasOb == null) {
            Toast.makeText(getContext(), "Seu carrinho está vazio!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The origin CEP comes from the logged-in store's company record, not from the cart.
        if (Logado.usuarios == null || Logado.usuarios.getEmpresas().getCep() == null) {
            Toast.makeText(getContext(), "Loja sem CEP cadastrado!!!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Weight and height grow with every piece, as if pieces were stacked, while length and
        // width take the largest product: 2 pieces of 0.5 kg and 4 cm plus 1 piece of 1 kg and 6
        // cm give weight 2.0 and height 14.
        double peso = 0, comprimento = 0, largura = 0, altura = 0;
        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : listCarrinhoGrade) {
            int qnt = getQntProduto(produtoCarrinhoGrade);
            // getNumero turns missing or unreadable measures into 0, so such products add nothing
            // to weight or size.
            peso = peso + getNumero(produtoCarrinhoGrade.getPeso()) * qnt;
            altura = altura + getNumero(produtoCarrinhoGrade.getMedidaAltura()) * qnt;
            comprimento = Math.max(comprimento, getNumero(produtoCarrinhoGrade.getMedidaProfundidade()));
            largura = Math.max(largura, getNumero(produtoCarrinhoGrade.getMedidaLargura()));
        }

        // Measures and weight go as Java decimal text such as 14.0, the store CEP loses its dash
        // like the typed one, and the cart value goes last.
        String url = UtilGetUrl.getUrlFrete(Logado.usuarios.getEmpresas().getCep().replace("-", ""), cep,
                String.valueOf(comprimento), String.valueOf(largura), String.valueOf(altura),
                String.valueOf(peso), SERVICOS_FRETE, String.valueOf(valor));

        // The button label doubles as a busy sign and is restored on both success and error.
        binding.btnFragmentCarrinhoCalcularFrete.setText("Calculando...");
        RequestQueue queue = ApiNpc.fila(getActivity());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The answer can arrive after the fragment detached; then nothing is touched.
                if (getContext() == null) {
                    return;
                }
                binding.btnFragmentCarrinhoCalcularFrete.setText("Calcular Frete");
                listFrete.clear();
                // The old selection belongs to the replaced list, so it is cleared and the total
                // shows no freight until a new row is tapped.
                freteSelecionado = null;
                listFrete.addAll(lerFretes(response));
                binding.lstvFramentCarrinho.setAdapter(new AdapterListViewFrete(getContext(), listFrete));
                mostrarTotais();
                if (listFrete.size() < 1) {
                    Toast.makeText(getContext(), "Não foi possivel calcular o frete!!!", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                if (getContext() != null) {
                    binding.btnFragmentCarrinhoCalcularFrete.setText("Calcular Frete");
                    Toast.makeText(getContext(), "Não foi possivel calcular o frete!!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        queue.add(stringRequest);
    }

    /**
     * One Frete per cServico of the answer that has a value: Codigo names it, Valor is written
     * with a decimal comma and PrazoEntrega is in working days.
     */
    private List<Frete> lerFretes(String xml) {
        // tag holds the name of the element being read so a TEXT event is matched to its field;
        // text before the first cServico is ignored because frete is still null.
        List<Frete> fretes = new ArrayList<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            Frete frete = null;
            String tag = "";
            for (int evento = parser.getEventType(); evento != XmlPullParser.END_DOCUMENT; evento = parser.next()) {
                if (evento == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if (tag.equals("cServico")) {
                        frete = new Frete();
                    }
                } else if (evento == XmlPullParser.TEXT && frete != null) {
                    String texto = parser.getText().trim();
                    if (tag.equals("Codigo")) {
                        // The two service codes of SERVICOS_FRETE get readable names; any other
                        // code keeps its text as the name.
                        frete.setNome(texto.equals("04014") ? "Sedex" : texto.equals("04510") ? "PAC" : texto);
                    } else if (tag.equals("Valor")) {
                        // Dots are removed before the comma becomes the decimal point: 1.234,56
                        // turns into 1234.56 and 25,50 into 25.5.
                        frete.setValor(getNumero(texto.replace(".", "")));
                    } else if (tag.equals("PrazoEntrega") && !texto.isEmpty()) {
                        // An empty deadline is skipped; non-numeric text throws, ending the parse
                        // with the services already added.
                        frete.setPrazo(Integer.parseInt(texto));
                    }
                } else if (evento == XmlPullParser.END_TAG) {
                    // Only a service with a positive value is kept, so one answered with 0 or with
                    // no value at all is dropped.
                    if (parser.getName().equals("cServico") && frete != null && frete.getValor() > 0) {
                        fretes.add(frete);
                    }
                    // Clearing tag at every closing element keeps whitespace between elements from
                    // being read into the last field.
                    tag = "";
                }
            }
        } catch (Exception e) {
            // Any parse error returns the services read so far, possibly none, which the caller
            // reports as a failed lookup.
            e.printStackTrace();
        }
        return fretes;
    }

    /**
     * Accepts comma or dot decimals, so 12,5 gives 12.5; null, blank or unparsable text gives 0
     * instead of throwing.
     */
    private double getNumero(String texto) {
        if (texto == null || texto.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(texto.trim().replace(",", "."));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void chamaCaixaFinalizar() {
        // A new dialog and binding each time; the listeners below close over this binding and over
        // pedido.
        LayoutCaixaFinalizarPedidoBinding caixa = LayoutCaixaFinalizarPedidoBinding.inflate(getLayoutInflater());
        dialogFinalizar = new Dialog(getContext());
        dialogFinalizar.setContentView(caixa.getRoot());
        dialogFinalizar.setTitle("");

        // o carrinho pode mudar enquanto a caixa esta aberta
        final Vendas pedido = vendasOb;
        // Every open starts from the current totals with no surcharge, discount or payment,
        // because the same Vendas object can still hold values from an earlier open.
        qntDesconto = 0;
        pedido.setQnt(quantidade);
        pedido.setValorVenda(valor);
        pedido.setValorTotal(valor);
        pedido.setAcrescimo(0);
        pedido.setValorDesconto(0);
        pedido.setQntDesconto(0);
        // A null payment keeps Finalizar refusing until the spinner reports a choice.
        pedido.setTipoPagamento(null);
        caixa.txtLayoutCaixaFinalizarPedidoDesconto.setText("0");
        // The freight field is prefilled from the selection but stays editable; the final total
        // and the saved freight are read from this text, not from freteSelecionado.
        if (freteSelecionado != null) {
            caixa.txtLayoutCaixaFinalizarPedidoValorFrete.setText(String.valueOf(freteSelecionado.getValor()));
        }
        mostrarValorFinal(caixa, pedido);
        // The spinner fills when the payment types arrive; its selection listener then sets
        // payment and surcharge.
        chamaSpinnerTipoPagamento(caixa);

        caixa.spinnerLayoutCaixaFinalizarPagamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any payment change cancels the discount, since the discount buttons work only
                // for Dinheiro.
                qntDesconto = 0;
                caixa.txtLayoutCaixaFinalizarPedidoDesconto.setText("0");
                pedido.setValorDesconto(0);
                pedido.setQntDesconto(0);
                pedido.setTipoPagamento(caixa.spinnerLayoutCaixaFinalizarPagamento.getSelectedItem().toString());
                // The percentage is read at the chosen name's position, which matches because both
                // lists are filled in one loop.
                pedido.setAcrescimo(getAddAcrescimo(listaPorcentagem.get(position), pedido.getValorVenda()) - pedido.getValorVenda());
                mostrarValorFinal(caixa, pedido);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //desconto de 0 a 3% somente em dinheiro
        caixa.btnLayoutCaixaFinalizarPedidoMais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the discount at 3 percent and allows it only while Dinheiro is the selected
                // payment.
                if (qntDesconto < 3 && "Dinheiro".equals(pedido.getTipoPagamento())) {
                    qntDesconto++;
                    mudarDesconto(caixa, pedido);
                }
            }
        });

        caixa.btnLayoutCaixaFinalizarPedidoMenos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qntDesconto > 0 && "Dinheiro".equals(pedido.getTipoPagamento())) {
                    qntDesconto--;
                    mudarDesconto(caixa, pedido);
                }
            }
        });

        caixa.btnLayoutCaixaFinalizarPedidoFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: payment first, then sale or quote, then the
                // pending-submission flag.
                if (pedido.getTipoPagamento() == null) {
                    Toast.makeText(getContext(), "Selecione o tipo de pagamento!!", Toast.LENGTH_SHORT).show();
                } else if (!caixa.rdbLayoutCaixaFinalizarPedidoVenda.isChecked() && !caixa.rdbLayoutCaixaFinalizarPedidoOrcamento.isChecked()) {
                    Toast.makeText(getContext(), "Escolha Venda ou Orçamento!!", Toast.LENGTH_SHORT).show();
                } else if (statusBtnVendas) {
                    // Cleared before any write so repeated taps while saving send nothing more.
                    statusBtnVendas = false;
                    // The order's destination folder comes from the radio choice.
                    String pasta = caixa.rdbLayoutCaixaFinalizarPedidoVenda.isChecked() ? "VendasEsperaEmpresa" : "OrcamentoEsperaEmpresa";
                    double valorFrete = getNumero(caixa.txtLayoutCaixaFinalizarPedidoValorFrete.getText().toString());
                    dialogFinalizar.dismiss();
                    // The dialog is gone before the save, so errors surface only as toasts.
                    salvarFrete(pasta, valorFrete, pedido);
                }
            }
        });

        dialogFinalizar.show();
    }

    private void mudarDesconto(LayoutCaixaFinalizarPedidoBinding caixa, Vendas pedido) {
        // The percent applies to valorTotal, set to the merchandise sum when the dialog opened: 2
        // percent of 300 gives 6.0, with freight and surcharge left out.
        pedido.setValorDesconto(pedido.getValorTotal() * qntDesconto / 100.0);
        pedido.setQntDesconto(qntDesconto);
        caixa.txtLayoutCaixaFinalizarPedidoDesconto.setText(String.valueOf(qntDesconto));
        mostrarValorFinal(caixa, pedido);
    }

    private void mostrarValorFinal(LayoutCaixaFinalizarPedidoBinding caixa, Vendas pedido) {
        // Final value is merchandise plus surcharge minus discount plus the typed freight: 300 + 0
        // − 6 + 20 shows 314.
        double valorFrete = getNumero(caixa.txtLayoutCaixaFinalizarPedidoValorFrete.getText().toString());
        caixa.txtLayoutCaixaFinalizarPedidoValorFinal.setText(Dinheiro.getDinheiro(pedido.getValorVenda()
                + pedido.getAcrescimo() - pedido.getValorDesconto() + valorFrete));
    }

    private void chamaSpinnerTipoPagamento(LayoutCaixaFinalizarPedidoBinding caixa) {
        // Read once per dialog; each child gives a payment name and its percentage.
        FirebaseDatabase.getInstance().getReference("TiposPagamentos").child(idLoja)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        List<String> arrayList = new ArrayList<>();
                        listaPorcentagem.clear();
                        for (DataSnapshot snap : snapshot.getChildren()) {
                            arrayList.add(snap.child("tipo").getValue(String.class));
                            listaPorcentagem.add(snap.child("porcentagem").getValue(Integer.class));
                        }
                        // The lists are refilled even when detached, but the spinner is only set
                        // while a context exists.
                        if (getContext() == null) {
                            return;
                        }
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, arrayList);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        caixa.spinnerLayoutCaixaFinalizarPagamento.setAdapter(arrayAdapter);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    private double getAddAcrescimo(int porcentagem, double valor) {
        // Returns porcentagem percent of valor rounded to cents: 200 at 5 gives Math.round(1000) /
        // 100.0 = 10.0.
        return Math.round(valor * porcentagem) / 100.0;
    }

    /**
     * The chosen freight goes into the cart first, so the API carries it over to the order.
     */
    private void salvarFrete(String pasta, double valorFrete, Vendas pedido) {
        // With no freight, null is written, which deletes the frete child; a typed value with no
        // row selected gets a new Frete holding only the value.
        Frete frete = null;
        if (valorFrete > 0) {
            frete = freteSelecionado != null ? freteSelecionado : new Frete();
            frete.setValor(valorFrete);
        }
        carrinhoRef.child("frete").setValue(frete);
        // The order call waits for this write so the API finds the freight already in the cart; on
        // failure the submission flag is released.
        carrinhoRef.child("valorFrete").setValue(valorFrete).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    finalizarApi(pasta, pedido.getAcrescimo(), pedido.getValorDesconto(), pedido.getTipoPagamento());
                } else {
                    statusBtnVendas = true;
                    Toast.makeText(getContext(), "Erro", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void finalizarApi(String pasta, double acrescimo, double desconto, String pagamento) {

        // One entry per size of each color of each product, with ids, quantity and names; this
        // array is used only by the stock call after success, not in the request body.
        JSONArray array = new JSONArray();
        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : listCarrinhoGrade) {
            for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                for (Tamanho tamanho : cor.getTamanho().values()) {
                    JSONObject item = new JSONObject();
                    try {
                        item.put("idP", produtoCarrinhoGrade.getId());
                        item.put("idC", cor.getId());
                        item.put("idT", tamanho.getId());
                        item.put("qnt", tamanho.getQnt());
                        item.put("nomeTamanho", tamanho.getNomeTamanho());
                        item.put("nomeCor", cor.getNome());
                        array.put(item);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        // The body carries ids, folder, surcharge, discount and payment name; the items and
        // freight are read from the cart node.
        JSONObject json = new JSONObject();
        try {
            json.put("idEmpresa", idLoja);
            json.put("idCliente", idUsuario);
            json.put("pasta", pasta);
            json.put("acrescimo", acrescimo);
            json.put("desconto", desconto);
            json.put("pagamento", pagamento);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestQueue queue = ApiNpc.fila(getActivity());
        String url = "https://api.loja-exemplo.example/api/carrinho/finalizar";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Released on every answer, success or failure, so the customer can try again.
                statusBtnVendas = true;
                try {
                    if (response.getBoolean("success") && getContext() != null) {
                        //o estoque ainda não foi baixado ao adicionar
                        if (pasta.equals("VendasEsperaEmpresa") && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null
                                && !Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()
                                && !Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline()) {
                            // Stock is taken here only for a sale, when the company setting shows
                            // it was not taken when items were added and the no-sale-without-stock
                            // option is off.
                            ApiNpc.baixarEstoqueApi(array, idUsuario, idLoja, getContext(), "Vendas", false, idLoja);
                        }
                        // After an order the freight list and selection are cleared; the cart list
                        // follows whatever the listener reports.
                        freteSelecionado = null;
                        listFrete.clear();
                        binding.lstvFramentCarrinho.setAdapter(new AdapterListViewFrete(getContext(), listFrete));
                        Toast.makeText(getContext(), "Pedido realizado com Sucesso!!!", Toast.LENGTH_SHORT).show();
                    } else if (getContext() != null) {
                        // On a refused order the API's message is shown as given.
                        Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                statusBtnVendas = true;
                if (getContext() != null) {
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        //sem novas tentativas
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));

        queue.add(jsonObjectRequest);
    }
}
