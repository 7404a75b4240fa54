/*
 * Translates wire numbers 0 to 4 into BatteryStatus constants for the protobuf lite runtime.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class BatteryStatusLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        switch (i) {
            case 0:
                return BatteryStatus.UNKNOWN;
            case 1:
                return BatteryStatus.CHARGING;
            case 2:
                return BatteryStatus.DISCHARGING;
            case 3:
                return BatteryStatus.NOT_CHARGING;
            case 4:
                return BatteryStatus.FULL;
            // Any other number, such as 5 or -1, yields null, which marks the value as not
            // recognized.
            default:
                return null;
        }
    }
}
