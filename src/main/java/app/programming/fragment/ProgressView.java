package app.programming.fragment;

/**
 * Progress and error display callbacks for a screen.
 */
public interface ProgressView {

    void showProgress();

    void hideProgress();

    void showError();
}
