/*
 * Fills one invited-order row: fields of an InvitedOrder are written into the matching views of
 * ItemInvitedOrdersBinding, most behind a Chinese label prefix.
 */
package com.brivaza.chatai.ui.fragment

import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.chatai.databinding.ItemInvitedOrdersBinding
import com.brivaza.chatai.model.InvitedOrder
import com.bumptech.glide.Glide
import unnamed.VBViewHolder

class InvitedOrdersBinder : VBBinder<InvitedOrder, ItemInvitedOrdersBinding>() {
    override fun convert(holder: VBViewHolder, data: InvitedOrder, position: Int) {
        val t = data
        (holder.binding as ItemInvitedOrdersBinding).run {
            countText.text = t.orderUserNickname
            Glide.with(iconImage).load(t.orderUserIcon).into(iconImage)
            // An amount of 12.5 shows as 奖金: 12.5元.
            titleText.text = "奖金: ${t.amount}元"
            subtitleText.text = "订单：" + t.orderGoods
            dateText.text = "订单时间：" + t.createTime
            statusText.text = "状态: " + t.status()
        }
    }
}
