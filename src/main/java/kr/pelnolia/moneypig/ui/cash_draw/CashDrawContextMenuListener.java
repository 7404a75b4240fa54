/*
 * Sends context-menu creation to one of two static CashDrawFragment handlers. No fragment instance
 * is held, so the handlers receive only the menu, the view and the menu info.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import android.view.ContextMenu;
import android.view.View;

public final class CashDrawContextMenuListener implements View.OnCreateContextMenuListener {
    public final int id;

    public CashDrawContextMenuListener(int i) {
        this.id = i;
    }

    @Override // android.view.View.OnCreateContextMenuListener
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        int i = this.id;
        // Id 0 selects handleContextMenu, and every other id selects handleSecondaryContextMenu.
        switch (i) {
            case 0:
                CashDrawFragment.handleContextMenu(contextMenu, view, contextMenuInfo);
                return;
            default:
                CashDrawFragment.handleSecondaryContextMenu(contextMenu, view, contextMenuInfo);
                return;
        }
    }
}
