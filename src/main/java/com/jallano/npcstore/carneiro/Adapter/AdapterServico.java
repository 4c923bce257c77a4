/*
 * Lists services, each row showing name, description and price formatted by Dinheiro.getDinheiro,
 * from a list the caller keeps by reference. Taps on the row or its card go, with the row's
 * adapter position, to the listener set through setRecycleViewOnClickListenerHack3; until one is
 * set, taps are ignored.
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
import com.jallano.npcstore.carneiro.entidades.Servico;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterServico extends RecyclerView.Adapter<AdapterServico.MyHoder> {

    /**
     * Not copied, so changes to the caller's list appear only after the caller notifies the
     * adapter.
     */
    List<Servico> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterServico(List<Servico> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public AdapterServico.MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layou_lista_servicos, parent, false);

        return new AdapterServico.MyHoder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterServico.MyHoder holder, int position) {
        Servico servico = list.get(position);
        holder.nome.setText(servico.getNome());
        holder.descricao.setText(servico.getDescricao());
        // The price goes through Dinheiro.getDinheiro, the same helper the other adapters use, so
        // amounts are displayed alike across lists.
        holder.valor.setText(Dinheiro.getDinheiro(servico.getValor()));
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // Yields 0 for an empty list and also when size() throws, such as on a null list.
        int i = 0;
        try {
            if (list.size() != 0) {
                i = list.size();
            }
        } catch (Exception e) {
        }

        return i;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLayoutListaServicoNome);
        TextView descricao = itemView.findViewById(R.id.txtLayoutListaServicoDescricao);
        TextView valor = itemView.findViewById(R.id.txtLayoutListaServicoValor);
        CardView crv = itemView.findViewById(R.id.crvLayoutListaServico);

        public MyHoder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // The card and the whole row call the same onClick, so the listener may get either
            // view as v.
            crv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position passed on may be RecyclerView.NO_POSITION (-1) if the row is being
            // removed.
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
