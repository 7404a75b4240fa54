/*
 * Turns protobuf wire numbers into PlatformType constants for the lite runtime.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class PlatformTypeMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        // 0 gives UNKNOWN, 1 gives ANDROID and 2 gives IOS; any other number returns null.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return null;
                }
                return PlatformType.IOS;
            }
            return PlatformType.ANDROID;
        }
        return PlatformType.UNKNOWN;
    }
}
