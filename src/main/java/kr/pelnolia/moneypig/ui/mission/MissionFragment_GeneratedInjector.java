/*
 * Hilt entry point installed in the fragment component; injectMissionFragment fills the injected
 * fields of the MissionFragment it is given.
 */
package kr.pelnolia.moneypig.ui.mission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MissionFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MissionFragment_GeneratedInjector {
  void injectMissionFragment(MissionFragment missionFragment);
}
