package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventTypeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EventTypeMessage DEFAULT_INSTANCE;
    private static volatile Parser<EventTypeMessage> PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventTypeMessage();
            case NEW_BUILDER:
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"type_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventTypeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EventTypeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static EventTypeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        EventTypeMessage eventTypeMessage = new EventTypeMessage();
        DEFAULT_INSTANCE = eventTypeMessage;
        GeneratedMessageLite.registerDefaultInstance(EventTypeMessage.class, eventTypeMessage);
    }
}
