/*
 * Lists OrdemServico entries, showing for each one the client's name, the description, the total
 * value formatted by Dinheiro, and the date text as stored. Holders look up their four text views
 * and the card once, and bind overwrites all four fields for each position so recycled rows never
 * show stale text. Taps on the row or its card go to one shared callback with the adapter
 * position.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.OrdemServico;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterOrdemServico extends RecyclerView.Adapter<AdapterOrdemServico.MyHoder> {

    List<OrdemServico> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * A single callback for every row; taps are dropped while it is null.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterOrdemServico(List<OrdemServico> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false so RecyclerView controls when the row is attached.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_ordem_servicos, parent, false);
        MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterOrdemServico.MyHoder holder, int position) {

        OrdemServico ordemServico = list.get(position);

        // The order must have a client: if getClientes() returns null, this line throws during
        // bind.
        holder.nome.setText(ordemServico.getClientes().getNome());
        holder.descricao.setText(ordemServico.getDescricao());
        // The total is formatted by Dinheiro.getDinheiro, while the date is shown exactly as the
        // stored string.
        holder.valor.setText(Dinheiro.getDinheiro(ordemServico.getValorTotal()));
        holder.data.setText(ordemServico.getData());
    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {

        // If the list is null, the exception is swallowed and the adapter reports 0 rows.
        int total = 0;
        try {

            if (list.size() != 0) {
                total = list.size();
            }


        } catch (Exception e) {

        }

        return total;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLaoutyListaOrdemServicoCliente);
        TextView descricao = itemView.findViewById(R.id.txtLaoutyListaOrdemServicoDescricao);
        TextView valor = itemView.findViewById(R.id.txtLaoutyListaOrdemServicoValor);
        TextView data = itemView.findViewById(R.id.txtLaoutyListaOrdemServicoData);
        CardView crv = itemView.findViewById(R.id.crvLaoutyListaOrdemServico);


        public MyHoder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            // The root and the card share the same handler.
            crv.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            if (mRecycleeViewOnClickListenerHack3 != null) {
                // The reported position may be -1 (NO_POSITION) while the adapter is changing, and
                // it is passed on unchecked.
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }

}
