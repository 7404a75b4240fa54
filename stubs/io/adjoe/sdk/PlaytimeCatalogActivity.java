// Stand-in for the adjoe Playtime SDK's offerwall screen (not served): a plain screen naming the placement
// it was opened from; back closes it.
package io.adjoe.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class PlaytimeCatalogActivity extends Activity {
    public static final String EXTRA_PLACEMENT = "io.adjoe.sdk.placement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        String placement = getIntent().getStringExtra(EXTRA_PLACEMENT);
        text.setText(placement == null ? "Playtime" : "Playtime (" + placement + ")");
        setContentView(text);
    }
}
