package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>A reader that can read one-dimensional barcodes of any supported format, including all UPCs and EANs.</p>
 *
 */
public final class MultiFormatOneDReader extends OneDimensionalReader {

    /**
     * Readers are tried in array order and the first successful decode wins, so order sets
     * precedence when several formats could match a row.
     */
    public final OneDimensionalReader[] readers;

    /**
     * Uses the readers for the formats named in the hints, or all supported 1D barcode formats if none are named.
     *
     * @param hints decode hints, may be null
     */
    public MultiFormatOneDReader(Map<DecodeHintType, ?> hints) {
        @SuppressWarnings("unchecked")
		Collection<BarcodeFormat> possibleFormats = hints == null ? null :
                (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Any non-null value of this hint turns the check digit on, whatever the value is.
        final boolean assumeCode39CheckDigit = hints != null &&
                hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<OneDimensionalReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // A single EanUpcReader covers all four EAN and UPC formats, so it is added once even
            // if several of them are named.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                    possibleFormats.contains(BarcodeFormat.UPC_A) ||
                    possibleFormats.contains(BarcodeFormat.EAN_8) ||
                    possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new EanUpcReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Decoder(assumeCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Decoder());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Decoder());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new ItfDecoder());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodabarDecoder());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new Rss14Decoder());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RssExpandedDecoder());
            }
        }
        // Also reached when the hints name only formats none of the readers above handle, so the
        // reader list is never empty.
        if (readers.isEmpty()) {
            readers.add(new EanUpcReader(hints));
            readers.add(new Code39Decoder());
            readers.add(new CodabarDecoder());
            readers.add(new Code93Decoder());
            readers.add(new Code128Decoder());
            readers.add(new ItfDecoder());
            readers.add(new Rss14Decoder());
            readers.add(new RssExpandedDecoder());
        }
        this.readers = readers.toArray(new OneDimensionalReader[readers.size()]);
    }

    @Override
    public BarcodeResult decodeRow(final int rowNumber, final BinaryRow row, final Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        // A ReaderException from one format only moves on to the next reader. NotFoundException is
        // thrown only after every reader has failed.
        for (OneDimensionalReader reader : readers) {
            try {
                return reader.decodeRow(rowNumber, row, hints);
            } catch (ReaderException re) {
                // continue -- just couldn't decode this format
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        // Forwards the reset to each reader so no per-format state carries over to the next image.
        for (OneDimensionalReader reader : readers) {
            reader.reset();
        }
    }

}
