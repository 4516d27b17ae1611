/*
 * Wraps several single-format one-dimensional barcode readers behind one OneDReader. The
 * constructor fixes a reader list from the POSSIBLE_FORMATS hint. decodeRow tries the readers in
 * that order on each row, returns the first result, and throws NotFoundException when every reader
 * fails. reset is forwarded to every wrapped reader.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.MultiFormatUPCEANReader;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.rss.RSS14Reader;
import com.google.zxing.oned.rss.expanded.RSSExpandedReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>A reader that can read one-dimensional barcodes of any supported format, including all UPCs and EANs.</p>
 *
 */
public final class MultiFormatOneDReader extends OneDReader {

    /**
     * Order matters: decodeRow returns the first reader that succeeds, so an earlier reader wins
     * when a row could match more than one format.
     */
    public final OneDReader[] readers;

    /**
     * Uses the readers for the formats named in the hints, or all supported 1D barcode formats if none are named.
     *
     * @param hints decode hints, may be null
     */
    public MultiFormatOneDReader(Map<DecodeHintType, ?> hints) {
        @SuppressWarnings("unchecked")
		Collection<BarcodeFormat> possibleFormats = hints == null ? null :
                (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the presence of the key is checked, so any non-null value turns this on. The
        // fallback list below builds Code39Reader without this flag.
        final boolean assumeCode39CheckDigit = hints != null &&
                hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<OneDReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // A single MultiFormatUPCEANReader covers all four EAN and UPC formats, so it is added once even
            // if several of them are named.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                    possibleFormats.contains(BarcodeFormat.UPC_A) ||
                    possibleFormats.contains(BarcodeFormat.EAN_8) ||
                    possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new MultiFormatUPCEANReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Reader(assumeCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new ITFReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodaBarReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new RSS14Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RSSExpandedReader());
            }
        }
        // Falls back to all eight readers when there is no hint, no format list, or only formats
        // not handled above. For example, a hint naming just QR_CODE leaves the list empty here,
        // so the full set is used.
        if (readers.isEmpty()) {
            readers.add(new MultiFormatUPCEANReader(hints));
            readers.add(new Code39Reader());
            readers.add(new CodaBarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ITFReader());
            readers.add(new RSS14Reader());
            readers.add(new RSSExpandedReader());
        }
        this.readers = readers.toArray(new OneDReader[readers.size()]);
    }

    @Override
    public Result decodeRow(final int rowNumber, final BitArray row, final Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        // Every reader gets the same row and hints. A ReaderException from one of them is
        // swallowed so that the next format gets its turn.
        for (OneDReader reader : readers) {
            try {
                return reader.decodeRow(rowNumber, row, hints);
            } catch (ReaderException re) {
                // continue -- just couldn't decode this format
            }
        }
        // Reached only when every reader failed; one NotFoundException is thrown whatever the
        // individual failures were.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        // Clears per-reader state in each wrapped reader.
        for (OneDReader reader : readers) {
            reader.reset();
        }
    }

}
