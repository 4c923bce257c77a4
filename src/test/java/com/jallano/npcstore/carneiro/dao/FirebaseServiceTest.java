/*
 * Checks that a push data message turns into a notification and that tapping it opens the matching
 * screen. setUp resets the environment, signs in as a "Vendedor" and creates the service under
 * Robolectric. receber builds the message fields, calls onMessageReceived on another thread, waits
 * for it, and returns the only notification posted. tocar fires the notification's content intent
 * and returns the activity it opened.
 */
package com.jallano.npcstore.carneiro.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.jallano.npcstore.carneiro.Ambiente;
import com.jallano.npcstore.carneiro.Dispositivo;
import com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento;
import com.jallano.npcstore.carneiro.Telas.TelaPrincipal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a notification whose tap opens the orders or the home screen. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {

    private FirebaseService servico;

    @Before
    public void setUp() {
        Ambiente.reiniciar();
        Ambiente.entrarComo("Vendedor");
        servico = Robolectric.setupService(FirebaseService.class);
    }

    @Test
    public void anOrderNotificationOpensTheOrdersAndAnyOtherTheHomeScreen() throws Exception {
        Notification pedido = receber("pedido");
        assertEquals("Novo pedido", pedido.extras.getString(Notification.EXTRA_TITLE));
        // The body is the "Mensagem" text followed directly by "Nome", with no separator.
        assertEquals("Pedido 7 chegouLoja Um", pedido.extras.getString(Notification.EXTRA_TEXT));
        // Type "pedido" opens the orders list; any other type, such as "aviso", opens the home
        // screen.
        assertTrue(tocar(pedido) instanceof TelaListaOrcamento);

        assertTrue(tocar(receber("aviso")) instanceof TelaPrincipal);
    }

    /** Hands the service a data message as the messaging library does, off the main thread. */
    private Notification receber(String tipo) throws InterruptedException {
        Bundle dados = new Bundle();
        dados.putString("titulo", "Novo pedido");
        dados.putString("Mensagem", "Pedido 7 chegou");
        dados.putString("Nome", "Loja Um");
        dados.putString("tipo", tipo);
        // the sender always names a picture: without one Picasso is asked for "null" and throws
        dados.putString("urlImagem", "https://imagens.loja.example/pedido.png");
        NotificationManager gerente = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears earlier notifications so the count below refers only to this message.
        gerente.cancelAll();
        Thread thread = new Thread(() -> servico.onMessageReceived(new RemoteMessage(dados)));
        thread.start();
        // Joins the thread so the notification has been posted before it is counted.
        thread.join();
        // Exactly one notification is expected for each message.
        assertEquals(1, shadowOf(gerente).size());
        return shadowOf(gerente).getAllNotifications().get(0);
    }

    private static Activity tocar(Notification notificacao) throws Exception {
        // Sending the content intent stands in for the user's tap.
        notificacao.contentIntent.send();
        return Dispositivo.seguir();
    }
}
