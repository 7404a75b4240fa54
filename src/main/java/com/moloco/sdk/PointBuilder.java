/*
 * Mutable builder for Point2. Each setter detaches the instance with copyOnWrite, then writes the
 * float straight into Point2's field.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setX(float f3) {
        copyOnWrite();
        Point2.setX((Point2) this.instance, f3);
    }

    public final void setY(float f3) {
        copyOnWrite();
        Point2.setY((Point2) this.instance, f3);
    }

    /**
     * Point2 passes its default instance here when it is asked for a new builder.
     */
    public PointBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
