/*
 * Holds two bound values and, by kind, passes them with the two call arguments to a helper: a
 * Boolean and Uri handler, a Kakao image-upload result callback, or a z9.d_2 routine.
 */
package app.adapters

import android.net.Uri
import com.kakao.sdk.share.model.ImageUploadResult
import com.ogury.ad.internal.c_2
import com.ogury.ad.internal.j4
import kr.pelnolia.moneypig.ui.fortune.FortuneFragment
import java.io.File
import kotlin.jvm.internal.L_2

class BinaryFunction(val kind: Int, val first: Any, val second: Any) : I9.p_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // p1 must be a non-null Boolean, while p2 may be a null Uri.
            val p = p1 as Boolean
            val f = p2 as Uri?
            j4.a(first as j4 , second as c_2, p, f)
        }
        1 -> {
            val ko = p1 as ImageUploadResult?
            val o = p2 as Throwable?
            FortuneFragment.onKakaoImageUploadResult(first as File, second as FortuneFragment, ko, o)
        }
        else -> {
            val b = p1 as app.result.B_2
            val v = p2 as z9.h
            z9.d_2.c(first as Array<z9.j_2>, second as L_2, b, v)
        }
    }
}
