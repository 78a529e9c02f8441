/*
 * Shows one drawable, whose resource id newInstance passes through the argument bundle, and loads
 * it into the image view with Glide. The view's transition name is set to that id as text so a
 * shared-element transition can match it. Once Glide reports either success or failure, the parent
 * fragment's postponed enter transition is started. It expects to be created through newInstance
 * and hosted inside a parent fragment, since it reads both the arguments and the parent directly.
 */
package com.jalvoza.englishalphabet.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvoza.englishalphabet.R;

public class ImageFragment extends Fragment {

    private static final String KEY_IMAGE_RES = "KEY_IMAGE_RES";

    public static ImageFragment newInstance(int imageRes) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_IMAGE_RES, imageRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        int imageRes = getArguments().getInt(KEY_IMAGE_RES);

        // String.valueOf gives the id as decimal text, which differs for each resource, and
        // shared-element transitions match views by this name.
        view.findViewById(R.id.image).setTransitionName(String.valueOf(imageRes));
        Glide.with(this)
                .load(imageRes)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {

                        // Started on failure too, so a missing image does not leave the parent's
                        // transition postponed.
                        getParentFragment().startPostponedEnterTransition();
                        // Returning false lets Glide go on with its default handling of the
                        // result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {

                        getParentFragment().startPostponedEnterTransition();
                        return false;
                    }
                })
                .into((ImageView) view.findViewById(R.id.image));

        return view;
    }
}
