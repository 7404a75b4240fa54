/*
 * Declares the view fields and the bindable activity view model for the ticket winner layout, and
 * offers static inflate and bind factories. The concrete subclass supplies setActivityViewModel
 * and all expression logic. Overloads without a component use the default binding component, and
 * every path passes the same layout resource, so the returned binding always belongs to that
 * layout.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel;

/**
 * Fields are final and set once in the constructor; the view references come from the subclass in
 * its mapped slot order.
 */
public abstract class FragmentTicketWinnerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionBarLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout moneyLayout;
    @NonNull
    public final android.widget.LinearLayout progressView;
    @NonNull
    public final android.widget.TextView totalMoneyTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView winnerRecyclerView;
    /**
     * Written only by the subclass setter; getActivityViewModel returns null until a view model is
     * set.
     */
    @Bindable
    protected MoneyTicketActivityViewModel mActivityViewModel;
    /**
     * _localFieldCount tells the base class how many observed slots to reserve; the subclass
     * passes 2.
     */
    public FragmentTicketWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBarLayout
        , android.widget.ImageView backButton
        , androidx.constraintlayout.widget.ConstraintLayout moneyLayout
        , android.widget.LinearLayout progressView
        , android.widget.TextView totalMoneyTextView
        , androidx.recyclerview.widget.RecyclerView winnerRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLayout = actionBarLayout;
        this.backButton = backButton;
        this.moneyLayout = moneyLayout;
        this.progressView = progressView;
        this.totalMoneyTextView = totalMoneyTextView;
        this.winnerRecyclerView = winnerRecyclerView;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so callers need
     * not trigger binding themselves.
     */
    public abstract void setActivityViewModel(@Nullable MoneyTicketActivityViewModel activityViewModel);
    @Nullable
    public MoneyTicketActivityViewModel getActivityViewModel() {
        return mActivityViewModel;
    }
    @NonNull
    public static FragmentTicketWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTicketWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTicketWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and creates its binding; with attachToRoot false, root only
        // supplies layout params and the view is not added to it.
        return ViewDataBinding.<FragmentTicketWinnerBinding>inflateInternal(inflater, AppResources.layout.fragment_ticket_winner, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTicketWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTicketWinnerBinding>inflateInternal(inflater, AppResources.layout.fragment_ticket_winner, null, false, component);
    }
    public static FragmentTicketWinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTicketWinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view belongs to
        // fragment_ticket_winner.
        return (FragmentTicketWinnerBinding)bind(component, view, AppResources.layout.fragment_ticket_winner);
    }
}
