// Stand-in for ExoPlayer's com.google.android.exoplayer2.SeekParameters (seek tolerances).
package com.google.android.exoplayer2;

public final class SeekParameters {
    public static final SeekParameters NEXT_SYNC = new SeekParameters(0, Long.MAX_VALUE);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    /**
     * Negative tolerances are kept as given here. ExoPlayer's constructor rejects them with an
     * IllegalArgumentException.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
