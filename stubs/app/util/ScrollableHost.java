// Stand-in for material's dropdown end icon of a text field (an internal class, not served under this name): its list scrolls back to the top.
package app.util;

import android.widget.ListView;

public class ScrollableHost {
    public ListView list;

    public ScrollableHost(ListView list) {
        this.list = list;
    }

    public void resetScroll() {
        if (list != null) list.setSelection(0);
    }
}
