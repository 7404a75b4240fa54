/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects dependencies into a UserDeleteDialog. OriginatingElement ties the interface back to
 * UserDeleteDialog.
 */
package kr.pelnolia.moneypig.ui.setting.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserDeleteDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserDeleteDialog_GeneratedInjector {
  void injectUserDeleteDialog(UserDeleteDialog userDeleteDialog);
}
