/*
 * Supplies the key-set entry for QuizActivityViewModel. create() returns a single shared
 * instance from a lazily loaded holder, and get() boxes the result of KeyModule.provide(), which
 * is always true.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

public final class QuizActivityViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final QuizActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizActivityViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static QuizActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return QuizActivityViewModel_HiltModules.KeyModule.provide();
    }
}
