/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served here):
 * a local e-mail/password sign-in service over npcstore.local.Contas. Results come as completed
 * Tasks of the real play-services-tasks, whose listeners run on the main thread. A successful
 * sign-in or account creation makes that account the current user. Facebook sign-in is not
 * rebuilt: signInWithCredential signs a credential in as the local account of its token, with
 * no profile.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.regex.Pattern;

import npcstore.local.BaseLocal;
import npcstore.local.Contas;

public class FirebaseAuth {

    static final String EMAIL_INVALIDO = "The email address is badly formatted.";
    static final String SENHA_FRACA = "The given password is invalid. [ Password should be at least 6 characters ]";
    static final String EMAIL_EM_USO = "The email address is already in use by another account.";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final FirebaseAuth INSTANCIA = new FirebaseAuth();

    private FirebaseAuth() {
    }

    /**
     * Unlike Firebase, no FirebaseApp has to be initialized before this call.
     */
    public static FirebaseAuth getInstance() {
        BaseLocal.contas();
        return INSTANCIA;
    }

    public FirebaseUser getCurrentUser() {
        Contas.Conta conta = BaseLocal.contas().getAtual();
        return conta == null ? null : new FirebaseUser(conta);
    }

    /**
     * The returned Task is already complete, with success or failure decided here from the local
     * accounts, whereas Firebase's Task completes only after its server answers.
     */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        exigir(email);
        exigir(password);
        Contas contas = BaseLocal.contas();
        synchronized (contas) {
            if (!emailValido(email)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(EMAIL_INVALIDO));
            }
            Contas.Conta conta = contas.porEmail(email);
            if (conta == null) {
                return Tasks.forException(new FirebaseAuthException(
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            if (!conta.senha.equals(password)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The password is invalid or the user does not have a password."));
            }
            return entrar(contas, conta);
        }
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        exigir(email);
        exigir(password);
        Contas contas = BaseLocal.contas();
        synchronized (contas) {
            if (!emailValido(email)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(EMAIL_INVALIDO));
            }
            if (password.length() < 6) {
                return Tasks.forException(new FirebaseAuthWeakPasswordException(SENHA_FRACA));
            }
            if (contas.porEmail(email) != null) {
                return Tasks.forException(new FirebaseAuthUserCollisionException(EMAIL_EM_USO));
            }
            return entrar(contas, contas.criar(email, password));
        }
    }

    /**
     * Any token is accepted and signed in as its local account, whereas Firebase checks the
     * credential with the provider and fails the Task on a bad one.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Contas contas = BaseLocal.contas();
        synchronized (contas) {
            return entrar(contas, contas.porCredencial(credential.provedor, credential.token));
        }
    }

    public void signOut() {
        BaseLocal.contas().setAtual(null);
    }

    private static Task<AuthResult> entrar(Contas contas, Contas.Conta conta) {
        contas.setAtual(conta);
        final FirebaseUser usuario = new FirebaseUser(conta);
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return usuario;
            }
        });
    }

    static boolean emailValido(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    private static void exigir(String valor) {
        if (valor == null || valor.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }
}
