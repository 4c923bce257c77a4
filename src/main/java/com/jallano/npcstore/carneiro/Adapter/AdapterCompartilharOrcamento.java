/*
 * Lists cart items for a shared quote, one row each with name, size, quantity, unit value and
 * total. Rows are inflated in onCreateViewHolder, their views are found once in MyHoder, and
 * onBindViewHolder fills them from the Carrinho entry at that position. Only a tap on the whole
 * row is reported, with its adapter position, to the listener set by
 * setRecycleViewOnClickListenerHack3.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterCompartilharOrcamento extends RecyclerView.Adapter<AdapterCompartilharOrcamento.MyHoder>{
    List<Carrinho> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterCompartilharOrcamento(List<Carrinho> l, Context c){
        list=l;
        context =c;
        mLayoutInflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public AdapterCompartilharOrcamento.MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_compartilhar_orcamento,parent,false) ;
        MyHoder myHoder = new MyHoder(view);
        return myHoder;
    }

    @Override
    public void onBindViewHolder( MyHoder holder, int position) {
        Carrinho carrinho = list.get(position);
        holder.nome.setText(carrinho.getNome());
        // valor do produto é o total do item; dividido pela quantidade dá o valor unitário
        holder.valorUn.setText(Dinheiro.getDinheiro(carrinho.getValorProduto()/carrinho.getQnt()));
        // The stored product value is shown unchanged as the line total. With a value of 30 and a
        // quantity of 3, the row reads a unit value of 10 and a total of 30.
        holder.valorTotal.setText(Dinheiro.getDinheiro(carrinho.getValorProduto()));
        // The quantity goes through String.valueOf because TextView.setText with an int looks up a
        // string resource instead of printing the number.
        holder.qnt.setText(String.valueOf(carrinho.getQnt()));
        holder.tamanho.setText(carrinho.getTamanho());
    }
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }
    @Override
    public int getItemCount() {
        int retorno = 0;
        try {
            // A null list makes size() throw, and the catch leaves the count at 0.
            if (list.size() != 0) {
                retorno = list.size();
            }
        }catch (Exception e){

        }
        return retorno;
    }

    class MyHoder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        CardView crv;
        TextView nome, qnt, valorUn, valorTotal,tamanho;

        public MyHoder(View itemView) {
            super(itemView);
            nome = itemView.findViewById(R.id.txtLayoutListaCompartilharOrcamentoNome);
            valorUn = itemView.findViewById(R.id.txtLayoutListaCompartilharOrcamentoValorUn);
            valorTotal = itemView.findViewById(R.id.txtLayoutListaCompartilharOrcamentoValorTotal);
            qnt = itemView.findViewById(R.id.txtLayoutListaCompartilharOrcamentoQnt);
            tamanho = itemView.findViewById(R.id.txtLayoutListaCompartilharOrcamentoTamanho);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive before a listener is set are dropped. The position can be
            // NO_POSITION while an item is being removed.
            if(mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(v,getAdapterPosition());
            }
        }
    }
}
