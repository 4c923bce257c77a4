/*
 * Lets a store user register a product quickly, with one color and one size, under the store id
 * read from the login preferences. On creation it loads the store's categories from the Realtime
 * Database into a spinner, and it reloads the subcategory spinner whenever a category is picked.
 * Tapping the photo starts a chain: pick an image, copy it to a file, compress it, upload it to
 * Storage, then keep its download URL in url1 and show it. Saving requires every text field and a
 * URL in url1. It then builds the product (salvarProduto), its color (criarCor) and its size
 * (criarTamanho), writes them under ProdutosAgrupados, closes the activity and asks criarLink for
 * a short dynamic link. The link is stored on the product. The save click creates progressDialog,
 * and criarTamanho dismisses it.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.util.DataHora;

import id.zelory.compressor.Compressor;
import id.zelory.compressor.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every database path used here has idLoja as a child key, so the preferences must hold a store id
 * before this fragment is shown.
 */
public class CadastrarProdutoRapidoFragment extends Fragment {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public CadastrarProdutoRapidoFragment() {
    }

    private AlertDialog alertDialog1;
    private Button btnSalvar;
    private EditText txtNome, txtCusto, txtVarejo, txtAtacado, txtCriarTamanho, txtEntrada, txtNomeCor;
    private RadioButton rdbMasculino, rdbFeminino, rdbUnissex;
    private Spinner spnCategoria, spnSubCategoria;
    private String hora;
    private String data;
    private String categoria;
    private String subCategoria;
    private String idUsuario;
    private String idVendedor;
    private String idLoja;
    /**
     * Stays "Feminino" when no gender radio button is checked at save time.
     */
    private String genero = "Feminino";
    private long timeStamp;
    private long dataLista;
    private int clickSpiner = 0;
    private int clickFoto = 0;
    /**
     * Last category position picked in the spinner; chamaCategoria uses it to load the matching
     * subcategories after the category list arrives.
     */
    private int posicao = 0;
    /**
     * Database keys of the categories, appended in the same order as the spinner entries, so
     * spinner position i maps to idCategorias.get(i).
     */
    ArrayList<String> idCategorias = new ArrayList<>();
    private String link;
    private String buscaBancoAlgilia;
    private String idAlgolia;
    private String idProduto;
    private String imagen;
    /**
     * The literal string "null" means no image has been uploaded yet; the save click refuses to
     * continue while url1 still holds it.
     */
    private String url1 = "null";
    private ImageView imvFoto;

