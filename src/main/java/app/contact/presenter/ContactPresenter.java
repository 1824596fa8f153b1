/*
 * Checks connectivity, shows the loading view, sends the form fields to the API off the main
 * thread and reports the outcome on the main thread through the view held by BasePresenter. With
 * no network it only shows the network-disabled message and makes no request.
 */
package app.contact.presenter;

import android.content.Context;

import app.common.AppUtils;
import app.mvp.BasePresenter;
import app.network.api.ContactView;

import com.taltetra.television.radio.ryta.R;
import com.taltetra.television.radio.ryta.contact.model.EmailContactRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Sends the contact form to the API and reports the answer to the view.
 */
public final class ContactPresenter extends BasePresenter<ContactView> {
    public final Context context;

    public ContactPresenter(Context context) {
        this.context = context;
    }

    /**
     * view must be set before this is called, because every branch uses it.
     */
    public final void sendContactEmail(EmailContactRequest request) {
        if (AppUtils.isNetworkAvailable(context)) {
            // Loading is shown before the request starts and hidden in both the success callback
            // and the error callback.
            view.showLoading();
            // os 1 marks a message sent from Android.
            AppUtils.createApi("https://api.example")
                    .sendEmailContact(1, request.getName(), request.getEmail(), request.getMsg())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Response<Void>>() {
                        @Override
                        public void accept(Response<Void> response) {
                            view.hideLoading();
                            // An HTTP error status still arrives here rather than in the error
                            // callback, so isSuccessful chooses the message. Transport failures
                            // and exceptions go to the Throwable consumer below.
                            view.showMessage(response.isSuccessful() ? "Mensaje enviado" : "No se pudo enviar el mensaje");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            view.hideLoading();
                            view.showMessage("No se pudo enviar el mensaje");
                        }
                    });
        } else {
            view.showMessage(context.getResources().getString(R.string.text_network_disabled));
        }
    }
}
