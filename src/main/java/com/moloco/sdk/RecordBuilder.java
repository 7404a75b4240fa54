/*
 * Builder for a Record's entries, count and name. Each setter runs copyOnWrite, then passes the
 * write to Record's static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class RecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setEntries(List list) {
        copyOnWrite();
        Record.setEntries((Record) this.instance, list);
    }

    /**
     * The count is forwarded as given and is not derived from the entries list here.
     */
    public final void setCount(int i) {
        copyOnWrite();
        Record.setCount((Record) this.instance, i);
    }

    public final void setName(String str) {
        copyOnWrite();
        Record.setName((Record) this.instance, str);
    }

    public RecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
