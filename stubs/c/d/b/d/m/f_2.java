// Stand-in for Play services' OnCompleteListener (not served).
package c.d.b.d.m;

public interface f_2<TResult> {
    void onComplete(k<TResult> task);
}
