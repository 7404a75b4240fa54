/*
 * Drives a fortune screen. The user enters a name, birth text and gender, and after an
 * interstitial ad is dismissed, a fortune string is picked deterministically from a JSON asset,
 * typed out character by character, and followed by five animated lottery lines. The inputs live
 * in PrefManager and selectFortune reads them back from there, so mainFortuneLotto must save them
 * before the ad flow starts. An interstitial is preloaded in initView and reloaded after every
 * dismissal; showInterstitialAdFortune polls for it before falling back to a load-and-show path.
 * The result card can be rendered to a bitmap and then uploaded for a share feed or saved to the
 * gallery, through MediaStore from Android Q and as a public file below it.
 */
package kr.pelnolia.moneypig.ui.fortune

import V7.AdSize
import ad.AdError2
import ad.AdInfo
import ad.BannerAdBase
import ad.listener.AdEventListener
import ad.listener.AdLoadCallback
import ad.popup.InterstitialAdLoader
import adview.AdListener2
import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.cynetia.DaroBannerAdUnit
import app.cynetia.DaroInterstitialAdUnit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.WebSharerClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import droom.daro.view.DaroBannerAdView
import fullscreen.FullscreenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kr.pelnolia.domain.model.FortuneModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentFortuneBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.fortune.adapter.LottoNumberAdapter
import kr.pelnolia.moneypig.util.UtilManager
import lorvidor.DaroMInterstitialAd

@AndroidEntryPoint
class FortuneFragment : Hilt_FortuneFragment<FragmentFortuneBinding, FortuneFragmentViewModel>() {

    /**
     * Created once by initFortuneMrecAd, then released and nulled in onDestroy.
     */
    private var mrecFortuneAdView: DaroBannerAdView? = null
    override val viewModel: FortuneFragmentViewModel by viewModels()
    override val layout: Int = R.layout.fragment_fortune

    /**
     * Holds a preloaded interstitial set by initInterstitialAdFortune. showInterstitialAdFortune
     * nulls it on dismissal, so a non-null value is always an ad that has not been shown yet.
     */
    private var interstitialAdFortune: FullscreenAd? = null

    /**
     * Filled on an IO coroutine by initData. It stays empty until parsing finishes, and
     * selectFortune divides by its size.
     */
    private var fortuneList: List<FortuneModel> = listOf() // JSON 데이터 저장용
    private var currentFortune = ""
    /**
     * Cancelled at the start of each mainFortuneLotto run and in onDestroy. Because
     * generateLottoNumbers is launched from inside this job, cancelling it before typing ends also
     * skips the lottery block.
     */
    private var typingJob: Job? = null // 코루틴 관리용
    private var lottoJob: Job? = null
    private var lottoNumberAdapter: LottoNumberAdapter? = null
    /**
     * True while the result title shows the entered name, false while it shows the account
     * nickname. Taps on fortuneLayout flip it.
     */
    var nameMode = true

