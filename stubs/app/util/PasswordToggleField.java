// Stand-in for material's password-toggle end icon of a text field (an internal class, not served under this name): the field it masks and its icon, checked while the text shows.
package app.util;

import android.text.method.PasswordTransformationMethod;
import com.google.android.material.internal.CheckableImageButton;
import android.widget.EditText;

public class PasswordToggleField {
    public EditText textField;
    public CheckableImageButton icon;

    public PasswordToggleField(EditText textField, CheckableImageButton icon) {
        this.textField = textField;
        this.icon = icon;
    }

    public void refreshState() {
        if (icon != null && textField != null) {
            icon.setChecked(!(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
