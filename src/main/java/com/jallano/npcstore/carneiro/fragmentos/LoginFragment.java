/*
 * Email-and-password login screen. verificarEmail reads the Usuarios entries whose email equals
 * the typed one and compares the stored password with the typed password. On a match,
 * abreTelaInicial saves the user's data to SharedPreferences and replaces the content of frameHome
 * with the panel for the user's permission: Admin, Vendedor or Npc. A progress dialog is shown
 * while the query runs and is dismissed when a result is decided or the query fails. The user read
 * from the database is kept in the usuarios field between the callback and abreTelaInicial.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaPrincipal;
import com.jallano.npcstore.carneiro.entidades.Usuarios;

public class LoginFragment extends Fragment {
    /**
     * Name of the preferences file written on login; PainelNpcFragment clears the same file by its
     * literal name on logout.
     */
    public static final String NOME_PREFERENCE = "INFORMACOES_LOGIN_AUTOMATICO";
    private ProgressDialog progressDialog;
    private Button btnLogar;
    private EditText txtEmail, txtSenha;
    private String emailEmpresa;
    /**
     * Set inside the query callback and read by abreTelaInicial, so abreTelaInicial must only run
     * after a user has been read.
     */
    private  Usuarios usuarios;

    public LoginFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_login, container, false);
        btnLogar = v.findViewById(R.id.btnFragmentoLogarLogin);
        txtEmail = v.findViewById(R.id.txtFragmentoLogarEmail);
        txtSenha = v.findViewById(R.id.txtFragmentoLogarSenha);

        TelaPrincipal.fragemnto = "Login";
        btnLogar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If either field is empty, a toast is shown and no query is made.
                if(txtEmail.getText().toString().equals("") || txtSenha.getText().toString().equals("") ){

                    Toast.makeText(getContext(), "Digite o email!", Toast.LENGTH_SHORT).show();

                }else{
                    verificarEmail();

                }
            }
        });
        return v;
    }
    private void verificarEmail(){

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Verificando...");
        progressDialog.show();
        // equalTo on the email child is an exact, case-sensitive match, read once rather than kept
        // listening.
        FirebaseDatabase.getInstance().getReference("Usuarios").orderByChild("email").equalTo(txtEmail.getText().toString()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // With no match the dialog is dismissed and a toast is shown; the loop below then
                // runs zero times.
                if(!dataSnapshot.exists()){
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Email não cadastrado!!!", Toast.LENGTH_LONG).show();
                }
                // Each entry with the typed email is checked in turn, so the last one read stays
                // in usuarios.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    usuarios = snapshot.getValue(Usuarios.class);

                    // Entries missing an email or a password are skipped without any message.
                    if (usuarios.getEmail() != null && usuarios.getSenha() != null) {


                        if (usuarios.getEmail().equals(txtEmail.getText().toString()) && usuarios.getSenha().equals(txtSenha.getText().toString())) {
                            abreTelaInicial();
                            progressDialog.dismiss();
                        } else if (!usuarios.getSenha().equals(txtSenha.getText().toString())) {
                            Toast.makeText(getContext(), "Senha incorreta!", Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                        }



                    }

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                progressDialog.dismiss();
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Erro ao verificar: " + databaseError.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    private void abreTelaInicial(){
        // The permission string must equal "Admin", "Vendedor" or "Npc" exactly; any other value
        // saves nothing and opens no screen.
        if(usuarios.getPermicao().equals("Admin")){
            // Stores login, permicao, id, foto, idLoja and nome (the company name). commit writes
            // synchronously, so the data is saved before the fragment is switched.
            SharedPreferences.Editor save = getActivity().getSharedPreferences(this.NOME_PREFERENCE, Context.MODE_PRIVATE).edit();
            save.putString("login", usuarios.getEmail());
            save.putString("permicao", usuarios.getPermicao());
            save.putString("id", usuarios.getId());
            save.putString("foto", usuarios.getFoto());
            save.putString("idLoja", usuarios.getEmpresas().getId());
            save.putString("nome", usuarios.getEmpresas().getNomeEmpresa());
            save.commit();
            ContaAdminFragment conta = new ContaAdminFragment();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // replace is committed without addToBackStack, so pressing back does not return to the
            // login form.
            ft.replace(R.id.frameHome, conta, "Primeiro");
            ft.commit();

        }else  if(usuarios.getPermicao().equals("Vendedor")){
            SharedPreferences.Editor save = getActivity().getSharedPreferences(this.NOME_PREFERENCE, Context.MODE_PRIVATE).edit();
            save.putString("login", usuarios.getEmail());
            save.putString("permicao", usuarios.getPermicao());
            save.putString("id", usuarios.getId());
            save.putString("foto", usuarios.getFoto());
            save.putString("idLoja", usuarios.getEmpresas().getId());
            save.putString("nome", usuarios.getEmpresas().getNomeEmpresa());
            save.commit();
            ContaVendedorFragment conta = new ContaVendedorFragment();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frameHome, conta, "Primeiro");
            ft.commit();

        }else if(usuarios.getPermicao().equals("Npc")){
            // Saves the same values as the other branches, then opens the Npc panel.
            System.out.println("passou");
            SharedPreferences.Editor save = getActivity().getSharedPreferences(this.NOME_PREFERENCE, Context.MODE_PRIVATE).edit();
            save.putString("login", usuarios.getEmail());
            save.putString("permicao", usuarios.getPermicao());
            save.putString("id", usuarios.getId());
            save.putString("foto", usuarios.getFoto());
            save.putString("idLoja", usuarios.getEmpresas().getId());
            save.putString("nome", usuarios.getEmpresas().getNomeEmpresa());
            save.commit();
            PainelNpcFragment conta = new PainelNpcFragment();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frameHome, conta, "Primeiro");
            ft.commit();

        }
    }

}
