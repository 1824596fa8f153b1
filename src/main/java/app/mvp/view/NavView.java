/*
 * The callbacks a presenter uses to drive its screen's loading state and messages.
 */
package app.mvp.view;

/**
 * What every screen shows for its presenter: a loading view and short messages.
 */
public interface NavView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
