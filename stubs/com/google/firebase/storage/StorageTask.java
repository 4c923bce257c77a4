// Stand-in for com.google.firebase.storage.StorageTask (firebase-storage, not served): a real
// play-services Task whose outcome comes from a TaskCompletionSource, plus progress listeners that
// run on the main thread.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Wraps a TaskCompletionSource that UploadTask completes from its worker thread. Unlike the
 * Firebase class, it has no pause, resume or cancel, so isCanceled stays false. Progress listeners
 * can only be added without an activity or executor, and they always run on the main thread.
 */
public abstract class StorageTask<ResultT> extends Task<ResultT> {

    final TaskCompletionSource<ResultT> fonte = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super ResultT>> ouvintesProgresso = new CopyOnWriteArrayList<>();
    private final Handler principal = new Handler(Looper.getMainLooper());

    public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
        ouvintesProgresso.add(listener);
        return this;
    }

    /** Called from the worker thread; the listeners get the snapshot on the main thread. */
    void avisarProgresso(final ResultT snapshot) {
        principal.post(new Runnable() {
            @Override
            public void run() {
                for (OnProgressListener<? super ResultT> ouvinte : ouvintesProgresso) {
                    ouvinte.onProgress(snapshot);
                }
            }
        });
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        fonte.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
        fonte.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        fonte.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        fonte.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
        fonte.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        fonte.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public boolean isComplete() {
        return fonte.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return fonte.getTask().isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return fonte.getTask().isCanceled();
    }

    @Override
    public ResultT getResult() {
        return fonte.getTask().getResult();
    }

    @Override
    public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
        return fonte.getTask().getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return fonte.getTask().getException();
    }
}
