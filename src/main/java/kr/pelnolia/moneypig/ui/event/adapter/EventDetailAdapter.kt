/*
 * Shows a flat list of post images with no header, so each position maps directly to the same
 * index in postItemList. initList loads a list after dropping its element 0, and addList appends
 * further pages. addReporter and deleteItem find a post by postId, then record a reporter on it or
 * remove it.
 */
package kr.pelnolia.moneypig.ui.event.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kr.pelnolia.domain.model.api.EventPostItem
import kr.pelnolia.moneypig.databinding.ItemEventDetailBinding

class EventDetailAdapter(
): RecyclerView.Adapter<EventDetailAdapter.EventDetailViewHolder>() {

    val postItemList = mutableListOf<EventPostItem>()

    override fun getItemCount() = postItemList.size

    /** Null where no post stands: after a removal the pager's position moves only at its next layout. */
    fun getPositionItem(position: Int) = postItemList.getOrNull(position)
    /**
     * removeAt(0) changes the caller's own list, dropping element 0, which is the header slot in
     * EventAdapter's list. The list must not be empty.
     */
    fun initList(list: MutableList<EventPostItem>) {
        list.removeAt(0)
        postItemList.clear()
        postItemList.addAll(list)
        notifyDataSetChanged()
    }

    fun addList(newList: List<EventPostItem>){
        val start = postItemList.size
        postItemList.addAll(newList)
        notifyItemRangeInserted(start,newList.size)
    }

    fun addReporter(postId: String?, reporter: String) {
        val location = postItemList.indexOfFirst { it.postId == postId }
        // Records the reporter without any notify call; bind shows only the image, so the row does
        // not need redrawing.
        postItemList[location].reports.add(reporter)
    }

    fun deleteItem(postId: String) {
        val location = postItemList.indexOfFirst { it.postId == postId }
        // An unknown postId gives -1 and leaves the list unchanged.
        if(location >= 0) {
            postItemList.removeAt(location)
            notifyItemRemoved(location)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDetailViewHolder {
        val binding = ItemEventDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventDetailViewHolder, position: Int) {
        holder.bind(postItemList[position])
    }

    inner class EventDetailViewHolder(private val binding: ItemEventDetailBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EventPostItem){
            Glide.with(binding.root)
                .load(item.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.uploadImageView)
        }
    }
}
