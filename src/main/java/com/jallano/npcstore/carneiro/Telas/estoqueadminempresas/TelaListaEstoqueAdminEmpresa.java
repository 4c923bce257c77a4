/*
 * Moves stock of one product colour and size from one store to another in the Firebase Realtime
 * Database. The screen starts with the logged user's stores. Choosing one sets statusClick to
 * "Produto", makes it the source store and loads its products under ProdutosAgrupados through a
 * live listener. Choosing a product opens a dialog of stores to pick the destination, and that
 * pick opens a transfer dialog whose colour and size spinners are filled from the source product.
 * Its add button runs mudarProduto, which raises the destination quantity in a transaction, and
 * then reservarProduto, which lowers the source quantity; each committed step writes a change
 * record and each step retries up to four attempts.
 */
package com.jallano.npcstore.carneiro.Telas.estoqueadminempresas;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaEmpresas;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaProdutosEstoque;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.adminempresas.ListaAdminEmpresasViewModel;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.ErroBaixaEstoque;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.CaixaSugestao;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for both adapters, so onClickListener tells a store click from a
 * product click by view id and, for store cards, by the statusClick mode.
 */
public class TelaListaEstoqueAdminEmpresa extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {
    private RecyclerView recycler;
    private LinearLayoutManager linearLayoutManager;

    private AdapterListaProdutosEstoque adapterListaProdutosEstoque;
    private AdapterListaEmpresas adapterListaEmpresas;

    /**
     * Products of the source store as last delivered by the live query; cleared and refilled on
     * every snapshot, and indexed by position when a product card is clicked.
     */
    private List<Produtos> listProduto = new ArrayList<>();

    /**
     * Stores of the logged user in map-iteration order; both the main list and the destination
     * dialog index into it by click position, so it must match the list the adapter shows.
     */
    private List<Empresas> listEmpresas = new ArrayList<>();

    private EditText actBusca;

    private ListaAdminEmpresasViewModel listaAdminEmpresasViewModel;

    private CaixaSugestao caixaSugestao;

    /**
     * Click mode: "Empresa" while the store list is shown, "Produto" once a source store is
     * chosen, which turns the next store card click into a destination choice.
     */
    private String statusClick = "Empresa";

    /**
     * Prefix passed when a store is chosen; as the empty string it matches every product name.
     */
    private String mLastQuery = "";

    /**
     * Source store kept for the search box, which ignores clicks until it is set.
     */
    private Empresas empresasAtual;
    private ProgressDialog progressDialog;

    private Dialog dialogVendedores, dialogAdicionar;
    private RecyclerView recyclerVendedores;

    /**
     * Source store: colours and sizes are read from it, and reservarProduto lowers its quantity.
     */
    private Empresas lojaRetirada;
    /**
     * Product picked from the list, held until the destination store is chosen.
     */
    private Produtos produtosOb;

    private Button btnAdicionarCarrinho;

    /**
     * Shared by both spinners and never reset: while it is 0, the first selection event from
     * either spinner only sets it to 1 and loads nothing.
     */
    private int clickSpiner = 0;

    private TextView txtTamnhoQnt;

    private Spinner spinnerCor, spinnerTamanho;
    private CardView crvAdicionar;
    private ProgressBar progressBarAdicionar;

    /**
     * Colour and size currently chosen; the transactions read their ids and also change the size
     * quantity and the colour's size map on these same objects.
     */
    private Tamanho tamanhoSelecionado;
    private Cor corSelecionada;
    /**
     * Parallel to the spinner label lists: position i of a spinner maps to element i here, because
     * both are filled in the same loop with the same skip rule.
     */
    private List<Tamanho> listIdTamanhos = new ArrayList<>();
    private List<Cor> idCores = new ArrayList<>();

    /**
     * True only while both spinners are loaded and no transfer is running; the add button does
     * nothing while it is false.
     */
    private Boolean spnPronto;

    private RadioButton rdbAtacado, rdbVarejo, rdbEditar;

    /**
     * Quantity to transfer; set from the text field on add and read by both transactions and both
     * change records.
     */
    private int qntatual;
    private boolean mIsDarkSearchTheme = false;

