/*
 * Opens the system share chooser for content, showing a toast when no app can handle it.
 */
package com.zenvitec.booster.internal.library.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal fun shareContent(context: Context, type: String, content: String) {
    try {
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            this.type = type
            // Only plain text gets an extra; other types still open the chooser with no content
            // attached.
            if (type == "text/plain") {
                putExtra(Intent.EXTRA_TEXT, content)
            } else {
                BuzzLog.d("shareContent", "type is not supported: $type")
            }
        }
        // A null title leaves the chooser heading to the system.
        context.startActivity(Intent.createChooser(sharingIntent, null))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, R.string.bst_share_failed_message, Toast.LENGTH_SHORT)
            .show()
    }
}
