/*
 * Builds a service order from a form and saves it to Firestore. Technicians come from the Realtime
 * Database `Usuarios` node for the store in `idLoja`, which is read from saved preferences.
 * Clients are picked or registered in a dialog that searches both the store's `Clientes` and
 * `ClientesOnlineWeb`. Services are picked in a second dialog loaded from Firestore.
 * `onClickListener` handles taps from all adapters: it keeps `listServicosSelecionados`,
 * `mapServico` and the running totals in step. Finalizar writes the order only when client,
 * technician, date and at least one service are set, then offers sharing and resets the form.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jansenfelipe.androidmask.MaskEditTextChangedListener;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.kd.dynamic.calendar.generator.ImageGenerator;
import com.jallano.npcstore.carneiro.Adapter.AdapterCliente;
import com.jallano.npcstore.carneiro.Adapter.AdapterServico;
import com.jallano.npcstore.carneiro.Adapter.AdapterServicoFinal;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Clientes;
import com.jallano.npcstore.carneiro.entidades.OrdemServico;
import com.jallano.npcstore.carneiro.entidades.Servico;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.fragmentos.carrinho.VendasViewModel;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.Contatos;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.FormatarCalendario;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrdemServicoFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    /**
     * Shows a calendar icon drawn for the forecast date; tapping it opens the date picker that
     * changes `dataInicial`.
     */
    private ImageView imvDataInicial;

    /**
     * Last bitmap produced by `mImageGenerator`; it is replaced each time the date changes.
     */
    private Bitmap mGeneretorImagenDataIcon;
    private Calendar mCurrentDate;
    private ImageGenerator mImageGenerator;

    /**
     * Forecast date as returned by `FormatarCalendario.getDataList`. Finalizar requires it to be
     * non-null, and `finalizarOS` parses it with `Integer.parseInt`, so it has to be all digits.
     */
    private String dataInicial;
    /**
     * Store key read from saved preferences. It filters the technicians, is the child key under
     * `Clientes` and is the document key under `Servicos`.
     */
    private String idLoja;

    private FloatingActionButton flbAddServico;

    private Dialog dialogCliente,dialogServico;
    private LinearLayoutManager linearLayoutManagerCliente,linearLayoutManager;
    private VendasViewModel vendasViewmodel;
    private AdapterCliente adapterCliente;
    private AdapterServicoFinal adapterServicoFinal;
    private AdapterServico adapterServico,adapterServicoCompartinlhar;

    private Button btnFinalizar;

    private Spinner spnTecnico;
    /**
     * Parallel to the spinner's string list, entry for entry, so a spinner position indexes
     * straight into it.
     */
    private List<Usuarios> listTecnicos = new ArrayList<Usuarios>();
    private Usuarios tecnico;

    private EditText txtCliente,txtDescricao;
    private TextView txtValorTotal;

    private FloatingSearchView clientSearchView,servicoSearchView;
    private RecyclerView recyclerCliente,recyclerServico,recyclerView;
    /**
     * Backing list of the current client adapter; the client branch of `onClickListener` indexes
     * it by the tapped row's position.
     */
    private List<Clientes> imgListClientes = new ArrayList<Clientes>();
    private Clientes cliente;

    /**
     * All services of the store as last loaded by `listaServico`; tapped positions in the service
     * dialog index into it.
     */
    private List<Servico> listServicos = new ArrayList<Servico>();
    /**
     * Services chosen for this order, in the order shown in `recyclerView`; the delete branch
     * removes from it by position.
     */
    private List<Servico> listServicosSelecionados = new ArrayList<Servico>();
    /**
     * Same services keyed by id; this map is what gets stored in the order, and it is rebuilt from
     * `listServicosSelecionados` whenever totals are recomputed.
     */
    private Map<String,Servico> mapServico = new HashMap<String, Servico>();

    /**
     * Sums of `getValor` and `getCusto` over the selected services, recomputed from zero on every
     * change. For example, services of 50 and 30 give a `valorTotal` of 80.
     */
    private double custo,valorTotal;
    private Servico servico;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All views are looked up first because `gerarCalendarioInicial` below draws straight into
        // `imvDataInicial`.
        View view = inflater.inflate(R.layout.fragment_ordem_servico,container,false);

        imvDataInicial = view.findViewById(R.id.imvFragmentOrdemServico);
        spnTecnico = view.findViewById(R.id.spinnerFragmentOrdemServico);
        txtCliente = view.findViewById(R.id.txtFragmenteOrdemServicoCliente);
        txtDescricao = view.findViewById(R.id.txtFragmenteOrdemServicoDescricao);
        txtValorTotal  = view.findViewById(R.id.txtfragmentOrdemServicoValor);
        flbAddServico = view.findViewById(R.id.fltFragmentOrdemServicoAdd);
        recyclerView = view.findViewById(R.id.rcvFragmentOrdemServicoServico);
        btnFinalizar = view.findViewById(R.id.btnFragmentOrdemServicoFinalizar);

        //PEGAR DADOS SALVO CELULAR
        SharedPreferences prefs = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        // Must be read before `chamaTecnico` runs, since that query filters users by this value.
        idLoja = prefs.getString("idLoja", null);

        // Scoped to this fragment; `buscaListaClientesNormal` observes its client list.
        vendasViewmodel = new ViewModelProvider(this).get(VendasViewModel.class);
        chamaTecnico();
        gerarCalendarioInicial();


        imvDataInicial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh `Calendar` makes the picker open on today. `onDateSet` then overwrites
                // this same object, which is the one the icon is drawn from.
                mCurrentDate = Calendar.getInstance();
                int year = mCurrentDate.get(Calendar.YEAR);
                int month = mCurrentDate.get(Calendar.MONTH);
                int day = mCurrentDate.get(Calendar.DAY_OF_MONTH);

                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mCurrentDate.set(year, monthOfYear, dayOfMonth);
                        // The picker's month is zero-based; `mes` is the 1-based month handed to
                        // the formatter.
                        int mes = monthOfYear + 1;

                        if (dayOfMonth < 10) {
                            String dia = "0" + dayOfMonth;
                            dataInicial = String.valueOf(year + "" + mes + "" + dia);
                        }else {
                            dataInicial = String.valueOf(year + "" + mes + "" + dayOfMonth);
                        }
                        if (mes < 10 && dayOfMonth < 10) {
                            String dia = "0" + dayOfMonth;
                            String dias = "0" + mes;
                            dataInicial = String.valueOf(year + "" + dias + "" + dia);
                        } else if (mes < 10 && dayOfMonth >= 10) {
                            String dias = "0" + mes;
                            dataInicial = String.valueOf(year + "" + dias + "" + dayOfMonth);
                        } else {
                            dataInicial = String.valueOf(year + "" + mes + "" + dayOfMonth);
                        }
                        // This is the value kept in `dataInicial`, built from day, 1-based month
                        // and year.
                        dataInicial = String.valueOf(FormatarCalendario.getDataList(dayOfMonth, mes, year));
                        // The icon is redrawn from `mCurrentDate`, which was set to the picked
                        // date just above.
                        mGeneretorImagenDataIcon = mImageGenerator.generateDateImage(mCurrentDate, R.drawable.emptycalendar);
                        imvDataInicial.setImageBitmap(mGeneretorImagenDataIcon);
                    }
                }, year, month, day).show();

            }
        });

        txtCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abriCaixaCliente();
            }
        });

        flbAddServico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caixaServico();
            }
        });

        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If any of the four parts is missing, nothing happens and no message is shown.
                if(cliente != null && tecnico != null && dataInicial != null && listServicosSelecionados.size() > 0){
                    finalizarOS();
                }
            }
        });

        spnTecnico.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions match listTecnicos, since a technician without a name is added to
                // neither listTecnicos nor the spinner list.
                tecnico = listTecnicos.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    private void gerarCalendarioInicial() {
        // Generator
        mImageGenerator = new ImageGenerator(getContext());
        // Icon size, text sizes and positions only affect how the generated date bitmap is drawn.
        mImageGenerator.setIconSize(50, 50);
        mImageGenerator.setDateSize(30);
        mImageGenerator.setMonthSize(10);
        mImageGenerator.setDatePosition(42);
        mImageGenerator.setMonthPosition(14);
        mImageGenerator.setDateColor(Color.parseColor("#3c6eaf"));
        mImageGenerator.setMonthColor(Color.WHITE);

        ////////////////DATA
        mCurrentDate = Calendar.getInstance();
        int year = mCurrentDate.get(Calendar.YEAR);
        int mes = mCurrentDate.get(Calendar.MONTH);
        mes = mes + 1;
        int day = mCurrentDate.get(Calendar.DAY_OF_MONTH);

        if(day < 10){
            String dia = "0"+day;
            dataInicial = String.valueOf(year+""+mes+""+dia);
        }else{
            dataInicial = String.valueOf(year+""+mes+""+day);
        }
        if(mes < 10 && day < 10){
            String dia = "0"+day;
            String dias = "0"+mes;
            dataInicial = String.valueOf(year+""+dias+""+dia);
        }else if(mes < 10 && day >= 10){
            String dias = "0"+mes;
            dataInicial = String.valueOf(year+""+dias+""+day);
        }else{
            dataInicial = String.valueOf(year+""+mes+""+day);
        }
        // Same formatter as in the picker path, so the initial value is in the same form
        // `finalizarOS` parses.
        dataInicial = String.valueOf(FormatarCalendario.getDataList(day,mes,year));

        // Calendar months are zero-based
        mCurrentDate.set(year, mes - 1, day);
        mGeneretorImagenDataIcon = mImageGenerator.generateDateImage(mCurrentDate, R.drawable.emptycalendar);
        imvDataInicial.setImageBitmap(mGeneretorImagenDataIcon);
    }

    private void chamaTecnico() {
        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("Usuarios");
        // Selects users whose nested `empresas/id` equals this store's key; the data is read once,
        // not watched.
        firebase.orderByChild("empresas/id").equalTo(idLoja).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                List<String> list = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Usuarios usuario = snapshot.getValue(Usuarios.class);
                    // Only users whose permission is exactly "Tecnico" and who have a name become
                    // choices.
                    if(usuario.getPermicao().equals("Tecnico")){
                        if(usuario.getNome() != null){
                            listTecnicos.add(usuario);
                            list.add(usuario.getNome());
                        }
                    }
                }
                // The callback can arrive after the fragment has left its activity, so the context
                // is checked before any UI work.
                if(list.size() > 0 && getContext() != null) {
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, list);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnTecnico.setAdapter(arrayAdapter);
                    // Preselects the first technician to match the spinner's initial entry, so
                    // Finalizar works without touching the spinner.
                    tecnico = listTecnicos.get(0);
                }else if(getContext() != null){
                    // Shown when the store has no named technician; the spinner is then left
                    // without an adapter and `tecnico` stays null.
                    Toast.makeText(getContext(), "ERRO!!!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void setarSearchClientes() {
        clientSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                if (newQuery != null) {
                    if (newQuery != null && !newQuery.equals("")) {
                        // Uppercases the first letter because the name range query is
                        // case-sensitive: typing "ana" searches from "Ana". An empty query is
                        // passed on unchanged.
                        newQuery = newQuery.substring(0, 1).toUpperCase().concat(newQuery.substring(1));
                    }
                    chamaListaClientes(newQuery);
                }
            }
        });
    }

    private void abriCaixaCliente() {
        // One dialog serves both purposes: tapping a listed client selects it, and the form
        // registers a new one.
        dialogCliente = new Dialog(getContext());
        dialogCliente.setContentView(R.layout.layout_caixa_cadastrar_cliente);
        dialogCliente.setTitle("");

        Button btnSalvar = dialogCliente.findViewById(R.id.btnLayoutCaixaCadastrarClienteSalvar);
        final EditText txtNome = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteNome);
        final EditText txtFone = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteFone);
        final EditText txtNacimento = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteNascimento);
        final EditText txtCpf = dialogCliente.findViewById(R.id.txtLayoutCaixaCadastrarClienteCpf);

        recyclerCliente = dialogCliente.findViewById(R.id.rcvLayoutCaixaCadastrarCliente);
        clientSearchView = dialogCliente.findViewById(R.id.floating_search_viewFragmentVendasClientes);

        // Input masks format the CPF as 000.000.000-00 and the birth date as dd/mm/yyyy while
        // typing.
        txtCpf.addTextChangedListener(new MaskEditTextChangedListener("###.###.###-##", txtCpf));
        txtNacimento.addTextChangedListener(new MaskEditTextChangedListener("##/##/####", txtNacimento));
        // The search listener is attached first. The initial list comes from the ViewModel until
        // the user types.
        setarSearchClientes();
        buscaListaClientesNormal();

        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is required; phone, birth date and CPF may be empty.
                if (txtNome.getText().toString().isEmpty()) {
                    if(getContext() != null) {
                        Toast.makeText(getContext(), "Digite o nome do cliente!!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    verificarCliente(txtNome.getText().toString(), txtFone.getText().toString(), txtNacimento.getText().toString(), txtCpf.getText().toString());
                }
            }
        });

        dialogCliente.show();
    }

    ///////////////chama lista clientes/////////////
    private void chamaListaClientes(final String pesquisa) {
        linearLayoutManagerCliente = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerCliente.setLayoutManager(linearLayoutManagerCliente);
        FirebaseDatabase.getInstance().getReference("Clientes").child(idLoja)
                .orderByChild("nome")
                .startAt(pesquisa)
                .endAt(pesquisa + "\uf8ff")
                .limitToFirst(15).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The list is cleared so results of an earlier query do not mix with this one.
                imgListClientes.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    Clientes cliente = ds.getValue(Clientes.class);
                    imgListClientes.add(cliente);
                }

                if (getActivity() != null) {
                    adapterCliente = new AdapterCliente(imgListClientes, getActivity());
                    chamaClick3();
                    recyclerCliente.setAdapter(adapterCliente);
                    // Online clients are fetched only after the store's results are in place. They
                    // are appended to the same list, so store clients come first.
                    chamaListaClientesOnline(pesquisa);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void buscaListaClientesNormal() {
        // Removing earlier observers keeps reopened dialogs from stacking several observers on the
        // same data.
        vendasViewmodel.getClientes().removeObservers(this);
        vendasViewmodel.getClientes().observe(this, new Observer<List<Clientes>>() {
            @Override
            public void onChanged(List<Clientes> clientes) {
                if(getContext() != null) {
                    linearLayoutManagerCliente = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    recyclerCliente.setLayoutManager(linearLayoutManagerCliente);
                    // Copying into a new list means the search path's `clear()` and `add()` change
                    // only this fragment's list.
                    imgListClientes = new ArrayList<Clientes>(clientes);
                    adapterCliente = new AdapterCliente(imgListClientes, getActivity());
                    chamaClick3();
                    recyclerCliente.setAdapter(adapterCliente);
                }
            }
        });
    }

    ///////////////chama lista clientes online/////////////
    private void chamaListaClientesOnline(String pesquisa) {
        FirebaseDatabase.getInstance().getReference("ClientesOnlineWeb")
                .orderByChild("nome")
                .startAt(pesquisa)
                .endAt(pesquisa + "\uf8ff")
                .limitToFirst(15).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    Clientes cliente = ds.getValue(Clientes.class);
                    imgListClientes.add(cliente);
                    // Each appended online client is announced to the adapter the store query just
                    // installed.
                    adapterCliente.notifyItemInserted(imgListClientes.size() - 1);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Duplicate check by exact, case-sensitive name: first in this store's clients, then in
     * `ClientesOnlineWeb`. `cadastrarCliente` runs only when neither has a match.
     */
    private void verificarCliente(final String nome, final String fone, final String nacimento, final String cpf) {
        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("Clientes").child(idLoja);
        firebase.orderByChild("nome").equalTo(nome).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    if(getContext() != null) {
                        Toast.makeText(getContext(), "Esse cliente já existe", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    verificarClienteOnline(nome, fone,nacimento, cpf);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    private void verificarClienteOnline(final String nome, final String fone, final String nacimento, final String cpf) {
        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("ClientesOnlineWeb");
        // This listener reads the matching ClientesOnlineWeb data once.
        firebase.orderByChild("nome").equalTo(nome).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    if(getContext() != null) {
                        Toast.makeText(getContext(), "Esse cliente já existe", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    cadastrarCliente(nome,fone,nacimento,cpf);
                }
                // Has no effect on the outcome; the decision above rests only on `exists()`.
                for (DataSnapshot ds : dataSnapshot.getChildren()){}
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    ///////////////cadastrar cliente/////////////
    private void cadastrarCliente(String nome, String fone, String nacimento, String cpf) {
        // Stamps registration date, list date and time from `DataHora` before saving.
        Clientes cliente = new Clientes();
        cliente.setNome(nome);
        cliente.setFone(fone);
        cliente.setDataNacimento(nacimento);
        cliente.setData(DataHora.getData());
        cliente.setDataLista(DataHora.getDataLista());
        cliente.setHora(DataHora.getHora());
        cliente.setCpf(cpf);

        // A phone contact is added on the device only when a phone number was typed.
        if(cliente.getFone() != null && !cliente.getFone().equals("")){
            Contatos contatos = new Contatos();
            contatos.adicionarContato(getContext(),cliente);
        }

        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
        // `push().getKey()` produces a new unique key locally. It becomes both the client's id and
        // its child key under `Clientes/idLoja`.
        cliente.setId(firebase.push().getKey());
        firebase.child("Clientes").child(idLoja).child(cliente.getId()).setValue(cliente);
        // The new client is selected and the dialog closed right away; the write's result is not
        // waited for.
        OrdemServicoFragment.this.cliente = cliente;
        txtCliente.setText(cliente.getNome());
        dialogCliente.dismiss();
    }

    private void caixaServico(){
        dialogServico = new Dialog(getContext());
        dialogServico.setContentView(R.layout.layout_caixa_servico);
        dialogServico.setTitle("");

        recyclerServico = dialogServico.findViewById(R.id.rcvFragmentOrdemServico);
        servicoSearchView = dialogServico.findViewById(R.id.floating_search_viewFragmentOrdemServico);

        // Fills the dialog with the store's full service list; picking a row closes the dialog
        // through `onClickListener`.
        listaServico("Novo teste");

        dialogServico.show();
    }

    private void finalizarOS() {

        final OrdemServico ordemServico = new OrdemServico();
        ordemServico.setClientes(cliente);
        ordemServico.setTecnico(tecnico);
        ordemServico.setServico(mapServico);
        // New orders start in status "Espera".
        ordemServico.setStatus("Espera");
        ordemServico.setData(DataHora.getData());
        ordemServico.setHora(DataHora.getHora());
        // `dataLista` and `timeStamp` are stored as numbers parsed from `DataHora`'s strings.
        ordemServico.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        ordemServico.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));
        ordemServico.setValorTotal(valorTotal);
        ordemServico.setCusto(custo);
        ordemServico.setDescricao(txtDescricao.getText().toString());
        ordemServico.setDataPrevisao(Integer.parseInt(dataInicial));

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // `document()` with no path only generates an auto id without writing. That id is stored
        // inside the order and used as its document key below.
        ordemServico.setId(db.collection("OrdemServicos").document().getId());
        // Orders are written to `OrdemServicos/{logged user's company id}/data/{order id}`.
        db.collection("OrdemServicos")
                .document(Logado.usuarios.getEmpresas().getId())
                .collection("data").document(ordemServico.getId())
                .set(ordemServico)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // A result that arrives after the fragment is detached is ignored, since
                        // the toast and dialog need a context.
                        if (getContext() == null) {
                            return;
                        }
                        if (!task.isSuccessful()) {
                            Toast.makeText(getContext(), "ERRO!!!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(getContext(), "Criado com Sucesso!!!", Toast.LENGTH_LONG).show();
                        // Sharing and the form reset happen only after a successful write.
                        compartilhar(ordemServico);
                    }
                });
    }

    private void listaServico(String termo){

        // The layout manager is recreated for the dialog's freshly looked-up RecyclerView.
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerServico.setLayoutManager(linearLayoutManager);

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        CollectionReference dbProdutos = db.collection("Servicos")
                .document(idLoja)
                .collection("data");

        // Reads every service document of the store once.
        dbProdutos.get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (!task.isSuccessful()) {
                            // On failure, `listServicos` keeps its previous contents and the
                            // dialog shows no list.
                            return;
                        }
                        listServicos.clear();
                        for (QueryDocumentSnapshot doc : task.getResult()) {
                            Servico servico = doc.toObject(Servico.class);

                            listServicos.add(servico);
                        }

                        if(getContext() != null) {
                            adapterServico = new AdapterServico(listServicos,getContext());
                            recyclerServico.setAdapter(adapterServico);
                            // The click hook is set on each new adapter, since a fresh adapter is
                            // built on every load.
                            chamaClickServico();
                        }
                    }
                });
    }

    @Override
    public void onClickListener(View view, int position) {
        // The view id tells which adapter the tap came from: a client row, a service row, or the
        // delete icon in the chosen-services list.
        if (view.getId() == R.id.rcvLayoutListaCliente) {
            cliente = imgListClientes.get(position);
            txtCliente.setText(cliente.getNome());
            dialogCliente.dismiss();
        } else if(view.getId() == R.id.crvLayoutListaServico){
            // A service picked again is not added twice, as mapServico, which is saved, keeps
            // one entry per service.
            servico = listServicos.get(position);
            if (!mapServico.containsKey(servico.getId())) {
                listServicosSelecionados.add(servico);
            }
            linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);

            // Totals and the map are rebuilt over the whole selection. For example, picking A
            // (value 50, cost 20) after B (30, 10) gives `valorTotal` 80 and `custo` 30.
            valorTotal = 0;
            custo = 0;
            for(Servico srv : listServicosSelecionados){
                valorTotal += srv.getValor();
                custo += srv.getCusto();
                mapServico.put(srv.getId(),srv);
            }
            if(getContext() != null) {
                txtValorTotal.setText(Dinheiro.getDinheiro(valorTotal));
                adapterServicoFinal = new AdapterServicoFinal(listServicosSelecionados, getContext());
                recyclerView.setAdapter(adapterServicoFinal);
                chamaClickServicoFinal();
            }
            // The dialog closes after each pick, so each opening adds at most one service.
            dialogServico.dismiss();

        }else if(view.getId() == R.id.imvLayoutListaServicosFinalExcluir){
            valorTotal = 0;
            custo = 0;
            // The map is cleared and refilled from the remaining list so the deleted service's id
            // is not saved. Deleting A from {A 50/20, B 30/10} leaves 30 and 10 with only B in the
            // map.
            mapServico.clear();

            adapterServicoFinal.notifyItemRemoved(position);
            listServicosSelecionados.remove(position);
            for(Servico srv : listServicosSelecionados){
                valorTotal += srv.getValor();
                custo += srv.getCusto();
                mapServico.put(srv.getId(),srv);
            }

            // Only the value total is shown; `custo` is kept for the saved order.
            txtValorTotal.setText(Dinheiro.getDinheiro(valorTotal));
        }
    }

    /**
     * Each adapter is built anew in several places, so the fragment must be registered as its
     * click listener after every rebuild.
     */
    private void chamaClick3() {
        adapterCliente.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClickServico(){
        adapterServico.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClickServicoFinal(){
        adapterServicoFinal.setRecycleViewOnClickListenerHack3(this);
    }

    /**
     * Both answers reset the chosen services, client, description and shown total. `tecnico` and
     * `dataInicial` stay as they were for the next order.
     */
    private void compartilhar(final OrdemServico ordemServico) {
        AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
        alerta.setTitle("Deseja compartilhar a ordem de serviço!!!");
        alerta.setMessage("Você realmente quer compartilhar?");
        alerta.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                List<Servico> lista = new ArrayList<>();
                // Services are taken from the saved map's values, so they follow the HashMap's
                // iteration order rather than the order they were picked.
                for(Servico servico : ordemServico.getServico().values()){
                    lista.add(servico);
                }

                // A separate adapter over the order's services is handed to `Compartilhar` for
                // building the shared content.
                adapterServicoCompartinlhar = new AdapterServico(lista,getContext());
                Compartilhar compartilhar = new Compartilhar();
                compartilhar.CompartilharOrdemServico(adapterServicoCompartinlhar,getContext(),ordemServico);

                mapServico.clear();
                listServicosSelecionados.clear();
                cliente = null;
                txtCliente.setText("");
                txtDescricao.setText("");
                txtValorTotal.setText(Dinheiro.getDinheiro(0));

                // An adapter over the now-empty list clears the chosen-services list on screen.
                adapterServicoFinal = new AdapterServicoFinal(listServicosSelecionados, getContext());
                recyclerView.setAdapter(adapterServicoFinal);
            }
        });
        alerta.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mapServico.clear();
                listServicosSelecionados.clear();
                cliente = null;
                txtCliente.setText("");
                txtDescricao.setText("");
                txtValorTotal.setText(Dinheiro.getDinheiro(0));

                // Same reset as the "SIM" branch, just without sharing.
                adapterServicoFinal = new AdapterServicoFinal(listServicosSelecionados, getContext());
                recyclerView.setAdapter(adapterServicoFinal);
            }
        });
        alerta.create().show();
    }
}
