package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;

/**
 * This object renders a Data Matrix code as a BitMatrix.
 */
public final class DataMatrixWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                               BarcodeFormat format,
                               int width,
                               int height,
                               Map<EncodeHintType,?> hints) {

    // Contents are checked first, so an empty string fails before the format check. Null contents
    // throw NullPointerException here.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is allowed. A zero or too-small size makes scaleMatrix return the bare symbol at one
    // pixel per module.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      // Hint values are cast directly, so a value of the wrong type throws ClassCastException.
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // The symbol size is chosen from the length after high-level encoding, under the same shape
    // and size limits.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    placement.place();

    //4. step: low-level encoding
    return placeCodewords(placement, symbolInfo, width, height);
  }

  /**
   * Encode the given symbol info to a bit matrix.
   *
   * @param placement  The DataMatrix placement.
   * @param symbolInfo The symbol info to encode.
   * @param width Requested image width in pixels
   * @param height Requested image height in pixels
   * @return The bit matrix generated.
   */
  public static BitMatrix placeCodewords(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();

    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    // matrixX and matrixY run separately from x and y because each data region adds two border
    // columns and two border rows. For example, a data width of 20 in regions of 10 gives 24
    // columns, which must equal getSymbolWidth.
    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      //Fill the top edge with alternate 0 / 1
      int matrixX;
      // Each region gets an alternating top row and right column and a solid left column and
      // bottom row, written in row order.
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        //Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        //Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      //Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    // Matrix ready, now scale
    return scaleMatrix(matrix, width, height);
  }

  public static BitMatrix scaleMatrix(ByteMatrix matrix, int width, int height) {
    // Matrix size without quiet zone
    int inputWidth = matrix.getWidth();
    int inputHeight = matrix.getHeight();

    // Find the largest integer value we can scale a pixel in order to best fill requested dimensions
    int scale = Math.min(Math.max(width, inputWidth) / inputWidth, Math.max(height, inputHeight) / inputHeight);

    // Size of the scaled symbol
    int canvasWidth = inputWidth * scale;
    int canvasHeight = inputHeight * scale;

    // Center matrix on canvas
    int topPadding = (Math.max(height, inputHeight) - canvasHeight) / 2;
    int leftPadding = (Math.max(width, inputWidth) - canvasWidth) / 2;

    BitMatrix canvas;
    // When either requested side is smaller than the symbol, the scale is 1 and the output is the
    // unpadded symbol, larger than requested.
    if (height < inputHeight || width < inputWidth) {
      canvas = new BitMatrix(inputWidth, inputHeight);
      topPadding = leftPadding = 0;
    } else {
      canvas = new BitMatrix(width, height);
    }

    // Only dark modules are drawn below, so every other pixel must start light.
    canvas.clear();

    for (int inputY = 0, canvasY = topPadding; inputY < inputHeight; inputY++, canvasY += scale) {
      for (int inputX = 0, canvasX = leftPadding; inputX < inputWidth; inputX++, canvasX += scale) {
          // Fill a square for each dark module
          if (matrix.get(inputX, inputY) == 1) {
            canvas.setRegion(canvasX, canvasY, scale, scale);
          }
        }
    }
    return canvas;
  }

}
