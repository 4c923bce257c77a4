/*
 * Runs the sales screen, where a seller picks or registers a client, browses products and builds
 * that client's cart, then closes the cart as a sale or a quote. Products are listed from the
 * local BancoDados search, filtered by text or category, with subcategory products read from
 * Firebase. Cart changes go through HTTP endpoints sent with a bearer token, while a realtime
 * Firebase listener on the client's cart node keeps the header totals and the shared vendasOb in
 * step. The shared fields cliente, vendedor, idLoja and vendasOb tie the flow together. A client
 * must be chosen before products can be added, and the cart must be loaded before it can be
 * closed.
 */
package com.jallano.npcstore.carneiro.fragmentos.carrinho;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_CONTACTS;

import android.annotation.SuppressLint;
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
import com.android.volley.Request;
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
import com.google.firebase.database.Query;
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
 * Every adapter built here registers this fragment as its click listener, so each row click from
 * products, categories, clients, sellers and cart items arrives in onClickListener and is routed
 * by the id of the clicked view.
 */
public class VendasFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    private RecyclerView recycler;
    /**
     * Holds the products currently shown. Each search or category load replaces this reference and
     * hands the same list to a new adapter, so the positions reported by clicks index this list.
     */
    private List<Produtos> listeProdutosFirebase = new ArrayList<>();
    private VendasViewModel vendasViewmodel;
    private List<Categorias> imgListCategoria;
    private List<Carrinho> imgListCarrinho;
    private List<Categorias> imgListSubCategoria = new ArrayList<>();
    private RecyclerView recyclerCategoria;
    private LinearLayoutManager linearLayoutManagerCategoria, linearLayoutManagerCarrinho;
    GridLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManagerListaProduto;
    private ProgressBar progressBar;
    private String idLoja;
    private Clientes cliente;
    private TextView txtNomeCliente, txtValorTotal, txtQntdCarrinho, txtUltimoProduto, txtValorFinal;
    private CardView crvCarrinho, crvAdicionar, crvListaVazia;
    private ProgressBar progressBarAdicionar;
    private AdapterCategoriaVendas adapterCategoria;
    private AdapterSubCategoriaVendas adapterSubCategoria;
    private AdapterProdutoGrade adapterProdutoGrade;
    private AdapterListaProduto adapterListaProduto;
    private AdapterHomeCliente clienteHomeAdapter;
    private AdapterCarrinho adapterCarrinho;
    private AdpterListaCarrinhoGrade adpterListaCarrinhoGrade;
    /**
     * Holds one of "Grade", "Lista" or "Intagram". Every product refresh reads it to pick the
     * layout manager and adapter, and the menu in setarSearch switches it.
     */
    private String tipoLayout = "Grade";
    private AdapterCliente adapterCliente;
    private AdapterListaCarrinhoGradeCompartilhar adapterCompartilharOrcamento;
    private TextView txtTamnhoQnt, txtFechada;
    private FloatingSearchView mSearchView, clientSearchView;
    private AdapterListaVendedores adapterListaVendedores;
    private List<Clientes> imgListClientes;
    /**
     * Counter of client name searches. Each call to chamaListaClientes takes the next value, and a
     * reply carrying an older value is dropped.
     */
    private int buscaClientesAtual;
    private List<Usuarios> imgListVendedores;
    private List<ProdutoCarrinhoGrade> imgListCompartilhar = new ArrayList<>();
    private Dialog dialogListaCarrinho, dialogCliente, dialogSenha, dialogVendedores, dialogAdicionar, dialogVendedoreClientes, dialogInforOrcamento;
    private LinearLayoutManager linearLayoutManagerCliente, linearLayoutManagerListaVendedores;
    private RadioButton rdbAtacado, rdbVarejo, rdbEditar, rdbExtra;
    private Spinner spinnerCor, spinnerTamanho, spinnerPagamento;
    private Button finalizarVenda;
    private TextView txtDescontoFinal, txtQntProdutos;
    private EditText txtEditarValor, txtValorFrete;
    /**
     * Set to true when some cart size is known to lack stock. verificarEstoque sets it
     * asynchronously, and the finalize button resets it and rescans the cart flags.
     */
    private boolean estoque = false;
    private Button btnAdicionarCarrinho;
    private RecyclerView recyclerCliente, recyclerCarrinho, recyclerVendedores;
    private String status;
    /**
     * Read from the "nome" preference. Typed product searches run only when it is non-null.
     */
    private String buscaBancoAlgilia;
    private String ultimaImagen;
    private int qntCarrinho, qntItens, qntTotalCarrinho;
    private double valor, custoA;
    private double custoTotal;
    /**
     * qntatual is the quantity in the add dialog, qntDesconto is the discount percentage step from
     * 0 to 3 in the cart dialog, and qntItensOrcamentos is not read in this file.
     */
    private int qntatual = 1, qntDesconto = 0, qntItensOrcamentos = 0;
    private Cor cor;
    private Tamanho tamanho;
    private String idProduto, idTamanho, idCor, categoria, m_Text;
    ArrayList<String> idCores = new ArrayList<>();
    ArrayList<String> idCategorias = new ArrayList<>();
    ArrayList<String> idTamanhos = new ArrayList<>();
    ArrayList<Integer> listaPorcentagem = new ArrayList<>();
    /**
     * Shared by the color and size spinners. The first selection event sets it to 1 and is
     * otherwise ignored, and nothing here sets it back to 0.
     */
    private int clickSpiner = 0;
    private ConstraintLayout constraintLayout;
    private boolean carrinhoExite = false;
    /**
     * false while the category strip shows top-level categories and true while it shows
     * subcategories. Category clicks read it to decide which list the clicked position refers to.
     */
    private boolean categoriaStatus = false;
    /**
     * Guards the finalize button against double submission. It is set to false just before
     * finalizarApi is called and set back to true when the server's reply is handled.
     */
    private boolean statusBtnVendas = true;
    private ImageView imvVoltarCategoria;
    private boolean salvarCarrinho = false;
    /**
     * Set by the first item-selected event of the payment spinner. It lets non-"Dinheiro" payments
     * pass the finalize check.
     */
    private boolean pagamentoSelecionado = false;
    private ProgressDialog progressDialog;
    private String senhaGerente;
    /**
     * The seller whose id goes with cart additions. It starts as the logged-in user and can be
     * replaced by choosing from the seller list.
     */
    private Usuarios vendedor;
    private String tipoPagamento;
    /**
     * The current cart as a Vendas object. The realtime listener in chamaBuscaCarrinhoGrade and
     * the cart API response both overwrite it, and the discount, surcharge and freight steps
     * mutate it before finalizarApi reads it.
     */
    private Vendas vendasOb;
    public static final int REQUEST_PERMISSION = 1;
    private List<Cor> listCor = new ArrayList<>();
    private List<Tamanho> listTamanho = new ArrayList<>();
    private boolean pesquisaJhon = false;
    /**
     * true only while the color and size spinners are loaded and no add request is pending. Both
     * add buttons do nothing while it is false.
     */
    private boolean spnPronto;
    /**
     * Rows of the cart dialog, sorted newest first. The delete-icon click uses the same position
     * to pick the product to remove.
     */
    List<ProdutoCarrinhoGrade> listCarrinhoGrade = new ArrayList<>();
    BancoDados db;
    private double valorTotal;
    /**
     * This reference and listenerCarrinhoCliente are kept together so that switching clients
     * detaches the previous cart listener before a new one is attached.
     */
    private DatabaseReference refCarrinhoCliente;
    private ValueEventListener listenerCarrinhoCliente;

    /**
     * Inflates the sales layout and creates the local database helper before criarTela runs.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_vendas, container, false);

        // The helper must exist before criarTela, because the startup path through
        // verificaStatusLoja calls buscaSql, which queries db.
        db = new BancoDados(getContext());
        criarTela(view);
        return view;
    }

    /**
     * Binds the views, reads the store id and search flag from preferences, and resolves the
     * seller. It then starts the store status watch, the manager password watch, the search
     * handlers and the back-arrow icon, registers the click handlers, and asks for the contacts
     * permission.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void criarTela(View view) {
        recycler = view.findViewById(R.id.rcvFragmentoVendasGrade);
        recyclerCategoria = view.findViewById(R.id.rcvFragmentoCategoriasVendas);
        txtNomeCliente = view.findViewById(R.id.txtFragmentoVendasNomeCliente);
        txtValorTotal = view.findViewById(R.id.txtFragmentoVendasValorTotal);
        txtQntdCarrinho = view.findViewById(R.id.txtFragmentoVendasQntdProduto);
        txtFechada = view.findViewById(R.id.txtFragmentoVendasFechada);
        txtUltimoProduto = view.findViewById(R.id.txtFragmentoVendasUltomoProdutoAdicionado);
        crvCarrinho = view.findViewById(R.id.crvCardFragmentVendasCarrinhoNovo);
        crvListaVazia = view.findViewById(R.id.crvFragmentVendasCarListaVazia);
        progressBar = view.findViewById(R.id.progressBarFragmentoVendas);
        imvVoltarCategoria = view.findViewById(R.id.imvFragmentoVendasVoltarCategoria);
        mSearchView = view.findViewById(R.id.floating_search_view);
        constraintLayout = view.findViewById(R.id.costFragmenteVendas);
        txtUltimoProduto.setVisibility(View.GONE);
        imgListCarrinho = new ArrayList<>();
        imgListClientes = new ArrayList<>();
        imgListCategoria = new ArrayList<>();
        imgListVendedores = new ArrayList<>();
        // This preferences file supplies "idLoja", "nome" and "id". Every Firebase path and API
        // body below uses idLoja.
        SharedPreferences preferences = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);

        vendasViewmodel = new ViewModelProvider(this).get(VendasViewModel.class);
        idLoja = preferences.getString("idLoja", null);
        buscaBancoAlgilia = preferences.getString("nome", null);
        TelaPrincipal.fragemnto = "Vendas";

        // Both branches run the same four startup calls. The else branch first loads the user
        // record by the saved "id". If that record does not exist, a toast is shown and none of
        // the startup calls run.
        if (Logado.usuarios != null) {
            vendedor = Logado.usuarios;
            verificaStatusLoja();
            chamaSenha();
            setarSearch();
            setarfoto();
        } else {
            DatabaseReference dataUsuario = FirebaseDatabase.getInstance().getReference("Usuarios");
            dataUsuario.child(preferences.getString("id", null)).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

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

        // The cart dialog needs cliente.getId() for its API call, so taps are ignored until a
        // client is chosen.
        crvCarrinho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Restores the top-level categories. It rebuilds the category adapter from
        // imgListCategoria and clears categoriaStatus so the next category tap enters subcategory
        // mode again, then reloads products with the same "a" query used when the store opens.
        imvVoltarCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imvVoltarCategoria.setVisibility(View.GONE);
                categoriaStatus = false;
                if (getContext() != null) {
                    linearLayoutManagerCategoria = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                    recyclerCategoria.setLayoutManager(linearLayoutManagerCategoria);
                    adapterCategoria = new AdapterCategoriaVendas(imgListCategoria, getContext());
                    chamaClickCategoria();
                    recyclerCategoria.setAdapter(adapterCategoria);
                    buscaSql("a");
                }
            }
        });

        // Only WRITE_CONTACTS is requested, and only when neither contacts permission is granted.
        // cadastrarCliente writes device contacts through Contatos.
        if ((ActivityCompat.checkSelfPermission(getContext(), WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(getContext(), READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{WRITE_CONTACTS}, REQUEST_PERMISSION);
        }
    }

    /**
     * The menu items are matched by their exact title text. The three layout titles rebuild the
     * adapter over the current listeProdutosFirebase without a new query, "Vendedor" opens the
     * seller and client dialog, and "QR Code" opens the camera screen for the chosen client's cart
     * folder.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setarSearch() {
        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                if (item.getTitle().equals("Grade")) {
                    // The column count comes from getTela, so the grid width follows the physical
                    // screen size, not the pixel count.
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
                    // TelaCamera receives the client id and the "CarrinhoVendedorGrade" folder
                    // name, which is the same cart node that chamaBuscaCarrinhoGrade listens on.
                    if (cliente != null) {
                        Intent telaCamera = new Intent(getContext(), TelaCamera.class);
                        telaCamera.putExtra("idC", cliente.getId());
                        telaCamera.putExtra("pasta", "CarrinhoVendedorGrade");
                        startActivity(telaCamera);
                    } else if (getContext() != null) {
                        Toast.makeText(getContext(), "Selecione um cliente!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Each text change runs a local database search with accents removed, with no debounce.
        // For example, typing "cafe" runs four searches: "c", "ca", "caf" and "cafe".
        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                if (newQuery != null) {
                    if (buscaBancoAlgilia != null) {
                        buscaSql(removerAcentos(newQuery));
                    }
                }
            }
        });
    }

    /**
     * Firebase string ranges are case-sensitive, so the first letter is upper-cased before
     * querying. For example, "mar" becomes "Mar". An empty query is passed on unchanged, so the
     * range covers every name and the first 15 are returned.
     */
    private void setarSearchClientes() {
        clientSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                if (newQuery != null) {
                    if (newQuery != null && !newQuery.equals("")) {
                        newQuery = newQuery.substring(0, 1).toUpperCase() + newQuery.substring(1);
                    }
                    chamaListaClientes(newQuery);
                }
            }
        });
    }

    /**
     * Sets the back-arrow drawable on the category return button. It is called only after the
     * seller is resolved.
     */
    private void setarfoto() {
        imvVoltarCategoria.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
    }

    // Quantidade de colunas da grade conforme a diagonal da tela em polegadas
    private int getTela() {
        double alturaPolegadas = 0, larguraPolegadas = 0, diagonal = 0;
        int qntColunas = 0;

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        alturaPolegadas = metrics.heightPixels / metrics.ydpi;

        larguraPolegadas = metrics.widthPixels / metrics.xdpi;

        // For example, a 1080x2340 screen at 400 dpi on both axes gives 2.7 by 5.85 inches and a
        // diagonal of about 6.44, which is below 6.5, so the grid gets 3 columns.
        diagonal = Math.sqrt(alturaPolegadas * alturaPolegadas + larguraPolegadas * larguraPolegadas);

        if (diagonal >= 7.5) {
            qntColunas = 5;
        } else if (diagonal >= 6.5) {
            qntColunas = 4;
        } else {
            qntColunas = 3;
        }

        return qntColunas;

    }

    /**
     * Opens the manager password dialog used when a seller chooses to edit a price. A match
     * against senhaGerente reveals txtEditarValor in the add-product dialog, so that dialog must
     * already have been built.
     */
    private void caixaSenha() {
        dialogSenha = new Dialog(getContext());
        dialogSenha.setContentView(R.layout.layout_caixa_senha);
        dialogSenha.setTitle("");
        EditText txtSenha = dialogSenha.findViewById(R.id.txtLayoutCaixaSenha);
        Button btnSenha = dialogSenha.findViewById(R.id.btnLayoutCaixaOk);

        btnSenha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtSenha.getText().toString().isEmpty()) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Digite a senha!!!", Toast.LENGTH_SHORT).show();
                    }
                } else if (txtSenha.getText().toString().equals(senhaGerente)) {
                    txtEditarValor.setVisibility(View.VISIBLE);
                    dialogSenha.dismiss();
                } else if (getContext() != null) {
                    Toast.makeText(getContext(), "Senha incorreta!!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialogSenha.show();
    }

    /**
     * Loads the store's payment types into two parallel lists: names for the spinner and
     * percentages in listaPorcentagem. The spinner listener reads listaPorcentagem.get(position),
     * so both lists must stay in the same order.
     */
    private void chamaSpinnerTipoPagamento() {
        DatabaseReference dataReference = FirebaseDatabase.getInstance().getReference("TiposPagamentos").child(idLoja);
        dataReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<String> arrayList = new ArrayList<>();
                listaPorcentagem.clear();
                // The button shows "Carregando..." and switches to "Finalizar" only when at least
                // one type was read. A store with no payment types keeps the loading label.
                finalizarVenda.setText("Carregando...");
                for (DataSnapshot snap : snapshot.getChildren()) {
                    String tipo = snap.child("tipo").getValue(String.class);
                    listaPorcentagem.add(snap.child("porcentagem").getValue(Integer.class));
                    arrayList.add(tipo);
                }
                if (getContext() == null) {
                    return;
                }
                if (arrayList.size() > 0) {
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, arrayList);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerPagamento.setAdapter(arrayAdapter);
                    finalizarVenda.setText("Finalizar");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Builds the cart dialog and starts two independent loads: payment types and the cart itself
     * from the API. vendasOb is refreshed by the cart response, and the discount, finalize and
     * payment handlers below all act on it.
     */
    @SuppressLint("NotifyDataSetChanged")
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
        RadioButton rdbVenda = dialogListaCarrinho.findViewById(R.id.rdbLayoutListaCarrinhoVenda);
        RadioButton rdbOrcamento = dialogListaCarrinho.findViewById(R.id.rdbLayoutListaCarrinhoVendaOrcamento);
        chamaSpinnerTipoPagamento();
        chamaListaCarrinhoGrade();
        btnMais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The discount step is read back from its text field, which is the single place
                // the current count is kept. The count stays between 0 and 3 and changes only
                // while "Dinheiro" is selected.
                qntDesconto = Integer.parseInt(txtDescontoFinal.getText().toString());
                if (qntDesconto < 3 && spinnerPagamento.getSelectedItem().equals("Dinheiro")) {
                    qntDesconto++;
                    // For example, with a valorTotal of 200 and qntDesconto at 2, getAddDesconto
                    // returns 196, so valorDesconto becomes 4 and the dialog shows 196.
                    vendasOb.setValorDesconto(vendasOb.getValorTotal() - getAddDesconto(qntDesconto, vendasOb.getValorTotal()));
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
                if (qntDesconto > 0 && spinnerPagamento.getSelectedItem().equals("Dinheiro")) {
                    qntDesconto--;
                    // Mirrors the increase step. Going from 1 to 0 makes getAddDesconto return the
                    // full total, so valorDesconto becomes 0.
                    vendasOb.setValorDesconto(vendasOb.getValorTotal() - getAddDesconto(qntDesconto, vendasOb.getValorTotal()));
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
                // Closing is allowed either with "Dinheiro" selected or after any payment
                // selection event has fired.
                if (spinnerPagamento.getSelectedItem().toString().equals("Dinheiro") || pagamentoSelecionado) {

                    // statusBtnVendas stays false while a finalize request is pending, and a
                    // missing vendasOb also blocks. Either way a second tap does nothing.
                    if (statusBtnVendas && vendasOb != null) {
                        // For a quote, when the company config asks for quote information, the
                        // shipping and contact dialog runs first and calls finalizarApi itself.
                        // Otherwise the quote goes straight to the "OrcamentoEsperaEmpresa"
                        // folder.
                        if (rdbOrcamento.isChecked()) {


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
                        } else if (rdbVenda.isChecked()) {
                            // For a sale with vendasSemEstoque enabled, every size flag in the
                            // cart is scanned. Any size whose estoque flag is true blocks the
                            // sale, and otherwise the sale goes to "VendasEsperaEmpresa".
                            estoque = false;
                            if (vendedor.getEmpresas().getConfiguracoesEmpresa() != null) {
                                if (vendedor.getEmpresas().getConfiguracoesEmpresa().isVendasSemEstoque()) {
                                    for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendasOb.getCarrinhoGrade().values()) {
                                        for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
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
                                        // In the blocked case the dialog stays open and
                                        // statusBtnVendas stays true, so the seller can remove
                                        // items and try again.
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
                } else {
                    Toast.makeText(getContext(), "Selecione o tipo de pagamento!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        spinnerPagamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)

            {

                // Each payment change resets the discount to zero and recomputes the surcharge
                // from valorVenda, so a discount never carries over from one payment type to
                // another.
                qntDesconto = 0;
                pagamentoSelecionado = true;
                txtDescontoFinal.setText("0");
                if (vendasOb == null) {
                    return;
                }
                tipoPagamento = spinnerPagamento.getSelectedItem().toString();
                if (listaPorcentagem.size() > 0) {
                    // The stored percentage is the whole multiplier. For example, 103 on a
                    // valorVenda of 250.00 gives 257.50, so the surcharge is 7.50 and the total
                    // shown is 257.50. A stored 100 means no surcharge.
                    vendasOb.setAcrescimo(getAddAcrescimo(listaPorcentagem.get(position), vendasOb.getValorVenda()) - vendasOb.getValorVenda());
                    txtValorFinal.setText(Dinheiro.getDinheiro(vendasOb.getValorVenda() + vendasOb.getAcrescimo()));
                } else {
                    // With no percentages loaded, getAddAcrescimo(100, 0.0) yields zero, so the
                    // total shown equals valorVenda.
                    vendasOb.setAcrescimo(getAddAcrescimo(100, 0.0));
                    txtValorFinal.setText(Dinheiro.getDinheiro(vendasOb.getValorVenda() + vendasOb.getAcrescimo()));
                }
                // Discounts apply only to "Dinheiro", so any other type clears both discount
                // fields on vendasOb.
                if (!tipoPagamento.equals("Dinheiro")) {
                    vendasOb.setValorDesconto(0.0);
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
     * Offers three ways to share a closed sale or quote: a PDF built with the company logo, the
     * web receipt page for the folder and id, or cancel. Both share paths need the id the finalize
     * response stored in vendas.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void confirmaCompartilhar(Vendas vendas, String pasta) {


        AlertDialog.Builder builderConfirmar = new AlertDialog.Builder(getContext());
        builderConfirmar.setTitle("Deseja compartilhar essa venda!!!");
        builderConfirmar.setMessage("Você pode usar um pdf ou abrir no navegador!!");

        builderConfirmar.setPositiveButton("PDF", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage("Gerando Pdf...");
                progressDialog.show();

                // The logo bitmap must load before anything else. The saved record is read only
                // inside onResourceReady, so a logo failure ends with a toast and no PDF.
                Glide.with(getContext())
                        .asBitmap()
                        .load(Logado.usuarios.getEmpresas().getFoto())
                        .into(new CustomTarget<Bitmap>() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The record is read back from pasta/idLoja/id, not taken from
                                // vendasOb, so the PDF reflects what was saved for that folder.
                                FirebaseDatabase.getInstance().getReference(pasta).child(idLoja).child(vendas.getId()).addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot) {
                                        imgListCompartilhar.clear();
                                        Vendas vendas1 = snapshot.getValue(Vendas.class);
                                        listCarrinhoGrade.clear();
                                        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendas1.getCarrinhoGrade().values()) {
                                            for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                                                for (Tamanho tamanho : cor.getTamanho().values()) {
                                                    // Every size's estoque flag is cleared on this
                                                    // fetched copy only, before the items go into the
                                                    // share adapter.
                                                    tamanho.setEstoque(false);
                                                }

                                            }
                                            imgListCompartilhar.add(produtoCarrinhoGrade);
                                        }
                                        if (getActivity() != null) {
                                            progressDialog.dismiss();
                                            adapterCompartilharOrcamento = new AdapterListaCarrinhoGradeCompartilhar(imgListCompartilhar, getActivity());
                                            Compartilhar compartilhar = new Compartilhar();
                                            compartilhar.CompartilharOrcamentoNovo(adapterCompartilharOrcamento, getContext(), vendas1, null, null, resource);

                                            // The shared list is cleared right after
                                            // CompartilharOrcamentoNovo returns, so the adapter
                                            // handed to it is left holding an empty list.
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

        builderConfirmar.setNeutralButton("WEB", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Builds the receipt page address from the folder name and the sale id. If no
                    // app can open it, the exception is swallowed and nothing happens.
                    Uri uri = Uri.parse("https://adm.loja.example/#/cupom/" + pasta + "/" + vendas.getId());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                } catch (Exception ex) {

                }
            }
        });

        builderConfirmar.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = builderConfirmar.create();

        alertDialog.show();
    }

    /**
     * Shows up to 15 clients whose stored name starts with text, ordered by name.
     */
    private void chamaListaClientes(String text) {
        linearLayoutManagerCliente = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerCliente.setLayoutManager(linearLayoutManagerCliente);
        DatabaseReference data = FirebaseDatabase.getInstance().getReference("Clientes");
        // For example, typing "M" then "Ma" takes tokens 1 and 2. If the reply for "M" arrives
        // after the one for "Ma", its token no longer matches and it is discarded.
        final int busca = ++buscaClientesAtual;

        data.child(idLoja).orderByChild("nome").startAt(text).endAt(text + "\uf8ff").limitToFirst(15).addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // only the latest search's reply fills the list
                if (busca != buscaClientesAtual) {
                    return;
                }
                imgListClientes.clear();
                for (DataSnapshot snap : snapshot.getChildren()) {
                    System.out.println(snap.getKey());
                    Clientes clientes = snap.getValue(Clientes.class);
                    imgListClientes.add(clientes);
                }
                if (getActivity() != null) {
                    System.out.println("PAssou");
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
     * A new client is saved only if no record with exactly the same name exists in Clientes and
     * then in ClientesOnline. The comparison is exact and case-sensitive.
     */
    private void verificarCliente(String nome, String fone, String nascimento, String cpf, String email) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("Clientes");
        databaseReference.child(idLoja).orderByChild("nome").equalTo(nome).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Esse cliente já existe", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    verificarClienteOnline(nome, fone, nascimento, cpf, email);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    private void verificarClienteOnline(String nome, String fone, String nascimento, String cpf, String email) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("ClientesOnline");
        // This listener stays attached after its first reply, so a later change among
        // ClientesOnline entries with this name runs the callback again.
        databaseReference.child(idLoja).orderByChild("nome").equalTo(nome).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Esse cliente já existe", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    cadastrarCliente(nome, fone, nascimento, cpf, email);
                }
                for (DataSnapshot snap : snapshot.getChildren()) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Fills a client record with the current date and time, adds a device contact when a phone
     * number is present, and writes it under Clientes/idLoja with a fresh push key. It then
     * selects the client and starts watching that client's cart.
     */
    private void cadastrarCliente(String nome, String fone, String nacimento, String cpf, String email) {
        Clientes clientes = new Clientes();
        clientes.setNome(nome);
        clientes.setFone(fone);
        clientes.setDataNacimento(nacimento);
        clientes.setData(DataHora.getData());
        clientes.setDataLista(DataHora.getDataLista());
        clientes.setHora(DataHora.getHora());
        clientes.setEmail(email);
        clientes.setCpf(cpf);
        if (clientes.getFone() != null && !clientes.getFone().equals("")) {
            Contatos contatos = new Contatos();
            contatos.adicionarContato(getContext(), clientes);
        }
        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        // push().getKey() only generates a unique key on the device. Nothing is stored until the
        // setValue call that follows.
        clientes.setId(firebase.push().getKey());
        // The write is not awaited, and the client becomes current immediately even if the write
        // later fails.
        firebase.child("Clientes").child(idLoja).child(clientes.getId()).setValue(clientes);
        this.cliente = clientes;
        dialogCliente.dismiss();
        txtNomeCliente.setText(clientes.getNome());
        chamaBuscaCarrinhoGrade();
    }

    /**
     * Returns valor minus n percent. For example, n 3 on 150.00 gives 4.50 off and returns 145.50.
     * Callers subtract this from the total to get the discount amount.
     */
    private double getAddDesconto(int n, double valor) {
        double v = 0, a = 0;
        a = (valor * n) / 100.0;
        v = valor - a;
        return v;
    }

    /**
     * Returns n percent of valor rounded to two decimals. For example, n 105 on 40.00 gives 42.00.
     * Callers subtract the base themselves to get the surcharge.
     */
    private double getAddAcrescimo(int n, double valor) {
        double v = 0, a = 0;
        a = (valor * n) / 100.0;
        // US symbols force a dot as the decimal separator, so Double.parseDouble can read the
        // formatted text on devices whose locale uses a comma. The default rounding is
        // DecimalFormat's half-even mode.
        DecimalFormat decimal = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        try {
            a = Double.parseDouble(decimal.format(a));
        } catch (Exception E) {
            System.err.println("Erro ao formatar numero: " + E);
        }
        return a;
    }

    /**
     * Keeps senhaGerente in step with Senhas/idLoja/Gerente through a listener that stays
     * attached. It becomes null when the record has no "senha" child.
     */
    private void chamaSenha() {
        DatabaseReference data = FirebaseDatabase.getInstance().getReference("Senhas");
        data.child(idLoja).child("Gerente").addValueEventListener(new ValueEventListener() {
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
     * Shows the current seller and client. Tapping the client line opens the client dialog, and
     * tapping the seller line opens the seller list, which in turn reopens the client dialog after
     * a choice.
     */
    private void caixaVendedorCliente() {
        dialogVendedoreClientes = new Dialog(getContext());
        dialogVendedoreClientes.setContentView(R.layout.layout_caixa_vendedor_cliente);
        dialogVendedoreClientes.setTitle("");
        TextView txtCliente = dialogVendedoreClientes.findViewById(R.id.txtLayoutClienteCliente);
        TextView txtVendedor = dialogVendedoreClientes.findViewById(R.id.txtLayoutClienteVendedor);
        Button btnOk = dialogVendedoreClientes.findViewById(R.id.btnLayoutClienteOK);

        txtVendedor.setText("Vendedor: " + vendedor.getNome());
        if (cliente != null) {
            txtCliente.setText("Cliente: " + cliente.getNome());
        } else {
            txtCliente.setText("Cliente: Vazio");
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
     * Collects freight and contact details for a quote. City, address, state and phone are
     * required, and the freight value is optional. The details are written into vendasOb and saved
     * to the client's cart node before the quote is sent to finalizarApi.
     */
    private void chamaPagamento() {
        dialogInforOrcamento = new Dialog(getContext());
        dialogInforOrcamento.setContentView(R.layout.layout_caixa_pagamento);
        dialogInforOrcamento.setTitle("");
        Button btnFinalizar = dialogInforOrcamento.findViewById(R.id.btnLayoutPagamentoFinalizar);
        TextView txtEndereco = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoEndereco);
        TextView txtCidade = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoCidade);
        TextView txtEstado = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoEstado);
        TextView txtNome = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoTransportadora);
        TextView txtValor = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoValorFrete);
        EditText txtFone = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoFone);
        EditText txtCpf = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoCpf);
        EditText txtcep = dialogInforOrcamento.findViewById(R.id.txtLayoutPagamentoCep);
        // The phone field starts with the client's stored phone when there is one, and cpf and cep
        // are copied back onto cliente when the button is pressed.
        if (cliente.getFone() != null) {
            txtFone.setText(cliente.getFone());
        } else {
            txtFone.setText("");
        }

        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txtCidade.getText().toString().isEmpty() && !txtEndereco.getText().toString().isEmpty() && !txtEstado.getText().toString().isEmpty() && !txtFone.getText().toString().isEmpty()) {
                    Frete frete = new Frete();
                    frete.setNome(txtNome.getText().toString());
                    // A blank freight value counts as 0.0. Commas become dots first, so "12,50" is
                    // stored as 12.5.
                    if (txtValor.getText().toString().isEmpty()) {
                        frete.setValor(0.0);
                    } else {
                        frete.setValor(Double.parseDouble(txtValor.getText().toString().replace(",", ".")));
                    }

                    frete.setCidade(txtCidade.getText().toString());
                    frete.setEstado(txtEstado.getText().toString());
                    frete.setEndereco(txtEndereco.getText().toString());
                    frete.setFone(txtFone.getText().toString());
                    cliente.setCpf(txtCpf.getText().toString());
                    cliente.setCep(txtcep.getText().toString());
                    vendasOb.setValorFrete(frete.getValor());
                    vendasOb.setClientes(cliente);
                    vendasOb.setFrete(frete);
                    // This is the same node chamaBuscaCarrinhoGrade listens on, so the write also
                    // fires that listener for the current client. finalizarApi runs only after the
                    // write succeeds.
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
     * Routes every adapter click by the id of the clicked view. Positions index the list each
     * adapter was built from: products, clients, categories or subcategories, sellers, or cart
     * rows.
     */
    @Override
    public void onClickListener(View view, int position) {
        if (view.getId() == R.id.crvLayoutProdutoGrade) {
            // A product can be added only once a named client is chosen. Otherwise the client
            // dialog opens instead.
            if (cliente == null || cliente.getNome() == null) {
                abriCaixaCliente();
            } else {
                buscarProdutoUnico(listeProdutosFirebase.get(position).getId());

            }
        } else if (view.getId() == R.id.crvLaoutListaProdutosHomeClienteAdicionar) {
            if (cliente == null || cliente.getNome() == null) {
                abriCaixaCliente();
            } else {
                buscarProdutoUnico(listeProdutosFirebase.get(position).getId());

            }
        } else if (view.getId() == R.id.rcvLayoutListaCliente) {
            // Choosing a client sets it as current, hides the last-added label, moves the cart
            // listener to this client and clears the share list.
            cliente = imgListClientes.get(position);

            txtNomeCliente.setText(cliente.getNome());
            txtUltimoProduto.setVisibility(View.GONE);
            chamaBuscaCarrinhoGrade();
            dialogCliente.dismiss();
            imgListCompartilhar.clear();

        } else if (view.getId() == R.id.crvLayoutCategoriaCard) {

            // The first category tap switches the strip into subcategory mode, loads that
            // category's subcategories into the same recycler, remembers the category name and
            // lists its products from the local database.
            if (!categoriaStatus) {
                categoriaStatus = true;
                imvVoltarCategoria.setVisibility(View.VISIBLE);
                chamaSubCategoria(imgListCategoria.get(position).getId());
                categoria = imgListCategoria.get(position).getCategoria();
                chamaProdutosCategoria(imgListCategoria.get(position).getCategoria());
            } else if (categoriaStatus) {
                // Later taps index imgListSubCategoria. A position beyond its size, for example
                // while subcategories are still loading, shows a toast instead of a query.
                if (imgListSubCategoria.size() > position) {

                    chamaProdutosSubCategoria(imgListSubCategoria.get(position).getSubCategoria(), categoria);
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "SubCategoria não encontrada!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } else if (view.getId() == R.id.crvLayoutListaProdutosCrv) {

            if (cliente != null) {

                buscarProdutoUnico(listeProdutosFirebase.get(position).getId());

            } else {
                abriCaixaCliente();
            }
        } else if (view.getId() == R.id.crvLayoutListaVendedores) {

            // Choosing a seller replaces vendedor for the cart additions that follow, then opens
            // the client dialog so a client can be picked for that seller.
            vendedor = imgListVendedores.get(position);
            dialogVendedores.dismiss();
            abriCaixaCliente();
        } else if (view.getId() == R.id.imvLayoutListaCarrinhoGradeExcluir) {
            // The delete icon uses the client from vendasOb, the company id of the logged-in user
            // and the product at the same position in the newest-first listCarrinhoGrade.
            removerProdutoCarrinho(vendasOb.getClientes().getId(), Logado.usuarios.getEmpresas().getId(), listCarrinhoGrade.get(position).getId(), getContext(), listCarrinhoGrade.get(position));
        }
    }

    /**
     * Reads the full product from ProdutosAgrupados before opening the add dialog, so prices,
     * colors and sizes come from Firebase and not from the local list entry.
     */
    private void buscarProdutoUnico(String id) {
        DatabaseReference produtoData = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja);
        produtoData.child(id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Produtos produtos = snapshot.getValue(Produtos.class);
                caixaAdicionarProdutoCarrinhoGrade(produtos);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Opens the seller list dialog. Its recycler must be bound before chamaListaVendedores sets
     * the layout manager on it.
     */
    private void chamaCaixaListaVendedores() {
        dialogVendedores = new Dialog(getContext());
        dialogVendedores.setContentView(R.layout.layout_caixa_lista_vendedor);
        dialogVendedores.setTitle("");
        recyclerVendedores = dialogVendedores.findViewById(R.id.rcvLayoutCaixaVendedor);

        chamaListaVendedores();

        dialogVendedores.show();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void chamaListaVendedores() {
        linearLayoutManagerListaVendedores = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerVendedores.setLayoutManager(linearLayoutManagerListaVendedores);

        // Lists every user whose nested empresas/id equals the store id.
        Query dataVendedor = FirebaseDatabase.getInstance().getReference("Usuarios").orderByChild("empresas/id").equalTo(idLoja);
        dataVendedor.addListenerForSingleValueEvent(new ValueEventListener() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                imgListVendedores.clear();
                for (DataSnapshot sapshot : snapshot.getChildren()) {
                    Usuarios usuarios = sapshot.getValue(Usuarios.class);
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
     * Each chamaClick method registers this fragment on the adapter just built. It must run after
     * every new adapter is created, or clicks on that adapter reach no handler.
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
     * Shows the same toast for REQUEST_PERMISSION without reading grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Permissãos concedida com sucesso!!!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Watches StatusLoja/idLoja with a listener that stays attached. "Aberto" loads products and
     * categories and hides the closed label, any other value hides the product list and shows it,
     * and a null status does nothing.
     */
    private void verificaStatusLoja() {
        if (idLoja != null) {
            DatabaseReference verificaStatus = FirebaseDatabase.getInstance().getReference("StatusLoja");
            verificaStatus.child(idLoja).addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    status = snapshot.child("status").getValue(String.class);
                    if (getActivity() == null || status == null) {
                        return;
                    }
                    if (status.equals("Aberto")) {

                        // Each time the status turns "Aberto", the default "a" search runs again
                        // and another categories observer is registered.
                        buscaSql("a");
                        buscaCategoria();
                        txtFechada.setVisibility(View.GONE);

                    } else {
                        progressBar.setVisibility(View.GONE);
                        recycler.setVisibility(View.GONE);
                        txtFechada.setVisibility(View.VISIBLE);

                    }

                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            });
        } else {
            Toast.makeText(getContext(), "Erro!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Observes the ViewModel's product list and rebuilds the adapter for the current tipoLayout.
     */
    private void buscaProdutosFirebase() {
        vendasViewmodel.getProdutosFirebase().observe(VendasFragment.this, new Observer<List<Produtos>>() {
            @Override
            public void onChanged(List<Produtos> produtos) {
                if (getContext() == null) {
                    return;
                }
                if (getContext() != null && tipoLayout.equals("Grade")) {
                    linearLayoutManager = new GridLayoutManager(getContext(), getTela(), RecyclerView.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManager);
                    tipoLayout = "Grade";
                    listeProdutosFirebase = produtos;
                    // Only the grid path reverses the list, and it does so in place on the list
                    // delivered by the LiveData.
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
                        listeProdutosFirebase = produtos;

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
                        listeProdutosFirebase = produtos;
                        clienteHomeAdapter = new AdapterHomeCliente(listeProdutosFirebase, getContext());
                        chamaClick5();
                        recycler.setAdapter(clienteHomeAdapter);
                        progressBar.setVisibility(View.GONE);
                        crvListaVazia.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Each emission replaces imgListCategoria and rebuilds the category strip, so later category
     * clicks index the newest list.
     */
    private void buscaCategoria() {
        vendasViewmodel.getCategorias().observe(VendasFragment.this, new Observer<List<Categorias>>() {
            @Override
            public void onChanged(List<Categorias> categorias) {
                if (getContext() != null) {
                    linearLayoutManagerCategoria = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                    recyclerCategoria.setLayoutManager(linearLayoutManagerCategoria);
                    imgListCategoria = categorias;
                    adapterCategoria = new AdapterCategoriaVendas(imgListCategoria, getContext());
                    chamaClickCategoria();
                    recyclerCategoria.setAdapter(adapterCategoria);

                }
            }
        });
    }

    /**
     * Loads the subcategories stored under the category id into the same horizontal recycler that
     * shows categories. Each snapshot key becomes that subcategory's id.
     */
    private void chamaSubCategoria(String id) {
        linearLayoutManagerCategoria = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerCategoria.setLayoutManager(linearLayoutManagerCategoria);
        DatabaseReference subDados = FirebaseDatabase.getInstance().getReference("subcategoria").child(idLoja).child(id);
        subDados.addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                imgListSubCategoria.clear();
                for (DataSnapshot snap : snapshot.getChildren()) {
                    Categorias categorias = snap.getValue(Categorias.class);
                    categorias.setId(snap.getKey());
                    imgListSubCategoria.add(categorias);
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
     * Builds the client dialog, which shows a searchable list of existing clients plus a form to
     * register a new one. Picking from the list goes through onClickListener, and saving goes
     * through verificarCliente.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void abriCaixaCliente() {
        dialogCliente = new Dialog(getContext());
        dialogCliente.setContentView(R.layout.layout_caixa_cadastrar_cliente);
        dialogCliente.setTitle("");
        Button btnSalvar = dialogCliente.findViewById(R.id.btnLayoutCaixaCadastrarClienteSalvar);
        EditText txtNome = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteNome);
        EditText txtFone = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteFone);
        EditText txtNacimento = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteNascimento);
        EditText txtCpf = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteCpf);
        EditText txtEmail = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteEmail);
        recyclerCliente = dialogCliente.findViewById(R.id.rcvLayoutCaixaCadastrarCliente);
        clientSearchView = dialogCliente.findViewById(R.id.floating_search_viewFragmentVendasClientes);

        MaskEditTextChangedListener maskCpf = new MaskEditTextChangedListener("###.###.###-##", txtCpf);
        // The birth date field is masked as ##/##/####, so typing 01021990 shows 01/02/1990.
        txtNacimento.addTextChangedListener(new MaskEditTextChangedListener("##/##/####", txtNacimento));
        setarSearchClientes();
        buscaListaClientesNormal();
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the company requires a phone for sales, both name and phone must be filled.
                // Otherwise only the name is required, and the dialog closes before the duplicate
                // check runs.
                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null
                        && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isTelefoneObrigatorioNaVenda()) {
                    if (!txtNome.getText().toString().isEmpty() && !txtFone.getText().toString().isEmpty()) {
                        verificarCliente(txtNome.getText().toString(), txtFone.getText().toString(), txtNacimento.getText().toString(), txtCpf.getText().toString(), txtEmail.getText().toString());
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
                        dialogCliente.dismiss();
                        verificarCliente(txtNome.getText().toString(), txtFone.getText().toString(), txtNacimento.getText().toString(), txtCpf.getText().toString(), txtEmail.getText().toString());
                    }
                }

            }
        });

        dialogCliente.show();
    }

    private void buscaListaClientesNormal() {
        // Removing earlier observers first keeps repeated openings of the dialog from stacking
        // observers on the fragment.
        vendasViewmodel.getClientes().removeObservers(VendasFragment.this);
        vendasViewmodel.getClientes().observe(VendasFragment.this, new Observer<List<Clientes>>() {
            @Override
            public void onChanged(List<Clientes> clientes) {
                if (getContext() == null) {
                    return;
                }
                linearLayoutManagerCliente = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                recyclerCliente.setLayoutManager(linearLayoutManagerCliente);
                // The list is copied so that a later clear() in chamaListaClientes empties this
                // copy and not the list held by the LiveData.
                imgListClientes = new ArrayList<Clientes>(clientes);
                adapterCliente = new AdapterCliente(imgListClientes, getActivity());
                chamaClick3();
                recyclerCliente.setAdapter(adapterCliente);
            }
        });
    }

    /**
     * Builds the add-to-cart dialog for one product: price options, quantity, color and size
     * spinners, and a note. Both add buttons stay inert until the color and size loads set
     * spnPronto. Each press disables them again until the API reply.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void caixaAdicionarProdutoCarrinhoGrade(Produtos listProdutos) {
        dialogAdicionar = new Dialog(getContext());
        dialogAdicionar.setContentView(R.layout.layout_caixa_adicionar_carrinho);
        dialogAdicionar.setTitle("");
        spinnerCor = dialogAdicionar.findViewById(R.id.spinnerLayoutCaixaAdicionarCarrinhoCor);
        spinnerTamanho = dialogAdicionar.findViewById(R.id.spinnerLayoutCaixaAdicionarCarrinhoTamanho);
        Button btnmais = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoMais);
        Button btnMenos = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoMenos);
        Button btnVoltar = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoOk);
        btnAdicionarCarrinho = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar);
        EditText txtQntd = dialogAdicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoQntd);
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
        rdbAtacado.setText(String.valueOf(Dinheiro.getDinheiro(listProdutos.getValorAtacado())));
        rdbVarejo.setText(String.valueOf(Dinheiro.getDinheiro(listProdutos.getValorVarejo())));
        // The extra price option appears only when the product has a value above zero.
        if (listProdutos.getValorExtra() > 0) {
            rdbExtra.setText(Dinheiro.getDinheiro(listProdutos.getValorExtra()));
            rdbExtra.setVisibility(View.VISIBLE);
        } else {
            rdbExtra.setVisibility(View.GONE);
        }
        spnPronto = false;
        // The token refresh starts when the dialog opens, and the add methods call it again before
        // their requests.
        ApiNpc.atualizarToken();
        chamaSpinnerCorCarrinhoGrade(listProdutos);
        qntatual = 1;

        btnAdicionarTodos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the selected quantity to the cart through addTodosTamanhosApi, whose
                // request carries the product but no color or size id.
                if (spnPronto) {
                    List<Tamanho> tamanhoList = new ArrayList<>();
                    for (Tamanho tamanho : cor.getTamanho().values()) {
                        tamanhoList.add(tamanho);
                    }
                    if (txtQntd.getText().toString().equals("")) {
                        qntatual = 1;
                    } else {
                        qntatual = Integer.parseInt(txtQntd.getText().toString());
                    }
                    spnPronto = false;
                    crvAdicionar.setVisibility(View.GONE);
                    progressBarAdicionar.setVisibility(View.VISIBLE);
                    // The price comes from the checked option. If none is checked it stays 0. A
                    // typed price has commas turned into dots, and a blank one falls back to the
                    // wholesale price.
                    double valor = 0;
                    if (rdbAtacado.isChecked()) {
                        valor = listProdutos.getValorAtacado();
                    } else if (rdbVarejo.isChecked()) {
                        valor = listProdutos.getValorVarejo();
                    } else if (rdbExtra.isChecked()) {
                        valor = listProdutos.getValorExtra();
                    } else if (rdbEditar.isChecked()) {
                        if (!txtEditarValor.getText().toString().isEmpty()) {
                            valor = Double.parseDouble(txtEditarValor.getText().toString().replace(",", "."));
                        } else {
                            valor = listProdutos.getValorAtacado();
                        }
                    }

                    // For a KIT unit, the cost is multiplied by the number of kits and the
                    // quantity is converted to units. For example, 2 kits with qntKit 6 become 12,
                    // and a cost of 30 becomes 60 on the product object.
                    if (listProdutos.getUnidadeMedidas() != null) {
                        if (listProdutos.getUnidadeMedidas().getUnidade() != null) {
                            if (listProdutos.getUnidadeMedidas().getUnidade().equals("KIT")) {
                                listProdutos.setCusto(listProdutos.getCusto() * qntatual);
                                qntatual = qntatual * listProdutos.getQntKit();
                            }
                        }
                    }


                    txtUltimoProduto.setVisibility(View.VISIBLE);

                    // The label names the size held in the tamanho field, which is the one most
                    // recently set by the spinners.
                    txtUltimoProduto.setText(listProdutos.getNome() + " Tamanho: " + tamanho.getNomeTamanho() + " Qnt: " + qntatual);


                    if (!txtObservacao.getText().toString().isEmpty()) {
                        addTodosTamanhosApi(valor, qntatual, listProdutos, txtObservacao.getText().toString());
                        txtObservacao.setText("");
                    } else {
                        addTodosTamanhosApi(valor, qntatual, listProdutos, "");
                    }
                }
            }
        });

        btnAdicionarCarrinho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the selected color and size through addTamanhosApi, with the same price and
                // KIT rules as the add-all button.
                if (spnPronto) {
                    if (txtQntd.getText().toString().equals("")) {
                        qntatual = 1;
                    } else {
                        qntatual = Integer.parseInt(txtQntd.getText().toString());
                    }
                    spnPronto = false;
                    crvAdicionar.setVisibility(View.GONE);
                    progressBarAdicionar.setVisibility(View.VISIBLE);
                    double valor = 0;
                    if (rdbAtacado.isChecked()) {
                        valor = listProdutos.getValorAtacado();
                    } else if (rdbVarejo.isChecked()) {
                        valor = listProdutos.getValorVarejo();
                    } else if (rdbExtra.isChecked()) {
                        valor = listProdutos.getValorExtra();
                    } else if (rdbEditar.isChecked()) {
                        if (!txtEditarValor.getText().toString().isEmpty()) {
                            valor = Double.parseDouble(txtEditarValor.getText().toString().replace(",", "."));
                        } else {
                            valor = listProdutos.getValorAtacado();
                        }
                    }

                    if (listProdutos.getUnidadeMedidas() != null) {
                        if (listProdutos.getUnidadeMedidas().getUnidade() != null) {
                            if (listProdutos.getUnidadeMedidas().getUnidade().equals("KIT")) {
                                listProdutos.setCusto(listProdutos.getCusto() * qntatual);
                                qntatual = qntatual * listProdutos.getQntKit();
                            }
                        }
                    }


                    txtUltimoProduto.setVisibility(View.VISIBLE);

                    txtUltimoProduto.setText(listProdutos.getNome() + " Tamanho: " + tamanho.getNomeTamanho() + " Qnt: " + qntatual);


                    if (!txtObservacao.getText().toString().isEmpty()) {
                        addTamanhosApi(valor, qntatual, listProdutos, cor, tamanho, txtObservacao.getText().toString());
                        txtObservacao.setText("");
                    } else {
                        addTamanhosApi(valor, qntatual, listProdutos, cor, tamanho, "");
                    }
                }
            }
        });

        btnVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAdicionar.dismiss();
                mSearchView.setSearchText("");
            }
        });

        btnmais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank field becomes "1" without changing qntatual. Otherwise the typed value
                // plus one is written back, so 4 becomes 5.
                if (txtQntd.getText().toString().isEmpty()) {
                    txtQntd.setText("1");
                } else {
                    qntatual = Integer.parseInt(txtQntd.getText().toString());
                    qntatual++;
                    txtQntd.setText(String.valueOf(qntatual));
                }

            }
        });

        btnMenos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never drops below 1. A blank field or a value of 1 shows the
                // minimum toast instead.
                if (txtQntd.getText().toString().isEmpty()) {
                    qntatual = 1;
                } else {
                    qntatual = Integer.parseInt(txtQntd.getText().toString());
                }
                if (qntatual > 1 && !txtQntd.getText().toString().isEmpty()) {
                    qntatual--;
                    txtQntd.setText(String.valueOf(qntatual));
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Um item é o minimo!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // A primeira seleção dos spinners é ignorada; as seguintes trocam cor/tamanho
        spinnerCor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // clickSpiner is only ever set to 1 here, so once a first selection has been
                // skipped, every later selection in this or any later dialog reloads sizes for the
                // chosen color.
                if (clickSpiner > 0) {
                    chamaSpinnerTamanhoCarrinhoGrade(listProdutos, listCor.get(position));
                    cor = listCor.get(position);
                } else {
                    clickSpiner = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerTamanho.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a size stores it for the add buttons and shows that size's stock
                // quantity.
                if (clickSpiner > 0) {
                    tamanho = listTamanho.get(position);
                    txtTamnhoQnt.setText("Quantidade: " + listTamanho.get(position).getQnt());
                } else {
                    clickSpiner = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The four price options clear each other by hand in these listeners. For the editable
        // price, the field shows directly when isSenhaEditarPrecos is true, and in every other
        // case, including a missing config, the manager password is asked first.
        rdbEditar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rdbExtra.setChecked(false);
                    rdbEditar.setChecked(false);
                    rdbAtacado.setChecked(false);
                }
            }
        });
        rdbAtacado.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rdbExtra.setChecked(false);
                    rdbEditar.setChecked(false);
                    rdbVarejo.setChecked(false);
                }
            }
        });
        rdbExtra.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rdbAtacado.setChecked(false);
                    rdbEditar.setChecked(false);
                    rdbVarejo.setChecked(false);
                }
            }
        });

        // Tapping the quantity clears it, and the add buttons read a blank field as 1.
        txtQntd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtQntd.setText("");
            }
        });
        dialogAdicionar.show();
    }

    /**
     * Reads the product's colors, keeps those with an id and tags each with the product and
     * current client ids. It then fills the color spinner and loads sizes for the first color. A
     * product with no color node closes the dialog.
     */
    private void chamaSpinnerCorCarrinhoGrade(Produtos listProdutos) {
        ArrayList<String> spinnerCores = new ArrayList<>();
        DatabaseReference corDatabase = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).child(listProdutos.getId()).child("cor");
        corDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                spinnerCores.clear();
                listCor.clear();
                spnPronto = false;
                crvAdicionar.setVisibility(View.GONE);
                progressBarAdicionar.setVisibility(View.VISIBLE);
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    Cor cor = dataSnapshot.getValue(Cor.class);


                    if (cor != null) {
                        if (cor.getId() != null) {
                            cor.setIdProduto(listProdutos.getId());
                            // This reads the current client, so the dialog must not be opened
                            // before one is chosen.
                            cor.setIdCarrinho(VendasFragment.this.cliente.getId());
                            listCor.add(cor);
                            spinnerCores.add(cor.getNome());
                        }

                    }

                }
                if (snapshot.exists()) {
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, spinnerCores);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerCor.setAdapter(arrayAdapter);
                    chamaSpinnerTamanhoCarrinhoGrade(listProdutos, listCor.get(0));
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
     * Loads the sizes of one color, keeping those with a name and tagging each with the client and
     * product ids. It selects the first size, shows its quantity and sets spnPronto, which enables
     * the add buttons. A missing color id or size node closes the dialog instead.
     */
    private void chamaSpinnerTamanhoCarrinhoGrade(Produtos listProdutos, Cor cor) {
        if (cor.getId() != null) {
            ArrayList<String> spinnertamanho = new ArrayList<>();
            DatabaseReference tamanhoDatabase = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).child(listProdutos.getId()).child("cor").child(cor.getId()).child("tamanho");
            tamanhoDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    spinnertamanho.clear();
                    listTamanho.clear();
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        Tamanho tamanho = dataSnapshot.getValue(Tamanho.class);
                        if (tamanho != null) {
                            if (tamanho.getNomeTamanho() != null) {
                                tamanho.setIdCarrinho(VendasFragment.this.cliente.getId());
                                tamanho.setIdProduto(listProdutos.getId());
                                listTamanho.add(tamanho);
                                spinnertamanho.add(dataSnapshot.child("nomeTamanho").getValue(String.class));
                            }

                        }
                    }
                    // With no usable context, or an empty size node, this goes to the else branch
                    // and closes the dialog.
                    if (snapshot.exists() && getContext() != null) {
                        ArrayAdapter<String> tamanhoArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, spinnertamanho);
                        tamanhoArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerTamanho.setAdapter(tamanhoArrayAdapter);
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
     * Fetches the client's cart from the API and rebuilds the dialog rows. It runs when the dialog
     * opens, and again from the realtime listener whenever the cart changes while the dialog is
     * showing, each time with a new progress dialog.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void chamaListaCarrinhoGrade() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Verificando...");
        progressDialog.show();
        linearLayoutManagerCarrinho = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerCarrinho.setLayoutManager(linearLayoutManagerCarrinho);
        // The rows are cleared before the request, so the list stays empty until the reply
        // arrives.
        listCarrinhoGrade.clear();

        JSONObject json = new JSONObject();

        try {
            json.put("idEmpresa", idLoja);
            json.put("idCliente", cliente.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestQueue queue = ApiNpc.fila(getContext());
        String url = "https://us-central1-PROJECT_ID.cloudfunctions.net/api/carrinho/id";
        JsonObjectRequest jobject = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // On success, vendasOb is replaced by the Gson-parsed "data" object and the
                    // total shown comes from its valorVenda. A failed reply closes the cart dialog
                    // and shows the server's message.
                    if (response.getBoolean("success") && getContext() != null) {
                        progressDialog.dismiss();
                        Gson gson = new Gson();
                        vendasOb = gson.fromJson(String.valueOf(response.getJSONObject("data")), Vendas.class);
                        txtValorFinal.setText(Dinheiro.getDinheiro(vendasOb.getValorVenda()));
                        txtQntProdutos.setText(vendasOb.getQnt() + "");
                        listCarrinhoGrade.addAll(vendasOb.getCarrinhoGrade().values());
                        // Ordena pelo timeStamp e inverte: mais recentes primeiro
                        Collections.sort(listCarrinhoGrade, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                ProdutoCarrinhoGrade produtos1 = (ProdutoCarrinhoGrade) o1;
                                ProdutoCarrinhoGrade produtos2 = (ProdutoCarrinhoGrade) o2;
                                if (produtos1.getTimeStamp() > produtos2.getTimeStamp()) {
                                    return 1;
                                } else if (produtos1.getTimeStamp() < produtos2.getTimeStamp()) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                        Collections.reverse(listCarrinhoGrade);
                        adpterListaCarrinhoGrade = new AdpterListaCarrinhoGrade(listCarrinhoGrade, getActivity());
                        chamaClick2();
                        recyclerCarrinho.setAdapter(adpterListaCarrinhoGrade);

                    } else {
                        progressDialog.dismiss();
                        if (dialogListaCarrinho != null) {
                            if (getContext() != null) {
                                dialogListaCarrinho.dismiss();
                            }

                        }
                        Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                if (getContext() == null) {
                    return;
                }
                progressDialog.dismiss();
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            // Every API call in this file sends the token held in Logado.token as a Bearer
            // authorization header, with a JSON content type.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        queue.add(jobject);


    }

    /**
     * Attaches the one cart listener for the current client, detaching the previous client's
     * listener first. Each change rebuilds vendasOb, the share list and the header totals, checks
     * each size's stock, and reloads the open cart dialog.
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    private void chamaBuscaCarrinhoGrade() {
        if (cliente != null) {
            imgListCompartilhar.clear();
            DatabaseReference data = FirebaseDatabase.getInstance().getReference("CarrinhoVendedorGrade");

            if (refCarrinhoCliente != null && listenerCarrinhoCliente != null) {
                refCarrinhoCliente.removeEventListener(listenerCarrinhoCliente);
            }
            refCarrinhoCliente = data.child(idLoja).child(cliente.getId());
            listenerCarrinhoCliente = refCarrinhoCliente.addValueEventListener(new ValueEventListener() {
                @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})

                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    if (snapshot.exists()) {
                        int quantidade = 0;
                        valor = 0;
                        qntCarrinho = 0;
                        qntTotalCarrinho = 0;
                        custoTotal = 0;
                        Vendas vendas = snapshot.getValue(Vendas.class);
                        vendasOb = vendas;
                        if (getContext() != null) {
                            if (cliente != null) {
                                // The snapshot key must equal the current client id. After a sale
                                // clears cliente, the null check above keeps the old listener from
                                // updating the header.
                                if (cliente.getId().equals(snapshot.getKey())) {
                                    qntTotalCarrinho = qntTotalCarrinho + vendas.getQnt();
                                    qntCarrinho = qntCarrinho + vendas.getQnt();
                                    custoTotal = custoTotal + vendas.getCusto();
                                    ultimaImagen = vendas.getImagen();

                                    for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendas.getCarrinhoGrade().values()) {
                                        imgListCompartilhar.add(produtoCarrinhoGrade);
                                        int qnt = 0;
                                        for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                                            for (Tamanho tamanho : cor.getTamanho().values()) {
                                                qnt = qnt + tamanho.getQnt();
                                                quantidade = quantidade + tamanho.getQnt();
                                                // Each size starts an asynchronous stock check, and
                                                // any shortage sets the estoque field.
                                                verificarEstoque(produtoCarrinhoGrade.getId(), cor.getId(), tamanho.getId(), tamanho.getQnt());
                                            }

                                        }
                                        // A product priced 10.00 with sizes holding 2 and 3 units
                                        // adds 5 × 10.00 = 50.00 to valor.
                                        valor = valor + (qnt * produtoCarrinhoGrade.getValor());
                                    }


                                    // While the cart dialog is open, the cart is fetched again
                                    // from the API so its rows and vendasOb follow the change.
                                    if (dialogListaCarrinho != null) {
                                        if (dialogListaCarrinho.isShowing()) {
                                            chamaListaCarrinhoGrade();
                                        }
                                    }
                                    // vendas is the same object as vendasOb, so these setters
                                    // replace the stored totals with the locally summed value and
                                    // quantity.
                                    vendas.setValorVenda(valor);
                                    vendas.setValorTotal(valor);
                                    vendas.setQnt(quantidade);
                                    txtValorTotal.setText(Dinheiro.getDinheiro(valor));
                                    txtQntdCarrinho.setText(String.valueOf(quantidade));
                                    adapterCompartilharOrcamento = new AdapterListaCarrinhoGradeCompartilhar(imgListCompartilhar, getActivity());
                                }

                            }

                        }
                    } else {
                        if (getContext() != null) {
                            txtValorTotal.setText(Dinheiro.getDinheiro(0.0));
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
     * Queries up to 1000 products of a subcategory and keeps those whose category matches
     * categoriaNome. When the company config enables disponibilidadeSiteApp, products marked
     * tirarWeb are skipped.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void chamaProdutosSubCategoria(String id, String categoriaNome) {
        DatabaseReference data = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja);
        Query query = data.orderByChild("subCategoria").equalTo(id).limitToFirst(1000);

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The list is cleared only when the query returns data. With no results, the old
                // list stays in memory while the recycler is hidden behind the empty card.
                if (snapshot.exists()) {
                    crvListaVazia.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                    listeProdutosFirebase.clear();
                } else {
                    recycler.setVisibility(View.GONE);
                    crvListaVazia.setVisibility(View.VISIBLE);
                }
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    Produtos produtos1 = snapshot1.getValue(Produtos.class);
                    if (produtos1.getCategoria().equals(categoriaNome)) {
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isDisponibilidadeSiteApp()) {
                                if (!produtos1.isTirarWeb()) {
                                    listeProdutosFirebase.add(produtos1);
                                }
                            } else {
                                listeProdutosFirebase.add(produtos1);
                            }
                        } else {
                            listeProdutosFirebase.add(produtos1);
                        }
                    }
                }
                if (getActivity() != null && tipoLayout.equals("Grade")) {
                    linearLayoutManager = new GridLayoutManager(getContext(), getTela(), RecyclerView.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManager);
                    tipoLayout = "Grade";
                    adapterProdutoGrade = new AdapterProdutoGrade(listeProdutosFirebase, getContext());
                    chamaClick();
                    recycler.setAdapter(adapterProdutoGrade);
                    progressBar.setVisibility(View.GONE);
                } else if (tipoLayout.equals("Lista")) {
                    if (getActivity() != null) {
                        linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        recycler.setLayoutManager(linearLayoutManagerListaProduto);
                        tipoLayout = "Lista";
                        adapterListaProduto = new AdapterListaProduto(listeProdutosFirebase, getContext());
                        chamaClick4();
                        recycler.setAdapter(adapterListaProduto);
                        progressBar.setVisibility(View.GONE);
                    }
                } else if (tipoLayout.equals("Intagram")) {
                    if (getContext() != null) {
                        linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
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
     * Lists a category's products by running the accent-stripped category name through the same
     * local search used for typed text.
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
            linearLayoutManager = new GridLayoutManager(getContext(), getTela(), RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManager);
            tipoLayout = "Grade";
            adapterProdutoGrade = new AdapterProdutoGrade(listeProdutosFirebase, getContext());
            chamaClick();
            recycler.setAdapter(adapterProdutoGrade);
            progressBar.setVisibility(View.GONE);
        } else if (tipoLayout.equals("Lista")) {
            if (getActivity() != null) {
                linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                recycler.setLayoutManager(linearLayoutManagerListaProduto);
                tipoLayout = "Lista";
                adapterListaProduto = new AdapterListaProduto(listeProdutosFirebase, getContext());
                chamaClick4();
                recycler.setAdapter(adapterListaProduto);
                progressBar.setVisibility(View.GONE);
            }
        } else if (tipoLayout.equals("Intagram")) {
            if (getContext() != null) {
                linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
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
     * Reads the stock of one product, color and size and sets estoque to true when the stock is
     * below the cart quantity or the record is missing. For example, stock 2 against 3 in the cart
     * sets it. This method never sets estoque back to false.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void verificarEstoque(String idProduto, String idCor, String idTamanho, int qnt) {
        if (idProduto != null && idCor != null && idTamanho != null) {
            DatabaseReference tamanhoDatabase = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(Logado.usuarios.getEmpresas().getId()).child(idProduto).child("cor").child(idCor).child("tamanho").child(idTamanho).child("qnt");
            tamanhoDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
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
     * NFD splits accented letters into a base letter plus a combining mark, and the regex then
     * drops every non-ASCII character. For example, "Pão" becomes "Pao". Other non-ASCII
     * characters are removed too.
     */
    public static String removerAcentos(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Replaces the product list with local database results for nome, rebuilds the adapter for the
     * current layout and hides the empty card.
     */
    private void buscaSql(String nome) {
        listeProdutosFirebase = db.buscarProduto(removerAcentos(nome));
        System.out.println("Quantidade: " + listeProdutosFirebase.size());
        if (getContext() != null && tipoLayout.equals("Grade")) {
            linearLayoutManager = new GridLayoutManager(getContext(), getTela(), RecyclerView.VERTICAL, false);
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
                linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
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
                linearLayoutManagerListaProduto = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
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
     * Closes the current cart into the folder pasta with the surcharge, discount and payment type.
     * The per-size item array is not part of this request body. It is built for the stock
     * decrement that may follow success.
     */
    private void finalizarApi(String pasta, Double acrescimo, Double desconto, String pagamento) {

        JSONArray array = new JSONArray();

        for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendasOb.getCarrinhoGrade().values()) {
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

        JSONObject json = new JSONObject();

        try {
            json.put("idEmpresa", idLoja);
            json.put("idCliente", cliente.getId());
            json.put("pasta", pasta);
            json.put("acrescimo", acrescimo);
            json.put("desconto", desconto);
            json.put("pagamento", pagamento);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestQueue queue = ApiNpc.fila(getActivity());
        String url = "https://us-central1-PROJECT_ID.cloudfunctions.net/api/carrinho/finalizar";
        JsonObjectRequest jobject = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("success") && getContext() != null) {
                        // Stock is decremented here only for sales, not quotes, and only when the
                        // company does not already decrement stock at add time, as addTamanhosApi
                        // and addTodosTamanhosApi do when that config is on.
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() == null || !Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {
                            if (!pasta.equals("OrcamentoEsperaEmpresa")) {
                                baixarEstoqueApi(array, cliente.getId());
                            }
                        }
                        // A successful close resets the header and clears cliente, so the next
                        // product tap asks for a client again.
                        statusBtnVendas = true;
                        txtNomeCliente.setText("Sem Cliente");
                        txtValorTotal.setText("R$ 00,00");
                        txtQntdCarrinho.setText("0");
                        cliente = null;
                        txtUltimoProduto.setText("");
                        txtUltimoProduto.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "Pedido realizado com Sucesso!!!", Toast.LENGTH_SHORT).show();
                        if (getContext() != null) {
                            // With the finalizarVendaMobile permission, a sale opens the finalize
                            // screen. Every other case stores the returned id on vendasOb and
                            // offers sharing.
                            if (Logado.usuarios.getObPermicao().isFinalizarVendaMobile() && pasta.equals("VendasEsperaEmpresa")) {
                                Intent intent = new Intent(getContext(), TelaFinalizarVendas.class);
                                startActivity(intent);
                            } else {
                                vendasOb.setId(response.getString("id"));
                                confirmaCompartilhar(vendasOb, pasta);
                            }
                        }

                    } else {
                        statusBtnVendas = true;
                        Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                    statusBtnVendas = true;
                    Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        // Requests time out after 60 seconds. A retry count of -1 with zero backoff means Volley
        // does not resend the request, so a slow server is never asked twice.
        jobject.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));
        queue.add(jobject);
    }


    /**
     * Sends the given size items for the client to the stock endpoint with somar set to false. The
     * cart removal path passes true to ApiNpc's version instead.
     */
    private void baixarEstoqueApi(JSONArray tamanhos, String idCliente) {

        JSONObject json = new JSONObject();

        try {
            json.put("idEmpresa", idLoja);
            json.put("idCliente", idCliente);
            json.put("idUsuario", Logado.usuarios.getId());
            json.put("tamanhos", tamanhos);
            json.put("somar", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestQueue queue = ApiNpc.fila(getActivity());
        String url = "https://us-central1-PROJECT_ID.cloudfunctions.net/api/produtos/estoque";
        JsonObjectRequest jobject = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (!response.getBoolean("success") && getContext() != null) {
                        Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    } else {
                        System.out.println("Baixa no estoque ok");
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                    Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        jobject.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));
        queue.add(jobject);
    }

    /**
     * Asks the API to add the product for the client and seller with the price, quantity and note.
     * On success it re-enables the add buttons and, when the company decrements stock at add time,
     * sends every size of every color of the product with qntatual.
     */
    private void addTodosTamanhosApi(Double valor, int qntatual, Produtos listProdutos, String observacao) {
        ApiNpc.atualizarToken();
        String idCliente = cliente.getId();
        // Without a client id nothing is sent, and spnPronto stays false, so the add buttons
        // remain inert.
        if (idCliente == null || idCliente.equals("")) {
            Toast.makeText(getContext(), "Erro, id do clinete não existe", Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject json = new JSONObject();

        try {
            json.put("idEmpresa", idLoja);
            json.put("idCliente", cliente.getId());
            json.put("idP", listProdutos.getId());
            json.put("idVendedor", vendedor.getId());
            json.put("valor", valor);
            json.put("qnt", qntatual);
            json.put("descricao", observacao);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestQueue queue = ApiNpc.fila(getActivity());
        String url = "https://us-central1-PROJECT_ID.cloudfunctions.net/api/carrinho/adicionarTodos";
        JsonObjectRequest jobject = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (!response.getBoolean("success") && getContext() != null) {
                        Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    } else {
                        spnPronto = true;
                        crvAdicionar.setVisibility(View.VISIBLE);
                        progressBarAdicionar.setVisibility(View.GONE);
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {

                            JSONArray array = new JSONArray();
                            for (Cor cor : listProdutos.getCor().values()) {
                                for (Tamanho tamanho : cor.getTamanho().values()) {
                                    JSONObject item = new JSONObject();
                                    try {
                                        item.put("idP", listProdutos.getId());
                                        item.put("idC", cor.getId());
                                        item.put("idT", tamanho.getId());
                                        item.put("qnt", qntatual);
                                        item.put("nomeTamanho", tamanho.getNomeTamanho());
                                        item.put("nomeCor", cor.getNome());
                                        array.put(item);
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                            baixarEstoqueApi(array, cliente.getId());
                        }
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                    Toast.makeText(getContext(), "Erro ao adicionar" + ex.getMessage(), Toast.LENGTH_LONG).show();
                    spnPronto = true;
                    crvAdicionar.setVisibility(View.VISIBLE);
                    progressBarAdicionar.setVisibility(View.GONE);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        jobject.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));
        queue.add(jobject);

    }

    /**
     * Asks the API to add one color and size of the product for the client and seller. Both a
     * failed reply and a network error re-enable the add buttons, and success also sends a
     * single-size stock decrement when the company decrements at add time.
     */
    private void addTamanhosApi(Double valor, int qntatual, Produtos listProdutos, Cor cor, Tamanho tamanho, String observacao) {
        ApiNpc.atualizarToken();
        String idCliente = cliente.getId();
        if (idCliente == null || idCliente.equals("")) {
            Toast.makeText(getContext(), "Erro, id do clinete não existe", Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject json = new JSONObject();

        try {
            json.put("idEmpresa", idLoja);
            json.put("idCliente", cliente.getId());
            json.put("idP", listProdutos.getId());
            json.put("idCor", cor.getId());
            json.put("idT", tamanho.getId());
            json.put("idVendedor", vendedor.getId());
            json.put("valor", valor);
            json.put("qnt", qntatual);
            json.put("descricao", observacao);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestQueue queue = ApiNpc.fila(getActivity());
        String url = "https://us-central1-PROJECT_ID.cloudfunctions.net/api/carrinho";
        JsonObjectRequest jobject = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (!response.getBoolean("success") && getContext() != null) {
                        Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                        spnPronto = true;
                        crvAdicionar.setVisibility(View.VISIBLE);
                        progressBarAdicionar.setVisibility(View.GONE);
                    } else {
                        spnPronto = true;
                        crvAdicionar.setVisibility(View.VISIBLE);
                        progressBarAdicionar.setVisibility(View.GONE);
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {
                            JSONArray array = new JSONArray();
                            JSONObject item = new JSONObject();

                            try {
                                item.put("idP", listProdutos.getId());
                                item.put("idC", cor.getId());
                                item.put("idT", tamanho.getId());
                                item.put("qnt", qntatual);
                                item.put("nomeTamanho", tamanho.getNomeTamanho());
                                item.put("nomeCor", cor.getNome());
                                array.put(item);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }

                            baixarEstoqueApi(array, cliente.getId());
                        }

                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                    Toast.makeText(getContext(), "Erro ao adicionar" + ex.getMessage(), Toast.LENGTH_LONG).show();
                    spnPronto = true;
                    crvAdicionar.setVisibility(View.VISIBLE);
                    progressBarAdicionar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Erro ao adicionar", Toast.LENGTH_LONG).show();
                    spnPronto = true;
                    crvAdicionar.setVisibility(View.VISIBLE);
                    progressBarAdicionar.setVisibility(View.GONE);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        jobject.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));
        queue.add(jobject);

    }

    /**
     * Asks the API to remove a product from the client's cart. On success it returns that
     * product's sizes to stock through ApiNpc when the company decrements at add time. Otherwise
     * it does so only when naoVenderSemEstoqueOnline is on and Logado.web is true.
     */
    private void removerProdutoCarrinho(String idCliente, String idEmpresa, String id, Context ctx, ProdutoCarrinhoGrade listProdutos) {
        JSONObject json = new JSONObject();

        try {
            json.put("idEmpresa", idEmpresa);
            json.put("idCliente", idCliente);
            json.put("idP", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestQueue queue = ApiNpc.fila(ctx);
        String url = "https://us-central1-PROJECT_ID.cloudfunctions.net/api/carrinho/excluirProdutos";
        JsonObjectRequest jobject = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (!response.getBoolean("success")) {
                        if (ctx != null) {
                            Toast.makeText(ctx, response.getString("message"), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // With no company config, a successful removal sends no stock request. The
                    // dialog rows are not edited here, so they change only if the cart node
                    // listener fires and reloads them.
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {
                            JSONArray array = new JSONArray();
                            for (Cor cor : listProdutos.getCor().values()) {
                                for (Tamanho tamanho : cor.getTamanho().values()) {
                                    JSONObject item = new JSONObject();
                                    try {
                                        item.put("idP", listProdutos.getId());
                                        item.put("idC", cor.getId());
                                        item.put("idT", tamanho.getId());
                                        item.put("qnt", tamanho.getQnt());
                                        item.put("nomeTamanho", tamanho.getNomeTamanho());
                                        item.put("nomeCor", tamanho.getNomeCor());
                                        array.put(item);
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                            ApiNpc.baixarEstoqueApi(array, Logado.usuarios.getId(), idEmpresa, ctx, "Exclusão Carrinho", true, Logado.usuarios.getEmpresas().getId());
                        } else {
                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline() && Logado.web && !Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {
                                JSONArray array = new JSONArray();
                                for (Cor cor : listProdutos.getCor().values()) {
                                    for (Tamanho tamanho : cor.getTamanho().values()) {
                                        JSONObject item = new JSONObject();
                                        try {
                                            item.put("idP", listProdutos.getId());
                                            item.put("idC", cor.getId());
                                            item.put("idT", tamanho.getId());
                                            item.put("qnt", tamanho.getQnt());
                                            item.put("nomeTamanho", tamanho.getNomeTamanho());
                                            item.put("nomeCor", tamanho.getNomeCor());
                                            array.put(item);
                                        } catch (JSONException ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                                ApiNpc.baixarEstoqueApi(array, Logado.usuarios.getId(), idEmpresa, ctx, "Exclusão Carrinho", true, Logado.usuarios.getEmpresas().getId());
                            }
                        }
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                    Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error.getMessage());
                if (ctx != null) {
                    Toast.makeText(ctx, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        jobject.setRetryPolicy(new DefaultRetryPolicy(60000, -1, 0.0F));
        queue.add(jobject);

    }


}
