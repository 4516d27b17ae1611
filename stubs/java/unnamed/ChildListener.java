/*
 * Stand-in for the Firebase Realtime Database child listener (see FirebaseDb).
 */
package unnamed;

public interface ChildListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildKey);

    void onChildChanged(DataSnapshot snapshot, String previousChildKey);

    void onChildRemoved(DataSnapshot snapshot, String previousChildKey);

    void onChildMoved(DataSnapshot snapshot);

    void onCancelled(FetchError error);
}
