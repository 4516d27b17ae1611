package unnamed;

import com.obvobex.zadfresh.addresses.add.AddNewAddressActivity;

/**
 * Hilt's injector for AddNewAddressActivity; the activity component implements it.
 */
public interface AddNewAddressActivity_GeneratedInjector {
    AddNewAddressActivity injectAddNewAddressActivity(AddNewAddressActivity activity);
}
