/*
 * Builder that sets x and y floats on a TextSpec. copyOnWrite runs before each write, so a message
 * already returned by build() keeps its old values.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OffsetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setY(float f) {
        copyOnWrite();
        TextSpec.setY((TextSpec) this.instance, f);
    }

    public final void setX(float f) {
        copyOnWrite();
        TextSpec.setX((TextSpec) this.instance, f);
    }

    public OffsetBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
