/*
 * Static maintenance routines that read Firebase Realtime Database nodes once or keep listening to
 * them, then rewrite, copy, zero or delete child records and print what they touched. Most paths
 * are scoped to the company id from Logado.usuarios.getEmpresas().getId(), so Logado.usuarios must
 * already be set before those methods run. Several methods chain through their callbacks:
 * atualizarProdutos feeds getCor, getTamanho and getQnt; getVendasAntigas starts three lookups per
 * sale; getCliente falls back to getClienteOnline. A store loop shares the static counter
 * qntLojasAtuais between atualizarRelatoriosTodasLojas and the per-store methods that advance it.
 * Dashboard totals are accumulated with transactions, and a few methods use Firestore or
 * FirebaseAuth instead.
 */
package com.jallano.npcstore.carneiro.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.DashboardVendas;
import com.jallano.npcstore.carneiro.entidades.DespesasRecorrentes;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Ncm;
import com.jallano.npcstore.carneiro.entidades.OrigemProdutoOb;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.RelatorioCuponVendas;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.UnidadeMedidas;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the only state kept between calls is qntLojasAtuais; each method
 * builds its own references and listeners and returns before any read completes.
 */
public class UtilNpc {

    // indice da loja atual em atualizarRelatoriosTodasLojas
    public static int qntLojasAtuais;

