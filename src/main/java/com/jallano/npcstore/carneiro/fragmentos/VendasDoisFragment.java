/*
 * Runs a point-of-sale screen: choose a customer, browse the store's products, fill that
 * customer's cart, then close it as a sale or a quote. Products come from a ViewModel, the local
 * BancoDados or Firebase queries and are shown in one of three layouts. Cart edits go to a JSON
 * HTTP API through Volley, while the cart itself is watched live in Firebase. Shared fields link
 * the steps: idLoja and vendedor must be set before the product and cart queries, cliente before
 * items can be added, and vendasOb holds the cart that totals, discount, surcharge and
 * finalizarApi read.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jansenfelipe.androidmask.MaskEditTextChangedListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.arlib.floatingsearchview.FloatingSearchView;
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
import com.google.gson.Gson;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Adapter.AdapterCarrinho;
import com.jallano.npcstore.carneiro.Adapter.AdapterCategoriaVendas;
import com.jallano.npcstore.carneiro.Adapter.AdapterCliente;
import com.jallano.npcstore.carneiro.Adapter.AdapterHomeCliente;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaCarrinhoGradeCompartilhar;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaProduto;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaVendedores;
import com.jallano.npcstore.carneiro.Adapter.AdapterProdutoGrade;
import com.jallano.npcstore.carneiro.Adapter.AdapterSubCategoriaVendas;
import com.jallano.npcstore.carneiro.Adapter.AdpterListaCarrinhoGrade;
import com.jallano.npcstore.carneiro.Telas.TelaCamera;
import com.jallano.npcstore.carneiro.Telas.TelaFinalizarVendas;
import com.jallano.npcstore.carneiro.Telas.TelaPrincipal;
import com.jallano.npcstore.carneiro.dao.BancoDados;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Categorias;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Frete;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.fragmentos.carrinho.VendasViewModel;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.ApiNpc;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.Contatos;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.Logado;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each list adapter hooked by a chamaClick method sends its taps to onClickListener. The position
 * it receives indexes the list most recently handed to that adapter.
 */
public class VendasDoisFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {


    private ConstraintLayout constraintLayout;
    private VendasViewModel vendasViewmodel;

    private CardView crvCarrinho, crvAdicionar, crvListaVazia;
    private TextView txtNomeCliente;
    private RecyclerView recycler, recyclerCategoria, recyclerCarrinho, recyclerCliente, recyclerVendedores;
    private FloatingSearchView mSearchView, clientSearchView;
    /**
     * Backs whichever product adapter is current. Searches, category filters and LiveData updates
     * replace or refill it, and product taps in onClickListener read the tapped item from it by
     * position, so it must stay the list the visible adapter was built with.
     */
    private List<Produtos> listeProdutosFirebase = new ArrayList<>();
    private AdapterProdutoGrade adapterProdutoGrade;
    private ProgressBar progressBar;
    /**
     * Last value read from StatusLoja. Only "Aberto" loads products and categories; any other
     * value hides the product list.
     */
    private String status;
    /**
     * Store key read from shared preferences. Firebase paths and API bodies are built under it, so
     * it must be non-null before the status watch, the customer queries and any cart call.
     */
    private String idLoja;
    private Button btnAdicionarCarrinho;
    /**
     * Kept current by the listener in chamaSenha and compared by string equality in caixaSenha. It
     * is null while the Gerente node has no senha child.
     */
    private String senhaGerente;
    private AdapterHomeCliente clienteHomeAdapter;
    /**
     * Gate for the two add buttons in the add-to-cart dialog. It is true only after a color's
     * sizes have loaded and no add request is pending. Each add sets it false and the API
     * callbacks set it back to true.
     */
    private boolean spnPronto;
    private EditText txtValorFrete;
    private ProgressBar progressBarAdicionar;
    private RadioButton rdbAtacado, rdbVarejo, rdbExtra, rdbEditar;
    private EditText txtEditarValor;
    private ImageView imvVoltarCategoria;
    private Dialog dialogAdicionar, dialogCliente, dialogListaCarrinho, dialogInforOrcamento, dialogVendedores, dialogVendedoreClientes, dialogSenha;

    private TextView txtValorTotal, txtValorFinal;
    private TextView txtDescontoFinal;
    private Spinner spinnerCor, spinnerTamanho;
    private LinearLayoutManager linearLayoutManagerCategoria, linearLayoutManagerCarrinho, linearLayoutManagerCliente, linearLayoutManagerListaVendedores;
    GridLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManagerListaProduto;
    private AdapterCategoriaVendas adapterCategoria;
    private AdapterCarrinho adapterCarrinho;
    private AdapterListaCarrinhoGradeCompartilhar adapterCompartilharOrcamento;
    private ProgressDialog progressDialog;
    private TextView txtFechada;
    private TextView txtQntProdutos, txtQntdCarrinho;
    private TextView txtTamnhoQnt;
    private AdapterListaProduto adapterListaProduto;
    private AdapterSubCategoriaVendas adapterSubCategoria;
    private AdapterCliente adapterCliente;
    private String tipoPagamento;
    private AdapterListaVendedores adapterListaVendedores;
    private Spinner spinnerPagamento;
    private List<Usuarios> imgListVendedores;
    private List<ProdutoCarrinhoGrade> imgListCompartilhar = new ArrayList<>();
    private double custoTotal;
    private AdpterListaCarrinhoGrade adpterListaCarrinhoGrade;
    private List<Carrinho> imgListCarrinho;
    private String buscaBancoAlgilia;
    private List<Clientes> imgListClientes;
    /**
     * Counter of customer searches. Each query captures its own number when sent, so a reply can
     * tell whether a newer search was started after it.
     */
    private int buscaClientesAtual;
    private List<Categorias> imgListCategoria;
    private List<Vendas> listVerificaCarrinho = new ArrayList<>();
    private int qntCarrinho;
    /**
     * Current cart as a Vendas object. Both the live Firebase watch and the carrinho/id API
     * response replace it, and the discount buttons, payment surcharge, freight form and
     * finalizarApi all read or write it.
     */
    private Vendas vendasOb;
    private int qntTotalCarrinho;
    private TextView txtUltimoProduto;
    private Cor cor;
    private Tamanho tamanho;
    private List<Tamanho> listTamanhos = new ArrayList<>();
    private String idProduto, idCor, idTamanho;
    private List<Categorias> imgListSubCategoria = new ArrayList<>();
    private Clientes cliente;
    private String m_Text;
    private double valor;
    private Usuarios vendedor;
    /**
     * Out-of-stock flag. verificarEstoque only ever sets it true, and the sale branch of the
     * finalize button resets it before scanning the size flags stored in vendasOb.
     */
    private boolean estoque = false;
    /**
     * Selected product layout, one of "Grade", "Lista" or "Intagram". Every method that rebuilds
     * the product list branches on it, and the search menu sets it from the tapped item's title.
     */
    private String tipoLayout = "Grade";
    /**
     * Quantity from the add dialog. For KIT products it is multiplied by the kit size before being
     * sent, so it then counts units rather than kits.
     */
    private int qntatual = 1;
    /**
     * Cash discount percentage, kept between 0 and 3 in steps of one by the cart dialog's plus and
     * minus buttons.
     */
    private int qntDesconto = 0;
    private String categoria;
    private int qntItensOrcamentos = 0;
    private double valorCartao;
    private double valorVendaSemCartao;

    /**
     * Cart total summed in chamaBuscaCarrinhoGrade from line quantities and prices. The discount
     * buttons take their percentage of this field, not of vendasOb's stored total.
     */
    private double valorTotal;
    private double custoA;
    ArrayList<String> idCores = new ArrayList<>();
    ArrayList<String> idCategorias = new ArrayList<>();
    ArrayList<String> idTamanhos = new ArrayList<>();
    /**
     * Percentage for each payment type, filled in the same loop and order as the payment spinner's
     * items, so a spinner position indexes it directly.
     */
    ArrayList<Integer> listaPorcentagem = new ArrayList<>();
    private String ultimaImagen;
    /**
     * Shared by the color and size spinners and never reset, so only the very first selection
     * callback after the fragment is created is swallowed; the initial color and size are set by
     * the loading methods instead.
     */
    private int clickSpiner = 0;
    private boolean carrinhoExite = false;
    private Carrinho carrinho;
    /**
     * False while the category bar shows categories, true while it shows the subcategories of a
     * tapped category. It decides which list a bar tap's position indexes.
     */
    private boolean categoriaStatus = false;
    /**
     * Guards against a second finalize tap. It is cleared before finalizarApi is called and set
     * back to true in each success, refusal, parse-error and network-error branch of that request.
     */
    private boolean statusBtnVendas = true;
    private boolean salvarCarrinho = false;
    /**
     * Set once any payment item has been selected. A payment other than "Dinheiro" is accepted by
     * the finalize button only after that.
     */
    private boolean pagamentoSelecionado = false;
    /**
     * Color objects parallel to the color spinner's string list: position n in the spinner maps to
     * entry n here.
     */
    private List<Cor> listCor = new ArrayList<>();
    /**
     * Size objects parallel to the size spinner's string list, indexed the same way.
     */
    private List<Tamanho> listTamanho = new ArrayList<>();
    private Button finalizarVenda;
    private boolean pesquisaJhon = false;
    /**
     * Cart lines shown in the cart dialog, newest first. Delete taps in onClickListener index it
     * by position, so it must be the same list given to adpterListaCarrinhoGrade.
     */
    List<ProdutoCarrinhoGrade> listCarrinhoGrade = new ArrayList<>();
    /**
     * Reference and listener of the live cart watch, kept so that switching customers can detach
     * the previous watch before adding a new one.
     */
    private DatabaseReference refCarrinhoGrade;
    private ValueEventListener listenerCarrinhoGrade;

    public static final int REQUEST_PERMISSION = 1;


