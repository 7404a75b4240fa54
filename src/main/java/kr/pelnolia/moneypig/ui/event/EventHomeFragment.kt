/*
 * Shows an event's post grid with a full-width header, pages in more posts as the user scrolls,
 * and lets the user upload an image post from the photo picker or gallery. Post lists, upload
 * results and deletions arrive through LiveData on the activity-scoped view model and are handed
 * to the adapter. Selecting a post or finishing an upload copies the adapter's list and an index
 * into that view model, then asks EventActivity to show the detail screen. The launchers must be
 * registered by initPermission before the upload button can open a picker, because every launch is
 * a null-safe call that does nothing until then.
 */
package kr.pelnolia.moneypig.ui.event

import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.DeleteEventPostResponse
import kr.pelnolia.domain.model.api.ListEventPostResponse
import kr.pelnolia.domain.model.api.UploadEventPostResponse
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentEventHomeBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.ui.event.adapter.EventAdapter
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadAgainDialog
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadCompleteDialog
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialog
import kr.pelnolia.moneypig.util.showAllowingStateLoss
import java.util.Objects

@AndroidEntryPoint
class EventHomeFragment :
    Hilt_EventHomeFragment<FragmentEventHomeBinding, EventHomeFragmentViewModel>() {

    override val viewModel: EventHomeFragmentViewModel by viewModels()
    /**
     * Activity-scoped, so the list, index, loading flag and event state stored here outlive this
     * fragment and are shared with other fragments of the same activity.
     */
    private val activityViewModel: EventActivityViewModel by activityViewModels()

    override val layout = R.layout.fragment_event_home

    /**
     * Created once and kept across view re-creation, because initAdapter only builds it when it is
     * null.
     */
    private var eventAdapter: EventAdapter? = null

    private var requestPermissionLauncher: ActivityResultLauncher<String>? =
        null
    private var pickImageLauncher: ActivityResultLauncher<String>? =
        null
    private var imagePickerResult: ActivityResultLauncher<PickVisualMediaRequest>? =
        null
    /**
     * Holds the delayed navigation started after an upload so onDestroy can cancel it.
     */
    private var openJob: Job? = null

    private fun initAdapter() {
        if (eventAdapter == null) {
            // Tap callback: the shared list is replaced only when its contents differ from the
            // adapter's list, so an equal list is not copied again before the index is set and
            // the detail screen opens.
            eventAdapter = EventAdapter { list, index ->
                if (list != activityViewModel.currentList) {
                    activityViewModel.currentList.apply {
                        clear()
                        addAll(list)
                    }
                }
                activityViewModel.currentIndex = index
                (activity as EventActivity?)?.showEventDetailFragment()
            }
        }
        binding.eventRecyclerView.apply {
            // Without an animator, inserts and removals appear at once instead of animating.
            itemAnimator = null
            layoutManager = GridLayoutManager(this@EventHomeFragment.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            // Position 0 takes all three columns as a header, and every later item
                            // takes one cell, so items 1 to 3 form the first row below it.
                            0 -> 3
                            else -> 1
                        }
                    }
                }
            }
            adapter = eventAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val visibleCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // The loading flag is set before the request so repeated scroll callbacks
                    // don't start duplicate page loads; hasMore stops requests after the last
                    // page.
                    if (activityViewModel.isLoading.value == false && activityViewModel.hasMore) {
                        // Loads when fewer than 12 items remain past the visible ones, e.g. 9
                        // visible from position 20 with 40 total gives 9 + 20 + 12 = 41 >= 40, so
                        // the next page is requested.
                        if (visibleCount + firstVisibleItemPosition + 12 >= totalItemCount) {
                            activityViewModel.isLoading.value = true
                            activityViewModel.listEventPost()
                        }
                    }
                }
            })
        }
    }

    private fun checkPermissionAndOpenGallery() {
        // The system photo picker needs no storage permission, so it is tried first; the gallery
        // fallback needs IMAGE_PERMISSION granted or requested.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            imagePickerResult?.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.SingleMimeType("image/*"))
                    .build()
            )
        } else if (ContextCompat.checkSelfPermission(
                requireContext(),
                EventUploadDialog.IMAGE_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openGallery()
        } else {
            requestPermissionLauncher?.launch(EventUploadDialog.IMAGE_PERMISSION)
        }
    }

    private fun openGallery() {
        pickImageLauncher?.launch("image/*")
    }

    /**
     * Each result is routed to its handler; a denied permission shows a toast, and a cancelled
     * picker returns a null Uri, which opens no dialog.
     */
    private fun initPermission() {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ::onPermissionResult
        )
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent(),
            ::onGalleryUriSelected
        )

        imagePickerResult = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            ::onPickerUriSelected
        )

    }

    private fun onPermissionResult(result: Boolean) {
        if (result) {
            openGallery()
        } else {
            Toast.makeText(requireContext(), "이미지 권한 허용이 필요합니다.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onGalleryUriSelected(uri: Uri?) {
        Objects.toString(uri)
        uri?.let {
            showUploadDialog(uri)
        }
    }

    private fun onPickerUriSelected(uri: Uri?) {
        Objects.toString(uri)
        uri?.let {
            showUploadDialog(uri)
        }
    }

    private fun showUploadDialog(uri: Uri) {
        parentFragmentManager.isStateSaved
        parentFragmentManager.findFragmentByTag("EventUploadDialog") == null
        // Showing a dialog after state is saved would throw, and the tag check keeps a second
        // upload dialog from stacking on the first.
        if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag("EventUploadDialog") == null) {
            EventUploadDialog.newInstance(
                uri
            ).show(parentFragmentManager, "EventUploadDialog")
        }
    }

    override fun addObserver() {
        activityViewModel.listEventPostResponse.observe(viewLifecycleOwner, ::onPostListLoaded)

        activityViewModel.uploadEventPostResponse.observe(viewLifecycleOwner, ::onPostUploaded)

        activityViewModel.deleteEventPostResponse.observe(viewLifecycleOwner, ::onPostDeleted)
    }

    /**
     * A response carrying eventInfo is treated as the first page: it resets the adapter and
     * restyles the screen, while a response without eventInfo is appended as a further page.
     */
    private fun onPostListLoaded(response: ListEventPostResponse) {
        response.eventInfo.toString()
        if (response.eventInfo != null) {
            eventAdapter?.initList(response.posts, response.eventInfo)
            binding.apply {
                titleTextView.text = response.eventInfo?.title
                // Color.parseColor throws IllegalArgumentException on an unparsable string, so
                // each color field from the server must be a valid color.
                rootView.setBackgroundColor(Color.parseColor(response.eventInfo?.backgroundColor))
                response.eventInfo?.active
                // eventActive, stored here, is what the upload button checks; an inactive event
                // shows the finish colors and text and ignores taps.
                if (response.eventInfo?.active == true) {
                    activityViewModel.eventActive = true
                    uploadButton.apply {
                        setCardBackgroundColor(Color.parseColor(response.eventInfo?.ctaColor))
                    }
                    uploadTextView.apply {
                        setTextColor(Color.parseColor(response.eventInfo?.ctaTextColor))
                        text = response.eventInfo?.ctaText
                    }
                } else {
                    activityViewModel.eventActive = false
                    uploadButton.apply {
                        setCardBackgroundColor(Color.parseColor(response.eventInfo?.finishCtaColor))
                    }
                    uploadTextView.apply {
                        setTextColor(Color.parseColor(response.eventInfo?.finishCtaTextColor))
                        text = response.eventInfo?.finishCtaText
                    }
                }

            }
        } else {
            eventAdapter?.addList(response.posts)
        }
    }

    private fun onPostUploaded(response: UploadEventPostResponse?) {
        response?.let {
            MixpanelManger.event_chuseok_success()
            // Falls back to -1 when there is no adapter; the shared list is then rebuilt from the
            // adapter so the index points into the same list the adapter holds.
            val index = eventAdapter?.addMyPost(response.postData) ?: -1
            activityViewModel.currentList.apply {
                clear()
                addAll(eventAdapter?.postItemList ?: arrayListOf())
            }

            activityViewModel.currentIndex = index
            // The detail screen opens 100 ms after the upload, and the completion dialog is shown
            // 300 ms after that, only if state is not saved and no dialog with that tag exists.
            openJob = lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                (activity as EventActivity?)?.showEventDetailFragment()
                delay(300)
                if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag(
                        "EventUploadCompleteDialog"
                    ) == null
                ) {
                    EventUploadCompleteDialog.newInstance().showAllowingStateLoss(
                        parentFragmentManager,
                        "EventUploadCompleteDialog"
                    )
                }
            }
        }
    }

    private fun onPostDeleted(response: DeleteEventPostResponse) {
        // Removes the post whose id the deletion response reports.
        eventAdapter?.deleteItem(response.deletedPostId)
    }

    private fun onClick() {
        binding.apply {
            backButton.setOnClickListener {
                onBackPressed()
            }
            uploadButton.setOnClickListener {
                if (!activityViewModel.eventActive) return@setOnClickListener
                (activity as EventActivity?)?.playVibration()
                // A user with no post yet goes straight to the picker; otherwise an upload-again
                // dialog is shown first, and its callback opens the picker.
                if (activityViewModel.myPostId.isNullOrEmpty()) {
                    checkPermissionAndOpenGallery()
                } else {
                    if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag(
                            "UploadAgainDialog"
                        ) == null
                    ) {
                        EventUploadAgainDialog.newInstance().apply {
                            setCallback {
                                checkPermissionAndOpenGallery()
                            }
                        }.showAllowingStateLoss(
                            parentFragmentManager,
                            "UploadAgainDialog"
                        )
                    }
                }

            }
            binding.titleTextView.setOnClickListener {
                // Requests the post list again from the activity view model, without setting the
                // loading flag the scroll listener sets.
                activityViewModel.listEventPost()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        MixpanelManger.viewed_event_chuseok()

        // data-binding variable id
        binding.setVariable(1, activityViewModel)
        // The request is started before the adapter exists; its result reaches the adapter only
        // through the observers and null-safe adapter calls.
        activityViewModel.listEventPost()
        initAdapter()
        initPermission()
        onClick()
    }

    override fun onBackPressed() {
        // Back finishes the whole activity instead of popping this fragment.
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        openJob?.cancel()
        openJob = null
    }

    companion object {
        fun newInstance(): EventHomeFragment {
            return EventHomeFragment()
        }

        @JvmStatic
        fun onPostDeleted(fragment: EventHomeFragment, response: DeleteEventPostResponse): Any = fragment.onPostDeleted(response)

        @JvmStatic
        fun onPostListLoaded(fragment: EventHomeFragment, response: ListEventPostResponse): Any = fragment.onPostListLoaded(response)

        @JvmStatic
        fun onPostUploaded(fragment: EventHomeFragment, response: UploadEventPostResponse?): Any = fragment.onPostUploaded(response)

        @JvmStatic
        fun onPermissionResult(fragment: EventHomeFragment, result: Boolean) = fragment.onPermissionResult(result)

        @JvmStatic
        fun onGalleryUriSelected(fragment: EventHomeFragment, uri: Uri?) = fragment.onGalleryUriSelected(uri)

        @JvmStatic
        fun onPickerUriSelected(fragment: EventHomeFragment, uri: Uri?) = fragment.onPickerUriSelected(uri)
    }
}
