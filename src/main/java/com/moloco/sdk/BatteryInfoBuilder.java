/*
 * Builder that fills a BatteryInfo's status, presence flag and level. Each setter calls
 * copyOnWrite, then hands the value to BatteryInfo's static setter for that copy.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setStatus(BatteryStatus batteryStatus) {
        copyOnWrite();
        BatteryInfo.setStatus((BatteryInfo) this.instance, batteryStatus);
    }

    public final void setPresent(boolean z) {
        copyOnWrite();
        BatteryInfo.setPresent((BatteryInfo) this.instance, z);
    }

    public final void setLevel(int i) {
        // The level is passed on as given, and this builder does no range check on it.
        copyOnWrite();
        BatteryInfo.setLevel((BatteryInfo) this.instance, i);
    }

    public BatteryInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
