/*
 * Adapts a two-argument callback to kakaoLoginInfoHandler by casting the first argument to User
 * and the second to Throwable. Casting null succeeds, so either argument may arrive as null.
 */
package kr.pelnolia.moneypig.ui.home;

import kotlin.jvm.functions.Function2;

import com.kakao.sdk.user.model.User;

public final class HomeFragmentUserResultHandler implements Function2 {
    public final HomeFragment fragment;

    public HomeFragmentUserResultHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return HomeFragment.kakaoLoginInfoHandler(fragment, (User) p1, (Throwable) p2);
    }
}
