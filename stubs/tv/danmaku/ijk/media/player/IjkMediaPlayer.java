// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (only its option-category constant; no native code).
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;

    private IjkMediaPlayer() {
    }
}
