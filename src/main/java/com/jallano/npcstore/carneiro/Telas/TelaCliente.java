/*
 * Hosts the customer area: a bottom navigation bar swaps one fragment at a time into
 * frameLayouteCliente, and the home fragment is shown first. Each tab handler builds a new
 * fragment and replaces whatever is in the container under the tag "Primeiro". Nothing is added to
 * the back stack, so Back leaves the activity instead of returning to an earlier tab. The home tab
 * reads the saved auto-login preferences and shows the home fragment only for the "Comprador"
 * permission, and the registration fragment otherwise. The static navigation field lets other code
 * reach a second navigation view while this activity exists.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.fragmentos.CadastrarClienteFragment;
import com.jallano.npcstore.carneiro.fragmentos.CarrinhoFragment;
import com.jallano.npcstore.carneiro.fragmentos.ContaClienteFragment;
import com.jallano.npcstore.carneiro.fragmentos.HomeClienteFragment;

public class TelaCliente extends AppCompatActivity {

    private String idUsuario,idLoja;
    /**
     * Static, so it points at the nav_view of the most recently created TelaCliente until that
     * activity is destroyed.
     */
    public static BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_cliente);
        // Two navigation views are involved: bottomNavigationViewCliente drives the tab switching
        // here, while nav_view is only published through the static field.
        BottomNavigationView bottomNavigation = findViewById(R.id.bottomNavigationViewCliente);
        bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navigation = findViewById(R.id.nav_view);
        setTitle("Home");
        Bundle bundle = new Bundle();
        HomeClienteFragment homeClienteFragment =  new HomeClienteFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The home fragment is given both keys with explicit null values, so its arguments contain
        // "idU" and "id" but neither holds a string.
        bundle.putString("idU",null);
        bundle.putString("id",null);
        homeClienteFragment.setArguments(bundle);

        // MainFragment não empilhavel
        fragmentTransaction.replace(R.id.frameLayouteCliente,  homeClienteFragment,"Primeiro");
        // When the activity is recreated, for example on rotation, the restored fragment is kept.
        if (savedInstanceState == null) {
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points at this activity's own view. If another
        // TelaCliente was created in the meantime and stored its view, that newer reference is
        // left in place.
        if (navigation == findViewById(R.id.nav_view)) {
            navigation = null;
        }
    }

    /**
     * Returns true for the three known item ids, which tells the bar to mark the tapped item as
     * selected. Any other id falls through to false, and the selection stays as it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.cliente_navigation_home:
                    // Of the values read from the auto-login file, only "permicao" decides the
                    // branch. A missing file entry gives null, which leads to the registration
                    // screen.
                    SharedPreferences pref = getSharedPreferences(
                            "INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
                    String login = pref.getString("login", null);
                    String per = pref.getString("permicao", null);
                    String idU = pref.getString("id", null);
                    // The null check comes first because getString returns null when no permission
                    // was ever saved. Any value other than exactly "Comprador" takes the else
                    // branch.
                    if (per != null && per.equals("Comprador")) {
                        Bundle bundle = new Bundle();
                        HomeClienteFragment homeClienteFragment =  new HomeClienteFragment();
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        bundle.putString("idU",null);
                        bundle.putString("id",null);
                        homeClienteFragment.setArguments(bundle);

                        // MainFragment não empilhavel
                        fragmentTransaction.replace(R.id.frameLayouteCliente,  homeClienteFragment,"Primeiro");
                        fragmentTransaction.commit();
                        return true;
                    }else{
                        // A visitor without the buyer permission gets the registration fragment in
                        // the same container slot, so tapping Home acts as the sign-up entry
                        // point.
                        CadastrarClienteFragment cadastrarClienteFragment =  new CadastrarClienteFragment();
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // MainFragment não empilhavel
                        fragmentTransaction.replace(R.id.frameLayouteCliente,  cadastrarClienteFragment,"Primeiro");
                        fragmentTransaction.commit();
                        return true;
                    }

                case R.id.cliente_navigation_dashboard:
                    // The cart tab needs no login check here, and it always replaces the current
                    // fragment with a new CarrinhoFragment.
                    CarrinhoFragment carrinhoFragments =  new CarrinhoFragment();
                    FragmentManager fragmentManager1 = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                    // MainFragment não empilhavel
                    fragmentTransaction1.replace(R.id.frameLayouteCliente,  carrinhoFragments,"Primeiro");
                    fragmentTransaction1.commit();
                    return true;
                case R.id.cliente_navigation_notifications:
                    SharedPreferences prefs = getSharedPreferences(
                            "INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
                    String logins = prefs.getString("login", null);
                    String pers = prefs.getString("permicao", null);
                    String idUs = prefs.getString("id", null);
                    // The account tab reads the same preferences but does not branch on them, so
                    // ContaClienteFragment is shown for any login state.
                    ContaClienteFragment contaClienteFragment =  new ContaClienteFragment();
                    FragmentManager fragmentManager2 = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
                    // MainFragment não empilhavel
                    fragmentTransaction2.replace(R.id.frameLayouteCliente,  contaClienteFragment,"Primeiro");
                    fragmentTransaction2.commit();
                    return true;
            }
            // Reached only for an item id not handled above.
            return false;
        }
    };


}
