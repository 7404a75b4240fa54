/*
 * Drives the offerwall activity's main WebView. It reports the first successful page load to the
 * catalog listener and replaces main-frame connection failures with a local error page. It records
 * a flag when the production host answers 406, rebuilds the WebView when its renderer dies, sends
 * every navigation out as a VIEW intent, and answers or blocks resource requests. It shares state
 * with the activity it holds: the store s, the views n, h_2 and l, and the static responses v and
 * x. catalogOpened keeps the opened report to one per client, and errorShown keeps the error page
 * from being treated as a ready catalog.
 */
package app.backend2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.safedk.android.utils.Logger;

import io.adjoe.sdk.Playtime;
import io.adjoe.sdk.internal.AdjoeActivity;

import app.backend.Event2;
import app.backend.EventSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class OfferwallWebViewClient extends WebViewClient {
    public final AdjoeActivity activity;
    public final Context context;
    /**
     * Set on the first non-error finished load and never cleared, so the opened event and callback
     * fire at most once per client instance.
     */
    public boolean catalogOpened = false;
    /**
     * Set by onReceivedError before the error HTML loads; while it is true, onPageFinished returns
     * at once and never reveals the views or runs the ready script.
     */
    public boolean errorShown = false;

    public OfferwallWebViewClient(AdjoeActivity adjoeActivity, Context context) {
        this.activity = adjoeActivity;
        this.context = context;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        if (this.errorShown) {
            return;
        }
        if (!this.catalogOpened) {
            Log2.print("Catalog opened.");
            AdjoeActivity adjoeActivity = this.activity;
            // The store key is written even when no catalog listener exists, because catalogOpened
            // is set below either way.
            adjoeActivity.s.put("aho", Boolean.TRUE);
            // The success event is tracked and the callback fired only when a listener is
            // registered; with none, this branch still never runs again for this client.
            if (Playtime.getCatalogListener() != null) {
                Event2 event2 = new Event2("offerwall_show_successful", EventSource.PUBLISHER);
                adjoeActivity.t.trackEvent(this.context, event2);
                Playtime.getCatalogListener().onCatalogOpened("offerwall");
            }
            this.catalogOpened = true;
        }
        // Each view field may be null, hence the checks: n and h_2 are shown and l is hidden on
        // every non-error finish, not only the first.
        AdjoeActivity adjoeActivity2 = this.activity;
        View view = adjoeActivity2.n;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        View view2 = adjoeActivity2.h_2;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        View view3 = adjoeActivity2.l;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        this.errorShown = false;
        adjoeActivity2.k("window.isAdjoeReady = true;");
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Only main-frame failures with code -8 or -6 (WebViewClient.ERROR_TIMEOUT and
        // ERROR_CONNECT) are handled; subresource errors and other codes keep the default WebView
        // behaviour.
        if (webResourceRequest.isForMainFrame() && (webResourceError.getErrorCode() == -8 || webResourceError.getErrorCode() == -6)) {
            AdjoeActivity adjoeActivity = this.activity;
            adjoeActivity.l();
            // Set before the replacement HTML loads, so that page's own onPageFinished is ignored
            // by the check at the top of that method.
            this.errorShown = true;
            webView.loadDataWithBaseURL(null, adjoeActivity.i(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        AdjoeActivity adjoeActivity = this.activity;
        // The activity's l() runs for every HTTP error, whatever the URL or status; only the check
        // below depends on host and status.
        adjoeActivity.l();
        // This is a prefix match on the whole URL string, so any path on the production host
        // counts, while a 406 from another offerwall host or over plain http does not.
        if (webResourceRequest.getUrl().toString().startsWith("https://prod.offerwall.example") && webResourceResponse.getStatusCode() == 406) {
            Log2.debug("AdjoeWebView", "Set user to fraud because request in WebView returned 406");
            // Stores 1 under key m in the activity store; the log line above describes this as
            // marking the user as fraud.
            adjoeActivity.s.put("m", 1);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Every renderer loss is logged, but the error report is built only when didCrash is true;
        // a renderer the system killed (didCrash false) only gets the rebuild below.
        Log2.warn("AdjoeActivity", "main WebView onRenderProcessGone; rendererPriority: " + renderProcessGoneDetail.rendererPriorityAtExit() + ", did crash: " + renderProcessGoneDetail.didCrash());
        if (renderProcessGoneDetail.didCrash()) {
            ErrorReport errorReport = new ErrorReport("webview");
            errorReport.message = "WebView crash because render process is gone";
            Integer priority = renderProcessGoneDetail.rendererPriorityAtExit();
            HashMap extras = errorReport.extras;
            extras.put("RendererPriority", priority);
            extras.put("DidCrash", renderProcessGoneDetail.didCrash());
            AdjoeActivity adjoeActivity = this.activity;
            // Network and channel are sent twice, under SubId1/SubId2 and under
            // ua_network/ua_channel.
            errorReport.addExtra("SubId1", adjoeActivity.i.uaNetwork);
            errorReport.addExtra("SubId2", adjoeActivity.i.uaChannel);
            errorReport.addExtra("ua_network", adjoeActivity.i.uaNetwork);
            errorReport.addExtra("ua_channel", adjoeActivity.i.uaChannel);
            errorReport.addExtra("ua_subpublisher_encrypted", adjoeActivity.i.uaSubPublisherEncrypted);
            errorReport.addExtra("ua_subpublisher_cleartext", adjoeActivity.i.uaSubPublisherCleartext);
            errorReport.addExtra("placement", adjoeActivity.i.placement);
            // Records whether h_2 was null at report time, before it is replaced below.
            extras.put("WebViewIsNull", adjoeActivity.h_2 == null);
            errorReport.addExtra("ChromeVersion", DeviceUtils2.getChromeVersion(adjoeActivity));
            errorReport.send();
        }
        // Layout params and parent are read before removeView, because afterwards the view has no
        // parent; the WebView must sit in a ViewGroup or the cast or removal fails.
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        ViewGroup viewGroup = (ViewGroup) webView.getParent();
        viewGroup.removeView(webView);
        webView.destroy();
        AdjoeActivity adjoeActivity2 = this.activity;
        adjoeActivity2.h_2 = null;
        adjoeActivity2.h_2 = new WebView(this.context);
        adjoeActivity2.h_2.setLayoutParams(layoutParams);
        // Index 0 places the new WebView first in the parent's child order, so siblings added
        // later stay drawn above it.
        viewGroup.addView(adjoeActivity2.h_2, 0);
        viewGroup.requestLayout();
        adjoeActivity2.s();
        // Returning true tells the framework the loss was handled; returning false would let the
        // app process be killed.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            // Every navigation goes out as ACTION_VIEW, and true is returned on success and on
            // failure (for example no matching activity), so the WebView itself never follows a
            // link.
            OfferwallWebViewClient.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this.activity, new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return true;
        } catch (Exception ignored) {
            return true;
        }
    }

    /**
     * Three outcomes: bundle URLs are answered from disk; when the activity's q is true, offerwall
     * requests on a short allow-list pass and all others get x; when q is false every request
     * loads normally.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // Bundle URLs are answered from the locally stored bundle files.
        if (AdjoeActivity.o(url)) {
            Context context = webView.getContext();
            Map<String, String> map = AdjoeActivity.w;
            WebResourceResponse webResourceResponse = null;
            if (AdjoeActivity.o(url)) {
                try {
                    // URI.getPath returns the decoded path, so encoded ".." segments become real
                    // ones; the canonical check below rejects any resolved file outside the bundle
                    // directory. A URI with no path makes path null, and the resulting exception
                    // is caught by the generic handler.
                    String path = new URI(url).getPath();
                    if (!path.startsWith("/")) {
                        path = "/" + path;
                    }
                    String bundlePath = PlaytimeUtils.getBundlePath(context);
                    File file = new File(bundlePath + path);
                    // For example, a request path "/../x.js" resolves outside the bundle directory
                    // and gets the same 404 body v as a missing file.
                    if (!file.exists() || !isInsideDirectory(new File(bundlePath + "/"), file)) {
                        webResourceResponse = new WebResourceResponse("text/plain", "utf-8", 404, "Not Found", map, AdjoeActivity.v);
                    } else {
                        // guessContentTypeFromName may return null for unknown extensions; names
                        // ending in ".js" are given text/javascript regardless of what it returns.
                        String guessContentTypeFromName = URLConnection.guessContentTypeFromName(file.getName());
                        String absolutePath = file.toString();
                        if (absolutePath.endsWith(".js")) {
                            guessContentTypeFromName = "text/javascript";
                        }
                        webResourceResponse = new WebResourceResponse(guessContentTypeFromName, "utf-8", 200, "OK", map, new FileInputStream(file));
                    }
                } catch (IOException e) {
                    Log2.errorWithException("AdjoeActivity", "handleBundleRequest: io exception.", e);
                    webResourceResponse = new WebResourceResponse("text/plain", "utf-8", 500, "Internal Error", map, AdjoeActivity.v);
                } catch (Exception e2) {
                    Log2.errorWithException("AdjoeActivity", "handleBundleRequest: exception.", e2);
                }
            }
            return webResourceResponse;
        } else if (this.activity.q) {
            // Returning null lets the request load; AdjoeActivity.x replaces it.
            if (!PackageNameMatcher.isNullOrEmpty(url)) {
                try {
                    Uri parse = Uri.parse(url);
                    String host = parse.getHost();
                    String path2 = parse.getPath();
                    String scheme = parse.getScheme();
                    if (!PackageNameMatcher.anyNullOrEmpty(new String[]{host, path2, scheme})) {
                        String lowerCase = host.toLowerCase(Locale.ROOT);
                        // Requests to hosts not containing offerwall.example load normally. On the
                        // production host, a path /v1/user/42/event passes, while /v1/user/42
                        // falls through to x.
                        if (!lowerCase.contains("offerwall.example")) {
                            return null;
                        }
                        // Event paths under /v1/user/ pass only on the production scheme and host;
                        // the /legal/, revoke-consent and support rules below apply to any
                        // offerwall host.
                        if ("https://prod.offerwall.example".equals(scheme + "://" + host)) {
                            if (path2.startsWith("/v1/user/")) {
                                if (path2.endsWith("event")) {
                                    return null;
                                }
                            }
                        }
                        if (path2.startsWith("/legal/")) {
                            return null;
                        }
                        if (path2.endsWith("/revoke-consent")) {
                            return null;
                        }
                        if (path2.equals("/v1/support/sdk")) {
                            return null;
                        }
                    }
                } catch (Exception e3) {
                    Log2.warnWithException("AdjoeActivity", "Exception in handling WebView Request.", e3);
                }
            }
            // Reached for null or empty URLs, URLs lacking host, path or scheme, offerwall paths
            // off the allow-list, and parse failures.
            return AdjoeActivity.x;
        } else {
            return null;
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The separator is appended before startsWith
     * so that a sibling such as "bundle2" is not counted as inside "bundle". The directory itself
     * counts as inside. getCanonicalPath can throw IOException, which the caller turns into a 500.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath();
        String target = file.getCanonicalPath();
        if (target.equals(base)) {
            return true;
        }
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return target.startsWith(base);
    }

    /**
     * Logs the call, skips a null intent, then starts the activity; the only caller here always
     * passes a new Intent.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
