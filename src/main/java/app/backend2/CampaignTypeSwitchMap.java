/*
 * Maps each Playtime.CampaignType ordinal to a fixed case number from 1 to 5, so a switch can
 * branch on those numbers. The array is sized from the enum's current constant count. Each
 * assignment sits in its own try block, so a constant missing from the enum at runtime leaves its
 * slot at 0 instead of failing class initialisation.
 */
package app.backend2;

import io.adjoe.sdk.Playtime;

public abstract class CampaignTypeSwitchMap {
    public static final int[] $SwitchMap$io$adjoe$sdk$Playtime$CampaignType =
            new int[Playtime.CampaignType.values().length];

    static {
        try {
            $SwitchMap$io$adjoe$sdk$Playtime$CampaignType[Playtime.CampaignType.ORGANIC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$adjoe$sdk$Playtime$CampaignType[Playtime.CampaignType.AFFILIATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$adjoe$sdk$Playtime$CampaignType[Playtime.CampaignType.INCENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$adjoe$sdk$Playtime$CampaignType[Playtime.CampaignType.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$adjoe$sdk$Playtime$CampaignType[Playtime.CampaignType.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
