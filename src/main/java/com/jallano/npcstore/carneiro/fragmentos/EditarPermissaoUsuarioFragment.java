/*
 * Shows the role and permission switches of the user held in the static EditarUsuario.usuarios and
 * writes each edit straight back to the database. onCreateView loads the profile photo and fills
 * the radios, switches and commission field through setarPermissoes. It then attaches one shared
 * listener to every radio and switch, plus a watcher on the commission field. Each callback runs
 * salvarPermissoes, which reads the whole form back into the user's Permicao object and writes
 * both the role and that object. The user comes from the static field, not from fragment
 * arguments, so it must be set before this view is created or getFoto throws.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DatabaseReference;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.databinding.FragmentEditarPermissaoUsuarioBinding;
import com.jallano.npcstore.carneiro.entidades.Permicao;
import com.jallano.npcstore.carneiro.util.EditarUsuario;

/**
 * Role and permissions of the user in EditarUsuario.usuarios. Every change is saved at once to
 * Usuarios/<id>: the role in "permicao", the switches and the commission value in "obPermicao".
 */
public class EditarPermissaoUsuarioFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by setarPermissoes and salvarPermissoes to fill and read
     * every control.
     */
    private FragmentEditarPermissaoUsuarioBinding binding;

    public EditarPermissaoUsuarioFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentEditarPermissaoUsuarioBinding.inflate(inflater, container, false);

        // Glide shows fotopadrao4 while the photo loads and logonpcstorequadarada if the load
        // fails.
        Glide.with(this).load(EditarUsuario.usuarios.getFoto())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.logonpcstorequadarada))
                .into(binding.imvFragmentEditarPermissaoPerfil);

        // Reads getObPermicao without a null check, so the user must already carry a Permicao
        // object.
        setarPermissoes();

        // The listeners are set after the stored state is shown, so showing it writes nothing.
        CompoundButton.OnCheckedChangeListener salvarAoMudar = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean marcado) {

                // A radio that is unchecked fires too; only the newly checked one saves.
                if (!(compoundButton instanceof RadioButton) || marcado) {
                    // A switch fires in both directions, so turning one off saves as well as
                    // turning it on.
                    salvarPermissoes();
                }
            }
        };

        // One listener serves the five radios and nine switches. A new control needs its own line
        // here and matching reads in setarPermissoes and salvarPermissoes.
        binding.rdbFragmentEditarPemissaoAdmin.setOnCheckedChangeListener(salvarAoMudar);
        binding.rdbFragmentEditarPemissaoProducao.setOnCheckedChangeListener(salvarAoMudar);
        binding.rdbFragmentEditarPemissaoSeparador.setOnCheckedChangeListener(salvarAoMudar);
        binding.rdbFragmentEditarPemissaoTecnico.setOnCheckedChangeListener(salvarAoMudar);
        binding.rdbFragmentEditarPemissaoVendedor.setOnCheckedChangeListener(salvarAoMudar);
        binding.swtFragmentEditarPemissaoEstoque.setOnCheckedChangeListener(salvarAoMudar);
        binding.swtFragmentEditarPemissaoEditarOrcamento.setOnCheckedChangeListener(salvarAoMudar);
        binding.swtFragmentEditarPemissaoRelVendas.setOnCheckedChangeListener(salvarAoMudar);
        binding.swtFragmentEditarPemissaoFinalizarVenda.setOnCheckedChangeListener(salvarAoMudar);
        binding.swtFragmentEditarPemissaoPorcentagen.setOnCheckedChangeListener(salvarAoMudar);
        binding.swtFragmentEditarPemissaoContatoVenda.setOnCheckedChangeListener(salvarAoMudar);
        binding.swtFragmentEditarPemissaoVenderWeb.setOnCheckedChangeListener(salvarAoMudar);
        binding.swtFragmentEditarPemissaoNaoVenderWeb.setOnCheckedChangeListener(salvarAoMudar);
        binding.swtFragmentEditarPemissaoVerContatos.setOnCheckedChangeListener(salvarAoMudar);

        // The watcher saves on every keystroke, so typing 12.5 sends four writes: for 1, 12, 12.
        // and 12.5. Java parses "12." as 12.0.
        binding.txtFragmentEditarValorPorcentagen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                salvarPermissoes();
            }
        });

        return binding.getRoot();
    }

    private void setarPermissoes() {

        // The role is compared with equals on the literal, so a null role leaves every radio
        // unchecked instead of throwing.
        String permicao = EditarUsuario.usuarios.getPermicao();
        Permicao obPermicao = EditarUsuario.usuarios.getObPermicao();

        // Roles without a radio (Npc, ProducaoAdmin, AdminEmpresas, Comprador) leave all unchecked.
        binding.rdbFragmentEditarPemissaoAdmin.setChecked("Admin".equals(permicao));
        binding.rdbFragmentEditarPemissaoProducao.setChecked("Producao".equals(permicao));
        binding.rdbFragmentEditarPemissaoSeparador.setChecked("Separador".equals(permicao));
        binding.rdbFragmentEditarPemissaoTecnico.setChecked("Tecnico".equals(permicao));
        binding.rdbFragmentEditarPemissaoVendedor.setChecked("Vendedor".equals(permicao));

        binding.swtFragmentEditarPemissaoEstoque.setChecked(obPermicao.isEditEstoque());
        binding.swtFragmentEditarPemissaoEditarOrcamento.setChecked(obPermicao.isEditOrcamento());
        binding.swtFragmentEditarPemissaoRelVendas.setChecked(obPermicao.isRelVendas());
        binding.swtFragmentEditarPemissaoFinalizarVenda.setChecked(obPermicao.isFinalizarVendaMobile());
        binding.swtFragmentEditarPemissaoPorcentagen.setChecked(obPermicao.isGanharPorcentagen());
        binding.swtFragmentEditarPemissaoContatoVenda.setChecked(obPermicao.isCriarContatoTelaFinalizar());
        binding.swtFragmentEditarPemissaoVenderWeb.setChecked(obPermicao.isVenderWeb());
        binding.swtFragmentEditarPemissaoNaoVenderWeb.setChecked(obPermicao.isNaovenderweb());
        binding.swtFragmentEditarPemissaoVerContatos.setChecked(obPermicao.isVerContatos());
        // The stored number is shown as plain text; the save path reads it back and also accepts a
        // comma as the decimal separator.
        binding.txtFragmentEditarValorPorcentagen.setText(String.valueOf(obPermicao.getValorPocentagen()));
    }

    /**
     * Both the in-memory user and its node are updated, so the other tabs see the same values.
     * relCompras has no switch and keeps its stored value.
     */
    private void salvarPermissoes() {

        // Starts from the stored role, so a save with no radio checked keeps that role rather than
        // clearing it.
        String permicao = EditarUsuario.usuarios.getPermicao();

        // The radios are tested in this fixed order; if more than one were checked, the first one
        // in the chain would decide the role.
        if (binding.rdbFragmentEditarPemissaoAdmin.isChecked()) {
            permicao = "Admin";
        } else if (binding.rdbFragmentEditarPemissaoProducao.isChecked()) {
            permicao = "Producao";
        } else if (binding.rdbFragmentEditarPemissaoSeparador.isChecked()) {
            permicao = "Separador";
        } else if (binding.rdbFragmentEditarPemissaoTecnico.isChecked()) {
            permicao = "Tecnico";
        } else if (binding.rdbFragmentEditarPemissaoVendedor.isChecked()) {
            permicao = "Vendedor";
        }

        // The values are set on the object returned by getObPermicao, and that same object is
        // written to obPermicao below.
        Permicao obPermicao = EditarUsuario.usuarios.getObPermicao();
        // The role is stored twice: inside obPermicao here and in the user's own permicao field
        // further down.
        obPermicao.setPermicao(permicao);
        obPermicao.setEditEstoque(binding.swtFragmentEditarPemissaoEstoque.isChecked());
        obPermicao.setEditOrcamento(binding.swtFragmentEditarPemissaoEditarOrcamento.isChecked());
        obPermicao.setRelVendas(binding.swtFragmentEditarPemissaoRelVendas.isChecked());
        obPermicao.setFinalizarVendaMobile(binding.swtFragmentEditarPemissaoFinalizarVenda.isChecked());
        obPermicao.setGanharPorcentagen(binding.swtFragmentEditarPemissaoPorcentagen.isChecked());
        obPermicao.setCriarContatoTelaFinalizar(binding.swtFragmentEditarPemissaoContatoVenda.isChecked());
        obPermicao.setVenderWeb(binding.swtFragmentEditarPemissaoVenderWeb.isChecked());
        obPermicao.setNaovenderweb(binding.swtFragmentEditarPemissaoNaoVenderWeb.isChecked());
        obPermicao.setVerContatos(binding.swtFragmentEditarPemissaoVerContatos.isChecked());

        // An empty field is 0, as when a seller is registered; text that is not a number yet (a
        // lone "," while typing) keeps the last value.
        String valor = binding.txtFragmentEditarValorPorcentagen.getText().toString().replace(",", ".");
        if (valor.isEmpty()) {
            obPermicao.setValorPocentagen(0.0);
        } else {
            try {
                obPermicao.setValorPocentagen(Double.parseDouble(valor));
            } catch (NumberFormatException e) {
                // The failure is only logged. The previous commission value stays on the object
                // and is written again with the rest.
                e.printStackTrace();
            }
        }

        EditarUsuario.usuarios.setPermicao(permicao);

        // Two separate setValue calls follow, so the role and the permission object are written as
        // independent updates, not as one atomic change.
        DatabaseReference usuario = ConfiguracaoFirebase.getFirebase().child("Usuarios").child(EditarUsuario.usuarios.getId());
        usuario.child("permicao").setValue(permicao);
        // Firebase serialises the Permicao object through its getters, so each save replaces the
        // whole obPermicao node with the current form state.
        usuario.child("obPermicao").setValue(obPermicao);
    }
}
