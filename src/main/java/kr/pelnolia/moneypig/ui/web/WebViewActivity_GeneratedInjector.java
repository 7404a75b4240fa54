/*
 * Declares an entry point installed in ActivityComponent. Hilt_WebViewActivity.inject casts the
 * component to this interface and calls injectWebViewActivity on the activity itself.
 */
package kr.pelnolia.moneypig.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
