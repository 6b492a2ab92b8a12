/*
 * Exposes three script-callable operations on an account identified by an id. getBaijiahaoInfo
 * checks the scope_follow_baijiahao authorization, then relays the server profile as a JSON
 * result. showBaijiahaoModal builds a dialog from caller-supplied fields that can follow the
 * account, and openBaijiahaoHomePage navigates to a home page by scheme or web view. The info and
 * modal entries return ok at once, and their real outcome reaches the script later through
 * invokeCallback with the cb name. The dialog and follow paths share openModalBaijiahaoHomePage
 * and followBaijiahaoUBCEvent, so a successful follow also opens the home page, and each user
 * action in the dialog is logged as a statistics event.
 */
package com.baidu.swan.apps.api.module.baijiahao;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.searchbox.bdeventbus.BdEventBus;
import com.baidu.searchbox.unitedscheme.SchemeRouter;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.account.OnSwanAppLoginResultListener;
import com.baidu.swan.apps.account.SwanAppAccount;
import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.core.fragment.SwanAppWebViewFragment;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.network.SwanAppNetworkUtils;
import com.baidu.swan.apps.res.widget.dialog.AlertDialogEvent;
import com.baidu.swan.apps.res.widget.dialog.BaseDialog;
import com.baidu.swan.apps.res.widget.toast.ToastTemplate;
import com.baidu.swan.apps.res.widget.toast.UniversalToast;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.setting.oauth.OAuthUtils;
import com.baidu.swan.apps.setting.oauth.TaskResult;
import com.baidu.swan.apps.setting.oauth.request.Authorize;
import com.baidu.swan.apps.statistic.StatRouter;
import com.baidu.swan.apps.statistic.event.SwanAppUBCBaseEvent;
import com.baidu.swan.apps.util.SwanAppActivityUtils;
import com.baidu.swan.apps.util.SwanAppJSONUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.facebook.drawee.view.SimpleDraweeView;

import org.json.JSONObject;

/**
 * 百家号关注相关API
 */
public class FollowBaijiahaoApi extends SwanBaseApi {

    private static final String TAG = "FollowBaijiahaoApi";

    /**
     * Compared with the login listener's result code; any other code is handled as a failed login
     * and ends the follow attempt with 10004.
     */
    private static final int RESULT_OK = 0;
    /**
     * Stroke width set on the follow button's text paint, slightly larger than the 0.6 used for
     * the name and count texts.
     */
    private static final float DIALOG_BUTTON_TEXT_STROKE_WIDTH = 0.7f;
    private static final float DEFAULT_DIALOG_TEXT_STROKE_WIDTH = 0.6f;
    /**
     * The follow button compares the runtime host name with this value; login is checked only when
     * they differ.
     */
    private static final String HOST_NAME_BAIDUBOXAPP = "baiduboxapp";

    /**
     * Compared as text, so a count of "0" hides the like and fans row, while any other string,
     * even "00", keeps it visible.
     */
    private static final String LIKE_OR_FANS_COUNT_ZERO = "0";
    /**
     * Operation type sent with every follow report; this class only ever adds a follow.
     */
    private static final String OPERATE_FOLLOW_BAIJIAHAO_STATE_TYPE_ADD = "add";

    /**
     * Home page types read from the caller's params; a missing homePageType reads as 0 through
     * optInt and so counts as the scheme type.
     */
    private static final int HOME_PAGE_TYPE_SCHEME = 0;
    private static final int HOME_PAGE_TYPE_H5 = 1;

    private static final String OPEN_BAIJIAHAO_HOME_PAGE = "openBaijiahaoHomePage";
    private static final String GET_BAIJIAHAO_INFO = "getBaijiahaoInfo";
    private static final String SHOW_BAIJIAHAO_MODAL = "showBaijiahaoModal";

