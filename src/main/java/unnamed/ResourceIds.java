/*
 * Holds thirty-nine fixed int arrays of ids, each listed in ascending order, and int constants
 * that give positions inside one of them. A caller reads a value by indexing an array with a
 * constant of the same set number: ATTR_SET_3[ATTR_SET_3_INDEX_4] yields 2130969426. The class
 * declares no methods and holds only static data. A constant works only for its own array, because
 * the same id can sit at different positions in different sets.
 */
package unnamed;

// Attribute id sets for styled attributes; the int constants after each set are positions within it.
public final class ResourceIds {

    /**
     * Eight values, with the three eight-digit ids first as ascending order puts them. As with
     * every array here, final fixes only the reference, so an element written by any code is seen
     * by every later reader.
     */
    public static final int[] ATTR_SET_1 = {16842964, 16843919, 16844096, 2130969014, 2130969047, 2130969328,
            2130969329, 2130969707};
    /**
     * Like every index constant here, this is a compile-time constant, so Java copies its value
     * into any class that uses it, and changing it means recompiling those classes too.
     */
    public static final int ATTR_SET_1_INDEX_0 = 0;
    public static final int ATTR_SET_1_INDEX_1 = 1;
    public static final int ATTR_SET_1_INDEX_2 = 2;
    public static final int ATTR_SET_1_INDEX_3 = 3;
    public static final int ATTR_SET_1_INDEX_4 = 4;
    public static final int ATTR_SET_1_INDEX_5 = 5;
    public static final int ATTR_SET_1_INDEX_6 = 6;
    /**
     * This is the last position of ATTR_SET_1, so ATTR_SET_1[ATTR_SET_1_INDEX_7] gives 2130969707,
     * and any larger index would throw ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_SET_1_INDEX_7 = 7;

    /**
     * Two consecutive values, 2130969325 and 2130969326, read at positions 0 and 1.
     */
    public static final int[] ATTR_SET_2 = {2130969325, 2130969326};
    public static final int ATTR_SET_2_INDEX_0 = 0;
    public static final int ATTR_SET_2_INDEX_1 = 1;

    /**
     * Seven values; ATTR_SET_3_INDEX_2 reads 2130968663 and ATTR_SET_3_INDEX_6 reads the last,
     * 2130969892.
     */
    public static final int[] ATTR_SET_3 = {2130968651, 2130968661, 2130968663, 2130969165, 2130969426, 2130969485,
            2130969892};
    public static final int ATTR_SET_3_INDEX_0 = 0;
    public static final int ATTR_SET_3_INDEX_1 = 1;
    public static final int ATTR_SET_3_INDEX_2 = 2;
    public static final int ATTR_SET_3_INDEX_3 = 3;
    public static final int ATTR_SET_3_INDEX_4 = 4;
    public static final int ATTR_SET_3_INDEX_5 = 5;
    public static final int ATTR_SET_3_INDEX_6 = 6;

    /**
     * A one-element array, so 0 is its only valid position.
     */
    public static final int[] ATTR_SET_4 = {2130969216};
    public static final int ATTR_SET_4_INDEX_0 = 0;

    /**
     * Seventeen values at positions 0 to 16, but the constants stop at 15, so the last value,
     * 2130969633, has no named position here.
     */
    public static final int[] ATTR_SET_5 = {16843840, 2130968659, 2130968670, 2130968671, 2130968672, 2130968673,
            2130968674, 2130968676, 2130968677, 2130968678, 2130969138, 2130969499, 2130969501, 2130969502,
            2130969505, 2130969630, 2130969633};
    public static final int ATTR_SET_5_INDEX_0 = 0;
    public static final int ATTR_SET_5_INDEX_1 = 1;
    public static final int ATTR_SET_5_INDEX_2 = 2;
    public static final int ATTR_SET_5_INDEX_3 = 3;
    public static final int ATTR_SET_5_INDEX_4 = 4;
    public static final int ATTR_SET_5_INDEX_5 = 5;
    public static final int ATTR_SET_5_INDEX_6 = 6;
    public static final int ATTR_SET_5_INDEX_7 = 7;
    public static final int ATTR_SET_5_INDEX_8 = 8;
    public static final int ATTR_SET_5_INDEX_9 = 9;
    public static final int ATTR_SET_5_INDEX_10 = 10;
    public static final int ATTR_SET_5_INDEX_11 = 11;
    public static final int ATTR_SET_5_INDEX_12 = 12;
    public static final int ATTR_SET_5_INDEX_13 = 13;
    public static final int ATTR_SET_5_INDEX_14 = 14;
    /**
     * ATTR_SET_5_INDEX_15 reads 2130969630. The same id is at position 37 in ATTR_SET_7 and
     * position 0 in ATTR_SET_26, which is why a constant cannot be reused across sets.
     */
    public static final int ATTR_SET_5_INDEX_15 = 15;

