/*
 * Builds a pager of number pictures that enters with the slide-out-left animation, opens on
 * NumbersActivity.currentPosition and consumes every touch, so the page stays where it was opened.
 * It differs from the Prev variant only in the animation resource.
 */
package com.jalvoza.englishalphabet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvoza.englishalphabet.R;
import com.jalvoza.englishalphabet.adapter.Numbers_ImagePagerAdapter;
import com.jalvoza.englishalphabet.data.NumbersActivity;

public class Numbers_ImagePagerNextFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // The root of fragment_pager must be a ViewPager, or this cast throws ClassCastException.
    final ViewPager rootView = (ViewPager) inflater.inflate(R.layout.fragment_pager, container, false);

    final Animation animation = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.anim_slide_out_left);
    rootView.startAnimation(animation);

    rootView.setAdapter(new Numbers_ImagePagerAdapter(this));
    // Called after setAdapter because ViewPager has no pages to move to until an adapter is
    // attached.
    rootView.setCurrentItem(NumbersActivity.currentPosition);

    // Swallow touches so the user cannot swipe the pager
    rootView.setOnTouchListener((v, event) -> true);

    // The touch listener returns true for every event, so the returned pager cannot be swiped.
    return rootView;
  }

}
