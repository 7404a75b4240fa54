/*
 * Registers CashDrawCheckDialogViewModel with Hilt's view-model support in two nested modules; the
 * private constructors mean none of these classes can be instantiated.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CashDrawCheckDialogViewModel.class)
public final class CashDrawCheckDialogViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent, binds contributes this view model to Hilt's ViewModel map,
     * keyed by its class.
     */
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        public abstract ViewModel binds(CashDrawCheckDialogViewModel cashDrawCheckDialogViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // Installed in ActivityRetainedComponent, this puts the class into Hilt's view-model key
        // set; the constant true carries no other information.
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private CashDrawCheckDialogViewModel_HiltModules() {
    }
}
