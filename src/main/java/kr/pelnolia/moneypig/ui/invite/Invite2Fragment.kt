/*
 * Shows the invite screen. It asks the view model for the invite count and friend list, splits the
 * friends into pages of three and hands them to InviteAdapter. The adapter calls back here to load
 * the next page, send an invite push, claim a reward or share the referral code. Three LiveData
 * observers deliver the responses; each one updates the adapter or shows a toast. chunkedList and
 * chunkedIndex hold the paging state; each count response resets both, so a fresh response
 * restarts paging from the first page.
 */
package kr.pelnolia.moneypig.ui.invite

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.WebSharerClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.domain.model.api.FriendData
import kr.pelnolia.domain.model.api.InvitePushMessageResponse
import kr.pelnolia.domain.model.api.InviteRewardResponse
import kr.pelnolia.domain.model.api.UserRecommendedCountResponse
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentInvite2Binding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.RcManager
import kr.pelnolia.moneypig.ui.invite.adapter.InviteAdapter

@AndroidEntryPoint
class Invite2Fragment :
    Hilt_Invite2Fragment<FragmentInvite2Binding, Invite2FragmentViewModel>() {
    override val viewModel: Invite2FragmentViewModel by viewModels()
    override val layout: Int = R.layout.fragment_invite_2

    /**
     * Friends split into pages of three, replaced as a whole on every count response.
     */
    private var chunkedList: List<List<FriendData>> = emptyList()

    /**
     * Index of the page most recently given to the adapter; the size of the page after it tells
     * the adapter how many more rows remain.
     */
    private var chunkedIndex = 0

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering once the fragment's view
     * is destroyed.
     */
    override fun addObserver() {
        viewModel.userRecommendedCountResponse.observe(viewLifecycleOwner, ::onRecommendedCountResponse)
        viewModel.invitePushMessageResponse.observe(viewLifecycleOwner, ::onInvitePushMessageResponse)
        viewModel.inviteRewardResponse.observe(viewLifecycleOwner, ::onInviteRewardResponse)
    }

    /**
     * Kept across view recreation so initAdapter reuses the same instance instead of building a
     * new one.
     */
    private var inviteAdapter: InviteAdapter? = null


    override fun initView(savedInstanceState: Bundle?) {
        // Starts the load whose response reaches onRecommendedCountResponse and fills the first
        // page.
        viewModel.getInviteCount()
        initData()
        initAdapter()
    }

    private fun initAdapter() {
        with(inviteAdapter ?: InviteAdapter(::onShareTypeSelected, ::onLoadNextChunk, ::onInviteSendClicked, ::onInviteReceiptClicked).also { inviteAdapter = it }) {
            binding.inviteRecyclerView.adapter = this

            // With no item animator, appended pages and updated rows appear without change
            // animations.
            binding.inviteRecyclerView.itemAnimator = null

            binding.inviteRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is false only at the very top, so the action bar is
                    // transparent there and takes the main background once the list is scrolled.
                    if (!recyclerView.canScrollVertically(-1)) {
                        binding.actionBarLayout.setBackgroundColor(
                            requireContext().getColor(R.color.transparent))
                    } else {
                        binding.actionBarLayout.setBackgroundColor(
                            requireContext().getColor(R.color.main_background))
                    }
                }
            })
        }

    }

    private fun onBackButtonClicked(view: View) {
        onBackPressed()
    }

    private fun onInviteSendClicked(friend: FriendData) {
        // The tap is logged with the invitee's referral code before the push request goes out; the
        // response only shows a toast.
        MixpanelManger.tap_invite_press(friend.inviteeReferralCode)

        viewModel.sendInvitePushMessage(friend.friendInvitationId)
    }

    private fun initData() {
        binding.backButton.setOnClickListener(::onBackButtonClicked)
    }

    /**
     * Finishes the host activity rather than popping a back stack entry.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

    private fun onInviteRewardResponse(inviteRewardResponse: InviteRewardResponse) {
        // RESULT_OK tells the activity's caller that a reward was claimed on this screen.
        activity?.setResult(Activity.RESULT_OK)
        Toast.makeText(requireContext(), R.string.invite_reward_complete_toast, Toast.LENGTH_SHORT).show()
    }

    private fun onRecommendedCountResponse(inviteCountResponse: UserRecommendedCountResponse) {
        val inviteCount = inviteCountResponse.data.count
        val friendList = inviteCountResponse.data.friendList
        chunkedIndex = 0
        chunkedList = friendList.chunked(3)
        // Example: 7 friends chunk into sizes 3, 3 and 1, so the adapter gets the count, 3 as the
        // next page size and the first three friends. With no friends it gets 0 and an empty list.
        inviteAdapter?.initList(inviteCount, chunkedList.getOrNull(chunkedIndex +1)?.size ?: 0, chunkedList.getOrNull(chunkedIndex) ?: listOf())
    }

    private fun onLoadNextChunk() {
        // Pre-increment moves to the next page before reading it. Continuing the 7-friend example,
        // index 1 yields 3 friends with 1 to come, and index 2 yields 1 friend with 0 to come.
        // Past the end, it yields an empty list and 0.
        val nextChunk = chunkedList.getOrNull(++chunkedIndex) ?: listOf()

        val nextNextSize = chunkedList.getOrNull(chunkedIndex + 1)?.size ?: 0

        inviteAdapter?.addList(nextChunk, nextNextSize)
    }

    /**
     * Unrecognised type strings fall through and do nothing.
     */
    private fun onShareTypeSelected(type: String) {
        when (type) {
            "code" -> copyCode()
            "link" -> shareLink()
            "kakao" -> shareKakao()
        }

    }

    private fun shareKakao() {
        val referralCode = PrefManager.userInfo?.user?.referralCode ?: "000000"

        // Each text comes from RcManager and falls back to the built-in value when the returned
        // string is empty.
        val kakaoShareImage = RcManager.getString("kakao_share_image").ifEmpty {
            "http://k.kakaocdn.net/dn/uv0Yr/btsPpqbtVxd/yGtqpmIhjjo9L4MOwZQerK/kakaolink40_original.png"
        }

        // The {CODE} placeholder is replaced only in the title, and only if the configured string
        // contains it.
        val kakaoShareTitle = RcManager.getString("kakao_share_title").ifEmpty {
            "누르면 무조건 1,000원 받아요"
        }.replace("{CODE}", referralCode)

        val kakaoShareDescription = RcManager.getString("kakao_share_description").ifEmpty {
            "지금 1,000원 받고 계좌로 출금하세요!"
        }

        val kakaoShareButtonText = RcManager.getString("kakao_share_button_text").ifEmpty {
            "출금하기"
        }

        // The referral code travels as friend_code; the same URI is used for both the content link
        // and the button link.
        val uri = "https://abr.ge/@example-app/referral?friend_code=$referralCode" +
            "&og_tag_id=YOUR_OG_TAG_ID&routing_short_id=YOUR_ROUTING_SHORT_ID" +
            "&tracking_template_id=YOUR_TRACKING_TEMPLATE_ID&ad_type=click"

        val defaultFeed = FeedTemplate(
            content = Content(
                title = kakaoShareTitle,
                imageUrl = kakaoShareImage,
                link = Link(
                    webUrl = uri,
                    mobileWebUrl = uri
                ),
                description = kakaoShareDescription,
            ),
            buttons = listOf(
                Button(
                    title = kakaoShareButtonText,
                    link = Link(
                        webUrl = uri,
                        mobileWebUrl = uri
                    )
                )
            )
        )


        // Shares through the KakaoTalk app when it is available; otherwise it builds a web sharer
        // URL and opens it in a browser tab.
        if (ShareClient.instance.isKakaoTalkSharingAvailable(requireContext())) {
            ShareClient.instance.shareDefault(requireContext(), defaultFeed) { sharingResult, error ->
                if (error == null && sharingResult != null) {
                    // Launches the intent returned by the SDK, and only when the call reports no
                    // error and returns a result.
                    startActivity(sharingResult.intent)
                    sharingResult.warningMsg
                    sharingResult.argumentMsg
                } else {
                    Toast.makeText(requireContext(), "카카오톡 공유에 실패했습니다.", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            val sharerUrl = WebSharerClient.instance.makeDefaultUrl(defaultFeed)
            try {
                KakaoCustomTabsClient.openWithDefault(requireContext(), sharerUrl)
                return
            } catch (e: UnsupportedOperationException) {
            }
            try {
                CustomTabsIntent.Builder()
                    .apply {
                        setShowTitle(true)
                        setUrlBarHidingEnabled(true)
                    }
                    .build()
                    .launchUrl(requireContext(), sharerUrl)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    private fun shareLink() {
        val referralCode = PrefManager.userInfo?.user?.referralCode ?: "000000"
        val defaultText = getString(R.string.invite_link_clipboard_message)
        // The clipboard message string and the link are joined with no separator between them.
        val referralLink = "https://abr.ge/EXAMPLE_SHORT_ID?friend_code=$referralCode"

        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, defaultText + referralLink)
        }.let {
            // Wraps the ACTION_SEND intent in a system chooser so the user picks the target app.
            val shareIntent = Intent.createChooser(it, "앱 공유하기")
            startActivity(shareIntent)
        }
    }

    private fun copyCode() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the bare referral code is copied, under the clip label "label".
        val clip = ClipData.newPlainText("label", PrefManager.userInfo?.user?.referralCode ?: "000000")
        clipboard.setPrimaryClip(clip)
    }

    private fun onInviteReceiptClicked(friend: FriendData) {
        MixpanelManger.tap_invite_receipt(friend.inviteeReferralCode)
        // The reward response reaches onInviteRewardResponse, which sets RESULT_OK and shows a
        // toast.
        viewModel.getInviteReward(friend.friendInvitationId)
    }

    private fun onInvitePushMessageResponse(inviteRewardResponse: InvitePushMessageResponse) {
        Toast.makeText(requireContext(), R.string.invite_request_complete_toast, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning to this screen from another activity records
        // another view.
        MixpanelManger.viewed_invite()
    }
}
