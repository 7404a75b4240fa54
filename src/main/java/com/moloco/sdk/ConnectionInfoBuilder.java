/*
 * Builds a ConnectionInfo message by setting its name and connection type; each setter copies the
 * builder's held message first, then delegates the write to a static helper on ConnectionInfo.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the connection information.
 */
public final class ConnectionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * @see com.moloco.sdk.ConnectionInfo#setName(com.moloco.sdk.ConnectionInfo, String)
     */
    public final void setName(String value) {
        // Copying first keeps messages already built from this builder unchanged by later setter
        // calls.
        copyOnWrite();
        ConnectionInfo.setName((ConnectionInfo) instance, value);
    }

    /**
     * @see com.moloco.sdk.ConnectionInfo#setConnectionType(com.moloco.sdk.ConnectionInfo, com.moloco.sdk.ConnectionType)
     */
    public final void setConnectionType(ConnectionType value) {
        copyOnWrite();
        ConnectionInfo.setConnectionType((ConnectionInfo) instance, value);
    }

    public ConnectionInfoBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
