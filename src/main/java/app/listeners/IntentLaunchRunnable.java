/*
 * Holds a context and an intent; the constructor's parameter order alone selects the kind, and
 * with it the handler.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.inmobi.media.ac;
import com.smaato.sdk.core.util.Intents;

public final class IntentLaunchRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final Intent intent;

    /**
     * Intent first builds kind 0, which calls ac.a with the intent and then the context.
     */
    public IntentLaunchRunnable(Intent intent, Context context) {
        this.kind = 0;
        this.intent = intent;
        this.context = context;
    }

    /**
     * Context first builds kind 1, which calls Intents.a with the context and then the intent.
     */
    public IntentLaunchRunnable(Context context, Intent intent) {
        this.kind = 1;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ac.a(this.intent, this.context);
                return;
            default:
                Intents.a(this.context, this.intent);
                return;
        }
    }
}
