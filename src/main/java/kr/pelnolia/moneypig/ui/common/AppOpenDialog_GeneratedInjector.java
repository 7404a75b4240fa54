/*
 * Hilt entry point in the FragmentComponent; the component implements injectAppOpenDialog to fill
 * an AppOpenDialog's injected members, so injection depends on that fragment component being built
 * first.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppOpenDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppOpenDialog_GeneratedInjector {
    void injectAppOpenDialog(AppOpenDialog appOpenDialog);
}
