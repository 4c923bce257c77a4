/*
 * Lists the cart's grade products as rows of layout_lista_carrinho_grade. Each row has a name,
 * quantity, total value with reference, an optional observation and a nested vertical list of the
 * product's colors. Binding a row copies the product's Cor map into a list and stamps the product
 * and cart ids onto every Cor. It then hands that list to a new AdpterListaCarrinhoGradeCor, which
 * builds the size lists, so the ids flow down through the three adapter levels. Taps on the row,
 * its card and its delete image go to the listener set through setRecycleViewOnClickListenerHack3
 * with the row's adapter position.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;
import com.jallano.npcstore.carneiro.util.EditarVenda;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class AdpterListaCarrinhoGrade extends RecyclerView.Adapter<AdpterListaCarrinhoGrade.MyHoder> {

    List<ProdutoCarrinhoGrade> list;
    Context context;

    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    private AdpterListaCarrinhoGradeCor adapterListaSubTamanhos;
    /**
     * Both fields are overwritten on every bind, so they refer only to the layout manager and
     * color adapter of the most recently bound row.
     */
    private LinearLayoutManager linearLayoutManager;
    private EditarVenda editarVendaViewModel;


    public AdpterListaCarrinhoGrade(List<ProdutoCarrinhoGrade> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The context must implement ViewModelStoreOwner, such as an AppCompatActivity, or this
        // cast throws ClassCastException. ViewModelProvider returns the EditarVenda instance kept
        // for that owner, so every adapter created with the same owner shares one instance.
        editarVendaViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(EditarVenda.class);
    }

    @Override
    public MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_carrinho_grade, parent, false);
        MyHoder holder = new MyHoder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHoder hoder, int position) {

        ProdutoCarrinhoGrade grade = list.get(position);
        hoder.nome.setText(grade.getNome());
        hoder.qnt.setText(grade.getQnt() + "");


        // The shown value is the unit price times the sum of every size quantity in every color,
        // not getQnt(). For one color with size quantities 2 and 3 and another with 1, qntTotal is
        // 6, and a getValor() of 10.0 gives 60.0 before formatting.
        int qntTotal = 0;
        for (Cor cor : grade.getCor().values()) {
            for (Tamanho tamanho : cor.getTamanho().values()) {
                qntTotal += tamanho.getQnt();
            }
        }

        hoder.valor.setText(Dinheiro.getDinheiro(grade.getValor() * qntTotal) + " Ref: " + grade.getReferencia());

        //SE TIVER MENSAGEM
        if (grade.getObservacao() != null) {
            // Visibility is set in both branches because rows are recycled. Without the GONE
            // branch, a row with no observation could keep showing another product's text.
            hoder.txtObsevacao.setVisibility(View.VISIBLE);
            hoder.txtObsevacao.setText("Observação: " + grade.getObservacao());
        } else {
            hoder.txtObsevacao.setVisibility(View.GONE);
        }


        //SE A CONFIGURAÇÃO NÃO PERMITE VENDER PRODUTOS SEM ESTOQUE
        if (Logado.usuarios != null) {
            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline()) {
                    boolean web = Logado.web;
                }
            }
        }


        ArrayList<Cor> corArrayList = new ArrayList<>();
        for (Cor cor : grade.getCor().values()) {
            // The ids are written onto the Cor objects held in the product's own map, so they stay
            // set after this bind. AdpterListaCarrinhoGradeCor reads getIdProduto() from them and
            // passes it on to each Tamanho.
            cor.setIdProduto(grade.getId());
            cor.setIdCarrinho(grade.getIdCarrinho());

            corArrayList.add(cor);
        }
        // A LayoutManager cannot be attached to two RecyclerViews at once, so each row's nested
        // list gets its own manager and its own color adapter on every bind.
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        hoder.rcv.setLayoutManager(linearLayoutManager);
        adapterListaSubTamanhos = new AdpterListaCarrinhoGradeCor(corArrayList, context);
        hoder.rcv.setAdapter(adapterListaSubTamanhos);
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        int tamanho = 0;

        try {
            if (list.size() != 0) {
                tamanho = list.size();
            }

        } catch (Exception ex) {

        }

        return tamanho;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nome = itemView.findViewById(R.id.txtLayoutListaCarrinhoGradeNomeProduto);
        TextView valor = itemView.findViewById(R.id.txtLayoutListaCarrinhoGradeValor);
        TextView qnt = itemView.findViewById(R.id.txtLayoutListaCarrinhoGradeQnt);
        TextView txtObsevacao = itemView.findViewById(R.id.txtLayoutListaCarrinhoGradeObs);
        ImageView imagen = itemView.findViewById(R.id.imvLayoutListaCarrinhoGradeExcluir);
        FloatingActionButton fltCompartilhar;
        RecyclerView rcv = itemView.findViewById(R.id.rcvLayoutListaCarrinhoGrade);
        CardView crv = itemView.findViewById(R.id.crvLayoutListaCarrinhoGrade);

        public MyHoder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            crv.setOnClickListener(this);
            imagen.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
