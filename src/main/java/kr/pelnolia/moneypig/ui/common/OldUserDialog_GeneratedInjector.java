/*
 * Hilt entry point in the FragmentComponent; that component implements injectOldUserDialog to fill
 * an OldUserDialog's injected members, which requires the fragment's component to exist first.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldUserDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OldUserDialog_GeneratedInjector {
    void injectOldUserDialog(OldUserDialog oldUserDialog);
}
