// Stand-in for material's clear-text end icon of a text field (an internal class, not served under this name): the field it clears and who hears that it was cleared.
package app.util;

import android.widget.EditText;

public class ClearableEditText {
    public EditText field;
    public Runnable onCleared;

    public ClearableEditText(EditText field, Runnable onCleared) {
        this.field = field;
        this.onCleared = onCleared;
    }

    public void notifyCleared() {
        if (onCleared != null) onCleared.run();
    }
}
