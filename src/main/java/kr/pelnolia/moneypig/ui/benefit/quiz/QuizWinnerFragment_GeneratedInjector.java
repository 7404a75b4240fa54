/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * QuizWinnerFragment instance receives its injected dependencies.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuizWinnerFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface QuizWinnerFragment_GeneratedInjector {
  void injectQuizWinnerFragment(QuizWinnerFragment quizWinnerFragment);
}
