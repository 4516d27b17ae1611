/*
 * Shows one image full screen from a URL passed in the launching intent, with BaseActivity's
 * loading indicator shown while Glide fetches it. Tapping the image, pressing back or choosing the
 * toolbar home item all leave the screen.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.base.BaseActivity;

public class FullScreenImageActivity extends BaseActivity {

    @BindView(R.id.fullImageView)
    public ImageView imageView;
    public String imageUrl;


    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);

        // Loading is switched on before the request starts and switched off in both listener
        // callbacks, so the indicator clears whether the load succeeds or fails.
        showLoading(true, this);

        // The extra's key is the text of the shared_image string resource, so the sender must use
        // that same text as the key. A missing extra leaves imageUrl null, which Glide reports
        // through onLoadFailed.
        imageUrl = getIntent().getStringExtra(getString(R.string.shared_image));

        Glide.with(this)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        showLoading(false, FullScreenImageActivity.this);
                        Toast.makeText(FullScreenImageActivity.this, "خطأ في تحميل الصورة", Toast.LENGTH_SHORT).show();
                        // Returning false lets Glide go on with its normal failure handling on the
                        // ImageView target after the toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        showLoading(false, FullScreenImageActivity.this);
                        // Returning false lets Glide put the drawable into imageView itself.
                        return false;
                    }
                })
                .into(imageView);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        supportFinishAfterTransition();
    }

    @OnClick(R.id.fullImageView)
    public void onImageClicked() {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes directly, without the shared-element exit transition that the back
            // path requests.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_full_screen_image_layout;
    }
}
