/*
 * Makes and reads the verifier that reward and spend requests carry. encrypt seals "key|time" (the
 * key is the request's plkey-api-id, e.g. "moneyddo-buy") with AES/CBC under a random IV and appends
 * an HMAC-SHA256 over IV and cipher text; the result is lower-case hex, so it travels in JSON and
 * URLs as it is. decrypt checks the HMAC first and returns the sealed "key|time", or null for a
 * verifier that was not made here. The AES and HMAC keys both come from SECRET, a placeholder like
 * the app's other keys. The toHexFor* members are the byte-to-hex steps of the two directions.
 */
package kr.pelnolia.moneypig.manager

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object VerifierManager {
    private const val SECRET = "YOUR_VERIFIER_SECRET"
    private const val IV_HEX = 32
    private const val MAC_HEX = 64

    /**
     * With no key (the offerwall links) only the time is sealed.
     */
    @JvmStatic
    @JvmOverloads
    fun encrypt(key: String = ""): String {
        val keyHex = secretHex(::toHexForEncrypt0)
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyHex.substring(0, 32).toByteArray(), "AES"), IvParameterSpec(iv))
        val sealed = cipher.doFinal("$key|${System.currentTimeMillis()}".toByteArray())
        val body = iv.joinToString("", transform = ::toHexForEncrypt1) + sealed.joinToString("", transform = ::toHexForEncrypt2)
        return body + mac(keyHex, body).joinToString("", transform = ::toHexForEncrypt3)
    }

    /**
     * Returns "key|time" for a verifier made by encrypt, null for anything else.
     */
    @JvmStatic
    fun decrypt(verifier: String): String? {
        if (verifier.length < IV_HEX + 32 + MAC_HEX || verifier.length % 2 != 0) return null
        val keyHex = secretHex(::toHexForDecrypt4)
        val body = verifier.dropLast(MAC_HEX)
        if (mac(keyHex, body).joinToString("", transform = ::toHexForDecrypt5) != verifier.takeLast(MAC_HEX)) return null
        return try {
            val bytes = body.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyHex.substring(0, 32).toByteArray(), "AES"),
                IvParameterSpec(bytes.copyOfRange(0, 16)))
            String(cipher.doFinal(bytes.copyOfRange(16, bytes.size)))
        } catch (e: Exception) {
            null
        }
    }

    private fun secretHex(hex: (Byte) -> String) =
        MessageDigest.getInstance("SHA-256").digest(SECRET.toByteArray()).joinToString("", transform = hex)

    private fun mac(keyHex: String, body: String): ByteArray =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(keyHex.substring(32).toByteArray(), "HmacSHA256"))
            doFinal(body.toByteArray())
        }

    @JvmStatic fun toHexForEncrypt0(b: Byte) = "%02x".format(b)
    @JvmStatic fun toHexForEncrypt1(b: Byte) = "%02x".format(b)
    @JvmStatic fun toHexForEncrypt2(b: Byte) = "%02x".format(b)
    @JvmStatic fun toHexForEncrypt3(b: Byte) = "%02x".format(b)
    @JvmStatic fun toHexForDecrypt4(b: Byte) = "%02x".format(b)
    @JvmStatic fun toHexForDecrypt5(b: Byte) = "%02x".format(b)
}
