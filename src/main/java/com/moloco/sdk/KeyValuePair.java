package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Represents a key-value pair.
 */
public final class KeyValuePair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final KeyValuePair DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<KeyValuePair> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String name_ = "";
    private String value_ = "";

    static {
        KeyValuePair keyValuePair = new KeyValuePair();
        DEFAULT_INSTANCE = keyValuePair;
        GeneratedMessageLite.registerDefaultInstance(KeyValuePair.class, keyValuePair);
    }

    /**
     * @return The default instance of the KeyValuePair class.
     */
    public static KeyValuePair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return The name of the key-value pair.
     */
    public final String getName() {
        return this.name_;
    }

    /**
     * @return The value of the key-value pair.
     */
    public final String getValue() {
        return this.value_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object p1, Object p2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValuePair();
            case NEW_BUILDER:
                return new GenericMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"name_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeyValuePair> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (KeyValuePair.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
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
}
