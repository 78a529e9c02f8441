/*
 * Shows the image for the card that EngAlphabetActivity.currentPosition points to, taken from
 * ImageFrame.IMAGE_ABC, with a bounce animation as it appears. A tap on the image plays that
 * card's sound through EngAlphabetActivity.playSound and bounces it again. The image is picked
 * once, when the view is built, so showing another card needs a new fragment; the sound index is
 * read again at each tap.
 */
package com.jalvoza.englishalphabet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvoza.englishalphabet.BounceInterpolator_Show;
import com.jalvoza.englishalphabet.R;
import com.jalvoza.englishalphabet.data.EngAlphabetActivity;

public class EngAlphabet_ImagePagerNameFragment extends Fragment{

    private ImageView mImageView;
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_name, container, false);
        mImageView = view.findViewById(R.id.imageView_Frame);
        // currentPosition must lie in 0 to 25, the range of the 26-entry table; position 25 shows
        // ic_abc_26.
        mImageView.setBackgroundResource(ImageFrame.IMAGE_ABC[EngAlphabetActivity.currentPosition]);
        final Animation myAnim = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.bounce_show);
        BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
        myAnim.setInterpolator(interpolator);
        mImageView.startAnimation(myAnim);
        // Reuses the same animation object, so each tap restarts the bounce from its beginning.
        mImageView.setOnClickListener(view1 -> {
            EngAlphabetActivity.playSound(inflater.getContext(), EngAlphabetActivity.PLAY_SOUND[EngAlphabetActivity.currentPosition]);
            mImageView.startAnimation(myAnim);
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
