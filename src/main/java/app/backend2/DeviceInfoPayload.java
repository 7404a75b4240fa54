/*
 * Collects device, locale and SDK facts at construction and serializes them into a JSON object for
 * the backend. Optional consent, demographic, app list and extension data are added when present.
 * Fields fixed in the constructor are final. Gender, birth day, acceptance data, apps, fullAppList
 * and extensions are set by callers afterwards. toJson includes them only when genderProvided or
 * acceptanceProvided is true, or extensions is non-null.
 */
package app.backend2;

import android.content.Context;
import android.os.Build;

import io.adjoe.sdk.Playtime;
import io.adjoe.sdk.PlaytimeExtensions;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoPayload extends PlaytimeUtils {
    public final String appId;
    public String apps;
    public final String country;
    public String dayOfBirth;
    public String deviceId;
    public final String deviceIdHash;
    public final String deviceName;
    public final String deviceType;
    public final String displayResolution;
    public final String externalUserId;
    public boolean fullAppList;
    public String gender;
    /**
     * Gates ProvidedGender and ProvidedDayOfBirth. org.json drops a key whose value is null, so an
     * unset gender yields no ProvidedGender key even when this flag is true.
     */
    public boolean genderProvided = false;
    public final String localeCode;
    public final String platform;
    public final String productName;
    public final boolean rooted;
    public final String sdkHash;
    public final int sdkVersion;
    public final int apiLevel;
    public boolean accepted;
    /**
     * Gates the whole consent group: AcceptanceDate, AcceptanceVersion, Accepted, Apps and
     * FullAppList.
     */
    public boolean acceptanceProvided = false;
    public String acceptanceDate;
    public PlaytimeExtensions extensions = null;
    public final boolean includeApps;
    public final String osVersion;
    public final String sdkVersionName;
    public int acceptanceVersion;
    public final boolean usageAllowed;

    public DeviceInfoPayload(Context context, String sdkHash, String displayResolution, String deviceIdHash, String deviceId, String externalUserId, boolean includeApps) {
        this.sdkHash = sdkHash;
        this.sdkVersion = Playtime.getVersion();
        this.sdkVersionName = Playtime.getVersionName();
        this.appId = context.getPackageName();
        this.productName = Build.PRODUCT;
        this.deviceName = Build.DEVICE;
        this.rooted = DeviceUtils2.isRooted();
        this.osVersion = System.getProperty("os.version");
        this.apiLevel = Build.VERSION.SDK_INT;
        this.deviceType = DeviceUtils2.getDeviceType(context);
        this.displayResolution = displayResolution;
        String country = DeviceUtils2.getCountry(context);
        // Only the exact value "unknown" triggers the fallback lookup; any other result, empty
        // included, is kept.
        this.country = "unknown".equals(country) ? DeviceUtils2.getFallbackCountry(context) : country;
        this.localeCode = Locale.getDefault().toString();
        this.platform = "android";
        this.deviceIdHash = deviceIdHash;
        this.usageAllowed = DeviceUtils2.isUsageAllowed(context);
        this.deviceId = deviceId;
        // An empty external ID becomes null, so toJson writes no ExternalUserID key: "" leads to
        // null, and the key is absent.
        if (PackageNameMatcher.isNullOrEmpty(externalUserId)) {
            PackageNameMatcher.isNullOrEmpty(null);
            externalUserId = null;
        }
        this.externalUserId = externalUserId;
        this.includeApps = includeApps;
    }

    public final JSONObject toJson() throws JSONException {
        String languageCode;
        JSONObject json = new JSONObject();
        json.put("SDKHash", this.sdkHash);
        json.put("SDKVersion", this.sdkVersion);
        json.put("SDKVersionName", this.sdkVersionName);
        json.put("AppID", this.appId);
        json.put("ProductName", this.productName);
        json.put("DeviceName", this.deviceName);
        json.put("IsRooted", this.rooted);
        json.put("OsVersion", this.osVersion);
        json.put("ApiLevel", this.apiLevel);
        json.put("DeviceType", this.deviceType);
        json.put("DisplayResolution", this.displayResolution);
        json.put("Country", this.country);
        json.put("LocaleCode", this.localeCode);
        json.put("Platform", this.platform);
        json.put("DeviceIDHash", this.deviceIdHash);
        json.put("UsageAllowed", this.usageAllowed);
        // deviceId is not final and may be null, in which case the DeviceID key is absent.
        json.put("DeviceID", this.deviceId);
        json.put("ExternalUserID", this.externalUserId);
        json.put("Timezone", DeviceUtils2.getTimezone());
        // Only these eleven codes are sent as is; anything else becomes "en". For example, locale
        // pt_BR gives LocaleCode "pt_BR" and Language "pt", and nl_NL gives LocaleCode "nl_NL" and
        // Language "en".
        String language = Locale.getDefault().getLanguage();
        if (language != null) {
            switch (language) {
                case "en":
                case "de":
                case "es":
                case "fr":
                case "in":
                case "it":
                case "ja":
                case "ko":
                case "pl":
                case "pt":
                case "tr":
                    languageCode = language;
                    break;
                default:
                    languageCode = "en";
                    break;
            }
        } else {
            languageCode = "en";
        }
        json.put("Language", languageCode);
        if (this.genderProvided) {
            json.put("ProvidedGender", this.gender);
            json.put("ProvidedDayOfBirth", this.dayOfBirth);
        }
        if (this.acceptanceProvided) {
            json.put("AcceptanceDate", this.acceptanceDate);
            json.put("AcceptanceVersion", this.acceptanceVersion);
            json.put("Accepted", this.accepted);
            // Apps needs includeApps and a non-empty string, and is sent only inside the consent
            // group; FullAppList is sent there regardless of whether Apps was added.
            if (this.includeApps && !PackageNameMatcher.isNullOrEmpty(this.apps)) {
                json.put("Apps", this.apps);
            }
            json.put("FullAppList", this.fullAppList);
        }
        PlaytimeExtensions playtimeExtensions = this.extensions;
        if (playtimeExtensions != null) {
            // The extensions object is nested under one Extension key rather than merged into the
            // top level.
            json.put("Extension", playtimeExtensions.toJson());
        }
        return json;
    }
}
