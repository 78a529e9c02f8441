/*
 * Shows one Thai number picture chosen by the shared static ThaiNumbersActivity.currentPosition
 * and bounces it when the view is created. Each tap plays the sound at the same index and replays
 * the bounce. The image index is fixed when the view is inflated, while the sound index is read at
 * each tap, so they match only while currentPosition stays the same.
 */
package com.jalvoza.englishalphabet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvoza.englishalphabet.BounceInterpolator_Show;
import com.jalvoza.englishalphabet.R;
import com.jalvoza.englishalphabet.data.ThaiNumbersActivity;

public class ThaiNumbers_ImagePagerNameFragment extends Fragment {


    /**
     * Kept as a field so the click lambda can restart the animation on this same view.
     */
    private ImageView mImageView;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_name, container, false);

        mImageView = rootView.findViewById(R.id.imageView_Frame);
        // currentPosition must be a valid index into IMAGE_THAI_NUMBERS, or an
        // ArrayIndexOutOfBoundsException is thrown here.
        mImageView.setBackgroundResource(ImageFrame.IMAGE_THAI_NUMBERS[ThaiNumbersActivity.currentPosition]);


        // One Animation instance with the custom interpolator serves both the entrance and every
        // tap; calling startAnimation with it again restarts it.
        final Animation anime = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.bounce_show);
        BounceInterpolator_Show interp = new BounceInterpolator_Show(0.2, 20);
        anime.setInterpolator(interp);
        mImageView.startAnimation(anime);

        mImageView.setOnClickListener(view -> {
            // PLAY_SOUND is indexed at tap time, so currentPosition must also be within its bounds
            // then.
            ThaiNumbersActivity.playSound(inflater.getContext(), ThaiNumbersActivity.PLAY_SOUND[ThaiNumbersActivity.currentPosition]);
            mImageView.startAnimation(anime);
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only forwards to the base class; all setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }

}
