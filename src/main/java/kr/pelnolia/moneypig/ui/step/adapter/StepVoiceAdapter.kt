/*
 * Feeds a RecyclerView from ten fixed pairs of a drawable id and a string id, and reports a
 * near-unlimited item count so scrolling seems never to end. onCreateViewHolder inflates one item
 * binding per holder, onBindViewHolder maps any adapter position onto one of the pairs, and the
 * holder shows that pair's image and text.
 */
package kr.pelnolia.moneypig.ui.step.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemStepVoiceBinding

class StepVoiceAdapter : RecyclerView.Adapter<StepVoiceAdapter.StepVoiceViewHolder>() {

    /**
     * Each pair is drawable id first and string id second, and its index is the remainder that
     * positions map to, so the order here sets what appears where.
     */
    private val userVoiceList = listOf(
        R.drawable.login_img1 to R.string.pedometer_teaser_user_voice_1,
        R.drawable.login_img2 to R.string.pedometer_teaser_user_voice_2,
        R.drawable.login_img3 to R.string.pedometer_teaser_user_voice_3,
        R.drawable.login_img4 to R.string.pedometer_teaser_user_voice_4,
        R.drawable.login_img5 to R.string.pedometer_teaser_user_voice_5,
        R.drawable.login_img6 to R.string.pedometer_teaser_user_voice_6,
        R.drawable.login_img7 to R.string.pedometer_teaser_user_voice_7,
        R.drawable.login_img8 to R.string.pedometer_teaser_user_voice_8,
        R.drawable.login_img9 to R.string.pedometer_teaser_user_voice_9,
        R.drawable.login_img10 to R.string.pedometer_teaser_user_voice_10
    )

    override fun onBindViewHolder(holder: StepVoiceViewHolder, position: Int) {
        // Position 23 gives 23 % 10 = 3, so the fourth pair shows; the list is never empty, so the
        // remainder cannot divide by zero.
        holder.bind(userVoiceList[position % userVoiceList.size])
    }

    // Practically endless list; items repeat through the modulo in onBindViewHolder
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepVoiceViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view to itself.
        val binding: ItemStepVoiceBinding = ItemStepVoiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StepVoiceViewHolder(binding)
    }

    inner class StepVoiceViewHolder(private val binding: ItemStepVoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<Int, Int>) {
            val (userImg, voi) = item
            binding.userImageView.setImageResource(userImg)
            binding.voiceTextView.setText(voi)
        }
    }
}