    BancoDados db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_vendas_dois, container, false);
        // Local database handle used by buscaSql and chamaProdutosCategoria; it has to exist
        // before any search or category tap.
        db = new BancoDados(getContext());

        criarTela(view);


        return view;
    }

    /**
     * Binds the main views, reads login data from shared preferences and resolves the seller,
     * either from Logado.usuarios when it is already in memory or with a single read of
     * Usuarios/<id>. The store-status watch, manager-password watch, search menu and back icon are
     * set up only once the seller is known, because they read vendedor and idLoja.
     */
    private void criarTela(View view) {
        recycler = view.findViewById(R.id.rcvFragmentoVendasDoisGrade);
        recyclerCategoria = view.findViewById(R.id.rcvFragmentoCategoriasVendasDois);
        txtNomeCliente = view.findViewById(R.id.txtFragmentoVendasDoisNomeCliente);
        txtValorTotal = view.findViewById(R.id.txtFragmentoVendasDoisValorTotal);
        txtQntdCarrinho = view.findViewById(R.id.txtFragmentoVendasDoisQntdProduto);
        txtFechada = view.findViewById(R.id.txtFragmentoVendasDoisFechada);
        txtUltimoProduto = view.findViewById(R.id.txtFragmentoVendasDoisUltomoProdutoAdicionado);
        crvCarrinho = view.findViewById(R.id.crvCardFragmentVendasDoisCarrinhoNovo);
        crvListaVazia = view.findViewById(R.id.crvFragmentVendasDoisCarListaVazia);
        progressBar = view.findViewById(R.id.progressBarFragmentoVendasDois);
        imvVoltarCategoria = view.findViewById(R.id.imvFragmentoVendasDoisVoltarCategoria);
        mSearchView = view.findViewById(R.id.floating_search_viewDois);
        constraintLayout = view.findViewById(R.id.costFragmenteVendasDois);
        // Hidden until a product is added; both add buttons fill it with name, size and quantity.
        txtUltimoProduto.setVisibility(View.GONE);

        imgListCarrinho = new ArrayList<>();
        imgListClientes = new ArrayList<>();
        imgListCategoria = new ArrayList<>();
        imgListVendedores = new ArrayList<>();

        SharedPreferences prefs2 = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        vendasViewmodel = new ViewModelProvider(this).get(VendasViewModel.class);
        // A null idLoja makes verificaStatusLoja show an error instead of loading products. A null
        // nome turns off text search in setarSearch.
        idLoja = prefs2.getString("idLoja", null);
        buscaBancoAlgilia = prefs2.getString("nome", null);
        // Records on TelaPrincipal's static field that this screen is the one shown.
        TelaPrincipal.fragemnto = "Vendas";
        // Prints getAddAcrescimo(100, 0): zero times 100 over 100 is 0, formatted as ".00" and
        // parsed back to 0.0.
        System.out.println(getAddAcrescimo(100, 0));
        // The search-flag watch starts here, independent of the seller lookup.
        verificaPesquisa();

        if (Logado.usuarios != null) {
            vendedor = Logado.usuarios;
            verificaStatusLoja();
            chamaSenha();
            setarSearch();
            setarfoto();
        } else {

            // Falls back to one read of this seller's record when no session object is in memory.
            DatabaseReference buscarUsuario = FirebaseDatabase.getInstance().getReference("Usuarios").child(prefs2.getString("id", null));
            buscarUsuario.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {

                        vendedor = snapshot.getValue(Usuarios.class);

                        verificaStatusLoja();
                        chamaSenha();
                        setarSearch();
                        setarfoto();
                    } else {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
                        }
                    }


                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

        }


        crvCarrinho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart dialog's API call and Firebase paths use the customer's id, so taps
                // without a selected customer do nothing.
                if (cliente != null) {
                    chamaCaixaListaCarrinho();
                }
            }
        });
        txtNomeCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abriCaixaCliente();
            }
        });
        imvVoltarCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves subcategory mode: rebuilds the category bar from the cached
                // imgListCategoria, hooking the new adapter before it is set, and refills the
                // products.
                imvVoltarCategoria.setVisibility(View.GONE);
                categoriaStatus = false;
                if (getContext() != null) {
                    linearLayoutManagerCategoria = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                    recyclerCategoria.setLayoutManager(linearLayoutManagerCategoria);
                    adapterCategoria = new AdapterCategoriaVendas(imgListCategoria, getContext());
                    chamaClickCategoria();
                    recyclerCategoria.setAdapter(adapterCategoria);
                    // The fixed query "a" repopulates the product list through the local database
                    // after a category filter.
                    buscaSql("a");
                }
            }
        });

        // Requests WRITE_CONTACTS only when neither contacts permission is granted;
        // cadastrarCliente passes new customers with a phone to Contatos.
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{android.Manifest.permission.WRITE_CONTACTS}, REQUEST_PERMISSION);
        }

    }

    /**
     * Wires the search bar's menu and text box. Layout items rebuild the product adapter over the
     * current listeProdutosFirebase and store the choice in tipoLayout, so later searches and
     * category taps keep that layout. The other items open the seller/customer box or the QR
     * camera.
     */
    private void setarSearch() {
        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                // Items are matched by their visible title, so these strings must equal the menu
                // titles exactly, including "Intagram".
                if (item.getTitle().equals("Grade")) {
                    linearLayoutManager = new GridLayoutManager(getContext(), getTela(), RecyclerView.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManager);
                    if (getActivity() != null) {
                        tipoLayout = "Grade";
                        adapterProdutoGrade = new AdapterProdutoGrade(listeProdutosFirebase, getContext());
                        chamaClick();

                        recycler.setAdapter(adapterProdutoGrade);
                        progressBar.setVisibility(View.GONE);

                        recycler.setVisibility(View.VISIBLE);
                    }
                } else if (item.getTitle().equals("Lista")) {
                    linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManagerListaProduto);
                    if (getActivity() != null) {
                        tipoLayout = "Lista";
                        adapterListaProduto = new AdapterListaProduto(listeProdutosFirebase, getContext());
                        chamaClick4();
                        recycler.setAdapter(adapterListaProduto);
                        progressBar.setVisibility(View.GONE);

                        recycler.setVisibility(View.VISIBLE);
                    }
                } else if (item.getTitle().equals("Intagram")) {
                    linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManagerListaProduto);
                    if (getActivity() != null) {
                        tipoLayout = "Intagram";
                        clienteHomeAdapter = new AdapterHomeCliente(listeProdutosFirebase, getContext());
                        chamaClick5();
                        recycler.setAdapter(clienteHomeAdapter);
                        progressBar.setVisibility(View.GONE);

                        recycler.setVisibility(View.VISIBLE);
                    }
                } else if (item.getTitle().equals("Vendedor")) {
                    caixaVendedorCliente();
                } else if (item.getTitle().equals("QR Code")) {
                    if (cliente != null) {
                        // TelaCamera receives the customer id and the Firebase folder that holds
                        // the live cart.
                        Intent intent = new Intent(getContext(), TelaCamera.class);
                        intent.putExtra("idC", cliente.getId());
                        intent.putExtra("pasta", "CarrinhoVendedorGrade");
                        startActivity(intent);
                    } else {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Selecione um cliente!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });
        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {

                // Each text change runs a local search with accents stripped, for example "calça"
                // becomes "calca". Nothing is searched while the nome preference is missing.
                if (newQuery != null) {
                    if (buscaBancoAlgilia != null) {
                        buscaSql(removerAcentos(newQuery));
                    }

                }
            }
        });
    }

    /**
     * Client search box inside the customer dialog; each text change reruns the Firebase name
     * query.
     */
    private void setarSearchClientes() {
        clientSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {

                if (newQuery != null) {
                    if (newQuery != null && !newQuery.equals("")) {
                        // Upper-cases the first letter because the client query is a
                        // case-sensitive prefix range on nome: typing "ana" searches from "Ana".
                        // An empty query is passed through unchanged.
                        newQuery = newQuery.substring(0, 1).toUpperCase() + newQuery.substring(1);
                    }
                    chamaListaClientes(newQuery);
                }
            }
        });

    }

    private void setarfoto() {
        imvVoltarCategoria.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
    }


    /**
     * Column count for the product grid, taken from the physical screen diagonal. For example
     * 1080×2400 px at 400 dpi gives 2.7 by 6.0 inches and a diagonal of about 6.58, so 4 columns.
     * A diagonal of 7.5 inches or more gives 5 columns, and one under 6.5 gives 3.
     */
    private int getTela() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        float yInches = displaymetrics.heightPixels / displaymetrics.ydpi;
        float xInches = displaymetrics.widthPixels / displaymetrics.xdpi;
        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);
        if (diagonalInches >= 7.5) {
            return 5;
        } else if (diagonalInches >= 6.5) {
            return 4;
        } else {
            return 3;
        }

    }

    /**
     * Shows the manager-password prompt. The custom-price field becomes visible only when the
     * typed text equals senhaGerente; an empty or wrong entry keeps the dialog open with a
     * message.
     */
    private void caixaSenha() {
        dialogSenha = new Dialog(getContext());
        dialogSenha.setContentView(R.layout.layout_caixa_senha);
        dialogSenha.setTitle("");

        EditText txtSenha = dialogSenha.findViewById(R.id.txtLayoutCaixaSenha);


        Button btnOK = dialogSenha.findViewById(R.id.btnLayoutCaixaOk);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtSenha.getText().toString().isEmpty()) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Digite a senha!!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (txtSenha.getText().toString().equals(senhaGerente)) {
                        txtEditarValor.setVisibility(View.VISIBLE);
                        dialogSenha.dismiss();
                    } else {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Senha incorreta!!!", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }
        });
        dialogSenha.show();
    }

    /**
     * Reads the store's payment types once and fills the payment spinner. Each type's percentage
     * goes into listaPorcentagem in the same child order, which the spinner listener relies on.
     */
    private void chamaSpinnerTipoPagamento() {
        DatabaseReference buscarTipoPagamento = FirebaseDatabase.getInstance().getReference("TiposPagamentos").child(idLoja);
        buscarTipoPagamento.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<String> tipoPagamentos = new ArrayList<>();
                listaPorcentagem.clear();
                // The finalize button reads "Carregando..." until a non-empty type list is in the
                // spinner; with no types it keeps that text.
                finalizarVenda.setText("Carregando...");


                for (DataSnapshot dados : snapshot.getChildren()) {
                    String pagamento = dados.child("tipo").getValue(String.class);
                    listaPorcentagem.add(dados.child("porcentagem").getValue(Integer.class));
                    tipoPagamentos.add(pagamento);

                }

                if (getContext() != null) {
                    if (tipoPagamentos.size() > 0) {


                        ArrayAdapter<String> tipoAdaper = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, tipoPagamentos);
                        tipoAdaper.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerPagamento.setAdapter(tipoAdaper);
                        finalizarVenda.setText("Finalizar");

                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * Opens the cart dialog. Payment types and cart contents load in parallel:
     * chamaSpinnerTipoPagamento fills the spinner and chamaListaCarrinhoGrade replaces vendasOb
     * with the server's cart. The plus and minus buttons then adjust the cash discount, and
     * Finalizar sends the cart as a quote or a sale.
     */
    private void chamaCaixaListaCarrinho() {
        dialogListaCarrinho = new Dialog(getContext());
        dialogListaCarrinho.setContentView(R.layout.layout_caixa_lista_carrinho);
        dialogListaCarrinho.setTitle("");
        recyclerCarrinho = dialogListaCarrinho.findViewById(R.id.rcvLayoutCaixaListaCarrinho);
        Button btnVoltar = dialogListaCarrinho.findViewById(R.id.btnLayoutCaixaListaCarrinhoOk);
        Button btnMais = dialogListaCarrinho.findViewById(R.id.btnLayoutListaCarrinhoMai);
        Button btnMenos = dialogListaCarrinho.findViewById(R.id.btnLayoutListaCarrinhoMenos);
        spinnerPagamento = dialogListaCarrinho.findViewById(R.id.spnLayoutListaCarrinhoPagamento);
        txtDescontoFinal = dialogListaCarrinho.findViewById(R.id.txtLayoutListaCarrinhoDesconto);
        txtValorFinal = dialogListaCarrinho.findViewById(R.id.txtLayoutListaCarrinhoValorTotal);
        finalizarVenda = dialogListaCarrinho.findViewById(R.id.btnLayoutListaCarrinhoFinalizar);
        txtQntProdutos = dialogListaCarrinho.findViewById(R.id.txtLayoutListaCarrinhoQnt);

        RadioButton rbdVenda = dialogListaCarrinho.findViewById(R.id.rdbLayoutListaCarrinhoVenda);
        RadioButton rbdOcamento = dialogListaCarrinho.findViewById(R.id.rdbLayoutListaCarrinhoVendaOrcamento);

        chamaSpinnerTipoPagamento();
        chamaListaCarrinhoGrade();


        btnMais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current step is read back from the label, so the label holds the discount
                // state; the spinner listener resets it to "0".
                qntDesconto = Integer.parseInt(txtDescontoFinal.getText().toString());
                // Cash only, at most 3%. With valorTotal 200, one step gives getAddDesconto(1,
                // 200) = 198, so valorDesconto is 2 and the final label shows vendasOb's total
                // minus 2.
                if (qntDesconto < 3 && spinnerPagamento.getSelectedItem().equals("Dinheiro")) {
                    qntDesconto = qntDesconto + 1;
                    vendasOb.setValorDesconto(valorTotal - getAddDesconto(qntDesconto, valorTotal));
                    vendasOb.setQntDesconto(qntDesconto);

                    txtDescontoFinal.setText(String.valueOf(qntDesconto));
                    txtValorFinal.setText(Dinheiro.getDinheiro(vendasOb.getValorTotal() - vendasOb.getValorDesconto()));
                }
            }
        });
        btnMenos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qntDesconto = Integer.parseInt(txtDescontoFinal.getText().toString());
                // Mirror of the plus button, floored at 0. At 0 getAddDesconto returns the full
                // value, so valorDesconto becomes 0.
                if (qntDesconto > 0 && spinnerPagamento.getSelectedItem().equals("Dinheiro")) {
                    qntDesconto = qntDesconto - 1;
                    vendasOb.setValorDesconto(valorTotal - getAddDesconto(qntDesconto, valorTotal));
                    vendasOb.setQntDesconto(qntDesconto);

                    txtDescontoFinal.setText(String.valueOf(qntDesconto));
                    txtValorFinal.setText(Dinheiro.getDinheiro(vendasOb.getValorTotal() - vendasOb.getValorDesconto()));
                }
            }
        });

        btnVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListaCarrinho.dismiss();
            }
        });


        finalizarVenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cash passes at once; any other type needs a spinner selection first, which sets
                // pagamentoSelecionado.
                if (spinnerPagamento.getSelectedItem().toString().equals("Dinheiro") || pagamentoSelecionado) {
                    // A false statusBtnVendas means a finalization is already pending, so repeated
                    // taps are ignored.
                    if (statusBtnVendas) {
                        if (vendasOb != null) {
                            // Quote path. With the informacoesOrcamento setting, chamaPagamento
                            // collects freight data and calls finalizarApi itself after saving.
                            // Otherwise, or with no company settings, the quote goes straight to
                            // OrcamentoEsperaEmpresa.
                            if (rbdOcamento.isChecked()) {

                                statusBtnVendas = false;
                                dialogListaCarrinho.dismiss();

                                if (vendedor.getEmpresas().getConfiguracoesEmpresa() != null) {
                                    if (vendedor.getEmpresas().getConfiguracoesEmpresa().isInformacoesOrcamento()) {
                                        chamaPagamento();
                                    } else {

                                        finalizarApi("OrcamentoEsperaEmpresa", vendasOb.getAcrescimo(), vendasOb.getValorDesconto(), spinnerPagamento.getSelectedItem().toString());
                                    }
                                } else {

                                    finalizarApi("OrcamentoEsperaEmpresa", vendasOb.getAcrescimo(), vendasOb.getValorDesconto(), spinnerPagamento.getSelectedItem().toString());
                                }
                            } else if (rbdVenda.isChecked()) {

                                // Sale path. estoque is reset and then set from the size flags
                                // already stored in vendasOb. When the vendasSemEstoque setting is
                                // on, one flagged size blocks the sale and the dialog and button
                                // stay as they are.
                                estoque = false;
                                if (vendedor.getEmpresas().getConfiguracoesEmpresa() != null) {
                                    if (vendedor.getEmpresas().getConfiguracoesEmpresa().isVendasSemEstoque()) {
                                        for (ProdutoCarrinhoGrade grade : vendasOb.getCarrinhoGrade().values()) {
                                            for (Cor cor : grade.getCor().values()) {
                                                for (Tamanho tamanho : cor.getTamanho().values()) {
                                                    if (tamanho.isEstoque()) {
                                                        estoque = true;

                                                    }
                                                }
                                            }
                                        }
                                        if (!estoque) {


                                            statusBtnVendas = false;
                                            dialogListaCarrinho.dismiss();

                                            finalizarApi("VendasEsperaEmpresa", vendasOb.getAcrescimo(), vendasOb.getValorDesconto(), spinnerPagamento.getSelectedItem().toString());
                                        } else {
                                            Toast.makeText(getContext(), "Seu carrinho contem produto sem estoque!!!", Toast.LENGTH_SHORT).show();

                                        }
                                    } else {

                                        statusBtnVendas = false;
                                        dialogListaCarrinho.dismiss();

                                        finalizarApi("VendasEsperaEmpresa", vendasOb.getAcrescimo(), vendasOb.getValorDesconto(), spinnerPagamento.getSelectedItem().toString());
                                    }
                                } else {

                                    statusBtnVendas = false;
                                    dialogListaCarrinho.dismiss();

                                    finalizarApi("VendasEsperaEmpresa", vendasOb.getAcrescimo(), vendasOb.getValorDesconto(), spinnerPagamento.getSelectedItem().toString());
                                }
                            }

                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Selecione o tipo de pagamento!!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Any payment change restarts the discount at 0 and recomputes the surcharge from the new
        // type's percentage.
        spinnerPagamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                qntDesconto = 0;
                pagamentoSelecionado = true;
                txtDescontoFinal.setText("0");
                // With no cart loaded yet, only the discount reset happens.
                if (vendasOb == null) {
                    return;
                }

                tipoPagamento = spinnerPagamento.getSelectedItem().toString();

                //Add Acrescimo
                if (listaPorcentagem.size() > 0) {
                    // Surcharge = rounded percentage of valorVenda minus valorVenda. For example,
                    // 105 on 200 gives 210.00 − 200 = 10 and the label shows 210; a percentage of
                    // 100 gives 0.
                    vendasOb.setAcrescimo(getAddAcrescimo(listaPorcentagem.get(position), vendasOb.getValorVenda()) - vendasOb.getValorVenda());
                    txtValorFinal.setText(Dinheiro.getDinheiro(vendasOb.getValorVenda() + vendasOb.getAcrescimo()));
                } else {
                    // With no percentages loaded, getAddAcrescimo(100, 0) yields 0, so there is no
                    // surcharge.
                    vendasOb.setAcrescimo(getAddAcrescimo(100, 0));
                    txtValorFinal.setText(Dinheiro.getDinheiro(vendasOb.getValorVenda() + vendasOb.getAcrescimo()));
                }


                // Discounts apply only to cash, so any other type clears both the amount and the
                // step on the cart.
                if (!tipoPagamento.equals("Dinheiro")) {
                    vendasOb.setValorDesconto(0);
                    vendasOb.setQntDesconto(0);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        dialogListaCarrinho.show();
    }




    /**
     * Offers to share a closed sale or quote stored under pasta. PDF waits for the company logo as
     * a bitmap, reads the saved record at pasta/idLoja/id again and hands its lines to
     * Compartilhar with the logo. WEB opens a browser page built from pasta and the record id.
     */
    private void confirmaCompartilhar(Vendas vendas, String pasta) {


        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("Deseja compartilhar essa venda!!!");
        alert.setMessage("Você pode usar um pdf ou abrir no navegador!!");

        alert.setPositiveButton("PDF", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage("Gerando Pdf...");
                progressDialog.show();


                // The Firebase read starts only after the logo has loaded, so a logo failure ends
                // the PDF path with a message and closes the progress dialog.
                Glide.with(getContext())
                        .asBitmap()
                        .load(vendedor.getEmpresas().getFoto())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {


                                DatabaseReference buscarCarrinhoGrade = FirebaseDatabase.getInstance().getReference(pasta).child(idLoja).child(vendas.getId());
                                buscarCarrinhoGrade.addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                                        imgListCompartilhar.clear();
                                        Vendas vendaB = snapshot.getValue(Vendas.class);

                                        listCarrinhoGrade.clear();
                                        for (ProdutoCarrinhoGrade produto : vendaB.getCarrinhoGrade().values()) {


                                            for (Cor cor : produto.getCor().values()) {
                                                for (Tamanho tamanho : cor.getTamanho().values()) {
                                                    // Each size's estoque flag is cleared before the
                                                    // lines reach the share adapter.
                                                    tamanho.setEstoque(false);

                                                }

                                            }
                                            imgListCompartilhar.add(produto);


                                        }
                                        if (getActivity() != null) {


                                            progressDialog.dismiss();
                                            adapterCompartilharOrcamento = new AdapterListaCarrinhoGradeCompartilhar(imgListCompartilhar, getActivity());
                                            new Compartilhar().CompartilharOrcamentoNovo(adapterCompartilharOrcamento, getContext(), vendaB, null, null, resource);
                                            imgListCompartilhar.clear();
                                        }

                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {

                                    }
                                });

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                progressDialog.dismiss();
                                if (getContext() != null) {
                                    Toast.makeText(getContext(), "Erro ao carregar a logo da empresa!!!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }
        });
        alert.setNeutralButton("WEB", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A failure to open the page, such as no app able to handle the view intent, is
                // silently ignored.
                try {
                    Uri uri = Uri.parse("https://adm.loja.example/#/cupom/" + pasta + "/" + vendas.getId());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                }

            }
        });

        alert.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alert.create().show();
    }

    private void chamaListaClientes(String nome) {
        linearLayoutManagerCliente = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerCliente.setLayoutManager(linearLayoutManagerCliente);

        DatabaseReference buscarCliente = FirebaseDatabase.getInstance().getReference("Clientes").child(idLoja);
        // Pre-increment gives each query a unique number; a reply whose number no longer equals
        // the field belongs to an older search.
        final int busca = ++buscaClientesAtual;
        buscarCliente.orderByChild("nome").startAt(nome).endAt(nome + "\uf8ff").limitToFirst(15).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // only the latest search's reply fills the list
                if (busca != buscaClientesAtual) {
                    return;
                }

                imgListClientes.clear();
                for (DataSnapshot dados : snapshot.getChildren()) {
                    System.out.println(dados.getKey());

                    Clientes clientes = dados.getValue(Clientes.class);
                    imgListClientes.add(clientes);


                }
                if (getActivity() != null) {
                    System.out.println("PAssou");

                    // A new adapter each time; its taps reach onClickListener as
                    // rcvLayoutListaCliente with positions into imgListClientes.
                    adapterCliente = new AdapterCliente(imgListClientes, getActivity());

                    chamaClick3();
                    recyclerCliente.setAdapter(adapterCliente);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }


    /**
     * First step of registering a customer. An exact, case-sensitive match on nome in Clientes
     * stops with a message; otherwise ClientesOnline is checked, and only a miss in both leads to
     * cadastrarCliente.
     */
    private void verificarCliente(String nome, String fonu, String data, String cpf, String email) {
        DatabaseReference buscarCliente = FirebaseDatabase.getInstance().getReference("Clientes").child(idLoja);
        buscarCliente.orderByChild("nome").equalTo(nome).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Esse cliente já existe", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    verificarClienteOnline(nome, fonu, data, cpf, email);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Same exact-name check against ClientesOnline; only a miss here reaches cadastrarCliente.
     */
    private void verificarClienteOnline(String nome, String fonu, String data, String cpf, String email) {
        DatabaseReference buscarCliente = FirebaseDatabase.getInstance().getReference("ClientesOnline").child(idLoja);
        buscarCliente.orderByChild("nome").equalTo(nome).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Esse cliente já existe", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    cadastrarCliente(nome, fonu, data, cpf, email);
                }
                for (DataSnapshot dados : snapshot.getChildren()) {

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Builds the customer with the current date and time fields, passes it to Contatos when a
     * phone was typed, writes it under Clientes/idLoja and then makes it the current customer and
     * starts watching its cart.
     */
    private void cadastrarCliente(String nome, String fone, String dataNasc, String cpf, String email) {
        Clientes clientes = new Clientes();
        clientes.setNome(nome);
        clientes.setFone(fone);
        clientes.setDataNacimento(dataNasc);
        clientes.setData(DataHora.getData());
        clientes.setDataLista(DataHora.getDataLista());
        clientes.setHora(DataHora.getHora());
        clientes.setEmail(email);
        clientes.setCpf(cpf);
        if (clientes.getFone() != null && !clientes.getFone().equals("")) {


            new Contatos().adicionarContato(getContext(), clientes);
        }
        //Enviar para Firebase
        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        // push().getKey() generates the key locally, so the id is known before the write completes
        // and the cart watch can start at once.
        clientes.setId(firebase.push().getKey());
        firebase.child("Clientes").child(idLoja).child(clientes.getId()).setValue(clientes);
        cliente = clientes;
        // In the paths without the phone rule the dialog was already closed by the save button;
        // with the rule, this is where it closes.
        dialogCliente.dismiss();

        txtNomeCliente.setText(clientes.getNome());
        chamaBuscaCarrinhoGrade();


    }

    /**
     * Returns valor reduced by porcentagem percent, without rounding: 3 and 200 give 200 − 6 =
     * 194. Callers subtract the result from the total to get the discount amount.
     */
    private double getAddDesconto(int porcentagen, double valoor) {
        int porcentagem = porcentagen;


        double calculo = 0;
        double valor = valoor;

        calculo = valor * porcentagem;
        calculo = calculo / 100;

        valor = valor - calculo;


        return valor;


    }

    /**
     * Returns porcentagem percent of valor rounded to two decimals, not the increase itself: 105
     * and 200 give 210.0, so the caller subtracts valor to get a surcharge of 10.
     */
    private double getAddAcrescimo(int porcentagen, double valoor) {

        int porcentagem = porcentagen;

        double calculo = 0;
        double valor = valoor;

        calculo = valor * porcentagem;
        calculo = calculo / 100;

        // Locale.US forces a dot as decimal separator so parseDouble can read the text back. The
        // pattern rounds half-even, so 10.456 becomes 10.46, and zero formats as ".00", which
        // parses to 0.0.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        try {
            calculo = Double.parseDouble(decimalFormat.format(calculo));

        } catch (Exception e) {
            System.err.println("Erro ao formatar numero: " + e);
        }


        return calculo;
    }

    /**
     * Keeps a live listener on Senhas/idLoja/Gerente so later changes to the password update
     * senhaGerente without reopening the screen.
     */
    private void chamaSenha() {
        DatabaseReference buscarSenhaGerente = FirebaseDatabase.getInstance().getReference("Senhas").child(idLoja).child("Gerente");
        buscarSenhaGerente.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                Object senha = snapshot.child("senha").getValue();
                senhaGerente = senha != null ? senha.toString() : null;


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Small box showing the current seller and customer. Tapping either line opens the matching
     * picker and closes the box.
     */
    private void caixaVendedorCliente() {
        dialogVendedoreClientes = new Dialog(getContext());
        dialogVendedoreClientes.setContentView(R.layout.layout_caixa_vendedor_cliente);
        dialogVendedoreClientes.setTitle("");
        TextView txtCliente, txtVendedor;
        Button btnOk;

        txtCliente = dialogVendedoreClientes.findViewById(R.id.txtLayoutClienteCliente);
        txtVendedor = dialogVendedoreClientes.findViewById(R.id.txtLayoutClienteVendedor);
        btnOk = dialogVendedoreClientes.findViewById(R.id.btnLayoutClienteOK);

        txtVendedor.setText("Vendedor: " + vendedor.getNome());
        if (cliente != null) {
            txtCliente.setText("Cliente: " + cliente.getNome());
        } else {
            txtCliente.setText("Cliente: " + "Vazio");
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVendedoreClientes.dismiss();
            }
        });

        txtCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abriCaixaCliente();
                dialogVendedoreClientes.dismiss();
            }
        });

        txtVendedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chamaCaixaListaVendedores();
                dialogVendedoreClientes.dismiss();
            }
        });

        dialogVendedoreClientes.show();
    }

    /**
     * Quote details form. Saving requires address, city, state and phone; it then builds a Frete,
     * copies CPF and CEP into cliente, stores freight and customer on vendasOb, writes vendasOb to
     * the customer's live cart node and, once that write succeeds, sends the quote to
     * OrcamentoEsperaEmpresa.
     */
    private void chamaPagamento() {
        dialogInforOrcamento = new Dialog(getContext());
        dialogInforOrcamento.setContentView(R.layout.layout_caixa_pagamento);
        dialogInforOrcamento.setTitle("");

        Button btnOk = dialogInforOrcamento.findViewById(R.id.btnLayoutPagamentoFinalizar);
        TextView txtEndereco, txtCidade, txtEstado, txtNome, txtValor;
        EditText txtFONe, txtCpf, txtCep;
        txtEndereco = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoEndereco);
        txtCidade = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoCidade);
        txtEstado = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoEstado);
        txtNome = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoTransportadora);
        txtValor = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoValorFrete);

        txtFONe = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoFone);
        txtCpf = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoCpf);
        txtCep = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoCep);

        // The phone field starts with the customer's phone when one is stored.
        if (cliente.getFone() != null) {
            txtFONe.setText(cliente.getFone());
        } else {
            txtFONe.setText("");
        }


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With any required field empty the tap does nothing and no message is shown.
                if (!txtCidade.getText().toString().isEmpty() && !txtEndereco.getText().toString().isEmpty() && !txtEstado.getText().toString().isEmpty() && !txtFONe.getText().toString().isEmpty()) {

                    Frete frete = new Frete();
                    frete.setNome(txtNome.getText().toString());
                    if (txtValor.getText().toString().isEmpty()) {
                        frete.setValor(0);
                    } else {


                        // Accepts a comma decimal, so "12,50" becomes 12.5.
                        frete.setValor(Double.parseDouble(txtValor.getText().toString().replace(",", ".")));
                    }
                    frete.setCidade(txtCidade.getText().toString());
                    frete.setEstado(txtEstado.getText().toString());
                    frete.setEndereco(txtEndereco.getText().toString());
                    frete.setFone(txtFONe.getText().toString());

                    cliente.setCpf(txtCpf.getText().toString());
                    cliente.setCep(txtCep.getText().toString());
                    vendasOb.setValorFrete(frete.getValor());
                    vendasOb.setClientes(cliente);


                    vendasOb.setFrete(frete);


                    // finalizarApi runs only after this write reports success; a failed write
                    // shows "Erro" and the quote is not sent.
                    ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorGrade").child(idLoja).child(cliente.getId()).setValue(vendasOb).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {

                                finalizarApi("OrcamentoEsperaEmpresa", vendasOb.getAcrescimo(), vendasOb.getValorDesconto(), spinnerPagamento.getSelectedItem().toString());
                                dialogInforOrcamento.dismiss();


                            } else {
                                Toast.makeText(getContext(), "Erro", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

            }
        });

        dialogInforOrcamento.show();
    }

    /**
     * Single tap handler for the adapters; the view id tells which list was tapped, and position
     * indexes the list backing that adapter.
     */
    @Override
    public void onClickListener(View view, int position) {

        // Product taps in grid or home layout need a customer with a name; otherwise the customer
        // box opens instead of adding.
        if (view.getId() == R.id.crvLayoutProdutoGrade) {

            if (cliente != null) {
                if (cliente.getNome() != null) {

                    buscarProdutoUnico(listeProdutosFirebase.get(position).getId());
                } else {
                    abriCaixaCliente();
                }
            } else {
                abriCaixaCliente();
            }

        } else if (view.getId() == R.id.crvLaoutListaProdutosHomeClienteAdicionar) {
            if (cliente != null) {
                if (cliente.getNome() != null) {

                    buscarProdutoUnico(listeProdutosFirebase.get(position).getId());
                } else {
                    abriCaixaCliente();
                }
            } else {
                abriCaixaCliente();
            }
        } else if (view.getId() == R.id.rcvLayoutListaCliente) {


            // Picking a customer switches the live cart watch to that customer, hides the
            // last-added label and clears the share list.
            cliente = imgListClientes.get(position);
            txtNomeCliente.setText(cliente.getNome());
            txtUltimoProduto.setVisibility(View.GONE);
            chamaBuscaCarrinhoGrade();

            dialogCliente.dismiss();
            imgListCompartilhar.clear();

        } else if (view.getId() == R.id.crvLayoutCategoriaCard) {
            // First tap on a category switches the bar to its subcategories and shows its
            // products; later taps pick a subcategory within the remembered categoria.
            if (!categoriaStatus) {
                categoriaStatus = true;
                imvVoltarCategoria.setVisibility(View.VISIBLE);
                chamaSubCategoria(imgListCategoria.get(position).getId());
                categoria = imgListCategoria.get(position).getCategoria();
                chamaProdutosCategoria(imgListCategoria.get(position).getCategoria());
            } else if (categoriaStatus) {
                // The bar may still show categories while subcategories load, so a position beyond
                // the subcategory list only shows a message.
                if (imgListSubCategoria.size() > position) {
                    chamaProdutosSubCategoria(imgListSubCategoria.get(position).getSubCategoria(), categoria);
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "SubCategoria não encontrada!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } else if (view.getId() == R.id.crvLayoutListaProdutosCrv) {


            // In list layout only a customer is required, not its name.
            if (cliente != null) {
                buscarProdutoUnico(listeProdutosFirebase.get(position).getId());
            } else {
                abriCaixaCliente();
            }

        } else if (view.getId() == R.id.crvLayoutListaVendedores) {
            // Choosing another seller changes whose id is sent with added items, then asks for a
            // customer.
            vendedor = imgListVendedores.get(position);
            dialogVendedores.dismiss();
            abriCaixaCliente();
        } else if (view.getId() == R.id.imvLayoutListaCarrinhoGradeExcluir) {

            // The position indexes listCarrinhoGrade, the newest-first list given to the cart
            // adapter, and the customer id comes from vendasOb.
            removerProdutoCarrinho(vendasOb.getClientes().getId(), idLoja, listCarrinhoGrade.get(position).getId(), getContext(), listCarrinhoGrade.get(position));
        }

    }

    /**
     * Quick add without the size dialog. It reads the product once and adds one unit of the first
     * color and the first size the maps yield, at retail price, through addTamanhosApi, whose
     * response closes the progress dialog opened here.
     */
    private void buscarProdutoUnico(String idP) {


        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Adicionando...");
        progressDialog.show();

        DatabaseReference buscarProduto = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).child(idP);
        buscarProduto.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {


                Produtos produtos = snapshot.getValue(Produtos.class);

                Tamanho tamanho = null;
                boolean add = false;
                boolean add2 = false;
                Cor c = null;
                for (Cor co : produtos.getCor().values()) {
                    if (!add) {
                        c = co;
                        add = true;
                    }
                    for (Tamanho t : co.getTamanho().values()) {
                        if (!add2) {
                            tamanho = t;
                            add2 = true;
                        }
                    }
                }


                addTamanhosApi(produtos.getValorVarejo(), 1, produtos, c, tamanho, "");


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


    }

    /**
     * Seller picker dialog; its list is filled by chamaListaVendedores and taps return as
     * crvLayoutListaVendedores.
     */
    private void chamaCaixaListaVendedores() {


        dialogVendedores = new Dialog(getContext());
        dialogVendedores.setContentView(R.layout.layout_caixa_lista_vendedor);
        dialogVendedores.setTitle("");

        recyclerVendedores = dialogVendedores.findViewById(R.id.rcvLayoutCaixaVendedor);

        chamaListaVendedores();

        dialogVendedores.show();
    }

    private void chamaListaVendedores() {

        linearLayoutManagerListaVendedores = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);


        recyclerVendedores.setLayoutManager(linearLayoutManagerListaVendedores);


        DatabaseReference buscarUsuarios = FirebaseDatabase.getInstance().getReference("Usuarios");
        // Sellers of this store are the users whose empresas/id equals idLoja.
        buscarUsuarios.orderByChild("empresas/id").equalTo(idLoja).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                imgListVendedores.clear();
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Usuarios usuarios = dados.getValue(Usuarios.class);

                    imgListVendedores.add(usuarios);


                }
                if (getActivity() != null) {


                    adapterListaVendedores = new AdapterListaVendedores(imgListVendedores, getActivity());

                    chamaClickVendedores();
                    recyclerVendedores.setAdapter(adapterListaVendedores);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Each of these hooks one adapter's taps to onClickListener. They read the current adapter
     * field, so each must run after that adapter is created and before it replaces the old one.
     */
    private void chamaClick() {
        adapterProdutoGrade.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClick2() {
        adpterListaCarrinhoGrade.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClick3() {
        adapterCliente.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClick4() {
        adapterListaProduto.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClick5() {
        clienteHomeAdapter.setRecycleViewOnClickListenerHack(this);
    }

    private void chamaClickCategoria() {
        adapterCategoria.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClickSubCategoria() {
        adapterSubCategoria.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClickVendedores() {
        adapterListaVendedores.setRecycleViewOnClickListenerHack3(this);
    }

    /**
     * For REQUEST_PERMISSION the success message is shown whatever grantResults holds.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION: {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Permissãos concedida com sucesso!!!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Live watch on StatusLoja/idLoja. "Aberto" loads products and categories and hides the closed
     * label; any other value hides the list and shows that label. A missing status changes
     * nothing.
     */
    private void verificaStatusLoja() {
        if (idLoja != null) {
            DatabaseReference buscarStatus = FirebaseDatabase.getInstance().getReference("StatusLoja").child(idLoja);
            buscarStatus.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    status = snapshot.child("status").getValue(String.class);
                    if (getActivity() != null && status != null) {
                        if (status.equals("Aberto")) {
                            buscaProdutosFirebase();
                            buscaCategoria();
                            txtFechada.setVisibility(View.GONE);

                        } else {
                            progressBar.setVisibility(View.GONE);
                            recycler.setVisibility(View.GONE);
                            txtFechada.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else {
            Toast.makeText(getContext(), "Erro!!!", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Observes the ViewModel's product list and rebuilds the adapter for the current tipoLayout on
     * each update. Grid mode works on a reversed copy, so the last product delivered appears
     * first; list and home modes use the delivered list as is.
     */
    private void buscaProdutosFirebase() {

        vendasViewmodel.getProdutosFirebase().observe(VendasDoisFragment.this, new Observer<List<Produtos>>() {
            @Override
            public void onChanged(List<Produtos> list) {
                if (getContext() != null) {
                    if (getContext() != null && tipoLayout.equals("Grade")) {

                        linearLayoutManager = new GridLayoutManager(getContext(), getTela(), RecyclerView.VERTICAL, false);
                        recycler.setLayoutManager(linearLayoutManager);
                        tipoLayout = "Grade";

                        // Copied before reversing, so the LiveData's own list keeps its order.
                        listeProdutosFirebase = new ArrayList<>(list);
                        Collections.reverse(listeProdutosFirebase);
                        adapterProdutoGrade = new AdapterProdutoGrade(listeProdutosFirebase, getContext());

                        chamaClick();
                        recycler.setAdapter(adapterProdutoGrade);
                        progressBar.setVisibility(View.GONE);

                        recycler.setVisibility(View.VISIBLE);


                    } else if (tipoLayout.equals("Lista")) {

                        if (getContext() != null) {
                            linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                            recycler.setLayoutManager(linearLayoutManagerListaProduto);
                            tipoLayout = "Lista";

                            listeProdutosFirebase = list;

                            adapterListaProduto = new AdapterListaProduto(listeProdutosFirebase, getContext());
                            chamaClick4();
                            recycler.setAdapter(adapterListaProduto);
                            progressBar.setVisibility(View.GONE);
                            crvListaVazia.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);

                        }

                    } else if (tipoLayout.equals("Intagram")) {
                        if (getContext() != null) {
                            linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                            recycler.setLayoutManager(linearLayoutManagerListaProduto);

                            tipoLayout = "Intagram";

                            listeProdutosFirebase = list;

                            clienteHomeAdapter = new AdapterHomeCliente(listeProdutosFirebase, getContext());
                            chamaClick5();
                            recycler.setAdapter(clienteHomeAdapter);
                            progressBar.setVisibility(View.GONE);
                            crvListaVazia.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);

                        }
                    }
                }
            }
        });


    }

    /**
     * Observes categories and shows them in the horizontal bar; imgListCategoria keeps the list so
     * the back button and category taps can use it.
     */
    private void buscaCategoria() {

        vendasViewmodel.getCategorias().observe(this, new Observer<List<Categorias>>() {
            @Override
            public void onChanged(List<Categorias> list) {
                if (getContext() != null) {
                    linearLayoutManagerCategoria = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                    recyclerCategoria.setLayoutManager(linearLayoutManagerCategoria);

                    // Holds the LiveData's list itself; the back button rebuilds the bar from it.
                    imgListCategoria = list;

                    adapterCategoria = new AdapterCategoriaVendas(imgListCategoria, getContext());
                    chamaClickCategoria();
                    recyclerCategoria.setAdapter(adapterCategoria);


                }
            }
        });


    }

    /**
     * Replaces the bar's contents with the subcategories stored under the tapped category's id.
     */
    private void chamaSubCategoria(String idCategoria) {
        linearLayoutManagerCategoria = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerCategoria.setLayoutManager(linearLayoutManagerCategoria);


        DatabaseReference recuperarSubcategorias = FirebaseDatabase.getInstance().getReference("subcategoria").child(idLoja).child(idCategoria);

        recuperarSubcategorias.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                imgListSubCategoria.clear();
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Categorias categoria = dados.getValue(Categorias.class);
                    // Subcategory ids are taken from the Firebase keys, not from a stored field.
                    categoria.setId(dados.getKey());
                    imgListSubCategoria.add(categoria);


                }

                if (getActivity() != null) {
                    adapterSubCategoria = new AdapterSubCategoriaVendas(imgListSubCategoria, getContext());
                    chamaClickSubCategoria();
                    recyclerCategoria.setAdapter(adapterSubCategoria);


                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Customer box: a searchable list of existing customers plus a form to register a new one.
     * Saving requires a name, and also a phone when the telefoneObrigatorioNaVenda setting is on;
     * registration then continues in verificarCliente.
     */
    private void abriCaixaCliente() {

        dialogCliente = new Dialog(getContext());
        dialogCliente.setContentView(R.layout.layout_caixa_cadastrar_cliente);
        dialogCliente.setTitle("");


        Button btnFinalizar = dialogCliente.findViewById(R.id.btnLayoutCaixaCadastrarClienteSalvar);
        EditText txtNome, txtFone, txtData, txtCpf, txtEmail;
        txtNome = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteNome);
        txtFone = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteFone);
        txtData = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteNascimento);
        txtCpf = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteCpf);
        txtEmail = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteEmail);
        recyclerCliente = dialogCliente.findViewById(R.id.rcvLayoutCaixaCadastrarCliente);

        clientSearchView = dialogCliente.findViewById(R.id.floating_search_viewFragmentVendasClientes);

        MaskEditTextChangedListener maskCPF = new MaskEditTextChangedListener("###.###.###-##", txtCpf);
        // The birth date field gets the ##/##/#### mask.
        txtData.addTextChangedListener(new MaskEditTextChangedListener("##/##/####", txtData));


        setarSearchClientes();
        buscaListaClientesNormal();

        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vendedor.getEmpresas().getConfiguracoesEmpresa() != null) {
                    if (vendedor.getEmpresas().getConfiguracoesEmpresa().isTelefoneObrigatorioNaVenda()) {
                        if (!txtNome.getText().toString().isEmpty() && !txtFone.getText().toString().isEmpty()) {

                            verificarCliente(txtNome.getText().toString(), txtFone.getText().toString(), txtData.getText().toString(), txtCpf.getText().toString(), txtEmail.getText().toString());
                        } else {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Digite o nome do cliente e o telefone!!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if (txtNome.getText().toString().isEmpty()) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Digite o nome do cliente!!!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // In the paths without the phone rule the box closes before the
                            // duplicate check; with the rule it stays open and cadastrarCliente
                            // closes it.
                            dialogCliente.dismiss();
                            verificarCliente(txtNome.getText().toString(), txtFone.getText().toString(), txtData.getText().toString(), txtCpf.getText().toString(), txtEmail.getText().toString());

                        }

                    }
                } else {
                    if (txtNome.getText().toString().isEmpty()) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Digite o nome do cliente!!!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        dialogCliente.dismiss();
                        verificarCliente(txtNome.getText().toString(), txtFone.getText().toString(), txtData.getText().toString(), txtCpf.getText().toString(), txtEmail.getText().toString());

                    }

                }
            }
        });

        dialogCliente.show();
    }

    /**
     * Shows the ViewModel's customer list when the box opens. Removing this fragment's earlier
     * observers first leaves a single observer however many times the box is opened.
     */
    private void buscaListaClientesNormal() {

        vendasViewmodel.getClientes().removeObservers(VendasDoisFragment.this);
        vendasViewmodel.getClientes().observe(VendasDoisFragment.this, new Observer<List<Clientes>>() {
            @Override
            public void onChanged(List<Clientes> list) {
                if (getContext() != null) {
                    linearLayoutManagerCliente = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    recyclerCliente.setLayoutManager(linearLayoutManagerCliente);

                    // Copied so a later name search can clear imgListClientes without touching the
                    // ViewModel's list.
                    imgListClientes = new ArrayList<Clientes>(list);


                    adapterCliente = new AdapterCliente(imgListClientes, getActivity());

                    chamaClick3();
                    recyclerCliente.setAdapter(adapterCliente);


                }
            }
        });


    }

    /**
     * Add-to-cart dialog for one product: price choice (wholesale, retail, extra or custom),
     * quantity, observation and color and size spinners. Colors and then sizes load from Firebase,
     * and the two add buttons send either one size or the whole product through the API.
     */
    private void caixaAdicionarProdutoCarrinhoGrade(Produtos p) {
        dialogAdicionar = new Dialog(getContext());
        dialogAdicionar.setContentView(R.layout.layout_caixa_adicionar_carrinho);
        dialogAdicionar.setTitle("");

        spinnerCor = dialogAdicionar.findViewById(R.id.spinnerLayoutCaixaAdicionarCarrinhoCor);
        spinnerTamanho = dialogAdicionar.findViewById(R.id.spinnerLayoutCaixaAdicionarCarrinhoTamanho);
        Button btnMais, btnMenos, btnVoltar;
        btnMais = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoMais);
        btnMenos = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoMenos);
        btnVoltar = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoOk);
        btnAdicionarCarrinho = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar);
        EditText txtAdQntd = dialogAdicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoQntd);

        rdbAtacado = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoAtacado);
        rdbVarejo = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoVarejo);
        rdbEditar = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoEditar);
        rdbExtra = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoExtra);
        txtEditarValor = dialogAdicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoValor);
        progressBarAdicionar = dialogAdicionar.findViewById(R.id.prgLayoutCaixaAdicionarCarrinhoProgress);
        crvAdicionar = dialogAdicionar.findViewById(R.id.crvLayoutCaixaAdicionarCarrinhoCard);
        txtTamnhoQnt = dialogAdicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoTamanhoQnt);
        EditText txtObservacao = dialogAdicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoObservacao);
        Button btnAdicionarTodos = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionarTodos);

        rdbAtacado.setText(String.valueOf(Dinheiro.getDinheiro(p.getValorAtacado())));
        rdbVarejo.setText(String.valueOf(Dinheiro.getDinheiro(p.getValorVarejo())));
        // The extra price is offered only when it is positive.
        if (p.getValorExtra() > 0) {
            rdbExtra.setText(Dinheiro.getDinheiro(p.getValorExtra()));
            rdbExtra.setVisibility(View.VISIBLE);
        } else {
            rdbExtra.setVisibility(View.GONE);
        }
        // Stays false until chamaSpinnerTamanhoCarrinhoGrade has loaded sizes.
        spnPronto = false;

        ApiNpc.atualizarToken();
        chamaSpinnerCorCarrinhoGrade(p);
        qntatual = 1;


        btnAdicionarTodos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Nothing happens while sizes are loading or an add is pending.
                if (spnPronto) {
                    List<Tamanho> listaTamanho = new ArrayList<>();
                    for (Tamanho tamanho : cor.getTamanho().values()) {
                        listaTamanho.add(tamanho);
                    }
                    // An empty quantity counts as 1.
                    if (txtAdQntd.getText().toString().equals("")) {
                        qntatual = 1;
                    } else {
                        qntatual = Integer.parseInt(txtAdQntd.getText().toString());
                    }


                    spnPronto = false;
                    crvAdicionar.setVisibility(View.GONE);
                    progressBarAdicionar.setVisibility(View.VISIBLE);
                    double valor = 0;
                    // If no price option is checked, valor stays 0.
                    if (rdbAtacado.isChecked()) {
                        valor = p.getValorAtacado();
                    } else if (rdbVarejo.isChecked()) {
                        valor = p.getValorVarejo();

                    } else if (rdbExtra.isChecked()) {
                        valor = p.getValorExtra();
                    } else if (rdbEditar.isChecked()) {
                        if (!txtEditarValor.getText().toString().isEmpty()) {
                            valor = Double.parseDouble(txtEditarValor.getText().toString().replace(",", "."));
                        } else {
                            // An empty custom price falls back to the wholesale price; a comma is
                            // accepted as the decimal point.
                            valor = p.getValorAtacado();
                        }

                    }


                    // KIT products: custo on p itself is multiplied by the kit count and qnt
                    // becomes units, so 2 kits of 6 send qnt 12.
                    if (p.getUnidadeMedidas() != null && p.getUnidadeMedidas().getUnidade() != null) {
                        if (p.getUnidadeMedidas().getUnidade().equals("KIT")) {

                            //Total Custo
                            p.setCusto(p.getCusto() * qntatual);

                            qntatual = qntatual * p.getQntKit();

                        }
                    }
                    txtUltimoProduto.setVisibility(View.VISIBLE);
                    // The label shows tamanho, the size last chosen in the size spinner.
                    txtUltimoProduto.setText(p.getNome() + " Tamanho: " + tamanho.getNomeTamanho() + " Qnt: " + qntatual);
                    if (!txtObservacao.getText().toString().isEmpty()) {
                        addTodosTamanhosApi(valor, qntatual, p, txtObservacao.getText().toString());
                        txtObservacao.setText("");
                    } else {
                        addTodosTamanhosApi(valor, qntatual, p, "");
                    }


                }

            }
        });

        btnAdicionarCarrinho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (spnPronto) {

                    if (txtAdQntd.getText().toString().equals("")) {
                        qntatual = 1;
                    } else {
                        qntatual = Integer.parseInt(txtAdQntd.getText().toString());
                    }
                    spnPronto = false;
                    crvAdicionar.setVisibility(View.GONE);
                    progressBarAdicionar.setVisibility(View.VISIBLE);
                    double valor = 0;
                    if (rdbAtacado.isChecked()) {
                        valor = p.getValorAtacado();
                    } else if (rdbVarejo.isChecked()) {
                        valor = p.getValorVarejo();

                    } else if (rdbExtra.isChecked()) {
                        valor = p.getValorExtra();
                    } else if (rdbEditar.isChecked()) {
                        if (!txtEditarValor.getText().toString().isEmpty()) {
                            valor = Double.parseDouble(txtEditarValor.getText().toString().replace(",", "."));
                        } else {
                            valor = p.getValorAtacado();
                        }

                    }


                    if (p.getUnidadeMedidas() != null && p.getUnidadeMedidas().getUnidade() != null) {
                        if (p.getUnidadeMedidas().getUnidade().equals("KIT")) {

                            //Total Custo
                            p.setCusto(p.getCusto() * qntatual);

                            qntatual = qntatual * p.getQntKit();

                        }
                    }

                    txtUltimoProduto.setVisibility(View.VISIBLE);
                    txtUltimoProduto.setText(p.getNome() + " Tamanho: " + tamanho.getNomeTamanho() + " Qnt: " + qntatual);

                    if (!txtObservacao.getText().toString().isEmpty()) {
                        addTamanhosApi(valor, qntatual, p, cor, tamanho, txtObservacao.getText().toString());
                        txtObservacao.setText("");
                    } else {

                        addTamanhosApi(valor, qntatual, p, cor, tamanho, "");
                    }
                }




            }
        });


        // Closing the dialog also clears the product search text.
        btnVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAdicionar.dismiss();
                mSearchView.setSearchText("");
            }
        });


        btnMais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field becomes 1; otherwise the number is incremented.
                if (txtAdQntd.getText().toString().isEmpty()) {
                    txtAdQntd.setText("1");

                } else {
                    qntatual = Integer.parseInt(txtAdQntd.getText().toString());
                    qntatual = qntatual + 1;
                    txtAdQntd.setText(String.valueOf(qntatual));
                }

            }
        });
        btnMenos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 1, and the value never goes below 1.
                qntatual = txtAdQntd.getText().toString().isEmpty() ? 1 : Integer.parseInt(txtAdQntd.getText().toString());
                if (qntatual > 1 && !txtAdQntd.getText().toString().isEmpty()) {
                    qntatual = qntatual - 1;
                    txtAdQntd.setText(String.valueOf(qntatual));
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Um item é o minimo!", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        spinnerCor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // After the swallowed first event, choosing a color reloads its sizes and makes it
                // the current cor.
                if (clickSpiner > 0) {


                    chamaSpinnerTamanhoCarrinhoGrade(p, listCor.get(position));
                    cor = listCor.get(position);
                } else {
                    clickSpiner++;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerTamanho.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                if (clickSpiner > 0) {


                    // tamanho follows the spinner by position through listTamanho.
                    tamanho = listTamanho.get(position);
                    txtTamnhoQnt.setText("Quantidade: " + listTamanho.get(position).getQnt());
                } else {
                    clickSpiner++;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rdbEditar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Custom price: clears the other options. When isSenhaEditarPrecos is set the
                // field shows at once; otherwise, or with no company settings, caixaSenha must be
                // passed first.
                if (b) {
                    rdbAtacado.setChecked(false);
                    rdbExtra.setChecked(false);
                    rdbVarejo.setChecked(false);

                    if (vendedor.getEmpresas().getConfiguracoesEmpresa() != null) {
                        if (vendedor.getEmpresas().getConfiguracoesEmpresa().isSenhaEditarPrecos()) {
                            txtEditarValor.setVisibility(View.VISIBLE);
                        } else {

                            caixaSenha();
                        }
                    } else {

                        caixaSenha();
                    }
                } else {
                    txtEditarValor.setVisibility(View.GONE);
                }
            }
        });

        rdbVarejo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each price option unchecks the other three when checked, so only one price is
                // active when an add button reads them.
                if (b) {
                    rdbExtra.setChecked(false);
                    rdbEditar.setChecked(false);
                    rdbAtacado.setChecked(false);
                }
            }
        });
        rdbAtacado.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rdbExtra.setChecked(false);
                    rdbEditar.setChecked(false);
                    rdbVarejo.setChecked(false);
                }
            }
        });
        rdbExtra.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rdbAtacado.setChecked(false);
                    rdbEditar.setChecked(false);
                    rdbVarejo.setChecked(false);
                }
            }
        });
        // Tapping the quantity field clears it for typing.
        txtAdQntd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtAdQntd.setText("");
            }
        });
        dialogAdicionar.show();
    }

    /**
     * Loads the product's colors into spinnerCor and listCor, skipping colors without an id, then
     * loads sizes for the first color, which is what re-enables the add buttons. With no color
     * node the dialog closes.
     */
    private void chamaSpinnerCorCarrinhoGrade(Produtos p) {
        DatabaseReference buscarCor = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).child(p.getId()).child("cor");
        buscarCor.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<String> listaCor = new ArrayList<>();
                listCor.clear();
                spnPronto = false;
                crvAdicionar.setVisibility(View.GONE);
                progressBarAdicionar.setVisibility(View.VISIBLE);
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Cor cor = dados.getValue(Cor.class);
                    if (cor != null) {
                        if (cor.getId() != null) {
                            cor.setIdProduto(p.getId());
                            // Each color is tagged with the current customer's id, so cliente must
                            // be set before this dialog opens.
                            cor.setIdCarrinho(cliente.getId());
                            listCor.add(cor);
                            listaCor.add(cor.getNome());
                        }
                    }

                }
                if (snapshot.exists()) {


                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, listaCor);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerCor.setAdapter(arrayAdapter);

                    // The first color is applied here rather than through the spinner listener.
                    chamaSpinnerTamanhoCarrinhoGrade(p, listCor.get(0));
                    cor = listCor.get(0);
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Produto sem cor, Por favor cadastrar cor!!!", Toast.LENGTH_SHORT).show();

                    }
                    dialogAdicionar.dismiss();
                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Loads one color's sizes into spinnerTamanho and listTamanho, skipping unnamed sizes, selects
     * the first, shows its stock and sets spnPronto so adding is allowed. A color without id or
     * without sizes closes the dialog.
     */
    private void chamaSpinnerTamanhoCarrinhoGrade(Produtos p, Cor cor) {
        if (cor.getId() != null) {
            DatabaseReference buscarTamanho = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).child(p.getId()).child("cor").child(cor.getId()).child("tamanho");
            buscarTamanho.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    List<String> listaTamnho = new ArrayList<>();
                    listTamanho.clear();

                    for (DataSnapshot dados : snapshot.getChildren()) {
                        Tamanho tamanho = dados.getValue(Tamanho.class);
                        if (tamanho != null) {
                            if (tamanho.getNomeTamanho() != null) {
                                tamanho.setIdCarrinho(cliente.getId());
                                tamanho.setIdProduto(p.getId());
                                listTamanho.add(tamanho);
                                listaTamnho.add(dados.child("nomeTamanho").getValue(String.class));
                            }
                        }
                    }
                    if (snapshot.exists() && getContext() != null) {


                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, listaTamnho);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerTamanho.setAdapter(arrayAdapter);

                        // The first size becomes the current one until the spinner reports another
                        // choice.
                        tamanho = listTamanho.get(0);
                        txtTamnhoQnt.setText("Qnt: " + listTamanho.get(0).getQnt());
                        crvAdicionar.setVisibility(View.VISIBLE);
                        progressBarAdicionar.setVisibility(View.GONE);
                        spnPronto = true;
                    } else {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Produto sem tamanho, Por favor cadastrar Tamanho!!!", Toast.LENGTH_SHORT).show();

                        }
                        dialogAdicionar.dismiss();
                    }


                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else {
            if (getContext() != null) {
                Toast.makeText(getContext(), "Erro no tamanho, Por favor verificar Tamanho!!!", Toast.LENGTH_SHORT).show();

            }
            dialogAdicionar.dismiss();
        }

    }


    /**
     * Fetches the customer's cart from the API, replaces vendasOb with it and shows its lines
     * newest first. It runs when the cart dialog opens and again after each live cart change while
     * that dialog is showing.
     */
    private void chamaListaCarrinhoGrade() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Verificando...");
        progressDialog.show();
        linearLayoutManagerCarrinho = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
        recyclerCarrinho.setLayoutManager(linearLayoutManagerCarrinho);
        listCarrinhoGrade.clear();


        final JSONObject dataBody = new JSONObject();
        try {
            dataBody.put("idEmpresa", idLoja);
            dataBody.put("idCliente", cliente.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String url = "https://api.loja.example/api/carrinho/id";
        JsonObjectRequest request = new JsonObjectRequest(
                JsonObjectRequest.Method.POST,
                url,
                dataBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("success") && getContext() != null) {

                                progressDialog.dismiss();
                                Gson gson = new Gson();


                                // Gson maps the data object onto Vendas by field name, so those
                                // names must match the JSON keys.
                                vendasOb = gson.fromJson(String.valueOf(response.getJSONObject("data")), Vendas.class);

                                // The labels show the server's valorVenda and qnt, without
                                // surcharge or discount.
                                txtValorFinal.setText(Dinheiro.getDinheiro(vendasOb.getValorVenda()));
                                txtQntProdutos.setText(vendasOb.getQnt() + "");

                                listCarrinhoGrade.addAll(vendasOb.getCarrinhoGrade().values());
                                // Sorted ascending by timeStamp and then reversed, so stamps 100,
                                // 300 and 200 end up as 300, 200, 100.
                                Collections.sort(listCarrinhoGrade, new Comparator() {
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        ProdutoCarrinhoGrade x1 = (ProdutoCarrinhoGrade) o1;
                                        ProdutoCarrinhoGrade x2 = (ProdutoCarrinhoGrade) o2;
                                        if (x1.getTimeStamp() > x2.getTimeStamp()) {
                                            return 1;
                                        } else if (x1.getTimeStamp() < x2.getTimeStamp()) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                                Collections.reverse(listCarrinhoGrade);


                                adpterListaCarrinhoGrade = new AdpterListaCarrinhoGrade(listCarrinhoGrade, getActivity());
                                chamaClick2();
                                recyclerCarrinho.setAdapter(adpterListaCarrinhoGrade);


                            } else {
                                // A refused fetch also closes the cart dialog and shows the
                                // server's message.
                                progressDialog.dismiss();
                                if (dialogListaCarrinho != null) {
                                    if (getContext() != null) {
                                        dialogListaCarrinho.dismiss();
                                    }
                                }
                                Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(error.getMessage());
                        if (getContext() != null) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Volley asks for headers when the request is sent, so the token current at that
                // moment is used.
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        ApiNpc.fila(getContext()).add(request);

    }

    /**
     * Watches CarrinhoVendedorGrade/idLoja/<customer> live. On each change it adds the products to
     * imgListCompartilhar, sums quantity and value per product, starts a stock check per size,
     * writes the totals into vendasOb and the bottom bar, and refreshes the open cart dialog.
     */
    private void chamaBuscaCarrinhoGrade() {

        if (cliente != null) {

            imgListCompartilhar.clear();

            // Only one cart watch at a time: the previous customer's listener is removed before
            // the new one is added.
            if (refCarrinhoGrade != null && listenerCarrinhoGrade != null) {
                refCarrinhoGrade.removeEventListener(listenerCarrinhoGrade);
            }
            DatabaseReference buscarCarrinhoGrade = FirebaseDatabase.getInstance().getReference("CarrinhoVendedorGrade").child(idLoja).child(cliente.getId());
            refCarrinhoGrade = buscarCarrinhoGrade;
            listenerCarrinhoGrade = buscarCarrinhoGrade.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {

                        valor = 0;
                        qntCarrinho = 0;
                        qntTotalCarrinho = 0;

                        custoTotal = 0;
                        Vendas vendas = snapshot.getValue(Vendas.class);
                        vendasOb = vendas;

                        if (getContext() != null) {


                            if (cliente != null) {
                                // Ignores a snapshot whose key is not the id of the customer
                                // selected now.
                                if (cliente.getId().equals(snapshot.getKey())) {
                                    qntTotalCarrinho += vendas.getQnt();
                                    qntCarrinho += vendas.getQnt();

                                    custoTotal += vendas.getCusto();

                                    ultimaImagen = vendas.getImagen();
                                    int somaTamanhoCarrinho = 0;

                                    valorTotal = 0;


                                    for (ProdutoCarrinhoGrade produto : vendas.getCarrinhoGrade().values()) {


                                        double valorGrade = 0;
                                        int qntTamnhoGrade = 0;
                                        imgListCompartilhar.add(produto);


                                        for (Cor cor : produto.getCor().values()) {
                                            for (Tamanho tamanho : cor.getTamanho().values()) {
                                                qntTamnhoGrade += tamanho.getQnt();
                                                somaTamanhoCarrinho += tamanho.getQnt();


                                                // One stock read per size; each can only raise the
                                                // estoque flag.
                                                verificarEstoque(produto.getId(), cor.getId(), tamanho.getId(), tamanho.getQnt());
                                            }
                                        }
                                        // Line value = sum of the product's size quantities ×
                                        // produto valor. Sizes 2 and 3 at 25 give 125; add a line
                                        // of 4 at 10 and valorTotal is 165 with 9 items.
                                        valorGrade += qntTamnhoGrade * produto.getValor();

                                        valorTotal += valorGrade;


                                    }
                                    // Refreshes the open cart dialog from the API so it matches
                                    // this change.
                                    if (dialogListaCarrinho != null) {
                                        if (dialogListaCarrinho.isShowing()) {
                                            chamaListaCarrinhoGrade();
                                        }
                                    }

                                    // Overwrites the stored totals with the ones just summed.
                                    vendasOb.setValorVenda(valorTotal);
                                    vendasOb.setValorTotal(valorTotal);
                                    vendasOb.setQnt(somaTamanhoCarrinho);

                                    txtValorTotal.setText(Dinheiro.getDinheiro(valorTotal));
                                    txtQntdCarrinho.setText(String.valueOf(somaTamanhoCarrinho));
                                    adapterCompartilharOrcamento = new AdapterListaCarrinhoGradeCompartilhar(imgListCompartilhar, getActivity());
                                }
                            }
                        }
                    } else {
                        if (getContext() != null) {
                            // No cart node for this customer: the bar shows zero.
                            txtValorTotal.setText(Dinheiro.getDinheiro(0));
                            txtQntdCarrinho.setText("0");


                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


        }
    }

    /**
     * Loads up to 1000 products of a subcategory and keeps those of the given category; when
     * disponibilidadeSiteApp is set, products marked tirarWeb are left out. The product list is
     * then rebuilt for tipoLayout.
     */
    private void chamaProdutosSubCategoria(String subCategoria, String categoria) {

        DatabaseReference buscarProdutosSubCategoria = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja);
        buscarProdutosSubCategoria.orderByChild("subCategoria").equalTo(subCategoria).limitToFirst(1000).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    crvListaVazia.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);

                    // The list is cleared only when the query found something.
                    listeProdutosFirebase.clear();
                } else {
                    recycler.setVisibility(View.GONE);
                    crvListaVazia.setVisibility(View.VISIBLE);
                }
                for (DataSnapshot dados : snapshot.getChildren()) {

                    Produtos produtos = dados.getValue(Produtos.class);

                    if (produtos.getCategoria().equals(categoria)) {
                        // Reads Logado.usuarios directly, so it must be set when this reply
                        // arrives.
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isDisponibilidadeSiteApp()) {
                                if (!produtos.isTirarWeb()) {
                                    listeProdutosFirebase.add(produtos);
                                }
                            } else {
                                listeProdutosFirebase.add(produtos);
                            }
                        } else {
                            listeProdutosFirebase.add(produtos);
                        }
                    }

                }
                if (getActivity() != null && tipoLayout.equals("Grade")) {


                    linearLayoutManager = new GridLayoutManager(getContext(), getTela(),RecyclerView.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManager);
                    tipoLayout = "Grade";


                    adapterProdutoGrade = new AdapterProdutoGrade(listeProdutosFirebase, getContext());
                    chamaClick();

                    recycler.setAdapter(adapterProdutoGrade);
                    progressBar.setVisibility(View.GONE);


                } else if (tipoLayout.equals("Lista")) {

                    if (getActivity() != null) {
                        linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
                        recycler.setLayoutManager(linearLayoutManagerListaProduto);

                        tipoLayout = "Lista";

                        adapterListaProduto = new AdapterListaProduto(listeProdutosFirebase, getContext());
                        chamaClick4();
                        recycler.setAdapter(adapterListaProduto);
                        progressBar.setVisibility(View.GONE);


                    }

                } else if (tipoLayout.equals("Intagram")) {
                    if (getContext() != null) {
                        linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
                        recycler.setLayoutManager(linearLayoutManagerListaProduto);

                        tipoLayout = "Intagram";
                        clienteHomeAdapter = new AdapterHomeCliente(listeProdutosFirebase, getContext());
                        chamaClick5();
                        recycler.setAdapter(clienteHomeAdapter);
                        progressBar.setVisibility(View.GONE);
                        crvListaVazia.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


    }

    /**
     * Fills the product list from the local database with the accent-stripped category name and
     * shows the empty card when nothing comes back.
     */
    private void chamaProdutosCategoria(String categoria) {

        listeProdutosFirebase = db.buscarProduto(removerAcentos(categoria));

        if (listeProdutosFirebase.size() > 0) {
            crvListaVazia.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);

        } else {
            recycler.setVisibility(View.GONE);
            crvListaVazia.setVisibility(View.VISIBLE);

        }
        if (getActivity() != null && tipoLayout.equals("Grade")) {

            linearLayoutManager = new GridLayoutManager(getContext(), getTela(),RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManager);
            tipoLayout = "Grade";


            adapterProdutoGrade = new AdapterProdutoGrade(listeProdutosFirebase, getContext());
            chamaClick();

            recycler.setAdapter(adapterProdutoGrade);
            progressBar.setVisibility(View.GONE);


        } else if (tipoLayout.equals("Lista")) {

            if (getActivity() != null) {
                linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
                recycler.setLayoutManager(linearLayoutManagerListaProduto);

                tipoLayout = "Lista";

                adapterListaProduto = new AdapterListaProduto(listeProdutosFirebase, getContext());
                chamaClick4();
                recycler.setAdapter(adapterListaProduto);
                progressBar.setVisibility(View.GONE);


            }

        } else if (tipoLayout.equals("Intagram")) {
            if (getContext() != null) {
                linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
                recycler.setLayoutManager(linearLayoutManagerListaProduto);

                tipoLayout = "Intagram";
                clienteHomeAdapter = new AdapterHomeCliente(listeProdutosFirebase, getContext());
                chamaClick5();
                recycler.setAdapter(clienteHomeAdapter);
                progressBar.setVisibility(View.GONE);
                crvListaVazia.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);

            }
        }


    }


    /**
     * Compares one cart size's quantity with its stock node once: stock 2 for a quantity of 3, or
     * no stock node at all, sets estoque true. It never sets it false, and a null id skips the
     * check.
     */
    private void verificarEstoque(String idPro, String idCor, String idTam, int qnt) {
        if (idPro != null && idCor != null && idTam != null) {
            DatabaseReference buscarProduto = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).child(idPro).child("cor").child(idCor).child("tamanho").child(idTam).child("qnt");
            buscarProduto.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        int qntEstoque = snapshot.getValue(Integer.class);
                        if (qntEstoque < qnt) {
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

    }

    /**
     * Filters Logado.listProdutos in memory. A product matches when the accent-stripped,
     * lower-cased query is contained in its name, category, reference or description, checked in
     * that order, and each product is added at most once; the result is then shown in the current
     * layout.
     */
    private void buscaJhon(String busca) {
        listeProdutosFirebase.clear();
        for (int i = 0; i < Logado.listProdutos.size(); i++) {

            String referencia = "";
            String categoria = "";
            String nome = "";
            String descricao = "";

            //Verificar referencia
            if (Logado.listProdutos.get(i).getReferencia() != null) {
                referencia = removerAcentos(Logado.listProdutos.get(i).getReferencia()).toLowerCase();
            }

            //Verificar categoria
            if (Logado.listProdutos.get(i).getCategoria() != null) {
                categoria = removerAcentos(Logado.listProdutos.get(i).getCategoria()).toLowerCase();
            }

            if (Logado.listProdutos.get(i).getNome() != null) {
                nome = removerAcentos(Logado.listProdutos.get(i).getNome()).toLowerCase();

            }
            if (Logado.listProdutos.get(i).getDescricao() != null) {
                descricao = removerAcentos(Logado.listProdutos.get(i).getDescricao()).toLowerCase();

            }

            // The query is normalized the same way as the fields, so "CALÇA" matches "calça".
            if (nome.contains(removerAcentos(busca).toLowerCase())) {
                listeProdutosFirebase.add(Logado.listProdutos.get(i));
            } else if (categoria.contains(removerAcentos(busca).toLowerCase())) {

                listeProdutosFirebase.add(Logado.listProdutos.get(i));
            } else if (referencia.contains(removerAcentos(busca).toLowerCase())) {

                listeProdutosFirebase.add(Logado.listProdutos.get(i));
            } else if (descricao.contains(removerAcentos(busca).toLowerCase())) {

                listeProdutosFirebase.add(Logado.listProdutos.get(i));
            }

        }
        if (getContext() != null && tipoLayout.equals("Grade")) {

            linearLayoutManager = new GridLayoutManager(getContext(), getTela(),RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManager);
            tipoLayout = "Grade";

            adapterProdutoGrade = new AdapterProdutoGrade(listeProdutosFirebase, getContext());
            chamaClick();

            recycler.setAdapter(adapterProdutoGrade);
            progressBar.setVisibility(View.GONE);
            crvListaVazia.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);


        } else if (tipoLayout.equals("Lista")) {

            if (getContext() != null) {
                linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
                recycler.setLayoutManager(linearLayoutManagerListaProduto);

                tipoLayout = "Lista";

                adapterListaProduto = new AdapterListaProduto(listeProdutosFirebase, getContext());
                chamaClick4();
                recycler.setAdapter(adapterListaProduto);
                progressBar.setVisibility(View.GONE);
                crvListaVazia.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);

            }

        } else if (tipoLayout.equals("Intagram")) {
            if (getContext() != null) {
                linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
                recycler.setLayoutManager(linearLayoutManagerListaProduto);

                tipoLayout = "Intagram";
                clienteHomeAdapter = new AdapterHomeCliente(listeProdutosFirebase, getContext());
                chamaClick5();
                recycler.setAdapter(clienteHomeAdapter);
                progressBar.setVisibility(View.GONE);
                crvListaVazia.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);

            }
        }


    }

    /**
     * NFD splits accented letters into base letter plus combining mark, and the regex then drops
     * every non-ASCII character: "Calça" becomes "Calca". Characters with no ASCII base are
     * removed entirely.
     */
    public static String removerAcentos(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }


    /**
     * Live watch on the fulano flag under PesquisaFulano/Universal.
     */
    private void verificaPesquisa() {

        DatabaseReference buscarPesquisa = FirebaseDatabase.getInstance().getReference("PesquisaFulano");
        buscarPesquisa.child("Universal").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // A missing value counts as false.
                pesquisaJhon = Boolean.TRUE.equals(snapshot.child("fulano").getValue(Boolean.class));

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }


    /**
     * Replaces the product list with the local database's result for busca and shows it in the
     * current layout.
     */
    private void buscaSql(String busca) {

        listeProdutosFirebase = db.buscarProduto(busca);


        if (getContext() != null && tipoLayout.equals("Grade")) {

            linearLayoutManager = new GridLayoutManager(getContext(), getTela(),RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManager);
            tipoLayout = "Grade";

            adapterProdutoGrade = new AdapterProdutoGrade(listeProdutosFirebase, getContext());
            chamaClick();

            recycler.setAdapter(adapterProdutoGrade);
            progressBar.setVisibility(View.GONE);
            crvListaVazia.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);


        } else if (tipoLayout.equals("Lista")) {

            if (getContext() != null) {
                linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
                recycler.setLayoutManager(linearLayoutManagerListaProduto);

                tipoLayout = "Lista";

                adapterListaProduto = new AdapterListaProduto(listeProdutosFirebase, getContext());
                chamaClick4();
                recycler.setAdapter(adapterListaProduto);
                progressBar.setVisibility(View.GONE);
                crvListaVazia.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);

            }

        } else if (tipoLayout.equals("Intagram")) {
            if (getContext() != null) {
                linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
                recycler.setLayoutManager(linearLayoutManagerListaProduto);

                tipoLayout = "Intagram";
                clienteHomeAdapter = new AdapterHomeCliente(listeProdutosFirebase, getContext());
                chamaClick5();
                recycler.setAdapter(clienteHomeAdapter);
                progressBar.setVisibility(View.GONE);
                crvListaVazia.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);

            }
        }


    }

    /**
     * Closes the current cart on the server into folder tipo (VendasEsperaEmpresa or
     * OrcamentoEsperaEmpresa) with surcharge, discount and payment type. On success it may post a
     * stock decrease, clears the customer from the screen, then either opens TelaFinalizarVendas
     * or offers to share the record.
     */
    private void finalizarApi(String tipo, Double acrecismo, Double desconto, String tipoPagamento) {

        JSONArray tamanhosApi = new JSONArray();

        // The size list is built from vendasOb before sending, so the stock decrease matches the
        // cart as it was closed.
        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendasOb.getCarrinhoGrade().values()) {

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
                        tamanhosApi.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        final JSONObject dataBody = new JSONObject();
        try {
            dataBody.put("idEmpresa", idLoja);
            dataBody.put("idCliente", cliente.getId());
            dataBody.put("pasta", tipo);
            dataBody.put("acrescimo", acrecismo);
            dataBody.put("desconto", desconto);
            dataBody.put("pagamento", tipoPagamento);
        } catch (JSONException e) {
            e.printStackTrace();
        }

// Criar uma fila de requisições do Volley
        RequestQueue queue = ApiNpc.fila(getActivity());

// Criar a requisição
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.POST, "https://api.loja.example/api/carrinho/finalizar", dataBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("success") && getContext() != null) {


                                // Stock is lowered here only for sales, and only when it was not
                                // already lowered as items were added
                                // (atualizarEstoqueAoAdicionar).
                                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() == null || !Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {
                                    if (!tipo.equals("OrcamentoEsperaEmpresa")) {
                                        // Must run before cliente is set to null below, since it
                                        // reads cliente's id.
                                        baixarEstoqueApi(tamanhosApi, cliente.getId());
                                    }
                                }
                                statusBtnVendas = true;


                                txtNomeCliente.setText("Sem Cliente");
                                txtValorTotal.setText("R$ 00,00");
                                txtQntdCarrinho.setText("0");
                                // With no customer, the next product tap opens the customer box.
                                cliente = null;
                                txtUltimoProduto.setText("");
                                txtUltimoProduto.setVisibility(View.GONE);
                                Toast.makeText(getContext(), "Pedido realizado com Sucesso!!!", Toast.LENGTH_SHORT).show();
                                if (getContext() != null) {
                                    // Sales with the finalizarVendaMobile permission go to the
                                    // finalize screen; everything else gets the sharing dialog.
                                    if (Logado.usuarios.getObPermicao().isFinalizarVendaMobile() && tipo.equals("VendasEsperaEmpresa")) {


                                        Intent intent = new Intent(getContext(), TelaFinalizarVendas.class);

                                        startActivity(intent);
                                    } else {
                                        // The id returned by the server replaces vendasOb's, so
                                        // sharing points at the closed record.
                                        vendasOb.setId(response.getString("id"));

                                        confirmaCompartilhar(vendasOb, tipo);
                                    }

                                }


                            } else {
                                statusBtnVendas = true;
                                Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            statusBtnVendas = true;
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(error.getMessage());
                        statusBtnVendas = true;
                        if (getContext() != null) {
                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

// Timeout de 60 segundos, sem novas tentativas
        request.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));

