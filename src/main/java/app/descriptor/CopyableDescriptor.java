/*
 * A callable member descriptor that can copy itself with a new owner, parameter list, type and
 * user-data pair.
 */
package app.descriptor;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import ua.u_2;

public interface CopyableDescriptor extends CallableMemberDescriptor {
    public CopyableDescriptor copy(u_2 newOwner, List<ParameterData> parameters, u_2 newType,
            Pair<kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3<?>, ?> userData);
}
