/*
 * Hilt entry point in FragmentComponent whose only method injects dependencies into a
 * CsDialog. OriginatingElement names the dialog class it belongs to.
 */
package kr.pelnolia.moneypig.ui.web.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CsDialog_GeneratedInjector {
  void injectCsDialog(CsDialog csDialog);
}
