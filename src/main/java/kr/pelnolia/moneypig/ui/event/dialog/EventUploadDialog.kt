/*
 * Shows the photo picked for the event with a text field for its caption, then uploads both
 * through the activity-scoped EventActivityViewModel: the image bytes are read from the picked
 * Uri into imageByteArray, and uploadImage stores the photo and creates the post. A created post
 * closes the dialog (EventHomeFragment then opens its detail); a refused post shows a toast. The
 * progress view follows the activity view model's isLoading through the binding.
 */
package kr.pelnolia.moneypig.ui.event.dialog

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.domain.model.api.UploadEventPostResponse
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogEventUploadBinding
import kr.pelnolia.moneypig.ui.event.EventActivityViewModel

@AndroidEntryPoint
class EventUploadDialog :
    Hilt_EventUploadDialog<DialogEventUploadBinding, EventUploadDialogViewModel>() {

    override val viewModel: EventUploadDialogViewModel by viewModels()
    val activityViewModel: EventActivityViewModel by activityViewModels()
    override val layout: Int = R.layout.dialog_event_upload
    override var dialogWidthScale: Float = 0.85f
    override var touchOutSideToDismiss: Boolean = false

    private val imageUri: Uri?
        get() = arguments?.getParcelable(EXTRA_URI)

    override fun initView(savedInstanceState: Bundle?) {
        // data-binding variable id of activityViewModel, as EventHomeFragment sets it
        binding.setVariable(1, activityViewModel)
        binding.uploadImageView.setImageURI(imageUri)
        binding.contentEditText.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        binding.countTextView.text = getString(R.string.event_upload_count_format, 0, MAX_LENGTH)
        binding.contentEditText.doAfterTextChanged {
            binding.countTextView.text = getString(R.string.event_upload_count_format, it?.length ?: 0, MAX_LENGTH)
        }
        binding.uploadButton.setOnClickListener { upload() }
    }

    private fun upload() {
        if (activityViewModel.isLoading.value == true) return
        val content = binding.contentEditText.text.toString().trim()
        if (content.isEmpty()) {
            Toast.makeText(requireContext(), R.string.event_upload_placeholder, Toast.LENGTH_SHORT).show()
            return
        }
        val bytes = imageUri?.let { uri ->
            runCatching { requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
        }
        if (bytes == null || bytes.isEmpty()) {
            Toast.makeText(requireContext(), R.string.event_upload_image_error, Toast.LENGTH_SHORT).show()
            return
        }
        activityViewModel.imageByteArray = bytes
        activityViewModel.uploadImage(content)
    }

    override fun addObserver() {
        activityViewModel.uploadEventPostResponse.observe(viewLifecycleOwner) { onUploadResponse(this, it) }
        activityViewModel.uploadEventPostError.observe(viewLifecycleOwner) { onUploadError(this, it) }
    }

    override fun onBackPressed() {
        if (activityViewModel.isLoading.value != true) dismissAllowingStateLoss()
    }

    companion object {
        private const val EXTRA_URI = "uri"
        private const val MAX_LENGTH = 100

        /** The permission the gallery fallback needs to read the picked image. */
        val IMAGE_PERMISSION: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE

        fun newInstance(uri: Uri): EventUploadDialog =
            EventUploadDialog().apply { arguments = bundleOf(EXTRA_URI to uri) }

        @JvmStatic
        fun onUploadResponse(dialog: EventUploadDialog, response: UploadEventPostResponse?): Any {
            if (response != null) dialog.dismissAllowingStateLoss()
            return Unit
        }

        @JvmStatic
        fun onUploadError(dialog: EventUploadDialog, code: Int?): Any {
            dialog.context?.let { Toast.makeText(it, R.string.event_upload_error, Toast.LENGTH_SHORT).show() }
            return Unit
        }
    }
}
