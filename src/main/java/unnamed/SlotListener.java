package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The screen that asked for delivery slots: the slot sheet is shown on its fragment manager.
 */
public interface SlotListener {
    FragmentManager getSlotFragmentManager();
}
