/*
 * Lists system notices and opens a tapped notice in a web screen. The library calls convert for
 * each row, filling time, title and body from one SystemNotice. The click listener set at
 * construction looks the item up again by position and sends its title and body through a Bundle
 * under the keys title and web_content.
 */
package com.pellatra.core.common.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatra.core.common.R
import com.pellatra.core.common.web.WebShowUrlActivity
import company.business.api.common.bean.SystemNotice

class BulletinAdapter : BaseQuickAdapter<SystemNotice, BaseViewHolder>(R.layout.item_message_comment) {
    init {
        onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                getItem(position)?.run {
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    // Inside run, context is the notice's body field and not an Android Context;
                    // the adapter's own Context is mContext.
                    bundle.putString("web_content", context)
                    val intent = Intent(mContext, WebShowUrlActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: SystemNotice) {
        helper.setText(R.id.messageTime, item.addTime)
        helper.setText(R.id.messageTitle, item.title)
        helper.setText(R.id.messageContent, item.context)
    }

}