    /**
     * Thirteen values, but ATTR_SET_6_INDEX_3 is the only constant, reading the fourth value,
     * 2130968732; the other twelve positions have no name.
     */
    public static final int[] ATTR_SET_6 = {16843071, 16843072, 2130968727, 2130968728, 2130968729, 2130968732,
            2130968738, 2130968739, 2130968876, 2130968877, 2130968879, 2130968880, 2130968882};
    public static final int ATTR_SET_6_INDEX_3 = 3;

    /**
     * Forty-two values at positions 0 to 41, making this the second-largest set; constants cover
     * every position except 38, which holds 2130969633.
     */
    public static final int[] ATTR_SET_7 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968747, 2130968748, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 2130968758,
            2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968769, 2130968770,
            2130968771, 2130968773, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817,
            2130968818, 2130969033, 2130969156, 2130969170, 2130969178, 2130969588, 2130969630, 2130969633,
            2130969665, 2130969794, 2130969799};
    public static final int ATTR_SET_7_INDEX_0 = 0;
    public static final int ATTR_SET_7_INDEX_1 = 1;
    public static final int ATTR_SET_7_INDEX_2 = 2;
    public static final int ATTR_SET_7_INDEX_3 = 3;
    public static final int ATTR_SET_7_INDEX_4 = 4;
    public static final int ATTR_SET_7_INDEX_5 = 5;
    public static final int ATTR_SET_7_INDEX_6 = 6;
    public static final int ATTR_SET_7_INDEX_7 = 7;
    public static final int ATTR_SET_7_INDEX_8 = 8;
    public static final int ATTR_SET_7_INDEX_9 = 9;
    public static final int ATTR_SET_7_INDEX_10 = 10;
    public static final int ATTR_SET_7_INDEX_11 = 11;
    public static final int ATTR_SET_7_INDEX_12 = 12;
    public static final int ATTR_SET_7_INDEX_13 = 13;
    public static final int ATTR_SET_7_INDEX_14 = 14;
    public static final int ATTR_SET_7_INDEX_15 = 15;
    public static final int ATTR_SET_7_INDEX_16 = 16;
    public static final int ATTR_SET_7_INDEX_17 = 17;
    public static final int ATTR_SET_7_INDEX_18 = 18;
    public static final int ATTR_SET_7_INDEX_19 = 19;
    public static final int ATTR_SET_7_INDEX_20 = 20;
    public static final int ATTR_SET_7_INDEX_21 = 21;
    public static final int ATTR_SET_7_INDEX_22 = 22;
    public static final int ATTR_SET_7_INDEX_23 = 23;
    public static final int ATTR_SET_7_INDEX_24 = 24;
    public static final int ATTR_SET_7_INDEX_25 = 25;
    public static final int ATTR_SET_7_INDEX_26 = 26;
    public static final int ATTR_SET_7_INDEX_27 = 27;
    public static final int ATTR_SET_7_INDEX_28 = 28;
    public static final int ATTR_SET_7_INDEX_29 = 29;
    public static final int ATTR_SET_7_INDEX_30 = 30;
    public static final int ATTR_SET_7_INDEX_31 = 31;
    public static final int ATTR_SET_7_INDEX_32 = 32;
    public static final int ATTR_SET_7_INDEX_33 = 33;
    public static final int ATTR_SET_7_INDEX_34 = 34;
    public static final int ATTR_SET_7_INDEX_35 = 35;
    public static final int ATTR_SET_7_INDEX_36 = 36;
    /**
     * ATTR_SET_7_INDEX_37 reads 2130969630, and the next constant jumps to 39 because position 38
     * has none.
     */
    public static final int ATTR_SET_7_INDEX_37 = 37;
    public static final int ATTR_SET_7_INDEX_39 = 39;
    public static final int ATTR_SET_7_INDEX_40 = 40;
    /**
     * ATTR_SET_7_INDEX_41 reads 2130969799, the last value in the array.
     */
    public static final int ATTR_SET_7_INDEX_41 = 41;

    /**
     * Seven values; 2130969626 and 2130969678 also appear in ATTR_SET_20, at positions 1 and 2
     * there against 4 and 6 here.
     */
    public static final int[] ATTR_SET_8 = {2130968746, 2130968765, 2130968766, 2130968767, 2130969626, 2130969676,
            2130969678};
    public static final int ATTR_SET_8_INDEX_0 = 0;
    public static final int ATTR_SET_8_INDEX_1 = 1;
    public static final int ATTR_SET_8_INDEX_2 = 2;
    public static final int ATTR_SET_8_INDEX_3 = 3;
    public static final int ATTR_SET_8_INDEX_4 = 4;
    public static final int ATTR_SET_8_INDEX_5 = 5;
    public static final int ATTR_SET_8_INDEX_6 = 6;

    /**
     * Two values: 2130968808 at position 0 and 2130968811 at position 1.
     */
    public static final int[] ATTR_SET_9 = {2130968808, 2130968811};
    public static final int ATTR_SET_9_INDEX_0 = 0;
    public static final int ATTR_SET_9_INDEX_1 = 1;

    /**
     * Three values; the middle one, 2130969418, is also the only value of ATTR_SET_31, where it
     * sits at position 0 instead of 1.
     */
    public static final int[] ATTR_SET_10 = {2130968809, 2130969418, 2130969627};
    public static final int ATTR_SET_10_INDEX_0 = 0;
    public static final int ATTR_SET_10_INDEX_1 = 1;
    public static final int ATTR_SET_10_INDEX_2 = 2;

    /**
     * Eighteen values with a constant for every position 0 to 17; positions 3 to 9 hold seven
     * consecutive ids, 2130969049 through 2130969055.
     */
    public static final int[] ATTR_SET_11 = {2130968823, 2130968824, 2130968883, 2130969049, 2130969050, 2130969051,
            2130969052, 2130969053, 2130969054, 2130969055, 2130969430, 2130969595, 2130969597, 2130969708,
            2130969820, 2130969822, 2130969823, 2130969835};
    public static final int ATTR_SET_11_INDEX_0 = 0;
    public static final int ATTR_SET_11_INDEX_1 = 1;
    public static final int ATTR_SET_11_INDEX_2 = 2;
    public static final int ATTR_SET_11_INDEX_3 = 3;
    public static final int ATTR_SET_11_INDEX_4 = 4;
    public static final int ATTR_SET_11_INDEX_5 = 5;
    public static final int ATTR_SET_11_INDEX_6 = 6;
    public static final int ATTR_SET_11_INDEX_7 = 7;
    public static final int ATTR_SET_11_INDEX_8 = 8;
    public static final int ATTR_SET_11_INDEX_9 = 9;
    public static final int ATTR_SET_11_INDEX_10 = 10;
    public static final int ATTR_SET_11_INDEX_11 = 11;
    public static final int ATTR_SET_11_INDEX_12 = 12;
    public static final int ATTR_SET_11_INDEX_13 = 13;
    public static final int ATTR_SET_11_INDEX_14 = 14;
    public static final int ATTR_SET_11_INDEX_15 = 15;
    public static final int ATTR_SET_11_INDEX_16 = 16;
    public static final int ATTR_SET_11_INDEX_17 = 17;

    /**
     * Two consecutive ids, 2130969261 and 2130969262.
     */
    public static final int[] ATTR_SET_12 = {2130969261, 2130969262};
    public static final int ATTR_SET_12_INDEX_0 = 0;
    public static final int ATTR_SET_12_INDEX_1 = 1;

    /**
     * Two consecutive ids; the first, 2130968668, is also the only value of ATTR_SET_15.
     */
    public static final int[] ATTR_SET_13 = {2130968668, 2130968669};
    public static final int ATTR_SET_13_INDEX_0 = 0;
    public static final int ATTR_SET_13_INDEX_1 = 1;

    /**
     * Seventeen values; the constants skip positions 13 and 14, which hold 2130969630 and
     * 2130969633, so INDEX_12 is followed directly by INDEX_15.
     */
    public static final int[] ATTR_SET_14 = {16842766, 2130968659, 2130968660, 2130968682, 2130969014, 2130969033,
            2130969066, 2130969071, 2130969156, 2130969166, 2130969428, 2130969560, 2130969588, 2130969630,
            2130969633, 2130969665, 2130969885};
    public static final int ATTR_SET_14_INDEX_0 = 0;
    public static final int ATTR_SET_14_INDEX_1 = 1;
    public static final int ATTR_SET_14_INDEX_2 = 2;
    public static final int ATTR_SET_14_INDEX_3 = 3;
    public static final int ATTR_SET_14_INDEX_4 = 4;
    public static final int ATTR_SET_14_INDEX_5 = 5;
    public static final int ATTR_SET_14_INDEX_6 = 6;
    public static final int ATTR_SET_14_INDEX_7 = 7;
    public static final int ATTR_SET_14_INDEX_8 = 8;
    public static final int ATTR_SET_14_INDEX_9 = 9;
    public static final int ATTR_SET_14_INDEX_10 = 10;
    public static final int ATTR_SET_14_INDEX_11 = 11;
    public static final int ATTR_SET_14_INDEX_12 = 12;
    public static final int ATTR_SET_14_INDEX_15 = 15;
    /**
     * ATTR_SET_14_INDEX_16 reads the last value, 2130969885.
     */
    public static final int ATTR_SET_14_INDEX_16 = 16;

    /**
     * One value, equal to position 0 of ATTR_SET_13; the two are separate array objects, so
     * writing an element of one leaves the other unchanged.
     */
    public static final int[] ATTR_SET_15 = {2130968668};
    public static final int ATTR_SET_15_INDEX_0 = 0;

    /**
     * Two values: 2130969230 at position 0 and 2130969333 at position 1.
     */
    public static final int[] ATTR_SET_16 = {2130969230, 2130969333};
    public static final int ATTR_SET_16_INDEX_0 = 0;
    public static final int ATTR_SET_16_INDEX_1 = 1;

    /**
     * Three values: two eight-digit ids at positions 0 and 1, then 2130969129 at position 2.
     */
    public static final int[] ATTR_SET_17 = {16843017, 16843264, 2130969129};
    public static final int ATTR_SET_17_INDEX_0 = 0;
    public static final int ATTR_SET_17_INDEX_1 = 1;
    public static final int ATTR_SET_17_INDEX_2 = 2;

    /**
     * A single value, 16843296, at position 0.
     */
    public static final int[] ATTR_SET_18 = {16843296};
    public static final int ATTR_SET_18_INDEX_0 = 0;

    /**
     * Twenty-one values at positions 0 to 20; the constants skip 17 and 18, which hold 2130969630
     * and 2130969633. Positions 1 to 4 carry the same four ids that open ATTR_SET_22.
     */
    public static final int[] ATTR_SET_19 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659,
            2130968660, 2130968892, 2130969014, 2130969167, 2130969171, 2130969173, 2130969175, 2130969179,
            2130969180, 2130969588, 2130969630, 2130969633, 2130969709, 2130969710};
    public static final int ATTR_SET_19_INDEX_0 = 0;
    public static final int ATTR_SET_19_INDEX_1 = 1;
    public static final int ATTR_SET_19_INDEX_2 = 2;
    public static final int ATTR_SET_19_INDEX_3 = 3;
    public static final int ATTR_SET_19_INDEX_4 = 4;
    public static final int ATTR_SET_19_INDEX_5 = 5;
    public static final int ATTR_SET_19_INDEX_6 = 6;
    public static final int ATTR_SET_19_INDEX_7 = 7;
    public static final int ATTR_SET_19_INDEX_8 = 8;
    public static final int ATTR_SET_19_INDEX_9 = 9;
    public static final int ATTR_SET_19_INDEX_10 = 10;
    public static final int ATTR_SET_19_INDEX_11 = 11;
    public static final int ATTR_SET_19_INDEX_12 = 12;
    public static final int ATTR_SET_19_INDEX_13 = 13;
    public static final int ATTR_SET_19_INDEX_14 = 14;
    public static final int ATTR_SET_19_INDEX_15 = 15;
    public static final int ATTR_SET_19_INDEX_16 = 16;
    public static final int ATTR_SET_19_INDEX_19 = 19;
    /**
     * ATTR_SET_19_INDEX_20 reads the last value, 2130969710, which is also the last value of
     * ATTR_SET_23.
     */
    public static final int ATTR_SET_19_INDEX_20 = 20;

    /**
     * Three values; it shares 2130969626 and 2130969678 with ATTR_SET_8, but its first value is
     * 2130968745, one below ATTR_SET_8's first.
     */
    public static final int[] ATTR_SET_20 = {2130968745, 2130969626, 2130969678};
    public static final int ATTR_SET_20_INDEX_0 = 0;
    public static final int ATTR_SET_20_INDEX_1 = 1;
    public static final int ATTR_SET_20_INDEX_2 = 2;

    /**
     * Ten values; no constant names position 0 (16843277) or position 5 (2130969483), so the
     * constants run from 1 to 4 and from 6 to 9.
     */
    public static final int[] ATTR_SET_21 = {16843277, 2130968958, 2130968959, 2130968960, 2130968961, 2130969483,
            2130969577, 2130969924, 2130969925, 2130969926};
    public static final int ATTR_SET_21_INDEX_1 = 1;
    public static final int ATTR_SET_21_INDEX_2 = 2;
    public static final int ATTR_SET_21_INDEX_3 = 3;
    public static final int ATTR_SET_21_INDEX_4 = 4;
    public static final int ATTR_SET_21_INDEX_6 = 6;
    public static final int ATTR_SET_21_INDEX_7 = 7;
    public static final int ATTR_SET_21_INDEX_8 = 8;
    public static final int ATTR_SET_21_INDEX_9 = 9;

    /**
     * Ten values with every position 0 to 9 named; the first four are the consecutive eight-digit
     * ids 16843191 through 16843194.
     */
    public static final int[] ATTR_SET_22 = {16843191, 16843192, 16843193, 16843194, 2130969214, 2130969223,
            2130969224, 2130969231, 2130969232, 2130969236};
    public static final int ATTR_SET_22_INDEX_0 = 0;
    public static final int ATTR_SET_22_INDEX_1 = 1;
    public static final int ATTR_SET_22_INDEX_2 = 2;
    public static final int ATTR_SET_22_INDEX_3 = 3;
    public static final int ATTR_SET_22_INDEX_4 = 4;
    public static final int ATTR_SET_22_INDEX_5 = 5;
    public static final int ATTR_SET_22_INDEX_6 = 6;
    public static final int ATTR_SET_22_INDEX_7 = 7;
    public static final int ATTR_SET_22_INDEX_8 = 8;
    public static final int ATTR_SET_22_INDEX_9 = 9;

    /**
     * Twelve values; the constants skip positions 7 to 9, which hold 2130969630, 2130969633 and
     * 2130969703, so INDEX_6 is followed by INDEX_10.
     */
    public static final int[] ATTR_SET_23 = {16843237, 2130968730, 2130968747, 2130968749, 2130968750, 2130968751,
            2130969588, 2130969630, 2130969633, 2130969703, 2130969709, 2130969710};
    public static final int ATTR_SET_23_INDEX_0 = 0;
    public static final int ATTR_SET_23_INDEX_1 = 1;
    public static final int ATTR_SET_23_INDEX_2 = 2;
    public static final int ATTR_SET_23_INDEX_3 = 3;
    public static final int ATTR_SET_23_INDEX_4 = 4;
    public static final int ATTR_SET_23_INDEX_5 = 5;
    public static final int ATTR_SET_23_INDEX_6 = 6;
    public static final int ATTR_SET_23_INDEX_10 = 10;
    public static final int ATTR_SET_23_INDEX_11 = 11;

    /**
     * Holds the same two values in the same order as ATTR_SET_25, but the two are distinct array
     * objects, so == between them is false while Arrays.equals is true.
     */
    public static final int[] ATTR_SET_24 = {2130968713, 2130969886};
    public static final int ATTR_SET_24_INDEX_0 = 0;
    public static final int ATTR_SET_24_INDEX_1 = 1;

    /**
     * ATTR_SET_25_INDEX_0 and ATTR_SET_25_INDEX_1 read 2130968713 and 2130969886, the same values
     * the matching ATTR_SET_24 constants read from that array.
     */
    public static final int[] ATTR_SET_25 = {2130968713, 2130969886};
    public static final int ATTR_SET_25_INDEX_0 = 0;
    public static final int ATTR_SET_25_INDEX_1 = 1;

    /**
     * Holds only the pair 2130969630 and 2130969633, here at positions 0 and 1; several larger
     * sets hold the same pair at other positions, such as 15 and 16 in ATTR_SET_5.
     */
    public static final int[] ATTR_SET_26 = {2130969630, 2130969633};
    public static final int ATTR_SET_26_INDEX_0 = 0;
    public static final int ATTR_SET_26_INDEX_1 = 1;

    /**
     * Three values; this set differs from ATTR_SET_28 only at position 0, with 16843958 here
     * against 16842804 there.
     */
    public static final int[] ATTR_SET_27 = {16843958, 16844159, 2130969331};
    public static final int ATTR_SET_27_INDEX_0 = 0;
    public static final int ATTR_SET_27_INDEX_1 = 1;
    public static final int ATTR_SET_27_INDEX_2 = 2;

    /**
     * Its value at position 0, 16842804, is also the value at position 0 of ATTR_SET_7 and of
     * ATTR_SET_39.
     */
    public static final int[] ATTR_SET_28 = {16842804, 16844159, 2130969331};
    public static final int ATTR_SET_28_INDEX_0 = 0;
    public static final int ATTR_SET_28_INDEX_1 = 1;
    public static final int ATTR_SET_28_INDEX_2 = 2;

    /**
     * Three values, 2130969476, 2130969715 and 2130969821, at positions 0, 1 and 2.
     */
    public static final int[] ATTR_SET_29 = {2130969476, 2130969715, 2130969821};
    public static final int ATTR_SET_29_INDEX_0 = 0;
    public static final int ATTR_SET_29_INDEX_1 = 1;
    public static final int ATTR_SET_29_INDEX_2 = 2;

    /**
     * Eleven values with every position 0 to 10 named; ATTR_SET_30_INDEX_8 reads 2130969236, which
     * is also the last value of ATTR_SET_22.
     */
    public static final int[] ATTR_SET_30 = {2130968659, 2130969014, 2130969213, 2130969218, 2130969219, 2130969222,
            2130969234, 2130969235, 2130969236, 2130969244, 2130969434};
    public static final int ATTR_SET_30_INDEX_0 = 0;
    public static final int ATTR_SET_30_INDEX_1 = 1;
    public static final int ATTR_SET_30_INDEX_2 = 2;
    public static final int ATTR_SET_30_INDEX_3 = 3;
    public static final int ATTR_SET_30_INDEX_4 = 4;
    public static final int ATTR_SET_30_INDEX_5 = 5;
    public static final int ATTR_SET_30_INDEX_6 = 6;
    public static final int ATTR_SET_30_INDEX_7 = 7;
    public static final int ATTR_SET_30_INDEX_8 = 8;
    public static final int ATTR_SET_30_INDEX_9 = 9;
    public static final int ATTR_SET_30_INDEX_10 = 10;

    /**
     * One value, the same id found at position 1 of ATTR_SET_10.
     */
    public static final int[] ATTR_SET_31 = {2130969418};
    public static final int ATTR_SET_31_INDEX_0 = 0;

    /**
     * One value, 2130968675, at position 0.
     */
    public static final int[] ATTR_SET_32 = {2130968675};
    public static final int ATTR_SET_32_INDEX_0 = 0;

    /**
     * Ten values; position 4 holds 2130968891 and position 5 holds 2130968893, so past position 4
     * a value cannot be worked out as the first value plus its index.
     */
    public static final int[] ATTR_SET_33 = {2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968893,
            2130968894, 2130968895, 2130968896, 2130968897};
    public static final int ATTR_SET_33_INDEX_0 = 0;
    public static final int ATTR_SET_33_INDEX_1 = 1;
    public static final int ATTR_SET_33_INDEX_2 = 2;
    public static final int ATTR_SET_33_INDEX_3 = 3;
    public static final int ATTR_SET_33_INDEX_4 = 4;
    public static final int ATTR_SET_33_INDEX_5 = 5;
    public static final int ATTR_SET_33_INDEX_6 = 6;
    public static final int ATTR_SET_33_INDEX_7 = 7;
    public static final int ATTR_SET_33_INDEX_8 = 8;
    public static final int ATTR_SET_33_INDEX_9 = 9;

    /**
     * Eight values; position 0 holds 16843039, which is also at position 4 of ATTR_SET_7 and
     * position 2 of ATTR_SET_38.
     */
    public static final int[] ATTR_SET_34 = {16843039, 2130968611, 2130968630, 2130968656, 2130968659, 2130968660,
            2130969014, 2130969424};
    public static final int ATTR_SET_34_INDEX_0 = 0;
    public static final int ATTR_SET_34_INDEX_1 = 1;
    public static final int ATTR_SET_34_INDEX_2 = 2;
    public static final int ATTR_SET_34_INDEX_3 = 3;
    public static final int ATTR_SET_34_INDEX_4 = 4;
    public static final int ATTR_SET_34_INDEX_5 = 5;
    public static final int ATTR_SET_34_INDEX_6 = 6;
    public static final int ATTR_SET_34_INDEX_7 = 7;

    /**
     * Twenty-six values at positions 0 to 25, all of them named; the ids run from 2130969735 to
     * 2130969757 without a gap and then skip 2130969758, so from position 23 on each value is the
     * first value plus the index plus one.
     */
    public static final int[] ATTR_SET_35 = {2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740,
            2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748,
            2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756,
            2130969757, 2130969759, 2130969760, 2130969761};
    public static final int ATTR_SET_35_INDEX_0 = 0;
    public static final int ATTR_SET_35_INDEX_1 = 1;
    public static final int ATTR_SET_35_INDEX_2 = 2;
    public static final int ATTR_SET_35_INDEX_3 = 3;
    public static final int ATTR_SET_35_INDEX_4 = 4;
    public static final int ATTR_SET_35_INDEX_5 = 5;
    public static final int ATTR_SET_35_INDEX_6 = 6;
    public static final int ATTR_SET_35_INDEX_7 = 7;
    public static final int ATTR_SET_35_INDEX_8 = 8;
    public static final int ATTR_SET_35_INDEX_9 = 9;
    public static final int ATTR_SET_35_INDEX_10 = 10;
    public static final int ATTR_SET_35_INDEX_11 = 11;
    public static final int ATTR_SET_35_INDEX_12 = 12;
    public static final int ATTR_SET_35_INDEX_13 = 13;
    public static final int ATTR_SET_35_INDEX_14 = 14;
    public static final int ATTR_SET_35_INDEX_15 = 15;
    public static final int ATTR_SET_35_INDEX_16 = 16;
    public static final int ATTR_SET_35_INDEX_17 = 17;
    public static final int ATTR_SET_35_INDEX_18 = 18;
    public static final int ATTR_SET_35_INDEX_19 = 19;
    public static final int ATTR_SET_35_INDEX_20 = 20;
    public static final int ATTR_SET_35_INDEX_21 = 21;
    public static final int ATTR_SET_35_INDEX_22 = 22;
    public static final int ATTR_SET_35_INDEX_23 = 23;
    public static final int ATTR_SET_35_INDEX_24 = 24;
    /**
     * ATTR_SET_35_INDEX_25 reads 2130969761, which is 2130969735 plus 25 plus the one skipped id.
     */
    public static final int ATTR_SET_35_INDEX_25 = 25;

    /**
     * Sixteen values at positions 0 to 15; the named positions are 0 to 10, 12 and 14, which
     * leaves 11, 13 and 15 without constants.
     */
    public static final int[] ATTR_SET_36 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969111, 2130969121, 2130969768, 2130969797};
    public static final int ATTR_SET_36_INDEX_0 = 0;
    public static final int ATTR_SET_36_INDEX_1 = 1;
    public static final int ATTR_SET_36_INDEX_2 = 2;
    public static final int ATTR_SET_36_INDEX_3 = 3;
    public static final int ATTR_SET_36_INDEX_4 = 4;
    public static final int ATTR_SET_36_INDEX_5 = 5;
    public static final int ATTR_SET_36_INDEX_6 = 6;
    public static final int ATTR_SET_36_INDEX_7 = 7;
    public static final int ATTR_SET_36_INDEX_8 = 8;
    public static final int ATTR_SET_36_INDEX_9 = 9;
    public static final int ATTR_SET_36_INDEX_10 = 10;
    public static final int ATTR_SET_36_INDEX_12 = 12;
    /**
     * ATTR_SET_36_INDEX_14 reads 2130969768; position 15, which holds 2130969797, has no constant.
     */
    public static final int ATTR_SET_36_INDEX_14 = 14;

    /**
     * One value, 2130969795, at position 0.
     */
    public static final int[] ATTR_SET_37 = {2130969795};
    public static final int ATTR_SET_37_INDEX_0 = 0;

    /**
     * The largest set, with sixty-five values at positions 0 to 64; every position has a constant
     * except 55 and 56, which hold 2130969630 and 2130969633.
     */
    public static final int[] ATTR_SET_38 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968688,
            2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696,
            2130968697, 2130968698, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903,
            2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969038, 2130969039,
            2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969048, 2130969151, 2130969152,
            2130969153, 2130969154, 2130969159, 2130969160, 2130969161, 2130969162, 2130969516, 2130969517,
            2130969518, 2130969519, 2130969520, 2130969532, 2130969533, 2130969534, 2130969554, 2130969555,
            2130969556, 2130969630, 2130969633, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699,
            2130969719, 2130969720, 2130969721};
    public static final int ATTR_SET_38_INDEX_0 = 0;
    public static final int ATTR_SET_38_INDEX_1 = 1;
    public static final int ATTR_SET_38_INDEX_2 = 2;
    public static final int ATTR_SET_38_INDEX_3 = 3;
    public static final int ATTR_SET_38_INDEX_4 = 4;
    public static final int ATTR_SET_38_INDEX_5 = 5;
    public static final int ATTR_SET_38_INDEX_6 = 6;
    public static final int ATTR_SET_38_INDEX_7 = 7;
    public static final int ATTR_SET_38_INDEX_8 = 8;
    public static final int ATTR_SET_38_INDEX_9 = 9;
    public static final int ATTR_SET_38_INDEX_10 = 10;
    public static final int ATTR_SET_38_INDEX_11 = 11;
    public static final int ATTR_SET_38_INDEX_12 = 12;
    public static final int ATTR_SET_38_INDEX_13 = 13;
    public static final int ATTR_SET_38_INDEX_14 = 14;
    public static final int ATTR_SET_38_INDEX_15 = 15;
    public static final int ATTR_SET_38_INDEX_16 = 16;
    public static final int ATTR_SET_38_INDEX_17 = 17;
    public static final int ATTR_SET_38_INDEX_18 = 18;
    public static final int ATTR_SET_38_INDEX_19 = 19;
    public static final int ATTR_SET_38_INDEX_20 = 20;
    public static final int ATTR_SET_38_INDEX_21 = 21;
    public static final int ATTR_SET_38_INDEX_22 = 22;
    public static final int ATTR_SET_38_INDEX_23 = 23;
    public static final int ATTR_SET_38_INDEX_24 = 24;
    public static final int ATTR_SET_38_INDEX_25 = 25;
    public static final int ATTR_SET_38_INDEX_26 = 26;
    public static final int ATTR_SET_38_INDEX_27 = 27;
    public static final int ATTR_SET_38_INDEX_28 = 28;
    public static final int ATTR_SET_38_INDEX_29 = 29;
    public static final int ATTR_SET_38_INDEX_30 = 30;
    public static final int ATTR_SET_38_INDEX_31 = 31;
    public static final int ATTR_SET_38_INDEX_32 = 32;
    public static final int ATTR_SET_38_INDEX_33 = 33;
    public static final int ATTR_SET_38_INDEX_34 = 34;
    public static final int ATTR_SET_38_INDEX_35 = 35;
    public static final int ATTR_SET_38_INDEX_36 = 36;
    public static final int ATTR_SET_38_INDEX_37 = 37;
    public static final int ATTR_SET_38_INDEX_38 = 38;
    public static final int ATTR_SET_38_INDEX_39 = 39;
    public static final int ATTR_SET_38_INDEX_40 = 40;
    public static final int ATTR_SET_38_INDEX_41 = 41;
    public static final int ATTR_SET_38_INDEX_42 = 42;
    public static final int ATTR_SET_38_INDEX_43 = 43;
    public static final int ATTR_SET_38_INDEX_44 = 44;
    public static final int ATTR_SET_38_INDEX_45 = 45;
    public static final int ATTR_SET_38_INDEX_46 = 46;
    public static final int ATTR_SET_38_INDEX_47 = 47;
    public static final int ATTR_SET_38_INDEX_48 = 48;
    public static final int ATTR_SET_38_INDEX_49 = 49;
    public static final int ATTR_SET_38_INDEX_50 = 50;
    public static final int ATTR_SET_38_INDEX_51 = 51;
    public static final int ATTR_SET_38_INDEX_52 = 52;
    public static final int ATTR_SET_38_INDEX_53 = 53;
    /**
     * ATTR_SET_38_INDEX_54 reads 2130969556, and the next constant is INDEX_57, which reads
     * 2130969695.
     */
    public static final int ATTR_SET_38_INDEX_54 = 54;
    public static final int ATTR_SET_38_INDEX_57 = 57;
    public static final int ATTR_SET_38_INDEX_58 = 58;
    public static final int ATTR_SET_38_INDEX_59 = 59;
    public static final int ATTR_SET_38_INDEX_60 = 60;
    public static final int ATTR_SET_38_INDEX_61 = 61;
    public static final int ATTR_SET_38_INDEX_62 = 62;
    public static final int ATTR_SET_38_INDEX_63 = 63;
    /**
     * ATTR_SET_38_INDEX_64 reads 2130969721, the last value of the array.
     */
    public static final int ATTR_SET_38_INDEX_64 = 64;

    /**
     * Three values: 16842804 at position 0, then the two consecutive ids 2130969031 and
     * 2130969032.
     */
    public static final int[] ATTR_SET_39 = {16842804, 2130969031, 2130969032};
    public static final int ATTR_SET_39_INDEX_0 = 0;
    public static final int ATTR_SET_39_INDEX_1 = 1;
    public static final int ATTR_SET_39_INDEX_2 = 2;
}
