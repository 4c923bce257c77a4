/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * takes the title, text, image URL and tipo from the data payload, or failing that from the
 * notification payload, and passes them to sendNotification_1. That method downloads the image,
 * picks the screen to open from tipo, and posts the notification on a channel it registers on
 * Android 8 and later.
 */
package com.jallano.npcstore.carneiro.dao;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento;
import com.jallano.npcstore.carneiro.Telas.TelaPrincipal;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class FirebaseService extends FirebaseMessagingService {

    private NotificationManager notifManager;

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);

    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

        // A data payload with any keys takes precedence, and the notification payload is then
        // ignored. The body is Mensagem followed directly by Nome with no separator. For example,
        // "Pedido pronto" and "Loja" give "Pedido prontoLoja", and a missing key shows up as the
        // text "null".
        if (message.getData().size() > 0) {
            String titulo = message.getData().get("titulo");
            String mensagem = message.getData().get("Mensagem");
            String empresa = message.getData().get("Nome");
            // String.valueOf turns a missing urlImagem into the text "null", which
            // sendNotification_1 treats as no image.
            String urlImagem = String.valueOf(message.getData().get("urlImagem"));
            String tipo = message.getData().get("tipo");
            sendNotification_1(titulo, mensagem + empresa, urlImagem, tipo);
        }else if (message.getNotification() != null) {
            // The tipo is the literal string "null", which matches no case and so opens
            // TelaPrincipal.
            sendNotification_1(message.getNotification().getTitle(), message.getNotification().getBody(), String.valueOf(message.getNotification().getImageUrl()), "null");
        }


    }

    private void sendNotification_1(String titulo, String mensagem, String urlImagem, String tipo) {
        Bitmap bitmap = null;

        // The current time in tenths of a second is larger than an int, so the cast keeps only its
        // low 32 bits; the value still changes every 100 ms. It serves as both the notification id
        // and the PendingIntent request code. Two messages within the same 100 ms therefore share
        // an id, and the later one replaces the earlier.
        int notificationId = (int) (System.currentTimeMillis() / 100);
        if (urlImagem != null && !"null".equals(urlImagem)) {
            try {
                // Picasso's get() downloads synchronously and throws if called on the main thread.
                // On IOException, bitmap stays null and the notification is shown without a
                // picture.
                bitmap = Picasso.get().load(urlImagem).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        PendingIntent pendingIntent = null;
        Intent intent2 = null;

        if (tipo != null) {
            // Only "pedido" opens TelaListaOrcamento. "admin", any other value and null all open
            // TelaPrincipal, each with CLEAR_TOP.
            switch (tipo) {
                case "pedido":
                    intent2 = new Intent(this, TelaListaOrcamento.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "admin":
                    intent2 = new Intent(this, TelaPrincipal.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                default:
                    intent2 = new Intent(this, TelaPrincipal.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
            }
        } else {
            intent2 = new Intent(this, TelaPrincipal.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // FLAG_ONE_SHOT lets this intent be sent only once, and the per-message request code keeps
        // it separate from the intents of earlier notifications.
        pendingIntent = PendingIntent.getActivity(this,notificationId,intent2,PendingIntent.FLAG_ONE_SHOT);


        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,channelId)
                .setSmallIcon(R.drawable.logonpcstoreredondapng)
                .setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                .setContentTitle(titulo)
                .setContentText(mensagem)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O. Repeating the call with an id that already exists
        // does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel(channelId,"canal",NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

        }
        notificationManager.notify(notificationId,builder.build());

    }



}
