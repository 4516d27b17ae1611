/*
 * Lets the user replace the API base URL at runtime. The field is prefilled with a default
 * address. On apply, a valid trimmed URL is handed to ApiClient and the app restarts at
 * SplashActivity, while an invalid one only marks the field with an error. ButterKnife.bind must
 * run before fillDefaultBaseUrl, because that method writes to the bound field.
 */
package com.obvobex.zadfresh.ui.developer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.splash.view.SplashActivity;

import unnamed.ApiClient;
import unnamed.StringArrayJoiner;

public class CustomEnvironmentActivity extends AppCompatActivity {

    @BindView(R.id.base_url_et)
    public EditText baseUrlEdtTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_base_url);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fillDefaultBaseUrl();
    }

    public final void fillDefaultBaseUrl() {
        // The checked string is a non-empty literal, so the field is always prefilled with it.
        if (!TextUtils.isEmpty("https://v2.shop.example/api/")) {
            baseUrlEdtTxt.setText("https://v2.shop.example/api/");
        }
    }

    @OnClick(R.id.apply_url_button)
    public void applyURLAction() {
        String baseUrl = baseUrlEdtTxt.getText().toString().trim();
        // Clears any error left from an earlier invalid attempt before validating again.
        baseUrlEdtTxt.setError(null);

        if (StringArrayJoiner.isValidUrl(baseUrl)) {
            ApiClient.reset();
            // The typed base URL is used from now on and kept for later starts; the splash is
            // exported, so it takes no URL from an intent.
            ApiClient.setBaseUrl(this, baseUrl);
            // Restart from the splash screen with the typed base URL
            Intent intent = new Intent(this, SplashActivity.class);
            // CLEAR_TOP drops any activities above an existing splash instance, so the stack
            // restarts from it, and finish() then removes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("BASE_URL_EXTRA", baseUrl);
            startActivity(intent);
            finish();
        } else {
            baseUrlEdtTxt.setError(getString(R.string.url_not_valid));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

}
