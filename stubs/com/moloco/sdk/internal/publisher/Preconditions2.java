// Stand-in: the checks the generated Dagger files call under this name, done by Dagger's own Preconditions.
package com.moloco.sdk.internal.publisher;

import dagger.internal.Preconditions;

public final class Preconditions2 {
  private Preconditions2() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNullFromProvides(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }

  public static <T> void checkBuilderRequirement(Class<T> clazz, T requirement) {
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }
}
