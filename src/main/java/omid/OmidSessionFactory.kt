/*
 * Opens an Open Measurement session for a VAST creative from the ad's verification record: the
 * vendor key, the verification script URL and its parameters. A script URL that is not a URL
 * throws MalformedURLException, which VastVideoView turns into UnsupportedOperationException.
 */
package omid

import android.content.Context
import com.iab.omid.library.covi.adsession.AdSession
import com.iab.omid.library.covi.adsession.CreativeType
import java.net.MalformedURLException
import java.net.URL
import vast.model.Verification

object OmidSessionFactory {
    @JvmStatic
    @Throws(MalformedURLException::class)
    fun createAdSession(context: Context, creativeType: CreativeType, verification: Verification): AdSession {
        val scriptUrl = URL(verification.javascriptResourceUrl)
        return AdSession.createAdSession(creativeType, verification.vendor, scriptUrl, verification.verificationParameters)
    }
}
