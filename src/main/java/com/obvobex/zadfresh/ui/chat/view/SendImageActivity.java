/*
 * Previews a chosen image before it is sent in chat, lets the user crop it and add a message, and
 * returns both to the caller. The image URI arrives in the "chatimage" extra and is shown with a
 * spinner until Glide finishes. It may then be replaced by the result of the crop screen started
 * from the edit menu. Finally it is returned with the typed text as the "image" and "message"
 * extras of an OK result.
 */
package com.obvobex.zadfresh.ui.chat.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class SendImageActivity extends BaseActivity {
    @BindView(R.id.chatImageView)
    public ImageView chatImageView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.message_editText)
    public EditText newMessageEditText;
    @BindView(R.id.attach_button)
    public ImageButton attachButton;

    @BindView(R.id.send_button)
    public ImageButton sendButton;
    /**
     * Current image to send: starts as the launch extra and is replaced after a successful crop.
     */
    public Uri imageUri;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_full_screen_chat_image_view;
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);

        // Binding must come first because loadImage touches the progress bar and image view.
        ButterKnife.bind(this);
        loadImage(intent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shows send and hides attach, so the input row only offers sending.
        showSendButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 203: crop activity request, 204: crop activity error result
        if (requestCode == 203) {
            // The crop result is read before the code is checked; only an OK result replaces
            // imageUri, so a cancelled crop keeps the previous image.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                imageUri = result.getUri();
                Glide.with(this).load(imageUri).into(chatImageView);
            } else if (resultCode == 204) {
                Toast.makeText(this, getString(R.string.failed_to_load_image), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, supportFinishAfterTransition is also called so a
        // shared-element exit transition can run.
        supportFinishAfterTransition();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.edit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.edit_menu:
                // start cropping activity for the current image
                CropImage.activity(imageUri).start(this);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void showSendButton() {
        sendButton.setVisibility(View.VISIBLE);
        attachButton.setVisibility(View.GONE);
    }

    public final void loadImage(Intent intent) {
        progressBar.setVisibility(View.VISIBLE);

        // Requires the "chatimage" extra holding a URI string.
        imageUri = Uri.parse(intent.getStringExtra("chatimage"));
        Glide.with(this).load(imageUri).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SendImageActivity.this,
                        getString(R.string.failed_to_load_image), Toast.LENGTH_SHORT).show();
                // Returning false lets Glide still handle the failure on the target after the
                // toast.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(chatImageView);
    }

    @OnClick(R.id.send_button)
    public void validateMessage() {
        // The text may be empty; only the image is needed for the result, and imageUri is already
        // set by loadImage.
        String message = newMessageEditText.getText().toString();
        String image = imageUri.toString();

        Intent intent = new Intent();
        intent.putExtra("image", image);
        intent.putExtra("message", message);
        setResult(RESULT_OK, intent);
        finish();
    }
}
