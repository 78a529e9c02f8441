/*
 * Declares one no-argument method, onBackPressed, that implementers answer with a boolean.
 */
package com.jalvoza.englishalphabet;

public interface IOnBackPressed {
    boolean onBackPressed();
}
