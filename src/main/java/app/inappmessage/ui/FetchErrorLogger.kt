/*
 * Sends a fetch failure and its throwable to BuzzLog under the navigator tag.
 */
package app.inappmessage.ui

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal fun FetchErrorLogger(): Function1<Throwable, Unit> = {
    BuzzLog.d("InAppMessageNavigator", "Failed to fetch in-app messages", it)
}
