/*
 * Abstract base for a reference to a property that is read and written through one receiver.
 * getDelegate, getGetter and getSetter all forward to the reflected form from getReflected, which
 * they cast to KMutableProperty1; computeReflected builds that form through
 * O_2.a.mutableProperty1.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class w_2 extends MutablePropertyReference1 implements KMutableProperty1 {
    public KCallable computeReflected() {
        return Reflection.mutableProperty1(this);
    }

    public Object getDelegate(Object receiver) {
        return ((KMutableProperty1)this.getReflected()).getDelegate(receiver);
    }

    /**
     * Calling the reference with a receiver is only a read, routed to the subclass's get.
     */
    public Object invoke(Object receiver) {
        return this.get(receiver);
    }

    public KProperty1.Getter getGetter() {
        return ((KMutableProperty1)this.getReflected()).getGetter();
    }

    public KMutableProperty1.Setter getSetter() {
        return ((KMutableProperty1)this.getReflected()).getSetter();
    }

    public w_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
