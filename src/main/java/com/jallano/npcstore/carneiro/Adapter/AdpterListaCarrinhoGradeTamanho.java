/*
 * Shows the sizes of one cart grid item as rows and lets the user act on each one. A tap on a
 * row's card stores that size in tamanhoOb, asks every company in the logged-in user's list for
 * its stock of that product, colour and size, and opens a picker whose list fills in as answers
 * arrive. Picking a company there comes back through onClickListener, which sends the size to
 * ApiNpc.baixarEstoqueApi. A long tap opens a quantity and note editor chosen by the hosting
 * screen's class; it writes to a Firebase tree or to the in-memory exchange held by EditarVenda.
 * listEmpresa, tamanhoOb and dialogVendedores are shared by all rows, so a new tap replaces the
 * state left by the previous one.
 */
package com.jallano.npcstore.carneiro.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.ApiNpc;
import com.jallano.npcstore.carneiro.util.EditarVenda;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click interface itself so that the company picker's adapter can report the chosen
 * row back to this adapter.
 */
public class AdpterListaCarrinhoGradeTamanho extends RecyclerView.Adapter<AdpterListaCarrinhoGradeTamanho.MyHoder> implements RecycleViewOnClickListenerHackInicial{

    private String idEmpresa;
    private Dialog dialogVendedores;
    private RecyclerView recyclerVendedores;
    private LinearLayoutManager linearLayoutManager;
    private AdapterListaEmpresas adapterListaEmpresas;
    /**
     * Size whose card was tapped last; onClickListener reads it when a company is picked, so it
     * has to be set before the picker opens.
     */
    private Tamanho tamanhoOb;
    /**
     * Rows of the company picker, shared by reference with AdapterListaEmpresas; cleared on every
     * card tap and appended to by the stock queries.
     */
    private List<Empresas> listEmpresa = new ArrayList<Empresas>();
    private boolean primeiraVez = false;
    List<Tamanho> list;
    Context context;
    private LayoutInflater mLayoutInflater;
    private EditarVenda editarVendaViewModel;

    public AdpterListaCarrinhoGradeTamanho(List<Tamanho> lista, Context c){
        this.list = lista;
        this.context = c;
        this.mLayoutInflater = (LayoutInflater)c.getSystemService(c.LAYOUT_INFLATER_SERVICE);
        // The context must be a ViewModelStoreOwner, such as the hosting activity, or this cast
        // throws; the EditarVenda obtained is the one that owner holds, so edits made in the
        // dialogs reach that screen.
        editarVendaViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(EditarVenda.class);
    }


