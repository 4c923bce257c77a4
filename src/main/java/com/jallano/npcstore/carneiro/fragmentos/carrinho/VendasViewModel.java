/*
 * Loads a company's sales data from Firebase Realtime Database into LiveData for a cart screen,
 * and adds items to a customer's cart. Every read is scoped to the company id of the static
 * `Logado.usuarios`; if that is null, an empty list is posted. Each public getter creates its
 * LiveData on first call and starts the load only then, so later calls return the same cached
 * stream. Categories and best-selling products are read once, while carts and the full product
 * list use persistent listeners, which `onCleared` detaches. `setTamanho` runs a transaction on
 * one cart node and reports completion through the shared `statusAdicionar`.
 */
package com.jallano.npcstore.carneiro.fragmentos.carrinho;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Categorias;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class VendasViewModel extends ViewModel {
    private MutableLiveData<List<Categorias>> listCategorias;
    private MutableLiveData<List<Produtos>> listeProdutos;
    private MutableLiveData<List<Produtos>> listeTodosProdutos;
    private MutableLiveData<List<Clientes>> listClientes;
    /**
     * Created eagerly and shared by every `setTamanho` call, so observers see one stream that is
     * set to true after each transaction completes, rather than one result per call.
     */
    private MutableLiveData<Boolean> statusAdicionar = new MutableLiveData<>();
    /**
     * The query and listener are kept so `onCleared` can detach the persistent cart listener; they
     * stay null if `loadClientes` never ran or no user was logged in.
     */
    private Query queryClientes;
    private ValueEventListener listenerClientes;
    private Query queryTodosProdutos;
    private ValueEventListener listenerTodosProdutos;

    /**
     * Lazy: only the first call creates the LiveData and triggers `loadCategorias`, so categories
     * are fetched once per ViewModel and never refreshed by later calls.
     */
    public LiveData<List<Categorias>> getCategorias(){

        if (listCategorias == null) {
            listCategorias = new MutableLiveData<List<Categorias>>();
            loadCategorias();

        }
        return listCategorias;
    }

    private void loadCategorias() {
        if (Logado.usuarios != null) {


            // One-shot read ordered by the `categoria` child, so the list arrives in that order
            // and later database changes do not update it.
            FirebaseDatabase.getInstance().getReference("Categorias").child(Logado.usuarios.getEmpresas().getId())
                    .orderByChild("categoria").startAt("").endAt("\uf8ff")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            List<Categorias> data = new ArrayList<>();
                            for (DataSnapshot item_snapshot : snapshot.getChildren()) {
                                Categorias categorias = item_snapshot.getValue(Categorias.class);
                                // The id is taken from the node key, not from the stored value, so
                                // each entry can be addressed again by its key.
                                categorias.setId(item_snapshot.getKey());
                                data.add(categorias);
                            }
                            listCategorias.setValue(data);
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            // Posting an empty list on cancellation still gives observers a value,
                            // so the screen can leave its loading state.
                            listCategorias.setValue(new ArrayList<Categorias>());
                        }
                    });
        } else {
            // Runs only from the getter after `listCategorias` was created, so `setValue` here has
            // a target.
            List<Categorias> list = new ArrayList<>();
            listCategorias.setValue(list);
        }

    }


    public LiveData<List<Produtos>> getProdutosFirebase(){
        if (listeProdutos == null) {
            listeProdutos = new MutableLiveData<List<Produtos>>();
            loadProdutos();

        }
        return listeProdutos;
    }
    private void loadProdutos() {
        if (Logado.usuarios != null) {

            // Orders by `qntTotalVendas` and keeps the last 50, which are the 50 highest counts;
            // children lacking a numeric value, or below 0.0, fall outside the `startAt(0.0)`
            // range. Results are iterated in ascending order, so the top seller comes last.
            FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(Logado.usuarios.getEmpresas().getId()).orderByChild("qntTotalVendas")
                    .startAt(0.0).limitToLast(50)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            List<Produtos> data = new ArrayList<>();
                            for (DataSnapshot item_snapshot : snapshot.getChildren()) {

                                Produtos produtos = item_snapshot.getValue(Produtos.class);

                                // Products flagged `tirarWeb` are dropped only when the company
                                // has settings and `isDisponibilidadeSiteApp` is true; with no
                                // settings, or that option off, every product is kept. For
                                // example, a flagged product appears when the option is off but is
                                // hidden when it is on.
                                if(Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null){
                                    if(Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isDisponibilidadeSiteApp()){
                                        if(!produtos.isTirarWeb()){
                                            data.add(produtos);
                                        }
                                    }else {
                                        data.add(produtos);
                                    }
                                }else {
                                    data.add(produtos);
                                }

                            }
                            listeProdutos.setValue(data);
                        }


                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        } else {
            List<Produtos> list = new ArrayList<>();
            listeProdutos.setValue(list);
        }
    }


    public LiveData<List<Clientes>> getClientes(){
        if (listClientes == null) {
            listClientes = new MutableLiveData<List<Clientes>>();
            loadClientes();

        }
        return listClientes;
    }
    private void loadClientes() {

        if (Logado.usuarios != null) {

            // Persistent listener on the last 20 carts by key, so the customer list is rebuilt
            // whenever any of those carts changes.
            queryClientes = FirebaseDatabase.getInstance().getReference("CarrinhoVendedorGrade").child(Logado.usuarios.getEmpresas().getId()).limitToLast(20);
            listenerClientes = queryClientes
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            List<Clientes> data = new ArrayList<>();
                            for (DataSnapshot item_snapshot : snapshot.getChildren()) {
                                System.out.println("Chave: "+item_snapshot.getKey());

                                Vendas vendas = item_snapshot.getValue(Vendas.class);
                                // Carts that have a customer become one summary row, and carts
                                // without one are deleted from the database instead of being
                                // listed.
                                if(vendas.getClientes()!=null){

                                    Clientes clientes = new Clientes();
                                    int qnt = 0;
                                    String nomeClientes = vendas.getClientes().getNome();
                                    double valor = 0;

                                    // Walks product → color → size and sums every size quantity,
                                    // with value as each product's unit price times that quantity.
                                    // For example, a product at 10 with sizes of quantity 2 and 3
                                    // gives qnt 5 and valor 50.
                                    for (ProdutoCarrinhoGrade produtos : vendas.getCarrinhoGrade().values()) {
                                        for (Cor cor : produtos.getCor().values()) {
                                            for (Tamanho tamanho : cor.getTamanho().values()) {
                                                qnt = qnt + tamanho.getQnt();

                                                valor = valor+ (produtos.getValor() * tamanho.getQnt());

                                            }
                                        }
                                    }
                                    String foneClientes= vendas.getClientes().getFone();

                                    clientes.setNome(nomeClientes);
                                    // The cart key is stored as the customer id; `salvarTamanho`
                                    // uses `clientes.getId()` to find this same cart node.
                                    clientes.setId(item_snapshot.getKey());
                                    clientes.setQnt(qnt);
                                    clientes.setValor(valor);
                                    clientes.setFone(foneClientes);
                                    data.add(clientes);
                                }else{

                                        // carrinho sem cliente: remove do banco
                                        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorGrade").child(Logado.usuarios.getEmpresas().getId()).child(item_snapshot.getKey()).removeValue();

                                }



                            }
                            listClientes.setValue(data);
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            listClientes.setValue(new ArrayList<Clientes>());
                        }
                    });


        } else {
            List<Clientes> list = new ArrayList<>();
            listClientes.setValue(list);
        }
    }


    /**
     * Starts the transaction and returns the shared LiveData right away; its value is set only
     * after the asynchronous transaction completes.
     */
    public LiveData<Boolean> setTamanho(ProdutoCarrinhoGrade produtos, Clientes clientes, Tamanho tamanho, Cor corAtual, int qntatual, Usuarios vendedor, double valorAtual){
        salvarTamanho(produtos,clientes,tamanho,corAtual, qntatual ,vendedor,valorAtual);
        return statusAdicionar;
    }

    private void salvarTamanho(final ProdutoCarrinhoGrade produtos, final Clientes clientes, final Tamanho tamanho, final Cor corAtual, final int qntatual, final Usuarios vendedor, final double valor){



        // The transaction targets the cart node under the vendor's company id and the customer id.
        // The handler may be invoked more than once by Firebase, each time with the latest
        // `currentData`, so every result is computed from that snapshot.
        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorGrade/"+vendedor.getEmpresas().getId()+"/"+clientes.getId()).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {

                Vendas vendas = currentData.getValue(Vendas.class);

                // No cart exists yet, so a fresh header is built with totals from this one
                // addition. For example, qntatual 3 at valor 20 gives valorTotal 60, and custo is
                // the product cost times 3.
                if(vendas == null){
                    vendas = new Vendas();
                    vendas.setClientes(clientes);
                    vendas.setVendedor(vendedor);
                    vendas.setData(DataHora.getData());
                    vendas.setHora(DataHora.getHora());
                    vendas.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                    vendas.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
                    vendas.setImagen(produtos.getImagen1());
                    vendas.setNomeCarrinho("Carrinho com "+qntatual+" produtos");
                    vendas.setQnt(qntatual);
                    vendas.setStatus("Carrinho");
                    vendas.setValorDesconto(0);
                    vendas.setValorTotal(valor*qntatual);
                    vendas.setQntDesconto(0);
                    vendas.setCusto(produtos.getCusto()*qntatual);

                    tamanho.setQnt(qntatual);


                    // The caller's product and color maps are cleared before the put, so the
                    // stored product holds exactly this one color and this one size.
                    produtos.getCor().clear();
                    produtos.setIdCarrinho(clientes.getId());

                    corAtual.getTamanho().clear();


                    corAtual.getTamanho().put(tamanho.getId(), tamanho);
                    produtos.getCor().put(corAtual.getId(), corAtual);

                    vendas.getCarrinhoGrade().put(produtos.getId(), produtos);


                    currentData.setValue(vendas);

                }else{



                    // There are three cases for an existing cart: product and color already
                    // present, product present with a new color, or product not yet in the cart.
                    if (vendas.getCarrinhoGrade().get(produtos.getId()) != null && vendas.getCarrinhoGrade().get(produtos.getId()).getCor().get(corAtual.getId()) != null) {

                        if (vendas.getCarrinhoGrade().get(produtos.getId()).getCor().get(corAtual.getId()).getTamanho().get(tamanho.getId()) != null) {

                            // Adds to the stored quantity for this size. For example, a stored 2
                            // plus qntatual 3 writes 5, while a missing size gets just qntatual.
                            int qntProdutosAtual = vendas.getCarrinhoGrade().get(produtos.getId()).getCor().get(corAtual.getId()).getTamanho().get(tamanho.getId()).getQnt();
                            tamanho.setQnt(qntatual + qntProdutosAtual);
                        } else {
                            tamanho.setQnt(qntatual);
                        }

                        corAtual.getTamanho().put(tamanho.getId(), tamanho);
                        vendas.getCarrinhoGrade().get(produtos.getId()).getCor().get(corAtual.getId()).getTamanho().put(tamanho.getId(), tamanho);
                        double custoAtual = produtos.getCusto() * qntatual;


                        // Header totals grow by this addition only (qntatual units, their cost and
                        // valor × qntatual), not by the new size total, because earlier units were
                        // already counted.
                        vendas.setQnt(vendas.getQnt() + qntatual);
                        vendas.setCusto(vendas.getCusto() + custoAtual);
                        vendas.setValorTotal(vendas.getValorTotal()+valor*qntatual);
                        currentData.setValue(vendas);


                    }else if(vendas.getCarrinhoGrade().get(produtos.getId()) != null){


                        // Clears the caller's size map so the new color entry carries only the
                        // size being added, leaving the product's other colors untouched.
                        corAtual.getTamanho().clear();

                        tamanho.setQnt(qntatual);
                        corAtual.getTamanho().put(tamanho.getId(), tamanho);

                        vendas.getCarrinhoGrade().get(produtos.getId()).getCor().put(corAtual.getId(), corAtual);

                        double custoAtual = produtos.getCusto() * qntatual;
                        vendas.setQnt(vendas.getQnt() + qntatual);
                        vendas.setCusto(vendas.getCusto() + custoAtual);
                        vendas.setValorTotal(vendas.getValorTotal()+valor*qntatual);
                        currentData.setValue(vendas);


                    }else{

                        // The product is new to this cart, so it is inserted with just this color
                        // and size, and tagged with the cart id.
                        corAtual.getTamanho().clear();

                        tamanho.setQnt(qntatual);
                        corAtual.getTamanho().put(tamanho.getId(), tamanho);

                        produtos.setIdCarrinho(clientes.getId());


                        produtos.getCor().put(corAtual.getId(), corAtual);

                        vendas.getCarrinhoGrade().put(produtos.getId(), produtos);


                        double custo = produtos.getCusto() * qntatual;



                        vendas.setQnt(vendas.getQnt() + qntatual);
                        vendas.setCusto(vendas.getCusto() + custo);
                        vendas.setValorTotal(vendas.getValorTotal()+valor*qntatual);

                        currentData.setValue(vendas);

                    }


                }

                // Every path returns success, so the transaction commits whatever `currentData`
                // now holds.
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                // Set to true whatever `error` and `committed` report, so observers learn only
                // that the attempt finished.
                statusAdicionar.setValue(true);
            }
        });
    }


    /**
     * Same lazy pattern as the other getters; the listener it starts stays attached until
     * `onCleared`.
     */
    public LiveData<List<Produtos>> getProdutos(){
        if (listeTodosProdutos == null) {
            listeTodosProdutos = new MutableLiveData<List<Produtos>>();
            loadTodosProdutos();

        }
        return listeTodosProdutos;
    }
    private void loadTodosProdutos() {

        if (Logado.usuarios != null) {


            // Persistent listener on the company's entire `ProdutosAgrupados` node, unsorted and
            // unlimited, so every product change rebuilds the full list.
            queryTodosProdutos = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(Logado.usuarios.getEmpresas().getId());
            listenerTodosProdutos = queryTodosProdutos
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            List<Produtos> data = new ArrayList<>();
                            for (DataSnapshot item_snapshot : snapshot.getChildren()) {

                                Produtos produtos = item_snapshot.getValue(Produtos.class);

                                // Only the fields set below are copied into a new object; anything
                                // else the stored product holds keeps the `Produtos` default in
                                // the list.
                                Produtos produtos2 = new Produtos();
                                produtos2.setId(produtos.getId());
                                produtos2.setNome(produtos.getNome());
                                produtos2.setCusto(produtos.getCusto());
                                produtos2.setValorVarejo(produtos.getValorVarejo());
                                produtos2.setValorAtacado(produtos.getValorAtacado());
                                produtos2.setImagen1(produtos.getImagen1());
                                produtos2.setDescricao(produtos.getDescricao());
                                produtos2.setIdUsuario(produtos.getIdUsuario());
                                produtos2.setCategoria(produtos.getCategoria());
                                produtos2.setSubCategoria(produtos.getSubCategoria());
                                produtos2.setIdLoja(produtos.getIdLoja());
                                produtos2.setReferencia(produtos.getReferencia());
                                produtos2.setUnidadeMedidas(produtos.getUnidadeMedidas());
                                produtos2.setNcm(produtos.getNcm());
                                produtos2.setOrigemProduto(produtos.getOrigemProduto());
                                produtos2.setQntKit(produtos.getQntKit());

                                produtos2.setTirarWeb(produtos.isTirarWeb());

                                // Same visibility rule as `loadProdutos`: flagged products are
                                // hidden only when company settings exist and site/app
                                // availability is on.
                                if(Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null){
                                    if(Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isDisponibilidadeSiteApp()){
                                        if(!produtos.isTirarWeb()){
                                            data.add(produtos2);
                                        }
                                    }else {

                                        data.add(produtos2);
                                    }
                                }else {

                                    data.add(produtos2);
                                }



                            }
                            listeTodosProdutos.setValue(data);
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });


        } else {
            List<Produtos> list = new ArrayList<>();
            listeTodosProdutos.setValue(list);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (queryClientes != null && listenerClientes != null) {
            queryClientes.removeEventListener(listenerClientes);
        }
        if (queryTodosProdutos != null && listenerTodosProdutos != null) {
            queryTodosProdutos.removeEventListener(listenerTodosProdutos);
        }
    }




}
