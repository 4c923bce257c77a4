package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.fragmentos.ListaVendasAdminFragment;
import com.jallano.npcstore.carneiro.util.Logado;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** A finished sale picked in the admin's sales list opens in two tabs, editing and details. */
@RunWith(RobolectricTestRunner.class)
public class TelaDetalheVendaAdminTest {

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Empresas empresas = new Empresas();
        empresas.setId("loja1");
        Logado.usuarios = new Usuarios();
        Logado.usuarios.setEmpresas(empresas);

        Clientes clientes = new Clientes();
        clientes.setId("cli1");
        clientes.setNome("Maria");
        Carrinho item = new Carrinho();
        item.setId("c1");
        item.setNome("Camisa");
        item.setQnt(2);
        item.setValorProduto(60);
        Vendas vendas = new Vendas();
        vendas.setId("v1");
        vendas.setClientes(clientes);
        vendas.setTipoPagamento("Dinheiro");
        vendas.setCarrinho(new HashMap<>());
        vendas.getCarrinho().put("c1", item);
        vendas.setQnt(2);
        vendas.setValorVenda(60);
        vendas.setValorTotal(60);
        vendas.setValorDesconto(5);
        ConfiguracaoFirebase.getFirebase().child("VendasFinalizadas/loja1/v1").setValue(vendas);
    }

    @Test
    public void aSalePickedInTheListShowsItsEditAndDetailTabs() {
        TelaVendasAdmin lista = Robolectric.buildActivity(TelaVendasAdmin.class).setup().get();
        RecyclerView vendas = lista.findViewById(R.id.rcvFragmentListavendasAdmin);
        Ambiente.esperarAte(() -> vendas.getAdapter() != null && vendas.getAdapter().getItemCount() == 1);
        // The row's tap handler: in fragment_lista_vendas_admin the search view above the list takes
        // its whole height, so no row is laid out to be tapped.
        ((ListaVendasAdminFragment) lista.getSupportFragmentManager().findFragmentByTag("Primeiro")).onClickListener(null, 0);

        Intent intent = shadowOf(lista).getNextStartedActivity();
        TelaDetalheVendaAdmin tela = Robolectric.buildActivity(TelaDetalheVendaAdmin.class, intent).setup().get();
        Ambiente.esperar();

        TabLayout abas = tela.findViewById(R.id.tabLayoutTelaDetalheVendaAdmin);
        assertEquals(2, abas.getTabCount());
        assertEquals("Editar Venda", abas.getTabAt(0).getText());
        assertEquals("Detalhe da Venda", abas.getTabAt(1).getText());
        assertEquals("Maria", ((TextView) tela.findViewById(R.id.txtFragmentDetalheVendaCliente)).getText().toString());
        assertEquals(1, ((RecyclerView) tela.findViewById(R.id.rcvFragmentListaDetalheVendas)).getAdapter().getItemCount());
    }
}
