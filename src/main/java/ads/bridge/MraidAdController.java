/*
 * Drives one ad shown in a WebView. The constructor creates a transparent, full-size WebView and a
 * usage tracker holding this controller. load builds the request JSON and the content address,
 * then posts start-up work to the caller's callbackHandler. handleEvent routes events from the ad
 * page to quartile tracking, viewability tracking, link opening and listener callbacks. The ad
 * kind in adData.a steers the behavior: "4" adds playback options and volume parsing, while "1",
 * "2" and "3" get MRAID viewability and feature support. Listener callbacks run on new threads and
 * only once both callbackHandler and eventListener are set, so load must run first.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.mmc.man.data.AdData;

import app.ad.AdBannerView;
import app.ad.AdListenerBridge;
import app.ad.ViewabilityCallback;
import app.ads.ActionRunner;
import app.media.TaggedHolder;
import ads.omid.AdTracker;
import app.usage.AppUsageTracker;
import app.util2.AppLinkLauncher;
import app.util2.FocusTracker;
import app.util2.ScrollListener;
import app.util2.ViewabilityRunnable;
import app.util2.ViewabilityTracker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MraidAdController {
   public static int defaultTimeout = 10000;
   public final AdData adData;
   public AdListenerBridge eventListener;
   public AdJsBridge jsBridge;
   public AdBannerView videoPlayer;
   public AdTimeoutTask pendingTask;
   public AdTracker quartileTracker;
   public WebView webView;
   public Context context;
   public final Handler mainHandler;
   public boolean ready;
   public final Handler workHandler;
   /**
    * Null until buildRequest creates it, and rebuilt from scratch on every call.
    */
   public JSONObject requestParams;
   /**
    * Stays null until load runs, and while it is null every postEvent and reportError returns
    * without doing anything.
    */
   public Handler callbackHandler;
   /**
    * Replaced by buildRequest with an address whose scheme depends on requestmode.
    */
   public String contentsUrl;
   public AppUsageTracker adLoader;
   /**
    * Viewable-time threshold handed to FocusTracker on "imp". At 0 or below, no focus tracker is
    * started.
    */
   public int viewDuration;
   /**
    * Holds "0" until a kind "4" "endcard_start" payload supplies used_mraid. The value "1" turns
    * on MRAID supports and scroll tracking.
    */
   public String usedMraid;
   /**
    * Last event that passed through the non-mraid branch of handleEvent. A repeat of it is
    * dropped.
    */
   public String lastEvent;
   public ArrayList pendingEvents;

   /**
    * Starts every field at its default, then stores the context and adData. The WebView gets a
    * transparent background and match-parent layout params (-1, -1). The AppUsageTracker receives
    * a TaggedHolder tagged 2 that carries this controller and the ad data.
    */
   public MraidAdController(Context context, AdData adData) {
      this.webView = null;
      this.context = null;
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.ready = true;
      // The no-argument Handler binds to the calling thread's Looper, so the constructor must run
      // on a thread that has one.
      this.workHandler = new Handler();
      this.requestParams = null;
      this.callbackHandler = null;
      this.contentsUrl = "https://content.example/sdk/js/ver/200/contents.html";
      this.adLoader = null;
      this.viewDuration = 0;
      this.usedMraid = "0";
      this.lastEvent = "";
      this.pendingEvents = new ArrayList();
      this.context = context;
      this.adData = adData;
      this.lastEvent = "";
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
      this.webView = new WebView(context);
      this.webView.setBackgroundColor(0);
      this.webView.setLayoutParams(params);
      this.adLoader = new AppUsageTracker(context);
      this.adLoader.secondary = new TaggedHolder(2, this, adData);
   }

   // Handles an event sent by the ad content; the same event twice in a row is ignored.
   public static void handleEvent(MraidAdController controller, Object source, AdData data, String event, String type, String payload) {
      // lastEvent changes only in the non-mraid branch, so mraid-type events never reset it. For
      // example, "midQ" arriving twice in a row is reported once.
      String previous = controller.lastEvent;
      String url = "";
      if (previous == "" || !previous.equals(event)) {
         float volume;
         // Volume is read only for kind "4" with a non-empty payload, and a missing or null volume
         // becomes 0.0. For example, the payload {"volume":"0.5"} gives 0.5.
         if ("4".equals(data.a) && payload != null && !"".equals(payload)) {
            try {
               JSONObject json = new JSONObject(payload);
               if (json.has("volume") && !json.isNull("volume")) {
                  volume = Float.parseFloat(json.getString("volume"));
               } else {
                  volume = 0.0F;
               }
            } catch (JSONException e) {
               e.printStackTrace();
               volume = 0.0F;
            }
         } else {
            volume = 0.0F;
         }

         // For mraid-type events, the payload's url is taken if present. "open" stops focus
         // tracking, reports adclick and opens the url. "close" stops tracking and reports close.
         if ("mraid".equals(type)) {
            if (payload != null && !"".equals(payload)) {
               try {
                  JSONObject json = new JSONObject(payload);
                  if (json.has("url") && !json.isNull("url")) {
                     url = json.getString("url");
                  }

                  if ("open".equals(event)) {
                     AdBannerView player = controller.videoPlayer;
                     if (player != null) {
                        player.stopFocusTracker();
                        controller.postEvent(controller.videoPlayer, data, "adclick", "", "");
                     }

                     AppLinkLauncher.openUrl(controller.context, url);
                  } else if ("close".equals(event)) {
                     AdBannerView player = controller.videoPlayer;
                     if (player != null) {
                        player.stopFocusTracker();
                        controller.postEvent(controller.videoPlayer, data, "close", "", "");
                     }
                  } else if (!"playVideo".equals(event)) {
                     "storePicture".equals(event);
                  }
               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }

            // A separate MraidEventTask thread (kind 1) forwards every mraid event once
            // callbackHandler is set, even when the payload was empty or did not parse.
            if (controller.callbackHandler != null) {
               (new Thread(new MraidEventTask(controller, source, data, event, payload, 1))).start();
            }
         } else {
            // Scroll tracking is on only for kinds other than "4" whose usedMraid is "1". The
            // previous focus tracker is stopped first, so only one runs at a time.
            if ("imp".equals(event)) {
               if (controller.videoPlayer != null) {
                  boolean scrollTracking;
                  if (!"4".equals(data.a)) {
                     scrollTracking = "1".equals(controller.usedMraid);
                  } else {
                     scrollTracking = false;
                  }

                  AdBannerView player = controller.videoPlayer;
                  int duration = controller.viewDuration;
                  player.stopFocusTracker();
                  // With a positive viewDuration, a new one-shot FocusTracker is set up for that
                  // duration. With a delay of 0 it fires at once; otherwise its runnable is posted
                  // on a Handler of the current thread.
                  if (duration > 0) {
                     FocusTracker tracker = new FocusTracker(player.context);
                     player.focusTracker = tracker;
                     tracker.duration = duration;
                     ViewabilityCallback callback = new ViewabilityCallback();
                     callback.owner = player;
                     callback.scrollTracking = scrollTracking;
                     tracker.callback = callback;
                     tracker.view = player;
                     tracker.once = true;
                     tracker.reset();
                     tracker.started = true;
                     Handler handler = new Handler();
                     tracker.handler = handler;
                     if (tracker.view != null) {
                        long delay = tracker.delay;
                        if (delay == 0L) {
                           tracker.fire();
                        } else {
                           tracker.runnable = new ViewabilityRunnable(tracker, 1);
                           handler.postDelayed(tracker.runnable, delay);
                        }
                     } else {
                        tracker.reset();
                     }

                     // The scroll listener is attached only once per tracker, so the tracker
                     // follows scroll changes in the player's view tree.
                     if (tracker.observer == null) {
                        (tracker.observer = tracker.view.getViewTreeObserver()).addOnScrollChangedListener(tracker.scrollListener = new ScrollListener(tracker, 1));
                     }

                     // An existing ViewabilityTracker rechecks visibility if it still has a view,
                     // and stops tracking otherwise.
                     ViewabilityTracker viewTracker = player.viewTracker;
                     if (viewTracker != null) {
                        if (viewTracker.view != null) {
                           viewTracker.checkVisibility();
                        } else {
                           viewTracker.stopTracking();
                        }
                     }
                  }

                  // Applied whether or not a focus tracker was started.
                  player.setScrollTracking(scrollTracking);
               }
            } else if (!"start".equals(event)) {
               // Tracker start is reported together with the first quartile, passing the parsed
               // volume and data.G.
               if ("firstQ".equals(event)) {
                  AdTracker tracker = controller.quartileTracker;
                  if (tracker != null) {
                     tracker.onStart(volume, data.G);
                     controller.quartileTracker.onFirstQuartile();
                  }
               } else if ("midQ".equals(event)) {
                  AdTracker tracker = controller.quartileTracker;
                  if (tracker != null) {
                     tracker.onMidpoint();
                  }
               } else if ("thirdQ".equals(event)) {
                  AdTracker tracker = controller.quartileTracker;
                  if (tracker != null) {
                     tracker.onThirdQuartile();
                  }
               } else if ("complete".equals(event)) {
                  AdTracker tracker = controller.quartileTracker;
                  if (tracker != null) {
                     tracker.onComplete();
                  }

                  AdBannerView player = controller.videoPlayer;
                  if (player != null) {
                     player.stopFocusTracker();
                  }
               } else if ("skip".equals(event)) {
                  AdTracker tracker = controller.quartileTracker;
                  if (tracker != null) {
                     tracker.onSkipped();
                  }

                  AdBannerView player = controller.videoPlayer;
                  if (player != null) {
                     player.stopFocusTracker();
                  }
               } else if ("adclick".equals(event)) {
                  AdTracker tracker = controller.quartileTracker;
                  if (tracker != null) {
                     tracker.onAdClicked();
                  }
               } else if ("close".equals(event)) {
                  AdBannerView player = controller.videoPlayer;
                  if (player != null) {
                     player.stopFocusTracker();
                  }
               } else if ("endcard_start".equals(event)) {
                  // Only kind "4" acts on "endcard_start". It may update usedMraid from the
                  // payload and calls sendMraidSupports when the value is "1". It then sets the
                  // player's scroll tracking to match.
                  if ("4".equals(data.a)) {
                     if (payload != null && !"".equals(payload)) {
                        try {
                           JSONObject json = new JSONObject(payload);
                           if (json.has("used_mraid") && !json.isNull("used_mraid")) {
                              controller.usedMraid = json.getString("used_mraid");
                           }
                        } catch (JSONException e) {
                           e.printStackTrace();
                        }
                     }

                     if ("1".equals(controller.usedMraid)) {
                        controller.sendMraidSupports();
                     }

                     AdBannerView player = controller.videoPlayer;
                     if (player != null) {
                        player.stopFocusTracker();
                        boolean scrollTracking = "1".equals(controller.usedMraid);
                        controller.videoPlayer.setScrollTracking(scrollTracking);
                     }
                  }
               } else if ("endcard_close".equals(event)) {
                  AdBannerView player = controller.videoPlayer;
                  if (player != null) {
                     ViewabilityTracker viewTracker = player.viewTracker;
                     if (viewTracker != null) {
                        viewTracker.stopTracking();
                        player.viewTracker = null;
                     }
                  }
               } else if ("ended".equals(event)) {
                  AdBannerView player = controller.videoPlayer;
                  if (player != null) {
                     ViewabilityTracker viewTracker = player.viewTracker;
                     if (viewTracker != null) {
                        viewTracker.stopTracking();
                        player.viewTracker = null;
                     }
                  }
               } else if ("volume_change".equals(event)) {
                  AdTracker tracker = controller.quartileTracker;
                  if (tracker != null) {
                     tracker.onVolumeChanged(volume);
                  }
               } else if ("video_pause".equals(event)) {
                  AdTracker tracker = controller.quartileTracker;
                  if (tracker != null) {
                     tracker.onPause();
                  }
               } else if ("video_resume".equals(event)) {
                  AdTracker tracker = controller.quartileTracker;
                  if (tracker != null) {
                     tracker.onResume();
                  }
               }
            }

            // Every non-mraid event, whether handled above or not, goes to the listener, and only
            // then becomes lastEvent.
            controller.postEvent(source, data, event, type, payload);
            controller.lastEvent = event;
         }
      }
   }

   /**
    * Forwards an event to the listener on a new thread through AdCallbackTask kind 3. It does
    * nothing until load has set callbackHandler and eventListener is assigned.
    */
   public final void postEvent(Object source, AdData data, String event, String type, String payload) {
      if (this.callbackHandler == null) {
         return;
      }
      if (this.eventListener == null) {
         return;
      }
      (new Thread(new AdCallbackTask(this, data, source, event, type, payload, 3))).start();
   }

   /**
    * Fills requestParams anew and sets contentsUrl. Encoding and JSON failures propagate to load,
    * which reports them as error "499".
    */
   public final void buildRequest(String adId, String[] firstParam, String[] secondParam, String installId) throws UnsupportedEncodingException,
         JSONException {
      AdData data = this.adData;
      String showClose;
      // A showclose value of "-1" picks a default by kind: "0" for kinds "1" and "3", and "1"
      // otherwise (for example, kind "2" gives "1"). Any other value is sent unchanged.
      if ("-1".equals(data.p)) {
         boolean isType2 = "2".equals(data.a);
         showClose = "1";
         if (!isType2 && ("3".equals(data.a) || "1".equals(data.a))) {
            showClose = "0";
         }
      } else {
         showClose = data.p;
      }

      this.requestParams = new JSONObject();
      this.requestParams.put("requestmode", data.m);
      this.requestParams.put("apimodule", data.J);
      this.requestParams.put("sdktype", data.I);
      this.requestParams.put("bridgetype", "and");
      this.requestParams.put("adid", adId);
      this.requestParams.put("installID", installId);
      this.requestParams.put("w", data.f);
      this.requestParams.put("h", data.g);
      this.requestParams.put("sdk_v", "3.0.0");
      this.requestParams.put("appId", data.h);
      this.requestParams.put("showclose", showClose);
      this.requestParams.put("logtype", "0");
      this.contentsUrl = "https://loader.example/sdk/3.0.0/contents.html";
      String[] urlParts = "https://loader.example/sdk/3.0.0/contents.html".split("://");
      int partCount = urlParts.length;
      String httpScheme = "http://";
      if (partCount > 1) {
         this.contentsUrl = new StringBuilder().append("real".equals(data.m) ? "https://" : "http://").append(urlParts[1]).toString();
      } else {
         this.contentsUrl = new StringBuilder().append("real".equals(data.m) ? "https://" : "http://").append(this.contentsUrl).toString();
      }

      // Kind "4" adds playback and button options, always sends viewability "0" and rebuilds
      // contentsUrl the same way.
      if ("4".equals(data.a)) {
         this.requestParams.put("auto_play", data.x);
         this.requestParams.put("auto_replay", data.y);
         this.requestParams.put("click_full_area", data.z);
         this.requestParams.put("muted", data.A);
         this.requestParams.put("viewability", "0");
         this.requestParams.put("sound_btn_show", data.B);
         this.requestParams.put("click_btn_show", data.C);
         this.requestParams.put("skip_btn_show", data.D);
         this.requestParams.put("elementMode", data.H);
         this.contentsUrl = "https://loader.example/sdk/3.0.0/contents.html";
         String[] videoUrlParts = "https://loader.example/sdk/3.0.0/contents.html".split("://");
         if (videoUrlParts.length > 1) {
            this.contentsUrl = new StringBuilder().append("real".equals(data.m) ? "https://" : httpScheme).append(videoUrlParts[1]).toString();
         } else {
            this.contentsUrl = new StringBuilder().append("real".equals(data.m) ? "https://" : httpScheme).append(this.contentsUrl).toString();
         }
      }

      // Both arrays need at least two elements: index 0 is the JSON key and index 1 the value.
      String firstValue = firstParam[1];
      String secondValue = secondParam[1];
      // Values are URL-encoded twice.
      String encodedFirst = firstValue != null && !"".equals(firstValue) ? URLEncoder.encode(URLEncoder.encode(firstValue, "UTF-8"), "UTF-8") : firstValue;
      String encodedSecond = secondValue != null && !"".equals(secondValue) ? URLEncoder.encode(URLEncoder.encode(secondValue, "UTF-8"), "UTF-8") : secondValue;
      // For example, "a b" encodes to "a+b" and then to "a%2Bb". A null or empty value is stored
      // without encoding.
      this.requestParams.put(firstParam[0], encodedFirst);
      this.requestParams.put(secondParam[0], encodedSecond);
   }

   /**
    * Sends setIsViewable to the ad page only for kinds "1", "2" and "3", and only when webView,
    * jsBridge and mainHandler all exist. Otherwise nothing is sent.
    */
   public final void setViewable(boolean viewable) {
      AdData data = this.adData;
      if (data == null) {
         return;
      }
      if ("2".equals(data.a) || "1".equals(data.a) || "3".equals(data.a)) {
         WebView view = this.webView;
         if (view != null) {
            AdJsBridge bridge = this.jsBridge;
            if (bridge != null) {
               Handler handler = this.mainHandler;
               if (handler != null) {
                  bridge.javascriptCall(handler, view, "setIsViewable", viewable ? "true" : "false");
                  return;
               }
            }
         }

         Objects.toString(view);
         Objects.toString(this.jsBridge);
      }
   }

   /**
    * Stores callbackHandler first so later callbacks can fire, and cancels any pending
    * AdTimeoutTask on workHandler. It then builds the request and posts ActionRunner kind 2 to
    * callbackHandler before configuring the WebView.
    */
   public final void load(String[] firstParam, String[] secondParam, AdData data, String adId, String installId, Handler callbackHandler) {
      try {
         this.callbackHandler = callbackHandler;
         AdTimeoutTask task = this.pendingTask;
         if (task != null) {
            this.workHandler.removeCallbacks(task);
            this.pendingTask = null;
         }

         // buildRequest runs before the null check, so requestParams is rebuilt even when the
         // WebView has been destroyed.
         this.buildRequest(adId, firstParam, secondParam, installId);
         if (this.webView == null) {
            return;
         }

         // Any exception from here or from buildRequest, including one from a null
         // callbackHandler, is caught and reported as error "499" with its stack trace.
         callbackHandler.post(new ActionRunner(2, this, data));
         this.webView.getSettings().getUserAgentString();
         this.webView.setBackgroundColor(0);
         // Long clicks are consumed, so the WebView gets no long-press handling of its own.
         this.webView.setOnLongClickListener(new NoOpLongClickListener());
         return;
      } catch (Exception e) {
         this.reportError(this.videoPlayer, data, "error", "499", Log.getStackTraceString(e));
         return;
      }
   }

   /**
    * Starts MraidSupportTask kind 0 on a new thread only for kinds "1", "2" and "3", or kind "4"
    * whose usedMraid is "1", with webView, jsBridge and mainHandler set. Those checks let the task
    * use these fields directly.
    */
   public final void sendMraidSupports() {
      AdData data = this.adData;
      if (data == null) {
         return;
      }
      if (("2".equals(data.a) || "1".equals(data.a) || "3".equals(data.a) || ("4".equals(data.a) && "1".equals(this.usedMraid))) && this.webView != null && this.jsBridge != null && this.mainHandler != null) {
         (new Thread(new MraidSupportTask(this, 0))).start();
      }
   }

   /**
    * Has the same gating as postEvent, but the AdCallbackTask uses kind 0 and carries the error
    * code and detail in place of type and payload.
    */
   public final void reportError(Object source, AdData data, String event, String code, String detail) {
      if (this.callbackHandler == null) {
         return;
      }
      if (this.eventListener == null) {
         return;
      }
      (new Thread(new AdCallbackTask(this, source, data, event, code, detail, 0))).start();
   }
}
