/*
 * Exposes ad callbacks to page JavaScript and calls JavaScript functions back in a WebView. Most
 * entry points post a runnable to the handler so that the CallbackHub listener runs on that
 * handler's thread. WebViewSetupTask builds the bridge with the main handler, sets bridgeVersion
 * and registers the bridge under the name BridgeCall.
 */
package ads.bridge;

import app.ad.AdBannerView;
import app.callback.CallbackHub;
import app.util2.AppLinkLauncher;
import tracking.LoadUrlTask;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.mmc.man.data.AdData;

public final class AdJsBridge
{
  public final AdBannerView adTarget;
  public final AdData adData;
  /**
   * Starts as 1; WebViewSetupTask replaces it, and adForegroundCheck passes it to
   * AppLinkLauncher.isAppForeground.
   */
  public String bridgeVersion;
  public final Context context;
  public final Handler handler;
  public final CallbackHub listener;
  public final WebView webView;
  
  public AdJsBridge(Context context, Handler handler, AdData adData, AdBannerView adTarget, WebView webView, CallbackHub listener)
  {
    this.context = context;
    this.listener = listener;
    this.adTarget = adTarget;
    this.adData = adData;
    this.handler = handler;
    this.webView = webView;
    this.bridgeVersion = "1";
  }
  
  @JavascriptInterface
  public void adEvent(String type, String code, String message)
  {
    this.handler.post(new AdEventTask(this, type, code, message, 0));
  }
  
  @JavascriptInterface
  public void adFail(String type, String code, String message)
  {
    // code and type are stored swapped here; AdEventTask kind 3 swaps them back.
    this.handler.post(new AdEventTask(this, code, type, message, 3));
  }
  
  @JavascriptInterface
  public void adForegroundCheck(String type, String code, String message)
  {
    // In the foreground the listener is called directly on the calling thread rather than posted;
    // otherwise a ForegroundCheckTask is posted instead.
    if (AppLinkLauncher.isAppForeground(this.context, this.bridgeVersion))
    {
      this.listener.onAdEvent(this.adTarget, this.adData.b, "app_lifecycle_back", "5000", message);
      return;
    }
    ForegroundCheckTask task = new ForegroundCheckTask(this, 0);
    this.handler.post(task);
  }
  
  @JavascriptInterface
  public void adLog(String type, String code, String message)
  {
    // ExecutorPurgeTask kind 0 does nothing, so log calls from the page have no effect.
    ExecutorPurgeTask task = new ExecutorPurgeTask(0);
    this.handler.post(task);
  }
  
  @JavascriptInterface
  public void adMraid(String type, String code, String message)
  {
    this.handler.post(new AdEventTask(this, type, code, message, 1));
  }
  
  @JavascriptInterface
  public void adSuccuss(String type, String code, String message)
  {
    this.handler.post(new AdEventTask(this, type, code, message, 2));
  }
  
  @JavascriptInterface
  public void javascriptCall(Handler handler, WebView view, String function, String... args)
  {
    // Builds a javascript: URL with each argument escaped and single-quoted, e.g. function f with
    // arguments a, b, c gives javascript:f('a', 'b', 'c'), and no arguments gives f().
    int count = args.length;
    StringBuilder script = new StringBuilder("javascript:");
    int i = 0;
    if (count == 0)
    {
      script.append(function + "()");
    }
    else if (count == 1)
    {
      // A single argument needs its own branch because the loop's first-argument step always
      // appends a separator.
      script.append(function + "('").append(escapeArgument(args[0])).append("')");
    }
    else
    {
      while (i < count)
      {
        if (i == 0)
        {
          script.append(function + "('").append(escapeArgument(args[i])).append("', '");
        }
        else if (i == count - 1)
        {
          script.append(escapeArgument(args[i]) + "')");
        }
        else
        {
          script.append(escapeArgument(args[i]) + "', '");
        }
        i += 1;
      }
    }
    // The script is posted to the handler passed in, not this.handler, and only when a view is
    // given.
    if (view != null) {
      handler.post(new LoadUrlTask(1, script, view));
    }
  }
  
  private static String escapeArgument(String value)
  {
    String text = String.valueOf(value);
    StringBuilder out = new StringBuilder(text.length() + 16);
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
      case '\\': 
        out.append("\\\\");
        break;
      case '\'': 
        out.append("\\'");
        break;
      case '"': 
        out.append("\\\"");
        break;
      case '\n': 
        out.append("\\n");
        break;
      case '\r': 
        out.append("\\r");
        break;
      default: 
        // A null argument has already become the text null. Other control characters, %, <, > and
        // the two Unicode line and paragraph separators are written as backslash-u escapes of four
        // hex digits, so none of them appear literally.
        if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
          out.append(String.format("\\u%04x", (int)c));
        } else {
          out.append(c);
        }
        break;
      }
    }
    return out.toString();
  }
}
