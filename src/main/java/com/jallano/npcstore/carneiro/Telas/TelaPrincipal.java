/*
 * Hosts the app's main screen: a bottom navigation bar and one frame, R.id.frameHome, into which a
 * fragment is swapped according to the logged-in user's permission read from Logado.usuarios.
 * onCreate wires the bar's listener, publishes the bar through the static navigation field and
 * shows the home fragment via chamaHome. Each tab then replaces the frame's content under the tag
 * "Primeiro", so a new choice takes the place of the fragment already there. Back presses depend
 * on the static fragemnto string naming the visible screen, and either close the activity or
 * return to home. A null permission sends the home, "Vendas" and account tabs to the login
 * fragment.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.fragmentos.ContaAdminFragment;
import com.jallano.npcstore.carneiro.fragmentos.ContaVendedorFragment;
import com.jallano.npcstore.carneiro.fragmentos.DashboardUsuarioFragment;
import com.jallano.npcstore.carneiro.fragmentos.HomeAdminFragment;
import com.jallano.npcstore.carneiro.fragmentos.LoginFragment;
import com.jallano.npcstore.carneiro.fragmentos.OrdemServicoFragment;
import com.jallano.npcstore.carneiro.fragmentos.PainelNpcFragment;
import com.jallano.npcstore.carneiro.fragmentos.VendasDoisFragment;
import com.jallano.npcstore.carneiro.fragmentos.carrinho.VendasFragment;
import com.jallano.npcstore.carneiro.fragmentos.carrinho.VendasViewModel;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.UtilNpc;

public class TelaPrincipal extends AppCompatActivity {

    private FirebaseAuth mAuth;
    /**
     * Static, so the bottom bar can be reached without an instance of this activity; onBackPressed
     * uses it to move the selection back to home. It is cleared when that activity is destroyed.
     */
    public static BottomNavigationView navigation;
    /**
     * Name of the screen currently shown, read by onBackPressed; it is compared with equals, so it
     * must hold a value before the first back press.
     */
    public static String fragemnto;
    /**
     * These three are filled in onCreate from the auto-login preferences under the keys "id",
     * "idLoja" and "nome"; each is null when its key is absent.
     */
    private String idUsuario;
    private String idLoja;
    private String buscaBancoAlgilia;
    private Produtos produtos = new Produtos();
    /**
     * Obtained in chamaHome from a ViewModelProvider scoped to this activity, so repeated calls
     * return the same instance, which also outlives configuration changes.
     */
    private VendasViewModel vendasViewmodel;
    private String yourAPIKey;
    private String yourApplicationID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_principal);
        // The same view is looked up twice: navView receives the listener, while the static field
        // keeps it for onBackPressed.
        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navigation = findViewById(R.id.nav_view);
        this.setTitle("Home");
        //Recupera as informações de login salvas
        SharedPreferences preferences = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", MODE_PRIVATE);
        //id do usuario vindo do login
        idUsuario = preferences.getString("id", null);

        // These keys live in the same preferences file that TelaSeparador clears on logout; after
        // that, these reads return null.
        idLoja = preferences.getString("idLoja", null);
        buscaBancoAlgilia = preferences.getString("nome", null);
        UtilNpc.excluiProdutoErrado();
        // Runs last so the first fragment is chosen on creation without any tab press;
        // Logado.usuarios must already be set, since chamaHome reads its permission directly.
        chamaHome();
    }

    /**
     * Chooses the home fragment: "Admin" gets HomeAdminFragment, "Vendedor" gets
     * VendasDoisFragment when the company category is "Distribuidora" and VendasFragment
     * otherwise, and null gets LoginFragment. Any other permission, such as "Npc", leaves the
     * frame unchanged. Besides onCreate it is called from the home tab and from onBackPressed.
     */
    private void chamaHome() {
        /**Aquui fica os fragmentos de cada tena com base no tipo de usuario,
         *  Produtos etc
         */

        String permic = Logado.usuarios.getPermicao();
        // Fetched before any fragment is committed, so the activity-scoped instance already exists
        // when the chosen fragment attaches.
        vendasViewmodel = new ViewModelProvider(this).get(VendasViewModel.class);
        buscaProdutosFirebase();
        if (permic != null) {
            if (permic.equals("Admin")) {
                HomeAdminFragment frag = new HomeAdminFragment();
                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameHome, frag, "Primeiro");
                transaction.commit();

            } else if (permic.equals("Vendedor")) {
                TelaPrincipal.this.setTitle("Realizar pedidos");
                // The category is null-checked first, so a company with no category falls through
                // to VendasFragment.
                if (Logado.usuarios.getEmpresas().getCategoria() != null && Logado.usuarios.getEmpresas().getCategoria().equals("Distribuidora")) {
                    VendasDoisFragment frag = new VendasDoisFragment();
                    final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameHome, frag, "Primeiro");
                    transaction.commit();
                } else {

                    VendasFragment frag = new VendasFragment();
                    final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameHome, frag, "Primeiro");
                    transaction.commit();
                }
            }

        } else {
            LoginFragment frag = new LoginFragment();
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameHome, frag, "Primeiro");
            transaction.commit();
        }
    }

    /**
     * Handles the four bottom-bar items; each branch sets the title, then reads the permission at
     * the moment of the press and replaces frameHome accordingly. Returning true lets the bar mark
     * the item as selected; an unknown id returns false, so the previous selection stays
     * highlighted.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home: {

                    TelaPrincipal.this.setTitle("Home");
                    chamaHome();
                    return true;
                }
                case R.id.navigation_dashboard: {

                    TelaPrincipal.this.setTitle("Vendas");
                    SharedPreferences preferences = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", MODE_PRIVATE);
                    String login = preferences.getString("login", null);
                    String permc = Logado.usuarios.getPermicao();
                    String idUsuario = preferences.getString("id", null);
                    // On this tab a seller sees DashboardUsuarioFragment, while an admin gets the
                    // same HomeAdminFragment as the home tab; any other permission leaves the
                    // frame as it was.
                    if (permc != null) {
                        if (permc.equals("Admin")) {
                            HomeAdminFragment frag = new HomeAdminFragment();
                            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frameHome, frag, "Primeiro");
                            transaction.commit();
                        } else if (permc.equals("Vendedor")) {
                            TelaPrincipal.this.setTitle("Realizar pedidos");
                            DashboardUsuarioFragment frag = new DashboardUsuarioFragment();
                            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frameHome, frag, "Primeiro");
                            transaction.commit();
                        }

                    } else {
                        LoginFragment frag = new LoginFragment();
                        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.frameHome, frag, "Primeiro");
                        transaction.commit();
                    }

                    return true;
                }
                case R.id.navigation_os2: {

                    TelaPrincipal.this.setTitle("Home");
                    SharedPreferences preferences = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", MODE_PRIVATE);
                    String permc = Logado.usuarios.getPermicao();
                    // Uses "Admin".equals(permc), so a null permission matches neither branch;
                    // nothing is shown then, yet the item is still selected because the case
                    // returns true.
                    if ("Admin".equals(permc)) {
                        HomeAdminFragment frag = new HomeAdminFragment();
                        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.frameHome, frag, "Primeiro");
                        transaction.commit();
                    } else if ("Vendedor".equals(permc)) {
                        /**verifica se a empresa tem pernicao pra fazer Os
                         *
                         */
                        if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                            if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrdemServicos()) {
                                TelaPrincipal.this.setTitle("Realizar pedidos");
                                OrdemServicoFragment frag = new OrdemServicoFragment();
                                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.frameHome, frag, "Primeiro");
                                transaction.commit();
                            } else {
                                Toast.makeText(TelaPrincipal.this, "Usuário sem permissão", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(TelaPrincipal.this, "Usuário sem permissão", Toast.LENGTH_LONG).show();
                        }
                    }
                    return true;
                }
                case R.id.navigation_notifications: {

                    TelaPrincipal.this.setTitle("Minha Conta");
                    SharedPreferences preferences = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", MODE_PRIVATE);
                    String login = preferences.getString("login", null);
                    String permc = Logado.usuarios.getPermicao();
                    String idUsuario = preferences.getString("id", null);
                    //Se é vendedor ou administrador
                    if (permc != null) {
                        // This tab is the account area; besides Admin and Vendedor, an "Npc"
                        // permission opens PainelNpcFragment.
                        if (permc.equals("Admin")) {

                            ContaAdminFragment frag = new ContaAdminFragment();
                            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frameHome, frag, "Primeiro");
                            transaction.commit();
                        } else if (permc.equals("Vendedor")) {
                            ContaVendedorFragment frag = new ContaVendedorFragment();
                            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frameHome, frag, "Primeiro");
                            transaction.commit();

                        } else if (permc.equals("Npc")) {

                            PainelNpcFragment frag = new PainelNpcFragment();
                            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frameHome, frag, "Primeiro");
                            transaction.commit();
                        }


                    } else {
                        LoginFragment frag = new LoginFragment();
                        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.frameHome, frag, "Primeiro");
                        transaction.commit();
                    }
                    return true;
                }
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared by reference with this activity's own bar, so when an older instance is
        // destroyed after a newer one has set the static field, the newer bar is not cleared.
        if (navigation == findViewById(R.id.nav_view)) {
            navigation = null;
        }
    }

    /**
     * Closes the activity only from the "Vendas" or "HomeAdmin" screens. From any other screen it
     * goes back to the user's home screen instead of leaving.
     */
    @Override
    public void onBackPressed() {
        ///fragmento atual visivel ao usuario
        if (fragemnto.equals("Vendas") || fragemnto.equals("HomeAdmin")) {
            finish();
        } else {

            // Checking the home item only updates the bar's highlight; chamaHome is then called to
            // swap the fragment itself.
            navigation.getMenu().findItem(R.id.navigation_home).setChecked(true);
            chamaHome();
        }
    }




    private void buscaProdutosFirebase() {
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseAuth.getInstance().getCurrentUser();


    }


}
