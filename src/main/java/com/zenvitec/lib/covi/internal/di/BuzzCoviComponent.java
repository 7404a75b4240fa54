/*
 * Dagger component of the covi video SDK wrapper: fills BuzzCovi's use cases.
 */
package com.zenvitec.lib.covi.internal.di;

import com.zenvitec.lib.covi.BuzzCovi;
import dagger.Component;

@Component(modules = BuzzCoviModule.class)
public interface BuzzCoviComponent {
    void inject(BuzzCovi buzzCovi);

    /** Made by dagger-compiler, which Kotlin callers can't name. */
    static BuzzCoviComponent create() {
        return DaggerBuzzCoviComponent.create();
    }
}
