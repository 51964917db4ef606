/*
 * Shows one order's details and lets the user close the screen, repay the order or delete it. The
 * caller builds the launch intent with createIntent, and initView reads the order id and a flag
 * back out of it. initView labels the rows, wires the buttons and attaches observers to two
 * activity-scoped view models, then starts the order load. Every way of leaving the screen,
 * including the back key, goes through finishWithResult, which reports the loaded order's id and
 * status to the caller.
 */
package com.brivaza.chatai.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity

import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.showToastMessage
import com.brivaza.chatai.databinding.ActivityOrderDetailBinding
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.vms.PayVm

import unnamed.BackClickListener
import unnamed.OrderDetailObserver
import unnamed.OrderObserver
import unnamed.StateObserver
import unnamed.StatusBarStyle

class OrderDetailActivity : VBActivity<ActivityOrderDetailBinding>() {

    companion object {
        private const val KEY_ORDER_ID = "KEY_ORDER_ID"
        private const val KEY_CHECK_PAY = "KEY_CHECK_PAY"

        /**
         * The shareOrder flag is stored under KEY_CHECK_PAY; initView passes it to both loadOrder
         * and OrderObserver.
         */
        fun createIntent(activity: FragmentActivity, orderId: Long, shareOrder: Boolean): Intent {
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId)
            intent.putExtra(KEY_CHECK_PAY, shareOrder)
            return intent
        }
    }

    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    /**
     * viewModels() scopes each view model to this activity and creates it only on first access to
     * the delegated property.
     */
    private val payVmLazy: Lazy<PayVm> = viewModels()
    val payVm: PayVm by payVmLazy

    private val checkPayVmLazy: Lazy<CheckPayVm> = viewModels()
    val checkPayVm: CheckPayVm by checkPayVmLazy

    override fun getLoadingConfig(): StatusBarStyle {
        return StatusBarStyle.TRANS_LIGHT_NO_PADDING
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing id extra reads as 0, which counts as invalid: the screen finishes with
        // RESULT_CANCELED before any observer is attached or any load starts.
        val orderId = intent.getLongExtra(KEY_ORDER_ID, 0)
        val shareOrder = intent.getBooleanExtra(KEY_CHECK_PAY, false)
        if (orderId == 0L) {
            showToastMessage("参数错误")
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Only the row captions are set here; the values are filled in elsewhere once an order
        // result arrives.
        binding.propItem1.name.text = "订单ID"
        binding.propItem2.name.text = "订单信息"
        binding.propItem3.name.text = "第三方ID"
        binding.propItem4.name.text = "支付渠道"
        binding.propItem5.name.text = "价格"
        binding.propItem7.name.text = "订单日期"
        binding.propItem6.name.text = "支付状态"
        // The button reads "再次支付" when the order can be repaid: that click goes to the repay
        // handler (BackClickListener 13); otherwise it reads "确定" and closes.
        val repayListener = BackClickListener(this)
        binding.detailText.setOnClickListener {
            if (checkPayVm.orderResult.value?.order?.canRepay() == true) repayListener.onClick(it)
            else finishWithResult()
        }
        binding.closeIcon1.setOnClickListener {
            finishWithResult()
        }
        // Both icons open the same confirmation dialog for this order id.
        binding.iconView.setOnClickListener { delete(orderId) }
        binding.shareIcon.setOnClickListener { delete(orderId) }
        // The observers are attached before loadOrder is called, so the first order state and
        // result reach them.
        checkPayVm.orderState.observe(this, StateObserver(this, 1))
        checkPayVm.observeLoadState(this)
        checkPayVm.orderResult.observe(this, OrderDetailObserver(this, 1))
        checkPayVm.orderResult.observe(this, OrderObserver(shareOrder, this))
        checkPayVm.loadOrder(orderId, shareOrder)

        checkPayVm.deleteResult.observe(this, StateObserver(this, 2))

        payVm.loadState.observe(this, StateObserver(this, 0))

        payVm.payResult.observe(this, OrderDetailObserver(this, 0))
    }

    private fun delete(orderId: Long) {
        val dialog = ConfirmDialog()
        dialog.title = "删除订单"
        dialog.message = "您确定要删除订单吗?"
        // The delete request is sent only when the positive button is pressed, and autoDismiss
        // closes the dialog on that tap.
        dialog.setPositiveButton("删除", autoDismiss = true) { checkPayVm.delete(orderId) }
        dialog.show(this@OrderDetailActivity.supportFragmentManager, "delete_order")
    }

    /** Asks the server again whether the order has been paid. */
    fun recheckPayment() = checkPayVm.loadOrder(intent.getLongExtra(KEY_ORDER_ID, 0), true)

    // Reloads the signed-in user's data.
    suspend fun refreshUser() {
        UserManager.refresh()
    }

    /**
     * If no order has loaded yet, the screen finishes without calling setResult, so the caller
     * gets RESULT_CANCELED. Otherwise it gets RESULT_OK with the order id under KEY_ORDER_ID and
     * the order's current status.
     */
    fun finishWithResult() {
        val order = checkPayVm.orderResult.value?.order
        if (order == null) {
            finish()
            return
        }
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("RESULT_MULTI_CHANGE", false)
                putExtra(KEY_ORDER_ID, order.id)
                putExtra("RESULT_ORDER_STATUS", order.status)
            }
        )
        finish()
    }

    /**
     * Sending the back key through finishWithResult means it reports the same result as the close
     * icon.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

}
