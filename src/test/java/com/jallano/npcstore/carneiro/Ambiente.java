package com.jallano.npcstore.carneiro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.ApiNpc;
import com.jallano.npcstore.carneiro.util.EditarProduto;
import com.jallano.npcstore.carneiro.util.EditarUsuario;
import com.jallano.npcstore.carneiro.util.Logado;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import npcstore.api.ServidorApi;
import npcstore.local.BaseLocal;

/** What the tests share: a fresh database with the seed, and waiting for the app's callbacks. */
public final class Ambiente {

    private static long chamadasVistas;

    private Ambiente() {
    }

    /**
     * Seed data only, nobody signed in, no session left from another test; the app's HTTP backend up;
     * the manifest's content providers created, as Android does when the app's process starts
     * (Robolectric creates them only when first asked for). FileProvider keeps the folders of the
     * first test of the JVM in a static cache: that is emptied, as a new process would have it.
     */
    public static void reiniciar() {
        // Answers of the app's backend to the previous test reach the app before its session goes.
        if (ServidorApi.recebidas() != chamadasVistas) {
            esperarAte(() -> ServidorApi.respondidas() == ServidorApi.recebidas());
            esperar();
        }
        Application app = RuntimeEnvironment.getApplication();
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            for (ProviderInfo provedor : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                app.getContentResolver().acquireContentProviderClient(provedor.authority).close();
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        BaseLocal.reiniciar();
        ServidorApi.iniciar();
        chamadasVistas = ServidorApi.recebidas();
        Logado.usuarios = null;
        Logado.admin = null;
        Logado.token = null;
        Logado.listProdutos = new ArrayList<>();
        Logado.clientes = null;
        Logado.linkLoja = null;
        Logado.web = false;
        EditarProduto.produtos = null;
        EditarUsuario.usuarios = null;
    }

    /**
     * Signs an account in as the app's login leaves it: its Usuarios node (a customer's
     * ClientesOnlineWeb node) in Logado.usuarios and an id token (what the app sends to its
     * backend) in Logado.token.
     */
    public static Usuarios entrar(String email, String senha) {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, senha);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Usuarios usuario = ler("Usuarios/" + uid, Usuarios.class);
        if (usuario == null) usuario = ler("ClientesOnlineWeb/" + uid, Usuarios.class);
        ApiNpc.atualizarToken();
        esperarAte(() -> Logado.token != null);
        Logado.usuarios = usuario;
        return usuario;
    }

    /**
     * A user of the given role in the store "loja1" (Empresas/loja1, with the manager's password
     * and open status that registering a store leaves), stored as the app stores its users, signed
     * in, with the session TelaLogin leaves: Logado, the token and the login preferences. The
     * role's home can then be opened as TelaSplash and TelaLogin open it.
     */
    public static Usuarios entrarComo(String permicao) {
        Empresas empresas = new Empresas();
        empresas.setId("loja1");
        empresas.setNomeEmpresa("Loja Um");
        FirebaseDatabase.getInstance().getReference("Empresas/loja1").setValue(empresas);
        FirebaseDatabase.getInstance().getReference("Senhas/loja1/Gerente/senha").setValue("123456");
        FirebaseDatabase.getInstance().getReference("StatusLoja/loja1/status").setValue("Aberto");
        String email = permicao.toLowerCase() + "@loja1.example";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "senha123");
        Usuarios usuarios = new Usuarios();
        usuarios.setId(FirebaseAuth.getInstance().getCurrentUser().getUid());
        usuarios.setNome(permicao + " da Loja Um");
        usuarios.setEmail(email);
        usuarios.setPermicao(permicao);
        usuarios.setEmpresas(empresas);
        FirebaseDatabase.getInstance().getReference("Usuarios").child(usuarios.getId()).setValue(usuarios);
        entrar(email, "senha123");
        RuntimeEnvironment.getApplication().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).edit()
                .putString("login", email)
                .putString("permicao", permicao)
                .putString("id", usuarios.getId())
                .putString("foto", usuarios.getFoto())
                .putString("idLoja", empresas.getId())
                .putString("nome", empresas.getNomeEmpresa())
                .commit();
        return Logado.usuarios;
    }

    /**
     * A product as the product screens store it under ProdutosAgrupados: "Camisa", cost 20, retail
     * 50, wholesale 40, with colour c1 "Azul" holding size t1 "M" of qnt pieces.
     */
    public static Produtos produto(String id, int qnt) {
        Tamanho tamanho = new Tamanho();
        tamanho.setId("t1");
        tamanho.setNomeTamanho("M");
        tamanho.setQnt(qnt);
        Cor cor = new Cor();
        cor.setId("c1");
        cor.setNome("Azul");
        cor.setTamanho(new HashMap<>());
        cor.getTamanho().put("t1", tamanho);
        Produtos produtos = new Produtos();
        produtos.setId(id);
        produtos.setNome("Camisa");
        produtos.setCusto(20);
        produtos.setValorVarejo(50);
        produtos.setValorAtacado(40);
        produtos.setCor(new HashMap<>());
        produtos.getCor().put("c1", cor);
        return produtos;
    }

    /**
     * Runs the main looper, its clock going on as real time does, until the condition holds
     * (listeners, tasks and HTTP answers arrive there).
     */
    public static void esperarAte(BooleanSupplier condicao) {
        long limite = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condicao.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the queued work settle: runs the main looper for a short while. */
    public static void esperar() {
        long fim = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < fim) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What is stored at a database path, read as the app reads it; null when the node is absent. */
    public static <T> T ler(String caminho, Class<T> tipo) {
        DataSnapshot[] lido = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(caminho).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                lido[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        esperarAte(() -> lido[0] != null);
        return lido[0].getValue(tipo);
    }
}
