/*
 * Custom toolbar with a back icon, a title and an optional share button, inflated from its own
 * layout. setToolbarComponent drives it from a ToolbarComponent: null hides the whole bar, a
 * component without sharing data shows only the title, and one with sharing data wires the share
 * button to a system chooser. Other callers set the title and back action directly.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent

internal class Toolbar @JvmOverloads constructor (
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * The inflate call attaches the layout to this view, and the three lookups below depend on it
     * having run first, so property order matters.
     */
    private val rootView: View = inflate(context, R.layout.bst_toolbar, this)
    private val backButton: ImageView = rootView.findViewById(R.id.toolbarBackButton)!!
    private val titleView: TextView = rootView.findViewById(R.id.toolbarTitleTextView)!!
    private val sharingButton: ImageView = rootView.findViewById(R.id.sharingButton)!!

    fun setIconOnClickListener(onClick: () -> Unit){
        backButton.setOnClickListener {
            onClick()
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setTitle(@StringRes stringRes: Int) {
        titleView.setText(stringRes)
    }

    fun setToolbarComponent(component: ToolbarComponent?) {
        if (component != null) {
            visibility = VISIBLE
            setTitle(component.text)
            component.sharing?.let { sharing: SharingComponent ->
                sharingButton.visibility = VISIBLE
                sharingButton.setOnClickListener {
                    // The chooser gets a null title, so the system uses its default heading.
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, sharing.text)
                    }
                    context.startActivity(Intent.createChooser(shareIntent, null))
                }
            } ?: run {
                // Hiding the button here undoes an earlier call that showed it.
                sharingButton.visibility = GONE
            }
        } else {
            visibility = GONE
        }
    }
}
