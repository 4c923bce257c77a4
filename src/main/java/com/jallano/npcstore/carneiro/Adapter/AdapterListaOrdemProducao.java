/*
 * Lists OrdemProducao entries with the product name, "REF:" and "OP:" labels, the current process
 * step's date, the time since that step's timestamp, and the step company's name and phone. The
 * elapsed time comes from DataHora.calcularTempo applied to the step's formatted timestamp and to
 * the current one. The result is a map from TimeUnit to a count, which is unpacked into a Tempo
 * for display. A tap on the item view or the card sends the tapped view and position to the
 * listener set through setRecycleViewOnClickListenerHack3.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.OrdemProducao;
import com.jallano.npcstore.carneiro.entidades.Tempo;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.DataHora;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AdapterListaOrdemProducao extends RecyclerView.Adapter<AdapterListaOrdemProducao.MyHoder> {

    List<OrdemProducao> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;
    public AdapterListaOrdemProducao(List<OrdemProducao> l, Context c){
        list=l;
        context=c;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public MyHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lista_ordem_producao,viewGroup,false);
        MyHoder hoder = new MyHoder(view);
        return hoder;
    }

    @Override
    public void onBindViewHolder(MyHoder myHoder, int i) {
       OrdemProducao mylist = list.get(i);
        // getProduto, getProcessoAtual and its getEmpresa must all be non-null here, or this bind
        // throws.
        myHoder.nome.setText(mylist.getProduto().getNome());
        myHoder.ref.setText("REF: "+mylist.getProduto().getReferencia());
        myHoder.op.setText("OP: "+mylist.getOp());

        // time elapsed since the current process step started
        Map<TimeUnit, Long> diferenca =  DataHora.calcularTempo(DataHora.formatarTimeStamp(String.valueOf(mylist.getProcessoAtual().getTimeStamp()))
                , DataHora.formatarTimeStamp(DataHora.getTimeStamp()));
        String chave,valor;
       Tempo tempo = new Tempo();
        // String.valueOf on a TimeUnit gives its enum name, such as "DAYS". Only the four names
        // tested below are copied into Tempo, and any other unit in the map is skipped. Example:
        // entries DAYS→2 and HOURS→5 give dias 2 and hora 5.
        for(Map.Entry<TimeUnit, Long> diferencas : diferenca.entrySet()) {
            chave = String.valueOf(diferencas.getKey());
            valor = String.valueOf(diferencas.getValue());
            if (chave.equals("DAYS")){
                // The Long is turned into text and back into an int, so a count outside the int
                // range makes parseInt throw NumberFormatException.
                tempo.setDias(Integer.parseInt(valor));
            }else if (chave.equals("HOURS")){
                tempo.setHora(Integer.parseInt(valor));
            }else if (chave.equals("MINUTES")){
                tempo.setMinutos(Integer.parseInt(valor));
            }else if (chave.equals("SECONDS")){
                tempo.setSegundos(Integer.parseInt(valor));
            }
        }

        // Seconds go into Tempo but are not shown. Example: dias 1, hora 3, minutos 20 shows
        // "tempo: 1d  3h  20m" after the step's date.
        myHoder.tempo.setText("Data: "+mylist.getProcessoAtual().getData()+" tempo: "+tempo.getDias()+"d  "+tempo.getHora()+"h  "+tempo.getMinutos()+"m");
        myHoder.empresas.setText(mylist.getProcessoAtual().getEmpresa().getNome()+" fone: "+mylist.getProcessoAtual().getEmpresa().getFoneEmpresa());


    }

    public void setRecycleViewOnClickListenerHack3(RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }

    @Override
    public int getItemCount() {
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


    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView nome;
        TextView op;
        TextView ref;
        TextView tempo;
        TextView empresas;
        CardView cvr;
        public MyHoder(View v){
            super(v);
            nome = itemView.findViewById(R.id.txtLayoutListaOrdemProducaoNome);
            op = itemView.findViewById(R.id.txtLayoutListaOrdemProducaoOp);
            ref = itemView.findViewById(R.id.txtLayoutListaOrdemProducaoReferencia);
            empresas = itemView.findViewById(R.id.txtLayoutListaOrdemProducaoEmpresa);
            tempo   = itemView.findViewById(R.id.txtLayoutListaOrdemProducaoTempoMedio);
            cvr = itemView.findViewById(R.id.crvLayoutListaOrdemProducao);
            // The card and the item view both forward taps, so the listener gets whichever one was
            // pressed.
            cvr.setOnClickListener(this);
            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(v, getAdapterPosition());
            }
        }
    }


}
