/*
 * Picks the decoder for a row of bits by reading longer and longer prefixes of it, and gives each
 * decoder that row plus a FieldParser built over the same row. createDecoder tests single bits
 * first, then 4-, 5- and 7-bit numbers read from position 1, and returns the first match.
 * Subclasses implement decodeInformation using these shared fields.
 */
package unnamed;

/**
 * Classe base dos decodificadores de informação; {@link #createDecoder} escolhe a subclasse
 * pelos bits iniciais.
 */
public abstract class InformationDecoder {

    public final BinaryRow information;
    public final FieldParser fieldParser;

    public InformationDecoder(BinaryRow information) {
        this.information = information;
        this.fieldParser = new FieldParser(information);
    }

    public abstract String decodeInformation();

    public final FieldParser getFieldParser() {
        return fieldParser;
    }

    public final BinaryRow getInformation() {
        return information;
    }


    /**
     * Analisa os bits iniciais e retorna o subtipo correto {@link InformationDecoder}
     * necessário para decodificar as informações.
     *
     * @param information A série de dados.
     *
     * @return o decodificador correto.
     */
    public static InformationDecoder createDecoder(BinaryRow information) {
        // Bit 1 set selects FlaggedDecoder at once, so only rows with bit 1 clear reach the checks
        // below.
        if (information.get(1)) {
            return new FlaggedDecoder(information);
        }
        // Past this test bit 1 is clear and bit 2 is set, so every multi-bit prefix read below
        // begins with those two bits.
        if (!information.get(2)) {
            return new UnflaggedDecoder(information);
        }

        final int fourBitEncodationMethod = FieldParser.readNumber(information, 1, 4);

        switch (fourBitEncodationMethod) {
            case 4:
                return new EncodingFourDecoder(information);
            case 5:
                return new EncodingFiveDecoder(information);
        }

        // Reached only when the 4-bit value is neither 4 nor 5; the 5-bit read starts at the same
        // position and takes one more bit.
        final int fiveBitEncodationMethod = FieldParser.readNumber(information, 1, 5);

        switch (fiveBitEncodationMethod) {
            case 12:
                return new EncodingTwelveDecoder(information);
            case 13:
                return new EncodingThirteenDecoder(information);
        }

        // The eight 7-bit codes 56 to 63 share one decoder class with two string arguments: even
        // codes pass "310" and odd codes "320", and each consecutive pair shares "11", "13", "15"
        // or "17".
        final int sevenBitEncodationMethod = FieldParser.readNumber(information, 1, 7);

        switch (sevenBitEncodationMethod) {
            case 56:
                return new SevenBitEncodingDecoder(information, "310", "11");
            case 57:
                return new SevenBitEncodingDecoder(information, "320", "11");
            case 58:
                return new SevenBitEncodingDecoder(information, "310", "13");
            case 59:
                return new SevenBitEncodingDecoder(information, "320", "13");
            case 60:
                return new SevenBitEncodingDecoder(information, "310", "15");
            case 61:
                return new SevenBitEncodingDecoder(information, "320", "15");
            case 62:
                return new SevenBitEncodingDecoder(information, "310", "17");
            case 63:
                return new SevenBitEncodingDecoder(information, "320", "17");
            default:
                // Any other 7-bit value ends in IllegalStateException rather than a null decoder.
                throw new IllegalStateException("unknown decoder: " + information);
        }
    }

}
