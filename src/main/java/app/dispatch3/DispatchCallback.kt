/*
 * Adapts one object to many unrelated callback interfaces: each interface method casts target to
 * the type that the integer _fun implies and forwards the call to it. An instance is meant to be
 * used through the one interface its code belongs to; a code that does not match the target's real
 * type fails with ClassCastException at the cast. Methods with a single target type ignore _fun.
 */
package app.dispatch3

import app.inappmessage.ui.ConfigResultMapper
import app.session.DispatchLambda
import app.usage.JsonParser
import app.rewarded.DaroMRewardedAd
import app.campaign.CampaignDetailsMapper2
import app.campaign.CampaignSingleMapper
import mellenor.FetchEventsMapper
import mellenor.InsertEventsMapper
import nativead.refresh.NativeAdAppendHandler
import nativead.refresh.NativeAdCacheFunction
import nativead.refresh.NativeAdLoadFunction
import video.click.VideoClickResponseHandler
import com.zenvitec.booster.internal.feature.mellenor.infrastructure.MelleNorRepositoryImpl
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.TooltipView
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.five_corp.ad.AdLoader
import com.five_corp.ad.FiveAdErrorCode
import com.five_corp.ad.internal.E_2
import com.five_corp.ad.internal.ad.k_2
import com.kakao.sdk.auth.TalkAuthCodeActivity
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.AuthErrorResponse
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e
import kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragment
import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import applovin.nativead.DaroMNativeAd
import maxad.MaxAdConverter
import impression.ImpressionTracker2
import callback.ValueConsumer
import callback.ValueFunction
import io.reactivex.I_2

