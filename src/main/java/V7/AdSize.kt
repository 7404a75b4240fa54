/*
 * The banner sizes in dp: a 320x50 banner or a 300x250 MREC.
 */
package V7

enum class AdSize(val width: Int, val height: Int) {
    Banner(320, 50),
    MREC(300, 250),
}
