/*
 * Backs an endlessly scrolling carousel of four fixed user testimonials, each an image resource
 * paired with a text resource; the huge item count and modulo indexing make positions cycle
 * through the same four entries.
 */
package kr.pelnolia.moneypig.ui.splash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemUserVoiceBinding

class UserVoiceAdapter : RecyclerView.Adapter<UserVoiceAdapter.UserVoiceViewHolder>() {
    private val userVoiceList = listOf(
        Pair(R.drawable.img_user_1, R.string.tutorial_user_voice_1),
        Pair(R.drawable.img_user_2, R.string.tutorial_user_voice_2),
        Pair(R.drawable.img_user_3, R.string.tutorial_user_voice_3),
        Pair(R.drawable.img_user_4, R.string.tutorial_user_voice_4)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserVoiceViewHolder {
        val binding =
            ItemUserVoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserVoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserVoiceViewHolder, position: Int) {
        // Wraps the position onto the four entries, for example position 9 gives 9 % 4 = 1, the
        // second testimonial.
        holder.bind(userVoiceList[position % userVoiceList.size])
    }

    /**
     * Reported as Int.MAX_VALUE so scrolling forward practically never reaches the end.
     */
    override fun getItemCount() = Int.MAX_VALUE

    inner class UserVoiceViewHolder(
        private val binding: ItemUserVoiceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<Int, Int>) {
            binding.userImageView.setImageResource(item.first)
            binding.voiceTextView.setText(item.second)
        }
    }
}
