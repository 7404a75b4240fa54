/*
 * Entry to the SentryLightComponent: builder() gives the SentryLightComponentBuilder.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

public final class DaggerSentryLightComponent {
  private DaggerSentryLightComponent() {}

  public static SentryLightComponent.Builder builder() {
    return new SentryLightComponentBuilder();
  }
}
