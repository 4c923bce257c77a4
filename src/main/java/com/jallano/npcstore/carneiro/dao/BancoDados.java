/*
 * Keeps a local SQLite copy of one company's product list and searches it. atualizarLista empties
 * the table, reads the company's node under ProdutosAgrupados from Firebase once, and hands each
 * product to addProduto, which stores it with accent-stripped search text. buscarProduto runs a
 * LIKE search over that text and rebuilds Produtos objects from the columns. The Firebase read is
 * asynchronous, so a search made after the delete but before the callback ends sees an empty or
 * partly filled table.
 */
package com.jallano.npcstore.carneiro.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.util.Logado;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class BancoDados extends SQLiteOpenHelper {

    private static final String BANCO_NPC = "db_npcstore";
    private static final String TABELA_PRODUTOS = "tb_produtos";
    /**
     * Schema version given to SQLiteOpenHelper; onUpgrade does nothing, so raising it leaves the
     * existing table as it is.
     */
    private static final int version = 1;

    public BancoDados(Context context) {
        super(context, BANCO_NPC, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        System.out.println("EXECUTOU ONCREATE");
        // buscarProduto reads columns by position, so this order matters: 0 codigo, 1 nome, 2
        // imagen1, 3 valorVarejo, 4 valorAtacado, 5 id, 6 descricao, 7 referencia, 8 categoria, 9
        // nomebusca, 10 timeStamp. addProduto never sets codigo, so SQLite assigns it as the
        // rowid.
        sqLiteDatabase.execSQL("CREATE TABLE "+TABELA_PRODUTOS+"(codigo INTEGER PRIMARY KEY, nome TEXT, imagen1 TEXT, valorVarejo FLOAT, valorAtacado FLOAT, id TEXT, descricao TEXT, referencia TEXT, categoria TEXT, nomebusca TEXT, timeStamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        System.out.println("EXECUTOU ONUPGRADE");
    }

    public void atualizarLista(){
        System.out.println("EXECUTOU ATUALIZAR LISTA");

        // With no company on the logged-in user, the method returns before the delete, so the rows
        // already stored stay in place.
        if (Logado.usuarios.getEmpresas() == null) {
            return;
        }else{
                // The delete runs synchronously before the request, so rows from the earlier sync
                // are gone even if the read is later cancelled.
                deletarTabela();

                DatabaseReference listaReferencia = FirebaseDatabase.getInstance().getReference("ProdutosAgrupados")
                        .child(Logado.usuarios.getEmpresas().getId());
                listaReferencia.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        List<Produtos> listaProdutos = new ArrayList<>();
                        for (DataSnapshot objSnapshot : snapshot.getChildren()) {
                            Produtos produtos = objSnapshot.getValue(Produtos.class);
                            // Only the nine fields copied below reach addProduto; isTirarWeb is
                            // read from the mapped object and is not stored.
                            Produtos objeto = new Produtos();

                            objeto.setId(produtos.getId());
                            objeto.setNome(produtos.getNome());
                            objeto.setTimeStamp(produtos.getTimeStamp());
                            objeto.setReferencia(produtos.getReferencia());
                            objeto.setValorVarejo(produtos.getValorVarejo());
                            objeto.setValorAtacado(produtos.getValorAtacado());
                            objeto.setImagen1(produtos.getImagen1());
                            objeto.setDescricao(produtos.getDescricao());
                            objeto.setCategoria(produtos.getCategoria());

                            // When the company has settings with isDisponibilidadeSiteApp true,
                            // products flagged isTirarWeb are skipped. With no settings, or with
                            // that flag false, every product is stored.
                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                                if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isDisponibilidadeSiteApp()) {
                                    if (!produtos.isTirarWeb()) {
                                        addProduto(objeto);
                                    }
                                }else{
                                    addProduto(objeto);
                                }
                            }else {
                                addProduto(objeto);
                            }



                        }





                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

        }


    }
    /**
     * Inserts one row per call and opens the writable database each time. A null nome, descricao,
     * categoria or referencia becomes an empty string, and a non-null one goes through
     * removerAcentos. Column nome keeps the raw name and nomebusca gets the stripped one.
     * descricao, referencia and categoria keep only their stripped form.
     */
    public void addProduto(Produtos produtos) {
        System.out.println("EXECUTOU ADICIONAR PRODUTO");

        String palavraBuscaNome;
        String palavraBuscaDescricao;
        String palavraBuscaCategoria;
        String palavraBuscaReferencia;

        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();

        if (produtos.getNome() != null) {
            palavraBuscaNome = removerAcentos(produtos.getNome());
        }else {
            palavraBuscaNome = "";
        }

        if (produtos.getDescricao() != null) {
            palavraBuscaDescricao = removerAcentos(produtos.getDescricao());
        }else {
            palavraBuscaDescricao = "";
        }

        if (produtos.getCategoria() != null){
            palavraBuscaCategoria = removerAcentos(produtos.getCategoria());
        }else {
            palavraBuscaCategoria = "";
        }

        if (produtos.getReferencia() != null) {
            palavraBuscaReferencia = removerAcentos(produtos.getReferencia());
        }else {
            palavraBuscaReferencia = "";
        }


        cv.put("nome", produtos.getNome());
        cv.put("imagen1", produtos.getImagen1());
        cv.put("valorVarejo", produtos.getValorVarejo());
        cv.put("valorAtacado", produtos.getValorAtacado());
        cv.put("id", produtos.getId());
        cv.put("descricao", palavraBuscaDescricao);
        cv.put("referencia", palavraBuscaReferencia);
        cv.put("categoria", palavraBuscaCategoria);
        cv.put("nomebusca", palavraBuscaNome);
        cv.put("timeStamp", produtos.getTimeStamp());
        // No key is supplied, so each call adds a new row, and the same product passed twice is
        // stored twice.
        db.insert(TABELA_PRODUTOS, null, cv);

    }

    public List<Produtos> buscarProduto(String itens){
         System.out.println("EXECUTOU BUSCARPRODUTO");

        SQLiteDatabase db = getReadableDatabase();
        // The term is wrapped in % so it matches anywhere in the text. For example, "cafe" becomes
        // "%cafe%" and matches a nomebusca of "cafe expresso". Any % or _ typed inside the term
        // also acts as a wildcard. The stored search columns hold only ASCII, so an accented term
        // matches nothing unless it was stripped first.
        String busca = "%" + itens + "%";
        Cursor cursor = db.rawQuery("SELECT * FROM "+
                TABELA_PRODUTOS + " WHERE " + "nomebusca" + " like ?" + " OR " +" "+ "referencia" + " like ?"
        + " OR " +" "+ "categoria" + " like ?"+ " OR " +" "+ "descricao" + " like ?" + " ORDER BY timeStamp ASC",
                new String[]{busca, busca, busca, busca});

        List<Produtos> listarProdutos = new ArrayList<>();

        while (cursor.moveToNext()) {

          Produtos produtos = new Produtos();
            // nome comes from column 1, the raw name. descricao (6) and nomebusca (9) are not
            // copied back, and referencia and categoria come back in their accent-stripped form.
            produtos.setNome(cursor.getString(1));
            produtos.setImagen1(cursor.getString(2));
            produtos.setValorVarejo(cursor.getFloat(3));
            produtos.setValorAtacado(cursor.getFloat(4));
            produtos.setId(cursor.getString(5));
            produtos.setReferencia(cursor.getString(7));
            produtos.setCategoria(cursor.getString(8));
            produtos.setTimeStamp(cursor.getLong(10));
            listarProdutos.add(produtos);

        }
        cursor.close();
        return listarProdutos;
    }

    public void deletarTabela(){
        System.out.println("EXECUTOU DELETAR TABELA");

            SQLiteDatabase db = getReadableDatabase();
            // Removes every row but keeps the table and its schema.
            db.execSQL("DELETE FROM tb_produtos");

    }

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex then
     * drops every non-ASCII character. So "ação" becomes "acao", while a character with no ASCII
     * base is removed entirely. A null argument throws, which is why addProduto checks for null
     * first.
     */
    public String removerAcentos (String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }



}
