/*
 * Builds and sends the SDK's backend HTTP calls: init, installed-app lists, usage history,
 * analytics events, offerwall and reward queries, and bundle and icon downloads. One BackendClient
 * is built from identifiers already saved in PreferenceStore2, and it reads more flags from that
 * store on each call. The store is the shared state that links the request methods to
 * handleInitResponse, which writes the init result into it. A typical method runs ensureReady,
 * builds a JSON body and a path, takes headers from getRequestHeaders, and passes the request to
 * postRequest or getRequest. Those add the host and call execute, which either retries
 * synchronously or hands off asynchronously to the given callback.
 */
package backend2

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils

import io.adjoe.core.net.x_2
import io.adjoe.sdk.Playtime
import io.adjoe.sdk.PlaytimeOptions
import io.adjoe.sdk.internal.d1

import ads.AdRequestParams2
import app.backend.BackendSetupInfo
import app.backend.Event2
import app.backend.EventSource
import app.backend.LogWriter
import app.backend.Request2
import app.backend.Response2
import net.NetworkClient
import app.referral.DispatchingCallback
import app.usage.AppUsageTracker

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the identifiers read once at construction and a base header map shared by every request.
 * Construction throws IllegalStateException unless the SDK hash, advertising id and session id are
 * all stored, so an instance exists only after those preferences are written.
 */
class BackendClient(val store: PreferenceStore2, setup: BackendSetupInfo) {

    /**
     * Read once from key "h" when the object is built. Later writes to the store are not seen by
     * this instance, and the same holds for the advertising id and session id below.
     */
    val sdkHash: String? = store.getValue2("h", String::class.java, null)
    val advertisingId: String? = store.getValue2("c", String::class.java, null)
    val sessionId: String? = store.getValue2("aj", String::class.java, null)
    /**
     * Base headers copied into every request by getRequestHeaders, which drops any entry that is
     * null or empty before sending.
     */
    val defaultHeaders: HashMap<String, String?>
    val hashedDeviceId: String
    var playtimeOptions: PlaytimeOptions? = null

    init {
        // The limit-ad-tracking flag is used for the zero-id check below and is also sent as a
        // header.
        val isLimitAdTrackingEnabled = store.getValue2(
            "ilate", Boolean::class.javaObjectType, false)!!

        // A zero advertising id on a device that has not opted out is only logged. Construction
        // continues unless the next check rejects the values.
        if (!isLimitAdTrackingEnabled && advertisingId != null && Validation.isZeroGaid(advertisingId)) {
            Log.error(DateUtils.TAG, "Non opt-out device has zero/null Google advertising id with gaid $advertisingId",
                IllegalStateException("Non opt-out device has zero/null Google advertising gaid"))
        }

        // A missing or empty hash, advertising id or session id, or the literal read-failure
        // marker in place of the id, aborts construction. Callers must wait until these
        // preferences are written.
        if (Validation.anyEmptyOrNull(sdkHash, advertisingId, sessionId) || "error_reading" == advertisingId)
            throw IllegalStateException("Preference Values not Ready.")

        // Computed once. It is reused as a header and as the device path segment whenever terms
        // have not been accepted.
        hashedDeviceId = DateUtils.hashDeviceId(advertisingId)

        val deviceDimensions = setup.screenSize
        // Joins the point's x and y with an uppercase X, e.g. (1080, 2400) becomes "1080X2400".
        // The init body builds the same pair with a lowercase x.
        val displayResolution = "${deviceDimensions.x}X${deviceDimensions.y}"

        defaultHeaders = HashMap()
        defaultHeaders["Adjoe-SDK-UserAgent"] =
            "Adjoe SDK v${Playtime.getVersionName()} (${Playtime.getVersion()}) Android ${Build.VERSION.SDK_INT}"

        defaultHeaders["Adjoe-SDKHash"] = sdkHash
        defaultHeaders["Adjoe-SDKVersion"] = "${Playtime.getVersion()}"
        defaultHeaders["Adjoe-SDKPreReleaseVersion"] = "${Playtime.getPreReleaseVersion()}"
        defaultHeaders["Adjoe-DeviceID-Hashed"] = hashedDeviceId
        defaultHeaders["Adjoe-AppVersion"] = "${setup.appVersion}"
        defaultHeaders["Adjoe-AppID"] = setup.appId
        defaultHeaders["Adjoe-DeviceType"] = setup.deviceType
        defaultHeaders["Adjoe-DeviceName"] = Build.DEVICE
        defaultHeaders["Adjoe-ApiLevel"] = "${Build.VERSION.SDK_INT}"
        // The test group is computed from the advertising id read above.
        defaultHeaders["Adjoe-TestGroup"] = "${DateUtils.testGroupFor(advertisingId)}"
        defaultHeaders["Adjoe-TargetSDKVersion"] = "${setup.targetSdkVersion}"
        defaultHeaders["Adjoe-SystemUserAgent"] = "${System.getProperty("http.agent")}"
        defaultHeaders["Adjoe-DeviceModel"] = Build.MODEL
        defaultHeaders["Adjoe-DisplayResolution"] = displayResolution
        defaultHeaders["Adjoe-SDKFeatures"] = "PostInstallRewards"
        defaultHeaders["Adjoe-SessionID"] = sessionId
        defaultHeaders["Adjoe-IsLimitAdTrackingEnabled"] =
            "$isLimitAdTrackingEnabled"
        defaultHeaders["Accept-Encoding"] = "gzip"
    }

    /**
     * The checks run in a fixed order, and the first one that fails throws d1 with its message, so
     * a caller sees only the first unmet condition. Every request method except sendInitRequest,
     * sendEvent and downloadIcon starts here.
     */
    @Throws(d1::class)
    fun ensureReady(context: Context?) {
        if (context == null) throw d1("context is null")
        if (sdkHash.isNullOrEmpty()) throw d1("invalid SDK hash")
        // Key "m" is written by handleInitResponse as the response code minus one, so a stored 1
        // means the last init returned code 2.
        if (store.getValue2("m", Int::class.javaObjectType, 0)!! == 1) throw d1("not available for this user")
        if (!store.getValue2("i", Boolean::class.javaObjectType, false)!!) throw d1("user has not accepted TOS")
        // Usage access is not required when "bl" is true. handleInitResponse sets "bl" from the
        // init response's PIR support flag.
        if (!DateUtils.isUsageAccessGranted(context)
            && !store.getValue2("bl", Boolean::class.javaObjectType, false)!!
        ) throw d1("user has not accepted usage permission")
    }

