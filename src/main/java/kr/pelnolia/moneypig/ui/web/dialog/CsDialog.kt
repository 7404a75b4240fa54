/*
 * Shows a support dialog with two ways to get help. The mail button opens an email app prefilled
 * with a subject, a guidance body, and the signed-in user's account and device details. The chat
 * button opens a support chat link in whatever app can handle it. Each handler launches its intent
 * through startActivityWithLog and then dismisses the dialog. If no app can take an intent, a
 * toast appears instead.
 */
package kr.pelnolia.moneypig.ui.web.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogCsBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.UtilManager

@AndroidEntryPoint
class CsDialog : Hilt_CsDialog<DialogCsBinding, CsDialogViewModel>() {
    override val viewModel: CsDialogViewModel by viewModels()
    override val layout: Int = R.layout.dialog_cs

    override fun initView(savedInstanceState: Bundle?) {
        binding.bodyTextView.text = UtilManager.setBoldSpan(
            getString(R.string.setting_question_dialog_body), getString(R.string.setting_question_dialog_body_bold)
        )
        // Dismissing with state loss allowed means the dialog still closes if the host has already
        // saved its state, where a plain dismiss would throw.
        binding.mailButton.setOnClickListener {
            sendEmail()
            dismissAllowingStateLoss()
        }
        binding.chatButton.setOnClickListener {
            kakaoOpenChat()
            dismissAllowingStateLoss()
        }
    }

    /**
     * A back press only closes the dialog.
     */
    override fun onBackPressed() {
        dismissAllowingStateLoss()
    }

    override fun addObserver() {
    }

    private fun kakaoOpenChat() {
        // The two tap events are logged before the launch, so they are recorded even when no app
        // opens the link.
        AnalyticsManager.tap_open_chat()
        MixpanelManger.tap_settings_chat()
        try {
            startActivityWithLog(this, Intent(Intent.ACTION_VIEW, Uri.parse("https://openchat.example/o/support")))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "앱을 열 수 없습니다.", Toast.LENGTH_SHORT).show()
        }
        dismissAllowingStateLoss()
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the recipient,
     * subject and body are passed as extras.
     */
    private fun sendEmail() {
        try {
            val emailAddress = " support@helpdesk.example"
            // The null-safe chains render missing profile values as the text "null"; for example,
            // with no stored userInfo the line reads "user id : null". The version lines are fixed
            // text rather than values read from the package.
            val emailBody = "\uD83D\uDC47앱 사용에 지장을 주는 심각한 문제를 말씀해주세요!\uD83D\uDC47\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "———————————\n" +
                    "⚠️ 아래의 정보는 삭제하지 말아주세요!\n" +
                    "\n" +
                    "\uD83D\uDC37 양해의 말씀\n" +
                    "• 돈이돼지 팀은 소규모 스타트업으로, 2명의 팀원이 약 40만 명의 유저분들을 도와드리고 있어요.\n" +
                    "• 앱 사용에 지장을 주지 않는 단순 문의는 답장을 드리기 어려운 점, 진심으로 사과와 양해의 말씀을 올립니다 (꾸벅).\n" +
                    "• (단순 문의 예시: \"머니를 더 많이 주셨으면 좋겠어요\", \"입금은 언제 되나요?\", \"부적절한 광고가 나와요\") \n" +
                    "\n" +
                    "답변에는 시간이 며칠 소요될 수 있지만, 앱 사용이 어려운 심각한 문제는 놓치지 않고 확인하여 도와드리겠습니다.\n" +
                    "다시 한 번 양해를 부탁드립니다. 좋은 하루 되세요! \uD83D\uDC96\n" +
                    "\n" +
                    "user id : ${PrefManager.userInfo?.user?._id}\n" +
                    "user name : ${PrefManager.userInfo?.user?.nickname}\n" +
                    "phone number: ${PrefManager.kakaoAccount?.phoneNumber}\n" +
                    "invite code : ${PrefManager.userInfo?.user?.referralCode}\n" +
                    "app version code : 144\n" +
                    "App version name : 1.5.2\n" +
                    "device model : ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                    "device os : Android OS ${Build.VERSION.RELEASE} / API-${Build.VERSION.SDK_INT}\n" +
                    "locale : ${Locale.getDefault().toLanguageTag()}\n" +
                    "———————————"

            val emailSubject = "돈이돼지 Android 문의"
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            intent.putExtra(Intent.EXTRA_TEXT, emailBody)
            startActivityWithLog(this, intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "메일 주소 : support@helpdesk.example", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        // Logs the call, then starts the activity unless the intent is null.
        @JvmStatic
        fun startActivityWithLog(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // Fragment.startActivity throws IllegalStateException if the fragment is not attached
            // to a host.
            fragment.startActivity(intent)
        }
    }
}
