/*
 * Runnable that applies a bolts Continuation to the Task it was given and settles a
 * TaskCompletionSource with the outcome. The continuation's return value becomes the result, a
 * CancellationException cancels the source, and any other exception is stored as the error.
 */
package async;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.concurrent.CancellationException;

public final class FunctionTask implements Runnable {

    public final TaskCompletionSource callback;
    public final Continuation function;
    public final Task argument;

    public FunctionTask(TaskCompletionSource callback, Continuation function, Task argument) {
        this.callback = callback;
        this.function = function;
        this.argument = argument;
    }

    @Override
    public void run() {
        try {
            // The continuation receives the Task object itself, not its result.
            Object result = function.then(argument);
            callback.setResult(result);
        } catch (CancellationException e) {
            callback.setCancelled();
        } catch (Exception e) {
            callback.setError(e);
        }
    }
}