    /**
     * These keys name both the input fields read by the dialog and home page paths and the output
     * fields written by getBaijiahaoInfo.
     */
    private static final String AVATAR = "avatar";
    private static final String V_ICON = "icon";
    private static final String NAME = "name";
    private static final String AUTH_INTRODUCTION = "authIntroduction";
    private static final String FOLLOWED_STATE = "followed";
    private static final String FANS_COUNT = "fansCount";
    private static final String LIKE_COUNT = "likeCount";
    private static final String HOME_PAGE_TYPE = "homePageType";
    private static final String HOME_PAGE_URL = "homePageUrl";
    private static final String DIALOG_NOT_SHOW_MESSAGE = "this dialog not show";

    /**
     * Result code used whenever the dialog closes without a follow: cancel, close button, or a tap
     * that opens the home page.
     */
    private static final int DIALOG_NOT_SHOW = 10010;
    /**
     * Returned when the device reports no connection before the follow request and when the follow
     * request itself fails.
     */
    private static final int NETWORK_ERROR_CODE = 10002;
    private static final String NETWORK_ERROR_MSG = "network disconnected";

    private static final String BAIJIAHAO_ID = "id";
    private static final String BAIJIAHAO_DATA_TYPE = "type";

    /**
     * Fixed type and page fields of each statistics event; only the value field changes, naming
     * the action: subscribe, view, cancel or succ.
     */
    private static final String UBC_FOLLOW_BAIJIAHAO_TYPE = "favor_0";
    private static final String UBC_FOLLOW_BAIJIAHAO_PAGE = "popup";
    private static final String UBC_FOLLOW_BAIJIAHAO_VALUE_SUBSCRIBE = "subscribe";
    private static final String UBC_FOLLOW_BAIJIAHAO_VALUE_VIEW = "view";
    private static final String UBC_FOLLOW_BAIJIAHAO_VALUE_CANCEL = "cancel";
    private static final String UBC_FOLLOW_BAIJIAHAO_VALUE_SUCC = "succ";
    private static final String UBC_BAIJIAHAO_ID = "app_id";

    private static final String WHITELIST_NAME_OPEN_BAIJIAHAO_HOME_PAGE =
            "swanAPI/openBaijiahaoHomePage";
    private static final String WHITELIST_NAME_GET_BAIJIAHAO_INFO =
            "swanAPI/getBaijiahaoInfo";
    private static final String WHITELIST_NAME_SHOW_BAIJIAHAO_MODAL =
            "swanAPI/showBaijiahaoModal";

    public FollowBaijiahaoApi(ISwanApiContext context) {
        super(context);
    }

    /**
     * 获取百家号信息
     */
    public SwanApiResult getBaijiahaoInfo(String params) {
        // Logs the entry; the handler below returns ok at once, so the script first gets this
        // synchronous ok and later the data or error through cb.
        logInfo("#" + GET_BAIJIAHAO_INFO, false);
        return handleParseCommonParam(
                params,
                true,
                false,
                true,
                new CommonApiHandler() {
                    @Override
                    public SwanApiResult handle(SwanApp app,
                                                Activity activity,
                                                JSONObject jsonObject,
                                                final String cb) {
                        // Authorization runs asynchronously; on failure its error code is mapped
                        // to a message by OAuthUtils, written to the log file, and returned
                        // through cb without calling the server.
                        app.getSetting().checkOrAuthorize(getContext(), "scope_follow_baijiahao",
                                new TypedCallback<TaskResult<Authorize.Result>>() {
                                    @Override
                                    public void onCallback(TaskResult<Authorize.Result> result) {
                                        if (!OAuthUtils.isAuthorizeOk(result)) {

                                            int errorCode = result.getErrorCode();
                                            String errorMessage =
                                                    OAuthUtils.getErrorMessage(errorCode);
                                            SwanAppLog.logToFile(TAG,
                                                    "getBaijiahaoInfo failed:auth fail("
                                                            + errorCode + ","
                                                            + errorMessage + ")");
                                            invokeCallback(
                                                    cb,
                                                    new SwanApiResult(
                                                            errorCode,
                                                            errorMessage));
                                            return;
                                        }
                                        // optString gives "" and optInt gives 0 for missing keys,
                                        // so absent fields reach the server lookup as empty id or
                                        // type 0 without checks here.
                                        String id = jsonObject.optString(BAIJIAHAO_ID);
                                        int type = jsonObject.optInt(BAIJIAHAO_DATA_TYPE);
                                        handleGetBaijiahaoInfo(id,
                                                type,
                                                cb);
                                    }
                                });

                        return SwanApiResult.ok();
                    }
                }
        );
    }

