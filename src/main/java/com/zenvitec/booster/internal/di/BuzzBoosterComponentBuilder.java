/*
 * Collects the settings a BuzzBoosterComponent needs and then builds the component. Each setter
 * stores its value and returns the builder for chaining. build() checks context, appKey and
 * baseUrl with Preconditions.checkBuilderRequirement and passes all four values to
 * BuzzBoosterComponentImpl.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;

import dagger.internal.Preconditions;

import component.BuzzBoosterComponentImpl;

import java.util.Objects;

public final class BuzzBoosterComponentBuilder implements BuzzBoosterComponent.Builder {
    public Context context;

    public String appKey;

    public String baseUrl;

    public String unitId;

    @Override
    public final BuzzBoosterComponent.Builder applicationContext(Context context) {
        // A null Context throws NullPointerException here, at the setter, not at build(). appKey
        // and baseUrl fail the same way.
        this.context = Objects.requireNonNull(context);
        return this;
    }

    @Override
    public final BuzzBoosterComponent.Builder appKey(String appKey) {
        this.appKey = Objects.requireNonNull(appKey);
        return this;
    }

    @Override
    public final BuzzBoosterComponent.Builder unitId(String unitId) {
        // unitId is optional. Null is accepted here and build() does not check it, so it may reach
        // the component as null.
        this.unitId = unitId;
        return this;
    }

    @Override
    public final BuzzBoosterComponent.Builder baseUrl(String baseUrl) {
        this.baseUrl = Objects.requireNonNull(baseUrl);
        return this;
    }

    @Override
    public final BuzzBoosterComponent build() {
        Preconditions.checkBuilderRequirement(this.context, Context.class);
        Preconditions.checkBuilderRequirement(this.appKey, String.class);
        Preconditions.checkBuilderRequirement(this.baseUrl, String.class);
        // The argument order is context, appKey, baseUrl, unitId. appKey, baseUrl and unitId are
        // all Strings, so swapping two of them would still compile.
        return new BuzzBoosterComponentImpl(this.context, this.appKey, this.baseUrl, this.unitId);
    }
}
