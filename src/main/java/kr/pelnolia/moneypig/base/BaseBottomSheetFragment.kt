/*
 * Provides a base bottom sheet fragment that inflates a data binding layout bound to the view
 * model, then runs addObserver, initView and initSize. Open flags decide whether outside touches
 * and back presses dismiss the dialog, and scale factors size the root against the display.
 */
package kr.pelnolia.moneypig.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<V : ViewDataBinding, VM : ViewModel> : BottomSheetDialogFragment() {

    fun isDarkMode(): Boolean =
        this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    lateinit var binding: V
    /**
     * Fraction of the display's shorter side used as the root width; 0 or less keeps the layout's
     * width.
     */
    open var dialogWidthScale = 1f
    /**
     * Fraction of the display's longer side used as the root height; the default 0 keeps the
     * layout's height.
     */
    open var dialogHeightScale = 0f
    open var touchOutSideToDismiss = true
    open var backPressToDismiss = true
    private lateinit var backPressedCallback: OnBackPressedCallback

    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun addObserver()
    abstract val viewModel: VM

    abstract val layout: Int

    abstract fun onBackPressed()

    /**
     * On a 1080x2340 display with scales 1 and 0.5 the root becomes 1080 by 1170; in landscape the
     * sides swap, so the size stays the same.
     */
    open fun initSize() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (activity != null) {
            val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
            val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
            if (deviceHeight > deviceWidth) {
                if (dialogWidthScale > 0f)
                    binding.root.layoutParams.width = (deviceWidth * dialogWidthScale).toInt()
                if (dialogHeightScale > 0f)
                    binding.root.layoutParams.height = (deviceHeight * dialogHeightScale).toInt()
            } else {
                if (dialogWidthScale > 0f)
                    binding.root.layoutParams.width = (deviceHeight * dialogWidthScale).toInt()
                if (dialogHeightScale > 0f)
                    binding.root.layoutParams.height = (deviceWidth * dialogHeightScale).toInt()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // When backPressToDismiss is false this is overridden to false below, so that flag wins.
        dialog.setCanceledOnTouchOutside(touchOutSideToDismiss)

        (dialog as BottomSheetDialog).setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

            /**
             * 기본 배경을 투명하게 변경
             */
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        if (!backPressToDismiss) {
            /**
             * 배경, 터치, 백키로 꺼지지 않게 설정
             */
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Returning true consumes the back key's up event.
            dialog.setOnKeyListener(BaseDialogKeyListener(0))
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! makes a null binding fail here with NullPointerException.
        binding = DataBindingUtil.inflate(inflater, layout, container, false)!!
        binding.lifecycleOwner = viewLifecycleOwner
        // 2 is the binding variable id that receives the view model
        binding.setVariable(2, viewModel)
        // Applies the view model bindings immediately, so the views hold their values before
        // onViewCreated runs.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Tied to viewLifecycleOwner, so the dispatcher calls it only while the view is started
        // and removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike BaseActivity, observers are added before initView, and initSize runs last once
        // the binding exists.
        addObserver()
        initView(savedInstanceState)
        initSize()
    }

    companion object {
        @JvmStatic
        fun onDialogKeyDown(dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean =
            keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP
    }
}