    /**
     * Fetches the profile from the server and maps the reply to exactly one callback: 1001 for a
     * null reply, a missing or unparsable data object, or a failed request; the server's own errno
     * and msg for a non-zero errno; or code 0 with the profile fields.
     */
    private void handleGetBaijiahaoInfo(String id, final int type,
                                        final String cb) {
        BaijiahaoManager.fetchBaijiahaoInfoFromServer("baijiahao_follow",
                id,
                type,
                new CallbackFromServer() {
                    @Override
                    public void onSuccess(JSONObject infoJson) {
                        // A null reply is reported as 1001 rather than parsed.
                        if (infoJson == null) {
                            //response is null
                            invokeCallback(cb,
                                    new SwanApiResult(
                                            1001,
                                            "execute api fail"
                                    ));
                            return;
                        }

                        // A missing errno reads as 0, so a reply without it is treated as success
                        // and then stands or falls on its data object; a non-zero errno is passed
                        // through with msg as the result.
                        int errno = infoJson.optInt("errno");
                        String msg = infoJson.optString("msg");
                        if (errno == 0) {
                            JSONObject data = infoJson.optJSONObject("data");
                            // Parsing happens before the null check; a null data object or a null
                            // parse result both end in 1001.
                            BaijiahaoInfoData baijiahaoInfoData =
                                    BaijiahaoInfoData.parseFromJson(data,
                                            type);
                            if (data == null || baijiahaoInfoData == null) {
                                //异常作为错误码处理
                                invokeCallback(cb,
                                        new SwanApiResult(1001, "execute api fail"));
                                return;
                            }
                            // Copies the nine parsed fields under the same public keys the dialog
                            // later reads, so a script can pass this result straight to
                            // showBaijiahaoModal.
                            JSONObject dataResult = new JSONObject();
                            SwanAppJSONUtils.setValue(dataResult, NAME, baijiahaoInfoData.name);
                            SwanAppJSONUtils.setValue(dataResult, AVATAR, baijiahaoInfoData.avatar);
                            SwanAppJSONUtils.setValue(dataResult, V_ICON, baijiahaoInfoData.vIcon);
                            SwanAppJSONUtils.setValue(dataResult, AUTH_INTRODUCTION,
                                    baijiahaoInfoData.authIntroduction);
                            SwanAppJSONUtils.setValue(dataResult, FOLLOWED_STATE,
                                    baijiahaoInfoData.followed);
                            SwanAppJSONUtils.setValue(dataResult, FANS_COUNT,
                                    baijiahaoInfoData.fansCount);
                            SwanAppJSONUtils.setValue(dataResult, LIKE_COUNT,
                                    baijiahaoInfoData.likeCount);
                            SwanAppJSONUtils.setValue(dataResult, HOME_PAGE_TYPE,
                                    baijiahaoInfoData.homePageType);
                            SwanAppJSONUtils.setValue(dataResult, HOME_PAGE_URL,
                                            baijiahaoInfoData.homePageUrl);
                            invokeCallback(cb,
                                    new SwanApiResult(0, dataResult));
                        } else {
                            //请求成功,作为错误数据返回
                            invokeCallback(cb,
                                    new SwanApiResult(errno, msg));
                        }

                    }

                    @Override
                    public void onFail() {
                        // Request failure carries no detail, so it is reported with the generic
                        // 1001.
                        invokeCallback(cb, new SwanApiResult(1001,
                                "execute api fail"));

                    }
                });
    }

