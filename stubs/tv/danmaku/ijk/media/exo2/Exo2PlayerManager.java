// Stand-in for GSYVideoPlayer's tv.danmaku.ijk.media.exo2.Exo2PlayerManager (the Exo back end; plays nothing).
package tv.danmaku.ijk.media.exo2;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

public class Exo2PlayerManager extends BasePlayerManager {
    private SeekParameters mSeekParameters;

    /**
     * This only stores the value. The library's Exo2PlayerManager also hands it to its Exo player,
     * so here it never changes how seeking behaves.
     */
    public void setSeekParameter(SeekParameters seekParameters) {
        mSeekParameters = seekParameters;
    }

    public SeekParameters getSeekParameter() {
        return mSeekParameters;
    }
}
