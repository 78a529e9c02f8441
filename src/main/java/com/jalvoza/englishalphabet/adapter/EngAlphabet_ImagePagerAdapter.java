/*
 * Pages through the IMAGE_ABC drawables with one ImageFragment per page. That array has 26
 * entries, so positions run from 0 to 25.
 */
package com.jalvoza.englishalphabet.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvoza.englishalphabet.fragment.ImageFragment;

public class EngAlphabet_ImagePagerAdapter extends FragmentStatePagerAdapter
{
    public EngAlphabet_ImagePagerAdapter(final Fragment fragment)
    {
        super(fragment.getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount()
    {
        return ImageData.IMAGE_ABC.length;
    }

    @Override
    public Fragment getItem(final int position)
    {
        // A position outside 0 to 25 would throw ArrayIndexOutOfBoundsException, but the pager
        // only asks for positions below getCount.
        return ImageFragment.newInstance(ImageData.IMAGE_ABC[position]);
    }
}
