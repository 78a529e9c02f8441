/*
 * Pages through the IMAGE_ALPHABET drawables with one ImageFragment per page, so the page count
 * always equals that array's length.
 */
package com.jalvoza.englishalphabet.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvoza.englishalphabet.fragment.ImageFragment;

public class Alphabet_ImagePagerAdapter extends FragmentStatePagerAdapter
{
    public Alphabet_ImagePagerAdapter(final Fragment fragment)
    {
        // Only the page on screen is resumed, and the pages live in the host fragment's child
        // fragment manager.
        super(fragment.getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount()
    {
        return ImageData.IMAGE_ALPHABET.length;
    }

    @Override
    public Fragment getItem(final int position)
    {
        return ImageFragment.newInstance(ImageData.IMAGE_ALPHABET[position]);
    }
}
