/*
 * Hilt entry point installed in the fragment component; injectQuizFragment fills the injected
 * fields of the QuizFragment it is handed.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuizFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface QuizFragment_GeneratedInjector {
  void injectQuizFragment(QuizFragment quizFragment);
}
