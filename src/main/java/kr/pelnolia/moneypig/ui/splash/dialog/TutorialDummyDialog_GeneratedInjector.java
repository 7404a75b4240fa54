/*
 * Declares the Hilt entry point in the fragment component that injects dependencies into
 * TutorialDummyDialog when it is passed to injectTutorialDummyDialog.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TutorialDummyDialog.class
)
@GeneratedEntryPoint
public interface TutorialDummyDialog_GeneratedInjector {
  void injectTutorialDummyDialog(TutorialDummyDialog tutorialDummyDialog);
}
