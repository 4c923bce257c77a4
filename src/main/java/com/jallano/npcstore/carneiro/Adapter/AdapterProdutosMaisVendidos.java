/*
 * Lists best-selling products. For each product it sums the sold quantity over every colour and
 * size, then shows that quantity with the total cost, total sales value and their difference as
 * profit. The sums are worked out again on every bind from the product's nested colour and size
 * maps and are not stored anywhere. Taps on the card or row go, with the row's adapter position,
 * to the listener set through setRecycleViewOnClickListenerHack3.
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
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterProdutosMaisVendidos extends RecyclerView.Adapter<AdapterProdutosMaisVendidos.MyHoder> {
    /**
     * Each entry must return non-null maps from getCor() and from every colour's getTamanho(),
     * since onBindViewHolder calls values() on them.
     */
    List<ProdutoCarrinhoGrade> list;
    Context context;
    private LayoutInflater mLayoutInflater;

    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterProdutosMaisVendidos(List<ProdutoCarrinhoGrade> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public AdapterProdutosMaisVendidos.MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_produtos_mais_vendidos, parent, false);

        return new AdapterProdutosMaisVendidos.MyHoder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterProdutosMaisVendidos.MyHoder holder, int position) {
        ProdutoCarrinhoGrade produto = list.get(position);
        // Totals start at zero on each bind, so a recycled holder never carries sums over from an
        // earlier product.
        int qnt = 0;
        double valorTotal = 0;

        holder.nome.setText(produto.getNome());
        // Walks every size of every colour. Example: sizes holding 3 and 2 units, with valor 10
        // and custo 6, give qnt 5 and valorTotal 50.
        for (Cor c : produto.getCor().values()) {
            for (Tamanho t : c.getTamanho().values()) {
                qnt += t.getQnt();
                // The same unit price getValor() applies to every colour and size, so this equals
                // qnt times valor.
                valorTotal += t.getQnt() * produto.getValor();
            }
        }
        holder.qntd.setText("Qnt produtos: " + qnt);
        // Cost is the unit cost times the summed quantity; in the example, 6 × 5 = 30.
        holder.custo.setText("Custo: " + Dinheiro.getDinheiro(produto.getCusto() * qnt));
        // Profit is the sales total minus that cost; in the example, 50 − 30 = 20, and it turns
        // negative when custo exceeds valor.
        holder.lucro.setText("Lucro: " + Dinheiro.getDinheiro(valorTotal - (produto.getCusto() * qnt)));
        holder.valor.setText("Total: " + Dinheiro.getDinheiro(valorTotal));
        Glide.with(context).load(produto.getImagen1()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder)).into(holder.imagen);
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

        TextView nome = itemView.findViewById(R.id.txtLAyoutProdutosMaisVendidosNome);
        TextView qntd = itemView.findViewById(R.id.txtLAyoutProdutosMaisVendidosQnt);
        TextView custo = itemView.findViewById(R.id.txtLAyoutProdutosMaisVendidosValorCusto);
        TextView valor = itemView.findViewById(R.id.txtLAyoutProdutosMaisVendidosValorTotal);
        TextView lucro = itemView.findViewById(R.id.txtLAyoutProdutosMaisVendidosValorLucro);
        ImageView imagen = itemView.findViewById(R.id.imvLAyoutProdutosMaisVendidosFoto);
        CardView cvr = itemView.findViewById(R.id.crvLAyoutProdutosMaisVendidos);
        ImageView imvLixo;

        public MyHoder(View itemView) {
            super(itemView);
            cvr.setOnClickListener(this);
            // The card and the row share one handler, so the listener may receive either view.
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