    private fun downloadBitmap(bitmap: Bitmap) {
        // A MediaStore insert with RELATIVE_PATH needs API 29, so older devices write a file
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startMediaStoreDownload(bitmap)
        } else {
            startFileDownload(bitmap)
        }
    }

    /**
     * Reveals the lottery block. It fades the block in, feeds 35 labelled items to the adapter at
     * one every 100 ms (about 3.5 s), and then fades in the share button.
     */
    private fun generateLottoNumbers() {
        lottoJob = lifecycleScope.launch(Dispatchers.Main) {
            binding.lottoLayout.visibility = View.VISIBLE

            val lottoAnimator =
                ObjectAnimator.ofFloat(binding.lottoLayout, "alpha", 0f, 1f).apply {
                    duration = 150
                }
            lottoAnimator.start()

            delay(100)
            // 로또 번호 생성 후 줄마다 A~E 라벨 삽입
            val lottoNumbers = getLottoNumberSet(5).map { String.format(Locale.KOREA, "%02d", it) }
                .toMutableList().apply {
                    // Labels are inserted from the highest index down so each position still
                    // refers to the original 30-number list. Trace: E at 24, then D at 18, C at
                    // 12, B at 6 and A at 0 leaves A, B, C, D, E at 0, 7, 14, 21, 28, each
                    // followed by its six numbers.
                    add(24, "E")
                    add(18, "D")
                    add(12, "C")
                    add(6, "B")
                    add(0, "A")
                }

            for (number in lottoNumbers.withIndex()) {
                lottoNumberAdapter?.initItem(number.value)

                // Indices 0, 7, 14, 21 and 28 are the labels, so the view scrolls once per new
                // row.
                if (number.index % 7 == 0) {
                    // Posted so it runs after layout. It scrolls smoothly from the current
                    // scroll position to x 0 and the content child's bottom edge.
                    binding.scrollView.post {
                        val scrollView = binding.scrollView
                        val bottom = binding.scrollView.getChildAt(0).bottom
                        scrollView.smoothScrollTo(0, bottom)
                    }
                }
                delay(100)
            }
            // Shown only after the last number. mainFortuneLotto sets it INVISIBLE, so it keeps
            // its layout space in the meantime.
            binding.shareButton.visibility = View.VISIBLE
            binding.scrollView.post {
                val scrollView = binding.scrollView
                val bottom = binding.scrollView.getChildAt(0).bottom
                scrollView.smoothScrollTo(0, bottom)
            }
            val shareAnimator =
                ObjectAnimator.ofFloat(binding.shareButton, "alpha", 0f, 1f).apply {
                    duration = 300
                }
            shareAnimator.start()
        }
    }

    /**
     * Returns setCount × 6 numbers in 1..45, six per set. The set rejects a repeated draw, so the
     * loop keeps drawing until it holds six distinct values. Numbers may still repeat across sets.
     */
    private fun getLottoNumberSet(setCount: Int): List<Int> {
        val result = mutableListOf<Int>()
        repeat(setCount) {
            val lottoSet = mutableSetOf<Int>()
            while (lottoSet.size < 6) {
                val number = (1..45).random()
                lottoSet.add(number)
            }
            // mutableSetOf keeps insertion order, so each set's numbers come out in draw order,
            // not sorted.
            result.addAll(lottoSet.toList())
        }
        return result
    }

    /**
     * Does nothing when no view has focus; otherwise it hides the soft keyboard and clears that
     * focus.
     */
    private fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    private fun initAdapter() {
        // The adapter is reused across calls, so its items survive a re-run of initView.
        if (lottoNumberAdapter == null) {
            lottoNumberAdapter = LottoNumberAdapter()
        }

        binding.lottoNumberRecyclerView.adapter = lottoNumberAdapter
        // The outer scrollView does all the scrolling, which the scroll-to-bottom posts rely on.
        binding.lottoNumberRecyclerView.isNestedScrollingEnabled = false
    }

    private fun initData() {
        // Restores the last inputs. selectGenderType also writes the gender back to prefs and
        // colours the buttons.
        binding.nameEditText.setText(PrefManager.fortuneNameText)
        binding.birthEditText.setText(PrefManager.fortuneBirthText)
        selectGenderType(PrefManager.fortuneGenderType)
        // The asset read and Gson parse run off the main thread. A fortune requested before they
        // finish sees the empty default list.
        lifecycleScope.launch(Dispatchers.IO) {
            val inputStream = activity?.assets?.open("fortune.json")
            val jsonText =
                inputStream?.bufferedReader()?.use { it.readText() } // 에셋의 JSON 읽기
            fortuneList = Gson().fromJson(
                jsonText,
                object : TypeToken<List<FortuneModel>>() {}.type
            ) // JSON 파싱
            fortuneList.toString()
        }
    }

    private fun initFortuneMrecAd() {
        // The view is created only once, so repeated calls reuse it and only re-register the
        // listener.
        if (mrecFortuneAdView == null) {
            val adUnitDaro = DaroBannerAdUnit(
                "YOUR_DARO_MREC_AD_UNIT_ID",
                "moneypig_android_mrec_home",
                AdSize.MREC,
            )
            mrecFortuneAdView = DaroBannerAdView(requireContext(), adUnitDaro)
        }

        mrecFortuneAdView?.apply {

            autoDetectLifecycle = true

            setListener(object : AdListener2<BannerAdBase> {
                override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {
                    binding.loadingImageView.visibility = View.GONE
                }

                override fun onAdLoadFail(err: AdError2) {
                }

                override fun onAdImpression(adInfo: AdInfo) {
                    // Revenue per impression is eCPM / 1000. For example, an eCPM of 2.5 reports
                    // 0.0025 USD, and a unit missing from the report reports 0.0.
                    val ecpm = PrefManager.ecpmReport.data
                        .firstOrNull { it.unit == "moneypig_android_mrec_home" }
                        ?.ecpm ?: 0.0

                    val revenue = ecpm / 1000

                    AnalyticsManager.ad_impression(
                        false,
                        "mrec",
                        "moneypig_android_mrec_home",
                        revenue,
                        "USD"
                    )

                }

                override fun onAdClicked(adInfo: AdInfo) {
                }
            })

            e()
            // Clearing first detaches the view if it is already in the container, because addView
            // throws for a view that still has a parent.
            binding.adViewContainer.removeAllViews()
            binding.adViewContainer.addView(this)
        }

    }

    /**
     * Preloads an interstitial into interstitialAdFortune. Success and failure both clear the
     * loading flag. Called from initView and again after each dismissal.
     */
    private fun initInterstitialAdFortune() {
        val adUnit = DaroInterstitialAdUnit(
            "YOUR_DARO_INTERSTITIAL_AD_UNIT_ID",
            "moneypig_android_interstitial_fortune",
        )
        val interstitialLoader = InterstitialAdLoader(requireContext(), adUnit)

        interstitialLoader.h_2 = object : AdLoadCallback<FullscreenAd> {
            override fun onAdLoadSuccess(
                ad: FullscreenAd,
                info: AdInfo
            ) {
                viewModel.isFortuneAdLoading.value = false
                interstitialAdFortune = ad
            }

            override fun onAdLoadFail(error: AdError2) {
                viewModel.isFortuneAdLoading.value = false
            }
        }

        interstitialLoader.d()
    }

    /**
     * Milliseconds already spent polling, summed over every showInterstitialAdFortune call.
     * Nothing in this class resets it, so all taps share the 10000 ms budget.
     */
    private var waited = 0
    private val interval: Long = 500
    private val timeout: Long = 10000

    /**
     * Load-and-show path used when no preloaded ad is ready. It shows the ad as soon as it loads
     * and runs nextAction when that ad is dismissed or fails to load or to show. The loaded ad is
     * never stored in interstitialAdFortune.
     */
    private fun initShowInterstitialAdFortune(nextAction: () -> Unit) {
        val adUnit = DaroInterstitialAdUnit(
            "YOUR_DARO_INTERSTITIAL_AD_UNIT_ID",
            "moneypig_android_interstitial_fortune",
        )
        val interstitialLoader = InterstitialAdLoader(requireContext(), adUnit)

        interstitialLoader.h_2 = object : AdLoadCallback<FullscreenAd> {
            override fun onAdLoadSuccess(ad: FullscreenAd, info: AdInfo) {
                // 광고가 닫힌 뒤 nextAction 실행
                (ad as DaroMInterstitialAd).c = object : AdEventListener {
                    // Runs when the ad appears on screen: clears the loading flag and shows the
                    // loading toast.
                    override fun onShown(adInfo: AdInfo) {
                        viewModel.isFortuneAdLoading.value = false
                        Toast.makeText(requireContext(), R.string.fortune_loading_toast, Toast.LENGTH_SHORT).show()
                    }
                    override fun onAdImpression(adInfo: AdInfo) {
                        val ecpm = PrefManager.ecpmReport.data
                            .firstOrNull { it.unit == "moneypig_android_interstitial_fortune" }
                            ?.ecpm ?: 0.0
                        val revenue = ecpm / 1000

                        AnalyticsManager.ad_impression(
                            false,
                            "interstitial",
                            "moneypig_android_interstitial_fortune",
                            revenue,
                            "USD"
                        )
                    }
                    // nextAction runs first so the result appears as the ad closes; after that, a
                    // fresh preload starts for the next tap.
                    override fun onDismiss(adInfo: AdInfo) {
                        nextAction.invoke()
                        ad.b()
                        initInterstitialAdFortune()
                    }
                    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                        viewModel.isFortuneAdLoading.value = false
                        nextAction.invoke()
                        ad.b()
                    }
                    override fun onAdClicked(adInfo: AdInfo) = Unit
                }
                ad.e(requireActivity())
            }

            override fun onAdLoadFail(error: AdError2) {
                viewModel.isFortuneAdLoading.value = false
                nextAction.invoke()
            }
        }

        interstitialLoader.d()
    }

    /**
     * Renders imageLayout, keeps at most its top square, writes it to fortune.png in the cache
     * directory (overwriting any earlier one) and uploads it. The temp file is deleted and the
     * progress layout hidden in both callback outcomes.
     */
    private fun kakaoImageUpload() {

        try {
            binding.progressLayout.visibility = View.VISIBLE
            val bitmap = cropBitmap(viewToBitmap(binding.imageLayout))
            // 캐시 디렉터리에 임시 파일로 저장
            val cacheDir = requireContext().cacheDir
            val tempFile = File(cacheDir, "fortune.png")
            val outputStream = FileOutputStream(tempFile)
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()

            ShareClient.instance.uploadImage(tempFile) { imageUploadResponse, throwable ->
                if (throwable != null) {
                    tempFile.delete()
                    binding.progressLayout.visibility = View.GONE
                } else if (imageUploadResponse != null) {
                    // The uploaded image's URL becomes the feed thumbnail passed to kakaoShare.
                    val imageUrl = imageUploadResponse.infos.original.url
                    tempFile.delete()
                    binding.progressLayout.visibility = View.GONE
                    kakaoShare(imageUrl)
                }
            }
        } catch (e: Exception) {
            // Also covers bitmap creation failures, such as a layout that has not been measured
            // yet. Only the progress layout is hidden; no message is shown.
            binding.progressLayout.visibility = View.GONE
        }
    }

    /**
     * Builds a feed with one content block and one button, both pointing at the same link. The
     * feed is sent either through the share SDK's app intent or as a web sharer URL opened in a
     * browser tab.
     */
    private fun kakaoShare(imageUrl: String) {
        val kakaoTitle = getString(R.string.fortune_kakao_share_title)
        val kakaoDesc = getString(R.string.fortune_kakao_share_body)
        val kakaoCtaButton = getString(R.string.fortune_kakao_share_cta_text)
        // 카카오 공유 링크
        val kakaoLink = Link(
            webUrl = "https://link.example/fortune",
            mobileWebUrl = "https://link.example/fortune",
        )
        // 1) 피드 콘텐츠 구성
        val content = Content(
            title = kakaoTitle,
            imageUrl = imageUrl,                        // 썸네일 (업로드된 이미지 URL)
            description = kakaoDesc,         // 본문 텍스트
            link = kakaoLink
        )

        // 2) 버튼 구성 (카카오 공유 링크 + CTA 텍스트 변수 사용)
        val button = Button(
            title = kakaoCtaButton,          // 버튼 라벨
            link = kakaoLink
        )
        val feed = FeedTemplate(
            content = content,
            itemContent = null,
            social = null,
            buttons = listOf(button),
            buttonTitle = null
        )
        // 1) 카카오톡 공유가 가능하면 카카오톡으로
        if (ShareClient.instance.isKakaoTalkSharingAvailable(requireContext())) {
            ShareClient.instance.shareDefault(requireContext(), feed) { result, error ->
                if (error == null && result != null) {
                    // Started through the companion wrapper, which returns silently when the
                    // intent is null.
                    safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this, result.intent)
                }
            }
        } else {
            // 2) 카카오톡 미설치: Custom Tab으로 web 공유 페이지 URL 실행
            val sharerUrl = WebSharerClient.instance.makeDefaultUrl(feed)
            try {
                // 기본 브라우저의 Custom Tab으로 열기
                KakaoCustomTabsClient.openWithDefault(requireContext(), sharerUrl)
                return
            } catch (e: UnsupportedOperationException) {
            }
            // Runs only when the block above threw, so the second browser launch path is a
            // fallback.
            try {
                // 3) ChromeCustomTabs로 열기
                val builder = CustomTabsIntent.Builder()
                builder.setShowTitle(true)
                builder.setUrlBarHidingEnabled(true)

                // The wrapper returns without launching when sharerUrl is null.
                safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(builder.build(), requireContext(), sharerUrl)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    // 운명 풀기 버튼 클릭
    private fun mainFortuneLotto() {
        // Saved before anything else because selectFortune hashes these pref values, not the
        // edit-text contents.
        PrefManager.fortuneNameText = binding.nameEditText.text.toString()
        PrefManager.fortuneBirthText = binding.birthEditText.text.toString()
        // 결과 타이틀 설정
        val nowStr =
            java.text.SimpleDateFormat("M월 d일", java.util.Locale.KOREAN)
                .format(java.util.Date())
        // The title combines the entered name with a month-day string, and setColorSpan colours
        // just the date part of it.
        val colorname =
            getString(R.string.fortune_result_title, PrefManager.fortuneNameText, nowStr)
        binding.fortuneTitleTextView.text =
            UtilManager.setColorSpan(
                colorname,
                nowStr,
                Color.parseColor("#A41BFF")
            )
        // UI 초기화 후 광고 표시
        CoroutineScope(Dispatchers.Main).launch {
            // Stops any typing left from a previous tap, which also stops that run's lottery block
            // from appearing. The previous result is then cleared before the ad shows.
            typingJob?.cancel()
            lottoJob?.cancel()
            binding.fortuneLayout.visibility = View.GONE
            binding.lottoLayout.visibility = View.GONE
            binding.shareButton.visibility = View.INVISIBLE
            binding.fortuneTextView.text = ""
            lottoNumberAdapter?.clear()

            // Everything in this lambda runs only after the interstitial is dismissed.
            showInterstitialAdFortune {
                MixpanelManger.tap_fortune()
                lifecycleScope.launch(Dispatchers.Main) {

                    binding.fortuneLayout.visibility = View.VISIBLE

                    val fortuneAnimator =
                        ObjectAnimator.ofFloat(binding.fortuneLayout, "alpha", 0f, 1f).apply {
                            duration = 150
                        }
                    fortuneAnimator.start()

                    binding.scrollView.post {
                        val scrollView = binding.scrollView
                        val bottom = binding.scrollView.getChildAt(0).bottom
                        scrollView.smoothScrollTo(0, bottom)
                    }
                    // A short pause lets the fade start before typing begins.
                    delay(100)
                    selectFortune()
                }
            }
        }
    }

    /**
     * Registers all click handlers. initView calls it once, after the adapter exists.
     */
    private fun onClick() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.maleButton.setOnClickListener {
            (activity as FortuneActivity?)?.playVibration()
            selectGenderType(0)
        }

        binding.femaleButton.setOnClickListener {
            (activity as FortuneActivity?)?.playVibration()
            selectGenderType(1)
        }

        binding.fortuneLayout.setOnClickListener {
            (activity as FortuneActivity?)?.playVibration()
            val nowStr =
                SimpleDateFormat("M월 d일", Locale.KOREAN).format(Date())

            // 입력한 이름과 사용자 닉네임 사이를 전환
            if (nameMode) {
                nameMode = false
                // Falls back to a fixed name when there is no user info or nickname. The date
                // stays coloured in both modes.
                val userName = PrefManager.userInfo?.user?.nickname ?: "돈이돼지"
                binding.fortuneTitleTextView.text =
                    UtilManager.setColorSpan(
                        getString(R.string.fortune_result_title, userName, nowStr),
                        nowStr,
                        Color.parseColor("#A41BFF")
                    )
            } else {
                nameMode = true
                binding.fortuneTitleTextView.text =
                    UtilManager.setColorSpan(
                        getString(
                            R.string.fortune_result_title,
                            PrefManager.fortuneNameText,
                            nowStr
                        ),
                        nowStr,
                        Color.parseColor("#A41BFF")
                    )
            }
        }

        binding.fortuneButton.setOnClickListener {
            (activity as FortuneActivity?)?.playVibration()
            hideKeyboard(requireActivity())
            mainFortuneLotto()
        }

        // Only shows a toast; it neither starts nor retries an ad load.
        binding.fortuneAdLoadingButton.setOnClickListener {
            Toast.makeText(requireContext(), R.string.fortune_ad_loading_toast, Toast.LENGTH_SHORT).show()
        }

        binding.shareButton.setOnClickListener {
            (activity as FortuneActivity?)?.playVibration()
            kakaoImageUpload()
        }
    }

    /**
     * Picks a fortune that stays the same for the same name, birth text, gender and day, and
     * changes from one day to the next.
     */
    private fun selectFortune() {
        val currentDateInt = UtilManager.getCurrentDateAsInt()
        val combined =
            "${PrefManager.fortuneNameText}${PrefManager.fortuneBirthText}${PrefManager.fortuneGenderType}${currentDateInt}"

        // SHA-256 of the concatenated string gives 32 bytes, printed as 64 lowercase hex
        // characters.
        val hashBytes = MessageDigest.getInstance("SHA-256").digest(combined.toByteArray())
        val hashHex = hashBytes.joinToString("") { "%02x".format(it) } // HEX 변환

        // 앞 8글자(32비트)만 사용
        val hashPrefix = hashHex.take(8)

        // 해시값으로 결정적으로 index 선택
        val index = (hashPrefix.toLong(16) % fortuneList.size).toInt()
        currentFortune = fortuneList[index].fortune

        // 운세 텍스트 타이핑 효과
        typeTextWithCoroutine(binding.fortuneTextView, currentFortune)
    }

    /**
     * 0 highlights male and greys out female, and 1 does the reverse. Any other value is saved but
     * changes no colours.
     */
    private fun selectGenderType(genderType: Int) {
        // 0: 남자, 1: 여자
        PrefManager.fortuneGenderType = genderType
        when (genderType) {
            0 -> {
                binding.maleButton.setCardBackgroundColor(Color.parseColor("#1A2DC2F9"))
                binding.maleTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.quiz_blue
                    )
                )
                binding.femaleButton.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.line_gray_10
                    )
                )
                binding.femaleTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.text_gray_70
                    )
                )
            }

            1 -> {
                binding.femaleButton.setCardBackgroundColor(Color.parseColor("#1AF54A16"))
                binding.femaleTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.quiz_red
                    )
                )
                binding.maleButton.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.line_gray_10
                    )
                )
                binding.maleTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.text_gray_70
                    )
                )
            }
        }
    }

    /**
     * Polls every 500 ms for a preloaded ad, setting the loading flag each round, until an ad
     * exists or waited reaches 10000. For example, an ad ready after 1.2 s ends the loop after
     * three rounds with waited at 1500.
     */
    private fun showInterstitialAdFortune(nextAction: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            // 광고가 로드될 때까지 최대 timeout 동안 대기
            while (interstitialAdFortune == null && waited < timeout) {
                viewModel.isFortuneAdLoading.value = true
                delay(interval)
                waited += interval.toInt()
            }

            if (interstitialAdFortune == null) {
                // If no ad arrived within the budget, it falls back to loading one now and showing
                // it on load.
                initShowInterstitialAdFortune(nextAction)
            } else {
                interstitialAdFortune?.also { ad ->
                    (ad as DaroMInterstitialAd).c = object : AdEventListener {
                        override fun onShown(adInfo: AdInfo) {
                            viewModel.isFortuneAdLoading.value = false
                            Toast.makeText(requireContext(), R.string.fortune_loading_toast, Toast.LENGTH_SHORT).show()
                        }
                        override fun onAdImpression(adInfo: AdInfo) {
                            val ecpm = PrefManager.ecpmReport.data
                                .firstOrNull { it.unit == "moneypig_android_interstitial_fortune" }
                                ?.ecpm ?: 0.0
                            val revenue = ecpm / 1000

                            AnalyticsManager.ad_impression(
                                false,
                                "interstitial",
                                "moneypig_android_interstitial_fortune",
                                revenue,
                                "USD"
                            )
                        }
                        override fun onDismiss(adInfo: AdInfo) {
                            nextAction.invoke()
                            // The field is cleared so the next tap waits for the preload started
                            // just below.
                            interstitialAdFortune?.b()
                            interstitialAdFortune = null
                            initInterstitialAdFortune()
                        }
                        override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                            viewModel.isFortuneAdLoading.value = false
                            nextAction.invoke()
                            interstitialAdFortune?.b()
                            interstitialAdFortune = null
                            initInterstitialAdFortune()
                        }
                        override fun onAdClicked(adInfo: AdInfo) = Unit
                    }
                    ad.e(requireActivity())
                }
            }
        }
    }

    /**
     * Shows one more character every interval ms (20 ms by default), so 300 characters take about
     * 6 s, and then starts the lottery block. The interval parameter shadows the 500 ms field.
     */
    private fun typeTextWithCoroutine(textView: TextView, text: String, interval: Long = 20L) {
        // The scope is not tied to the fragment's lifecycle; typingJob is the only handle that can
        // cancel it.
        typingJob = CoroutineScope(Dispatchers.Main).launch {
            for (i in text.indices) {
                textView.text = text.substring(0, i + 1)
                kotlinx.coroutines.delay(interval)
                // Scrolls at characters 1, 11, 21 and so on, keeping the growing text in view.
                if (i % 10 == 0) { // 매 10글자마다 스크롤
                    binding.scrollView.post {
                        val scrollView = binding.scrollView
                        val bottom = binding.scrollView.getChildAt(0).bottom
                        scrollView.smoothScrollTo(0, bottom)
                    }
                }
            }

            // 로또 번호 생성
            generateLottoNumbers()
        }
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. The view must already be
     * laid out, because createBitmap throws for a zero width or height.
     */
    private fun viewToBitmap(view: View): Bitmap {
        val screenShot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screenShot)
        view.draw(canvas)
        return screenShot
    }

    /**
     * Wide images are returned unchanged. Others are cut to the top width × width square: for
     * example, 1080 × 1500 becomes 1080 × 1080 from the top edge, and a square input keeps its
     * full size.
     */
    fun cropBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        return if (height < width) {
            bitmap // 자를 필요 없음
        } else {
            Bitmap.createBitmap(bitmap, 0, 0, width, width) // 정사각형으로 자름
        }
    }

    /**
     * The interstitial preload starts first, giving it the most time before a tap. The adapter
     * must exist before onClick wires up the handlers that lead to generateLottoNumbers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initInterstitialAdFortune()
        initFortuneMrecAd()
        initData()
        initAdapter()
        onClick()
    }

    override fun addObserver() {

    }

    /**
     * Back finishes the hosting activity rather than popping the fragment.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

    /**
     * Releases the MREC view and cancels any running typing job, nulling both references.
     */
    override fun onDestroy() {
        super.onDestroy()
        mrecFortuneAdView?.c()
        mrecFortuneAdView = null
        typingJob?.cancel()
        typingJob = null
    }

    override fun onPause() {
        super.onPause()
        mrecFortuneAdView?.f()
    }

    override fun onResume() {
        super.onResume()
        // The view event is logged on every resume, not only the first.
        MixpanelManger.view_fortune()
        mrecFortuneAdView?.g()
    }

    /**
     * Pre-Q path: writes a PNG into Pictures/moneypig on shared storage and asks the media scanner
     * to index it.
     */
    private fun startFileDownload(bitmap: Bitmap) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Returns right after asking for permission, and the result is not handled here,
                // so the user must start the save again once it is granted.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001
                )
                Toast.makeText(activity, "권한 허용 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show()
                return
            }

            // Names follow moneypig_yyMMdd_HHmmss.png. Two saves in the same second share a name,
            // and FileOutputStream then overwrites the existing file.
            val timeStamp = SimpleDateFormat("yyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "${FILE_NAME}_${timeStamp}.png"

            val directory = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), DIRECTORY_NAME
            )
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(directory.absolutePath, "/$fileName")
            file.createNewFile()
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()

            // 미디어 스캔
            activity?.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
            )

            Toast.makeText(activity, R.string.fortune_save_toast, Toast.LENGTH_SHORT).show()
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is caught before its superclass IOException; if it were moved
            // below, this handler would never be reached.
            e.printStackTrace()
            Toast.makeText(context, "파일을 찾을 수 없습니다: ${e.message}", Toast.LENGTH_LONG).show()
        } catch (e: SecurityException) {
            e.printStackTrace()
            Toast.makeText(context, "파일 시스템에 접근 권한이 없습니다.", Toast.LENGTH_LONG).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, "입출력 오류로 저장에 실패했습니다: ${e.message}", Toast.LENGTH_LONG).show()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Toast.makeText(context, "파일 시스템 상태 오류: ${e.message}", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "알 수 없는 오류가 발생했습니다: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Scoped-storage path: inserts a pending image entry under Pictures/moneypig, writes the PNG
     * through its file descriptor, then clears IS_PENDING so galleries can show it.
     */
    private fun startMediaStoreDownload(bitmap: Bitmap) {
        try {
            val timeStamp = SimpleDateFormat("yyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "${FILE_NAME}_${timeStamp}.png"

            // MediaStore를 사용하여 파일 저장
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/$DIRECTORY_NAME")
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // Keeps the entry hidden from other apps while it is only partly written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val uri = activity?.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )

            // A null uri, from a refused insert or a detached fragment, skips writing and shows no
            // toast.
            uri?.let {
                activity?.contentResolver?.openFileDescriptor(it, "w", null)?.use { fileDescriptor ->
                    FileOutputStream(fileDescriptor.fileDescriptor).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    }

                    // IS_PENDING 플래그 업데이트
                    contentValues.clear()
                    // Only IS_PENDING is sent in the update, so the other columns keep their
                    // inserted values.
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    activity?.contentResolver?.update(uri, contentValues, null, null)

                    Toast.makeText(requireContext(), R.string.fortune_save_toast, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: FileNotFoundException) {
            // Same catch order as the legacy path: the FileNotFoundException handler must stay
            // above the IOException one.
            e.printStackTrace()
            Toast.makeText(context, "파일을 찾을 수 없습니다: ${e.message}", Toast.LENGTH_LONG).show()
        } catch (e: SecurityException) {
            e.printStackTrace()
            Toast.makeText(context, "파일 시스템에 접근 권한이 없습니다.", Toast.LENGTH_LONG).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, "입출력 오류로 저장에 실패했습니다: ${e.message}", Toast.LENGTH_LONG).show()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Toast.makeText(context, "파일 시스템 상태 오류: ${e.message}", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "알 수 없는 오류가 발생했습니다: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * Plain constructor call; no arguments bundle is attached.
         */
        fun newInstance(): FortuneFragment {
            return FortuneFragment()
        }

        /**
         * Folder under Pictures shared by both save paths; FILE_NAME is the file name prefix.
         */
        const val DIRECTORY_NAME = "moneypig"
        const val FILE_NAME = "moneypig"

        @JvmStatic
        fun safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(customTabsIntent: CustomTabsIntent, context: Context, uri: Uri?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V")
            if (uri == null) {
                return
            }
            customTabsIntent.launchUrl(context, uri)
        }

        @JvmStatic
        fun safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)

        }
    }
}
