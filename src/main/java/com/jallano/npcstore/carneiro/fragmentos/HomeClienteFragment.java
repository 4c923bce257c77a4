/*
 * Lists a store's products, lets the seller narrow them by category and subcategory, and adds a
 * chosen item by color and size to a cart, to the order identified by idOrcamento, or to the
 * exchange sale held in EditarVenda.troca. Products shown in the list come from the local
 * BancoDados search, with accents stripped from the search text. Categories, subcategories, full
 * product records, colors, sizes and the manager password are read from Firebase Realtime
 * Database. Tapping a product reloads its record and opens a dialog; the color lookup chains into
 * the size lookup, and only when sizes arrive does spnPronto let either add button act. Adds go to
 * a REST API for one size or for all sizes, optionally followed by a stock deduction, or are
 * merged into the exchange sale in memory when the "troca" argument is true.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterCategoriaVendas;
import com.jallano.npcstore.carneiro.Adapter.AdapterHomeCliente;
import com.jallano.npcstore.carneiro.Adapter.AdapterProdutoGrade;
import com.jallano.npcstore.carneiro.Adapter.AdapterSubCategoriaVendas;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaCamera;
import com.jallano.npcstore.carneiro.dao.BancoDados;
import com.jallano.npcstore.carneiro.entidades.Categorias;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.ApiNpc;
import com.jallano.npcstore.carneiro.util.ConverterProduto;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarVenda;
import com.jallano.npcstore.carneiro.util.Logado;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the shared click interface and registers itself on every adapter it creates, so
 * category cards, subcategory cards, list rows and grid cells all arrive at onClickListener and
 * are told apart by the tapped view's id.
 */
