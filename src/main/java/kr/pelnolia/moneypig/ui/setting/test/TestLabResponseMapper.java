/*
 * Function1 that maps a Response or a String through a static method on the cashPoint or
 * userDeleteAdmin class. The id fixes both the target method and the argument's expected type.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class TestLabResponseMapper implements Function1 {
    public final int id;

    public TestLabResponseMapper(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 2 cast the argument to okhttp3 Response, and id 1 casts it to String. Any id
        // of 3 or above also casts to String, so passing the wrong type for an id throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return TestLabActivityViewModel$cashPoint$1.logMessage((Response) obj);
            case 1:
                return TestLabActivityViewModel$cashPoint$1.noOpString((String) obj);
            case 2:
                return TestLabActivityViewModel$userDeleteAdmin$1.noOpResponse((Response) obj);
            default:
                return TestLabActivityViewModel$userDeleteAdmin$1.noOpString((String) obj);
        }
    }
}
