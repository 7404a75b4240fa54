/*
 * Draws a string as a black-on-white QR code bitmap.
 */
package kr.pelnolia.moneypig.util

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

fun String.toQrBitmap(size: Int = 512): Bitmap {
    // Only the first size columns and rows of the matrix are read below; a set bit becomes black,
    // any other pixel white.
    val matrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
    for (x in 0 until size) {
        for (y in 0 until size) {
            // One setPixel call per pixel, 262,144 at the default 512.
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}
