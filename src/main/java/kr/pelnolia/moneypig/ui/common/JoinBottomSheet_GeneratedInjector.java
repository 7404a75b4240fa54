/*
 * Hilt entry point in the FragmentComponent; the component implements injectJoinBottomSheet to
 * fill a JoinBottomSheet's injected members, so it works only after that fragment's component is
 * created.
 */
package kr.pelnolia.moneypig.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JoinBottomSheet_GeneratedInjector {
    void injectJoinBottomSheet(JoinBottomSheet joinBottomSheet);
}
