/*
 * Registers a company administrator in two steps: it creates a Firebase Authentication account
 * from the e-mail and password, then writes a Usuarios record with permission "AdminEmpresas"
 * under "Usuarios/<uid>". Control runs from the save click to criarUsuarioFirebase and then to
 * salvar, and finally to finish(). Each step starts only from the previous step's completion
 * callback, so the database record is never written before the account exists and its uid is
 * known.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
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
import com.google.firebase.database.DatabaseReference;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

public class TelaCadastrarAdminEmpresas extends AppCompatActivity {
    private TextView txtNome,txtCpf,txtFone,txtEmail,txtSenha;
    private Button btnSalvar;
    /**
     * Assigned in onCreate, then replaced by the instance from ConfiguracaoFirebase each time
     * criarUsuarioFirebase runs.
     */
    private FirebaseAuth autenticacao;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_cadastrar_admin_empresas);

        txtNome = findViewById(R.id.txtTelaCadastrarAdminEmpresasNome);
        txtCpf = findViewById(R.id.txtTelaCadastrarAdminEmpresasCpf);
        txtFone = findViewById(R.id.txtTelaCadastrarAdminEmpresasFone);
        txtEmail = findViewById(R.id.txtTelaCadastrarAdminEmpresasEmail);
        txtSenha = findViewById(R.id.txtTelaCadastrarAdminEmpresasSenha);

        autenticacao = FirebaseAuth.getInstance();

        btnSalvar = findViewById(R.id.btnTelaCadastrarAdminEmpresasSalvar);
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only name, e-mail and password are required. The phone may be empty and is then
                // saved as an empty string.
                if (!txtNome.getText().toString().isEmpty()
                        && !txtEmail.getText().toString().isEmpty()
                        && !txtSenha.getText().toString().isEmpty()) {
                    criarUsuarioFirebase();
                } else {
                    TelaCadastrarAdminEmpresas tela = TelaCadastrarAdminEmpresas.this;
                    if( tela != null){
                        Toast.makeText(tela, "Preencha todos os campos!!", Toast.LENGTH_SHORT).show();
                    }
                }



            }
        });

    }
    private void criarUsuarioFirebase() {

        autenticacao = ConfiguracaoFirebase.getFirebaseAutenticacao();
        // When it succeeds, Firebase Auth also signs in the new user. Passing the activity scopes
        // the listener to this screen's lifecycle.
        autenticacao.createUserWithEmailAndPassword(
                txtEmail.getText().toString(),
                txtSenha.getText().toString()
        ).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    Toast.makeText(TelaCadastrarAdminEmpresas.this, "Usuário cadastrado com sucesso!", Toast.LENGTH_LONG).show();
                   FirebaseUser firebaseUser= task.getResult().getUser();
                    System.out.println(String.valueOf(firebaseUser.getUid()));
                    // The auth uid becomes the database key, so the login account and the
                    // "Usuarios" node share one id.
                    salvar(firebaseUser.getUid());


                } else {
                    String erroExcecao = "";

                    try {
                        // Rethrows the task's failure so the catch clauses below can pick a
                        // message by exception type. FirebaseAuthWeakPasswordException is a
                        // subclass of FirebaseAuthInvalidCredentialsException, so its catch must
                        // stay first or weak passwords would be reported as an invalid e-mail.
                        throw task.getException();
                    } catch (FirebaseAuthWeakPasswordException e) {
                        erroExcecao = " Digite uma senha mais forte, contendo no mínimo 8 caracteres de letras e números";
                    } catch (FirebaseAuthInvalidCredentialsException e) {
                        erroExcecao = " O e-mail digitado é inválido, digite um novo e-mail";
                    } catch (FirebaseAuthUserCollisionException e) {
                        erroExcecao = "Esse e-mail já está cadastrado no sistema";
                    } catch (Exception e) {
                        // Any other failure puts the exception's own text in front of the generic
                        // message.
                        erroExcecao = e+"Erro ao efetuar o cadastro!";
                        e.printStackTrace();
                    }

                    Toast.makeText(TelaCadastrarAdminEmpresas.this, "Erro: "+erroExcecao,
                            Toast.LENGTH_LONG).show();

                }

            }
        });
    }

    private void salvar(String id){
        Usuarios usuarios = new Usuarios();
        usuarios.setNome(txtNome.getText().toString());
        usuarios.setPermicao("AdminEmpresas");
        usuarios.setFone(txtFone.getText().toString());
        // The photo is stored as the literal text "null", not a missing field.
        usuarios.setFoto("null");
        usuarios.setEmail(txtEmail.getText().toString());
        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        usuarios.setId(id);
        // setValue replaces the whole node at Usuarios/<uid>. The screen closes only after the
        // write is confirmed. On failure it stays open and shows a toast.
        firebase.child("Usuarios").child(usuarios.getId()).setValue(usuarios).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if(task.isSuccessful()){
                    TelaCadastrarAdminEmpresas.this.finish();
                }else {
                    Toast.makeText(TelaCadastrarAdminEmpresas.this, "Erro ao adicionar usuarios!!!", Toast.LENGTH_SHORT).show();
                }
            }
        });




    }
}
