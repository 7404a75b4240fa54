/*
 * Downloads one JavaScript file over HTTPS on a background thread and hands the outcome to the
 * AdPayload passed to execute. onPreExecute records network availability in connected.
 * doInBackground then either signals the payload's AdTracker through its CallbackHub when offline,
 * or opens a configured connection and calls handleResponse once with a numeric status. The status
 * is 1 with the response stream on success, and 2, 3 or 6 with null on failure. Apart from the
 * success path, every branch cancels the task before reporting.
 */
package app.cytelor;

import app.callback.CallbackHub;

import ads.omid.AdTracker;

import app.payload.AdPayload;

import app.util2.AppLinkLauncher;

import android.content.Context;
import android.net.TrafficStats;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

public final class CyteLorTask extends AsyncTask {
    static {
        String str = Build.VERSION.RELEASE;
        String str2 = Build.MODEL;
    }

    /**
     * Starts true and is overwritten in onPreExecute, which runs before doInBackground, so the
     * background step sees the availability measured just before it started.
     */
    public boolean connected = true;
    public final Context context;
    public final Handler handler;
    /**
     * Always true, since the constructor sets nothing else; it is passed unchanged to every
     * handleResponse call.
     */
    public final boolean verbose;

    public CyteLorTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.verbose = true;
    }

    /**
     * Sets a 3000 ms connect and 1500 ms read timeout, a plain GET with redirects not followed,
     * and fixed request headers; it must be called before connect(), since request properties
     * cannot be changed once the connection is open.
     */
    public static void configureConnection(HttpURLConnection httpURLConnection) {
        try {
            httpURLConnection.setConnectTimeout(3000);
            httpURLConnection.setReadTimeout(1500);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Accept-Charset", "UTF-8");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Cache-Control", "no-cache");
            httpURLConnection.setRequestProperty("Meverage-ver", "3.0.0");
        } catch (ProtocolException e) {
            // ProtocolException can only come from setRequestMethod; it is rethrown unchecked, and
            // since it extends IOException, doInBackground's IOException handler catches it and
            // reports status 3.
            throw CyteLorTask.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
    }

    @Override
    public final void onPostExecute(Object adPayload) {
        super.onPostExecute((AdPayload) adPayload);
    }

    @Override
    public final void onPreExecute() {
        // Runs on the thread that called execute, before doInBackground starts on a worker thread.
        this.connected = AppLinkLauncher.isNetworkAvailable(this.context);
        super.onPreExecute();
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        super.onProgressUpdate((Integer[]) objArr);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Only the first argument is used; any further payloads passed to execute are ignored.
        AdPayload adPayload = ((AdPayload[]) objArr)[0];
        if (this.connected) {
            if (!isCancelled()) {
                try {
                    // Tags this worker thread's socket traffic so that Android's network
                    // statistics attribute the download to that tag.
                    TrafficStats.setThreadStatsTag(10000);
                    if (adPayload != null) {
                        // The script URL is parsed once as a check and again for the connection.
                        URL url = null;
                        try {
                            url = new URL("https://static.sdk.example/sdk/Test/omjs/omsdk-v1.js");
                        } catch (Exception unused) {
                        }
                        if (url != null) {
                            URL url2 = null;
                            try {
                                url2 = new URL("https://static.sdk.example/sdk/Test/omjs/omsdk-v1.js");
                            } catch (Exception unused2) {
                            }
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url2.openConnection();
                            try {
                                configureConnection(httpURLConnection);
                                httpURLConnection.connect();
                                int responseCode = httpURLConnection.getResponseCode();
                                // Only 2xx codes count as success; 301 and 302 replies are not
                                // followed because configureConnection disabled redirects.
                                if (responseCode >= 200 && responseCode < 300) {
                                    if (!isCancelled()) {
                                        InputStream inputStream = httpURLConnection.getInputStream();
                                        // The stream is closed as soon as handleResponse returns, so
                                        // all reading of the body has to happen inside that call.
                                        try {
                                            adPayload.handleResponse(inputStream, this.handler, this.verbose, 1);
                                        } finally {
                                            inputStream.close();
                                        }
                                    }
                                } else if (!isCancelled()) {
                                    // Any other status, for example 404 or 500, is reported as 3 with
                                    // no stream and without cancelling the task.
                                    adPayload.handleResponse(null, this.handler, this.verbose, 3);
                                }
                            } finally {
                                httpURLConnection.disconnect();
                            }
                            return adPayload;
                        }
                    }
                    // Reached when the payload is null or the script URL did not parse.
                    if (!isCancelled()) {
                        cancel(true);
                        adPayload.handleResponse(null, this.handler, this.verbose, 2);
                    }
                    return adPayload;
                } catch (SocketTimeoutException unused3) {
                    if (!isCancelled()) {
                        cancel(true);
                        adPayload.handleResponse(null, this.handler, this.verbose, 6);
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                    if (!isCancelled()) {
                        cancel(true);
                        adPayload.handleResponse(null, this.handler, this.verbose, 3);
                    }
                    return adPayload;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isCancelled()) {
                        cancel(true);
                        adPayload.handleResponse(null, this.handler, this.verbose, 2);
                    }
                    return adPayload;
                }
            }
        } else if (!isCancelled()) {
            // Offline path: the task cancels itself and, if the payload has a CallbackHub, posts
            // message 1 to the AdTracker held in its target, without calling handleResponse.
            cancel(true);
            CallbackHub callbackHub = adPayload.callbackHub;
            if (callbackHub != null) {
                AdTracker adTracker = (AdTracker) callbackHub.target;
                adTracker.postMessage(1);
            }
        }
        return adPayload;
    }
}
