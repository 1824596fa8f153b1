/*
 * Single-method listener for a refresh request.
 */
package app.ui.callback;

public interface RefreshCallback {
    void onRefresh();
}
