/*
 * Ties QuizActivity into Hilt. The constructor registers a context-available listener that
 * calls inject(), which fetches QuizActivity_GeneratedInjector from the component and fills
 * the activity's fields once. The component manager is built lazily and then reused. onCreate
 * takes the saved-state holder from it, and onDestroy clears that holder. The default view model
 * factory is wrapped so that view models resolve through Hilt.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.pelnolia.moneypig.base.BaseActivity;

public abstract class Hilt_QuizActivity<V extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager(); it is volatile so the double-checked read sees a
     * fully constructed manager on any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that a second context callback does not inject again.
     */
    private boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager, and onDestroy checks for
     * that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_QuizActivity.this.inject();
            }
        });
    }

    public Hilt_QuizActivity() {
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips synchronization once the manager exists, and the second check
        // inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; componentManager() calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default creation extras before view models
            // use it.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injection call, so a nested call to inject() returns without
            // injecting twice.
            this.injected = true;
            ((QuizActivity_GeneratedInjector) generatedComponent()).injectQuizActivity((QuizActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when the application was not a GeneratedComponentManager at onCreate, so there is
        // nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }
}
