/*
 * Lets a buyer sign up to the store whose id arrives in the intent extra "id". buscarEmpresa loads
 * that store once into empresas, and the save click then runs a chain of asynchronous steps.
 * verificarEmailCliente rejects e-mails already in the store's "ClientesOnline" list,
 * criarUsuarioFirebase creates the auth account, and salvar writes the "Comprador" record.
 * abreTelaInicial registers a push token, stores the login data in preferences and opens
 * TelaCliente. progressDialog is shared by these steps and is dismissed on each path that stops
 * the chain.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.TokenUsuarios;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Logado;

import java.io.IOException;

public class TelaCadastrarClienteOnline extends AppCompatActivity {
    private EditText txtNome, txtEmail, txtSenha;
    private Usuarios usuarios;
    private Button btnSalvar;
    private String idEmpresa;
    /**
     * Null until buscarEmpresa's callback fills it. verificarEmailCliente checks it before the
     * later steps, which read it without a check.
     */
    private Empresas empresas;
    private FirebaseAuth autenticacao;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_cadastrar_cliente_online);
        txtNome = findViewById(R.id.txtTelaCadastrarClienteOnlineNome);
        txtEmail = findViewById(R.id.txtTelaCadastrarClienteOnlineEmail);
        txtSenha = findViewById(R.id.txtTelaCadastrarClienteOnlineSenha);
        btnSalvar = findViewById(R.id.btnTelaCadastrarClienteOnlineSalvar);
        // The store id is passed straight to buscarEmpresa, which uses it as the child key under
        // "Empresas".
        idEmpresa = (String) getIntent().getSerializableExtra("id");
        autenticacao = FirebaseAuth.getInstance();
        buscarEmpresa(idEmpresa);
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txtEmail.getText().toString().isEmpty() && !txtNome.getText().toString().isEmpty() && !txtSenha.getText().toString().isEmpty()) {
                    progressDialog = new ProgressDialog(TelaCadastrarClienteOnline.this);
                    progressDialog.setMessage("Verificando...");
                    progressDialog.show();
                    verificarEmailCliente();
                } else {
                    Toast.makeText(TelaCadastrarClienteOnline.this, "Digite todos os campos", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    private void buscarEmpresa(String id) {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = firebaseDatabase.getReference("Empresas").child(id);
        // A one-shot read. If the store node is missing or the read is cancelled, empresas stays
        // null and every save attempt is refused with a "not loaded" message.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                empresas = snapshot.getValue(Empresas.class);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    private void salvar(String id) {
        usuarios = new Usuarios();
        usuarios.setNome(txtNome.getText().toString());
        usuarios.setFoto("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/iconedashboard%2Flogo.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        usuarios.setEmail(txtEmail.getText().toString());
        usuarios.setId(id);
        usuarios.setPermicao("Comprador");
        usuarios.setEmpresas(empresas);
        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        // The same record is written twice: per store under "ClientesOnline/<storeId>/<uid>" and
        // in a flat "ClientesOnlineWeb/<uid>" index. Neither write is awaited before moving on.
        firebase.child("ClientesOnline").child(empresas.getId()).child(String.valueOf(usuarios.getId())).setValue(usuarios);
        firebase.child("ClientesOnlineWeb").child(usuarios.getId()).setValue(usuarios);
        // Publishes the new user in the static Logado.usuarios before the next screen opens.
        Logado.usuarios = usuarios;
        abreTelaInicial();


    }

    private void verificarEmailCliente() {
        // Guards against a click that arrives before the store read finishes. The dialog is
        // dismissed because the chain stops here.
        if (empresas == null) {
            progressDialog.dismiss();
            Toast.makeText(TelaCadastrarClienteOnline.this, "Dados da loja ainda não carregados, tente novamente", Toast.LENGTH_LONG).show();
            return;
        }
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = firebaseDatabase.getReference("ClientesOnline").child(empresas.getId());
        // This duplicate check covers only this store's clients. E-mails that Firebase Auth itself
        // already holds are rejected later, in criarUsuarioFirebase's error branch.
        databaseReference.orderByChild("email").equalTo(txtEmail.getText().toString()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    progressDialog.dismiss();
                    Toast.makeText(TelaCadastrarClienteOnline.this, "Email já cadastrado!!!", Toast.LENGTH_LONG).show();

                } else {
                    criarUsuarioFirebase();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                progressDialog.dismiss();
                Toast.makeText(TelaCadastrarClienteOnline.this, "Erro ao verificar email: " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void abreTelaInicial() {
        // Starts a background thread and returns at once, so the screen change below does not wait
        // for the token.
        setToken();
        FirebaseMessaging.getInstance().subscribeToTopic("Comprador");
        //instaciar mrtodo que gerencia e compartilha as preferencair do banco
        SharedPreferences.Editor editor = this.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).edit();
        editor.putString("login", usuarios.getEmail());
        editor.putString("permicao", usuarios.getPermicao());
        editor.putString("id", usuarios.getId());
        editor.putString("foto", usuarios.getFoto());
        // abreTelaInicial is only reached through salvar, which has just attached empresas to
        // usuarios, so these store fields are present. TelaCadastrarCategoria reads "idLoja" from
        // this same preferences file.
        editor.putString("idLoja", usuarios.getEmpresas().getId());
        editor.putString("nome", usuarios.getEmpresas().getNomeEmpresa());
        // commit() writes synchronously, so the saved login data is on disk before TelaCliente
        // starts.
        editor.commit();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Intent it = new Intent(this, TelaCliente.class);
        startActivity(it);
        // Finishing removes the sign-up screen from the back stack.
        finish();//termina a activity
    }
    private void setToken(){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getToken is a blocking network call that can throw IOException, which is why
                    // it runs off the main thread.
                    String token = FirebaseInstanceId.getInstance().getToken("YOUR_SENDER_ID","FCM");
                    TokenUsuarios tokenUsuarios = new TokenUsuarios();
                    tokenUsuarios.setToken(token);
                    DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
                    // Each registration adds a new token entry with a push key under
                    // "TokenUsuarios/<uid>" instead of replacing an earlier one.
                    tokenUsuarios.setId(firebase.push().getKey());
                    firebase.child("TokenUsuarios").child(usuarios.getId()).child(tokenUsuarios.getId()).setValue(tokenUsuarios);

                } catch (IOException e) {

                }
            }
        });
        thread.start();
    }

    private void criarUsuarioFirebase() {

        autenticacao = ConfiguracaoFirebase.getFirebaseAutenticacao();
        autenticacao.createUserWithEmailAndPassword(
                txtEmail.getText().toString(),
                txtSenha.getText().toString()
        ).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    Toast.makeText(TelaCadastrarClienteOnline.this, "Usuário cadastrado com sucesso!", Toast.LENGTH_LONG).show();
                    FirebaseUser firebaseUser = task.getResult().getUser();
                    System.out.println(String.valueOf(firebaseUser.getUid()));
                    // The store id is placed in the auth profile's display name.
                    UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                            .setDisplayName(empresas.getId()).build();

                    // After a successful createUserWithEmailAndPassword the new user is signed in,
                    // so getCurrentUser is that account. The update's outcome is only logged and
                    // does not hold up salvar.
                    FirebaseAuth.getInstance().getCurrentUser().updateProfile(profileUpdates)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (task.isSuccessful()) {
                                        Log.d("TAG", "User profile updated.");
                                    }
                                }
                            });
                    salvar(firebaseUser.getUid());

                } else {
                    progressDialog.dismiss();
                    // Starts as the "e-mail already registered" text because the collision catch
                    // below leaves it unchanged. That catch therefore shows this default.
                    String erroExcecao = "Esse e-mail já está cadastrado no sistema";

                    try {
                        // The weak-password catch must stay ahead of the invalid-credentials
                        // catch, since the library makes it a subclass of that exception.
                        throw task.getException();
                    } catch (FirebaseAuthWeakPasswordException e) {
                        erroExcecao = " Digite uma senha mais forte, contendo no mínimo 8 caracteres de letras e números";
                    } catch (FirebaseAuthInvalidCredentialsException e) {
                        erroExcecao = " O e-mail digitado é inválido, digite um novo e-mail";
                    } catch (FirebaseAuthUserCollisionException e) {

                    } catch (Exception e) {
                        erroExcecao = e + "Erro ao efetuar o cadastro!";
                        e.printStackTrace();
                    }

                    Toast.makeText(TelaCadastrarClienteOnline.this,
                            "Erro: " + erroExcecao,
                            Toast.LENGTH_LONG).show();

                }

            }
        });
    }
}
