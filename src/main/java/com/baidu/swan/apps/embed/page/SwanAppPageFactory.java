/*
 * Picks the container for a fragment page: EMBED wraps it in SwanAppEmbedPage, while FRAGMENT and
 * any other type wrap it in SwanFragmentPage.
 */
package com.baidu.swan.apps.embed.page;

import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.core.fragment.SwanFragmentPage;

public class SwanAppPageFactory {
    public static ISwanPageContainer buildPageContainer(SwanAppBaseFragment page, PageContainerType type) {
        switch (type) {
            case FRAGMENT:
                return new SwanFragmentPage(page);
            case EMBED:
                return new SwanAppEmbedPage(page);
            default:
                return new SwanFragmentPage(page);
        }
    }
}
