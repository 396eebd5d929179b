/*
 * Builds a descriptor of kind DECLARATION from a property and an optional setter, passing the base
 * class whether a setter exists and the name taken from delegateName.
 */
package app.descriptor;

import i9.y_2;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import v8.Intrinsics;

public final class DeclaredDescriptor extends DescriptorBase {
    public DeclaredDescriptor(i9.c_2 ownerDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.f_2 property,
            kotlin.reflect.jvm.internal.impl.descriptors.f_2 setter, y_2 delegateName) {
        // A null setter gives false for the setter flag; the property supplies three further
        // constructor values.
        super(ownerDescriptor, j9.e_2.a_2.b, property.s(), property.i(), setter != null, delegateName.getName(), property.m(), null,
                CallableMemberDescriptor.Kind.DECLARATION, false, null);
        Intrinsics.f(ownerDescriptor, "ownerDescriptor");
    }
}
