/*
 * Batches page transactions and runs them on the main thread. Any thread may enqueue. A single
 * posted callback drains everything pending, repeating until no new transactions arrive.
 */
package com.baidu.swan.apps.embed.page;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class SwanPageTransactExecutor {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private ArrayList<SwanPageTransaction> mPendingTransactions;

    private Runnable mExecCommit = new Runnable() {
        @Override
        public void run() {
            execPendingTransactions();
        }
    };

    public synchronized void enqueueTransaction(SwanPageTransaction pageTransaction) {
        if (pageTransaction == null) {
            return;
        }

        if (mPendingTransactions == null) {
            mPendingTransactions = new ArrayList<>();
        }

        mPendingTransactions.add(pageTransaction);

        // Only the first pending entry posts a run, because one drain handles all later entries.
        if (mPendingTransactions.size() == 1) {
            mHandler.removeCallbacks(mExecCommit);
            mHandler.post(mExecCommit);
        }
    }

    /**
     * Returns true if at least one batch ran. A re-entrant call made from inside a running
     * transaction returns false at once.
     */
    public boolean execPendingTransactions() {
        boolean didSomething = false;
        if (mExecuting) {
            return false;
        }

        while (true) {
            int numTrans;
            synchronized (this) {
                if (mPendingTransactions == null || mPendingTransactions.size() == 0) {
                    return didSomething;
                }

                // Snapshot and clear under the lock, then run outside it, so transactions can
                // enqueue more work. The loop then picks that work up. The temporary array grows
                // only when needed.
                numTrans = mPendingTransactions.size();
                if (mTmpTransactions == null || mTmpTransactions.length < numTrans) {
                    mTmpTransactions = new SwanPageTransaction[numTrans];
                }
                mPendingTransactions.toArray(mTmpTransactions);
                mPendingTransactions.clear();
                mHandler.removeCallbacks(mExecCommit);
            }

            // don't execute this loop in synchronized block

            mExecuting = true;
            for (int i = 0; i < numTrans; i++) {
                mTmpTransactions[i].run();
                // Clears each slot after running so the reused array holds no finished
                // transactions.
                mTmpTransactions[i] = null;
            }
            mExecuting = false;
            didSomething = true;
        }
    }

    private SwanPageTransaction[] mTmpTransactions;
    private boolean mExecuting;
}
