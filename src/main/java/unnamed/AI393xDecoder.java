/*
 * Builds decoded text from a bit row: the GTIN part, a "(393n)" label with n from two bits at
 * offset 48, a ten-bit value from offset 50 padded to three digits, then the field decoded from
 * bit 60.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class AI393xDecoder extends ExpandedDecoderBase {

    public AI393xDecoder(BinaryRow information) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException {
        if (getInformation().getSize() < 48) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder buff = new StringBuilder();
        appendGtin(buff, 8);
        int decSymbol = getDecoder().extractNumericValue(48, 2);
        buff.append("(393").append(decSymbol).append(')');
        int lastAIdigit = getDecoder().extractNumericValue(50,
                10);
        // Pads short values to three digits: 7 becomes 007 and 42 becomes 042, while values of 100
        // or more get no padding.
        if (lastAIdigit / 100 == 0) {
            buff.append('0');
        }

        if (lastAIdigit / 10 == 0) {
            buff.append('0');
        }
        buff.append(lastAIdigit);

        DecodedInformation firstThreeDigits = getDecoder().decodeField(60, null);
        return buff.append(firstThreeDigits.getText()).toString();
    }
}
