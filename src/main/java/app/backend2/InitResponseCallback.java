/*
 * Handles the SDK init response. It passes the response to BackendClient.handleInitResponse and
 * then picks the JS bundle source. A hosted URL is used only when config_UseHostedBundle is true
 * in the store; otherwise every listed bundle with a URL is downloaded. It then syncs the reward
 * repository from the two maps in config and, when a listener exists, schedules a follow-up task
 * on the default background executor. On a 406 error, the error body is parsed and handled as an
 * init response with different arguments before the base error path runs.
 */
package app.backend2;

import android.content.Context;

import io.adjoe.sdk.PlaytimeOptions;

import app.usage.AppUsageTracker;
import app.backend.BackgroundExecutor;
import app.backend.Event2;
import app.backend.EventSource;
import app.backend.Executors;
import app.network.AdRequestParams2;
import app.serialization.ushort.InitTask;
import app.tasks.TaskRunner;
import media.support.AdMediaHelper;
import net.pubnative.lite.sdk.utils.a_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class InitResponseCallback extends AdRequestParams2 {
    public final BackendClient owner;
    public final Context context;
    public final PlaytimeOptions options;
    public final AppUsageTracker config;
    public final AppUsageTracker listener;

    public InitResponseCallback(BackendClient backendClient, Context context, PlaytimeOptions playtimeOptions, AppUsageTracker config, AppUsageTracker listener) {
        super(29);
        this.owner = backendClient;
        this.context = context;
        this.options = playtimeOptions;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void onJsonObject(JSONObject response) {
        InitResponse initResponse = new InitResponse(response);
        String wrapper = this.options.getWrapper();
        // The success path passes 1 and false; onError passes 2 and true for a 406 body.
        BackendClient.handleInitResponse(this.owner, this.context, initResponse, 1, false, wrapper);
        Context context = this.context;
        BackendClient backendClient = this.owner;
        boolean booleanValue = ((Boolean) backendClient.store.get("config_UseHostedBundle", Boolean.class, Boolean.FALSE)).booleanValue();
        String hostedBundleUrl = initResponse.hostedBundleUrl;
        // Example: a non-empty hosted URL with the flag true is stored under al and nothing is
        // downloaded; the same URL with the flag false still takes the download branch.
        if (hostedBundleUrl.isEmpty() || !booleanValue) {
            // Downloads happen only when useDownloadedBundles is set and the list is non-empty;
            // otherwise only a warning is logged and al is left untouched.
            if (initResponse.useDownloadedBundles && !initResponse.bundles.isEmpty()) {
                Iterator it = initResponse.bundles.iterator();
                while (it.hasNext()) {
                    BundleInfo bundleInfo = (BundleInfo) it.next();
                    // Bundles with an empty URL are skipped without any event.
                    if (!bundleInfo.bundleUrl.isEmpty()) {
                        try {
                            backendClient.downloadJsBundle(context, bundleInfo.bundleVersion, bundleInfo.bundleUrl, bundleInfo.bundleChecksum);
                            PlaytimeServices.getEventManager().trackEvent(context, new Event2("used_downloaded_bundle", EventSource.PUBLISHER));
                        } catch (Exception e) {
                            Log2.warnWithException("AdjoeBackend", "Exception while downloading JS Bundle", e);
                            // The first failed download ends the loop by throwing
                            // HttpStatusException 822 out of onJsonObject, so later bundles, the
                            // repository sync and the listener step never run.
                            throw new HttpStatusException(822, "Exception while downloading JS Bundle", e);
                        }
                    }
                }
            } else {
                Log2.warn("AdjoeBackend", "No bundles in SDK init response");
            }
        } else {
            backendClient.store.put("al", hostedBundleUrl);
            PlaytimeServices.getEventManager().trackEvent(context, new Event2("used_hosted_bundle", EventSource.PUBLISHER));
        }
        AppUsageTracker appUsageTracker = this.config;
        // Keys of secondary go to an InitTask and values of primary are deleted; each step runs
        // only when its map is non-empty.
        boolean isEmpty = ((Map) appUsageTracker.secondary).isEmpty();
        AdMediaHelper adMediaHelper = RewardRepository2.lock;
        if (!isEmpty) {
            RewardRepository2 rewardRepository2 = adMediaHelper.getInstance(context);
            Collection keys = ((Map) appUsageTracker.secondary).keySet();
            if (keys != null && !keys.isEmpty()) {
                try {
                    // A failure to start the task is logged, not rethrown, so the deletion of
                    // primary values below still runs.
                    TaskRunner.execute(new InitTask(rewardRepository2, (Set) keys));
                } catch (Exception e2) {
                    Log2.logException("SQLiteRepository", e2);
                }
            }
        }
        if (!((Map) appUsageTracker.primary).isEmpty()) {
            adMediaHelper.getInstance(context).deleteEntriesAsync(((Map) appUsageTracker.primary).values());
        }
        AppUsageTracker appUsageTracker2 = this.listener;
        // The listener's primary field must hold a Context, since it is cast when the background
        // task is built.
        if (appUsageTracker2 != null) {
            Log2.info("AdjoeActivity", "init in AdjoeActivity was successful");
            ((BackgroundExecutor) Executors.defaultExecutor.getValue()).execute(new a_2(9, appUsageTracker2, (Context) appUsageTracker2.primary));
        }
    }

    @Override
    public final void onError(io.adjoe.core.net.x_2 error) {
        // Only when a is 406 is b parsed and handled; parse or handling failures are logged and
        // the error path continues.
        if (error.a == 406) {
            try {
                JSONObject jsonObject = new JSONObject(error.b);
                InitResponse initResponse = new InitResponse(jsonObject);
                BackendClient.handleInitResponse(this.owner, this.context, initResponse, 2, true, this.options.getWrapper());
            } catch (Exception e) {
                Log2.warnWithException("AdjoeBackend", "Exception while handling init response", e);
            }
        }
        // The listener check only adds a log line; the base onError runs whether or not a listener
        // exists.
        if (this.listener != null) {
            Log2.error("AdjoeActivity", "Error on sending options");
        }
        super.onError(error);
        throw null;
    }
}
