/*
 * Login screen that signs a user in and then opens the screen for that user's role. Email and
 * password login runs loginFirebase, then verificarEmail on the Usuarios node, then
 * verificarEmailCliente on ClientesOnlineWeb if no record was found, and ends in abreTelaInicial.
 * Facebook login is offered only when the activity is started with a company id: the result comes
 * back through onActivityResult and the callbackManager into handleFacebookAccessToken, which
 * builds a Comprador account bound to the company that buscarEmpresa loaded. The paths share the
 * usuarios field and the static Logado holder. The progress dialog is created in the login button
 * handler and dismissed by the async callbacks that follow.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.adminempresas.TelaHomeAdminEmpresas;
import com.jallano.npcstore.carneiro.Telas.adminnpc.TelaAdminNpc;
import com.jallano.npcstore.carneiro.dao.BancoDados;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.TokenUsuarios;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Logado;

import java.io.IOException;

public class TelaLogin extends AppCompatActivity {
    /**
     * Name of the private SharedPreferences file where abreTelaInicial stores the email,
     * permission, id and photo of the account that logged in, plus the store id and name for roles
     * tied to a store.
     */
    public static final String NOME_PREFERENCE = "INFORMACOES_LOGIN_AUTOMATICO";
    private Button btnLogar;
    private EditText txtEmail,txtSenha;
    private TextView txtCadastrarCliente;
    private LoginButton loginButton = null;

    /**
     * Only idEmpresa is assigned here: it comes from the launching Intent's "id" extra and is
     * passed on to the client registration screen.
     */
    private String idLoja,idEmpresa,idUsuario,permicao;


    /**
     * Created in the login button handler just before loginFirebase runs; the database callbacks
     * in verificarEmail and verificarEmailCliente dismiss it, so they rely on that handler having
     * created it.
     */
    private ProgressDialog progressDialog;

    /**
     * Account being logged in: read from a database snapshot on the email path or built locally on
     * the Facebook path. abreTelaInicial reads it, and so does the background thread started by
     * setToken.
     */
    private Usuarios usuarios;
    /**
     * Company loaded asynchronously by buscarEmpresa. It stays null until that read returns, and
     * the Facebook success callback checks for that before it goes on.
     */
    private Empresas empresas;
    private Clientes usuariosFacebook;

    /**
     * Receives Facebook login results only because onActivityResult forwards every activity result
     * to it.
     */
    private CallbackManager callbackManager;

    private FirebaseAuth mAuth;
    private FloatingActionButton fltWhats;


    public TelaLogin() {
    }

    BancoDados db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tela_login);
        btnLogar = findViewById(R.id.btnTelaLoginLogar);
        txtEmail = findViewById(R.id.txtTelaLoginEmail);
        txtSenha = findViewById(R.id.txtTelaLoginSenha);
        txtCadastrarCliente = findViewById(R.id.txtTelaLoginCadastrarClienteOnline);
        fltWhats = findViewById(R.id.fltTelaLoginWhats);




        //facebook
        callbackManager = CallbackManager.Factory.create();
        loginButton = findViewById(R.id.login_button);
        // Asks Facebook for the email and public profile, which later fill the Comprador account
        // through the Firebase user's email, name and photo.
        loginButton.setPermissions("email", "public_profile");
        // The "id" extra is optional. When present, it shows the Facebook button and the client
        // registration link and starts loading that company. When absent, both keep their layout
        // visibility and empresas stays null.
        idEmpresa =  (String) getIntent().getSerializableExtra("id");
        mAuth = FirebaseAuth.getInstance();
        if(idEmpresa != null){
            loginButton.setVisibility(View.VISIBLE);
            txtCadastrarCliente.setVisibility(View.VISIBLE);
            buscarEmpresa(idEmpresa);
        }

        // Callback registration
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Facebook can report success before buscarEmpresa's read arrives. Without the
                // company the client record cannot be filed under it, so the user is asked to tap
                // again later.
                if(empresas!= null){
                    handleFacebookAccessToken(loginResult.getAccessToken());
                }else
                    Toast.makeText(getApplicationContext(), "Aguarde um minuto e click de novo!!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplicationContext(), "Login cancelado", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getApplicationContext(),error+"Error",Toast.LENGTH_SHORT).show();
            }
        });
