/*
 * Drives the customer's home screen through Robolectric, always reached by opening the splash
 * screen as a signed-in buyer, and checks what each tap leaves in the Firebase database and on
 * screen. setUp resets the environment, signs in as "Comprador" and seeds a manager password and
 * one product, p1, whose single colour c1 has size t1 with ten pieces, sold at 30 wholesale or 45
 * retail. Each test adds its own nodes before the screen opens and taps views found by id. It then
 * waits with Ambiente.esperarAte until the asynchronous listeners settle, and reads nodes back
 * with Ambiente.ler. abrirCaixa and adicionarDuas are shared steps: the first opens the add dialog
 * of the one listed product, and the second adds two wholesale pieces through it.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Categorias;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.Logado;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The customer's home (TelaCliente) from the program's start: the store, the account, the legacy sign-up. */
@RunWith(RobolectricTestRunner.class)
public class TelaClienteTest {

    /**
     * The signed-in buyer; its id keys the cart path, the orders and the token node the tests
     * read.
     */
    private Usuarios comprador;
    private DatabaseReference banco;

    @Before
    public void setUp() {
        // Runs before every seed write, so each test starts from the state reiniciar leaves, with
        // this buyer signed in.
        Ambiente.reiniciar();
        comprador = Ambiente.entrarComo("Comprador");
        banco = FirebaseDatabase.getInstance().getReference();
        // what registering the store leaves, read by the storefront
        banco.child("Senhas/loja1/Gerente/senha").setValue("123456");
        // Ten pieces of size t1: the stock test expects 8 after adding two, and the cart test
        // expects 10 untouched.
        Tamanho m = new Tamanho();
        m.setId("t1");
        m.setNomeTamanho("M");
        m.setQnt(10);
        Cor azul = new Cor();
        azul.setId("c1");
        azul.setNome("Azul");
        azul.setTamanho(new HashMap<>());
        azul.getTamanho().put("t1", m);
        Produtos camiseta = new Produtos();
        camiseta.setId("p1");
        camiseta.setNome("Camiseta");
        camiseta.setCategoria("Blusas");
        // Distinct wholesale and retail prices let the cart's stored value of 30 prove that the
        // wholesale button was applied.
        camiseta.setValorAtacado(30);
        camiseta.setValorVarejo(45);
        camiseta.setTimeStamp(1);
        camiseta.getCor().put("c1", azul);
        banco.child("ProdutosAgrupados/loja1/p1").setValue(camiseta);
    }

    private Activity abrir() {
        Activity tela = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        // The splash must route a signed-in Comprador to TelaCliente; any other screen fails here.
        assertTrue(tela instanceof TelaCliente);
        return tela;
    }

    /** Opens the add dialog of the one product listed, once it is ready with colour and size. */
    private static Dialog abrirCaixa(Activity tela) {
        RecyclerView produtos = tela.findViewById(R.id.rcvFragmentHomeCliente);
        // Exactly one item, so any test that adds products must narrow the list to p1 before
        // calling this.
        Ambiente.esperarAte(() -> produtos.getAdapter().getItemCount() == 1);
        assertEquals("Camiseta", ((TextView) produtos.getChildAt(0).findViewById(R.id.txtLayoutHomeClienteNomeProduto)).getText().toString());
        produtos.getChildAt(0).findViewById(R.id.crvLaoutListaProdutosHomeClienteAdicionar).performClick();
        // The dialog exists before its card is shown, so both conditions are awaited before its
        // buttons are used.
        Ambiente.esperarAte(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog()
                .findViewById(R.id.crvLayoutCaixaAdicionarCarrinhoCard).getVisibility() == View.VISIBLE);
        return ShadowDialog.getLatestDialog();
    }

