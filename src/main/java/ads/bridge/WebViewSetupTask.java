/*
 * A runnable whose kind picks one of several unrelated jobs on the objects passed in as target,
 * arg1 and arg2. Kind 0 configures an MraidAdController's WebView and wires in AdJsBridge, the
 * chrome client and AdWebViewClient. Kind 1 forwards a service connection, kind 2 schedules work
 * and keeps its disposable, kinds 3 to 6 attach Dispatcher callbacks, and any other kind finishes
 * a NativeAdRewardManager session.
 */
package ads.bridge;

import app.ad.AdBannerView;
import app.callback.CallbackHub;
import app.net.Dispatcher;
import deferred.DeferredResult;
import disposables.SubscriptionDisposable;
import disposal.DisposableHolder;
import disposal.DisposableSlots;
import promise.PendingTask;
import scheduling.ScheduledWorker;
import service.ServiceConnector;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class WebViewSetupTask
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final Object arg1;
  public final Object arg2;
  
  public WebViewSetupTask(Object target, int kind, Object arg1, Object arg2)
  {
    this.target = target;
    this.kind = kind;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }
  
  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      // Any exception thrown during setup is reported through reportError as code 499, with the
      // stack trace as the message.
      try
      {
        int sdkInt = Build.VERSION.SDK_INT;
        // Remote WebView debugging is turned on only when the app's ApplicationInfo carries
        // FLAG_DEBUGGABLE.
        WebView.setWebContentsDebuggingEnabled((((MraidAdController)this.target).context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        ((MraidAdController)this.target).webView.getSettings().setJavaScriptEnabled(true);
        ((MraidAdController)this.target).webView.setVerticalScrollbarOverlay(true);
        ((MraidAdController)this.target).webView.setVerticalScrollBarEnabled(false);
        ((MraidAdController)this.target).webView.setHorizontalScrollBarEnabled(false);
        ((MraidAdController)this.target).webView.getSettings().setGeolocationEnabled(true);
        ((MraidAdController)this.target).webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((MraidAdController)this.target).webView.getSettings().setLoadsImagesAutomatically(true);
        ((MraidAdController)this.target).webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        ((MraidAdController)this.target).webView.getSettings().setCacheMode(-1);
        // Render priority, single-column layout and smooth transitions are set only below API
        // level 26.
        if (sdkInt < 26)
        {
          ((MraidAdController)this.target).webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
          ((MraidAdController)this.target).webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
          ((MraidAdController)this.target).webView.getSettings().setEnableSmoothTransition(true);
        }
        ((MraidAdController)this.target).webView.getSettings().setTextZoom(100);
        ((MraidAdController)this.target).webView.getSettings().setLoadWithOverviewMode(true);
        ((MraidAdController)this.target).webView.getSettings().setUseWideViewPort(true);
        ((MraidAdController)this.target).webView.getSettings().setSupportZoom(false);
        ((MraidAdController)this.target).webView.getSettings().setBuiltInZoomControls(false);
        ((MraidAdController)this.target).webView.getSettings().setDomStorageEnabled(true);
        ((MraidAdController)this.target).webView.getSettings().setDatabaseEnabled(true);
        ((MraidAdController)this.target).webView.setScrollbarFadingEnabled(true);
        ((MraidAdController)this.target).webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        ((MraidAdController)this.target).webView.setLayerType(2, null);
        // The bridge posts to the controller's mainHandler, takes arg1 as its AdBannerView and
        // reports to a CallbackHub of kind 5 built on this task. It is stored in
        // controller.jsBridge before it is registered. AdWebViewClient is given this task as its
        // owner, which is how AdTimeoutTask later finds the controller.
        AdJsBridge bridge = new AdJsBridge(((MraidAdController)this.target).context, ((MraidAdController)this.target).mainHandler, ((MraidAdController)this.target).adData, (AdBannerView)this.arg1, ((MraidAdController)this.target).webView, new CallbackHub(this, 5));
        ((MraidAdController)this.target).jsBridge = bridge;
        // arg2 must be a String; it replaces the bridge's default version of 1 and is later used
        // for the foreground check.
        bridge.bridgeVersion = ((String)this.arg2);
        ((MraidAdController)this.target).webView.addJavascriptInterface(bridge, "BridgeCall");
        ((MraidAdController)this.target).webView.setWebChromeClient(new VideoPosterChromeClient());
        ((MraidAdController)this.target).webView.setWebViewClient(new AdWebViewClient(this, 0));
      }
      catch (Exception exception)
      {
        ((MraidAdController)this.target).reportError((AdBannerView)this.arg1, ((MraidAdController)this.target).adData, "error", "499", Log.getStackTraceString(exception));
      }
      return;
    case 1: 
      ((ServiceConnector)this.target).handleConnected((ComponentName)this.arg1, (IBinder)this.arg2);
      return;
    case 2: 
      {
      // arg2 is scheduled on the ScheduledWorker target, and the resulting disposable is placed
      // into the holder from arg1 through DisposableSlots.replace.
      SubscriptionDisposable disposable = ((ScheduledWorker)this.target).schedule((Runnable)this.arg2);
      DisposableHolder holder = (DisposableHolder)this.arg1;
      // rejects null
      holder.getClass();
      DisposableSlots.replace(holder, disposable);
      return;
      }
    // Kinds 3 to 6 differ only in the type of the callback source and in the Dispatcher kind, 8,
    // 9, 19 or 20, each built on this task.
    case 3: 
      ((DeferredResult)this.arg1).addCallback(new Dispatcher(this, 8));
      return;
    case 4: 
      ((DeferredResult)this.arg1).addCallback(new Dispatcher(this, 9));
      return;
    case 5: 
      ((PendingTask)this.arg1).addCallback(new Dispatcher(this, 19));
      return;
    case 6: 
      ((PendingTask)this.arg1).addCallback(new Dispatcher(this, 20));
      return;
    default: 
      // Unless the manager's flag i is set, the listener in arg1, if there is one, is told the
      // browser was not launched. After that, e is cleared, f is destroyed and cleared, and b is
      // called.
      if (!((NativeAdRewardManager)this.target).i)
      {
        RewardEventListener rewardListener = (RewardEventListener)this.arg1;
        if (rewardListener != null) {
          rewardListener.onFailure(BuzzRewardResult.BROWSER_NOT_LAUNCHED);
        }
      }
      ((NativeAdRewardManager)this.target).e = null;
      if (((NativeAdRewardManager)this.target).f != null)
      {
        ((NativeAdRewardManager)this.target).f.destroy();
        ((NativeAdRewardManager)this.target).f = null;
      }
      ((NativeAdRewardManager)this.target).b();
      return;
    }
  }
}
