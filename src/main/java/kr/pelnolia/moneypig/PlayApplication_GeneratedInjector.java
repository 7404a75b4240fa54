/*
 * SingletonComponent entry point that fills PlayApplication's fields;
 * Hilt_PlayApplication.hiltInternalInject casts the component to it.
 */
package kr.pelnolia.moneypig;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PlayApplication_GeneratedInjector {
  void injectPlayApplication(PlayApplication playApplication);
}
