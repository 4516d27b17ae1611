/*
 * Lets the user describe a product that is not in the catalogue, pick a quantity and attach a
 * gallery photo, then returns it to the caller as a Product under "unknown_product". If the intent
 * carries an existing product, the form is pre-filled from it and the photo is reloaded from
 * preferences. The photo goes from the picker result, through JPEG compression, into a Base64
 * string in savedImagePath; returnProductResult saves that string under "unknown_product_image",
 * and intent receipt reads it back. The increase and decrease handlers keep productCount and the
 * count label in step, and the label's text is the count that gets returned.
 */
package com.obvobex.zadfresh.ui.checkout.cart.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.product.Product;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.AlertSheetDialog;
import unnamed.AppPreferences;
import unnamed.CrashReporter;
import unnamed.PermissionDeniedHandler;
import unnamed.StoreSession;

public class AddUnknownProductActivity extends BaseActivity {

    /*
    UI Elements
     */
    @BindView(R.id.camera_image_placeholder_iv)
    public ImageView cameraImagePlaceHolderImageView;

    @BindView(R.id.camera_product_image_iv)
    public ImageView cameraImageProductImageView;

    @BindView(R.id.product_desc_et)
    public EditText productDescriptionEditText;

    @BindView(R.id.complete_order_button)
    public Button addProductButton;

    @BindView(R.id.update_btn)
    public Button updateProductButton;

    @BindView(R.id.increaseImgButton)
    public ImageButton increaseImageButton;

    @BindView(R.id.text_view_product_display_count)
    public TextView displayProductCountTextView;

    @BindView(R.id.decrease_product_count)
    public ImageButton decreaseImageButton;

    @BindView(R.id.market_name_tv)
    public TextView marketNameTextView;

    @BindView(R.id.iv_icon)
    public ImageView marketImageView;

