/*
 * Helpers that need an Android Context, provided as an injected singleton: a check for a usable
 * network, a static date reformatter between SimpleDateFormat patterns such as those in Constants,
 * and a Snackbar whose text is centered. The network check reads ConnectivityManager through the
 * stored Context. The date conversion is static and uses no instance state.
 */
package co.calrotor.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import co.calrotor.sdk.R;

import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppUtils {

    /**
     * The injected Context is used only to look up system services.
     */
    private Context mContext;

    @Inject
    public AppUtils(Context context) {
        mContext = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) {
            return false;
        } else {
            // Below API 23 only the older NetworkInfo call is available. From API 23,
            // getActiveNetwork and NetworkCapabilities are used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                final NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
                if (ni != null) {
                    // On the older path, a network that is still connecting already counts as
                    // available.
                    return (ni.isConnectedOrConnecting());
                }
            } else {
                final Network n = connectivityManager.getActiveNetwork();
                if (n != null) {
                    final NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(n);
                    // On the newer path, a network counts only if it advertises internet
                    // capability. Null capabilities give false.
                    return (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                }
            }
        }
        // Reached when either path finds no active network.
        return false;
    }

    /**
     * This method is used to convert string date to another formatted string date
     *
     * @param date          : input date
     * @param parsePattern  : {@link Constants#DF1,Constants#DF2}
     * @param outputPattern : {@link Constants#DF1,Constants#DF2}
     * @return : formatted string date, or null when date does not match parsePattern
     */
    public static String convertDate(String date, String parsePattern, String outputPattern) {
        // Locale.US keeps month names such as those in DF2 in English, whatever the device locale
        // is.
        SimpleDateFormat formatter = new SimpleDateFormat(parsePattern, Locale.US);
        Date newDate = null;
        try {
            newDate = formatter.parse(date);
            // The same variable is reused for output. It is replaced only after a successful
            // parse, so the format call below always uses outputPattern.
            formatter = new SimpleDateFormat(outputPattern, Locale.US);
        } catch (ParseException e) {
            e.printStackTrace();
            // A date that does not match parsePattern gives null.
            return null;
        }
        return formatter.format(newDate);
    }

    /**
     * Show SnackBar with horizontally centered text
     */
    public void setSnackBar(View view, String msg) {
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        View snackbarView = snackbar.getView();

        // snackbar_text is the Material library's id for the message TextView inside the Snackbar
        // layout. The gravity is set after show on that same view.
        TextView snackText = snackbarView.findViewById(R.id.snackbar_text);
        snackText.setGravity(Gravity.CENTER_HORIZONTAL);
    }

}
