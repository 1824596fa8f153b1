package app.ui.callback;

import app.data.model.Program2;

import app.mvp.view.NavView;

import java.util.List;

/**
 * Extends NavView, so implementers must also provide every NavView method.
 */
public interface ItemsCallback extends NavView {
    void onItemsLoaded(List<Program2> items);
}
