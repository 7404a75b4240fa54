/*
 * Adapts a stored function to java.util.function.Predicate for GameView. It chooses
 * invokeNoteFilter or invokeDrawFilter and returns that call's boolean unchanged.
 */
package kr.pelnolia.moneypig.ui.setting.test.tune_game;

import app.adapters.BoundFunction;
import app.adapters.UnaryFunction;
import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

// Forwards the test to the GameView filter selected by kind.
public final class GameViewPredicate implements Predicate<Object> {
   public final int kind;
   public final Function1 target;

   public GameViewPredicate(int kind, Function1 target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean test(Object value) {
      boolean result;
      Object function;
      // Kind 0 needs target to be a BoundFunction, and every other kind needs a UnaryFunction. A
      // mismatch throws ClassCastException when test runs, not at construction.
      switch(this.kind) {
      case 0:
         function = this.target;
         result = GameView.invokeNoteFilter((BoundFunction)function, value);
         break;
      default:
         function = this.target;
         result = GameView.invokeDrawFilter((UnaryFunction)function, value);
      }

      return result;
   }
}
