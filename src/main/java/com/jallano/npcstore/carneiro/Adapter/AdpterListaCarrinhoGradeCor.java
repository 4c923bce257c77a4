/*
 * Shows the colors of one cart product as rows of layout_lista_carrinho_grade_cor, each with the
 * color name, its first photo and a horizontal list of its sizes. Each bind copies the color's
 * Tamanho map into a list and stamps every Tamanho with the product id, color name and color id
 * taken from the Cor. The list is then sorted by timestamp and handed to a new
 * AdpterListaCarrinhoGradeTamanho. AdpterListaCarrinhoGrade creates this adapter and sets the
 * product id on each Cor beforehand; without it the sizes receive whatever id the Cor held. A tap
 * on a row goes to the listener set through setRecycleViewOnClickListenerHack3.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdpterListaCarrinhoGradeCor extends RecyclerView.Adapter<AdpterListaCarrinhoGradeCor.MyHoder> {

    List<Cor> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    private AdpterListaCarrinhoGradeTamanho adapterListaSubTamanhos;
    private LinearLayoutManager linearLayoutManager;


    public AdpterListaCarrinhoGradeCor(List<Cor> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public MyHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_carrinho_grade_cor, parent, false);
        MyHoder holder = new MyHoder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHoder hoder, int position) {

        Cor cor = list.get(position);
        hoder.nome.setText(cor.getNome());

        // A long press on the photo only shows a toast saying colors can no longer be deleted, and
        // only when the logged-in company has an id. Returning true consumes the long press
        // whether or not the toast appears.
        hoder.imagen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (Logado.usuarios.getEmpresas().getId() != null) {
                    Toast.makeText(context, "Não é mais possivél excluir cores!!!", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        ArrayList<Tamanho> tamanhos = new ArrayList<>();
        for (Tamanho tamanho : cor.getTamanho().values()) {
            tamanho.setIdProduto(cor.getIdProduto());
            tamanho.setNomeCor(cor.getNome());
            tamanho.setIdCor(cor.getId());
            tamanhos.add(tamanho);
        }
        // Sorts sizes by ascending timestamp, so stamps 300, 100 and 200 come out as 100, 200,
        // 300. Comparing with > and < instead of subtracting avoids overflow on large values.
        // Because Collections.sort is stable, sizes with equal stamps keep the map's iteration
        // order.
        Collections.sort(tamanhos, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Tamanho tamanho1 = (Tamanho) o1;
                Tamanho tamanho2 = (Tamanho) o2;

                if (tamanho1.getTimeStamp() > tamanho2.getTimeStamp()) {
                    return 1;
                } else if (tamanho1.getTimeStamp() < tamanho2.getTimeStamp()) {
                    return -1;
                }
                return 0;
            }
        });

        Glide.with(context).load(cor.getFoto1())
                .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.add_picture_placeholder))
                .into(hoder.imagen);


        // Each row builds its own horizontal layout manager and size adapter, so the two fields
        // end up holding only those of the last bound row.
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        hoder.rcv.setLayoutManager(linearLayoutManager);
        adapterListaSubTamanhos = new AdpterListaCarrinhoGradeTamanho(tamanhos, context);
        hoder.rcv.setAdapter(adapterListaSubTamanhos);

    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r) {
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        int tamanho = 0;

        // A null list is caught here and gives 0 rows.
        try {
            if (list.size() != 0) {
                tamanho = list.size();
            }

        } catch (Exception ex) {

        }


        return tamanho;
    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nome = itemView.findViewById(R.id.txtLayoutListaCarrinhoGradeCorNomeCor);
        ImageView imagen = itemView.findViewById(R.id.imvLayoutListaCarrinhoGradeCorImagen);
        RecyclerView rcv = itemView.findViewById(R.id.rcvLayoutListaCarrinhoGradeCor);
        CardView crv;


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
