// Stand-in for Play services' Task (not served): a result or failure that arrives once, handed to
// each completion listener.
package c.d.b.d.m;

import java.util.ArrayList;
import java.util.List;

public class k<TResult> {
    private final List<f_2<TResult>> listeners = new ArrayList<>();
    boolean complete;
    TResult result;
    Exception exception;

    // add a completion listener
    public k<TResult> b(f_2<TResult> listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    // continue with a listener that carries the outcome on
    public k<TResult> h(f_2<TResult> continuation) {
        return b(continuation);
    }

    // successful
    public boolean m() {
        return complete && exception == null;
    }

    // result
    public TResult j() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    // exception
    public Exception i() {
        return exception;
    }

    final boolean finish(TResult value, Exception failure) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        exception = failure;
        for (f_2<TResult> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
        return true;
    }
}
