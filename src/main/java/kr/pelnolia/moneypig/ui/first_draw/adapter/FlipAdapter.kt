/*
 * Shows four face-down cards in a RecyclerView and runs a reveal sequence after one is tapped. A
 * tap rewrites the card values so the tapped card holds the top reward, records the tapped and
 * remaining positions, and rebinds every item. Each bind then launches a coroutine on the given
 * scope that flips the tapped card at once and the other three one after another. The host learns
 * of the tap, each later flip and the end of the sequence through the three callbacks.
 */
package kr.pelnolia.moneypig.ui.first_draw.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemFlipBinding

class FlipAdapter(
    val scope: CoroutineScope,
    val onClick: () -> Unit,
    val onFlip: () -> Unit,
    val onComplete: (Int) -> Unit,
) : RecyclerView.Adapter<FlipAdapter.FlipViewHolder>() {

    private val flipList = mutableListOf<Int>()

    /**
     * -1 means no card has been tapped yet, so binds before the first tap start no animation.
     */
    private var firstFlipPosition = -1
    private var remainFlipPosition = mutableListOf<Int>()
    /**
     * Only 100 and 500 rewrite the cards on tap; any other value leaves flipList as given but is
     * still passed to onComplete.
     */
    private var maxReward = 500

    fun initList(list: List<Int>) {
        this.flipList.clear()
        this.flipList.addAll(list)
        notifyDataSetChanged()
    }

    fun setMax(reward: Int) {
        maxReward = reward
    }

    override fun onBindViewHolder(holder: FlipViewHolder, position: Int) {
        holder.bind(flipList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlipViewHolder {
        return FlipViewHolder(
            binding = ItemFlipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context = parent.context,
        )
    }

    /**
     * The count is fixed at four whatever flipList holds, so initList must supply at least four
     * values.
     */
    override fun getItemCount() = 4

    inner class FlipViewHolder(
        val binding: ItemFlipBinding,
        val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(amount: Int) {
            binding.frontImageView.setImageResource(
                when(amount) {
                    10 -> R.drawable.img_flip_card_front_10
                    30 -> R.drawable.img_flip_card_front_30
                    50 -> R.drawable.img_flip_card_front_50
                    101 -> R.drawable.img_flip_card_front_100_1
                    102 -> R.drawable.img_flip_card_front_100_2
                    500 -> R.drawable.img_flip_card_front_500
                    else -> R.drawable.img_flip_card_front_10
                }
            )

            scope.launch(Dispatchers.Main) {
                if (absoluteAdapterPosition == firstFlipPosition) {
                    binding.run {
                        flipCardAnimation(frontCardView, backCardView)
                    }
                } else if (remainFlipPosition.contains(absoluteAdapterPosition)) {

                    val index = remainFlipPosition.indexOf(absoluteAdapterPosition)

                    // Staggers the remaining cards by their order, at 300, 500 and 700 ms.
                    delay(300L + 200L * index)

                    onFlip()

                    binding.run {
                        flipCardAnimation(frontCardView, backCardView)
                    }

                    // Index 2 is the last remaining card, so onComplete fires one second after the
                    // final flip starts.
                    if (index == 2) {
                        delay(1000L)
                        onComplete(maxReward)
                    }
                }
            }

            binding.root.setOnClickListener {
                if (firstFlipPosition != -1) return@setOnClickListener
                onClick()

                // The clicked card always holds the top reward; the others are shuffled around it
                if (maxReward == 100) {
                    flipList.clear()
                    flipList.addAll(mutableListOf(10, 30, 50).also {
                        it.shuffle()
                        it.add(absoluteAdapterPosition, 101)
                    })
                } else if (maxReward == 500) {
                    flipList.clear()
                    // Example: with the card at position 2 tapped, the shuffle may give [30, 102,
                    // 10], and inserting 500 at index 2 yields [30, 102, 500, 10].
                    flipList.addAll(mutableListOf(10, 30, 102).also {
                        it.shuffle()
                        it.add(absoluteAdapterPosition, 500)
                    })
                }

                firstFlipPosition = absoluteAdapterPosition
                // Removing the tapped value keeps the other positions in ascending order, which
                // sets the flip order; a tap on 2 gives [0, 1, 3].
                remainFlipPosition = mutableListOf(0, 1, 2, 3).also {
                    it.remove(absoluteAdapterPosition)
                }

                // The flips start from this rebind, because the coroutines are launched inside
                // bind.
                notifyDataSetChanged()
            }
        }

        /**
         * Both faces shrink to zero width over 600 ms, then the back is hidden and the front grows
         * back over another 600 ms.
         */
        private fun flipCardAnimation(cardFront: CardView, cardBack: CardView) {
            cardFront.visibility = View.VISIBLE

            val animatorBack1 = ObjectAnimator.ofFloat(cardBack, "scaleX", 1f, 0f).apply { duration = 600 }
            val animatorBack2 = ObjectAnimator.ofFloat(cardBack, "scaleX", 0f, 1f).apply { duration = 600 }
            val animatorFront1 = ObjectAnimator.ofFloat(cardFront, "scaleX", 1f, 0f).apply { duration = 600 }
            val animatorFront2 = ObjectAnimator.ofFloat(cardFront, "scaleX", 0f, 1f).apply { duration = 600 }

            animatorBack1.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    cardBack.visibility = View.INVISIBLE
                }
            })

            animatorFront1.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animatorFront2.start()
                }
            })

            animatorFront1.start()
            animatorBack1.start()
        }
    }
}
