/*
 * Works like the view-model callback but captures no view model, so the handlers receive only the
 * value. Selectors 0 and 2 pass an okhttp Response to ignoreError, and 1 and every other value
 * pass a String to ignoreException. Selectors 0 and 1 target the heart-point class; the rest
 * target the user-profile class.
 */
package kr.pelnolia.moneypig.ui.home;

import functions.OneArgFunction;

import okhttp3.Response;

public final class HomeFragmentViewModelResponseMapper implements OneArgFunction {
    public final int selector;

    public HomeFragmentViewModelResponseMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0 : return HomeFragmentViewModel$getTotalHeartPoint$1.ignoreError((Response) p1);
            case 1 : return HomeFragmentViewModel$getTotalHeartPoint$1.ignoreException((String) p1);
            case 2 : return HomeFragmentViewModel$setUserProfile$1.ignoreError((Response) p1);
            default : return HomeFragmentViewModel$setUserProfile$1.ignoreException((String) p1);
        }
    }
}
