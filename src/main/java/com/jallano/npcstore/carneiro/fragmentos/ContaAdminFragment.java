/*
 * Admin account screen for a store: each menu entry opens another screen, swaps in a fragment, or
 * opens a small dialog that writes straight to Firebase Realtime Database nodes keyed by the store
 * or company id. A live listener on the store's status node keeps the open/closed toggle and label
 * in step, and flipping the toggle writes the new status back to that same node. Editing the share
 * link runs a chain: pick an image, copy and compress it, upload it to Firebase Storage, keep its
 * download URL in url1, then build a short Dynamic Link and store link and photo on the company
 * and on each user tied to it. Payment-type, manager-password and blocking-message dialogs each
 * write their own node, and logout drops the notification topic, the user's token entry, saved
 * login data and the auth session. Many handlers read the session from the static Logado.usuarios
 * and its company.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaCadastrarCategoria;
import com.jallano.npcstore.carneiro.Telas.TelaCadastrarEmpresas;
import com.jallano.npcstore.carneiro.Telas.TelaConfiguracaoEmpresa;
import com.jallano.npcstore.carneiro.Telas.TelaEditarProdutos;
import com.jallano.npcstore.carneiro.Telas.TelaListaContatos;
import com.jallano.npcstore.carneiro.Telas.TelaListaEditarProdutos;
import com.jallano.npcstore.carneiro.Telas.TelaPostarStorys;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.EditarEmpresas;
import com.jallano.npcstore.carneiro.util.Logado;

import id.zelory.compressor.Compressor;
import id.zelory.compressor.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ContaAdminFragment extends Fragment {

    /**
     * Menu entries of the layout; each one gets its click listener in onCreateView.
     */
    private TextView txtCadastrarProduto, txtCadastrarProdutoRapido, txtEditarProduto, txtMenssagemBloqueio, txtBanners,
            txtCadVendedor, txtSair, txtStatusLoja, txtCategoria, txtEditarLink, txtConfiguracoes, txtContatos, txtEditarSenha,
            txtEditarEmpresa, txtEditarPagamento;
    /**
     * Both shows and sets the store status: chamaStatus sets it from the database, and its own
     * change listener writes back to StatusLoja.
     */
    private ToggleButton tlbStatus;
    private Spinner spnPagamento;
    /**
     * Starts as the header photo of the fragment layout, but chamaCaixaEditarLink points it at the
     * dialog's photo view, so upload results drawn later land in the dialog.
     */
    private ImageView imvPerfil;
    /**
     * Kept as fields so onDestroyView can detach exactly the listener chamaStatus attached.
     */
    private DatabaseReference statusRef;
    private ValueEventListener statusListener;
    /**
     * idLoja comes from the saved login preferences; status holds the last value read from the
     * status node.
     */
    private String idLoja, status;
    //Caixa de Editar Link
    private Dialog dialog, dialogSenha, dialogPagamento, dialogMenssagem;
    //Firebase
    private StorageReference mStorageRef;
    /**
     * Storage folder for link photos; btnUpload_Click appends a millisecond timestamp and the file
     * extension.
     */
    public static final String FB_STORAGE_PATH = "fotoslinksloja/";
    //Uri to store the image uri
    private Uri imgUri;
    //Request code for selecting a Picture
    public static final int REQUEST_CODE = 1234;

    /**
     * Parallel to the spinner entries: index i holds the database id of the payment type shown at
     * spinner position i; refilled by chamaSpinnerTipoPagamento.
     */
    private List<String> listIdPagamentos = new ArrayList<>();

    /**
     * Local file copy of the picked image, the input of compressImage.
     */
    File imagenAtual = null;
    /**
     * Compressed output of compressImage; btnUpload_Click uploads only when it is set.
     */
    File imagenFinal = null;

    /**
     * Holds the text "null" until an upload yields a download URL; the link dialog's save button
     * compares against that text, so no link is built before an image has been uploaded.
     */
    private String url1 = "null";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_conta_admin, container, false);

        txtCadastrarProduto = view.findViewById(R.id.txtFragmentoContaAdminCadastrarProdutos);
        txtCadastrarProdutoRapido = view.findViewById(R.id.txtFragmentoContaAdminCadastrarProdutosRapido);
        txtEditarProduto = view.findViewById(R.id.txtFragmentoContaAdminEditarProdutos);
        txtCadVendedor = view.findViewById(R.id.txtFragmentoContaAdminCadastrarVendedor);
        txtSair = view.findViewById(R.id.txtFragmentoContaAdminSair);
        txtStatusLoja = view.findViewById(R.id.txtFragmentoContaAdminCadastrarStatusLoja);
        txtCategoria = view.findViewById(R.id.txtFragmentoContaAdminCadastrarCategoria);
        tlbStatus = view.findViewById(R.id.toggleButtonFragmentoContaAdmin);
        txtEditarLink = view.findViewById(R.id.txtFragmentoContaAdminEditarLink);
        txtConfiguracoes = view.findViewById(R.id.txtFragmentoContaAdminConfiguracoes);
        txtContatos = view.findViewById(R.id.txtFragmentoContaAdminContatos);
        txtEditarSenha = view.findViewById(R.id.txtFragmentoContaAdminEditarSenhaGerente);
        txtEditarEmpresa = view.findViewById(R.id.txtFragmentoContaAdminCadastrarEditarEmpresa);
        txtMenssagemBloqueio = view.findViewById(R.id.txtFragmentoContaAdminEditarMenssagemBloqueio);
        txtBanners = view.findViewById(R.id.txtFragmentoContaAdminBanners);
        imvPerfil = view.findViewById(R.id.imvFragmentContaAdmin);
        txtEditarPagamento = view.findViewById(R.id.txtFragmentoContaAdminEditarTiposDePagamentosN);

        // Same preferences file that logout clears, so after logout no idLoja is found here and
        // getString yields null.
        SharedPreferences preferences = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);

        idLoja = preferences.getString("idLoja", null);

        // Root storage reference; btnUpload_Click builds each upload path from it.
        mStorageRef = FirebaseStorage.getInstance().getReference();

        // Needs idLoja, so it runs after the preferences are read; the listener it attaches stays
        // live until onDestroyView.
        chamaStatus();

        // Skipped when the fragment is detached or no session is loaded; Glide shows the
        // placeholder while loading and the error drawable if the photo fails.
        if (getContext() != null && Logado.usuarios != null) {
            Glide.with(getContext())
                    .load(Logado.usuarios.getEmpresas().getFoto())
                    .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4)
                            .error(R.drawable.add_picture_placeholder))
                    .into(imvPerfil);
        }

        txtCadastrarProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), TelaEditarProdutos.class);
                startActivity(intent);

            }
        });

        txtCadastrarProdutoRapido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), TelaCadastrarProduto.class);
                startActivity(intent);

            }
        });

        txtEditarProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), TelaListaEditarProdutos.class);
                startActivity(intent);

            }
        });

        txtEditarEmpresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The logged-in company is placed in the static field EditarEmpresas.empresas
                // before the screen starts.
                EditarEmpresas.empresas = Logado.usuarios.getEmpresas();

                Intent intent = new Intent(getContext(), TelaCadastrarEmpresas.class);
                startActivity(intent);

            }
        });

        txtCadVendedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment cadastrarVendedor = new CadastrarVendedorFragment();
                // Replaces whatever sits in frameHome, tagged "Primeiro"; there is no
                // addToBackStack call, so the transaction is not recorded on the back stack.
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameHome, cadastrarVendedor, "Primeiro");
                fragmentTransaction.commit();

            }
        });

        txtSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Topic unsubscribe and token removal use idLoja and the session's user id, so
                // they run before the preferences are cleared and the auth session ends.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(idLoja);
                DatabaseReference deletaTokenUsuario = ConfiguracaoFirebase.getFirebase();
                deletaTokenUsuario.child("TokenUsuarios").child(Logado.usuarios.getId()).removeValue();

                SharedPreferences pref = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE); // 0 - for private mode
                SharedPreferences.Editor editor = pref.edit();

                // clear drops every key in the file, idLoja included; commit writes synchronously,
                // so the data is gone before the activity finishes.
                editor.clear();
                editor.commit(); // commit changes

                FirebaseAuth.getInstance().signOut();
                getActivity().finish();

            }
        });

        // Also fires when chamaStatus calls setChecked and the state changes; then it writes back
        // the value just read, e.g. database "Aberto", toggle unchecked, setChecked(true),
        // "Aberto" written again.
        tlbStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    // Writes the same node chamaStatus listens to, so that listener fires again
                    // with the new value and refreshes the label.
                    ConfiguracaoFirebase.getFirebase().child("StatusLoja").child(idLoja).child("status").setValue("Aberto");

                } else {

                    ConfiguracaoFirebase.getFirebase().child("StatusLoja").child(idLoja).child("status").setValue("Fechado");

                }
            }
        });

        txtCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), TelaCadastrarCategoria.class);
                startActivity(intent);

            }
        });

        txtBanners.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), TelaPostarStorys.class);
                startActivity(intent);

            }
        });

        txtContatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), TelaListaContatos.class);
                startActivity(intent);

            }
        });

        txtConfiguracoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), TelaConfiguracaoEmpresa.class);
                startActivity(intent);

            }
        });

        txtEditarLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chamaCaixaEditarLink();

            }
        });

        txtEditarSenha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                caixaSenha();

            }
        });

        txtMenssagemBloqueio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editaMenssagemBloqueio();

            }
        });

        txtEditarPagamento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                caixaPagamento();

            }
        });

        return view;

    }

    /**
     * Attaches a persistent listener on StatusLoja/idLoja that mirrors the stored status into the
     * toggle and label on the first read and on every later change.
     */
    private void chamaStatus() {

        statusRef = FirebaseDatabase.getInstance().getReference("StatusLoja").child(idLoja);
        statusListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // The node is mapped onto Carrinho and only its status is used; a missing node
                // gives null and returns early, leaving toggle and label as they were.
                Carrinho carrinho = snapshot.getValue(Carrinho.class);
                if (carrinho == null) {
                    return;
                }

                status = carrinho.getStatus();

                // Only the exact text "Aberto" counts as open; any other value, such as "Fechado",
                // is shown as closed.
                if (status.equals("Aberto")) {
                    tlbStatus.setTextOn("ON");
                    tlbStatus.setChecked(true);
                    txtStatusLoja.setText("Loja Aberta");
                } else {
                    tlbStatus.setTextOff("OFF");
                    txtStatusLoja.setText("Loja Fechada");
                    tlbStatus.setChecked(false);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        statusRef.addValueEventListener(statusListener);

    }

    /**
     * Detaches the status listener so database callbacks stop touching views of the destroyed
     * layout; the next onCreateView attaches a fresh one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (statusRef != null && statusListener != null) {
            statusRef.removeEventListener(statusListener);
        }
    }

    /**
     * Builds the link dialog and keeps it in the field dialog, so criarLink can dismiss it after
     * the link is saved.
     */
    private void chamaCaixaEditarLink() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.layout_editar_link_lojista);
        dialog.setTitle("");

        Button btnSalvar = dialog.findViewById(R.id.btnLayoutEditarLinkSalvar);
        EditText txtDescricao = dialog.findViewById(R.id.txtLayoutEditarLinkDescricao);
        // From here imvPerfil refers to the dialog's photo view, which btnUpload_Click later fills
        // with the uploaded image.
        imvPerfil = dialog.findViewById(R.id.imvLayoutEditarLinkFoto);

        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Requires both an uploaded image URL and a non-empty description; otherwise the
                // tap does nothing and the dialog stays open.
                if (!url1.equals("null") && !txtDescricao.getText().toString().isEmpty()) {
                    criarLink(Logado.usuarios.getEmpresas().getId(), Logado.usuarios.getEmpresas().getNomeEmpresa(), url1, txtDescricao.getText().toString());
                }

            }
        });

        // Tapping the photo starts the chain btnBrowse_Click, onActivityResult, compressImage,
        // btnUpload_Click.
        imvPerfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnBrowse_Click(v);

            }
        });


        dialog.show();

    }


    /**
     * Asks for any image through a system chooser; the pick comes back in onActivityResult under
     * REQUEST_CODE.
     */
    public void btnBrowse_Click(View v) {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Selecione a imagem"), REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only for this request, a confirmed pick and a present URI; cancelling or
        // another request's result is ignored.
        if (requestCode == REQUEST_CODE && resultCode == getActivity().RESULT_OK
                && data != null && data.getData() != null) {

            try {
                // Copies the picked content into a File because the compressor works on files; on
                // an I/O error the trace is printed and the chain stops before any upload.
                imagenAtual = FileUtil.from(getContext(), data.getData());

                compressImage();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * get the file extension for the MIME type of the given image uri
     * */
    public String getImageExt(Uri uri) {
        // Prefers the resolver's MIME type, e.g. "image/png" gives "png"; when it reports none,
        // the extension is read from the URI text, e.g. a path ending in "foto.jpg" gives "jpg".
        ContentResolver contentResolver = getActivity().getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String type = contentResolver.getType(uri);
        if (type == null) {
            return MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return mimeTypeMap.getExtensionFromMimeType(type);
    }

    /**
     * Uploads imagenFinal with a progress dialog, then fetches the file's download URL into url1
     * and draws it; without a compressed file it only shows a toast.
     */
    public void btnUpload_Click() {

        if (imagenFinal != null) {

            imgUri = Uri.fromFile(imagenFinal);

            final ProgressDialog dialog = new ProgressDialog(getContext());
            dialog.setTitle("Uploading image");
            dialog.show();

            // The millisecond timestamp gives each upload its own name, e.g.
            // fotoslinksloja/<millis>.jpg.
            final StorageReference ref = mStorageRef.child(FB_STORAGE_PATH + System.currentTimeMillis()
                    + "." + getImageExt(imgUri));
            ref.putFile(imgUri).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    //dismiss the dialog when image is uploaded successfully
                    dialog.dismiss();
                    //display a success toast message
                    Toast.makeText(getContext(), "Imagen enviada com sucesso!!!", Toast.LENGTH_SHORT).show();

                    // The download URL is requested only after the upload succeeds; storing it in
                    // url1 is what unlocks the link dialog's save button.
                    ref.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            url1 = uri.toString();

                            Glide.with(getActivity())
                                    .load(url1)
                                    .into(imvPerfil);
                        }
                    });

                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    //dismiss the dialog and dipslay the error message
                    dialog.dismiss();
                    //display a failure message
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                    // The multiplication runs in long before the integer division, e.g. 512 of
                    // 2048 bytes gives 51200 / 2048 = 25, shown as "25%".
                    double progress = taskSnapshot.getBytesTransferred() * 100L / taskSnapshot.getTotalByteCount();
                    dialog.setMessage("Uploaded com Sucesso " + (int) progress + "%");
                }
            });

        } else {
            Toast.makeText(getContext(), "Selecione Uma Imagen", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compresses the picked file into imagenFinal and, only when that succeeds, starts the upload
     * straight away; with no picked file it only shows an error toast.
     */
    public void compressImage() {
        if (imagenAtual == null) {
            showError("Please choose an image!");
        } else {
            // Compress image on the main thread
            imagenFinal = Compressor.getDefault(getContext())
                    .compressToFile(imagenAtual);

            btnUpload_Click();

        }
    }


    public void showError(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a short Dynamic Link whose deep link carries the company id and whose social preview
     * uses the name, name plus description, and the uploaded image; on success it saves link and
     * photo for the company and its users.
     */
    public void criarLink(final String id, String nome, final String img, String dados) {

        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://shop.example/" + id))
                .setDomainUriPrefix("https://YOUR_DOMAIN.page.link")
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(nome)
                                .setDescription(nome + "\n" + dados)
                                .setImageUrl(Uri.parse(img))
                                .build())
                .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                .addOnCompleteListener(
                        getActivity(),
                        new OnCompleteListener<ShortDynamicLink>() {
                            @Override
                            public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                                // On failure nothing is written and the link dialog stays open.
                                if (task.isSuccessful()) {

                                    // Short link created
                                    Uri shortLink = task.getResult().getShortLink();
                                    task.getResult().getPreviewLink();

                                    final String link = shortLink.toString();

                                    final DatabaseReference referenciaFirebase = ConfiguracaoFirebase.getFirebase();
                                    // Link is written first; the photo and the copies on user
                                    // records follow only after that write succeeds.
                                    referenciaFirebase.child("Empresas").child(id).child("link").setValue(link).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {

                                            if (task.isSuccessful()) {

                                                // Closes the link dialog kept in the field dialog,
                                                // not the upload progress dialog.
                                                dialog.dismiss();

                                                referenciaFirebase.child("Empresas").child(id).child("foto").setValue(img);

                                                editarEmpresaEspecifica(id, link, img);

                                            }

                                        }
                                    });

                                    // Shown as soon as the short link exists, before the database
                                    // write finishes and whatever its outcome.
                                    Toast.makeText(getActivity(), "Usuario cadastrada com sucesso!!!", Toast.LENGTH_SHORT).show();
                                } else {

                                    Toast.makeText(getActivity(), "Erro ao criar link usuarios!!!", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });


    }

    /**
     * Copies link and photo into the embedded company of each user whose empresas/id matches,
     * keeping those copies in step with the Empresas node.
     */
    private void editarEmpresaEspecifica(String id, final String dados, final String foto) {

        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("Usuarios");
        // Matches every user whose nested empresas/id equals the given id; several users can share
        // one company.
        Query query = firebase.orderByChild("empresas/id").equalTo(id);

        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                Usuarios usuarios;

                for (DataSnapshot data : snapshot.getChildren()) {

                    usuarios = data.getValue(Usuarios.class);

                    DatabaseReference referenciaFirebase = ConfiguracaoFirebase.getFirebase();
                    // Each user is updated by their own id, so users of other companies are
                    // untouched.
                    referenciaFirebase.child("Usuarios").child(usuarios.getId()).child("empresas").child("link").setValue(dados);
                    referenciaFirebase.child("Usuarios").child(usuarios.getId()).child("empresas").child("foto").setValue(foto);

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };

        // Reads once; no listener remains attached after the result arrives.
        query.addListenerForSingleValueEvent(valueEventListener);


    }

    /**
     * Opens the payment-type dialog: the spinner lists existing types for deletion, and the two
     * fields create a new type under TiposPagamentos/company id.
     */
    private void caixaPagamento() {

        dialogPagamento = new Dialog(getContext());
        dialogPagamento.setContentView(R.layout.layout_caixa_tipos_pagamento_admin);
        dialogPagamento.setTitle("");

        spnPagamento = dialogPagamento.findViewById(R.id.spnLayoutCaixaTipoPagamentos);
        EditText txtTipo = dialogPagamento.findViewById(R.id.txtLayoutCaixaTipoPagamentosNome);
        EditText txtPorcent = dialogPagamento.findViewById(R.id.txtLayoutCaixaTipoPagamentosValorTaxa);
        Button btnExcluir = dialogPagamento.findViewById(R.id.btnLayoutCaixaTipoPagamentosExcluir);
        Button btnCriar = dialogPagamento.findViewById(R.id.btnLayoutCaixaTipoPagamentosCriar);

        // The spinner loads asynchronously, so the dialog can show before its entries arrive.
        chamaSpinnerTipoPagamento();

        btnCriar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!txtTipo.getText().toString().isEmpty() && !txtPorcent.getText().toString().isEmpty()) {

                    // Separators are stripped before parsing, e.g. "2,5" becomes 25 and "10" stays
                    // 10; text that is not a whole number after stripping makes Integer.parseInt
                    // throw NumberFormatException.
                    int calculoPorc = Integer.parseInt(txtPorcent.getText().toString().replace(",", "").replace(".", ""));

                    Pagamentos pagamentos = new Pagamentos();
                    pagamentos.setTipo(txtTipo.getText().toString());
                    // Stored as 100 plus the parsed number, e.g. "10" is stored as 110 and "2,5"
                    // as 125.
                    pagamentos.setPorcentagem(100 + calculoPorc);

                    DatabaseReference pagamento = ConfiguracaoFirebase.getFirebase();

                    // push().getKey() creates a new key locally without writing; it serves as both
                    // node key and id field, which chamaSpinnerTipoPagamento reads back into
                    // listIdPagamentos.
                    pagamentos.setId(pagamento.push().getKey());

                    pagamento.child("TiposPagamentos").child(Logado.usuarios.getEmpresas().getId()).child(pagamentos.getId()).setValue(pagamentos)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {

                                    // The dialog closes only after a successful write and while
                                    // the fragment is still attached; on failure it stays open
                                    // without a message.
                                    if (getContext() != null && task.isSuccessful()) {
                                        Toast.makeText(getContext(), "Pagamento criado com Sucesso!!", Toast.LENGTH_SHORT).show();
                                        dialogPagamento.dismiss();
                                    }

                                }
                            });

                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Preencha todos os campos", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        btnExcluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no adapter set the position is -1, and the bounds check then skips the
                // delete.
                int posicao = spnPagamento.getSelectedItemPosition();
                // nothing to delete while no payment type is loaded or selected
                if (posicao >= 0 && posicao < listIdPagamentos.size()) {
                    DatabaseReference referenceFirebase = ConfiguracaoFirebase.getFirebase();
                    referenceFirebase.child("TiposPagamentos").child(Logado.usuarios.getEmpresas().getId()).child(listIdPagamentos.get(posicao)).removeValue();
                }
                // The dialog closes whether or not anything was deleted.
                dialogPagamento.dismiss();

            }
        });


        dialogPagamento.show();

    }

    /**
     * Reads the company's payment types once and fills the spinner with their names, keeping the
     * ids at the same positions in listIdPagamentos.
     */
    private void chamaSpinnerTipoPagamento() {

        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("TiposPagamentos").child(Logado.usuarios.getEmpresas().getId());
        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                List<String> list = new ArrayList<>();
                // Cleared before refilling so spinner position and id index stay aligned after
                // repeated loads.
                listIdPagamentos.clear();

                for (DataSnapshot data : snapshot.getChildren()) {

                    String dados = data.child("tipo").getValue(String.class);
                    listIdPagamentos.add(data.child("id").getValue(String.class));

                    list.add(dados);

                }

                // With no payment types the adapter is not set, leaving the spinner empty with no
                // selection.
                if (getContext() != null && list.size() > 0) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, list);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnPagamento.setAdapter(adapter);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        firebase.addListenerForSingleValueEvent(valueEventListener);

    }

    /**
     * Saves the typed text as the manager password under Senhas/company id/Gerente/senha; an empty
     * field only shows a toast.
     */
    private void caixaSenha() {

        dialogSenha = new Dialog(getContext());
        dialogSenha.setContentView(R.layout.layout_caixa_senha);
        dialogSenha.setTitle("");

        EditText txtSenha = dialogSenha.findViewById(R.id.txtLayoutCaixaSenha);
        Button btnOk = dialogSenha.findViewById(R.id.btnLayoutCaixaOk);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (txtSenha.getText().toString().isEmpty()) {

                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Digite a senha!!!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // The dialog closes before the write, and the write is not awaited, so no
                    // success or failure is reported.
                    dialogSenha.dismiss();
                    DatabaseReference referenciaFirebase = ConfiguracaoFirebase.getFirebase();
                    referenciaFirebase.child("Senhas").child(Logado.usuarios.getEmpresas().getId()).child("Gerente").child("senha").setValue(txtSenha.getText().toString());
                }

            }
        });


        dialogSenha.show();

    }

    /**
     * Saves the blocking message and title under DisponibilidadeSite/company id.
     */
    private void editaMenssagemBloqueio() {

        dialogMenssagem = new Dialog(getContext());
        dialogMenssagem.setContentView(R.layout.layout_caixa_disponibilidade_web);
        dialogMenssagem.setTitle("");

        Button btnSalvar = dialogMenssagem.findViewById(R.id.btnLayoutCaixaDisponibilidadeWebSalvar);
        EditText txtMenssagem = dialogMenssagem.findViewById(R.id.txtLayoutCaixaDisponibilidadeWebMenssagem);
        EditText txtTitulo = dialogMenssagem.findViewById(R.id.txtLayoutCaixaDisponibilidadeWebTitulo);

        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each field is written on its own, so a blank field keeps its stored value, e.g.
                // only the title typed updates only titulo.
                if (!txtMenssagem.getText().toString().isEmpty()) {
                    ConfiguracaoFirebase.getFirebase().child("DisponibilidadeSite").child(Logado.usuarios.getEmpresas().getId()).child("menssagem").setValue(txtMenssagem.getText().toString());
                }
                if (!txtTitulo.getText().toString().isEmpty()) {
                    ConfiguracaoFirebase.getFirebase().child("DisponibilidadeSite").child(Logado.usuarios.getEmpresas().getId()).child("titulo").setValue(txtTitulo.getText().toString());
                }
                // Closes even when both fields were blank and nothing was written.
                dialogMenssagem.dismiss();

            }
        });


        dialogMenssagem.show();

    }

}
