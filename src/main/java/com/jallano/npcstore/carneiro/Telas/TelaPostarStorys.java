/*
 * Lets the signed-in user pick a video, compress it, upload it as a story and manage the stories
 * already posted for the user's company. Opening the screen loads the stories under
 * Storys/<company id> into a horizontal list. Tapping the image starts a chain of callbacks:
 * onActivityResult grabs a frame and calls compressVideo, then btnUpload_Click, salvar and
 * thumbnailUpload. Each step starts only after the one before it succeeds. The fields storys and
 * url1 carry state between these callbacks, and tapping a list item deletes that story's files and
 * database entry.
 */
package com.jallano.npcstore.carneiro.Telas;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaStorys;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Storys;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.UtilVideoCompress;
import com.zolad.videoslimmer.VideoSlimmer;

import id.zelory.compressor.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity that also acts as the list's click listener, so a tap on any story goes to
 * onClickListener.
 */
public class TelaPostarStorys extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    private RecyclerView recycler;
    private LinearLayoutManager linearLayoutManager;
    private ImageView postarVideo;
    /**
     * Snapshot of the logged-in user taken in onCreate; salvar, thumbnailUpload and deletarStorys
     * read the company id from it.
     */
    private Usuarios usuario ;

    /**
     * Tags the picker request so onActivityResult handles only results from btnBrowse_Click.
     */
    public static final int REQUEST_CODE = 1234;
    /**
     * Shared storage folder prefix for both the uploaded video and its thumbnail.
     */
    public static final String FB_STORAGE_PATH = "storys/";
    private AdapterListaStorys adapterListaStorys;

    /**
     * Filesystem path of the picked video, needed because MediaMetadataRetriever.setDataSource and
     * VideoSlimmer are given a path string.
     */
    private String inputPath;

    private CharSequence[] values = {" Excluir "," Adicionar "};

    private Uri imgUri;

    private StorageReference mStorageRef;

    /**
     * Local copy of the picked file; it is overwritten later with the PNG frame, and null here
     * means the pick could not be read.
     */
    File imagenAtual = null;


    /**
     * Story being built: created when compression finishes, then filled by salvar and read when
     * the thumbnail URL is written.
     */
    private Storys storys;
    /**
     * Backing list shared with the adapter, so a click position indexes straight into it.
     */
    private List<Storys> listStorys = new ArrayList<>();

    /**
     * Holds the last download URL; the video upload sets it first and the thumbnail upload
     * overwrites it later.
     */
    private String url1 = "null";

    /**
     * Compressed videos are written to the public Movies directory.
     */
    private String outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_postar_storys);

        // Read once here, so later changes to Logado.usuarios are not seen by the methods that use
        // this field.
        usuario = Logado.usuarios;

        List<String> permissoes = new ArrayList<>();

        // Asks for write access only when it is not already granted; the result is not waited on
        // before the screen continues.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 101);
        }

        String[] permissoesNecessarias = new String[permissoes.size()];
        for (int i=0; i<permissoes.size(); i++){
            permissoesNecessarias[i] = permissoes.get(i);
        }

        if (permissoesNecessarias.length > 0){
            ActivityCompat.requestPermissions(this, permissoesNecessarias, 100);
        }


        postarVideo = findViewById(R.id.imvTelaPostarStoryVideo);
        recycler = findViewById(R.id.rcvTelaPostarStorys);


        // Root storage reference; every upload in this screen is a child of it.
        mStorageRef = FirebaseStorage.getInstance().getReference();

        // Must run after recycler is looked up, because getStorys sets its layout manager straight
        // away.
        getStorys();


        postarVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBrowse_Click();
            }
        });


    }

    public void btnBrowse_Click() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Selecione a imagem"), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results with no Uri fall to the else branch and end here.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {

            try {
                // imagenAtual is only checked for null in compressVideo and then overwritten below
                // as the PNG thumbnail target; the video itself is read through inputPath.
                imagenAtual = FileUtil.from(this, data.getData());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                inputPath = UtilVideoCompress.getFilePath(this, data.getData());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            // nothing was picked, so there is no video to process
            return;
        }


        // Reached when copying the picked Uri failed, so the flow stops before any frame is read.
        if (imagenAtual == null) {
            showError("Não foi possível ler o video");
            return;
        }

        FileOutputStream out = null;
        try {
            // Opening this stream truncates the copied video file, which then receives the PNG
            // frame.
            out = new FileOutputStream(imagenAtual);
            Bitmap bitmap;
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(inputPath);
                // Time is in microseconds, so 1000000 asks for the frame near 1 second;
                // OPTION_CLOSEST_SYNC takes the nearest sync frame rather than decoding an exact
                // one.
                bitmap = mediaMetadataRetriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                String largura = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String altura = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String bitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                String duracao = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                // Size, dimensions, bitrate and duration are gathered only for the console log
                // below.
                long size = new File(inputPath).length();
                String inputInfo = "inputPath:" + inputPath +
                        "\nwidth:" + largura +
                        "\nheight:" + altura +
                        "\nbitrate:" + bitrate +
                        "\nfileSize:" + Formatter.formatFileSize(this, size)+
                        "\nduration(ms):" + duracao;

                System.out.println(inputInfo);

                // Names the output from the current time to the second, e.g.
                // VIDEOSIMMER_<yyyyMMdd>_<HHmmss>.mp4, so two picks in the same second get the
                // same name.
                String outputPath = outputDir + File.separator + "VIDEOSIMMER_" + (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date()) +".mp4";
                // The bitmap is handed on so thumbnailUpload can send the same frame once the
                // video is stored.
                compressVideo(outputPath, bitmap);
                // PNG is lossless, so the quality value 80 has no effect on the written frame.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
                postarVideo.setImageBitmap(bitmap);

            } catch (Exception e) {
                // Any failure while reading metadata or the frame ends up here, and the stream is
                // still closed below.
                Log.i("A", "MediaMetadataRetriever got exception:" + e);
                showError("Não foi possível ler o video");
            } finally {
                // Runs whether or not reading failed, so the retriever's native resources are
                // freed either way.
                mediaMetadataRetriever.release();
            }
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("A", "IOException while closing the stream");
            e.printStackTrace();
        }

    }

    /**
     * Maps the Uri's MIME type to a file extension through the content resolver, e.g. video/mp4
     * gives mp4.
     */
    public String getImageExt(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
    }


    /**
     * Uploads the compressed video under storys/<current millis>.mp4, shows a progress dialog
     * during the upload and passes the download URL to salvar. A null file only shows a toast.
     */
    public void btnUpload_Click(File fileCompress, Bitmap bitmap) {
        if (fileCompress != null) {
            imgUri = Uri.fromFile(fileCompress);
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setTitle("Uploading image");
            dialog.show();
            final StorageReference ref = mStorageRef.child(FB_STORAGE_PATH + System.currentTimeMillis()+".mp4");
            ref.putFile(imgUri)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            dialog.dismiss();
                            Toast.makeText(TelaPostarStorys.this, "Imagen enviada com sucesso!!!",Toast.LENGTH_SHORT).show();

                            // The download URL can be requested only after the upload succeeds;
                            // salvar then stores it as the story's video link.
                            ref.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {

                                    url1 = uri.toString();
                                    salvar(url1, bitmap);
                                }
                            });

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            dialog.dismiss();
                            Toast.makeText(TelaPostarStorys.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                            // Progress Listener for loading
                            // percentage on the dialog box
                            double progress = taskSnapshot.getBytesTransferred() * 100L / taskSnapshot.getTotalByteCount();
                            // Progress is computed in long integer math before becoming a double,
                            // e.g. 512000 of 2048000 bytes gives 51200000 / 2048000 = 25, so the
                            // dialog shows whole percents.
                            dialog.setMessage("Uploaded com Sucesso " + (int) progress + "%");
                        }
                    });
        } else {
            Toast.makeText(this, "Selecione Uma Imagen", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Runs VideoSlimmer from inputPath to outputPath and reports progress in the dialog. On
     * success it builds a new Storys with the video's duration and passes the compressed file and
     * frame to btnUpload_Click; on failure it closes the dialog and shows an error.
     */
    public void compressVideo(final String outputPath, final Bitmap bitmap) {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Comprimindo video");
        dialog.show();

        // Guard on the file copied in onActivityResult; without it there is no frame to upload
        // later.
        if (imagenAtual == null) {
            showError("Please choose an image!");
            return;
        }


        // The fixed numbers passed here are the library's output settings; the listener below is
        // the only way the result comes back.
        VideoSlimmer.convertVideo(inputPath, outputPath, 720, 1280, 2160000, new VideoSlimmer.ProgressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean result) {
                if (result){

                    dialog.dismiss();
                    // A fresh Storys per successful compression, so a new post never reuses fields
                    // from an earlier one.
                    storys = new Storys();

                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    // Reads the compressed output, not the source, so the stored duration matches
                    // the uploaded file.
                    mediaMetadataRetriever.setDataSource(outputPath);


                    String largura = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String altura = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String bitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                    String duracao = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Duration metadata is in milliseconds as text, e.g. "15000" becomes 15000L on
                    // the story.
                    long duracaoVideo = Long.parseLong(duracao);

                    storys.setDuracao(duracaoVideo);

                    File fileCompress = new File(outputPath);
                    long size = fileCompress.length();
                    String outputInfo = "outputPath:" + outputPath +
                            "\nwidth:" + largura +
                            "\nheight:" + altura  +
                            "\nbitrate:" + bitrate +
                            "\nfileSize:" + Formatter.formatFileSize(TelaPostarStorys.this, size);

                    System.out.println(outputInfo);


                    // Upload starts only after compression has produced the output file.
                    btnUpload_Click(fileCompress, bitmap);
                }else{
                    System.out.println("Deu ruim");
                    dialog.dismiss();
                    showError("Erro ao comprimir video");
                }
            }

            @Override
            public void onProgress(float progressPercent) {
                dialog.setMessage("Uploaded com Sucesso " + (int) progressPercent + "%");
            }
        });

    }


    /**
     * Fills the story begun in compressVideo with the uploader, video URL and current date and
     * time, and writes it to Storys/<company id>/<new key>. Only a successful write leads on to
     * thumbnailUpload.
     */
    private void salvar(String videoUrl, Bitmap bitmap) {

        // A new Usuarios with only name, id and photo, so the saved story carries just those three
        // user fields.
        Usuarios userS = new Usuarios();
        userS.setNome(usuario.getNome());
        userS.setId(usuario.getId());
        userS.setFoto(usuario.getFoto());

        storys.setUsuario(userS);


        storys.setVideo(videoUrl);
        storys.setData(DataHora.getData());
        storys.setHora(DataHora.getHora());
        // DataHora returns text, so these parse to int and long; text that is not numeric would
        // throw here.
        storys.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        storys.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));


        final DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();

        // push().getKey() makes a unique key on the client, used both as the node name and as the
        // story's id.
        storys.setId(firebase.push().getKey());

        firebase.child("Storys")
                .child(usuario.getEmpresas().getId())
                .child(storys.getId())
                .setValue(storys).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {

                    // Waiting for the record to exist means the thumbnail child below is written
                    // under an existing story node.
                    thumbnailUpload(bitmap, storys);


                } else {
                    Toast.makeText(TelaPostarStorys.this, "Erro ao salvar video", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Uploads the frame as JPEG under storys/<current millis>.jpg and, once its download URL is
     * known, stores it in the story's thumbnail child. Upload failures are not reported.
     */
    public void thumbnailUpload(Bitmap bitmap, Storys storys) {
        // Encode the bitmap as JPEG bytes
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, trading size for fidelity.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] data = baos.toByteArray();


        final StorageReference ref = mStorageRef.child(FB_STORAGE_PATH + System.currentTimeMillis() + ".jpg");

        UploadTask uploadTask = ref.putBytes(data);
        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                ref.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {

                        url1 = uri.toString();

                        final DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();

                        // Sets only the thumbnail child, leaving the rest of the story record
                        // unchanged.
                        firebase.child("Storys")
                                .child(usuario.getEmpresas().getId())
                                .child(storys.getId())
                                .child("thumbnail").setValue(url1);
                    }
                });
            }
        });

    }



    /**
     * Shared short toast used by the picking and compression steps to report problems.
     */
    public void showError(String message) {
        Toast.makeText(TelaPostarStorys.this, message, Toast.LENGTH_SHORT).show();
    }



    /**
     * Reads the company's stories once, rebuilds the adapter from them and sets this activity as
     * the item click listener. Called again after each deletion to refresh the list.
     */
    private void getStorys() {
        linearLayoutManager = new LinearLayoutManager(TelaPostarStorys.this, LinearLayoutManager.HORIZONTAL, false);

        recycler.setLayoutManager(linearLayoutManager);


        final DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("Storys");

        firebase.child(Logado.usuarios.getEmpresas().getId())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // Cleared first so a reload after deletion does not append duplicates to
                        // the old entries.
                        listStorys.clear();


                        for (DataSnapshot objSnapshot: dataSnapshot.getChildren()){

                            // Each child under the company node is mapped onto a Storys object in
                            // the order it is returned.
                            Storys story = objSnapshot.getValue(Storys.class);
                            listStorys.add(story);

                        }

                        if (TelaPostarStorys.this != null) {
                            // The adapter gets the same list instance, keeping click positions
                            // aligned with listStorys.
                            adapterListaStorys = new AdapterListaStorys(listStorys,TelaPostarStorys.this);


                            //recycle item click

                            chamaClick();

                            recycler.setAdapter(adapterListaStorys);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }


    /**
     * Deletes the story's video from storage; only after that succeeds are the database entry
     * removed and the list reloaded. The thumbnail delete runs separately, so its result does not
     * affect the video path.
     */
    private void deletarStorys(final Storys story){

        // Turns the stored download URL back into a storage reference so the file can be deleted.
        FirebaseStorage.getInstance().getReferenceFromUrl(story.getVideo()).delete()
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        Toast.makeText(TelaPostarStorys.this, "Video Deletada", Toast.LENGTH_SHORT).show();


                        final DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
                        firebase.child("Storys")
                                .child(usuario.getEmpresas().getId())
                                .child(story.getId())
                                .removeValue();

                        // Reloads from the database so the list reflects the removal.
                        getStorys();

                    }
                });

        // getThumbnail holds a storage URL only once the thumbnail upload has finished, so it is
        // skipped while null.
        if (story.getThumbnail() != null) {
            FirebaseStorage.getInstance().getReferenceFromUrl(story.getThumbnail()).delete()
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            Toast.makeText(TelaPostarStorys.this, "Imagem Deletada", Toast.LENGTH_SHORT).show();
                        }
                    });
        }

    }

    /**
     * Any tap on a list item deletes that story straight away, with no confirmation.
     */
    @Override
    public void onClickListener(View view, int posicao) {

        deletarStorys(listStorys.get(posicao));

    }

    /**
     * Must run before the adapter is attached so the first taps already reach onClickListener.
     */
    private void chamaClick() {
        //receber o click no recycle view
        adapterListaStorys.setRecycleViewOnClickListenerHack3(this);
    }




}
