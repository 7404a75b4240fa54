/*
 * Posts a reward notification for a campaign, or a toast when DateUtils says notifications should
 * not be shown. showRewardNotification registers the default channel, takes its message from a
 * per-language template stored in PreferenceStore2 or else a value-and-currency string, and posts
 * it tagged by the campaign's package name. displayRewardMessage is the entry point that logs and
 * swallows any exception.
 */
package app.backend2

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import app.ads.bridge2.CoreFactoryHolder
import app.res.DrawableIds
import app.res.R
import java.util.Locale

object NotificationHelper {

  @JvmStatic
  fun createDefaultChannel(context: Context) {
    // Notification channels exist only from API 26, so older versions skip registration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val name = context.getString(R.string.adjoe_sdk_channel_default_name)
      val description = context.getString(R.string.adjoe_sdk_channel_default_description)

      val mChannel =
        okio.a_2.b(name).apply {
          setDescription(description)
        }

      // Register the channel with the system.
      val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      // Creating a channel that already exists only updates its name and description, so calling
      // this before every notification just re-registers it.
      notificationManager.createNotificationChannel(mChannel)
    }
  }

  @JvmStatic
  fun showRewardNotification(context: Context, campaign: CoreFactoryHolder) {
    createDefaultChannel(context)
    val builder = NotificationCompat.Builder(context, "playtime_default")

    builder.setContentTitle(campaign.title)
    builder.setTicker(campaign.title)

    // Both branches share the same default text and differ only in the template key, e.g.
    // "en_playtime_reward_notification" for time-based tracking and
    // "en_advance_reward_notification" otherwise.
    val messageText =
      if (campaign.trackingMode == TrackingMode.TIME_BASED) {
        applyStoredTemplate(
          context,
          campaign,
          context.resources.getString(
            R.string.fg_notification_2_title_value_currency,
            campaign.value,
            campaign.currency
          ),
          "_playtime_reward_notification"
        )
      } else {
        applyStoredTemplate(
          context,
          campaign,
          context.resources.getString(
            R.string.fg_notification_2_title_value_currency,
            campaign.value,
            campaign.currency
          ),
          "_advance_reward_notification"
        )
      }
    builder.setContentText(messageText)

    builder.setSmallIcon(DrawableIds.adjoe_sdk_ic_games)
    val iconBitmap: Bitmap? = PlaytimeUtils.loadAppIcon(context, campaign.packageName)
    if (iconBitmap != null) {
      val rounderBitmap = RoundedBitmapDrawableFactory.create(context.resources, iconBitmap)
      rounderBitmap.b()
      builder.setLargeIcon(PlaytimeUtils.drawableToBitmap(rounderBitmap))
    }
    builder.setPriority(NotificationCompat.PRIORITY_MAX)
    // The system cancels the notification 5000 ms after posting if it is still shown.
    builder.setTimeoutAfter(5000)

    builder.setOngoing(false)
    builder.setAutoCancel(true)
    // Tag and id both come from the package name, so a later reward for the same package replaces
    // the earlier notification; the addition wraps on Int overflow.
    val notificationUID: Int = campaign.packageName.hashCode() + 84751
    val notificationManager =
      context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(campaign.packageName, notificationUID, builder.build())
  }

  // Uses the template stored for the current language, if any, instead of the default text
  private fun applyStoredTemplate(
    context: Context,
    campaign: CoreFactoryHolder,
    defaultText: String,
    keySuffix: String
  ): String {
    // Unsupported languages fall back to English
    val language =
      when (val current = Locale.getDefault().language) {
        "de", "en", "es", "fr", "in", "it", "ja", "ko", "pl", "pt", "tr" -> current
        else -> "en"
      }
    // The key is the language plus keySuffix, so a device language of "nl" reads "en" + keySuffix.
    val preferences = PreferenceStore2.provider.getPreferenceStore(context).getPreferences()
    // A non-string value stored under the key throws ClassCastException and is treated like a
    // missing template.
    val stored: String? =
      try {
        preferences.getString(language + keySuffix, "")
      } catch (ex: ClassCastException) {
        ex.printStackTrace()
        ""
      }
    val template = stored ?: ""
    // An empty template, whether absent or stored empty, selects defaultText.
    return if (template.isNotEmpty()) campaign.formatMessage(template) else defaultText
  }

  @JvmStatic
  fun displayRewardMessage(context: Context, campaign: CoreFactoryHolder?) {
    // Any Exception from either path, including a null campaign reaching the !! on the
    // notification path, is logged here and not rethrown.
    try {
      if (DateUtils.shouldShowNotification(context)) {
        showRewardNotification(context, campaign!!)
      } else {
        PlaytimeUtils.showRewardToast(context, campaign)
      }
    } catch (ex: Exception) {
      Log.i("NotificationHelper", "Exception while displaying reward toast", ex)
    }
  }
}
