/*
 * Entry-point interface installed in the fragment component. Calling injectInvite2Fragment fills
 * the injected fields of the given Invite2Fragment from that component.
 */
package kr.pelnolia.moneypig.ui.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Invite2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Invite2Fragment_GeneratedInjector {
  void injectInvite2Fragment(Invite2Fragment invite2Fragment);
}
