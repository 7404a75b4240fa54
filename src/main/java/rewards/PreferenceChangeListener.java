/*
 * Forwards shared-preference changes to a_2.a or a_2.b, passing the stored owner and tracker along
 * with the changed preferences and key.
 */
package rewards;

import android.content.SharedPreferences;

import com.ogury.ad.internal.u7_2;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;

    public final u7_2 target;

    public final com.ogury.ad.common.a_2 owner;

    /**
     * kind 0 routes to a_2.a; any other value routes to a_2.b.
     */
    public PreferenceChangeListener(com.ogury.ad.common.a_2 parent, u7_2 tracker, int kind) {
        this.kind = kind;
        this.owner = parent;
        this.target = tracker;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (this.kind) {
            case 0:
                com.ogury.ad.common.a_2.a(this.owner, this.target, sharedPreferences, key);
                return;
            default:
                com.ogury.ad.common.a_2.b(this.owner, this.target, sharedPreferences, key);
                return;
        }
    }
}
