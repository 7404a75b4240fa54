/*
 * Forwards a click on an invite list view to a static handler on InviteAdapter's view holders. The
 * handler is chosen by a type code fixed at construction and receives the adapter and the view.
 */
package kr.pelnolia.moneypig.ui.invite.adapter;

import android.view.View;

// Click listener shared by the invite view holders; the type selects the handler.
public final class InviteAdapterClickListener implements View.OnClickListener {
    public final int type;
    public final InviteAdapter adapter;

    public InviteAdapterClickListener(InviteAdapter inviteAdapter, int i) {
        this.type = i;
        this.adapter = inviteAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            InviteAdapter.InviteBottomViewHolder.onBottomClick(this.adapter, view);
        } else if (i == 1) {
            InviteAdapter.InviteHeaderViewHolder.onHeaderFirstClick(this.adapter, view);
        } else if (i != 2) {
            InviteAdapter.InviteHeaderViewHolder.onHeaderThirdClick(this.adapter, view);
        } else {
            InviteAdapter.InviteHeaderViewHolder.onHeaderSecondClick(this.adapter, view);
        }
    }
}
