/*
 * Provides a base fragment that inflates a data binding layout bound to the view model, then runs
 * initView and addObserver once the view exists. While the view is started, a back press that
 * reaches the activity's dispatcher goes to onBackPressed.
 */
package kr.pelnolia.moneypig.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

abstract class BaseFragment<V : ViewDataBinding, VM : ViewModel> : Fragment() {

    fun isDarkMode(): Boolean =
        this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    lateinit var binding: V

    abstract val layout: Int
    abstract val viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun addObserver()
    abstract fun onBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, false)!!
        binding.lifecycleOwner = viewLifecycleOwner
        // 2 is the binding variable id that receives the view model
        binding.setVariable(2, viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
        initView(savedInstanceState)
        addObserver()
    }
}
