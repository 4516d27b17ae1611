/*
 * Stand-in for the task a Firebase Realtime Database write returns (see FirebaseDb). The in-memory
 * write is done when the task is made; listeners run on the main looper.
 */
package unnamed;

import android.app.Activity;

public class Task {
    private final FirebaseDb db;

    private Task(FirebaseDb db) {
        this.db = db;
    }

    static Task completed(FirebaseDb db) {
        return new Task(db);
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return true;
    }

    public Exception getException() {
        return null;
    }

    public Task addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        db.post(() -> {
            if (activity == null || !activity.isDestroyed()) {
                listener.onComplete(this);
            }
        });
        return this;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(null, listener);
    }

    public interface OnCompleteListener {
        void onComplete(Task task);
    }
}
