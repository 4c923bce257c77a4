/*
 * Builds the store administrator's home dashboard from Firebase data. onCreateView resolves the
 * store id, then starts independent loaders that each read one Realtime Database path or the
 * Firestore Dashboard collection and write the result into text views, recycler adapters or the
 * monthly bar chart. Four loaders keep value listeners attached, and their query and listener
 * pairs are kept in fields so onDestroyView can detach them; the other reads happen once.
 * Callbacks arrive in any order and share state: imgList, the three month text views, and the
 * scroll view and progress bar that the chart loader reveals. The mesPreenchido flag lets the live
 * monthly totals take priority over the Firestore fallback for the month figures.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.DataEntry;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.jallano.npcstore.carneiro.Adapter.AdapterPedidosCaixa;
import com.jallano.npcstore.carneiro.Adapter.AdapterProdutosMaisVendidos;
import com.jallano.npcstore.carneiro.Adapter.AdapterUltimasVendasVendedore;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaListaClienteAdmin;
import com.jallano.npcstore.carneiro.Telas.TelaListaProduto;
import com.jallano.npcstore.carneiro.Telas.TelaListaProdutos;
import com.jallano.npcstore.carneiro.Telas.TelaListaVendedorAdmin;
import com.jallano.npcstore.carneiro.Telas.TelaPrincipal;
import com.jallano.npcstore.carneiro.Telas.TelaVendasAdmin;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.DashboardVendas;
import com.jallano.npcstore.carneiro.entidades.MonthlySalesData;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.FormatData;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.Porcentagem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Receives item clicks from the adapters it registers itself with through the
 * RecycleViewOnClickListenerHackInicial callback.
 */
