/*
 * Registers BankBottomSheetViewModel with Hilt's view-model support through two nested modules;
 * the private constructors prevent these holder classes from being instantiated.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = BankBottomSheetViewModel.class)
public final class BankBottomSheetViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent, binds puts this view model into Hilt's ViewModel map so it
     * can be created by its key.
     */
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        public abstract ViewModel binds(BankBottomSheetViewModel bankBottomSheetViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // Installed in ActivityRetainedComponent, this adds the class to Hilt's set of view-model
        // keys; true is the only value it ever returns.
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private BankBottomSheetViewModel_HiltModules() {
    }
}
