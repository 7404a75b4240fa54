/*
 * Declares the Hilt entry point in the fragment component that injects dependencies into
 * TestLoginDialog when it is passed to injectTestLoginDialog.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TestLoginDialog.class
)
@GeneratedEntryPoint
public interface TestLoginDialog_GeneratedInjector {
  void injectTestLoginDialog(TestLoginDialog testLoginDialog);
}