//facebook


        TelaPrincipal.fragemnto="Login";



        btnLogar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty before anything is sent; the same toast appears
                // whether the email or the password is missing.
                if(!txtEmail.getText().toString().equals("") && !txtSenha.getText().toString().equals("")){
                    progressDialog = new ProgressDialog(TelaLogin.this);
                    progressDialog.setMessage("Verificando...");
                    progressDialog.show();
                    loginFirebase();
                }
                else{
                    Toast.makeText(TelaLogin.this,"Digite o email!",Toast.LENGTH_SHORT).show();
                }

            }
        });
        txtCadastrarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TelaLogin.this,TelaCadastrarClienteOnline.class);
                // Passes the company id on, which is null if this screen was opened without one;
                // finish removes the login screen from the back stack.
                intent.putExtra("id",idEmpresa);
                startActivity(intent);
                finish();

            }
        });

        fltWhats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens the WhatsApp send link in whatever app handles ACTION_VIEW. Any exception,
                // such as no activity able to handle it, is caught and ignored, so the tap just
                // does nothing.
                try{
                    Uri uri = Uri.parse("https://api.whatsapp.com/send?l=pt_pt&phone=5500000000000");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }catch (Exception e){

                }

            }
        });



    }


    private void buscarEmpresa(String idEmpresa) {
        // One-shot read of Empresas/{idEmpresa} whose result lands in the empresas field. If the
        // read is cancelled, empresas stays null and every Facebook login shows the retry toast.
        FirebaseDatabase.getInstance().getReference("Empresas").child(idEmpresa).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                empresas = snapshot.getValue(Empresas.class);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Second step of email login, looking up the uid under Usuarios. If found, the account and ID
     * token go into Logado and the local database is refreshed before routing; if not, the lookup
     * falls through to the online client node.
     */
    private void verificarEmail(String uid,String token) {
        FirebaseDatabase.getInstance().getReference("Usuarios").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    progressDialog.dismiss();
                    usuarios = snapshot.getValue(Usuarios.class);

                    Logado.token = token;
                    Logado.usuarios = usuarios;
                    // CHAMADA DO CONSTRUTOR DA CLASSE
                    db = new BancoDados(TelaLogin.this);
                    // atualizarLista on the local BancoDados runs only for accounts found under
                    // Usuarios, not for online clients found by verificarEmailCliente.
                    db.atualizarLista();

                    // Routing gate: an account with a linked company goes on, and so does one
                    // without a company whose permission is AdminEmpresas; anything else gets the
                    // not-found toast and stays on this screen.
                    if(Logado.usuarios.getEmpresas() != null)
                        abreTelaInicial();

                    else if ( Logado.usuarios.getPermicao().equals("AdminEmpresas"))
                        abreTelaInicial();

                    else
                        Toast.makeText(TelaLogin.this, "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();

                }else {
                    verificarEmailCliente(uid,token);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                progressDialog.dismiss();
                Toast.makeText(TelaLogin.this, "Erro ao logar. " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Fallback for uids absent from Usuarios. It reads ClientesOnlineWeb/{uid}, where
     * handleFacebookAccessToken stores online clients, and applies the same company or
     * AdminEmpresas gate, but without refreshing BancoDados.
     */
    private void verificarEmailCliente(String uid,String token) {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        FirebaseDatabase.getInstance().getReference("ClientesOnlineWeb").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // No record in either node means the Firebase Auth account exists but has no
                // profile, which is reported as an unregistered email.
                if(!snapshot.exists()){
                    progressDialog.dismiss();
                    Toast.makeText(TelaLogin.this, "Email não cadastrado!!!", Toast.LENGTH_LONG).show();

                }
                else {
                    progressDialog.dismiss();

                    usuarios = snapshot.getValue(Usuarios.class);
                    Logado.token = token;
                    Logado.usuarios = usuarios;

                    if(Logado.usuarios.getEmpresas() != null)
                        abreTelaInicial();

                    else if ( Logado.usuarios.getPermicao().equals("AdminEmpresas"))
                        abreTelaInicial();

                    else
                        Toast.makeText(TelaLogin.this, "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                progressDialog.dismiss();
                Toast.makeText(TelaLogin.this, "Erro ao logar. " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * First step of email login: signs in with the typed credentials, then fetches an ID token and
     * hands the uid and token to verificarEmail. Each failure branch dismisses the progress dialog
     * and shows the exception text in a toast.
     */
    private void loginFirebase() {
        mAuth.signInWithEmailAndPassword(txtEmail.getText().toString(), txtSenha.getText().toString())
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("TAG", "signInWithEmail:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            // Passing true forces a refresh from the server instead of reusing a
                            // cached token, so the token stored in Logado is a fresh one.
                            user.getIdToken(true)
                                    .addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                                        public void onComplete(@NonNull Task<GetTokenResult> task) {
                                            if (task.isSuccessful()) {
                                                String idToken = task.getResult().getToken();

                                                verificarEmail(user.getUid(),idToken);

                                            } else {
                                                progressDialog.dismiss();
                                                Toast.makeText(TelaLogin.this, "Erro ao logar. " + task.getException(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });


                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w("TAG", "signInWithEmail:failure", task.getException());
                            progressDialog.dismiss();
                            Toast.makeText(TelaLogin.this, "Erro ao logar. " + task.getException(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }
    /**
     * Routes by usuarios.getPermicao(). For each recognised role it registers the FCM token, saves
     * login info to NOME_PREFERENCE with a blocking commit, opens that role's screen and finishes
     * this one. A deactivated account gets a toast and stays here; an unrecognised permission does
     * nothing.
     */
    private void abreTelaInicial() {
        if(usuarios.isDesativado()){
            Toast.makeText(getApplicationContext(), "Sua conta foi DESATIVADA!!!!", Toast.LENGTH_SHORT).show();
        }
        else {

            // Admin, Vendedor and Separador subscribe to an FCM topic named after their store id,
            // so messages sent to that store's topic reach them.
            if (usuarios.getPermicao().equals("Admin")) {
                FirebaseMessaging.getInstance().subscribeToTopic(usuarios.getEmpresas().getId());
                setToken();
                SharedPreferences.Editor editor = getSharedPreferences(NOME_PREFERENCE, MODE_PRIVATE).edit();
                editor.putString("login", usuarios.getEmail());
                editor.putString("permicao", usuarios.getPermicao());
                editor.putString("id", usuarios.getId());
                editor.putString("foto", usuarios.getFoto());
                editor.putString("idLoja", usuarios.getEmpresas().getId());
                editor.putString("nome", usuarios.getEmpresas().getNomeEmpresa());
                editor.commit();


                Intent intentTelaPrincipal = new Intent(TelaLogin.this, TelaPrincipal.class);
                startActivity(intentTelaPrincipal);
                finish();
            }

            else if (usuarios.getPermicao().equals("Vendedor")) {
                FirebaseMessaging.getInstance().subscribeToTopic(usuarios.getEmpresas().getId());

                setToken();

                SharedPreferences.Editor editor = getSharedPreferences(NOME_PREFERENCE, MODE_PRIVATE).edit();
                editor.putString("login", usuarios.getEmail());
                editor.putString("permicao", usuarios.getPermicao());
                editor.putString("id", usuarios.getId());
                editor.putString("foto", usuarios.getFoto());
                editor.putString("idLoja", usuarios.getEmpresas().getId());
                editor.putString("nome", usuarios.getEmpresas().getNomeEmpresa());
                editor.commit();


                Intent intentTelaPrincipal = new Intent(TelaLogin.this, TelaPrincipal.class);
                startActivity(intentTelaPrincipal);
                finish();
            } else if (usuarios.getPermicao().equals("Npc")) {
                setToken();

                System.out.println("passou");
                SharedPreferences.Editor editor = getSharedPreferences(NOME_PREFERENCE, MODE_PRIVATE).edit();
                editor.putString("login", usuarios.getEmail());
                editor.putString("permicao", usuarios.getPermicao());
                editor.putString("id", usuarios.getId());
                editor.putString("foto", usuarios.getFoto());
                editor.putString("idLoja", usuarios.getEmpresas().getId());
                editor.putString("nome", usuarios.getEmpresas().getNomeEmpresa());
                editor.commit();


                Intent intent = new Intent(TelaLogin.this, TelaAdminNpc.class);
                startActivity(intent);
                finish();

            } else if (usuarios.getPermicao().equals("Comprador")) {
                setToken();

                FirebaseMessaging.getInstance().subscribeToTopic("Comprador");
                SharedPreferences.Editor editor = getSharedPreferences(NOME_PREFERENCE, MODE_PRIVATE).edit();
                editor.putString("login", usuarios.getEmail());
                editor.putString("permicao", usuarios.getPermicao());
                editor.putString("id", usuarios.getId());
                editor.putString("foto", usuarios.getFoto());
                editor.putString("idLoja", usuarios.getEmpresas().getId());
                editor.putString("nome", usuarios.getEmpresas().getNomeEmpresa());
                editor.commit();


                Intent intent = new Intent(TelaLogin.this, TelaCliente.class);
                startActivity(intent);
                finish();

            } else if (usuarios.getPermicao().equals("Separador")) {
                FirebaseMessaging.getInstance().subscribeToTopic(usuarios.getEmpresas().getId());

                setToken();

                SharedPreferences.Editor editor = getSharedPreferences(NOME_PREFERENCE, MODE_PRIVATE).edit();
                editor.putString("login", usuarios.getEmail());
                editor.putString("permicao", usuarios.getPermicao());
                editor.putString("id", usuarios.getId());
                editor.putString("foto", usuarios.getFoto());
                editor.putString("idLoja", usuarios.getEmpresas().getId());
                editor.putString("nome", usuarios.getEmpresas().getNomeEmpresa());
                editor.commit();


                Intent intent = new Intent(TelaLogin.this, TelaSeparador.class);
                startActivity(intent);
                finish();
            }
            else if (usuarios.getPermicao().equals("AdminEmpresas")){
                setToken();

                SharedPreferences.Editor editor = getSharedPreferences(NOME_PREFERENCE, MODE_PRIVATE).edit();
                editor.putString("login", usuarios.getEmail());
                editor.putString("permicao", usuarios.getPermicao());
                editor.putString("id", usuarios.getId());
                editor.putString("foto", usuarios.getFoto());
                editor.commit();


                Intent intent = new Intent(TelaLogin.this, TelaHomeAdminEmpresas.class);
                startActivity(intent);
                finish();
            }

            else if(
                    usuarios.getPermicao().equals("Producao") || usuarios.getPermicao().equals("ProducaoAdmin")){
                // Producao and ProducaoAdmin share one screen and, like AdminEmpresas, save no
                // idLoja or nome.
                setToken();

                SharedPreferences.Editor editor = getSharedPreferences(NOME_PREFERENCE, MODE_PRIVATE).edit();
                editor.putString("login", usuarios.getEmail());
                editor.putString("permicao", usuarios.getPermicao());
                editor.putString("id", usuarios.getId());
                editor.putString("foto", usuarios.getFoto());
                editor.commit();



                Intent intent = new Intent(TelaLogin.this, TelaAcompanhaProducao.class);
                startActivity(intent);
                finish();
            }


        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }
    //FACEBOOK
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The Facebook LoginButton returns through the activity result; forwarding it here is what
        // fires the FacebookCallback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Exchanges the Facebook access token for a Firebase credential and signs in. On success it
     * builds a Comprador account from the Firebase profile, bound to the company loaded by
     * buscarEmpresa, stores it and routes straight to abreTelaInicial without the database lookup.
     * The button is hidden during sign-in and shown again on both success and failure.
     */
    private void handleFacebookAccessToken(AccessToken token) {
        loginButton.setVisibility(View.GONE);
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information

                             final FirebaseUser user = mAuth.getCurrentUser();
                             loginButton.setVisibility(View.VISIBLE);
                             usuarios = new Usuarios();
                             usuarios.setNome(user.getDisplayName());
                             // The height query parameter is appended to the profile photo URL as
                             // plain text before it is stored.
                             usuarios.setFoto(user.getPhotoUrl() +"?height=500");
                             usuarios.setEmail(user.getEmail());
                             usuarios.setId(user.getUid());
                             usuarios.setFone(user.getPhoneNumber());
                             usuarios.setPermicao("Comprador");
                             usuarios.setEmpresas(empresas);

                            // The same account is written under ClientesOnline/{companyId}/{uid}
                            // and ClientesOnlineWeb/{uid}. Routing goes on without waiting for
                            // either write to finish.
                            ConfiguracaoFirebase.getFirebase().child("ClientesOnline").child(empresas.getId()).child(String.valueOf(usuarios.getId())).setValue(usuarios);
                            ConfiguracaoFirebase.getFirebase().child("ClientesOnlineWeb").child(usuarios.getId()).setValue(usuarios);

                            // Only Logado.usuarios is set on this path; Logado.token keeps
                            // whatever value it already had.
                            Logado.usuarios = usuarios;
                            abreTelaInicial();

                        }

                        else {
                            // If sign in fails, display a message to the user.
                            loginButton.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(),"erro",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fetches the FCM token on a background thread because getToken blocks on network I/O. It
     * stores the token under TokenUsuarios/{userId}/{pushKey}, so each login adds a new entry
     * instead of replacing the previous one. An IOException is caught and nothing is stored.
     */
    private void setToken() {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    String fcmToken = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID","FCM");
                    TokenUsuarios token = new TokenUsuarios();
                    token.setToken(fcmToken);
                    String idKey;

                    DatabaseReference tokenFirebase = ConfiguracaoFirebase.getFirebase();
                    // push() generates a unique key locally without writing anything; the key
                    // serves both as the token's id and as its child name under the user's token
                    // list.
                    idKey = tokenFirebase.push().getKey();
                    token.setId(idKey);
                    tokenFirebase.child("TokenUsuarios").child(usuarios.getId()).child(token.getId()).setValue(token);

                } catch (IOException e) {

                }
            }

        });
        thread.start();
    }


}
