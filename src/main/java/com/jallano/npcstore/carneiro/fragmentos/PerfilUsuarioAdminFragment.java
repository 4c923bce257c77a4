/*
 * Shows an admin the profile of the user held in EditarUsuario.usuarios, with photo, name, email,
 * an on/off switch for deactivating the account, and a live list and totals of that user's sales
 * for the current month. onCreateView binds the views and hides the total when the company setting
 * asks for it. It then calls setarInformacoes to fill the profile and attach listeners, and
 * chamaVendas to subscribe to the month's sales in Firebase. Each data change recomputes the
 * totals and the commission and rebuilds the adapter. onDestroyView detaches the subscription, and
 * Logado.usuarios supplies the company id and settings.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaVendasLite;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaListaComissao;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarUsuario;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click interface so the sales adapter can report item clicks back to this fragment
 * through onClickListener.
 */
public class PerfilUsuarioAdminFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    private ImageView imvPerfil;
    private RecyclerView recycler;
    private LinearLayoutManager linearLayoutManage;
    /**
     * Reused across every Firebase callback, so it is cleared at the start of each onDataChange
     * before being refilled.
     */
    private List<Vendas> imgListVendas = new ArrayList<>();

    private TextView txtNomeVendedor, txtEmail, txtValorTotal, txtPorcentagem;
    private Switch swtAtivar;
    private CardView crvPorcentagem;

    private AdapterListaVendasLite adapterListaVendasFinalizadas;

    /**
     * The query and its listener are both kept so onDestroyView can detach exactly the listener
     * that was registered.
     */
    private Query queryVendas;
    private ValueEventListener listenerVendas;

    public PerfilUsuarioAdminFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_perfil_usuario_admin, container, false);

        imvPerfil = view.findViewById(R.id.imvFragmentPerfilUsuarioAdminFoto);

        recycler = view.findViewById(R.id.rcvFragmentPerfilUsuarioAdmin);
        txtNomeVendedor = view.findViewById(R.id.txtFragmentUsuarioAdminNomeVendedor);
        txtEmail = view.findViewById(R.id.txtFragmentUsuarioAdminEmail);

        txtValorTotal = view.findViewById(R.id.txtFragmentUsuarioAdminValorTotal);
        txtPorcentagem = view.findViewById(R.id.txtFragmentUsuarioAdminValorPorcentagem);
        crvPorcentagem = view.findViewById(R.id.crvFragmentUsuarioAdminPorcentagem);
        swtAtivar = view.findViewById(R.id.swtFragmentUsuarioAdminAtivarUsuario);

        // The settings object can be null, so it is checked before reading the flag; only the
        // sales total text is hidden, while the commission card is still shown or hidden by the
        // sales callback.
        if(Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null &&
                Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoMostrarValorNaComissao()){

            txtValorTotal.setVisibility(View.GONE);

        }

        // Both calls depend on the views found above, so they must run after all findViewById
        // lookups.
        setarInformacoes();
        chamaVendas();

        return view;
    }

    private void setarInformacoes() {

        // Binding Glide to the fragment ties the load to its lifecycle; the placeholder shows
        // while loading and the logo image replaces it if the load fails.
        Glide.with(this).load(EditarUsuario.usuarios.getFoto())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.logonpcstorequadarada)).into(imvPerfil);


        // Adicionando as informações do usuari
        txtEmail.setText(EditarUsuario.usuarios.getEmail());
        txtNomeVendedor.setText(EditarUsuario.usuarios.getNome());

        // Set before the switch listener below is attached, so showing the stored state does not write
        // back to Firebase. Checked means the user is deactivated.
        swtAtivar.setChecked(EditarUsuario.usuarios.isDesativado());


        // Opens the commission list for the displayed user, whose id is passed under the "id"
        // extra.
        crvPorcentagem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), TelaListaComissao.class);
                intent.putExtra("id", EditarUsuario.usuarios.getId());
                startActivity(intent);
            }
        });

        // Every toggle updates the in-memory user and writes the same boolean to
        // Usuarios/<id>/desativado.
        swtAtivar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) {
                    EditarUsuario.usuarios.setDesativado(true);
                    ConfiguracaoFirebase.getFirebase().child("Usuarios").child(EditarUsuario.usuarios.getId()).child("desativado").setValue(true);
                } else {
                    EditarUsuario.usuarios.setDesativado(false);
                    ConfiguracaoFirebase.getFirebase().child("Usuarios").child(EditarUsuario.usuarios.getId()).child("desativado").setValue(false);
                }
            }
        });

    }

    private void chamaVendas() {
        // Criando uma linearLayoutManage para pegar a lista do aplicativo
        linearLayoutManage = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManage);

        String dia;
        int compararDia;

        // The query range runs from the month string plus "01" to the month string plus "31",
        // parsed as integers. If getMes returned "202403", the range would be 20240301 to
        // 20240331, so shorter months are still fully covered. A non-numeric month string makes
        // parseInt throw NumberFormatException.
        dia = DataHora.getMes() + "01";
        compararDia = Integer.parseInt(dia);

        String dataParaLista = DataHora.getMes() + "31";
        int compararDataLista = Integer.parseInt(dataParaLista);

        // Retorna referencia do firebase
        queryVendas = FirebaseDatabase.getInstance().getReference("RelatoriosNovos").child(Logado.usuarios.getEmpresas().getId())
                .child("VendasLite").orderByChild("dataLista").startAt(compararDia).endAt(compararDataLista);
        // addValueEventListener delivers the current result once and again after every change
        // inside the range, so the body below recomputes everything from scratch each time.
        listenerVendas = queryVendas.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                // Limpando a a lista de vendas para a lista não multiplicar
                imgListVendas.clear();

                // The totals are local to each callback, so a new snapshot never adds to the
                // previous sums.
                double valorTotal = 0;
                double valorVenda = 0;
                double valorDesconto = 0;
                int quantidade = 0;

                // A value of 1 marks a "Separador" user, whose sales as seller still count in the
                // totals but are not added to the list.
                int classValor = 0;

                String dia;
                int compararDia;

                dia = DataHora.getMes() + "01";
                compararDia = Integer.parseInt(dia);

                //Verifica se o usuário é null
                if(EditarUsuario.usuarios != null) {
                    if(EditarUsuario.usuarios.getPermicao().equals("Separador")) {
                        classValor = 1;
                    }
                }

                // Percorre as vendas retornadas no período
                for (DataSnapshot d : dataSnapshot.getChildren()) {

                    // Pegando os dados adicionados ao banco na classe Vendas
                    Vendas vendas = d.getValue(Vendas.class);


                    // Verifica se o id é igual ao id do usuário atual
                    // Se for adicione na lista que  será apresentado
                    if (vendas.getIdVendedor().equals(EditarUsuario.usuarios.getId())) {

                        // Only users who are not "Separador" get their own sales listed.
                        if(classValor == 0) {
                            imgListVendas.add(vendas);
                        }

                        // pega os valores das vendas do vendedor para aparecer na tela
                        valorVenda += vendas.getValorVenda();

                        // pega os valores de desconto para aparecer na tela
                        valorDesconto += vendas.getValorDesconto();

                        // Pega o valor total
                        valorTotal += vendas.getValorTotal();

                    } else if(EditarUsuario.usuarios != null) {
                        // A "Separador" is also credited with sales where they are the separator
                        // rather than the seller. Those sales are summed, listed and counted by
                        // units.
                        if (EditarUsuario.usuarios.getPermicao().equals("Separador") && EditarUsuario.usuarios.getId().equals(vendas.getIdSeparador())) {
                            // pega os valores das vendas do separador para aparecer na tela
                            valorVenda += vendas.getValorVenda();

                            // pega os valores de desconto para aparecer na tela
                            valorDesconto += vendas.getValorDesconto();

                            // Pega o valor total
                            valorTotal += vendas.getValorTotal();

                            imgListVendas.add(vendas);

                            // Units are summed only in this separator branch, so a separator's
                            // per-unit commission ignores sales where they were the seller.
                            quantidade += vendas.getQnt();
                        }
                    }
                }

                // The shown figure is the sales value minus discounts, for example 1000.00 sold
                // with 50.00 off shows 950.00.
                double valorSubtotal = valorVenda - valorDesconto;

                txtValorTotal.setText(Dinheiro.getDinheiro(valorSubtotal));


                // A separator earns a fixed amount per unit, for example 0.50 × 12 units = 6.00.
                // Any other role earns a percentage of the subtotal, for example 950.00 × 5 / 100
                // = 47.50. Without the flag the card is hidden.
                if (EditarUsuario.usuarios.getObPermicao().isGanharPorcentagen()) {
                    if (EditarUsuario.usuarios.getPermicao().equals("Separador")) {
                            double valor = EditarUsuario.usuarios.getObPermicao().getValorPocentagen();
                        txtPorcentagem.setText(Dinheiro.getDinheiro(valor * quantidade));
                        crvPorcentagem.setVisibility(View.VISIBLE);
                    } else {
                        double valor = valorSubtotal * EditarUsuario.usuarios.getObPermicao().getValorPocentagen() / 100;
                        txtPorcentagem.setText(Dinheiro.getDinheiro(valor));
                        crvPorcentagem.setVisibility(View.VISIBLE);
                    }
                } else {
                    crvPorcentagem.setVisibility(View.GONE);
                }

                // The callback can arrive after the fragment is detached, when getActivity is
                // null, so the adapter is only rebuilt while attached; a fresh adapter is created
                // on each change.
                if (getActivity() != null) {
                    // Recebendo a lista para a RecyclerView
                    adapterListaVendasFinalizadas = new AdapterListaVendasLite(imgListVendas, getActivity());
                    // Logo após que a lista tiver sido configurado, chama a interface
                    chamaClick();
                    // Adciona ao adapter os dados do adapter local
                    recycler.setAdapter(adapterListaVendasFinalizadas);
                }
            }
            @Override
            public void onCancelled( DatabaseError databaseError) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops later callbacks from writing into views that no longer
        // exist; the null checks cover the case where chamaVendas never ran.
        if (queryVendas != null && listenerVendas != null) {
            queryVendas.removeEventListener(listenerVendas);
        }
    }

    @Override
    public void onClickListener(View view, int position) {
        switch (view.getId()) {
            case R.id.crvLayoutListaFinalizarVendasCard:
                break;
        }

    }
    // Conecta o clique dos itens do adapter a este fragmento
    private void chamaClick() {
        adapterListaVendasFinalizadas.setRecycleViewOnClickListenerHack3(this);
    }
}
