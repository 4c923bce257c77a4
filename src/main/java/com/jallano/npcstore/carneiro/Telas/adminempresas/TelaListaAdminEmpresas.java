/*
 * Shows the users supplied by ListaAdminEmpresasViewModel and lets the operator link a company to
 * one of them in Firebase. Tapping a user card saves that user's id and permission, then opens a
 * dialog that lists companies from a second LiveData. Tapping a company there writes it under the
 * saved user, in the "Empresas" tree when the permission is "Empresa" and in the "Usuarios" tree
 * otherwise. Both adapters report clicks to the single onClickListener, so a company click depends
 * on an earlier user click having set idAdmin and permicao. The floating button opens the
 * registration screen.
 */
package com.jallano.npcstore.carneiro.Telas.adminempresas;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaAdminEmpresas;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaEmpresas;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaCadastrarAdminEmpresas;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.ArrayList;
import java.util.List;

public class TelaListaAdminEmpresas extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    /**
     * Holds the same list handed to the user adapter, so a clicked position indexes the user that
     * was shown.
     */
    private List<Usuarios> listUsuarios = new ArrayList<>();
    /**
     * Holds the list currently bound in the dialog, so a company click position maps to the
     * company that was shown.
     */
    private List<Empresas> listEmpresas = new ArrayList<>();
    private RecyclerView recycler, recyclerVendedores;
    private AdapterListaAdminEmpresas adapterListaAdminEmpresas;
    private AdapterListaEmpresas adapterListaEmpresas;
    private LinearLayoutManager linearLayoutManager;
    private ListaAdminEmpresasViewModel listaAdminEmpresasViewModel;
    private FloatingActionButton fltCriar;
    private Dialog dialogVendedores;
    /**
     * Written by a user-card click and read by a later company click in the dialog; they are the
     * only link between the two steps.
     */
    private String idAdmin, permicao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_admin_empresas);

        recycler = findViewById(R.id.rcvTelaListaAdminEmpresas);
        fltCriar = findViewById(R.id.fltTelaListaAdminEmpresasCriar);

        criarTela();
    }

    private void criarTela() {
        // The provider is scoped to this activity, so both LiveData getters used below come from
        // one view model instance.
        listaAdminEmpresasViewModel = new ViewModelProvider(this).get(ListaAdminEmpresasViewModel.class);

        // Every emission builds a new layout manager and adapter instead of updating the old ones,
        // so the list always matches the latest value.
        listaAdminEmpresasViewModel.getListaUsuarios().observe(this, new Observer<List<Usuarios>>() {
            @Override
            public void onChanged(List<Usuarios> listUsuario) {
                if(TelaListaAdminEmpresas.this != null) {
                    recycler.setVisibility(View.VISIBLE);
                    linearLayoutManager = new LinearLayoutManager(TelaListaAdminEmpresas.this, RecyclerView.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManager);

                    listUsuarios = listUsuario;
                    adapterListaAdminEmpresas = new AdapterListaAdminEmpresas(listUsuario, TelaListaAdminEmpresas.this);
                    // Registers this activity as the click receiver on the adapter just created;
                    // without this, taps on user cards would never reach onClickListener.
                    chamaClick();
                    recycler.setAdapter(adapterListaAdminEmpresas);

                    // An empty list hides the RecyclerView. For example, zero users gives GONE,
                    // and three users gives VISIBLE.
                    if(listUsuario.size() <= 0){
                        recycler.setVisibility(View.GONE);
                    }else{
                        recycler.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        fltCriar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TelaListaAdminEmpresas.this, TelaCadastrarAdminEmpresas.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds a new dialog on every user-card tap and binds the company list to it while the dialog
     * is open.
     */
    private void chamaCaixaListaVendedores() {
        dialogVendedores = new Dialog(this);

        dialogVendedores.setContentView(R.layout.layout_caixa_lista_vendedor);
        dialogVendedores.setTitle("");
        recyclerVendedores = dialogVendedores.findViewById(R.id.rcvLayoutCaixaVendedor);

        // Both the LiveData and the observer are final locals so the dismiss listener can detach
        // exactly this observer.
        final LiveData<List<Empresas>> liveDataEmpresas = listaAdminEmpresasViewModel.getListaEmpresas();
        final Observer<List<Empresas>> observerEmpresas = new Observer<List<Empresas>>() {
            @Override
            public void onChanged(List<Empresas> empresas) {
                if(TelaListaAdminEmpresas.this != null){
                    linearLayoutManager = new LinearLayoutManager(TelaListaAdminEmpresas.this, RecyclerView.VERTICAL, false);
                    recyclerVendedores.setLayoutManager(linearLayoutManager);

                    listEmpresas = empresas;
                    adapterListaEmpresas = new AdapterListaEmpresas(empresas, TelaListaAdminEmpresas.this);
                    chamaClick2();
                    recyclerVendedores.setAdapter(adapterListaEmpresas);
                }
            }
        };
        // The observer is tied to the activity's lifecycle and would outlive the dialog, so the
        // dismiss listener removes it. Without that, each reopening would add another observer
        // writing to the current dialog's list.
        liveDataEmpresas.observe(TelaListaAdminEmpresas.this, observerEmpresas);
        dialogVendedores.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                liveDataEmpresas.removeObserver(observerEmpresas);
            }
        });
        dialogVendedores.show();
    }

    /**
     * Stores the company at Usuarios/<id>/listeEmpresas/<company id>. Because the key is the
     * company id, adding the same company again overwrites that child rather than creating a
     * duplicate. Success closes the dialog, while failure leaves it open so another company can be
     * picked.
     */
    private void adicionarEmpresa(Empresas empresas, String id) {


        ConfiguracaoFirebase.getFirebase().child("Usuarios")
                .child(id)
                .child("listeEmpresas")
                .child(empresas.getId())
                .setValue(empresas)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if(task.isSuccessful()){
                            if(TelaListaAdminEmpresas.this != null) {
                                dialogVendedores.dismiss();
                                Toast.makeText(TelaListaAdminEmpresas.this, "Empresa Adicionada com Sucesso!!", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            if(TelaListaAdminEmpresas.this != null) {
                                Toast.makeText(TelaListaAdminEmpresas.this, "Erro!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Same write and same outcome handling as adicionarEmpresa, but the target is
     * Empresas/<id>/listEmpresas/<company id>. The child name here is "listEmpresas", not
     * "listeEmpresas".
     */
    private void adicionarEmpresaEmpresa(Empresas empresas, String id) {

        ConfiguracaoFirebase.getFirebase().child("Empresas")
                .child(id)
                .child("listEmpresas")
                .child(empresas.getId())
                .setValue(empresas)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if(task.isSuccessful()){
                            if(TelaListaAdminEmpresas.this != null) {
                                dialogVendedores.dismiss();
                                Toast.makeText(TelaListaAdminEmpresas.this, "Empresa Adicionada com Sucesso!!", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            if(TelaListaAdminEmpresas.this != null) {
                                Toast.makeText(TelaListaAdminEmpresas.this, "Erro!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClickListener(View v, int position) {
        // The clicked view's id tells the two adapters apart: an admin card starts the dialog, and
        // a company card performs the write.
        if(v.getId() == R.id.crvLayoutListaAdminEmpresasCard){
            idAdmin = listUsuarios.get(position).getId();
            permicao = listUsuarios.get(position).getPermicao();

            chamaCaixaListaVendedores();
        }else if(v.getId() == R.id.crvLayoutListaVendedores){

            // Only an exact "Empresa" match uses the Empresas tree. Any other permission, such as
            // "AdminEmpresas", writes to Usuarios/<idAdmin>/listeEmpresas.
            if (permicao.equals("Empresa")){
                adicionarEmpresaEmpresa(listEmpresas.get(position), idAdmin);
            }else{
                adicionarEmpresa(listEmpresas.get(position), idAdmin);
            }


        }
    }

    private void chamaClick(){
        adapterListaAdminEmpresas.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClick2(){
        adapterListaEmpresas.setRecycleViewOnClickListenerHack3(this);
    }
}