    /** Adds the one product listed: one more than the initial quantity, at the wholesale price. */
    private Dialog adicionarDuas(Activity tela) {
        Dialog caixa = abrirCaixa(tela);
        // Mais raises the starting quantity by one, so the cart later holds 2 pieces; Atacado
        // picks the price of 30.
        caixa.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoMais).performClick();
        caixa.findViewById(R.id.rdbLayoutCaixaAdicionarCarrinhoAtacado).performClick();
        caixa.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar).performClick();
        return caixa;
    }

    @Test
    public void theCustomerPicksACategoryAndAddsAProductOfItToTheirOwnCart() {
        Categorias blusas = new Categorias();
        blusas.setId("cat1");
        blusas.setCategoria("Blusas");
        banco.child("Categorias/loja1/cat1").setValue(blusas);
        Produtos calca = new Produtos();
        calca.setId("p2");
        calca.setNome("Calça");
        calca.setCategoria("Calças");
        banco.child("ProdutosAgrupados/loja1/p2").setValue(calca);
        // Cart node keyed by store and buyer id, where the add button writes.
        String carrinho = "CarrinhoVendedorGrade/loja1/" + comprador.getId();
        Activity tela = abrir();
        RecyclerView produtos = tela.findViewById(R.id.rcvFragmentHomeCliente);
        RecyclerView categorias = tela.findViewById(R.id.rcvFragmentHomeClienteCategorias);
        // Waits for both products and the one category; the category list is counted by laid-out
        // rows, not by adapter items.
        Ambiente.esperarAte(() -> produtos.getAdapter().getItemCount() == 2 && categorias.getChildCount() == 1);
        // Picking "Blusas" filters out p2, whose category is "Calças", leaving the single row that
        // abrirCaixa expects.
        categorias.getChildAt(0).findViewById(R.id.crvLayoutCategoriaCard).performClick();
        Dialog caixa = adicionarDuas(tela);

        Ambiente.esperarAte(() -> Ambiente.ler(carrinho, Vendas.class) != null);
        Vendas vendas = Ambiente.ler(carrinho, Vendas.class);
        // 2 comes from the starting 1 plus the Mais tap.
        assertEquals(2, vendas.getCarrinhoGrade().get("p1").getCor().get("c1").getTamanho().get("t1").getQnt());
        assertEquals(30, vendas.getCarrinhoGrade().get("p1").getValor(), 0);
        assertEquals(comprador.getId(), vendas.getClientes().getId());
        // The card shows again after adding, so the same dialog can take another add below.
        Ambiente.esperarAte(() -> caixa.findViewById(R.id.crvLayoutCaixaAdicionarCarrinhoCard).getVisibility() == View.VISIBLE);
        // the stock is taken only when the order is placed
        assertEquals(10, Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t1/qnt", Integer.class).intValue());

        // a tap on the quantity clears it, and adding then counts one
        caixa.findViewById(R.id.txtLayoutCaixaAdicionarCarrinhoQntd).performClick();
        caixa.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar).performClick();
        // The 2 already in the cart plus the single piece added after the clear gives 3.
        Ambiente.esperarAte(() -> Ambiente.ler(carrinho, Vendas.class).getCarrinhoGrade().get("p1").getCor().get("c1").getTamanho().get("t1").getQnt() == 3);
    }

    @Test
    public void aStoreThatTakesStockOnAddingLowersTheSizeAndASizeGoneShowsTheServersMessage() {
        // This flag on the buyer's user node makes adding take stock at once, so 10 - 2 = 8 below.
        banco.child("Usuarios").child(comprador.getId()).child("empresas/configuracoesEmpresa/atualizarEstoqueAoAdicionar").setValue(true);
        Activity tela = abrir();
        adicionarDuas(tela);
        Ambiente.esperarAte(() -> Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t1/qnt", Integer.class) == 8);

        // With the size's node gone, the next add from the still-open dialog is refused with the
        // toast.
        banco.child("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t1").removeValue();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionar).performClick();
        Ambiente.esperarAte(() -> "Esse tamanho não existe mais!!!".equals(ShadowToast.getTextOfLatestToast()));

        // a refused "add all" gives the dialog back too
        Dialog caixa = ShadowDialog.getLatestDialog();
        caixa.findViewById(R.id.btnLayoutCaixaAdicionarCarrinhoAdicionarTodos).performClick();
        Ambiente.esperarAte(() -> "Produto sem tamanhos!!!".equals(ShadowToast.getTextOfLatestToast()));
        // The extra wait lets any delayed handling finish, so the card's visibility is checked
        // after it.
        Ambiente.esperar();
        assertEquals(View.VISIBLE, caixa.findViewById(R.id.crvLayoutCaixaAdicionarCarrinhoCard).getVisibility());
    }

    @Test
    public void aColourWithoutSizesClosesTheDialogInsteadOfAddingAnotherColoursSize() {
        // A colour with no sizes, selected after the dialog opened on Azul.
        Cor preta = new Cor();
        preta.setId("c2");
        preta.setNome("Preta");
        banco.child("ProdutosAgrupados/loja1/p1/cor/c2").setValue(preta);
        Dialog caixa = abrirCaixa(abrir());
        Spinner cores = caixa.findViewById(R.id.spinnerLayoutCaixaAdicionarCarrinhoCor);
        // The spinner's order is not fixed, so the position holding "Preta" is looked up.
        cores.setSelection("Preta".equals(cores.getItemAtPosition(0)) ? 0 : 1);
        Ambiente.esperar();

        assertEquals("Produto sem tamanho, Por favor cadastrar Tamanho!!!", ShadowToast.getTextOfLatestToast());
        // The dialog is dismissed rather than left on Azul's size.
        assertFalse(caixa.isShowing());
    }

    @Test
    public void theAccountTabListsOnlyTheCustomersOwnOrders() {
        // kept where the customer's sign-up keeps it, where the backend looks it up too
        banco.child("Usuarios").child(comprador.getId()).removeValue();
        banco.child("ClientesOnlineWeb").child(comprador.getId()).setValue(comprador);
        // Two waiting orders under the same store, only o1 belonging to the buyer, so the list
        // must hold just one row.
        banco.child("OrcamentoEsperaEmpresa/loja1/o1").setValue(pedido("o1", comprador.getId(), "Comprador da Loja Um"));
        banco.child("OrcamentoEsperaEmpresa/loja1/o2").setValue(pedido("o2", "outro", "Outro Cliente"));
        Activity tela = abrir();
        ((BottomNavigationView) tela.findViewById(R.id.bottomNavigationViewCliente)).setSelectedItemId(R.id.cliente_navigation_notifications);
        Ambiente.esperar();
        tela.findViewById(R.id.txtFragmentContaClientePedidos).performClick();

        // seguir hands over the activity that the tap started, here the order list.
        Activity lista = Dispositivo.seguir();
        assertTrue(lista instanceof TelaListaOrcamento);
        RecyclerView pedidos = lista.findViewById(R.id.rcvFragmentListaOrcamento);
        Ambiente.esperarAte(() -> pedidos.getAdapter() != null && pedidos.getChildCount() == 1);
        assertTrue(Dispositivo.textos(lista).contains("Comprador da Loja Um"));
    }

    /**
     * Builds a waiting Pix order of one piece for 30, with the customer id set both on the
     * embedded Clientes and on idCliente.
     */
    private static Vendas pedido(String id, String idCliente, String nome) {
        Clientes clientes = new Clientes();
        clientes.setId(idCliente);
        clientes.setNome(nome);
        Vendas vendas = new Vendas();
        vendas.setId(id);
        vendas.setClientes(clientes);
        vendas.setIdCliente(idCliente);
        vendas.setNomeComprador(nome);
        vendas.setTipoPagamento("Pix");
        vendas.setStatus("Espera");
        vendas.setQnt(1);
        vendas.setValorTotal(30);
        return vendas;
    }

    @Test
    public void leavingFromTheAccountTabEndsTheSession() {
        Map<String, String> token = new HashMap<>();
        token.put("id", comprador.getId());
        token.put("token", "fcm-comprador");
        // push() stores the token under a generated key, so the buyer's whole TokenUsuarios node
        // is checked as removed.
        banco.child("TokenUsuarios").child(comprador.getId()).push().setValue(token);
        Activity tela = abrir();
        ((BottomNavigationView) tela.findViewById(R.id.bottomNavigationViewCliente)).setSelectedItemId(R.id.cliente_navigation_notifications);
        Ambiente.esperar();
        tela.findViewById(R.id.txtFragmentContaClienteSair).performClick();

        // No further screen is started on leaving.
        assertNull(Dispositivo.seguir());
        assertNull(Ambiente.ler("TokenUsuarios/" + comprador.getId(), Object.class));
        // Leaving empties the auto-login preferences and signs out of Firebase Auth.
        assertTrue(tela.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void withoutAStoredRoleTheHomeTabSignsUpACustomerOfTheLinkedStore() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        // With no stored role, the home tab shows the sign-up fragment instead of the store.
        prefs.edit().remove("permicao").commit();
        // the store link the app was opened from (its receiver is not part of the app's code)
        Logado.linkLoja = "loja1";
        Activity tela = abrir();
        ((BottomNavigationView) tela.findViewById(R.id.bottomNavigationViewCliente)).setSelectedItemId(R.id.cliente_navigation_home);
        Ambiente.esperar();
        assertEquals("[CadastrarClienteFragment]", Dispositivo.fragmentos(tela).toString());
        ((EditText) tela.findViewById(R.id.txtFragmentoCadastrarClienteNome)).setText("Bia");
        ((EditText) tela.findViewById(R.id.txtFragmentoCadastrarClienteEmail)).setText("bia@cliente.example");
        ((EditText) tela.findViewById(R.id.txtFragmentoCadastrarClienteSenha)).setText("bia123");
        ((EditText) tela.findViewById(R.id.txtFragmentoCadastrarClienteConfirmaSenha)).setText("bia12");
        // A confirmation that differs from the password stops the save with a toast and leaves the
        // fragment in place.
        tela.findViewById(R.id.btnFragmentoCadastrarClienteSalvar).performClick();
        assertEquals("Senhas não correspondem!!!", ShadowToast.getTextOfLatestToast());

        ((EditText) tela.findViewById(R.id.txtFragmentoCadastrarClienteConfirmaSenha)).setText("bia123");
        tela.findViewById(R.id.btnFragmentoCadastrarClienteSalvar).performClick();
        Ambiente.esperarAte(() -> Dispositivo.fragmentos(tela).toString().equals("[HomeClienteFragment]"));

        // The new customer's id is read from the preferences the sign-up wrote, then used to find
        // its ClientesOnline node.
        String id = prefs.getString("id", null);
        Clientes bia = Ambiente.ler("ClientesOnline/" + id, Clientes.class);
        assertEquals("bia@cliente.example", bia.getEmail());
        assertEquals("Comprador", bia.getPermicao());
        assertEquals("loja1", bia.getEmpresas().getId());
        assertEquals("Comprador", prefs.getString("permicao", null));
        assertEquals("loja1", prefs.getString("idLoja", null));
        // After sign-up, the storefront lists the seeded product of loja1.
        Ambiente.esperarAte(() -> ((RecyclerView) tela.findViewById(R.id.rcvFragmentHomeCliente)).getChildCount() == 1);
    }

    @Test
    public void withoutTheStoreLinkTheSignUpClosesTheHome() {
        // The same missing role, but Logado.linkLoja is not set in this test, so the sign-up has
        // no store to attach.
        RuntimeEnvironment.getApplication().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).edit().remove("permicao").commit();
        Activity tela = abrir();
        ((BottomNavigationView) tela.findViewById(R.id.bottomNavigationViewCliente)).setSelectedItemId(R.id.cliente_navigation_home);
        Ambiente.esperar();

        assertEquals("Click novamente no link!!!", ShadowToast.getTextOfLatestToast());
        // The home activity finishes after the toast.
        assertTrue(tela.isFinishing());
    }
}
