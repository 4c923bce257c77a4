/*
 * Shows a list of Empresas with name, CNPJ, photo and a checkbox, and records each checkbox change
 * back into that Empresas object. The adapter keeps the caller's list reference, so afterwards the
 * caller can read which items are selected from its own list. onCreateViewHolder inflates
 * layout_lista_selecionar_empresas and onBindViewHolder fills it. A tap on a row sends the view
 * and adapter position to the listener given to setRecycleViewOnClickListenerHack3; with none set,
 * taps are ignored.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaEmpresasSelecionar  extends RecyclerView.Adapter<AdapterListaEmpresasSelecionar.MyHoder>{
    List<Empresas> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    /**
     * Stores the caller's list by reference, so items added to or removed from it appear once the
     * adapter is notified.
     */
    public AdapterListaEmpresasSelecionar(List<Empresas> l, Context c){
        list=l;
        context=c;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public MyHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_selecionar_empresas,viewGroup,false);
        MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(MyHoder myHoder, int i) {
        Empresas mylist = list.get(i);

        myHoder.nome.setText(mylist.getNomeEmpresa());
        myHoder.cnpj.setText(mylist.getCnpj());
        // a recycled holder still carries the previous item's listener
        myHoder.ckbSelecionado.setOnCheckedChangeListener(null);
        // This runs while no listener is attached, so restoring the box from isSelecionado cannot
        // write into any item.
        myHoder.ckbSelecionado.setChecked(mylist.isSelecionado());

        // The listener captures this position's Empresas, so a toggle changes only that object and
        // sets selecionado to the new checked state.
        myHoder.ckbSelecionado.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    mylist.setSelecionado(true);
                }else {
                    mylist.setSelecionado(false);
                }
            }
        });

        // Glide shows fotopadrao4 while the photo loads and logonpcstoreredondapng if the load
        // fails.
        Glide.with(context).load(mylist.getFoto()).apply(new RequestOptions().placeholder(R.drawable.fotopadrao4).error(R.drawable.logonpcstoreredondapng)).into(myHoder.imagen);

    }

    /**
     * May be called at any time, because onClick reads this field when the tap happens rather than
     * when the holder is created.
     */
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
        // A size of 0 returns 0, and so does any exception from size(), such as a null list, so
        // the view stays empty instead of crashing.
        int result=0;
        try {
            if (list.size() != 0){
                result = list.size();
            }
        }catch (Exception e){
            result=0;
        }
        return result;
    }


    /**
     * An inner, non-static class, so onClick can read the adapter's listener field.
     */
    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome;
        CardView crv;
        ImageView imagen;
        TextView cnpj;
        CheckBox ckbSelecionado;
        public MyHoder(View v){
            super(v);
            nome = itemView.findViewById(R.id.txtLayoutListaSelecionarEmpresaNome);
            imagen = itemView.findViewById(R.id.imvLayoutListaSelecionarEmpresaFoto);
            cnpj = itemView.findViewById(R.id.txtLayoutListaSelecionarEmpresaCnpj);
            ckbSelecionado = itemView.findViewById(R.id.ckbLayoutListaSelecionarEmpresa);
            v.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
            // bound to an item, and that value is passed on unchanged.
            if (mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }




}
