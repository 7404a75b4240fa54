/*
 * Shows event posts one per page in a ViewPager2, with the selected post's author line and
 * content, buttons to delete your own post or report someone else's, and arrows to step left or
 * right. All data comes from the activity-scoped EventActivityViewModel. initAdapter fills the
 * adapter from its currentList and opens at its currentIndex, and the observers from addObserver
 * apply delete, list and report results to the adapter. currentItem and currentIndex are shared by
 * the page callback, the click listeners and the response handlers. The page callback keeps them
 * in step with the pager and also starts loading further pages.
 */
package kr.pelnolia.moneypig.ui.event

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.domain.model.api.DeleteEventPostResponse
import kr.pelnolia.domain.model.api.EventPostItem
import kr.pelnolia.domain.model.api.ListEventPostResponse
import kr.pelnolia.domain.model.api.ReportEventPostResponse
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentEventDetailBinding
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.event.adapter.EventDetailAdapter

@AndroidEntryPoint
class EventDetailFragment :
    Hilt_EventDetailFragment<FragmentEventDetailBinding, EventDetailFragmentViewModel>() {
    override val viewModel: EventDetailFragmentViewModel by viewModels()

    override val layout = R.layout.fragment_event_detail

    /**
     * Created in initAdapter only when still null, so an existing adapter is reused if the view is
     * built again.
     */
    var evenDetailAdapter : EventDetailAdapter? = null

    private val activityViewModel: EventActivityViewModel by activityViewModels()

    /**
     * Post on the selected page. It is set on page change and after a deletion, and read by the
     * report logic.
     */
    var currentItem: EventPostItem? = null

    /**
     * Pager position of the selected page. It is -1 until initAdapter sets it, and the arrows keep
     * it within 0 to itemCount-1.
     */
    var currentIndex : Int = -1

    /**
     * Observers are tied to viewLifecycleOwner, so they stop delivering once the fragment's view
     * is destroyed.
     */
    override fun addObserver() {
        activityViewModel.deleteEventPostResponse.observe(viewLifecycleOwner, ::handleDeleteResponse)
        activityViewModel.listEventPostResponse.observe(viewLifecycleOwner, ::handleListResponse)
        activityViewModel.reportEventPostResponse.observe(viewLifecycleOwner, ::handleReportResponse)
        activityViewModel.reportEventPostError.observe(viewLifecycleOwner, ::handleReportError)
    }

    /**
     * After removing the deleted post, this reads whichever post now sits at the pager's current
     * position and redraws the header, content and buttons the same way onPageSelected does. With
     * no post left the screen closes.
     */
    private fun handleDeleteResponse(response : DeleteEventPostResponse) {
        evenDetailAdapter?.deleteItem(response.deletedPostId)
        if (evenDetailAdapter?.itemCount == 0) return onBackPressed()
        val position = binding.eventViewPager.currentItem
        currentItem = evenDetailAdapter?.getPositionItem(position)
        binding.userTextView.text = "${currentItem?.nickname}(${currentItem?.inviteCode})"
        binding.contentTextView.text = currentItem?.content

        // Only the viewer's own post, the one matching myPostId, offers delete. Every other post
        // offers report.
        if(activityViewModel.myPostId == currentItem?.postId) {
            binding.deleteButton.visibility = View.VISIBLE
            binding.reportButton.visibility = View.GONE
        } else {
            binding.deleteButton.visibility = View.GONE
            binding.reportButton.visibility = View.VISIBLE
        }
    }

    private fun handleListResponse(response : ListEventPostResponse) {
        response.eventInfo.toString()
        // Posts are appended only when the response has no eventInfo. Responses that carry
        // eventInfo leave the adapter unchanged.
        if(response.eventInfo == null) {
            evenDetailAdapter?.addList(response.posts)
        }
    }

    private fun handleReportResponse(response: ReportEventPostResponse) {
        // Records the reporter both on the shown item and in the adapter, so the check in onClick
        // sees it on the next tap.
        currentItem?.reports?.add(response.reporter)
        evenDetailAdapter?.addReporter(response.postId, response.reporter)
        Toast.makeText(requireContext(), R.string.report_complete_toast, Toast.LENGTH_SHORT).show()
    }

    private fun handleReportError(code: Int) {
        // 409: the post was already reported by this user
        if(code == 409) {
            // Adds this user's referral code, or a fixed fallback string when none is stored, to
            // the post's reports in both the item and the adapter.
            val referral = PrefManager.userInfo?.user?.referralCode ?: "THANKU"
            currentItem?.reports?.add(referral)
            evenDetailAdapter?.addReporter(currentItem?.postId, referral)
            Toast.makeText(requireContext(), R.string.report_error_toast, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setVariable(1, activityViewModel)
        onClick()
        initAdapter()
    }

    override fun onBackPressed() {
        (activity as EventActivity?)?.removeFragment(this@EventDetailFragment)
    }

    private fun onClick() {
        with(binding){
            backButton.setOnClickListener {
                onBackPressed()
            }

            deleteButton.setOnClickListener {
                activityViewModel.deleteEventPost()
            }

            reportButton.setOnClickListener {
                val referral = PrefManager.userInfo?.user?.referralCode
                val reports = currentItem?.reports
                // A report is sent only when the item has a reports list that lacks the user's
                // referral code. A missing list or an existing entry shows the error toast
                // instead.
                if(reports != null && !reports.contains(referral)){
                    activityViewModel.reportEventPost(currentItem?.postId)
                } else {
                    Toast.makeText(requireContext(), R.string.report_error_toast, Toast.LENGTH_SHORT).show()
                }
            }

            leftImageView.setOnClickListener {
                if(currentIndex > 0){
                    currentIndex --
                    binding.eventViewPager.setCurrentItem(currentIndex)
                }
            }

            rightImageView.setOnClickListener {
                // With 5 items maxIndex is 4, so the right arrow stops at index 4. An empty or
                // missing adapter gives -1, and the arrow never moves.
                val maxIndex = (evenDetailAdapter?.itemCount ?: 0) -1
                if(maxIndex > currentIndex){
                    currentIndex ++
                    binding.eventViewPager.setCurrentItem(currentIndex)
                }

            }
        }
    }

    private fun initAdapter(){
        val isNewAdapter = evenDetailAdapter == null
        if(evenDetailAdapter == null){
            evenDetailAdapter = EventDetailAdapter()
        }
        // initList runs every time the view is created, reloading from the activity's currentList.
        evenDetailAdapter?.initList(activityViewModel.currentList)
        binding.eventViewPager.adapter = evenDetailAdapter

        // keep the pager on the same page after items are removed
        if(isNewAdapter) evenDetailAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                // The position is captured now and reapplied on a later frame without animation.
                val oldPosition = binding.eventViewPager.currentItem
                binding.eventViewPager.post {
                    binding.eventViewPager.setCurrentItem(oldPosition, false)
                }
            }
        })

        binding.eventViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                currentItem = evenDetailAdapter?.getPositionItem(position)
                binding.userTextView.text = "${currentItem?.nickname}(${currentItem?.inviteCode})"
                binding.contentTextView.text = currentItem?.content

                if(activityViewModel.myPostId == currentItem?.postId) {
                    binding.deleteButton.visibility = View.VISIBLE
                    binding.reportButton.visibility = View.GONE
                } else {
                    binding.deleteButton.visibility = View.GONE
                    binding.reportButton.visibility = View.VISIBLE
                }
                // load the next page when within 12 items of the end
                val posts = (evenDetailAdapter?.itemCount ?: 0) - 12
                if(position >= posts && activityViewModel.isLoading.value == false && activityViewModel.hasMore){
                    activityViewModel.isLoading.value = true
                    activityViewModel.listEventPost()
                }
            }
        })
        // The activity's currentIndex is one more than the pager position, so a value of 3 opens
        // page 2. The jump is made without smooth scrolling.
        currentIndex = activityViewModel.currentIndex -1
        binding.eventViewPager.setCurrentItem(currentIndex, false)
    }

    companion object {
        /**
         * Takes no arguments, since every value the fragment shows comes from the shared activity
         * view model.
         */
        fun newInstance(): EventDetailFragment {
            val fragment = EventDetailFragment()
            return fragment
        }

        @JvmStatic
        fun handleDeleteResponse(fragment: EventDetailFragment, response: DeleteEventPostResponse): Any = fragment.handleDeleteResponse(response)

        @JvmStatic
        fun handleListResponse(fragment: EventDetailFragment, response: ListEventPostResponse): Any = fragment.handleListResponse(response)

        @JvmStatic
        fun handleReportResponse(fragment: EventDetailFragment, response: ReportEventPostResponse): Any = fragment.handleReportResponse(response)

        @JvmStatic
        fun handleReportError(fragment: EventDetailFragment, code: Int): Any = fragment.handleReportError(code)
    }
}
