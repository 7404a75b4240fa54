/*
 * Maps wire numbers to RingerMode constants for protobuf enum decoding: 0 is SILENT, 1 is VIBRATE,
 * 2 is NORMAL.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

/**
 * Mapping of ringer mode numbers to values.
 */
public final class RingerModeValueMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        if (i == 0) {
            return RingerMode.SILENT;
        }
        if (i == 1) {
            return RingerMode.VIBRATE;
        }
        // Numbers outside 0 to 2, such as 5, return null so the value is treated as unrecognized.
        if (i != 2) {
            RingerMode ringerMode = RingerMode.SILENT;
            return null;
        }
        return RingerMode.NORMAL;
    }
}
