/*
 * Stateless one-argument callback that dispatches on kind to the ignoreResponse or ignoreString
 * helpers of the delete, list, report and upload flows. Kinds 0 and 2 expect an okhttp Response.
 * Kinds 1, 3, 4 and any other value expect a String.
 */
package kr.pelnolia.moneypig.ui.event;

import I9.l_2;

import okhttp3.Response;

/**
 * kind 값에 따라 응답/문자열 매퍼를 호출하는 단일 인자 함수 구현.
 */
public final class EventResponseMapper implements l_2 {

    public final int kind;

    public EventResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts value on invoke, so passing the other type for a kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return EventActivityViewModel$deleteEventPost$1.ignoreResponse((Response) value);
            case 1:
                return EventActivityViewModel$deleteEventPost$1.ignoreString((String) value);
            case 2:
                return EventActivityViewModel$listEventPost$1.ignoreResponse((Response) value);
            case 3:
                return EventActivityViewModel$listEventPost$1.ignoreString((String) value);
            case 4:
                return EventActivityViewModel$reportEventPost$1.ignoreString((String) value);
            default:
                return EventActivityViewModel$uploadEventPost$1.ignoreString((String) value);
        }
    }
}
