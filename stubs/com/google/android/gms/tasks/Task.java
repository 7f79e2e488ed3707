// Stand-in: Play services' Task (the result of an asynchronous call) with the members the recovered code uses.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result; throws IllegalStateException before completion and RuntimeExecutionException after a failure. */
    public abstract TResult getResult();

    public abstract Exception getException();

    /** Calls listener once the task completes: at once if it has, else on the thread that completes it. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
