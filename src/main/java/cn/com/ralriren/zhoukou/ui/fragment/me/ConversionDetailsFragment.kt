/*
 * Shows the redemption details of a points-shop item. initView reads the item code from the
 * arguments and requests the details. The observer then fills in the poster, title, price, rules
 * and stock, and sets the redeem button, also saving fields on the view model for the order
 * screen. The item introduction is put into an HTML asset template and shown in a WebView added at
 * runtime. After each page load, injected JavaScript makes large images tappable and calls back
 * through a bridge that opens a photo dialog at the tapped image.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PhotoCollectionsDialog
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.customview.Html5WebView
import cn.com.ralriren.zhoukou.databinding.FragmentConversionDetailsBinding
import cn.com.ralriren.zhoukou.viewmodel.request.IntegralShopListModel
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.WebViewClient
import com.kingja.loadsir.core.LoadService
import io.legado.app.utils.showDialogFragment
import java.io.IOException
import java.nio.charset.Charset

class ConversionDetailsFragment : BaseVBFragment<IntegralShopListModel, FragmentConversionDetailsBinding>() {
    /**
     * Set in initView. The retry callback and the observer show loading, success and empty states
     * through it.
     */
    lateinit var loadSir: LoadService<Any>

    private var type = ""
    /**
     * Names the item in the detail request and is passed on to the order screen.
     */
    private var uniqueCode = ""


    /**
     * Created on first access in initView with the application context, and destroyed in
     * onDestroy.
     */
    private val webView by lazy { Html5WebView(appContext) }

    /**
     * Height wraps content, so the WebView grows to the full length of the article.
     */
    private val mLayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * Injects the image-click script every time a page finishes loading, because the page's images
     * only exist at that point.
     */
    private var webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            addImageClick(view)
            super.onPageFinished(view, url)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // getString gives null for a missing key, and toString turns that into the text
            // "null". newInstance only puts "type", so unique_code becomes "null" when the
            // fragment is built that way.
            type = it.getString("type").toString()
            uniqueCode = it.getString("unique_code").toString()
        }
        webView.layoutParams = mLayoutParams
        webView.webViewClient = webViewClient
        (webView.parent as? ViewGroup)?.removeView(webView)
        // The name must match window.imageListener in the script that addImageClick injects.
        webView.addJavascriptInterface(JavaScript(), "imageListener")
        binding.tvContent.addView(webView)
        binding.title.text = "兑换详情"
        // The retry action shows loading again and repeats the same request.
        loadSir = binding.layOut.loadServiceInit {
            loadSir.showLoading()
            mViewModel.getConversionDetailsData(uniqueCode)

        }
        mViewModel.getConversionDetailsData(uniqueCode)
        initClick()
    }

    //addImageClickListener
    private fun addImageClick(view: WebView) {
        // Builds imgUrl from the src of every img wider than 120 px that matches no filter path,
        // ending each entry with a comma. For example, two qualifying images a and b give "a,b,".
        // The string is complete before any click, so every handler sends the whole list plus its
        // own src.
        view.loadUrl(
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var imgUrl = \"\";" +
                    "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                    "var isShow = true;" +
                    "for(var i=0;i<objs.length;i++){" +
                    "isShow = true;" +
                    "for(var j=0;j<filter.length;j++){" +
                    "if(objs[i].src.indexOf(filter[j])>=0) " +
                    "{isShow = false; break;}" +
                    "}" +
                    "if(isShow && objs[i].width>120){" +
                    "imgUrl += objs[i].src + ',';" +
                    "isShow = true;" +
                    "    objs[i].onclick=function()" +
                    "  " +
                    "    {" +
                    "          window.imageListener.openImage(imgUrl,this.src);    " +
                    "}" +
                    "}" +
                    "}" +
                    "})()"
        )
    }

    /**
     * The argument is HTML body content, not a URL. It replaces every "内容" placeholder in the
     * template, and a null value is inserted as "null".
     */
    internal fun setBaseURL(url: String?) {
        webView.loadDataWithBaseURL(
            null,
            getFromAssets(appContext, "vip_article.html").replace(
                "内容",
                url.toString()
            ),
            "text/html",
            "utf-8",
            null
        )

    }

    /**
     * 通过assets目录读取HTML文件
     */
    private fun getFromAssets(context: Context, fileName: String): String {
        try {
            val stream = context.assets.open(fileName)
            // Uses available() as the file size and reads it in one call, so the whole asset is
            // decoded as UTF-8.
            val bs = ByteArray(stream.available())
            stream.read(bs)
            stream.close()
            return String(bs, Charset.forName("utf-8"))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // On an IOException this message is returned and then loaded into the WebView as the page.
        return "读取失败,请检查文件名称及文件是否存在!"
    }

    override fun createObserver() {
        mViewModel.meConversionData.observe(viewLifecycleOwner) {
            // The first lambda handles success and the second handles failure.
            parseState(it, {
                GlideUtils.loadRoundImage(binding.imgPoster.context, it.poster, binding.imgPoster)
                // The view model fields written here are read back by the redeem click handler and
                // passed to the order screen.
                mViewModel.mePoster = it.poster
                binding.tvTitle.text = it.name
                setBaseURL(it.introduce)
                mViewModel.mePrice = it.price
                mViewModel.meType = it.type
                mViewModel.isBuy = it.is_buy
                mViewModel.meIntegral = it.integral
                mViewModel.maxNumber = it.max_number
                mViewModel.mePayType = it.pay_type
                // Shows the cash part only when there is a price. For example, integral 100 with
                // price 5.0 shows "100积分+¥5.0", and price 0.0 shows "100积分".
                if (it.price != 0.0) {
                    binding.tvIntegralOrPrice.text = it.integral.toString() + "积分+" + "\u00A5${it.price}"
                } else {
                    binding.tvIntegralOrPrice.text = it.integral.toString() + "积分"
                }
                binding.tvUseRules.text = it.use_rules
                // A max_number of 0 hides the stock label instead of showing zero.
                if (it.max_number == 0) {
                    binding.tvAvailable.visibility = View.GONE
                } else {
                    binding.tvAvailable.text = "剩余库存: " + it.max_number
                }
                // Zero inventory shows the sold-out state and skips the points check.
                if (it.inventory == 0) {
                    binding.tvConversion.text = "已抢光"
                    binding.tvConversion.setTextColor(
                        Color.parseColor(
                            resources.getString(
                                R.color.colorBlack222
                            )
                        )
                    )
                    binding.tvConversion.setBackgroundResource(R.drawable.fcous_corner_gray)
                } else {
                    // With no cached user, the button keeps whatever text and style it already
                    // had.
                    CacheUtil.getUser()?.let { user ->
                        if (it.integral > user.user_integral) {
                            binding.tvConversion.text = "积分不足"
                            binding.tvConversion.setTextColor(
                                Color.parseColor(
                                    resources.getString(
                                        R.color.color_909399
                                    )
                                )
                            )
                            binding.tvConversion.setBackgroundResource(R.drawable.focus_corner_black)
                        } else {
                            binding.tvConversion.text = "立即兑换"
                            binding.tvConversion.setTextColor(
                                Color.parseColor(
                                    resources.getString(
                                        R.color.white
                                    )
                                )
                            )
                            binding.tvConversion.setBackgroundResource(R.drawable.focus_corner_black)
                        }

                    }


                }

                loadSir.showSuccess()
            }, {
                // Shows the combined message and error text in the empty state.
                loadSir.showEmpty("${it.message}${it.errorMsg}")
            })
        }
    }

    override fun onPause() {
        // Pauses the WebView together with the fragment.
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Frees the WebView only when the fragment itself is destroyed, not when its view is,
        // because the same instance is reused.
        webView.destroy()
        super.onDestroy()
    }

    private fun initClick() {
        binding.titleLeftImg.setOnClickListener {
            nav().navigateUp()
        }
        binding.tvConversion.setOnClickListener {
            // The button's state is kept only in its text, so these strings must match the ones
            // set in createObserver.
            if (binding.tvConversion.text != "积分不足" && binding.tvConversion.text != "已抢光") {
                // An isBuy of 2 means the purchase limit is reached, and the order screen is not
                // opened.
                if (mViewModel.isBuy == 2) {
                    ToastUtils.showShort("商品已达购买上限")
                    return@setOnClickListener
                } else if (mViewModel.maxNumber == 0) {
                    ToastUtils.showShort("商品库存不足")
                } else {
                    // Passes the item fields saved by the observer, plus the current title, to the
                    // order screen.
                    nav().navigateAction(
                        R.id.action_to_conversionOrderFragment, Bundle().apply {
                            putString("name", binding.tvTitle.text.toString())
                            putDouble("price", mViewModel.mePrice)
                            putInt("integral", mViewModel.meIntegral)
                            putString("poster", mViewModel.mePoster)
                            putString("unique_code", uniqueCode)
                            putInt("type", mViewModel.meType)
                            putInt("payType", mViewModel.mePayType)
                            putInt("isBuy", mViewModel.isBuy)
                            putInt("maxNumber", mViewModel.maxNumber)
                        })
                }
            } else {
                ToastUtils.showShort("积分不足或者已抢光")
            }
        }
    }

    private fun openImageUrl(position: Int, imgUrlList: ArrayList<String>) {
        // The list is shortened before the dialog opens, so position is shifted when the removed
        // entry came before it.
        val removedIndex = imgUrlList.indexOf("file:///android_res/drawable/try_read_openvip.jpg")
        imgUrlList.remove("file:///android_res/drawable/try_read_openvip.jpg")
        // For example, in the list [a, x, b] with x removed, tapping b at position 2 opens the
        // dialog at 1.
        val index = if (removedIndex in 0 until position) position - 1 else position
        showDialogFragment(PhotoCollectionsDialog(index, imgUrlList))
    }

    inner class JavaScript {
        @JavascriptInterface
        fun openImage(imageUrl: String, img: String) {
            var position = 0
            // The trailing comma from the script leaves an empty last entry, and the loop drops
            // it.
            val ss = imageUrl.split(",").toTypedArray()
            val list = ArrayList<String>()
            for (s in ss) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(s)
                }
            }
            // If the tapped src appears more than once, the last match wins. If it is not found,
            // the position stays 0.
            for (i in list.indices) {
                if (img == list[i]) {
                    position = i
                }
            }
            ThreadUtils.runOnUiThread {
                openImageUrl(
                    position,
                    list
                )
            }
        }
    }

    companion object {
        fun newInstance(type: String) =
            ConversionDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
    }


}
