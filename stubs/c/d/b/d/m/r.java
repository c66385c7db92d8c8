// Stand-in for Play services' CancellationToken (not served).
package c.d.b.d.m;

import java.util.ArrayList;
import java.util.List;

public final class r {
    private final List<l<?>> sources = new ArrayList<>();
    private boolean cancelled;

    // cancel linked sources when this token is cancelled
    void a(l<?> source) {
        if (cancelled) {
            source.cancel();
        } else {
            sources.add(source);
        }
    }

    void cancel() {
        cancelled = true;
        for (l<?> source : sources) {
            source.cancel();
        }
        sources.clear();
    }
}
