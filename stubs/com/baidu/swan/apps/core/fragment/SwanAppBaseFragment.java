package com.baidu.swan.apps.core.fragment;

import androidx.fragment.app.Fragment;

import com.baidu.swan.apps.embed.page.ISwanPageContainer;
import com.baidu.swan.apps.embed.page.PageContainerType;
import com.baidu.swan.apps.embed.page.SwanAppPageFactory;

/**
 * Stands in for the Swan runtime's page fragment base: a fragment held by a page container of
 * the kind it was made for.
 */
public class SwanAppBaseFragment extends Fragment {

    private PageContainerType mContainerType = PageContainerType.FRAGMENT;
    private ISwanPageContainer mPageContainer;

    public void setContainerType(PageContainerType type) {
        mContainerType = type;
        mPageContainer = null;
    }

    public ISwanPageContainer getPageContainer() {
        if (mPageContainer == null) {
            mPageContainer = SwanAppPageFactory.buildPageContainer(this, mContainerType);
        }
        return mPageContainer;
    }
}
