/*
 * Edits the colors of the product that was picked in the first tab. A live database listener
 * rebuilds the color list, and a dialog creates new colors. Picking a photo runs a fixed chain:
 * btnBrowse_Click starts the picker, onActivityResult copies the result to a file, compressImage
 * shrinks it, and btnUpload_Click sends it to Storage and stores its download URL in url1. The
 * save button accepts the color only once url1 holds that URL. Deleting a color first subtracts
 * its size stock from the product total in a transaction. idProduto must be set, normally in
 * onResume, before any color path is built.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.jallano.npcstore.carneiro.Adapter.AdapterCor;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaEditarProdutos;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.databinding.FragmentCriarProdutoSegundoBinding;
import com.jallano.npcstore.carneiro.databinding.LayoutCaixaCriarCorBinding;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.EditarProduto;

import id.zelory.compressor.Compressor;
import id.zelory.compressor.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Second step of the product form: the colors of EditarProduto.produtos under
 * ProdutosAgrupados/<idLoja>/<idProduto>/cor. A color is created with a name and a photo sent to
 * Storage, deleted from the trash icon of its row, and "avançar" goes on to the sizes tab.
 */
public class CriarProdutoSegundoFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    private FragmentCriarProdutoSegundoBinding binding;
    /**
     * Binding of the color dialog that is open now; caixaCriarCor replaces it on each opening, and
     * both criarCor and the upload callback that shows the sent photo read it.
     */
    private LayoutCaixaCriarCorBinding bindingCaixa;
    private Dialog dialogCriarCor;
    private AdapterCor adapterCor;
    /**
     * Mirrors the cor node in the order the snapshot gives. The adapter shows it and
     * onClickListener indexes it by row position, so both must use this same list.
     */
    private List<Cor> listCor = new ArrayList<>();
    /**
     * idLoja comes from the auto-login preferences; idProduto stays null until the first tab has a
     * product, and every color path is built under both.
     */
    private String idLoja, idProduto;
    /**
     * Kept so onDestroyView can detach the listener that chamaCores registers.
     */
    private DatabaseReference refCores;
    private ValueEventListener listenerCores;

    /**
     * Matched in onActivityResult to recognise the result of the image picker.
     */
    public static final int REQUEST_CODE = 1234;
    /**
     * Storage folder for the color photos; btnUpload_Click appends a millisecond name and the
     * extension.
     */
    public static final String FB_STORAGE_PATH = "produtosVendas/";
    private StorageReference mStorageRef;
    private Uri imgUri;
    /**
     * The picked image copied to a file; imagenFinal below is its compressed copy that gets
     * uploaded, and criarCor clears it once the color is saved.
     */
    File imagenAtual = null;
    File imagenFinal = null;
    /**
     * "null" until the picked photo is uploaded; the color is saved only with its download URL.
     */
    private String url1 = "null";

    public CriarProdutoSegundoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCriarProdutoSegundoBinding.inflate(inflater, container, false);

        // The store id saved at login; a missing entry leaves idLoja null.
        SharedPreferences preferences = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        idLoja = preferences.getString("idLoja", null);
        mStorageRef = FirebaseStorage.getInstance().getReference();

        binding.rcvCriarProdutoFrgmentoCor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        binding.fltFragmentCriarProdutoSegundoCriarCor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A color belongs to a product, so the first tab must have saved one.
                if (idProduto == null) {
                    Toast.makeText(getContext(), "Cadastre o produto primeiro!!!", Toast.LENGTH_SHORT).show();
                } else {
                    caixaCriarCor();
                }
            }
        });

        binding.btnFragmentoCriarProdutoSegundoAvancar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pager positions start at 0, so 2 is the third tab.
                TelaEditarProdutos.viewPager.setCurrentItem(2);
            }
        });

        // When the view is rebuilt for an instance that already knows its product, this attaches
        // again the listener that onDestroyView removed. On first creation idProduto is still
        // null, and onResume does it instead.
        if (idProduto != null) {
            chamaCores();
        }

        return binding.getRoot();
    }

    /**
     * The pager builds this tab next to the first one, before a new product exists, so the product
     * is taken when the tab is shown. The colors are then followed while the tab lives.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (idProduto == null && EditarProduto.produtos != null) {

            idProduto = EditarProduto.produtos.getId();
            chamaCores();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Without this the listener would keep firing and touching a binding whose view is gone.
        if (refCores != null && listenerCores != null) {
            refCores.removeEventListener(listenerCores);
        }
    }

    private void chamaCores() {

        // Listens to ProdutosAgrupados/<idLoja>/<idProduto>/cor; each change delivers the whole
        // node again.
        refCores = FirebaseDatabase.getInstance().getReference()
                .child("ProdutosAgrupados")
                .child(idLoja)
                .child(idProduto)
                .child("cor");
        listenerCores = refCores.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Cleared and refilled from the full snapshot, so deleted colors drop out and
                // nothing is added twice.
                listCor.clear();

                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    listCor.add(ds.getValue(Cor.class));
                }

                // A snapshot that arrives after the fragment left its activity still refills
                // listCor but builds no adapter.
                if (getActivity() != null) {

                    // A new adapter on every change, wired back to this fragment so that taps on
                    // the trash icon reach onClickListener.
                    adapterCor = new AdapterCor(listCor, getActivity());
                    adapterCor.setRecycleViewOnClickListenerHack3(CriarProdutoSegundoFragment.this);
                    binding.rcvCriarProdutoFrgmentoCor.setAdapter(adapterCor);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    //Caixa de dialogo criar cor
    private void caixaCriarCor() {

        // Reset so that a photo uploaded for an earlier dialog cannot satisfy the check of this
        // one.
        url1 = "null";
        // A fresh dialog and binding on each opening; from here on the field bindingCaixa points
        // at this one.
        dialogCriarCor = new Dialog(getContext());
        bindingCaixa = LayoutCaixaCriarCorBinding.inflate(getLayoutInflater());
        dialogCriarCor.setContentView(bindingCaixa.getRoot());
        dialogCriarCor.setTitle("");

        /*TOCAR NA FOTO PARA ESCOLHER A IMAGEN DA COR*/
        bindingCaixa.imvLayoutCriarCorFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBrowse_Click(v);
            }
        });

        bindingCaixa.btnLayoutCriarCorSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name is checked before the photo. The save goes through only after the
                // upload chain has put a download URL in url1.
                if (bindingCaixa.txtLayoutCriarCorNome.getText().toString().isEmpty()) {

                    Toast.makeText(getContext(), "Digite o nome da cor!!!", Toast.LENGTH_SHORT).show();

                } else if (url1.equals("null")) {

                    Toast.makeText(getContext(), "Selecione uma imagen!!!", Toast.LENGTH_SHORT).show();

                } else {

                    // criarCor reads the name from the dialog binding, so it runs before the
                    // dialog is dismissed.
                    criarCor();
                    dialogCriarCor.dismiss();
                }
            }
        });

        dialogCriarCor.show();
    }

    /**
     * Same record as the quick product registration writes: name, photo, date, time and an id that
     * is both the node key and a field.
     */
    private void criarCor() {

        Cor cor = new Cor();
        cor.setNome(bindingCaixa.txtLayoutCriarCorNome.getText().toString());
        cor.setFoto1(url1);
        cor.setData(DataHora.getData());
        cor.setHora(DataHora.getHora());

        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        // push() makes a new unique key on the device; it names the node and is also stored in the
        // record.
        cor.setId(firebase.push().getKey());
        // Written without waiting for completion; the listener of chamaCores then shows the new
        // color.
        firebase.child("ProdutosAgrupados")
                .child(idLoja)
                .child(idProduto)
                .child("cor")
                .child(cor.getId())
                .setValue(cor);

        imagenFinal = null;

        // The toast appears as soon as the write is issued, not once it is confirmed.
        if (getContext() != null) {
            Toast.makeText(getContext(), "Cor criada com sucesso!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The sizes go with their color, so their stock leaves the product total first, as deleting a
     * single size does in the sizes tab; the color is removed once the total is updated.
     */
    private void excluirCor(final Cor cor) {

        // Example: sizes with 3 and 2 units give 5, so a product total of 20 becomes 15; a color
        // without sizes subtracts 0.
        int qntCor = 0;

        if (cor.getTamanho() != null) {
            for (Tamanho tamanho : cor.getTamanho().values()) {
                qntCor += tamanho.getQnt();
            }
        }

        final int qnt = qntCor;
        DatabaseReference a = ConfiguracaoFirebase.getFirebase()
                .child("ProdutosAgrupados" + "/" + idLoja + "/" + idProduto + "/qnt");

        a.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                // The handler can run again with fresher data if the total changed in the
                // meantime; a missing total is left as it is.
                Integer qntAtualBanco = mutableData.getValue(Integer.class);

                if (qntAtualBanco != null) {

                    mutableData.setValue(qntAtualBanco - qnt);
                }

                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {

                // The color node is removed only after the transaction has finished.
                ConfiguracaoFirebase.getFirebase().child("ProdutosAgrupados")
                        .child(idLoja)
                        .child(idProduto)
                        .child("cor")
                        .child(cor.getId())
                        .removeValue();
            }
        });
    }

    /**
     * Only the trash icon acts; a tap elsewhere on the row does nothing.
     */
    @Override
    public void onClickListener(View view, final int position) {

        if (view.getId() == R.id.imvLayoutProdutoCorFotoLixeira) {

            // Taken before the dialog opens, so the chosen color stays fixed even if the listener
            // refills listCor while the dialog is open.
            final Cor cor = listCor.get(position);

            AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
            alerta.setTitle("Deseja excluir essa cor!!!");
            alerta.setMessage("Você realmente quer excluir?");
            alerta.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    excluirCor(cor);
                }
            });
            alerta.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alerta.create().show();
        }
    }

    public void btnBrowse_Click(View view) {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Selecione a imagem"), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, or one without a Uri, leaves everything as it was.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {

            try {
                // Copies the picked content Uri into a local File that the compressor can read.
                imagenAtual = FileUtil.from(getContext(), data.getData());
                compressImage();
            } catch (FileNotFoundException e) {
                // On an IO failure only the stack trace is printed and no upload starts.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String getImageExt(Uri uri) {

        // The MIME type from the resolver is mapped to an extension, so image/jpeg gives jpg.
        // Without a type, the extension is taken from the end of the Uri string.
        ContentResolver contentResolver = getActivity().getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String tipo = contentResolver.getType(uri);
        if (tipo == null) {
            return MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return mime.getExtensionFromMimeType(tipo);
    }

    public void compressImage() {

        if (imagenAtual == null) {
            Toast.makeText(getContext(), "Please choose an image!", Toast.LENGTH_SHORT).show();
        } else {
            // compressToFile writes a compressed copy of imagenAtual, and that copy is the one
            // uploaded, not the original.
            imagenFinal = Compressor.getDefault(getContext())
                    .compressToFile(imagenAtual);
            btnUpload_Click();
        }
    }

    public void btnUpload_Click() {

        if (imagenFinal != null) {
            imgUri = Uri.fromFile(imagenFinal);

            final ProgressDialog dialog = new ProgressDialog(getContext());
            dialog.setTitle("Uploading image");
            dialog.show();

            // A unique name from the current time in milliseconds plus the extension, such as
            // produtosVendas/<millis>.jpg.
            final StorageReference ref = mStorageRef.child(FB_STORAGE_PATH + System.currentTimeMillis() + "." + getImageExt(imgUri));

            ref.putFile(imgUri)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {

                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            dialog.dismiss();

                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Imagen enviada com sucesso!!!", Toast.LENGTH_SHORT).show();
                            }

                            // The upload itself gives no link. A second call fetches the download
                            // URL, and only then is url1 set and the photo shown in the open
                            // dialog.
                            ref.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {

                                    url1 = uri.toString();
                                    if (getActivity() != null) {
                                        Glide.with(getActivity()).load(url1).into(bindingCaixa.imvLayoutCriarCorFoto);
                                    }
                                }
                            });
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // url1 is not changed on failure.
                            dialog.dismiss();
                            if (getContext() != null) {
                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot snapshot) {

                            // A whole percentage computed in long arithmetic: 512 of 2048 bytes
                            // gives 51200 / 2048 = 25.
                            double progress = snapshot.getBytesTransferred() * 100L / snapshot.getTotalByteCount();
                            dialog.setMessage("Uploaded com Sucesso " + (int) progress + "%");
                        }
                    });
        } else {
            if (getContext() != null) {
                Toast.makeText(getContext(), "Selecione Uma Imagen", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
