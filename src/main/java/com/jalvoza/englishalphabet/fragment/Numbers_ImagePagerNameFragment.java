/*
 * Shows one number picture chosen by the shared static NumbersActivity.currentPosition and plays a
 * bounce animation when the view is created. On each tap it plays the sound at the same index and
 * replays the bounce. The image index is read once at inflation, but the sound index is read again
 * at every tap, so picture and sound match only while currentPosition is unchanged.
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
import com.jalvoza.englishalphabet.data.NumbersActivity;

public class Numbers_ImagePagerNameFragment extends Fragment {


    /**
     * Kept as a field so the click lambda can restart the animation on this same view.
     */
    private ImageView mImageView;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_name, container, false);

        mImageView = rootView.findViewById(R.id.imageView_Frame);
        // currentPosition must be a valid index into IMAGE_NUMBERS, or an
        // ArrayIndexOutOfBoundsException is thrown here.
        mImageView.setBackgroundResource(ImageFrame.IMAGE_NUMBERS[NumbersActivity.currentPosition]);


        // One Animation instance gets the custom interpolator and is reused for the entrance and
        // for every tap; calling startAnimation with it again restarts it from the start.
        final Animation anime = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.bounce_show);
        BounceInterpolator_Show interp = new BounceInterpolator_Show(0.2, 20);
        anime.setInterpolator(interp);
        mImageView.startAnimation(anime);

        mImageView.setOnClickListener(view -> {
            // PLAY_SOUND is indexed at tap time, so currentPosition must also be within its bounds
            // then.
            NumbersActivity.playSound(inflater.getContext(), NumbersActivity.PLAY_SOUND[NumbersActivity.currentPosition]);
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
