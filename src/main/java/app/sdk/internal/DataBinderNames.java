/*
 * Holds a static SparseArray that maps id 0 to "_all", filled once when the class loads.
 */
package app.sdk.internal;

import android.util.SparseArray;

public abstract class DataBinderNames {
    public static final SparseArray bindingNames;

    static {
        SparseArray sparseArray = new SparseArray(1);
        bindingNames = sparseArray;
        sparseArray.put(0, "_all");
    }
}
