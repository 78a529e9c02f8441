/*
 * Builds a ViewPager over Alphabet_ImagePagerAdapter, moves it to AlphabetActivity.currentPosition
 * and starts a slide-out-left animation on it. The touch listener returns true for every event, so
 * the pager consumes touches and cannot be swiped; only the position given here decides what
 * shows.
 */
package com.jalvoza.englishalphabet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvoza.englishalphabet.R;
import com.jalvoza.englishalphabet.adapter.Alphabet_ImagePagerAdapter;
import com.jalvoza.englishalphabet.data.AlphabetActivity;

public class Alphabet_ImagePagerNextFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        ViewPager pager = (ViewPager) inflater.inflate(R.layout.fragment_pager, container, false);
        pager.startAnimation(AnimationUtils.loadAnimation(inflater.getContext(), R.anim.anim_slide_out_left));
        pager.setAdapter(new Alphabet_ImagePagerAdapter(Alphabet_ImagePagerNextFragment.this));
        // The index is read once at creation, so a later change to currentPosition does not move
        // this pager.
        pager.setCurrentItem(AlphabetActivity.currentPosition);
        pager.setOnTouchListener((v, event) -> true);
        return pager;
    }
}
