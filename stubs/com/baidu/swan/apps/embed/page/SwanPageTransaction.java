package com.baidu.swan.apps.embed.page;

import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.embed.view.SwanAppEmbedView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Swan runtime's embedded page transaction: page operations recorded on an embed
 * view and run on it in order, at once (commitNow) or through its executor (commit).
 */
public class SwanPageTransaction implements Runnable {

    private static final int ADD = 0;
    private static final int REMOVE = 1;
    private static final int SHOW = 2;
    private static final int HIDE = 3;

    private final SwanAppEmbedView mEmbedView;
    private final List<Object[]> mOps = new ArrayList<>();
    private int mEnterAnim;
    private int mExitAnim;

    public SwanPageTransaction(SwanAppEmbedView embedView) {
        mEmbedView = embedView;
    }

    public SwanPageTransaction setCustomAnimations(int enterAnim, int exitAnim) {
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
        return this;
    }

    public SwanPageTransaction add(SwanAppBaseFragment fragment) {
        return op(ADD, fragment);
    }

    public SwanPageTransaction remove(SwanAppBaseFragment fragment) {
        return op(REMOVE, fragment);
    }

    public SwanPageTransaction show(SwanAppBaseFragment fragment) {
        return op(SHOW, fragment);
    }

    public SwanPageTransaction hide(SwanAppBaseFragment fragment) {
        return op(HIDE, fragment);
    }

    public boolean commit() {
        mEmbedView.getPageTransactExecutor().enqueueTransaction(this);
        return true;
    }

    public boolean commitNow() {
        run();
        return true;
    }

    @Override
    public void run() {
        List<Object[]> ops;
        synchronized (mOps) {
            ops = new ArrayList<>(mOps);
            mOps.clear();
        }
        for (Object[] op : ops) {
            SwanAppBaseFragment fragment = (SwanAppBaseFragment) op[1];
            switch ((Integer) op[0]) {
                case ADD:
                    mEmbedView.addPage(fragment, mEnterAnim);
                    break;
                case REMOVE:
                    mEmbedView.removePage(fragment, mExitAnim);
                    break;
                case SHOW:
                    mEmbedView.showPage(fragment, mEnterAnim);
                    break;
                default:
                    mEmbedView.hidePage(fragment, mExitAnim);
                    break;
            }
        }
    }

    private SwanPageTransaction op(int type, SwanAppBaseFragment fragment) {
        synchronized (mOps) {
            mOps.add(new Object[]{type, fragment});
        }
        return this;
    }
}
