package unnamed;

import android.graphics.Bitmap;

/**
 * Wraps an already decoded Bitmap. Width, height and options are ignored, so no scaling or
 * conversion happens.
 */
public final class BitmapDecoder implements DataDecoder<Bitmap, Bitmap> {
   @Override
   public ResourceHolder<Bitmap> decode(Bitmap source, int width, int height, DecodeOptions options) {
      return new BitmapResource(source);
   }

   @Override
   public boolean handles(Bitmap source, DecodeOptions options) {
      return true;
   }

   public static final class BitmapResource implements ResourceHolder<Bitmap> {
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
         return MemoryUtil.getBitmapByteSize(this.bitmap);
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
