/*
 * Shows an invite screen as one RecyclerView list: a header with the user's referral code and
 * share buttons, an empty/not-empty notice, one card per invited friend, and a footer with a
 * "more" button. initList builds totalList with blank FriendData placeholders at index 0, index 1
 * and the last index, with the friend cards between them. addList pages in further friends just
 * before the footer. Positions alone decide the view type, so getItemViewType and onBindViewHolder
 * depend on that layout. Card buttons change the stored FriendData flags and rebind the row, so
 * getButtonType moves the card to its completed state.
 */
package kr.pelnolia.moneypig.ui.invite.adapter

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Locale
import java.util.concurrent.TimeUnit
import kr.pelnolia.domain.model.api.FriendData
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemInviteBottomBinding
import kr.pelnolia.moneypig.databinding.ItemInviteEmptyBinding
import kr.pelnolia.moneypig.databinding.ItemInviteHeaderBinding
import kr.pelnolia.moneypig.databinding.ItemInviteListBinding
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.UtilManager

/**
 * The four callbacks carry user actions out of the adapter. onClickShare receives "code", "link"
 * or "kakao". onClickPush and onClickReward receive the friend whose card was tapped.
 */
class InviteAdapter(
    val onClickShare: (String) -> Unit,
    val onClickMore: () -> Unit,
    val onClickPush: (FriendData) -> Unit,
    val onClickReward: (FriendData) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids are produced by getItemViewType and turned back into holders by
     * onCreateViewHolder, so the two must stay in step.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_EMPTY = 1
        const val TYPE_LIST = 2
        const val TYPE_BOTTOM = 3
    }


    /**
     * Holds only the real friend rows. Its size is used to find where new cards go and to decide
     * the empty notice and the more button.
     */
    private val inviteList = mutableListOf<FriendData>()

    /**
     * Holds the full display list: header placeholder, empty-notice placeholder, friend cards,
     * then footer placeholder. Placeholder contents are never read.
     */
    private val totalList = mutableListOf<FriendData>()

    /**
     * Used only by the header text. It is set by initList and not changed by addList.
     */
    private var inviteCount = 0
    /**
     * Zero hides the more button in the footer.
     */
    private var nextListSize = 0


    /**
     * Needs initList to have run first. On an empty totalList, the insert index of at least 2
     * throws IndexOutOfBoundsException.
     */
    fun addList(list: List<FriendData>, nextSize: Int) {
        nextListSize = nextSize
        // The offset of 2 skips the header and empty rows, so the new cards land right before the
        // footer. With 3 friends loaded, index 5 is the footer's current slot, and the footer is
        // pushed to the end.
        totalList.addAll(inviteList.size + 2, list)
        inviteList.addAll(list)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return totalList.size
    }

    /**
     * Branches are checked in order, so positions 0 and 1 win over size - 1. With no friends the
     * list has 3 items, and position 2 is the footer.
     */
    override fun getItemViewType(position: Int) =
        when (position) {
            0 -> TYPE_HEADER
            1 -> TYPE_EMPTY
            totalList.size - 1 -> TYPE_BOTTOM
            else -> TYPE_LIST
        }

    /**
     * Resets everything and rebuilds the placeholder layout. A list of 2 friends gives totalList
     * of size 5: header, empty, two cards at 2 and 3, footer at 4.
     */
    fun initList(count: Int, nextSize: Int, list: List<FriendData>) {
        inviteCount = count
        nextListSize = nextSize
        inviteList.clear()
        inviteList.addAll(list)
        totalList.clear()
        totalList.add(FriendData()) // 헤더 추가
        totalList.add(FriendData()) // 엠티 추가
        totalList.addAll(list) // 카드 추가
        totalList.add(FriendData()) // 바텀 추가
        notifyDataSetChanged()
    }


    /**
     * Uses the same position rules as getItemViewType, so each cast matches the holder that
     * onCreateViewHolder made for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            0 -> {
                (holder as InviteHeaderViewHolder).bind()
            }

            1 -> {
                (holder as InviteEmptyViewHolder).bind()

            }

            totalList.size - 1 -> {
                (holder as InviteBottomViewHolder).bind()

            }

            else -> {
                (holder as InviteListViewHolder).bind(totalList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding =
                    ItemInviteHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                InviteHeaderViewHolder(binding, parent.context)
            }

            TYPE_EMPTY -> {
                val binding =
                    ItemInviteEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                InviteEmptyViewHolder(binding, parent.context)
            }

            TYPE_LIST -> {
                val binding =
                    ItemInviteListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                InviteListViewHolder(binding, parent.context)
            }

            TYPE_BOTTOM -> {
                val binding =
                    ItemInviteBottomBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                InviteBottomViewHolder(binding, parent.context)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // TYPE_HEADER
    inner class InviteHeaderViewHolder(val binding: ItemInviteHeaderBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Picks the header artwork by night mode, then fills in the referral code from PrefManager
         * and the invite count. The count is passed both inside the formatted string and alone to
         * UtilManager.setColorSpan with the select colour. Each share button reports its own
         * token.
         */
        fun bind() {
            if (isDarkMode()) {
                Glide.with(context).load(R.drawable.img_invite_header_dark)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(binding.headerImageView)
            } else {
                Glide.with(context).load(R.drawable.img_invite_header_light)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(binding.headerImageView)
            }
            binding.codeTextView.text = PrefManager.userInfo?.user?.referralCode
            binding.inviteCountTextView.text = UtilManager.setColorSpan(
                context.getString(R.string.invite_count_text, inviteCount.toString()),
                inviteCount.toString(),
                context.getColor(R.color.main_select_color)
            )

            binding.codeCopyButton.setOnClickListener {
                onClickShare.invoke("code")
            }

            binding.linkShareButton.setOnClickListener {
                onClickShare.invoke("link")
            }

            binding.kakaoShareButton.setOnClickListener {
                onClickShare.invoke("kakao")
            }

        }

        /**
         * Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so
         * "undefined" and "no" both count as light mode.
         */
        fun isDarkMode(): Boolean {
            val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
        }
    }

    // TYPE_EMPTY
    inner class InviteEmptyViewHolder(val binding: ItemInviteEmptyBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Exactly one of the two layouts is visible, depending on whether any friend rows are
         * loaded.
         */
        fun bind() {
            binding.emptyLayout.isVisible = inviteList.isEmpty()
            binding.notEmptyLayout.isVisible = inviteList.isNotEmpty()
        }
    }


    // TYPE_LIST
    inner class InviteListViewHolder(val binding: ItemInviteListBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(friend: FriendData) {
            val time = friend.timeRemaining

            // Picks one of seven profile drawables from the hash of the referral code modulo 7. A
            // negative remainder from Kotlin's % falls to the else branch, like 6.
            val profileImage = when (friend.inviteeReferralCode.hashCode() % 7) {
                0 -> R.drawable.img_dony_profile_0
                1 -> R.drawable.img_dony_profile_1
                2 -> R.drawable.img_dony_profile_2
                3 -> R.drawable.img_dony_profile_3
                4 -> R.drawable.img_dony_profile_4
                5 -> R.drawable.img_dony_profile_5
                else -> R.drawable.img_dony_profile_6
            }
            // Splits the remaining milliseconds into whole hours and leftover minutes. For
            // example, 5,400,000 ms gives hours "1" and minutes 90 % 60 = "30".
            val hours = TimeUnit.MILLISECONDS.toHours(time).toString()
            val minutes = (TimeUnit.MILLISECONDS.toMinutes(time) % 60).toString()


            Glide.with(context).load(profileImage).transition(DrawableTransitionOptions.withCrossFade()).into(binding.profileImageView)
            binding.nameTextView.text = friend.nickname + "(${friend.inviteeReferralCode})"
            // The progress is shown out of 10, which matches the threshold of 10 used by
            // getButtonType.
            binding.stepTextView.text = String.format(Locale.KOREA, "%d/10", friend.onboardingProgress)
            binding.progressView.progress = friend.onboardingProgress.toFloat()

            // A var because the click listener captures it and changes it after the first tap.
            // Further taps on the same binding then match neither branch until the row is rebound.
            var buttonType = getButtonType(friend)

            when (buttonType) {
                "push" -> {

                    binding.ctaTextView.setText(R.string.invite_chase_request_cta)
                    binding.ctaTextView.setTextColor(context.getColor(R.color.main_select_color))
                    binding.ctaButton.setCardBackgroundColor(context.getColor(R.color.main_select_color_a10))
                    binding.timeImageView.isVisible = true
                    binding.timeTextView.text = context.getString(R.string.invite_time_remain_text, hours, minutes)


                }

                "reward" -> {


                    binding.ctaTextView.setText(R.string.invite_receive_reward_cta)
                    binding.ctaTextView.setTextColor(context.getColor(R.color.main_select_color))
                    binding.ctaButton.setCardBackgroundColor(context.getColor(R.color.main_select_color_a10))
                    binding.timeImageView.isVisible = false
                    binding.timeTextView.text = context.getString(R.string.invite_reward_completed_body_0)


                }

                "push_complete" -> {


                    binding.ctaTextView.setText(R.string.invite_chase_request_cta)
                    binding.ctaTextView.setTextColor(context.getColor(R.color.text_gray_50))
                    binding.ctaButton.setCardBackgroundColor(context.getColor(R.color.line_gray_10))
                    binding.timeImageView.isVisible = true
                    binding.timeTextView.text = context.getString(R.string.invite_time_remain_text, hours, minutes)


                }

                "reward_complete" -> {

                    binding.ctaTextView.setText(R.string.invite_reward_completed_cta)
                    binding.ctaTextView.setTextColor(context.getColor(R.color.text_gray_50))
                    binding.ctaButton.setCardBackgroundColor(context.getColor(R.color.line_gray_10))
                    binding.timeImageView.isVisible = false
                    // A completed reward shows one of six random body strings, so the text can
                    // change each time the row is rebound.
                    binding.timeTextView.text = context.getString(
                        listOf(
                            R.string.invite_reward_completed_body_0,
                            R.string.invite_reward_completed_body_1,
                            R.string.invite_reward_completed_body_2,
                            R.string.invite_reward_completed_body_3,
                            R.string.invite_reward_completed_body_4,
                            R.string.invite_reward_completed_body_5
                        ).random()
                    )
                }
            }

            // A listener is set only for the two actionable states. The completed states and the
            // empty string have any earlier listener cleared here.
            if (buttonType == "push" || buttonType == "reward") {
                binding.ctaButton.setOnClickListener {
                    if (buttonType == "push") {
                        buttonType = "push_complete" // 이후로 버튼 클릭이 무효화 됩니다.
                        // Sets the flag on the stored FriendData before notifyItemChanged. On the
                        // rebind, getButtonType then returns the matching completed state.
                        // absoluteAdapterPosition is the holder's index in totalList.
                        totalList[absoluteAdapterPosition].hasReceivedNudgePush = true
                        notifyItemChanged(absoluteAdapterPosition)
                        onClickPush.invoke(friend)
                    } else if (buttonType == "reward") {
                        buttonType = "reward_complete" // 이후로 버튼 클릭이 무효화 됩니다.
                        totalList[absoluteAdapterPosition].hasReceivedReward = true
                        notifyItemChanged(absoluteAdapterPosition)
                        onClickReward.invoke(friend)
                    }
                }
            } else {
                binding.ctaButton.setOnClickListener(null)
            }


        }

        /**
         * Maps progress and the three reward flags to a state. For example, progress 4 with no
         * nudge, no reward and canReceiveReward false gives "push". Progress 10 with
         * canReceiveReward true and hasReceivedReward false gives "reward". Any combination not
         * listed gives "", which matches no styling branch in bind.
         */
        fun getButtonType(friend: FriendData): String {
            return when {
                (friend.onboardingProgress < 10 && !friend.hasReceivedNudgePush && !friend.hasReceivedReward && !friend.canReceiveReward) -> "push" // 재촉 요청하기
                (friend.onboardingProgress < 10 && friend.hasReceivedNudgePush && !friend.hasReceivedReward && !friend.canReceiveReward) -> "push_complete" // 재촉 요청 완료
                (friend.onboardingProgress >= 10 && !friend.hasReceivedReward && friend.canReceiveReward) -> "reward" // 보상 받기
                (friend.onboardingProgress >= 10 && friend.hasReceivedReward) -> "reward_complete" // 보상 받기 완료
                else -> ""
            }
        }


    }

    // TYPE_BOTTOM
    inner class InviteBottomViewHolder(val binding: ItemInviteBottomBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.inviteInfoTextView.text = UtilManager.setBoldSpan(
                context.getString(R.string.invite_info_text),
                context.getString(R.string.invite_info_text_bold_1),
                context.getString(R.string.invite_info_text_bold_2)
            )

            // The more button appears only when at least one friend is loaded and the last page
            // reported a non-zero next size.
            if (inviteList.isNotEmpty() && nextListSize != 0) {
                binding.moreButton.isVisible = true
            } else {
                binding.moreButton.isVisible = false
            }

            binding.moreButton.setOnClickListener {
                onClickMore.invoke()
            }

        }
    }


}
