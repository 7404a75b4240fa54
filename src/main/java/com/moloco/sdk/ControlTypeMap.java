/*
 * Resolves protobuf wire numbers to ControlType constants, so the lite runtime can turn a parsed
 * integer into a typed control value.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class ControlTypeMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        // The numbers 0 through 8 are contiguous; for example, 7 yields DEC_SKIP, and changing a
        // case changes what an encoded number maps to.
        switch (i) {
            case 0:
                return ControlType.NONE;
            case 1:
                return ControlType.CLOSE;
            case 2:
                return ControlType.SKIP;
            case 3:
                return ControlType.MUTE;
            case 4:
                return ControlType.UNMUTE;
            case 5:
                return ControlType.CTA;
            case 6:
                return ControlType.REPLAY;
            case 7:
                return ControlType.DEC_SKIP;
            case 8:
                return ControlType.AD_BADGE;
            // Any other number, including a negative one, returns null.
            default:
                return null;
        }
    }
}
