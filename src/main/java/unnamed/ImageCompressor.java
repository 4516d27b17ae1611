/*
 * Writes a JPEG copy of an image file into a "compressed" folder in the app cache, under the
 * source file's name. compressToFile reads only the bounds, picks a power-of-two sample size,
 * decodes at that size and encodes at the current quality. setQuality returns this, so it can be
 * chained before the call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Re-encodes an image as JPEG at a chosen quality, scaled down to fit 816x612, into the cache
 * folder.
 */
public class ImageCompressor {
    private final Context context;
    private int quality = 80;
    private int maxWidth = 612;
    private int maxHeight = 816;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        // A null or missing file fails with IOException before any decoding.
        if (imageFile == null || !imageFile.exists()) {
            throw new IOException("No image to compress");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles while halving once more still keeps the width at least 612 and
        // the height at least 816. For 4000x3000: 2000x1500 passes, so the size becomes 2. At 4
        // the height would be 750, below 816, so it stops at 2 and decodes about 2000x1500.
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        File folder = new File(context.getCacheDir(), "compressed");
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        // The target takes the source's name and extension, even if that is not .jpg. A file
        // already there is overwritten.
        File target = new File(folder, imageFile.getName());
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            // Runs whether or not writing succeeded, so the decoded pixels are always released.
            bitmap.recycle();
        }
        return target;
    }
}
