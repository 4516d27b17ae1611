package unnamed;

/**
 * The signed-in user as the application knows it.
 */
public interface UserProvider {
    Object getCurrentUser();

    String getCurrentUserId();

    String getUserToken();
}
