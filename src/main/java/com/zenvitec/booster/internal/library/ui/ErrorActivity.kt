/*
 * Shows a full-screen error page with a toolbar title and an error message. Both texts come from
 * intent extras that the companion's startActivity writes. onCreate reads the same two extra keys
 * and falls back to bundled strings when either one is missing, so the keys in both places must
 * stay identical. The toolbar's icon closes the page.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityErrorBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil
import com.safedk.android.utils.Logger

internal class ErrorActivity: DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityErrorBinding

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.ERROR
    override val buzzBoosterPage: Page
        get() = Page.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowInsetsUtil.setupWindowInsets(this)

        binding.toolbar.setIconOnClickListener {
            finish()
        }

        // A null title means the extra was never set, as when the activity is launched without
        // going through startActivity.
        val title = intent.getStringExtra("BuzzBoosterErrorTitle")
        if (title != null) {
            binding.toolbar.setTitle(title)
        } else {
            binding.toolbar.setTitle(R.string.bst_error_title)
        }

        val message = intent.getStringExtra("BuzzBoosterErrorMessage")
        if (message != null) {
            binding.errorView.setMessage(message)
        } else {
            val unknownError = getString(R.string.bst_unknown_error)
            binding.errorView.setMessage(unknownError)
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, errorTitle: String, errorMessage: String) {
            val intent = Intent(context, ErrorActivity::class.java).apply {
                putExtra("BuzzBoosterErrorTitle", errorTitle)
                putExtra("BuzzBoosterErrorMessage", errorMessage)
            }
            startContextActivity(context,intent)
        }

        /**
         * A null intent returns without starting anything; otherwise the intent goes straight to
         * the given context.
         */
        fun startContextActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
