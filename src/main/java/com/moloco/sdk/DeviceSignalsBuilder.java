/*
 * Assembles a DeviceSignals message from nested sub-messages: nine numbered signals plus battery
 * information. Every setter takes the same two steps, copyOnWrite and then a static DeviceSignals
 * setter on the copy. The setters are independent of each other, so they may be called in any
 * order, and a repeated call passes on the newest value.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceSignalsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setFirstSignal(SignalOne signalOne) {
        // Without copyOnWrite first, the write could land on an instance already returned by
        // build().
        copyOnWrite();
        DeviceSignals.setFirstSignal((DeviceSignals) this.instance, signalOne);
    }

    public final void setSecondSignal(SignalTwo signalTwo) {
        copyOnWrite();
        DeviceSignals.setSecondSignal((DeviceSignals) this.instance, signalTwo);
    }

    public final void setThirdSignal(RingerSettings ringerSettings) {
        copyOnWrite();
        DeviceSignals.setThirdSignal((DeviceSignals) this.instance, ringerSettings);
    }

    /**
     * Takes a finished BatteryInfo message, such as one built with BatteryInfoBuilder, not the
     * builder itself.
     */
    public final void setBatteryInfo(BatteryInfo batteryInfo) {
        copyOnWrite();
        DeviceSignals.setBatteryInfo((DeviceSignals) this.instance, batteryInfo);
    }

    public final void setFourthSignal(SignalFour signalFour) {
        copyOnWrite();
        DeviceSignals.setFourthSignal((DeviceSignals) this.instance, signalFour);
    }

    public final void setFifthSignal(SignalFive signalFive) {
        copyOnWrite();
        DeviceSignals.setFifthSignal((DeviceSignals) this.instance, signalFive);
    }

    public final void setSixthSignal(SignalSix signalSix) {
        copyOnWrite();
        DeviceSignals.setSixthSignal((DeviceSignals) this.instance, signalSix);
    }

    public final void setSeventhSignal(SignalSeven signalSeven) {
        copyOnWrite();
        DeviceSignals.setSeventhSignal((DeviceSignals) this.instance, signalSeven);
    }

    public final void setEighthSignal(SignalEight signalEight) {
        copyOnWrite();
        DeviceSignals.setEighthSignal((DeviceSignals) this.instance, signalEight);
    }

    public final void setNinthSignal(SignalNine signalNine) {
        copyOnWrite();
        DeviceSignals.setNinthSignal((DeviceSignals) this.instance, signalNine);
    }

    /**
     * The argument is the message instance the superclass builder starts from.
     */
    public DeviceSignalsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
