package com.dn.monster.tools

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.framework.base.BaseActivity
import com.dn.framework.utils.TextViewStyle
import com.hj.taxandloan.R
import com.dn.monster.adapter.HistoryAdapter2
import com.dn.monster.vo.HistoryData
import app.core.ui.util.clickDelay
import app.dialog.DelRemarkDialog
import app.dialog.RemarkDialog
import app.relation.PrefsStore
import app.core.feature.history.HistoryEntry
import f.c.a.a.a.f.d_2
import f.c.a.a.a.f.e_2
import java.util.Collections

class HistoryActivity : BaseActivity() {

    private var historyAdapter: HistoryAdapter2? = null


    /**
     * Returns the stored history strings newest first, on the assumption that the stored list is
     * kept oldest first; each string becomes one HistoryEntry.
     */
    fun loadHistory(): MutableList<HistoryEntry> {
        val historyJson: List<String> = PrefsStore.readStringList("history")
        // Reverses the list returned by PrefsStore in place, so the order shown is the reverse of
        // the stored order.
        Collections.reverse(historyJson)
        val result = mutableListOf<HistoryEntry>()
        for (historyJson in historyJson) {
            // A null stored string becomes an entry with empty content instead of failing.
            result.add(HistoryEntry(historyJson ?: ""))
        }
        return result
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so this exit animation replaces the default one on every close
        // path, including back.
        this.overridePendingTransition(
            com.hj.taxandloan.R.anim.fragment_main_no_out_anim,
            com.hj.taxandloan.R.anim.fragment_main_center_left_out_anim
        )
    }

    fun setupHistoryList() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.listview)
            .setLayoutManager(layoutManager)

        val historyList = loadHistory()
        // The list is only switched to visible here; when history is empty the layout's own
        // default visibility decides what shows.
        if (historyList.size > 0) {
            findViewById<RecyclerView>(R.id.listview).visibility = View.VISIBLE
            findViewById<TextViewStyle>(R.id.no_history_view).visibility = View.GONE
        }

        historyAdapter = HistoryAdapter2()
        findViewById<RecyclerView>(R.id.listview).adapter = historyAdapter
        // The adapter's data is the same list object that HistoryItemClickListener indexes by
        // position, so both must stay in the same order.
        historyAdapter!!.N(historyList)
        historyAdapter!!.c(com.hj.taxandloan.R.id.tvRemark)
        historyAdapter!!.R(HistoryItemClickListener(historyList))
        historyAdapter!!.T(HistoryItemLongClickListener)
    }

    override fun onBackPressed() {
        finish()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.hj.taxandloan.R.layout.lay_history)
        setStatusBarColor(this, com.hj.taxandloan.R.color.main_bg_color_light_1)
        setupHistoryList()

        findViewById<ImageView>(R.id.btBack).clickDelay { finish() }
        findViewById<ImageView>(R.id.btSet).clickDelay {
            val delRemarkDialog = DelRemarkDialog(this)
            delRemarkDialog.deleteAll = true
            delRemarkDialog.show()
            // The list is reloaded after the delete-all dialog closes; only an empty result clears
            // the adapter and shows the empty state, otherwise the old rows stay.
            delRemarkDialog.setOnDismissListener { _ ->
                val entries = loadHistory()
                if (entries.isEmpty()) {
                    // 列表为空，再展示空状态
                    historyAdapter!!.N(null)
                    findViewById<TextViewStyle>(R.id.no_history_view).visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Opens the remark editor for the tapped row, seeded with the tapped entry's content.
     */
    class HistoryItemClickListener internal constructor(historyList: MutableList<HistoryEntry>) : d_2 {
        private val historyList: MutableList<HistoryEntry>?

        init {
            this.historyList = historyList
        }

        override fun a(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val context = view.getContext()
            val dialog = RemarkDialog(context)
            dialog.setSelectedIndex(position)
            val records =
                adapter.n() as ArrayList<HistoryData>
            dialog.setHistoryList(records)
            // position indexes the list loaded in setupHistoryList, so it must match the adapter's
            // rows or the wrong remark is shown.
            val entry = historyList?.get(position)
            val remark = entry?.content ?: ""
            dialog.setRemark(remark)
            dialog.show()
            // Only the tapped row is redrawn after the dialog closes.
            dialog.setOnDismissListener { v -> adapter.notifyItemChanged(position) }
        }
    }

    /**
     * Long press opens the delete dialog for one row; returning true consumes the event so the
     * normal click does not also fire.
     */
    object HistoryItemLongClickListener : e_2 {
        override fun a(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, position: Int): Boolean {
            val context: Context = view.getContext()
            val dialog = DelRemarkDialog(context)
            dialog.setPosition(position)
            val records =
                adapter.n() as ArrayList<HistoryData>
            dialog.setRecords(records)
            dialog.show()
            // The whole list is redrawn because a delete shifts the positions of every later row.
            dialog.setOnDismissListener { v -> adapter.notifyDataSetChanged() }
            return true
        }
    }
}
