/*
 * Applies bulk edits to the products of one store's category or subcategory in Firebase Realtime
 * Database. onCreate reads the logged-in store id and loads category names into the first spinner,
 * and each category selection reloads the subcategory spinner from that category's key. Three
 * dialogs let the user pick an NCM code, a unit of measure or a product origin; they share one
 * RecyclerView field, one search view and the pastaCaixa tag, which onClickListener reads to
 * decide which list and text field a tapped row belongs to. The edit button validates the price
 * fields, queries the products by category and rewrites each matching record with only the values
 * the user filled in or picked.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaNcm;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaUnidadeMedidas;
import com.jallano.npcstore.carneiro.Adapter.AdapterOrigemProduto;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.databinding.TelaEditarProdutoPorCategoriaBinding;
import com.jallano.npcstore.carneiro.entidades.Ncm;
import com.jallano.npcstore.carneiro.entidades.OrigemProdutoOb;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.UnidadeMedidas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.OrigenProduto;

import java.util.ArrayList;
import java.util.List;

public class TelaEditarProdutoPorCategoria extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    private Button btnEditar;
    private RadioButton rdbCategoria, rdbSubCategoria;
    private EditText txtCusto, txtAtacado, txtVarejo;
    private Spinner spnCategoria, spnSubCategoria;
    /**
     * Index of the category last chosen in spnCategoria; chamaCategoria reuses it when it reloads
     * subcategories, and it is 0 until the first selection.
     */
    private int posicao;
    /**
     * When non-null, chamaCategoria and chamaSubCategoria preselect these names in their spinners
     * after filling them.
     */
    private String categoria, subCategoria;
    /**
     * Database keys of the categories, appended in the same order as the names shown in
     * spnCategoria, so a spinner position indexes the matching key in chamaSubCategoria.
     */
    private List<String> idCategorias = new ArrayList<>();
    private TelaEditarProdutoPorCategoriaBinding binding;
    //RecyclerView
    private RecyclerView recyclerVendedores, recyclerNcm;
    private LinearLayoutManager linearLayoutManager, linearLayoutManagerEMpresas;

    //retorno
    private Ncm ncm;
    /**
     * These and ncm above hold the choices made in the pick dialogs; each stays null until picked,
     * and a null one leaves that product field as stored when the edit is written.
     */
    private UnidadeMedidas unidadeMedidas;
    private OrigemProdutoOb origemProdutoOb;

    //Saber qual Pasta da caixa de mensagem o usuário cliqou
    private String pastaCaixa;
    //dialog
    private Dialog dialogNcm, dialogEmpresas, dialogUnidade, dialogOrigem;
    //Buscar idloja
    private String idLoja;
    //Editar Textview
    private EditText txtNcm, txtUnidade, txtOrigemProduto;
    //busca da caixa de texto
    private FloatingSearchView ncmSearchView;
    //Adapter
    private AdapterListaNcm adapterListaNcm;
    private AdapterListaUnidadeMedidas adapterListaUnidadeMedidas;
    private AdapterOrigemProduto adapterOrigemProduto;
    //lista
    private List<Ncm> listNcm = new ArrayList<>();
    private List<UnidadeMedidas> listUnidade = new ArrayList<>();
    /**
     * Origin options come from OrigenProduto.origem() in memory rather than from the database, so
     * caixaOrigem shows them without any query.
     */
    private List<OrigemProdutoOb> listOrigem = OrigenProduto.origem();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TelaEditarProdutoPorCategoriaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        txtAtacado = binding.txtTelaEditarProdutoPorCategoriaAtacado;
        txtCusto = binding.txtTelaEditarProdutoPorCategoriaCusto;
        txtVarejo = binding.txtTelaEditarProdutoPorCategoriaVarejo;
        rdbCategoria = binding.rdbTelaEditarProdutoPorCategoriaCategoria;
        rdbSubCategoria = binding.rdbTelaEditarProdutoPorCategoriaSubCategoria;
        btnEditar = binding.btnTelaEditarProdutoPorCategoriaEditar;
        spnCategoria = binding.spnTelaEditarProdutoPorCategoriaCategoria;
        spnSubCategoria = binding.spnTelaEditarProdutoPorCategoriaSubCategoria;
        txtNcm = binding.txtTelaEditarProdutoPorCategoriaNcm;
        txtOrigemProduto = binding.txtTelaEditarProdutoPorCategoriaOrigemProduto;
        txtUnidade = binding.txtTelaEditarProdutoPorCategoriaUnidadeMedidas;

        // The store id from the logged-in session keys every database path used here (categories,
        // subcategories and grouped products), so it is read before chamaCategoria starts the
        // first query.
        idLoja = Logado.usuarios.getEmpresas().getId();

        // The query is asynchronous; the spinners stay empty until its callback fills them.
        chamaCategoria();

        spnCategoria.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each new category reloads the subcategory spinner; the position is mapped to a
                // database key through idCategorias.
                chamaSubCategoria(position);
                // Stored so chamaCategoria can reload subcategories for the same category.
                posicao = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnEditar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects the edit before any query if a filled price field does not parse, so the
                // parseDouble calls in the database callbacks only see text already checked at
                // click time; empty fields pass and are skipped later.
                if (!valoresValidos()) {
                    Toast.makeText(TelaEditarProdutoPorCategoria.this, "Valor inválido!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The category option edits every product returned for the category; otherwise
                // only products whose subcategory name matches the second spinner are edited.
                if (rdbCategoria.isChecked()){
                    buscarProdutosCategorias();
                }else {
                    buscarProdutosSubCategoria();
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
    }

    private void chamaCategoria(){
        // Categories are stored under Categorias/<store id>, one child per category.
        DatabaseReference firebaseRef = FirebaseDatabase.getInstance().getReference("Categorias").child(idLoja);
        firebaseRef.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String categoria;
                List<String> categorias = new ArrayList<>();
                // Children without a categoria value are left out of both lists, keeping names and
                // keys index-aligned: children A (name "X"), B (no name) and C (name "Y") give
                // names [X, Y] and keys [A, C].
                for (DataSnapshot child: dataSnapshot.getChildren()) {
                    categoria = child.child("categoria").getValue(String.class);
                    if (categoria != null){
                        idCategorias.add(child.getKey());
                        categorias.add(categoria);
                    }

                }
                if (categorias.size() > 0 && TelaEditarProdutoPorCategoria.this != null) {
                    //adicionar categorias ao spinners de categorias
                    ArrayAdapter<String> adapterCategorias = new ArrayAdapter<>(TelaEditarProdutoPorCategoria.this, android.R.layout.simple_spinner_item, categorias);
                    adapterCategorias.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnCategoria.setAdapter(adapterCategorias);
                    if (TelaEditarProdutoPorCategoria.this.categoria != null) {
                        // Only runs when a preferred category name is set; otherwise the spinner
                        // keeps its default first item.
                        spnCategoria.setSelection(adapterCategorias.getPosition(TelaEditarProdutoPorCategoria.this.categoria));
                    }

                    // Loads subcategories for the stored position right away, which is 0, the
                    // first category, on the first load.
                    chamaSubCategoria(posicao);

                } else if (TelaEditarProdutoPorCategoria.this != null) {
                    Toast.makeText(TelaEditarProdutoPorCategoria.this, "Categoria Não Existe!!!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void chamaSubCategoria(int posicao){
        // Subcategories live under subcategoria/<store id>/<category key>, with the key taken from
        // idCategorias at the given spinner position.
        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("subcategoria").child(idLoja).child(idCategorias.get(posicao));
        firebase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String subCategoria;
                List<String> subCategorias = new ArrayList<>();
                for (DataSnapshot data: dataSnapshot.getChildren()){
                    // Children are read from their subCategoria value; ones without it are
                    // skipped.
                    subCategoria = data.child("subCategoria").getValue(String.class);
                    if (subCategoria != null){
                        subCategorias.add(subCategoria);
                    }
                }
                if (subCategorias.size() > 0 && TelaEditarProdutoPorCategoria.this != null) {
                    //adicionar subcategorias ao spinner de subcategorias
                    ArrayAdapter<String> adapterCategorias = new ArrayAdapter<>(TelaEditarProdutoPorCategoria.this, android.R.layout.simple_spinner_item, subCategorias);
                    adapterCategorias.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnSubCategoria.setAdapter(adapterCategorias);
                    if (TelaEditarProdutoPorCategoria.this.subCategoria != null) {
                        spnSubCategoria.setSelection(adapterCategorias.getPosition(TelaEditarProdutoPorCategoria.this.subCategoria));
                    }
                    // Shown only once there is at least one subcategory to pick.
                    spnSubCategoria.setVisibility(View.VISIBLE);
                }else if (TelaEditarProdutoPorCategoria.this != null) {
                    // An empty adapter removes the previous category's subcategories so they can't
                    // be picked, and leaves getSelectedItem returning null, which
                    // buscarProdutosSubCategoria checks before querying.
                    spnSubCategoria.setAdapter(new ArrayAdapter<>(TelaEditarProdutoPorCategoria.this, android.R.layout.simple_spinner_item, new ArrayList<String>()));
                    Toast.makeText(TelaEditarProdutoPorCategoria.this, "SubCatagoria Não existe!!!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void buscarProdutosCategorias(){
        // The selection is null when no category list was loaded, so there is no name to query by.
        if (spnCategoria.getSelectedItem() == null) {
            Toast.makeText(TelaEditarProdutoPorCategoria.this, "Categoria Não Existe!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Server-side query: products under ProdutosAgrupados/<store id> whose categoria child
        // equals the selected name exactly, read once.
        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).orderByChild("categoria").equalTo(spnCategoria.getSelectedItem().toString()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot data: snapshot.getChildren()){
                    // Each matching child is deserialized into a Produtos so edits can be applied
                    // to a full copy of the record.
                    Produtos produtos = data.getValue(Produtos.class);


                    // Each price is applied only if its field has text; a comma becomes a dot
                    // first, so "12,50" parses as 12.5.
                    if (!txtCusto.getText().toString().isEmpty()) {
                        produtos.setCusto(Double.parseDouble(txtCusto.getText().toString().replace(",", ".")));
                    }

                    if (!txtAtacado.getText().toString().isEmpty()) {
                        produtos.setValorAtacado(Double.parseDouble(txtAtacado.getText().toString().replace(",", ".")));
                    }

                    if (!txtVarejo.getText().toString().isEmpty()) {
                        produtos.setValorVarejo(Double.parseDouble(txtVarejo.getText().toString().replace(",", ".")));
                    }

                    // The picked NCM, unit and origin overwrite the product's values only when
                    // chosen, and the same picked object is written into every product of the
                    // batch.
                    if (ncm != null){
                       produtos.setNcm(ncm);
                    }

                    if (unidadeMedidas != null){
                        produtos.setUnidadeMedidas(unidadeMedidas);
                    }

                    if (origemProdutoOb != null){
                        produtos.setOrigemProduto(origemProdutoOb);
                    }

                    // setValue replaces the whole stored record under the product's own id with
                    // the deserialized copy plus the edits.
                    ConfiguracaoFirebase.getFirebase().child("ProdutosAgrupados").child(idLoja).child(produtos.getId()).setValue(produtos);
                }
                // The toast and field clearing run right after the writes are issued, without
                // waiting for them to complete; the picked NCM, unit and origin are not cleared
                // and carry over to the next edit.
                if (TelaEditarProdutoPorCategoria.this != null){
                    Toast.makeText(TelaEditarProdutoPorCategoria.this, "Categoria editada com sucesso!!", Toast.LENGTH_SHORT).show();
                    txtVarejo.setText("");
                    txtCusto.setText("");
                    txtAtacado.setText("");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Toast.makeText(TelaEditarProdutoPorCategoria.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Reads the products of the chosen category and matches the subcategory name on the client.
     */
    private void buscarProdutosSubCategoria(){
        if (spnSubCategoria.getSelectedItem() == null) {
            Toast.makeText(TelaEditarProdutoPorCategoria.this, "SubCatagoria Não existe!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Queries by category on the server, because the subcategory name is only compared inside
        // the loop below.
        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).orderByChild("categoria").equalTo(spnCategoria.getSelectedItem().toString()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot data: snapshot.getChildren()){
                    Produtos produtos = data.getValue(Produtos.class);
                    // Calling equals on the spinner text means a product with no subcategory
                    // (null) simply does not match.
                    if (spnSubCategoria.getSelectedItem().toString().equals(produtos.getSubCategoria())){
                        if (!txtCusto.getText().toString().isEmpty()) {
                            produtos.setCusto(Double.parseDouble(txtCusto.getText().toString().replace(",", ".")));
                        }

                        if (!txtAtacado.getText().toString().isEmpty()) {
                            produtos.setValorAtacado(Double.parseDouble(txtAtacado.getText().toString().replace(",", ".")));
                        }

                        if (!txtVarejo.getText().toString().isEmpty()) {
                            produtos.setValorVarejo(Double.parseDouble(txtVarejo.getText().toString().replace(",", ".")));
                        }

                        if (ncm != null){
                            produtos.setNcm(ncm);
                        }

                        if (unidadeMedidas != null){
                            produtos.setUnidadeMedidas(unidadeMedidas);
                        }

                        if (origemProdutoOb != null){
                            produtos.setOrigemProduto(origemProdutoOb);
                        }
                        ConfiguracaoFirebase.getFirebase().child("ProdutosAgrupados").child(idLoja).child(produtos.getId()).setValue(produtos);
                    }
                }
                if (TelaEditarProdutoPorCategoria.this != null){
                    Toast.makeText(TelaEditarProdutoPorCategoria.this, "SubCategoria editada com sucesso!!", Toast.LENGTH_SHORT).show();
                    txtVarejo.setText("");
                    txtCusto.setText("");
                    txtAtacado.setText("");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void setarSearchNcm(){
        ncmSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                // Typed text is routed by pastaCaixa to the list of the dialog that installed this
                // listener; caixaOrigem does not install it, and "Origem" matches neither branch.
                if (newQuery != null && newQuery != null) {
                    if (pastaCaixa.equals("Ncm")) {
                        chamaListaBcm(newQuery);
                    }else if (pastaCaixa.equals("Unidade")){
                        chamaListaUnidade(newQuery);
                    }
                }
            }
        });
    }
//Ncm
    private void caixaNcm(){
        // Each call builds a new dialog and repoints recyclerNcm and ncmSearchView at its views,
        // so the list and search methods act on the most recently opened dialog.
        dialogNcm = new Dialog(this);
        dialogNcm.setContentView(R.layout.layout_caixa_lista_padrao);
        dialogNcm.setTitle("");

        recyclerNcm = dialogNcm.findViewById(R.id.rcvLayoutCaixaListaPadrao);
        ncmSearchView = dialogNcm.findViewById(R.id.floating_search_viewLayoutCaixaPadrao);

        // The tag is set before the list loads because the search listener and onClickListener
        // both read it.
        pastaCaixa = "Ncm";
        setarSearchNcm();// configurar a caixa de texto

        // An empty query lists the first entries before the user types anything.
        chamaListaBcm("");

        dialogNcm.show();
    }

    private void chamaListaBcm(String query) {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerNcm.setLayoutManager(linearLayoutManager);
        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("ListNcm");
        Query orderedQuery = firebase.orderByChild("ncm").startAt(query).endAt(query + "\uf8ff").limitToLast(15);
        orderedQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The list is cleared and refilled in place because onClickListener indexes this
                // same list by the tapped position.
                listNcm.clear();
                for (DataSnapshot data: snapshot.getChildren()){
                    Ncm ncm = data.getValue(Ncm.class);
                    listNcm.add(ncm);
                }
                if (TelaEditarProdutoPorCategoria.this != null) {
                    adapterListaNcm = new AdapterListaNcm(listNcm, TelaEditarProdutoPorCategoria.this);
                    // The click target is set on the new adapter before it goes into the
                    // RecyclerView, so taps reach onClickListener.
                    chamaClick();
                    recyclerNcm.setAdapter(adapterListaNcm);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    //Unidade Medida
    private void caixaUnidade(){
        dialogUnidade = new Dialog(this);
        dialogUnidade.setContentView(R.layout.layout_caixa_lista_padrao);
        dialogUnidade.setTitle("");

        // The unit dialog reuses recyclerNcm and ncmSearchView, which is why both list methods and
        // setarSearchNcm work through the same fields.
        recyclerNcm = dialogUnidade.findViewById(R.id.rcvLayoutCaixaListaPadrao);
        ncmSearchView = dialogUnidade.findViewById(R.id.floating_search_viewLayoutCaixaPadrao);

        // Set before the list loads so row taps and typed text are routed to the unit list.
        pastaCaixa = "Unidade";
        setarSearchNcm();// configurar a caixa de texto

        chamaListaUnidade("");

        dialogUnidade.show();
    }

    private void chamaListaUnidade(String query){
        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerNcm.setLayoutManager(linearLayoutManager);

        DatabaseReference referenceUnidadeMedida = FirebaseDatabase.getInstance().getReference("UnidadeMedidas");

        // Same prefix search as the NCM list, on the Descricao child, capped at 15 results.
        Query orderedQuery = referenceUnidadeMedida.orderByChild("Descricao").startAt(query).endAt(query + "\uf8ff").limitToLast(15);
        // Read once, like the NCM list.
        orderedQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // Refilled in place for the same reason as listNcm: onClickListener indexes it by
                // position.
                listUnidade.clear();
                for (DataSnapshot data : snapshot.getChildren()) {
                    UnidadeMedidas unidadeMedidas = data.getValue(UnidadeMedidas.class);
                    listUnidade.add(unidadeMedidas);
                }
                if (TelaEditarProdutoPorCategoria.this != null){
                    adapterListaUnidadeMedidas = new AdapterListaUnidadeMedidas(listUnidade,TelaEditarProdutoPorCategoria.this);
                    chamaClickUnidade();
                    recyclerNcm.setAdapter(adapterListaUnidadeMedidas);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    //origen do produto
    private void caixaOrigem(){
        dialogOrigem = new Dialog(this);
        dialogOrigem.setContentView(R.layout.layout_caixa_lista_padrao);
        dialogOrigem.setTitle("");

        recyclerNcm = dialogOrigem.findViewById(R.id.rcvLayoutCaixaListaPadrao);
        ncmSearchView = dialogOrigem.findViewById(R.id.floating_search_viewLayoutCaixaPadrao);

        // The origin list needs no query, so its layout manager is set here instead of in a list
        // method.
        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerNcm.setLayoutManager(linearLayoutManager);

        pastaCaixa = "Origem";

        // The adapter is built over the fixed in-memory origin list, so positions always index
        // listOrigem.
        adapterOrigemProduto = new AdapterOrigemProduto(listOrigem,this);
        chamaClickOrigem();

        recyclerNcm.setAdapter(adapterOrigemProduto);

        dialogOrigem.show();
    }

    @Override
    public void onClickListener(View view, int posicao) {
        // pastaCaixa tells which list the tapped position indexes; the choice is kept for the next
        // edit, shown in its text field, and the dialog that produced it is dismissed.
        if (pastaCaixa.equals("Ncm")) {
            ncm = listNcm.get(posicao);
            // The field shows the NCM code from the picked entry.
            txtNcm.setText(ncm.getNcm());
            dialogNcm.dismiss();
        }else if (pastaCaixa.equals("Unidade")){
            unidadeMedidas = listUnidade.get(posicao);
            // The field shows the unit from the picked entry.
            txtUnidade.setText(unidadeMedidas.getUnidade());
            dialogUnidade.dismiss();
        }else if (pastaCaixa.equals("Origem")){
            origemProdutoOb = listOrigem.get(posicao);
            // The field shows the origin code from the picked entry.
            txtOrigemProduto.setText(origemProdutoOb.getCodigo());
            dialogOrigem.dismiss();
        }
    }

    private void chamaClick(){
        // Registers this activity as the row-tap target of the NCM adapter, routing taps to
        // onClickListener.
        adapterListaNcm.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClickUnidade(){
        adapterListaUnidadeMedidas.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClickOrigem(){
        adapterOrigemProduto.setRecycleViewOnClickListenerHack3(this);
    }

    private boolean valoresValidos(){
        try {
            // Uses the same three fields and the same comma-to-dot conversion as the edit
            // callbacks, so a value passes here exactly when it parses there: "3,75" passes,
            // "3.7.5" throws and makes the method return false.
            for (EditText campo : new EditText[]{txtCusto, txtAtacado, txtVarejo}) {
                if (!campo.getText().toString().isEmpty()) {
                    Double.parseDouble(campo.getText().toString().replace(",", "."));
                }
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
