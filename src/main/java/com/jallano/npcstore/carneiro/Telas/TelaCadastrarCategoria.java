/*
 * Manages the categories and subcategories of the store whose id ("idLoja") is read from the
 * "INFORMACOES_LOGIN_AUTOMATICO" preferences at startup. chamaCategoria keeps a live listener on
 * "Categorias/<idEm>" that rebuilds listCategorias and the spinner together, so the spinner index
 * posicao picks the matching list entry. New categories go to "Categorias/<idEm>/<pushKey>" and
 * subcategories to "subcategoria/<idEm>/<categoryKey>/<pushKey>". After confirmation, deletion
 * moves the matching products in "ProdutosAgrupados" to "Sem Categoria"/"Sem Sub" and then removes
 * the category and its subcategory branch. The single active listener is held in
 * categoriaRef/categoriaListener and is detached in onDestroy.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Categorias;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class TelaCadastrarCategoria extends AppCompatActivity {
    EditText txtCategoria, txtSubCategoria;
    Button btnCategoria, btnSubCategoria, btnExcluirCategoria;
    Spinner spinner;
    /**
     * Filled in the same order as the spinner entries. Each element's id is its database key,
     * which the subcategory and delete paths need.
     */
    private List<Categorias> listCategorias = new ArrayList<>();
    /**
     * The last spinner selection, starting at 0. It can be out of range when the list is empty, so
     * every reader checks it against listCategorias.size().
     */
    private int posicao;
    private DatabaseReference categoriaRef;
    private ValueEventListener categoriaListener;
    String idEm;
    String imagen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_cadastrar_categoria);
        txtCategoria = findViewById(R.id.txtTelaCadCategoriaCad);
        txtSubCategoria = findViewById(R.id.txtTelaCadCategoriaSubCad);
        btnCategoria = findViewById(R.id.btnTelaCadCategoriaCad);
        btnSubCategoria = findViewById(R.id.btnTelaCadCategoriaSub);
        btnExcluirCategoria = findViewById(R.id.btnTelaCadExcluirCategoria);
        spinner = findViewById(R.id.spinnerTelaCadCategoria);
        SharedPreferences dadosUsuario = this.getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);

        // Null when no store id was saved at login. cadastrarCategoria refuses to write in that
        // case.
        idEm = dadosUsuario.getString("idLoja",null);

        chamaCategoria();

        btnCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cadastrarCategoria();
                // Re-attaches the category listener. The spinner actually refreshes when the
                // listener fires after the asynchronous write lands, not when this call returns.
                chamaCategoria();
            }
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                posicao = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnSubCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cadastrarSubCategotia();

            }
        });
        btnExcluirCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TelaCadastrarCategoria.this);
                builder.setTitle("Deseja excluir CATEGORIA!!!");
                builder.setMessage("Você realmente quer excluir?");
                builder.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(TelaCadastrarCategoria.this, "negativo=" , Toast.LENGTH_SHORT).show();
                       excluirCategoria();
                    }
                });
                builder.setNegativeButton("NÃO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });
    }

    private void cadastrarCategoria() {
        // The category text must be non-empty and a store id must be known, since idEm is part of
        // the write path.
        if (!txtCategoria.getText().toString().isEmpty() && idEm != null) {
            DatabaseReference referenceDatabase = ConfiguracaoFirebase.getFirebase();
            Categorias categoria = new Categorias();
            categoria.setCategoria(txtCategoria.getText().toString());
            categoria.setImagen("null");
            categoria.setIdEmpresa(idEm);
            // push() on the root only generates a unique key on the client. Nothing is written at
            // the root; the key is used under "Categorias/<idEm>".
            String key = referenceDatabase.push().getKey();
            // The write is not awaited, so the success toast below appears before the server
            // confirms it.
            referenceDatabase.child("Categorias").child(idEm).child(key).setValue(categoria);
            Toast.makeText(getApplicationContext(), "Categoria Efetuada Com Sucesso!", Toast.LENGTH_SHORT).show();
            txtCategoria.setText("");
        } else {
            Toast.makeText(getApplicationContext(), "Escreva a categoria!", Toast.LENGTH_SHORT).show();
        }
    }

    private void cadastrarSubCategotia() {
        if (!txtSubCategoria.getText().toString().isEmpty()) {
            DatabaseReference reference = ConfiguracaoFirebase.getFirebase();
            Categorias categoria = new Categorias();
            String key = reference.push().getKey();
            categoria.setSubCategoria(txtSubCategoria.getText().toString());
            categoria.setImagen("null");
            // Example: with no categories loaded, size is 0 and posicao is 0, so 0 >= 0 shows the
            // toast and returns. The key generated above is then simply discarded, because push()
            // wrote nothing.
            if (posicao >= listCategorias.size()) {
                Toast.makeText(getApplicationContext(), "Selecione a categoria!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Subcategories are nested under the parent category's database key, not its name.
            // Deleting a category can therefore remove its whole subcategory branch in one call.
            reference.child("subcategoria").child(idEm).child(listCategorias.get(posicao).getId()).child(key).setValue(categoria);
            Toast.makeText(getApplicationContext(), "SubCategoria Efetuada Com Sucesso!", Toast.LENGTH_SHORT).show();
            txtSubCategoria.setText("");
        } else {
            Toast.makeText(getApplicationContext(), "Escreva a SubCategoria!", Toast.LENGTH_SHORT).show();
        }

    }

    private void chamaCategoria() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = firebaseDatabase.getReference("Categorias").child(idEm);
        // Removes the previous listener before attaching a new one. Without this, each category
        // added would stack another listener, and each one would rebuild the spinner.
        if (categoriaListener != null) {
            categoriaRef.removeEventListener(categoriaListener);
        }
        categoriaRef = databaseReference;
        categoriaListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<String> spinnerCategoria = new ArrayList<>();
                // Every event carries the full "Categorias/<idEm>" node, so the list is cleared
                // and rebuilt from scratch rather than merged.
                listCategorias.clear();
                for (DataSnapshot s : snapshot.getChildren()) {
                    Categorias c = s.getValue(Categorias.class);
                    // The id comes from the snapshot key, so each Categorias object knows where it
                    // lives in the database.
                    c.setId(s.getKey());
                    spinnerCategoria.add(c.getCategoria());
                    listCategorias.add(c);
                }
                // The adapter holds only the names. Positions line up with listCategorias because
                // both lists are filled in the same loop.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(TelaCadastrarCategoria.this, android.R.layout.simple_spinner_item, spinnerCategoria);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        databaseReference.addValueEventListener(categoriaListener);

    }

    @Override
    protected void onDestroy() {
        // Detaches the live listener so it stops firing and touching this screen's views once the
        // activity is gone.
        if (categoriaListener != null) {
            categoriaRef.removeEventListener(categoriaListener);
        }
        super.onDestroy();
    }
    /**
     * Writes an empty Categorias object under "subcategoria/<pushKey>" when the category field is
     * non-empty.
     */
    private void cadastrarTodaCategoria(){
        if(!txtCategoria.getText().toString().isEmpty()){
            DatabaseReference reference = ConfiguracaoFirebase.getFirebase();
            Categorias categoria = new Categorias();

            String key = reference.push().getKey();

            reference.child("subcategoria").child(key).setValue(categoria);
        }
    }
    private void excluirCategoria(){
       // The same range guard as for subcategories: with nothing selectable, nothing is deleted.
       if (posicao >= listCategorias.size()) {
           return;
       }
       // Products are matched by category name, through a one-shot query on the "categoria" child
       // under the logged-in user's company id.
       FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(
                Logado.usuarios.getEmpresas().getId())
               .orderByChild("categoria").equalTo(listCategorias.get(posicao).getCategoria())
               .addListenerForSingleValueEvent(new ValueEventListener() {
                   @Override
                   public void onDataChange(@NonNull DataSnapshot snapshot) {
                       for (DataSnapshot s : snapshot.getChildren()) {
                           Produtos p = s.getValue(Produtos.class);
                           // Products without an id are skipped, because the id is the child key
                           // that the two updates below write to.
                           if(p.getId() != null){
                               System.out.println("Nome: " + p.getNome() + " Categoria: " + p.getCategoria() + " ID: " + p.getId());
                               DatabaseReference referenceProdutos = ConfiguracaoFirebase.getFirebase();
                               //bloco sem categoria para esses produtos
                               referenceProdutos.child("ProdutosAgrupados").child(idEm)
                                       .child(p.getId())
                                       .child("categoria")
                                       .setValue("Sem Categoria");
                               // Only the two category fields of each product are overwritten, so
                               // the rest of the product record is kept.
                               referenceProdutos.child("ProdutosAgrupados").child(idEm)
                                       .child(p.getId())
                                       .child("subCategoria")
                                       .setValue("Sem Sub");


                           }


                       }
                       // Runs after the loop has queued every product update. The writes are not
                       // awaited, but they are issued before the category is removed.
                       DatabaseReference referenceCategoria = ConfiguracaoFirebase.getFirebase();
                               referenceCategoria.child("Categorias").child(idEm)
                               .child(listCategorias.get(posicao).getId())
                               .removeValue();
                               // Removes every subcategory stored under this category's key
                               // together with the category itself.
                               referenceCategoria.child("subcategoria").child(idEm)
                               .child(listCategorias.get(posicao).getId())
                               .removeValue();

                   }

                   @Override
                   public void onCancelled(@NonNull DatabaseError error) {

                   }
               });

    }
}
