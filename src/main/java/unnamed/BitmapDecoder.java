/*
 * Wraps an already decoded Bitmap as a Glide resource so it can pass through a decoder step
 * unchanged. decode stores the same Bitmap object in a BitmapResource, and that resource reports
 * its size through Glide's byte-size helper.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

public final class BitmapDecoder implements ResourceDecoder<Bitmap, Bitmap> {
   @Override
   public Resource<Bitmap> decode(Bitmap source, int width, int height, Options options) {
      // The requested width, height and options are ignored, so the bitmap keeps its own
      // dimensions and configuration.
      return new BitmapResource(source);
   }

   @Override
   public boolean handles(Bitmap source, Options options) {
      // Accepts every source bitmap under any options.
      return true;
   }

   public static final class BitmapResource implements Resource<Bitmap> {
      public final Bitmap bitmap;

      public BitmapResource(Bitmap bitmap) {
         this.bitmap = bitmap;
      }

      @Override
      public Bitmap get() {
         return this.bitmap;
      }

      @Override
      public int getSize() {
         // Reports the bitmap's byte size, which Glide uses to account for the resource in its
         // caches.
         return Util.getBitmapByteSize(this.bitmap);
      }

      @Override
      public Class<Bitmap> getResourceClass() {
         return Bitmap.class;
      }

      @Override
      public void recycle() {
      }
   }
}
