/*
 * Splash screen that decides where a signed-in Firebase user goes. onStart forces a fresh ID
 * token, then verificarEmail looks the uid up under "Usuarios"; when the uid is absent there,
 * verificarEmailCliente tries "ClientesOnlineWeb". A found record is stored with the token in
 * Logado and in the usuarios field. verificarVersao then compares the installed version code with
 * the remote "codigo" value and either opens the store listing or calls abreTelaInicial, which
 * picks the home screen from the permission string. No signed-in user, a failed token refresh or a
 * cancelled lookup opens TelaLogin and finishes this activity.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.adminempresas.TelaHomeAdminEmpresas;
import com.jallano.npcstore.carneiro.Telas.adminnpc.TelaAdminNpc;
import com.jallano.npcstore.carneiro.dao.BancoDados;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Logado;

public class TelaSplash extends AppCompatActivity {
    /**
     * User record read by whichever lookup found the uid. abreTelaInicial reads it, so it must be
     * set before verificarVersao runs.
     */
    private Usuarios usuarios;
    /**
     * Created only when the user comes from "Usuarios", to refresh the local list.
     */
    BancoDados db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here. The checks run from onStart, so they repeat each time the
        // activity starts again.
        setContentView(R.layout.tela_splash);
    }

    /**
     * Looks the uid up under "Usuarios" and falls back to "ClientesOnlineWeb" when it is absent
     * there.
     */
    private void verificarEmail(final String uid, final String token) {
        FirebaseDatabase.getInstance().getReference("Usuarios")
                .child(uid)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        if (!dataSnapshot.exists()) {
                            verificarEmailCliente(uid, token);
                        } else {
                            // Both the field and the shared Logado holder get the user, and
                            // screens such as TelaHomeAdminEmpresas read Logado rather than this
                            // activity.
                            usuarios = dataSnapshot.getValue(Usuarios.class);
                            Logado.token = token;
                            Logado.usuarios = usuarios;
                            db = new BancoDados(TelaSplash.this);
                            // Only this path refreshes the local list through BancoDados; the
                            // "ClientesOnlineWeb" path skips it.
                            db.atualizarLista();
                            PackageInfo pInfo = null;
                            try {
                                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            String versionName = pInfo.versionName;
                            // verificarVersao compares the integer versionCode with the remote
                            // code, not versionName, which is only printed.
                            int versionCode = pInfo.versionCode;

                            System.out.println("Nome versão: " + versionName + " Codigo Versão: " + versionCode);
                            verificarVersao(versionCode);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // A cancelled read, such as one refused by database rules, sends the user
                        // to the login screen.
                        startActivity(new Intent(TelaSplash.this, TelaLogin.class));
                        finish();
                    }
                });
    }

    /**
     * Fallback lookup for uids not under "Usuarios". On a hit it does the same Logado and version
     * steps as verificarEmail, but without BancoDados.
     */
    private void verificarEmailCliente(final String uid, final String token) {
        SharedPreferences sharedPref = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
        String idLoja = sharedPref.getString("idLoja", null);
        FirebaseDatabase.getInstance().getReference("ClientesOnlineWeb")
                .child(uid)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        if (!dataSnapshot.exists()) {
                            // When the uid is in neither node, only a toast is shown and no screen
                            // is opened, so the splash stays up.
                            Toast.makeText(TelaSplash.this, "Email não cadastrado!!!", Toast.LENGTH_LONG).show();
                        } else {
                            usuarios = dataSnapshot.getValue(Usuarios.class);
                            Logado.token = token;
                            Logado.usuarios = usuarios;

                            PackageInfo pInfo = null;
                            try {
                                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            String versionName = pInfo.versionName;
                            int versionCode = pInfo.versionCode;

                            System.out.println("Nome versão: " + versionName + " Codigo Versão: " + versionCode);
                            verificarVersao(versionCode);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        startActivity(new Intent(TelaSplash.this, TelaLogin.class));
                        finish();
                    }
                });
    }


    /**
     * Routes by an exact, case-sensitive match of the permission string. Admin and Vendedor share
     * TelaPrincipal, and Producao and ProducaoAdmin share TelaAcompanhaProducao; a value matching
     * no branch opens nothing. Each branch finishes the splash, so back does not return to it.
     */
    private void abreTelaInicial() {

        // The deactivated flag is checked first, so a disabled account goes to login whatever its
        // permission.
        if (usuarios.isDesativado()) {
            Toast.makeText(getApplicationContext(), "Sua conta foi DESATIVADA!!!!", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(TelaSplash.this, TelaLogin.class);
            startActivity(intent);
            finish();

        } else if (usuarios.getPermicao().equals("Admin")) {
            Intent intent = new Intent(TelaSplash.this, TelaPrincipal.class);
            startActivity(intent);
            finish();
        } else if (usuarios.getPermicao().equals("Vendedor")) {
            Intent intent = new Intent(TelaSplash.this, TelaPrincipal.class);
            startActivity(intent);
            finish();
        } else if (usuarios.getPermicao().equals("Npc")) {
            Intent intent = new Intent(TelaSplash.this, TelaAdminNpc.class);
            startActivity(intent);
            finish();
        } else if (usuarios.getPermicao().equals("Comprador")) {
            Intent intent = new Intent(TelaSplash.this, TelaCliente.class);
            startActivity(intent);
            finish();
        } else if (usuarios.getPermicao().equals("Separador")) {
            Intent intent = new Intent(TelaSplash.this, TelaSeparador.class);
            startActivity(intent);
            finish();

        } else if (usuarios.getPermicao().equals("AdminEmpresas")) {
            Intent intent = new Intent(TelaSplash.this, TelaHomeAdminEmpresas.class);
            startActivity(intent);
            finish();
        } else if (usuarios.getPermicao().equals("Producao") || usuarios.getPermicao().equals("ProducaoAdmin")) {
            Intent intent = new Intent(TelaSplash.this, TelaAcompanhaProducao.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getIdToken(true) forces a server refresh instead of a cached token. If the refresh
        // fails, the login screen opens.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user there is no uid to look up, so login opens directly.
        if (user != null) {
            user.getIdToken(true)
                    .addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                        @Override
                        public void onComplete(Task<GetTokenResult> task) {
                            if (task.isSuccessful()) {
                                String idToken = task.getResult().getToken();
                                // The uid comes from the same user whose token was just refreshed,
                                // and both go to verificarEmail.
                                verificarEmail(user.getUid(), idToken);
                            } else {
                                startActivity(new Intent(TelaSplash.this, TelaLogin.class));
                                finish();
                            }
                        }
                    });

        } else {
            Intent intent = new Intent(TelaSplash.this, TelaLogin.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Reads the minimum version code once from "GrerenciarVesao/codigo". Because the test is >=,
     * installed 12 against remote 12 passes. Installed 11 against remote 12 opens the store
     * listing instead.
     */
    private void verificarVersao(final int verionCodigoInstalado) {
        FirebaseDatabase.getInstance().getReference("GrerenciarVesao")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        int versionCode = snapshot.child("codigo").getValue(Integer.class);

                        System.out.println("Codigo Versão: " + versionCode);
                        if (verionCodigoInstalado >= versionCode) {

                            // A user with a companies value, or an AdminEmpresas user without one,
                            // goes on to the home screen. Anyone else gets a toast and stays on
                            // the splash.
                            if (Logado.usuarios.getEmpresas() != null) {
                                abreTelaInicial();
                            } else if(Logado.usuarios.getPermicao().equals("AdminEmpresas")){
                                abreTelaInicial();
                            } else {
                                Toast.makeText(TelaSplash.this, "Usuario Não encontrado!!!", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            try {
                                // Opens this package's store page in whatever app handles the link
                                // and closes the splash. If no app can handle it, startActivity
                                // throws and the catch shows a toast instead.
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jallano.npcstore.carneiro&hl=no");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                finish();
                            } catch (Exception e) {
                                Toast.makeText(TelaSplash.this, "Erro!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }
}
