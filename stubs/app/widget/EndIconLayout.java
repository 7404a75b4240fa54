// Stand-in for material's end-icon layout of a text field (an internal class, not served under this
// name): the accessibility manager and touch-exploration listener it registers when attached.
package app.widget;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

public class EndIconLayout extends LinearLayout {
    public AccessibilityManager accessibilityManager;
    public AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationListener;

    public EndIconLayout(Context context) {
        super(context);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public AccessibilityManager getAccessibilityManager() { return accessibilityManager; }
    public AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationListener() { return touchExplorationListener; }
}
