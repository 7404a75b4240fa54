/*
 * Entry point in the activity component. Hilt_SettingLabActivity casts its component to this
 * interface and calls injectSettingLabActivity to fill the activity's injected members.
 */
package kr.pelnolia.moneypig.ui.setting.lab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingLabActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingLabActivity_GeneratedInjector {
  void injectSettingLabActivity(SettingLabActivity settingLabActivity);
}
