/*
 * Base activity that connects a CashDrawActivity to its dependency component. The constructor
 * registers a context-available listener that calls inject(). inject() reaches the component
 * lazily through componentManager() and passes this activity, treated as a CashDrawActivity, to
 * its injector once only. onCreate then links a SavedStateHandleHolder taken from the same
 * manager, and onDestroy clears it. View models obtain their default factory through
 * DefaultViewModelFactories, with the superclass factory as the fallback.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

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

public abstract class Hilt_CashDrawActivity<V extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use while holding componentManagerLock. It is volatile, so a thread that reads
   * a non-null value also sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body once only, even if the context listener fires again.
   */
  private boolean injected = false;

  /**
   * Set in onCreate only when the application is a GeneratedComponentManager. Otherwise it stays
   * null, which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CashDrawActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registering the listener in the constructor means inject() runs as soon as the activity first
   * gets its context. ComponentActivity dispatches that inside onCreate, before any subclass code
   * that follows super.onCreate.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // valid is left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The unlocked read skips the lock once the manager exists. The second
    // read inside the lock stops two racing threads from each creating a manager.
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
   * Public and non-final, so a subclass can return its own manager. componentManager() calls it at
   * most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the injector call, so a re-entrant call made during injection returns
   * without injecting twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CashDrawActivity_GeneratedInjector) generatedComponent()).injectCashDrawActivity(UnsafeCasts.<CashDrawActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle bundle) {
    // super.onCreate runs first, and that is when the context listener, and so inject(), fires.
    // The holder is linked only after injection.
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    // Clears the holder after the superclass has finished destroying. The null check covers
    // applications without a component manager, where no holder was ever set.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
