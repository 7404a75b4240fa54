/*
 * Adds an entry point floating button to a caller-supplied ViewGroup, fills its message and
 * tooltip from the controller's target item, and plays an animation sequence in a main-thread
 * coroutine. show is the entry point. It records the session, inflates the layout once, then
 * styles and wires the views. It also resets and primes the animation state, launches
 * animationJob, tracks the view and registers this object as a lifecycle observer. onResume calls
 * show again while the layout is attached and the parent is still referenced; hide clears that
 * reference and unregisters, which stops the re-show. The suspend animation helpers each wait out
 * their own duration so a coroutine caller can chain them, and resetAnimations is the one place
 * that cancels the job and returns the views to their hidden state.
 */
package com.zenvitec.entrypoint.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import buzz.entrypoint.ui.buzzEntryPointFabAnimationCoroutine
import buzz.entrypoint.ui.BuzzEntryPointFabClickListener
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzbenefit.ImageOrLottieView
import com.zenvitec.entrypoint.BuzzEntryPointType
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.lib.BuzzLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A Floating Action Button implementation that manages entry point display and interactions.
 * This class handles:
 * - Entry point content management and display
 * - Animation coordination for the FAB
 * - User interaction handling
 * - Session management for the FAB entry point
 *
 * @property layoutFabRoot The root view of the FAB
 * @property buttonFab The clickable button view of the FAB
 * @property imageViewFab The image/icon view of the FAB
 * @property layoutFabTooltip The tooltip layout view
 * @property fabTooltipText The tooltip text view
 * @property fabTooltipAnchor The tooltip anchor view
 * @property layoutFabText The text layout view
 * @property textFabMessage The message text view
 * @property animationJob The current animation job being executed
 * @property controller The entry point controller managing the FAB content
 * @property session The current entry point session
 * @property scope The coroutine scope for animation management
 * @property viewGroupRef Weak reference to the parent ViewGroup
 */
class BuzzEntryPointFab(entryPointGroup: EntryPointGroup) : DefaultLifecycleObserver {

    /**
     * These lateinit views are assigned only by the inflate branch of show; hide and onResume test
     * isInitialized on layoutFabRoot, while resetAnimations and the animation helpers assume show
     * has run and otherwise throw UninitializedPropertyAccessException.
     */
    private lateinit var layoutFabRoot: View
    internal lateinit var buttonFab: View
    private lateinit var imageViewFab: ImageOrLottieView
    internal lateinit var layoutFabTooltip: View
    private lateinit var fabTooltipText: TextView
    private lateinit var fabTooltipAnchor: View
    private lateinit var layoutFabText: View
    internal lateinit var textFabMessage: TextView
    private var animationJob: Job? = null
    /**
     * Built once per FAB from the group passed in; its targetEntryPointItem decides whether show
     * displays anything.
     */
    internal val controller: EntryPointController = EntryPointController(entryPointGroup)
    internal val session: EntryPointSession = EntryPointSession(BuzzEntryPointType.FAB)
    /**
     * Uses the main dispatcher because the coroutine touches views; the scope's own Job is
     * separate from animationJob, so cancelling one animation run leaves the scope usable for the
     * next show.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Weak so the FAB does not keep a destroyed screen's view hierarchy alive; a cleared or
     * collected reference makes onResume skip the re-show.
     */
    private var viewGroupRef: WeakReference<ViewGroup>? = null

    companion object {
        private const val TAG = "BuzzEntryPointFab"
    }

    /**
     * Fades the tooltip out and waits for the fade to finish.
     */
    internal suspend fun hideTooltipAnimation() {
        // ViewPropertyAnimator runs asynchronously, so the matching delay keeps the caller
        // suspended until the 100 ms fade ends; cancelling the coroutine ends the wait, but the
        // fade itself keeps going until resetAnimations cancels it.
        layoutFabTooltip.animate().alpha(0f).setDuration(100L).start()
        delay(100L)
    }

    /**
     * Fades the tooltip in and waits for the fade to finish.
     */
    internal suspend fun showTooltipAnimation() {
        layoutFabTooltip.animate().alpha(1f).setDuration(100L).start()
        delay(100L)
    }

    /**
     * Slides the message text in from the side with an overshoot.
     */
    internal suspend fun startFabTextSlideInAnimation() {
        // Animates from the current translationX to 0; show primes it at 100, so the text slides
        // 100 px left and overshoots past 0 (tension 3) before settling.
        layoutFabText.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(300L)
            .setInterpolator(OvershootInterpolator(3f))
            .start()
        delay(300L)
    }

