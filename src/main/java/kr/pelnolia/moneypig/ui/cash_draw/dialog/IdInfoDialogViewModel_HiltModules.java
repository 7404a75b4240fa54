/*
 * Registers IdInfoDialogViewModel with Hilt's view-model support using two nested modules; the
 * private constructors block anyone from creating these classes.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = IdInfoDialogViewModel.class)
public final class IdInfoDialogViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent, binds places IdInfoDialogViewModel into Hilt's ViewModel
     * map under its class key.
     */
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        public abstract ViewModel binds(IdInfoDialogViewModel idInfoDialogViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // Installed in ActivityRetainedComponent, this lists the class in Hilt's view-model key
        // set; returning true is all it does.
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private IdInfoDialogViewModel_HiltModules() {
    }
}