    /**
     * Called by AdapterListaEmpresas when a company row is tapped; position indexes listEmpresa,
     * whose order follows the order in which the stock queries answered, not the order of the
     * company list.
     */
    @Override
    public void onClickListener(View view, int position) {
        idEmpresa = listEmpresa.get(position).getId();
        dialogVendedores.dismiss();
        // The payload is an array holding one object for the single size in tamanhoOb; a
        // JSONException skips the final put, so the array is sent empty and both calls below still
        // run.
        JSONArray obJson = new JSONArray();
        JSONObject produtos = new JSONObject();

        try {
            produtos.put("idP", tamanhoOb.getIdProduto());
            produtos.put("idC", tamanhoOb.getIdCor());
            produtos.put("idT", tamanhoOb.getId());

            produtos.put("qnt", tamanhoOb.getQnt());
            produtos.put("nomeTamanho", tamanhoOb.getNomeTamanho());
            produtos.put("nomeCor", tamanhoOb.getNomeCor());
            obJson.put(produtos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same payload goes out twice, differing only in the boolean flag and the last company
        // id: the logged-in user's own company first, then the chosen one.
        ApiNpc.baixarEstoqueApi(obJson, Logado.usuarios.getId(), idEmpresa, context, "Transferência de lojas", true, Logado.usuarios.getEmpresas().getId());
        ApiNpc.baixarEstoqueApi(obJson, Logado.usuarios.getId(), idEmpresa, context, "Transferência de lojas", false, idEmpresa);
    }

    /**
     * Registers this adapter as the picker's click listener; it must run after
     * adapterListaEmpresas is created, because each card tap builds a new one.
     */
    private void chamaClick2() {
        adapterListaEmpresas.setRecycleViewOnClickListenerHack3(this);
    }
    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_lista_carrinho_grade_tamanho,parent,false);

        MyHoder hoder = new MyHoder(v);
        return hoder;

    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder holder, int position) {
        Tamanho mylist = list.get(position);

        holder.nome.setText(mylist.getNomeTamanho());

        if(Logado.usuarios !=null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null &&
                Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline() &&
                Logado.web){
            if(!context.getClass().getName().equals("com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento")){

            }
        }
        // Both branches set the colour because holders are recycled. Sizes flagged by isEstoque
        // show in red with the stored quantity in brackets, e.g. qnt 3 and qntBanco 1 give "3
        // (1)"; others show only the quantity in dark grey.
        if(mylist.isEstoque()){
            holder.qnt.setTextColor(Color.RED);
            holder.qnt.setText(mylist.getQnt()+" ("+mylist.getQntBanco()+")");
        }else{
            holder.qnt.setTextColor(Color.DKGRAY);
            holder.qnt.setText(""+mylist.getQnt());
        }
        final String idLoja = Logado.usuarios.getEmpresas().getId();

        // Listeners are replaced on every bind and capture this row's Tamanho, so a recycled
        // holder always acts on the size it currently shows.
        holder.crv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tamanhoOb = mylist;
                holder.buscarOutrasEmpresas(mylist);
            }
        });

        // Editing is offered only when a store id is set, the company has settings and
        // isAtualizarEstoqueAoAdicionar is off; otherwise the long tap does nothing. Returning
        // true consumes it, so the card's short tap does not also fire.
        holder.crv1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(idLoja != null){
                    if(Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null){
                        if(!Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()){

                            // With isSeparadorEditarOrcamento on, any role may edit; otherwise a
                            // user whose permission is "Separador" is refused. Both branches pick
                            // the editor by activity class: the quote list, the exchange screen,
                            // or the seller cart for any other screen.
                            if(Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isSeparadorEditarOrcamento()){
                                if(context.getClass().getName().equals("com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento")){
                                    holder.caixaEditarTamanho(mylist);
                                } else if(context.getClass().getName().equals("com.jallano.npcstore.carneiro.Telas.TelaTroca")){
                                    holder.caixaEditarTamanhoTroca(mylist);
                                }else{
                                    holder.caixaEditarTamanhoCarrinho(mylist);
                                }
                            }else if(!Logado.usuarios.getPermicao().equals("Separador")){
                                if(context.getClass().getName().equals("com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento")){
                                    holder.caixaEditarTamanho(mylist);
                                }else if(context.getClass().getName().equals("com.jallano.npcstore.carneiro.Telas.TelaTroca")){
                                    holder.caixaEditarTamanhoTroca(mylist);
                                }else{
                                    holder.caixaEditarTamanhoCarrinho(mylist);
                                }
                            } else{
                                Toast.makeText(context, "Sem permissão para alterar!!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }


                }

                return true;
            }
        });
    }

    public void setRecycleViewOnClickListenerHack3 (RecycleViewOnClickListenerHackInicial r){
        mRecycleeViewOnClickListenerHack3 = r;
    }
    /**
     * Returns 0 for an empty list and also for a null list, since the NullPointerException from
     * size() is swallowed.
     */
    @Override
    public int getItemCount() {
        int va =0;
        try{
            if(list.size() != 0)
                va = list.size();
        }catch (Exception e){ }
        return va;
    }
    /**
     * Optional listener for taps on a row's root view, set through
     * setRecycleViewOnClickListenerHack3; while it is null, MyHoder.onClick does nothing.
     */
    private RecycleViewOnClickListenerHackInicial mRecycleeViewOnClickListenerHack3;


    /**
     * Row holder that also runs the dialogs and queries started from a row, reaching the adapter's
     * fields through the inner-class link.
     */
    class MyHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nome;
        TextView qnt;
        CardView crv1;
        ImageView imagen;

        public MyHoder(View item) {
            super(item);
             nome = itemView.findViewById(R.id.txtLayoutListaCarrinhoGradeTamanhoNomeTamanho);
             qnt = itemView.findViewById(R.id.txtLayoutListaCarrinhoGradeTamanhoQnt);
             crv1 = itemView.findViewById(R.id.crvLayoutListaCarrinhoGradeTamanho);
            item.setOnClickListener(this);
        }

        /**
         * Editor used on the quote list screen. OK writes the quantity under
         * OrcamentoEsperaEmpresa for this company, cart, product, colour and size, and the note at
         * product level; each filled field is handled, and with both empty the dialog stays open.
         */
        private void caixaEditarTamanho(Tamanho tamanho){
            final Dialog d = new Dialog(context);
            d.setContentView(R.layout.layout_caixa_editar_orcamento);
            EditText txtTamanho = d.findViewById(R.id.txtLayoutCaixaEditarOrcamentoTamanho);
            TextView txtObs = d.findViewById(R.id.txtLayoutCaixaEditarOrcamentoObs);
            Button ok = d.findViewById(R.id.btnLayoutCaixaEditarOrcamentoOK);
            Button cancel = d.findViewById(R.id.btnLayoutCaixaEditarOrcamentoCancel);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!txtTamanho.getText().toString().isEmpty()){
                        // Non-numeric text or a value beyond int range is rejected with a toast
                        // and the dialog stays open.
                        int qnt;
                        try { qnt = Integer.parseInt(txtTamanho.getText().toString()); }
                        catch (NumberFormatException ex) { Toast.makeText(context, "Quantidade inválida", Toast.LENGTH_SHORT).show(); return; }
                        // Zero or a negative number is not written; the toast tells the user that
                        // a size cannot be removed here.
                        if(qnt > 0){
                            ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa").
                                    child(Logado.usuarios.getEmpresas().getId()).
                                    child(tamanho.getIdCarrinho()).
                                    child("carrinhoGrade").
                                    child(tamanho.getIdProduto()).
                                    child("cor").
                                    child(tamanho.getIdCor()).
                                    child("tamanho").
                                    child(tamanho.getId()).
                                    child("qnt").
                                    setValue(qnt);
                        }else{
                            Toast.makeText(context, "Não é possivel excluir o tamanho", Toast.LENGTH_SHORT).show();
                        }
                        // setEdit runs for any parsed value, including a zero or negative one that
                        // was not saved.
                        editarVendaViewModel.setEdit(qnt);
                        d.dismiss();

                    }
                    // Runs even after the quantity branch dismissed the dialog, so one OK can save
                    // both fields; a parse failure returns earlier and skips the note too.
                    if(!txtObs.getText().toString().isEmpty()){
                        ConfiguracaoFirebase.getFirebase().child("OrcamentoEsperaEmpresa").
                                child(Logado.usuarios.getEmpresas().getId()).
                                child(tamanho.getIdCarrinho()).
                                child("carrinhoGrade").
                                child(tamanho.getIdProduto()).
                                child("observacao").setValue(txtObs.getText().toString());
                        d.dismiss();
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            d.show();
        }

        /**
         * Same flow as caixaEditarTamanho, but writing under CarrinhoVendedorGrade for the seller
         * cart and without notifying the ViewModel.
         */
        private void caixaEditarTamanhoCarrinho(Tamanho tamanho){
            final Dialog d = new Dialog(context);
            d.setContentView(R.layout.layout_caixa_editar_orcamento);
            EditText txtTamanho = d.findViewById(R.id.txtLayoutCaixaEditarOrcamentoTamanho);
            TextView txtObs = d.findViewById(R.id.txtLayoutCaixaEditarOrcamentoObs);
            Button ok = d.findViewById(R.id.btnLayoutCaixaEditarOrcamentoOK);
            Button cancel = d.findViewById(R.id.btnLayoutCaixaEditarOrcamentoCancel);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!txtTamanho.getText().toString().isEmpty()){
                        int qnt;
                        try { qnt = Integer.parseInt(txtTamanho.getText().toString()); }
                        catch (NumberFormatException ex) { Toast.makeText(context, "Quantidade inválida", Toast.LENGTH_SHORT).show(); return; }
                        if(qnt > 0){
                            ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorGrade").
                                    child(Logado.usuarios.getEmpresas().getId()).
                                    child(tamanho.getIdCarrinho()).
                                    child("carrinhoGrade").
                                    child(tamanho.getIdProduto()).
                                    child("cor").
                                    child(tamanho.getIdCor()).
                                    child("tamanho").
                                    child(tamanho.getId()).
                                    child("qnt").setValue(qnt);
                        }else{
                            Toast.makeText(context, "Não é possivel excluir o tamanho", Toast.LENGTH_SHORT).show();
                        }

                        d.dismiss();

                    }
                    if(!txtObs.getText().toString().isEmpty()){
                        ConfiguracaoFirebase.getFirebase().child("CarrinhoVendedorGrade").
                                child(Logado.usuarios.getEmpresas().getId()).
                                child(tamanho.getIdCarrinho()).
                                child("carrinhoGrade").
                                child(tamanho.getIdProduto()).
                                child("observacao").setValue(txtObs.getText().toString());
                        d.dismiss();
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            d.show();
        }

        /**
         * Editor for the exchange screen: it changes EditarVenda.troca in memory rather than in
         * Firebase, walking product, colour and size maps, then hands the result to the ViewModel
         * through setVenda.
         */
        private void caixaEditarTamanhoTroca(Tamanho tamanho){
            final Dialog d = new Dialog(context);
            d.setContentView(R.layout.layout_caixa_editar_orcamento);
            EditText txtTamanho = d.findViewById(R.id.txtLayoutCaixaEditarOrcamentoTamanho);
            TextView txtObs = d.findViewById(R.id.txtLayoutCaixaEditarOrcamentoNome);
            Button ok = d.findViewById(R.id.btnLayoutCaixaEditarOrcamentoOK);
            Button cancel = d.findViewById(R.id.btnLayoutCaixaEditarOrcamentoCancel);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!txtTamanho.getText().toString().isEmpty()){
                        int qnt;
                        try { qnt = Integer.parseInt(txtTamanho.getText().toString()); }
                        catch (NumberFormatException ex) { Toast.makeText(context, "Quantidade inválida", Toast.LENGTH_SHORT).show(); return; }
                        if(qnt > 0){
                            EditarVenda.troca.getCarrinhoGrade()
                                    .get(tamanho.getIdProduto()).getCor().get(tamanho.getIdCor()).getTamanho()
                                    .get(tamanho.getId()).setQnt(qnt);
                            editarVendaViewModel.setVenda(EditarVenda.troca);
                        }else{
                            // Zero or below removes the size, e.g. entering 0; if that leaves this
                            // colour with no sizes, the whole product entry is dropped from
                            // carrinhoGrade.
                            EditarVenda.troca.getCarrinhoGrade()
                                    .get(tamanho.getIdProduto()).getCor().get(tamanho.getIdCor()).getTamanho()
                                    .remove(tamanho.getId());
                            if(EditarVenda.troca.getCarrinhoGrade()
                                    .get(tamanho.getIdProduto()).getCor().get(tamanho.getIdCor()).getTamanho().size() <= 0){
                                EditarVenda.troca.getCarrinhoGrade().remove(tamanho.getIdProduto());
                            }
                            editarVendaViewModel.setVenda(EditarVenda.troca);
                        }
                    }
                    // Closes on every outcome, including an empty field; only a parse failure
                    // keeps the dialog open.
                    d.dismiss();

                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            d.show();
        }


        /**
         * Starts one query per company and opens the picker at once; rows are added as answers
         * come in, so the picker can first appear empty.
         */
        private void buscarOutrasEmpresas(Tamanho tamanho){
            listEmpresa.clear();
            for (Empresas e : Logado.usuarios.getEmpresas().getListEmpresas().values()){
                buscarProdutosOutrasEmpresas(e, tamanho);
            }
            // The picker and its adapter must exist before any answer is handled, because
            // onDataChange notifies adapterListaEmpresas; this order relies on the query callbacks
            // arriving after this call returns.
            chamaCaixaListaVendedores();
        }

        /**
         * Reads, once, the stock count this company holds for the exact product, colour and size
         * under ProdutosAgrupados.
         */
        private void buscarProdutosOutrasEmpresas(final Empresas e, final Tamanho tamanho) {
            FirebaseDatabase.getInstance().getReference().child("ProdutosAgrupados").child(e.getId()).
                    child(tamanho.getIdProduto()).
                    child("cor").
                    child(tamanho.getIdCor()).
                    child("tamanho").
                    child(tamanho.getId()).
                    child("qnt").
                    addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if(snapshot.exists()){
                        // A row of this dialog's own: the shared Empresas keeps its name and
                        // its selecionado, which the product screens' store picker uses.
                        Empresas linha = new Empresas();
                        linha.setId(e.getId());
                        linha.setFoto(e.getFoto());
                        // The label carries the answer, e.g. company "Loja A", size M and a stored
                        // 4 give "Loja A Tamanho: M Qnt: 4".
                        linha.setNomeEmpresa(e.getNomeEmpresa()+" Tamanho: "+tamanho.getNomeTamanho()+" Qnt: "+snapshot.getValue());
                        listEmpresa.add(linha);
                        // Notifying at the last index matches the add above, so the picker shows
                        // rows in answer order.
                        adapterListaEmpresas.notifyItemInserted(listEmpresa.size() - 1);
                    }else{
                        // A company with no entry for this size gets a toast and no row in the
                        // picker.
                        Toast.makeText(context, "Não existe esse produto na loja " + e.getNomeEmpresa(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }
        /**
         * Builds a fresh picker dialog and adapter on every call over the same listEmpresa, and
         * links the new adapter back to this one for the selection.
         */
        private void chamaCaixaListaVendedores() {

            dialogVendedores = new Dialog(context);
            dialogVendedores.setContentView(R.layout.layout_caixa_lista_vendedor);
            dialogVendedores.setTitle("");
            recyclerVendedores = dialogVendedores.findViewById(R.id.rcvLayoutCaixaVendedor);
            if (context != null) {
                linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                recyclerVendedores.setLayoutManager(linearLayoutManager);
                adapterListaEmpresas = new AdapterListaEmpresas(listEmpresa, context);
                chamaClick2();
                recyclerVendedores.setAdapter(adapterListaEmpresas);
            }
            dialogVendedores.show();
        }
        /**
         * Forwards root-view taps with getAdapterPosition, which can be RecyclerView.NO_POSITION
         * while the row is being removed or laid out.
         */
        @Override
        public void onClick(View view) {
            if(mRecycleeViewOnClickListenerHack3 != null){
                mRecycleeViewOnClickListenerHack3.onClickListener(view, getAdapterPosition());
            }
        }
    }
}