    /**
     * Resets tempoCarrinhoWeb to 0 on every cart under CarrinhoVendedorGrade for the logged
     * company, reading the node once and then issuing one write per child; an empty node issues no
     * writes.
     */
    public static void corrigirErroCarrinho(){
        DatabaseReference reft = ConfiguracaoFirebase.getFirebase();
        // Logado.usuarios and its empresas must be non-null here, because the id is taken before
        // the read is even registered.
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("CarrinhoVendedorGrade")
                .child(Logado.usuarios.getEmpresas().getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Only the tempoCarrinhoWeb child is written, so every other field of each cart
                // stays as stored; the child key from the snapshot is reused so the write lands on
                // the same entry that was read.
                for (DataSnapshot dados : snapshot.getChildren()) {

                    reft.child("CarrinhoVendedorGrade")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(dados.getKey())
                            .child("tempoCarrinhoWeb").setValue(0);
                }
            }

            // A cancelled read is dropped silently, leaving every cart unchanged and printing
            // nothing.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Same pattern as corrigirErroCarrinho, applied to the waiting quotes under
     * OrcamentoEsperaEmpresa; the reset field is also named tempoCarrinhoWeb.
     */
    public static void corrigirErroOrcamento(){
        DatabaseReference reft = ConfiguracaoFirebase.getFirebase();
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("OrcamentoEsperaEmpresa")
                .child(Logado.usuarios.getEmpresas().getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {

                    // Writes only tempoCarrinhoWeb under each quote key, so the carrinho, clientes
                    // and vendedor children written elsewhere in this class are kept.
                    reft.child("OrcamentoEsperaEmpresa")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(dados.getKey())
                            .child("tempoCarrinhoWeb").setValue(0);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Read-only walk of VendasMesVendedor for the logged company: two levels deep, then it prints
     * the keys under any second-level entry whose key equals a fixed string; it writes nothing.
     */
    public static void corrigirErroDashUsuario(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("Relatorios")
                .child(Logado.usuarios.getEmpresas().getId())
                .child("VendasMesVendedor");

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    for (DataSnapshot item : dados.getChildren()) {
                        // Child snapshot keys are never null, so equals can be called on them
                        // directly.
                        if (item.getKey().equals("202106")){
                            // print adds no line break, so the matched key and the keys of its
                            // children come out joined on one line.
                            System.out.print(item.getKey());
                            for (DataSnapshot mes : item.getChildren()) {
                                System.out.print(mes.getKey());
                            }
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
     * Zeroes the sales counters qntTotalVendas and valorTotalVendas of every grouped product of
     * the logged company; zerarProdutos does the same for a given store id and also advances the
     * store loop.
     */
    public static void zerarMaisVendidos(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados")
                .child(Logado.usuarios.getEmpresas().getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    // Each child must map to a Produtos; a child stored as a plain value or null
                    // would make the next line throw.
                    Produtos p = dados.getValue(Produtos.class);
                    // Entries whose stored id is null are skipped here; excluiProdutoErrado is the
                    // routine that removes them.
                    if (p.getId() != null) {
                       // The path uses p.getId() rather than the snapshot key, so when the two
                       // differ the counters are written under the id, not on the entry that was
                       // read.
                       DatabaseReference refUs = ConfiguracaoFirebase.getFirebase()
                                .child("ProdutosAgrupados")
                                .child(Logado.usuarios.getEmpresas().getId())
                                .child(p.getId());

                       // Two separate writes, not one update, so a failure between them can leave
                       // one counter zeroed and the other not.
                       refUs.child("qntTotalVendas").setValue(0);
                       refUs.child("valorTotalVendas").setValue(0);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Sets the quantity of every size of every colour to 0 in memory, then writes each grouped
     * product back in full.
     */
    public static void zerarQntProdutos(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados")
                .child(Logado.usuarios.getEmpresas().getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Produtos p = dados.getValue(Produtos.class);
                    if (p.getId() != null) {
                        // getCor() and each colour's getTamanho() must be non-null; a product
                        // without colours or a colour without sizes throws here and stops the loop
                        // for the remaining products.
                        for (Cor cr : p.getCor().values()) {
                            for (Tamanho tq : cr.getTamanho().values()) {
                                tq.setQnt(0);
                            }
                        }
                        // setValue replaces the whole product node with the serialized Produtos,
                        // so only the fields that class maps are kept after the write.
                        ConfiguracaoFirebase.getFirebase()
                                .child("ProdutosAgrupados")
                                .child(Logado.usuarios.getEmpresas().getId())
                                .child(p.getId())
                                .setValue(p);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Read-only check over finished sales in a fixed dataLista range: it prints the id of any sale
     * with no carrinho and one line per sale with the FormatData key of its dataLista.
     */
    public static void getVendas(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("VendasFinalizadas")
                .child(Logado.usuarios.getEmpresas().getId());

        // startAt and endAt are both inclusive and compare numerically, so a sale is included only
        // if its dataLista is a number inside the range; sales with no dataLista sort before every
        // number and are left out.
        Query query2 = ref.orderByChild("dataLista").startAt(20201201).endAt(20201231);

        query2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Vendas v = dados.getValue(Vendas.class);
                    // Sales with a dataLista of 0 or below are skipped even if the range query
                    // returned them.
                    if (v.getDataLista() > 0){
                        // The null test comes first so size() is never called on a missing cart
                        // map.
                        if (v.getCarrinho() == null || v.getCarrinho().size() <= 0){
                            System.out.println("ID: VEnda: " + v.getId());
                        }
                        // The Qnt printed is the literal 0, not a count taken from the sale.
                        System.out.println("Data: " + FormatData.formatar(String.valueOf(v.getDataLista())) +  " Qnt: " + 0);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    /**
     * Copies each finished cart line of one sale into two report trees: VendasProdutos, keyed by
     * the formatar key, the formatarDia key, the product id and the cart id, and
     * VendasProdutosMes, without the day level.
     */
    public static void chamaListaCarrinhoAntigo(Vendas vendas2){
        DatabaseReference refL = FirebaseDatabase.getInstance().getReference()
                .child("CarrinhoVendedorFinalizado")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas2.getIdCliente());

        // Matches cart lines whose numeroPedido equals the sale id, inside the cart list of that
        // sale's client; vendas2.getIdCliente() must be non-null or child() throws.
        Query query2 = refL.orderByChild("numeroPedido").equalTo(vendas2.getId());

        // A single read of the query, which writes the report entries below once.
        query2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Carrinho car = dados.getValue(Carrinho.class);

                    DatabaseReference ref = ConfiguracaoFirebase.getFirebase();
                    DatabaseReference mFirebaseDatabaseReference = FirebaseDatabase.getInstance().getReference();

                    // Writing to fixed keys means a rerun overwrites the same entries instead of
                    // adding new ones, so the report totals stay stable across repeated runs.
                    mFirebaseDatabaseReference
                            .child("Relatorios")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child("VendasProdutos")
                            .child(FormatData.formatar(String.valueOf(vendas2.getDataLista())))
                            .child(FormatData.formatarDia(String.valueOf(vendas2.getDataLista())))
                            .child(car.getIdProduto())
                            .child(car.getId())
                            .setValue(car);

                    // With no day level, lines from every day of the same formatar key collect
                    // under one product node, which is what getRelatorioErroProdutosMes sums.
                    DatabaseReference refRelatoriosMes = mFirebaseDatabaseReference
                            .child("Relatorios")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child("VendasProdutosMes")
                            .child(FormatData.formatar(String.valueOf(vendas2.getDataLista())))
                            .child(car.getIdProduto())
                            .child(car.getId());

                    refRelatoriosMes.setValue(car);

                    // The printed month comes from the cart's own dataLista while both paths above
                    // use the sale's dataLista, so a mismatch between the two shows up only in
                    // this output.
                    System.out.println("Mes: " + FormatData.formatar(String.valueOf(car.getDataLista())) +  " Dia: " + FormatData.formatarDia(String.valueOf(vendas2.getDataLista())));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Read-only audit that sums the qnt of every report line under a fixed key of VendasProdutos,
     * printing a subtotal per day key and a grand total.
     */
    public static void getRelatorioErroProdutosDia() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("Relatorios")
                .child(Logado.usuarios.getEmpresas().getId())
                .child("VendasProdutos")
                .child("202009");

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // totalQnt lives outside the day loop so it keeps adding across days, while qntDia
                // restarts at 0 for each day; for example, day lines of 2 and 3 print Dia 5 and
                // add 5 to the total.
                int totalQnt = 0;

                for (DataSnapshot dados : snapshot.getChildren()) {
                    int qntDia = 0;
                    String dia = dados.getKey();

                    for (DataSnapshot produtos : dados.getChildren()) {
                        // The tree is day, then product id, then cart id, matching the three
                        // levels chamaListaCarrinhoAntigo writes under VendasProdutos.
                        for (DataSnapshot idC : produtos.getChildren()) {

                            // Every leaf must map to a RelatorioCuponVendas; a null leaf throws
                            // here.
                            RelatorioCuponVendas rv = idC.getValue(RelatorioCuponVendas.class);
                            qntDia+=rv.getQnt();
                            totalQnt+=rv.getQnt();
                        }
                    }
                    System.out.println("Dia: " + dia + " Qnt: " + qntDia);
                }
                System.out.println("Total Dia: " + totalQnt);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Same audit over VendasProdutosMes, which has no day level, so it prints only one total; run
     * together with getRelatorioErroProdutosDia it gives two totals for the same key, one from
     * each tree.
     */
    public static void getRelatorioErroProdutosMes() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("Relatorios")
                .child(Logado.usuarios.getEmpresas().getId())
                .child("VendasProdutosMes")
                .child("202009");

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                int totalQnt = 0;

                for (DataSnapshot produtos : snapshot.getChildren()) {
                    for (DataSnapshot idC : produtos.getChildren()) {
                        RelatorioCuponVendas rv = idC.getValue(RelatorioCuponVendas.class);
                        totalQnt+=rv.getQnt();
                    }
                }
                System.out.println("Total Mes: " + totalQnt);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Writes a fixed string to a fixed child under ProdutosAgrupados; it reads nothing and does
     * not use Logado.
     */
    public static void gerarRelatorioMes(){
        DatabaseReference ref = ConfiguracaoFirebase.getFirebase();

        ref.child("ProdutosAgrupados")
                .child("tJZXWtICqcN0JgmC4C5C49TRELD2")
                .child("ffgfgggg").setValue("sssss");
    }

    /**
     * Reads the logged company's record once and hands it to editarEmpresa, which copies it onto
     * every user of that company.
     */
    public static void editarGetEmpresa() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("Empresas")
                .child(Logado.usuarios.getEmpresas().getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing record deserializes to null, which makes editarEmpresa throw at
                // emp.getId().
                Empresas empresas = snapshot.getValue(Empresas.class);
                editarEmpresa(empresas);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Overwrites the empresas child of every user whose empresas/id equals emp's id, so every copy
     * of the company inside Usuarios matches emp.
     */
    public static void editarEmpresa(Empresas emp){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("Usuarios");

        // The filter runs on a nested path; the query returns only users whose stored empresas/id
        // equals the id exactly.
        Query query2 = ref.orderByChild("empresas/id").equalTo(emp.getId());

        query2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Prints how many users matched before any of them are rewritten.
                System.out.println("Qnt " + snapshot.getChildrenCount());
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Usuarios us = dados.getValue(Usuarios.class);
                    System.out.println("email: " + us.getEmail());
                    // The write goes to Usuarios/{us.getId()}, so a user whose stored id is null
                    // makes child() throw.
                    DatabaseReference refUs = ConfiguracaoFirebase.getFirebase()
                            .child("Usuarios")
                            .child(us.getId());
                    // setValue on empresas replaces that whole child with emp, so company fields
                    // present only in the old copy are dropped.
                    refUs.child("empresas").setValue(emp);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Read-only: prints the email of every user attached to a fixed company id.
     */
    public static void editarEmpresaEspecifica(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("Usuarios");

        Query query2 = ref.orderByChild("empresas/id").equalTo("T9VU3ly66DR0R41iHOqiFiHcWTC3");


        query2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Usuarios us = dados.getValue(Usuarios.class);
                    System.out.println("email: " + us.getEmail());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * The only method here that first checks Logado.usuarios for null; when it is null nothing is
     * read or deleted.
     */
    public static void excluiProdutoErrado(){
        if (Logado.usuarios != null) {
            DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                    .child("ProdutosAgrupados")
                    .child(Logado.usuarios.getEmpresas().getId());

            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    System.out.println("Qnt " + snapshot.getChildrenCount());
                    // Prints each key before deserializing it, so the log also shows entries that
                    // fail to map.
                    for (DataSnapshot itens : snapshot.getChildren()) {

                        System.out.println("Chave: " + itens.getKey());

                        Produtos pr = itens.getValue(Produtos.class);

                        // A product whose stored id is null is treated as broken and deleted;
                        // every other product is left as is.
                        if (pr.getId() == null) {
                            System.out.println("Id: " + itens.getKey());

                            // The snapshot key is used for the path because pr.getId() is null in
                            // this branch.
                            DatabaseReference refU = ConfiguracaoFirebase.getFirebase()
                                    .child("ProdutosAgrupados")
                                    .child(Logado.usuarios.getEmpresas().getId())
                                    .child(itens.getKey());
                            refU.removeValue();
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
     * Reads CarrinhoVendedor for the logged company three levels deep and rewrites each leaf cart
     * to Cliente/{idCliente}/{cartId} under the same company node; the source entries are not
     * removed.
     */
    public static void editarCarrinho(){
        DatabaseReference reft = ConfiguracaoFirebase.getFirebase();
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("CarrinhoVendedor")
                .child(Logado.usuarios.getEmpresas().getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {

                    // The destination sits inside the tree being read, so on a second run the
                    // Cliente branch is read too and each of its leaves is written back onto
                    // itself.
                    for (DataSnapshot item : dados.getChildren()) {

                        for (DataSnapshot item2 : item.getChildren()) {
                            // Each leaf must map to a Carrinho with non-null idCliente and id,
                            // because both become path segments.
                            Carrinho c = item2.getValue(Carrinho.class);
                            // The label says Qnt but the value printed is the cart id.
                            System.out.println("Qnt " + c.getId());
                            reft.child("CarrinhoVendedor").child(Logado.usuarios.getEmpresas().getId())
                                    .child("Cliente").child(c.getIdCliente()).child(c.getId())
                                    .setValue(c);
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
     * Sets only the nome field of one client of the logged company, with no read first; other
     * client fields are untouched and a null idCliente makes child() throw.
     */
    public static void editarCliente(String idCliente, String nomeNovo){
        DatabaseReference ref = ConfiguracaoFirebase.getFirebase()
                .child("Clientes")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(idCliente)
                .child("nome");

        ref.setValue(nomeNovo);
    }

    /**
     * Rebuilds ProdutosAgrupados from Produtos for the logged company: each product is copied in
     * full, then getCor, getTamanho and getQnt fill in its colours and the stock quantity of each
     * size.
     */
    public static void atualizarProdutos(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("Produtos")
                .child(Logado.usuarios.getEmpresas().getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                System.out.println("Qnt " + snapshot.getChildrenCount());
                for (DataSnapshot prod : snapshot.getChildren()) {
                    Produtos pr = prod.getValue(Produtos.class);
                    // Products without an id are skipped because the id is the key of the
                    // destination and of every lookup in the chain.
                    if (pr.getId() != null) {
                        DatabaseReference refP = ConfiguracaoFirebase.getFirebase()
                                .child("ProdutosAgrupados")
                                .child(Logado.usuarios.getEmpresas().getId())
                                .child(pr.getId());
                        // This full write is queued before getCor registers its read, so the
                        // colour and size writes that follow from that read are queued after it
                        // and are not wiped by it.
                        refP.setValue(pr);
                        getCor(pr);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Reads the colours of one product from ProdutoCor and writes each under cor/{corId} of its
     * grouped copy, then fetches that colour's sizes.
     */
    public static void getCor(Produtos produtos){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("ProdutoCor")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(produtos.getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
               for (DataSnapshot dados : snapshot.getChildren()) {
                   Cor c = dados.getValue(Cor.class);
                   DatabaseReference refP = ConfiguracaoFirebase.getFirebase()
                           .child("ProdutosAgrupados")
                           .child(Logado.usuarios.getEmpresas().getId())
                           .child(produtos.getId())
                           .child("cor")
                           .child(c.getId());
                   // setValue replaces the whole colour entry, including any tamanho map it had;
                   // getQnt then writes the sizes back one by one.
                   refP.setValue(c);
                   // Called per colour, so a product with 3 colours starts 3 separate size reads.
                   getTamanho(produtos, c);
               }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Reads the sizes of one colour from ProdutoTamanho and starts a stock lookup for each; it
     * writes nothing itself.
     */
    public static void getTamanho(Produtos produtos, Cor c){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("ProdutoTamanho")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(produtos.getId())
                .child(c.getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
               for (DataSnapshot dados : snapshot.getChildren()) {
                   Tamanho t = dados.getValue(Tamanho.class);
                   getQnt(produtos, c, t);
               }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Reads the stock entry of one product, colour and size from EstoqueProdutos and, when it has
     * a qntd value, writes the size with that quantity into the grouped product.
     */
    public static void getQnt(Produtos p, Cor c, Tamanho t){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("EstoqueProdutos")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(p.getId())
                .child(c.getId())
                .child(t.getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                System.out.println("idP: " + p.getId() + " Qnt: " + snapshot.child("qntd").getValue());

                // A missing qntd means the size is not written, so it stays absent from the
                // grouped colour.
                if (snapshot.child("qntd").getValue() != null){
                    // The value is passed through String.valueOf so a stored Long parses; a
                    // decimal value such as 2.5 makes parseInt throw NumberFormatException.
                    int qnt = Integer.parseInt(String.valueOf(snapshot.child("qntd").getValue()));
                    // t is the object built in getTamanho, so setting qnt here is what carries the
                    // stock into the write below.
                    t.setQnt(qnt);

                    DatabaseReference refP = ConfiguracaoFirebase.getFirebase()
                            .child("ProdutosAgrupados")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(p.getId())
                            .child("cor")
                            .child(c.getId())
                            .child("tamanho")
                            .child(t.getId());
                    refP.setValue(t);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * Numbers the cart lines of every waiting quote of the logged company by writing an ordem
     * field, starting at 0 for each quote.
     */
    public static void getOrcamentosAntigos(){

        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("OrcamentoEsperaEmpresa")
                .child(Logado.usuarios.getEmpresas().getId());

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    // Each quote must map to a Vendas with a non-null carrinho map; a quote
                    // without one throws and stops the loop.
                    Vendas vendas = dados.getValue(Vendas.class);

                    // contador restarts per quote, so a quote with three lines gets ordem 0, 1 and
                    // 2, in the iteration order of the map getCarrinho returns.
                    int contador = 0;


                    for (Carrinho car : vendas.getCarrinho().values()) {
                        // This ref is the write reference; it shadows the read ref of the
                        // enclosing method only inside the loop.
                        DatabaseReference ref = ConfiguracaoFirebase.getFirebase();
                        ref.child("OrcamentoEsperaEmpresa")
                                .child(Logado.usuarios.getEmpresas().getId())
                                .child(vendas.getId())
                                .child("carrinho")
                                .child(car.getId())
                                .child("ordem").setValue(contador);

                        contador++;
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Copies the finished cart lines matching a sale id into the carrinho child of the waiting
     * quote with that id.
     */
    public static void chamaListaCarrinhoAntigoOrcamento(Vendas vendas){
        DatabaseReference refL = FirebaseDatabase.getInstance().getReference()
                .child("CarrinhoVendedorFinalizado")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getIdCliente());

        Query query2 = refL.orderByChild("numeroPedido").equalTo(vendas.getId());

        // addValueEventListener stays registered, so every later change to the matching cart lines
        // copies them again; nothing in this class removes the listener.
        query2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Carrinho car = dados.getValue(Carrinho.class);

                    DatabaseReference mFirebaseDatabaseReference = ConfiguracaoFirebase.getFirebase();

                    DatabaseReference refRelatorios = mFirebaseDatabaseReference
                            .child("OrcamentoEsperaEmpresa")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(vendas.getId())
                            .child("carrinho")
                            .child(car.getId());

                    // Keyed by cart id, so a repeated copy overwrites the same lines; lines
                    // deleted from the source stay in the quote.
                    refRelatorios.setValue(car);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Fills the clientes child of a waiting quote from ClientesOnline, falling back to
     * getClienteOnline, which reads Clientes, when the online record is absent.
     */
    public static void getCliente(Vendas vendas){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("ClientesOnline")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getIdCliente());

        // The listener stays registered, so the quote is rewritten whenever the client record
        // changes, and each time the record is absent a new fallback listener is added.
        ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    // When the record exists, the client object is written in full, replacing
                    // whatever clientes held.
                    Clientes cliente = snapshot.getValue(Clientes.class);
                    DatabaseReference ref = ConfiguracaoFirebase.getFirebase();
                    ref.child("OrcamentoEsperaEmpresa")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(vendas.getId())
                            .child("clientes")
                            .setValue(cliente);
                } else {
                    getClienteOnline(vendas);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Fallback of getCliente: a persistent listener on the client under Clientes that copies the
     * record into the quote's clientes child each time it changes.
     */
    public static void getClienteOnline(Vendas vendas){
        DatabaseReference refl = FirebaseDatabase.getInstance().getReference()
                .child("Clientes")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getIdCliente());

        refl.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // When the client is missing here too, the "clientes" child of the orcamento
                    // is left as it is.
                    if (!snapshot.exists()) return;
                    Clientes cliente = snapshot.getValue(Clientes.class);
                    DatabaseReference ref = ConfiguracaoFirebase.getFirebase();
                    ref.child("OrcamentoEsperaEmpresa")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(vendas.getId())
                            .child("clientes")
                            .setValue(cliente);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Fills the vendedor child of a waiting quote from Usuarios, keeping the listener registered
     * so later changes to that user are copied too; vendas.getIdVendedor() must be non-null.
     */
    public static void getVendedor(Vendas vendas){
        DatabaseReference refl = FirebaseDatabase.getInstance().getReference()
                .child("Usuarios")
                .child(vendas.getIdVendedor());

        refl.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // getValue returns null for an absent node, but v is only written in the branch
                // where the snapshot exists.
                Usuarios v = snapshot.getValue(Usuarios.class);

                if (snapshot.exists()){
                    DatabaseReference ref = ConfiguracaoFirebase.getFirebase();
                    ref.child("OrcamentoEsperaEmpresa")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(vendas.getId())
                            .child("vendedor")
                            .setValue(v);
                } else {
                    // vendedor padrao quando o usuario nao existe mais
                    Usuarios us = new Usuarios();
                    us.setNome("Loja Exemplo");
                    us.setId("QYJPXMkjHJS7OXF6nJhrxKor7hY2");

                    DatabaseReference ref = ConfiguracaoFirebase.getFirebase();
                    ref.child("OrcamentoEsperaEmpresa")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(vendas.getId())
                            .child("vendedor")
                            .setValue(us);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Repairs up to 1000 finished sales of the logged company by refilling their carrinho,
     * vendedor and clientes children from the other trees.
     */
    public static void getVendasAntigas(){
        DatabaseReference refV = FirebaseDatabase.getInstance().getReference()
                .child("VendasFinalizadas")
                .child(Logado.usuarios.getEmpresas().getId());

        // With no orderBy the query orders by key, so it takes the 1000 entries with the highest
        // keys; for push-generated keys those are the most recently created.
        Query query4 = refV.limitToLast(1000);

        query4.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Each kept sale starts three single reads, each rewriting part of the sale once.
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Vendas vendas1 = dados.getValue(Vendas.class);

                    // Both ids are checked because the three callees use them as path segments,
                    // and child(null) throws.
                    if (vendas1.getIdVendedor() != null && vendas1.getIdCliente() != null) {
                        chamaListaCarrinhoAntigoVendas(vendas1);
                        getVendedorVenda(vendas1);
                        getClienteVenda(vendas1);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Single-read version of chamaListaCarrinhoAntigoOrcamento that writes each matching cart line
     * into the carrinho child of the finished sale rather than a quote.
     */
    public static void chamaListaCarrinhoAntigoVendas(Vendas vendas){
        DatabaseReference refL = FirebaseDatabase.getInstance().getReference()
                .child("CarrinhoVendedorFinalizado")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getIdCliente());

        Query query2 = refL.orderByChild("numeroPedido").equalTo(vendas.getId());

        query2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Carrinho car = dados.getValue(Carrinho.class);

                    DatabaseReference refRelatorios = ConfiguracaoFirebase.getFirebase()
                            .child("VendasFinalizadas")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(vendas.getId())
                            .child("carrinho")
                            .child(car.getId());

                    // Keyed by cart id, so rerunning overwrites the same lines instead of
                    // duplicating them.
                    refRelatorios.setValue(car);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Single-read version of getCliente whose target is the clientes child of the finished sale;
     * unlike getCliente it copies once and does not follow later changes.
     */
    public static void getClienteVenda(Vendas vendas){
        DatabaseReference refV = FirebaseDatabase.getInstance().getReference()
                .child("ClientesOnline")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getIdCliente());

        refV.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Same lookup order as getCliente: the online record first, then Clientes. The
                // fallback below writes nothing when the client is in neither.
                if (snapshot.exists()){
                    Clientes cliente = snapshot.getValue(Clientes.class);

                    ConfiguracaoFirebase.getFirebase()
                            .child("VendasFinalizadas")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(vendas.getId())
                            .child("clientes")
                            .setValue(cliente);
                } else {
                    getClienteOnlineVenda(vendas);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Reads the client from Clientes once and copies it into the finished sale's clientes child.
     */
    public static void getClienteOnlineVenda(Vendas vendas){
        DatabaseReference refV = FirebaseDatabase.getInstance().getReference()
                .child("Clientes")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(vendas.getIdCliente());

        refV.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing client leaves "clientes" of the sale as it is.
                if (!snapshot.exists()) return;
                Clientes cliente = snapshot.getValue(Clientes.class);

                ConfiguracaoFirebase.getFirebase()
                        .child("VendasFinalizadas")
                        .child(Logado.usuarios.getEmpresas().getId())
                        .child(vendas.getId())
                        .child("clientes")
                        .setValue(cliente);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Single-read version of getVendedor that writes the vendedor child of the finished sale.
     */
    public static void getVendedorVenda(Vendas vendas){
        DatabaseReference refl = FirebaseDatabase.getInstance().getReference()
                .child("Usuarios")
                .child(vendas.getIdVendedor());

        refl.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Deserialized before the existence check; it is null when the user node is
                // absent, and then only the default below is written.
                Usuarios v = snapshot.getValue(Usuarios.class);

                if (snapshot.exists()){
                    ConfiguracaoFirebase.getFirebase()
                            .child("VendasFinalizadas")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(vendas.getId())
                            .child("vendedor")
                            .setValue(v);
                } else {
                    // Uses the same fixed name and id as getVendedor, so both default sellers must
                    // be changed together to stay consistent.
                    Usuarios us = new Usuarios();
                    us.setNome("Loja Exemplo");
                    us.setId("QYJPXMkjHJS7OXF6nJhrxKor7hY2");

                    ConfiguracaoFirebase.getFirebase()
                            .child("VendasFinalizadas")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child(vendas.getId())
                            .child("vendedor")
                            .setValue(us);
                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * Copies open payments of one fixed entry under Pagamentos/{company}/Aberto into the
     * pagamentos child of the matching finished sales.
     */
    public static void getVendasPagamento(){
        DatabaseReference refV = FirebaseDatabase.getInstance().getReference()
                .child("Pagamentos")
                .child(Logado.usuarios.getEmpresas().getId())
                .child("Aberto")
                .child("OGmEc2gFcvbjFYyMBkxeHcIR29J3");

        refV.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // The first level key is used as the sale id and the second level holds that
                // sale's payments.
                for (DataSnapshot dados : snapshot.getChildren()) {

                    for (DataSnapshot id: dados.getChildren()) {
                        Pagamentos p = id.getValue(Pagamentos.class);

                        System.out.println("IdV: " + dados.getKey() + " idP " + p.getId());

                        // The sale comes from the snapshot key while the payment key comes from
                        // p.getId(), so a payment with a null id makes child() throw.
                        ConfiguracaoFirebase.getFirebase()
                                .child("VendasFinalizadas")
                                .child(Logado.usuarios.getEmpresas().getId())
                                .child(dados.getKey())
                                .child("pagamentos")
                                .child(p.getId())
                                .setValue(p);
                    }

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Read-only: lists the sales whose dataLista equals one fixed value, since startAt and endAt
     * are the same number, marking which already have payments.
     */
    public static void getUltimasVendas(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("VendasFinalizadas")
                .child(Logado.usuarios.getEmpresas().getId());

        Query query3 = ref.orderByChild("dataLista").startAt(20201027).endAt(20201027);

        query3.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot itens : snapshot.getChildren()) {
                        Vendas v = itens.getValue(Vendas.class);

                        // getPagamentos() must be non-null; size below 1 means an empty payment
                        // map, and that sale is printed without the marker.
                        if (v.getPagamentos().size() < 1) {
                            System.out.println("ID: " + v.getId() + " Valor: " + v.getValorVenda());
                        }else {
                            System.out.println("ID: " + v.getId() + " Valor: " + v.getValorVenda() + " Tem pagamento");
                        }
                 }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Read-only: lists every finished sale of one fixed client id, marking which have payments.
     */
    public static void getVendasCliente(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("VendasFinalizadas")
                .child(Logado.usuarios.getEmpresas().getId());

        // equalTo matches the stored idCliente string exactly; sales without idCliente are not
        // returned.
        Query query3 = ref.orderByChild("idCliente").equalTo("-MKC_HYwnn-YfCal-x6U");

        query3.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot itens : snapshot.getChildren()) {
                    Vendas v = itens.getValue(Vendas.class);

                    if (v.getPagamentos().size() < 1) {
                        System.out.println("ID: " + v.getId() + " Valor: " + v.getValorVenda() + " data: " + v.getData());
                    }else {
                        System.out.println("ID: " + v.getId() + " Valor: " + v.getValorVenda() + " Tem pagamento " + " data: " + v.getData());
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    //Relatorio Estatistico
    public static void atualizarDasboard(String idLoja) {

        // Reads one store's finished sales in a fixed dataLista range and feeds each into four
        // dashboard transactions, seller by day and month and admin by day and month, then
        // advances the store loop.
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("VendasFinalizadas")
                .child(idLoja);

        // Both ends are inclusive, so a sale on either boundary value is counted.
        Query query2 = ref.orderByChild("dataLista").startAt(20210101).endAt(20210131);

        query2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                DashboardVendas dv = new DashboardVendas();

                int totalQnt = 0;
                double valorVendas = 0;
                double valorCusto = 0;
                double valorLucrado = 0;

                for (DataSnapshot dados : snapshot.getChildren()) {
                    Vendas vp = dados.getValue(Vendas.class);

                    totalQnt+=vp.getQnt();
                    valorVendas+=vp.getValorTotal();

                    valorCusto+=vp.getCusto();

                    valorLucrado+=vp.getValorTotal();
                    valorLucrado-=vp.getCusto();

                    // The transactions add to whatever is stored, so running this twice over the
                    // same range counts every sale twice; clear the Dashboard nodes first if
                    // totals must be rebuilt.
                    adicionarVendaVendedorDia(vp, idLoja);
                    adicionarVendaVendedorMes(vp, idLoja);

                    adicionarVendaAdminDia(vp, idLoja);
                    adicionarVendaAdminMes(vp, idLoja);

                 }

                System.out.println("Finalizou: " + totalQnt);
                // The counter is advanced only after the transactions are queued, not after they
                // commit, so the next store can start while this one's totals are still being
                // written.
                qntLojasAtuais++;
                System.out.println("IDEXCLUIR: " + idLoja);

                // atualizarRelatoriosTodasLojas only ever starts zerarProdutos for the next index,
                // so the loop continues with that routine, not with this one.
                atualizarRelatoriosTodasLojas();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Adds one sale to the monthly totals of its seller under
     * Relatorios/{store}/Dashboard/Vendedor/{seller}/Mes/{formatar key}.
     */
    public static void adicionarVendaVendedorMes(Vendas v, String idLoja){

        // The seller id comes from the vendedor object first, then idVendedor; when both are
        // missing the literal string "null" is used, so those sales collect under a node with that
        // name.
        String idV = "null";

        if (v.getVendedor() != null){
            idV = v.getVendedor().getId();
        } else if (v.getIdVendedor() != null){
            idV = v.getIdVendedor();
        }

        // child() accepts a slash-separated path and creates each level, so this one call
        // addresses a nested node.
        DatabaseReference ops = ConfiguracaoFirebase.getFirebase()
                .child("Relatorios/" + idLoja + "/Dashboard/Vendedor/" + idV + "/Mes/"
                        + FormatData.formatar(String.valueOf(v.getDataLista())));

        // runTransaction reruns doTransaction whenever the server value differs from the one it
        // was given, so concurrent additions from other clients are not lost; the first run can
        // see null from the local cache before the server value arrives.
        ops.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                DashboardVendas dv = currentData.getValue(DashboardVendas.class);

                // An absent node starts a fresh record with this sale as its only one, so
                // qntVendas begins at 1.
                if (dv == null) {

                    DashboardVendas dvA = new DashboardVendas();
                    dvA.setQntProduto(v.getQnt());
                    dvA.setValorCusto(v.getCusto());
                    // Profit uses valorVenda minus custo, while valorVendas adds valorTotal, so
                    // the two totals can move by different amounts for the same sale.
                    dvA.setValorLucro(v.getValorVenda() - v.getCusto());
                    dvA.setValorVendas(v.getValorTotal());
                    dvA.setValorDesconto(v.getValorDesconto());
                    dvA.setQntVendas(1);

                    currentData.setValue(dvA);
                } else {
                    // Every field is added in place; for example a stored qntProduto of 5 and
                    // qntVendas of 2 plus a sale with qnt 3, valorVenda 100 and custo 60 become 8
                    // and 3, with profit up by 40.
                    dv.setQntProduto(dv.getQntProduto() + v.getQnt());
                    dv.setValorCusto(dv.getValorCusto() + v.getCusto());
                    double lucro = v.getValorVenda() - v.getCusto();
                    dv.setValorLucro(dv.getValorLucro() + lucro);
                    dv.setValorVendas(dv.getValorVendas() + v.getValorTotal());
                    dv.setValorDesconto(dv.getValorDesconto() + v.getValorDesconto());
                    dv.setQntVendas(dv.getQntVendas() + 1);


                    currentData.setValue(dv);
                }

                // success commits the modified currentData as the new value at the node.
                return Transaction.success(currentData);
            }

            // onComplete is empty, so a failed or aborted transaction leaves the totals without
            // that sale and nothing is logged.
            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });

    }

    /**
     * Same accumulation as adicionarVendaVendedorMes, but one level deeper, keyed by the formatar
     * key and then the formatarDia key.
     */
    public static void adicionarVendaVendedorDia(Vendas v, String idLoja){

        String idV = "null";

        if (v.getVendedor() != null){
            idV = v.getVendedor().getId();
        } else if (v.getIdVendedor() != null){
            idV = v.getIdVendedor();
        }

        // The segment here is "dia" in lowercase while the monthly one is "Mes"; paths are
        // case-sensitive, so readers must use these exact spellings.
        DatabaseReference ops = ConfiguracaoFirebase.getFirebase()
                .child("Relatorios/" + idLoja + "/Dashboard/Vendedor/" + idV + "/dia/"
                        + FormatData.formatar(String.valueOf(v.getDataLista())) + "/"
                        + FormatData.formatarDia(String.valueOf(v.getDataLista())));

        ops.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                DashboardVendas dv = currentData.getValue(DashboardVendas.class);

                if (dv == null) {

                    DashboardVendas dvA = new DashboardVendas();
                    dvA.setQntProduto(v.getQnt());
                    dvA.setValorCusto(v.getCusto());
                    dvA.setValorLucro(v.getValorVenda() - v.getCusto());
                    dvA.setValorVendas(v.getValorTotal());
                    dvA.setValorDesconto(v.getValorDesconto());
                    dvA.setQntVendas(1);

                    currentData.setValue(dvA);
                } else {
                    dv.setQntProduto(dv.getQntProduto() + v.getQnt());
                    dv.setValorCusto(dv.getValorCusto() + v.getCusto());
                    // Same profit rule as the monthly method: valorVenda minus custo, added to the
                    // stored profit.
                    double lucro = v.getValorVenda() - v.getCusto();
                    dv.setValorLucro(dv.getValorLucro() + lucro);
                    dv.setValorVendas(dv.getValorVendas() + v.getValorTotal());
                    dv.setValorDesconto(dv.getValorDesconto() + v.getValorDesconto());
                    dv.setQntVendas(dv.getQntVendas() + 1);


                    currentData.setValue(dv);
                }

                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });

    }

    /**
     * Store-wide monthly totals with no seller level, so every sale of the store in that key adds
     * to one record.
     */
    public static void adicionarVendaAdminMes(Vendas v, String idLoja){

        DatabaseReference ops = ConfiguracaoFirebase.getFirebase()
                .child("Relatorios/" + idLoja + "/Dashboard/Admin/Mes/"
                        + FormatData.formatar(String.valueOf(v.getDataLista())));

        // Same transaction body as the seller methods, so a sale run through both adds identical
        // amounts to the seller node and to the admin node.
        ops.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                DashboardVendas dv = currentData.getValue(DashboardVendas.class);

                if (dv == null) {

                    DashboardVendas dvA = new DashboardVendas();
                    dvA.setQntProduto(v.getQnt());
                    dvA.setValorCusto(v.getCusto());
                    dvA.setValorLucro(v.getValorVenda() - v.getCusto());
                    dvA.setValorVendas(v.getValorTotal());
                    dvA.setValorDesconto(v.getValorDesconto());
                    dvA.setQntVendas(1);

                    currentData.setValue(dvA);
                } else {
                    dv.setQntProduto(dv.getQntProduto() + v.getQnt());
                    dv.setValorCusto(dv.getValorCusto() + v.getCusto());
                    double lucro = v.getValorVenda() - v.getCusto();
                    dv.setValorLucro(dv.getValorLucro() + lucro);
                    dv.setValorVendas(dv.getValorVendas() + v.getValorTotal());
                    dv.setValorDesconto(dv.getValorDesconto() + v.getValorDesconto());
                    dv.setQntVendas(dv.getQntVendas() + 1);


                    currentData.setValue(dv);
                }

                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });

    }

    /**
     * Store-wide daily totals, keyed by the formatar key and then the formatarDia key, with no
     * seller level.
     */
    public static void adicionarVendaAdminDia(Vendas v, String idLoja){

        DatabaseReference ops = ConfiguracaoFirebase.getFirebase()
                .child("Relatorios/" + idLoja + "/Dashboard/Admin/dia/"
                        + FormatData.formatar(String.valueOf(v.getDataLista())) + "/"
                        + FormatData.formatarDia(String.valueOf(v.getDataLista())));

        ops.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                DashboardVendas dv = currentData.getValue(DashboardVendas.class);

                // The first sale of a day creates the record with qntVendas 1; each later sale
                // that day adds to it.
                if (dv == null) {

                    DashboardVendas dvA = new DashboardVendas();
                    dvA.setQntProduto(v.getQnt());
                    dvA.setValorCusto(v.getCusto());
                    dvA.setValorLucro(v.getValorVenda() - v.getCusto());
                    dvA.setValorVendas(v.getValorTotal());
                    dvA.setValorDesconto(v.getValorDesconto());
                    dvA.setQntVendas(1);

                    currentData.setValue(dvA);
                } else {
                    dv.setQntProduto(dv.getQntProduto() + v.getQnt());
                    dv.setValorCusto(dv.getValorCusto() + v.getCusto());
                    double lucro = v.getValorVenda() - v.getCusto();
                    dv.setValorLucro(dv.getValorLucro() + lucro);
                    dv.setValorVendas(dv.getValorVendas() + v.getValorTotal());
                    dv.setValorDesconto(dv.getValorDesconto() + v.getValorDesconto());
                    dv.setQntVendas(dv.getQntVendas() + 1);


                    currentData.setValue(dv);
                }

                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });

    }

    // processa a proxima loja da lista; cada loja chama este metodo de novo ao terminar
    public static void atualizarRelatoriosTodasLojas() {

        // The list is rebuilt on every call, so the order of these adds fixes which store each
        // value of qntLojasAtuais selects.
        List<String> listaLojas = new ArrayList<>();
        listaLojas.add("3l7HqAZZ3LTPKukceY9DEe0QIBF2");
        listaLojas.add("6Rr33DW5O6crFqwjC0FHAwQIHQF3");
        listaLojas.add("7RdEHtGZe9XOpcP8dfWA12yUyL03");
        listaLojas.add("duzG3Md2OtR02JYRaBU5p6UmObG2");
        listaLojas.add("HQBtvORDvTTvRMe0RB0457xXOuH3");
        listaLojas.add("hsSiRGLLHmUPLDBWuZ8VdNXNBKS2");
        listaLojas.add("JhTVLT1xGVQVn8icICAIZm6KFN62");
        listaLojas.add("MFxXYYEVc9hTJUUrXwzU4pbmnQE3");
        listaLojas.add("mzxqppb4DYV0uOZPi0SwKVlRvkI2");
        listaLojas.add("OGmEc2gFcvbjFYyMBkxeHcIR29J3");
        listaLojas.add("OjePJ1DDDQTWkqP953Ai4eFAz842");
        listaLojas.add("ojFT5rEwB9hhH1HJ5M6h3nJiahw2");
        listaLojas.add("PmgPbkAfs3OKqq4Bj0BoJLNW6E33");
        listaLojas.add("QLoWK3MLq5hBTuexssxWypkp8WJ3");
        listaLojas.add("QYJPXMkjHJS7OXF6nJhrxKor7hY2");
        listaLojas.add("T84MZTQ7msdrrLXE3MSPysGcNs12");
        listaLojas.add("tcdxEclngWSPVaRykR1TTarou4i1");
        listaLojas.add("wFqTUIDInOMa2FBsRmjmDzYF4oH3");
        listaLojas.add("Xj6zKwISzoRQn2qdLvtRFWnSSxH2");
        listaLojas.add("xjNuBvCfDjMmDZmlp4AXNtFRj5o1");
        listaLojas.add("Xk5VJObAE1er8EfAlG2Ev8lCNpD3");
        listaLojas.add("xmvwGn5GGkXA8alQ0qLrfkfA1Ze2");
        listaLojas.add("Yg4joIG74gdC5c4sOMRJWFnlKtq1");
        listaLojas.add("YjKAlXSYDbNWtfQh27mbrAdXYmr2");
        listaLojas.add("YmxoI4zU3oVjlHSUWhztKoFYgYi1");

                 // The loop ends once the counter reaches the list size of 25; the counter is
                 // never reset in this class, so it must be set back to 0 before another pass.
                 if (qntLojasAtuais < listaLojas.size()) {
                     // Each store routine increments the counter and calls back here from its
                     // callback, which is what moves the loop from one store to the next.
                     zerarProdutos(listaLojas.get(qntLojasAtuais));
                 } else {
                     System.out.println("Terminou");
                 }

    }


    /**
     * Totals one store's finished sales in a fixed dataLista range, stores the totals as one
     * Firestore document through setarFireStore and then advances the store loop.
     */
    public static void getVendasAtualizar(String mIdLoja) {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("VendasFinalizadas")
                .child(mIdLoja);

        Query query2 = ref.orderByChild("dataLista").startAt(20201201).endAt(20201231);

        query2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                DashboardVendas dv = new DashboardVendas();

                // qntTotal counts items across all sales while qnt counts sales, so one sale with
                // 4 items adds 4 to the first and 1 to the second.
                int qntTotal = 0;
                double valorV = 0;
                double valorD = 0;
                double valorC = 0;
                int qnt = 0;

                for (DataSnapshot dados : snapshot.getChildren()) {
                    Vendas vp = dados.getValue(Vendas.class);

                    // Sales with a dataLista of 0 or below add nothing to any total.
                    if (vp.getDataLista() > 0) {

                        valorC += vp.getCusto();
                        valorV += vp.getValorTotal();
                        qnt++;
                        valorD += vp.getValorDesconto();

                        // A plain carrinho takes precedence; carrinhoGrade is counted only when
                        // carrinho is missing or empty, so a sale with both is counted once.
                        if (vp.getCarrinho() != null && vp.getCarrinho().size() > 0) {
                            for (Carrinho cr : vp.getCarrinho().values()) {
                                qntTotal+=cr.getQnt();
                            }
                        } else if (vp.getCarrinhoGrade() != null && vp.getCarrinhoGrade().size() > 0) {

                            // Grade carts are summed over every size of every colour; for example,
                            // one product with one colour whose sizes hold 2 and 1 adds 3.
                            for (ProdutoCarrinhoGrade pgg : vp.getCarrinhoGrade().values()) {
                                for (Cor cores : pgg.getCor().values()) {
                                    for (Tamanho tams : cores.getTamanho().values()) {
                                        qntTotal+=tams.getQnt();
                                    }
                                }
                            }
                        }
                    }
                }


                // Incremented before the Firestore write is issued, and that write is not awaited
                // before the loop moves on.
                qntLojasAtuais++;
                System.out.println("IDEXCLUIR: " + mIdLoja);

                dv.setQntProduto(qntTotal);
                dv.setQntVendas(qnt);
                dv.setValorCusto(valorC);
                dv.setValorVendas(valorV);
                // Profit is total sales minus total cost, for example 500 minus 300 gives 200.
                dv.setValorLucro(valorV - valorC);
                dv.setValorDesconto(valorD);

                setarFireStore(dv, mIdLoja);

                atualizarRelatoriosTodasLojas();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Changes the password of the signed-in user; getCurrentUser() returns null when no one is
     * signed in, and then updatePassword throws.
     */
    public static void redefinirSenha(String newPassword) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        user.updatePassword(newPassword)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d("SenhaNova", "User password updated. id: " + user.getUid());

                        } else {
                            // A failed update, for example when the library requires a recent
                            // sign-in, is only printed to standard output.
                            System.out.println("Erro: " + task.getException());
                        }
                    }
                });
    }

    /**
     * Sets the signed-in user's email to a fixed address; only success is logged, so a failed
     * update leaves no trace.
     */
    public static void redefinirEmail() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        String newEmail = "usuario@loja.example";

        user.updateEmail(newEmail)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d("TAG", "User email address updated.");
                        }
                    }
                });
    }

    /**
     * Read-only Firestore query over one fixed subcollection of the logged company's document in
     * VendasFinalizadas, logging each sale whose dataLista lies in a fixed inclusive range.
     */
    public static void buscarVendasParaFireStore() {
        FirebaseFirestore bd = FirebaseFirestore.getInstance();

        bd.collection("VendasFinalizadas")
                .document(Logado.usuarios.getEmpresas().getId())
                .collection("202102")
                .whereGreaterThanOrEqualTo("dataLista", 20210120)
                .whereLessThanOrEqualTo("dataLista", 20210228)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {

                                // toObject maps the document fields onto a new Vendas; fields the
                                // class lacks are ignored.
                                Vendas v = document.toObject(Vendas.class);

                                Log.d("TAG", document.getId() + " => " + v.getData() + " Tipo de pagamento: " + v.getTipoPagamento());
                            }
                        } else {
                            Log.d("TAG", "Error getting documents: ", task.getException());
                        }
                    }
                });

    }

    /**
     * Stores the totals as one Firestore document under Relatorios/{store}/Dashboard with a fixed
     * document name; set() replaces the whole document, so each run overwrites the previous
     * totals.
     */
    public static void setarFireStore(DashboardVendas dv, String mIdLoja){
        FirebaseFirestore bd = FirebaseFirestore.getInstance();
        bd.collection("Relatorios")
                .document(mIdLoja)
                .collection("Dashboard")
                .document("202012")
                .set(dv).addOnCompleteListener(new OnCompleteListener<Void>() {
            // The completion listener is empty, so a failed write is not reported.
            @Override
            public void onComplete(@NonNull Task<Void> task) {

            }});
    }

    /**
     * Store-loop step that zeroes qntTotalVendas and valorTotalVendas on every grouped product of
     * the given store, then advances to the next store.
     */
    public static void zerarProdutos(String mIdLoja){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados")
                .child(mIdLoja);

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Produtos p = dados.getValue(Produtos.class);
                    // Products with a null id are skipped because that id builds the write path.
                    if (p.getId() != null) {
                        DatabaseReference refUs = ConfiguracaoFirebase.getFirebase()
                                .child("ProdutosAgrupados")
                                .child(mIdLoja)
                                .child(p.getId());

                        refUs.child("qntTotalVendas").setValue(0);
                        refUs.child("valorTotalVendas").setValue(0);
                    }
                }
                System.out.println("IDEXCLUIR: " + mIdLoja);
                // The increment must come before the callback, otherwise
                // atualizarRelatoriosTodasLojas would pick this same store again and the loop
                // would never end.
                qntLojasAtuais++;
                // Called once the writes are queued, not after they finish, so the loop moves at
                // the pace of the reads.
                atualizarRelatoriosTodasLojas();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * Reads every entry under Usuarios and prints the snapshot key of each whose stored id is
     * null.
     */
    public static void excluirEmpresaErrada() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("Usuarios");
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Usuarios us = dados.getValue(Usuarios.class);
                    if (us.getId() == null) {

                        System.out.println("email: " + dados.getKey());
                        ConfiguracaoFirebase.getFirebase();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Copies every user found under ClientesOnline, across all companies, into a flat
     * ClientesOnlineWeb node keyed by the user's own id.
     */
    public static void getVendasClienteWeb(){
        DatabaseReference refl = FirebaseDatabase.getInstance().getReference()
                .child("ClientesOnline");

        refl.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    for (DataSnapshot us : dados.getChildren()){
                        Usuarios u = us.getValue(Usuarios.class);

                        // getEmpresas() must be non-null for every entry or the print throws
                        // before the copy is made.
                        System.out.println("Clientes Online: " + u.getNome() + " Empresa: " + u.getEmpresas().getNomeEmpresa());
                        // The company level is dropped, so a user id present under two companies
                        // ends up with whichever copy is written last.
                        ConfiguracaoFirebase.getFirebase().child("ClientesOnlineWeb").child(u.getId()).setValue(u);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Creates one recurring salary expense for every user attached to the logged company, with
     * fixed category, value and due-day fields plus dates taken from DataHora.
     */
    public static void criarGastosEmpresa(){
        DatabaseReference refU = FirebaseDatabase.getInstance().getReference()
                .child("Usuarios");

        Query query2 = refU.orderByChild("empresas/id").equalTo(Logado.usuarios.getEmpresas().getId());

        query2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Usuarios u = dados.getValue(Usuarios.class);

                    DespesasRecorrentes m = new DespesasRecorrentes();
                    m.setCategoria("salário");
                    m.setNome(u.getNome());
                    m.setDataInical(DataHora.getData());
                    m.setValor(1500.00);
                    m.setDescricao("salário " + u.getNome());
                    // The DataHora strings are parsed here, so a value that is not purely numeric
                    // makes parseLong or parseInt throw.
                    m.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
                    m.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                    m.setDiaVencimento("01");
                    m.setDataVencimento(DataHora.getMes());
                    m.setUsuario(u);

                    DatabaseReference ref = ConfiguracaoFirebase.getFirebase();
                    // push().getKey() makes a new unique key locally without writing, so each run
                    // adds fresh entries; running twice for 3 users leaves 6 expenses.
                    String idDespesa = ref.push().getKey();


                    m.setId(idDespesa);
                    DatabaseReference ops = ref
                            .child("Financeiro")
                            .child(Logado.usuarios.getEmpresas().getId())
                            .child("GastosRecorrentes")
                            .child(m.getId());
                    ops.setValue(m);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Adds a Boleto payment type at 100 percent for every company under Empresas, each under a new
     * push key, so every rerun adds another copy.
     */
    public static void editarPagamentoEmpresa(){

        DatabaseReference refE = FirebaseDatabase.getInstance().getReference()
                .child("Empresas");

        refE.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Empresas empresa = dados.getValue(Empresas.class);

                    Pagamentos pg = new Pagamentos();
                    pg.setTipo("Boleto");
                    pg.setPorcentagem(100);

                    DatabaseReference ref = ConfiguracaoFirebase.getFirebase();
                    String idPg = ref.push().getKey();

                    pg.setId(idPg);

                    DatabaseReference refP = ref
                            .child("TiposPagamentos")
                            .child(empresa.getId())
                            .child(pg.getId());

                    refP.setValue(pg);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Adds two payment types, Pix and Link, each at 100 percent, to the logged company under fresh
     * push keys; a rerun adds two more.
     */
    public static void setarPixUnicaEmpresa(){

        Pagamentos pg = new Pagamentos();
        pg.setTipo("Pix");
        pg.setPorcentagem(100);

        DatabaseReference ref = ConfiguracaoFirebase.getFirebase();
        String idPg = ref.push().getKey();

        pg.setId(idPg);

        DatabaseReference refP = ref
                .child("TiposPagamentos")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(pg.getId());

        refP.setValue(pg);


        Pagamentos pg2 = new Pagamentos();
        pg2.setTipo("Link");
        pg2.setPorcentagem(100);

        DatabaseReference ref2 = ConfiguracaoFirebase.getFirebase();
        String idPg2 = ref2.push().getKey();

        pg2.setId(idPg2);

        DatabaseReference refP2 = ref2
                .child("TiposPagamentos")
                .child(Logado.usuarios.getEmpresas().getId())
                .child(pg2.getId());

        refP2.setValue(pg2);
    }

    /**
     * Writes fixed ncm, origemProduto and unidadeMedidas objects onto one grouped product of the
     * logged company, leaving its other fields as stored.
     */
    public static void setarNcm(String idProduto){

        Ncm ncm = new Ncm();
        ncm.setCategoria("CALÇADO, POLAINAS E ARTIGOS SEMELHANTES; SUAS PARTES");
        ncm.setDescricao("64022000 - CALÇ.D/BORR/PLÁST.C/PARTE SUPERIOR EM TIRAS");
        ncm.setIpi("0");
        ncm.setNcm("64022000");
        ncm.setuTrib("PARES");
        ncm.setuTribDescricao("PARES");
        ncm.setuTribSEFAZ("PARES");


        OrigemProdutoOb originemOb = new OrigemProdutoOb();

        originemOb.setCodigo("0");
        originemOb.setDescricao("Nacional, exceto as indicadas nos códigos 3, 4, 5 e 8");

        UnidadeMedidas u = new UnidadeMedidas();
        u.setUnidade("PARES");
        u.setDescricao("PARES");

        DatabaseReference ref = ConfiguracaoFirebase.getFirebase();

        // Three separate writes, each replacing only its own child, so they are not applied
        // atomically.
        ref.child("ProdutosAgrupados").child(Logado.usuarios.getEmpresas().getId()).child(idProduto).child("ncm").setValue(ncm);
        ref.child("ProdutosAgrupados").child(Logado.usuarios.getEmpresas().getId()).child(idProduto).child("origemProduto").setValue(originemOb);
        ref.child("ProdutosAgrupados").child(Logado.usuarios.getEmpresas().getId()).child(idProduto).child("unidadeMedidas").setValue(u);
    }

    /**
     * For one fixed store, deletes the grade cart keyed by the client id of each cart that has a
     * client with an id.
     */
    public static void excluirCarrinhoGrade(){
        DatabaseReference refTudo = FirebaseDatabase.getInstance().getReference()
                .child("CarrinhoVendedorGrade");

        refTudo.child("RwlR6zP3pGQUls4I5tbUQSGkHL92").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Vendas c = dados.getValue(Vendas.class);

                        if (c.getClientes() != null) {
                            if (c.getClientes().getId() != null) {
                                // The key removed is the client id, which can differ from the key
                                // of the entry that was read, so the entry read may itself stay.
                                refTudo.child("RwlR6zP3pGQUls4I5tbUQSGkHL92").child(c.getClientes().getId()).removeValue();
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
     * Copies every waiting sale of one fixed store into another fixed store's VendasEsperaEmpresa,
     * keyed by the sale id; the source entries stay in place.
     */
    public static void atualizarVendas(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("VendasEsperaEmpresa");

        ref.child("JtXxVNw8YWXX5GBjyKXoNjLHWj02").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Vendas vendas = dados.getValue(Vendas.class);

                    ConfiguracaoFirebase.getFirebase()
                            .child("VendasEsperaEmpresa")
                            .child("3nxsT8fDv2a0eHcOoQgDobQZX3z1")
                            .child(vendas.getId())
                            .setValue(vendas);
                    System.out.println("IDS: " + vendas.getId());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }



    /**
     * Read-only: prints the deleted quotes of one fixed store whose nomeComprador starts with a
     * capital F.
     */
    public static void buscarOrcamentoExcluido(){
        DatabaseReference refl = FirebaseDatabase.getInstance().getReference()
                .child("OrcamentosEmpresaExcluidos/mFPPDI4UfYbISxL4aoM1tlPYEbt2");

        // The endAt value appends a very high code point, which turns the range into a prefix
        // match; it is case-sensitive, so "F12" matches and "f12" does not.
        Query q = refl.orderByChild("nomeComprador").startAt("F").endAt("F\uf8ff");

        q.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Vendas vendas = dados.getValue(Vendas.class);


                    System.out.println("IDS: " + vendas.getId() + " nome " + vendas.getNomeComprador());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Copies every client of one fixed store that has a non-empty cpf into three other fixed
     * stores, keyed by the client's own id.
     */
    public static void atualizarClientes(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("Clientes");

        ref.child("RwlR6zP3pGQUls4I5tbUQSGkHL92").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    System.out.println("IDP: "  + dados.getKey());
                    Clientes pr = dados.getValue(Clientes.class);

                    // A null cpf is tested first so equals is never called on it; clients with a
                    // null or empty cpf are not copied.
                    if (pr.getCpf() != null){
                        if (!pr.getCpf().equals("")){

                            DatabaseReference refL = ConfiguracaoFirebase.getFirebase();
                            refL.child("Clientes")
                                    .child("V7DJJiYN7GcGcCxw06rzElNXuEP2")
                                    .child(pr.getId())
                                    .setValue(pr);

                            refL.child("Clientes")
                                    .child("1wvNXd5ZbxRcrdIcWiYGswKHbNf2")
                                    .child(pr.getId())
                                    .setValue(pr);

                            refL.child("Clientes")
                                    .child("TmHAxLwckpNDgMdSOnTI6Q03Jyc2")
                                    .child(pr.getId())
                                    .setValue(pr);

                            System.out.println("IDS: " + pr.getId());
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
     * Copies every grouped product of one fixed store into another store with prices and cost set
     * to 0.0, referencia set to "0", and a fixed image link on the product and on each colour.
     */
    public static void transferirProdutos(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados");

        ref.child("RwlR6zP3pGQUls4I5tbUQSGkHL92").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Produtos pr = dados.getValue(Produtos.class);

                    // The changes are made on the deserialized copy, so the source store's stored
                    // products keep their values.
                    pr.setValorAtacado(0.0);
                    pr.setValorVarejo(0.0);
                    pr.setCusto(0.0);
                    pr.setImagen1("https://firebasestorage.googleapis.com/v0/b/BUCKET_PLACEHOLDER/o/fotoslinksloja%2F1637156142897.null?alt=media&token=TOKEN_PLACEHOLDER");
                    pr.setReferencia("0");

                    // getCor() must be non-null; a product without colours throws here and stops
                    // the copy.
                    for (Cor c : pr.getCor().values()){
                        c.setFoto1("https://firebasestorage.googleapis.com/v0/b/BUCKET_PLACEHOLDER/o/fotoslinksloja%2F1637156142897.null?alt=media&token=TOKEN_PLACEHOLDER");

                    }

                    ConfiguracaoFirebase.getFirebase()
                            .child("ProdutosAgrupados")
                            .child("2DDPMYUTZYho2znnG2if5uz4PuE2")
                            .child(pr.getId())
                            .setValue(pr);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Read-only: scans the last 200 deleted quotes of one fixed store and prints those whose
     * valorTotal is above 300.
     */
    public static void buscarClienteCarrinhoWeb(){
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                .child("OrcamentosEmpresaExcluidos/ymHd7oDSYReYBM9y1WOVfbvGqqG2");

        Query query2 = ref.limitToLast(200);

        query2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Vendas v = dados.getValue(Vendas.class);

                    // getCarrinhoGrade() must be non-null for every quote, or the loop throws
                    // before the value test.
                    for (ProdutoCarrinhoGrade car : v.getCarrinhoGrade().values()){
                        for (Cor cr : car.getCor().values()){
                            for (Tamanho t : cr.getTamanho().values()){
                                int qnt = t.getQnt();
                            }
                        }
                    }

                    // Only values above 300 reach the print, so a quote of 250 passes the first
                    // test but is not printed.
                    if (v.getValorTotal() >= 200){
                        if (v.getValorTotal() > 300){
                            System.out.println("IDS: " + v.getClientes().getNome() + " nome " + v.getId() + " Valor " + v.getValorTotal() + " data " + v.getData());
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
     * Prints every grouped product of one fixed store that has an id but no origemProduto.
     */
    public static void buscarProdutosPower(){
        DatabaseReference refl = FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados")
                .child("RwlR6zP3pGQUls4I5tbUQSGkHL92");

        refl.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dados : snapshot.getChildren()) {
                    Produtos pr = dados.getValue(Produtos.class);

                    if (pr.getId() != null) {
                        if (pr.getOrigemProduto() == null) {
                            OrigemProdutoOb o = new OrigemProdutoOb();
                            o.setCodigo("0");
                            o.setDescricao("0 - Nacional, exceto as indicadas nos códigos 3, 4, 5 e 8");

                            // The origin is set only on the in-memory object and no write is
                            // issued, so the stored products stay unchanged.
                            pr.setOrigemProduto(o);
                            System.out.println("IDS: " + pr.getId() + " Referencia " + pr.getReferencia() + " Nome: " + pr.getNome());
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

}
