/*
 * Inserts one client as a new phone-book contact through the contacts provider in a single batch:
 * a raw contact row first, then name, phone and optional e-mail data rows tied to it.
 */
package com.jallano.npcstore.carneiro.util;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.provider.ContactsContract;

import com.jallano.npcstore.carneiro.entidades.Clientes;

import java.util.ArrayList;

public class Contatos {

    /**
     * Saves the client in the phone book (name, phone and e-mail when there is one). Callers ask for
     * WRITE_CONTACTS first; a refusal of the provider is only printed.
     */
    public void adicionarContato(Context context, Clientes clientes) {

        // The raw contact gets a null account type and name, so it is created as a contact with no
        // sync account.
        ArrayList<ContentProviderOperation> operacoes = new ArrayList<>();
        operacoes.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        // The back reference makes RAW_CONTACT_ID the id produced by operation 0, so the raw
        // contact insert must stay first in the list.
        operacoes.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, clientes.getNome())
                .build());
        // The phone number is always stored, typed as mobile.
        operacoes.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, clientes.getFone())
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());
        // The e-mail row is added only for a non-null, non-empty address, so the batch holds three
        // or four operations.
        if (clientes.getEmail() != null && !clientes.getEmail().isEmpty()) {
            operacoes.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, clientes.getEmail())
                    .build());
        }

        // Catching Exception also covers a SecurityException when the contacts permission is
        // missing. The caller gets no result either way.
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operacoes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
