/*
 * Zero-argument callback that dispatches on kind. Kinds 0 to 3 call the hideLoading helper of the
 * delete, list, report and upload post flows on an EventActivityViewModel. Any other kind calls
 * EventHomeFragment.onPickerRequested.
 */
package kr.pelnolia.moneypig.ui.event;

/**
 * kind 값에 따라 대상 객체의 콜백을 호출하는 인자 없는 함수 구현.
 */
public final class EventSupplier implements I9.a_2 {

    public final int kind;
    public final Object instance;

    public EventSupplier(Object instance, int kind) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final Object invoke() {
        // instance is cast only inside each case. Pairing a kind with the wrong object type
        // therefore throws ClassCastException when invoked, not at construction.
        switch (kind) {
            case 0:
                return EventActivityViewModel$deleteEventPost$1.hideLoading((EventActivityViewModel) instance);
            case 1:
                return EventActivityViewModel$listEventPost$1.hideLoading((EventActivityViewModel) instance);
            case 2:
                return EventActivityViewModel$reportEventPost$1.hideLoading((EventActivityViewModel) instance);
            case 3:
                return EventActivityViewModel$uploadEventPost$1.hideLoading((EventActivityViewModel) instance);
            default:
                return EventHomeFragment.onPickerRequested((EventHomeFragment) instance);
        }
    }
}
