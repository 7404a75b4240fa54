/*
 * Declares the Hilt entry point in the fragment component that injects dependencies into
 * TutorialAdDialog when it is passed to injectTutorialAdDialog.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TutorialAdDialog.class
)
@GeneratedEntryPoint
public interface TutorialAdDialog_GeneratedInjector {
  void injectTutorialAdDialog(TutorialAdDialog tutorialAdDialog);
}
