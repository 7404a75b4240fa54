/*
 * Maps wire numbers to ConnectionType constants for protobuf enum decoding: 0 is UNKNOWN, 1 is
 * WIFI, 2 is CELLULAR.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

/**
 * Mapping of connection type numbers to values.
 */
public final class ConnectionTypeValueMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        if (i == 0) {
            return ConnectionType.UNKNOWN;
        } else if (i == 1) {
            return ConnectionType.WIFI;
        } else if (i != 2) {
            ConnectionType connectionType = ConnectionType.UNKNOWN;
            return null;
        } else {
            return ConnectionType.CELLULAR;
        }
    }
}
