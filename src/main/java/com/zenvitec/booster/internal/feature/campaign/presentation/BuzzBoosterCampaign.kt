/*
 * Static entry point for opening campaign screens and wiring the opt-in marketing move button.
 * init creates the shared instance and injects it from a UserComponent, and destroy clears it.
 * Every show call checks that instance: when it is null, an error screen asking for login opens
 * instead of the requested activity. The click listener is held in a companion field, while the
 * enabled flag is not stored but published on RxBus.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.app.Activity
import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.booster.internal.library.ui.ErrorActivity
import com.zenvitec.lib.rxbus.RxBus

@UserScope
class BuzzBoosterCampaign {

    companion object {
        /**
         * Volatile so a value written by init or destroy is seen by show calls on other threads.
         */
        @Volatile private var instance: BuzzBoosterCampaign? = null

        /**
         * Null when no listener is registered; readable within the module.
         */
        internal var optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener? = null

        @JvmStatic
        fun removeOptInMarketingCampaignMoveButtonClickListener() {
            optInMarketingCampaignMoveButtonClickListener = null
        }

        @JvmStatic
        fun setOptInMarketingCampaignMoveButtonClickListener(optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener) {
            BuzzBoosterCampaign.optInMarketingCampaignMoveButtonClickListener = optInMarketingCampaignMoveButtonClickListener
        }

        @JvmStatic
        fun setOptInMarketingMoveButtonIsEnabled(isEnabled: Boolean) {
            // Nothing is kept here; only current subscribers to
            // OptInMarketingMoveButtonEnabledEvent receive the value.
            RxBus.publish(OptInMarketingMoveButtonEnabledEvent(isEnabled))
        }

        private fun startErrorActivityWhenNotInitialized(activity: Activity) {
            if (instance == null) {
                ErrorActivity.startActivity(
                    activity,
                    activity.getString(R.string.bst_campaign_title),
                    activity.getString(R.string.bst_login_needed),
                )
            }
        }

        @JvmStatic
        fun showHome(activity: Activity) {
            startErrorActivityWhenNotInitialized(activity)
            // Runs only when init has been called since the last destroy, so exactly one of the
            // error screen and the home screen is started.
            instance?.let {
                HomeActivity.startActivity(activity)
            }
        }

        @JvmStatic
        fun showCampaign(
            activity: Activity,
            campaignId: String,
        ) {
            startErrorActivityWhenNotInitialized(activity)
            instance?.let {
                CampaignActivity.startActivity(
                    activity,
                    campaignId,
                )
            }
        }

        @JvmStatic
        fun showCampaign(
            activity: Activity,
            campaignType: CampaignType,
        ) {
            startErrorActivityWhenNotInitialized(activity)
            instance?.let {
                CampaignActivity.startActivity(
                    activity,
                    campaignType,
                )
            }
        }

        @JvmStatic
        internal fun init(userComponent: UserComponent) {
            // Creation and injection happen under the companion lock; a second init replaces the
            // earlier instance.
            synchronized(this) {
                instance = BuzzBoosterCampaign()
                userComponent.inject(instance!!)
            }
        }

        @JvmStatic
        internal fun destroy() {
            instance = null
        }
    }
}
