package unnamed;

import com.obvobex.zadfresh.model.settings.AppSettingResponse;
import com.obvobex.zadfresh.model.settings.SettingModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the app settings from the server and hands the first settings entry to the view, with the
 * reply's home banner, last order and survey copied onto it.
 */
public class SplashPresenter {

    public final SplashView view;
    public Call<AppSettingResponse> settingsCall;

    public SplashPresenter(SplashView view) {
        this.view = view;
    }

    /**
     * Drops a load still running from an earlier start, so only one reply reaches the view.
     */
    public void start() {
        if (settingsCall != null) {
            settingsCall.cancel();
            settingsCall = null;
        }
    }

    public void loadSettings() {
        start();
        settingsCall = ApiClient.getService().getSettings();
        settingsCall.enqueue(new Callback<AppSettingResponse>() {
            @Override
            public void onResponse(Call<AppSettingResponse> call, Response<AppSettingResponse> response) {
                if (call.isCanceled()) return;
                view.onSettingsLoaded(toSettingModel(response.body()));
            }

            @Override
            public void onFailure(Call<AppSettingResponse> call, Throwable t) {
                if (call.isCanceled()) return;
                view.onSettingsLoaded(null);
            }
        });
    }

    /**
     * Null when the reply has no settings entry.
     */
    public static SettingModel toSettingModel(AppSettingResponse body) {
        if (body == null || body.getSettingModel() == null || body.getSettingModel().isEmpty()) {
            return null;
        }
        SettingModel setting = body.getSettingModel().get(0);
        if (body.getHomeBanner() != null) setting.setHomeBanner(body.getHomeBanner());
        if (body.getOrder() != null) setting.setOrder(body.getOrder());
        if (body.getSurveySettings() != null) setting.setSurveySettings(body.getSurveySettings());
        return setting;
    }
}
