/*
 * Supplies a member scope whose one given function is a protected, open clone() descriptor, built
 * fresh by h() on each call. The descriptor has no source element, and h() passes null, the
 * this-receiver parameter of b and two empty lists to initialize.
 */
package app.builtins;

import descriptors.ClassDescriptor;
import descriptors.ReceiverParameterDescriptor;
import descriptors.SourceElement;
import descriptors.Visibilities;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.c_2;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;

import impl.SimpleFunctionDescriptorImpl;

import name.Name;

import storage.StorageManager;

import app.glide.request.ResultKt;

import v8.Intrinsics;

public final class CloneFunctionsScope extends GivenFunctionsMemberScope {
    public static final Companion Companion = new Companion();
    /**
     * Name given to the single function that h() returns.
     */
    public static final Name CLONE_NAME = Name.identifier("clone");

    @Override
    public List<c_2> h() {
        // Creates the open clone() function of the containing class.
        SimpleFunctionDescriptorImpl clone = SimpleFunctionDescriptorImpl.create(b, CLONE_NAME, CallableMemberDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE);
        ReceiverParameterDescriptor anyType = b.getThisAsReceiverParameter();

        // The result type comes from DescriptorUtilsKt.e(b).f(). The two EmptyList.INSTANCE
        // arguments leave clone with no entries in either list.
        clone.initialize(null, anyType, EmptyList.INSTANCE,
                EmptyList.INSTANCE, DescriptorUtilsKt.e(b).f(), Modality.OPEN, Visibilities.PROTECTED);
        // A one-element list is returned, and each call wraps a newly created descriptor.
        return ResultKt.listOf(clone);
    }

    public CloneFunctionsScope(StorageManager storageManager, ClassDescriptor containingDeclaration) {
        super(storageManager, containingDeclaration);
        // Only storageManager is null-checked here, and only after super has already received it.
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
    }

    public static final class Companion {
    }
}
