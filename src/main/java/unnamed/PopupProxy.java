package unnamed;

/**
 * Marker the application implements so the main screen can reach it for popups; no call goes
 * through it yet (home popups are shown by ProductsFragment from the saved settings).
 */
public interface PopupProxy {
}
