/*
 * Turns eight measured bar and space widths into a bit pattern from PDF417Common's symbol table.
 * decodeWidths first rounds the widths to 17 modules and keeps the resulting pattern if
 * getCodeword knows it. Otherwise findNearestPattern compares width proportions against every
 * table entry and returns the closest by squared error. The proportions are precomputed once in
 * the static block.
 */
package unnamed;

import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.pdf417.PDF417Common;

/**
 * Matches bar and space widths against the known symbol patterns.
 *
 */
public final class Rss14PatternMatcher {

    public static final float[][] widthPatterns;
    // Lengths of the eight runs of equal bits in each pattern, relative to 17 modules.
    static {
        widthPatterns = new float[PDF417Common.SYMBOL_TABLE.length][8];
        for (int i = 0; i < PDF417Common.SYMBOL_TABLE.length; i++) {
            int pattern = PDF417Common.SYMBOL_TABLE[i];
            int lastPatWeight = pattern & 0x01;
            for (int subPatternIndex = 0; subPatternIndex < 8; subPatternIndex++) {
                float subPatternWeight = 0.0f;
                int patWeight;
                // Counts a run of equal bits from the low end, so runs come out in reverse and are
                // stored from index 7 down to 0.
                while ((patWeight = pattern & 0x01) == lastPatWeight) {
                    subPatternWeight++;
                    pattern >>= 1;
                }
                // For example, a run of 3 modules is stored as 3/17, about 0.176.
                widthPatterns[i][8 - subPatternIndex - 1] = subPatternWeight / 17.0f;
                lastPatWeight = patWeight;
            }
        }
    }

    public static int widthsToBits(int[] widths){
        long bits = 0;
        for (int i = 0; i < widths.length; i++) {
            for (int j = 0; j < widths[i]; j++) {
                // Even indices are bars (1 bits) and odd indices are spaces (0 bits), most
                // significant first: widths {2,1,1} give 1101, which is 13.
                bits = (bits << 1) | (i % 2 == 0 ? 1 : 0);
            }
        }
        return (int) bits;
    }

    public static int findNearestPattern(int[] widths) {
        int total = MathUtils.sum(widths);
        float[] normalized = new float[8];
        // A total of 0 or 1 skips division and leaves every normalized value at zero.
        if (total > 1) {
            for (int i = 0; i < 8; i++) {
                normalized[i] = widths[i] / (float) total;
            }
        }
        float bestMatchError = Float.MAX_VALUE;
        int bestMatch = -1;
        for (int p = 0; p < widthPatterns.length; p++) {
            float[] pattern = widthPatterns[p];
            float error = 0.0f;
            // Stops summing once the error reaches the best so far. The strict comparison below
            // keeps the earlier entry on ties.
            for (int i = 0; i < 8 && error < bestMatchError; i++) {
                float diff = pattern[i] - normalized[i];
                error += diff * diff;
            }
            if (error < bestMatchError) {
                bestMatchError = error;
                bestMatch = PDF417Common.SYMBOL_TABLE[p];
            }
        }
        return bestMatch;
    }

    public static int decodeExact(int[] widths){
        int pattern = widthsToBits(widths);
        // Returns the raw bit pattern rather than the codeword, or -1 when the table does not know
        // the pattern.
        return PDF417Common.getCodeword(pattern) == -1 ? -1 : pattern;
    }

    public static int decodeWidths(int[] widths){
        int exactPattern = decodeExact(normalizeWidths(widths));
        if (exactPattern != -1){
            return exactPattern;
        }
        return findNearestPattern(widths);
    }

    public static int[] normalizeWidths(int[] widths){
        float total = MathUtils.sum(widths);
        int max = 17;
        int normalizedWidths[] = new int[8];
        int count = 0;
        for (int i = 0, wc = 0; i < max; ++i) {
            // Gives each of the 17 modules to the width that holds its center, at total/34 +
            // i*total/17, moving on at most one width per module. For example, with a total of 34
            // the centers fall at 1, 3, 5 and so on.
            if (count + widths[wc] <= total / (max * 2.0f) + i * total / (max)) {
                count += widths[wc];
                ++wc;
            }
            ++normalizedWidths[wc];
        }
        return normalizedWidths;
    }
}
