/*
 * Shows an event's posts in a RecyclerView where position 0 is always a header and every later
 * position is a post. initList rebuilds the list, putting an item made from EventInfo's imageUrl
 * first and keeping its textColor for post text. addList appends further pages, addMyPost places
 * the user's own post near the top, and deleteItem removes a post by postId. Each change calls the
 * matching notify method, so the RecyclerView stays in step with postItemList. Tapping a post
 * hands the whole list and the post's position to onItemClick.
 */
package kr.pelnolia.moneypig.ui.event.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kr.pelnolia.domain.model.api.EventInfo
import kr.pelnolia.domain.model.api.EventPostItem
import kr.pelnolia.moneypig.databinding.ItemEventHeaderBinding
import kr.pelnolia.moneypig.databinding.ItemEventPostBinding
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.toQrBitmap

class EventAdapter(
    val onItemClick: (MutableList<EventPostItem>, Int) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_POST = 1
    }

    /**
     * Both view holders read from this list. onItemClick receives this same list rather than a
     * copy, so any change the receiver makes alters what this adapter shows.
     */
    val postItemList = mutableListOf<EventPostItem>()

    var textColor = ""


    override fun getItemCount() = postItemList.size

    /**
     * With a null eventInfo no header item is added, so the first post sits at position 0 and is
     * bound through the header layout.
     */
    fun initList(list: List<EventPostItem>, eventInfo: EventInfo?) {
        postItemList.clear()
        eventInfo?.let {
            postItemList.add(EventPostItem(imageUrl = it.imageUrl))
            textColor = it.textColor
        }
        postItemList.addAll(list)
        notifyDataSetChanged()
    }

    fun addList(newList: List<EventPostItem>){
        val start = postItemList.size
        postItemList.addAll(newList)
        notifyItemRangeInserted(start,newList.size)
    }

    /**
     * 내 이벤트 추가
     * @param item: 나의 이벤트 정보
     * @return 해당 이벤트 position
     */
    fun addMyPost(item: EventPostItem): Int {
        val size = postItemList.size
        // The slot is index 4 when there are more than 4 items, and otherwise the last item: 10
        // items give 4, and 3 items give 2. With only the header the slot is 1, just after it, and
        // an empty list gives 0.
        val index = if(size > 4) 4 else if(size > 1) size - 1 else size
        val refCode = PrefManager.userInfo?.user?.referralCode ?: "THANKU"
        // If the slot's postId contains the referral code (the user's own post), that slot is
        // overwritten. Otherwise the new item is inserted before the slot and the later items
        // shift down by one.
        if(postItemList.getOrNull(index)?.postId?.contains(refCode, false) == true) {
            postItemList[index] = item
            notifyItemChanged(index)
        } else {
            postItemList.add(index, item)
            notifyItemInserted(index)
        }
        return index
    }

    fun deleteItem(postId: String) {
        val location = postItemList.indexOfFirst { it.postId == postId }
        if(location != -1) {
            postItemList.removeAt(location)
            notifyItemRemoved(location)
        }
    }

    fun getMyPostIndex(postId: String): Int {
        // Returns -1 when no post has that postId.
        return postItemList.indexOfFirst { it.postId == postId }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_POST
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = ItemEventHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            EventHeaderViewHolder(binding)
        } else {
            val binding = ItemEventPostBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            EventPostViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventHeaderViewHolder) {
            holder.bind(postItemList[position])
        } else if (holder is EventPostViewHolder) {
            holder.bind(postItemList[position])
        }
    }

    inner class EventHeaderViewHolder(private val binding: ItemEventHeaderBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventPostItem){
            Glide.with(binding.root)
                .load(item.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.headerImageView)

            // Once the hour value reaches this fixed cutoff, the QR image is hidden. Before that,
            // every bind builds a new QR bitmap of an invite link that carries the user's referral
            // code.
            if(UtilManager.getCurrentDateHourAsInt() >= 2025101712){
                binding.qrImageView.visibility = View.GONE
            } else {
                binding.qrImageView.visibility = View.VISIBLE
                val refCode = PrefManager.userInfo?.user?.referralCode ?: "THANKU"
                val bitmap = "https://invite.example/friend?friend_code=${refCode}".toQrBitmap()

                Glide.with(binding.root)
                    .load(bitmap)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.qrImageView)
            }
        }
    }
    inner class EventPostViewHolder(private val binding: ItemEventPostBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EventPostItem){
            Glide.with(binding.root)
                .load(item.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.postImageView)

            binding.contentTextView.run {
                // textColor comes from the last eventInfo passed to initList. It must be a string
                // that Color.parseColor accepts, such as #RRGGBB.
                setTextColor(Color.parseColor(textColor))
                text = item.content
            }

            binding.root.setOnClickListener {
                // absoluteAdapterPosition counts the header, so the first post reports position 1.
                onItemClick(postItemList, absoluteAdapterPosition)
            }
        }
    }


}
