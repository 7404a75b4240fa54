/*
 * Supplies the key-set entry for QuizFragmentViewModel. create() returns a single shared
 * instance from a lazily loaded holder, and get() boxes the result of KeyModule.provide(), which
 * is always true.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

public final class QuizFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final QuizFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static QuizFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return QuizFragmentViewModel_HiltModules.KeyModule.provide();
    }
}
