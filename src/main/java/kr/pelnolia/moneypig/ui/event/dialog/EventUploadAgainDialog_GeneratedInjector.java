/*
 * Hilt entry point installed in FragmentComponent whose one method injects dependencies into an
 * EventUploadAgainDialog. OriginatingElement ties it back to the dialog class it serves.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventUploadAgainDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventUploadAgainDialog_GeneratedInjector {
  void injectEventUploadAgainDialog(EventUploadAgainDialog eventUploadAgainDialog);
}
