/*
 * This test seeds one finished sale, v1 of company loja1, with a single item, c1, then edits that
 * item through EditarCarrinho. It adds one unit and checks that both the item and the sale totals
 * grow. It then takes the unit away and checks that everything returns to its seeded values. Each
 * step reads the sale back with lerVenda once the asynchronous write has had time to finish.
 */
package com.jallano.npcstore.carneiro.util;

import static org.junit.Assert.assertEquals;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Editing the quantity of an item of a finished sale, as the sale-detail screen does. */
@RunWith(RobolectricTestRunner.class)
public class EditarCarrinhoTest {

    /**
     * The seeded sale is written here, and lerVenda reads it back from the same place.
     */
    private DatabaseReference venda;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Empresas empresas = new Empresas();
        empresas.setId("loja1");
        // The company id loja1 matches the path the sale is seeded under.
        Logado.usuarios = new Usuarios();
        Logado.usuarios.setEmpresas(empresas);

        Carrinho item = new Carrinho();
        item.setId("c1");
        item.setQnt(2);
        item.setValorProduto(60);
        item.setCusto(30);
        Vendas vendas = new Vendas();
        vendas.setId("v1");
        vendas.setCarrinho(new HashMap<>());
        vendas.getCarrinho().put("c1", item);
        vendas.setQnt(2);
        vendas.setValorTotal(60);
        vendas.setValorVenda(60);
        vendas.setCusto(30);
        venda = ConfiguracaoFirebase.getFirebase().child("VendasFinalizadas/loja1/v1");
        venda.setValue(vendas);
    }

    @Test
    public void addingAndRemovingOneUnitChangesTheItemAndTheSaleTotals() {
        // Adds 1 unit at a unit price of 30 and a unit cost of 15: qnt goes from 2 to 3, the price
        // from 60 to 90 and the cost from 30 to 45, and the sale's totals move the same way.
        EditarCarrinho.editarVendaFinalizada(RuntimeEnvironment.getApplication(), lerVenda(), "mais", 1, "c1", 30, 15);
        Ambiente.esperarAte(() -> ShadowToast.getTextOfLatestToast() != null);

        Vendas vendas = lerVenda();
        Carrinho item = vendas.getCarrinho().get("c1");
        assertEquals(3, item.getQnt());
        assertEquals(90.0, item.getValorProduto(), 0.001);
        assertEquals(45.0, item.getCusto(), 0.001);
        assertEquals(3, vendas.getQnt());
        assertEquals(90.0, vendas.getValorTotal(), 0.001);
        assertEquals(90.0, vendas.getValorVenda(), 0.001);
        assertEquals(45.0, vendas.getCusto(), 0.001);
        assertEquals("Venda alterado com sucesso!!!", ShadowToast.getTextOfLatestToast());

        // Passes the sale just read back. "menos" undoes the change, to 2 units, 60 and 30. The
        // wait is plain because the success toast is already set from the first call.
        EditarCarrinho.editarVendaFinalizada(RuntimeEnvironment.getApplication(), vendas, "menos", 1, "c1", 30, 15);
        Ambiente.esperar();

        vendas = lerVenda();
        assertEquals(2, vendas.getCarrinho().get("c1").getQnt());
        assertEquals(60.0, vendas.getValorTotal(), 0.001);
        assertEquals(30.0, vendas.getCusto(), 0.001);
    }

    /**
     * Makes a one-shot read of the sale and blocks until the callback has stored it in the
     * one-element array.
     */
    private Vendas lerVenda() {
        Vendas[] lida = new Vendas[1];
        venda.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                lida[0] = snapshot.getValue(Vendas.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Ambiente.esperarAte(() -> lida[0] != null);
        return lida[0];
    }
}
