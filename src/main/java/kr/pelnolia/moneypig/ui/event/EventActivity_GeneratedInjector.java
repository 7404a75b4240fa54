/*
 * Entry point on the activity component: Hilt_EventActivity.inject() casts the component to this
 * type and calls injectEventActivity to fill EventActivity's injected members.
 */
package kr.pelnolia.moneypig.ui.event;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = EventActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface EventActivity_GeneratedInjector {
    void injectEventActivity(EventActivity eventActivity);
}
