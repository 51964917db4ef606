/*
 * Picks one ReflectionFactory when the class loads: the Kotlin reflection implementation if it can
 * be loaded, created and cast, otherwise a plain ReflectionFactory. It also wraps Java classes in
 * ClassReference.
 */
package unnamed;

public class Reflection {

    public static final ReflectionFactory FACTORY;

    static {
        ReflectionFactory factory = null;
        try {
            factory = (ReflectionFactory) Class
                    .forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignore) {
        }
        FACTORY = factory != null ? factory : new ReflectionFactory();
    }

    public static final CombinedFlowType[ ] EMPTY_CLASSES = { };

    public static CombinedFlowType createKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