    /**
     * Download the JS bundle
     */
    @Throws(RuntimeException::class)
    fun downloadJsBundle(context: Context, actionOnBundle: Int, targetUrl: String, appId: String) {
        // Every failure ends in the catch block, including the non-success branch below. The catch
        // clears "ba" and throws HttpStatusException 822, so for a non-success response the caller
        // gets an exception whose cause is the one thrown in that branch.
        try {
            val request = Request2("GET", targetUrl, getRequestHeaders(context), null)
            // Redirects are off, so the file is taken from targetUrl only.
            request.followRedirects = false
            val targetFolder = PlaytimeUtils.getBundleDirectory(context)
            val requestParams = AppUsageTracker(this, context, false, 5)
            // "ba" reads true only from here until the unzip finishes or an exception is caught.
            // Both paths reset it to false.
            store.setValue("ba", true)
            // Saved as "ow.zip" in the bundle directory, with the tracker built above passed as
            // the download's parameter object.
            val response = NetworkClient.download(request, targetFolder, "ow.zip", requestParams)
            if (!response.isSuccessful()) {
                val error = response.error
                Log.warn("AdjoeBackend", "Received error: ${response.statusCode}  ${error.message}", error)
                throw HttpStatusException(
                    822,
                    "Exception while downloading JS Bundle", error
                )
            } else {
                Log.debug("AdjoeBackend", "Bundle download complete. Unzipping now.")
                // The unzip runs only after a successful response, with appId and actionOnBundle
                // passed through unchanged.
                PlaytimeUtils.unzipBundle(context, appId, actionOnBundle)
                store.setValue("ba", false)
            }
        } catch (e: Exception) {
            Log.error("AdjoeBackend", "Received error: ${e.message}", e)
            store.setValue("ba", false)
            throw HttpStatusException(
                822,
                "Exception while downloading JS Bundle", e
            )
        }
    }

