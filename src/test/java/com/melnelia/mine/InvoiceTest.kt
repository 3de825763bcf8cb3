package com.melnelia.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.login.Accounts
import com.melnelia.login.Accounts.signIn
import com.melnelia.mine.activity.ImmediateApplyActivity
import com.melnelia.mine.activity.ImmediateInvoiceListActivity
import com.melnelia.mine.activity.InvoiceActivity
import com.melnelia.mine.activity.InvoiceDetailActivity
import com.melnelia.mine.activity.InvoiceListActivity
import com.melnelia.mine.activity.MailAddressListActivity
import com.melnelia.mine.activity.ModifyInvoiceActivity
import com.melnelia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Invoices, from 我的发票: the invoice titles, the un-invoiced orders, applying for one and following the application. */
@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun rows(list: Int) = Phone.current!!.findViewById<RecyclerView>(list)?.let { rcv -> (0 until rcv.childCount).map { rcv.getChildAt(it) } }.orEmpty()

    /** the texts of view [id] in the rows that the showing screen's list [list] shows */
    private fun texts(list: Int, id: Int) = rows(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /** the row of [list] whose view [id] shows [text] */
    private fun row(list: Int, id: Int, text: String) = rows(list).first { it.findViewById<TextView>(id)?.text?.toString() == text }

    private fun text(id: Int) = Phone.current!!.findViewById<TextView>(id)!!.text.toString()

    private fun myTitles() = server.list("invoiceTitles").filter { it.str("userId") == "1001" }.map { it.str("title") }

    @Test
    fun titlesAreAddedEditedAndDeleted() {
        server.signIn("13800001001")
        Phone.open("/app/mineInvoice")
        Accounts.click(R.id.invoiceTv)
        Accounts.until { Phone.current is InvoiceListActivity && texts(R.id.commonRcv, R.id.title) == listOf("南京路桥工程有限公司") }

        (Phone.current as InvoiceListActivity).binding.commonTb.getRightView().performClick()
        Phone.idle()
        Accounts.type(R.id.company, "江宁交通建设集团")
        Accounts.type(R.id.companyNo, "91320115MA1YYYYY09")
        Accounts.type(R.id.companyBank, "建设银行江宁支行")
        Accounts.type(R.id.registerNumber, "6227000000000009")
        Accounts.type(R.id.registerAddress, "南京市江宁区双龙大道9号")
        Accounts.type(R.id.registerPhone, "025-52100009")
        (Phone.current as ModifyInvoiceActivity).binding.tb.rightView.performClick()
        Accounts.until { Phone.current is InvoiceListActivity && texts(R.id.commonRcv, R.id.title).size == 2 }
        assertEquals("添加成功", Accounts.toast())
        assertEquals(listOf("南京路桥工程有限公司", "江宁交通建设集团"), texts(R.id.commonRcv, R.id.title))
        assertEquals(listOf("南京路桥工程有限公司", "江宁交通建设集团"), myTitles())
        assertEquals("91320115MA1YYYYY09", server.list("invoiceTitles").last().str("creditCode"))

        row(R.id.commonRcv, R.id.title, "江宁交通建设集团").findViewById<View>(R.id.edit)!!.performClick()
        Phone.idle()
        assertEquals("91320115MA1YYYYY09", text(R.id.companyNo))
        Accounts.type(R.id.company, "江宁交通建设集团有限公司")
        (Phone.current as ModifyInvoiceActivity).binding.tb.rightView.performClick()
        Accounts.until { Phone.current is InvoiceListActivity && "江宁交通建设集团有限公司" in texts(R.id.commonRcv, R.id.title) }
        assertEquals(listOf("南京路桥工程有限公司", "江宁交通建设集团有限公司"), myTitles())

        row(R.id.commonRcv, R.id.title, "南京路桥工程有限公司").findViewById<View>(R.id.delete)!!.performClick()
        Accounts.until { texts(R.id.commonRcv, R.id.title) == listOf("江宁交通建设集团有限公司") }
        assertEquals(listOf("江宁交通建设集团有限公司"), myTitles())
    }

    @Test
    fun anUninvoicedOrderIsAppliedForAndItsApplicationFollowed() {
        server.signIn("13800001001")
        val invoices = Phone.open("/app/mineInvoice") as InvoiceActivity
        Accounts.click(R.id.immediateTv)
        // of the user's orders only the completed one not yet invoiced
        Accounts.until { Phone.current is ImmediateInvoiceListActivity && texts(R.id.commonRcv, R.id.number).isNotEmpty() }
        assertEquals(listOf("订单编号：LC202611200001"), texts(R.id.commonRcv, R.id.number))
        row(R.id.commonRcv, R.id.number, "订单编号：LC202611200001").performClick()
        Phone.idle()
        val apply = Phone.current as ImmediateApplyActivity
        assertEquals("12800.00", text(R.id.money))

        // the title is picked from the user's titles
        Accounts.click(R.id.invoiceCsl)
        Accounts.until { texts(R.id.commonRcv, R.id.title).isNotEmpty() }
        val titles = Phone.current!!
        row(R.id.commonRcv, R.id.title, "南京路桥工程有限公司").findViewById<View>(R.id.rootLl)!!.performClick()
        Phone.handBack(apply, titles)
        assertEquals("南京路桥工程有限公司", text(R.id.invoice))
        // and the mailing address from the user's addresses
        Accounts.click(R.id.emailCsl)
        Accounts.until { Phone.current is MailAddressListActivity && rows(R.id.commonRcv).any { it.findViewById<View>(R.id.rootLl) != null } }
        val addresses = Phone.current!!
        rows(R.id.commonRcv).first { it.findViewById<View>(R.id.rootLl) != null }.findViewById<View>(R.id.rootLl)!!.performClick()
        Phone.handBack(apply, addresses)
        Phone.idle()
        Accounts.click(R.id.applyImmediate)
        Accounts.until { apply.isFinishing }

        val saved = server.list("invoices").single()
        assertEquals(listOf("LC202611200001", "南京路桥工程有限公司", "12800.00", "张三", "0"),
            listOf("orderNo", "title", "invoicePrice", "receiveUser", "invoiceStatus").map { saved.str(it) })
        // the order leaves the un-invoiced list
        Accounts.until { Phone.current is ImmediateInvoiceListActivity && texts(R.id.commonRcv, R.id.number).isEmpty() }
        assertEquals("1", server.list("orders").first { it.str("orderNo") == "LC202611200001" }.str("invoiceStatus"))

        // back on 我的发票 the application is listed while being invoiced, and opens its detail
        Phone.current!!.finish()
        invoices.binding.invoiceSrf.autoRefresh()
        Accounts.until { Phone.current is InvoiceActivity && texts(R.id.invoiceRcv, R.id.invoiceStatus) == listOf("开票中") }
        assertEquals(listOf("￥12800.00"), texts(R.id.invoiceRcv, R.id.money))
        row(R.id.invoiceRcv, R.id.invoiceStatus, "开票中").performClick()
        Accounts.until { Phone.current is InvoiceDetailActivity && text(R.id.user) == "张三" }
        assertEquals(listOf("南京路桥工程有限公司", "开票中", "江苏省南京市玄武区中山路1号"), listOf(text(R.id.title), text(R.id.status), text(R.id.address)))
    }

    @Test
    fun theFormsAskForWhatIsMissing() {
        server.signIn("13800001001")
        Phone.open("/app/mineInvoiceModify")
        Accounts.type(R.id.company, "江宁交通建设集团")
        (Phone.current as ModifyInvoiceActivity).binding.tb.rightView.performClick()
        assertEquals("请输入纳税人识别号", Accounts.toast())

        Phone.open("/app/immediateInvoiceList")
        Accounts.until { texts(R.id.commonRcv, R.id.number).isNotEmpty() }
        rows(R.id.commonRcv).first().performClick()
        Phone.idle()
        Accounts.click(R.id.applyImmediate)
        assertEquals("请选择开票抬头", Accounts.toast())
        assertEquals(0, server.list("invoices").size)
    }
}
