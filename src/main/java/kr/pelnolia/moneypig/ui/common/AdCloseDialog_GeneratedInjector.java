/*
 * Hilt entry point installed in the FragmentComponent; that component implements
 * injectAdCloseDialog to fill the injected members of an AdCloseDialog, so it can run only once
 * the fragment's component exists.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdCloseDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdCloseDialog_GeneratedInjector {
    void injectAdCloseDialog(AdCloseDialog adCloseDialog);
}
