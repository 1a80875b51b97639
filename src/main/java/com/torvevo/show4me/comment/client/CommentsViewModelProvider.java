/*
 * Function0 handed to the fragment's view model lazy. When first invoked, it asks Koin for the
 * CommentsViewModel through the lifecycle owner and forwards the stored parameters function so
 * Koin can build the constructor arguments.
 */
package com.torvevo.show4me.comment.client;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class CommentsViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner lifecycleHost;
    public final Function0 argumentsProvider;

    @Override
    public final Object invoke() {
        LifecycleOwner owner = this.lifecycleHost;
        Function0 parameters = this.argumentsProvider;
        // The parameters function is passed unevaluated; Koin evaluates it, not this method.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(CommentsViewModel.class), null, parameters);
    }

    public CommentsViewModelProvider(
            LifecycleOwner owner,
            org.koin.core.qualifier.Qualifier qualifier,
            Function0 argumentsProvider
    ) {
        super(0);
        this.lifecycleHost = owner;
        this.argumentsProvider = argumentsProvider;
    }
}
