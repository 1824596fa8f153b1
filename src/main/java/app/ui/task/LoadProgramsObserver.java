/*
 * Passes the result of the program query to the presenter's view. On success it hides loading,
 * hands the list to onItemsLoaded and shows a message. On error it hides loading and shows a
 * string resource. Subscription and empty completion do nothing, so an empty completion leaves the
 * loading state as it was.
 */
package app.ui.task;

import app.ui.callback.ItemsCallback;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import com.taltetra.television.radio.ryta.R;

import java.util.List;

public final class LoadProgramsObserver implements MaybeObserver {
    @Override
    public void onSuccess(Object o) {
        List list = (List) o;
        presenter.view.hideLoading();
        ItemsCallback itemsCallback = presenter.view;
        // Only this call checks view for null; the calls before and after it use view unchecked.
        if (itemsCallback != null) {
            itemsCallback.onItemsLoaded(list);
        }
        presenter.view.showMessage("Consulta correcta");
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.showMessage(presenter.context.getString(R.string.text_msg_error_getDB));
    }

    public LoadProgramsObserver(ProgramsPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {

    }

    public final ProgramsPresenter presenter;
}
