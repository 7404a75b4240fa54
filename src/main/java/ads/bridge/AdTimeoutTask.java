/*
 * Runs a delayed action for the MraidAdController reached through the AdWebViewClient, its owning
 * WebViewSetupTask and that task's target: kind 0 reports an adclick event, and any other kind
 * reports a rendering timeout.
 */
package ads.bridge;

import app.ad.AdBannerView;

import com.mmc.man.data.AdData;

public final class AdTimeoutTask
  implements Runnable
{
  public final int kind;
  public final AdWebViewClient owner;
  public final AdBannerView listener;
  
  public AdTimeoutTask(AdWebViewClient client, AdBannerView listener, int kind)
  {
    this.kind = kind;
    this.owner = client;
    this.listener = listener;
  }
  
  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      {
      MraidAdController controller = (MraidAdController)((WebViewSetupTask)this.owner.owner).target;
      AdData adData = controller.adData;
      MraidAdController.handleEvent(controller, this.listener, adData, "adclick", "", "");
      return;
      }
    default: 
      {
      MraidAdController controller = (MraidAdController)((WebViewSetupTask)this.owner.owner).target;
      // The timeout error is reported only while controller.ready is set, but the pending task is
      // removed from workHandler and cleared either way.
      if (controller.ready) {
        controller.reportError(this.listener, controller.adData, "devicerenderingtimeout", "408", "");
      }
      if (controller.pendingTask != null)
      {
        controller.workHandler.removeCallbacks(controller.pendingTask);
        controller.pendingTask = null;
      }
      return;
      }
    }
  }
}
