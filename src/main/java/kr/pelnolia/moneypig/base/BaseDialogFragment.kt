/*
 * Provides a base dialog fragment that inflates a data binding layout bound to the view model,
 * then runs initView and addObserver. Open flags decide whether outside touches and back presses
 * dismiss the dialog, and dialogWidthScale sizes the window against the display's shorter side.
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

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel

abstract class BaseDialogFragment<V : ViewDataBinding, VM : ViewModel> : DialogFragment() {

    fun isDarkMode(): Boolean =
        this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    lateinit var binding: V

    /**
     * Fraction of the display's shorter side used as the window width; 0 or less keeps the
     * layout's width.
     */
    open var dialogWidthScale = 1f
    open var touchOutSideToDismiss = true
    open var backPressToDismiss = true

    abstract val layout: Int
    abstract val viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun addObserver()
    abstract fun onBackPressed()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(touchOutSideToDismiss)
        // The back key's up event reaches onBackPressed; when backPressToDismiss is false the
        // dialog is not cancelable, so only onBackPressed decides what happens.
        if (!backPressToDismiss) {
            dialog.setCancelable(false)
            isCancelable = false
        }
        dialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (isBackKeyReleased(dialogInterface, keyCode, keyEvent)) {
                onBackPressed()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, false)!!
        binding.lifecycleOwner = viewLifecycleOwner
        // 2 is the binding variable id that receives the view model
        binding.setVariable(2, viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        addObserver()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            if (dialogWidthScale > 0f) {
                val metrics = Resources.getSystem().displayMetrics
                val shorter = minOf(metrics.widthPixels, metrics.heightPixels)
                window.setLayout((shorter * dialogWidthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    companion object {
        @JvmStatic
        fun isBackKeyReleased(dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean =
            keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP
    }
}
