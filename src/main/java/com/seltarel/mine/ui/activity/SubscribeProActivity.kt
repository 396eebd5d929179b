/*
 * Shows a fixed list of five subscription price options in a vertical RecyclerView. The adapter is
 * created together with the activity and attached in initView along with a linear layout manager,
 * after which it receives a hard-coded list. The other lifecycle hooks do nothing.
 */
package com.seltarel.mine.ui.activity

import adapter.SubscribeProAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.SubscribeMode
import app.mine.databinding.PaymentBindingBase

class SubscribeProActivity : Hilt_SubscribeProActivity<PaymentBindingBase>() {


    /**
     * Created as a field, so it already exists when initView attaches it and submits the list.
     */
    private val adapter = SubscribeProAdapter()


    override fun doBusiness() {

    }

    override fun initClickListener() {

    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {

    }

    override fun observerData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 初始化 RecyclerView
        binding.apply {
            paymentList.adapter = adapter
            paymentList.layoutManager = LinearLayoutManager(this@SubscribeProActivity)
        }

        // 订阅模式数据
        val subscribeModes = mutableListOf<SubscribeMode>(
            SubscribeMode("6", "元/月", "限时0.8折"),
            SubscribeMode("14.4", "元/季", "限时0.8折"),
            SubscribeMode("27", "元/半年", "限时0.75折"),
            SubscribeMode("50.4", "元/年", "限时0.70折"),
            SubscribeMode("66", "永久", "限时开启")
        )

        // 将数据设置到适配器
        adapter.submitList(subscribeModes)
    }

    override fun inflateBinding(): PaymentBindingBase {
        // Setting the lifecycle owner lets binding expressions in the layout follow this
        // activity's lifecycle.
        return PaymentBindingBase.inflate(layoutInflater).apply {
            lifecycleOwner = this@SubscribeProActivity
        }
    }

}
