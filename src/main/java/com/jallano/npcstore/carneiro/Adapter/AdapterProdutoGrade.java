/*
 * Shows products as grid cells with name, wholesale price prefixed "A ", retail price prefixed "V
 * " and a photo loaded with Glide, all taken from a list the caller owns. Taps on the cell or its
 * card go, with the cell's adapter position, to the listener set through
 * setRecycleViewOnClickListenerHack3; until one is set, taps are ignored.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterProdutoGrade extends RecyclerView.Adapter<AdapterProdutoGrade.MyHoder> {
    /**
     * Held by reference, so edits to the caller's list show only after the caller notifies the
     * adapter.
     */
    List<Produtos> list;
    Context context;
    private LayoutInflater mLayoutInflater;

    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;


    public AdapterProdutoGrade(List<Produtos> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public AdapterProdutoGrade.MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the grid itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_produtos_grade, parent, false);

        return new AdapterProdutoGrade.MyHoder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterProdutoGrade.MyHoder holder, int position) {
        final Produtos produtos = list.get(position);
        holder.nome.setText(produtos.getNome());
        holder.valor.setText("A " + Dinheiro.getDinheiro(produtos.getValorAtacado()));
        holder.valorVarejo.setText("V " + Dinheiro.getDinheiro(produtos.getValorVarejo()));
        // The placeholder covers the loading time and the error drawable replaces a failed load,
        // so the cell always shows some image.
        Glide.with(context).load(produtos.getImagen1()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder)).into(holder.imagen);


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

        TextView nome = itemView.findViewById(R.id.txtLayoutProdutosGradeNome);
        TextView valor = itemView.findViewById(R.id.txtLayoutProdutosGradeValor);
        TextView valorVarejo = itemView.findViewById(R.id.txtLayoutProdutosGradeValorVarejo);
        ImageView imagen = itemView.findViewById(R.id.imvLayoutProdutosGradeFoto);
        CardView crv = itemView.findViewById(R.id.crvLayoutProdutoGrade);

        public MyHoder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // The card and the whole cell both call onClick, so the listener may get either view
            // as v and must not depend on which one.
            crv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null) {
                // The position may be RecyclerView.NO_POSITION (-1) if the cell is being removed
                // when the tap arrives.
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }
}
