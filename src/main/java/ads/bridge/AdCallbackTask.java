/*
 * Delivers MraidAdController ad callbacks to its eventListener on the callbackHandler thread in
 * two hops. Kinds 0, 2 and 3 run on the caller's thread and re-post a copy of themselves as kinds
 * 5, 1 and 4. Those kinds then call onAdFailCode, onAdSuccessCode and onAdEvent.
 */
package ads.bridge;

import app.ad.AdListenerBridge;

import com.mmc.man.data.AdData;

public final class AdCallbackTask
  implements Runnable
{
  public final int kind;
  public final MraidAdController owner;
  public final AdData adData;
  public final Object target;
  public final String arg1;
  public final String arg2;
  public final String arg3;
  
  public AdCallbackTask(MraidAdController owner, AdData adData, Object target, String arg1, String arg2, String arg3, int kind)
  {
    this.kind = kind;
    this.owner = owner;
    this.adData = adData;
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }
  
  /**
   * The two constructors store the same fields; they differ only in whether AdData or the untyped
   * target comes second, and the static types of the arguments decide which one is used.
   */
  public AdCallbackTask(MraidAdController owner, Object target, AdData adData, String arg1, String arg2, String arg3, int kind)
  {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
    this.adData = adData;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }
  
  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      {
      MraidAdController controller = this.owner;
      controller.callbackHandler.post(new AdCallbackTask(controller, this.target, this.adData, this.arg1, this.arg2, this.arg3, 5));
      return;
      }
    case 1: 
      {
      // Each delivering kind reads eventListener at run time, skips the call when it is null, and
      // uses an empty ad id when adData is null.
      AdListenerBridge listener = this.owner.eventListener;
      if (listener != null)
      {
        AdData data = this.adData;
        String adId = data != null ? data.b : "";
        listener.onAdSuccessCode(this.target, adId, this.arg1, this.arg2, this.arg3);
      }
      return;
      }
    case 2: 
      {
      MraidAdController controller = this.owner;
      controller.callbackHandler.post(new AdCallbackTask(controller, this.target, this.adData, this.arg1, this.arg2, this.arg3, 1));
      return;
      }
    case 3: 
      {
      MraidAdController controller = this.owner;
      // Kind 3 uses the AdData-first constructor, but the stored fields end up the same as in the
      // other re-posts.
      controller.callbackHandler.post(new AdCallbackTask(controller, this.adData, this.target, this.arg1, this.arg2, this.arg3, 4));
      return;
      }
    case 4: 
      {
      AdListenerBridge listener = this.owner.eventListener;
      if (listener != null)
      {
        AdData data = this.adData;
        if (data != null)
        {
          listener.onAdEvent(this.target, data.b, this.arg1, this.arg2, this.arg3);
          return;
        }
        listener.onAdEvent(this.target, "", this.arg1, this.arg2, this.arg3);
      }
      return;
      }
    // Kind 5 and any kind not listed above report a failure.
    default: 
      {
      AdListenerBridge listener = this.owner.eventListener;
      if (listener != null)
      {
        AdData data = this.adData;
        String adId = data != null ? data.b : "";
        listener.onAdFailCode(this.target, adId, this.arg1, this.arg2, this.arg3);
      }
      return;
      }
    }
  }
}
