/*
 * A TransactionBuilder that records nothing: every chaining method returns this, so call chains
 * still run while no fragment is pushed, popped, shown or hidden. commit does nothing, and
 * commitNow returns false to report that no transaction ran.
 */
package com.baidu.swan.apps.embed.page;

import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.model.SwanAppPageParam;

import java.util.List;

/**
 * 标准方法实现，但是不做任何事情
 */
public class EmptyTransactBuilder implements ISwanPageManager.TransactionBuilder {


    @Override
    public boolean commitNow() {
        // Callers that check this result see that nothing was executed.
        return false;
    }

    @Override
    public void commit() {

    }

    @Override
    public ISwanPageManager.TransactionBuilder switchFragmentTab(SwanAppPageParam pageParam) {
        // Returning this keeps chains such as pushFragment followed by setCustomAnimations and
        // commit working with no effect.
        return this;
    }

    @Override
    public ISwanPageManager.TransactionBuilder pushFragment(SwanAppBaseFragment fragment) {
        return this;
    }

    @Override
    public ISwanPageManager.TransactionBuilder pushFragment(String tag, SwanAppPageParam pageParam) {
        return this;
    }

    @Override
    public ISwanPageManager.TransactionBuilder pushFragment(String tag, SwanAppPageParam pageParam, boolean popBackStack) {
        return this;
    }

    @Override
    public ISwanPageManager.TransactionBuilder pushFragment(String tag, SwanAppPageParam pageParam, boolean popBackStack, boolean forceColdStart) {
        return this;
    }

    @Override
    public ISwanPageManager.TransactionBuilder removeFragmentByIndex(int index) {
        return this;
    }

    @Override
    public ISwanPageManager.TransactionBuilder setCustomAnimations(int enter, int exit) {
        return this;
    }

    /**
     * Show and hide return void, so they end a chain, and here they do nothing.
     */
    @Override
    public void hideFragment(SwanAppBaseFragment fragment) {

    }

    @Override
    public void showFragment(SwanAppBaseFragment fragment) {

    }

    @Override
    public void showFragmentForTransparent(List<SwanAppBaseFragment> fragments) {

    }

    @Override
    public ISwanPageManager.TransactionBuilder popFragment() {
        return this;
    }

    @Override
    public ISwanPageManager.TransactionBuilder popFragment(int count) {
        return this;
    }

    @Override
    public ISwanPageManager.TransactionBuilder popAllFragments() {
        return this;
    }

    @Override
    public ISwanPageManager.TransactionBuilder popNonTabFragments() {
        return this;
    }
}
