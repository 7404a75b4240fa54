/*
 * Hilt entry point in FragmentComponent whose only method injects dependencies into an
 * EventUploadDialog. OriginatingElement names the dialog class it belongs to.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventUploadDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventUploadDialog_GeneratedInjector {
  void injectEventUploadDialog(EventUploadDialog eventUploadDialog);
}
