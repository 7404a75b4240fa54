/*
 * Immutable description of a partner app: its id, an activity name, a display title and an enabled
 * flag, all set at construction.
 */
package app.backend2;

public final class PartnerAppInfo extends PlaytimeUtils {

    public final String appId;

    public final String activityName;

    public final String title;
    public final boolean enabled;

    public PartnerAppInfo(String appId, String activityName, String title, boolean enabled) {
        this.appId = appId;
        this.activityName = activityName;
        this.title = title;
        this.enabled = enabled;
    }
}
