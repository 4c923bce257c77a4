/*
 * Runs a form screen that either registers a new store company or edits an existing one in the
 * Firebase Realtime Database. Registering creates a Firebase Auth account first. Its uid then keys
 * the company record, the admin user record, default payment types and auxiliary nodes, all
 * written from salvar and the callbacks it starts. Editing is chosen by the static
 * EditarEmpresas.empresas being non-null when the screen opens. chamaEmpresa reloads that record
 * into the fields, and saving goes through editar and then editarUsuarios, which rewrites the
 * company copy embedded in each linked user. A municipality is picked from a searchable dialog,
 * and the choice is kept in the municipioBrasil field until saving.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.jallano.npcstore.carneiro.Adapter.AdapterMunicipio;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.MunicipioBrasil;
import com.jallano.npcstore.carneiro.entidades.Pagamentos;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.EditarEmpresas;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecycleViewOnClickListenerHackInicial so the municipality adapter can report a tapped
 * row back through onClickListener.
 */
public class TelaCadastrarEmpresas extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial{

    /**
     * Form inputs are read as text at save time; txtDia and txtQntAtacado go through
     * Integer.parseInt and txtMensa through Double.parseDouble, so these must hold numbers when
     * saving.
     */
    private EditText txtNomeLoja, txtNomeDono, txtCpf, txtFoneLoja, txtFoneDono,
            txtEndereco, txtEmail, txtDia, txtMensa, txtSenha, txtRazaoSocial, txtLougradouro,
            txtNumero, txtComplemento, txtBairro, txtIE, txtIM, txtCnae, txtCep, txtEstado, txtQntAtacado;
    /**
     * Tapping this field opens the municipality picker, and a chosen row writes its name here.
     */
    private EditText txtMunicipio;
    private Button btnSalvar;
    private FirebaseAuth autenticacao;
    /**
     * Company being edited; null in create mode, and replaced by a fresh copy from the database
     * once chamaEmpresa's read returns.
     */
    private Empresas empresasEditar;
    /**
     * Municipality last tapped in the picker or loaded from the edited record; in create mode it
     * stays null until a row is tapped, and it is stored on the company as it stands.
     */
    private MunicipioBrasil municipioBrasil;
    /**
     * Rows currently shown in the picker; cleared and refilled on each query result, and
     * onClickListener indexes into it by adapter position, so it must match what the adapter was
     * built with.
     */
    private List<MunicipioBrasil> listMu = new ArrayList<>();
    private RecyclerView recyclerMu;
    private LinearLayoutManager linearLayoutManager;
    private AdapterMunicipio adapterMunicipio;
    private FloatingSearchView mSearchView;
    /**
     * Built anew on every picker opening and dismissed by onClickListener.
     */
    private Dialog dialogMunicipio;
    /**
     * Status selector that is populated and shown only in edit mode for users whose permission is
     * "Npc".
     */
    private Spinner snpStatus;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_cadastrar_empresas);

        txtNomeLoja = findViewById(R.id.txtTelaCadastroEmpresaNomeLoja);
        txtNomeDono = findViewById(R.id.txtTelaCadastroEmpresaNomeDono);
        txtCpf = findViewById(R.id.txtTelaCadastroEmpresaCpfCnpj);
        txtFoneLoja = findViewById(R.id.txtTelaCadastroEmpresaFoneLoja);
        txtFoneDono = findViewById(R.id.txtTelaCadastroEmpresaFoneDono);
        txtEndereco = findViewById(R.id.txtTelaCadastroEmpresaEndereco);
        txtEmail = findViewById(R.id.txtTelaCadastroEmpresaEmail);
        txtDia = findViewById(R.id.txtTelaCadastroEmpresaDia);
        txtMensa = findViewById(R.id.txtTelaCadastroEmpresaMensa);
        txtSenha =  findViewById(R.id.txtTelaCadastroEmpresaSenha);
        txtRazaoSocial = findViewById(R.id.txtTelaCadastroEmpresaRazaoSocial);
        txtLougradouro = findViewById(R.id.txtTelaCadastroEmpresaLougradouro);
        txtNumero = findViewById(R.id.txtTelaCadastroEmpresaNumerCasa);
        txtComplemento = findViewById(R.id.txtTelaCadastroEmpresaComplemento);
        txtBairro = findViewById(R.id.txtTelaCadastroEmpresaBairro);
        txtMunicipio = findViewById(R.id.txtTelaCadastroEmpresaMunicipio);
        txtIE = findViewById(R.id.txtTelaCadastroEmpresaInscricaoEstadual);
        txtIM = findViewById(R.id.txtTelaCadastroEmpresaInstricaoMunicipal);
        txtCnae = findViewById(R.id.txtTelaCadastroEmpresaCnae);
        txtCep = findViewById(R.id.txtTelaCadastroEmpresaCep);
        txtEstado = findViewById(R.id.txtTelaCadastroEmpresaEstado);
        snpStatus = findViewById(R.id.spnTelaCadastroEmpresaStatus);
        txtQntAtacado = findViewById(R.id.txtTelaCadastroEmpresaQntAtacado);
        btnSalvar = findViewById(R.id.btnTelaCadastroEmpresaSalvar);
        autenticacao = FirebaseAuth.getInstance();

        // The caller sets the static EditarEmpresas.empresas before opening this screen; non-null
        // means edit mode.
        empresasEditar = EditarEmpresas.empresas;
        if( empresasEditar != null){
            // The fields fill in asynchronously, only after the database read returns.
            chamaEmpresa();
        }


           btnSalvar.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                       // Email, store name, due day and monthly fee are always required; the
                       // password is required only when creating, judged by the static at click
                       // time rather than by empresasEditar.
                       if(txtEmail.getText().toString().isEmpty() || txtNomeLoja.getText().toString().isEmpty() || txtDia.getText().toString().isEmpty() || txtMensa.getText().toString().isEmpty() || (EditarEmpresas.empresas == null && txtSenha.getText().toString().isEmpty())){
                           Toast.makeText(TelaCadastrarEmpresas.this, "Preencha todos os campos!!!", Toast.LENGTH_SHORT).show();
                       }else {
                           if (EditarEmpresas.empresas != null) {
                               editar();
                           } else {
                               // Creation starts with the Auth account because its uid becomes the
                               // key for every record written afterwards.
                               criarUsuarioFirebase();
                           }
                       }
           }
           });

        txtMunicipio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caixaMunicipio();
            }
        });
    }


    /**
     * Builds a brand-new Empresas from the form under key codigo, the Auth uid. Nothing is written
     * until the three database writes at the end. The follow-up steps run only after the company
     * node itself saves.
     */
    private void salvar(String codigo){
        Empresas empresas = new Empresas();

        // An empty wholesale quantity is stored as 0 instead of being parsed.
        if(txtQntAtacado.getText().toString().isEmpty()){
            empresas.setQntAtacado(0);
        }else {
            empresas.setQntAtacado(Integer.parseInt(txtQntAtacado.getText().toString()));
        }
        empresas.setNomeEmpresa(txtNomeLoja.getText().toString());
        empresas.setNomePropietario(txtNomeDono.getText().toString());
        empresas.setCnpj(txtCpf.getText().toString());
        empresas.setFoneEmpresa(txtFoneLoja.getText().toString());
        empresas.setFonePropietario(txtFoneDono.getText().toString());
        empresas.setEndereço(txtEndereco.getText().toString());
        empresas.setEmail(txtEmail.getText().toString());
        empresas.setSenha(txtSenha.getText().toString());
        // Start date and list date come from DataHora; the list date arrives as a string and is
        // parsed to an int, so it must be all digits.
        empresas.setDataInicio(DataHora.getData());
        empresas.setDiaVencimento(Integer.parseInt(txtDia.getText().toString()));
        empresas.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        // New companies always start with this fixed plan, status and sales type.
        empresas.setPlano("Basico");
        empresas.setStatus("Ativa");
        empresas.setTipoVendas("Full");
        empresas.setRazaoSocial(txtRazaoSocial.getText().toString());
        empresas.setLogradouro(txtLougradouro.getText().toString());
        empresas.setNumero(txtNumero.getText().toString());
        empresas.setComplemento(txtComplemento.getText().toString());
        empresas.setBairro(txtBairro.getText().toString());
        empresas.setMunicipio(txtMunicipio.getText().toString());
        empresas.setInscricaoEstadual(txtIE.getText().toString());
        empresas.setInscricaoMunicipal(txtIM.getText().toString());
        empresas.setCnae(txtCnae.getText().toString());
        empresas.setMunicipioBrasil(municipioBrasil);
        empresas.setUf(txtEstado.getText().toString());
        empresas.setCep(txtCep.getText().toString());
        // The comma is turned into a dot so Brazilian-style input parses, for example "49,90"
        // becomes "49.90" and is stored as 49.9.
        empresas.setValorMensalidade(Double.parseDouble(txtMensa.getText().toString().replace(",", ".")));
        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        empresas.setId(codigo);
        // Alongside the company node, a fixed default manager password and an opening status are
        // written under the same id; neither write is awaited or checked.
        firebase.child("Senhas").child(empresas.getId()).child("Gerente").child("senha").setValue("123456");
        firebase.child("StatusLoja").child(empresas.getId()).child("status").setValue("Aberto");
        // The whole object replaces whatever is stored under Empresas/<id>.
        firebase.child("Empresas").child(empresas.getId())
                .setValue(empresas).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if(task.isSuccessful()){
                            Toast.makeText(TelaCadastrarEmpresas.this, "Empresa cadastrada com sucesso!!!", Toast.LENGTH_SHORT).show();
                            // The link, user and payment steps are started together without
                            // waiting on each other; the link and user callbacks each call finish
                            // on success.
                            criarLink(empresas.getId(), empresas.getNomeEmpresa());
                            criarUsuario(empresas, codigo );
                            criarPagamento(codigo);
                        }else {
                            Toast.makeText(TelaCadastrarEmpresas.this, "Erro ao adicionar loja!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Writes the owner as an "Admin" user under Usuarios/<codigo>, with the same key as the
     * company and the Auth account, and embeds the full company object. editarUsuarios later finds
     * this user through that embedded copy's id.
     */
    private void criarUsuario( Empresas empresas, String codigo){
        Usuarios usuarios = new Usuarios();
        usuarios.setNome(txtNomeDono.getText().toString());
        usuarios.setPermicao("Admin");
        usuarios.setFone(txtFoneDono.getText().toString());
        // The text "null" is stored here, not a Java null.
        usuarios.setFoto("null");
        usuarios.setEmail(txtEmail.getText().toString());
        usuarios.setSenha(txtSenha.getText().toString());
        usuarios.setEmpresas(empresas);
        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        usuarios.setId(codigo);
        firebase.child("Usuarios").child(usuarios.getId())
                .setValue(usuarios).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if(task.isSuccessful()){
                            finish();
                        }else {
                            Toast.makeText(TelaCadastrarEmpresas.this, "Erro ao adicionar usuarios!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds a short Firebase Dynamic Link whose deep link ends in the company id and which opens
     * this app package (minimum version 1). Its social preview title and description use the store
     * name. On success the short link text is saved under Empresas/<id>/link.
     */
    public void criarLink(String id, String nome) {
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://shop.example/loja/" + id))
                .setDomainUriPrefix("https://shop.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder(
                                "com.jallano.npcstore.carneiro")
                                .setMinimumVersion( 1)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(nome)
                                .setDescription("Compre da " + nome + " na Loja Exemplo")
                                .setImageUrl(Uri.parse("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/fotosvendedores%2Flogo.png?alt=media&token=YOUR_TOKEN"))
                                .build())
                .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                .addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();
                            String link = shortLink.toString();
                            DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
                            // Runs only after salvar's company write succeeded, so it adds the
                            // link field to an existing record.
                            firebase.child("Empresas").child(id).child("link").setValue(link);
                            Toast.makeText(TelaCadastrarEmpresas.this, "Link cadastrada com sucesso!!!", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(TelaCadastrarEmpresas.this, "Erro ao criar link usuarios!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void criarUsuarioFirebase(){

        // Replaces the instance taken in onCreate with the one ConfiguracaoFirebase provides.
        autenticacao = ConfiguracaoFirebase.getFirebaseAutenticacao();
        autenticacao.createUserWithEmailAndPassword(
                txtEmail.getText().toString(),
                txtSenha.getText().toString()
        ).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {

                if(task.isSuccessful()){

                    Toast.makeText(TelaCadastrarEmpresas.this,"Usuário cadastrado com sucesso!",Toast.LENGTH_LONG).show();
                    FirebaseUser firebaseUser =  task.getResult().getUser();
                    // This uid keys the Empresas, Usuarios, TiposPagamentos, Senhas and StatusLoja
                    // nodes written from salvar onward.
                    String idUsuario = String.valueOf(firebaseUser.getUid());
                    System.out.println(idUsuario);
                    salvar(idUsuario);

                }else {

                    String erroExcecao="";

                    try {

                        // Rethrowing the task's exception lets the catch clauses below pick a
                        // message by exception type; the specific Auth exceptions must come before
                        // the generic Exception clause to be reached.
                        throw task.getException();

                    }catch (FirebaseAuthWeakPasswordException e){

                        erroExcecao = " Digite uma senha mais forte, contendo no mínimo 8 caracteres de letras e números";

                    }catch (FirebaseAuthInvalidCredentialsException e){

                        erroExcecao = " O e-mail digitado é inválido, digite um novo e-mail";

                    }catch (FirebaseAuthUserCollisionException e){

                        erroExcecao = "Esse e-mail já está cadastrado no sistema";

                    }catch (Exception e){

                        // Other failures show the exception's own text followed by a generic
                        // message, and the stack trace is printed.
                        erroExcecao = e + "Erro ao efetuar o cadastro!";
                        e.printStackTrace();

                    }
                    Toast.makeText(TelaCadastrarEmpresas.this, "Erro: " + erroExcecao, Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Seeds eight default payment types, each with percentage 100, under TiposPagamentos/<cod>.
     * Each entry gets its own key from push(), which generates a unique chronologically ordered
     * key on the client without writing anything. The writes are fire-and-forget and run
     * regardless of each other's outcome.
     */
    private void criarPagamento(String cod ){
        Pagamentos pagamentos = new Pagamentos();
        pagamentos.setTipo("Dinheiro");
        pagamentos.setPorcentagem(100);
        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        pagamentos.setId(firebase.push().getKey());
        firebase.child("TiposPagamentos").child(cod).child(pagamentos.getId()).setValue(pagamentos);

        Pagamentos pagamentos2 = new Pagamentos();
        pagamentos2.setTipo("Cartão Debito");
        pagamentos2.setPorcentagem(100);
        DatabaseReference firebase2 = ConfiguracaoFirebase.getFirebase();
        pagamentos2.setId(firebase2.push().getKey());
        firebase2.child("TiposPagamentos").child(cod).child(pagamentos2.getId()).setValue(pagamentos2);

        Pagamentos pagamentos3 = new Pagamentos();
        pagamentos3.setTipo("Cartão Crédito");
        pagamentos3.setPorcentagem(100);
        DatabaseReference firebase3 = ConfiguracaoFirebase.getFirebase();
        pagamentos3.setId(firebase3.push().getKey());
        firebase3.child("TiposPagamentos").child(cod).child(pagamentos3.getId()).setValue(pagamentos3);

        Pagamentos pagamentos4 = new Pagamentos();
        pagamentos4.setTipo("Cartão Parcelado");
        pagamentos4.setPorcentagem(100);
        DatabaseReference firebase4 = ConfiguracaoFirebase.getFirebase();
        pagamentos4.setId(firebase4.push().getKey());
        firebase4.child("TiposPagamentos").child(cod).child(pagamentos4.getId()).setValue(pagamentos4);

        Pagamentos pagamentos5 = new Pagamentos();
        pagamentos5.setTipo("Cheque");
        pagamentos5.setPorcentagem(100);
        DatabaseReference firebase5 = ConfiguracaoFirebase.getFirebase();
        pagamentos5.setId(firebase5.push().getKey());
        firebase5.child("TiposPagamentos").child(cod).child(pagamentos5.getId()).setValue(pagamentos5);

        Pagamentos pagamentos6 = new Pagamentos();
        pagamentos6.setTipo("Deposito");
        pagamentos6.setPorcentagem(100);
        DatabaseReference firebase6 = ConfiguracaoFirebase.getFirebase();
        pagamentos6.setId(firebase6.push().getKey());
        firebase6.child("TiposPagamentos").child(cod).child(pagamentos6.getId()).setValue(pagamentos6);

        Pagamentos pagamentos7 = new Pagamentos();
        pagamentos7.setTipo("Pix");
        pagamentos7.setPorcentagem(100);
        DatabaseReference firebase7 = ConfiguracaoFirebase.getFirebase();
        pagamentos7.setId(firebase7.push().getKey());
        firebase7.child("TiposPagamentos").child(cod).child(pagamentos7.getId()).setValue(pagamentos7);

        Pagamentos pagamentos8 = new Pagamentos();
        pagamentos8.setTipo("Link");
        pagamentos8.setPorcentagem(100);
        DatabaseReference firebase8 = ConfiguracaoFirebase.getFirebase();
        pagamentos8.setId(firebase8.push().getKey());
        firebase8.child("TiposPagamentos").child(cod).child(pagamentos8.getId()).setValue(pagamentos8);
    }



    /**
     * Opens the municipality picker. The search listener is attached before the first load, and
     * the empty query fills the list with the initial results.
     */
    private void  caixaMunicipio(){
        dialogMunicipio = new Dialog(this);
        dialogMunicipio.setContentView(R.layout.layout_caixa_lista_padrao);
        dialogMunicipio.setTitle("");
        recyclerMu = dialogMunicipio.findViewById(R.id.rcvLayoutCaixaListaPadrao);
        mSearchView = dialogMunicipio.findViewById(R.id.floating_search_viewLayoutCaixaPadrao);
        setarSearchMunicipio();
        chamaListaMunicipio("");

        dialogMunicipio.show();
    }

    /**
     * Runs a one-shot query on MunicipiosBrasil ordered by NomeMunicipio, from text up to text
     * plus a high private-use character, keeping the last 15 matches. For text "Rio" this spans
     * every name starting with "Rio". For the empty text it spans all names, and limitToLast keeps
     * the 15 that sort last.
     */
    private void chamaListaMunicipio(String text) {
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerMu.setLayoutManager(linearLayoutManager);

        // prefix search on the city name
        FirebaseDatabase.getInstance().getReference("MunicipiosBrasil").orderByChild("NomeMunicipio")
                .startAt(text).endAt(text+"\uf8ff").limitToLast(15)
                .addListenerForSingleValueEvent( new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // Cleared first so each result replaces the previous list instead of
                        // appending to it.
                        listMu.clear();
                        for (DataSnapshot data: dataSnapshot.getChildren()){
                            MunicipioBrasil municipioBrasil = data.getValue(MunicipioBrasil.class);
                            listMu.add(municipioBrasil);
                        }
                        if(TelaCadastrarEmpresas.this != null){
                            // A new adapter is built per result; chamaClick must run after it
                            // exists and before it is shown, or taps on the new rows would not
                            // reach onClickListener.
                            adapterMunicipio = new AdapterMunicipio(listMu, TelaCadastrarEmpresas.this);
                            chamaClick();
                            recyclerMu.setAdapter(adapterMunicipio);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });

    }

    /**
     * Each change of the search text starts a new query, and whichever result arrives rebuilds the
     * list.
     */
    private void setarSearchMunicipio(){
        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                if( (newQuery != null)&&(newQuery != null) ){
                    chamaListaMunicipio(newQuery);
                }

            }
        });
    }

    /**
     * Re-reads the edited company by id and swaps empresasEditar for the stored copy, then copies
     * every field into the form. The password field is hidden, and the status selector is set up
     * only for "Npc" users.
     */
    private void chamaEmpresa(){
        FirebaseDatabase.getInstance().getReference("Empresas")
                .child(empresasEditar.getId())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        empresasEditar = dataSnapshot.getValue(Empresas.class);
                        txtNomeLoja.setText(empresasEditar.getNomeEmpresa());
                        txtNomeDono.setText(empresasEditar.getNomePropietario());
                        txtCpf.setText(empresasEditar.getCnpj());
                        txtFoneLoja.setText(empresasEditar.getFoneEmpresa());
                        txtFoneDono.setText(empresasEditar.getFonePropietario());
                        txtEndereco.setText(empresasEditar.getEndereço());
                        txtEmail.setText(empresasEditar.getEmail());
                        // Numbers are shown through String.valueOf, so a fee of 49.9 appears as
                        // "49.9"; editar parses it back through the same comma replacement.
                        txtDia.setText(String.valueOf(empresasEditar.getDiaVencimento()));
                        txtMensa.setText(String.valueOf(empresasEditar.getValorMensalidade()));
                        txtRazaoSocial.setText(empresasEditar.getRazaoSocial());
                        txtLougradouro.setText(empresasEditar.getLogradouro());
                        txtNumero.setText(empresasEditar.getNumero());
                        txtComplemento.setText(empresasEditar.getComplemento());
                        txtBairro.setText(empresasEditar.getBairro());
                        txtMunicipio.setText(empresasEditar.getMunicipio());
                        txtIE.setText(empresasEditar.getInscricaoEstadual());
                        txtIM.setText(empresasEditar.getInscricaoMunicipal());
                        txtCnae.setText(empresasEditar.getCnae());
                        // Hidden in edit mode, where validation no longer demands a password.
                        txtSenha.setVisibility(View.GONE);
                        txtEstado.setText(empresasEditar.getUf());
                        txtCep.setText(empresasEditar.getCep());
                        // Keeps the stored municipality so editar writes it back unchanged unless
                        // a new row is tapped.
                        municipioBrasil = empresasEditar.getMunicipioBrasil();
                        txtQntAtacado.setText(String.valueOf(empresasEditar.getQntAtacado()));
                        if(Logado.usuarios != null){
                            if(Logado.usuarios.getPermicao().equals("Npc")) {
                                final String[] comboStatus = {"Ativa", "Cadastro", "Treinamento", "Desativada", "Pagamento Isento"};
                                ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(TelaCadastrarEmpresas.this, android.R.layout.simple_spinner_item, comboStatus);
                                adapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                snpStatus.setAdapter(adapterStatus);
                                // Preselects the company's current status among the five options.
                                snpStatus.setSelection(adapterStatus.getPosition(empresasEditar.getStatus()));
                                snpStatus.setVisibility(View.VISIBLE);
                            }
                        }


                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Copies the form back onto empresasEditar and writes the whole object over Empresas/<id>. The
     * password changes only if the field is non-empty. Start date, list date, plan, status and
     * sales type are reset the same way as on creation, and then "Npc" users may override the
     * status. On success the users embedding this company are updated.
     */
    private void editar(){
        empresasEditar.setNomeEmpresa(txtNomeLoja.getText().toString());
        empresasEditar.setNomePropietario(txtNomeDono.getText().toString());
        empresasEditar.setCnpj(txtCpf.getText().toString());
        empresasEditar.setFoneEmpresa(txtFoneLoja.getText().toString());
        empresasEditar.setFonePropietario(txtFoneDono.getText().toString());
        empresasEditar.setEndereço(txtEndereco.getText().toString());
        empresasEditar.setEmail(txtEmail.getText().toString());
        if(!txtSenha.getText().toString().isEmpty()){
            empresasEditar.setSenha(txtSenha.getText().toString());
        }
        empresasEditar.setDataInicio(DataHora.getData());
        empresasEditar.setDiaVencimento(Integer.parseInt(txtDia.getText().toString()));
        empresasEditar.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        empresasEditar.setPlano("Basico");
        // Status returns to "Ativa" unless the "Npc" check below replaces it with the selector's
        // value.
        empresasEditar.setStatus("Ativa");
        empresasEditar.setTipoVendas("Full");
        empresasEditar.setRazaoSocial(txtRazaoSocial.getText().toString());
        empresasEditar.setLogradouro(txtLougradouro.getText().toString());
        empresasEditar.setNumero(txtNumero.getText().toString());
        empresasEditar.setComplemento(txtComplemento.getText().toString());
        empresasEditar.setBairro(txtBairro.getText().toString());
        empresasEditar.setMunicipio(txtMunicipio.getText().toString());
        empresasEditar.setInscricaoEstadual(txtIE.getText().toString());
        empresasEditar.setInscricaoMunicipal(txtIM.getText().toString());
        empresasEditar.setCnae(txtCnae.getText().toString());
        empresasEditar.setMunicipioBrasil(municipioBrasil);
        empresasEditar.setUf(txtEstado.getText().toString());
        empresasEditar.setCep(txtCep.getText().toString());
        empresasEditar.setValorMensalidade(Double.parseDouble(txtMensa.getText().toString().replace(",", ".")));
        if(txtQntAtacado.getText().toString().isEmpty()){
            empresasEditar.setQntAtacado(0);
        }else {
            empresasEditar.setQntAtacado(Integer.parseInt(txtQntAtacado.getText().toString()));
        }

        if(Logado.usuarios != null){
            if(Logado.usuarios.getPermicao().equals("Npc")){
                // Only "Npc" users had the selector filled in chamaEmpresa, which matches this
                // guard.
                empresasEditar.setStatus(snpStatus.getSelectedItem().toString());
            }
        }

        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();

        firebase.child("Empresas")
                .child(empresasEditar.getId())
                .setValue(empresasEditar)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if(task.isSuccessful()){
                            editarUsuarios(empresasEditar);
                        }else {
                            Toast.makeText(TelaCadastrarEmpresas.this, "Erro ao editar loja!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Finds every user whose embedded empresas/id equals this company's id and overwrites that
     * embedded copy with the edited company. The writes are not awaited; the static is cleared and
     * the screen closes right after they are issued. On a cancelled query the screen still closes,
     * and onDestroy clears the static.
     */
    private void editarUsuarios(Empresas empresas){
        FirebaseDatabase.getInstance().getReference("Usuarios").orderByChild("empresas/id")
                .equalTo(empresas.getId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot data: dataSnapshot.getChildren()){
                    Usuarios usuarios = data.getValue(Usuarios.class);
                    DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
                    firebase.child("Usuarios")
                            .child(usuarios.getId())
                            .child("empresas")
                            .setValue(empresas);
                }
                EditarEmpresas.empresas = null;
                finish();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(TelaCadastrarEmpresas.this, "Erro ao editar usuarios!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * position indexes listMu, which backs the adapter; the chosen item is kept for saving, its
     * name goes into the field, and the dialog closes.
     */
    @Override
    public void onClickListener(View view, int position) {
        municipioBrasil = listMu.get(position);
        txtMunicipio.setText(municipioBrasil.getNomeMunicipio());
        dialogMunicipio.dismiss();
    }

    private void chamaClick(){
        adapterMunicipio.setRecycleViewOnClickListenerHack3(this);
    }
    /**
     * Clears the static so the next opening of this screen starts in create mode.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EditarEmpresas.empresas = null;
    }
    /**
     * Clears the static before closing; the screen closes through finish without calling super.
     */
    @Override
    public void onBackPressed() {
        EditarEmpresas.empresas = null;
        finish();
    }
}
