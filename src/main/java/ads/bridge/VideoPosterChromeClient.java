/*
 * Gives the WebView a fresh 10 by 10 ARGB_8888 bitmap whenever it asks for a default video poster.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

public final class VideoPosterChromeClient
  extends WebChromeClient
{
  @Override
  public final Bitmap getDefaultVideoPoster()
  {
    return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
  }
}
