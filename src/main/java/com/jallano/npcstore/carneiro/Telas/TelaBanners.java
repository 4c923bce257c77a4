/*
 * Manages the cover banners of the logged-in user's company. A Firebase listener on
 * BannersWeb/<company id>/Capas keeps the vertical list current, and tapping a banner asks for
 * confirmation before its node is deleted. The floating button opens an image chooser. The picked
 * image is copied to a local file and uploaded to Storage under fotosvendedores/, and once its
 * download URL arrives a new banner with that URL is saved under a push key. Each step of the add
 * flow calls the next: onActivityResult, then compressImage, then btnUpload_Click.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaBAnners;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.databinding.TelaBannersBinding;
import com.jallano.npcstore.carneiro.entidades.Banners;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;

import id.zelory.compressor.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TelaBanners extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    private TelaBannersBinding binding;
    private List<Banners> listBanners = new ArrayList<>();
    private AdapterListaBAnners adapterListaBAnners;
    private RecyclerView recyclerView;
    private FloatingActionButton fltAdd;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Storage folder prefix. Each upload name appends the current time in milliseconds and the
     * file extension.
     */
    public static final String FB_STORAGE_PATH = "fotosvendedores/";
    /**
     * Tags the chooser request so that onActivityResult handles only its own result.
     */
    public static final int REQUEST_CODE = 1234;

    private Uri imgUri;
    private StorageReference mStorageRef;
    private DatabaseReference bannersRef;
    private ValueEventListener bannersListener;

    /**
     * Local copy of the picked image. compressImage hands it to imagenFinal, the file that
     * btnUpload_Click sends.
     */
    File imagenAtual = null;
    File imagenFinal = null;

    /**
     * Download URL of the last uploaded image, set when the URL fetch succeeds.
     */
    private String url1 = "null";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TelaBannersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView = binding.rcvTelaBanners;
        fltAdd = binding.fltTelaBannersAdd;

        mStorageRef = FirebaseStorage.getInstance().getReference();

        getBanners();
        fltAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnBrowse_Click(view);
            }
        });
    }

    // Load the data Banners
    private void getBanners() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        bannersRef = FirebaseDatabase.getInstance().getReference()
                .child("BannersWeb")
                .child(Logado.usuarios.getEmpresas().getId())
                .child("Capas");
        // Stays registered until onDestroy. Each change rebuilds the whole list and a fresh
        // adapter, so a deletion or an upload shows up without a manual refresh.
        bannersListener = bannersRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        listBanners.clear();
                        // Get the data from Firebase Database
                        for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                            Banners banner = snapshot1.getValue(Banners.class);
                            // Each child is read as a Banners object and added in the order the
                            // snapshot returns its children.
                            listBanners.add(banner);
                        }
                        if (recyclerView != null) {
                            // The adapter is recreated on every change, so chamaClick reattaches
                            // this activity as its click listener before the adapter is set.
                            adapterListaBAnners = new AdapterListaBAnners(listBanners, TelaBanners.this);
                            chamaClick();
                            recyclerView.setAdapter(adapterListaBAnners);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    private void excluir(Banners Banner) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Deseja excluir o banner!!!");
        builder.setMessage("Você realmente quer excluir?");
        builder.setPositiveButton("SIM", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                // The delete path needs the logged-in user's company id. With no user, the dialog
                // closes and nothing changes.
                if (Logado.usuarios != null) {
                    // Removing the node makes the change listener in getBanners drop the banner
                    // from the list.
                    ConfiguracaoFirebase.getFirebase().child("BannersWeb").child(Logado.usuarios.getEmpresas().getId()).child("Capas").child(Banner.getId()).removeValue();
                }
            }
        });
        builder.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    public void btnBrowse_Click(View v) {
        // Asks the system for any image content and lets the user choose the source app.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Selecione a imagem"), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results without a URI are ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {

                // FileUtil.from copies the chosen content into a local File so it can be uploaded
                // through Uri.fromFile. A read failure shows a toast and stops the flow.
                imagenAtual = FileUtil.from(TelaBanners.this, data.getData());

                compressImage();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                showError("Não foi possível ler a imagem");
            } catch (IOException e) {
                e.printStackTrace();
                showError("Não foi possível ler a imagem");
            }
        }
    }

    public String getImageExt(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // A reported MIME type maps to its extension, for example "image/jpeg" to "jpg". When no
        // type is reported, the extension is read from the URI text.
        String type = contentResolver.getType(uri);
        if (type == null) {
            return MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return mimeTypeMap.getExtensionFromMimeType(type);
    }

    public void btnUpload_Click() {
        // Without a prepared file the upload is skipped and a toast asks for an image.
        if (imagenFinal != null) {
            imgUri = Uri.fromFile(imagenFinal);
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setTitle("Uploading image");
            dialog.show();
            // The millisecond timestamp keeps names distinct between uploads, for example
            // fotosvendedores/<millis>.jpg.
            final StorageReference ref = mStorageRef.child(FB_STORAGE_PATH + System.currentTimeMillis() + "." + getImageExt(imgUri));
            ref.putFile(imgUri)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            dialog.dismiss();
                            Toast.makeText(TelaBanners.this, "Banner enviada com sucesso!!!", Toast.LENGTH_SHORT).show();
                            // The database record is written only after the download URL is known,
                            // so a banner saved here always carries the URL of a completed upload.
                            ref.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {
                                    url1 = uri.toString();
                                    Banners banners = new Banners();
                                    banners.setImagen(url1);

                                    DatabaseReference mFirebase = ConfiguracaoFirebase.getFirebase();
                                    // push().getKey() makes a unique id locally without writing
                                    // anything. That id becomes both the banner's id and its node
                                    // name, which excluir later uses to delete it.
                                    banners.setId(mFirebase.push().getKey());
                                    mFirebase.child("BannersWeb").child(Logado.usuarios.getEmpresas().getId()).child("Capas").child(banners.getId()).setValue(banners);

                                }
                            });
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            dialog.dismiss();
                            Toast.makeText(TelaBanners.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(@NonNull UploadTask.TaskSnapshot snapshot) {
                            // Integer percent: 512 of 2048 bytes gives 51200 / 2048 = 25. The 100L
                            // makes the multiplication use long arithmetic.
                            double progress = (snapshot.getBytesTransferred() * 100L / snapshot.getTotalByteCount());
                            dialog.setMessage("Uploaded com Sucesso " + (int) progress + "%");
                        }
                    });
        } else {
            Toast.makeText(TelaBanners.this, "Selecione Uma Imagen", Toast.LENGTH_SHORT).show();
        }
    }

    public void compressImage() {
        if (imagenAtual == null) {
            showError("Please choose an image!");
        } else {
            // The picked file is handed on unchanged, and the upload starts right away.
            imagenFinal = imagenAtual;

            btnUpload_Click();

        }
    }

    public void showError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the banners listener so updates stop once the screen is gone.
        if (bannersRef != null && bannersListener != null) {
            bannersRef.removeEventListener(bannersListener);
        }
    }


    @Override
    public void onClickListener(View view, int position) {
        // A tap on any row starts the delete confirmation for that banner.
        excluir(listBanners.get(position));
    }

    private void chamaClick() {
        // Routes row taps to onClickListener. adapterListaBAnners must exist already.
        adapterListaBAnners.setRecycleViewOnClickListenerHack3(this);

    }
}
