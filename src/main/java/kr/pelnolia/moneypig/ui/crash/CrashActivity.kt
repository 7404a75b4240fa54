/*
 * Offers two ways forward after a crash: restart the app at MainActivity in a fresh task, or open
 * an external chat link. If nothing can open the link, a toast is shown instead. Both routes start
 * activities through startActivityWithLog.
 */
package kr.pelnolia.moneypig.ui.crash

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.safedk.android.utils.Logger
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.base.BaseActivity
import kr.pelnolia.moneypig.databinding.ActivityCrashBinding

class CrashActivity : BaseActivity<ActivityCrashBinding, CrashActivityViewModel>() {
    override val viewModel: CrashActivityViewModel by viewModels()
    override val layout = R.layout.activity_crash


    override fun initView(savedInstanceState: Bundle?) {
        val errorString = intent.getStringExtra("error")

        binding.restartButton.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the current task, so MainActivity starts as its
            // sole root instead of above this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityWithLog(this, intent)
            // Finishing keeps this screen from lingering once the restart is launched.
            finish()
        }

        binding.chatButton.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://open.kakao.com/o/example"))
                startActivityWithLog(this, intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "카카오 채팅 링크를 열 수 없습니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun addObserver() {

    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored.
        @JvmStatic
        fun startActivityWithLog(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent != null) {
                context.startActivity(intent)
            }
        }
    }
}
