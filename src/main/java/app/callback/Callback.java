/*
 * Single-method listener that is handed one result of type T.
 */
package app.callback;

public interface Callback<T>{
    void onResult(T t);
}