// Adicionar a requisição à fila
        queue.add(request);
    }

    /**
     * Posts a list of idP, idC, idT, qnt, nomeTamanho and nomeCor entries to the stock endpoint
     * for the logged user, with somar false. Success is only logged; a refusal or error shows a
     * message.
     */
    private void baixarEstoqueApi(JSONArray tamanhos, String idCliente) {

        final JSONObject dataBody = new JSONObject();
        try {
            dataBody.put("idEmpresa", idLoja);
            dataBody.put("idCliente", idCliente);
            dataBody.put("idUsuario", Logado.usuarios.getId());
            dataBody.put("tamanhos", tamanhos);
            dataBody.put("somar", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

// Criar uma fila de requisições do Volley
        RequestQueue queue = ApiNpc.fila(getActivity());

// Criar a requisição
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.POST, "https://api.loja.example/api/produtos/estoque", dataBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (!response.getBoolean("success") && getContext() != null) {

                                Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();

                            } else {

                                System.out.println("Baixa no estoque ok");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(error.getMessage());
                        if (getContext() != null) {
                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

// Timeout de 60 segundos, sem novas tentativas
        request.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));

// Adicionar a requisição à fila
        queue.add(request);
    }

    /**
     * Adds qnt of the product to the current customer's cart through the adicionarTodos endpoint,
     * with no color or size, then re-enables the dialog. With atualizarEstoqueAoAdicionar it also
     * lowers stock by qnt for every size of every color of p.
     */
    private void addTodosTamanhosApi(Double valor, int qnt, Produtos p, String observacao) {
        ApiNpc.atualizarToken();

        String id = cliente.getId();

        // A customer without id stops here with a message and nothing is sent.
        if (id != null && !id.equals("")) {
            // Criar um JSONObject para a requisição
            final JSONObject dataBody = new JSONObject();
            try {
                dataBody.put("idEmpresa", idLoja);
                dataBody.put("idCliente", cliente.getId());
                dataBody.put("idP", p.getId());
                dataBody.put("idVendedor", vendedor.getId());
                dataBody.put("valor", valor);
                dataBody.put("qnt", qnt);
                dataBody.put("descricao", observacao);
            } catch (JSONException e) {
                e.printStackTrace();
            }

// Criar uma fila de requisições do Volley
            RequestQueue queue = ApiNpc.fila(getActivity());

// Criar a requisição
            JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.POST, "https://api.loja.example/api/carrinho/adicionarTodos", dataBody,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (!response.getBoolean("success") && getContext() != null) {

                                    Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();

                                } else {

                                    if (crvAdicionar != null) {
                                        spnPronto = true;
                                        crvAdicionar.setVisibility(View.VISIBLE);
                                        progressBarAdicionar.setVisibility(View.GONE);
                                    }

                                    //Baixar estoque
                                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {
                                        // One entry per size of every color of p, each with the
                                        // full qnt.
                                        JSONArray tamanhos = new JSONArray();
                                        for (Cor cor : p.getCor().values()) {
                                            for (Tamanho tamanho : cor.getTamanho().values()) {

                                                JSONObject jsonObject = new JSONObject();
                                                try {
                                                    jsonObject.put("idP", p.getId());
                                                    jsonObject.put("idC", cor.getId());
                                                    jsonObject.put("idT", tamanho.getId());
                                                    jsonObject.put("qnt", qnt);
                                                    jsonObject.put("nomeTamanho", tamanho.getNomeTamanho());
                                                    jsonObject.put("nomeCor", cor.getNome());
                                                    tamanhos.put(jsonObject);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }
                                        baixarEstoqueApi(tamanhos, cliente.getId());
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                                Toast.makeText(getContext(), "Erro ao adicionar" + e.getMessage(), Toast.LENGTH_LONG).show();

                                if (crvAdicionar != null) {
                                    spnPronto = true;
                                    crvAdicionar.setVisibility(View.VISIBLE);
                                    progressBarAdicionar.setVisibility(View.GONE);
                                }
                            }
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            System.out.println(error.getMessage());
                            if (getContext() != null) {
                                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                            }

                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + Logado.token);
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };
// Timeout de 60 segundos, sem novas tentativas
            request.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));
// Adicionar a requisição à fila
            queue.add(request);
        } else {
            Toast.makeText(getContext(), "Erro, id do clinete não existe", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Adds qnt of one color and size to the current customer's cart at valor, with the seller's id
     * and an observation. Every response re-enables the add dialog; on success with
     * atualizarEstoqueAoAdicionar it also lowers that size's stock by qnt.
     */
    private void addTamanhosApi(Double valor, int qnt, Produtos p, Cor c, Tamanho t, String observacoes) {
        ApiNpc.atualizarToken();
        String id = cliente.getId();
        if (id != null && !id.equals("")) {
            // Criar um JSONObject para a requisição
            final JSONObject dataBody = new JSONObject();
            try {
                dataBody.put("idEmpresa", idLoja);
                dataBody.put("idCliente", cliente.getId());
                dataBody.put("idP", p.getId());
                dataBody.put("idCor", c.getId());
                dataBody.put("idT", t.getId());
                dataBody.put("idVendedor", vendedor.getId());
                dataBody.put("valor", valor);
                dataBody.put("qnt", qnt);
                dataBody.put("descricao", observacoes);
            } catch (JSONException e) {
                e.printStackTrace();
            }

// Criar uma fila de requisições do Volley
            RequestQueue queue = ApiNpc.fila(getActivity());

// Criar a requisição
            JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.POST, "https://api.loja.example/api/carrinho", dataBody,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                boolean sucesso = response.getBoolean("success");
                                // progressDialog is a shared field, so this closes whichever
                                // progress dialog was shown last, such as the one from
                                // buscarProdutoUnico.
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                if (!sucesso && getContext() != null) {
                                    Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                                    spnPronto = true;
                                    if (crvAdicionar != null) {
                                        crvAdicionar.setVisibility(View.VISIBLE);
                                        progressBarAdicionar.setVisibility(View.GONE);
                                    }
                                } else {
                                    spnPronto = true;
                                    if (crvAdicionar != null) {
                                        crvAdicionar.setVisibility(View.VISIBLE);
                                        progressBarAdicionar.setVisibility(View.GONE);
                                    }

                                    //Baixar estoque
                                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {
                                        // A single-entry list for the size just added.
                                        JSONArray tamanhos = new JSONArray();
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("idP", p.getId());
                                            jsonObject.put("idC", c.getId());
                                            jsonObject.put("idT", t.getId());
                                            jsonObject.put("qnt", qnt);
                                            jsonObject.put("nomeTamanho", t.getNomeTamanho());
                                            jsonObject.put("nomeCor", c.getNome());
                                            tamanhos.put(jsonObject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        baixarEstoqueApi(tamanhos, cliente.getId());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                                Toast.makeText(getContext(), "Erro ao adicionar" + e.getMessage(), Toast.LENGTH_LONG).show();
                                if (crvAdicionar != null) {
                                    spnPronto = true;
                                    crvAdicionar.setVisibility(View.VISIBLE);
                                    progressBarAdicionar.setVisibility(View.GONE);
                                }

                            }
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            System.out.println(error.getMessage());
                            if (getContext() != null) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(getContext(), "Erro ao adicionar", Toast.LENGTH_LONG).show();

                                spnPronto = true;
                                if (crvAdicionar != null) {
                                    crvAdicionar.setVisibility(View.VISIBLE);
                                    progressBarAdicionar.setVisibility(View.GONE);
                                }
                            }


                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + Logado.token);
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };
// Timeout de 60 segundos, sem novas tentativas
            request.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));
// Adicionar a requisição à fila
            queue.add(request);
        } else {
            Toast.makeText(getContext(), "Erro, id do clinete não existe", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Removes one product line, with all its colors and sizes, from the customer's cart on the
     * server. On success with atualizarEstoqueAoAdicionar it sends the line's size quantities to
     * ApiNpc.baixarEstoqueApi labelled "Exclusão Carrinho" with true; without that setting it does
     * so only when naoVenderSemEstoqueOnline is set and Logado.web is true.
     */
    private void removerProdutoCarrinho(String idCliente, String idEmpresa, String idProduto, Context context, ProdutoCarrinhoGrade produtoCarrinhoGrade) {


        // Criar um JSONObject para a requisição
        final JSONObject dataBody = new JSONObject();
        try {
            dataBody.put("idEmpresa", idEmpresa);
            dataBody.put("idCliente", idCliente);
            dataBody.put("idP", idProduto);
        } catch (JSONException e) {
            e.printStackTrace();
        }

// Criar uma fila de requisições do Volley
        RequestQueue queue = ApiNpc.fila(context);

// Criar a requisição
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.POST, "https://api.loja.example/api/carrinho/excluirProdutos", dataBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A refusal with a context shows the message and returns before any
                            // stock call.
                            if (!response.getBoolean("success")) {
                                if (context != null) {
                                    Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();

                                    return;
                                }
                            }

                            //Fazer baixa no estoque.
                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {

                                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {
                                    JSONArray tamanhos = new JSONArray();
                                    for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                                        for (Tamanho t : cor.getTamanho().values()) {
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("idP", produtoCarrinhoGrade.getId());
                                                jsonObject.put("idC", cor.getId());
                                                jsonObject.put("idT", t.getId());
                                                jsonObject.put("qnt", t.getQnt());
                                                jsonObject.put("nomeTamanho", t.getNomeTamanho());
                                                // The color name comes from the size's nomeCor here,
                                                // not from the Cor object as in the add paths.
                                                jsonObject.put("nomeCor", t.getNomeCor());
                                                tamanhos.put(jsonObject);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }

                                    ApiNpc.baixarEstoqueApi(tamanhos, Logado.usuarios.getId(), idEmpresa, context, "Exclusão Carrinho", true, Logado.usuarios.getEmpresas().getId());

                                } else {
                                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline() && Logado.web) {
                                        if (!Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {
                                            JSONArray tamanhos = new JSONArray();
                                            for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                                                for (Tamanho t : cor.getTamanho().values()) {
                                                    JSONObject jsonObject = new JSONObject();
                                                    try {
                                                        jsonObject.put("idP", produtoCarrinhoGrade.getId());
                                                        jsonObject.put("idC", cor.getId());
                                                        jsonObject.put("idT", t.getId());
                                                        jsonObject.put("qnt", t.getQnt());
                                                        jsonObject.put("nomeTamanho", t.getNomeTamanho());
                                                        jsonObject.put("nomeCor", t.getNomeCor());
                                                        tamanhos.put(jsonObject);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }

                                            ApiNpc.baixarEstoqueApi(tamanhos, Logado.usuarios.getId(), idEmpresa, context, "Exclusão Carrinho", true, Logado.usuarios.getEmpresas().getId());
                                        }
                                    }

                                }

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(error.getMessage());
                        if (context != null) {
                            Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();

                        }

                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
// Timeout de 60 segundos, sem novas tentativas
        request.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));
// Adicionar a requisição à fila
        queue.add(request);
    }
}
