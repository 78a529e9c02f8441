/*
 * Holds the drawable resource ids that the four pager adapters page through, with one static array
 * per set. Each adapter reads its array's length for the page count and indexes the array by page
 * position. The arrays are package-private, so only code in this package reaches them. Being final
 * fixes each array reference but not its entries.
 */
package com.jalvoza.englishalphabet.adapter;

import com.jalvoza.englishalphabet.R;

/**
 * Abstract so it is not instantiated. It has no instance members and is used only for its static
 * arrays.
 */
public abstract class ImageData {

    /**
     * Holds 44 images, alphabet_00 through alphabet_43. Alphabet_ImagePagerAdapter shows entry n
     * at position n.
     */
    static //The image data
    final int[] IMAGE_ALPHABET = {R.drawable.alphabet_00,
            R.drawable.alphabet_01, R.drawable.alphabet_02, R.drawable.alphabet_03,
            R.drawable.alphabet_04, R.drawable.alphabet_05, R.drawable.alphabet_06,
            R.drawable.alphabet_07, R.drawable.alphabet_08, R.drawable.alphabet_09,
            R.drawable.alphabet_10, R.drawable.alphabet_11, R.drawable.alphabet_12,
            R.drawable.alphabet_13, R.drawable.alphabet_14, R.drawable.alphabet_15,
            R.drawable.alphabet_16, R.drawable.alphabet_17, R.drawable.alphabet_18,
            R.drawable.alphabet_19, R.drawable.alphabet_20, R.drawable.alphabet_21,
            R.drawable.alphabet_22, R.drawable.alphabet_23, R.drawable.alphabet_24,
            R.drawable.alphabet_25, R.drawable.alphabet_26, R.drawable.alphabet_27,
            R.drawable.alphabet_28, R.drawable.alphabet_29, R.drawable.alphabet_30,
            R.drawable.alphabet_31, R.drawable.alphabet_32, R.drawable.alphabet_33,
            R.drawable.alphabet_34, R.drawable.alphabet_35, R.drawable.alphabet_36,
            R.drawable.alphabet_37, R.drawable.alphabet_38, R.drawable.alphabet_39,
            R.drawable.alphabet_40, R.drawable.alphabet_41, R.drawable.alphabet_42,
            R.drawable.alphabet_43};

    /**
     * Holds 26 images, a_01 to z_26, so page 0 shows the a_01 image and page 25 the z_26 image.
     */
    static //The image data
    final int[] IMAGE_ABC = {R.drawable.a_01,
            R.drawable.b_02, R.drawable.c_03, R.drawable.d_04,
            R.drawable.e_05, R.drawable.f_06, R.drawable.g_07,
            R.drawable.h_08, R.drawable.i_09, R.drawable.j_10,
            R.drawable.k_11, R.drawable.l_12, R.drawable.m_13,
            R.drawable.n_14, R.drawable.o_15, R.drawable.p_16,
            R.drawable.q_17, R.drawable.r_18, R.drawable.s_19,
            R.drawable.t_20, R.drawable.u_21, R.drawable.v_22,
            R.drawable.w_23, R.drawable.x_24, R.drawable.y_25,
            R.drawable.z_26};
    /**
     * Holds 10 images for the digit pages, number_00 at position 0 through number_09 at position
     * 9.
     */
    static //The image data
    final int[] IMAGE_NUMBERS = {R.drawable.number_00,
            R.drawable.number_01, R.drawable.number_02, R.drawable.number_03,
            R.drawable.number_04, R.drawable.number_05, R.drawable.number_06,
            R.drawable.number_07, R.drawable.number_08, R.drawable.number_09};
    /**
     * Laid out like IMAGE_NUMBERS, with ten entries indexed 0 to 9. ThaiNumbers_ImagePagerAdapter
     * reads it.
     */
    static final int[] IMAGE_THAI_NUMBERS = {R.drawable.thai_number_00,
            R.drawable.thai_number_01,R.drawable.thai_number_02,R.drawable.thai_number_03,
            R.drawable.thai_number_04,R.drawable.thai_number_05,R.drawable.thai_number_06,
            R.drawable.thai_number_07,R.drawable.thai_number_08,R.drawable.thai_number_09};


}
