/*
 * Links interstitial close listeners to AdCloseEvent on the shared RxBus. Registering subscribes
 * the listener and saves its Disposable in a static map keyed by the listener.
 * sendAdCloseRequest publishes an event that calls onBuzzInterstitialAdClose on every listener
 * subscribed at that moment. Unregistering disposes the saved subscription and removes the entry.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial;

import io.reactivex.disposables.Disposable;

import com.zenvitec.lib.rxbus.RxBus;

import events.AdCloseEvent;

import java.util.HashMap;

import state.ViewStateHandler;

public class BuzzInterstitialEventManager {

    public static final HashMap<BuzzInterstitialCloseEventListener, Disposable> listenerSubscriptions = new HashMap<>();

    public static void registerInterstitialCloseEventListener(BuzzInterstitialCloseEventListener eventListener) {
        Disposable subscriptionDisposable = RxBus.INSTANCE.register(AdCloseEvent.class)
                .subscribe(o -> eventListener.onBuzzInterstitialAdClose(), new ViewStateHandler());
        Disposable previousDisposable = listenerSubscriptions.put(eventListener, subscriptionDisposable);
        if (previousDisposable != null) {
            previousDisposable.dispose();
        }
    }

    public static void sendAdCloseRequest() {
        RxBus.INSTANCE.publish(new AdCloseEvent());
    }

    public static void unregisterInterstitialCloseEventListener(BuzzInterstitialCloseEventListener eventListener) {
        // Unknown listeners are a no-op; the subscription is disposed before its map entry is
        // removed.
        if (listenerSubscriptions.containsKey(eventListener)) {
            listenerSubscriptions.get(eventListener).dispose();
            listenerSubscriptions.remove(eventListener);
        }
    }
}
