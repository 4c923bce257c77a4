/*
 * Runs the first page of a product form. It reads name, prices, category, sizes, gender and the
 * Ncm, unit and origin picks, then either creates a product in the Firebase Realtime Database or
 * rewrites an existing one. The mode comes from the shared EditarProduto.produtos: when it holds a
 * product, chamaProduto fills the fields from the stored record and saving goes through
 * editarProduto; otherwise salvarProduto pushes a new record and puts the fragment into edit mode.
 * Two spinners for category and subcategory are filled from the database. Three pop-up lists share
 * one recycler and one search box, and pastaCaixa tells the search and click handlers which list
 * is open.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaEmpresasSelecionar;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaNcm;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaUnidadeMedidas;
import com.jallano.npcstore.carneiro.Adapter.AdapterOrigemProduto;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaEditarProdutos;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Ncm;
import com.jallano.npcstore.carneiro.entidades.OrigemProdutoOb;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.UnidadeMedidas;
import com.jallano.npcstore.carneiro.fragmentos.carrinho.VendasViewModel;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.EditarProduto;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.OrigenProduto;
import com.jallano.npcstore.carneiro.util.Porcentagem;

import java.util.ArrayList;
import java.util.List;

public class CriarProdutoPrimeiroFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    private EditText txtNome, txtDescricao, txtVarejo, txtAtacado, txtValorExtra, txtLagura, txtAltura, txtProfundidade, txtNcm;
    private EditText txtReferencia, txtCusto, txtPeso, txtQntMinima, txtQntKit;
    private Spinner spnCategoria, spnSubCategoria;

    private Button btnAvancar;
    private RadioButton rdbMasculino, rdbFeminino, rdbUnissex;
    /**
     * Used when no gender radio button is checked, since salvarProduto and editarProduto only
     * overwrite it inside their if/else-if chains.
     */
    private String genero = "Feminino";
    /**
     * idProduto holds the text "null" in create mode and the product key in edit mode, and the two
     * save buttons branch on it; data, hora, imagen and link keep the stored values so
     * editarProduto can write them back unchanged.
     */
    private String idLoja, idUsuario, idProduto, data, hora, imagen, link, idVendedor;
    private String buscaBancoAlgilia, idAlgolia;
    private long dataLista, timeStamp;
    private TextView txtPorVarejo, txtPorAtacado;
    private Switch swtTirarWeb, swtFavoritar;

    /**
     * Holds the database key of every category child in read order, and chamaSubCategoria indexes
     * it with spinner positions. The spinner lists only children that have a "categoria" value, so
     * positions match only while every category node has that field.
     */
    ArrayList<String> idCategorias = new ArrayList<String>();
    private String categoria, subCategoria;
    /**
     * posicao is the last category position chosen in the spinner and starts at 0, the position
     * chamaCategoria loads subcategories for.
     */
    private int clickSpiner = 0, posicao = 0;
    private Bundle bundle;
    private VendasViewModel vendasViewmodel;

    //Lista da caixa de ncm
    private FloatingSearchView ncmSearchView;
    /**
     * Set to "Ncm", "Unidade" or "Origem" by the dialog that opened last; setarSearchNcm and
     * onClickListener read it to know which list a query or a tapped position belongs to.
     */
    private String pastaCaixa;
    /**
     * Reassigned by each of the three dialogs, so it always points at the recycler of the dialog
     * opened last.
     */
    private RecyclerView recyclerNcm;
    private AdapterListaNcm adapterListaNcm;
    private AdapterListaUnidadeMedidas adapterListaUnidadeMedidas;
    private LinearLayoutManager linearLayoutManager;
    private List<Ncm> listNcm = new ArrayList<Ncm>();
    private List<UnidadeMedidas> listUnidade = new ArrayList<UnidadeMedidas>();
    /**
     * Fixed origin list built once when the fragment is created; caixaOrigem shows it as is, with
     * no database read.
     */
    private List<OrigemProdutoOb> listOrigem = OrigenProduto.origem();


    //Produto
    Produtos produtos;
    private EditText txtUnidade, txtOrigemProduto;
    /**
     * The Ncm, unit and origin currently chosen, either from a dialog or loaded by chamaProduto;
     * both save methods copy them into the product and may store null.
     */
    private Ncm ncm;
    private UnidadeMedidas unidadeMedidas;
    private OrigemProdutoOb origemProdutoOb;

    //Vendedor
    private AdapterListaEmpresasSelecionar adapterListaEmpresas;
    private LinearLayoutManager linearLayoutManagerEMpresas;
    private List<Empresas> listEmpresas = new ArrayList<Empresas>();

    //Caixa

    private RecyclerView recyclerVendedores;
    /**
     * A new Dialog is built on each open; onClickListener dismisses the one that matches
     * pastaCaixa.
     */
    private Dialog dialogNcm, dialogEmpresas, dialogUnidade, dialogOrigem;

    private AdapterOrigemProduto adapterOrigemProduto;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View view = inflater.inflate(R.layout.fragment_criar_produto_primeiro, container, false);


        btnAvancar = view.findViewById(R.id.btnFragmentoCriarProdutooPrimeiroAvancar);
        txtNome =view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraNome);
        txtDescricao =view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraDescricao);
        txtVarejo =view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraVarejo);
        txtAtacado = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraAtacado);
        txtValorExtra = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraExtra);
        txtLagura = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraLargura);
        txtAltura = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraAltura);
        txtProfundidade = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraProfundidade);
        txtReferencia = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraReferencia);
        txtCusto = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraCusto);
        txtPeso = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraPeso);
        txtQntMinima = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraQntMinima);
        txtNcm = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraNcm);
        txtQntKit = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraQntKit);

        spnCategoria = view.findViewById(R.id.spinnerFragmentoCriarProdutoPrimeiraCategoria);
        spnSubCategoria = view.findViewById(R.id.spinnerFragmentoCriarProdutoPrimeiraSubCategoria);
        rdbMasculino = view.findViewById(R.id.rdbCriarProdutoFragmentoMasculino);
        rdbFeminino = view.findViewById(R.id.rdbCriarProdutoFragmentoFeminino);
        rdbUnissex = view.findViewById(R.id.rdbCriarProdutoFragmentoUnisex);
        txtPorAtacado = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraPorcentagemAtacado);
        txtPorVarejo = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraPorcentagemVarejo);
        txtUnidade = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraUnidadeMedidas);
        txtOrigemProduto = view.findViewById(R.id.txtFragmentoCriarProdutoPrimeiraOrigemProduto);


        swtTirarWeb = view.findViewById(R.id.swtFragmentoCriarProdutoPrimeiraWeb);
        swtFavoritar = view.findViewById(R.id.swtFragmentoCriarProdutoPrimeiraFavoritar);


        vendasViewmodel = new ViewModelProvider(this).get(VendasViewModel.class);

        // The login preferences supply the user id, the store id used as a path segment in every
        // database read and write here, and a name.
        SharedPreferences loginPreferencias = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);

        idUsuario = loginPreferencias.getString("id", null);
        idLoja = loginPreferencias.getString("idLoja", null);
        buscaBancoAlgilia = loginPreferencias.getString("nome", null);

        // A product left in the shared EditarProduto.produtos means the form edits that product;
        // null means a new product is being created.
        if (EditarProduto.produtos == null){

            idProduto = "null";
            idAlgolia = "null";
        }else {

            idProduto = EditarProduto.produtos.getId();
            idAlgolia = EditarProduto.produtos.getId();
        }


        // Only edit mode loads the stored record into the fields; in create mode the fields start
        // empty.
        if (idProduto != "null"){

            chamaProduto();
        }

        // Categories load in both modes. When editing, the stored category is selected only if
        // chamaProduto's read has already set categoria by the time this read returns, since both
        // reads run at the same time.
        chamaCategoria();


        // In edit mode editarProduto checks the numeric fields itself. In create mode,
        // reference, name, wholesale, minimum quantity, cost and retail must all be filled, since
        // salvarProduto parses four of them as numbers.
        btnAvancar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(idProduto != "null"){

                    editarProduto();
                }
                else {

                    if (txtReferencia.getText().toString().isEmpty()||txtNome.getText().toString().isEmpty()||txtAtacado.getText().toString().isEmpty()
                            || txtQntMinima.getText().toString().isEmpty() || txtCusto.getText().toString().isEmpty()
                            || txtVarejo.getText().toString().isEmpty()){


                        if (getContext() != null) {

                            Toast.makeText(getContext(),"Preencha todos os campos",Toast.LENGTH_SHORT).show();
                        }
                    }else {

                        salvarProduto();

                    }

                }

            }
        });

        // Each category choice reloads the subcategory spinner for that position and records it in
        // posicao.
        spnCategoria.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                chamaSubCategoria(position);

                posicao = position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Tapping the label fills it with the profit percentage of the retail price over cost from
        // Porcentagem.PorcentagemLucro. Both fields must be filled, and a comma is turned into a
        // dot, so "12,50" parses as 12.5.
        txtPorVarejo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!txtCusto.getText().toString().isEmpty() && !txtVarejo.getText().toString().isEmpty()){

                    String porcentagemLucro = Porcentagem.PorcentagemLucro(Double.parseDouble(txtCusto.getText().toString().replace(",",".")), Double.parseDouble(txtVarejo.getText().toString().replace(",",".")));
                    txtPorVarejo.setText(porcentagemLucro);

                }
            }
        });


        // Same calculation as the retail label, using the wholesale price.
        txtPorAtacado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!txtCusto.getText().toString().isEmpty() && !txtAtacado.getText().toString().isEmpty()){

                    String porcentagemLucro = Porcentagem.PorcentagemLucro(Double.parseDouble(txtCusto.getText().toString().replace(",",".")), Double.parseDouble(txtAtacado.getText().toString().replace(",",".")));
                    txtPorAtacado.setText(porcentagemLucro);

                }
            }
        });

        txtNcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                caixaNcm();
            }
        });


        txtUnidade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caixaUnidade();
            }
        });

        txtOrigemProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                caixaOrigem();
            }
        });


        return view;
    }



    /**
     * Attaches a listener that re-queries on every change of the search text, sending it to the
     * Ncm or unit search according to pastaCaixa; the origin list never gets this listener.
     */
    private void setarSearchNcm(){

        ncmSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {

                if(newQuery != null && newQuery != null){

                    if (pastaCaixa.equals("Ncm")){

                        chamaListaBcm(newQuery);

                    }else if (pastaCaixa.equals("Unidade")){

                        chamaListaUnidade(newQuery);
                    }

                }
            }
        });

    }

    /**
     * Builds the Ncm dialog, points the shared recycler and search box at it and sets pastaCaixa
     * before the first query, because the search listener and the click handler both read that
     * value.
     */
    private void caixaNcm(){

        dialogNcm = new Dialog(getContext());
        dialogNcm.setContentView(R.layout.layout_caixa_lista_padrao);
        dialogNcm.setTitle("");

        recyclerNcm = dialogNcm.findViewById(R.id.rcvLayoutCaixaListaPadrao);
        ncmSearchView = dialogNcm.findViewById(R.id.floating_search_viewLayoutCaixaPadrao);

        pastaCaixa = "Ncm";

        setarSearchNcm();

        chamaListaBcm("");

        dialogNcm.show();

    }


    private void chamaListaBcm(String busca) {

        linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerNcm.setLayoutManager(linearLayoutManager);

        FirebaseDatabase.getInstance().getReference("ListNcm")
                .orderByChild("ncm")
                .startAt(busca)
                .endAt(busca+"\uf8ff")
                .limitToLast(15)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        // The list is cleared first so results of an earlier query do not stay
                        // mixed with the new ones.
                        listNcm.clear();

                        for (DataSnapshot c : snapshot.getChildren() ){

                            Ncm nc = c.getValue(Ncm.class);
                            listNcm.add(nc);
                        }

                        // The read can finish after the fragment has left its activity, so the
                        // adapter is only built while a Context exists.
                        if (getContext() != null){

                            // A new adapter is made for each result set, so chamaClick has to
                            // register the click listener again on every search before the adapter
                            // is attached.
                            adapterListaNcm = new AdapterListaNcm(listNcm, getContext());
                            chamaClick();
                            recyclerNcm.setAdapter(adapterListaNcm);


                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }


    //-----------------------------Unidade------------------------------------------------------------------------------



    private void caixaUnidade() {

        dialogUnidade = new Dialog(getContext());
        dialogUnidade.setContentView(R.layout.layout_caixa_lista_padrao);
        dialogUnidade.setTitle("");

        recyclerNcm = dialogUnidade.findViewById(R.id.rcvLayoutCaixaListaPadrao);
        ncmSearchView = dialogUnidade.findViewById(R.id.floating_search_viewLayoutCaixaPadrao);

        pastaCaixa = "Unidade";

        setarSearchNcm();

        chamaListaUnidade("");

        dialogUnidade.show();

    }

    private void chamaListaUnidade(String busca) {

        linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerNcm.setLayoutManager(linearLayoutManager);

        // Prefix search on the "Descricao" field, capped at 15 results, read once per search.
        FirebaseDatabase.getInstance().getReference("UnidadeMedidas")
                .orderByChild("Descricao")
                .startAt(busca)
                .endAt(busca+"\uf8ff")
                .limitToLast(15)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        // Cleared for the same reason as the Ncm list; onClickListener indexes
                        // this list with the tapped position, so it must match what the adapter
                        // shows.
                        listUnidade.clear();

                        for (DataSnapshot c : snapshot.getChildren() ){

                            UnidadeMedidas nc = c.getValue(UnidadeMedidas.class);
                            listUnidade.add(nc);
                        }

                        if (getContext() != null){

                            adapterListaUnidadeMedidas = new AdapterListaUnidadeMedidas(listUnidade, getContext());
                            // Registers the click listener on each new adapter, as the Ncm search
                            // does.
                            chamaClickUnidade();
                            recyclerNcm.setAdapter(adapterListaUnidadeMedidas);


                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }


//----------------------------------------Origem-------------------------------------------------------------------



    private void caixaOrigem() {

        // Origin dialog: it uses the same layout and shared views as the other two, but shows the
        // fixed listOrigem, and typing in its search box changes nothing.
        dialogOrigem = new Dialog(getContext());
        dialogOrigem.setContentView(R.layout.layout_caixa_lista_padrao);
        dialogOrigem.setTitle("");

        recyclerNcm = dialogOrigem.findViewById(R.id.rcvLayoutCaixaListaPadrao);
        ncmSearchView = dialogOrigem.findViewById(R.id.floating_search_viewLayoutCaixaPadrao);

        linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerNcm.setLayoutManager(linearLayoutManager);

        pastaCaixa = "Origem";

        if (getContext() != null){

            adapterOrigemProduto = new AdapterOrigemProduto(listOrigem, getContext());
            chamaClickOrigem();
            recyclerNcm.setAdapter(adapterOrigemProduto);

        }

        dialogOrigem.show();

    }
//-------------------------------------------------------------------------------------------------------------

    private void chamaCategoria(){

        // Reads the store's categories once from Categorias/<idLoja>; each child's key goes to
        // idCategorias and its "categoria" text to the spinner.
        Query efetuouGet = FirebaseDatabase.getInstance().getReference("Categorias").child(idLoja);
        efetuouGet.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                List<String> chamaCategoria = new ArrayList<String>();


                for (DataSnapshot ds : snapshot.getChildren()){

                    String categoria = ds.child("categoria").getValue(String.class);

                    idCategorias.add(ds.getKey());
                    if (categoria != null) {

                        chamaCategoria.add(categoria);

                    }

                }

                // With no category names the spinner gets no adapter and a message is shown.
                if(chamaCategoria.size()>0){

                    if (getContext() != null){

                        ArrayAdapter<String> adapterCategoria = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, chamaCategoria);
                        adapterCategoria.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnCategoria.setAdapter(adapterCategoria);

                        // categoria is set only by chamaProduto, so this restores the stored
                        // category in edit mode; in create mode the first entry stays selected.
                        if (categoria != null) {
                            int post = adapterCategoria.getPosition(categoria);
                            spnCategoria.setSelection(post);

                        }

                        // Loads subcategories for posicao, which is 0 on the first load, so the
                        // first category's subcategories show before any choice is made.
                        chamaSubCategoria(posicao);


                    }

                }else {

                    if (getContext() != null) {

                        Toast.makeText(getContext(), "Categoria Não Existe!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void chamaSubCategoria(int pos  ){

        // Reads subcategoria/<idLoja>/<category key>, where the key comes from idCategorias at the
        // given spinner position; pos must be a valid index into that list.
        Query efetuouGet = FirebaseDatabase.getInstance().getReference("subcategoria").child(idLoja).child(idCategorias.get(pos));
        efetuouGet.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                List<String> chamaSubCategorias = new ArrayList<String>();

                for (DataSnapshot ds : snapshot.getChildren()){

                    String subCategoria = ds.child("subCategoria").getValue(String.class);


                    if (subCategoria != null){

                        chamaSubCategorias.add(subCategoria);

                    }

                }

                if(chamaSubCategorias.size()>0) {

                    if (getContext() != null) {

                        ArrayAdapter<String> adapterSubCategoria = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, chamaSubCategorias);
                        adapterSubCategoria.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnSubCategoria.setAdapter(adapterSubCategoria);

                        // Restores the stored subcategory when chamaProduto has already set it, as
                        // chamaCategoria does for the category.
                        if (subCategoria != null) {
                            int post = adapterSubCategoria.getPosition(subCategoria);
                            spnSubCategoria.setSelection(post);

                        }

                        spnSubCategoria.setVisibility(View.VISIBLE);
                    }

                }else {

                    if (getContext() != null){

                        Toast.makeText(getContext(),"SubCatagoria Não existe!!!",Toast.LENGTH_SHORT).show();
                        // An empty adapter removes the previous category's subcategories, so
                        // getSelectedItem returns null and the product is stored with no
                        // subcategory.
                        spnSubCategoria.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, new ArrayList<String>()));
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Create path. The click handler has already checked that the mandatory fields are filled.
     * Prices and cost accept a comma as decimal mark ("19,90" becomes 19.9), and the minimum
     * quantity must be a whole number, since Integer.parseInt throws NumberFormatException on text
     * such as "2,5".
     */
    private void salvarProduto(){

        if(rdbMasculino.isChecked()){

            genero = "Masculino";

        }else if(rdbFeminino.isChecked()){

            genero = "Feminino";

        }else if(rdbUnissex.isChecked()){

            genero = "Unissex";

        }

        Produtos produtos = new Produtos();

        //Produtos de informações basicas
        produtos.setNome(txtNome.getText().toString());
        produtos.setDescricao(txtDescricao.getText().toString());
        produtos.setValorVarejo(Double.parseDouble(txtVarejo.getText().toString().replace(",",".")));
        produtos.setValorAtacado(Double.parseDouble(txtAtacado.getText().toString().replace(",",".")));
        // The extra value is optional: an empty field stores 0.0 instead of being parsed.
        double valorExtra = 0;
        if (txtValorExtra.getText().toString().isEmpty()){
            valorExtra = 0.0;
        }else {
            valorExtra = Double.parseDouble(txtValorExtra.getText().toString().replace(",", "."));
        }
        produtos.setValorExtra(valorExtra);
        // The category spinner must hold a selection. A subcategory is stored only when one is selected.
        produtos.setCategoria(spnCategoria.getSelectedItem().toString());
        produtos.setSubCategoria(spnSubCategoria.getSelectedItem() != null ? spnSubCategoria.getSelectedItem().toString() : null);
        produtos.setMedidaLargura(txtLagura.getText().toString());
        produtos.setMedidaAltura(txtAltura.getText().toString());
        produtos.setMedidaProfundidade(txtProfundidade.getText().toString());
        produtos.setPeso(txtPeso.getText().toString());
        produtos.setIdUsuario(idUsuario);
        produtos.setData(DataHora.getData());
        produtos.setHora(DataHora.getHora());
        // DataHora returns these as text, so they are parsed into the long fields the product
        // stores.
        produtos.setDataLista(Long.parseLong(DataHora.getDataLista()));
        produtos.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
        produtos.setGenero(genero);
        produtos.setReferencia(txtReferencia.getText().toString());
        produtos.setCusto(Double.parseDouble(txtCusto.getText().toString().replace(",",".")));
        produtos.setQntMinima(Integer.parseInt(txtQntMinima.getText().toString()));

        produtos.setUnidadeMedidas(unidadeMedidas);
        produtos.setNcm(ncm);
        produtos.setOrigemProduto(origemProdutoOb);

        produtos.setTirarWeb(swtTirarWeb.isChecked());
        produtos.setFavoritoWeb(swtFavoritar.isChecked());
        // The kit quantity is stored only when the chosen unit is "KIT" and the field has a value;
        // otherwise the product keeps the default of its class.
        if (unidadeMedidas != null&& unidadeMedidas.getUnidade().equals("KIT") && !txtQntKit.getText().toString().isEmpty()){

            produtos.setQntKit(Integer.parseInt(txtQntKit.getText().toString()));
        }

        DatabaseReference banco = ConfiguracaoFirebase.getFirebase();

        // push().getKey() makes a new unique key without writing anything; it becomes the product
        // id and the last segment of every path written below.
        produtos.setId(banco.push().getKey());
        banco.child("ProdutosAgrupados").child(idLoja).child(produtos.getId()).setValue(produtos);
        // A product marked as favourite is also copied under ProdutosFavoritosWebLoja for the same
        // store and key.
        if (swtFavoritar.isChecked()){

            banco.child("ProdutosFavoritosWebLoja").child(idLoja).child(produtos.getId()).setValue(produtos);
        }

        // Saving the new product into the shared holder and setting idProduto moves the form into
        // edit mode, so the next press of a save button calls editarProduto on this same record.
        EditarProduto.produtos = produtos;
        this.produtos = produtos;
        idProduto = produtos.getId();
        idAlgolia = produtos.getId();
        data = produtos.getData();
        hora = produtos.getHora();
        dataLista = produtos.getDataLista();
        timeStamp = produtos.getTimeStamp();

        // setValue is asynchronous, so the message and page change happen once the writes are
        // issued, not once the server confirms them.
        if (getContext() != null) {
            Toast.makeText(getContext(), "Produto Criado com sucesso!!!", Toast.LENGTH_SHORT).show();
        }

        // Moves the host screen's shared pager to page index 1, the next step of the form.
        TelaEditarProdutos.viewPager.setCurrentItem(1);
    }

    /**
     * Loads the stored product from ProdutosAgrupados/<idLoja>/<idProduto> once and fills the
     * form. It also keeps the fields the page does not show (dates, image, link) so editarProduto
     * can write them back.
     */
    private void chamaProduto(){

        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).child(idProduto)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if (snapshot.exists()){

                            // The loaded object becomes the product that editarProduto later
                            // changes and saves; until it arrives, editarProduto refuses to run.
                            produtos = snapshot.getValue(Produtos.class);

                            if (getContext() != null) {

                                txtNome.setText(produtos.getNome());
                                txtDescricao.setText(produtos.getDescricao());
                                txtReferencia.setText(produtos.getReferencia());
                                txtCusto.setText(String.valueOf(produtos.getCusto()));
                                txtVarejo.setText(String.valueOf(produtos.getValorVarejo()));
                                txtAtacado.setText(String.valueOf(produtos.getValorAtacado()));
                                txtValorExtra.setText(String.valueOf(produtos.getValorExtra()));
                                txtLagura.setText(produtos.getMedidaLargura());
                                txtAltura.setText(produtos.getMedidaAltura());
                                txtProfundidade.setText(produtos.getMedidaProfundidade());
                                txtPeso.setText(produtos.getPeso());
                                txtQntMinima.setText(String.valueOf(produtos.getQntMinima()));
                                swtTirarWeb.setChecked(produtos.isTirarWeb());
                                swtFavoritar.setChecked(produtos.isFavoritoWeb());

                                // Kept so chamaCategoria and chamaSubCategoria can select these
                                // values if their reads finish after this one.
                                categoria = produtos.getCategoria();
                                subCategoria = produtos.getSubCategoria();
                                genero = produtos.getGenero();

                                System.out.println(produtos.getId());

                                // A stored gender that matches none of the three strings leaves
                                // the radio buttons as they were.
                                if (genero != null && genero.equals("Masculino")){

                                    rdbMasculino.setChecked(true);

                                }else if (genero != null && genero.equals("Feminino")){

                                    rdbFeminino.setChecked(true);

                                }else if (genero != null && genero.equals("Unissex")){

                                    rdbUnissex.setChecked(true);

                                }

                                data = produtos.getData();
                                hora = produtos.getHora();
                                dataLista = produtos.getDataLista();
                                timeStamp = produtos.getTimeStamp();
                                imagen = produtos.getImagen1();
                                link = produtos.getLink();

                                unidadeMedidas = produtos.getUnidadeMedidas();
                                ncm = produtos.getNcm();
                                origemProdutoOb = produtos.getOrigemProduto();

                                if (ncm != null){
                                    txtNcm.setText(ncm.getNcm());
                                }


                                if (unidadeMedidas != null){
                                    txtUnidade.setText(unidadeMedidas.getUnidade());

                                    // The kit quantity field is shown only for the unit "KIT"; for
                                    // any other unit it is hidden.
                                    if (unidadeMedidas.getUnidade() != null && unidadeMedidas.getUnidade().equals("KIT")){

                                        txtQntKit.setText(String.valueOf(produtos.getQntKit()));
                                        txtQntKit.setVisibility(View.VISIBLE);
                                    }else {

                                        txtQntKit.setVisibility(View.GONE);
                                    }
                                }

                                if (origemProdutoOb != null){

                                    txtOrigemProduto.setText(origemProdutoOb.getCodigo());
                                }


                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Edit path: copies the form into the loaded product object, then rereads the stored record
     * before writing it back.
     */
    private void editarProduto(){

        // produtos is set only by chamaProduto or salvarProduto, so a press before the load
        // finishes just shows a message.
        if (produtos == null){

            if (getContext() != null){

                Toast.makeText(getContext(),"Produto ainda não carregado",Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (txtVarejo.getText().toString().isEmpty() || txtAtacado.getText().toString().isEmpty()
                || txtCusto.getText().toString().isEmpty() || txtQntMinima.getText().toString().isEmpty()){

            if (getContext() != null) {

                Toast.makeText(getContext(),"Preencha todos os campos",Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if(rdbMasculino.isChecked()){

            genero = "Masculino";

        }else if(rdbFeminino.isChecked()){

            genero = "Feminino";

        }else if(rdbUnissex.isChecked()){

            genero = "Unissex";

        }

        // Same kit rule as in salvarProduto; when it does not apply, the quantity already on the
        // loaded product is kept.
        if (unidadeMedidas != null && unidadeMedidas.getUnidade().equals("KIT") && !txtQntKit.getText().toString().isEmpty()){

            produtos.setQntKit(Integer.parseInt(txtQntKit.getText().toString()));

        }


        produtos.setNome(txtNome.getText().toString());
        produtos.setDescricao(txtDescricao.getText().toString());
        produtos.setValorVarejo(Double.parseDouble(txtVarejo.getText().toString().replace(",",".")));
        produtos.setValorAtacado(Double.parseDouble(txtAtacado.getText().toString().replace(",",".")));
        double  valorExtra = 0;
        if (txtValorExtra.getText().toString().isEmpty()){

            valorExtra = 0.0;
        }else {
            valorExtra = Double.parseDouble(txtValorExtra.getText().toString().replace(",", "."));

        }
        produtos.setValorExtra(valorExtra);
        produtos.setCategoria(spnCategoria.getSelectedItem().toString());
        produtos.setSubCategoria(spnSubCategoria.getSelectedItem() != null ? spnSubCategoria.getSelectedItem().toString() : null);
        produtos.setMedidaLargura(txtLagura.getText().toString());
        produtos.setMedidaAltura(txtAltura.getText().toString());
        produtos.setMedidaProfundidade(txtProfundidade.getText().toString());
        produtos.setPeso(txtPeso.getText().toString());
        produtos.setIdUsuario(idUsuario);
        // Date, time, list date and timestamp come from the values kept at load or creation, so an
        // edit keeps the original creation moment.
        produtos.setData(data);
        produtos.setHora(hora);
        produtos.setDataLista(dataLista);
        produtos.setTimeStamp(timeStamp);
        produtos.setGenero(genero);
        // idAlgolia is always set to the same key as idProduto, so the object id equals the
        // product id.
        produtos.setObjectID(idAlgolia);
        produtos.setCusto(Double.parseDouble(txtCusto.getText().toString().replace(",",".")));
        produtos.setReferencia(txtReferencia.getText().toString());
        produtos.setQntMinima(Integer.parseInt(txtQntMinima.getText().toString()));
        produtos.setId(idProduto);
        produtos.setImagen1(imagen);
        produtos.setLink(link);

        produtos.setUnidadeMedidas(unidadeMedidas);
        produtos.setNcm(ncm);
        produtos.setOrigemProduto(origemProdutoOb);

        produtos.setTirarWeb(swtTirarWeb.isChecked());
        produtos.setFavoritoWeb(swtFavoritar.isChecked());

        final DatabaseReference banco = ConfiguracaoFirebase.getFirebase();
        // Final copies for the callback: editado is the same object as produtos, and favorito
        // keeps the switch state from the moment of the press.
        final Produtos editado = produtos;
        final boolean favorito = swtFavoritar.isChecked();

        // The colours, stock, cover and link are written by the next pages straight into the
        // stored product, so they are taken from it rather than from this page's copy.
        banco.child("ProdutosAgrupados").child(idLoja).child(produtos.getId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // When a stored record exists, its colours, stock, cover image and link replace
                // the ones on the copy being written; if it is missing, the copy is written as it
                // is.
                Produtos salvo = snapshot.getValue(Produtos.class);
                if (salvo != null) {
                    editado.setCor(salvo.getCor());
                    editado.setQnt(salvo.getQnt());
                    editado.setImagen1(salvo.getImagen1());
                    editado.setLink(salvo.getLink());
                }
                // The write runs only after the read has returned, so it carries the values just
                // taken from the stored record.
                banco.child("ProdutosAgrupados").child(idLoja).child(editado.getId()).setValue(editado);
                // A favourite is written to the favourites node, and a product that is not a
                // favourite is removed from it, so turning the switch off takes the product out of
                // that list.
                if (favorito){


                    banco.child("ProdutosFavoritosWebLoja").child(idLoja).child(editado.getId()).setValue(editado);

                }else {

                    banco.child("ProdutosFavoritosWebLoja").child(idLoja).child(editado.getId()).removeValue();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Runs before the callback above, and since editado is this same object, the written
        // record has an object id equal to its key.
        produtos.setObjectID(produtos.getId());

        if (getContext() != null){

            Toast.makeText(getContext(),"Produto editado com sucesso!!!",Toast.LENGTH_SHORT).show();
        }

        // As after creating, the pager moves to page index 1 without waiting for the write.
        TelaEditarProdutos.viewPager.setCurrentItem(1);



    }



    //Click das caixas de lista de ncm, unidade e origem

    @Override
    public void onClickListener(View view, int position) {


        // Handles taps from the adapters this fragment registers with. The position indexes the
        // list the open dialog was built from, chosen by pastaCaixa; the pick is kept for saving,
        // shown in its field, and the dialog is closed.
        if (pastaCaixa.equals("Ncm")){

            ncm = listNcm.get(position);
            txtNcm.setText(ncm.getNcm());

            dialogNcm.dismiss();
            
        }else if (pastaCaixa.equals("Unidade")){

            unidadeMedidas = listUnidade.get(position);
            txtUnidade.setText(unidadeMedidas.getUnidade());
            dialogUnidade.dismiss();

            // Picking "KIT" shows the kit quantity field and any other unit hides it, the same
            // rule chamaProduto applies when loading.
            if (unidadeMedidas.getUnidade().equals("KIT")){

                txtQntKit.setVisibility(View.VISIBLE);
            }else {

                txtQntKit.setVisibility(View.GONE);
            }
            
        }else if (pastaCaixa.equals("Origem")){

            origemProdutoOb = listOrigem.get(position);
            txtOrigemProduto.setText(origemProdutoOb.getCodigo());
            dialogOrigem.dismiss();

        }


    }

    /**
     * Routes taps on Ncm rows to onClickListener; it must run after each new adapter is created,
     * since a new adapter has no listener.
     */
    private void chamaClick(){

        adapterListaNcm.setRecycleViewOnClickListenerHack3(this);
    }


    private void chamaClickUnidade(){

        adapterListaUnidadeMedidas.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClickOrigem(){

        adapterOrigemProduto.setRecycleViewOnClickListenerHack3(this);
    }

    /**
     * Observes the product list of the ViewModel for as long as this fragment's view exists and
     * copies each new value into Logado.listProdutos; getViewLifecycleOwner requires the view to
     * exist, so this must run after onCreateView.
     */
    private void buscaProdutosFirebase(){

        vendasViewmodel.getProdutos().observe(getViewLifecycleOwner(), new Observer<List<Produtos>>() {
            @Override
            public void onChanged(List<Produtos> listProdutos) {

                Logado.listProdutos = listProdutos;

            }
        });

    }

    /**
     * Shows a dialog listing the user's companies, taken from the values of the map in
     * Logado.usuarios, with a save button.
     */
    private void chamaCaixaEmpresas(){

        dialogEmpresas = new Dialog(getContext());
        dialogEmpresas.setContentView(R.layout.layout_caixa_lista_vendedor);
        dialogEmpresas.setTitle("");

        recyclerVendedores =  dialogEmpresas.findViewById(R.id.rcvLayoutCaixaVendedor);
        Button btnSalvar = dialogEmpresas.findViewById(R.id.btnLayoutCaixaVendedorSalvar);

        btnSalvar.setVisibility(View.VISIBLE);

        if (getContext() != null) {

            listEmpresas.clear();

            // The list is cleared and refilled on each open, so companies from an earlier open are
            // not repeated.
            for (Empresas empresas : Logado.usuarios.getEmpresas().getListEmpresas().values()){

                listEmpresas.add(empresas);
            }

            linearLayoutManagerEMpresas = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerVendedores.setLayoutManager(linearLayoutManagerEMpresas);

            adapterListaEmpresas = new AdapterListaEmpresasSelecionar(listEmpresas, getContext());

            recyclerVendedores.setAdapter(adapterListaEmpresas);
        }

        // The save button runs the same check-and-save as btnAvancar and then always closes the
        // dialog, even when a missing field blocked the save.
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same rule as btnAvancar: edit mode goes to editarProduto, create mode requires the
                // mandatory fields first.
                if(idProduto != "null"){

                    editarProduto();
                }
                else {

                    if (txtReferencia.getText().toString().isEmpty()||txtNome.getText().toString().isEmpty()||txtAtacado.getText().toString().isEmpty()
                            || txtQntMinima.getText().toString().isEmpty() || txtCusto.getText().toString().isEmpty()
                            || txtVarejo.getText().toString().isEmpty()){


                        if (getContext() != null) {

                            Toast.makeText(getContext(),"Preencha todos os campos",Toast.LENGTH_SHORT).show();
                        }
                    }else {

                        salvarProduto();

                    }

                }

                dialogEmpresas.dismiss();
            }
        });


        dialogEmpresas.show();
    }

    /**
     * Routes taps in the company list to onClickListener, which acts according to the current
     * value of pastaCaixa.
     */
    private void chamaClick2(){

        adapterListaEmpresas.setRecycleViewOnClickListenerHack3(this);
    }

}
