/*
 * Scans QR and Aztec codes from a live camera preview and adds the product a code names to a
 * customer's cart. onCreate reads the customer id and cart folder from the intent, starts a live
 * Firebase listener that lists the cart with its total, loads the customer once, and requests
 * camera permission before setupCamera feeds each frame to ML Kit. A text code shaped
 * npcstore/product/color/size/type goes to chamarProduto, which checks the product in Firebase and
 * posts the addition through addTamanhosApi, optionally followed by a stock deduction in
 * baixarEstoqueApi. Wi-Fi codes are shown in a dialog and URL codes are opened instead.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.jallano.npcstore.carneiro.Adapter.AdpterListaCarrinhoGrade;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.ApiNpc;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.Logado;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the adapter's click interface lets chamaClick2 register this activity as the row
 * click handler.
 */
public class TelaCamera extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {
    private TextView txtCliente, txtProduto, txtValor;
    private ProgressDialog progressDialog;
    private EditText txtQntAtual;
    /**
     * Customer key read from the "idC" extra; it forms the last path segment of both the cart
     * listener and the customer lookup, so both run only after onCreate has set it.
     */
    private String idCliente;
    /**
     * Root node of the cart tree, read from the "pasta" extra; chamaListaCarrinho listens under it
     * and chamarProduto sends it, extended with company and customer ids, to the cart API as
     * "pasta".
     */
    private String pastaDestino;
    private RecyclerView recyclerCarrinho;
    private LinearLayoutManager linearLayoutManager;
    private AdpterListaCarrinhoGrade adapterCarrinho;
    private Clientes clientes;
    /**
     * One list reused across cart updates; the listener clears and refills it before building a
     * new adapter on it.
     */
    private List<ProdutoCarrinhoGrade> imgListCarrinho = new ArrayList<>();
    private DatabaseReference carrinhoVendedorRef;
    private ValueEventListener carrinhoListener;
    BarcodeScannerOptions options;
    CameraView camera_View;
    FloatingActionButton btn_start_again;
    /**
     * While false, every frame is sent to the detector; each press of the read button flips it, so
     * the first press pauses scanning and the next one resumes it.
     */
    boolean isDetected = false;
    /**
     * Assigned at the end of setupCamera and used by processImage for every frame.
     */
    BarcodeScanner detector;
    /**
     * How many Wi-Fi, URL or text codes have been acted on since the last button press. Frames arrive
     * continuously, so without this guard one code held in front of the lens would be handled on
     * every frame.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_camera);
        recyclerCarrinho = findViewById(R.id.rcvTelaCamera);
        txtCliente = findViewById(R.id.txtTelaCameraCliente);
        txtProduto = findViewById(R.id.txtTelaCameraValorNomeproduto);
        txtValor = findViewById(R.id.txtTelaCameraValor);
        txtQntAtual = findViewById(R.id.txtTelaCameraQntAtual);
        Intent intent = getIntent();
        // Both extras are cast to String, so they must have been put as strings;
        // chamaListaCarrinho and chamarCliente need them and must run after these two lines.
        idCliente = (String) intent.getSerializableExtra("idC");
        pastaDestino = (String) intent.getSerializableExtra("pasta");
        // The cart listener starts before permissions are asked, so the cart list fills in even if
        // the camera never opens.
        chamaListaCarrinho();
        chamarCliente();
        // CAMERA and RECORD_AUDIO are requested together; setupCamera runs once Dexter reports the
        // check, without reading the report.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        setupCamera();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continuing the request lets the system dialog appear again after the
                        // user was shown why it is needed.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();

    }

    private void setupCamera() {
        btn_start_again = findViewById(R.id.btnTelaCameraLer);
        btn_start_again.show();
        btn_start_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting count here lets the next Wi-Fi, URL or text code be handled again
                // after a press.
                isDetected = !isDetected;
                btn_start_again.show();
                count = 0;
            }
        });

        camera_View = findViewById(R.id.cameraViewTelaCamera);
        // Binding to the activity lifecycle makes CameraView open and close the camera as the
        // activity resumes and pauses, without explicit open or close calls.
        camera_View.setLifecycleOwner(this);
        camera_View.addFrameProcessor(new FrameProcessor() {
            @Override
            public void process(@NonNull Frame frame) {
                // Each preview frame is converted and handed to processImage, which drops it
                // unless scanning is active.
                processImage(getVisionImagenFromFrame(frame));
            }
        });

        // Limiting formats to QR and Aztec means other symbologies in view are never reported.
        options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_AZTEC)
                .build();
        detector = BarcodeScanning.getClient(options);
    }

    private void processImage(InputImage image) {
        if (!isDetected) {
            // ML Kit processes asynchronously; results for several frames can be in flight at
            // once, and the count check inside each case keeps all but the first code from being
            // acted on.
            detector.process(image)
                    .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                        @Override
                        public void onSuccess(List<Barcode> barcodes) {
                            // A single frame may hold several codes; they are walked in list order
                            // and count stops any after the first handled one.
                            if (barcodes != null && barcodes.size() > 0) {
                                for (Barcode barcode : barcodes) {
                                    Rect bounds = barcode.getBoundingBox();
                                    Point[] coneres = barcode.getCornerPoints();

                                    String rawValue = barcode.getRawValue();

                                    int valueType = barcode.getValueType();
                                    switch (valueType) {
                                        case Barcode.TYPE_WIFI: {
                                            String ssid = barcode.getWifi().getSsid();
                                            String password = barcode.getWifi().getPassword();
                                            int type = barcode.getWifi().getEncryptionType();
                                            // Only the first Wi-Fi code since the last button
                                            // press opens a dialog with its SSID and password.
                                            if (count == 0) {
                                                count++;
                                                createDialog("Nome: " + ssid + "\nSenha: " + password);
                                            }
                                            break;
                                        }
                                        case Barcode.TYPE_URL: {
                                            String title = barcode.getUrl().getTitle();
                                            String url = barcode.getUrl().getUrl();
                                            if (count == 0) {
                                                count++;
                                                // The URL is handed to whatever app handles
                                                // ACTION_VIEW for it, usually a browser, which takes
                                                // the activity to the background.
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                startActivity(intent);
                                            }
                                            break;
                                        }
                                        case Barcode.TYPE_TEXT: {
                                            if (count == 0) {
                                                count++;
                                                // The raw text is split on "/"; for
                                                // "npcstore/P1/C2/T3/Atacado" the split gives five
                                                // parts and leads to chamarProduto("P1", "C2", "T3",
                                                // "Atacado", quantity).
                                                String codigo = barcode.getRawValue();
                                                String[] dados = codigo.split("/");
                                                // clientes stays null until chamarCliente's read
                                                // returns, so a code scanned before that, or after a
                                                // cancelled read, reports that the customer does not
                                                // exist.
                                                if (clientes != null) {
                                                    if (dados.length >= 5 && dados[0].equals("npcstore")) {
                                                        if (!txtQntAtual.getText().toString().isEmpty()) {
                                                            int qntatual;
                                                            try {
                                                                // Commas become dots before parsing, but
                                                                // Integer.parseInt accepts only whole numbers: "3"
                                                                // gives 3, while "2,5" becomes "2.5", throws, and
                                                                // leaves qntatual at 0, which the check below
                                                                // rejects.
                                                                qntatual = Integer.parseInt(txtQntAtual.getText().toString().replace(",", "."));
                                                            } catch (NumberFormatException e) {
                                                                qntatual = 0;
                                                            }
                                                            if (qntatual > 0) {
                                                                // The dialog is closed in addTamanhosApi's callbacks
                                                                // or when chamarProduto rejects or fails.
                                                                progressDialog = new ProgressDialog(TelaCamera.this);
                                                                progressDialog.setMessage("Adicionando...");
                                                                progressDialog.show();
                                                                chamarProduto(dados[1], dados[2], dados[3], dados[4], qntatual);
                                                            } else {
                                                                Toast.makeText(TelaCamera.this, "A qnt não pode ser menor que UM!!!", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            Toast.makeText(TelaCamera.this, "A qnt não pode ser menor que UM!!!", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        Toast.makeText(TelaCamera.this, "Produto não existe!!!", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(TelaCamera.this, "Cliente não existe!!!", Toast.LENGTH_SHORT).show();
                                                }
                                                break;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    });
        }

    }

    private void createDialog(String text) {
        // Plain message dialog whose only button closes it; used for Wi-Fi code details.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(text)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private InputImage getVisionImagenFromFrame(Frame frame) {
        byte[] data = frame.getData();
        // The frame bytes are wrapped as NV21 with the frame's own size and its rotation relative
        // to the user, so the detector sees the image upright.
        return InputImage.fromByteArray(data, frame.getSize().getWidth(),
                frame.getSize().getHeight(), frame.getRotationToUser(), ImageFormat.NV21);
    }

    private void chamarCliente() {
        DatabaseReference clientesRef = FirebaseDatabase.getInstance().getReference("Clientes");
        // Reads Clientes/<company id>/<idCliente> once; the company id comes from the logged-in
        // user held in Logado.
        DatabaseReference cliRef = clientesRef.child(Logado.usuarios.getEmpresas().getId())
                .child(idCliente);
        cliRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Clientes cli = snapshot.getValue(Clientes.class);
                // When the node is missing, a bare Clientes carrying only the id is used, so
                // scanning still works and the cart is keyed by idCliente, but txtCliente keeps
                // its layout text.
                if (snapshot.exists()) {
                    clientes = cli;
                    txtCliente.setText(clientes.getNome());
                } else {
                    clientes = new Clientes();
                    clientes.setId(idCliente);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void chamarProduto(String id, String idCor, String idTamanho, String tipo, int qntatual) {
        // Reads the grouped product once under ProdutosAgrupados/<company id>/<product id> and
        // checks the scanned color and size against it before anything is sent.
        DatabaseReference produtoAgrupadoRef = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados")
                .child(Logado.usuarios.getEmpresas().getId()).child(id);
        produtoAgrupadoRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Produtos produtos = snapshot.getValue(Produtos.class);
                if (snapshot.exists()) {
                    // Cart path sent to the API, e.g. pasta "CarrinhoX", company "E1" and customer
                    // "C9" give "CarrinhoX/E1/C9", the same node chamaListaCarrinho listens to.
                    String pasta = pastaDestino + "/" + Logado.usuarios.getEmpresas().getId() + "/" + idCliente;
                    if (produtos.getCor().get(idCor) != null) {
                        if (produtos.getCor().get(idCor).getTamanho().get(idTamanho) != null) {
                            // The color and size objects are tagged with the cart and product ids
                            // before being passed on.
                            produtos.getCor().get(idCor).getTamanho().get(idTamanho).setIdCarrinho(clientes.getId());
                            produtos.getCor().get(idCor).getTamanho().get(idTamanho).setIdProduto(id);
                            produtos.getCor().get(idCor).setIdCarrinho(clientes.getId());
                            produtos.getCor().get(idCor).setIdProduto(id);
                            txtProduto.setText(produtos.getNome() + "T: " + produtos.getCor().get(idCor).getTamanho().get(idTamanho).getNomeTamanho() + " Qnt: " + qntatual);
                            // The price depends on the fifth code segment: exactly "Atacado" takes
                            // the wholesale price, any other value takes the retail price.
                            if(tipo.equals("Atacado")){
                                // The quantity field is reset to 1 before the request goes out, so
                                // the next scan defaults to one unit.
                                txtQntAtual.setText("1");
                                addTamanhosApi(produtos.getValorAtacado(), qntatual, produtos, produtos.getCor().get(idCor), produtos.getCor().get(idCor).getTamanho().get(idTamanho), clientes.getId(), pasta);
                            }else{
                                txtQntAtual.setText("1");
                                addTamanhosApi(produtos.getValorVarejo(), qntatual, produtos, produtos.getCor().get(idCor), produtos.getCor().get(idCor).getTamanho().get(idTamanho), clientes.getId(), pasta);
                            }
                        } else {
                            // Each rejection path closes the progress dialog opened in
                            // processImage, since addTamanhosApi will not run.
                            progressDialog.dismiss();
                            Toast.makeText(TelaCamera.this, "Esse tamanho não existe mais!!!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(TelaCamera.this, "Essa cor não existe mais!!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(TelaCamera.this, "Produto não existe!!!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                progressDialog.dismiss();
                Toast.makeText(TelaCamera.this, "Erro ao adicionar", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void chamaListaCarrinho() {
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerCarrinho.setLayoutManager(linearLayoutManager);
        recyclerCarrinho.setHasFixedSize(true);
        // Listens continuously on <pastaDestino>/<company id>/<idCliente>; every change in the
        // cart, including the API's own writes, rebuilds the list and total. onDestroy removes
        // this listener.
        carrinhoVendedorRef = FirebaseDatabase.getInstance().getReference(pastaDestino)
                .child(Logado.usuarios.getEmpresas().getId()).child(idCliente);
        carrinhoListener = carrinhoVendedorRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The list is cleared before the null check, so an empty or removed cart shows no
                // rows. txtValor is reset to zero first.
                imgListCarrinho.clear();
                txtValor.setText(Dinheiro.getDinheiro(0.0));
                Vendas vendas = snapshot.getValue(Vendas.class);
                if (vendas != null) {
                    double total = 0;
                    // Each product's units are summed over all its colors and sizes and multiplied
                    // by the product's single price: price 10.0 with sizes of 2 and 3 gives 50.0,
                    // and a second product at 4.0 with 1 unit brings the total to 54.0.
                    for (ProdutoCarrinhoGrade pc : vendas.getCarrinhoGrade().values()) {
                        int qnt = 0;
                        imgListCarrinho.add(pc);
                        for (Cor cor : pc.getCor().values()) {
                            for (Tamanho tamanho : cor.getTamanho().values()) {
                                qnt = qnt + tamanho.getQnt();
                                boolean estoque = tamanho.isEstoque();
                            }
                        }
                        total = total + (qnt * pc.getValor());
                        // The label is rewritten after each product, so it ends showing the full
                        // total.
                        txtValor.setText(Dinheiro.getDinheiro(total));
                    }
                }
                if (TelaCamera.this != null) {
                    adapterCarrinho = new AdpterListaCarrinhoGrade(imgListCarrinho, TelaCamera.this);
                    // The click listener is attached before the adapter is set, so each freshly
                    // built adapter already routes row taps to this activity.
                    chamaClick2();
                    recyclerCarrinho.setAdapter(adapterCarrinho);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void salvarTamanho(ProdutoCarrinhoGrade pc, Clientes c, Tamanho tamanho, Cor cor, int qntatual, Usuarios usuarios, double total,
                               double vrAtacado, double vrVarejo) {
        // Runs a Firebase transaction on CarrinhoVendedorGrade/<company id>/<customer id>;
        // Firebase may call doTransaction again with fresh data if the node changes concurrently,
        // so the whole merge is recomputed from currentData each time.
        DatabaseReference vendaRef = ConfiguracaoFirebase.getFirebase()
                .child("CarrinhoVendedorGrade/" + usuarios.getEmpresas().getId() + "/" + c.getId());
        vendaRef.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                Vendas vendas = currentData.getValue(Vendas.class);
                pc.setValor(pc.getValor());
                pc.setQnt(1);
                int qntTotal = 0;
                // No cart yet: a new Vendas is built holding only this product, with one color and
                // one size whose quantity is qntatual, and the header is stamped with the current
                // date and time.
                if (vendas == null) {
                    vendas = new Vendas();
                    vendas.setClientes(c);
                    vendas.setVendedor(usuarios);
                    vendas.setData(DataHora.getData());
                    vendas.setHora(DataHora.getHora());
                    vendas.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                    vendas.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
                    vendas.setImagen(pc.getImagen1());
                    vendas.setNomeCarrinho("Carrinho com " + qntatual + " produtos");
                    vendas.setQnt(qntatual);
                    vendas.setStatus("Carrinho");
                    vendas.setValorDesconto(0.0);
                    vendas.setValorTotal(total);
                    vendas.setQntDesconto(0);
                    vendas.setCusto(pc.getCusto() * qntatual);
                    tamanho.setQnt(qntatual);
                    pc.getCor().clear();
                    pc.setIdCarrinho(c.getId());
                    cor.getTamanho().clear();
                    cor.getTamanho().put(tamanho.getId(), tamanho);
                    pc.getCor().put(cor.getId(), cor);
                    vendas.getCarrinhoGrade().put(pc.getId(), pc);
                    // With dynamic wholesale pricing on, the price follows the quantity threshold:
                    // the company's qntAtacado when above zero, otherwise 10. With qntAtacado 6
                    // and qntatual 6 the wholesale price applies; with 5 the retail price applies.
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isValorAtacadoDinamico()) {
                        if (Logado.usuarios.getEmpresas().getQntAtacado() > 0) {
                            if (vendas.getQnt() >= Logado.usuarios.getEmpresas().getQntAtacado()) {
                                vendas.getCarrinhoGrade().get(pc.getId()).setValor(vrAtacado);
                            } else {
                                vendas.getCarrinhoGrade().get(pc.getId()).setValor(vrVarejo);
                            }
                        } else {
                            if (vendas.getQnt() >= 10) {
                                vendas.getCarrinhoGrade().get(pc.getId()).setValor(vrAtacado);
                            } else {
                                vendas.getCarrinhoGrade().get(pc.getId()).setValor(vrVarejo);
                            }
                        }
                    }

                    currentData.setValue(vendas);
                } else {
                    // Existing cart, product and color present: the size's stored quantity is
                    // increased by qntatual, e.g. 3 stored plus 2 scanned gives 5, or it is set to
                    // qntatual if that size is new.
                    if (vendas.getCarrinhoGrade().get(pc.getId()) != null && vendas.getCarrinhoGrade().get(pc.getId()).getCor().get(cor.getId()) != null) {
                        if (vendas.getCarrinhoGrade().get(pc.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()) != null) {
                            tamanho.setQnt(vendas.getCarrinhoGrade().get(pc.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()).getQnt() + qntatual);
                        } else {
                            tamanho.setQnt(qntatual);
                        }
                        cor.getTamanho().put(tamanho.getId(), tamanho);
                        vendas.getCarrinhoGrade().get(pc.getId()).getCor().get(cor.getId()).getTamanho().put(tamanho.getId(), tamanho);
                        vendas.setQnt(vendas.getQnt() + qntatual);
                        vendas.setCusto(vendas.getCusto() + (pc.getCusto() * qntatual));
                        vendas.setValorTotal(vendas.getValorTotal() + total);
                    } else if (vendas.getCarrinhoGrade().get(pc.getId()) != null) {
                        cor.getTamanho().clear();
                        tamanho.setQnt(qntatual);
                        cor.getTamanho().put(tamanho.getId(), tamanho);
                        vendas.getCarrinhoGrade().get(pc.getId()).getCor().put(cor.getId(), cor);
                        vendas.setQnt(vendas.getQnt() + qntatual);
                        vendas.setCusto(vendas.getCusto() + (pc.getCusto() * qntatual));
                        vendas.setValorTotal(vendas.getValorTotal() + total);
                    } else {
                        cor.getTamanho().clear();
                        tamanho.setQnt(qntatual);
                        cor.getTamanho().put(tamanho.getId(), tamanho);
                        pc.setIdCarrinho(c.getId());
                        pc.getCor().put(cor.getId(), cor);
                        vendas.getCarrinhoGrade().put(pc.getId(), pc);
                        // In every existing-cart branch the cart's unit count, cost and total grow
                        // by this addition: cost by unit cost times qntatual, total by the passed
                        // total.
                        vendas.setQnt(vendas.getQnt() + qntatual);
                        vendas.setCusto(vendas.getCusto() + (pc.getCusto() * qntatual));
                        vendas.setValorTotal(vendas.getValorTotal() + total);
                    }
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isValorAtacadoDinamico()) {
                        // The threshold here counts every unit of this product across all its
                        // colors and sizes, not only the scanned one; with qntAtacado 0, sizes of
                        // 4 and 7 give 11, which reaches 10 and selects the wholesale price.
                        for (Cor cor : vendas.getCarrinhoGrade().get(pc.getId()).getCor().values()) {
                            for (Tamanho tamanho : cor.getTamanho().values()) {
                                qntTotal = qntTotal + tamanho.getQnt();
                            }
                        }
                        if (Logado.usuarios.getEmpresas().getQntAtacado() > 0) {
                            if (qntTotal >= Logado.usuarios.getEmpresas().getQntAtacado()) {
                                vendas.getCarrinhoGrade().get(pc.getId()).setValor(vrAtacado);
                            } else {
                                vendas.getCarrinhoGrade().get(pc.getId()).setValor(vrVarejo);
                            }
                        } else {
                            if (qntTotal >= 10) {
                                vendas.getCarrinhoGrade().get(pc.getId()).setValor(vrAtacado);
                            } else {
                                vendas.getCarrinhoGrade().get(pc.getId()).setValor(vrVarejo);
                            }
                        }
                    }

                    currentData.setValue(vendas);
                }
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                // This toast is shown whenever the transaction finishes; error and committed are
                // not read.
                Toast.makeText(TelaCamera.this, "Tamanho adicionado com sucesso!!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addTamanhosApi(Double valor, int qnt, Produtos produto, Cor cor, Tamanho tamanho, String idC, String pastaC) {
        // A null or empty customer id stops here with a toast, before any request is built.
        if (clientes.getId() != null && !clientes.getId().equals("")) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("idEmpresa", Logado.usuarios.getEmpresas().getId());
                jsonObject.put("pasta", pastaC);
                jsonObject.put("idCliente", idC);
                jsonObject.put("idP", produto.getId());
                jsonObject.put("idCor", cor.getId());
                jsonObject.put("idT", tamanho.getId());
                jsonObject.put("idVendedor", Logado.usuarios.getId());
                // valor is the price chosen in chamarProduto and qnt is the scanned quantity; the
                // server receives ids, price and quantity and does the cart write itself.
                jsonObject.put("valor", valor);
                jsonObject.put("qnt", qnt);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestQueue requestQueue = ApiNpc.fila(TelaCamera.this);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://functions.shop.example/api/carrinho/adicionarDinamico", jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The progress dialog opened on scan is closed first on any response, success
                    // or not.
                    progressDialog.dismiss();
                    try {
                        if (response.getBoolean("success")) {
                            if (TelaCamera.this != null) {
                                Toast.makeText(TelaCamera.this, "Tamanho adicionado com sucesso!!", Toast.LENGTH_SHORT).show();

                                boolean naoVenderSemEstoqueOnline = Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline();
                                boolean atualizarEstoqueAoAdicionar = Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar();
                                boolean baixarEstoque = false;

                                // Stock is deducted whenever atualizarEstoqueAoAdicionar is set;
                                // otherwise only when naoVenderSemEstoqueOnline is set. Both false
                                // means no deduction.
                                if(atualizarEstoqueAoAdicionar){
                                    baixarEstoque = true;
                                }else{
                                    baixarEstoque = naoVenderSemEstoqueOnline;
                                }

                                if (baixarEstoque) {
                                    // The stock call takes an array of sizes; here it always holds
                                    // the one size just added, with the same quantity.
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject jsonObject2 = new JSONObject();
                                    try {
                                        jsonObject2.put("idP", produto.getId());
                                        jsonObject2.put("idC", cor.getId());
                                        jsonObject2.put("idT", tamanho.getId());
                                        jsonObject2.put("qnt", qnt);
                                        jsonObject2.put("nomeTamanho", tamanho.getNomeTamanho());
                                        jsonObject2.put("nomeCor", cor.getNome());
                                        jsonArray.put(jsonObject2);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    baixarEstoqueApi(jsonArray, idC);

                                }
                            }
                        } else {
                            if (TelaCamera.this != null) {
                                // On a false success flag the server's message field is shown as
                                // is; a missing field throws and lands in the catch below.
                                Toast.makeText(TelaCamera.this, response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(TelaCamera.this, "Erro ao adicionar" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    System.out.println(error.getMessage());
                    if (TelaCamera.this != null) {
                        progressDialog.dismiss();
                        Toast.makeText(TelaCamera.this, "Erro ao adicionar", Toast.LENGTH_LONG).show();;
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();
                    // Both endpoints authenticate with the session token in Logado as a bearer
                    // token; the token is read when the request is sent.
                    headers.put("Authorization", "Bearer " + Logado.token);
                    headers.put("Content-Type", "application/json");

                    return headers;
                }
            };
            int socketTimeout = 60000;
            // The 60-second timeout is kept fixed by the zero backoff, and the negative retry
            // count leaves no retry attempts, so a slow add fails once rather than being sent
            // twice.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, -1, 0f);
            jsonObjectRequest.setRetryPolicy(policy);
            requestQueue.add(jsonObjectRequest);
        } else {
            Toast.makeText(this, "Erro, id do clinete não existe", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts the stock movement for the sizes in jsonArray with somar false and category "Vendas";
     * it runs only after a successful cart addition in addTamanhosApi.
     */
    private void baixarEstoqueApi(JSONArray jsonArray, String idC){

            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("idEmpresa", Logado.usuarios.getEmpresas().getId());
                jsonObject2.put("idCliente", idC);
                jsonObject2.put("idUsuario", Logado.usuarios.getId());
                jsonObject2.put("tamanhos", jsonArray);
                jsonObject2.put("somar", false);
                jsonObject2.put("categoria", "Vendas");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // No retry policy is set here, so this request uses Volley's default timeout and
            // retries, unlike the cart call.
            RequestQueue requestQueue4 = ApiNpc.fila(TelaCamera.this);

            JsonObjectRequest jsonObjectRequest4 = new JsonObjectRequest(Request.Method.POST,
                    "https://functions.shop.example/api/produtos/estoque", jsonObject2, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The progress dialog is already closed when this runs, so a failure is
                        // only reported by toast and a success only by stdout.
                        if (!response.getBoolean("success")) {
                            if (TelaCamera.this != null) {
                                Toast.makeText(TelaCamera.this, response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        }else{
                            System.out.println("Baixa no estoque ok");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(TelaCamera.this, e.getMessage(), Toast.LENGTH_LONG).show();;
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    System.out.println(error.getMessage());
                    if (TelaCamera.this != null) {
                        Toast.makeText(TelaCamera.this, error.getMessage(), Toast.LENGTH_LONG).show();;
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + Logado.token);
                    headers.put("Content-Type", "application/json");

                    return headers;
                }
            };
            requestQueue4.add(jsonObjectRequest4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops cart updates from reaching this activity's views after it is
        // destroyed; both fields are checked since either may be unset.
        if (carrinhoVendedorRef != null && carrinhoListener != null) {
            carrinhoVendedorRef.removeEventListener(carrinhoListener);
        }
    }

    @Override
    public void onClickListener(View view, int position) {

    }

    private void chamaClick2() {
        // Row taps from the cart adapter are routed to onClickListener above, whose body is empty.
        adapterCarrinho.setRecycleViewOnClickListenerHack3(this);
    }
}
