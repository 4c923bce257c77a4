// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served): a path
// under the storage folder of FirebaseStorage; uploads write the file there, getDownloadUrl answers
// its file:// URI (which Glide loads), delete removes it.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {

    /** Path under the storage folder, without leading or trailing '/'; "" is the root. */
    private final String caminho;

    StorageReference(String caminho) {
        this.caminho = caminho;
    }

    public StorageReference child(String pathString) {
        String filho = pathString.replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(caminho.isEmpty() ? filho : caminho + "/" + filho);
    }

    /** Reads the file the Uri names (a file:// Uri) and writes it under this path. */
    public UploadTask putFile(Uri uri) {
        return new UploadTask(arquivo(), new File(uri.getPath()), null);
    }

    public UploadTask putBytes(byte[] bytes) {
        return new UploadTask(arquivo(), null, bytes);
    }

    public Task<Uri> getDownloadUrl() {
        File arquivo = arquivo();
        if (!arquivo.isFile()) {
            return Tasks.forException(new FileNotFoundException("No object at " + caminho));
        }
        return Tasks.forResult(Uri.fromFile(arquivo));
    }

    public Task<Void> delete() {
        if (!arquivo().delete()) {
            return Tasks.forException(new FileNotFoundException("No object at " + caminho));
        }
        return Tasks.forResult(null);
    }

    private File arquivo() {
        return new File(FirebaseStorage.pasta(), caminho);
    }
}
