/*
 * Has a seller add sizes to a client's cart by feeding text codes to the camera screen's reader.
 * setUp signs in a seller, marks the store open, stores one product and grants the camera
 * permissions before the app starts. abrirCamera then opens the camera screen only after a client
 * has been created, since the QR Code option first refuses without one. The tests check what a
 * valid code writes to the client's cart and which codes, or which quantities, write nothing.
 */
package com.jallano.npcstore.carneiro.Telas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.R;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Sizes added to a client's cart by showing their QR codes to the camera (TelaCamera). */
@RunWith(RobolectricTestRunner.class)
public class TelaCameraTest {

    /**
     * Root reference used by setUp for the seeded data.
     */
    private DatabaseReference banco;
    /**
     * The seller's home screen opened from the app's start.
     */
    private Activity principal;
    /**
     * Key of the client created in abrirCamera, used to find that client's cart.
     */
    private String idCliente;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Usuarios vendedor = Ambiente.entrarComo("Vendedor");
        banco = FirebaseDatabase.getInstance().getReference();
        // The seller's node gets a permissions object, which the seller's home screen is given to
        // read.
        banco.child("Usuarios").child(vendedor.getId()).child("obPermicao").setValue(new Permicao());
        // written with the store when it is registered (TelaCadastrarEmpresas)
        banco.child("StatusLoja/loja1/status").setValue("Aberto");
        banco.child("Senhas/loja1/Gerente/senha").setValue("123456");
        banco.child("ProdutosAgrupados/loja1/p1").setValue(Ambiente.produto("p1", 10));
        // the seller lets the app use the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        principal = Dispositivo.abrir(new Intent(RuntimeEnvironment.getApplication(), TelaSplash.class));
    }

    /** On the seller's home: a new client, then the search bar's "QR Code". */
    private TelaCamera abrirCamera() {
        FloatingSearchView busca = principal.findViewById(R.id.floating_search_view);
        Dispositivo.menu(busca, "QR Code");
        // The first QR Code attempt without a selected client shows only this toast and opens
        // nothing.
        assertEquals("Selecione um cliente!!!", ShadowToast.getTextOfLatestToast());
        principal.findViewById(R.id.txtFragmentoVendasNomeCliente).performClick();
        // The client is created through the sign-up dialog on the seller's home.
        Dialog cadastro = Dispositivo.caixa(R.id.txtLayoutCaixaCadastrarClienteNome);
        ((EditText) cadastro.findViewById(R.id.txtLayoutCaixaCadastrarClienteNome)).setText("Joana");
        cadastro.findViewById(R.id.btnLayoutCaixaCadastrarClienteSalvar).performClick();
        TextView nome = principal.findViewById(R.id.txtFragmentoVendasNomeCliente);
        Ambiente.esperarAte(() -> "Joana".contentEquals(nome.getText()));
        // The client's key is generated, so it is read back. It is the only client of the store,
        // so the first key is the right one.
        idCliente = Ambiente.ler("Clientes/loja1", Map.class).keySet().iterator().next().toString();
        // With a client selected, the same menu item now opens the camera screen.
        Dispositivo.menu(busca, "QR Code");
        TelaCamera camera = (TelaCamera) Dispositivo.seguir();
        TextView cliente = camera.findViewById(R.id.txtTelaCameraCliente);
        // The camera screen shows the selected client once it has loaded.
        Ambiente.esperarAte(() -> "Joana".contentEquals(cliente.getText()));
        return camera;
    }

    @Test
    public void aScannedCodeAddsItsSizeToTheClientsCart() {
        TelaCamera camera = abrirCamera();
        EditText qnt = camera.findViewById(R.id.txtTelaCameraQntAtual);
        qnt.setText("3");
        CameraView lente = camera.findViewById(R.id.cameraViewTelaCamera);
        // The code names product p1, colour c1 and size t1, the ids of the stored product; the
        // quantity field supplies how many pieces.
        Dispositivo.mostrarCodigo(lente, "npcstore/p1/c1/t1/Atacado");
        Ambiente.esperarAte(() -> "Tamanho adicionado com sucesso!!".equals(ShadowToast.getTextOfLatestToast()));
        // the code is still in view: it is not added again until the button is pressed
        Dispositivo.mostrarCodigo(lente, "npcstore/p1/c1/t1/Atacado");
        Ambiente.esperar();

        Vendas carrinho = Ambiente.ler("CarrinhoVendedorGrade/loja1/" + idCliente, Vendas.class);
        // The cart line records the 3 pieces at a value of 40.0 and the client's name.
        assertEquals(3, carrinho.getCarrinhoGrade().get("p1").getCor().get("c1").getTamanho().get("t1").getQnt());
        assertEquals(40.0, carrinho.getCarrinhoGrade().get("p1").getValor(), 0.001);
        assertEquals("Joana", carrinho.getClientes().getNome());
        TextView valor = camera.findViewById(R.id.txtTelaCameraValor);
        // The shown total 120.00 matches 3 pieces × 40.0.
        Ambiente.esperarAte(() -> "R$ 120.00".contentEquals(valor.getText()));
        // After a successful add, the quantity field goes back to 1.
        assertEquals("1", qnt.getText().toString());
        RecyclerView lista = camera.findViewById(R.id.rcvTelaCamera);
        assertEquals("Camisa", ((TextView) lista.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.txtLayoutListaCarrinhoGradeNomeProduto)).getText().toString());
    }

    @Test
    public void codesOfAnotherKindOrOfAGoneSizeAddNothing() {
        TelaCamera camera = abrirCamera();
        CameraView lente = camera.findViewById(R.id.cameraViewTelaCamera);
        ((EditText) camera.findViewById(R.id.txtTelaCameraQntAtual)).setText("2");
        // A code with a different first segment is rejected as an unknown product.
        Dispositivo.mostrarCodigo(lente, "outraloja/p1/c1/t1/Varejo");
        Ambiente.esperarAte(() -> "Produto não existe!!!".equals(ShadowToast.getTextOfLatestToast()));

        // the button pauses and resumes the reading; each press lets one more code be read
        camera.findViewById(R.id.btnTelaCameraLer).performClick();
        camera.findViewById(R.id.btnTelaCameraLer).performClick();
        // Size t9 does not exist in the stored product, so it is refused.
        Dispositivo.mostrarCodigo(lente, "npcstore/p1/c1/t9/Varejo");
        Ambiente.esperarAte(() -> "Esse tamanho não existe mais!!!".equals(ShadowToast.getTextOfLatestToast()));

        camera.findViewById(R.id.btnTelaCameraLer).performClick();
        camera.findViewById(R.id.btnTelaCameraLer).performClick();
        ((EditText) camera.findViewById(R.id.txtTelaCameraQntAtual)).setText("0");
        // A quantity of 0 is refused before anything is added.
        Dispositivo.mostrarCodigo(lente, "npcstore/p1/c1/t1/Varejo");
        Ambiente.esperarAte(() -> "A qnt não pode ser menor que UM!!!".equals(ShadowToast.getTextOfLatestToast()));

        // None of the three rejected codes created a cart for the client.
        assertNull(Ambiente.ler("CarrinhoVendedorGrade/loja1/" + idCliente, Vendas.class));
    }
}
