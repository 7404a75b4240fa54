/*
 * Supplies the ticket reward button's action listener; its onAction accepts the action and runs no
 * statements.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.component.ComponentView

internal class TicketRewardActionListener : ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
    }
}
