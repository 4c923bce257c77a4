/*
 * Binds a list of Tamanho entries to rows of layout_produto_tamanho, showing each entry's name,
 * quantity and its two prices. onCreateViewHolder inflates a row, onBindViewHolder fills it from
 * list, and MyHoder sends clicks to the one listener given through
 * setRecycleViewOnClickListenerHack3, together with the row's adapter position. Those clicks come
 * from the delete image, both price fields and the row itself. The listener tells which view was
 * tapped from the View it receives.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterTamanho extends RecyclerView.Adapter<AdapterTamanho.MyHoder> {

    List<Tamanho> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives every click from the rows. It stays null until the setter is called, and while it
     * is null taps do nothing.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterTamanho(List<Tamanho> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_produto_tamanho, parent, false);
        MyHoder holder = new MyHoder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHoder hoder, int position) {
        Tamanho tamanho = list.get(position);
        hoder.nome.setText(tamanho.getNomeTamanho());
        // The "A " and "V " prefixes tell the two prices apart on screen, since both go through
        // Dinheiro.getDinheiro.
        hoder.atacado.setText("A " + Dinheiro.getDinheiro(tamanho.getValorAtacado()));
        hoder.varejo.setText("V " + Dinheiro.getDinheiro(tamanho.getValorVarejo()));
        // Converted to String because TextView.setText(int) would read the number as a resource id
        // and fail or show the wrong text.
        hoder.qnt.setText(String.valueOf(tamanho.getQnt()));

    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        int tamanho = 0;

        // A null list throws here and the catch leaves the count at 0, so the RecyclerView shows
        // no rows instead of crashing.
        try {
            if (list.size() != 0) {
                tamanho = list.size();
            }

        } catch (Exception ex) {

        }


        return tamanho;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imvExcluir;
        /**
         * These field initializers run right after super(itemView) returns, so itemView is already
         * set when the lookups happen.
         */
        TextView nome = itemView.findViewById(R.id.txtLayoutProdutoTamanho);
        TextView qnt = itemView.findViewById(R.id.txtLayoutProdutoTamanhoQnt);
        TextView atacado = itemView.findViewById(R.id.txtLayoutProdutoTamanhoValorAtacado);
        TextView varejo = itemView.findViewById(R.id.txtLayoutProdutoTamanhoValorVarejo);

        public MyHoder(View itemView) {
            super(itemView);
            imvExcluir = itemView.findViewById(R.id.imvLayoutProdutoTamanhoExcluir);
            imvExcluir.setOnClickListener(this);
            atacado.setOnClickListener(this);
            varejo.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null) {
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
