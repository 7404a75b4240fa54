/*
 * Builds the friend-invite screen: it shows the user's referral code and how many friends they
 * have invited, and lets them share the code through KakaoTalk or the system share sheet. initView
 * asks the view model for the invite count, and the observer redraws the count whenever that data
 * arrives. Each share button logs analytics first and then starts a share flow. Every share method
 * reads the referral code from PrefManager at the moment it runs. The KakaoTalk flow falls back
 * step by step from the KakaoTalk app to a default browser to Custom Tabs.
 */
package kr.pelnolia.moneypig.ui.invite

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.WebSharerClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentInviteBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.RcManager
import kr.pelnolia.moneypig.util.UtilManager

@AndroidEntryPoint
class InviteFragment : Hilt_InviteFragment<FragmentInviteBinding, InviteFragmentViewModel>() {
    override val viewModel: InviteFragmentViewModel by viewModels()
    override val layout: Int = R.layout.fragment_invite

    override fun addObserver() {
        // Runs each time the count data emits while the view is alive. The count is formatted into
        // the string resource, and the same digits are passed as the part to colour. For a count
        // of 3, the "3" inside the sentence is drawn in success_blue.
        viewModel.userRecommendedCountResponse.observe(viewLifecycleOwner) { response ->
            val textView = binding.inviteCountTextView

            val text = getString(R.string.invite_count_text, "${response.data.count}")

            textView.text =
                UtilManager.setColorSpan(
                    text,
                    response.data.count.toString(),
                    requireContext().getColor(R.color.success_blue),
                )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getInviteCount()
        RcManager.init { }
        initData()
        onClick()
    }

    private fun initData() {
        // A null code (no stored user or no code) leaves the field empty, unlike the share
        // methods, which use a fallback.
        binding.codeTextView.text = PrefManager.userInfo?.user?.referralCode
        binding.inviteExplainTextView.text =
            UtilManager.setBoldSpan(
                getString(R.string.invite_info_text),
                getString(R.string.invite_info_text_bold_1),
                getString(R.string.invite_info_text_bold_2),
            )
    }

    private fun kakaoTalkShare() {
        // Falls back to "000000" when no code is stored, so the link and title always contain a
        // code.
        val referralCode = PrefManager.userInfo?.user?.referralCode ?: "000000"

        // Each remote-config text falls back to a built-in default when it comes back empty. Only
        // the title has its {CODE} placeholder replaced with the referral code.
        val imageUrl = RcManager.getString("kakao_share_image").ifEmpty {
            "http://k.kakaocdn.net/dn/uv0Yr/btsPpqbtVxd/yGtqpmIhjjo9L4MOwZQerK/kakaolink40_original.png"
        }
        val title = RcManager.getString("kakao_share_title").ifEmpty {
            "누르면 무조건 1,000원 받아요"
        }.replace("{CODE}", referralCode)
        val description = RcManager.getString("kakao_share_description").ifEmpty {
            "지금 1,000원 받고 계좌로 출금하세요!"
        }
        val buttonText = RcManager.getString("kakao_share_button_text").ifEmpty {
            "출금하기"
        }

        // 리퍼럴 추적용 링크 (추천인 코드를 쿼리 파라미터로 포함)
        val referralLink =
            "https://referral.example/referral?friend_code=" + referralCode +
                "&og_tag_id=OG_TAG_ID&routing_short_id=ROUTING_SHORT_ID&tracking_template_id=TRACKING_TEMPLATE_ID&ad_type=click"

        // The card body and its single button open the same referral link for both web and mobile
        // web.
        val myDefaultTemplate = FeedTemplate(
            // 메시지 생성
            content = Content(
                title = title,
                imageUrl = imageUrl,
                link = Link(
                    webUrl = referralLink,
                    mobileWebUrl = referralLink,
                ),
                description = description,
            ),
            buttons = listOf(
                // 버튼 1
                Button(
                    title = buttonText,
                    link = Link(
                        webUrl = referralLink,
                        mobileWebUrl = referralLink,
                    ),
                ),
            ),
        )

        // Uses the KakaoTalk app when it is installed. Otherwise it opens Kakao's web sharer with
        // the same template.
        if (ShareClient.instance.isKakaoTalkSharingAvailable(requireContext())) {
            // 카카오 토크 실행 (레퍼럴 링크 사용)
            ShareClient.instance.shareDefault(requireContext(), myDefaultTemplate) { sharingResult, error ->
                if (error == null && sharingResult != null) {
                    // The callback only returns an intent, and nothing is shared until it is
                    // started. Errors are dropped silently.
                    startActivity(sharingResult.intent)
                }
            }
        } else {
            val webSharerUri = WebSharerClient.instance.makeDefaultUrl(myDefaultTemplate)
            try {
                // If no default browser can open the sharer URL, the catch below tries Custom Tabs
                // instead.
                KakaoCustomTabsClient.openWithDefault(requireContext(), webSharerUri)
            } catch (_: UnsupportedOperationException) {
                // 디바이스에 기본 브라우저가 없는 경우 Custom tabs로 시도
                try {
                    val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
                        .apply {
                            setShowTitle(true)
                            setUrlBarHidingEnabled(true)
                        }
                        .build()
                    // If no activity can handle Custom Tabs either, the exception is swallowed and
                    // the tap does nothing.
                    customTabsIntent.launchUrl(requireContext(), webSharerUri)
                } catch (_: ActivityNotFoundException) {
                    // Custom tabs도 없는 경우 아무 작업도 수행하지 않음
                }
            }
        }
    }

    private fun urlLinkShare() {
        val referralCode = PrefManager.userInfo?.user?.referralCode ?: "000000"

        val shareText = getString(R.string.invite_link_clipboard_message)
        // The referral code goes into the query string. The message resource is joined directly
        // before the URL with no separator in between.
        val shareUrl = "https://share.example/invite?friend_code=" + referralCode

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText + shareUrl)
        }
        // Wrapping the intent in a chooser always shows the app picker instead of using a
        // remembered default.
        startActivity(Intent.createChooser(intent, "앱 공유하기"))
    }

    private fun kakaoLinkShare() {
        val referralCode = PrefManager.userInfo?.user?.referralCode ?: "000000"

        // Shares the template registered under the given ID and fills its CODE argument with the
        // referral code.
        if (ShareClient.instance.isKakaoTalkSharingAvailable(requireContext())) {
            // 등록된 템플릿에 추천인 코드를 넣어 공유
            ShareClient.instance.shareCustom(
                requireContext(),
                117410L,
                mapOf("CODE" to referralCode),
            ) { sharingResult, error ->
                if (error == null && sharingResult != null) {
                    startActivity(sharingResult.intent)
                }
            }
        } else {
            // The web sharer URL is built from the template ID alone, and only the app path above
            // passes the CODE argument.
            val webSharerUri = WebSharerClient.instance.makeCustomUrl(117410L)
            try {
                KakaoCustomTabsClient.openWithDefault(requireContext(), webSharerUri)
            } catch (_: UnsupportedOperationException) {
                // 웹 공유를 열 수 없으면 링크 공유로 대체
                urlLinkShare()
            }
        }
    }

    private fun onClick() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // Both share buttons log the same AnalyticsManager event but different Mixpanel events,
        // and they log before the share starts.
        binding.kakaoShareButton.setOnClickListener {
            AnalyticsManager.tap_friend_invite()
            MixpanelManger.tap_invite_kakaotalk()
            kakaoTalkShare()
        }
        binding.linkShareButton.setOnClickListener {
            AnalyticsManager.tap_friend_invite()
            MixpanelManger.tap_invite_share()
            urlLinkShare()
        }
    }

    /**
     * Back closes the whole hosting activity rather than popping this fragment.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning from a share app logs another view.
        MixpanelManger.viewed_invite()
    }
}
