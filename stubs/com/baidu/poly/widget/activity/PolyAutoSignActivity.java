// Stand-in for the cashier SDK's password-free sign screen: hosts the in-tree AutoSignView with the
// request's parameters and channel authorisation.
package com.baidu.poly.widget.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.poly.util.param.PolyParam;
import com.baidu.poly.wallet.paychannel.IChannelAuth;
import com.baidu.poly.widget.autosign.AutoSignView;

public class PolyAutoSignActivity extends Activity {
    private AutoSignView mView;

    public static Intent createIntent(Context context, PolyParam param, IChannelAuth channelAuth) {
        return new Intent(context, PolyAutoSignActivity.class)
                .putExtra("key_bundle", param)
                .putExtra("key_auth_channel", channelAuth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = new AutoSignView(this);
        setContentView(mView);
        mView.setChannelAuth((IChannelAuth) getIntent().getSerializableExtra("key_auth_channel"));
        mView.loadChannels(getIntent().getParcelableExtra("key_bundle"));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mView.onRestart();
    }
}