    /**
     * Tag for the image picker request, matched again in onActivityResult.
     */
    public static final int REQUEST_CODE = 1234;
    /**
     * Storage folder that prefixes every uploaded product image name.
     */
    public static final String FB_STORAGE_PATH = "produtosVendas/";
    private Uri imgUri;
    private ProgressDialog progressDialog;
    private StorageReference mStorageRef;
    /**
     * Copy of the picked image; compressImage reads it and writes the compressed result to
     * imagenFinal.
     */
    File imagenAtual = null;
    File imagenFinal = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cadastrar_produto_rapido, container, false);

        btnSalvar = view.findViewById(R.id.btnFragmentcadastrarProdutoRapidoCategoriaSalvar);
        txtNome = view.findViewById(R.id.txtFragmentcadastrarProdutoRapidoNomeProduto);
        txtVarejo = view.findViewById(R.id.txtFragmentcadastrarProdutoRapidoVarejo);
        txtAtacado = view.findViewById(R.id.txtFragmentcadastrarProdutoRapidoAtacado);
        txtCusto = view.findViewById(R.id.txtFragmentcadastrarProdutoRapidoCusto);
        txtCriarTamanho = view.findViewById(R.id.txtFragmentcadastrarProdutoRapidoTamanho);
        txtEntrada = view.findViewById(R.id.txtFragmentcadastrarProdutoRapidoQnt);
        txtNomeCor = view.findViewById(R.id.txtFragmentcadastrarProdutoRapidoNomeCor);
        spnCategoria = view.findViewById(R.id.spnFragmentcadastrarProdutoRapidoCategoria);
        spnSubCategoria = view.findViewById(R.id.spnFragmentcadastrarProdutoRapidoSubCategoriar);
        rdbMasculino = view.findViewById(R.id.rdbFragmentCadastrarProdutoMasculino);
        rdbFeminino = view.findViewById(R.id.rdbFragmentCadastrarProdutoFeminino);
        rdbUnissex = view.findViewById(R.id.rdbFragmentCadastrarProdutoUnissex);
        imvFoto = view.findViewById(R.id.imvFragmentcadastrarProdutoRapidoFoto);

        // The user id, store id and name saved at login come from this private preferences file; a
        // missing key yields null.
        SharedPreferences preferences = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        idUsuario = preferences.getString("id", null);
        idLoja = preferences.getString("idLoja", null);
        buscaBancoAlgilia = preferences.getString("nome", null);
        // Root Storage reference; btnUpload_Click builds each image's path under it.
        mStorageRef = FirebaseStorage.getInstance().getReference();

        // Loads categories asynchronously; the spinner stays empty until the database answers.
        chamaCategoria();

        spnCategoria.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The position doubles as the index into idCategorias, which selects the
                // subcategory node to read.
                chamaSubCategoria(position);
                posicao = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /*TOCAR EM UMA FOTO E TROCAR POR DOUTRA*/
        imvFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBrowse_Click(view);
            }
        });

        /*SALVAR PRODUTO*/
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All seven text fields must be non-empty; blank or whitespace-only checks are not
                // done, only empty.
                if (txtNomeCor.getText().toString().isEmpty() || txtNome.getText().toString().isEmpty() || txtAtacado.getText().toString().isEmpty() ||
                        txtCriarTamanho.getText().toString().isEmpty() || txtCusto.getText().toString().isEmpty() || txtVarejo.getText().toString().isEmpty() ||
                        txtEntrada.getText().toString().isEmpty()) {

                    Toast.makeText(getContext(), "Preencha todos os campos!!!", Toast.LENGTH_SHORT).show();
                } else {
                    // The image must already be uploaded, because the product and color both store
                    // url1 as their photo.
                    if (!url1.equals("null")) {
                        progressDialog = new ProgressDialog(getContext());
                        progressDialog.setMessage("Verificando...");
                        progressDialog.show();
                        // salvarProduto parses prices and quantity; text such as "12,50" becomes
                        // 12.50, but "abc" throws NumberFormatException and ends up here.
                        try {
                            salvarProduto();
                        } catch (NumberFormatException e) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Valores inválidos!!!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "Selecione uma imagen!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        return view;
    }

    private void chamaCategoria() {

        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("Categorias");
        // Reads Categorias/<idLoja> once; each child is one category whose key is kept and whose
        // categoria field is shown.
        firebase = firebase.child(idLoja);
        firebase.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                List<String> categoria = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    String categorias = ds.child("categoria").getValue(String.class);
                    idCategorias.add(ds.getKey());
                    categoria.add(categorias);
                }

                // The callback can arrive after the fragment is detached, so a null context skips
                // building the adapter.
                if (getContext() != null && categoria.size() > 0) {

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                            android.R.layout.simple_spinner_item, categoria);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnCategoria.setAdapter(adapter);

                    if (CadastrarProdutoRapidoFragment.this.categoria != null) {
                        // Reselects the entry whose text equals the categoria field, when that
                        // field is set.
                        spnCategoria.setSelection(adapter.getPosition(CadastrarProdutoRapidoFragment.this.categoria));
                    }
                    // posicao is 0 on the first load, so the first category's subcategories are
                    // shown.
                    chamaSubCategoria(posicao);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void chamaSubCategoria(int i) {

        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("subcategoria");
        // Reads subcategoria/<idLoja>/<category key>; the index must be within idCategorias, which
        // holds only the keys loaded so far.
        firebase = firebase.child(idLoja).child(idCategorias.get(i));
        firebase.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                List<String> categoria = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    String categorias = ds.child("subCategoria").getValue(String.class);

                    categoria.add(categorias);
                }

                // With entries, the spinner is filled and shown; with none, its adapter is
                // cleared, so getSelectedItem returns null and the product's subcategory is saved
                // as null.
                if (getContext() != null && categoria.size() > 0) {

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                            android.R.layout.simple_spinner_item, categoria);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnSubCategoria.setAdapter(adapter);

                    if (CadastrarProdutoRapidoFragment.this.subCategoria != null) {
                        spnSubCategoria.setSelection(adapter.getPosition(CadastrarProdutoRapidoFragment.this.subCategoria));
                    }
                    spnSubCategoria.setVisibility(View.VISIBLE);
                } else if (categoria.size() == 0) {
                    spnSubCategoria.setAdapter(null);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void salvarProduto() {

        // The radio buttons are checked in order and the first checked one wins; with none checked
        // the previous genero value is kept.
        if (rdbMasculino.isChecked()) {
            genero = "Masculino";
        } else if (rdbFeminino.isChecked()) {
            genero = "Feminino";
        } else if (rdbUnissex.isChecked()) {
            genero = "Unissex";
        }

        final Produtos produtos = new Produtos();
        produtos.setNome(txtNome.getText().toString());
        // The description is fixed text followed by the selected category name.
        produtos.setDescricao("Um exelente produto, que veste muito bem na categoria, " + spnCategoria.getSelectedItem().toString());
        // A comma is turned into a dot before parsing, so "19,90" becomes 19.90.
        produtos.setValorVarejo(Double.parseDouble(txtVarejo.getText().toString().replace(",", ".")));
        produtos.setValorAtacado(Double.parseDouble(txtAtacado.getText().toString().replace(",", ".")));
        produtos.setCategoria(spnCategoria.getSelectedItem().toString());
        produtos.setSubCategoria(spnSubCategoria.getSelectedItem() != null ? spnSubCategoria.getSelectedItem().toString() : null);
        // Fixed dimensions, weight, reference and minimum quantity are set for every quick
        // product.
        produtos.setMedidaLargura("15");
        produtos.setMedidaAltura("8");
        produtos.setMedidaProfundidade("20");
        produtos.setPeso("0.5");
        produtos.setIdUsuario(idUsuario);
        produtos.setData(DataHora.getData());
        produtos.setHora(DataHora.getHora());
        // DataHora returns these values as strings, parsed here into longs.
        produtos.setDataLista(Long.parseLong(DataHora.getDataLista()));
        produtos.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
        produtos.setGenero(genero);
        produtos.setImagen1(url1);
        produtos.setReferencia("001");
        // Whole numbers only; "2.5" throws NumberFormatException, which the save click catches.
        produtos.setQnt(Integer.parseInt(txtEntrada.getText().toString()));
        produtos.setCusto(Double.parseDouble(txtCusto.getText().toString().replace(",", ".")));
        produtos.setQntMinima(150);
        // push().getKey() creates a unique key on the client without writing anything; the product
        // uses it as its id and objectID.
        produtos.setId(ConfiguracaoFirebase.getFirebase().push().getKey());  //idTabela
        produtos.setObjectID(produtos.getId());

        // Continues the chain; nothing is written until criarTamanho.
        criarCor(produtos);
    }

    // this function is triggered when
    // the Select Image Button is clicked
    public void btnBrowse_Click(View view) {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser result comes back to onActivityResult with REQUEST_CODE.
        startActivityForResult(Intent.createChooser(intent, "Selecione a imagem"), REQUEST_CODE);
    }

    // Override onActivityResult method
    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // checking request code and result code
        // if request code is REQUEST_CODE and
        // resultCode is RESULT_OK
        // then compress and upload the picked image
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {

            // Copy the picked image to a file
            try {
                // FileUtil.from copies the content behind the picked URI into a local file that
                // Compressor can read.
                imagenAtual = FileUtil.from(getContext(), data.getData());
                compressImage();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // On a copy failure imagenAtual is set to null, so compressImage only shows the
                // "Please choose an image!" message.
                imagenAtual = null;
                compressImage();
            } catch (IOException e) {
                e.printStackTrace();
                imagenAtual = null;
                compressImage();
            }
        }
    }

    // File extension for the uri's MIME type
    public String getImageExt(Uri uri) {

        // Gets the extension from the resolver's MIME type, e.g. "image/jpeg" gives "jpg"; when no
        // type is reported, it uses the extension in the URI text, e.g. "...photo.png" gives
        // "png".
        ContentResolver contentResolver = getActivity().getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String tipo = contentResolver.getType(uri);
        if (tipo == null) {
            return MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return mime.getExtensionFromMimeType(tipo);
    }

    public void btnUpload_Click() {

        if (imagenFinal != null) {
            // The compressed file, not the original pick, is the file that is uploaded.
            imgUri = Uri.fromFile(imagenFinal);

            final ProgressDialog dialog = new ProgressDialog(getContext());
            dialog.setTitle("Uploading image");
            dialog.show();

            // The object name is the current time in milliseconds plus the extension, e.g.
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

                            // The download URL is requested only after the upload succeeds; until
                            // it arrives url1 keeps its old value and saving stays blocked on the
                            // first image.
                            ref.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {

                                    url1 = uri.toString();
                                    /*atualiza a foto do produto passando a url direto para a imagen*/
                                    Glide.with(getActivity()).load(url1).into(imvFoto);
                                }
                            });
                        }
                    })

                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // On failure url1 keeps its previous value, so saving still requires a
                            // later successful upload.
                            dialog.dismiss();
                            if (getContext() != null) {
                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    })

                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot snapshot) {

                            // Integer percent from long arithmetic, e.g. 512000 of 1024000 bytes
                            // gives 51200000 / 1024000 = 50.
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

    public void compressImage() {
        // A null imagenAtual means the copy failed, so the user is asked to pick again.
        if (imagenAtual == null) {
            showError("Please choose an image!");
        } else {
            // Compress image in main thread using the default Compressor
            imagenFinal = Compressor.getDefault(getContext())
                    .compressToFile(imagenAtual);
            // The upload starts right after compression, with no separate button press.
            btnUpload_Click();
        }

    }

    public void showError(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void criarCor(Produtos produtos) {

        final Cor cor = new Cor();
        // The color shares the product's photo URL and takes its name from the color field.
        cor.setFoto1(url1);
        cor.setNome(txtNomeCor.getText().toString());
        cor.setData(DataHora.getData());
        cor.setHora(DataHora.getHora());
        cor.setId(ConfiguracaoFirebase.getFirebase().push().getKey());
        // Clears the compressed file reference so btnUpload_Click refuses to upload it again until
        // a new image is picked.
        imagenFinal = null;

        criarTamanho(cor, produtos);
    }

    private void criarTamanho(Cor cor, Produtos produtos) {
        final Tamanho tamanho = new Tamanho();
        tamanho.setIdCor(cor.getId());
        tamanho.setIdProduto(produtos.getId());
        tamanho.setNomeTamanho(txtCriarTamanho.getText().toString());
        // The size holds the whole entered stock, the same quantity as the product.
        tamanho.setQnt(Integer.parseInt(txtEntrada.getText().toString()));

        final DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        tamanho.setId(firebase.push().getKey());

        // The product node is written first because setValue replaces everything at that path. The
        // color and size are written below it only after success, so the product write cannot
        // overwrite them.
        firebase.child("ProdutosAgrupados").child(idLoja).child(produtos.getId()).setValue(produtos)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {

                            // The color and size writes have no listeners, so failures of these
                            // two writes are not reported.
                            firebase.child("ProdutosAgrupados").child(idLoja).child(produtos.getId()).child("cor").child(cor.getId()).setValue(cor);

                            firebase.child("ProdutosAgrupados").child(idLoja).child(produtos.getId())
                                    .child("cor").child(cor.getId()).child("tamanho").child(tamanho.getId()).setValue(tamanho);

                            // The dialog was created by the save click; it is dismissed on both
                            // branches.
                            progressDialog.dismiss();
                            getActivity().finish();
                            // Passes the product's id, name, image URL and description so the
                            // shared link preview matches the product.
                            criarLink(produtos.getId(), produtos.getNome(), produtos.getImagen1(), produtos.getDescricao());

                        } else {
                            progressDialog.dismiss();
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Erro ao cadastrar produto!!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    /*MÉTODOS PARA DIVIDIR O LINK*/
    public void criarLink(String id, String nomeProduto, String imagenProduto, String descricao) {
        // The deep link path ends with the product id, and the short link opens this package with
        // minimum version 1.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://loja-app.example/produtos/" + id))
                .setDomainUriPrefix("https://loja-app.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.jallano.npcstore.carneiro")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(nomeProduto)
                                .setDescription(descricao)
                                .setImageUrl(Uri.parse(imagenProduto))
                                .build())
                .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                .addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {

                            // Only the short link is stored. The same value goes to the link child
                            // under Produtos and under ProdutosAgrupados for this store and
                            // product id.
                            Uri shortLink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            String link = shortLink.toString();
                            idUsuario = id;

                            DatabaseReference reference = ConfiguracaoFirebase.getFirebase();
                            reference.child("Produtos").child(idLoja).child(id).child("link").setValue(link);
                            reference.child("ProdutosAgrupados").child(idLoja).child(id).child("link").setValue(link);
                        }
                    }
                });
    }
}
