/*
 * Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication, not served here):
 * an account of the local sign-in service (npcstore.local.Contas). getIdToken issues a new token
 * each call; npcstore.local.BaseLocal.uidDoToken resolves it to this uid.
 */
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Locale;

import npcstore.local.BaseLocal;
import npcstore.local.Contas;

public class FirebaseUser {

    private final Contas.Conta conta;

    FirebaseUser(Contas.Conta conta) {
        this.conta = conta;
    }

    public String getUid() {
        return conta.uid;
    }

    public String getEmail() {
        return conta.email;
    }

    public String getDisplayName() {
        return conta.nome;
    }

    public String getPhoneNumber() {
        return conta.telefone;
    }

    public Uri getPhotoUrl() {
        return conta.foto == null ? null : Uri.parse(conta.foto);
    }

    /**
     * forceRefresh is ignored and a new token is made on each call, whereas Firebase hands back
     * its cached token unless a refresh is forced or the token has expired.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(BaseLocal.contas().novoToken(conta)));
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        // A request built without setDisplayName clears the name here, whereas Firebase leaves
        // unchanged any field the request did not set.
        conta.nome = request.nome;
        return Tasks.forResult(null);
    }

    public Task<Void> updatePassword(String password) {
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException(FirebaseAuth.SENHA_FRACA));
        }
        conta.senha = password;
        return Tasks.forResult(null);
    }

    public Task<Void> updateEmail(String email) {
        Contas contas = BaseLocal.contas();
        synchronized (contas) {
            if (!FirebaseAuth.emailValido(email)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(FirebaseAuth.EMAIL_INVALIDO));
            }
            Contas.Conta dono = contas.porEmail(email);
            if (dono != null && dono != conta) {
                return Tasks.forException(new FirebaseAuthUserCollisionException(FirebaseAuth.EMAIL_EM_USO));
            }
            conta.email = email.toLowerCase(Locale.ROOT);
        }
        return Tasks.forResult(null);
    }
}
