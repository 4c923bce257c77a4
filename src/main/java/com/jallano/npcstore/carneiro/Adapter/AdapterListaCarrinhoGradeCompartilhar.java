/*
 * Lists the products of a grade cart for sharing. Each row shows the name and reference, the total
 * piece count over every colour and size, the line total, the unit price, and a nested vertical
 * list of the product's colours. onBindViewHolder computes the counts from the product's colour
 * map and hands the collected colours to a new AdapterListaCarrinhoGradeCorCompartilhar, which
 * nests a size list for each colour. A single row therefore renders a three-level tree. Row taps
 * reach the listener set through setRecycleViewOnClickListenerHack3 with the row position.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdapterListaCarrinhoGradeCompartilhar extends RecyclerView.Adapter<AdapterListaCarrinhoGradeCompartilhar.MyHoder>{
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    Context context;
    List<ProdutoCarrinhoGrade> list;
    private LayoutInflater mLayoutInflater;
    /**
     * Replaced on every bind, so it refers only to the nested adapter of the row bound most
     * recently; each row keeps its own adapter through its RecyclerView.
     */
    private AdapterListaCarrinhoGradeCorCompartilhar adapterListaSubTamanhos;
    private LinearLayoutManager linearLayoutManager;

    public AdapterListaCarrinhoGradeCompartilhar(List<ProdutoCarrinhoGrade> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * Field initializers run after super(itemView) returns in the constructor, so itemView is
         * already assigned when these lookups execute.
         */
        TextView nome = itemView.findViewById(R.id.txtLayoutListaGradeCompartilharNomeProduto);
        TextView valor = itemView.findViewById(R.id.txtLayoutListaGradeCompartilharValor);
        TextView qnt = itemView.findViewById(R.id.txtLayoutListaGradeCompartilharQnt);
        TextView totalCusto;
        TextView txtValorUn = itemView.findViewById(R.id.txtLayoutListaGradeCompartilharValorUnitario);
        CardView crv;
        FloatingActionButton fltCompartilhar;
        RecyclerView rcv = itemView.findViewById(R.id.rcvLayoutListaGradeCompartilhar);
        public MyHoder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if(mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(view, getAdapterPosition());
            }

        }
    }

    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_produtos_grade_compartilhar, viewGroup, false);
        return new AdapterListaCarrinhoGradeCompartilhar.MyHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder myHoder, int i) {
        final ProdutoCarrinhoGrade lis = list.get(i);



            myHoder.nome.setText(lis.getNome() + "      Ref: " + lis.getReferencia());



            // total de peças somando todos os tamanhos de todas as cores
            int qnt = 0;
            // Example: one colour with sizes of 2 and 3 pieces and another colour with 1 piece
            // gives qnt 6.
            for(Cor cor:lis.getCor().values()){
                    Tamanho tamanho;
                    for(Map.Entry<String, Tamanho> t : cor.getTamanho().entrySet()){
                        tamanho = t.getValue();
                        qnt+=tamanho.getQnt();
                    }

            }
            myHoder.qnt.setText("Qnt: "+qnt);
            // The line total is the unit price times the total pieces: a unit price of 10.0 with 6
            // pieces gives 60.0, formatted by Dinheiro.
            myHoder.valor.setText(Dinheiro.getDinheiro(lis.getValor()*qnt));
            myHoder.txtValorUn.setText(Dinheiro.getDinheiro(lis.getValor()));


        ArrayList<Cor> listaCor = new ArrayList<>();
        // Every colour is collected in the map's iteration order, including colours whose sizes
        // are all zero, and that order becomes the order of the nested list.
        for(Cor corLoop:lis.getCor().values()){
            listaCor.add(corLoop);
            if (lis.getCor().get(corLoop.getId())!=null){
                if(lis.getCor().get(corLoop.getId()).getTamanho().size()>0){
                    for(Tamanho s:lis.getCor().get(corLoop.getId()).getTamanho().values()){
                        if(s.getQnt()>0){
                            s.getQnt();
                        }
                    }
                }
            }
        }

        // A fresh layout manager is created for each row because a LayoutManager can be attached
        // to only one RecyclerView at a time.
        linearLayoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        myHoder.rcv.setLayoutManager(linearLayoutManager);
        adapterListaSubTamanhos = new AdapterListaCarrinhoGradeCorCompartilhar(listaCor,context);
        myHoder.rcv.setAdapter(adapterListaSubTamanhos);

    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial recycleViewOnClickListenerHack3){
        this.mRecycleeViewOnClickListenerHack3 = recycleViewOnClickListenerHack3;
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the catch returns 0.
        int total = 0;
        try{
            if(list.size()!=0){
                total = list.size();
            }
        }catch (Exception e){

        }

        return total;
    }
}
