/*
 * Entry point in FragmentComponent. Casting a fragment component to it and calling
 * injectLoginFragment fills LoginFragment's injected members, the same way
 * SplashActivity_GeneratedInjector serves the activity.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
