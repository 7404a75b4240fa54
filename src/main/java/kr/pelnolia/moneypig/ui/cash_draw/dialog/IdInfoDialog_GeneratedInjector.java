/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which Hilt injects fields
 * into an IdInfoDialog instance.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IdInfoDialog.class)
@GeneratedEntryPoint
public interface IdInfoDialog_GeneratedInjector {
    void injectIdInfoDialog(IdInfoDialog idInfoDialog);
}
