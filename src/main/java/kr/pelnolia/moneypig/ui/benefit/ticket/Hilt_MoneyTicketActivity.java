/*
 * Wires dependency injection into the BaseActivity subclass behind MoneyTicketActivity. The
 * constructor registers a context-available listener, so inject() runs as soon as the activity has
 * a context. inject() then takes the component from the lazily built ActivityComponentManager and
 * calls its injector method. onCreate reads the SavedStateHandleHolder from that same manager, and
 * onDestroy clears it. getDefaultViewModelProviderFactory wraps the default factory, so ViewModels
 * can be supplied from the injection graph.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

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

public abstract class Hilt_MoneyTicketActivity<V extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(). It is volatile so that the double-checked lock there
   * shows other threads a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() run the injector method at most once per instance, even if the context listener
   * fires more than once.
   */
  private boolean injected = false;

  public Hilt_MoneyTicketActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context listener has already fired and injection is done
    // before the holder is read.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, so this check
    // is what keeps onDestroy from failing there.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // Only an application that implements GeneratedComponentManager gets a holder. Otherwise the
    // field keeps its null value.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // A holder still marked invalid receives this activity's default ViewModel creation extras,
      // so saved-state handles can be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory goes in as the fallback, and DefaultViewModelFactories chooses
    // between it and the injected ViewModel map.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read keeps the usual path cheap. The second check inside the lock stops two
    // racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast to MoneyTicketActivity assumes this object is an instance of that subclass. If it is
   * not, the injector call fails.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MoneyTicketActivity_GeneratedInjector) generatedComponent()).injectMoneyTicketActivity(UnsafeCasts.<MoneyTicketActivity>unsafeCast(this));
    }
  }
}
