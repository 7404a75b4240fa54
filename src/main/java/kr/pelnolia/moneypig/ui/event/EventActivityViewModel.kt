/*
 * Drives an event board screen: it pages through event posts, uploads a photo to Firebase Storage
 * and then creates a post that points at the photo's download URL, reports posts, and deletes the
 * user's own post. Each action sets isLoading to true on the calling thread and runs its use case
 * on the IO dispatcher. The use case's first callback posts isLoading back to false, and results
 * reach observers through LiveData via postValue. Paging state and myPostId are shared across
 * calls, so list requests must run in order, and upload, list and delete all rewrite myPostId.
 */
package kr.pelnolia.moneypig.ui.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.DeleteEventPostRequest
import kr.pelnolia.domain.model.api.DeleteEventPostResponse
import kr.pelnolia.domain.model.api.EventPostItem
import kr.pelnolia.domain.model.api.ListEventPostRequest
import kr.pelnolia.domain.model.api.ListEventPostResponse
import kr.pelnolia.domain.model.api.ReportEventPostRequest
import kr.pelnolia.domain.model.api.ReportEventPostResponse
import kr.pelnolia.domain.model.api.UploadEventPostRequest
import kr.pelnolia.domain.model.api.UploadEventPostResponse
import kr.pelnolia.domain.usecase.event.DeleteEventPostUseCase
import kr.pelnolia.domain.usecase.event.ListEventPostUseCase
import kr.pelnolia.domain.usecase.event.ReportEventPostUseCase
import kr.pelnolia.domain.usecase.event.UploadEventPostUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class EventActivityViewModel @Inject constructor(
    private val listEventPostUseCase: ListEventPostUseCase,
    private val uploadEventPostUseCase: UploadEventPostUseCase,
    private val deleteEventPostUseCase: DeleteEventPostUseCase,
    private val reportEventPostUseCase: ReportEventPostUseCase
) : ViewModel() {
    /**
     * Holds only the latest page; each response replaces the previous value.
     */
    val listEventPostResponse = MutableLiveData<ListEventPostResponse>()
    val isLoading = MutableLiveData(false)

    /**
     * Cursor sent in the next list request, with null sent as an empty string; every list response
     * overwrites it.
     */
    var lastPostId: String? = ""
    /**
     * The user's own post id: set by a list response that carries one, set by a successful upload,
     * and reset to an empty string after a delete.
     */
    var myPostId: String? = ""
    /**
     * Stays true until a page returns fewer posts than were requested.
     */
    var hasMore: Boolean = true
    var eventActive = true

    /**
     * limit sizes the request and also decides hasMore; for example, with limit 50, a page of 50
     * posts keeps hasMore true and a page of 37 sets it false.
     */
    fun listEventPost(limit: Int = 50) {
        // Set with value rather than postValue, so this must be called on the main thread.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            listEventPostUseCase.execute(
                ListEventPostRequest(PrefManager.userInfo?.user?.referralCode ?: "", limit, lastPostId ?: ""),
                { isLoading.postValue(false) },
                {},
                {}
            ).collect { response ->
                listEventPostResponse.postValue(response)
                lastPostId = response.lastPostId // 받아온 post의 마지막
                hasMore = (response.posts.size >= limit) // 받아온 결과값이 limit과 같다면 다음 데이터 받아오기
                // A later page without an id keeps the id already known.
                if(!response.myPostId.isNullOrEmpty())
                    myPostId = response.myPostId
            }
        }
    }

    val uploadEventPostResponse = MutableLiveData<UploadEventPostResponse>()
    /**
     * Receives the error code from the use case's error callback.
     */
    val uploadEventPostError = MutableLiveData<Int>()
    /**
     * Must be set before uploadImage; when it is null or empty, uploadImage only clears isLoading.
     */
    var imageByteArray: ByteArray? = null

    val reportEventPostResponse = SingleLiveEvent<ReportEventPostResponse>()
    val reportEventPostError = SingleLiveEvent<Int>()
    /**
     * A null or empty postId does nothing and leaves isLoading untouched.
     */
    fun reportEventPost(postId: String?) {
        if(!postId.isNullOrEmpty()) {
            isLoading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                reportEventPostUseCase.execute(
                    ReportEventPostRequest(postId, PrefManager.userInfo?.user?.referralCode?: "THANKU"),
                    { isLoading.postValue(false) },
                    { error ->
                        reportEventPostError.postValue(error.code)
                        error.code.toString()
                    },
                    {}
                ).collect { response ->
                    reportEventPostResponse.postValue(response)
                }
            }
        }
    }

    /**
     * The post is created only after the storage upload and the download URL lookup both succeed;
     * any failure clears isLoading and sends no post request.
     */
    fun uploadImage(content: String) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {

            try {
                if (imageByteArray == null) {
                    isLoading.postValue(false)
                    return@launch
                }
                if (imageByteArray?.isEmpty() == true) {
                    isLoading.postValue(false)
                    return@launch
                }

                val storageRef = Firebase.storage.reference
                val timeStamp = System.currentTimeMillis()
                val referralCode = PrefManager.userInfo?.user?.referralCode
                val year = "2025"
                val event = "event"
                val holiday = "chuseok"
                // The object is named from the referral code and the current millisecond time, so
                // repeated uploads by one user get distinct names; a null code becomes the text
                // "null" through the string template.
                val imageRef =
                    storageRef.child("$year" + "_" + "$event" + "_" + holiday + "/$referralCode" + "_" + "$timeStamp.jpg")

                // suspendCoroutine turns the Task callbacks into a suspension: it resumes with the
                // URL string only after both steps succeed, and either failure resumes with the
                // exception, which the catch below absorbs.
                val imageUrl = suspendCoroutine { continuation ->
                    val uploadTask = imageRef.putBytes(imageByteArray!!)
                    uploadTask
                        .addOnSuccessListener { snapshot ->
                            // 업로드 성공 시 다운로드 URL 받기
                            imageRef.downloadUrl
                                .addOnSuccessListener { uri ->
                                    val url = uri.toString()
                                    continuation.resume(url)
                                }
                                .addOnFailureListener { exception ->
                                    exception.toString()
                                    isLoading.postValue(false)
                                    continuation.resumeWithException(exception)
                                }
                        }
                        .addOnFailureListener { exception ->
                            exception.toString()
                            isLoading.postValue(false)
                            continuation.resumeWithException(exception)
                        }
                }

                // isLoading stays true here; uploadEventPost's use case callback clears it.
                uploadEventPost(imageUrl, content)

            } catch (_: Exception) {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Does not set isLoading itself and relies on the caller having done so; the returned postId
     * becomes myPostId so that deleteEventPost can target it.
     */
    fun uploadEventPost(imageUrl: String, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            uploadEventPostUseCase.execute(
                UploadEventPostRequest("2025_event_chuseok", PrefManager.userInfo?.user?.referralCode ?: "", PrefManager.userInfo?.user?.nickname ?: "", content, imageUrl),
                { isLoading.postValue(false) },
                { error ->
                    uploadEventPostError.postValue(error.code)
                    error.code.toString()
                },
                {}
            ).collect { response ->
                myPostId = response.postId
                uploadEventPostResponse.postValue(response)
            }
        }
    }

    var deleteEventPostResponse = MutableLiveData<DeleteEventPostResponse>()
    /**
     * If myPostId is non-null and lacks the user's referral code (or the fallback text when no
     * code is known), the method clears isLoading and returns. For example, an id of "AB12_x" with
     * code "AB12" proceeds, while an empty id returns.
     */
    fun deleteEventPost() {
        isLoading.value = true
        val postId = myPostId
        if(postId != null && !postId.contains(PrefManager.userInfo?.user?.referralCode ?: "THANKU")) {
            isLoading.value = false
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            deleteEventPostUseCase.execute(
                DeleteEventPostRequest(myPostId ?: ""),
                { isLoading.postValue(false) },
                {},
                {}
            ).collect { response ->
                myPostId = ""
                deleteEventPostResponse.postValue(response)
            }
        }
    }

    /**
     * Kept in the ViewModel so the screen's position and list outlive configuration changes; -1 is
     * the starting index.
     */
    var currentIndex = -1
    var currentList: MutableList<EventPostItem> = ArrayList()

}