    /**
     * Slides the message text out to the side and fades it away.
     */
    internal suspend fun startFabTextSlideOutAnimation() {
        // The end action makes the text GONE only when the animation finishes normally; a cancel
        // from resetAnimations skips it, which is why resetAnimations sets GONE itself.
        layoutFabText.animate()
            .translationX(100f)
            .alpha(0f)
            .setDuration(300L)
            .withEndAction { layoutFabText.visibility = View.GONE }
            .start()
        delay(300L)
    }

    /**
     * Moves the given view up and back down once.
     */
    internal suspend fun startSingleBounceAnimation(view: View) {
        // One bounce takes 1000 ms: 100 ms rising 10 px, a 400 ms wait so the view holds at the
        // top for 300 ms, 100 ms back to 0, then a 600 ms wait, of which 500 ms is rest before the
        // caller's next step.
        val duration = 100L
        view.animate().translationY(-10f).setInterpolator(LinearInterpolator()).setDuration(duration).start()
        delay(400L)
        view.animate().translationY(0f).setInterpolator(LinearInterpolator()).setDuration(duration).start()
        delay(duration + 500L)
    }

    /**
     * Stops all ongoing animations and resets the FAB to its initial state.
     * This includes:
     * - Canceling any running animation jobs
     * - Stopping all view animations
     * - Resetting all view properties to their default values
     */
    fun resetAnimations() {
        // Cancelling the job first keeps the sequence from starting new animations while the
        // running ones are cancelled below.
        animationJob?.cancel()
        animationJob = null

        layoutFabTooltip.animate().cancel()
        // The tooltip goes back to transparent at its resting offset but keeps its visibility;
        // only the message text is also set to GONE.
        layoutFabTooltip.alpha = 0f
        layoutFabTooltip.translationY = 0f

        layoutFabText.animate().cancel()
        layoutFabText.alpha = 0f
        layoutFabText.translationX = 0f
        layoutFabText.visibility = View.GONE

        BuzzLog.d(TAG, "All animations stopped and states reset")
    }

