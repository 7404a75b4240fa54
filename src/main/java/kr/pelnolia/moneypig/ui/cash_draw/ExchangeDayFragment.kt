/*
 * Screen showing the days left until the next withdrawal day, which is the first of the next month
 * in Seoul time. The days-left label gets a two-colour gradient once its width is known. The alert
 * button either confirms with a toast or requests notification permissions, and the outcome is
 * logged as an analytics event. initView must run init before clicks can reach the permission
 * launcher.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.TimeZone

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentExchangeDayBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.ui.home.HomeFragment
import kr.pelnolia.moneypig.ui.splash.SplashFragment

@AndroidEntryPoint
class ExchangeDayFragment : Hilt_ExchangeDayFragment<FragmentExchangeDayBinding, ExchangeDayFragmentViewModel>() {

    override val viewModel : ExchangeDayFragmentViewModel by viewModels()
    override val layout: Int = R.layout.fragment_exchange_day

    /**
     * Stays null until init registers it, so the safe call in onAlertButtonClick does nothing
     * before then.
     */
    private var permissionRequester : ActivityResultLauncher<Array<String>>? = null


    /**
     * The toast appears only when every permission is already granted; otherwise the system dialog
     * opens and the result arrives in onPermissionResult.
     */
    private fun onAlertButtonClick(view: View){
        if (hasPermissions(HomeFragment.PERMISSIONS)) {
            Toast.makeText(requireContext(), R.string.exchange_day_alert_toast, Toast.LENGTH_SHORT).show()
        } else {
            permissionRequester?.launch(HomeFragment.PERMISSIONS)
        }
    }

    private fun onBackButtonClick(view: View){
        onBackPressed()
    }

    private fun onPermissionResult(text: Map<String, Boolean>){
        // The result counts as granted when the map is empty or when every value in it is true.
        val isGranted = text.isEmpty() || text.values.all {it}
        if(isGranted) {
            MixpanelManger.notification_popup(true)
            return
        }
        else {
            for(permission in SplashFragment.PERMISSIONS){
                // shouldShowRequestPermissionRationale returns false when the system will not show
                // a rationale, so the scan stops at the first such permission.
                val deniedPermission = !shouldShowRequestPermissionRationale(permission)
                if(deniedPermission){
                    MixpanelManger.notification_popup(false)
                    return
                }
            }
            MixpanelManger.notification_popup(false)
        }

    }

    private fun getWeekText(dayOfWeek: Int): String {
        return when (dayOfWeek) {
            Calendar.SUNDAY -> "(일)"
            Calendar.MONDAY -> "(월)"
            Calendar.TUESDAY -> "(화)"
            Calendar.WEDNESDAY -> "(수)"
            Calendar.THURSDAY -> "(목)"
            Calendar.FRIDAY -> "(금)"
            Calendar.SATURDAY -> "(토)"
            else -> ""
        }
    }

    /**
     * Returns false at the first permission that is not granted; an empty array returns true.
     */
    private fun hasPermissions(permissions : Array<String>) : Boolean{
        permissions.forEach {
            if (
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            ) return false
        }

        return true
    }

    private fun init(){
        // Activity result launchers must be registered before the fragment reaches STARTED, so
        // this call has to happen early in the lifecycle.
        permissionRequester = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult)
    }


    private fun initData(){
        val timeZone = TimeZone.getTimeZone("Asia/Seoul")
        val currCalendar = Calendar.getInstance(timeZone)
        // Only the month and day are changed, so the time of day matches currCalendar.
        val nextCalendar = Calendar.getInstance(timeZone).apply {
            add(Calendar.MONTH,1)
            set(Calendar.DAY_OF_MONTH, 1)
        }


        // Integer division truncates to whole days: from 15 January to 1 February gives D-17, and
        // on 1 March the count to 1 April is D-31.
        val next = (nextCalendar.timeInMillis - currCalendar.timeInMillis) / (1000 * 60 * 60 * 24)

        // Always 1, because DAY_OF_MONTH was set to 1 above.
        val day = nextCalendar.get(Calendar.DAY_OF_MONTH)
        val dayOfWeek = nextCalendar.get(Calendar.DAY_OF_WEEK)
        // Calendar.MONTH is zero-based, so January (0) becomes 1.
        val month = nextCalendar.get(Calendar.MONTH)+1

        binding.nextDayTextView.text = "다음 출금데이 D-${next.toInt()}"

        binding.nextDayTextView.apply {
            // The gradient needs the view's measured width, which is zero before layout. The
            // listener removes itself, so it runs only once.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Uses the view's width rather than the text's, so the gradient runs across
                    // the whole view; CLAMP repeats the end colours past the edges.
                    val textWidth = width.toFloat()
                    val shader: Shader = LinearGradient(
                        0f, 0f, textWidth, 0f,
                        intArrayOf(
                            Color.parseColor("#FC5562"),
                            Color.parseColor("#FC8755")
                        ),
                        null, Shader.TileMode.CLAMP
                    )
                    paint.shader = shader
                    invalidate()
                }
            })

        }

        Glide.with(requireContext()).load(R.drawable.img_exchange_day_top).into(binding.topImageView)
        Glide.with(requireContext()).load(R.drawable.img_exchange_day_bottom).into(binding.bottomImageView)
    }


    /**
     * init runs before the click listeners are set, so the launcher is registered before the alert
     * button can use it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        init()
        initData()
        binding.backButton.setOnClickListener(this::onBackButtonClick)
        binding.alertButton.setOnClickListener(this::onAlertButtonClick)
    }

    override fun onBackPressed() {
        // Finishes the whole host activity instead of popping the fragment.
        activity?.finish()
    }

    override fun addObserver() {

    }
}
