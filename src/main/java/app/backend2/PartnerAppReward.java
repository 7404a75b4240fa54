/*
 * Plain holder for one app's reward: its id, its coin amount and its display name.
 */
package app.backend2;

public final class PartnerAppReward extends PlaytimeUtils {
    public String appId;
    public int coins;
    public String appName;
}
