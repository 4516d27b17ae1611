/*
 * Converts an arbitrary observer object into a LifecycleEventObserver. createLifecycleObserver
 * first handles objects that already implement the observer interfaces. For other objects it asks
 * getObserverKind whether generated adapter classes can serve the object's class. getObserverKind
 * caches a per-class verdict from computeObserverKind, which looks up an adapter by naming
 * convention, falls back to reflection when ClassesInfoCache reports lifecycle methods, and
 * otherwise merges adapter constructors from observer supertypes. Both static maps are shared
 * across calls, and a class's constructor entry is stored before its kind is reported as
 * generated.
 */
package unnamed;

import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns lifecycle observers into {@link LifecycleEventObserver}s, using generated adapters where they exist and
 * reflection otherwise.
 */
public class LifecycleObserverResolver {

    /**
     * Class-to-kind cache (1 reflective, 2 generated), so repeated getObserverKind calls for a
     * class reuse the first verdict.
     */
    public static Map<Class<?>, Integer> mGenAdapterKnownKinds = new HashMap();
    /**
     * Adapter constructors per class; computeObserverKind stores an entry for every class it
     * reports as generated, holding either one constructor or those merged from supertypes.
     */
    public static Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> mGenAdapterConstructor = new HashMap();

    /**
     * Passes the observer as the sole constructor argument; all three reflective failures are
     * rethrown unchecked, so a broken adapter fails the call rather than being skipped.
     */
    public static GeneratedAdapter createAdapter(Constructor<? extends GeneratedAdapter> constructor, Object instance) {
        try {
            return constructor.newInstance(instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Finds the adapter class for klass by naming convention and returns its constructor taking
     * klass, made accessible, or null when no such class exists.
     */
    public static Constructor<? extends GeneratedAdapter> findAdapterConstructor(Class<?> klass) {
        String klassPackageName;
        try {
            Package pkg = klass.getPackage();
            String klassCanonicalName = klass.getCanonicalName();
            klassPackageName = pkg != null ? pkg.getName() : "";
            String klassNameNoPackage;
            if (!klassPackageName.isEmpty()) {
                // Strips the package and the dot after it, e.g. canonical p.Outer.Inner in package
                // p gives Outer.Inner.
                klassNameNoPackage = klassCanonicalName.substring(klassPackageName.length() + 1);
            } else {
                klassNameNoPackage = klassCanonicalName;
            }

            String className = adapterClassName(klassNameNoPackage);
            String genClsName = !klassPackageName.isEmpty() ? (klassPackageName + "." + className) : className;

            // A ClassNotFoundException here is the normal no-adapter case and leads to the null
            // return below.
            Class<?> cls = Class.forName(genClsName);
            Constructor<?> declaredCtor = cls.getDeclaredConstructor(klass);
            if (!declaredCtor.isAccessible()) {
                declaredCtor.setAccessible(true);
            }
            return (Constructor<? extends GeneratedAdapter>) declaredCtor;
        } catch (ClassNotFoundException e) {
            // no generated adapter exists for this class
        } catch (NoSuchMethodException e) {
            // An adapter class that exists but lacks a constructor taking klass is treated as an
            // error, not as absence.
            throw new RuntimeException(e);
        }
        return null;
    }

    /**
     * Nested-class dots become underscores: Outer.Inner yields Outer_Inner_LifecycleAdapter.
     */
    public static String adapterClassName(String s) {
        return s.replace(".", "_") + "_LifecycleAdapter";
    }

    public static int getObserverKind(Class<?> klass) {
        Integer type = mGenAdapterKnownKinds.get(klass);
        if (type != null) return type;

        int observerClassType = computeObserverKind(klass);
        mGenAdapterKnownKinds.put(klass, observerClassType);
        return observerClassType;
    }

    public static boolean isLifecycleObserverClass(Class<?> klass) {
        return klass != null && LifecycleObserver.class.isAssignableFrom(klass);
    }

    /**
     * Checks run in a fixed order. An object implementing both FullLifecycleObserver and
     * LifecycleEventObserver is wrapped with both roles, and a FullLifecycleObserver alone is
     * wrapped. A plain LifecycleEventObserver is returned as is, and only other objects reach the
     * class-based lookup.
     */
    public static LifecycleEventObserver createLifecycleObserver(Object object) {
        final boolean isImplLifecycleEventObserver = object instanceof LifecycleEventObserver;
        final boolean isLifecycleObserver = object instanceof FullLifecycleObserver;
        if (isImplLifecycleEventObserver && isLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object,
                    (LifecycleEventObserver) object);
        }
        if (isLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object, null);
        }
        if (isImplLifecycleEventObserver) {
            return (LifecycleEventObserver) object;
        }

        final Class<?> klass = object.getClass();
        int type = getObserverKind(klass);
        if (type == GENERATED_CALLBACK) {
            // Not null here, because computeObserverKind stores the list before reporting the
            // generated kind.
            List<Constructor<? extends GeneratedAdapter>> constructors = mGenAdapterConstructor.get(klass);
            // One constructor gets the single-adapter wrapper; several, merged from supertypes,
            // get a composite holding each adapter.
            if (constructors.size() == 1) {
                GeneratedAdapter generatedAdapter = createAdapter(constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createAdapter(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    /**
     * Kind codes stored in mGenAdapterKnownKinds and compared in createLifecycleObserver.
     */
    private static final int GENERATED_CALLBACK = 2;
    private static final int REFLECTIVE_CALLBACK = 1;

    /*
     * GENERATED_CALLBACK only when generated adapters cover the class itself or all of its
     * observer supertypes; the matching constructors are cached in mGenAdapterConstructor.
     */
    public static int computeObserverKind(Class<?> klass) {
        Constructor<? extends GeneratedAdapter> adapterCtor = null;

        // Anonymous and local classes have no canonical name, so no adapter name can be built and
        // reflection is used.
        if (klass.getCanonicalName() == null) {
            return REFLECTIVE_CALLBACK;
        }
        adapterCtor = findAdapterConstructor(klass);
        if (adapterCtor != null) {
            mGenAdapterConstructor.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(adapterCtor));
            return GENERATED_CALLBACK;
        }

        // When ClassesInfoCache reports lifecycle methods for klass, reflection is chosen before
        // any supertype is consulted.
        if (ClassesInfoCache.sInstance.hasLifecycleMethods(klass)) {
            return REFLECTIVE_CALLBACK;
        }

        List<Constructor<? extends GeneratedAdapter>> ctors = null;
        Class<?> supr = klass.getSuperclass();
        // A reflective observer superclass forces reflection for klass; otherwise its cached list
        // is copied, so appending interface constructors leaves the superclass entry (possibly an
        // immutable singleton list) unchanged.
        if (isLifecycleObserverClass(supr)) {
            if (getObserverKind(supr) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            ctors = new ArrayList<>(mGenAdapterConstructor.get(supr));
        }

        Class<?>[] ifaces = klass.getInterfaces();
        // Every observer interface must also be of the generated kind; a superclass of kind 2 plus
        // one reflective interface still gives 1.
        for (Class<?> iface : ifaces) {
            if (isLifecycleObserverClass(iface)) {
                if (getObserverKind(iface) == REFLECTIVE_CALLBACK) {
                    return REFLECTIVE_CALLBACK;
                }

                if (ctors == null) {
                    ctors = new ArrayList<>();
                }
                ctors.addAll(mGenAdapterConstructor.get(iface));
            }
        }

        // Non-null only if some observer supertype contributed constructors; with none, the class
        // falls back to reflection.
        if (ctors != null) {
            mGenAdapterConstructor.put(klass, ctors);
            return GENERATED_CALLBACK;
        }

        return REFLECTIVE_CALLBACK;
    }

}
