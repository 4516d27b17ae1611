package unnamed;

/**
 * The app settings the screens read through the application: the free-item promotion and the
 * minimum order price.
 */
public interface UserInfoProvider {
    boolean isFreeItemEnabled();

    int getMinimumOrderPrice();

    String getFreeItemMaxPrice();
}
