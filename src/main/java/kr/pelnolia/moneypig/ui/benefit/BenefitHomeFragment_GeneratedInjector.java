/*
 * Hilt entry point installed in the fragment component; injectBenefitHomeFragment fills the injected
 * fields of the BenefitHomeFragment it is handed.
 */
package kr.pelnolia.moneypig.ui.benefit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BenefitHomeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BenefitHomeFragment_GeneratedInjector {
  void injectBenefitHomeFragment(BenefitHomeFragment benefitHomeFragment);
}
