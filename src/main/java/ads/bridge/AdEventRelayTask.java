/*
 * Relays an ad event from MraidAdController to its eventListener: any kind other than 0 re-posts a
 * kind 0 copy to callbackHandler, and kind 0 then calls onAdEvent on that thread.
 */
package ads.bridge;

import app.ad.AdListenerBridge;

import com.mmc.man.data.AdData;

public final class AdEventRelayTask
  implements Runnable
{
  public final int kind;
  public final MraidAdController owner;
  public final Object target;
  public final AdData adData;
  public final String arg1;
  public final String arg2;
  
  public AdEventRelayTask(MraidAdController owner, Object target, AdData adData, String arg1, String arg2, int kind)
  {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
    this.adData = adData;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }
  
  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      {
      AdListenerBridge listener = this.owner.eventListener;
      if (listener != null)
      {
        AdData data = this.adData;
        String adId = data != null ? data.b : "";
        // arg1 fills the third argument, an empty string the fourth and arg2 the fifth. A null
        // adData gives an empty ad id, and a null listener drops the event.
        listener.onAdEvent(this.target, adId, this.arg1, "", this.arg2);
      }
      return;
      }
    default: 
      {
      MraidAdController controller = this.owner;
      controller.callbackHandler.post(new AdEventRelayTask(controller, this.target, this.adData, this.arg1, this.arg2, 0));
      return;
      }
    }
  }
}
