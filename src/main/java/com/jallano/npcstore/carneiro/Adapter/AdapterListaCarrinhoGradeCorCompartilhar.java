/*
 * Renders the colours of one shared cart product. Each row shows the colour name and a horizontal
 * nested list of that colour's sizes, built with AdpterListaCarrinhoGradeTamanho. The parent
 * product adapter creates one instance for each bound product and passes in that product's
 * colours. onBindViewHolder turns each colour's size map into a list and attaches a new size
 * adapter to the row's inner RecyclerView. Row taps reach the listener set through
 * setRecycleViewOnClickListenerHack3.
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

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdapterListaCarrinhoGradeCorCompartilhar extends RecyclerView.Adapter<AdapterListaCarrinhoGradeCorCompartilhar.MyHoder>{
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    Context context;
    List<Cor> list;
    private LayoutInflater mLayoutInflater;
    /**
     * Overwritten on each bind, so it holds only the size adapter of the last bound row; each row
     * keeps its own adapter through its RecyclerView.
     */
    private AdpterListaCarrinhoGradeTamanho adapterListaSubTamanhos;
    private LinearLayoutManager linearLayoutManager;

    public AdapterListaCarrinhoGradeCorCompartilhar(List<Cor> list, Context context) {
        this.list = list;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * These lookups run after super(itemView) assigns itemView, because Java field
         * initializers execute once the superclass constructor returns.
         */
        TextView nome = itemView.findViewById(R.id.txtLayoutListaGradeCorCompartilharNomeCor);
       CardView crv1;
        RecyclerView rcv = itemView.findViewById(R.id.rcvLayoutListaGradeCorCompartilhar);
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
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_produtos_grade_cor_compartilhar, viewGroup, false);
        return new AdapterListaCarrinhoGradeCorCompartilhar.MyHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder myHoder, int i) {
        final Cor lis = list.get(i);
        myHoder.nome.setText(lis.getNome());

        ArrayList<Tamanho> listaTamanho = new ArrayList<>();

        // Sizes are listed in the map's iteration order with no filtering, so sizes with a zero
        // quantity also appear.
        for(Map.Entry<String,Tamanho> s:lis.getTamanho().entrySet()){
                        listaTamanho.add(s.getValue());

        }

        // Each row needs its own horizontal layout manager, since a LayoutManager can serve only
        // one RecyclerView.
        linearLayoutManager = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
        myHoder.rcv.setLayoutManager(linearLayoutManager);
        adapterListaSubTamanhos = new AdpterListaCarrinhoGradeTamanho(listaTamanho,context);
        myHoder.rcv.setAdapter(adapterListaSubTamanhos);

    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial recycleViewOnClickListenerHack3){
        this.mRecycleeViewOnClickListenerHack3 = recycleViewOnClickListenerHack3;
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw; the catch leaves 0, so no colours are shown.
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
