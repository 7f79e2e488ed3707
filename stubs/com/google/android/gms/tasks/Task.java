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

    /**
     * Runs continuation once this task completes (on the completing thread, as addOnCompleteListener does) and
     * follows the task it returns; a continuation that throws, or returns null, fails the new task.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskCompletionSource<TContinuationResult> next = new TaskCompletionSource<>();
        addOnCompleteListener(done -> {
            try {
                continuation.then(done).addOnCompleteListener(after -> {
                    if (after.isSuccessful()) {
                        next.setResult(after.getResult());
                    } else {
                        next.setException(after.getException());
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}
