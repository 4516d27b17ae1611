/*
 * Returns the app instance id for the app named in the request. When the storage-consent flag is
 * on, it returns null if analytics storage is denied by either the stored consent settings for
 * that app or the consent string carried in the request. When the flag is off, the id is returned
 * with no consent check.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final MeasurementService service;
    public final zzp request;

    public AppInstanceIdTask(MeasurementService service, zzp request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final Object call() {
        ConsentFeature.check();
        MeasurementConfig config = this.service.getConfig();
        ConfigFlag<Boolean> consentFlag = ConfigFlags.STORAGE_CONSENT_CHECK;
        String str = null;
        if (config.isFlagEnabled(null, consentFlag)) {
            MeasurementService measurementService = this.service;
            String appId = this.request.a;
            Preconditions.k(appId);
            // Both sources must grant analytics storage. A denial from either one is enough to log
            // a warning and return null.
            if (!measurementService.getConsentSettings(appId).isAnalyticsStorageGranted()
                    || !ConsentSettings.fromString(this.request.C).isAnalyticsStorageGranted()) {
                this.service.getLogger().warn().log("Analytics storage consent denied. Returning null app instance id");
                return str;
            }
        }
        str = this.service.getAppInfo(this.request).getAppInstanceId();
        return str;
    }
}
