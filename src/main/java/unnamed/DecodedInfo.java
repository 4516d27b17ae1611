package unnamed;

import java.util.List;

public final class DecodedInfo {

    public final ImageCanvas header;
  public final List<MarkerPoint[]> segments;

  public DecodedInfo(ImageCanvas header, List<MarkerPoint[]> segments) {
        this.header = header;
    this.segments = segments;
  }

    public ImageCanvas getHeader() {
        return header;
  }

  public List<MarkerPoint[]> getSegments() {
    return segments;
  }
}
