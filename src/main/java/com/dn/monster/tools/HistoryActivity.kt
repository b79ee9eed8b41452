/*
 * Lists saved history strings from PrefsStore under "history", in reverse of their stored order,
 * with an empty-state view when there are none. A tap opens RemarkDialog to edit that row's
 * remark. A long press opens DelRemarkDialog for that single row. The settings button opens
 * DelRemarkDialog in delete-all mode. Each dialog is given the adapter's own data list and
 * notifies the adapter when it is dismissed. After delete-all, the history is reloaded from
 * storage to decide whether to show the empty state.
 */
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
import com.dn.monster.adapter.HistoryAdapter
import app.ui.util.ClickDelayUtils
import app.dialog.DelRemarkDialog
import app.dialog.RemarkDialog
import app.relation.PrefsStore
import app.model.HistoryEntry
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import java.util.Collections

class HistoryActivity : BaseActivity() {

    /**
     * Null until setupHistoryList runs from onCreate. The later !! uses depend on that order.
     */
    private var historyAdapter: HistoryAdapter? = null


    /**
     * Reads the stored strings, reverses them in place and wraps each one in a HistoryEntry. For
     * example, stored ["a","b","c"] yields entries for "c", "b", "a". An empty stored list gives
     * an empty result.
     */
    fun loadHistory(): MutableList<HistoryEntry> {
        val records: List<String> = PrefsStore.readStringList("history")
        Collections.reverse(records)
        val result = mutableListOf<HistoryEntry>()
        for (record in records) {
            result.add(HistoryEntry(record ?: ""))
        }
        return result
    }

    /**
     * Back press and the back button both end up here, so every exit plays the same slide-out
     * animation.
     */
    override fun finish() {
        super.finish()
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
        // Only the non-empty case changes visibility. With no entries, both views stay as the
        // layout declares them.
        if (historyList.size > 0) {
            findViewById<RecyclerView>(R.id.listview).visibility = View.VISIBLE
            findViewById<TextViewStyle>(R.id.no_history_view).visibility = View.GONE
        }

        historyAdapter = HistoryAdapter()
        findViewById<RecyclerView>(R.id.listview).adapter = historyAdapter
        // The same list is also passed to the item click listener below. The listener reads
        // remarks from that list by row position.
        historyAdapter!!.setNewInstance(historyList)
        historyAdapter!!.addChildClickViewIds(com.hj.taxandloan.R.id.tvRemark)
        historyAdapter!!.setOnItemClickListener(HistoryItemClickListener(historyList))
        historyAdapter!!.setOnItemLongClickListener(HistoryItemLongClickListener)
    }

    /**
     * Routed through finish so the custom exit animation runs.
     */
    override fun onBackPressed() {
        finish()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.hj.taxandloan.R.layout.lay_history)
        setStatusBarColor(this, com.hj.taxandloan.R.color.main_bg_color_light_1)
        setupHistoryList()

        ClickDelayUtils.setDebouncedClick(findViewById<ImageView>(R.id.btBack), {}) { finish() }
        // Opens the delete dialog in delete-all mode rather than for one position.
        ClickDelayUtils.setDebouncedClick(findViewById<ImageView>(R.id.btSet), {}) {
            val delRemarkDialog = DelRemarkDialog(this)
            delRemarkDialog.deleteAll = true
            delRemarkDialog.show()
            // Attached after show; it runs once the dialog closes, whether or not anything was
            // deleted.
            delRemarkDialog.setOnDismissListener { _ ->
                val entries = loadHistory()
                if (entries.isEmpty()) {
                    // 列表为空，再展示空状态
                    historyAdapter!!.setNewInstance(null)
                    findViewById<TextViewStyle>(R.id.no_history_view).visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Opens the remark editor for the tapped row, seeded with the tapped entry's remark.
     */
    class HistoryItemClickListener internal constructor(historyList: MutableList<HistoryEntry>) : OnItemClickListener {
        /**
         * The list handed in by setupHistoryList, used only to look up the tapped entry's remark.
         */
        private val historyList: MutableList<HistoryEntry>?

        init {
            this.historyList = historyList
        }

        /**
         * Gives the dialog the tapped position and the adapter's data. After the dialog closes,
         * only that row is redrawn.
         */
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val context = view.getContext()
            val dialog = RemarkDialog(context)
            dialog.setSelectedIndex(position)
            // Requires the adapter's data to be an ArrayList of HistoryEntry, otherwise the cast
            // throws ClassCastException.
            val records =
                adapter.data as ArrayList<HistoryEntry>
            dialog.setHistoryList(records)
            val entry = historyList?.get(position)
            // A null remark is shown as an empty string in the editor.
            val remark = entry?.remark ?: ""
            dialog.setRemark(remark)
            dialog.show()
            dialog.setOnDismissListener { v -> adapter.notifyItemChanged(position) }
        }
    }

    /**
     * A stateless singleton, so one instance serves every long press.
     */
    object HistoryItemLongClickListener : OnItemLongClickListener {
        override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
            val context: Context = view.getContext()
            val dialog = DelRemarkDialog(context)
            dialog.setPosition(position)
            val records =
                adapter.data as ArrayList<HistoryEntry>
            // The dialog works on the adapter's own backing list.
            dialog.setRecords(records)
            dialog.show()
            // The whole list is redrawn, since a deletion can shift every row after it.
            dialog.setOnDismissListener { v -> adapter.notifyDataSetChanged() }
            // Returning true consumes the long press, so no item click follows it.
            return true
        }
    }
}
