/*
 * Injects SentryLight with its SentryAPI; SentryLightComponentBuilder wires it from a SentryConfig.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;

public interface SentryLightComponent {
  void inject(SentryLight sentryLight);

  interface Builder {
    Builder setSentryConfig(SentryConfig sentryConfig);

    SentryLightComponent build();
  }
}
