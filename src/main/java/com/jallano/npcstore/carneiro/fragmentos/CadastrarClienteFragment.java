/*
 * Registers a new buyer client for the store named by Logado.linkLoja and then logs them in. When
 * the view is created, the store record is read once from Empresas into the empresas field; the
 * save button checks the form, then verificarEmail looks up the typed email in ClientesOnline and
 * calls salvar only when no match exists. salvar needs empresas to have arrived, writes the client
 * under a push key, saves login data to the INFORMACOES_LOGIN_AUTOMATICO preferences and swaps in
 * HomeClienteFragment. The progressDialog opened by verificarEmail is dismissed on each outcome of
 * that chain.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;

public class CadastrarClienteFragment extends Fragment {

    private EditText txtNome, txtFone, txtEmail, txtSenha, txtConfirmaSenha;
    private Button btnSalvar;
    private String idEm;
    private int numeroP = 0;
    ArrayList<Empresas> idEmpresa = new ArrayList<>();
    /**
     * Filled asynchronously by buscarEmpresa and read by salvar; stays null until the read returns
     * a record.
     */
    private Empresas empresas;
    /**
     * Created in verificarEmail and dismissed either there or in salvar, so both methods share
     * this one instance.
     */
    private ProgressDialog progressDialog;
    Clientes usuarios;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cadastrar_cliente, container, false);
        txtNome = view.findViewById(R.id.txtFragmentoCadastrarClienteNome);
        txtFone = view.findViewById(R.id.txtFragmentoCadastrarClienteFone);
        txtEmail = view.findViewById(R.id.txtFragmentoCadastrarClienteEmail);
        txtSenha = view.findViewById(R.id.txtFragmentoCadastrarClienteSenha);
        txtConfirmaSenha = view.findViewById(R.id.txtFragmentoCadastrarClienteConfirmaSenha);
        btnSalvar = view.findViewById(R.id.btnFragmentoCadastrarClienteSalvar);

        // Same preferences file that salvar later writes the login keys into.
        SharedPreferences prefs = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        idEm = prefs.getString("idLoja", null);

        // A loja vem do link aberto; sem ele não há como cadastrar o cliente
        if (Logado.linkLoja != null) {
            // The read is asynchronous, so the form is usable before empresas is set; salvar
            // checks for that.
            buscarEmpresa(Logado.linkLoja);
        } else {
            Toast.makeText(getContext(), "Click novamente no link!!!", Toast.LENGTH_LONG).show();
            // Closes the host activity, but this method still goes on to wire the button and
            // return the view.
            getActivity().finish();
        }


        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only email and name are required; phone and password may be empty, and two empty
                // password fields count as matching.
                if (!txtEmail.getText().toString().isEmpty() &&
                        !txtNome.getText().toString().isEmpty()) {

                    // Exact string comparison with no trimming, so a trailing space makes the
                    // passwords differ.
                    if (txtConfirmaSenha.getText().toString().equals(txtSenha.getText().toString())) {


                        verificarEmail();
                    } else {
                        Toast.makeText(getContext(), "Senhas não correspondem!!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Digite todos os campos", Toast.LENGTH_LONG).show();
                }
            }
        });


        return view;
    }


    private void buscarEmpresa(String linkLoja) {

        // The link value is used directly as the child key under Empresas.
        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference().child("Empresas").child(linkLoja);

        firebase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // getValue gives null when the path holds no data, which later makes salvar refuse
                // to save.
                empresas = dataSnapshot.getValue(Empresas.class);


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // The fragment may be detached by the time the callback runs, so the toast is
                // shown only when a context exists.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Não foi possível carregar a loja!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    private void verificarEmail() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Verificando...");
        progressDialog.show();
        // equalTo matches the stored email exactly as typed, so a different letter case is not
        // treated as a duplicate.
        FirebaseDatabase.getInstance().getReference().child("ClientesOnline").orderByChild("email")
                .equalTo(txtEmail.getText().toString())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {

                        // exists() is true when at least one ClientesOnline child has this email,
                        // and in that case nothing is written.
                        if (snapshot.exists()) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Email já cadastrado!!!", Toast.LENGTH_LONG).show();

                        } else {
                            salvar();
                        }

                        for (DataSnapshot objSnapshot : snapshot.getChildren()) {
                            final Usuarios user = objSnapshot.getValue(Usuarios.class);

                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // On a failed query the dialog closes and no save is attempted.
                        progressDialog.dismiss();
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Erro ao verificar email!!!", Toast.LENGTH_LONG).show();
                        }
                    }
                });


    }

    private void salvar() {

        // Covers both a store read that has not finished yet and one that found no record.
        if (empresas == null) {
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Loja não encontrada, click novamente no link!!!", Toast.LENGTH_LONG).show();
            return;
        }

        usuarios = new Clientes();
        usuarios.setNome(txtNome.getText().toString());
        usuarios.setFone(txtFone.getText().toString());
        usuarios.setEmail(txtEmail.getText().toString());
        usuarios.setSenha(txtSenha.getText().toString());
        usuarios.setEmpresas(empresas);
        usuarios.setPermicao("Comprador");
        // The literal text "null" is stored, not a Java null, so the value ends up as a string in
        // the database and in the "foto" preference.
        usuarios.setFoto("null");


        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        String caminho = "ClientesOnline";

        // push() creates a unique key on the client without writing anything; the same key serves
        // as the client id and as its child name.
        usuarios.setId(firebase.push().getKey());

        // No completion listener is attached, so the dialog, preferences and navigation below run
        // without waiting for this write to succeed.
        firebase.child(caminho).child(usuarios.getId()).setValue(usuarios);


        progressDialog.dismiss();


        SharedPreferences.Editor prefs = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).edit();
        prefs.putString("login", usuarios.getEmail());
        prefs.putString("permicao", usuarios.getPermicao());
        prefs.putString("id", usuarios.getId());
        prefs.putString("foto", usuarios.getFoto());
        // Keeps idLoja in step with the store the client was saved under, overwriting any earlier
        // value read in onCreateView.
        prefs.putString("idLoja", usuarios.getEmpresas().getId());
        // The "nome" key receives the store name from getNomeEmpresa, not the client's name.
        prefs.putString("nome", usuarios.getEmpresas().getNomeEmpresa());
        // commit() writes synchronously before navigation, unlike apply().
        prefs.commit();


        // Publishes the new client in the static Logado field so other code can read it without
        // going through preferences.
        Logado.clientes = usuarios;

        HomeClienteFragment homeClienteFragment = new HomeClienteFragment();
        homeClienteFragment.setArguments(new Bundle());
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces this form inside frameLayouteCliente under the tag "Primeiro"; with no
        // addToBackStack call, Back does not bring the form back.
        fragmentTransaction.replace(R.id.frameLayouteCliente, homeClienteFragment, "Primeiro");
        fragmentTransaction.commit();


    }
}