public class HomeClienteFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    /**
     * Shows the category row first and, after a category is tapped, that category's subcategories;
     * both use imgListCategoria as their backing list.
     */
    private RecyclerView recyclerCategoria;
    private ImageView imvVoltarCategoria;

    //banco local
    private BancoDados db;

    //recycle view
    private RecyclerView recycler;
    /**
     * Rebuilt on every grid reload with the column count from getTela, so a layout switch always
     * uses the current screen size.
     */
    GridLayoutManager gradeLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManagerCategoria;
    /**
     * List-mode adapter; a new instance is made on each reload, so chamaClick must run again each
     * time or list taps reach no listener.
     */
    private AdapterHomeCliente recyclerAdapter;
    private AdapterProdutoGrade adapterProdutoGrade;

    /**
     * Category and subcategory adapters share imgListCategoria, which each Firebase load clears
     * and refills before the adapter is replaced.
     */
    private AdapterCategoriaVendas adapterCategoria;
    private AdapterSubCategoriaVendas adapterSubCategoria;

    //botao add
    private Button btnAdicionarCarrinho;

    //botao finalizar venda
    private CardView crvFinalizar;
    private TextView txtQntdCarrinho;
    private Button finalizarVenda;

    //button caixa
    private Spinner spinnerA, spinnerT;
    /**
     * Free price input in the add dialog; it becomes visible only after the edit radio is checked
     * and, when the company requires it, the manager password matches.
     */
    private EditText txtEdit;
    /**
     * The four price tiers in the add dialog; each one's checked listener unchecks the other
     * three, so at most one is checked when an add button reads them.
     */
    private RadioButton rdbAtacado, rdbVarejo, rdbEditar, rdbExtra;


    //dialog inicial
    private CardView crvProduto;
    private TextView txtNomeProduto, txtValorProduto;
    /**
     * progressBar covers the product list during searches and category loads; progressBarAdicionar
     * replaces the dialog form while colors, sizes or an add request are pending.
     */
    private ProgressBar progressBar, progressBarAdicionar;

    private FloatingSearchView mSearchView;

    //orcamento
    private TextView txtOrcamento, txtNomeCliente, txtFechada, txtNomeVendedor, txtValorTotal;
    /**
     * idOrcamento comes from the "id" argument; when it is non-null, adds go to that order's
     * folder and the QR Code menu item opens the camera, otherwise adds go to the seller's own
     * cart.
     */
    private String idOrcamento, idUsuOrcamento, idProduto, status, nomeCliente, nomeVendedor, tipoPagamento, m_Text;
    private double valorTotal, custoTotal, custoA, valorCartao, valor;
    /**
     * idLoja is read from preferences and keys most Firebase paths and the idEmpresa field of
     * every API body, so it must be set before any lookup starts.
     */
    private String buscaBancoAlgilia, idLoja, idUsuario, idCliente;
    /**
     * Form card of the add dialog; it is hidden while progressBarAdicionar shows and shown again
     * whenever a load or request finishes.
     */
    private CardView crvAdicionar;
    /**
     * Parallel to the color spinner's items: spinner position N is listCor.get(N), and the list is
     * refilled on each color load.
     */
    private List<Cor> listCor = new ArrayList<>();
    /**
     * Parallel to the size spinner's items in the same way; only sizes with a nomeTamanho are
     * kept, so the positions stay aligned.
     */
    private List<Tamanho> listTamanho = new ArrayList<>();
    /**
     * Holds either "Lista" or "Grade"; every reload reads it to choose the adapter, so the chosen
     * layout survives searches and category changes.
     */
    private String tipoLayout = "Lista";

    private Spinner spinnerPagamento;

    /**
     * Name of the tapped top-level category, kept so subcategory products can be filtered to that
     * category.
     */
    private String categoria, empresaTipoVendas;
    /**
     * False while the row shows categories, true while it shows subcategories; it decides whether
     * a card tap drills down or loads products.
     */
    private boolean categoriaStatus = false;

    //boolean se ja existe um carrinho criado
    private boolean carrinhoExite = false;

    private int qntTotalCarrinho, qntCarrinho;
    /**
     * Firebase keys of the categories, in the same order as imgListCategoria, used as the path
     * child when subcategories are loaded.
     */
    ArrayList<String> idCategorias = new ArrayList<>();

    /**
     * Starts at 0 and is set to 1 by the first selection callback from either spinner; that first
     * callback is skipped and later ones update cor or tamanho. It is a field and is not reset
     * when a new dialog opens.
     */
    private int clickSpiner = 0;

    //lista de objetos
    private List<Produtos> imgList;
    /**
     * Reused for categories and then for subcategories; each Firebase load clears it before
     * refilling it.
     */
    private List<Categorias> imgListCategoria;

    //objeto venda
    private Vendas orcamento;

    private Bundle bundle;
    /**
     * dialogAdicionar is also dismissed by the size loader when the chosen color has no sizes, so
     * it must be assigned before chamaSpinnerCor runs.
     */
    private Dialog dialogAdicionar, dialogSenha;


    //valor total itens
    private int qntatual = 1;
    private int qntDesconto = 0;
    private int qntItens;

    //variavel de controle
    private boolean salvarCarrinho = false;

    //caixa senha spinner
    private String senhaGerente;
    /**
     * Gate for both add buttons: taps are ignored while it is false. It is cleared when the dialog
     * opens and when an add starts, and set true when sizes finish loading or an add request
     * completes.
     */
    private boolean spnPronto;

    //Alert Dialog
    private AlertDialog alertDialog1;

    //variavel de troca
    private boolean troca = false;

    //ultima imagen
    private String ultimaImagen;

    //cor
    private Cor cor;

    //tamanho
    private Tamanho tamanho;

    /**
     * Mirrors the boolean "fulano" child under PesquisaFulano/Universal; it stays false when that
     * child is missing or not true.
     */
    private boolean pesquisaJhon = false;


    /**
     * Binds the views, reads the login data and the fragment arguments, then starts the Firebase
     * listeners and the first local product list. getArguments() is dereferenced directly, so the
     * fragment must be created with arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_cliente, container, false);
        recycler = view.findViewById(R.id.rcvFragmentHomeCliente);
        recyclerCategoria = view.findViewById(R.id.rcvFragmentHomeClienteCategorias);
        imvVoltarCategoria = view.findViewById(R.id.imvFragmentHomeClienteValtarCategoria);
        mSearchView = view.findViewById(R.id.floating_search_viewFragmentCliente);
        progressBar = view.findViewById(R.id.prgHomeClienteCarrega);

        //inicio das variaveis
        imgList = new ArrayList<>();
        imgListCategoria = new ArrayList<>();

        ApiNpc.atualizarToken();

        //dados do preferences
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                "INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE
        );
        // These preference values must be present: idLoja is used as a Firebase child key by
        // chamaCategoria and chamaSenha during this method.
        idUsuario = sharedPreferences.getString("id", null);
        idLoja = sharedPreferences.getString("idLoja", null);
        buscaBancoAlgilia = sharedPreferences.getString("nome", null);


        //Recebe o id do usuario orcamento
        bundle = new Bundle();
        // The new Bundle above is replaced by the fragment arguments; missing "id" or "idU" keys
        // leave the fields null, and a missing "troca" key reads as false.
        bundle = this.getArguments();
        idOrcamento = bundle.getString("id");
        idUsuOrcamento = bundle.getString("idU");
        troca = bundle.getBoolean("troca");
        System.out.println("idO: " + idOrcamento + " idU: " + idUsuOrcamento);


        //iniciando banco
        db = new BancoDados(getContext());

        //verifica o tipo de pesquisa
        verificaPesquisa();

        //chama search
        setarSearch();

        //busca no sqlite
        buscaSqlite("");

        //chama categoria
        chamaCategoria();

        //Verificando se existe uma senha de gerente
        chamaSenha();

        // Back arrow shown in subcategory mode: hides itself, returns the row to categories and
        // reloads the unfiltered local product list.
        imvVoltarCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imvVoltarCategoria.setVisibility(View.GONE);
                // Reset before the reload so the next category tap drills down again instead of
                // loading subcategory products.
                categoriaStatus = false;
                chamaCategoria();
                buscaSqlite("");
            }
        });

        return view;
    }

    /**
     * Picks the grid's column count from the physical screen diagonal: 4 at 6.5 inches or more,
     * otherwise 3. Example: 1080x2340 pixels at 400 dpi on both axes gives 2.7 by 5.85 inches, a
     * diagonal near 6.44, so 3 columns.
     */
    private int getTela() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Each axis is divided by its own dpi, since xdpi and ydpi may differ, to turn pixels into
        // physical inches.
        float yInches = metrics.heightPixels / metrics.ydpi;
        float xInches = metrics.widthPixels / metrics.xdpi;

        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);
        if (diagonalInches >= 6.5) {
            return 4;
            // 6.5inch device or bigger
        } else {
            return 3;
            // smaller device
        }

    }

    /**
     * Wires the search bar's overflow items, matched by their titles, and its text listener; every
     * text change reruns the local search.
     */
    private void setarSearch() {

        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                // The grid switch reuses the current imgList, so the same results are shown in the
                // new layout without querying again.
                if (item.getTitle().equals("Grade")) {
                    gradeLayoutManager = new GridLayoutManager(getContext(), getTela(), RecyclerView.VERTICAL, false);
                    recycler.setLayoutManager(gradeLayoutManager);
                    // The new adapter is only built while the fragment has an activity, because it
                    // needs a context to inflate its items.
                    if (getActivity() != null) {
                        tipoLayout = "Grade";
                        adapterProdutoGrade = new AdapterProdutoGrade(imgList, getContext());
                        chamaClickGrade();
                        recycler.setAdapter(adapterProdutoGrade);
                        progressBar.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                } else if (item.getTitle().equals("Lista")) {
                    linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManager);
                    if (getActivity() != null) {
                        tipoLayout = "Lista";
                        recyclerAdapter = new AdapterHomeCliente(imgList, getContext());
                        chamaClick();
                        recycler.setAdapter(recyclerAdapter);
                        progressBar.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    }
                }else if (item.getTitle().equals("QR Code")){
                    // QR Code needs an order; the camera screen receives the order id as "idC"
                    // together with the "OrcamentoEsperaEmpresa" folder name.
                    if (idOrcamento != null){

                        Intent intent = new Intent(getContext(), TelaCamera.class);
                        intent.putExtra("idC", idOrcamento);
                        intent.putExtra("pasta", "OrcamentoEsperaEmpresa");
                        startActivity(intent);

                    }else{
                        if (getContext() != null){
                            Toast.makeText(getContext() ,"Selecione um cliente!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });


        //Função onQueryChangeListener para Pesquisa de produtos
        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {

                // Accents are stripped before the local query, so typing "açaí" searches for
                // "acai"; the progress bar shown here is hidden again by buscaSqlite before it
                // returns.
                if (newQuery != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);

                    buscaSqlite(removerAcentos(newQuery));

                }
            }
        });


    }

    private void chamaCategoria() {

        linearLayoutManagerCategoria = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerCategoria.setLayoutManager(linearLayoutManagerCategoria);

        FirebaseDatabase.getInstance().getReference()
                .child("Categorias").child(idLoja)
                .orderByChild("categoria")
                .startAt("")
                .endAt("" + "\uf8ff")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        // Both lists are cleared together and filled in the same loop, so
                        // idCategorias.get(i) is always the key of imgListCategoria.get(i).
                        imgListCategoria.clear();
                        idCategorias.clear();
                        for (DataSnapshot ds : snapshot.getChildren()) {

                            Categorias produtos = ds.getValue(Categorias.class);
                            imgListCategoria.add(produtos);
                            idCategorias.add(ds.getKey());
                        }
                        // The callback can arrive after the fragment has left its activity; the
                        // adapter is only attached while an activity exists.
                        if (getActivity() != null) {
                            adapterCategoria = new AdapterCategoriaVendas(imgListCategoria, getContext());
                            chamaClickCategoria();
                            recyclerCategoria.setAdapter(adapterCategoria);
                        }
                    }

                    // A read error is ignored and the row keeps whatever it showed before.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Replaces the row with the subcategories stored under subcategoria/<store>/<category key>;
     * idCategorias is left untouched and still holds the category keys.
     */
    private void chamaSubCategoria(String categoria) {
        linearLayoutManagerCategoria = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerCategoria.setLayoutManager(linearLayoutManagerCategoria);


        FirebaseDatabase.getInstance().getReference()
                .child("subcategoria").child(idLoja).child(categoria)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        // The same list the category adapter used is cleared and refilled, and a
                        // new subcategory adapter is attached, so the row shows only
                        // subcategories.
                        imgListCategoria.clear();
                        for (DataSnapshot ds : snapshot.getChildren()) {

                            Categorias produtos = ds.getValue(Categorias.class);
                            imgListCategoria.add(produtos);
                        }
                        if (getActivity() != null) {
                            adapterSubCategoria = new AdapterSubCategoriaVendas(imgListCategoria, getContext());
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
     * Fetches at most 50 grouped products whose subCategoria equals the tapped one, then keeps
     * only those whose categoria equals cad. The limit applies before that filter, so fewer than
     * 50 may be shown even if more products exist in the category.
     */
    private void chamaProdutosSubCategoria(String subCategoria, String cad) {
        FirebaseDatabase.getInstance().getReference().child("ProdutosAgrupados").child(idLoja)
                .orderByChild("subCategoria").equalTo(subCategoria)
                .limitToFirst(50)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Clears the list the current product adapter holds; a new adapter is
                        // created below, and the progress bar is hidden before the results are
                        // shown.
                        imgList.clear();
                        progressBar.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                        for (DataSnapshot ds : snapshot.getChildren()) {

                            Produtos produtos = ds.getValue(Produtos.class);
                            // Filters out products of other categories that share the same
                            // subcategory name, since the query matches on the subcategory alone.
                            if (produtos.getCategoria().equals(cad)) {

                                imgList.add(produtos);

                            }
                        }

                        // Same layout choice as buscaSqlite: a grid when tipoLayout is "Grade" and
                        // a context exists, otherwise a vertical list.
                        if (getContext() != null && tipoLayout.equals("Grade")) {

                            gradeLayoutManager = new GridLayoutManager(getContext(), getTela(), RecyclerView.VERTICAL, false);
                            recycler.setLayoutManager(gradeLayoutManager);
                            adapterProdutoGrade = new AdapterProdutoGrade(imgList, getContext());
                            chamaClickGrade();
                            recycler.setAdapter(adapterProdutoGrade);
                        } else {
                            recyclerAdapter = new AdapterHomeCliente(imgList, getContext());
                            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                            recycler.setLayoutManager(linearLayoutManager);
                            chamaClick();
                            recycler.setAdapter(recyclerAdapter);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }


    /**
     * Builds and shows the add dialog for one product. spnPronto is cleared and chamaSpinnerCor
     * starts the color lookup, which chains into the size lookup; the add buttons act only once
     * sizes have arrived. One button adds the selected color and size, the other every size stored
     * on the product record; in exchange mode both merge the selected color and size into the
     * in-memory sale.
     */
    private void chamaCaixaAdicionarCarrinho(String idProduto, double atacado, double varejo, Produtos produto) {


        dialogAdicionar = new Dialog(getContext());
        dialogAdicionar.setContentView(R.layout.layout_caixa_adicionar_carrinho);
        dialogAdicionar.setTitle("");

        //Spinners
        spinnerA = dialogAdicionar.findViewById(R.id.spinnerLayoutCaixaAdicionarCarrinhoCor);
        spinnerT = dialogAdicionar.findViewById(R.id.spinnerLayoutCaixaAdicionarCarrinhoTamanho);

        //Button Mais Menos OK Adicionar
        Button btnAd = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoMais);
        Button btnMe = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoMenos);
        Button btnOk = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoOk);
        btnAdicionarCarrinho = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar);

        //EditTect
        EditText txtAdQntd = dialogAdicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoQntd);

        //Radio button
        rdbAtacado = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoAtacado);
        rdbVarejo = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoVarejo);
        rdbEditar = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoEditar);
        rdbExtra = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoExtra);
        txtEdit = dialogAdicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoValor);

        progressBarAdicionar = dialogAdicionar.findViewById(R.id.prgLayoutCaixaAdicionarCarrinhoProgress);
        crvAdicionar = dialogAdicionar.findViewById(R.id.crvLayoutCaixaAdicionarCarrinhoCard);
        //Button adicionar todos
        Button btnAdicionarTodos = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionarTodos);


        // The extra-price radio appears only when the product's extra value is positive; zero or a
        // negative value hides it.
        if (produto.getValorExtra() > 0) {
            rdbExtra.setText(Dinheiro.getDinheiro(produto.getValorExtra()));
            rdbExtra.setVisibility(View.VISIBLE);
        } else {
            rdbExtra.setVisibility(View.GONE);
        }
        // Without an order only the wholesale and extra tiers remain visible; the varejo and edit
        // radios are hidden.
        if (idOrcamento == null) {
            rdbEditar.setVisibility(View.GONE);
            rdbVarejo.setVisibility(View.GONE);
        }
        // Both tiers are shown formatted as money; the raw atacado and varejo values are what the
        // add handlers send.
        rdbAtacado.setText(String.valueOf(Dinheiro.getDinheiro(atacado)));
        rdbVarejo.setText(String.valueOf(Dinheiro.getDinheiro(varejo)));

        // Cleared before the color lookup so neither add button acts until chamaSpinnerTamanho
        // sets it true.
        spnPronto = false;

        //sprinner de cor
        chamaSpinnerCor(idProduto);

        //quantidade inicial
        qntatual = 1;

        // Add-all button: sends the whole product, every color and size, through
        // addTodosTamanhosApi; in exchange mode it merges only the selected color and size, like
        // the single add.
        btnAdicionarTodos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spnPronto) {
                    // An empty field, as a tap on it leaves it, counts as 1.
                    qntatual = txtAdQntd.getText().toString().isEmpty() ? 1 : Integer.parseInt(txtAdQntd.getText().toString());
                    // Cleared before any asynchronous work so a second tap during the request is
                    // ignored; the response and error handlers set it true again.
                    spnPronto = false;
                    crvAdicionar.setVisibility(View.GONE);
                    progressBarAdicionar.setVisibility(View.VISIBLE);
                    // Price follows the order of the checks: atacado, varejo, extra, then edit,
                    // and stays 0 if no radio is checked. In edit mode a comma counts as the
                    // decimal point, so "12,50" becomes 12.5, and an empty field falls back to the
                    // wholesale price.
                    double valor = 0;

                    if (rdbAtacado.isChecked()) {

                        valor = atacado;

                    } else if (rdbVarejo.isChecked()) {
                        valor = varejo;

                    } else if (rdbExtra.isChecked()) {
                        valor = produto.getValorExtra();

                    } else if (rdbEditar.isChecked()) {
                        if (!txtEdit.getText().toString().isEmpty()) {
                            valor = Double.parseDouble(txtEdit.getText().toString().replace(",", "."));
                        } else {
                            valor = atacado;

                        }

                    }

                    // The cart owner is built from the logged-in user, so the seller's id serves
                    // as both the client id sent to the API and the id of the seller's own cart.
                    Clientes clientes = new Clientes();
                    clientes.setNome(Logado.usuarios.getNome());
                    clientes.setId(Logado.usuarios.getId());
                    clientes.setEmpresas(Logado.usuarios.getEmpresas());
                    clientes.setFone(Logado.usuarios.getFoto());

                    // KIT products are converted from kits to units. Example: 3 kits with qntKit 6
                    // and cost 10 set cost 30 on the product object and send qnt 18.
                    if (produto.getUnidadeMedidas() != null) {
                        if (produto.getUnidadeMedidas().getUnidade() != null) {
                            if (produto.getUnidadeMedidas().getUnidade().equals("KIT")) {

                                produto.setCusto(produto.getCusto() * qntatual);
                                qntatual = qntatual * produto.getQntKit();

                            }
                        }
                    }

                    // Exchange mode only changes the in-memory sale in EditarVenda.troca; no
                    // request is sent and no stock deduction is made.
                    if (troca) {

                        cor.setIdCarrinho(clientes.getId());
                        produto.setIdCarrinho(clientes.getId());

                        cor.setIdProduto(produto.getId());

                        tamanho.setIdCarrinho(clientes.getId());
                        tamanho.setIdProduto(produto.getId());

                        // The ProdutoCarrinhoGrade built from the product, price and quantity is
                        // what salvarTamanhoTroca stores as the product's line in the sale.
                        salvarTamanhoTroca(ConverterProduto.produtos(produto, valor, qntatual), clientes, tamanho, cor, qntatual, Logado.usuarios, valor);

                    } else {
                        // With an order id the item goes into that order's folder; the client id
                        // sent is still the logged-in user's id.
                        if (idOrcamento != null) {

                            // Order folder format: OrcamentoEsperaEmpresa/<company id>/<order id>;
                            // the API receives it as "pasta".
                            String pasta = "OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() + "/"
                                    + idOrcamento;

                            cor.setIdCarrinho(idOrcamento);
                            produto.setIdCarrinho(idOrcamento);

                            tamanho.setIdCarrinho(idOrcamento);
                            tamanho.setIdProduto(produto.getId());
                            addTodosTamanhosApi(valor, qntatual, produto, clientes.getId(), pasta);

                        } else {

                            cor.setIdCarrinho(clientes.getId());
                            produto.setIdCarrinho(clientes.getId());

                            cor.setIdProduto(produto.getId());

                            tamanho.setIdCarrinho(clientes.getId());
                            tamanho.setIdProduto(produto.getId());

                            // The seller's own cart is at CarrinhoVendedorGrade/<company
                            // id>/<seller id>.
                            String pasta = "CarrinhoVendedorGrade/" + Logado.usuarios.getEmpresas().getId() + "/"
                                    + clientes.getId();
                            addTodosTamanhosApi(valor, qntatual, produto, clientes.getId(), pasta);

                        }
                    }
                }
            }
        });

        // Single add: same price and kit handling as the add-all button, but sends only the cor
        // and tamanho currently selected in the spinners through addTamanhosApi.
        btnAdicionarCarrinho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spnPronto) {
                    // An empty field, as a tap on it leaves it, counts as 1.
                    qntatual = txtAdQntd.getText().toString().isEmpty() ? 1 : Integer.parseInt(txtAdQntd.getText().toString());
                    // Cleared here and set true again by the response or error handler, or by
                    // salvarTamanhoTroca in exchange mode.
                    spnPronto = false;
                    crvAdicionar.setVisibility(View.GONE);
                    progressBarAdicionar.setVisibility(View.VISIBLE);
                    // A local value shadowing the valor field; only this local value is sent with
                    // the item.
                    double valor = 0;

                    if (rdbAtacado.isChecked()) {

                        valor = atacado;

                    } else if (rdbVarejo.isChecked()) {
                        valor = varejo;

                    } else if (rdbExtra.isChecked()) {
                        valor = produto.getValorExtra();

                    } else if (rdbEditar.isChecked()) {
                        if (!txtEdit.getText().toString().isEmpty()) {
                            // A comma typed as the decimal separator is turned into a point before
                            // parsing, so "9,90" is read as 9.9.
                            valor = Double.parseDouble(txtEdit.getText().toString().replace(",", "."));
                        } else {
                            valor = atacado;

                        }

                    }

                    Clientes clientes = new Clientes();
                    clientes.setNome(Logado.usuarios.getNome());
                    clientes.setId(Logado.usuarios.getId());
                    clientes.setEmpresas(Logado.usuarios.getEmpresas());
                    clientes.setFone(Logado.usuarios.getFoto());

                    // The kit conversion runs before the exchange and API branches, so both
                    // receive quantities in units and the product carries the cost for the whole
                    // amount of kits.
                    if (produto.getUnidadeMedidas() != null) {
                        if (produto.getUnidadeMedidas().getUnidade() != null) {
                            if (produto.getUnidadeMedidas().getUnidade().equals("KIT")) {

                                produto.setCusto(produto.getCusto() * qntatual);
                                qntatual = qntatual * produto.getQntKit();

                            }
                        }
                    }

                    if (troca) {

                        cor.setIdCarrinho(clientes.getId());
                        produto.setIdCarrinho(clientes.getId());

                        cor.setIdProduto(produto.getId());

                        tamanho.setIdCarrinho(clientes.getId());
                        tamanho.setIdProduto(produto.getId());

                        // cor and tamanho here are the spinner selections, set by the loaders or
                        // by the spinner listeners before spnPronto allowed this handler to run.
                        salvarTamanhoTroca(ConverterProduto.produtos(produto, valor, qntatual), clientes, tamanho, cor, qntatual, Logado.usuarios, valor);

                    } else {
                        if (idOrcamento != null) {

                            String pasta = "OrcamentoEsperaEmpresa/" + Logado.usuarios.getEmpresas().getId() + "/"
                                    + idOrcamento;

                            cor.setIdCarrinho(idOrcamento);
                            produto.setIdCarrinho(idOrcamento);
                            tamanho.setIdCarrinho(idOrcamento);
                            tamanho.setIdProduto(produto.getId());
                            // The selected color and size ids are sent as idCor and idT, with the
                            // quantity already in units.
                            addTamanhosApi(valor, qntatual, produto, cor, tamanho, clientes.getId(), pasta);

                        } else {

                            cor.setIdCarrinho(clientes.getId());
                            produto.setIdCarrinho(clientes.getId());

                            cor.setIdProduto(produto.getId());

                            tamanho.setIdCarrinho(clientes.getId());
                            tamanho.setIdProduto(produto.getId());
                            String pasta = "CarrinhoVendedorGrade/" + Logado.usuarios.getEmpresas().getId() + "/"
                                    + clientes.getId();
                            addTamanhosApi(valor, qntatual, produto, cor, tamanho, clientes.getId(), pasta);

                        }
                    }
                }
            }
        });


        // Only closes the dialog; a request already in flight still completes and updates the
        // dialog's views.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAdicionar.dismiss();
            }
        });

        // Adds one to the typed quantity; an empty field is set to 1 instead, not incremented.
        btnAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txtAdQntd.getText().toString().isEmpty()) {
                    qntatual = Integer.parseInt(txtAdQntd.getText().toString());
                    qntatual += 1;
                    txtAdQntd.setText(String.valueOf(qntatual));
                } else {
                    txtAdQntd.setText("1");
                }
            }
        });

        // The quantity never drops below 1 through this button: at 1 a toast is shown instead. An
        // empty field is set to 1.
        btnMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txtAdQntd.getText().toString().isEmpty()) {
                    qntatual = Integer.parseInt(txtAdQntd.getText().toString());
                    if (qntatual > 1 && !txtAdQntd.getText().toString().isEmpty()) {
                        qntatual -= 1;
                        txtAdQntd.setText(String.valueOf(qntatual));

                    } else {
                        Toast.makeText(getContext(), "Um item é o minimo!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txtAdQntd.setText("1");

                }
            }
        });

        // A Spinner reports its initial selection through this callback; clickSpiner skips that
        // first report. Later picks reload the sizes for the chosen color and make it the current
        // cor.
        spinnerA.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (clickSpiner > 0) {
                    // Loading sizes for the new color replaces listTamanho and preselects its
                    // first size as tamanho.
                    chamaSpinnerTamanho(idProduto, listCor.get(position).getId());
                    cor = listCor.get(position);
                } else {
                    clickSpiner = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });

        // Only records the chosen size; position indexes listTamanho directly, since it parallels
        // the spinner items.
        spinnerT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (clickSpiner > 0) {
                    tamanho = listTamanho.get(position);


                } else {
                    clickSpiner = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checking edit clears the other tiers, then either shows the price field directly when
        // the company setting isSenhaEditarPrecos is on, or opens the manager password box;
        // without company settings the password box is always opened.
        rdbEditar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rdbAtacado.setChecked(false);
                    rdbExtra.setChecked(false);
                    rdbVarejo.setChecked(false);
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isSenhaEditarPrecos()) {
                            txtEdit.setVisibility(View.VISIBLE);

                        } else {
                            caixaSenha();
                        }
                    } else {
                        caixaSenha();
                    }
                } else {
                    // Unchecking hides the price field but keeps its text, which is read again if
                    // edit is checked later.
                    txtEdit.setVisibility(View.GONE);
                }
            }
        });

        // Each tier radio unchecks the other three when it becomes checked, making the four act as
        // one group even though they are wired separately.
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
        // Tapping the quantity field empties it so a new number can be typed without deleting the
        // old one.
        txtAdQntd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtAdQntd.setText("");
            }
        });

        dialogAdicionar.show();
    }





    /**
     * Reads the colors under ProdutosAgrupados/<store>/<product>/cor once, fills listCor and the
     * color spinner with each color's "nome", makes the first color current and chains into
     * chamaSpinnerTamanho for it. With no colors the size lookup never starts, so the form stays
     * hidden.
     */
    private void chamaSpinnerCor(String idProduto) {

        //buscando as cores
        FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados").child(idLoja)
                .child(idProduto).child("cor")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        List<String> nomesCores = new ArrayList<String>();
                        listCor.clear();
                        // The form is hidden while colors load and shown again only by
                        // chamaSpinnerTamanho when the sizes finish.
                        spnPronto = false;
                        crvAdicionar.setVisibility(View.GONE);
                        progressBarAdicionar.setVisibility(View.VISIBLE);
                        for (DataSnapshot dados : snapshot.getChildren()) {
                            String nome = dados.child("nome").getValue(String.class);
                            listCor.add(dados.getValue(Cor.class));
                            nomesCores.add(nome);
                        }

                        // The two lists grow together, so both checks pass together; the first
                        // color becomes cor at once, without waiting for a spinner callback.
                        if (nomesCores.size() > 0) {
                            if (listCor.size() > 0) {

                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, nomesCores);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerA.setAdapter(arrayAdapter);

                                chamaSpinnerTamanho(idProduto, listCor.get(0).getId());
                                cor = listCor.get(0);

                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }


    /**
     * Loads the sizes of one color, keeping only entries with a nomeTamanho, fills listTamanho and
     * spinnerT in parallel and preselects the first size. With no sizes it shows a toast and
     * dismisses the dialog. It always ends by showing the form and setting spnPronto true. A null
     * product or color id skips the lookup and only shows a toast.
     */
    private void chamaSpinnerTamanho(String idProduto, String idCor) {
        if (idProduto != null && idCor != null) {
            FirebaseDatabase.getInstance().getReference()
                    .child("ProdutosAgrupados").child(idLoja)
                    .child(idProduto).child("cor").child(idCor).child("tamanho")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            List<String> nomesTamanhos = new ArrayList<String>();
                            listTamanho.clear();

                            for (DataSnapshot dados : snapshot.getChildren()) {
                                Tamanho tm = dados.getValue(Tamanho.class);
                                // Entries that do not map to a Tamanho or have no name are skipped
                                // in both lists, so spinner positions still match listTamanho.
                                if (tm != null) {
                                    if (tm.getNomeTamanho() != null) {
                                        String nome = dados.child("nomeTamanho").getValue(String.class);
                                        listTamanho.add(dados.getValue(Tamanho.class));
                                        nomesTamanhos.add(nome);
                                    }
                                }
                            }
                            if (nomesTamanhos.size() > 0) {
                                if (listTamanho.size() > 0) {
                                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, nomesTamanhos);
                                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerT.setAdapter(arrayAdapter);
                                    tamanho = listTamanho.get(0);
                                }
                            } else {
                                if (getContext() != null) {
                                    Toast.makeText(getContext(), "Produto sem tamanho, Por favor cadastrar Tamanho!!!", Toast.LENGTH_SHORT).show();
                                }
                                dialogAdicionar.dismiss();
                            }
                            crvAdicionar.setVisibility(View.VISIBLE);
                            progressBarAdicionar.setVisibility(View.GONE);
                            spnPronto = true;
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        } else {
            if (getContext() != null) {
                Toast.makeText(getContext(), "Cor Não encontrada!!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Dispatches adapter taps by the tapped card's view id: category cards drill down or load
     * products, list rows and grid cells open the add dialog. position indexes whichever list the
     * tapped adapter was built from.
     */
    @Override
    public void onClickListener(View view, int position) {
        if (view.getId() == R.id.crvLayoutCategoriaCard) {
            // First tap on a category switches the row to its subcategories, remembers the
            // category name and filters the local list by that name without accents; for example
            // tapping "Calçados" searches for "Calcados".
            if (!categoriaStatus) {
                progressBar.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                categoriaStatus = true;
                imvVoltarCategoria.setVisibility(View.VISIBLE);
                chamaSubCategoria(idCategorias.get(position));
                categoria = imgListCategoria.get(position).getCategoria();
                buscaSqlite(removerAcentos(imgListCategoria.get(position).getCategoria()));
            } else if (categoriaStatus) {
                progressBar.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                chamaProdutosSubCategoria(imgListCategoria.get(position).getSubCategoria(), categoria);
            }
        } else if (view.getId() == R.id.crvLaoutListaProdutosHomeClienteAdicionar) {
            // The listed item supplies the id and the wholesale and varejo prices shown in the
            // dialog; the product handed to the dialog is the full record reloaded by
            // buscarProdutoUnico.
            idProduto = imgList.get(position).getId();
            buscarProdutoUnico(imgList.get(position).getId(), imgList.get(position).getValorAtacado(), imgList.get(position).getValorVarejo(), imgList.get(position));
        } else if (view.getId() == R.id.crvLayoutProdutoGrade) {
            idProduto = imgList.get(position).getId();
            buscarProdutoUnico(imgList.get(position).getId(), imgList.get(position).getValorAtacado(), imgList.get(position).getValorVarejo(), imgList.get(position));
        }
    }


    /**
     * Reloads the full grouped product record from the logged-in user's company path, including
     * the cor map that addTodosTamanhosApi walks, then opens the add dialog with it. The id and
     * list prices passed in are forwarded unchanged.
     */
    private void buscarProdutoUnico(String idProduto, double atacado, double varejo, Produtos produto) {
        FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados").child(Logado.usuarios.getEmpresas().getId())
                .child(produto.getId()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        Produtos produtos = snapshot.getValue(Produtos.class);
                        chamaCaixaAdicionarCarrinho(idProduto, atacado, varejo, produtos);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }


    /**
     * Each adapter is recreated on reload, so the matching helper here must run after every new
     * instance to route its taps back to onClickListener.
     */
    private void chamaClick() {
        recyclerAdapter.setRecycleViewOnClickListenerHack(this);
    }

    private void chamaClickCategoria() {
        adapterCategoria.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClickSubCategoria() {
        adapterSubCategoria.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClickGrade() {
        adapterProdutoGrade.setRecycleViewOnClickListenerHack3(this);
    }


    /**
     * Asks for the manager password; a match with senhaGerente shows the price field and closes
     * the box. An empty entry or a mismatch only shows a toast and keeps the box open, and while
     * senhaGerente is null no non-empty entry matches.
     */
    private void caixaSenha() {
        dialogSenha = new Dialog(getContext());
        dialogSenha.setContentView(R.layout.layout_caixa_senha);
        dialogSenha.setTitle("");

        EditText txtSenha = dialogSenha.findViewById(R.id.txtLayoutCaixaSenha);
        Button btnOk = dialogSenha.findViewById(R.id.btnLayoutCaixaOk);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtSenha.getText().toString().isEmpty()) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Digite a senha!!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (txtSenha.getText().toString().equals(senhaGerente)) {

                        txtEdit.setVisibility(View.VISIBLE);
                        dialogSenha.dismiss();

                    } else if (getContext() != null) {
                        Toast.makeText(getContext(), "Senha incorreta!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        dialogSenha.show();


    }

    /**
     * Keeps a live listener on Senhas/<store>/Gerente, so senhaGerente is updated on every change;
     * the "senha" value is turned into a string whatever its stored type, or null when absent.
     */
    private void chamaSenha() {
        FirebaseDatabase.getInstance().getReference()
                .child("Senhas").child(idLoja).child("Gerente")
                .addValueEventListener(new ValueEventListener() {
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
     * Merges one color and size into the exchange sale in EditarVenda.troca, keyed by product id,
     * then color id, then size id. If the product and color exist, qnt is added to any quantity
     * already on that size; if only the product exists, the color is added holding just this size;
     * otherwise a new line holding only this color and size is added. Example: a size holding 2
     * plus qnt 3 ends with 5.
     */
    private void salvarTamanhoTroca(ProdutoCarrinhoGrade pCarrinho, Clientes clientes, Tamanho tmTroca,
                                    Cor corTroca, int qnt, Usuarios usuarios, double valor) {

        Vendas venda = EditarVenda.troca;
        // The line's own quantity is set to 1; the amount added is kept on the Tamanho entry.
        pCarrinho.setQnt(1);

        if (venda.getCarrinhoGrade().get(pCarrinho.getId()) != null) {
            if (venda.getCarrinhoGrade().get(pCarrinho.getId()).getCor().get(corTroca.getId()) != null) {
                if (venda.getCarrinhoGrade().get(pCarrinho.getId()).getCor().get(corTroca.getId()).getTamanho().get(tmTroca.getId()) != null) {
                    Tamanho tamanho = venda.getCarrinhoGrade().get(pCarrinho.getId()).getCor().get(corTroca.getId()).getTamanho().get(tmTroca.getId());
                    tmTroca.setQnt(tamanho.getQnt() + qnt);
                } else {
                    tmTroca.setQnt(qnt);
                }
                corTroca.getTamanho().put(tmTroca.getId(), tmTroca);
                venda.getCarrinhoGrade().get(pCarrinho.getId()).getCor().get(corTroca.getId()).getTamanho().put(tmTroca.getId(), tmTroca);
                EditarVenda.troca = venda;
            } else if (venda.getCarrinhoGrade().get(pCarrinho.getId()) != null) {
                // Sizes that corTroca carries from Firebase are cleared first, so the new color
                // entry holds only the chosen size.
                corTroca.getTamanho().clear();
                tmTroca.setQnt(qnt);
                corTroca.getTamanho().put(tmTroca.getId(), tmTroca);
                venda.getCarrinhoGrade().get(pCarrinho.getId()).getCor().put(corTroca.getId(), corTroca);
                EditarVenda.troca = venda;
            }
        } else {
            corTroca.getTamanho().clear();
            tmTroca.setQnt(qnt);
            corTroca.getTamanho().put(tmTroca.getId(), tmTroca);
            // A new line is tagged with the sale's id as its cart id before it is stored under the
            // product id.
            pCarrinho.setIdCarrinho(venda.getId());
            pCarrinho.getCor().put(corTroca.getId(), corTroca);
            venda.getCarrinhoGrade().put(pCarrinho.getId(), pCarrinho);
            EditarVenda.troca = venda;

        }

        // With no network request involved, the form and the add buttons are re-enabled at once.
        crvAdicionar.setVisibility(View.VISIBLE);
        progressBarAdicionar.setVisibility(View.GONE);
        btnAdicionarCarrinho.setText("Adicionar");
        spnPronto = true;
        Toast.makeText(getContext(), "Adicionado com sucesso", Toast.LENGTH_LONG).show();

    }

    /**
     * Splits accented letters into a base letter plus combining marks (NFD), then drops every
     * non-ASCII character, so "São" becomes "Sao". Characters without an ASCII base, such as "ß",
     * are dropped entirely.
     */
    public static String removerAcentos(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Live listener on PesquisaFulano/Universal that keeps pesquisaJhon in step with its "fulano"
     * child.
     */
    private void verificaPesquisa() {
        FirebaseDatabase.getInstance().getReference()
                .child("PesquisaFulano").child("Universal")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Boolean.TRUE.equals turns a missing or null value into false instead of
                        // failing on unboxing.
                        pesquisaJhon = Boolean.TRUE.equals(snapshot.child("fulano").getValue(Boolean.class));
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }


    /**
     * Replaces imgList with the rows db.buscarProduto returns for the text and rebuilds the
     * adapter in the current layout. Since imgList is reassigned, older adapters keep the old list
     * object, so a new adapter is created on every call.
     */
    private void buscaSqlite(String busca) {
        // Clearing first empties the list that the attached adapter holds, before the new list
        // replaces the field.
        imgList.clear();
        // The local lookup finishes before this method returns, so the progress bar set by the
        // search listener is hidden right away.
        progressBar.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
        imgList = db.buscarProduto(busca);

        if (getContext() != null && tipoLayout.equals("Grade")) {
            gradeLayoutManager = new GridLayoutManager(getContext(), getTela(), RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(gradeLayoutManager);
            adapterProdutoGrade = new AdapterProdutoGrade(imgList, getContext());
            chamaClickGrade();
            recycler.setAdapter(adapterProdutoGrade);
        } else {
            recyclerAdapter = new AdapterHomeCliente(imgList, getContext());
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManager);
            chamaClick();
            recycler.setAdapter(recyclerAdapter);
        }

    }

    /**
     * Posts a stock deduction for the given size entries, with somar false and categoria "Vendas"
     * alongside the store, client and seller ids. A response with success false shows the server's
     * message; otherwise nothing changes in the UI. No custom retry policy is set on this request.
     */
    private void baixarEstoqueApi(JSONArray tamanhos, String idCliente) {


        // A JSONException while building the body is only printed; the request is still sent with
        // the fields already set.
        JSONObject cliente = new JSONObject();

        try {
            cliente.put("idEmpresa", idLoja);
            cliente.put("idCliente", idCliente);
            cliente.put("idUsuario", Logado.usuarios.getId());
            cliente.put("tamanhos", tamanhos);
            cliente.put("somar", false);
            cliente.put("categoria", "Vendas");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestQueue queue = ApiNpc.fila(getActivity());
        String url = "https://api.loja-exemplo.example/api/produtos/estoque";


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, cliente, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    boolean success = response.getBoolean("success");
                    if (!success && getContext() != null) {
                        Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    } else {
                        System.out.println("Baixa no estoque ok");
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
                if (getContext() != null) {
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();

                }
            }

        }
        ) {

            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> headers = new HashMap<String, String>();
                // Volley reads the headers when it sends the request, so Logado.token is taken at
                // that moment, not when the request was built.
                headers.put("Authorization", "Bearer " + Logado.token);
                headers.put("Content-Type", "application/json");
                return headers;

            }

        };


        //Adiciona a requisição na fila de execução
        queue.add(jsonObjectRequest);
    }

    /**
     * Asks the API to add the product in all its sizes into the pasta folder. A null or empty
     * client id only shows a toast. On success, if the company updates stock on add or refuses to
     * sell without online stock, one deduction entry per color and size of the product record is
     * posted, each with the full qnt; 2 colors of 3 sizes and qnt 4 give 6 entries of 4.
     */
    private void addTodosTamanhosApi(Double valor, int qnt, Produtos produto, String idCliente, String pasta) {
        if (idCliente != null && !idCliente.equals("")) {
            JSONObject cliente = new JSONObject();

            try {
                cliente.put("idEmpresa", idLoja);
                cliente.put("pasta", pasta);
                cliente.put("idCliente", idCliente);
                cliente.put("idP", produto.getId());
                cliente.put("idVendedor", Logado.usuarios.getId());
                cliente.put("valor", valor);
                cliente.put("qnt", qnt);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestQueue queue = ApiNpc.fila(getActivity());
            // The request is sent with a 60-second timeout and no retry, so a slow add is not
            // resent automatically.
            String url = "https://api.loja-exemplo.example/api/carrinho/adicionarTodosDinamico";

            //Envia o objeto JSONObject na requisição
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, cliente, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Both branches restore the form and spnPronto; only the success branch can
                    // start the stock deduction.
                    try {
                        boolean success = response.getBoolean("success");
                        if (!success && getContext() != null) {
                            spnPronto = true;
                            crvAdicionar.setVisibility(View.VISIBLE);
                            progressBarAdicionar.setVisibility(View.GONE);
                            Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                        } else {
                            spnPronto = true;
                            crvAdicionar.setVisibility(View.VISIBLE);
                            progressBarAdicionar.setVisibility(View.GONE);

                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar() || Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline()) {
                                //baixa
                                JSONArray tamanhos = new JSONArray();

                                // Walks the cor map of the record loaded by buscarProdutoUnico, so
                                // every stored size is deducted, not only the spinner selection.
                                for (Cor cor : produto.getCor().values()) {
                                    for (Tamanho tamanho : cor.getTamanho().values()) {
                                        JSONObject tm = new JSONObject();

                                        try {
                                            tm.put("idP", produto.getId());
                                            tm.put("idC", cor.getId());
                                            tm.put("idT", tamanho.getId());
                                            tm.put("qnt", qnt);
                                            tm.put("nomeTamanho", tamanho.getNomeTamanho());
                                            tm.put("nomeCor", cor.getNome());

                                            tamanhos.put(tm);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                baixarEstoqueApi(tamanhos, idCliente);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Erro ao adicionar" + e.getMessage(), Toast.LENGTH_LONG).show();
                        spnPronto = true;
                        crvAdicionar.setVisibility(View.VISIBLE);
                        progressBarAdicionar.setVisibility(View.GONE);
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    System.out.println(error.getMessage());
                    // The form is restored only while a context exists; after the fragment is
                    // detached, spnPronto stays false.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                        spnPronto = true;
                        crvAdicionar.setVisibility(View.VISIBLE);
                        progressBarAdicionar.setVisibility(View.GONE);
                    }
                }

            }
            ) {

                @Override
                public Map<String, String> getHeaders() {

                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + Logado.token);
                    headers.put("Content-Type", "application/json");
                    return headers;

                }

            };

            //sem novas tentativas
            jsonObjectRequest.setRetryPolicy(
                    new DefaultRetryPolicy(
                            60000,
                            -1,
                            0.0F));

            //Adiciona a requisição na fila de execução
            queue.add(jsonObjectRequest);

        } else {
            Toast.makeText(getContext(), "Erro, id do clinete não existe", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same request as addTodosTamanhosApi plus idCor and idT, so only the selected color and size
     * are added; on success the optional stock deduction sends that single entry. It also resets
     * the add button's label and, on a network error, shows a fixed message instead of the error
     * text.
     */
    private void addTamanhosApi(Double valor, int qnt, Produtos produto, Cor cor, Tamanho tamanho, String idCliente, String pasta) {
        if (idCliente != null && !idCliente.equals("")) {
            JSONObject cliente = new JSONObject();

            try {
                cliente.put("idEmpresa", idLoja);
                cliente.put("pasta", pasta);
                cliente.put("idCliente", idCliente);
                cliente.put("idP", produto.getId());
                cliente.put("idCor", cor.getId());
                cliente.put("idT", tamanho.getId());
                cliente.put("idVendedor", Logado.usuarios.getId());
                cliente.put("valor", valor);
                cliente.put("qnt", qnt);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestQueue queue = ApiNpc.fila(getActivity());
            // Like the add-all request, it is sent with a 60-second timeout and is not retried.
            String url = "https://api.loja-exemplo.example/api/carrinho/adicionarDinamico";

            //Envia o objeto JSONObject na requisição
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, cliente, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        boolean success = response.getBoolean("success");
                        if (!success && getContext() != null) {
                            crvAdicionar.setVisibility(View.VISIBLE);
                            progressBarAdicionar.setVisibility(View.GONE);
                            btnAdicionarCarrinho.setText("Adicionar");
                            spnPronto = true;
                            Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                        } else {
                            crvAdicionar.setVisibility(View.VISIBLE);
                            progressBarAdicionar.setVisibility(View.GONE);
                            btnAdicionarCarrinho.setText("Adicionar");
                            spnPronto = true;


                            // The same two company settings as in the add-all path decide whether
                            // stock is deducted right after the add.
                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar() || Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline()) {
                                //baixa
                                JSONArray tamanhos = new JSONArray();

                                // A single entry for the selected color and size; qnt is already
                                // in units for KIT products, since the caller converted it.
                                JSONObject tm = new JSONObject();
                                try {
                                    tm.put("idP", produto.getId());
                                    tm.put("idC", cor.getId());
                                    tm.put("idT", tamanho.getId());
                                    tm.put("qnt", qnt);
                                    tm.put("nomeTamanho", tamanho.getNomeTamanho());
                                    tm.put("nomeCor", cor.getNome());

                                    tamanhos.put(tm);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                baixarEstoqueApi(tamanhos, idCliente);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Erro ao adicionar" + e.getMessage(), Toast.LENGTH_LONG).show();
                        spnPronto = true;
                        crvAdicionar.setVisibility(View.VISIBLE);
                        progressBarAdicionar.setVisibility(View.GONE);
                    }

                }
            }, new Response.ErrorListener() {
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

            }
            ) {

                @Override
                public Map<String, String> getHeaders() {
                    // The token is read when Volley builds the headers, so a token updated after
                    // the dialog opened is still used.
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + Logado.token);
                    headers.put("Content-Type", "application/json");
                    return headers;

                }

            };
            //sem novas tentativas
            jsonObjectRequest.setRetryPolicy(
                    new DefaultRetryPolicy(
                            60000,
                            -1,
                            0.0F));

            //Adiciona a requisição na fila de execução
            queue.add(jsonObjectRequest);

        } else {
            // Reached only with a null or empty client id; the caller already hid the form, so it
            // stays hidden and spnPronto stays false.
            Toast.makeText(getContext(), "Erro, id do clinete não existe", Toast.LENGTH_LONG).show();
        }
    }


}
