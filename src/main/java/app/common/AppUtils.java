/*
 * Static helpers shared by the screens: image loading through one lazily built Picasso instance,
 * parsing of hour strings, a connectivity check, building the Retrofit API client, and an intent
 * that prefers an installed app over a plain link. The cached Picasso is the only state these
 * methods keep.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.ImageView;

import app.network.interceptor.ConnectInterceptor;

import com.squareup.picasso.Picasso;
import com.taltetra.television.radio.ryta.data.ApiInterfaces;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppUtils {
    /**
     * Built from the first caller's context: Picasso.get() needs the PicassoProvider that the
     * library's manifest would add, and this app's manifest has none.
     */
    private static Picasso picasso;

    /**
     * The first caller's context fixes the instance, and later calls ignore their context.
     * getApplicationContext keeps the instance from holding on to an activity.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        picasso.load(url).into(imageView);
    }

    /**
     * Reads an hour such as "9:05" or "9:5" as a time on 1 January 1970.
     */
    public static Date parseHour(String hour) throws ParseException {
        // Each call gets a new formatter, since SimpleDateFormat is not thread-safe and a shared
        // one would need locking. For example, "13:30" gives 13:30 on the epoch day in the default
        // time zone, and text that does not start with a number throws ParseException.
        return new SimpleDateFormat("H:m", Locale.getDefault()).parse(hour);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which means false; a network that exists but is not yet
        // connected is also false.
        return info != null && info.isConnected();
    }

    /**
     * The API client. The "api.url" system property, when set, takes the place of the given base URL.
     */
    public static ApiInterfaces createApi(String baseUrl) {
        // Every call builds a fresh client and Retrofit instance, so callers share nothing. Gson
        // converts the bodies, and the RxJava2 adapter lets interface methods return reactive
        // types that the caller subscribes to.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ConnectInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterfaces.class);
    }

    /**
     * Opens a Facebook page URL in the Facebook app when it is installed, and as a plain link
     * otherwise.
     */
    public static Intent mapIntent(PackageManager packageManager, String url) {
        Uri uri = Uri.parse(url);
        try {
            // The lookup only tests whether the package exists and its result is discarded; when
            // it throws, the catch leaves uri as the plain parse.
            packageManager.getPackageInfo("com.facebook.katana", 0);
            uri = Uri.parse("fb://facewebmodal/f?href=" + url);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
