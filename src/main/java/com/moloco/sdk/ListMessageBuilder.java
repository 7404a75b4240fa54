/*
 * Fills a ListMessage through a protobuf lite builder. Each setter first calls copyOnWrite so the
 * builder works on its own mutable instance, then passes the value to a static ListMessage method
 * that stores it.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class ListMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ListMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * The field each setter fills is set by the ListMessage method it calls, here setIsClickable,
     * not by the setter's own name.
     */
    public final void setItems(ArrayList arrayList) {
        copyOnWrite();
        ListMessage.setIsClickable((ListMessage) this.instance, arrayList);
    }

    public final void setHeader(Point2 point2) {
        copyOnWrite();
        ListMessage.setUniTextId((ListMessage) this.instance, point2);
    }

    public final void setFooter(TextSpec textSpec) {
        copyOnWrite();
        ListMessage.setHeaderText((ListMessage) this.instance, textSpec);
    }

    public final void setLeadingView(Point2 point2) {
        copyOnWrite();
        ListMessage.setVerticalPadding((ListMessage) this.instance, point2);
    }

    public final void setTrailingText(TextSpec textSpec) {
        copyOnWrite();
        ListMessage.setLeadingText((ListMessage) this.instance, textSpec);
    }
}
