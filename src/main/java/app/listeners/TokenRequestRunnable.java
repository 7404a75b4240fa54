/*
 * Has two shapes, fixed by which constructor built it. Kind 0 forwards a number, two view groups
 * and an H7_2 to Q7_2.a. Kind 1 starts an express integrity token request through the provider
 * held by a p_2, posts it to the binder client's handler, and wires success and failure listeners
 * that report back through the e callback. The Object fields are cast back per kind in run, so
 * each constructor's argument order must match the casts there.
 */
package app.listeners;

import android.view.ViewGroup;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.H7_2;
import com.inmobi.media.Q7_2;

import io.adjoe.protection.e;
import io.adjoe.protection.n_2;
import io.adjoe.protection.p_2;

import integrity.CoviAgentFactoryHolder;
import integrity.EventStatus;
import integrity.ExpressTokenProvider;
import integrity.ExpressTokenRequest;

import binder.BinderClient;
import binder.PostedRequest;

public final class TokenRequestRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;

    public TokenRequestRunnable(Q7_2 q7, int number, ViewGroup viewGroup, ViewGroup viewGroup2, H7_2 h7) {
        this.kind = 0;
        this.target = q7;
        this.number = number;
        this.first = viewGroup;
        this.second = viewGroup2;
        this.third = h7;
    }

    public TokenRequestRunnable(p_2 protection, ExpressTokenRequest request, e callback, int number, String label) {
        this.kind = 1;
        this.target = protection;
        this.first = request;
        this.second = callback;
        this.number = number;
        this.third = label;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) this.second;
                H7_2 h7 = (H7_2) this.third;
                Q7_2.a((Q7_2) this.target, this.number, (ViewGroup) this.first, viewGroup, h7);
                return;
            default:
                Object[] args = new Object[1];
                p_2 protection = (p_2) this.target;
                ExpressTokenProvider provider = protection.e_3;
                // The provider's request number is both logged and passed into the request holder,
                // so the log line and the request carry the same number.
                long requestNumber = provider.requestNumber;
                args[0] = requestNumber;
                EventStatus eventStatus = provider.serviceHolder.service;
                eventStatus.logger.log("requestExpressIntegrityToken(%s)", args);
                // This one completion source is handed over twice, both to the holder and to
                // PostedRequest. Its task is the one the listeners below observe, so the posted
                // work's outcome reaches them only through it.
                TaskCompletionSource completionSource = new TaskCompletionSource<>();
                CoviAgentFactoryHolder coviAgentFactoryHolder = new CoviAgentFactoryHolder(eventStatus, completionSource, (ExpressTokenRequest) this.first, provider.options, requestNumber, completionSource);
                BinderClient binderClient = eventStatus.binderClient;
                binderClient.getHandler().post(new PostedRequest(binderClient, completionSource, completionSource, coviAgentFactoryHolder));
                // On success the response token goes to the e callback through
                // SuccessDispatchListener kind 2; on failure n_2 receives the protection, number,
                // label and callback.
                completionSource.getTask().addOnSuccessListener(new SuccessDispatchListener((e) this.second, 2)).addOnFailureListener(new n_2(protection, this.number, (String) this.third, (e) this.second));
                return;
        }
    }
}
