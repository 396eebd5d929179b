/*
 * Defines a one-method callback that signals completion without passing any result or error.
 */
package app.callback;

public interface UpdateCallback {
    void onComplete();
}