// _fun selects which kind of callback target is dispatched as
class DispatchCallback(
    @JvmField val target: Any,
    @JvmField val _fun: Int
) : ValueFunction, ValueConsumer, MaxAdRevenueListener, com.five_corp.ad.i, com.five_corp.ad.internal.view.a_2, com.five_corp.ad.internal.view.b_2, com.five_corp.ad.internal.ad_report.b_2, ActivityResultCallback<ActivityResult>, com.five_corp.ad.internal.time.b_2, OnDatabaseResetListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Ignores _fun and always forwards to target as E_2.
     */
    override fun a(i: Int): Int {
        return (target as E_2).a(i)
    }

    /**
     * Every unlisted code, such as 14, lands in else and requires a DispatchLambda target. Codes
     * 0, 4 to 6, 26 and 27 return the invoked result as I_2, while 3, 13 and 28 go through static
     * helpers.
     */
    override fun apply(p0: Any?): Any? {
        return when (_fun) {
            0 -> (target as BannerLoadFunction).invoke(p0) as I_2
            3 -> BannerLoadFunction.invokeFunction(target as ConfigResultMapper, p0)
            4 -> (target as VideoClickResponseHandler).invoke(p0) as I_2
            5 -> {
                val companion = MelleNorRepositoryImpl.Companion
                (target as FetchEventsMapper).invoke(p0) as I_2
            }

            6 -> {
                val protobuf = MelleNorRepositoryImpl.Companion
                (target as InsertEventsMapper).invoke(p0) as I_2
            }

            // Unlike 5 and 6, this branch casts the result to io.reactivex.f rather than I_2.
            7 -> {
                val protobuf = MelleNorRepositoryImpl.Companion
                (target as e).invoke(p0) as io.reactivex.f
            }

            // Codes 13 and 19 share the CampaignDetailsMapper2 target: 13 maps through the static
            // toCampaign helper, 19 invokes it directly and casts to Campaign.
            13 -> CampaignSingleMapper.toCampaign(target as CampaignDetailsMapper2, p0)
            19 -> (target as CampaignDetailsMapper2).invoke(p0) as Campaign
            26 -> {
                val nativeAd2 = NativeAdServiceImpl.Companion
                (target as NativeAdCacheFunction).invoke(p0) as I_2
            }

            27 -> {
                val nativeAd2 = NativeAdServiceImpl.Companion
                (target as NativeAdLoadFunction).invoke(p0) as I_2
            }

            28 -> NativeAdLoadFunction.applyLoad(target as NativeAdAppendHandler, p0)
            else -> NativeAdAppendHandler.mapToCount(target as DispatchLambda, p0)
        }
    }

    /**
     * Codes 1 and 2 reach the two banner presentation functions; 21 and every remaining code both
     * cast target to e and invoke it.
     */
    override fun accept(p0: Any?) {
        when (_fun) {
            1 -> (target as com.zenvitec.booster.internal.feature.banner.presentation.a_2).invoke(p0)
            2 -> (target as com.zenvitec.booster.internal.feature.banner.presentation.b_2).invoke(p0)
            21 -> (target as e).invoke(p0)
            else -> {
                val companion = TooltipView.Companion
                (target as e).invoke(p0)
            }
        }
    }

    /**
     * Code 8 treats target as a native ad and any other code as a rewarded ad; both report the
     * impression to the event log listener and the optional adListener, then pass revenue to the
     * tracker with the native ad's revenueListener or the rewarded ad's callback.
     */
    override fun onAdRevenuePaid(p0: MaxAd) {
        if (_fun == 8) {
            val daroMNativeAd = target as DaroMNativeAd
            val listener = daroMNativeAd.eventLogListener
            listener.onAdImpression(MaxAdConverter.fromMaxAd(p0))
            daroMNativeAd.adListener?.onAdImpression(MaxAdConverter.fromMaxAd(p0))
            ImpressionTracker2.trackRevenue(p0, daroMNativeAd.revenueListener)
        } else {
            val daroMRewardedAd = target as DaroMRewardedAd
            val listener = daroMRewardedAd.eventLogListener
            listener.onAdImpression(MaxAdConverter.fromMaxAd(p0))
            daroMRewardedAd.adListener?.onAdImpression(MaxAdConverter.fromMaxAd(p0))
            ImpressionTracker2.trackRevenue(p0, daroMRewardedAd.callback)
        }
    }

    override fun onDatabaseReset() {
        (target as SessionImpressionPrefs).nukePrefs()
    }

    /**
     * Codes 9, 10 and 11 select the native, interstitial and banner load callbacks; all other
     * codes assume a reward load callback.
     */
    override fun onError(p0: FiveAdErrorCode) {
        when (_fun) {
            9 -> (target as AdLoader.LoadNativeAdCallback).onError(p0)
            10 -> (target as AdLoader.LoadInterstitialAdCallback).onError(p0)
            11 -> (target as AdLoader.LoadBannerAdCallback).onError(p0)
            else -> (target as AdLoader.LoadRewardAdCallback).onError(p0)
        }
    }

    /**
     * Codes 16 and 17 call the target's own a(); any other code passes target as an f to the
     * static g.a helper.
     */
    override fun a() {
        when (_fun) {
            16 -> (target as com.five_corp.ad.internal.view.I_2).a()
            17 -> (target as k_2).a()
            else -> com.five_corp.ad.internal.context.g.a(target as com.five_corp.ad.internal.context.f)
        }
    }

    /**
     * Ignores _fun; each of the two fragments is reloaded only if found by tag with the expected
     * type.
     */
    override fun onRefresh() {
        val homeActivity2 = HomeActivity.Companion
        val loginId = target as HomeActivity
        var fragmentToLoad: Fragment? = loginId.supportFragmentManager.findFragmentByTag("PointFragment")
        if (fragmentToLoad !== null && fragmentToLoad is PointFragment) {
            (fragmentToLoad as PointFragment).loadViewState()
        }
        fragmentToLoad = loginId.supportFragmentManager.findFragmentByTag("MyRewardsFragment")
        if (fragmentToLoad !== null && fragmentToLoad is MyRewardsFragment) {
            (fragmentToLoad as MyRewardsFragment).loadViewState()
        }
        // Reached on every path, so the spinner stops even when neither fragment was found.
        loginId.binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only code 18 handles the talk sign-in result; any other code hands the result to the
        // exchange fragment's cash draw handler and returns.
        if (_fun != 18) {
            ExchangeHomeFragment.onCashDrawResult(target as ExchangeHomeFragment, result)
            return
        }
        val json2 = TalkAuthCodeActivity.k
        val activity = target as TalkAuthCodeActivity
        val bundle = Bundle()
        val b2 = result.data
        if (b2 != null) {
            // Result codes other than 0 (RESULT_CANCELED) and RESULT_OK throw
            // IllegalArgumentException.
            when (result.resultCode) {
                0 -> {
                    // handled as a cancellation below
                }

                Activity.RESULT_OK -> {
                    val b3 = b2.extras
                    // An OK result without extras is reported as an unknown client error rather
                    // than a cancellation.
                    if (b3 == null) {
                        activity.e(ClientError(ClientErrorCause.Unknown, "No result from KakaoTalk."))
                        return
                    } else {
                        val e2 = b3.getString(activity.i)
                        val loginId = b3.getString(activity.j)
                        // An error value of access_denied means the user declined and is reported
                        // as a cancellation.
                        if (e2 == "access_denied") {
                            activity.e(ClientError(ClientErrorCause.Cancelled))
                            return
                        }
                        // Any other error string is parsed as an AuthErrorCause, falling back to
                        // Unknown on null, and reported with status 302 and the description from
                        // key j.
                        if (e2 != null) {
                            val json3 = JsonParser.fromJson(e2, AuthErrorCause::class.java) as AuthErrorCause?
                            activity.e(AuthError(302, json3 ?: AuthErrorCause.Unknown, AuthErrorResponse(e2, loginId ?: "no error description")))
                            return
                        }
                        // With no error, the redirect URL extra is parsed and sent under key.url
                        // with RESULT_OK, then the activity finishes with no transition animation.
                        bundle.putParcelable("key.url", Uri.parse(b3.getString("com.kakao.sdk.talk.redirectUrl")))
                        activity.resultReceiver.send(Activity.RESULT_OK, bundle)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                        return
                    }
                }

                else -> throw IllegalArgumentException()
            }
        }

        // Reached only for a null intent or result code 0; every other path has already returned
        // or thrown.
        activity.e(ClientError(ClientErrorCause.Cancelled))
    }
}
