/*
 * Turns a picked content or file Uri into a file-system path, working through the storage,
 * downloads and media document providers until it has either a direct path or a media-store query
 * for the _data column.
 */
package com.jallano.npcstore.carneiro.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class UtilVideoCompress {

    /**
     * File-system path of a picked Uri: file Uris give their path, media and document Uris the
     * _data column of the media store. Null when the provider has no path for it.
     */
    public static String getFilePath(Context context, Uri uri) throws URISyntaxException {
        // A null Uri is reported as an exception, not as a null path.
        if (uri == null) {
            throw new URISyntaxException("null", "Uri vazia");
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String selecao = null;
        String[] argumentos = null;
        // Document ids here have the form "type:rest", split on the colon into partes.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String[] partes = DocumentsContract.getDocumentId(uri).split(":");
            // Example: "primary:DCIM/a.mp4" gives the external storage directory plus
            // "/DCIM/a.mp4", and any other volume id V gives "/storage/V/" plus the rest.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                if (!"primary".equalsIgnoreCase(partes[0])) {
                    return "/storage/" + partes[0] + "/" + partes[1];
                }
                return Environment.getExternalStorageDirectory() + "/" + partes[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id already holds the full path after its four-character prefix.
                if (DocumentsContract.getDocumentId(uri).startsWith("raw:")) {
                    return DocumentsContract.getDocumentId(uri).substring(4);
                }
                // Otherwise the last part of the id is taken as a numeric download id; a
                // non-numeric one gives null.
                try {
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(partes[partes.length - 1]));
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The type part picks the media table, and any type other than image or audio is
                // looked up as video.
                if ("image".equals(partes[0])) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(partes[0])) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                // The row is then matched by its _id, the part after the colon.
                selecao = "_id=?";
                argumentos = new String[]{partes[1]};
            }
        }
        // Uris that are not documents, and download Uris, are queried as they are, with no
        // selection.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                selecao, argumentos, null);
        if (cursor == null) {
            return null;
        }
        try {
            // The first row's _data value, or null for an empty result. getColumnIndexOrThrow
            // throws when the provider has no such column.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) : null;
        } finally {
            cursor.close();
        }
    }
}
