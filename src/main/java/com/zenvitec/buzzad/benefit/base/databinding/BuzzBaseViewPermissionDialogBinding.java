/*
 * View binding of buzz_base_view_permission_dialog: title, message, the allow-permission line
 * with its switch icon, and the two buttons.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zenvitec.buzzad.benefit.base.R;

/**
 * Looks up the dialog layout's views once, at construction, so callers use these fields instead of
 * calling findViewById.
 */
public final class BuzzBaseViewPermissionDialogBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView textTitle;
    @NonNull public final TextView textMessage;
    @NonNull public final TextView textMessageAllowPermission;
    @NonNull public final ImageView allowPermissionSwitch;
    @NonNull public final Button positiveButton;
    @NonNull public final Button negativeButton;

    /**
     * Private, so instances come only from inflate, which supplies the LinearLayout root.
     */
    private BuzzBaseViewPermissionDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each id must be present in buzz_base_view_permission_dialog, since findViewById returns
        // null for an id it can't find.
        this.textTitle = rootView.findViewById(R.id.textTitle);
        this.textMessage = rootView.findViewById(R.id.textMessage);
        this.textMessageAllowPermission = rootView.findViewById(R.id.textMessageAllowPermission);
        this.allowPermissionSwitch = rootView.findViewById(R.id.allowPermissionSwitch);
        this.positiveButton = rootView.findViewById(R.id.positiveButton);
        this.negativeButton = rootView.findViewById(R.id.negativeButton);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuzzBaseViewPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and no attach, so the root's layout attributes get no
        // LayoutParams; whoever shows the view supplies them.
        View root = inflater.inflate(R.layout.buzz_base_view_permission_dialog, null, false);
        // The cast requires the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException.
        return new BuzzBaseViewPermissionDialogBinding((LinearLayout) root);
    }
}
