/*
 * Declares the Hilt entry point in the fragment component that injects dependencies into
 * AppUpdateDialog when it is passed to injectAppUpdateDialog.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppUpdateDialog.class
)
@GeneratedEntryPoint
public interface AppUpdateDialog_GeneratedInjector {
  void injectAppUpdateDialog(AppUpdateDialog appUpdateDialog);
}
