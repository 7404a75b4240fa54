/*
 * Gives app-wide helpers for formatting and comparing dates held as yyyyMMdd-style integers,
 * checking whether the device is rooted, an emulator or has USB debugging on, converting between
 * dp and px, and building styled text spans. The date helpers build a fresh SimpleDateFormat on
 * every call. Most use the device time zone; isExchangeDay uses Asia/Seoul and the ISO parsers use
 * UTC. The span helpers style only the first match of the target text, and the coin helpers swap a
 * {coin} placeholder for a drawable sized through dpToPx.
 */
package kr.pelnolia.moneypig.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.CustomToastBinding

/**
 * Util 관련 매니저 클래스
 * 정적 함수들(메서드)를 이용할 때 호출할 클래스
 */
object UtilManager {
    /**
     * Formats the current moment in the device time zone using the Korean locale; the default
     * pattern gives an eight-digit day string.
     */
    fun getCurrentDate(format: String = "yyyyMMdd"): String {
        val calendar = Calendar.getInstance()
        return SimpleDateFormat(format, Locale.KOREA).format(calendar.time)
    }

    fun getCurrentTime(format: String = "yyyyMMddHHmm", plusDay: Int = 0): String {
        val calendar = Calendar.getInstance()
        // Shifts by whole calendar days before formatting, so a negative plusDay goes back;
        // Calendar rolls the month and year, so adding 1 on a month's last day gives the next
        // month's first day.
        calendar.add(Calendar.DATE, plusDay)
        return SimpleDateFormat(format, Locale.KOREA).format(calendar.time)
    }

