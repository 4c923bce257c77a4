/*
 * Lists chosen services with name, description and price, using a different row layout that adds a
 * delete icon. Taps on the row, the card or the delete icon all go to the one listener set through
 * setRecycleViewOnClickListenerHack3, together with the row's adapter position. Any removal is
 * left to that listener.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Servico;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterServicoFinal extends RecyclerView.Adapter<AdapterServicoFinal.MyHoder> {

    /**
     * The caller's list is used directly, so the caller must notify the adapter after removing an
     * item.
     */
    List<Servico> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterServicoFinal(List<Servico> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public AdapterServicoFinal.MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_servicos_final, parent, false);

        return new AdapterServicoFinal.MyHoder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterServicoFinal.MyHoder holder, int position) {
        Servico servico = list.get(position);
        holder.nome.setText(servico.getNome());
        holder.descricao.setText(servico.getDescricao());
        holder.valor.setText(Dinheiro.getDinheiro(servico.getValor()));
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list and also when size() throws, such as on a null list.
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

        TextView nome = itemView.findViewById(R.id.txtLayoutListaServicosFinalNome);
        TextView descricao = itemView.findViewById(R.id.txtLayoutListaServicosFinalDescricao);
        TextView valor = itemView.findViewById(R.id.txtLayoutListaServicosFinalValor);
        CardView crv = itemView.findViewById(R.id.crvLayoutListaServicoFinal);
        ImageView imvExcluir = itemView.findViewById(R.id.imvLayoutListaServicosFinalExcluir);

        public MyHoder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            crv.setOnClickListener(this);
            // All three views share one handler, so the listener must check v, for example its id,
            // to tell a delete tap from a plain row tap.
            imvExcluir.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION (-1) when a second tap reaches a row
            // already being removed, so the listener should check it before indexing the list.
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
