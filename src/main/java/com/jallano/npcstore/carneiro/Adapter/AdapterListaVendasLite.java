/*
 * Lists Vendas in a compact row showing the buyer name, the net sale value, the seller name with
 * the quantity, and an image. Rows come from layout_lista_vendas_lite and are filled in
 * onBindViewHolder. A tap anywhere on a row sends the row position to the listener set through
 * setRecycleViewOnClickListenerHack3, if one has been set.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterListaVendasLite extends RecyclerView.Adapter<AdapterListaVendasLite.MyHoder> {

    List<Vendas> list;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    private LayoutInflater mLayoutInflater;
    Context context;

    public AdapterListaVendasLite(List<Vendas> list, Context c) {
        this.list = list;
        this.context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override

    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_lista_vendas_lite, parent, false);
        MyHoder pvh = new MyHoder(v);
        return pvh;

    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position) {

        Vendas pedidos = list.get(position);

        hoder.nome.setText(pedidos.getNomeComprador());

        // The value is getValorVenda minus the discount, not the total used by
        // AdapterListaVendasFinalizadas. For example, a sale value of 50 with a discount of 5 is
        // formatted from 45.
        hoder.valor.setText(Dinheiro.getDinheiro((pedidos.getValorVenda()  - pedidos.getValorDesconto())));

        // Seller and quantity share one line, so a seller "Loja" with quantity 3 reads "Loja Qnt:
        // 3".
        hoder.vendedor.setText(pedidos.getNomeVendedor() + " Qnt: " + pedidos.getQnt());

        // Glide replaces any load still pending on a recycled ImageView, so each row shows its own
        // image. fotopadrao4 shows while loading and add_picture_placeholder shows on failure.
        Glide.with(context)
                .load(pedidos.getImagen())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.fotopadrao4)
                        .error(R.drawable.add_picture_placeholder))
                .into(hoder.imagen);


    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // A null list throws in size() and is caught, so the adapter reports 0 rows instead.
        try {
            if (list.size() != 0) {
                return list.size();
            }
        } catch (Exception e) {
        }

        return 0;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome = itemView.findViewById(R.id.txtLayoutListaVendasLite);
        TextView valor = itemView.findViewById(R.id.txtLayoutListaVendasLiteValor);
        TextView vendedor = itemView.findViewById(R.id.txtLayoutListaVendasLiteVendedor);
        CardView crv;
        ImageView imagen = itemView.findViewById(R.id.imvLayoutListaVendasLiteFoto);


        /**
         * Only itemView gets the click listener here, so the whole row is one tap target.
         */
        public MyHoder(View itemView) {


            super(itemView);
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
