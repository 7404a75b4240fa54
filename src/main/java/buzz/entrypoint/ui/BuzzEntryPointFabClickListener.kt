/*
 * Click handler for an entry-point FAB. It tracks the item click, then handles it with the context
 * of a view chosen by type.
 */
package buzz.entrypoint.ui

import android.view.View
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.entrypoint.presentation.BuzzEntryPointFab

class BuzzEntryPointFabClickListener(
    private val fab: BuzzEntryPointFab,
    private val item: EntryPointItem,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fab.session.trackExternalEntryClick(item)
        // type 0 takes the context from the fab button, otherwise from the message text
        val anchor: View = when (type) {
            0 -> fab.buttonFab
            else -> fab.textFabMessage
        }
        anchor.context.let {
            fab.controller.handleClick(it, item)
            // Runs only after handleClick, so the current item is handled before the next one is
            // set up.
            fab.controller.prepareNextItem()
        }
    }
}