    /**
     * Binds the FAB to a lifecycle owner.
     * The FAB will automatically handle lifecycle events once bound.
     *
     * @param lifecycleOwner The lifecycle owner to bind to
     */
    fun bind(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Hides the FAB and performs cleanup:
     * - Unbinds from lifecycle
     * - Resets animations
     * - Removes view reference
     */
    fun hide() {
        // There is nothing to clean up if show never inflated the layout or the root is no longer
        // attached to a parent.
        if (!this::layoutFabRoot.isInitialized || layoutFabRoot.parent == null) {
            BuzzLog.d(TAG, "BuzzEntryPointFab already removed")
            return
        }
        (layoutFabRoot.context as? LifecycleOwner)?.let { unbind(it) }
        resetAnimations()
        layoutFabRoot.visibility = View.GONE
        // Clearing the reference is what stops onResume from showing the FAB again.
        viewGroupRef?.clear()
        viewGroupRef = null
        BuzzLog.d(TAG, "BuzzEntryPointFab hide")
    }

    /**
     * Lifecycle callback when the lifecycle owner resumes.
     * Re-shows the FAB if it is still attached and its parent view group is still alive.
     *
     * @param owner The lifecycle owner
     */
    override fun onResume(owner: LifecycleOwner) {
        // A re-show needs all three conditions: views inflated, root still attached, and the
        // parent not yet collected; show then runs in full, restarting the animation and tracking
        // the view again.
        val viewGroup = viewGroupRef?.get()
        if (this::layoutFabRoot.isInitialized && layoutFabRoot.parent != null && viewGroup != null) {
            show(owner, viewGroup)
        }
    }

    /**
     * Shows the FAB with the provided lifecycle owner and view group.
     * This method:
     * - Sets up the FAB with the target entry point data
     * - Initializes all views and click listeners
     * - Starts the animation sequence
     * - Tracks the entry view
     *
     * @param lifecycleOwner The lifecycle owner to bind to
     * @param viewGroup The parent ViewGroup to add the FAB to
     */
    fun show(lifecycleOwner: LifecycleOwner, viewGroup: ViewGroup) {
        viewGroupRef = WeakReference(viewGroup)
        // The session is handled on every call and before the target check, so it runs even when
        // nothing ends up shown.
        session.manageSession(viewGroup.context, viewGroup)

        val targetEntryPoint = controller.targetEntryPointItem
        if (targetEntryPoint == null) {
            BuzzLog.d(TAG, "Unable to show: BuzzEntryPointFab targetEntryPoint is null")
            return
        }

        // Reuses the existing views while they are attached, so repeated show calls from onResume
        // do not inflate a second FAB into the view group.
        if (this::layoutFabRoot.isInitialized && layoutFabRoot.parent != null) {
            BuzzLog.d(TAG, "BuzzEntryPointFab already added")
            layoutFabRoot.visibility = View.VISIBLE
        } else {
            // View.inflate attaches the layout to viewGroup and returns viewGroup itself, so the FAB
            // root is the child it added last; the child views are looked up under that root.
            View.inflate(viewGroup.context, R.layout.buzz_entry_point_fab_default, viewGroup)
            layoutFabRoot = viewGroup.getChildAt(viewGroup.childCount - 1)
            buttonFab = layoutFabRoot.findViewById<View>(R.id.buttonFab)!!
            imageViewFab = layoutFabRoot.findViewById<ImageOrLottieView>(R.id.imageViewFab)!!
            layoutFabTooltip = layoutFabRoot.findViewById<View>(R.id.layoutFabTooltip)!!
            fabTooltipText = layoutFabRoot.findViewById<TextView>(R.id.fabTooltipText)!!
            fabTooltipAnchor = layoutFabRoot.findViewById<View>(R.id.fabTooltipAnchor)!!
            layoutFabText = layoutFabRoot.findViewById<View>(R.id.layoutFabText)!!
            textFabMessage = layoutFabRoot.findViewById<TextView>(R.id.textFabMessage)!!
        }

        BuzzLog.d(TAG, "Setting up FAB content with data: message=${targetEntryPoint.convertToFabData()?.message}, tooltip=${targetEntryPoint.convertToFabData()?.tooltip}")

        // With no FAB data, no content, listeners, animation or tracking is set up, yet the
        // observer is still bound below.
        targetEntryPoint.convertToFabData()?.let { fabData ->
            fabData.message?.let { message ->
                textFabMessage.text = message.text ?: ""
                // Colors must be strings Color.parseColor accepts, such as "#RRGGBB" or
                // "#AARRGGBB"; any other string throws IllegalArgumentException out of show.
                message.textColor?.let { textColor ->
                    textFabMessage.setTextColor(Color.parseColor(textColor))
                }
                // The message background color tints the whole text layout, not only the TextView.
                message.backgroundColor?.let { backgroundColor ->
                    ViewCompat.setBackgroundTintList(
                        layoutFabText,
                        ColorStateList.valueOf(Color.parseColor(backgroundColor))
                    )
                }
            }

            fabData.tooltip?.let { tooltip ->
                fabTooltipText.text = tooltip.text ?: ""
                tooltip.textColor?.let { textColor ->
                    fabTooltipText.setTextColor(Color.parseColor(textColor))
                }
                // The same tint list goes to the tooltip text and its anchor view, so both always
                // show the same background color.
                tooltip.backgroundColor?.let { backgroundColor ->
                    val colorStateList = ColorStateList.valueOf(Color.parseColor(backgroundColor))
                    ViewCompat.setBackgroundTintList(fabTooltipText, colorStateList)
                    ViewCompat.setBackgroundTintList(fabTooltipAnchor, colorStateList)
                }
            }

            // Both clickable views get listener instances carrying this FAB, the target item and a
            // distinct index: button 0, message text 1.
            buttonFab.setOnClickListener(
                BuzzEntryPointFabClickListener(this, targetEntryPoint, 0)
            )
            textFabMessage.setOnClickListener(
                BuzzEntryPointFabClickListener(this, targetEntryPoint, 1)
            )

            imageViewFab.setUrl(targetEntryPoint.imageUrl, R.drawable.buzz_entry_point_fab_empty)

            // Cancels any earlier run before the new job is stored, so at most one animation job
            // runs per FAB.
            resetAnimations()

            // Starting values for the sequence: the tooltip is visible but fully transparent, and
            // the message text is visible, transparent and shifted 100 px right so a slide-in has
            // distance to cover.
            layoutFabTooltip.alpha = 0f
            layoutFabTooltip.visibility = View.VISIBLE
            layoutFabTooltip.translationX = 0f

            layoutFabText.alpha = 0f
            layoutFabText.visibility = View.VISIBLE
            layoutFabText.translationX = 100f

            // The coroutine runs the animation of this FAB; its Job is kept in animationJob so
            // resetAnimations can cancel it.
            animationJob = scope.launch {
                buzzEntryPointFabAnimationCoroutine(this@BuzzEntryPointFab)
            }

            // Counted on every show that sets up content, including each re-show from onResume.
            session.trackExternalEntryView(targetEntryPoint)
        }

        // Lifecycle.addObserver ignores an observer that is already registered, so repeated show
        // calls do not stack lifecycle callbacks.
        bind(lifecycleOwner)
        BuzzLog.d(TAG, "BuzzEntryPointFab show completed")
    }

    /**
     * Unbinds the FAB from its lifecycle owner.
     * Stops receiving lifecycle events after this.
     *
     * @param lifecycleOwner The lifecycle owner to unbind from
     */
    fun unbind(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
