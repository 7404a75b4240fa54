/*
 * Binds a dialog whose root is a CardView and whose title, message, button card and button text
 * are looked up by id and handed to the DialogOldUserBinding fields. There are no variables or
 * observed fields, so the dirty-flag cycle only records that a pass is due. invalidateAll sets one
 * bit and asks for a rebind, and executeBindings clears that bit without touching any view.
 */
package kr.pelnolia.moneypig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public class DialogOldUserBindingImpl extends DialogOldUserBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Each number is a slot in the array that mapBindings fills. Slot 0 is the root, so the
		// ids start at 1, and the count of 5 passed below covers slots 0 to 4.
		sViewsWithIds.put(AppResources.id.titleTextView, 1);
		sViewsWithIds.put(AppResources.id.messageTextView, 2);
		sViewsWithIds.put(AppResources.id.okButton, 3);
		sViewsWithIds.put(AppResources.id.buttonTextView, 4);
	}
	@NonNull
	private final CardView mboundView0;

	public DialogOldUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private DialogOldUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[2]
			, (androidx.cardview.widget.CardView) bindings[3]
			, (android.widget.TextView) bindings[1]
			);
		this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
		// Clears the root's tag once the view has been mapped; setRootTag then links this binding
		// to the root view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
