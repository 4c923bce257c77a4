/*
 * Registers a new seller: the save click checks the form, creates a Firebase Auth account from the
 * email and password, then writes a Usuarios record (with a Permicao built from the switches)
 * under "Usuarios/<uid>". After that write succeeds it pushes a monthly salary expense for the
 * logged-in company and swaps the screen to ContaAdminFragment. The store record named by the
 * saved "idLoja" preference is loaded asynchronously into empresas by buscarEmpresa, and the save
 * click stops with a toast while it is still null. The click shows progressDialog, and it is
 * dismissed on an auth failure or when the database write completes. Amounts pass through
 * converterValor both to validate them on click and to get the stored values.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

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
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaPrincipal;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.DespesasRecorrentes;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;

public class CadastrarVendedorFragment extends Fragment {

    private EditText txtNome, txtFone, txtEmail, txtSenha, txtConfirmaSenha,
            txtCep, txtCidade, txtEstado, txtCpf, txtComplemento,txtPix,
            txtAgencia, txtConta, txtBanco, txtSalario, txtPorcentagem;

    private Button btnSalvar;

    private Switch swtVendas, swtCompras,
            swtEstoque, swtOrcamento, swtFinalizarVenda, swtPorcentagem;

    /**
     * Filled only by the buscarEmpresa callback and copied into the new Usuarios record; it stays
     * null if no "idLoja" was saved, if the lookup has not returned yet, or if the node does not
     * exist.
     */
    private Empresas empresas;
    private String idEm;
    private int numeroP = 0;
    private Spinner spnEmpresa;
    ArrayList<Empresas> idEmpresa = new ArrayList<>();

    private ProgressDialog progressDialog;
    private FirebaseAuth autenticacao;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cadastrar_vendedor, container, false);
        txtNome = view.findViewById(R.id.txtFragmentoCadastrarVendedorNome);
        txtFone = view.findViewById(R.id.txtFragmentoCadastrarVendedorFone);
        txtEmail = view.findViewById(R.id.txtFragmentoCadastrarVendedorEmail);
        txtCidade = view.findViewById(R.id.txtFragmentoCadastrarVendedorCidade);
        txtEstado = view.findViewById(R.id.txtFragmentoCadastrarVendedorEstado);
        txtCep = view.findViewById(R.id.txtFragmentoCadastrarVendedorCep);
        txtCpf = view.findViewById(R.id.txtFragmentoCadastrarVendedorCpf);
        txtComplemento = view.findViewById(R.id.txtFragmentoCadastrarVendedorComplemento);
        txtPix = view.findViewById(R.id.txtFragmentoCadastrarVendedorPix);
        txtAgencia = view.findViewById(R.id.txtFragmentoCadastrarVendedorAgencia);
        txtConta = view.findViewById(R.id.txtFragmentoCadastrarVendedorConta);
        txtBanco = view.findViewById(R.id.txtFragmentoCadastrarVendedorBanco);
        txtSalario = view.findViewById(R.id.txtFragmentoCadastrarVendedorSalario);
        txtSenha = view.findViewById(R.id.txtFragmentoCadastrarVendedorSenha);
        txtPorcentagem = view.findViewById(R.id.txtFragmentCadastrarVendedorValorPorcentagen);
        txtConfirmaSenha = view.findViewById(R.id.txtFragmentoCadastrarVendedorConfirmaSenha);
        btnSalvar = view.findViewById(R.id.btnFragmentoCadastrarVendedorSalvar);
        spnEmpresa = view.findViewById(R.id.spinnerFragmentoCadastrarVendedorEmpresa);
        swtVendas = view.findViewById(R.id.swtFragmentCadastrarVendedorVendas);
        swtCompras = view.findViewById(R.id.swtFragmentCadastrarVendedorCompras);
        swtEstoque = view.findViewById(R.id.swtFragmentCadastrarVendedorEstoque);
        swtOrcamento = view.findViewById(R.id.swtFragmentCadastrarVendedorOrcamento);
        swtFinalizarVenda = view.findViewById(R.id.swtFragmentCadastrarVendedorFinalizarVendas);
        swtPorcentagem = view.findViewById(R.id.swtFragmentCadastrarVendedorPorcentagen);
        autenticacao = FirebaseAuth.getInstance();
        TelaPrincipal.fragemnto = "CadastroVendedor";


        // The store id comes from the auto-login preferences; when it is absent the lookup is
        // skipped, so empresas stays null and every save attempt stops at the "Loja não
        // encontrada" check.
        SharedPreferences recuperarLogin = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        idEm =   recuperarLogin.getString("idLoja",null);

        if (idEm != null){
            buscarEmpresa(idEm);
        }

        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only email and name are required here; every other text field may be left empty
                // and is saved as an empty string.
                if (txtEmail.getText().toString().isEmpty() || txtNome.getText().toString().isEmpty()){
                    Toast.makeText(getContext(), "Digite todos os campos", Toast.LENGTH_LONG).show();

                }else {
                    if (txtConfirmaSenha.getText().toString().equals(txtSenha.getText().toString())){

                        // Guards against the asynchronous store lookup not having delivered yet,
                        // because salvar embeds empresas in the user record.
                        if (empresas == null) {
                            Toast.makeText(getContext(), "Loja não encontrada!!!", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Parses both amounts once only to reject bad input before any account is
                        // created; the results are discarded and parsed again in salvar. Empty
                        // fields parse to 0 and pass.
                        try {
                            converterValor(txtPorcentagem.getText().toString());
                            converterValor(txtSalario.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(getContext(), "Valor de salário ou porcentagem inválido!", Toast.LENGTH_LONG).show();
                            return;
                        }

                        // This dialog stays open across the auth call and the database write; it
                        // is dismissed in the auth failure branch or in salvar's write callback.
                        progressDialog = new ProgressDialog(getContext());
                        progressDialog.setMessage("Verificando...");
                        progressDialog.show();
                        criarUsuarioFirebase();

                    }else{
                        Toast.makeText(getContext(), "Senhas não correspondem!!!", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });

        spnEmpresa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                numeroP = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }


    /**
     * Single read of "Empresas/<buscar>"; the snapshot is mapped straight into empresas, which
     * becomes null when the node is missing. A cancelled read is ignored and leaves the field
     * unchanged.
     */
    private void buscarEmpresa(String buscar){

        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("Empresas")
                .child(buscar);


        firebase.addListenerForSingleValueEvent(new ValueEventListener() {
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
     * Queries "Usuarios" for records whose email child equals the typed email; any match closes
     * the dialog and shows a toast, while the loop maps each match to Usuarios without using it.
     */
    private void verificarEmail (){
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Verificando...");
        progressDialog.show();
        FirebaseDatabase.getInstance().getReference("Usuarios")
                .orderByChild("email").equalTo(txtEmail.getText().toString())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if (snapshot.exists()){
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Email já cadastrado!!!", Toast.LENGTH_LONG).show();
                        }
                        for (DataSnapshot dados : snapshot.getChildren()) {
                            Usuarios usuarios = dados.getValue(Usuarios.class);


                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }


    /**
     * Builds the permission object from the switch states and the user record from the text
     * fields, then stores it keyed by the Auth uid passed in. Example: a percentage field of
     * "12,5%" is stored as 12.5 and an empty salary as 0.
     */
    private void salvar(String idUsuario){

        Permicao permicao = new Permicao();
        permicao.setPermicao("Vendedor");
        permicao.setEditEstoque(swtEstoque.isChecked());
        permicao.setEditOrcamento(swtOrcamento.isChecked());
        permicao.setRelCompras(swtCompras.isChecked());
        permicao.setRelVendas(swtVendas.isChecked());
        permicao.setFinalizarVendaMobile(swtFinalizarVenda.isChecked());
        permicao.setGanharPorcentagen(swtPorcentagem.isChecked());

        // An empty percentage is stored as 0.0, the same value converterValor would return for
        // empty text.
        if (txtPorcentagem.getText().toString().isEmpty()){
            permicao.setValorPocentagen(0.0);
        }else {
            permicao.setValorPocentagen(converterValor(txtPorcentagem.getText().toString()));
        }


        Usuarios usuarios = new Usuarios();
        usuarios.setNome(txtNome.getText().toString());
        usuarios.setFone(txtFone.getText().toString());
        usuarios.setEmail(txtEmail.getText().toString());
        usuarios.setSenha(txtSenha.getText().toString());
        usuarios.setEmpresas(empresas);
        usuarios.setPermicao("Vendedor");
        usuarios.setFoto("null");
        usuarios.setCidade(txtCidade.getText().toString());
        usuarios.setEstado(txtEstado.getText().toString());
        usuarios.setCep(txtCep.getText().toString());
        usuarios.setCpf(txtCpf.getText().toString());
        usuarios.setComplemento(txtComplemento.getText().toString());
        usuarios.setAgencia(txtAgencia.getText().toString());
        usuarios.setConta(txtConta.getText().toString());
        usuarios.setPix(txtPix.getText().toString());
        usuarios.setNumeroBanco(txtBanco.getText().toString());
        usuarios.setDesativado(false);

        // Salary defaults to 0 when the field is blank; that 0 is still used for the recurring
        // expense created after the save.
        double salario = 0;

        if (!txtSalario.getText().toString().isEmpty()){
            salario = converterValor(txtSalario.getText().toString());
        }

        usuarios.setValorSalario(salario);
        usuarios.setObPermicao(permicao);


        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        usuarios.setId(idUsuario);
        // A final copy is needed because salario is reassigned above, so the anonymous listener
        // cannot capture it directly.
        final double valorSalario = salario;
        firebase.child("Usuarios")
                .child(usuarios.getId())
                .setValue(usuarios).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // Dismissed before the success check so both outcomes close the dialog
                        // opened by the click.
                        progressDialog.dismiss();
                        if (!task.isSuccessful()) {
                            // getContext returns null once the fragment is detached, so the toast
                            // is skipped in that case.
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Erro ao salvar o vendedor!", Toast.LENGTH_LONG).show();
                            }
                            return;
                        }

                        // The expense write starts before the detach check, so it is recorded even
                        // if the user has already left this screen.
                        gastoRecorrente(valorSalario, usuarios);
                        if (getActivity() == null) {
                            return;
                        }

                        ContaAdminFragment fragment = new ContaAdminFragment();
                        FragmentTransaction transcao = getActivity().getSupportFragmentManager().beginTransaction();
                        // Replaces whatever is in frameHome with the admin account screen under
                        // the tag "Primeiro".
                        transcao.replace(R.id.frameHome, fragment, "Primeiro");
                        transcao.commit();
                    }
                });


    }

    private void criarUsuarioFirebase() {
        // Replaces the FirebaseAuth instance taken in onCreateView with the one supplied by
        // ConfiguracaoFirebase.
        autenticacao = ConfiguracaoFirebase.getFirebaseAutenticacao();


        // Passing the activity scopes the listener to it, so the Tasks API removes the listener
        // when that activity stops.
        autenticacao.createUserWithEmailAndPassword(
                txtEmail.getText().toString(),
                txtSenha.getText().toString()
        ).addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {

                // On success the new account's uid becomes the database key; the dialog stays open
                // until salvar's write finishes.
                if (task.isSuccessful()) {



                    Toast.makeText(getContext(), "Usuário cadastrado com sucesso!", Toast.LENGTH_LONG).show();
                    FirebaseUser firebaseUser = task.getResult().getUser();
                    String userID = firebaseUser.getUid();
                    System.out.println(String.valueOf(userID));
                    salvar(firebaseUser.getUid());



                } else {

                    progressDialog.dismiss();
                    // Default message, replaced by the catch block that matches the exception's
                    // type.
                    String excessao = "Esse e-mail já está cadastrado no sistema";

                    try {
                        // Rethrowing the task's exception lets the catch chain pick a message by
                        // exception type; any unmatched type has its own text prefixed to the
                        // generic message.
                        throw task.getException(); //lança erro
                    } catch (FirebaseAuthWeakPasswordException e) {
                        excessao = " Digite uma senha mais forte, contendo no mínimo 8 caracteres de letras e números";
                    } catch (FirebaseAuthInvalidCredentialsException e) {
                        excessao = " O e-mail digitado é inválido, digite um novo e-mail";
                    } catch (FirebaseAuthUserCollisionException e) {
                        excessao = "Esse e-mail já está cadastrado no sistema";
                    } catch (Exception e) {
                        excessao = e + "Erro ao efetuar o cadastro!";
                        e.printStackTrace();
                    }


                    Toast.makeText(getContext(), "Erro: " + excessao, Toast.LENGTH_LONG).show();
                }


            }
        });

    }

    /**
     * Strips "%" and spaces, then treats whichever of ',' or '.' appears last as the decimal
     * separator and drops the other. Examples: "1.234,56" has ',' at 5 after '.' at 1, giving
     * "1234.56"; "1,234.56" drops commas, giving 1234.56; "5,000" becomes 5.0. Non-numeric text
     * throws NumberFormatException, which the click handler catches.
     */
    private double converterValor(String texto) {
        String valor = texto.replace("%", "").replace(" ", "").trim();
        if (valor.isEmpty()) {
            return 0;
        }
        // When neither separator is present both indexes are -1, so the else branch runs and
        // leaves the text unchanged.
        if (valor.lastIndexOf(',') > valor.lastIndexOf('.')) {
            valor = valor.replace(".", "").replace(",", ".");
        } else {
            valor = valor.replace(",", "");
        }
        return Double.parseDouble(valor);
    }

    /**
     * Records the salary as a recurring expense due on day "01", filed under the company of
     * Logado.usuarios rather than the empresas field used in the user record. The write has no
     * completion listener, so a failure here goes unreported.
     */
    private void gastoRecorrente( double salario, Usuarios usuarios1){
        DespesasRecorrentes recorrentes = new DespesasRecorrentes();
        recorrentes.setCategoria("salário");
        recorrentes.setNome(txtNome.getText().toString());
        recorrentes.setDataInical(DataHora.getData());
        recorrentes.setValor(salario);
        recorrentes.setDescricao("salário  "+txtNome.getText().toString());
        recorrentes.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
        recorrentes.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        recorrentes.setDiaVencimento("01");
        recorrentes.setDataVencimento(DataHora.getMes());
        recorrentes.setUsuario(usuarios1);

        DatabaseReference da = ConfiguracaoFirebase.getFirebase();
        // push() on the root only generates a unique key locally; the data is written under the
        // Financeiro path below, not at the root.
        String id =  da.push().getKey();

        recorrentes.setId(id);
        da.child("Financeiro")
                .child(Logado.usuarios.getEmpresas().getId())
                .child("GastosRecorrentes")
                .child(recorrentes.getId())
                .setValue(recorrentes);



    }

}
