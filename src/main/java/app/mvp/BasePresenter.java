/*
 * Holds the view reference through which subclasses report their results.
 */
package app.mvp;

/**
 * Holds the screen the presenter reports to; the screen sets it after creating the presenter.
 */
public abstract class BasePresenter<V> {
    public V view;
}