    // 현재 날짜 (yyyyMMdd 형식으로) DB 데이터 비교를 위한 정수형 반환
    fun getCurrentDateAsInt(plusDay: Int = 0): Int {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, plusDay)
        // toInt only works because the pattern is all digits; fixed-width yyyyMMdd numbers sort in
        // date order, which lets callers compare days with plain integer comparison.
        return SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(calendar.time).toInt()
    }

    // 오늘 9시 기준 날짜+시간 (yyyyMMddHH 형식으로) DB 데이터 비교를 위한 정수형 반환
    fun getCurrentDateHourAsInt(): Int {
        // Keeps today's date but forces the hour to 9, so the result always ends in 09 whatever
        // the current time; ten digits still fit in an Int while the year stays below 2147.
        val startOfDay = Calendar.getInstance()
        startOfDay[Calendar.HOUR_OF_DAY] = 9
        startOfDay[Calendar.MINUTE] = 0
        startOfDay[Calendar.SECOND] = 0
        startOfDay[Calendar.MILLISECOND] = 0 // 시간은 9시로, 분, 초, 밀리초를 0으로 설정
        return SimpleDateFormat("yyyyMMddHH", Locale.KOREA).format(startOfDay.time).toInt()
    }

    // 일당 웹에서의 날짜 yyyyMMdd 형식의 데이터로 비교하는 메소드
    fun getDateDifference(startDate: Int, endDate: Int): Int {
        // A new formatter is made on each call, since SimpleDateFormat holds parse state and is
        // not thread-safe.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        var dayDiff = 0
        // A zero start is treated as having no start, and 365 is returned without parsing.
        if (startDate == 0) {
            return 365
        }
        try {
            val stringStartDate = startDate.toString()
            val stringEndDate = endDate.toString()
            val begin = sdf.parse(stringStartDate)
            val end = sdf.parse(stringEndDate)
            // Dividing by milliseconds per day truncates, so a partial day is dropped, and an end
            // before the start gives a negative count.
            val dayCount = (end.time - begin.time) / (1000 * 60 * 60 * 24)
            dayDiff = dayCount.toInt()
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
        }
        return dayDiff
    }

    /**
     * 현재 기기가 루팅된 기기인지 확인하는 메서드
     */
    fun isRooted(): Boolean {
        // Any one of these su or Superuser files existing is enough to report the device as
        // rooted.
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        )
        for (path in paths) {
            if (File(path).exists()) return true
        }
        return false
    }

    /**
     * 현재 접속한 기기가 에뮬레이터인지 판별하는 메서드
     */
    fun isEmulator(): Boolean {
        // Matches known emulator values in Build fields; && binds tighter than ||, so BRAND and
        // DEVICE must both start with generic for that term to count.
        val buildDetails = (
            Build.FINGERPRINT.contains("generic")
                || Build.FINGERPRINT.lowercase().contains("virtual")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT
            )
        return buildDetails
    }

    /**
     * 매월 1일인지 확인 (Asia/Seoul 기준)
     */
    fun isExchangeDay(): Boolean {
        // Uses the Seoul zone so the day of month follows the Korean calendar whatever the device
        // zone is.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"))
        calendar.get(Calendar.DAY_OF_MONTH)
        return calendar.get(Calendar.DAY_OF_MONTH) == 1
    }

    fun dpToPx(dp: Int): Float {
        // Uses system display metrics rather than a context's; for example, at density 2.75, 20dp
        // gives 55f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

    fun pxToDp(px: Float): Float {
        // Reverses dpToPx: 55px at density 2.75 gives 20f.
        return px / Resources.getSystem().displayMetrics.density
    }

    /**
     * 조건에 맞게 적절한 값 반환하는 메서드
     */
    fun isNormalDevice(context: Context): String {
        // 기기가 루팅된 기기인지 체크
        val rooted = isRooted()
        // 기기가 에뮬레이터인지 체크
        val emulator = isEmulator()

        // usb 디버깅 온 상태인지 체크
        val adb = Settings.Secure.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0)
        // The setting reads 1 when debugging is enabled; if it is absent, the default 0 counts as
        // off.
        val usbOn = adb == 1

        // Checks run in priority order: rooted wins over emulator, which wins over USB debugging;
        // if none applies, an empty string is returned.
        val response = if (rooted) { // 루팅된 기기
            "rooting_device"
        } else {
            if (emulator) { // 에뮬레이터 기기
                "emulator"
            } else {
                // usb 디버깅 온 상황
                if (usbOn) {
                    "usb_debug_on"
                } else {
                    ""
                }
            }
        }

        return response
    }

    /**
     * 주말 여부 체크
     */
    fun isWeekend(): Boolean {
        // 현재 날짜를 가져옴
        val calendar = Calendar.getInstance()
        // 현재 요일을 가져옴 (일요일: Calendar.SUNDAY, 토요일: Calendar.SATURDAY)
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // 현재 요일이 토요일 또는 일요일인지 확인
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
    }

    /**
     * ISO 8601 UTC 시간 문자열을 밀리초로 변환
     */
    fun parseIsoToMillisKST(isoString: String?): Long {
        // Null or empty input returns 0 without parsing; the pattern needs exactly three
        // millisecond digits and a literal Z, and text that does not match throws ParseException
        // out of this method.
        var timestamp = 0L
        if (isoString != null && isoString.isNotEmpty()) {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            // The trailing Z is matched as a literal and not as a zone, so the formatter must be
            // set to UTC or the time would be read in the device zone.
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")

            val date = utcFormat.parse(isoString)
            timestamp = date?.time ?: 0L
        }
        return timestamp
    }

    /**
     * Formats the epoch millis in the device time zone, so the same instant can give a different
     * day number on devices in other zones; the default 0 gives the epoch's day in that zone.
     */
    fun getMilliDateAsInt(milli: Long = 0): Int {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Date(milli))
        return sdf.toInt()
    }

    /**
     * UTC ISO 문자열(yyyy-MM-dd'T'HH:mm:ss.SSSZ)을 milliseconds(Long)으로 변환
     */
    fun utcToMillis(utcString: String): Long {
        // Same pattern and UTC handling as parseIsoToMillisKST, but any exception, including
        // malformed text, gives 0L.
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREA)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = sdf.parse(utcString)
            date?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 코인이미지 길이 setting 하기
     */
    fun setCoinImageSpan(context: Context, title: String, size: Int = 20): SpannableString {
        // Builds a span over the title that draws the coin drawable in place of the first {coin}
        // placeholder and leaves the title unchanged if there is none.
        val spannableString: SpannableString = SpannableString(title)
        if (title.contains("{coin}")) {
            val drawable = context.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_coin
                )
            }
            // Width and height are both the dp size converted to pixels, so the icon is square;
            // size 20 at density 2.75 gives 55 by 55 px.
            drawable?.setBounds(0, 0, dpToPx(size).toInt(), dpToPx(size).toInt())

            val imageSpan = if (drawable != null) {
                // From Android Q on, ImageSpan can center the image itself; older versions use
                // CenteredImageSpan instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
                } else {
                    CenteredImageSpan(drawable)
                }
            } else {
                null
            }

            // Only the first placeholder is covered; the placeholder characters stay in the text
            // underneath the image.
            val firstStartIndex = title.indexOf("{coin}", 0)
            val firstEndIndex = firstStartIndex + "{coin}".length

            imageSpan?.let { spannableString.setSpan(it, firstStartIndex, firstEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return spannableString
    }

    /**
     * 특정 문자열 찾아서 spannableString 셋팅 해주기
     */
    fun setCoinImageBoldSpan(context: Context, title: String, bold: String, size: Int = 20): SpannableString {
        // Without a placeholder, the plain text is returned and no bold is applied either.
        if (!title.contains("{coin}")) return SpannableString(title)
        val spannableString: SpannableString = SpannableString(title)
        val drawable = context.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.ic_coin
            )
        }
        drawable?.setBounds(0, 0, dpToPx(size).toInt(), dpToPx(size).toInt())

        val firstImageSpan = if (drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
            } else {
                CenteredImageSpan(drawable)
            }
        } else {
            null
        }

        // A second span object is needed because setting the same span again on a Spannable moves
        // it instead of adding a copy.
        val secondImageSpan = if (drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
            } else {
                CenteredImageSpan(drawable)
            }
        } else {
            null
        }

        // Bolds only the first occurrence of bold; an empty bold string makes a zero-length span
        // at index 0.
        if (title.contains(bold)) {
            val boldSpan: Spannable? = spannableString
            val boldStartIndex = boldSpan.toString().indexOf(bold, 0)
            val boldEndIndex = boldStartIndex + bold.length
            boldSpan?.setSpan(
                StyleSpan(Typeface.BOLD),
                boldStartIndex,
                boldEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val firstStartIndex = title.indexOf("{coin}", 0)
        val firstEndIndex = firstStartIndex + "{coin}".length

        val lastStartIndex = title.lastIndexOf("{coin}")
        val lastEndIndex = lastStartIndex + "{coin}".length

        firstImageSpan?.let { spannableString.setSpan(it, firstStartIndex, firstEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // Only the first and last placeholders get images; with three or more, the middle ones
        // stay as plain text.
        if (secondImageSpan != null && firstStartIndex != lastStartIndex) {
            spannableString.setSpan(secondImageSpan, lastStartIndex, lastEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * 특정 문자열들을 굵게 표시하기
     */
    fun setBoldSpan(allText: String, typefaceText: String, typefaceText2: String = "", typefaceText3: String = ""): Spannable {
        // The first target must be present or nothing is styled; the second and third are optional
        // and are skipped when empty or absent.
        if (!allText.contains(typefaceText)) return SpannableString(allText) // 포함되지 않을 경우 원래 텍스트 반환
        val span: Spannable = Spannable.Factory.getInstance().newSpannable(allText)
        // Each target bolds only its first occurrence, found by indexOf from the start.
        var startIndex = span.toString().indexOf(typefaceText, 0)
        var endIndex = startIndex + typefaceText.length
        span.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (typefaceText2.isNotEmpty() && allText.contains(typefaceText2)) {
            startIndex = span.toString().indexOf(typefaceText2, 0)
            endIndex = startIndex + typefaceText2.length
            span.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (typefaceText3.isNotEmpty() && allText.contains(typefaceText3)) {
            startIndex = span.toString().indexOf(typefaceText3, 0)
            endIndex = startIndex + typefaceText3.length
            span.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return span
    }

    /**
     * 다른 설정 없이 기본 SpannableString 반환
     */
    fun setPlainSpan(allText: String): Spannable {
        return SpannableString(allText)
    }

    /**
     * 이텔릭 체로 변환
     */
    fun setItalicSpan(allText: String, italicText: String): Spannable {
        // If italicText is absent, startIndex is -1 and the text is returned with no span.
        val span: Spannable = Spannable.Factory.getInstance().newSpannable(allText)
        val startIndex = span.toString().indexOf(italicText, 0)
        val endIndex = startIndex + italicText.length
        if (startIndex >= 0) {
            span.setSpan(
                StyleSpan(Typeface.ITALIC),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    /**
     * 취소선 긋기
     */
    fun setStrikeSpan(allText: String, strikeText: String): Spannable {
        // Strikes through only the first occurrence; an absent target leaves the text unchanged.
        val span: Spannable = Spannable.Factory.getInstance().newSpannable(allText)
        val startIndex = span.toString().indexOf(strikeText, 0)
        val endIndex = startIndex + strikeText.length
        if (startIndex >= 0) {
            span.setSpan(
                StrikethroughSpan(),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    /**
     * 밑줄
     */
    fun setUnderLineSpan(allText: String, underlineText: String): Spannable {
        // Underlines only the first occurrence; an absent target leaves the text unchanged.
        val span: Spannable = Spannable.Factory.getInstance().newSpannable(allText)
        val startIndex = span.toString().indexOf(underlineText, 0)
        val endIndex = startIndex + underlineText.length
        if (startIndex >= 0) {
            span.setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    /**
     * 색상설정 SpanText 설정
     * allText 안에서 colorText 가 처음 나오는 부분에 색상이 설정됩니다.
     */
    fun setColorSpan(allText: String, colorText: String, color: Int): Spannable {
        // color is passed straight to ForegroundColorSpan, so it must be an ARGB color value, not
        // a resource id.
        val span: Spannable = Spannable.Factory.getInstance().newSpannable(allText)
        val startIndex = span.toString().indexOf(colorText, 0)

        if (startIndex >= 0) {
            span.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                startIndex + colorText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    /**
     * 토스트 호출 함수
     */
    fun showCenterToast(context: Context, message: String, duration: Int = Toast.LENGTH_LONG) {
        // Inflates the custom toast layout with no parent, so the view is attached only through
        // toast.view.
        val binding = DataBindingUtil.inflate<CustomToastBinding>(
            LayoutInflater.from(context),
            R.layout.custom_toast, null, false
        )
        binding.toastTextView.text = message

        val toast = Toast(context)
        toast.view = binding.root
        toast.duration = duration
        // Centers the toast on screen with zero x and y offsets.
        toast.setGravity(Gravity.CENTER, 0, 0) // 화면 가운데 정렬
        toast.show()
    }
}
