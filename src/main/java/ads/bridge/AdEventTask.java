/*
 * A runnable that carries work onto a handler thread: kinds 0 to 3 replay a JavaScript bridge call
 * to AdJsBridge's listener, and kind 4 post-processes a bitmap before handing it on for display.
 * The fields are untyped so both uses can share them, and each case casts them back to what its
 * constructor stored.
 */
package ads.bridge;

import imageload.BitmapDisplayTask;
import imageload.LoaderEngine;
import imageload.LoadingInfo;

import android.graphics.Bitmap;
import android.os.Handler;

import com.zenvitec.universalimageloader.universalimageloader.core.DisplayImageOptions;
import com.zenvitec.universalimageloader.universalimageloader.core.assist.LoadedFrom;
import com.zenvitec.universalimageloader.universalimageloader.utils.L;

public final class AdEventTask
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final Object name;
  public final Object extra;
  public final Object payload;
  
  public AdEventTask(AdJsBridge bridge, String name, String extra, String payload, int kind)
  {
    this.kind = kind;
    this.target = bridge;
    this.name = name;
    this.extra = extra;
    this.payload = payload;
  }
  
  /**
   * Kind 4 reuses the shared fields: engine goes in name, bitmap in extra, info in payload and
   * handler in target.
   */
  public AdEventTask(LoaderEngine engine, Bitmap bitmap, LoadingInfo info, Handler handler)
  {
    this.kind = 4;
    this.name = engine;
    this.extra = bitmap;
    this.payload = info;
    this.target = handler;
  }
  
  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      {
      // result unused
      "adclick".equals(this.name);
      AdJsBridge bridge = (AdJsBridge)this.target;
      bridge.listener.onAdEvent(bridge.adTarget, bridge.adData.b, (String)this.name, (String)this.extra, (String)this.payload);
      return;
      }
    case 1: 
      {
      AdJsBridge bridge = (AdJsBridge)this.target;
      bridge.listener.onAdEvent(bridge.adTarget, bridge.adData.b, (String)this.name, (String)this.extra, (String)this.payload);
      return;
      }
    case 2: 
      {
      AdJsBridge bridge = (AdJsBridge)this.target;
      bridge.listener.onAdSuccessCode(bridge.adTarget, bridge.adData.b, (String)this.name, (String)this.extra, (String)this.payload);
      return;
      }
    case 3: 
      {
      AdJsBridge bridge = (AdJsBridge)this.target;
      // name and extra are passed swapped here because AdJsBridge.adFail also swapped them when
      // building the task, so onAdFailCode receives type, code and message in the order the page
      // sent them.
      bridge.listener.onAdFailCode(bridge.adTarget, bridge.adData.b, (String)this.extra, (String)this.name, (String)this.payload);
      return;
      }
    default: 
      {
      LoadingInfo info = (LoadingInfo)this.payload;
      L.d("PostProcess image before displaying [%s]", new Object[] { info.key });
      DisplayImageOptions options = (DisplayImageOptions)info.options;
      Bitmap bitmap = options.getPostProcessor().process((Bitmap)this.extra);
      LoaderEngine engine = (LoaderEngine)this.name;
      // The processed bitmap goes out in a BitmapDisplayTask marked as loaded from the memory
      // cache, together with options.s, the handler and the engine.
      com.zenvitec.universalimageloader.universalimageloader.core.a_2.b(new BitmapDisplayTask(bitmap, info, engine, LoadedFrom.MEMORY_CACHE), options.s, (Handler)this.target, engine);
      return;
      }
    }
  }
}
