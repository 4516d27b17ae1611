/*
 * String resource ids for the rationale dialog's title, message and two buttons.
 */
package unnamed;

/**
 * Texts of the location-permission rationale dialog.
 */
public final class LocationPermissionStrings {
    public static final int rationaleTitle = R.string.location_permission_title;
    public static final int rationaleMessage = R.string.location_permission_message;
    public static final int positiveButton = R.string.location_permission_settings;
    /**
     * The negative button reuses the general cancel string.
     */
    public static final int negativeButton = R.string.cancel;

    private LocationPermissionStrings() {
    }
}
