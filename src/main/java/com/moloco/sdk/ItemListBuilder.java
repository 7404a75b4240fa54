/*
 * Builder that fills an ItemList's items and options from ArrayLists. Each setter runs copyOnWrite
 * first, so a message already built here is left as it was, then delegates to ItemList.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setItems(ArrayList arrayList) {
        copyOnWrite();
        ItemList.setItems((ItemList) this.instance, arrayList);
    }

    public final void setOptions(ArrayList arrayList) {
        copyOnWrite();
        ItemList.setOptions((ItemList) this.instance, arrayList);
    }

    public ItemListBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