public class HomeAdminFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    private RecyclerView recycler;
    private RecyclerView recyclerMaisVendido;
    private RecyclerView recyclerCaixa;
    private AdapterPedidosCaixa adapterPedidosCaixa;
    private LinearLayoutManager linearLayoutManagerMaisVendido;
    private AdapterProdutosMaisVendidos produtosMaisVendidos;
    private LinearLayoutManager linearLayoutManager2;
    /**
     * Pending orders for the cash register, at most ten, rebuilt from scratch by chamaListaCaixa
     * on every change to the node.
     */
    private List<Vendas> imgListCaixa;
    /**
     * Products merged by id across a month's finalized sales, each carrying its summed quantity,
     * sorted highest first before the top four are shown.
     */
    private List<ProdutoCarrinhoGrade> imgListMaisVendidos;
    /**
     * Sales shown in the latest-sales recycler; somaValorTotalDia and chamaBuscaProdutos both
     * clear and refill it, so whichever callback runs last decides its contents.
     */
    private List<Vendas> imgList;
    private AdapterUltimasVendasVendedore adapterProdutoGrade;
    GridLayoutManager linearLayoutManager;

    private List<String> listaIdProdutos = new ArrayList<>();
    private List<String> listaIdUsuarios = new ArrayList<>();
    private int position = 0;
    private int positionUsu = 0;
    private int cout;
    private double valorTotal;
    /**
     * Running totals for the pending-orders node, reset to zero at the start of every
     * somaValorTotalDiaCaixa event so they hold only the latest snapshot's sums.
     */
    private double valorTotalCaixa;
    private int qntTotal;
    private int qntTotalCaixa;

    private TextView txtQntTotal;
    private TextView txtQntTotalCaixa;
    private TextView txtValorTotal;
    private TextView txtValorMes;
    private TextView txtLucroDia;
    private TextView txtCustoDia;
    private TextView txtLucroMes;
    private TextView txtCustoMes;
    private TextView txtValorTotalCaixa;
    private TextView txtQntProdutos;
    private TextView txtProdutoBaixa;
    private TextView txtSaldoProduto;
    private TextView txtVendedores;
    private TextView txtClientes;
    private TextView txtClientesOnline;
    private TextView txtVerMaisVendas;
    private NestedScrollView nestedScrollView;
    private ProgressBar progressBar;
    private Dialog dialog;

    /**
     * Set to true once somaValorTotalMes has written the month fields from an existing node; while
     * false, chamaValoresGraficos may still write those fields from Firestore.
     */
    private boolean mesPreenchido;
    /**
     * Each persistent query is stored with its listener so the same pair can be passed to
     * removeEventListener in onDestroyView.
     */
    private Query refMes;
    private ValueEventListener listenerMes;
    private Query refDia;
    private ValueEventListener listenerDia;
    private Query refCaixa;
    private ValueEventListener listenerCaixa;
    private Query refTotalCaixa;
    private ValueEventListener listenerTotalCaixa;

    private int gQntProduto;
    private double gValorProduto;

    private CardView crvProdutosMais;
    private CardView crvVendedores;
    private CardView crvEstoque;
    private CardView crvClientesFisico;

    /**
     * Resolved in onCreateView before any loader runs, because every Realtime Database path below
     * except the day and chart queries is built from idLoja.
     */
    private String idUsuario;
    private String idLoja;

    ArrayList<Double> datasGrafico = new ArrayList<>();

    ArrayList<String> dataI = new ArrayList<>();

    ArrayList<String> dataf = new ArrayList<>();

    /**
     * Index i in this list is also the x value of bar i, which is how a tapped bar is mapped back
     * to its month and amount.
     */
    ArrayList<MonthlySalesData> monthlySalesDataArrayList = new ArrayList<>();

    BarChart barChart;

    /**
     * Parallel lists filled by fillMonthlySalesArrayList: the bar at x = i is labelled with
     * lableName.get(i).
     */
    ArrayList<BarEntry> barEntriesArrayList;
    ArrayList<String> lableName;

    List<DataEntry> data = new ArrayList<>();
    private AnyChartView anyChartView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_admin, container, false);

        recycler = view.findViewById(R.id.rcvFragmentoAdminUltimasVendas);
        recyclerCaixa = view.findViewById(R.id.rcvFragmentoAdminCaixa);
        recyclerMaisVendido = view.findViewById(R.id.rcvFragmentoAdminProdutoMaisVendido);
        txtQntTotal = view.findViewById(R.id.txtFragmentoHomeAdminQntTotal);
        txtQntTotalCaixa = view.findViewById(R.id.txtFragmentoHomeAdminQntTotalCaixa);
        txtValorTotal = view.findViewById(R.id.txtFragmentoHomeAdminValorTotalDia);
        txtValorMes = view.findViewById(R.id.txtFragmentoHomeAdminValorTotalMes);
        txtLucroDia = view.findViewById(R.id.txtFragmentoHomeAdminValorLucroDia);
        txtCustoDia = view.findViewById(R.id.txtFragmentoHomeAdminValorCustoDia);
        txtLucroMes = view.findViewById(R.id.txtFragmentoHomeAdminValorLucroMes);
        txtCustoMes = view.findViewById(R.id.txtFragmentoHomeAdminValorCustoMes);
        txtValorTotalCaixa = view.findViewById(R.id.txtFragmentoHomeAdminValorTotalCaixa);
        txtQntProdutos = view.findViewById(R.id.txtFragmentoHomeAdminTotalProdutos);
        txtProdutoBaixa = view.findViewById(R.id.txtFragmentoHomeAdminBaixaEstoque);
        txtSaldoProduto = view.findViewById(R.id.txtFragmentoHomeAdminTotalSaldoProdutos);
        txtVendedores = view.findViewById(R.id.txtFragmentoHomeAdminTotalVendedores);
        txtClientes = view.findViewById(R.id.txtFragmentoHomeAdminTotalClientes);
        txtClientesOnline = view.findViewById(R.id.txtFragmentoHomeAdminTotalClientesOnline);

        txtVerMaisVendas = view.findViewById(R.id.txtFragmentHomeAdminVendas);
        nestedScrollView = view.findViewById(R.id.nestedScrollViewHomeAdmin);
        progressBar = view.findViewById(R.id.prgHomeAdminCarrega);

        crvProdutosMais = view.findViewById(R.id.crvFragmentoHomeAdminProdutosMais);
        crvVendedores = view.findViewById(R.id.crvFragmentHomeAdminVendedores);
        crvEstoque = view.findViewById(R.id.crvFragmentoHomeAdminEstoque);
        crvClientesFisico = view.findViewById(R.id.crvFragmentHomeAdminClientesFisico);

        imgList = new ArrayList<>();
        imgListCaixa = new ArrayList<>();
        imgListMaisVendidos = new ArrayList<>();

        // Records in TelaPrincipal's static field which fragment is currently showing.
        TelaPrincipal.fragemnto = "HomeAdmin";

        // With no admin in Logado, the ids come from the automatic-login preferences, and either
        // id is null when its key was never saved; otherwise both come from the logged-in Usuarios
        // object.
        if (Logado.admin == null) {

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);

            idUsuario = sharedPreferences.getString("id", null);
            idLoja = sharedPreferences.getString("idLoja", null);

        } else {

            idUsuario = Logado.usuarios.getId();
            idLoja = Logado.usuarios.getEmpresas().getId();

        }

        barChart = view.findViewById(R.id.barChart);

        barEntriesArrayList = new ArrayList<>();
        lableName = new ArrayList<>();

        // barChart and the two chart lists must exist before these loaders start, because the
        // Firestore callback appends to the lists and draws the chart. The callbacks finish in any
        // order. txtValorMes, txtLucroMes and txtCustoMes are written by somaValorTotalMes, and by
        // chamaValoresGraficos only while somaValorTotalMes has not yet filled them.
        somaValorTotalMes();
        chamaListaCaixa();
        somaValorTotalDiaCaixa();
        chamaValoresGraficos();
        somaValorTotalDia();
        chamaProdutos();
        chamaVendedores();
        chamaClientes();
        chamaClientesOnline();

        // Each card or link only opens another screen; none of them passes data in the Intent.
        crvProdutosMais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaListaProdutos.class);
                startActivity(intent);
            }
        });

        crvVendedores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaListaVendedorAdmin.class);
                startActivity(intent);
            }
        });

        txtVerMaisVendas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaVendasAdmin.class);
                startActivity(intent);
            }
        });

        crvEstoque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaListaProduto.class);
                startActivity(intent);
            }
        });

        crvClientesFisico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TelaListaClienteAdmin.class);
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the four listeners that stay attached, so they stop receiving updates once the
        // view is gone; the one-time reads need no removal.
        removerListener(refMes, listenerMes);
        removerListener(refDia, listenerDia);
        removerListener(refCaixa, listenerCaixa);
        removerListener(refTotalCaixa, listenerTotalCaixa);
    }

    /**
     * A pair stays null when its loader was never reached, and the null check then makes removal a
     * no-op.
     */
    private void removerListener(Query ref, ValueEventListener listener) {
        if (ref != null && listener != null) {
            ref.removeEventListener(listener);
        }
    }

    /**
     * Turns monthlySalesDataArrayList into bars, one per month, configures the x axis with the
     * month names and sets the tap handler that opens a value dialog; it also makes the dashboard
     * visible and hides the progress bar.
     */
    private void fillMonthlySalesArrayList() {

        nestedScrollView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        // Example: months [Jan 1500, Feb 2300] give BarEntry(0, 1500) and BarEntry(1, 2300), with
        // labels Jan and Feb at x 0 and 1.
        for (int i = 0; i < monthlySalesDataArrayList.size(); i++) {
            // in the below line we are getting the month from
            // our model class  from multiple values and storing in a variable.
            String month = monthlySalesDataArrayList.get(i).getMonth();

            // below line is used for getting sales from
            // our model class from multiple values.
            int sales = monthlySalesDataArrayList.get(i).getSales();

            // on below lines we are adding the values in bar entries.
            barEntriesArrayList.add(new BarEntry(i, sales));

            // on below lines we are adding the name in lable name array list
            lableName.add(month);
        }

        BarDataSet barDataSet = new BarDataSet(barEntriesArrayList, "Valores de cada Mês");

        // below line is use to add colors to our bar chart.
        barDataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);

        // Cria uma descrição personalizada
        Description description = new Description();
        description.setText("Mês");

        // Define a descrição para o gráfico
        barChart.setDescription(description);

        // below line is use to wrap the bar data set.
        BarData data = new BarData(barDataSet);

        // below line is to add data to our bar chart.
        barChart.setData(data);

        XAxis xaxis = barChart.getXAxis();

        // adding the names as values to our x-axis.
        xaxis.setValueFormatter(new IndexAxisValueFormatter(lableName));

        // disabling grid lines for our x axis.
        xaxis.setDrawGridLines(false);

        // disabling axis lines for our x axis.
        xaxis.setDrawAxisLine(false);

        // setting the minimum interval to be 1 for our x-axis.
        xaxis.setGranularity(1f);
        // One label per month, and with granularity 1 the axis never places a label between two
        // bars.
        xaxis.setLabelCount(lableName.size());
        // Rotating labels by 270 degrees keeps long month names from overlapping under narrow
        // bars.
        xaxis.setLabelRotationAngle(270);

        barChart.animateY(2000);

        // below line is to invalidate our bar char.
        barChart.invalidate();

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Recupera a entrada de dados para o valor selecionado
                int index = barChart.getData().getDataSetForEntry(e).getEntryIndex((BarEntry) e);
                // An entry's index in its data set equals its x position, which the fill loop set
                // to its index in monthlySalesDataArrayList; tapping the third bar gives index 2
                // and reads the third month.
                String mes = monthlySalesDataArrayList.get(index).getMonth();
                double valor = monthlySalesDataArrayList.get(index).getSales();
                // The value shown is the whole-number sales figure stored for the bar, formatted
                // as currency in the device's default locale, so 1234 becomes a currency string
                // with zero cents.
                NumberFormat formatador = NumberFormat.getCurrencyInstance();
                String valorFormatado = formatador.format(valor);

                // A new dialog is built on every tap and kept in the field so the button listener
                // below can dismiss that same instance.
                dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.layout_caixa_valor_grafico);
                dialog.setTitle("");

                TextView txtTitulo = dialog.findViewById(R.id.txtLayoutCaixaValorGraficoTitulo);
                TextView txtValor = dialog.findViewById(R.id.txtLayoutCaixaValorGraficoValor);
                Button btn = dialog.findViewById(R.id.btnLayoutCaixaValorGraficoSair);

                txtTitulo.setText(mes);
                txtValor.setText(valorFormatado);

                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }

            @Override
            public void onNothingSelected() {
            }
        });

    }

    /**
     * Loads the per-month dashboard documents from Firestore to draw the bar chart, using the
     * document whose id is the current month as a fallback for the month text views. This requires
     * Logado.usuarios; without it only a toast is shown.
     */
    private void chamaValoresGraficos() {

        if (Logado.usuarios != null) {

            // Each document in Relatorios/<company id>/Dashboard is one month, and its id is the
            // month key that FormatData.formatarMes turns into a label.
            FirebaseFirestore.getInstance().collection("Relatorios").document(Logado.usuarios.getEmpresas().getId())
                    .collection("Dashboard")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {
                                // Cleared before refilling so each bar is built only from this
                                // result.
                                monthlySalesDataArrayList.clear();
                                for (QueryDocumentSnapshot documentSnapshot : task.getResult()) {

                                    DashboardVendas dashboardVendas = documentSnapshot.toObject(DashboardVendas.class);

                                    // The cast drops the fractional part, so a month with 1234.99
                                    // in sales becomes a bar of height 1234.
                                    monthlySalesDataArrayList.add(new MonthlySalesData(FormatData.formatarMes(documentSnapshot.getId()), (int) dashboardVendas.getValorVendas()));

                                    // Only the document whose id equals DataHora.getMes() feeds
                                    // the month fields; every other document only adds a bar.
                                    if (documentSnapshot.getId().equals(DataHora.getMes())) {
                                        // Callbacks can arrive after the fragment has been
                                        // detached, so the month fields are written only while a
                                        // Context exists and somaValorTotalMes has not filled them.
                                        if (getContext() != null && !mesPreenchido) {
                                            txtValorMes.setText(Dinheiro.getDinheiro(dashboardVendas.getValorVendas()));
                                            txtLucroMes.setText(Dinheiro.getDinheiro(dashboardVendas.getValorLucro()));
                                            txtCustoMes.setText(Dinheiro.getDinheiro(dashboardVendas.getValorCusto()));
                                        }
                                    }

                                }
                                // This runs only on success. On failure no bars are added, and the
                                // else branch below shows the dashboard.
                                fillMonthlySalesArrayList();
                            } else {
                                // On a failed read the dashboard is still revealed, with an empty
                                // chart, so the progress bar does not spin forever.
                                nestedScrollView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // Without a logged-in user the chart is never loaded, and this method leaves the
            // progress bar as it is.
            if (getContext() != null)
                Toast.makeText(getContext(), "Usuario não encontrado!!!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reads all finalized sales of the current month in one pass and derives the day list, the
     * month totals with profit and cost shares, and the top four products by quantity sold.
     */
    private void chamaBuscaProdutos() {
        linearLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
        recycler.setLayoutManager(linearLayoutManager);

        linearLayoutManagerMaisVendido = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerMaisVendido.setLayoutManager(linearLayoutManagerMaisVendido);

        // A null idLoja is replaced by a fixed key before the query path is built from it.
        if (idLoja == null) {
            idLoja = "kkk";
        }

        // The range runs from the first to the last dataLista value of the current month as
        // produced by FormatData; the read happens once and is not kept attached.
        FirebaseDatabase.getInstance().getReference("VendasFinalizadas").child(idLoja).orderByChild("dataLista").startAt(FormatData.gerarMesInicial(DataHora.getDataLista())).endAt(FormatData.gerarMesFinal(DataHora.getDataLista())).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Both lists are reset so a repeated call does not append to a previous result.
                imgList.clear();
                imgListMaisVendidos.clear();
                Map<String, ProdutoCarrinhoGrade> mapa = new ArrayMap<>();
                double totalValorVendas = 0;
                double totalCusto = 0;
                double totalDesconto = 0;
                double valorDia = 0;
                int qntProdutoTotal = 0;
                for (DataSnapshot postSnapshot : snapshot.getChildren()) {

                    Vendas vendas = postSnapshot.getValue(Vendas.class);

                    totalValorVendas = totalValorVendas + vendas.getValorVenda();
                    totalCusto = totalCusto + vendas.getCusto();
                    totalDesconto = totalDesconto + vendas.getValorDesconto();

                    // A sale counts toward the day only when its date string equals
                    // DataHora.getData() exactly; sales without a date still count toward the
                    // month totals.
                    if (vendas.getData() != null) {
                        if (vendas.getData().equals(DataHora.getData())) {
                            imgList.add(vendas);
                            valorDia = valorDia + vendas.getValorVenda();
                        }
                    }

                    // Merges every product, color and size across all sales into mapa by product
                    // id. The first sale to contain a product supplies the stored object, whose
                    // quantity is reset to 0 and then grows by every size quantity found later in
                    // any sale.
                    for (ProdutoCarrinhoGrade produtoProvisorio : vendas.getCarrinhoGrade().values()) {
                        for (Cor cor1 : produtoProvisorio.getCor().values()) {
                            for (Tamanho tamanho : cor1.getTamanho().values()) {
                                qntProdutoTotal = qntProdutoTotal + tamanho.getQnt();
                                // Branches only when the stored product is a different object,
                                // meaning it came from an earlier sale; sizes of the product
                                // currently being stored fall to the else branch and only add to
                                // its quantity.
                                if (mapa.get(produtoProvisorio.getId()) != null && mapa.get(produtoProvisorio.getId()) != produtoProvisorio) {
                                    if (mapa.get(produtoProvisorio.getId()).getCor().get(cor1.getId()) != null && mapa.get(produtoProvisorio.getId()).getCor().get(cor1.getId()) != cor1) {
                                        if (mapa.get(produtoProvisorio.getId()).getCor().get(cor1.getId()).getTamanho().get(tamanho.getId()) != null) {
                                            // Example: sale A has product P, color C, size M with
                                            // qnt 2 and sale B has the same with qnt 3. After A, P
                                            // holds 2; for B the stored size M becomes 5 and P
                                            // becomes 2 + 3 = 5.
                                            int qntNoMapa = mapa.get(produtoProvisorio.getId()).getCor().get(cor1.getId()).getTamanho().get(tamanho.getId()).getQnt();
                                            mapa.get(produtoProvisorio.getId()).getCor().get(cor1.getId()).getTamanho().get(tamanho.getId()).setQnt(qntNoMapa + tamanho.getQnt());
                                            mapa.get(produtoProvisorio.getId()).setQnt(mapa.get(produtoProvisorio.getId()).getQnt() + tamanho.getQnt());
                                        } else {
                                            // A size not yet in the stored color is attached as
                                            // the incoming object, and its quantity is added to
                                            // the product total.
                                            mapa.get(produtoProvisorio.getId()).getCor().get(cor1.getId()).getTamanho().put(tamanho.getId(), tamanho);
                                            mapa.get(produtoProvisorio.getId()).setQnt(mapa.get(produtoProvisorio.getId()).getQnt() + tamanho.getQnt());
                                        }
                                    } else {
                                        // A color missing from the stored product is attached
                                        // whole; once it is stored, its later sizes compare equal
                                        // to the stored color, land here again and keep adding to
                                        // the product total.
                                        mapa.get(produtoProvisorio.getId()).getCor().put(cor1.getId(), cor1);
                                        mapa.get(produtoProvisorio.getId()).setQnt(mapa.get(produtoProvisorio.getId()).getQnt() + tamanho.getQnt());
                                    }
                                } else {
                                    if (mapa.get(produtoProvisorio.getId()) == null) {
                                        mapa.put(produtoProvisorio.getId(), produtoProvisorio);
                                        // The quantity is reset right after storing, so the
                                        // product total starts from zero and counts only size
                                        // quantities from the loop.
                                        produtoProvisorio.setQnt(0);
                                    }
                                    mapa.get(produtoProvisorio.getId()).setQnt(mapa.get(produtoProvisorio.getId()).getQnt() + tamanho.getQnt());
                                }
                            }
                        }
                    }
                }

                // Copies the merged products into the list that the sort and the top-four cut work
                // on.
                for (ProdutoCarrinhoGrade produtoCarrinhoGrade : mapa.values()) {
                    imgListMaisVendidos.add(produtoCarrinhoGrade);
                }

                if (getActivity() != null) {

                    //Usando o método Collections.sort e passando uma implementação do Comparator para definir a ordem decrescente
                    Collections.sort(imgListMaisVendidos, new Comparator<ProdutoCarrinhoGrade>() {
                        // Collections.sort is stable, so products with equal quantities keep the
                        // order in which they came out of mapa.
                        @Override
                        public int compare(ProdutoCarrinhoGrade p1, ProdutoCarrinhoGrade p2) {
                            if (p1.getQnt() > p2.getQnt()) {
                                return -1; // O elemento p1 deve vir antes do p2 (ordem decrescente)
                            } else if (p1.getQnt() < p2.getQnt()) {
                                return 1; // O elemento p2 deve vir antes do p1 (ordem decrescente)
                            } else {
                                return 0; // Os elementos têm a mesma quantidade
                            }
                        }
                    });

                    //Coloca um limite de 4 itens para ser exibido.
                    List<ProdutoCarrinhoGrade> listaLimitada = new ArrayList<>();

                    // Only indices 0 to 3 are copied, so at most four products are shown; fewer
                    // sales give a shorter list.
                    for (int i = 0; i < imgListMaisVendidos.size(); i++) {
                        if (i <= 3) {
                            listaLimitada.add(imgListMaisVendidos.get(i));
                        }
                    }

                    Double porcentagemCusto = 0.0;
                    Double porcentagemDesconto = 0.0;
                    Double porcentagemLucro = 0.0;
                    Double porcentagemComDesconto = 0.0;
                    // Example: sales 1000, cost 600 and discount 100 give 900 after discount and
                    // 300 profit.
                    double valorComDesconto = totalValorVendas - totalDesconto;
                    double valorLucro = totalValorVendas - totalCusto - totalDesconto;
                    // The cost share is derived as 100 minus whatever Porcentagem returns for the
                    // cost and the discounted value.
                    porcentagemLucro = Porcentagem.Porcentagem(totalCusto, valorComDesconto);
                    porcentagemCusto = 100 - porcentagemLucro;


                    // A profit share above 100 would make the cost share negative, so it is
                    // floored at zero; for example 130 gives a cost share of 0 rather than -30.
                    if (porcentagemCusto <= 0) {
                        porcentagemCusto = 0.0;
                    }

                    produtosMaisVendidos = new AdapterProdutosMaisVendidos(listaLimitada, getActivity());
                    recyclerMaisVendido.setAdapter(produtosMaisVendidos);

                    adapterProdutoGrade = new AdapterUltimasVendasVendedore(imgList, getContext());
                    txtValorTotal.setText(Dinheiro.getDinheiro(valorDia));
                    // The month field shows the discounted total and the number of pieces on a
                    // second line, in the same format somaValorTotalMes uses.
                    txtValorMes.setText(Dinheiro.getDinheiro(valorComDesconto) + "\n  pçs " + qntProdutoTotal);
                    txtLucroMes.setText(Dinheiro.getDinheiro(valorLucro) + "\n   %" + Math.round(porcentagemLucro));
                    txtCustoMes.setText(Dinheiro.getDinheiro(totalCusto) + "\n   %" + Math.round(porcentagemCusto));
                    nestedScrollView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                    // The click listener is registered on the adapter built two lines up, so the
                    // adapter must be created before this call.
                    chamaClick();
                    recycler.setAdapter(adapterProdutoGrade);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Reads the current month's totals from
     * RelatoriosNovos/<idLoja>/Dashboard/Admin/<month>. The listener stays attached, so the month
     * fields are rewritten on every change to that node.
     */
    private void somaValorTotalMes() {

        // Prints the month key used in the path below.
        System.out.println(DataHora.getMes());

        // The flag is cleared before the listener attaches, so the Firestore fallback may write
        // the month fields until the first existing snapshot arrives.
        mesPreenchido = false;
        refMes = FirebaseDatabase.getInstance().getReference("RelatoriosNovos").child(idLoja).child("Dashboard").child("Admin").child(DataHora.getMes());
        listenerMes = refMes
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        DashboardVendas dashboardVendas = snapshot.getValue(DashboardVendas.class);

                        // Callbacks can arrive after the fragment has left its activity, so views
                        // are touched only while an activity exists.
                        if (getActivity() != null) {

                            // When the month node does not exist, the fields are left as they are
                            // and the flag stays false.
                            if (snapshot.exists()) {

                                Double porcentagemCusto = 0.0;
                                Double porcentagemDesconto = 0.0;
                                Double porcentagemLucro = 0.0;
                                Double porcentagemComDesconto = 0.0;
                                // Example: sales 2000, discount 200 and cost 1200 give 1800 after
                                // discount and 600 profit; a cost share below zero is floored at 0
                                // as in chamaBuscaProdutos.
                                double valorComDesconto = dashboardVendas.getValorVendas() - dashboardVendas.getValorDesconto();
                                double valorLucro = dashboardVendas.getValorVendas() - dashboardVendas.getValorCusto() - dashboardVendas.getValorDesconto();
                                porcentagemLucro = Porcentagem.Porcentagem(dashboardVendas.getValorCusto(), valorComDesconto);
                                porcentagemCusto = 100 - porcentagemLucro;

                                if (porcentagemCusto <= 0) {
                                    porcentagemCusto = 0.0;
                                }

                                // Value after discount with the piece count on a second line;
                                // profit and cost lines append their rounded percentages.
                                txtValorMes.setText(Dinheiro.getDinheiro(dashboardVendas.getValorVendas() - dashboardVendas.getValorDesconto()) + "\n  pçs " + dashboardVendas.getQntProduto());
                                txtLucroMes.setText(Dinheiro.getDinheiro(dashboardVendas.getValorVendas() - dashboardVendas.getValorCusto() - dashboardVendas.getValorDesconto()) + "\n   %" + Math.round(porcentagemLucro));
                                txtCustoMes.setText(Dinheiro.getDinheiro(dashboardVendas.getValorCusto()) + "\n   %" + Math.round(porcentagemCusto));
                                mesPreenchido = true;
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }

    /**
     * Fills the day view: today's sales list and txtValorTotal. The layout
     * managers are set here so they are in place before any adapter arrives from the callback.
     */
    private void somaValorTotalDia() {

        // Day view loader, listening continuously to today's lightweight sale records.
        linearLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
        recycler.setLayoutManager(linearLayoutManager);

        linearLayoutManagerMaisVendido = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerMaisVendido.setLayoutManager(linearLayoutManagerMaisVendido);

        // The company id is read from Logado.usuarios rather than idLoja, so that object must be
        // non-null. equalTo receives an Integer, so only children whose dataLista is stored as
        // that number match, and a non-numeric DataHora.getDataLista() throws
        // NumberFormatException.
        refDia = FirebaseDatabase.getInstance().getReference("RelatoriosNovos").child(Logado.usuarios.getEmpresas().getId()).child("VendasLite").orderByChild("dataLista").equalTo(Integer.parseInt(DataHora.getDataLista()));
        listenerDia = refDia
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        // The shared list is emptied on every event, even when the fragment has
                        // left its activity.
                        imgList.clear();

                        if (getActivity() != null) {

                            // With no sale today the text and adapter stay unchanged, so the
                            // previous day total remains on screen.
                            if (snapshot.exists()) {
                                Double valorVendas = 0.0;
                                Double valorDesconto = 0.0;

                                for (DataSnapshot ds : snapshot.getChildren()) {

                                    System.out.println(ds.getKey());

                                    // Example: sales of 50 and 30 with discounts of 5 and 0 give
                                    // 80 - 5 = 75 in txtValorTotal.
                                    valorVendas = valorVendas + ds.child("valorVenda").getValue(Double.class);
                                    valorDesconto = valorDesconto + ds.child("valorDesconto").getValue(Double.class);

                                    Vendas vendas = ds.getValue(Vendas.class);

                                    imgList.add(vendas);

                                }

                                txtValorTotal.setText(Dinheiro.getDinheiro(valorVendas - valorDesconto));
                                adapterProdutoGrade = new AdapterUltimasVendasVendedore(imgList, getContext());

                                // A fresh adapter is attached on every change instead of notifying
                                // the existing one.
                                recycler.setAdapter(adapterProdutoGrade);
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }

    /**
     * Shows the latest pending orders in a horizontal list and rebuilds it whenever the node
     * changes.
     */
    private void chamaListaCaixa() {

        linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerCaixa.setLayoutManager(linearLayoutManager2);

        // With reverseLayout, the last child returned, the one with the highest key, appears at
        // the start of the row.
        linearLayoutManager2.setReverseLayout(true);
        linearLayoutManager2.setStackFromEnd(true);

        // limitToLast(10) keeps the ten children with the highest keys, so older pending orders
        // are never loaded.
        refCaixa = FirebaseDatabase.getInstance().getReference("VendasEsperaEmpresa").child(idLoja).limitToLast(10);
        listenerCaixa = refCaixa.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // The list is rebuilt completely on each event, so removed orders disappear from
                // the row.
                imgListCaixa.clear();

                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    Vendas vendas = postSnapshot.getValue(Vendas.class);
                    imgListCaixa.add(vendas);
                }

                if (getActivity() != null) {

                    // The click listener is registered before the adapter is attached, and both
                    // happen only while an activity exists.
                    adapterPedidosCaixa = new AdapterPedidosCaixa(imgListCaixa, getContext());
                    chamaClick2();
                    recyclerCaixa.setAdapter(adapterPedidosCaixa);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Sums the value and piece count of every pending order, with no limit on the node, and keeps
     * them live.
     */
    private void somaValorTotalDiaCaixa() {

        refTotalCaixa = FirebaseDatabase.getInstance().getReference("VendasEsperaEmpresa").child(idLoja);
        listenerTotalCaixa = refTotalCaixa.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Totals restart from zero on each event; without the reset every change would add
                // the whole node again. Example: orders of 40 with 2 pieces and 60 with 3 pieces
                // give Total 100 and 5 pieces.
                valorTotalCaixa = 0;
                qntTotalCaixa = 0;

                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    Vendas vendas = postSnapshot.getValue(Vendas.class);
                    valorTotalCaixa = valorTotalCaixa + vendas.getValorVenda();
                    qntTotalCaixa = qntTotalCaixa + vendas.getQnt();
                }

                if (getActivity() != null) {

                    txtValorTotalCaixa.setText("Total " + Dinheiro.getDinheiro(valorTotalCaixa));
                    txtQntTotalCaixa.setText("Qntd total de peças " + qntTotalCaixa);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Item clicks from the adapters registered in chamaClick and chamaClick2 arrive here with the
     * clicked view and its adapter position; only crvLayoutProdutoGrade has a case.
     */
    @Override
    public void onClickListener(View view, int position) {
        switch (view.getId()) {
            case R.id.crvLayoutProdutoGrade:

                break;
        }
    }

    /**
     * Each chamaClick method registers this fragment on its adapter and needs that adapter to have
     * been created first.
     */
    private void chamaClick() {
        adapterProdutoGrade.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClick2() {
        adapterPedidosCaixa.setRecycleViewOnClickListenerHack3(this);
    }

    private void chamaClick3() {
        produtosMaisVendidos.setRecycleViewOnClickListenerHack3(this);
    }

    /**
     * Reads the grouped product stock once and shows the total pieces in stock, the number of
     * products at or below their minimum, and the stock value at wholesale price. Sizes without an
     * id trigger a cleanup of their color.
     */
    private void chamaProdutos() {
        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                double valorTotal = 0;
                int qntProduto;
                int qntTotalProduto = 0;
                int qntProdutoBaixa = 0;

                for (DataSnapshot postSnapshot : snapshot.getChildren()) {

                    // Reset per product, so each product is compared with its own minimum.
                    qntProduto = 0;
                    Produtos produtos = postSnapshot.getValue(Produtos.class);

                    for (Cor cor1 : produtos.getCor().values()) {
                        for (Tamanho tamanho : cor1.getTamanho().values()) {
                        }

                        // Colors without an id are skipped entirely, so their sizes count toward
                        // no total.
                        if (cor1.getId() != null) {

                            for (Tamanho tamanho : cor1.getTamanho().values()) {

                                if (tamanho.getId() != null) {
                                    // Zero or negative size quantities are ignored, so a size at
                                    // -2 does not lower the totals.
                                    if (tamanho.getQnt() > 0) {
                                        qntProduto = qntProduto + tamanho.getQnt();
                                        qntTotalProduto = qntTotalProduto + tamanho.getQnt();
                                    }
                                } else {
                                    // One cleanup call is made for every id-less size, so a color
                                    // with several of them is read and cleaned that many times.
                                    excluirLixoTamanho(produtos.getId(), cor1.getId());
                                }
                            }
                        }
                    }
                    // Example: sizes 3, -2 and 5 give 8 pieces; at a wholesale price of 10 the
                    // product adds 80 to the stock value.
                    valorTotal = valorTotal + (produtos.getValorAtacado() * qntProduto);
                    // The comparison includes equality, so 8 pieces against a minimum of 10 counts
                    // as low, and so does 0 pieces against a minimum of 0.
                    if (qntProduto <= produtos.getQntMinima()) {
                        qntProdutoBaixa++;
                    }

                }

                txtQntProdutos.setText(String.valueOf(qntTotalProduto));
                txtProdutoBaixa.setText(String.valueOf(qntProdutoBaixa));
                txtSaldoProduto.setText(Dinheiro.getDinheiro(valorTotal));

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    /**
     * Reads the size node of one product color once and removes each size child whose Tamanho has
     * no id, addressing it by the snapshot key.
     */
    private void excluirLixoTamanho(String idProdutos, String idCor) {

        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).child(idProdutos).child("cor").child(idCor).child("tamanho").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    Tamanho tamanho = postSnapshot.getValue(Tamanho.class);
                    // Sizes that have an id are kept. The node is read once and every size without
                    // an id is removed in that pass.
                    if (tamanho.getId() != null) {
                        continue;
                    }
                    FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(idLoja).child(idProdutos).child("cor").child(idCor).child("tamanho").child(postSnapshot.getKey()).removeValue();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    /**
     * Counts the users whose empresas/id equals idLoja and whose permission is Vendedor, reading
     * once.
     */
    private void chamaVendedores() {

        FirebaseDatabase.getInstance().getReference("Usuarios").orderByChild("empresas/id").equalTo(idLoja).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                int qntTotalVendedores = 0;

                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    System.out.println(postSnapshot.getKey());
                    Usuarios usuarios = postSnapshot.getValue(Usuarios.class);
                    // The comparison is exact and case-sensitive, so other permission values,
                    // including other spellings, are not counted.
                    if (usuarios.getPermicao().equals("Vendedor")) {
                        qntTotalVendedores++;
                    }
                }

                txtVendedores.setText(String.valueOf(qntTotalVendedores));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    /**
     * Shows the client count for the store, capped by the query.
     */
    private void chamaClientes() {

        FirebaseDatabase.getInstance().getReference("Clientes").child(idLoja).limitToLast(1000).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (getContext() != null) {
                    // limitToLast(1000) never returns more than 1000 children, so reaching 1000
                    // means the real count may be higher: 250 clients show as 250, while 1500 show
                    // as 1000...
                    if (snapshot.getChildrenCount() >= 1000) {
                        txtClientes.setText(snapshot.getChildrenCount() + "...");
                    } else {
                        txtClientes.setText("" + snapshot.getChildrenCount());
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    /**
     * Shows the online client count, capped at 500 by the query in the same way as chamaClientes.
     */
    private void chamaClientesOnline() {

        FirebaseDatabase.getInstance().getReference("ClientesOnline").child(idLoja).limitToLast(500).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    Usuarios usuarios = postSnapshot.getValue(Usuarios.class);
                }

                if (getContext() != null) {
                    // A full page of 500 is shown as Mais de 500..., since the query cannot tell
                    // whether more children exist.
                    if (snapshot.getChildrenCount() >= 500) {
                        txtClientesOnline.setText("Mais de " + snapshot.getChildrenCount() + "...");
                    } else {
                        txtClientesOnline.setText(String.valueOf(snapshot.getChildrenCount()));
                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

}
