package com.jalvoza.englishalphabet;

import android.view.animation.Interpolator;

/**
 * A damped bounce: the value swings around 1 and settles there. A smaller amplitude damps the
 * swings sooner; a higher frequency gives more of them.
 */
public class BounceInterpolator_Show implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public BounceInterpolator_Show(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
