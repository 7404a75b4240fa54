package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BidTokenUrlMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BID_TOKEN_URL_FIELD_NUMBER = 2;
    private static final BidTokenUrlMessage DEFAULT_INSTANCE;
    private static volatile Parser<BidTokenUrlMessage> PARSER;
    private String bidTokenUrl_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BidTokenUrlMessage();
            case NEW_BUILDER:
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bidTokenUrl_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002Ȉ", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BidTokenUrlMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BidTokenUrlMessage.class) {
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

    public static BidTokenUrlMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        BidTokenUrlMessage bidTokenUrlMessage = new BidTokenUrlMessage();
        DEFAULT_INSTANCE = bidTokenUrlMessage;
        GeneratedMessageLite.registerDefaultInstance(BidTokenUrlMessage.class, bidTokenUrlMessage);
    }
}
