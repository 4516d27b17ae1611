/*
 * Reads the eight digits of an EAN-8 row: four digits after the start guard, then the middle
 * guard, then four more. Each digit is appended to the result, and the method returns the row
 * offset just past the last digit.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

/**
 * Decodes EAN-8 barcodes.
 */
public final class Ean8Reader extends UpcEanReaderBase {

  public final int[] counters = new int[4];

  @Override
  public int decodeMiddle(BinaryRow row, int[] startRange, StringBuilder result) throws NotFoundException {

    // The shared counters are cleared before use. After each decodeDigit call they hold that
    // digit's widths, which are summed to advance rowOffset to the next digit.
    int[] counters = this.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startRange[1];

    for (int x = 0; x < 4 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, DIGIT_PATTERNS);
      result.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
    rowOffset = middleRange[1];

    for (int x = 0; x < 4 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, DIGIT_PATTERNS);
      result.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    return rowOffset;
  }

  @Override
  public BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.EAN_8;
  }

}