    public SwanApiResult showBaijiahaoModal(String params) {
        logInfo("#" + SHOW_BAIJIAHAO_MODAL, false);

        // The handler starts the dialog and returns ok; the user's choice in the dialog arrives
        // later through cb.
        return handleParseCommonParam(
                params,
                true,
                true,
                true,
                new CommonApiHandler() {
                    @Override
                    public SwanApiResult handle(SwanApp app,
                                                Activity activity,
                                                JSONObject jsonObject,
                                                final String cb) {
                        final Activity swanActivity = activity;

                        handleShowBaijiahaoModal(cb, swanActivity, jsonObject);

                        return SwanApiResult.ok();
                    }
                }
        );
    }

    private void handleShowBaijiahaoModal(final String cb, final Activity swanActivity,
                                          final JSONObject jsonObject) {
        final String id = jsonObject.optString(BAIJIAHAO_ID);
        final String name = jsonObject.optString(NAME);
        // The dialog needs a live activity plus a non-empty name and id; otherwise 1001 goes to cb
        // and nothing is shown.
        if (!SwanAppActivityUtils.isActivityActive(swanActivity) || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(id)) {
            invokeCallback(cb, new SwanApiResult(1001,
                    "execute api fail"));
            return;
        }

        // Views are created and shown on the UI thread because this entry may be called from
        // another thread.
        SwanAppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showFollowBaijiahaoDialog(cb, swanActivity, jsonObject, id, name);
            }
        });
    }

    /**
     * Builds and shows the modal from the caller's fields. Every way of leaving it (cancel, close,
     * tap on info or counts, follow) sends one result through cb, and the follow path may also go
     * through network, login and server steps first.
     */
    private void showFollowBaijiahaoDialog(final String cb, final Activity swanActivity, final JSONObject paramsJo,
                                           final String id, final String name) {
        String avatar = paramsJo.optString(AVATAR);
        String icon = paramsJo.optString(V_ICON);
        String fansCount = paramsJo.optString(FANS_COUNT);
        final String likeCount = paramsJo.optString(LIKE_COUNT);
        String authIntroduction = paramsJo.optString(AUTH_INTRODUCTION);
        final BaijiahaoDialog dialog =
                new BaijiahaoDialog(swanActivity, R.style.swan_app_follow_baijiahao_dialog);
        dialog.setContentView(R.layout.swan_app_baijiahao_dialog);
        // Back presses and outside touches cancel the dialog, and that cancel runs the listener
        // below.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Logs a cancel event and reports DIALOG_NOT_SHOW.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                followBaijiahaoUBCEvent(id, UBC_FOLLOW_BAIJIAHAO_VALUE_CANCEL);
                invokeCallback(cb, new SwanApiResult(DIALOG_NOT_SHOW, DIALOG_NOT_SHOW_MESSAGE));
            }
        });

        ImageView closeView = dialog.findViewById(R.id.close_baijiahao_dialog);
        LinearLayout baijiahaoInfoLayout =
                dialog.findViewById(R.id.ll_baijiahao_info);
        SimpleDraweeView avatarView = dialog.findViewById(R.id.baijiahao_avatar);
        SimpleDraweeView vIconView = dialog.findViewById(R.id.baijiahao_v_icon);
        TextView nameView = dialog.findViewById(R.id.baijiahao_name);
        nameView.getPaint().setStrokeWidth(DEFAULT_DIALOG_TEXT_STROKE_WIDTH);
        TextView authIntroductionView = dialog.findViewById(R.id.bajiahao_auth_info);
        LinearLayout likeAndFansCountLayout =
                dialog.findViewById(R.id.ll_baijiahao_like_and_fans_count);
        TextView likeCountView = dialog.findViewById(R.id.like_count_num);
        likeCountView.getPaint().setStrokeWidth(DEFAULT_DIALOG_TEXT_STROKE_WIDTH);
        TextView fansCountView = dialog.findViewById(R.id.fans_count_num);
        fansCountView.getPaint().setStrokeWidth(DEFAULT_DIALOG_TEXT_STROKE_WIDTH);
        Button followBaijiahaoButton = dialog.findViewById(R.id.btn_follow_baijiaho);
        followBaijiahaoButton.getPaint().setStrokeWidth(DIALOG_BUTTON_TEXT_STROKE_WIDTH);

        // dismiss does not fire the cancel listener, so the close button must log and report
        // itself; this way the script gets exactly one result.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                followBaijiahaoUBCEvent(id, UBC_FOLLOW_BAIJIAHAO_VALUE_CANCEL);
                dialog.dismiss();
                invokeCallback(cb, new SwanApiResult(DIALOG_NOT_SHOW, DIALOG_NOT_SHOW_MESSAGE));
            }
        });

        // A tap on the info area logs a view event, closes the dialog and opens the home page; the
        // script still gets DIALOG_NOT_SHOW because no follow took place.
        baijiahaoInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dialog内部点击统一用view作为UBC上报字段
                followBaijiahaoUBCEvent(id, UBC_FOLLOW_BAIJIAHAO_VALUE_VIEW);
                dialog.dismiss();
                openModalBaijiahaoHomePage(swanActivity, paramsJo);
                invokeCallback(cb, new SwanApiResult(DIALOG_NOT_SHOW, DIALOG_NOT_SHOW_MESSAGE));
            }
        });

        nameView.setText(name);

        // An empty avatar string shows the bundled default avatar instead of loading a URI.
        Uri avatarUri = Uri.parse(avatar);
        if (!TextUtils.isEmpty(avatar) && avatarUri != null) {
            avatarView.setImageURI(avatarUri);
        } else {
            avatarView.setImageResource(R.drawable.swanapp_baijiahao_default_avatar);
        }

        // The badge icon is hidden entirely when no icon is given.
        Uri vIconUri = Uri.parse(icon);
        if (!TextUtils.isEmpty(icon) && vIconUri != null) {
            vIconView.setVisibility(View.VISIBLE);
            vIconView.setImageURI(vIconUri);
        } else {
            vIconView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(authIntroduction)) {
            authIntroductionView.setVisibility(View.GONE);
        } else {
            authIntroductionView.setVisibility(View.VISIBLE);
            authIntroductionView.setText(authIntroduction);
        }

        // Example: likeCount "12" with fansCount "0" hides the row; "12" and "340" show it. Its
        // click listener is attached only when the row is visible.
        if (TextUtils.isEmpty(likeCount)
                || TextUtils.isEmpty(fansCount)
                || TextUtils.equals(likeCount, LIKE_OR_FANS_COUNT_ZERO)
                || TextUtils.equals(fansCount, LIKE_OR_FANS_COUNT_ZERO)) {
            likeAndFansCountLayout.setVisibility(View.GONE);
        } else {
            likeAndFansCountLayout.setVisibility(View.VISIBLE);
            likeCountView.setText(likeCount);
            fansCountView.setText(fansCount);
            likeAndFansCountLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    followBaijiahaoUBCEvent(id, UBC_FOLLOW_BAIJIAHAO_VALUE_VIEW);
                    dialog.dismiss();
                    openModalBaijiahaoHomePage(swanActivity, paramsJo);
                    invokeCallback(cb, new SwanApiResult(DIALOG_NOT_SHOW, DIALOG_NOT_SHOW_MESSAGE));
                }
            });

        }

        // Order on follow: log subscribe, close the dialog, check the network, ensure login when
        // the host needs it, then report the follow to the server, which sends the final result.
        followBaijiahaoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followBaijiahaoUBCEvent(id, UBC_FOLLOW_BAIJIAHAO_VALUE_SUBSCRIBE);
                dialog.dismiss();

                //判断网络是否连接成功
                if (!SwanAppNetworkUtils.isNetworkConnected(swanActivity)) {
                    invokeCallback(cb, new SwanApiResult(NETWORK_ERROR_CODE, NETWORK_ERROR_MSG));
                    UniversalToast.makeText(swanActivity,
                            "网络不给力，请稍后重试").show();
                    return;
                }

                // When the host name equals the constant, no login check is made and the report
                // goes out at once.
                if (!TextUtils.equals(SwanAppRuntime.getConfig().getHostName(), HOST_NAME_BAIDUBOXAPP)) {
                    final SwanAppAccount account = Swan.get().getApp().getAccount();
                    if (!account.isLogin(swanActivity)) {
                        // Login is asynchronous; its listener may run off the UI thread, so the
                        // failure toast is posted to the UI thread before 10004 goes to cb.
                        account.login(swanActivity, null,
                                new OnSwanAppLoginResultListener() {
                                    @Override
                                    public void onResult(int resultCode) {
                                        if (resultCode != RESULT_OK) {
                                            SwanAppUtils.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    UniversalToast.makeText(
                                                            swanActivity,
                                                            "登录失败").show();
                                                }
                                            });

                                            invokeCallback(cb, new SwanApiResult(
                                                    10004,
                                                    "user not logged in"));
                                            return;
                                        }
                                        reportFollowStateToServer(swanActivity, id, paramsJo, cb);

                                    }
                                });
                        // Returns here so the report is sent only from the login listener after a
                        // successful login, never twice.
                        return;
                    }
                }

                reportFollowStateToServer(swanActivity, id, paramsJo, cb);
            }
        });

        dialog.show();
    }


    /**
     * Posts an AlertDialogEvent after each show and dismiss, so bus subscribers learn the new
     * dialog state only after it has taken effect.
     */
    private static class BaijiahaoDialog extends BaseDialog {
        public BaijiahaoDialog(Context context, int theme) {
            super(context, theme);
        }

        @Override
        public void show() {
            super.show();
            BdEventBus.Companion.getDefault().post(new AlertDialogEvent("show"));
        }

        @Override
        public void dismiss() {
            super.dismiss();
            BdEventBus.Companion.getDefault().post(new AlertDialogEvent("hide"));
        }
    }

    /**
     * Sends the follow for the id and maps the reply to one callback: 1001 for a null reply, 0 for
     * errno 0, the server errno and msg otherwise, and NETWORK_ERROR_CODE when the request fails;
     * each failure except the null reply also shows a retry toast.
     */
    private void reportFollowStateToServer(final Activity swanActivity,
                                           final String id,
                                           final JSONObject paramsJo,
                                           final String cb) {
        BaijiahaoManager.reportFollowBaijiahaoToServer(id,
                OPERATE_FOLLOW_BAIJIAHAO_STATE_TYPE_ADD,
                new CallbackFromServer() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result == null) {
                            //response is null
                            invokeCallback(cb,
                                    new SwanApiResult(
                                            1001,
                                            "execute api fail"
                                    ));
                            return;
                        }

                        int errno = result.optInt("errno");
                        String msg = result.optString("msg");
                        // On success it logs succ, shows a toast on the UI thread, opens the home
                        // page from the same params, then reports 0.
                        if (errno == 0) {
                            //关注成功之后，上报UBC
                            followBaijiahaoUBCEvent(id, UBC_FOLLOW_BAIJIAHAO_VALUE_SUCC);
                            SwanAppUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UniversalToast.makeText(swanActivity,
                                            "关注成功").setTemplate(ToastTemplate.T4).show();
                                }
                            });

                            // If id or homePageUrl is missing this silently does nothing, yet the
                            // result is still 0 because the follow itself succeeded.
                            openModalBaijiahaoHomePage(swanActivity, paramsJo);
                            invokeCallback(cb, new SwanApiResult(0));
                        } else {
                            SwanAppUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UniversalToast.makeText(swanActivity,
                                            "关注失败，请稍后重试").show();
                                }
                            });
                            invokeCallback(cb,
                                    new SwanApiResult(errno, msg));
                        }
                    }

                    @Override
                    public void onFail() {
                        // A failed request is reported with the same code and message as a missing
                        // connection.
                        SwanAppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UniversalToast.makeText(swanActivity,
                                        "关注失败，请稍后重试").show();
                            }
                        });

                        invokeCallback(cb, new SwanApiResult(NETWORK_ERROR_CODE,
                                "network disconnected"));
                    }
                });


    }

    /**
     * 打开百家号主页
     */
    public SwanApiResult openBaijiahaoHomePage(String params) {
        // Unlike the other entries, the handler's return value is the final result; cb is not
        // used.
        return handleParseCommonParam(
                params,
                true,
                true,
                false,
                new SwanBaseApi.CommonApiHandler() {
                    @Override
                    public SwanApiResult handle(SwanApp app,
                                                Activity activity,
                                                JSONObject jsonObject,
                                                final String cb) {

                        final Activity swanActivity = activity;

                        return handleOpenBaijiahaoHomePage(swanActivity, jsonObject);

                    }
                }
        );
    }

    /**
     * Checks that id and homePageUrl are non-empty, then chooses how to open by homePageType.
     * Example: type 0 with url "x" goes through SchemeRouter and returns 0, type 1 launches a web
     * view and returns 0, and type 2 returns 1001.
     */
    private SwanApiResult handleOpenBaijiahaoHomePage(final Activity swanActivity, JSONObject paramsJo) {
        final String id = paramsJo.optString(BAIJIAHAO_ID);
        final int homePageType = paramsJo.optInt(HOME_PAGE_TYPE);
        final String homePageUrl = paramsJo.optString(HOME_PAGE_URL);

        //参数不合法
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(homePageUrl)) {
            return new SwanApiResult(1001,
                    "execute api fail");
        }
        //跳转到百家号首页
        if (homePageType == HOME_PAGE_TYPE_SCHEME) {
            // The scheme is routed directly on the calling thread.
            SchemeRouter.invoke(swanActivity, homePageUrl);
            return new SwanApiResult(0);
        } else if (homePageType == HOME_PAGE_TYPE_H5) {
            // The web view fragment is launched on the UI thread; 0 is returned before that launch
            // has run.
            SwanAppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SwanAppWebViewFragment.launcher(homePageUrl).launch();
                }
            });
            return new SwanApiResult(0);

        } else {
            return new SwanApiResult(1001,
                    "execute api fail");
        }

    }


    /**
     * Same choice as handleOpenBaijiahaoHomePage but with no result to return: invalid params are
     * ignored, and any type other than 0 opens a web view, so type 2 opens the url where the
     * public entry would return 1001.
     */
    private void openModalBaijiahaoHomePage(final Activity swanActivity, final JSONObject paramsJo) {
        final String id = paramsJo.optString(BAIJIAHAO_ID);
        final int homePageType = paramsJo.optInt(HOME_PAGE_TYPE);
        final String homePageUrl = paramsJo.optString(HOME_PAGE_URL);

        //参数不合法
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(homePageUrl)) {
            return;
        }
        //跳转到百家号首页
        if (homePageType == HOME_PAGE_TYPE_SCHEME) {
            SchemeRouter.invoke(swanActivity, homePageUrl);
        } else {
            SwanAppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SwanAppWebViewFragment.launcher(homePageUrl).launch();
                }
            });
        }
    }


    /**
     * Builds one statistics event with the fixed type and page, the given action value, and the
     * current app's key and account id as extras.
     */
    private void followBaijiahaoUBCEvent(String id, String value) {
        final SwanAppUBCBaseEvent event = new SwanAppUBCBaseEvent();
        event.mType = UBC_FOLLOW_BAIJIAHAO_TYPE;
        event.mPage = UBC_FOLLOW_BAIJIAHAO_PAGE;
        event.mValue = value;

        // Reads the app key from the currently running app, so this expects an app to be loaded
        // when the event fires.
        event.addExt("appkey",
                Swan.get().getApp().getInfo().getAppKey());
        event.addExt(UBC_BAIJIAHAO_ID, id);

        StatRouter.onEvent("5545", event.toJSONObject());
    }

    /**
     * Module name and log tag supplied to the base class for its logging.
     */
    @Override
    protected String getApiModule() {
        return "Baijiahao";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}
