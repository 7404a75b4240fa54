/*
 * Carries an ad error from MraidAdController. When run, it posts the error to the controller's
 * callbackHandler as a CallbackTask of kind 0, which passes target, name, extra and payload to the
 * listener's onAdErrorCode, using the ad id from data.
 */
package ads.bridge;

import com.mmc.man.data.AdData;

public final class DeferredPostTask
  implements Runnable
{
  public final MraidAdController owner;
  public final Object target;
  public final AdData data;
  public final String name;
  public final String extra;
  public final String payload;
  
  public DeferredPostTask(MraidAdController owner, Object target, AdData data, String name, String extra, String payload)
  {
    this.owner = owner;
    this.target = target;
    this.data = data;
    this.name = name;
    this.extra = extra;
    this.payload = payload;
  }
  
  @Override
  public final void run()
  {
    this.owner.callbackHandler.post(new CallbackTask(this, this.target, this.data, this.name, this.extra, this.payload, 0));
  }
}
