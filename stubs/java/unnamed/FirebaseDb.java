/*
 * Stand-in for the Firebase Realtime Database that the order chat uses (no registry serves the
 * SDK). It keeps the database as an in-memory tree of sorted maps and calls the listeners of a
 * path on the main looper after each write, including the writer's own listeners, as the SDK
 * does for local writes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FirebaseDb {
    private static FirebaseDb instance;

    /** The root node; child nodes are TreeMaps so children come in key order. */
    final TreeMap<String, Object> root = new TreeMap<>();
    final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long lastPushTime;
    private int pushCounter;

    public static synchronized FirebaseDb getInstance() {
        if (instance == null) {
            instance = new FirebaseDb();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return getRootReference().child(path);
    }

    public DatabaseReference getRootReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    /** A key that sorts after every key made before it. */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            pushCounter++;
        } else {
            lastPushTime = now;
            pushCounter = 0;
        }
        return String.format("-%013d%04d", now, pushCounter);
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** The value at path, or null. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    /** Writes value at path (null deletes) and notifies the listeners it concerns. */
    synchronized void write(List<String> path, Object value) {
        Object stored = toStored(value);
        if (path.isEmpty()) {
            root.clear();
            if (stored instanceof Map) {
                root.putAll(castMap(stored));
            }
        } else {
            TreeMap<String, Object> parent = root;
            for (int i = 0; i < path.size() - 1; i++) {
                Object child = parent.get(path.get(i));
                if (!(child instanceof TreeMap)) {
                    if (stored == null) {
                        return;
                    }
                    child = new TreeMap<String, Object>();
                    parent.put(path.get(i), child);
                }
                parent = castMap(child);
            }
            String key = path.get(path.size() - 1);
            if (stored == null) {
                parent.remove(key);
            } else {
                parent.put(key, stored);
            }
            pruneEmpty(path);
        }
        notifyChanged(path);
    }

    private void pruneEmpty(List<String> path) {
        for (int depth = path.size() - 1; depth > 0; depth--) {
            List<String> parentPath = path.subList(0, depth);
            Object node = read(parentPath);
            if (node instanceof Map && ((Map<?, ?>) node).isEmpty()) {
                TreeMap<String, Object> grand = castMap(read(parentPath.subList(0, depth - 1)));
                grand.remove(parentPath.get(depth - 1));
            } else {
                return;
            }
        }
    }

    private void notifyChanged(List<String> changedPath) {
        for (Registration registration : new ArrayList<>(registrations)) {
            registration.onWrite(changedPath);
        }
    }

    synchronized void addRegistration(Registration registration) {
        registrations.add(registration);
        registration.start();
    }

    synchronized void removeRegistration(Object listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener) {
                registration.active = false;
                registrations.remove(registration);
            }
        }
    }

    /** Maps become sorted maps; a server timestamp placeholder becomes the current time. */
    @SuppressWarnings("unchecked")
    static Object toStored(Object value) {
        if (value instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                return System.currentTimeMillis();
            }
            TreeMap<String, Object> copy = new TreeMap<>();
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                Object child = toStored(entry.getValue());
                if (child != null) {
                    copy.put(String.valueOf(entry.getKey()), child);
                }
            }
            return copy.isEmpty() ? null : copy;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> castMap(Object value) {
        return (TreeMap<String, Object>) value;
    }

    /** A listener attached at a path. */
    abstract static class Registration {
        final FirebaseDb db;
        final List<String> path;
        final Object listener;
        volatile boolean active = true;

        Registration(FirebaseDb db, List<String> path, Object listener) {
            this.db = db;
            this.path = path;
            this.listener = listener;
        }

        abstract void start();

        abstract void onWrite(List<String> changedPath);

        boolean concerns(List<String> changedPath) {
            int common = Math.min(path.size(), changedPath.size());
            return path.subList(0, common).equals(changedPath.subList(0, common));
        }
    }
}
