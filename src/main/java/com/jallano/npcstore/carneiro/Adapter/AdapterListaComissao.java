/*
 * Feeds a RecyclerView with one card per ComissaoVendedor entry, showing seller name, sales total,
 * commission and month, with money values formatted by Dinheiro.getDinheiro. onCreateViewHolder
 * inflates layout_lista_comissao and MyHoder looks its views up once. onBindViewHolder fills them
 * from the entry at that position and wires the share button to Compartilhar with that same
 * entry's values. Taps on the row itself go to the listener given to
 * setRecycleViewOnClickListenerHack3, along with the adapter position; with no listener set, those
 * taps do nothing.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.ComissaoVendedor;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Compartilhar;
import com.jallano.npcstore.carneiro.util.Dinheiro;

import java.util.List;

public class AdapterListaComissao extends RecyclerView.Adapter<AdapterListaComissao.MyHoder>
{
    /**
     * Held by reference, as passed to the constructor, and read by position on every bind; a
     * caller that changes it must tell the RecyclerView before the rows reflect it.
     */
    List<ComissaoVendedor> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Stays null until setRecycleViewOnClickListenerHack3 is called; MyHoder.onClick checks for
     * null before using it.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;

    public AdapterListaComissao(List<ComissaoVendedor> l, Context c){
        list = l;
        context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView attaches item views itself; the parent is
        // still passed so the layout's size parameters are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_comissao,parent,false);
        MyHoder myHoder = new MyHoder(view);
        return myHoder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position)
    {
        // Captured by the share listener below, so sharing always uses the entry bound to this
        // holder at its latest bind.
        ComissaoVendedor mylist = list.get(position);
        // The title repeats the commission and appends getData as-is, giving text of the form
        // "Comissão: <formatted value> Referente ao mês <data>".
        hoder.titulo.setText("Comissão: " + Dinheiro.getDinheiro(mylist.getValorComissao()) +" Referente ao mês " + mylist.getData() );
        hoder.nome.setText(mylist.getNomeVendedor());
        hoder.valorVenda.setText(Dinheiro.getDinheiro(mylist.getValorVendas()));
        hoder.valorComissao.setText(Dinheiro.getDinheiro(mylist.getValorComissao()));
        hoder.data.setText(mylist.getData());

        // A fresh listener is set on every bind and replaces the old one, so a recycled holder
        // never shares a previously bound entry.
        hoder.btnCompartilhar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Compartilhar compartilhar = new Compartilhar();
                compartilhar.CompartilharComissao(context , mylist.getValorVendas() , mylist.getValorComissao() , mylist.getNomeVendedor() , mylist.getData());
            }
        });
    }

    /**
     * The listener is read at click time, so it may be set before or after rows exist.
     */
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }


    @Override
    public int getItemCount()
    {
        // list may be null
        try
        {
            // The result is list.size() in every case, since a size of 0 also yields 0; a null
            // list throws NullPointerException, and the catch turns that into zero rows.
            return list.size() != 0 ? list.size() : 0;
        }
        catch (Exception e)
        {
            return 0;
        }
    }


    /**
     * Non-static inner class so onClick can read the adapter's listener field.
     */
    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView nome ;
        TextView valorVenda ;
        TextView valorComissao ;
        TextView data ;
        TextView titulo ;
        FloatingActionButton btnCompartilhar ;

        public MyHoder(@NonNull View view)
        {
            super(view);
            nome = view.findViewById(R.id.txtLayoutListaComissaoNomeVendedor);
            valorVenda = view.findViewById(R.id.txtLayoutListaComissaoValorVenda);
            valorComissao = view.findViewById(R.id.txtLayoutListaComissaoValorComissao);
            data = view.findViewById(R.id.txtLayoutListaComissaoData);
            titulo = view.findViewById(R.id.txtLayoutListaComissaoTitulo);
            btnCompartilhar = view.findViewById(R.id.fltTelaListaComissao);


            // Only the row root goes to onClick; the share button has its own listener from
            // onBindViewHolder.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed; the value is passed on unchanged.
            if (mRecycleeViewOnClickListenerHack3 != null)
            {
                mRecycleeViewOnClickListenerHack3.onClickListener(view, getAdapterPosition());
            }
        }
    }

}
