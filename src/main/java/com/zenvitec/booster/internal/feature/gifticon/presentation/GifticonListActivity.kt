/*
 * Hosts the gifticon list screen. It sets up a toolbar whose icon closes the activity and places a
 * GifticonListFragment in the container. makeStartActivityIntent lets callers build the launch
 * intent without starting it, and startActivity uses it.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityGifticonListBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.extensions.setupWindowInsets

internal class GifticonListActivity : DestroyableAppCompatActivity() {
    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, GifticonListActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }

    private lateinit var binding: BstActivityGifticonListBinding

    override val buzzBoosterActivityTag = BuzzBoosterActivityTag.GIFTICON_LIST
    override val buzzBoosterPage = Page.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityGifticonListBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }.apply {
            toolbar.setTitle(R.string.bst_gifticon_title)
            toolbar.setIconOnClickListener { finish() }
        }
        val fragmentTag = "GifticonListFragment"
        // After a configuration change the fragment manager has already restored the fragment
        // under this tag. It is reused rather than stacking a second instance, and replace then
        // puts it in containerView.
        val fragment =
            supportFragmentManager.findFragmentByTag(fragmentTag) ?: GifticonListFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.containerView, fragment, fragmentTag)
            // commit is asynchronous, so the fragment attaches after onCreate returns.
            commit()
        }

        setupWindowInsets()
    }
}
