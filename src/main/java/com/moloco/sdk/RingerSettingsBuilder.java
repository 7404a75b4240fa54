/*
 * Builds a RingerSettings message holding a ringer mode and a volume level; both setters copy the
 * builder's held message before passing the value to a static helper on RingerSettings.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the ringer settings.
 */
public final class RingerSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * @see com.moloco.sdk.RingerSettings#setRingerMode(com.moloco.sdk.RingerSettings, com.moloco.sdk.RingerMode)
     */
    public final void setRingerMode(RingerMode value) {
        copyOnWrite();
        RingerSettings.setRingerMode((RingerSettings) instance, value);
    }

    /**
     * @see com.moloco.sdk.RingerSettings#setVolumeLevel(com.moloco.sdk.RingerSettings, int)
     */
    public final void setVolumeLevel(int value) {
        // The int is passed on as given; this builder applies no range check to the volume.
        copyOnWrite();
        RingerSettings.setVolumeLevel((RingerSettings) instance, value);
    }

    public RingerSettingsBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
