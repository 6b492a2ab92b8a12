/*
 * A settings screen built on the preference library. It loads a preference XML and fills
 * visibility, titles and summaries from cached login, password, cache-size and list-mode state. It
 * routes taps on each preference key to navigation, confirmation dialogs, a phone-permission
 * request or the push setting. Once the view exists, a toolbar layout is inserted above the
 * preference list. Shared-preference changes are observed only between onResume and onPause, where
 * they refresh the color preview and copy the "top" flag into CacheUtil.
 */
package cn.com.ralriren.zhoukou.ui.fragment.setting

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference

import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.network.NetworkApi
import cn.com.ralriren.zhoukou.app.util.clearAllCache
import cn.com.ralriren.zhoukou.app.util.getTotalCacheSize
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.app.weight.preference.CheckBoxPreference
import cn.com.ralriren.zhoukou.app.weight.preference.IconPreference
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.jpush.android.api.JPushInterface

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.AppUtils

import io.legado.app.lib.permission.PermissionsCompat

import java.util.Objects

class SettingFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Holds the inflated toolbar layout, not a TextView; it stays null unless onViewCreated finds
     * a LinearLayout parent for the list.
     */
    var textView: View? = null

    /**
     * Resolved on first use, so it needs an attached activity then; if the Application is not a
     * BaseApp, requireNonNull throws a NullPointerException carrying the given message.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(app, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app!!.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * Kept so onSharedPreferenceChanged can redraw the color swatch when the "color" value
     * changes.
     */
    private var colorPreview: IconPreference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.root_preferences)
        colorPreview = findPreference("color") as IconPreference?
        this.setText()
        findPreference<Preference>("exit")?.let {
            it.isVisible = CacheUtil.isLogin()
        }
        findPreference<Preference>("setPassword")?.let {
            // The password entry is hidden when the cached "NoPassword" index is 3.
            it.isVisible = CacheUtil.getIndex("NoPassword") != 3
        }
        findPreference<Preference>("setPassword")?.let {
            // Index 1 gives the title "Set password"; every other index gives "Change password".
            it.title = if (CacheUtil.getIndex("NoPassword") == 1) "设置密码" else "修改密码"
        }
        findPreference<Preference>("accountBinding")?.let {
            // TextUtils.isEmpty treats null as empty, so account binding shows only when an AppId
            // is configured.
            it.isVisible = !TextUtils.isEmpty(ThirdPartyConstant.AppId)
        }
    }

    /**
     * Dispatches on the preference key; a null key skips every branch, and the superclass result
     * is returned in all cases.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val preferenceString = preference.key
        if (preferenceString != null) when (preferenceString) {
            "clearCache" -> {
                // Cache is cleared only after the user confirms, then setText recomputes the
                // cache-size summary.
                showMessage("确定清理缓存吗", okText = "清理", cancelText = "取消",ok = {
                    activity?.let { clearAllCache(it as? AppCompatActivity) }
                    this.setText()
                })
            }
            "customerService" -> {
                // The CALL_PHONE permission is requested first; once granted, jumpByLogin gates
                // the action, and ACTION_DIAL only opens the dialer with the support number filled
                // in.
                PermissionsCompat.Builder(this).addPermissions(Manifest.permission.CALL_PHONE).rationale("使用电话").onGranted {
                    jumpByLogin(nav()) {
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:" + resources.getString(R.string.customer_service_phone))
                        }
                        startActivity(intent)
                    }
                }.request()
            }
            "aboutUs" -> nav().navigate(R.id.action_settingFragment_to_aboutUsFragment)

            "setPassword" -> {
                nav().navigate(R.id.action_settingFragment_to_setPasswordFragment)


            }
            "wifiPlay" -> {
            }
            "pushNotification" -> {
                // The switch's current checked state is passed straight to JPush's smart-push
                // setting.
                val checkBoxPreference = findPreference("pushNotification") as SwitchPreference?
                checkBoxPreference?.apply {
                    val isOpen = isChecked
                    JPushInterface.setSmartPushEnable(this@SettingFragment.context, isOpen)
                }
            }
            "editData" -> {
                nav().navigate(R.id.action_settingFragment_to_editDataFragment)
            }
            "color" -> {
                nav().navigate(R.id.action_settingFragment_to_skinFragment)
            }
            "mode" -> {
                activity?.let { activity ->
                    MaterialDialog(activity).cancelable(false).lifecycleOwner(viewLifecycleOwner).show {
                        // The dialog opens on the stored mode; choosing one saves the index, shows
                        // its label as the summary and posts the index to appAnimation.
                        listItemsSingleChoice(R.array.setting_modes, initialSelection = SettingUtil.listMode) { _, index, text ->
                            SettingUtil.listMode = index
                            preference.setSummary(text)
                            appViewModel.appAnimation.value = index
                        }
                        // cancelable(false) makes the user leave through a button, and
                        // lifecycleOwner ties the dialog to the view lifecycle.
                        title(text = "设置列表动画")
                        positiveButton(R.string.confirm)
                        negativeButton(R.string.cancel)
                        // Both action buttons take the color returned by SettingUtil.getColor.
                        getActionButton(WhichButton.POSITIVE).updateTextColor(SettingUtil.getColor(activity))
                        getActionButton(WhichButton.NEGATIVE).updateTextColor(SettingUtil.getColor(activity))
                    }
                }
            }
            "fontSize" -> {
                nav().navigate(R.id.action_settingFragment_to_fontSizeFragment)
            }
            "accountBinding" -> {
                nav().navigate(R.id.action_settingFragment_to_accountBindingFragment)
            }
            "accountCancellation" -> {
                nav().navigate(R.id.action_settingFragment_to_accountCancellationFragment)
            }
            "exit" -> {
                // Logout clears the cookie jar, the cached user and the shared userinfo value,
                // then leaves this screen.
                showMessage("确定退出登录吗", okText = "退出", cancelText = "取消", ok = {
                    NetworkApi.INSTANCE.cookieJar.clear()
                    CacheUtil.setUser(null)
                    appViewModel.userinfo.value = null
                    nav().navigateUp()
                })
            }
            else -> {
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // list_container is the FrameLayout that holds the preference list; the !! throws if the
        // layout lacks it.
        val root: FrameLayout = view.findViewById<FrameLayout>(android.R.id.list_container)!!
        val parent = root.parent as? LinearLayout
        if (parent != null) {
            // Inflated without a parent, so the root's XML layout params are not applied; index 0
            // places it above the list.
            textView = LayoutInflater.from(activity).inflate(R.layout.setting_toolbar, null)
            textView?.let {
                val title = it.findViewById<TextView>(R.id.tv_title_model)
                title?.text = "设置"
                val back = it.findViewById<ImageView>(R.id.img_back)!!
                back.setOnClickListener {
                    nav().navigateUp()
                }
                parent.addView(textView, 0)
            }
        }
    }

    /**
     * Does nothing while detached; it syncs the "top" checkbox, cache size, version name and
     * list-mode label with stored values.
     */
    private fun setText() {
        activity?.let { activity ->
            val spTop = findPreference<CheckBoxPreference>("top")
            spTop?.isChecked = CacheUtil.isNeedTop()
            val clear = findPreference<Preference>("clearCache")
            clear?.let {
                it.summary = getTotalCacheSize(activity)
            }
            val version = findPreference<Preference>("nowVersion")
            version?.summary = "当前版本 ${AppUtils.getAppVersionName()}"

            val modes = activity.resources.getStringArray(R.array.setting_modes)
            val modePreference = findPreference<Preference>("mode")
            // Throws if SettingUtil.listMode is outside the bounds of the setting_modes array.
            modePreference?.summary = modes[SettingUtil.listMode]
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with the unregister in onPause, so changes are only handled while
        // the screen is resumed.
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "color") {
            colorPreview?.setView()

        }
        if (key == "top") {
            // Defaults to true when "top" is missing; the !! throws if no SharedPreferences
            // instance is passed.
            CacheUtil.setIsNeedTop(sharedPreferences!!.getBoolean("top", true))

        }

    }
}
