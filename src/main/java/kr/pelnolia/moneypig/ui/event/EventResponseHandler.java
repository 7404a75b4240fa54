/*
 * Callback bound to one EventActivityViewModel. Kind 0 passes the okhttp Response to the report
 * flow's showReportError, and every other kind passes it to the upload flow's showUploadError.
 */
package kr.pelnolia.moneypig.ui.event;

import I9.l_2;

import okhttp3.Response;

/**
 * kind 값에 따라 EventActivityViewModel 의 응답 처리를 호출하는 단일 인자 함수 구현.
 */
public final class EventResponseHandler implements l_2 {

    public final int kind;
    public final EventActivityViewModel viewModel;

    public EventResponseHandler(EventActivityViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Any nonzero kind takes the upload path, and value must be a Response in both cases.
        switch (kind) {
            case 0:
                return EventActivityViewModel$reportEventPost$1.showReportError(viewModel, (Response) value);
            default:
                return EventActivityViewModel$uploadEventPost$1.showUploadError(viewModel, (Response) value);
        }
    }
}
