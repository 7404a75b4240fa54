/*
 * Clears the data of a DeviceSessionInfo message under construction, copying the builder's held
 * message before mutating it through a static helper on the message class.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the device session information.
 */
public final class DeviceSessionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * @see com.moloco.sdk.DeviceSessionInfo#clearData(com.moloco.sdk.DeviceSessionInfo)
     */
    public final void clearData() {
        copyOnWrite();
        DeviceSessionInfo.clearData((DeviceSessionInfo) instance);
    }

    /**
     * Wraps the given message as the builder's starting instance.
     */
    public DeviceSessionInfoBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
