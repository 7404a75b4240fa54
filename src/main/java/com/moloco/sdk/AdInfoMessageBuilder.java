/*
 * Builds an AdInfoMessage from an id, a platform, a bundle string and a float scale. Each setter
 * takes a private copy of the instance on write, then stores the value through AdInfoMessage's
 * matching static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdInfoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public AdInfoMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setId(String ad) {
        // Without copyOnWrite, the write could reach a message already returned by build or the
        // shared default instance.
        copyOnWrite();
        AdInfoMessage.setId((AdInfoMessage) this.instance, ad);
    }

    public final void setPlatform(PlatformType platformType) {
        copyOnWrite();
        AdInfoMessage.setPlatform((AdInfoMessage) this.instance, platformType);
    }

    public final void setBundle(String str) {
        copyOnWrite();
        AdInfoMessage.setBundle((AdInfoMessage) this.instance, str);
    }

    public final void setScale(float f) {
        copyOnWrite();
        AdInfoMessage.setScale((AdInfoMessage) this.instance, f);
    }
}
