/*
 * Hosts the app's bottom-navigation screen. onCreate inflates the view binding and links the
 * bottom bar and the action bar to the navigation controller of the frameHometes host, with four
 * destinations treated as top-level. Back presses read the shared static fragemnto name to decide
 * between closing the activity and returning to the sales fragment in frameHome. chamaHome chooses
 * the first fragment from the saved login preferences: the admin home for "Admin", the sales
 * screen for "Vendedor", and the login screen when no permission is stored.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.databinding.ActivityMainBinding;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.fragmentos.HomeAdminFragment;
import com.jallano.npcstore.carneiro.fragmentos.LoginFragment;
import com.jallano.npcstore.carneiro.fragmentos.carrinho.VendasFragment;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private String idLoja;
    private String idUsuario;
    private String buscaBancoAlgilia;
    /**
     * Holds the name of the fragment on screen. onBackPressed compares it by value, so it must be
     * non-null before the first back press.
     */
    public static String fragemnto;
    /**
     * Shared bottom bar that onBackPressed re-checks. It is not assigned in this class, so it must
     * be set before the non-root back path runs.
     */
    public static BottomNavigationView navigation;



    private String yourApplicationID;

    private String yourAPIKey;
    private Produtos produtos = new Produtos();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The binding's root replaces the layout set just above, so the views used below come from
        // the binding's inflation.
        setContentView(binding.getRoot());


        BottomNavigationView navView = findViewById(R.id.nav_viewttt);


        // These four destinations count as top-level, so the action bar shows no Up arrow on them.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications, R.id.navigation_os2)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.frameHometes);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Tapping a bottom item navigates the controller, and the checked item follows the current
        // destination.
        NavigationUI.setupWithNavController(binding.navViewttt, navController);


    }

    private void chamaHome() {
        SharedPreferences shared = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        String email = (shared.getString("login", null));
        String permicao = (shared.getString("permicao", null));
        shared.getString("id", null);


        // A stored permission other than "Admin" or "Vendedor" matches no branch, so no fragment
        // is placed.
        if (permicao != null) {
            if (permicao.equals("Admin")) {
                HomeAdminFragment homeAdminFragment = new HomeAdminFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameHome, homeAdminFragment, "Primeiro");
                fragmentTransaction.commit();

            } else if (permicao.equals("Vendedor")) {
                setTitle("Realizar pedidos");
                VendasFragment vendedorFragment = new VendasFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameHome, vendedorFragment, "Primeiro");
                fragmentTransaction.commit();
            }
        } else {
            LoginFragment LoginFragment = new LoginFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameHome, LoginFragment, "Primeiro");
            fragmentTransaction.commit();
        }
    }


    @Override
    public void onBackPressed() {


        // On the sales or admin home screen, back closes the activity. On any other fragment it
        // marks the home item checked and swaps the sales fragment into frameHome.
        if (fragemnto.equals("Vendas") || fragemnto.equals("HomeAdmin")) {
            finish();
        } else {

            navigation.getMenu().findItem(R.id.navigation_home).setChecked(true);

            VendasFragment vendedorFragment = new VendasFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameHome, vendedorFragment, "Primeiro");
            fragmentTransaction.commit();
        }


    }
}
