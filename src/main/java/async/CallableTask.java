/*
 * Adapts a Callable to a Runnable and settles a bolts TaskCompletionSource with the outcome. The
 * returned value becomes the result, a CancellationException cancels the source, and any other
 * exception becomes its error.
 */
package async;

import bolts.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class CallableTask implements Runnable {

    public final TaskCompletionSource callback;
    public final Callable callable;

    public CallableTask(TaskCompletionSource callback, Callable callable) {
        this.callback = callback;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            callback.setResult(callable.call());
        } catch (CancellationException e) {
            callback.setCancelled();
        } catch (Exception e) {
            callback.setError(e);
        }
    }
}