    /**
     * Send 'init' request to the backend
     */
    fun sendInitRequest(context: Context, playtimeOptions: PlaytimeOptions, userChanged: Boolean, listener: AppUsageTracker, autoInitRequest: Boolean) {
        // Reads the stored acceptance data and user ids, builds a DeviceInfoPayload, picks one of
        // four endpoints and posts on the synchronous path. The response goes to
        // InitResponseCallback, which gets the same tracker whose entries filled the body.
        val screenSize = DateUtils.getScreenSize(context)

        val acceptanceDate = store.getValue2("j", String::class.java, null)
        val acceptanceVersion = store.getValue2("k", Int::class.javaObjectType, 0)!!
        val oldGameUserId = store.getValue2("g", String::class.java, null)
        val oldUserUUID = store.getValue2("f", String::class.java, null)
        // fullApps is true when the user changed, when "bd" is not 303030, or when "be" is not 0.
        // handleInitResponse writes exactly those values after an accepted init with usage access.
        // So userChanged=false with bd=303030 and be=0 gives false, while a fresh install that
        // reads the defaults -1 and -1 gives true.
        var fullApps = userChanged or (store.getValue2("bd", Int::class.javaObjectType, -1)!! != 303030)
        fullApps = fullApps or (store.getValue2("be", Int::class.javaObjectType, -1)!! != 0)

        // This tracker gathers playtime only when terms are accepted, and its serialized entries
        // become the body's app list.
        val requestParams = AppUsageTracker(8)
        val tosAccepted = store.getValue2("i", Boolean::class.javaObjectType, false)!!
        // Runs after the preferences are read and before any body is built. A missing id or hash,
        // or the read-failure marker, fails with code 801.
        if (Validation.anyEmptyOrNull(advertisingId, sdkHash) || "error_reading" == advertisingId) throw HttpStatusException(
            801,
            "Device Error."
        )

        val jsonBody: JSONObject
        try {
            val screenSizeString: String = "${screenSize.x}x${screenSize.y}"
            // An id passed in the options wins and is saved under "g" when it differs from the
            // stored one. Otherwise the stored id is reused, and if both are empty gameUserId
            // stays null. For example, option "u2" with stored "u1" saves and sends "u2".
            val userId = playtimeOptions.userId
            var gameUserId: String? = null
            if (!Validation.isEmptyOrNull(userId)) {
                if (userId != oldGameUserId) store.setValue("g", userId)
                gameUserId = userId
            } else if (!Validation.isEmptyOrNull(oldGameUserId)) {
                gameUserId = oldGameUserId
            }

            val initRequestBody = DeviceInfoPayload(context, sdkHash, screenSizeString, hashedDeviceId, advertisingId, gameUserId, tosAccepted)
            initRequestBody.extensions = playtimeOptions.extensions
            val userProfile = playtimeOptions.userProfile
            if (userProfile != null) {
                val birthdayTime = userProfile.birthday
                // This default is kept when the profile has no birthday or its millisecond time is
                // zero or negative. Only a positive time is formatted.
                var birthday: String? = "0001-01-01T00:00:00Z"
                if (birthdayTime != null) {
                    val time = birthdayTime.time
                    if (time > 0) {
                        birthday = DateUtils.formatDate(time)
                    }
                }
                val gender = userProfile.backendGender
                // genderProvided is set whenever a profile exists, even if its gender is null.
                initRequestBody.genderProvided = true
                initRequestBody.gender = gender
                initRequestBody.dayOfBirth = birthday
            }
            // Playtime is refreshed before the next block serializes it. Without terms acceptance,
            // the body carries no usage entries, raw device id or acceptance fields.
            if (tosAccepted) {
                requestParams.refreshPlaytime(context, fullApps)
            }
            if (tosAccepted) {
                val usageHistory = requestParams.serializeEntries(context)
                initRequestBody.acceptanceProvided = true
                initRequestBody.deviceId = advertisingId
                initRequestBody.acceptanceDate = acceptanceDate
                initRequestBody.acceptanceVersion = acceptanceVersion
                initRequestBody.accepted = true
                initRequestBody.apps = usageHistory
                initRequestBody.fullAppList = fullApps
            }
            jsonBody = initRequestBody.toJson()
        } catch (jsonException: JSONException) {
            // Only JSON errors become code 804. Other exceptions from the payload or tracker
            // propagate unchanged.
            throw HttpStatusException(804,
                "Failed to build the request body", jsonException)
        }
        // A stored user uuid selects the user-scoped paths, and accepted terms select the raw
        // advertising id over the hashed one. With a uuid and no acceptance the path is
        // /v1/sdk/{hash}/user/{uuid}/devicehash/{hashedId}. Only the uuid-plus-acceptance case
        // uses v2.
        val endPoint: String
        if (oldUserUUID != null) {
            if (tosAccepted) {
                endPoint = PlaytimeUtils.buildUrl("/v2/sdk/%s/user/%s/device/%s",
                    sdkHash, oldUserUUID, advertisingId)
            } else {
                endPoint = PlaytimeUtils.buildUrl("/v1/sdk/%s/user/%s/devicehash/%s",
                    sdkHash, oldUserUUID, hashedDeviceId)
            }
        } else {
            if (tosAccepted) {
                endPoint = PlaytimeUtils.buildUrl("/v1/sdk/%s/device/%s", sdkHash, advertisingId)
            } else {
                endPoint = PlaytimeUtils.buildUrl("/v1/sdk/%s/devicehash/%s", sdkHash, hashedDeviceId)
            }
        }
        // The query starts from the publisher params in the options. bundle-version is read
        // through the singleton store from key "n", defaulting to 0.
        val queryParams: HashMap<String, String?> = PlaytimeParamsStore.buildParams(context, playtimeOptions.params)
        queryParams["bundle-version"] = "${PreferenceStore2.getInstance(context)
            .getValue2("n", Int::class.javaObjectType, 0)!!}"
        queryParams["sdk-version"] = "${Playtime.getVersion()}"
        val headers = getRequestHeaders(context)
        // Set per request rather than in the defaults, because it varies between init calls.
        headers["Adjoe-AutoInit"] = "$autoInitRequest"
        val request = Request2(endPoint, headers, queryParams, jsonBody.toString())
        // Retry on error is enabled only for accepted users. Posting with forReporting false sends
        // the request through execute's blocking retry loop.
        if (tosAccepted) {
            request.enableRetryOnError()
        }
        postRequest(request, false, InitResponseCallback(this, context, playtimeOptions, requestParams, listener))
    }

    /**
     * Report a campaign click that could not be resolved
     */
    fun sendFailedCampaignClick(
        context: Context,
        targetingGroup: String?,
        clickUuid: String?,
        appId: String?,
        campaignUuid: String?,
        reason: String?,
        resolvedUrl: String?,
        trackingLink: String?
    ) {
        // A not-ready state is only logged. Nothing is reported and no exception leaves the
        // method.
        try {
            ensureReady(context)
        } catch (e: d1) {
            Log.warn("AdjoeBackend", "Cannot make backend request.", e)
            return
        }
        val jsonBody: JSONObject
        try {
            jsonBody = JSONObject()
            // org.json drops a key whose value is null, so absent arguments are simply missing
            // from the body.
            jsonBody.put("ClickUUID", clickUuid)
            jsonBody.put("AppID", appId)
            jsonBody.put("CampaignUUID", campaignUuid)
            jsonBody.put("Reason", reason)
            jsonBody.put("ResolvedURL", resolvedUrl)
            jsonBody.put("TrackingLink", trackingLink)
        } catch (e: JSONException) {
            throw HttpStatusException(819, "Failed to build request body", e)
        }
        // The stored user uuid may be null before the first init and is passed to buildUrl as it
        // is.
        val endPoint = PlaytimeUtils.buildUrl(
            "/v1/failed-campaign-click/targeting-group/%s/user/%s/device/%s/sdk/%s",
            targetingGroup,
            store.getValue2("f", String::class.java, null),
            advertisingId,
            sdkHash
        )
        // forReporting true sends this through execute's asynchronous branch, with
        // AdRequestParams2(29) as the callback.
        postRequest(Request2(endPoint, getRequestHeaders(context), null, jsonBody.toString()), true, AdRequestParams2(29))
    }

    /**
     * Every early exit goes through appsResponseHandler.onError, for not-ready, an empty input or
     * nothing left after filtering. Only a JSON error escapes as HttpStatusException 812.
     */
    fun sendAppList(context: Context, appList: Collection<UsageKey>, appsResponseHandler: AppListCallback) {
        try {
            ensureReady(context)
        } catch (e: d1) {
            Log.warn("AdjoeBackend", "Cannot make backend request.", e)
            appsResponseHandler.onError(x_2(e))
            return
        }
        // An empty input gives error 823 before any package manager or repository work.
        if (appList.isEmpty()) {
            Log.notice("AdjoeBackend", "Not sending app list: list of installed apps is empty")
            appsResponseHandler.onError(x_2("list of installed apps is empty", 823))
            return
        }

        val oldUserUUID = store.getValue2("f", String::class.java, null)
        val jsonBody: JSONObject
        try {
            val pm = context.packageManager
            // Partner apps, keyed by package name, are used below to tag matching entries.
            val map = RewardRepository2
                .getInstance(context)
                .getAllPartnerApps()
            Log.info("AdjoeBackend", "Found partner apps: ${map.size}")
            val apps = ArrayList<AppEntry>()
            for (pkg in appList) {
                val fields = arrayOfNulls<String>(2)
                val packageName = pkg.packageName
                fields[0] = packageName
                fields[1] = DateUtils.formatDate(pkg.timestamp)
                val updateTime = fields[1]
                val uuid = DateUtils.generateUuid()
                // Skips a package when its name or formatted timestamp is null or empty, or when
                // the name does not match PACKAGE_NAME_PATTERN.
                if (
                    Validation.anyEmptyOrNull(*fields) ||
                    !(if (packageName != null && packageName.isNotEmpty()) Validation.PACKAGE_NAME_PATTERN.matcher(packageName).matches() else false)
                ) {
                    continue
                }
                val app2 = AppEntry(
                    packageName,
                    updateTime,
                    pkg.timestamp,
                    uuid
                )
                // Partner apps get their title and subtitle and the source "offerwall". Other
                // entries keep AppEntry's defaults.
                if (map.containsKey(packageName)) {
                    val partnerApp = map[packageName] as PartnerApp?
                    if (partnerApp != null) {
                        app2.title = partnerApp.title
                        app2.subtitle = partnerApp.subtitle
                        app2.source = "offerwall"
                    }
                }
                try {
                    // A package with no launch intent is marked non-launchable and gets "unknown"
                    // for both install fields, so the lookups run only for launchable apps. If the
                    // package manager throws IllegalArgumentException, the entry keeps its
                    // defaults and is still added.
                    val launchable = pm.getLaunchIntentForPackage(packageName) != null

                    app2.launchable = launchable
                    app2.installSource = if (launchable) DateUtils.getInstallerName(pm, packageName) else "unknown"
                    app2.installer = if (launchable) DateUtils.getAppLabel(pm, packageName) else "unknown"
                } catch (ignore: IllegalArgumentException) {
                    Log.notice("AdjoeBackend", "Package not found: $packageName")
                }

                // flag 4 marks a system app
                app2.system = (pkg.flags and 4) != 0
                apps.add(app2)
            }

            // Filtering can remove every entry, and the same 823 error is then reported.
            if (apps.isEmpty()) {
                Log.notice("AdjoeBackend", "Not sending app list: no apps remaining after filtering")
                appsResponseHandler.onError(x_2("list of installed apps is empty",
                    823))
                return
            }

            jsonBody = UsageListPayload(apps, 1).toJson()
        } catch (e: JSONException) {
            throw HttpStatusException(
                812,
                "Failed to build the request body",
                e
            )
        }

        val endPoint = PlaytimeUtils.buildUrl(
            "/v1/user/%s/device/%s/sdk/%s/applist", oldUserUUID, advertisingId, sdkHash
        )
        // The tracking event is recorded before the post, so it is counted whatever the request's
        // outcome.
        val eventToSend = Event2("send_device_apps", EventSource.SYSTEM)
        EventManager.getInstance().track(context, eventToSend)
        val request = Request2(endPoint,
            getRequestHeaders(context), null, jsonBody.toString())
        // Retries are enabled and forReporting is false, so this blocks in execute's loop.
        // ClickStatusCallback receives the original, unfiltered appList.
        request.enableRetryOnError()
        postRequest(request, false, ClickStatusCallback(context, appList,  appsResponseHandler))
    }

    /**
     * Send event to the backend
     */
    fun sendEvent(context: Context, eventToSend: Event2) {
        // Returns silently without an SDK hash or a stored user uuid, so events sent before the
        // first init that stored a uuid are dropped. This method never calls ensureReady, so it
        // also runs before terms acceptance.
        val appContext = context.applicationContext
        if (sdkHash.isNullOrEmpty()) return
        val oldUserUUID =
            store.getValue2("f", String::class.java, null) ?: return
        val params = PlaytimeParamsStore.buildParams(appContext, eventToSend.params)

        val contextExtras = eventToSend.contextExtras
        val extraFields = eventToSend.extraFields
        val jsonBody: JSONObject
        jsonBody = try {
            // Falls back to the network country only when the SIM lookup returns exactly
            // "unknown".
            var countryCode = DateUtils.getSimCountry(appContext)

            if ("unknown" == countryCode) {
                countryCode = DateUtils.getNetworkCountry(appContext)
            }

            // The category name is lowercased with the device's default locale.
            AnalyticsEvent(eventToSend.name, eventToSend.category.toString().lowercase(Locale.getDefault()), sessionId, countryCode, appContext.packageName)
                .apply {
                    this.contextExtras = contextExtras
                    this.extraFields = extraFields
                }.toJson()
        } catch (e: JSONException) {
            throw HttpStatusException(810, "Failed to build the request body", e)
        }
        val tosAccepted = store.getValue2(
            "i", Boolean::class.javaObjectType, false)!!
        // The path identity follows terms acceptance: the raw id when accepted, the hashed id
        // otherwise, as in the init endpoints.
        val userIdentifier = if (tosAccepted) advertisingId else hashedDeviceId
        val eventEndpoint = PlaytimeUtils.buildUrl("/v1/user/%s/device/%s/sdk/%s/event", oldUserUUID, userIdentifier, sdkHash)
        val request = Request2(eventEndpoint, getRequestHeaders(appContext), params, jsonBody.toString())
        // Errors from posting are logged and swallowed. A JSON build error above still throws 810.
        try {
            postRequest(request, true, AdRequestParams2(29))
        } catch (e: Exception) {
            Log.error(TAG, "Event Error", e)
        }
    }

    /**
     * Fetch the offerwall and pass the response to the [handler]
     */
    fun fetchOfferwall(context: Context, handler: AppsResponseHandler) {
        // A not-ready state goes to the handler's onError. Otherwise a GET runs on the blocking
        // retry path, since forReporting is false.
        try {
            ensureReady(context)
        } catch (e: d1) {
            handler.onError(x_2(e))
            return
        }
        val endpoint = PlaytimeUtils.buildUrl("/v1/reward/offerwall/sdk/%s/user/%s/device/%s", *arrayOf<String?>(
            sdkHash, store.getValue2("f", String::class.java, null), advertisingId))
        val request = Request2("GET", endpoint, getRequestHeaders(context), null)
        getRequest(request, false, handler)
    }

    /**
     * Delete all stored config values whose keys start with [prefKeyPrefix], then store the new config values
     * (key/value pairs from the backend) into [PreferenceStore2]
     */
    fun storeConfig(prefKeyPrefix: String, config: JSONArray?) {
        try {
            // Each matching key is removed with its own editor and apply. The match is a plain
            // startsWith, so clearing "config_" also clears every "config_bundle_" key.
            val allKeys: Set<String> = store.preferences.all.keys
            for (key in allKeys) {
                if (key.startsWith(prefKeyPrefix)) {
                    val editor = store.preferences.edit()
                    editor.remove(key)
                    editor.apply()
                }
            }
            // The old values are cleared even when the new config is null or empty, so an empty
            // config wipes everything under the prefix.
            if (config == null || config.length() == 0) {
                return
            }
            for (i in 0 until config.length()) {
                val keyValuePair = config.getJSONObject(i)
                val key = keyValuePair.getString("Name")
                // Nested objects, arrays and JSON null match none of the branches and are skipped.
                // A number is stored as an Int, Long or Double depending on how org.json parsed
                // it. For example, {"Name":"x","Value":5} stores Int 5 under prefix + "x".
                val value = keyValuePair["Value"]
                val prefKey = prefKeyPrefix + key
                if (value is Int) {
                    store.setValue(prefKey, value)
                } else if (value is Long) {
                    store.setValue(prefKey, value)
                } else if (value is Double) {
                    store.setValue(prefKey, value)
                } else if (value is String) {
                    store.setValue(prefKey, value)
                } else if (value is Boolean) {
                    store.setValue(prefKey, value)
                }
            }
        } catch (e: JSONException) {
            // An element that is not an object or lacks "Name" stops the loop. Earlier entries
            // stay stored, and the removed keys stay removed.
            Log.exception(TAG, e)
        }
    }

    fun getRequest(req: Request2, forReporting: Boolean, callback: AdRequestParams2) {
        // Relative paths get the fixed production host prepended, e.g. "/v1/user/..." becomes that
        // host plus the path. A URL already starting with "http" is left unchanged.
        if (!req.url.startsWith(
                "http"
            )
        ) {
            req.url = "https://prod.adjoe.zone${req.url}"
        }
        Log.debug(TAG, "HTTP GET ${req.url} with query params ${req.queryParams}")
        execute(req, forReporting, callback)
    }

    /**
     * Needs both a passing ensureReady and the PIR flag "bl". The result goes asynchronously to
     * AppsResponseHandler(context, 2), and failures are only logged.
     */
    fun fetchPirEngagement(context: Context) {
        try {
            ensureReady(context)
        } catch (e: d1) {
            Log.warn(TAG,
                "Exception when getting PIR Engagement Suppression list", e)
            return
        }
        if (!store.getValue2("bl", Boolean::class.javaObjectType, false)!!) {
            Log.info(
                TAG,
                "Skipping PIR Engagement Suppression Check, PIR Disabled for SDK"
            )
            return
        }
        val url = PlaytimeUtils.buildUrl(
            "/v2/reward/advance/sdk/%s/user/%s/device/%s/engagement", *arrayOf<String?>(
                sdkHash,
                store.getValue2("f", String::class.java, null),
                advertisingId
            )
        )
        val req = Request2("GET", url, getRequestHeaders(context), null)
        getRequest(req, true, AppsResponseHandler(context, 2))
    }

    /**
     * Same shape as fetchOfferwall: a not-ready state goes to handler.onError, otherwise a GET
     * runs on the blocking retry path.
     */
    fun fetchUsage(context: Context, handler: MultiModeResponseHandler) {
        try {
            ensureReady(context)
        } catch (e: d1) {
            handler.onError(x_2(e))
            return
        }
        val endpoint = PlaytimeUtils.buildUrl("/v1/user/%s/device/%s/sdk/%s/usage", *arrayOf<String?>(
            store.getValue2("f", String::class.java, null),
            advertisingId, sdkHash))
        val request = Request2("GET", endpoint, getRequestHeaders(context), null)
        getRequest(request, false, handler)
    }

    /**
     * Uses the same host rule as getRequest and also marks the body as JSON, because every POST
     * here sends a serialized JSONObject.
     */
    fun postRequest(request: Request2, forReporting: Boolean, callback: AdRequestParams2) {
        if (!request.url.startsWith(
                "http"
            )
        ) {
            request.url = "https://prod.adjoe.zone${request.url}"
        }
        Log.debug(TAG, "HTTP POST ${request.url} with JSON body ${request.body}")
        request.headers["Content-Type"] = "application/json"
        execute(request, forReporting, callback)
    }

    /**
     * Unlike fetchPirEngagement, this does not check the "bl" flag before asking for progress.
     */
    fun fetchPirProgress(context: Context) {
        try {
            ensureReady(context)
        } catch (e: d1) {
            Log.warn(TAG, "Exception when getting PIR Rewards", e)
            return
        }
        val endpoint = PlaytimeUtils.buildUrl("/v2/reward/advance/sdk/%s/user/%s/device/%s/progress", *arrayOf<String?>(sdkHash,
            store.getValue2("f", String::class.java, null), advertisingId))
        val req = Request2("GET", endpoint, getRequestHeaders(context), null)
        getRequest(req, true, MultiModeResponseHandler(this, context))
    }

    /**
     * Callers pass their forReporting flag as noRetry. When it is true, the tracker is handed to
     * executeAsync with a DispatchingCallback and the method returns. When it is false, the
     * calling thread blocks in the send loop below.
     */
    fun execute(
        request: Request2,
        noRetry: Boolean,
        responseCallback: AdRequestParams2
    ) {
        val requestParams = AppUsageTracker(request, noRetry, responseCallback)
        val callback = DispatchingCallback(this, 6)
        if (!noRetry) {
            // Despite its name, this counts failed sends so far. A successful response does not
            // increment it.
            var attemptsLeft = 0
            var response: Response2
            // The loop ends when shouldRetry says stop or the failure count reaches the limit. For
            // example, statuses 503, 503, 503 give counts 1, 2 and 3 and stop after the third
            // send. A 503 followed by a 425 stops after the second send, because 2 is at least the
            // limit of 1.
            do {
                // Each pass re-reads the request from the tracker rather than using the method
                // parameter.
                val current = requestParams.first as Request2
                Log.debug(TAG, "Retry " + attemptsLeft + " for network request " + current.url)
                response = NetworkClient.send(current)
                if (!response.isSuccessful()) {
                    attemptsLeft++
                }

                // a 425 response allows a single attempt only
                if (
                    !AppUsageTracker.shouldRetry(current, response)
                    || attemptsLeft >= (if (response.statusCode == 425) 1 else 3)
                )
                    break
            } while (true)
            // Only the last response is dispatched, to the callback stored in the tracker.
            callback.handleResponse(response, requestParams.second as AdRequestParams2)
        } else {
            requestParams.executeAsync(0, callback)
        }
    }

    /**
     * Send the app and usage history to the backend
     */
    @Throws(d1::class)
    fun sendUsageHistory(context: Context) {
        // Unlike the other senders, a not-ready state is logged and rethrown to the caller.
        try {
            ensureReady(context)
        } catch (e: d1) {
            Log.warn("AdjoeBackend", "Cannot make backend request.", e)
            throw e
        }

        val oldUserUUID = store.getValue2("f", String::class.java, null)
        // Nothing is sent and nothing is thrown when usage access is missing or "l" is nonzero.
        if (DateUtils.isUsageAccessGranted(context)) {
            val foregroundApps = store.getValue2("l", Int::class.javaObjectType, 0)!! == 0
            if (foregroundApps) {
                val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
                val packageManager = context.packageManager
                if (usageStatsManager != null) {
                    val end = System.currentTimeMillis()
                    // The window covers the last 365 days (31536000000 ms) up to now.
                    val start = end - 31536000000L
                    val stats = usageStatsManager.queryAndAggregateUsageStats(start, end)
                    if (stats != null) {
                        val timedFlagEntries = ArrayList<TimedFlagRecord>()
                        // Each aggregated package becomes a record with its foreground time in
                        // whole seconds, e.g. 125900 ms becomes 125. The system flag stays false
                        // when the application lookup throws.
                        for ((packageName, value) in stats) {
                            var system = false
                            try {
                                val appInfo = packageManager.getApplicationInfo(packageName, 0)
                                system = appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
                            } catch (ignored: Exception) {
                            }
                            timedFlagEntries.add(
                                TimedFlagRecord(
                                    packageName,
                                    value.totalTimeInForeground / 1000,
                                    system
                                )
                            )
                        }
                        val jsonBody: JSONObject
                        jsonBody = try {
                            UsageListPayload(timedFlagEntries, 0).toJson()
                        } catch (e: JSONException) {
                            throw HttpStatusException(
                                811,
                                "Failed to build request body",
                                e
                            )
                        }
                        val endPoint = PlaytimeUtils.buildUrl(
                            "/v1/user/%s/device/%s/sdk/%s/usage_history",
                            oldUserUUID,
                            advertisingId,
                            sdkHash
                        )
                        // forReporting true runs this on the asynchronous branch, with
                        // DelegatingCallback(this, 2) as the callback.
                        postRequest(
                            Request2(
                                endPoint,
                                getRequestHeaders(context),
                                null,
                                jsonBody.toString()
                            ), true, DelegatingCallback(this, 2)
                        )
                    } else {
                        // A null stats result and a null UsageStatsManager both surface as the
                        // same d1 message.
                        throw d1("usage permission is not accepted")
                    }
                } else {
                    throw d1("usage permission is not accepted")
                }
            }
        }
    }

    /**
     * Add default and api specific headers, like user uuid, sdk hash
     * @return hashmap of headers to send to backend
     */
    fun getRequestHeaders(context: Context): HashMap<String, String?> {
        // Starts from a fresh copy of the defaults on each call, so per-request values never enter
        // defaultHeaders. Each call also draws a new request id, so repeat sends of one Request2
        // inside execute share that id.
        val appContext = context.applicationContext
        val headers = HashMap(defaultHeaders)
        val oldUserUUID = store.getValue2("f", String::class.java, null)
        val oldGameUserId = store.getValue2("g", String::class.java, null)
        val tosAccepted = store.getValue2("i", Boolean::class.javaObjectType, false)!!
        val gender = store.getValue2("bb", String::class.java, null)
        val dayOfBirth = store.getValue2("bc", String::class.java, null)
        val wrapperName = SdkWrapperName.getWrapperName(appContext)

        headers["Adjoe-Request-ID"] = UUID.randomUUID().toString()

        // The raw advertising id is sent only after terms acceptance. The hashed id is always in
        // the defaults.
        if (tosAccepted && advertisingId != null) {
            headers["Adjoe-DeviceID"] = advertisingId
        }
        if (oldUserUUID != null) {
            headers["Adjoe-UserUUID"] = oldUserUUID
        }
        if (oldGameUserId != null) {
            headers["Adjoe-ExternalUserID"] = oldGameUserId
        }
        if (gender != null) {
            headers["Adjoe-Gender"] = gender
        }
        if (dayOfBirth != null) {
            headers["Adjoe-DayOfBirth"] = dayOfBirth
        }

        headers["Adjoe-ConnectionType"] = DateUtils.getConnectionType(appContext)
        // Takes the first configured locale that has both a language and a country, then the
        // default locale, then "xx_XX". For example, locales [en, de_DE] give "de_DE", and any
        // exception also gives "xx_XX".
        headers["Adjoe-Locale"] = try {
            val locales = appContext.resources.configuration.getLocales()

            var localeStr: String? = null
            for (i in 0 until locales.size()) {
                val locale = locales[i]
                if (!locale.language.isEmpty() && !locale.country.isEmpty()) {
                    localeStr = locale.language + "_" + locale.country
                    break
                }
            }
            if (localeStr == null) {
                if (!Locale.getDefault().language.isEmpty() && !Locale.getDefault().country.isEmpty()) {
                    localeStr = Locale.getDefault().language + "_" + Locale.getDefault().country
                }
            }
            if (localeStr == null) {
                localeStr = "xx_XX"
            }
            localeStr
        } catch (e: Exception) {
            Log.warn(DateUtils.TAG, "Exception while retrieving locale", e)
            "xx_XX"
        }

        headers["Adjoe-DeviceMarketingName"] = "${Build.BRAND} ${Build.MODEL}"
        if (!TextUtils.isEmpty(wrapperName)) {
            headers["Adjoe-SDKWrapper"] = wrapperName
        }
        val browserUserAgent = store.getValue2("AJDOE_BROWSER_USER_AGENT", String::class.java, null)
        if (browserUserAgent != null && browserUserAgent.isNotEmpty()) {
            headers["Adjoe-BrowserUserAgent"] = browserUserAgent
        }
        headers["Adjoe-IntegrationType"] = DateUtils.getIntegrationType(appContext)

        val appSetId = store.getValue2("ADJOE_APP_SET_IO", String::class.java, null)
        if (appSetId != null && appSetId.isNotEmpty()) {
            headers["Adjoe-AppSetID"] = appSetId
        }
        val appSetScope = store.getValue2("ADJOE_APP_SET_SCOPE", String::class.java, null)
        if (appSetScope != null && appSetScope.isNotEmpty()) {
            headers["Adjoe-AppSetScope"] = appSetScope
        }
        // Removes every null or empty entry collected so far, defaults included, and logs each key
        // removed.
        val iterator = headers.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.isNullOrEmpty()) {
                iterator.remove()
                Log.warning(
                    TAG,
                    "getRequestHeaders: Found Null/Empty Request Header: ${entry.key}"
                )
            }
        }
        // These six values are set after the cleanup pass, so they are sent without the
        // empty-value filter.
        headers["Adjoe-NetworkOperator"] = DateUtils.getNetworkOperator(appContext)
        headers["Adjoe-NetworkCountry"] = DateUtils.getNetworkCountry(appContext)
        headers["Adjoe-SIMCountry"] = DateUtils.getSimCountry(appContext)
        headers["Adjoe-PhoneType"] = DateUtils.getPhoneType(appContext)
        headers["Adjoe-SimOperator"] = DateUtils.getSimOperator(appContext)
        headers["Adjoe-FlightMode"] = "${DateUtils.getFlightMode(appContext)}"
        return headers
    }

    /**
     * Download an icon and put its PNG bytes into the handler's map
     */
    fun downloadIcon(
        context: Context,
        iconUrl: String?,
        handler: MultiModeResponseHandler
    ) {
        // On success, the PNG bytes are put into handler.state under handler.dependency. Every
        // failure path just returns and leaves that map untouched.
        var iconBytes: ByteArray? = null

        try {
            // A timestamped name in the cache directory keeps downloads apart. The request uses
            // defaultHeaders directly, so it carries no request id or user headers.
            val iconName = "adjoe_icon_" + System.currentTimeMillis() + ".png"
            val targetFolder = context.cacheDir.absolutePath
            val req = Request2("GET", iconUrl, defaultHeaders, null)
            req.followRedirects = false
            val response = NetworkClient.download(req, targetFolder, iconName, null)
            val error = response.error
            if (!response.isSuccessful()) {
                Log.warn(TAG, "Icon onError: ", error)
                return
            } else {
                val iconFile = File(context.cacheDir, iconName)
                if (iconFile.exists()) {
                    try {
                        val iconBitmap =
                            BitmapFactory.decodeFile(iconFile.absolutePath)
                        if (iconBitmap != null) {
                            val outputStream = ByteArrayOutputStream()
                            try {
                                // PNG is lossless, so Bitmap.compress ignores the quality argument
                                // 0. An empty result leaves iconBytes null.
                                iconBitmap.compress(
                                    Bitmap.CompressFormat.PNG,
                                    0,
                                    outputStream
                                )
                                val compressed = outputStream.toByteArray()
                                outputStream.close()
                                if (compressed.size != 0) {
                                    iconBytes = compressed
                                }
                            } catch (exception: Exception) {
                                // Compression failed; no icon bytes are kept
                            }
                        }
                        // The temporary file is deleted whether or not decoding produced a bitmap.
                        // A failed delete is only logged.
                        if (!iconFile.delete()) {
                            Log.warning(
                                TAG,
                                "Icon onDownloadComplete: Could not delete downloaded image"
                            )
                        }
                        if (iconBytes != null) {
                            @Suppress("UNCHECKED_CAST")
                            (handler.state as HashMap<String, ByteArray?>)[handler.dependency as String] = iconBytes
                        }
                        return
                    } catch (exception: Exception) {
                        Log.warn(TAG, "Icon onDownloadComplete: ", exception)
                        x_2(705, "Icon is not accessible.", exception)
                        return
                    }
                } else {
                    x_2("No downloaded file found.", 704)
                    return
                }
            }
        } catch (e0: Exception) {
            Log.warn(TAG, "unhandled error in doDownloadIconData", e0)
            x_2(704, "An error occurred while downloading the icon.", e0)
            return
        }
    }

    companion object {
        private const val TAG = "AdjoeBackend"

        var instance: BackendClient? = null

        /**
         * Handle the backend response from the init call
         */
        @JvmStatic
        fun handleInitResponse(
            backend: BackendClient,
            context: Context,
            initResponse: InitResponse,
            responseCode: Int,
            replayed: Boolean,
            recoCampaignsString: String?
        ) {
            // Writes everything the init response carries into the store that the other methods
            // read: ids, feature flags, config, event name mapping, permission state, availability
            // and bundle texts. Later requests depend on these values.
            var str: String
            Log.debug(TAG, "init response $initResponse")

            // "w" is cleared before anything else is processed.
            backend.store.setValue("w", false)
            val oldGameUserId = backend.store.getValue2("g", String::class.java, null)
            val externalUserId = initResponse.externalUserId

            Log.info(TAG, "Comparing the External User Id between saved id ($oldGameUserId) and init response ($externalUserId)")
            // Ids are overwritten only when the response carries a non-empty value, so an empty
            // value keeps the saved one. The comparison is only logged.
            if (!Validation.isEmptyOrNull(externalUserId)) {
                backend.store.setValue("g", externalUserId)
            }

            val oldUserUUID =
                backend.store.getValue2("f", String::class.java, null)
            val userUuid = initResponse.userUuid
            str = "Comparing the userUUID between saved id ($oldUserUUID) and init response ($userUuid)"
            Log.info(TAG, str)
            if (!Validation.isEmptyOrNull(userUuid)) {
                backend.store.setValue("f", userUuid)
            }

            val isNewUser = initResponse.isNewUser
            if (isNewUser) Log.info(TAG, "This user is a new user")
            val supportsPirRewards = initResponse.supportsPirRewards
            if (supportsPirRewards) Log.info(TAG, "This user supports pir rewards")
            val pirEndpoint = initResponse.pirEndpoint
            if (!Validation.isEmptyOrNull(pirEndpoint)) {
                // The log writer is replaced only when a PIR endpoint is given.
                Log.writer.set(LogWriter(PlaytimeUtils.getDeviceInfo(context), pirEndpoint, recoCampaignsString))
            }
            // "bl" drives ensureReady's usage-access waiver and the gate in fetchPirEngagement.
            // "bb" and "bc" later become the gender and day-of-birth headers.
            backend.store.setValue("bl", supportsPirRewards)
            backend.store.setValue("ad", isNewUser)
            backend.store.setValue("ao", initResponse.isOfferwallEnabled)
            backend.store.setValue("bm", initResponse.isModalEnabled)
            backend.store.setValue("am", initResponse.isAutoRewardEnabled)
            backend.store.setValue("bb", initResponse.gender)
            backend.store.setValue("bc", initResponse.dayOfBirth)
            backend.store.setValue("aucce", initResponse.isAutoCollect)
            // Clearing "config_" also clears the "config_bundle_" keys. Bundle config from an
            // earlier init therefore survives only if this response includes one.
            backend.storeConfig("config_", initResponse.config)

            // Map adjoe event names to the publisher's event names
            val oldEventsToTrack = backend.store.getValue2("config_EventsTrackingMap", String::class.java, "")!!
            try {
                if (oldEventsToTrack.isNotEmpty()) {
                    val eventNamesArray = JSONArray(oldEventsToTrack)
                    for (i in 0 until eventNamesArray.length()) {
                        val eventObject = eventNamesArray.getJSONObject(i)
                        val adjoeEvent =
                            eventObject.optString("adjoeEvent", "")
                        val publisherEvent =
                            eventObject.optString("publisherEvent", "")
                        if (adjoeEvent.isNotEmpty() && publisherEvent.isNotEmpty()) {
                            EventManager.getInstance().eventNames[adjoeEvent] = publisherEvent
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Permission is processed only for responses that are not replayed. A missing
            // permission throws 802, and JSON errors throw 804.
            if (!replayed) {
                try {
                    val permission: JSONObject = initResponse.permission ?: throw HttpStatusException(
                        802,
                        "Permission is not provided"
                    )
                    val userAccepted = permission.getBoolean("Accepted")
                    val tosAcceptanceDate =
                        if (userAccepted) permission.getString("AcceptanceDate") else null
                    val acceptanceVersion =
                        if (userAccepted) permission.getInt("AcceptanceVersion") else 0
                    if (!userAccepted) {
                        // A refusal clears "i", but acceptance never sets "i" here. It only stores
                        // the acceptance date and version.
                        backend.store.setValue("i", false)
                    }
                    io.adjoe.protection.e.l(context, userAccepted)
                    if (userAccepted) {
                        backend.store.setValue("j", tosAcceptanceDate)
                        backend.store.setValue("k", acceptanceVersion)
                    }
                    if (userAccepted && DateUtils.isUsageAccessGranted(context)) {
                        // Writing 303030 and 0 makes sendInitRequest's fullApps false next time,
                        // unless the user changed.
                        backend.store.setValue("bd", 303030)
                        backend.store.setValue("be", 0)
                    }
                } catch (e: JSONException) {
                    throw HttpStatusException(804, e)
                }
            }

            if (responseCode == 0) {
                throw NullPointerException()
            }

            // Stored as the code minus one, e.g. code 1 stores 0, and code 2 stores 1, which
            // ensureReady rejects as not available for this user.
            backend.store.setValue("m", responseCode - 1)

            val bundleConfig = initResponse.bundleConfig
            if (bundleConfig != null) {
                backend.storeConfig(
                    "config_bundle_",
                    bundleConfig
                )

                val oldBundleConfig =
                        backend.store.getValue2("config_bundle_overwriteTexts",
                            String::class.java, ""
                        )!!
                try {
                    if (oldBundleConfig.isNotEmpty()) {
                        // Expects an object whose values are objects, and copies each notification
                        // string to key plus suffix. For example,
                        // {"en":{"playtime_reward_notification":"Hi"}} stores "Hi" under
                        // "en_playtime_reward_notification".
                        val bundleNamesJSONObject = JSONObject(oldBundleConfig)
                        for (key in bundleNamesJSONObject.keys()) {
                            val childJSONObject = bundleNamesJSONObject.getJSONObject(key)
                            if (childJSONObject.has("playtime_reward_notification")) {
                                val playtimeNotification =
                                    childJSONObject.getString("playtime_reward_notification")
                                backend.store.setValue(
                                    key + "_playtime_reward_notification",
                                    playtimeNotification
                                )
                            }
                            if (childJSONObject.has("advance_reward_notification")) {
                                val advanceNotification =
                                    childJSONObject.getString("advance_reward_notification")
                                backend.store.setValue(
                                    key + "_advance_reward_notification",
                                    advanceNotification
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Log.warning(TAG, "No bundle configs in SDK init response")
            }
        }
    }
}
