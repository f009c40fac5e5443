// Stand-in for androidx.lifecycle:lifecycle-livedata (not served here): the value observer callback.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
