/*
 * Dagger subcomponent of one native ad unit: made per unit id from the main component.
 */
package com.zenvitec.buzzad.benefit.presentation.di;

import dagger.BindsInstance;
import dagger.Subcomponent;
import javax.inject.Named;

@Subcomponent
public interface NativeComponent {
    @Named("unitId")
    String unitId();

    @Subcomponent.Factory
    interface Factory {
        NativeComponent create(@BindsInstance @Named("unitId") String unitId);
    }
}
