/*
 * Seller account screen: it reads the user id and store id from the login preference file, then
 * keeps two realtime listeners open until onDestroyView, one on the store's status entry and one
 * on the user's record. The status listener switches between the scrollable menu (status "Aberto")
 * and the closed-store notice; the user listener loads the profile photo. Menu entries open other
 * screens after checking permission flags on the static Logado.usuarios. Tapping the photo runs a
 * fixed chain: picker, onActivityResult, compressImage, btnUpload_Click, a Storage upload, and
 * finally the download URL written to the user's "foto" field. The edit-link dialog calls
 * criarLink, which builds a short dynamic link and saves it as "linkVendedor".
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaCriarServico;
import com.jallano.npcstore.carneiro.Telas.TelaEditarProdutos;
import com.jallano.npcstore.carneiro.Telas.TelaListaContatos;
import com.jallano.npcstore.carneiro.Telas.TelaListaEditarProdutos;
import com.jallano.npcstore.carneiro.Telas.TelaPostarStorys;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Logado;

import id.zelory.compressor.Compressor;
import id.zelory.compressor.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ContaVendedorFragment extends Fragment {
    /**
     * Folder prefix for uploaded photos; btnUpload_Click appends the current time in milliseconds
     * and the extension, e.g. "fotosvendedores/<millis>.jpg".
     */
    public static final String FB_STORAGE_PATH = "fotosvendedores/";
    /**
     * Matched in onActivityResult so that only the image picker started by btnBrowse_Click is
     * handled there.
     */
    public static final int REQUEST_CODE = 1234;
    private ImageView imvPerfil;
    private FloatingActionButton fltEmpresa, fltVendedor;
    private TextView txtSair, txtCadastrarProduto, txtCadastrarProdutoRapido,
            txtEditarProduto, txtContatos, txtFechada, txtEditarLink,
            txtStorys, txtCadastrarServico;
    /**
     * Set in btnUpload_Click from the compressed file; it is a file URI, not the URI returned by
     * the picker.
     */
    private Uri imgUri;
    /**
     * idUsuario and idLoja come from the login preference file and key the database paths; status
     * holds the last value read by the status listener.
     */
    private String idUsuario, idLoja, status;
    private NestedScrollView nestedScrollView;
    private StorageReference mStorageRef;
    /**
     * Kept as a field so the asynchronous completion in criarLink can dismiss the dialog opened by
     * chamaCaixaEditarLink.
     */
    private Dialog dialog;
    /**
     * Each reference and listener pair is kept so onDestroyView can detach exactly the listener
     * that was registered.
     */
    private DatabaseReference statusRef;
    private ValueEventListener statusListener;
    private Query usuarioQuery;
    private ChildEventListener usuarioListener;

    /**
     * imagenAtual is the local copy of the picked image; imagenFinal is the compressed file that
     * btnUpload_Click sends.
     */
    File imagenAtual = null;
    File imagenFinal = null;
    private int c = 0;
    /**
     * Overwritten with the download URL after each successful upload.
     */
    private String url1 = "null";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conta_vendedor, container, false);

        txtSair = view.findViewById(R.id.txtFragmentoContaVendedorSair);
        txtCadastrarProduto = view.findViewById(R.id.txtFragmentoContaVendedorCadastrarProduto);
        txtCadastrarServico = view.findViewById(R.id.txtFragmentoContaVendedorCadastrarServico);
        txtCadastrarProdutoRapido = view.findViewById(R.id.txtFragmentoContaVendedorCadastrarProdutoRapido);
        txtEditarProduto = view.findViewById(R.id.txtFragmentoContaVendedorEditarProduto);
        txtContatos = view.findViewById(R.id.txtFragmentoContaVendedorListaContatos);
        txtFechada = view.findViewById(R.id.txtFragmentoContaVendedorFechada);
        txtEditarLink = view.findViewById(R.id.txtFragmentoContaVendedorEditarLink);
        txtStorys = view.findViewById(R.id.txtFragmentoContaVendedorStorys);

        nestedScrollView = view.findViewById(R.id.nestedScrollFragmentoVendedor);

        imvPerfil = view.findViewById(R.id.imvFragmentoContaVendedorFoto);
        fltEmpresa = view.findViewById(R.id.fltFragmentoContaVendedorLinkEmpresa);
        fltVendedor = view.findViewById(R.id.fltFragmentoContaVendedorLinkVendedor);

        mStorageRef = FirebaseStorage.getInstance().getReference();


        // getActivity() is assumed non-null here, which holds while onCreateView runs on an
        // attached fragment.
        SharedPreferences preferences = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);

        // Both ids default to null when the keys are absent from the preference file.
        idUsuario = preferences.getString("id", null);

        idLoja = preferences.getString("idLoja", null);

        // Started on every view creation and detached in onDestroyView, so each view instance has
        // exactly one listener of each kind.
        chamaStatus();
        chamaUsuario();


        txtSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                alert.setTitle("Deseja sair do seu perfil!!!");
                alert.setMessage("Você realmente quer sair?");

                alert.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Without a logged user there is no id for the token path, so nothing is
                        // cleared and the user stays signed in; a toast explains why.
                        if (Logado.usuarios != null) {
                            ConfiguracaoFirebase.getFirebase().child("TokenUsuarios").child(Logado.usuarios.getId()).removeValue();
                            SharedPreferences preferences = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            // commit() writes synchronously so the cleared preferences are on disk
                            // before the activity finishes.
                            editor.commit();
                            FirebaseAuth.getInstance().signOut();
                            getActivity().finish();
                        } else {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Usuario não encontrado!!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                alert.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                AlertDialog dialog = alert.create();
                dialog.show();
            }
        });


        txtEditarProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Editing products and both product-registration entries share the isEditEstoque
                // flag; without it only a toast appears.
                if (Logado.usuarios.getObPermicao().isEditEstoque()) {

                    Intent intent = new Intent(getContext(), TelaListaEditarProdutos.class);
                    startActivity(intent);
                } else {

                    Toast.makeText(getContext(), "Usuário sem permissão", Toast.LENGTH_LONG).show();

                }
            }
        });

        txtCadastrarProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Logado.usuarios.getObPermicao().isEditEstoque()) {

                    Intent intent = new Intent(getContext(), TelaEditarProdutos.class);
                    startActivity(intent);
                } else {

                    Toast.makeText(getContext(), "Usuário sem permissão", Toast.LENGTH_LONG).show();

                }

            }
        });

        txtCadastrarProdutoRapido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Logado.usuarios.getObPermicao().isEditEstoque()) {

                    Intent intent = new Intent(getContext(), TelaCadastrarProduto.class);
                    startActivity(intent);
                } else {

                    Toast.makeText(getContext(), "Usuário sem permissão", Toast.LENGTH_LONG).show();

                }
            }
        });

        txtStorys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaPostarStorys.class);
                startActivity(intent);
            }
        });

        txtContatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The contact list has its own flag, isVerContatos, separate from the stock
                // permission.
                if (Logado.usuarios.getObPermicao().isVerContatos()) {

                    Intent intent = new Intent(getContext(), TelaListaContatos.class);
                    startActivity(intent);
                } else {

                    Toast.makeText(getContext(), "Usuário sem permissão", Toast.LENGTH_LONG).show();

                }

            }
        });

        txtCadastrarServico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A company with no configuration object is treated like one whose isOrdemServicos
                // flag is false: both paths show the same toast.
                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrdemServicos()) {

                        Intent intent = new Intent(getContext(), TelaCriarServico.class);
                        startActivity(intent);
                    } else {

                        Toast.makeText(getContext(), "Usuário sem permissão", Toast.LENGTH_LONG).show();

                    }
                } else {
                    Toast.makeText(getContext(), "Usuário sem permissão", Toast.LENGTH_LONG).show();

                }

            }
        });

        imvPerfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker result does not come back here; it arrives in onActivityResult, which
                // starts compression and upload.
                btnBrowse_Click(view);
            }
        });



        txtEditarLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chamaCaixaEditarLink();
            }
        });

        fltVendedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share sheet is offered only when a link was already generated through
                // criarLink; a null link shows a toast instead.
                String link = Logado.usuarios.getLinkVendedor();

                if (link != null) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Compartilhando frase");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                    startActivity(Intent.createChooser(shareIntent, "Compartilhando"));
                } else {
                    Toast.makeText(getContext(), "Link não existe!!!", Toast.LENGTH_LONG).show();
                }

            }
        });
        fltEmpresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company link comes from the company object, not from the seller, so it does
                // not depend on criarLink.
                String link = Logado.usuarios.getEmpresas().getLink();

                if (link != null) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Compartilhando frase");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                    startActivity(Intent.createChooser(shareIntent, "Compartilhando"));
                } else {
                    Toast.makeText(getContext(), "Link não existe!!!", Toast.LENGTH_LONG).show();
                }
            }
        });


        return view;
    }

    private void chamaStatus() {
        // Listens to StatusLoja/<idLoja>; the callback fires once with the current value and again
        // on every change until onDestroyView removes it.
        statusRef = FirebaseDatabase.getInstance().getReference("StatusLoja")
                .child(idLoja);
        statusListener = statusRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The node is read as a Carrinho only to get its status field; a missing
                        // node yields null and the visibility stays as the layout set it.
                        Carrinho carrinho = snapshot.getValue(Carrinho.class);
                        if (carrinho == null) {
                            return;
                        }

                        status = carrinho.getStatus();

                        // The callback can arrive after the fragment is detached, so the views are
                        // only touched while an activity is present.
                        if (getActivity() != null) {

                            // Exact, case-sensitive match: "Aberto" shows the menu; any other
                            // value, e.g. "Fechado" or "aberto", hides it and shows txtFechada.
                            if (status.equals("Aberto")) {
                                nestedScrollView.setVisibility(View.VISIBLE);
                                txtFechada.setVisibility(View.GONE);
                            } else {
                                nestedScrollView.setVisibility(View.GONE);
                                txtFechada.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // A cancelled listener leaves the views in whatever state the last update set.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }

    // Select Image method
    public void btnBrowse_Click(View view) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Selecione a imagem"), REQUEST_CODE);
    }

    // Receive choose result event
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled picks and results without a data URI are
        // ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                try {
                    // The content URI is copied to a local File because Compressor works on files;
                    // on an I/O error the stack trace is printed and nothing is uploaded.
                    imagenAtual = FileUtil.from(getContext(), data.getData());
                    compressImage();
                } catch (FileNotFoundException fileNotFoundException) {
                    fileNotFoundException.printStackTrace();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
    }

    /**
     * Extension from the MIME type the content resolver reports for the URI; when it reports none,
     * as for file URIs, the extension is taken from the URI itself.
     */
    public String getImageExt(Uri uri) {
        ContentResolver contentResolver = getActivity().getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String type = contentResolver.getType(uri);
        if (type == null) {
            return MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return mimeTypeMap.getExtensionFromMimeType(type);
    }


    public void btnUpload_Click() {
        // Only reached from compressImage; when no compressed file exists the user just gets a
        // toast.
        if (imagenFinal != null) {
            imgUri = Uri.fromFile(imagenFinal);

            // The dialog is dismissed in both the success and the failure listener, and shows the
            // percentage in between.
            final ProgressDialog pd = new ProgressDialog(getContext());
            pd.setTitle("Uploading image");
            pd.show();

            // Because imgUri is a file URI, getImageExt usually takes the extension from the
            // compressed file's name, e.g. ".../abc.jpg" gives "jpg".
            final StorageReference ref = mStorageRef.child(FB_STORAGE_PATH + System.currentTimeMillis() + "." + getImageExt(imgUri));
            ref.putFile(imgUri)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            pd.dismiss();
                            Toast.makeText(getContext(), "Imagen enviada com sucesso!!!",
                                    Toast.LENGTH_SHORT).show();

                            // The download URL is only available after the upload has finished, so
                            // the photo is shown and stored from inside the success callback.
                            ref.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {

                                public void onSuccess(Uri uri) {

                                    url1 = uri.toString();

                                    // The photo is loaded here directly because the user listener
                                    // only reacts to onChildAdded, so the change to "foto" below
                                    // would not refresh the image.
                                    Glide.with(getActivity())
                                            .load(url1)//IMAGEM
                                            .into(imvPerfil);

                                    // Stored under Usuarios/<idUsuario>/foto, the same record
                                    // chamaUsuario reads its photo from.
                                    ConfiguracaoFirebase.getFirebase()
                                            .child("Usuarios")
                                            .child(idUsuario)
                                            .child("foto")
                                            .setValue(url1);

                                }
                            });
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            pd.dismiss();
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                            // Integer arithmetic before conversion to double: 250000 of 1000000
                            // bytes gives 25000000 / 1000000 = 25, shown as "25%"; fractions are
                            // truncated.
                            double progress = taskSnapshot.getBytesTransferred() * 100L / taskSnapshot.getTotalByteCount();
                            pd.setMessage("Uploaded com Sucesso " + (int) progress + "%");
                        }
                    });
        } else {
            Toast.makeText(getContext(), "Selecione Uma Imagen",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void compressImage() {
        // Reached when no local copy exists; a toast is shown and no upload starts.
        if (imagenAtual == null) {
            showError("Please choose an image!");
        } else {
            // Compress image in main thread
            imagenFinal = Compressor.getDefault(getContext())
                    .compressToFile(imagenAtual);
            btnUpload_Click();
        }
    }

    public void showError(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void chamaUsuario() {
        // Matches every child of Usuarios whose "id" field equals idUsuario; onChildAdded fires
        // once per existing match and again for any match added later.
        usuarioQuery = FirebaseDatabase.getInstance().getReference("Usuarios")
                .orderByChild("id")
                .equalTo(idUsuario);
        usuarioListener = usuarioQuery
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        Usuarios usuarios = snapshot.getValue(Usuarios.class);

                        // Skipped when the fragment is detached, since Glide.with(getContext())
                        // needs a live context.
                        if (getActivity() != null) {

                            Glide.with(getContext())
                                    .load(usuarios.getFoto())
                                    .apply(new RequestOptions().placeholder(R.drawable.add_picture_placeholder).error(R.drawable.add_picture_placeholder))
                                    .into(imvPerfil);
                        }
                    }

                    // Changes to an existing record, such as a new photo, are ignored here; the
                    // photo only updates on the next view creation or through btnUpload_Click.
                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Detaching here keeps callbacks from reaching views of a destroyed view and avoids
        // duplicate listeners when the view is created again.
        super.onDestroyView();
        if (statusRef != null && statusListener != null) {
            statusRef.removeEventListener(statusListener);
        }
        if (usuarioQuery != null && usuarioListener != null) {
            usuarioQuery.removeEventListener(usuarioListener);
        }
    }

    private void chamaCaixaEditarLink() {
        // A new dialog is built on each call and replaces the field, so criarLink dismisses the
        // most recently opened one.
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.layout_editar_link_lojista);
        dialog.setTitle("");

        final EditText txtDescricao;

        // The dialog's hidden image view is kept local, so imvPerfil stays the screen's photo.
        ImageView imvFoto = dialog.findViewById(R.id.imvLayoutEditarLinkFoto);
        txtDescricao = dialog.findViewById(R.id.txtLayoutEditarLinkDescricao);
        Button btnSalvar = dialog.findViewById(R.id.btnLayoutEditarLinkSalvar);


        // The dialog's image view is hidden, so its picker click listener below cannot be
        // triggered while it stays gone.
        imvFoto.setVisibility(View.GONE);
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty description does nothing and leaves the dialog open.
                if (!txtDescricao.getText().toString().isEmpty()) {

                    // The company photo becomes the link's preview image; without one a fixed
                    // image URL is used instead.
                    if (Logado.usuarios.getEmpresas().getFoto() != null) {
                        criarLink(Logado.usuarios.getEmpresas().getId(), Logado.usuarios.getEmpresas().getNomeEmpresa(), Logado.usuarios.getEmpresas().getFoto()
                                , txtDescricao.getText().toString());

                    } else {
                        criarLink(Logado.usuarios.getEmpresas().getId(), Logado.usuarios.getEmpresas().getNomeEmpresa(), "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/iconedashboard%2Flogo04.png?alt=media&token=YOUR_TOKEN"
                                , txtDescricao.getText().toString());

                    }
                }

            }
        });

        imvFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBrowse_Click(view);
            }
        });

        dialog.show();
    }

    public void criarLink(String id, String nome, String foto, String descricao) {

        // Builds a long link from the company id and the seller's id, adds social preview tags and
        // asks for a short link with the SHORT suffix.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                //URL que será enviada
                .setLink(Uri.parse("https://loja.example/" + id + "/" + Logado.usuarios.getId()))
                //Prefixo
                .setDomainUriPrefix("https://links.example")
                //Configuracoes sociais
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(Logado.usuarios.getNome() + " vendedor da " + nome)
                        .setDescription(nome + "\n" + descricao)
                        .setImageUrl(Uri.parse(foto)).build())
                .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {

                            Uri shortLink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            String linkVendedor = shortLink.toString();

                            //SALVA O LINK NO BANCO DE DADOS
                            ConfiguracaoFirebase.getFirebase()
                                    .child("Usuarios")
                                    .child(Logado.usuarios.getId())
                                    .child("linkVendedor")
                                    .setValue(linkVendedor)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            if (task.isSuccessful()) {

                                                // The dialog closes only after the database write
                                                // succeeds; a failed write leaves it open with no
                                                // message.
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                        } else {
                            // When the short link cannot be built, nothing is saved and the dialog
                            // stays open for another attempt.
                            Toast.makeText(getActivity(), "Erro ao criar link usuarios!!!", Toast.LENGTH_SHORT).show();

                        }
                    }
                });


    }

}