    /**
     * False until the first non-empty snapshot after a store choice, which is copied into
     * Logado.listProdutos; later snapshots leave that copy alone.
     */
    private boolean primeiraEmpresa = false;

    /**
     * Destination store whose quantity mudarProduto raises.
     */
    private Empresas lojaAdicionar;

    /**
     * Query and listener currently attached, kept so removerOuvinteProdutos can detach them.
     */
    private Query consultaProdutos;
    private ValueEventListener ouvinteProdutos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_estoque_admin_empresa);

        recycler = findViewById(R.id.rcvTelaListaEstoqueAdminEmpresa);
        actBusca = findViewById(R.id.actTelaistaEstoqueAdmin);
        // ViewModelProvider scoped to this activity returns the same CaixaSugestao instance for
        // the activity's lifetime.
        caixaSugestao = new ViewModelProvider(this).get(CaixaSugestao.class);
        // Fills the list with stores first; products appear only after a store card is clicked.
        getListaEmpresas();
        actBusca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No store chosen yet means there is nothing to search in.
                if (empresasAtual == null) {
                    return;
                }
                LiveData<String> pesquisa = caixaSugestao.getPesquisa(TelaListaEstoqueAdminEmpresa.this, empresasAtual.getNomeEmpresa());
                // Dropping earlier observers stops repeated clicks from stacking several observers
                // that would each reload the products.
                pesquisa.removeObservers(TelaListaEstoqueAdminEmpresa.this);
                pesquisa.observe(TelaListaEstoqueAdminEmpresa.this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (TelaListaEstoqueAdminEmpresa.this != null) {
                            actBusca.setText(s);
                            // Reloads the source store's products with the returned text as the
                            // name prefix, replacing the previous live listener.
                            loadProdutos(empresasAtual,s);
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies the logged user's store map values into a fresh list and shows them in a vertical
     * layout. The click hook is set before the adapter is attached, and the same rebuild runs when
     * going back from the product list.
     */
    private void getListaEmpresas() {
        if (Logado.usuarios.getListeEmpresas().values() != null) {
            List<Empresas> empresasList = new ArrayList<>();
            for (Empresas empresas : Logado.usuarios.getListeEmpresas().values()) {
                empresasList.add(empresas);
            }
            // Replaces the list that position-based clicks index into, so positions stay in step
            // with the new adapter.
            listEmpresas = empresasList;
            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recycler.setLayoutManager(linearLayoutManager);
            adapterListaEmpresas = new AdapterListaEmpresas(empresasList, this);

            chamaClick();
            recycler.setAdapter(adapterListaEmpresas);
        }
    }

    /**
     * Loads the products of the given store whose nome starts with pesquisa and keeps the list in
     * step with the database through a persistent listener.
     */
    private void loadProdutos(Empresas empresas, String pesquisa) {

        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("ProdutosAgrupados").child(empresas.getId());
        // Prefix match: ordering by nome between pesquisa and pesquisa plus the appended high
        // character keeps names that start with it, so "Cam" keeps "Camisa" but not "Bermuda". An
        // empty pesquisa keeps every name, and limitToLast keeps at most the last 1500 in name
        // order.
        Query firebaseSearchQuery = databaseReference.orderByChild("nome").startAt(pesquisa).endAt(pesquisa + "\uf8ff").limitToLast(1500);



        // This is a persistent listener, so later database changes rebuild the list and adapter.
        // Each call removes the previous listener before adding one on the new query.
        removerOuvinteProdutos();
        consultaProdutos = firebaseSearchQuery;
        ouvinteProdutos = firebaseSearchQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Cleared before refilling so each snapshot fully replaces the previous list
                    // instead of appending to it.
                    listProduto.clear();

                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Produtos produto = snapshot.getValue(Produtos.class);
                        listProduto.add(produto);
                    }

                    // Only the first snapshot after a store choice is saved globally; a copy is
                    // stored so later clears of listProduto do not empty it.
                    if (!primeiraEmpresa){
                        primeiraEmpresa = true;
                        Logado.listProdutos = new ArrayList<>(listProduto);
                    }


                    linearLayoutManager = new LinearLayoutManager(TelaListaEstoqueAdminEmpresa.this, LinearLayoutManager.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManager);


                    // A new adapter is built on every snapshot and needs the click hook again
                    // before it is attached.
                    adapterListaProdutosEstoque = new AdapterListaProdutosEstoque(listProduto, TelaListaEstoqueAdminEmpresa.this);
                    chamaClick2();

                    recycler.setAdapter(adapterListaProdutosEstoque);

                    // progressDialog is created by the store click that leads here; both branches
                    // dismiss it.
                    progressDialog.dismiss();
                } else {
                    // No match: the list is emptied and an empty adapter replaces the old one, so
                    // products from an earlier query are not left on screen.
                    Toast.makeText(TelaListaEstoqueAdminEmpresa.this, "Não foi encontrado nem um produto!!!", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    listProduto.clear();
                    adapterListaProdutosEstoque = new AdapterListaProdutosEstoque(listProduto, TelaListaEstoqueAdminEmpresa.this);
                    chamaClick2();
                    recycler.setAdapter(adapterListaProdutosEstoque);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });


    }

    /**
     * Shows the user's stores in a dialog to choose the destination. Because statusClick is
     * "Produto" at this point, a card click there lands in the destination branch of
     * onClickListener.
     */
    private void chamaCaixaListaVendedores() {
        dialogVendedores = new Dialog(this);
        dialogVendedores.setContentView(R.layout.layout_caixa_lista_vendedor);
        dialogVendedores.setTitle("");

        recyclerVendedores = dialogVendedores.findViewById(R.id.rcvLayoutCaixaVendedor);


        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerVendedores.setLayoutManager(linearLayoutManager);
        // Replaces the field adapter, so chamaClick hooks this dialog adapter and not the
        // main-list one.
        adapterListaEmpresas = new AdapterListaEmpresas(listEmpresas, this);

        chamaClick();
        recyclerVendedores.setAdapter(adapterListaEmpresas);

        dialogVendedores.show();
    }


    /**
     * Builds the transfer dialog for the chosen product. The spinners load asynchronously from the
     * source store; the add card stays hidden and spnPronto stays false until the size list
     * arrives.
     */
    private void chamaCaixaAdicionarCarrinho(String cxIdProduto, Produtos produtos) {
        dialogAdicionar = new Dialog(this);
        dialogAdicionar.setContentView(R.layout.layout_caixa_adicionar_carrinho);
        dialogAdicionar.setTitle("");

        spinnerCor = dialogAdicionar.findViewById(R.id.spinnerLayoutCaixaAdicionarCarrinhoCor);
        spinnerTamanho = dialogAdicionar.findViewById(R.id.spinnerLayoutCaixaAdicionarCarrinhoTamanho);
        Button btnMais = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoMais);
        Button btnMenos = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoMenos);
        Button btnOk = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoOk);

        btnAdicionarCarrinho = dialogAdicionar.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar);
        final EditText txtAdQntd = dialogAdicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoQntd);
         rdbAtacado = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoAtacado);
         rdbVarejo = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoVarejo);
         rdbEditar = dialogAdicionar.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoEditar);
        EditText txtValor = dialogAdicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoValor);
        progressBarAdicionar = dialogAdicionar.findViewById(R.id.prgLayoutCaixaAdicionarCarrinhoProgress);
        crvAdicionar = dialogAdicionar.findViewById(R.id.crvLayoutCaixaAdicionarCarrinhoCard);
        txtTamnhoQnt = dialogAdicionar.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoTamanhoQnt);


        // Hidden for the whole dialog; nothing below reads these three buttons.
        rdbAtacado.setVisibility(View.GONE);
        rdbVarejo.setVisibility(View.GONE);
        rdbEditar.setVisibility(View.GONE);

        // Locked until chamaSpinnerTamanho finishes loading the sizes of the first colour.
        spnPronto = false;
        chamaSpinnerCor(cxIdProduto);

        // Default quantity, which is also the floor btnMenos keeps.
        qntatual = 1;
        btnAdicionarCarrinho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spnPronto) {

                    // An empty field means one unit.
                    if (txtAdQntd.getText().toString().equals("")) {
                        qntatual = 1;
                    } else {
                        qntatual = Integer.parseInt(txtAdQntd.getText().toString());
                    }

                    // The button is locked here and unlocked only at the end of reservarProduto.
                    // If a transfer ends in the error branch, the dialog is closed with a message.
                    spnPronto = false;
                    crvAdicionar.setVisibility(View.GONE);
                    progressBarAdicionar.setVisibility(View.VISIBLE);

                    // Starts the chain at attempt 0: the destination gains qntatual first, and
                    // only after that commits does reservarProduto take it from the source.
                    mudarProduto(produtos,0);

                    System.out.println("IdLoja: " +lojaAdicionar.getId()+" idProduto: "+ cxIdProduto + " idCor: " + corSelecionada.getId() + " idTamanho: " + tamanhoSelecionado.getId());


                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAdicionar.dismiss();
            }
        });


        // An empty field becomes 1; otherwise the field value is incremented, so 4 becomes 5.
        btnMais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (txtAdQntd.getText().toString().isEmpty()){
                    txtAdQntd.setText("1");
                }else {
                    qntatual = Integer.parseInt(txtAdQntd.getText().toString());
                    qntatual++;
                    txtAdQntd.setText(String.valueOf(qntatual));
                }
            }
        });


        // Decrements only above 1, so 2 becomes 1 while 1 stays 1 with a toast; an empty field
        // also shows the toast.
        btnMenos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txtAdQntd.getText().toString().isEmpty()) {
                    qntatual = Integer.parseInt(txtAdQntd.getText().toString());
                }
                if (qntatual > 1 && !txtAdQntd.getText().toString().isEmpty()) {

                    qntatual--;

                    txtAdQntd.setText(String.valueOf(qntatual));
                } else {
                    if (TelaListaEstoqueAdminEmpresa.this != null) {
                        Toast.makeText(TelaListaEstoqueAdminEmpresa.this, "Um item é o minimo!", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        spinnerCor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {
                // A colour change reloads the sizes for that colour, which also resets the chosen
                // size to the first one.
                if (clickSpiner > 0) {
                    chamaSpinnerTamanho(cxIdProduto, idCores.get(position).getId());
                    corSelecionada = idCores.get(position);

                } else {
                    clickSpiner = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerTamanho.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // A size pick updates the selection and shows that size's stock in the source
                // store.
                if (clickSpiner > 0) {
                    tamanhoSelecionado = listIdTamanhos.get(position);
                    txtTamnhoQnt.setText("Quantidade: " + listIdTamanhos.get(position).getQnt());
                } else {
                    clickSpiner = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        dialogAdicionar.show();

    }

    /**
     * Reads the colours of the product in the source store once. Colours without nome are skipped
     * so the spinner labels and idCores stay aligned; the first colour is selected and its sizes
     * loaded, which completes the dialog setup.
     */
    private void chamaSpinnerCor(final String spnIdProduto) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados").child(lojaRetirada.getId()).child(spnIdProduto).child("cor");

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull final DataSnapshot dataSnapshot) {
                List<String> cores = new ArrayList<>();

                idCores.clear();
                // Relocks the add button while the colour data is rebuilt.
                spnPronto = false;
                crvAdicionar.setVisibility(View.GONE);
                progressBarAdicionar.setVisibility(View.VISIBLE);

                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    Cor cor = dataSnapshot1.getValue(Cor.class);
                    String nome = dataSnapshot1.child("nome").getValue(String.class);
                    if (nome != null) {
                        idCores.add(cor);
                        cores.add(nome);
                    }
                }

                // A missing cor node means the product has nothing to transfer, so the dialog
                // closes with a message.
                if (dataSnapshot.exists()) {
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(TelaListaEstoqueAdminEmpresa.this, android.R.layout.simple_spinner_item, cores);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerCor.setAdapter(arrayAdapter);

                    chamaSpinnerTamanho(spnIdProduto,idCores.get(0).getId());
                    corSelecionada = idCores.get(0);
                } else {
                    if (TelaListaEstoqueAdminEmpresa.this != null) {
                        Toast.makeText(TelaListaEstoqueAdminEmpresa.this, "Produto sem cor, " +
                                "Por favor cadastrar cor!!!", Toast.LENGTH_SHORT).show();
                    }

                    dialogAdicionar.dismiss();
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Reads the sizes of the given colour in the source store once; sizes without nomeTamanho are
     * skipped, keeping listIdTamanhos aligned with the labels.
     */
    private void chamaSpinnerTamanho(String idProduto, final String idCor) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados").child(lojaRetirada.getId()).child(idProduto)
                .child("cor").child(idCor).child("tamanho");

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                List<String> tamanhos = new ArrayList<>();
                listIdTamanhos.clear();

                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    Tamanho tamanho = dataSnapshot1.getValue(Tamanho.class);
                    if (tamanho != null) {
                        if (tamanho.getNomeTamanho() != null) {
                            String nomeTamanho = dataSnapshot1.child("nomeTamanho").getValue(String.class);
                            listIdTamanhos.add(tamanho);
                            tamanhos.add(nomeTamanho);
                        }
                    }
                }

                if (dataSnapshot.exists() && TelaListaEstoqueAdminEmpresa.this != null) {
                    ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(
                            TelaListaEstoqueAdminEmpresa.this, android.R.layout.simple_spinner_item, tamanhos);
                    arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerTamanho.setAdapter(arrayAdapter2);

                    // Defaults to the first size so a transfer can run without touching the size
                    // spinner.
                    tamanhoSelecionado = listIdTamanhos.get(0);
                    txtTamnhoQnt.setText("Qnt: " + listIdTamanhos.get(0).getQnt());

                    crvAdicionar.setVisibility(View.VISIBLE);
                    progressBarAdicionar.setVisibility(View.GONE);
                    // Unlocks the add button once the dialog setup is complete.
                    spnPronto = true;
                } else {
                    if (TelaListaEstoqueAdminEmpresa.this != null) {
                        Toast.makeText(TelaListaEstoqueAdminEmpresa.this, "Produto sem tamanho, Por favor cadastrar Tamanho!!!", Toast.LENGTH_SHORT).show();
                    }

                    dialogAdicionar.dismiss();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

    }

    /**
     * Adds qntatual of the chosen colour and size to the destination store's product in a
     * transaction, retrying on failure. count is the attempt number: attempts 0 through 3 run the
     * transaction, and count 4 records an ErroBaixaEstoque and closes the dialog.
     */
    private void mudarProduto(final Produtos produtos, final int count) {

        // Error record: status "mais" marks the adding side, and it is stored under the logged
        // user's company and the product at a push key.
        if (count >= 4) {
            ErroBaixaEstoque erroBaixaEstoque = new ErroBaixaEstoque();
            erroBaixaEstoque.setData(DataHora.getData());
            erroBaixaEstoque.setHora(DataHora.getHora());
            erroBaixaEstoque.setDataLista(Integer.parseInt(DataHora.getDataLista()));
            erroBaixaEstoque.setIdP(produtos.getId());
            erroBaixaEstoque.setIdC(corSelecionada.getId());
            erroBaixaEstoque.setIdT(tamanhoSelecionado.getId());
            erroBaixaEstoque.setIdV("Transferencia");
            erroBaixaEstoque.setIdLoja(Logado.usuarios.getEmpresas().getId());
            erroBaixaEstoque.setQnt(qntatual);
            erroBaixaEstoque.setStatus("mais");
            erroBaixaEstoque.setCount(count);


            DatabaseReference mudarProduto = ConfiguracaoFirebase.getFirebase();
            // push().getKey() generates a unique key on the client; the record is then written at
            // that key.
            erroBaixaEstoque.setId(mudarProduto.push().getKey());
            mudarProduto.child("ErroBaixaEstoque")
                    .child(Logado.usuarios.getEmpresas().getId())
                    .child(produtos.getId())
                    .child(erroBaixaEstoque.getId())
                    .setValue(erroBaixaEstoque);
            Toast.makeText(TelaListaEstoqueAdminEmpresa.this, "Não foi possível transferir o produto!!!", Toast.LENGTH_SHORT).show();
            dialogAdicionar.dismiss();

        } else {
            // Transaction on the whole product node of the destination store, so colour and size
            // entries can be created when absent.
            DatabaseReference mudarProduto = ConfiguracaoFirebase.getFirebase()
                    .child("ProdutosAgrupados")
                    .child("/" + lojaAdicionar.getId() + "/" + produtos.getId());

            mudarProduto.runTransaction(new Transaction.Handler() {
                @NonNull
                @Override
                public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                    // Firebase may run doTransaction more than once against fresher data; each run
                    // recomputes the quantity from mutableData instead of adding to an earlier
                    // result.
                    Produtos produtos1 = mutableData.getValue(Produtos.class);
                    // The destination store has no node for this product yet. The source product
                    // object is written with its colour map cut down to just the chosen colour and
                    // size, holding qntatual units. This clears the cor map of the object taken
                    // from listProduto and the tamanho map of corSelecionada.
                    if (produtos1 == null) {


                        tamanhoSelecionado.setQnt(qntatual);
                        produtos.getCor().clear();
                        corSelecionada.getTamanho().clear();
                        corSelecionada.getTamanho().put(tamanhoSelecionado.getId(),tamanhoSelecionado);
                        produtos.getCor().put(corSelecionada.getId(), corSelecionada);
                        mutableData.setValue(produtos);

                    } else {

                        // The destination has the product. If the colour exists, the size quantity
                        // becomes the destination quantity plus qntatual, so 5 there and 3 moved
                        // gives 8; a size that does not exist there yet starts at qntatual.
                        if (produtos1.getCor().get(corSelecionada.getId()) != null) {

                            if (produtos1.getCor().get(corSelecionada.getId()).getTamanho().get(tamanhoSelecionado.getId()) != null) {
                                int qntEn = produtos1.getCor().get(corSelecionada.getId()).getTamanho().get(tamanhoSelecionado.getId()).getQnt();

                                tamanhoSelecionado.setQnt(qntEn + qntatual);

                            } else {

                                tamanhoSelecionado.setQnt(qntatual);
                            }

                            // Both the selected colour object and the destination colour map get
                            // the updated size, and the whole product is written back.
                            corSelecionada.getTamanho().put(tamanhoSelecionado.getId(),tamanhoSelecionado);
                            produtos1.getCor().get(corSelecionada.getId()).getTamanho().put(tamanhoSelecionado.getId(),tamanhoSelecionado);
                            mutableData.setValue(produtos1);
                        } else {

                            // The destination lacks the colour: the chosen colour is added holding
                            // only the chosen size with qntatual units.
                            tamanhoSelecionado.setQnt(qntatual);
                            corSelecionada.getTamanho().clear();
                            corSelecionada.getTamanho().put(tamanhoSelecionado.getId(),tamanhoSelecionado);
                            produtos1.getCor().put(corSelecionada.getId(),corSelecionada);
                            mutableData.setValue(produtos1);
                        }

                    }
                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(@Nullable DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                    // When the transaction did not commit, the same transfer is retried with
                    // count + 1. After four failed attempts, the count >= 4 branch records the error.
                    if (!committed) {
                        mudarProduto(produtos, count + 1);
                    } else {

                        DatabaseReference registroAlteracoesQnt = ConfiguracaoFirebase.getFirebase();

                        // Reads the committed destination quantity, and the previous one is
                        // derived by subtracting qntatual, so 8 committed with 3 moved gives 5
                        // before.
                        Produtos produtos1 = dataSnapshot.getValue(Produtos.class);

                        int qntA = produtos1.getCor().get(corSelecionada.getId()).getTamanho().get(tamanhoSelecionado.getId()).getQnt();

                        AlteracaoProduto alteracaoProduto = new AlteracaoProduto();
                        alteracaoProduto.setIdProduto(produtos.getId());
                        alteracaoProduto.setData(DataHora.getData());
                        alteracaoProduto.setHora(DataHora.getHora());
                        alteracaoProduto.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                        alteracaoProduto.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
                        alteracaoProduto.setQntAnterior(qntA - qntatual);
                        alteracaoProduto.setIdP(produtos.getId());
                        alteracaoProduto.setIdC(corSelecionada.getId());
                        alteracaoProduto.setIdT(tamanhoSelecionado.getId());
                        alteracaoProduto.setNomeCor(corSelecionada.getNome());
                        alteracaoProduto.setNomeTamanho(tamanhoSelecionado.getNomeTamanho());
                        alteracaoProduto.setIdV("idVenda");
                        alteracaoProduto.setCategoria("Transferência de lojas");
                        alteracaoProduto.setQntAtual(qntA);
                        alteracaoProduto.setQntAlterada(qntatual);
                        alteracaoProduto.setId(registroAlteracoesQnt.push().getKey());
                        alteracaoProduto.setUsuarios(Logado.usuarios);
                        alteracaoProduto.setEmpresaR(lojaRetirada);
                        alteracaoProduto.setEmpresaI(lojaAdicionar);

                        // This record is stored under the destination store and the product.
                        registroAlteracoesQnt.child("RegistroAlteracoesProdutos").child(lojaAdicionar.getId()).child(produtos.getId())
                                .child(alteracaoProduto.getId()).setValue(alteracaoProduto);

                        // Removal from the source starts only after the destination commit, with a
                        // fresh attempt count.
                        reservarProduto(produtos, 0);


                    }
                }
            });
        }


    }

    /**
     * Subtracts qntatual from the source store's size quantity with its own four-attempt retry;
     * count 4 records an error with status "menos" and closes the dialog.
     */
    private void reservarProduto(final Produtos produtos, final int count){
        if (count >= 4) {
            ErroBaixaEstoque erroBaixaEstoque = new ErroBaixaEstoque();
            erroBaixaEstoque.setData(DataHora.getData());
            erroBaixaEstoque.setHora(DataHora.getHora());
            erroBaixaEstoque.setDataLista(Integer.parseInt(DataHora.getDataLista()));
            erroBaixaEstoque.setIdP(produtos.getId());
            erroBaixaEstoque.setIdC(corSelecionada.getId());
            erroBaixaEstoque.setIdT(tamanhoSelecionado.getId());
            erroBaixaEstoque.setIdV("Transferencia");
            erroBaixaEstoque.setIdLoja(Logado.usuarios.getEmpresas().getId());
            erroBaixaEstoque.setQnt(qntatual);
            erroBaixaEstoque.setStatus("menos");
            erroBaixaEstoque.setCount(count);


            DatabaseReference baixarProduto = ConfiguracaoFirebase.getFirebase();
            erroBaixaEstoque.setId(baixarProduto.push().getKey());
            baixarProduto.child("ErroBaixaEstoque")
                    .child(Logado.usuarios.getEmpresas().getId())
                    .child(produtos.getId())
                    .child(erroBaixaEstoque.getId())
                    .setValue(erroBaixaEstoque);
            Toast.makeText(TelaListaEstoqueAdminEmpresa.this, "Não foi possível transferir o produto!!!", Toast.LENGTH_SHORT).show();
            dialogAdicionar.dismiss();
        } else {

            // Transaction narrowed to the single qnt leaf of the source colour and size, so only
            // that number is contended.
            DatabaseReference baixarProduto = ConfiguracaoFirebase.getFirebase()
                    .child("ProdutosAgrupados")
                    .child("/" + lojaRetirada.getId() + "/" + produtos.getId() + "/cor/" + corSelecionada.getId() + "/tamanho/" + tamanhoSelecionado.getId() + "/qnt");

            baixarProduto.runTransaction(new Transaction.Handler() {
                @NonNull
                @Override
                public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                    Integer qnt = mutableData.getValue(Integer.class);
                    // A missing quantity is written as 0 instead of subtracting from nothing.
                    if (qnt == null) {

                        mutableData.setValue(0);
                    } else {

                        // For example, 10 in the source with 3 moved leaves 7.
                        mutableData.setValue(qnt - qntatual);

                    }
                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(@Nullable DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                    if (!committed) {
                        reservarProduto(produtos, count + 1);
                    } else {

                        DatabaseReference registroAlteracoesQnt = ConfiguracaoFirebase.getFirebase();

                        // The previous quantity is derived back by adding qntatual, so 7 after
                        // gives 10 before.
                        int qnt = dataSnapshot.getValue(int.class);

                        AlteracaoProduto alteracaoProduto = new AlteracaoProduto();
                        alteracaoProduto.setIdProduto(produtos.getId());
                        alteracaoProduto.setData(DataHora.getData());
                        alteracaoProduto.setHora(DataHora.getHora());
                        alteracaoProduto.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                        alteracaoProduto.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
                        alteracaoProduto.setQntAnterior(qnt + qntatual);
                        alteracaoProduto.setIdP(produtos.getId());
                        alteracaoProduto.setIdC(corSelecionada.getId());
                        alteracaoProduto.setIdT(tamanhoSelecionado.getId());
                        alteracaoProduto.setNomeCor(corSelecionada.getNome());
                        alteracaoProduto.setNomeTamanho(tamanhoSelecionado.getNomeTamanho());
                        alteracaoProduto.setIdV("idVenda");
                        alteracaoProduto.setCategoria("Transferência de lojas");
                        alteracaoProduto.setQntAtual(qnt);
                        alteracaoProduto.setQntAlterada(qntatual);
                        alteracaoProduto.setId(registroAlteracoesQnt.push().getKey());
                        alteracaoProduto.setUsuarios(Logado.usuarios);
                        alteracaoProduto.setEmpresaR(lojaRetirada);
                        alteracaoProduto.setEmpresaI(lojaAdicionar);

                        // This record goes under the source store, matching the destination record
                        // written in mudarProduto.
                        registroAlteracoesQnt.child("RegistroAlteracoesProdutos").child(lojaRetirada.getId()).child(produtos.getId())
                                .child(alteracaoProduto.getId()).setValue(alteracaoProduto);

                        produtos.setObjectID(produtos.getId());

                        // Transfer finished: the add button unlocks so another quantity can be
                        // sent from the same dialog.
                        spnPronto = true;
                        crvAdicionar.setVisibility(View.VISIBLE);
                        progressBarAdicionar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    /**
     * Handles clicks from every list: store cards act according to the statusClick mode, and
     * product cards open the destination choice.
     */
    @Override
    public void onClickListener(View view, int position) {
        if (view.getId() == R.id.crvLayoutListaVendedores && statusClick.equals("Empresa")) {
            //Seleção da empresa para pegar a lista de produto.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Verificando...");
            progressDialog.show();
            // The mode switches before the data arrives, so the next store card click is read as a
            // destination choice.
            statusClick = "Produto";
            // Lets the first snapshot for this store refresh Logado.listProdutos.
            primeiraEmpresa = false;
            lojaRetirada = listEmpresas.get(position);
            loadProdutos(listEmpresas.get(position),mLastQuery);
            empresasAtual = listEmpresas.get(position);

        }else if (view.getId() == R.id.crvLayoutListaVendedores && statusClick.equals("Produto")){
            //Seleção da loja para adicionar o item
            dialogVendedores.dismiss();
            // Destination chosen; the transfer dialog opens for the product kept in produtosOb.
            lojaAdicionar = listEmpresas.get(position);
            chamaCaixaAdicionarCarrinho(produtosOb.getId(), produtosOb);
        }else   if (view.getId() == R.id.crvLayoutListaProdutoss) {
            //Seleção do produto para abrir a caixa
            produtosOb = listProduto.get(position);
            // statusClick remains "Produto", so clicks in the store dialog pick a destination.
            chamaCaixaListaVendedores();
        }
    }

    /**
     * Hooks this activity into the current store adapter; it is called for each new adapter
     * instance.
     */
    private void chamaClick() {
        adapterListaEmpresas.setRecycleViewOnClickListenerHack3(this);
    }
    /**
     * Hooks this activity into the current product adapter, which loadProdutos rebuilds on every
     * snapshot.
     */
    private void chamaClick2(){
        adapterListaProdutosEstoque.setRecycleViewOnClickListenerHack3(this);
    }

    /**
     * Going back from the product list detaches the live product listener before the stores are
     * shown again, so later database changes cannot replace the store list with products.
     */
    @Override
    public void onBackPressed() {
        if (statusClick.equals("Empresa")){
            finish();
        }else if (statusClick.equals("Produto")){
            statusClick = "Empresa";
            removerOuvinteProdutos();
            getListaEmpresas();
        }
    }

    /**
     * Detaches the product listener so it stops updating the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        removerOuvinteProdutos();
        super.onDestroy();
    }

    /**
     * Works when nothing is attached and clears both references, so a second call does nothing.
     */
    private void removerOuvinteProdutos() {
        if (consultaProdutos != null && ouvinteProdutos != null) {
            consultaProdutos.removeEventListener(ouvinteProdutos);
        }
        consultaProdutos = null;
        ouvinteProdutos = null;
    }

}
