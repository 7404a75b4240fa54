/*
 * Hilt entry point in FragmentComponent whose single method injects dependencies into an
 * EventUploadCompleteDialog instance. OriginatingElement links it to that dialog class.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventUploadCompleteDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventUploadCompleteDialog_GeneratedInjector {
  void injectEventUploadCompleteDialog(EventUploadCompleteDialog eventUploadCompleteDialog);
}
