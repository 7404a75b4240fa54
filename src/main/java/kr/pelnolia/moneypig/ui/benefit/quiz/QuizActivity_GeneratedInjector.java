/*
 * Hilt entry point installed in the activity component; injectQuizActivity fills the injected
 * fields of the QuizActivity it is handed.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuizActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface QuizActivity_GeneratedInjector {
  void injectQuizActivity(QuizActivity quizActivity);
}
