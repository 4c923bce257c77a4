// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage, not served on Maven
// Central). Objects are kept as files on this machine, under the folder that the system property
// "firebase.storage.dir" names (default: "firebase-storage" in java.io.tmpdir).
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage instancia = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return instancia;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    /**
     * Takes a URL that getDownloadUrl answered: the file:// URL of a file under the storage folder.
     */
    public StorageReference getReferenceFromUrl(String url) {
        String caminho = Uri.parse(url).getPath();
        String raiz = pasta().getAbsolutePath() + File.separator;
        if (!url.startsWith("file:") || caminho == null || !caminho.startsWith(raiz)) {
            throw new IllegalArgumentException("Not a storage URL: " + url);
        }
        return new StorageReference(caminho.substring(raiz.length()));
    }

    /** The folder is read on every use, so a run can point it elsewhere before its first upload. */
    static File pasta() {
        return new File(System.getProperty("firebase.storage.dir",
                new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath()));
    }
}
