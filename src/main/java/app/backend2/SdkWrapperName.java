/*
 * Caches the SDK wrapper name in a shared atomic reference and loads it from the preference store
 * when needed.
 */
package app.backend2;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SdkWrapperName {
    public static final AtomicReference wrapperName = new AtomicReference<>();

    public static String getWrapperName(Context context) {
        AtomicReference atomicReference = wrapperName;
        // Reloads whenever the cached value is null or empty, so a name that is not stored
        // (default null) is looked up again on every call.
        if (TextUtils.isEmpty((String) atomicReference.get())) {
            atomicReference.set((String) PreferenceStore2.provider.create(context).getValue2("ADJOE_SDK_WRAPPER_NAME", String.class, null));
        }
        return (String) atomicReference.get();
    }
}