    /*
    Fields
     */
    public Activity activity;
    /**
     * The quantity shown in the count label. It starts at 1 and the decrease handler never takes
     * it below 1.
     */
    public int productCount = 1;
    /**
     * Null when adding a new product. When set, the update path reuses its id.
     */
    public Product existingProduct;
    /**
     * Holds the Base64 text of the JPEG-compressed photo, not a file location. Null means no
     * photo.
     */
    public String savedImagePath;
    /**
     * Together with savedImagePath, this decides whether the image dialog offers delete or cancel.
     */
    public Uri selectedImageUri = null;
    public Bitmap selectedBitmap = null;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_unknown_product_new_design;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);

        activity = this;
        Market market = StoreSession.getSelectedMarket();
        marketNameTextView.setText(market.getName());

        Glide.with(this).load(market.getIcon()).apply(new RequestOptions().placeholder(R.drawable.ic_zad_colored_logo).error(R.drawable.ic_zad_colored_logo)).into(marketImageView);

        // A null extra means add mode: the form keeps its layout defaults and the count stays at
        // 1.
        existingProduct = (Product) intent.getParcelableExtra("unknown_product");
        if (existingProduct != null) {
            // The photo is read from one fixed preference key rather than from the product, so it
            // is whatever returnProductResult last stored, for any product.
            savedImagePath = loadSavedProductImagePath();
            if (savedImagePath != null) {
                // setViewVisible hides on true, so this shows the product image and hides the
                // placeholder.
                setViewVisible(cameraImageProductImageView, false);
                setViewVisible(cameraImagePlaceHolderImageView, true);
                Glide.with(activity).load(decodeBase64Bitmap(savedImagePath)).into(cameraImageProductImageView);
            }
            displayProductCountTextView.setText(String.valueOf(existingProduct.getCount()));
            productDescriptionEditText.setText(existingProduct.getName());
            productCount = existingProduct.getCount();
            // In edit mode the add button is hidden and the update button is shown.
            setViewVisible(addProductButton, true);
            setViewVisible(updateProductButton, false);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.product_img})
    public void onImageClick() {
        showImageOptionsDialog(activity, getString(R.string.product_image_title), R.drawable.ic_img_placeholder);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.complete_order_button})
    public void addUnknownProductToCart() {
        // The loading state is shown before validation. An empty description turns it off again
        // after the toast; a valid one ends in finish.
        showLoading(true, this);
        String description = productDescriptionEditText.getText().toString();
        if (isDescriptionValid(description)) {
            returnProductResult(description, true);
        } else {
            showLoading(false, this);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.update_btn})
    public void updateUnknownProductToCart() {
        showLoading(true, this);
        String description = productDescriptionEditText.getText().toString();
        if (isDescriptionValid(description)) {
            returnProductResult(description, false);
        } else {
            showLoading(false, this);
        }
    }

    public final void returnProductResult(String description, Boolean isAddProduct) {
        Product product = new Product();
        // The count comes from the label text, not from productCount. The handlers always write a
        // plain integer there, so parsing succeeds.
        product.setCount(Integer.valueOf(displayProductCountTextView.getText().toString()));
        product.setName(description);
        product.setExternal(1);
        // The current photo string, null included, is written to the shared key before returning,
        // so the next edit screen reloads it.
        saveProductImagePath(savedImagePath);
        if (isAddProduct) {
            // A new product gets id -1; an update keeps its original id. Either way, external is 1
            // and the price is "0".
            product.setId(-1L);
        } else {
            product.setId(existingProduct.getId());
        }
        product.setPrice("0");
        Intent unknownProductIntent = new Intent();
        unknownProductIntent.putExtra("unknown_product", product);
        setResult(Activity.RESULT_OK, unknownProductIntent);
        finish();
    }

    private void clearProductImage(AlertSheetDialog dialog) {
        // Runs for the dialog's cancel button, whether it is labelled Cancel or delete. It shows
        // the placeholder, hides the product image and clears all three photo fields, so the next
        // return stores null.
        dialog.closeDialog();
        setViewVisible(cameraImageProductImageView, true);
        setViewVisible(cameraImagePlaceHolderImageView, false);
        selectedImageUri = null;
        selectedBitmap = null;
        savedImagePath = null;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.close_bottom_sheet_button})
    public void close() {
        onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.increaseImgButton})
    public void increaseProductCount() {
        // There is no upper bound: each tap adds one and rewrites the label.
        displayProductCountTextView.setText(String.valueOf(++productCount));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.decrease_product_count})
    public void decreaseProductCount() {
        // The count is clamped at 1, so pressing decrease at 1 just rewrites "1".
        if (productCount > 1) {
            --productCount;
        }
        displayProductCountTextView.setText(String.valueOf(productCount));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Request code 1 matches the one startImagePicker uses.
            if (requestCode == 1) {
                Uri imageUri = data.getData();
                Bitmap myBitmap = null;
                try {
                    // If reading the bitmap throws IOException, the error is reported and myBitmap
                    // stays null. The URI is still recorded and the views still switch, but
                    // savedImagePath keeps its old value.
                    myBitmap = imageUri == null ? null : MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
                } catch (IOException e) {
                    CrashReporter.getInstance().recordException(e);
                    e.printStackTrace();
                }

                if (imageUri != null) {
                    selectedImageUri = imageUri;
                    setViewVisible(cameraImageProductImageView, false);
                    setViewVisible(cameraImagePlaceHolderImageView, true);
                    if (myBitmap != null) {
                        selectedBitmap = myBitmap;
                        Glide.with(activity).load(selectedBitmap).into(cameraImageProductImageView);
                        // Only a decoded bitmap updates the stored photo string.
                        savedImagePath = encodeBitmapToBase64(myBitmap);
                    }
                } else {
                    Toast.makeText(activity, getString(R.string.error_uploading_image), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public final void saveProductImagePath(String imagePath) {
        AppPreferences.putOrRemoveString(this, "unknown_product_image", imagePath);
    }

    private void onPickImageOptionSelected(AlertSheetDialog dialog) {
        dialog.closeDialog();
        requestStoragePermissionsThenPick();
    }

    public final void requestStoragePermissionsThenPick() {
        // The permission request runs only when neither storage permission is granted. If either
        // one is granted, the picker starts directly.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(activity).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        launchPickerAfterPermission(AddUnknownProductActivity.this);
                    } else {
                        PermissionDeniedHandler.handle();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // The request continues without showing a rationale, and the outcome arrives
                    // in onPermissionsChecked.
                    token.continuePermissionRequest();
                }
            }).check();
        } else {
            startImagePicker();
        }
    }

    public final void startImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The result comes back to onActivityResult with request code 1.
        activity.startActivityForResult(intent, 1);
    }

    // Hides the view when isView is true, shows it otherwise.
    public void setViewVisible(View view, boolean isView) {
        if (isView) {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        } else {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public String encodeBitmapToBase64(Bitmap immagex) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality 70, with NO_WRAP so the Base64 text is a single line without breaks.
        immagex.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.NO_WRAP);
        return imageEncoded;
    }

    public Bitmap decodeBase64Bitmap(String input) {
        // Flag 0 is Base64.DEFAULT, which also reads the NO_WRAP output of encodeBitmapToBase64.
        // decodeByteArray returns null if the bytes are not an image.
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public void showImageOptionsDialog(Context context, String title, int icon) {
        AlertSheetDialog alertSheetDialog = new AlertSheetDialog(context, 4);
        alertSheetDialog.setCustomImage(icon);
        alertSheetDialog.setTitleText(title);
        alertSheetDialog.setContentText(getString(R.string.change_or_delete_image));
        // Confirm always reads add and opens the picker. Cancel reads delete once a photo exists,
        // but both labels run clearProductImage.
        if (selectedImageUri == null && savedImagePath == null) {
            alertSheetDialog.setCancelText(getString(R.string.Cancel));
            alertSheetDialog.setConfirmText(getString(R.string.add));
        } else {
            alertSheetDialog.setCancelText(getString(R.string.delete));
            alertSheetDialog.setConfirmText(getString(R.string.add));
        }
        alertSheetDialog.setCancelClickListener(dialog -> clearProductImage(dialog));
        alertSheetDialog.setConfirmClickListener(dialog -> onPickImageOptionSelected(dialog));
        alertSheetDialog.show();
    }

    public final String loadSavedProductImagePath() {
        return AppPreferences.getStringPreference(this, "unknown_product_image");
    }

    public final Boolean isDescriptionValid(String description) {
        // Only an empty string is rejected. Whitespace-only text passes.
        if (description.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.add_product_desc), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Lets the permission listener start the picker on the given activity instance.
     */
    public static void launchPickerAfterPermission(AddUnknownProductActivity addProductActivity) {
        addProductActivity.startImagePicker();
    }

}
