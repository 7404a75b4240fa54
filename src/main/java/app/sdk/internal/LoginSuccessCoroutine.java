/*
 * Wraps a login-success notification as a coroutine block that never suspends. invoke builds a
 * fresh instance through create, carrying over the same listener, and runs invokeSuspend on it.
 * That call passes the incoming result to q9.b_2.g, calls onSuccess when a listener is present,
 * and returns B_2.a; with a null listener nothing is reported.
 */
package app.sdk.internal;

import B9.i;

import I9.p_2;

import com.zenvitec.sdk.ZenvitecSdkLoginListener;

import kotlinx.coroutines.CoroutineScope;

import app.result.B_2;

public final class LoginSuccessCoroutine extends i implements p_2 {
    public final ZenvitecSdkLoginListener listener;

    public LoginSuccessCoroutine(ZenvitecSdkLoginListener listener, z9.e completion) {
        super(2, completion);
        this.listener = listener;
    }

    @Override
    public final z9.e create(Object obj, z9.e completion) {
        return new LoginSuccessCoroutine(this.listener, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores its first argument, so the scope only needs to pass the CoroutineScope
        // cast.
        return ((LoginSuccessCoroutine) create((CoroutineScope) obj, (z9.e) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A9.a_2 coroutineSingletons = A9.a_2.COROUTINE_SUSPENDED;
        q9.b_2.g(obj);
        // Reports the successful login to the listener, if one was given.
        ZenvitecSdkLoginListener loginListener = this.listener;
        if (loginListener != null) {
            loginListener.onSuccess();
        }
        return B_2.a;
    }
}
