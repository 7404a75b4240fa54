/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * QuizInfoDialog instance receives its injected dependencies.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuizInfoDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface QuizInfoDialog_GeneratedInjector {
  void injectQuizInfoDialog(QuizInfoDialog quizInfoDialog);
}
