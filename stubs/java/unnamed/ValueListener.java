/*
 * Stand-in for the Firebase Realtime Database value listener (see FirebaseDb).
 */
package unnamed;

public interface ValueListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(FetchError error);
}
