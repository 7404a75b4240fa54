/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects dependencies into a SettingNameFragment. OriginatingElement ties the interface back to
 * SettingNameFragment.
 */
package kr.pelnolia.moneypig.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingNameFragment_GeneratedInjector {
  void injectSettingNameFragment(SettingNameFragment settingNameFragment);
}
