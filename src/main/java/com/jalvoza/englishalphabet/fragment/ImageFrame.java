package com.jalvoza.englishalphabet.fragment;

/**
 * Fixed drawable id tables, indexed by each screen's currentPosition. Every index used must stay
 * below the table length.
 */
public abstract class ImageFrame {
    /**
     * Create this for self use of resources (i.e. images) which an Activity may have
     */
    static final int[] IMAGE_ALPHABET = {
            2131165353, 2131165354, 2131165355, 2131165356,
            2131165357, 2131165358, 2131165359, 2131165360,
            2131165361, 2131165362, 2131165363, 2131165364,
            2131165365, 2131165366, 2131165367, 2131165368,
            2131165369, 2131165370, 2131165371, 2131165372,
            2131165373, 2131165374, 2131165375, 2131165376,
            2131165377, 2131165378, 2131165379, 2131165380,
            2131165381, 2131165382, 2131165383, 2131165384,
            2131165385, 2131165386, 2131165387, 2131165388,
            2131165389, 2131165390, 2131165391, 2131165392,
            2131165393, 2131165394, 2131165395, 2131165396,
    };

    /**
     * Holds 26 entries, indexed by EngAlphabetActivity.currentPosition in 0..25.
     */
    static final int[] IMAGE_ABC = {
            2131165498, 2131165499, 2131165500, 2131165501,
            2131165502, 2131165503, 2131165504, 2131165505,
            2131165506, 2131165507, 2131165508, 2131165509,
            2131165510, 2131165511, 2131165512, 2131165513,
            2131165514, 2131165515, 2131165516, 2131165517,
            2131165518, 2131165519, 2131165520, 2131165521,
            2131165522, 2131165523,
    };
    /**
     * Holds 10 entries, the same as ThaiNumbersActivity.PAGES.
     */
    static final int[] IMAGE_NUMBERS = {
            2131165533, 2131165534, 2131165535, 2131165536,
            2131165537, 2131165538, 2131165539, 2131165540,
            2131165541, 2131165542,
    };

    /**
     * Holds 10 entries, the same as ThaiNumbersActivity.PAGES.
     */
    static final int[] IMAGE_THAI_NUMBERS = {
            2131165545, 2131165546, 2131165547, 2131165548,
            2131165549, 2131165550, 2131165551, 2131165552,
            2131165553, 2131165554,
    };
}
