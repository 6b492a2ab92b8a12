package com.baidu.swan.facade.init;

import android.content.Context;

import com.baidu.android.bdutil.cuid.sdk.AppCuidManager;
import com.baidu.android.bdutil.cuid.sdk.IAppCuidManager;
import com.baidu.common.param.ICommonParamContext;
import com.baidu.common.param.ICommonParamOverlay;
import com.baidu.searchbox.cloudcontrol.CloudControlManager;
import com.baidu.searchbox.common.security.ioc.IHostStateAbiltiy;
import com.baidu.searchbox.unitedscheme.IFlyingScheduleIoc;
import com.baidu.swan.api.impl.DefaultFavoriteImpl;
import com.baidu.swan.api.impl.DefaultFrameworkImpl;
import com.baidu.swan.api.impl.DefaultHalfScreenViewApp;
import com.baidu.swan.api.impl.DefaultHistoryImpl;
import com.baidu.swan.api.impl.DefaultMessageImpl;
import com.baidu.swan.api.impl.DefaultToppingImpl;
import com.baidu.swan.api.interfaces.ISwanAppFavorite;
import com.baidu.swan.api.interfaces.ISwanAppFramework;
import com.baidu.swan.api.interfaces.ISwanAppHistory;
import com.baidu.swan.api.interfaces.ISwanAppLifecycle;
import com.baidu.swan.api.interfaces.ISwanAppMessage;
import com.baidu.swan.api.interfaces.ISwanAppTopping;
import com.baidu.swan.api.interfaces.ISwanHalfScreenViewApp;
import com.baidu.swan.apps.database.topping.SwanAppToppingHelper;
import com.baidu.swan.apps.embed.ioc.SwanAppLifecycleImpl;
import com.baidu.swan.apps.process.lifecycle.MainProcessLifecycleObserver;
import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.adaptation.interfaces.IHostRelatedConfig;
import com.baidu.swan.bdtls.open.ioc.BdtlsRuntime;
import com.baidu.swan.bdtls.open.ioc.IBdtlsContext;
import com.baidu.swan.facade.bdtls.SwanHostRelatedConfigImpl;
import com.baidu.swan.pms.PMSRuntime;
import com.baidu.swan.pms.network.ioc.ISwanAppPmsRequest;
import com.baidu.swan.apps.scheme.UnitedSchemeSwanAppDispatcher;
import com.baidu.swan.cloud.service.impl.CloudControlRegister_Factory;
import com.baidu.swan.cloud.service.impl.HostStateAbilityImpl_Factory;
import com.baidu.swan.common.param.CommonParamOverlayImpl_Factory;
import com.baidu.swan.common.param.CommonParamsImpl_Factory;
import com.baidu.swan.cookiesync.OpenSwanWebViewCookieSyncManager;
import com.baidu.swan.facade.extension.HostExtensionManager;
import com.baidu.swan.facade.scheme.FlyingScheduleIocImpl;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppChooseInvoice;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppPayment;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppScanCode;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppSocialShare;

import cn.com.ralriren.zhoukou.impl.SwanAppSocialShareImpl_Factory;
import cn.com.ralriren.zhoukou.impl.barcode.SwanAppScanCodeRuntime_Factory;
import cn.com.ralriren.zhoukou.impl.invoice.SwanAppChooseInvoiceImpl_Factory;
import cn.com.ralriren.zhoukou.impl.payment.SwanAppPaymentImpl_Factory;

/**
 * Part of the Swan facade stand-in: what SwanAppInitHelper registers in SwanAppRuntime and starts.
 */
final class HostServices {

    /** The runtime's scheme dispatcher, holding the actions the host's extensions add. */
    static final UnitedSchemeSwanAppDispatcher DISPATCHER = new UnitedSchemeSwanAppDispatcher();

    private HostServices() {
    }

    static void register() {
        SwanAppRuntime.register(ICommonParamContext.class, CommonParamsImpl_Factory.get());
        SwanAppRuntime.register(ICommonParamOverlay.class, CommonParamOverlayImpl_Factory.get());
        SwanAppRuntime.register(IAppCuidManager.class, AppCuidManager.getInstance());
        SwanAppRuntime.register(IHostStateAbiltiy.class, HostStateAbilityImpl_Factory.get());
        SwanAppRuntime.register(IFlyingScheduleIoc.class, new FlyingScheduleIocImpl());
        SwanAppRuntime.register(ISwanAppFavorite.class, new DefaultFavoriteImpl());
        SwanAppRuntime.register(ISwanAppFramework.class, new DefaultFrameworkImpl());
        SwanAppRuntime.register(ISwanHalfScreenViewApp.class, new DefaultHalfScreenViewApp());
        SwanAppRuntime.register(ISwanAppHistory.class, new DefaultHistoryImpl());
        SwanAppRuntime.register(ISwanAppMessage.class, new DefaultMessageImpl());
        SwanAppRuntime.register(ISwanAppTopping.class, new DefaultToppingImpl());
        SwanAppRuntime.register(ISwanAppLifecycle.class, new SwanAppLifecycleImpl());
        MainProcessLifecycleObserver.register(AppRuntime.getApplication());
        SwanAppRuntime.register(IHostRelatedConfig.class, new SwanHostRelatedConfigImpl());
        SwanAppRuntime.register(ISwanAppPmsRequest.class, PMSRuntime.getPMSContext().getSwanAppPmsRequest());
        SwanAppRuntime.register(IBdtlsContext.class, BdtlsRuntime.getBdtlsContext());
        SwanAppRuntime.register(ISwanAppPayment.class, SwanAppPaymentImpl_Factory.get());
        SwanAppRuntime.register(ISwanAppSocialShare.class, SwanAppSocialShareImpl_Factory.get());
        SwanAppRuntime.register(ISwanAppScanCode.class, SwanAppScanCodeRuntime_Factory.get());
        SwanAppRuntime.register(ISwanAppChooseInvoice.class, SwanAppChooseInvoiceImpl_Factory.get());
        CloudControlManager.getInstance().register(CloudControlRegister_Factory.get());
        HostExtensionManager.getPrivateExtensionAdapter().regActions(DISPATCHER);
        HostExtensionManager.getHostExtensionAdapter().regActions(DISPATCHER);
    }

    /** AB test and cloud control start, and the host's cookies reach the runtime's store. */
    static void initModules(Context context) {
        SwanAppRuntime.getSwanAppAbTestRuntime().onInitAbTestModule(context);
        OpenSwanWebViewCookieSyncManager.getInstance().syncCookieToSwan();
        SwanAppToppingHelper.registerLoginStatusChangedListener();
    }
}
