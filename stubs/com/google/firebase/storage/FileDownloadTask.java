/*
 * Stand-in for com.google.firebase.storage.FileDownloadTask (Firebase Storage is not served here):
 * the Task of copying one file out of the local storage folder. It hands every call on to the
 * copy's own Task and gives listeners this task.
 */
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Extends Task directly, unlike the Firebase class, which is a StorageTask offering progress
 * listeners, pause and cancel; none of those exist here, and the snapshot carries only the total
 * byte count.
 */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    private final Task<TaskSnapshot> copy;

    FileDownloadTask(Task<TaskSnapshot> copy) {
        this.copy = copy;
    }

    /** What one finished copy moved. */
    public static class TaskSnapshot {
        private final long totalByteCount;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        copy.addOnCompleteListener(task -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        copy.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) {
        copy.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) {
        copy.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        copy.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        copy.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        copy.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return copy.getException();
    }

    @Override
    public TaskSnapshot getResult() {
        return copy.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return copy.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return copy.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return copy.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return copy.isSuccessful();
    }
}
