// Stand-in for Play services' TaskCompletionSource (not served): completes its task once; a
// cancelled token fails it.
package c.d.b.d.m;

import java.util.concurrent.CancellationException;

public class l<TResult> {
    public final k<TResult> a = new k<>();

    public l() {
    }

    public l(r token) {
        token.a(this);
    }

    // set exception
    public final void a(Exception failure) {
        a.finish(null, failure);
    }

    // set result
    public final void b(TResult value) {
        a.finish(value, null);
    }

    final void cancel() {
        a.finish(null, new CancellationException("cancelled"));
    }
}
