/*
 * Pairs a BitMatrix with a list of ResultPoint arrays; both are public final fields, and the list
 * reference is kept exactly as passed in.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

public final class DecodedInfo {

    public final BitMatrix header;
  public final List<ResultPoint[]> segments;

  public DecodedInfo(BitMatrix header, List<ResultPoint[]> segments) {
        this.header = header;
    this.segments = segments;
  }

    public BitMatrix getHeader() {
        return header;
  }

  public List<ResultPoint[]> getSegments() {
    return segments;
  }
}
