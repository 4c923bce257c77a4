/*
 * Drives the distributor-category seller home through Robolectric and checks what lands in the
 * Firebase database afterwards. Each test starts from the same setup. That setup resets the
 * environment and signs in a seller. It stores a card payment type, a store status and one product
 * with 10 in stock, then opens the app at its splash screen and registers the client Maria through
 * the client dialog. The tests then tap a best seller or scan a code into Maria's cart, open the
 * cart dialog and either turn it into a quote or check how the payment type changes the total.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaCamera;
import com.jallano.npcstore.carneiro.Telas.TelaSplash;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.otaliastudios.cameraview.CameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The seller's home of a "Distribuidora" (VendasDoisFragment): best sellers to a client's cart, the cart to a quote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VendasDoisFragmentTest {

    private Usuarios vendedor;
    private Activity principal;
    /**
     * Backend key of Maria's client record, used to find her cart under CarrinhoVendedorGrade.
     */
    private String idCliente;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        vendedor = Ambiente.entrarComo("Vendedor");
        DatabaseReference banco = FirebaseDatabase.getInstance().getReference();
        // Written before the splash screen is launched, so the seller's record already holds the
        // permissions and the Distribuidora category when the app starts.
        banco.child("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(new Permicao());
        banco.child("Usuarios").child(vendedor.getId()).child("empresas/categoria").setValue("Distribuidora");
        // written with the store when it is registered (TelaCadastrarEmpresas)
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Senhas/loja1/Gerente/senha").setValue("123456");
        Pagamentos cartao = new Pagamentos();
        cartao.setId("tp1");
        cartao.setTipo("Cartão");
        // A percentage of 110 makes card payment add 10 %: a R$ 50.00 cart becomes R$ 55.00 with
        // R$ 5.00 of surcharge.
        cartao.setPorcentagem(110);
        banco.child("TiposPagamentos/loja1/tp1").setValue(cartao);
        // The later stock check reads this product at cor/c1/tamanho/t1/qnt and expects 10 there.
        banco.child("ProdutosAgrupados/loja1/p1").setValue(Ambiente.produto("p1", 10));
        principal = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
        // Pins the home the start screen chose: only VendasDoisFragment is showing.
        assertEquals("[VendasDoisFragment]", Dispositivo.fragmentos(principal).toString());
        principal.findViewById(R.id.txtFragmentoVendasDoisNomeCliente).performClick();
        Dialog cadastro = Dispositivo.caixa(R.id.txtLayoutCaixaCadastrarClienteNome);
        ((EditText) cadastro.findViewById(R.id.txtLayoutCaixaCadastrarClienteNome)).setText("Maria");
        cadastro.findViewById(R.id.btnLayoutCaixaCadastrarClienteSalvar).performClick();
        TextView nome = principal.findViewById(R.id.txtFragmentoVendasDoisNomeCliente);
        // The name label changes only after the save completes, so waiting on it ensures the
        // client record exists before it is read below.
        Ambiente.esperarAte(() -> "Maria".contentEquals(nome.getText()));
        // Only one client has been registered, so the first key under Clientes/loja1 is Maria's.
        idCliente = Ambiente.ler("Clientes/loja1", Map.class).keySet().iterator().next().toString();
    }

    /** The best seller tapped on the home goes to Maria's cart: 1 piece, R$ 50.00. */
    private void melhorProdutoNoCarrinho() {
        RecyclerView grade = principal.findViewById(R.id.rcvFragmentoVendasDoisGrade);
        // The grid is filled from the backend, so the first row can exist only after a later pass;
        // clicking before that would fail.
        Ambiente.esperarAte(() -> grade.findViewHolderForAdapterPosition(0) != null);
        grade.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.crvLayoutProdutoGrade).performClick();
        TextView qntCarrinho = principal.findViewById(R.id.txtFragmentoVendasDoisQntdProduto);
        Ambiente.esperarAte(() -> "1".contentEquals(qntCarrinho.getText()));
        // One tap adds one piece, and the grid product sells at R$ 50.00, so both the counter and
        // the total show a single unit.
        assertEquals("R$ 50.00", ((TextView) principal.findViewById(R.id.txtFragmentoVendasDoisValorTotal)).getText().toString());
    }

    @Test
    public void aBestSellerTappedGoesToTheCartAndTheCartBecomesAQuote() {
        melhorProdutoNoCarrinho();

        principal.findViewById(R.id.crvCardFragmentVendasDoisCarrinhoNovo).performClick();
        // The dialog's finish button ties the lookup to the cart dialog, not to another open
        // dialog.
        Dialog carrinho = Dispositivo.caixa(R.id.btnLayoutListaCarrinhoFinalizar);
        TextView total = carrinho.findViewById(R.id.txtLayoutListaCarrinhoValorTotal);
        // the card payment adds its 10 %
        Ambiente.esperarAte(() -> "R$ 55.00".contentEquals(total.getText()));
        ((RadioButton) carrinho.findViewById(R.id.rdbLayoutListaCarrinhoVendaOrcamento)).setChecked(true);
        // With the quote option checked, finishing writes an order instead of a sale; the share
        // prompt is the last step, so waiting on its title means the writes are done.
        carrinho.findViewById(R.id.btnLayoutListaCarrinhoFinalizar).performClick();
        Ambiente.esperarAte(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Deseja compartilhar essa venda!!!"
                .contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

        assertEquals("Pedido realizado com Sucesso!!!", ShadowToast.getTextOfLatestToast());
        Map<?, ?> orcamentos = Ambiente.ler("OrcamentoEsperaEmpresa/loja1", Map.class);
        assertEquals(1, orcamentos.size());
        // Only one quote was written, so its first key is read as a typed Vendas.
        Vendas orcamento = Ambiente.ler("OrcamentoEsperaEmpresa/loja1/" + orcamentos.keySet().iterator().next(), Vendas.class);
        assertEquals("Maria", orcamento.getNomeComprador());
        assertEquals("Cartão", orcamento.getTipoPagamento());
        assertEquals(1, orcamento.getQnt());
        assertEquals(50.0, orcamento.getValorVenda(), 0.001);
        // Surcharge plus sale value gives the total: 50.0 + 5.0 = 55.0.
        assertEquals(5.0, orcamento.getAcrescimo(), 0.001);
        assertEquals(55.0, orcamento.getValorTotal(), 0.001);
        // Finishing removes Maria's cart node, and a quote leaves VendasEsperaEmpresa empty.
        assertNull(Ambiente.ler("CarrinhoVendedorGrade/loja1/" + idCliente, Vendas.class));
        assertNull(Ambiente.ler("VendasEsperaEmpresa/loja1", Map.class));
        // a quote takes nothing from the stock
        assertEquals(10, (int) Ambiente.ler("ProdutosAgrupados/loja1/p1/cor/c1/tamanho/t1/qnt", Integer.class));
    }

    @Test
    public void aCashPaymentTakesItsDiscountOffTheCartTotal() {
        Pagamentos dinheiro = new Pagamentos();
        dinheiro.setId("tp2");
        dinheiro.setTipo("Dinheiro");
        // A percentage of 100 leaves the price unchanged, unlike the card's 110.
        dinheiro.setPorcentagem(100);
        FirebaseDatabase.getInstance().getReference("TiposPagamentos/loja1/tp2").setValue(dinheiro);
        melhorProdutoNoCarrinho();

        principal.findViewById(R.id.crvCardFragmentVendasDoisCarrinhoNovo).performClick();
        Dialog carrinho = Dispositivo.caixa(R.id.btnLayoutListaCarrinhoFinalizar);
        Spinner pagamento = carrinho.findViewById(R.id.spnLayoutListaCarrinhoPagamento);
        // Waiting for both payment types to load, so that selecting position 1 picks the second
        // one, not a missing entry.
        Ambiente.esperarAte(() -> pagamento.getCount() == 2);
        pagamento.setSelection(1);
        TextView total = carrinho.findViewById(R.id.txtLayoutListaCarrinhoValorTotal);
        // With the 100 % type selected, the 10 % card surcharge is gone and the total falls back
        // to the plain R$ 50.00.
        Ambiente.esperarAte(() -> "R$ 50.00".contentEquals(total.getText()));
        carrinho.findViewById(R.id.btnLayoutListaCarrinhoMai).performClick();
        // Each press raises the discount by one; after two presses it reads 2, and 2 % of R$ 50.00
        // is R$ 1.00, leaving R$ 49.00.
        carrinho.findViewById(R.id.btnLayoutListaCarrinhoMai).performClick();

        assertEquals("2", ((TextView) carrinho.findViewById(R.id.txtLayoutListaCarrinhoDesconto)).getText().toString());
        assertEquals("R$ 49.00", total.getText().toString());
    }

    @Test
    public void aScannedCodeGoesToTheClientsCart() {
        // The camera screen needs camera and audio permission granted up front, or it would not
        // reach the preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Dispositivo.menu((FloatingSearchView) principal.findViewById(R.id.floating_search_viewDois), "QR Code");
        // Follows the activity the menu item started and casts it, which fails if another screen
        // opened.
        TelaCamera camera = (TelaCamera) Dispositivo.seguir();
        ((EditText) camera.findViewById(R.id.txtTelaCameraQntAtual)).setText("2");
        // The quantity is typed before the scan; the camera screen must first show Maria as the
        // client, so the scan goes to her cart.
        Ambiente.esperarAte(() -> "Maria".contentEquals(((TextView) camera.findViewById(R.id.txtTelaCameraCliente)).getText()));
        // The code's segments match the product, colour and size ids set up in setUp, followed by
        // the Varejo price tier.
        Dispositivo.mostrarCodigo((CameraView) camera.findViewById(R.id.cameraViewTelaCamera), "npcstore/p1/c1/t1/Varejo");
        Ambiente.esperarAte(() -> "Tamanho adicionado com sucesso!!".equals(ShadowToast.getTextOfLatestToast()));

        Vendas carrinho = Ambiente.ler("CarrinhoVendedorGrade/loja1/" + idCliente, Vendas.class);
        assertEquals(2, carrinho.getCarrinhoGrade().get("p1").getCor().get("c1").getTamanho().get("t1").getQnt());
        // The cart line holds the unit price: 50.0 for each of the 2 pieces, not their 100.0 sum.
        assertEquals(50.0, carrinho.getCarrinhoGrade().get("p1").getValor(), 0.001);
    }
}
