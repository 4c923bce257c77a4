/*
 * Lets a store user manage the sizes of one grouped product in Firebase Realtime Database, colour
 * by colour, and publish it to the user's other companies. A persistent listener on the product's
 * cor node fills the colour spinner. Picking a colour attaches a second listener on that colour's
 * tamanho node, which feeds the size list. Tapping a size either deletes it or opens a dialog to
 * add or remove stock or set prices. Quantity changes run a transaction on the size's qnt, and
 * only after it commits log an AlteracaoProduto and apply the same change to the product-level
 * qnt. The fields idCor, nomeCor, idTamanho and nomeTamanho hold the current selection, which the
 * spinner and the row clicks must set before any dialog action reads them.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaEmpresasSelecionar;
import com.jallano.npcstore.carneiro.Adapter.AdapterTamanho;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.BancoDados;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.EstoqueProduto;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.EditarProduto;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.SalvarProduto;

import java.util.ArrayList;
import java.util.List;

public class CriarProdutoTerceiraFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    /**
     * btnExcluir starts hidden in the layout unless onCreateView finds at least one company for
     * the logged user.
     */
    private Button btnCriarTamanho, btnExcluir, btnPublicar;
    private EditText txtCriarTamanho;
    private TextView txtQnt;
    private TextView txtQntdEntrada, txtQntdSaida;
    /**
     * Sizes of the selected colour, rebuilt on every tamanho snapshot; row positions from the
     * adapter index straight into this list.
     */
    private List<Tamanho> imgList2;
    LinearLayoutManager linearLayoutManager2, linearLayoutManagerEMpresas;
    /**
     * idLoja and idProduto are path segments in every database path used here; idProduto is the
     * literal text "null" when no product is being edited.
     */
    private String idProduto, idCor, idTamanho, idLoja, idUsuario, buscaBancoAlgilia, nomeCor, nomeTamanho, permicao;
    private AdapterTamanho adapterTamanho;
    private AdapterListaEmpresasSelecionar adapterListaEmpresas;
    /**
     * Last quantity read from the database, reused by the stock display and by the delete-size
     * flow.
     */
    private long qntdAtual = 0;
    private String idAlgolia, imagen1;
    /**
     * Quantity typed or stepped in the size dialog, written by its +, - and Ok buttons.
     */
    private int qntAddAtual;
    private Dialog dialogCriarTamanho, dialogEmpresas;
    private Spinner spnCor;
    /**
     * excluir is set by the publish and delete buttons right before the company dialog opens, and
     * chamaProduto uses it to pick deleting over saving.
     */
    private boolean primeiraFoto, excluir = false;
    /**
     * Kept in the same order as the spinner's text items, so a spinner index is also an index into
     * this list.
     */
    private List<Cor> listCor = new ArrayList<>();
    private int qntListCor = 0;
    /**
     * Filled from the logged user's companies each time the company dialog opens; chamaProduto
     * walks it after Save.
     */
    private List<Empresas> listEmpresas = new ArrayList<>();

    private RecyclerView recyclerTamanho, recyclerVendedores;
    private List<Cor> imgList;
    private Bundle bundle;
    private ImageView imvCor;
    private AlertDialog alertDialog1;
    /**
     * The references and listeners are kept so that onDestroyView and chamaTamanho can detach the
     * exact listeners they registered.
     */
    private DatabaseReference refCor, refTamanho;
    private ValueEventListener listenerCor, listenerTamanho;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are looked up once here; the dialogs look up their own views when they are built.
        View view = inflater.inflate(R.layout.fragment_criar_produto_terceira, container, false);

        //RecycleView
        recyclerTamanho = view.findViewById(R.id.rcvCriarProdutoTerceiroTamanho);

        //EditText
        txtCriarTamanho = view.findViewById(R.id.txtCriarProdutoTerceiroNomeTamanho);

        //Button
        btnCriarTamanho = view.findViewById(R.id.btnCriarProdutoTerceiroCriarTamanho);

        //TextView
        txtQnt = view.findViewById(R.id.txtCriarProdutoTerceiroQntTamanho);
        btnPublicar = view.findViewById(R.id.btnCriarProdutoTerceiroPublicarProduto);
        btnExcluir = view.findViewById(R.id.btnCriarProdutoTerceiroExcluirProduto);

        //Spinner
        spnCor = view.findViewById(R.id.spnFragmentCriarProdutoTerceiroCores);

        imvCor = view.findViewById(R.id.imvCriarProdutoTerceiroFotoCor);

        //Busca idEmpresa
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        // Login details stored at sign-in; a missing key yields null, and idLoja is then used as a
        // path segment below.
        idUsuario = sharedPreferences.getString("id", null);
        idLoja = sharedPreferences.getString("idLoja", null);
        permicao = sharedPreferences.getString("permicao", null);
        buscaBancoAlgilia = sharedPreferences.getString("nome", null);

        // EditarProduto.produtos is the product chosen for editing; both idProduto and idAlgolia
        // take its id.
        if (EditarProduto.produtos == null) {

            idProduto = "null";
            idAlgolia = "null";

        } else {

            idProduto = EditarProduto.produtos.getId();
            idAlgolia = EditarProduto.produtos.getId();
        }

        // Must run after idProduto is set because the colour path includes it; the listener
        // reports later, so the lists created next already exist when the first colour is
        // selected.
        chamaSpinnerCor();
        imgList = new ArrayList<>();
        imgList2 = new ArrayList<>();

        // The delete-from-companies action is offered only when the user is linked to at least one
        // company.
        if (Logado.usuarios.getEmpresas().getListEmpresas().size() > 0) {

            btnExcluir.setVisibility(View.VISIBLE);

        }

        // With companies, Publish opens the company picker in save mode. Without any, chamaProduto
        // runs with whatever listEmpresas holds, so it only updates imagen1, refreshes local data
        // and finishes.
        btnPublicar.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                if (Logado.usuarios.getEmpresas().getListEmpresas().size() > 0) {

                    excluir = false;
                    chamaCaixaEmpresas();

                } else {

                    chamaProduto();

                }

            }
        });

        // A size needs both a selected colour and a typed name; criarTamanho additionally requires
        // a quantity.
        btnCriarTamanho.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (idCor != null && !txtCriarTamanho.getText().toString().isEmpty()) {

                    criarTamanho();

                }

            }
        });

        // Delete reuses the company picker with excluir set, so after Save chamaProduto deletes
        // the product from every listed company whatever its selection state.
        btnExcluir.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (Logado.usuarios.getEmpresas().getListEmpresas().size() > 0) {

                    excluir = true;
                    chamaCaixaEmpresas();

                }

            }
        });

        // Selecting a colour stores its id and name, shows its first photo and re-subscribes the
        // size list to that colour.
        spnCor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (getActivity() != null) {

                    // Index i is valid for listCor because the spinner adapter was built in the
                    // same loop that filled listCor.
                    idCor = listCor.get(i).getId();
                    nomeCor = listCor.get(i).getNome();
                    // While loading, the fotopadrao4 placeholder is shown; if the load fails, the
                    // add_picture_placeholder image is shown instead.
                    Glide.with(getContext())
                            .load(listCor.get(i).getFoto1())

                            .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder))
                            .into(imvCor);

                    // Rebinding here replaces the previous colour's size listener, so the list
                    // shows only the new colour.
                    chamaTamanho();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }

    /**
     * Detaching both persistent listeners stops snapshots from reaching adapters and views after
     * the fragment's view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refCor != null && listenerCor != null) {
            refCor.removeEventListener(listenerCor);
        }
        if (refTamanho != null && listenerTamanho != null) {
            refTamanho.removeEventListener(listenerTamanho);
        }
    }

    //Chamar Cores
    private void chamaSpinnerCor() {

        // Reset so that the first colour of the next snapshot supplies imagen1.
        primeiraFoto = false;

        refCor = FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados")
                .child(idLoja)
                .child(idProduto)
                .child("cor");
        // addValueEventListener fires once with the current data and again on every change, so the
        // spinner always mirrors the database.
        listenerCor = refCor.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot3) {

                List<String> CorList = new ArrayList<String>();
                // Cleared on each snapshot so that listCor holds exactly the colours of the latest
                // data, in snapshot order.
                listCor.clear();
                primeiraFoto = false;

                for (DataSnapshot ds : dataSnapshot3.getChildren()) {

                    Cor cor = ds.getValue(Cor.class);

                    // Only the first child's foto1 is kept. For example, with colours A then B,
                    // imagen1 takes A's photo.
                    if (primeiraFoto == false) {

                        imagen1 = cor.getFoto1();
                        primeiraFoto = true;

                    }

                    String nome = ds.child("nome")
                            .getValue(String.class);

                    // listCor and CorList are appended in the same step, keeping spinner item i
                    // and listCor.get(i) the same colour.
                    listCor.add(ds.getValue(Cor.class));
                    CorList.add(nome);

                }

                // The adapter is replaced only when colours exist; the spinner's selection for the
                // new items then runs onItemSelected, which loads sizes.
                if (dataSnapshot3.exists() && getContext() != null) {

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, CorList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnCor.setAdapter(adapter);

                    // Child count of the cor node, for example 3 for three colours.
                    qntListCor = (int) dataSnapshot3.getChildrenCount();

                } else {

                    // With no colours the spinner keeps its old adapter, and the user is asked to
                    // register a colour.
                    if (getContext() != null) {

                        Toast.makeText(getContext(), "Produto sem cor, Por favor cadastrar cor!!!", Toast.LENGTH_SHORT).show();

                    }

                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    //Chamar Tamanho
    private void chamaTamanho() {

        // A fresh layout manager each call, since the recycler is rebound whenever the colour
        // changes.
        linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerTamanho.setLayoutManager(linearLayoutManager2);

        // Without this removal, the listener for an earlier colour would keep clearing and
        // refilling imgList2 alongside the new one.
        if (refTamanho != null && listenerTamanho != null) {
            refTamanho.removeEventListener(listenerTamanho);
        }

        refTamanho = FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados")
                .child(idLoja)
                .child(idProduto)
                .child("cor")
                .child(idCor)
                .child("tamanho");
        // Persistent listener; every add, edit or delete under this colour's sizes rebuilds the
        // list.
        listenerTamanho = refTamanho.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Cleared so the list matches the snapshot rather than growing across updates.
                imgList2.clear();

                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    Tamanho tamanho = ds.getValue(Tamanho.class);

                    // Children without an id are removed from the database; that removal fires
                    // this listener again with the cleaned data.
                    if (tamanho.getId() != null) {

                        imgList2.add(tamanho);

                    } else {

                        FirebaseDatabase.getInstance().getReference()
                                .child("ProdutosAgrupados")
                                .child(idLoja)
                                .child(idProduto)
                                .child("cor")
                                .child(idCor)
                                .child("tamanho")
                                .child(ds.getKey())
                                .removeValue();

                    }

                }

                if (getActivity() != null) {

                    // A new adapter per snapshot, with the click listener attached before it is
                    // set on the recycler.
                    adapterTamanho = new AdapterTamanho(imgList2, getActivity());
                    chamaClick2();

                    recyclerTamanho.setAdapter(adapterTamanho);


                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    //Caixa de dialogo criar tamanho
    private void caixaCriarTamanho() {

        // Built anew per tap and bound to the idTamanho and nomeTamanho that onClickListener just
        // stored.
        dialogCriarTamanho = new Dialog(getContext());
        dialogCriarTamanho.setContentView(R.layout.layout_caixa_add_qnt_produto);
        dialogCriarTamanho.setTitle("");

        //EditText
        EditText txtCodigoBarras = dialogCriarTamanho.findViewById(R.id.txtLayoutCaixaAddQntProdutoCodigoBarras);
        EditText txtQnt = dialogCriarTamanho.findViewById(R.id.txtLayoutCaixaAddQntProdutoQnt);
        EditText txtVValorVarejo = dialogCriarTamanho.findViewById(R.id.txtLayoutCaixaAddQntProdutoValorVarejo);
        EditText txtVValorAtacado = dialogCriarTamanho.findViewById(R.id.txtLayoutCaixaAddQntProdutoValorAtacado);

        //RadioButton
        RadioButton rdbAdicionar = dialogCriarTamanho.findViewById(R.id.rdbLayoutCriarProdutoAdicionar);
        RadioButton rdbDiminuir = dialogCriarTamanho.findViewById(R.id.rdbLayoutCriarProdutoDiminuir);

        //Button
        Button btnOk = dialogCriarTamanho.findViewById(R.id.btnLayoutCriarProdutoOk);
        Button btnAdicionar = dialogCriarTamanho.findViewById(R.id.btnLayoutCriarProdutoAdicionar);
        Button btnDiminuir = dialogCriarTamanho.findViewById(R.id.btnLayoutCriarProdutoDiminuir);
        Button btnSalvarValor = dialogCriarTamanho.findViewById(R.id.btnLayoutCaixaAddQntProdutoSalvarValor);

        //Switch
        Switch swtCodigoBarras = dialogCriarTamanho.findViewById(R.id.swtLayoutCriarProdutoCodigoBarras);

        // The switch only shows or hides the barcode field; nothing in this dialog reads its text.
        swtCodigoBarras.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b == true) {

                    txtCodigoBarras.setVisibility(View.VISIBLE);

                } else {

                    txtCodigoBarras.setVisibility(View.GONE);

                }

            }
        });

        // The + button adds 1 to the typed number, for example "5" becomes "6"; an empty field is
        // left as is, and text that is not an integer makes parseInt throw.
        btnAdicionar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (txtQnt.getText().toString().isEmpty()) {

                } else {

                    qntAddAtual = Integer.parseInt(txtQnt.getText().toString());
                    qntAddAtual = qntAddAtual + 1;
                    txtQnt.setText(String.valueOf(qntAddAtual));

                }

            }
        });

        // The - button has no lower bound: "0" becomes "-1".
        btnDiminuir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (txtQnt.getText().toString().isEmpty()) {

                } else {

                    qntAddAtual = Integer.parseInt(txtQnt.getText().toString());
                    qntAddAtual = qntAddAtual - 1;
                    txtQnt.setText(String.valueOf(qntAddAtual));

                }

            }
        });

        // Add checked runs entrada; any other state, including no radio checked, runs chamaExclui.
        // An empty field counts as 1, so Ok with nothing typed changes stock by 1.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rdbAdicionar.isChecked()) {

                    if (txtQnt.getText().toString().equals("")) {

                        qntAddAtual = 1;

                    } else {

                        qntAddAtual = Integer.parseInt(txtQnt.getText().toString());

                    }

                    entrada(qntAddAtual);

                } else {

                    if (txtQnt.getText().toString().equals("")) {

                        qntAddAtual = 1;

                    } else {

                        qntAddAtual = Integer.parseInt(txtQnt.getText().toString());

                    }

                    chamaExclui(qntAddAtual);

                }

                // The dialog closes at once; the database transactions finish later in their
                // callbacks.
                dialogCriarTamanho.dismiss();

            }
        });

        // Prices are saved only when both fields are filled; setarValor also closes the dialog.
        btnSalvarValor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!txtVValorAtacado.getText().toString().isEmpty() && !txtVValorVarejo.getText().toString().isEmpty()) {

                    // Wholesale is passed first and retail second, matching setarValor's parameter
                    // order.
                    setarValor(Double.parseDouble(txtVValorAtacado.getText().toString()), Double.parseDouble(txtVValorVarejo.getText().toString()));

                }

            }
        });

        dialogCriarTamanho.show();

    }

    //Criar Tamanho
    private void criarTamanho() {

        // txtQnt here is the fragment's quantity field, not the dialog's field of the same name.
        if (txtQnt.getText().toString().isEmpty()) {

            Toast.makeText(getContext(), "Digite a quantidade", Toast.LENGTH_SHORT).show();

        } else {

            int qnt = Integer.parseInt(txtQnt.getText().toString());

            Tamanho tamanho = new Tamanho();
            tamanho.setIdCor(idCor);
            tamanho.setIdProduto(idProduto);
            tamanho.setNomeTamanho(txtCriarTamanho.getText().toString());
            tamanho.setQnt(qnt);
            tamanho.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));

            DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
            // push().getKey() makes a unique key on the device; it becomes both the child key and
            // the stored id, so the size survives the id check in chamaTamanho.
            tamanho.setId(firebase.push().getKey());
            // The write is not awaited; the success toast and field reset happen without waiting
            // for the server.
            firebase
                    .child("ProdutosAgrupados")
                    .child(idLoja)
                    .child(idProduto)
                    .child("cor")
                    .child(idCor)
                    .child("tamanho")
                    .child(tamanho.getId())
                    .setValue(tamanho);

            if (getContext() != null) {

                Toast.makeText(getContext(), "Tamanho criado com sucesso!", Toast.LENGTH_SHORT).show();
                txtCriarTamanho.setText("");

            }

        }

    }

    //Buscar quantidade no banco e jogar no textview
    private void chamaQntdEstoque() {

        // Persistent listener on the stock node for the selected colour and size, updating the
        // entry and exit labels on every change.
        FirebaseDatabase.getInstance().getReference()
                .child("EstoqueProdutos")
                .child(idLoja)
                .child(idProduto)
                .child(idCor)
                .child(idTamanho)
                .addValueEventListener(new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        EstoqueProduto estoque = dataSnapshot.getValue(EstoqueProduto.class);

                        // Reset first so that a missing node shows 0 instead of the previous
                        // size's stock.
                        qntdAtual = 0;

                        if (dataSnapshot.exists()) {

                            qntdAtual = estoque.getQntd();

                        }

                        if (getActivity() != null) {

                            // Only a positive stock is green; 0 shows "0 Estoque negativo" in red,
                            // and so does any negative count.
                            if (qntdAtual > 0) {

                                txtQntdEntrada.setText(String.valueOf(qntdAtual + " Em estoque"));
                                txtQntdSaida.setText(String.valueOf(qntdAtual + " Em estoque"));

                                txtQntdEntrada.setTextColor(Color.GREEN);
                                txtQntdSaida.setTextColor(Color.GREEN);

                            } else {

                                txtQntdEntrada.setText(String.valueOf(qntdAtual + " Estoque negativo"));
                                txtQntdSaida.setText(String.valueOf(qntdAtual + " Estoque negativo"));

                                txtQntdEntrada.setTextColor(Color.RED);
                                txtQntdSaida.setTextColor(Color.RED);

                            }

                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });

    }

    //Dar entrada de produto
    private void entrada(final int qnt) {

        // child() accepts a slash-separated path, so this points at the selected size's qnt field.
        DatabaseReference a = ConfiguracaoFirebase.getFirebase()
                .child("ProdutosAgrupados" + "/" + idLoja + "/" + idProduto + "/cor/" + idCor + "/tamanho/" + idTamanho + "/qnt");

        // The transaction handler may run more than once if the value changes on the server, so it
        // only computes from mutableData and touches no other state.
        a.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Integer qntAtualBanco = mutableData.getValue(Integer.class);

                if (qntAtualBanco == null) {

                    // An empty node means no stored quantity yet, so the added amount becomes the
                    // total.
                    mutableData.setValue(qnt);

                } else {

                    mutableData.setValue(qntAtualBanco + qnt);

                }

                return Transaction.success(mutableData);

            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {

                // When the transaction did not commit, no log entry is written and the product total
                // is not touched.
                if (committed == true) {

                    DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();

                    // dataSnapshot holds the committed value, so the value before is that minus
                    // qnt. For example, stored 7 and qnt 3 commit 10, logging qntAnterior 7 and
                    // qntAtual 10.
                    int qntAtualBanco = dataSnapshot.getValue(int.class);
                    int qntAnterior = qntAtualBanco - qnt;

                    AlteracaoProduto alteracaoProduto = new AlteracaoProduto();
                    alteracaoProduto.setIdProduto(idProduto);
                    alteracaoProduto.setData(DataHora.getData());
                    alteracaoProduto.setHora(DataHora.getHora());
                    alteracaoProduto.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                    alteracaoProduto.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
                    alteracaoProduto.setQntAnterior(qntAnterior);
                    alteracaoProduto.setQntAtual(qntAtualBanco);
                    alteracaoProduto.setQntAlterada(qnt);
                    // A fresh push key identifies the log entry and is also its child key under
                    // the product.
                    alteracaoProduto.setId(firebase.push().getKey());
                    alteracaoProduto.setUsuarios(Logado.usuarios);
                    alteracaoProduto.setIdP(idProduto);
                    alteracaoProduto.setIdC(idCor);
                    alteracaoProduto.setIdT(idTamanho);
                    alteracaoProduto.setNomeCor(nomeCor);
                    alteracaoProduto.setNomeTamanho(nomeTamanho);
                    alteracaoProduto.setIdV("idVenda");
                    alteracaoProduto.setCategoria("EntradasTamanho");

                    firebase.child("RegistroAlteracoesProdutos")
                            .child(idLoja)
                            .child(idProduto)
                            .child(alteracaoProduto.getId())
                            .setValue(alteracaoProduto);

                    // The product-level total gets the same delta only after the size change has
                    // committed.
                    entradaGeral(qnt);

                } else {

                    if (getContext() != null) {

                        Toast.makeText(getContext(), "ERRO ao adicionar quantidade!!!", Toast.LENGTH_SHORT).show();

                    }

                }

            }

        });

    }

    /**
     * Adds qnt to the product-level total, starting from qnt when the node is empty; its
     * completion result is not used.
     */
    private void entradaGeral(final int qnt) {

        DatabaseReference a = ConfiguracaoFirebase.getFirebase()
                .child("ProdutosAgrupados" + "/" + idLoja + "/" + idProduto + "/qnt");

        a.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Integer qntAtualBanco = mutableData.getValue(Integer.class);

                if (qntAtualBanco == null) {

                    mutableData.setValue(qnt);

                } else {

                    mutableData.setValue(qntAtualBanco + qnt);

                }

                return Transaction.success(mutableData);

            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {


            }

        });

    }

    //Excluir quantidade
    private void chamaExclui(int qnt) {

        // Subtracts from the selected size's qnt with no lower bound, for example 2 minus 5 gives
        // -3; an empty node is set to 1.
        DatabaseReference a = ConfiguracaoFirebase.getFirebase()
                .child("ProdutosAgrupados" + "/" + idLoja + "/" + idProduto + "/cor/" + idCor + "/tamanho/" + idTamanho + "/qnt");

        a.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Integer qntAtualBanco = mutableData.getValue(Integer.class);

                if (qntAtualBanco == null) {

                    mutableData.setValue(1);

                } else {

                    mutableData.setValue(qntAtualBanco - qnt);
                }

                return Transaction.success(mutableData);

            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {

                if (committed == true) {

                    DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();

                    // Before-value is rebuilt by adding qnt back: stored 10 and qnt 4 commit 6,
                    // logging qntAnterior 10 and qntAtual 6.
                    int qntAtualBanco = dataSnapshot.getValue(int.class);
                    int qntAnterior = qntAtualBanco + qnt;

                    AlteracaoProduto alteracaoProduto = new AlteracaoProduto();
                    alteracaoProduto.setIdProduto(idProduto);
                    alteracaoProduto.setData(DataHora.getData());
                    alteracaoProduto.setHora(DataHora.getHora());
                    alteracaoProduto.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                    alteracaoProduto.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
                    alteracaoProduto.setQntAnterior(qntAnterior);
                    alteracaoProduto.setQntAtual(qntAtualBanco);
                    alteracaoProduto.setQntAlterada(qnt);
                    alteracaoProduto.setId(firebase.push().getKey());
                    alteracaoProduto.setUsuarios(Logado.usuarios);
                    alteracaoProduto.setIdP(idProduto);
                    alteracaoProduto.setIdC(idCor);
                    alteracaoProduto.setIdT(idTamanho);
                    alteracaoProduto.setNomeCor(nomeCor);
                    alteracaoProduto.setNomeTamanho(nomeTamanho);
                    alteracaoProduto.setIdV("idVenda");
                    // Removals are logged under the same category as additions; qntAlterada stays
                    // positive, and qntAtual below qntAnterior marks a removal.
                    alteracaoProduto.setCategoria("EntradasTamanho");

                    firebase.child("RegistroAlteracoesProdutos")
                            .child(idLoja)
                            .child(idProduto)
                            .child(alteracaoProduto.getId())
                            .setValue(alteracaoProduto);

                    //Alterar quantidade no geral
                    chamaExcluiGeral(qnt);

                } else {

                    if (getContext() != null) {

                        Toast.makeText(getContext(), "ERRO ao retirar quantidade!!!", Toast.LENGTH_SHORT).show();

                    }

                }

            }

        });

    }

    //Excluir quantidade Geral
    private void chamaExcluiGeral(int qnt) {

        // Same subtraction on the product-level total, run only after the size transaction
        // committed; an empty node becomes 1.
        DatabaseReference a = ConfiguracaoFirebase.getFirebase()
                .child("ProdutosAgrupados" + "/" + idLoja + "/" + idProduto + "/qnt");

        a.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Integer qntAtualBanco = mutableData.getValue(Integer.class);

                if (qntAtualBanco == null) {

                    mutableData.setValue(1);

                } else {

                    mutableData.setValue(qntAtualBanco - qnt);
                }

                return Transaction.success(mutableData);

            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {

            }

        });

    }

    //Incrementar quantidade no estoque
    private void excluaEntradaProduto() {

        // Adds exactly 1 to the stock count under estoque for the selected colour and size,
        // starting at 1 when the node is empty.
        DatabaseReference a = ConfiguracaoFirebase.getFirebase()
                .child("ProdutosAgrupados" + "/" + idLoja + "/" + idProduto + "/estoque/" + idCor + "/" + idTamanho + "/qntd");

        a.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Integer qntAtualBanco = mutableData.getValue(Integer.class);

                if (qntAtualBanco == null) {

                    mutableData.setValue(1);

                } else {

                    mutableData.setValue(qntAtualBanco + 1);
                }

                return Transaction.success(mutableData);

            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {

            }

        });

    }

    /**
     * Reads the product once, so later edits do not publish it again.
     */
    private void chamaProduto() {

        FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados")
                .child(idLoja)
                .child(idProduto)
                .addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        Produtos produtos = dataSnapshot.getValue(Produtos.class);
                        // Without colours there is no image to copy, so nothing is published and
                        // the activity stays open.
                        if (produtos == null || produtos.getCor() == null) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Produto sem cor, Por favor cadastrar cor!!!", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        int cont = 0;

                        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();

                        // Only the first colour yielded by the map's iteration sets imagen1, both
                        // on the local copy passed to SalvarProduto and in the database.
                        for (Cor cores : produtos.getCor().values()) {

                            if (cont == 0) {

                                produtos.setImagen1(cores.getFoto1());

                                firebase.child("ProdutosAgrupados")
                                        .child(idLoja)
                                        .child(idProduto)
                                        .child("imagen1")
                                        .setValue(cores.getFoto1());

                            }

                            cont = cont + 1;

                        }

                        // In delete mode every listed company is passed to SalvarProduto.excluir.
                        // In save mode only selected companies other than the current store are
                        // passed to SalvarProduto.salvar.
                        for(int i = 0; i < listEmpresas.size(); i++){

                            if(excluir == true){

                                SalvarProduto.excluir(listEmpresas.get(i), produtos, getContext());

                            }else if( !listEmpresas.get(i).getId().equals(idLoja) && listEmpresas.get(i).isSelecionado() == true){

                                SalvarProduto.salvar(listEmpresas.get(i), produtos, getContext());

                            }

                        }

                        // The local database is refreshed and the activity closed right after the
                        // SalvarProduto calls return, in both modes.
                        BancoDados bancoDados = new BancoDados(getContext());
                        bancoDados.atualizarLista();

                        getActivity().finish();

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });

    }

    /**
     * Builds a short dynamic link for product id with title, description and image for social
     * previews. On success it stores the link under the product's link node and closes the
     * activity; on failure nothing is written.
     */
    public void criarLink(String id, String titulo, String imagem, String descricao) {

        if (getContext() != null) {

            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse("https://loja-produtos.example/produtos/" + id))
                    .setDomainUriPrefix("https://loja-produtos.example")
                    // Open links with this app on Android
                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder("com.jallano.npcstore.carneiro")
                                    .setMinimumVersion(1)
                                    .build())
                    .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                            .setTitle(titulo)
                            .setDescription(descricao)
                            .setImageUrl(Uri.parse(imagem))
                            .build())
                    .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {

                            if (task.isSuccessful()) {
                                // Short link created
                                Uri shortLink = task.getResult().getShortLink();
                                Uri flowchartLink = task.getResult().getPreviewLink();

                                String link = shortLink.toString();
                                // idUsuario is overwritten with the product id passed in.
                                idUsuario = id;

                                ConfiguracaoFirebase.getFirebase().child("ProdutosAgrupados")
                                        .child(idLoja)
                                        .child(id)
                                        .child("link")
                                        .setValue(link);

                                getActivity().finish();

                            }

                        }

                    });

        }

    }

    /**
     * Row taps arrive here from AdapterTamanho; both branches store the tapped size first, because
     * the code they call reads idTamanho and nomeTamanho from fields.
     */
    @Override
    public void onClickListener(View view, int position) {

        if (view.getId() == R.id.imvLayoutProdutoTamanhoExcluir) {

            idTamanho = imgList2.get(position).getId();
            nomeTamanho = imgList2.get(position).getNomeTamanho();

            // The delete icon removes the whole size; a tap anywhere else on the row opens the
            // stock and price dialog.
            chamaQntdEstoqueExcluir(position);

        } else {

            idTamanho = imgList2.get(position).getId();
            nomeTamanho = imgList2.get(position).getNomeTamanho();

            caixaCriarTamanho();

        }

    }

    /**
     * Reads this size once, so a later change or removal of it does not run the delete again. The
     * exists() check below skips a size that is already gone.
     */
    private void chamaQntdEstoqueExcluir(int posicao) {

        FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados")
                .child(idLoja)
                .child(idProduto)
                .child("cor")
                .child(idCor)
                .child("tamanho")
                .child(idTamanho)
                .addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        Tamanho tamanho = dataSnapshot.getValue(Tamanho.class);

                        if (dataSnapshot.exists()) {

                            // The size's full quantity is taken off the product total. For
                            // example, a size holding 5 on a product total of 20 leaves 15.
                            qntdAtual = tamanho.getQnt();
                            chamaExcluiTudo((int) qntdAtual, posicao);

                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });

    }

    /**
     * Subtracts a deleted size's quantity from the product total, then removes the size and
     * records who removed it. The paths read idCor and idTamanho when the callback runs, so they
     * use the selection current at that moment.
     */
    private void chamaExcluiTudo(final int qnt, final int posicao) {

        DatabaseReference a = ConfiguracaoFirebase.getFirebase()
                .child("ProdutosAgrupados" + "/" + idLoja + "/" + idProduto + "/qnt");

        a.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Integer qntAtualBanco = mutableData.getValue(Integer.class);

                if (qntAtualBanco == null) {

                    mutableData.setValue(1);

                } else {

                    mutableData.setValue(qntAtualBanco - qnt);
                }

                return Transaction.success(mutableData);

            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {

                // Runs whether or not the transaction committed; for a list of 3 and position 2, 3
                // >= 2 passes.
                if (imgList2.size() >= posicao) {

                    DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();

                    // Removing the size fires the tamanho listener, which rebuilds the list
                    // without it.
                    firebase.child("ProdutosAgrupados")
                            .child(idLoja)
                            .child(idProduto)
                            .child("cor")
                            .child(idCor)
                            .child("tamanho")
                            .child(idTamanho)
                            .removeValue();

                    // The deleted size's key under ProdutosAgrupadosTamanhosExcluidos stores the
                    // id of the user who deleted it.
                    firebase.child("ProdutosAgrupadosTamanhosExcluidos")
                            .child(idLoja)
                            .child(idProduto)
                            .child("cor")
                            .child(idCor)
                            .child("tamanho")
                            .child(idTamanho)
                            .setValue(Logado.usuarios.getId());

                }

            }

        });

    }

    /**
     * Two separate writes set the wholesale and retail prices of the selected size; neither waits
     * for the other.
     */
    private void setarValor(double atacado, double varejo) {

        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();

        firebase.child("ProdutosAgrupados")
                .child(idLoja)
                .child(idProduto)
                .child("cor")
                .child(idCor)
                .child("tamanho")
                .child(idTamanho)
                .child("valorAtacado")
                .setValue(atacado);

        firebase.child("ProdutosAgrupados")
                .child(idLoja)
                .child(idProduto)
                .child("cor")
                .child(idCor)
                .child("tamanho")
                .child(idTamanho)
                .child("valorVarejo")
                .setValue(varejo);

        // Only the price save closes the dialog from here; Ok closes it in its own handler.
        dialogCriarTamanho.dismiss();

    }

    /**
     * Makes this fragment the adapter's click listener so that row taps reach onClickListener.
     */
    private void chamaClick2() {

        adapterTamanho.setRecycleViewOnClickListenerHack3(this);

    }

    /**
     * Builds the company picker from the logged user's companies. Save runs chamaProduto, which
     * reads excluir and each company's isSelecionado, then closes the dialog.
     */
    private void chamaCaixaEmpresas() {

        dialogEmpresas = new Dialog(getContext());
        dialogEmpresas.setContentView(R.layout.layout_caixa_lista_vendedor);
        dialogEmpresas.setTitle("");

        recyclerVendedores = dialogEmpresas.findViewById(R.id.rcvLayoutCaixaVendedor);
        Button btnSalvar = dialogEmpresas.findViewById(R.id.btnLayoutCaixaVendedorSalvar);

        btnSalvar.setVisibility(View.VISIBLE);

        if (getContext() != null) {

            // Cleared before refilling so reopening the dialog does not duplicate companies.
            listEmpresas.clear();

            for (Empresas e : Logado.usuarios.getEmpresas().getListEmpresas().values()) {

                listEmpresas.add(e);

            }

            linearLayoutManagerEMpresas = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerVendedores.setLayoutManager(linearLayoutManagerEMpresas);

            // The adapter gets the same Empresas objects that chamaProduto later checks for
            // isSelecionado.
            adapterListaEmpresas = new AdapterListaEmpresasSelecionar(listEmpresas, getContext());

            recyclerVendedores.setAdapter(adapterListaEmpresas);

        }

        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // chamaProduto reads the product asynchronously; the dialog closes before that
                // read returns.
                chamaProduto();

                dialogEmpresas.dismiss();

            }
        });

        dialogEmpresas.show();

    }

}
