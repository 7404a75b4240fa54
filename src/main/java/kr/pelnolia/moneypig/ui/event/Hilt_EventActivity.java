/*
 * Wires EventActivity into Hilt. The constructor registers a context listener so that members are
 * injected once a context exists. The component manager is created lazily and supplies both the
 * injector component and a saved-state handle holder. onCreate sets up that holder and onDestroy
 * clears it. The default ViewModel factory is replaced so that Hilt can build this activity's view
 * models.
 */
package kr.pelnolia.moneypig.ui.event;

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

public abstract class Hilt_EventActivity<V extends ViewDataBinding, VM extends ViewModel>
        extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();

    /**
     * volatile, so the double-checked locking in componentManager() sees a fully built manager
     * from any thread.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards inject() so that member injection runs at most once, even if the context listener
     * fires again.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_EventActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects as soon as a context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection returns
            // without injecting twice.
            injected = true;
            ((EventActivity_GeneratedInjector) generatedComponent())
                    .injectEventActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        // Only applies when the application holds a Hilt component. Otherwise the holder stays
        // null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is refilled with this activity's default view model creation
            // extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory serves the view models it knows and falls back to the wrapped
        // superclass factory for all others.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
