// Stand-in for the cashier SDK's password-free pay authorisation screen (a payment screen; a plain
// stand-in): it authorises nothing and returns "cancelled" to its caller.
package com.baidu.poly.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.poly.wallet.paychannel.IChannelAuth;

public class AgreeNoPwdPayAuthActivity extends Activity {
    public static Intent createIntent(Context context, String payChannel, String signInfo, IChannelAuth channelAuth,
                                      int taskId, String successTip, String source) {
        return new Intent(context, AgreeNoPwdPayAuthActivity.class)
                .putExtra("payChannel", payChannel)
                .putExtra("signInfo", signInfo)
                .putExtra("key_auth_channel", channelAuth)
                .putExtra("key_task_id", taskId)
                .putExtra("successTip", successTip)
                .putExtra("source", source);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
