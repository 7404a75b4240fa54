/*
 * Shows a list of drawable resource IDs as images: initList replaces the whole list and refreshes
 * it, and each holder loads its ID through Glide with a cross-fade into its image view.
 */
package kr.pelnolia.moneypig.ui.splash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import kr.pelnolia.moneypig.databinding.ItemTutorialAdBinding

class TutorialAdAdapter : RecyclerView.Adapter<TutorialAdAdapter.TutorialAdViewHolder>() {
    /**
     * Drawable resource IDs, one per page; replaced only through initList.
     */
    private val itemList = mutableListOf<Int>()

    fun initList(list: List<Int>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialAdViewHolder {
        val binding = ItemTutorialAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TutorialAdViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TutorialAdViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    inner class TutorialAdViewHolder(
        val binding: ItemTutorialAdBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(imgRes: Int) {
            // Binding Glide to the image view cancels an earlier load on that view when the holder
            // is recycled and rebound, so fast scrolling does not show stale images.
            Glide.with(binding.itemImageView)
                .load(imgRes)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.itemImageView)
        }
    }
}
