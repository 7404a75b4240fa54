/*
 * Builds a ten-cell result board for a ticket draw and shows each cell as either a win picture or
 * a loss picture. initList turns a rank into the private list, and the RecyclerView callbacks then
 * read that list, so initList must run before anything can show.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemTicketResultBinding

class TicketResultAdapter : RecyclerView.Adapter<TicketResultAdapter.TicketResultViewHolder>() {

    private val resultList: MutableList<Int> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun initList(rank:Int){
        // For rank 3 this gives eight 1s and two 0s; both sizes stay non-negative only for rank 1
        // through 11, and the two lists always total ten.
        val wishList = List(11-rank){1}
        val failList = List(10-(11-rank)){0}
        val displayList = (failList + wishList).toMutableList()
        // Shuffling puts the wins at random positions, so each call can lay out the same counts
        // differently.
        Collections.shuffle(displayList)
        resultList.apply {
            clear()
            addAll(displayList)
        }
        notifyDataSetChanged()
    }

    inner class TicketResultViewHolder(val binding: ItemTicketResultBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item :Int) {
            when(item){
                //꽝
                0->{
                    binding.resultImageView.setImageResource(R.drawable.pig_lv4)
                    // Each branch sets both the image and the alpha because a recycled holder may
                    // still carry the other state's dimming.
                    binding.resultImageView.alpha = 0.3f
                }
                //당첨
                1->{
                    binding.resultImageView.setImageResource(R.drawable.rainbow_ticket_pig)
                    binding.resultImageView.alpha =1f
                }
            }
        }
    }

    override fun getItemCount(): Int = resultList.size

    override fun onBindViewHolder(holder: TicketResultViewHolder, position: Int) {
        val item = resultList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketResultViewHolder {
        val binding = ItemTicketResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketResultViewHolder(binding)
    }
}
