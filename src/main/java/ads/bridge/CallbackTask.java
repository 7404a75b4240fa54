/*
 * A runnable that calls one fixed method chosen by kind, with its receiver in action and up to
 * five arguments in arg1 to arg5. Kind 0 delivers an ad error for DeferredPostTask. The other
 * kinds forward to SDK methods, each casting the fields back in that method's parameter order.
 */
package ads.bridge;

import app.ad.AdListenerBridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.g4;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r4_2;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.five_corp.ad.AdLoader;
import com.ironsource.b8_2;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.mmc.man.data.AdData;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

public final class CallbackTask
  implements Runnable
{
  public final Object action;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;
  public final Object arg5;
  public final int kind;
  
  /**
   * Fields are filled out of parameter order: activity and container go to arg1 and arg2, and
   * placement and custom data go to arg3 and arg4. Run case 2 reads them back with the same
   * mapping, so the two must change together.
   */
  public CallbackTask(MaxFullscreenAdImpl fullscreenAd, String placement, String customData, Activity activity, ViewGroup container, Lifecycle lifecycle)
  {
    this.kind = 2;
    this.action = fullscreenAd;
    this.arg3 = placement;
    this.arg4 = customData;
    this.arg1 = activity;
    this.arg2 = container;
    this.arg5 = lifecycle;
  }
  
  /**
   * With this general constructor each arg field keeps its position, and kind must match the types
   * that the chosen case will cast to.
   */
  public CallbackTask(Object action, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int kind)
  {
    this.kind = kind;
    this.action = action;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.arg5 = arg5;
  }
  
  /**
   * As with kind 2, command goes to arg3 and arguments to arg1, so that case 5 can pass them in
   * its own order.
   */
  public CallbackTask(WebViewAPI.MraidDelegate delegate, String command, kotlinx.serialization.json.c_2 arguments, Handler handler, VungleWebClient client, WebView webView)
  {
    this.kind = 5;
    this.action = delegate;
    this.arg3 = command;
    this.arg1 = arguments;
    this.arg2 = handler;
    this.arg4 = client;
    this.arg5 = webView;
  }
  
  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      {
      // The listener is read from the controller when the task runs, so if it was cleared in the
      // meantime the error is silently dropped.
      AdListenerBridge listener = ((DeferredPostTask)this.action).owner.eventListener;
      if (listener != null)
      {
        AdData data = (AdData)this.arg2;
        // A null AdData sends an empty ad id instead of failing.
        String adId = data != null ? data.b : "";
        listener.onAdErrorCode(this.arg1, adId, (String)this.arg3, (String)this.arg4, (String)this.arg5);
      }
      return;
      }
    case 1: 
      MediationServiceImpl.f((MediationServiceImpl)this.action, (g4)this.arg1, (com.applovin.impl.mediation.g)this.arg2, (MaxAdapterParametersImpl)this.arg3, (r4_2)this.arg4, (Activity)this.arg5);
      return;
    case 2: 
      MaxFullscreenAdImpl.d((MaxFullscreenAdImpl)this.action, (String)this.arg3, (String)this.arg4, (Activity)this.arg1, (ViewGroup)this.arg2, (Lifecycle)this.arg5);
      return;
    case 3: 
      com.applovin.impl.mediation.g.d((com.applovin.impl.mediation.g)this.action, (MaxSignalProvider)this.arg1, (MaxAdapterSignalCollectionParameters)this.arg2, (Activity)this.arg3, (r4_2)this.arg4, (g4)this.arg5);
      return;
    case 4: 
      com.ironsource.mediationsdk.l_2.b((IronSourceBannerLayout)this.action, (View)this.arg1, (ISBannerSize)this.arg2, (Context)this.arg3, (FrameLayout.LayoutParams)this.arg4, (b8_2)this.arg5);
      return;
    case 5: 
      VungleWebClient.b((WebViewAPI.MraidDelegate)this.action, (String)this.arg3, (kotlinx.serialization.json.c_2)this.arg1, (Handler)this.arg2, (VungleWebClient)this.arg4, (WebView)this.arg5);
      return;
    // Any kind not listed above, not only 6, ends up here.
    default: 
      ((AdLoader)this.action).a((com.five_corp.ad.i)this.arg1, (com.five_corp.ad.internal.o_2)this.arg2, (com.five_corp.ad.internal.ad.a_2)this.arg3, (com.five_corp.ad.internal.context.i)this.arg4, (com.five_corp.ad.internal.context.h)this.arg5);
      return;
    }
  }
}
