/*
 * Runs one of two jobs for an MraidAdController, chosen by kind. Kind 0 reads the AdData flags and
 * pushes the resulting feature support to the ad page through the controller's jsBridge, passing
 * its mainHandler. Any other kind destroys the controller's WebView and clears the field. The task
 * holds only the controller and the kind, and all the state it reads or changes lives on the
 * controller.
 */
package ads.bridge;

import com.mmc.man.data.AdData;

import app.text.StringAppender;

public final class MraidSupportTask implements Runnable {
   public final int kind;
   public final MraidAdController owner;

   public MraidSupportTask(MraidAdController owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            MraidAdController controller = this.owner;
            AdData data = controller.adData;
            String inlineVideo = "true";
            String sms;
            // Each flag becomes "false" only when it is exactly "0". Any other value, including
            // null, yields "true", so an unset flag counts as supported.
            if ("0".equals(data.M)) {
               sms = "false";
            } else {
               sms = "true";
            }

            String tel;
            if ("0".equals(data.N)) {
               tel = "false";
            } else {
               tel = "true";
            }

            String calendar;
            if ("0".equals(data.O)) {
               calendar = "false";
            } else {
               calendar = "true";
            }

            String storePicture;
            if ("0".equals(data.P)) {
               storePicture = "false";
            } else {
               storePicture = "true";
            }

            // inlineVideo starts as "true" and follows the same rule: only "0" turns it off.
            if ("0".equals(data.Q)) {
               inlineVideo = "false";
            }

            // Summary text of the supported features; it is built but not used further.
            StringBuilder builder = new StringBuilder("mraid Support = {");
            builder.append("sms : " + sms + ", ");
            builder.append(StringAppender.appendField(StringAppender.appendField(StringAppender.appendField(new StringBuilder("tel : "), tel, ", ", builder,
                  "calendar : "), calendar, ", ", builder, "storePicture : "), storePicture, ", ", builder, "inlineVideo : ")
                  .append(inlineVideo).append(" ").toString()).append("}");
            // The five values are passed in this fixed order as the arguments of setSupports.
            // sendMraidSupports starts this kind only after checking that webView, jsBridge and
            // mainHandler are non-null.
            controller.jsBridge.javascriptCall(controller.mainHandler, controller.webView, "setSupports", sms, tel, calendar, storePicture, inlineVideo);
            return;
         }
         // Every kind other than 0 lands here. Afterwards the controller has no WebView, so later
         // calls that check webView for null skip their work.
         default: {
            MraidAdController controller = this.owner;
            controller.webView.destroy();
            controller.webView = null;
            return;
         }
      }
   }
}
