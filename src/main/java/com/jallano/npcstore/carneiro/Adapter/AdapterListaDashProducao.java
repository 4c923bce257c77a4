/*
 * Shows each DashProducao entry as a card with its title and its getQntOP count as text, inflated
 * from layout_lista_dash_producao. MyHoder binds only the two text views. A tap on the card or on
 * the row root goes to the listener from setRecycleViewOnClickListenerHack3, together with the
 * adapter position; with no listener set, taps are ignored.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.DashProducao;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;

import java.util.List;

public class AdapterListaDashProducao extends RecyclerView.Adapter<AdapterListaDashProducao.MyHoder>{
    List<DashProducao> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;


    public AdapterListaDashProducao(List<DashProducao> l, Context c){
        list = l;
        context = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from ( context ).inflate ( R.layout.layout_lista_dash_producao, parent, false);
        MyHoder myHoder = new MyHoder ( view );

        return myHoder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder hoder, int position) {

        // Reads by position from the list held by reference, so changes to it appear only after
        // the RecyclerView is notified.
        DashProducao mylist = list.get(position);

        hoder.nome.setText(mylist.getTitulo());
        // Converted to a String so setText shows the number itself; an int passed directly would
        // pick the setText overload that expects a string resource id.
        hoder.valor.setText( String.valueOf( mylist.getQntOP() ) );

    }

    /**
     * Read at click time, so it can be set after the adapter is attached.
     */
    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }


    @Override
    public int getItemCount() {
        // list may be null
        try
        {
            // Equals list.size(); a null list throws inside the try, and the catch reports zero
            // rows.
            return list.size() != 0 ? list.size() : 0;
        }
        catch (Exception e)
        {
            return 0;
        }
    }


    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        CardView cvr;
        TextView nome ;
        TextView valor ;
        TextView qntd ;
        ImageView imagen ;
        TextView tamanho;
        ImageView imvLixo;
        Button btnMais;
        Button btnMenos;


        public MyHoder(@NonNull View view)
        {
            super(view);
            nome = view.findViewById(R.id.txtLayoutListaDahsProducaoTitulo);
            valor = view.findViewById(R.id.txtLayoutListaDahsProducaoValor);


            // itemView is the same view passed to super. The card gets its own click registration
            // because it handles taps inside it; without this, those taps would not reach onClick.
            cvr = itemView.findViewById(R.id.crvLayoutListaDahsProducao);
            cvr.setOnClickListener(this);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mRecycleeViewOnClickListenerHack3 != null)
            {
                // The view passed on is the card for taps on the card and the root otherwise, so a
                // receiver comparing views sees either one.
                mRecycleeViewOnClickListenerHack3.onClickListener(view, getAdapterPosition());
            }
        }

    }
}
