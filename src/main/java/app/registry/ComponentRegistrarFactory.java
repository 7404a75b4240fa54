/*
 * Picks one component-creation call by an integer fixed at construction, so one class can stand in
 * for many factory lambdas registered with the Firebase component system. The container given to
 * create is passed unchanged to the chosen static method, and that method's return value becomes
 * the component.
 */
package app.registry;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentRegistrarFactory implements ComponentFactory {
    /**
     * Set once in the constructor and read on every create call. Values 0 through 8 each select
     * their own call.
     */
    public final int type;

    public ComponentRegistrarFactory(int i) {
        this.type = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return TransportRegistrar.c(componentContainer);
            case 2:
                return TransportRegistrar.b(componentContainer);
            case 3:
                return TransportRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.g(componentContainer);
            case 5:
                return ExecutorsRegistrar.e(componentContainer);
            case 6:
                return ExecutorsRegistrar.a(componentContainer);
            case 7:
                return ExecutorsRegistrar.d(componentContainer);
            case 8:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            // Handles 9 and every other unlisted value, negatives included. An out-of-range type
            // never throws here; it returns DefaultUserAgentPublisher.a's result.
            default:
                return DefaultUserAgentPublisher.a(componentContainer);
        }
    }
}
