/*
 * Holds package-private tables of drawable ids, one per card set, indexed by a screen's current
 * card position, so that position 0 gives the _01 image. It is abstract and has only static
 * members, so it is used without an instance. Each table's length bounds the positions its screen
 * may use: IMAGE_ALPHABET has 44 entries, so positions 0 to 43, and the name fragments index
 * IMAGE_ALPHABET and IMAGE_ABC by their activity's currentPosition.
 */
package com.jalvoza.englishalphabet.fragment;

import com.jalvoza.englishalphabet.R;

public abstract class ImageFrame {
    /**
     * Create this for self use of resources (i.e. images) which an Activity may have
     */
    static final int[] IMAGE_ALPHABET = {
            R.drawable.ic_alphabet_01, R.drawable.ic_alphabet_02, R.drawable.ic_alphabet_03, R.drawable.ic_alphabet_04,
            R.drawable.ic_alphabet_05, R.drawable.ic_alphabet_06, R.drawable.ic_alphabet_07, R.drawable.ic_alphabet_08,
            R.drawable.ic_alphabet_09, R.drawable.ic_alphabet_10, R.drawable.ic_alphabet_11, R.drawable.ic_alphabet_12,
            R.drawable.ic_alphabet_13, R.drawable.ic_alphabet_14, R.drawable.ic_alphabet_15, R.drawable.ic_alphabet_16,
            R.drawable.ic_alphabet_17, R.drawable.ic_alphabet_18, R.drawable.ic_alphabet_19, R.drawable.ic_alphabet_20,
            R.drawable.ic_alphabet_21, R.drawable.ic_alphabet_22, R.drawable.ic_alphabet_23, R.drawable.ic_alphabet_24,
            R.drawable.ic_alphabet_25, R.drawable.ic_alphabet_26, R.drawable.ic_alphabet_27, R.drawable.ic_alphabet_28,
            R.drawable.ic_alphabet_29, R.drawable.ic_alphabet_30, R.drawable.ic_alphabet_31, R.drawable.ic_alphabet_32,
            R.drawable.ic_alphabet_33, R.drawable.ic_alphabet_34, R.drawable.ic_alphabet_35, R.drawable.ic_alphabet_36,
            R.drawable.ic_alphabet_37, R.drawable.ic_alphabet_38, R.drawable.ic_alphabet_39, R.drawable.ic_alphabet_40,
            R.drawable.ic_alphabet_41, R.drawable.ic_alphabet_42, R.drawable.ic_alphabet_43, R.drawable.ic_alphabet_44,
    };

    /**
     * 26 entries, so positions 0 to 25; EngAlphabet_ImagePagerNameFragment indexes it by
     * EngAlphabetActivity.currentPosition, and position 25 shows ic_abc_26.
     */
    static final int[] IMAGE_ABC = {
            R.drawable.ic_abc_01, R.drawable.ic_abc_02, R.drawable.ic_abc_03, R.drawable.ic_abc_04,
            R.drawable.ic_abc_05, R.drawable.ic_abc_06, R.drawable.ic_abc_07, R.drawable.ic_abc_08,
            R.drawable.ic_abc_09, R.drawable.ic_abc_10, R.drawable.ic_abc_11, R.drawable.ic_abc_12,
            R.drawable.ic_abc_13, R.drawable.ic_abc_14, R.drawable.ic_abc_15, R.drawable.ic_abc_16,
            R.drawable.ic_abc_17, R.drawable.ic_abc_18, R.drawable.ic_abc_19, R.drawable.ic_abc_20,
            R.drawable.ic_abc_21, R.drawable.ic_abc_22, R.drawable.ic_abc_23, R.drawable.ic_abc_24,
            R.drawable.ic_abc_25, R.drawable.ic_abc_26,
    };
    /**
     * Ten entries, so positions 0 to 9, with index 9 holding ic_number_10.
     */
    static final int[] IMAGE_NUMBERS = {
            R.drawable.ic_number_01, R.drawable.ic_number_02, R.drawable.ic_number_03, R.drawable.ic_number_04,
            R.drawable.ic_number_05, R.drawable.ic_number_06, R.drawable.ic_number_07, R.drawable.ic_number_08,
            R.drawable.ic_number_09, R.drawable.ic_number_10,
    };

    /**
     * Ten entries, the same count as ThaiNumbersActivity.PAGES, so each position that activity
     * reaches, 0 to 9, has an image here; ic_thainumber_00, which that activity sets as its
     * background, is not in this table.
     */
    static final int[] IMAGE_THAI_NUMBERS = {
            R.drawable.ic_thainumber_01, R.drawable.ic_thainumber_02, R.drawable.ic_thainumber_03, R.drawable.ic_thainumber_04,
            R.drawable.ic_thainumber_05, R.drawable.ic_thainumber_06, R.drawable.ic_thainumber_07, R.drawable.ic_thainumber_08,
            R.drawable.ic_thainumber_09, R.drawable.ic_thainumber_10,
    };
}
