/*
 * Stand-in for the Firebase Realtime Database reference (see FirebaseDb): a path in the in-memory
 * tree, with writes and listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final FirebaseDb db;
    private final List<String> path;

    DatabaseReference(FirebaseDb db, List<String> path) {
        this.db = db;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    /** childPath may hold several segments separated by "/". */
    public DatabaseReference child(String childPath) {
        List<String> childSegments = new ArrayList<>(path);
        // Firebase rejects segments holding ., #, $, [ or ], while this stub stores any segment as
        // given.
        for (String segment : childPath.split("/")) {
            if (!segment.isEmpty()) {
                childSegments.add(segment);
            }
        }
        return new DatabaseReference(db, childSegments);
    }

    /** A child with a new key that sorts after all keys pushed before. */
    public DatabaseReference push() {
        return child(db.nextPushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Writes value here; null deletes the node. */
    public Task setValue(Object value) {
        db.write(path, value);
        return Task.completed(db);
    }

    /** Writes each entry under this node; a key may be a relative path. */
    public Task updateChildren(Map<String, Object> values) {
        // Each entry is written and announced on its own, so a listener can get one event per
        // entry, while Firebase applies the whole update at once with one event.
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            db.write(child(entry.getKey()).path, entry.getValue());
        }
        return Task.completed(db);
    }

    public void removeValue() {
        db.write(path, null);
    }

    public void addValueEventListener(ValueListener listener) {
        db.addRegistration(new ValueRegistration(db, path, listener, false));
    }

    public void addListenerForSingleValueEvent(ValueListener listener) {
        db.addRegistration(new ValueRegistration(db, path, listener, true));
    }

    public void addChildEventListener(ChildListener listener) {
        db.addRegistration(new ChildRegistration(db, path, listener));
    }

    public void removeEventListener(ValueListener listener) {
        db.removeRegistration(listener);
    }

    public void removeEventListener(ChildListener listener) {
        db.removeRegistration(listener);
    }

    private static DataSnapshot snapshot(FirebaseDb db, List<String> path) {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        return new DataSnapshot(key, DataSnapshot.copy(db.read(path)));
    }

    private static final class ValueRegistration extends FirebaseDb.Registration {
        private final boolean single;

        ValueRegistration(FirebaseDb db, List<String> path, ValueListener listener, boolean single) {
            super(db, path, listener);
            this.single = single;
        }

        @Override
        void start() {
            deliver();
        }

        @Override
        void onWrite(List<String> changedPath) {
            if (concerns(changedPath)) {
                deliver();
            }
        }

        private void deliver() {
            final DataSnapshot snapshot = snapshot(db, path);
            if (single) {
                db.removeRegistration(listener);
            }
            db.post(() -> {
                if (active || single) {
                    ((ValueListener) listener).onDataChange(snapshot);
                }
            });
        }
    }

    private static final class ChildRegistration extends FirebaseDb.Registration {
        /** The children last reported, by key. */
        private TreeMap<String, Object> known = new TreeMap<>();

        ChildRegistration(FirebaseDb db, List<String> path, ChildListener listener) {
            super(db, path, listener);
        }

        @Override
        void start() {
            diff();
        }

        @Override
        void onWrite(List<String> changedPath) {
            if (concerns(changedPath)) {
                diff();
            }
        }

        /**
         * Nothing here ever calls onCancelled, which Firebase calls when the server refuses a
         * listener.
         */
        private void diff() {
            Object node = db.read(path);
            TreeMap<String, Object> current = new TreeMap<>();
            if (node instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                    current.put(String.valueOf(entry.getKey()), DataSnapshot.copy(entry.getValue()));
                }
            }
            final ChildListener childListener = (ChildListener) listener;
            String previousKey = null;
            // Children come in plain string order, so "10" comes before "9"; Firebase puts
            // integer-like keys first in numeric order, which also changes the previous key
            // reported.
            for (Map.Entry<String, Object> entry : current.entrySet()) {
                final String key = entry.getKey();
                final DataSnapshot snapshot = new DataSnapshot(key, entry.getValue());
                final String previous = previousKey;
                if (!known.containsKey(key)) {
                    db.post(() -> {
                        if (active) {
                            childListener.onChildAdded(snapshot, previous);
                        }
                    });
                } else if (!known.get(key).equals(entry.getValue())) {
                    db.post(() -> {
                        if (active) {
                            childListener.onChildChanged(snapshot, previous);
                        }
                    });
                }
                previousKey = key;
            }
            for (Map.Entry<String, Object> entry : known.entrySet()) {
                if (!current.containsKey(entry.getKey())) {
                    final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                    db.post(() -> {
                        if (active) {
                            childListener.onChildRemoved(snapshot, null);
                        }
                    });
                }
            }
            known = current;
        }
    }
}
