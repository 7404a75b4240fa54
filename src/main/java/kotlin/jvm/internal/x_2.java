/*
 * Concrete mutable property reference with no bound receiver. Every get and set goes through the
 * reflected getter or setter inherited from w_2, so each access takes the reflection path.
 */
package kotlin.jvm.internal;

import java.util.Objects;

import kotlin.reflect.KClass;

public class x_2 extends w_2 {
    public Object get(Object receiver) {
        return this.getGetter().call(receiver);
    }

    public void set(Object receiver, Object value) {
        this.getSetter().call(receiver, value);
    }

    /**
     * Takes its arguments in a different order from the superclass constructor, then reorders them
     * and always passes NO_RECEIVER.
     */
    public x_2(String name, int flags, String signature, Class owner) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * The owner is cast to ClassBasedDeclarationContainer to read its Java class, so a KClass of any other type fails here.
     */
    public x_2(KClass owner, String name, String signature) {
        super(
                CallableReference.NO_RECEIVER,
                ((ClassBasedDeclarationContainer)owner).getJClass(),
                name,
                signature,
                !Objects.nonNull(owner) ? 1 : 0);
    }
}
