/*
 * Navigation view that receives the saved programs once they are loaded.
 */
package app.ui.callback;

import app.data.model.SavedProgram;

import app.mvp.view.NavView;

import java.util.List;

public interface ItemsCallback extends NavView {
    void onItemsLoaded(List<SavedProgram> items);
}
