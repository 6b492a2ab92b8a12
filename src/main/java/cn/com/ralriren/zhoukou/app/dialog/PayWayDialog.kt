/*
 * Shows a payment-method dialog. The secondary constructor packs type, title, price and integral
 * into the arguments Bundle. onFragmentCreated reads them back, fills the texts, and shows or
 * hides the option rows by type. Picking a radio button sets payType to a numeric code. The pay
 * button reports that code to the parent fragment if it implements Callback, otherwise to the
 * activity, and then dismisses; the integral checkbox forwards its state through the same lookup.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.databinding.DiglogPayWayViewBinding
import io.legado.app.utils.setLayout

class PayWayDialog : BaseDialogsFragment {

    private val binding by viewBindingFragment(DiglogPayWayViewBinding::bind)

    constructor() : super(R.layout.diglog_pay_way_view)
    /**
     * Values go into arguments rather than fields, so a fragment recreated through the no-arg
     * constructor still finds them; integral defaults to empty, which hides the integral row in
     * types 2 and 3.
     */
    constructor(
        type: Int,
        title: String,
        price: String,
        integral: String = ""
    ) : this() {
        val params = Bundle()
        params.putInt("type", type)
        params.putString("title", title)
        params.putString("price", price)
        params.putString("tv_integral", integral)

        arguments = params
    }

    /**
     * Stays 1, matching pay_w, until the radio group reports another choice.
     */
    var payType = 1

    override fun onStart() {
        super.onStart()
        setLayout()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is registered before the argument handling, so the programmatic check of
        // pay_z below also runs through it and sets payType to 2.
        binding.radioGroupId.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.pay_z -> payType = 2
                R.id.pay_w -> payType = 1
                R.id.pay_y -> payType = 3
                // Ids not listed here, such as pay_j, leave payType at its previous value.
                R.id.pay_h -> payType = 6
            }
        }

        arguments?.run {
            val title = getString("title")
            val price = getString("price")
            val integral = getString("tv_integral")
            binding.tvPayJ.text = integral //积分
            // Adds the 元 suffix; type 4 later overwrites this with the bare price.
            binding.tvPrice.text = price + "元"
            binding.tvName.text = title
            // With an empty AppId, pay_w and its label are hidden and pay_z becomes the selection.
            if (ThirdPartyConstant.AppId==""){
                binding.payW.visibility = View.GONE //微信
                binding.payZ.isChecked=true
                binding.radioGroupId.check(R.id.pay_z)
                binding.tvWeixin.visibility=View.GONE
            }

            // Types other than 1 to 4 keep the layout's default visibility.
            when (getInt("type")) {
                1 ->{
                    binding.tvPayJ.visibility=View.GONE
                    binding.tvCheckbox.visibility=View.GONE
                    binding.payJ.visibility=View.GONE
                    binding.tvYe.visibility=View.GONE
                    binding.payY.visibility=View.GONE
                }
                2 -> {
                    binding.tvZhifubao.visibility = View.VISIBLE //支付宝
                    binding.tvYe.visibility = View.VISIBLE //余额
                    binding.payJ.visibility = View.GONE
                    // tvPayJ already holds integral from above, so the default empty integral
                    // hides both the text and the checkbox.
                    if (binding.tvPayJ.text.isEmpty()) {
                        binding.tvPayJ.visibility = View.GONE
                        binding.tvCheckbox.visibility = View.GONE
                    } else {
                        binding.tvPayJ.text = integral  //积分
                        binding.tvPayJ.visibility = View.VISIBLE
                        binding.tvCheckbox.visibility = View.VISIBLE
                    }
                }
                3 -> {
                    binding.tvZhifubao.visibility = View.GONE //支付宝
                    binding.tvYe.visibility = View.GONE //余额
                    binding.payZ.visibility = View.GONE // 支付宝
                    binding.payY.visibility = View.GONE // 余额
                    binding.payJ.visibility = View.GONE

                    if (binding.tvPayJ.text.isEmpty()) {
                        binding.tvPayJ.visibility = View.GONE
                        binding.tvCheckbox.visibility = View.GONE
                    } else {
                        binding.tvPayJ.text = integral  //积分
                        binding.tvPayJ.visibility = View.VISIBLE
                        binding.tvCheckbox.visibility = View.VISIBLE
                    }
                }
                4 -> {
                    // A price such as "30元" only makes pay_j INVISIBLE, which keeps its space; a
                    // price without 元 hides the pay_z and pay_w rows and selects pay_j instead.
                    if (price!!.contains("元")) {
                        binding.payJ.visibility = View.INVISIBLE
                    } else {
                        binding.tvZhifubao.visibility = View.GONE
                        binding.tvWeixin.visibility = View.GONE
                        binding.payW.visibility = View.GONE
                        binding.payZ.visibility = View.GONE
                        binding.payJ.visibility = View.VISIBLE
                        binding.payJ.isChecked = true
                        binding.radioGroupId.check(R.id.pay_j)
                        binding.tvPayIn.visibility=View.VISIBLE
                    }
                    binding.tvPrice.text = price  //价格
                    binding.tvCheckbox.visibility = View.GONE
                    binding.tvYe.visibility = View.GONE
                    binding.payY.visibility = View.GONE
                    binding.tvPayJ.visibility = View.VISIBLE
                    binding.tvPayJ.text=integral
                }
            }
        }

        binding.btnClose.setOnClickListener {
            dialog?.dismiss()
        }
        // The return skips the activity once the parent fragment has handled the change, so only
        // one Callback receives it; the views are passed so the callee can rewrite them.
        binding.tvCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            (parentFragment as? Callback)?.run {
                payIsCheckIntegral(isChecked, binding.tvPayJ,binding.tvPrice)
                return@setOnCheckedChangeListener
            }
            (activity as? Callback)?.payIsCheckIntegral(isChecked, binding.tvPayJ,binding.tvPrice)
        }

        // The elvis falls back to the activity only when there is no parent fragment Callback; the
        // dialog closes either way.
        binding.tvPay.setOnClickListener {
            (parentFragment as? Callback)?.payType(payType)
                ?: (activity as? Callback)?.payType(payType)
            dialog?.dismiss()
        }
    }

    /**
     * Implemented by the hosting fragment or activity to receive the chosen code and the integral
     * checkbox state.
     */
    interface Callback {
        fun payType(type: Int)
        fun payIsCheckIntegral(isCheck: Boolean, tvPayJ: TextView, price: TextView)
    }
}
