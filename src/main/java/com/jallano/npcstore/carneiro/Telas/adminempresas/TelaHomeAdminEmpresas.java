/*
 * Dashboard for a user who manages several companies. For each company in
 * Logado.usuarios.getListeEmpresas() it reads stock once from "ProdutosAgrupados" and keeps live
 * listeners on today's and this month's "VendasFinalizadas". All callbacks add into shared total
 * fields and rewrite the matching TextViews, so the figures grow as each company's answer arrives.
 * Each live listener remembers its own company's last contribution and subtracts it before adding
 * a new delivery. The listeners are stored in ouvidos and removed in onDestroy.
 */
package com.jallano.npcstore.carneiro.Telas.adminempresas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaLogin;
import com.jallano.npcstore.carneiro.Telas.estoqueadminempresas.TelaListaEstoqueAdminEmpresa;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.FormatData;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.HashMap;
import java.util.Map;

public class TelaHomeAdminEmpresas extends AppCompatActivity {
    private CardView crvEstoque;
    private CardView crvEmpresas;
    private TextView txtEmpresas;
    private TextView txtEstoque;
    private TextView txtValorDia;
    private TextView txtValorMes;
    private TextView txtLucroMes;
    private TextView txtCustoMes;
    private FloatingActionButton flbSair;
    /**
     * Counts products, over all companies, whose qnt is at or below qntMinima; chamaProdutos does
     * the counting.
     */
    int quantidadeBaixa = 0;
    /**
     * Units of the color being summed, reset at the start of each color.
     */
    int quantidadeCor = 0;
    /**
     * Total of positive size quantities over all companies, shown in txtEstoque.
     */
    int quantidadeEstoque = 0;
    /**
     * Wholesale value of stock: valorAtacado times units, added per size.
     */
    double valorEstoque = 0;
    /**
     * Sum of today's sales over all companies. Each day listener adds and removes only its own
     * share.
     */
    double valorTotalDia = 0;
    /**
     * Month totals of sale value, profit and cost, kept the same way by the month listeners.
     */
    double valorMes = 0;
    double lucroMes = 0;
    double custoMes = 0;
    /** Each listener that onDestroy removes, with the query it listens to. */
    private final Map<ValueEventListener, Query> ouvidos = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_home_admin_empresas);


        crvEstoque = findViewById(R.id.crvTelaHomeAdminEmpresasEstoque);
        crvEmpresas = findViewById(R.id.crvTelaHomeAdminEmpresasEmpresas);
        txtEmpresas = findViewById(R.id.txtTelaHomeAdminEmpresasEmpresas);
        txtEstoque = findViewById(R.id.txtTelaHomeAdminEmpresasEstoque);
        txtValorDia = findViewById(R.id.txtTelaHomeAdminEmpresasValorDia);
        txtValorMes = findViewById(R.id.txtTelaHomeAdminEmpresasValorMes);
        txtCustoMes = findViewById(R.id.txtTelaHomeAdminEmpresasCustoMes);
        txtLucroMes = findViewById(R.id.txtTelaHomeAdminEmpresasLucroMes);
        flbSair = findViewById(R.id.fltTelaHomeAdminEmpresasSair);

        // With no user in Logado, the counters keep their layout text and no query starts.
        if(Logado.usuarios != null){
            // The company count is the size of the user's companies map.
            txtEmpresas.setText("" + Logado.usuarios.getListeEmpresas().size());
            getEstoque();
        }

        //===================================================================================//
        //OUVINTE DO CARDVIEW PARA ABRIR A TELA DE LISTA DO ESTOQUE
        //===================================================================================//
        crvEstoque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TelaHomeAdminEmpresas.this, TelaListaEstoqueAdminEmpresa.class);
                startActivity(intent);
            }
        });
        //===================================================================================//
        //OUVINTE DO CARDVIEW PARA ABRIR A TELA LISTA DE EMPRESAS
        //===================================================================================//
        crvEmpresas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TelaHomeAdminEmpresas.this, TelaListaEmpresasAdministrador.class);
                startActivity(intent);
            }
        });
        //===================================================================================//
        //OUVINTE DO BOTÃO SAIR
        //===================================================================================//
        flbSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Logado.usuarios != null) {
                    // The token node is removed while Logado still holds the id. The removal is
                    // not awaited before sign-out.
                    ConfiguracaoFirebase.getFirebase()
                            .child("TokenUsuarios")
                            .child(Logado.usuarios.getId())
                            .removeValue();
                }

                // Clears the same preferences file that TelaSplash reads. commit writes the
                // cleared file before returning.
                SharedPreferences sharedPref = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.clear();
                editor.commit();
                // After sign-out, TelaSplash finds no current user and opens login.
                FirebaseAuth.getInstance().signOut();
                Intent intent = new Intent(TelaHomeAdminEmpresas.this, TelaLogin.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Zeroes every total, then starts three queries per company. It is called once from onCreate,
     * so the live listeners are attached only once.
     */
    private void getEstoque() {
        quantidadeBaixa = 0;
        quantidadeCor = 0;
        quantidadeEstoque = 0;
        valorEstoque = 0;
        valorTotalDia = 0;
        valorMes = 0;
        lucroMes = 0;
        custoMes = 0;
        for (Empresas empresas : Logado.usuarios.getListeEmpresas().values()) {
            chamaProdutos(empresas.getId());
            somaValorTotalDia(empresas.getId());
            somaValorTotalMes(empresas.getId());
        }
    }

    /**
     * Makes one read per company. For each color, only sizes with qnt above zero are added. For
     * example, valorAtacado 10 with sizes 3, 0 and 2 adds 5 units and 50 to valorEstoque, and the
     * size with 0 is skipped.
     */
    private void chamaProdutos(String idEmpresa){
        FirebaseDatabase.getInstance()
                .getReference("ProdutosAgrupados")
                .child(idEmpresa)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        for (DataSnapshot dados : snapshot.getChildren()) {
                            Produtos produtos = dados.getValue(Produtos.class);
                            if(produtos.getQnt() <= produtos.getQntMinima()) {
                                quantidadeBaixa += 1;
                            }

                            for (Cor cor : produtos.getCor().values()) {
                                quantidadeCor = 0;
                                // The color is looked up again by its own id. A color stored under
                                // a different key yields null, and only the product id is printed.
                                if(produtos.getCor().get(cor.getId()) != null) {
                                    for (Tamanho tamanho : produtos.getCor().get(cor.getId()).getTamanho().values()) {
                                        if (tamanho.getQnt() > 0) {
                                            quantidadeCor += tamanho.getQnt();
                                            quantidadeEstoque += tamanho.getQnt();
                                            valorEstoque += produtos.getValorAtacado() * tamanho.getQnt();
                                        }
                                    }
                                } else {
                                    System.out.println("idProduto: " + produtos.getId());
                                }

                            }
                        }
                        // Set after each company's read, so the shown number is the running total
                        // of the companies that have answered so far.
                        txtEstoque.setText(String.valueOf(quantidadeEstoque));
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }

    /**
     * Live query for one company's sales whose data equals today's date, as computed when the
     * listener is attached.
     */
    private void somaValorTotalDia(String idEmpresa) {
        Query consulta = FirebaseDatabase.getInstance()
                .getReference("VendasFinalizadas")
                .child(idEmpresa)
                .orderByChild("data")
                .equalTo(DataHora.getData());
        ValueEventListener ouvinte = consulta
                .addValueEventListener(new ValueEventListener() {
                    // This company's share of valorTotalDia from the previous delivery.
                    double totalEmpresa = 0;

                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Removes the old share before recounting. For example, a first delivery
                        // of 100 makes the total 100. A later delivery of 150 subtracts 100 and
                        // adds 150, so the total becomes 150, not 250.
                        valorTotalDia -= totalEmpresa;
                        totalEmpresa = 0;
                        for (DataSnapshot dados : snapshot.getChildren()) {

                            Vendas vendas = dados.getValue(Vendas.class);
                            if(TelaHomeAdminEmpresas.this != null){
                                if (snapshot.exists()) {
                                    totalEmpresa += vendas.getValorVenda();
                                    valorTotalDia += vendas.getValorVenda();
                                    // The text is updated only inside the loop, so a delivery with
                                    // no sales leaves the previous text.
                                    txtValorDia.setText(Dinheiro.getDinheiro(valorTotalDia));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        ouvidos.put(ouvinte, consulta);
    }

    /**
     * Live query over dataLista from the month's first value to its last, both built by
     * FormatData; startAt and endAt include both ends.
     */
    private void somaValorTotalMes(String idEmpresa) {
        Query consulta = FirebaseDatabase.getInstance()
                .getReference("VendasFinalizadas")
                .child(idEmpresa)
                .orderByChild("dataLista")
                .startAt(FormatData.gerarMesInicial(DataHora.getDataLista()))
                .endAt(FormatData.gerarMesFinal(DataHora.getDataLista()));
        ValueEventListener ouvinte = consulta
                .addValueEventListener(new ValueEventListener() {
                    double valorEmpresa = 0;
                    double lucroEmpresa = 0;
                    double custoEmpresa = 0;

                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Same pattern as the day listener: the company's three previous shares
                        // are subtracted, recomputed from this delivery and added back.
                        valorMes -= valorEmpresa;
                        lucroMes -= lucroEmpresa;
                        custoMes -= custoEmpresa;
                        valorEmpresa = 0;
                        lucroEmpresa = 0;
                        custoEmpresa = 0;
                        for (DataSnapshot dados : snapshot.getChildren()) {
                            Vendas vendas = dados.getValue(Vendas.class);
                            valorEmpresa += vendas.getValorVenda();
                            // Profit per sale is value minus cost, so a sale of 200 with cost 120
                            // adds 80.
                            lucroEmpresa += vendas.getValorVenda() - vendas.getCusto();
                            custoEmpresa += vendas.getCusto();

                        }
                        valorMes += valorEmpresa;
                        lucroMes += lucroEmpresa;
                        custoMes += custoEmpresa;

                        if(TelaHomeAdminEmpresas.this != null){
                            txtValorMes.setText(Dinheiro.getDinheiro(valorMes));
                            txtLucroMes.setText(Dinheiro.getDinheiro(lucroMes));
                            txtCustoMes.setText(Dinheiro.getDinheiro(custoMes));
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
        ouvidos.put(ouvinte, consulta);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the live listeners need removal, because the single stock reads end after one
        // delivery.
        for (Map.Entry<ValueEventListener, Query> ouvido : ouvidos.entrySet()) {
            ouvido.getValue().removeEventListener(ouvido.getKey());
        }
    }

}
