/*
 * Shows a list of words, each cell holding the word and its zh text over one of nine backgrounds
 * chosen by position, and reports taps to a WordClickListener. Each ViewHolder stores the position
 * it was last bound to. On a tap of its root view, it passes that position and the item at that
 * position in the adapter's current list.
 */
package com.dravetix.childrenenglish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.dravetix.childrenenglish.database.entity.EnglishWordBean

class PlanExamTextAdapter(
    private val context: Context,
    datas: List<EnglishWordBean>,
    private val listener: WordClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<EnglishWordBean> = datas

    /**
     * Nine drawables, used in turn as cell backgrounds.
     */
    private val backgroundResIds: List<Int> = listOf(
        R.drawable.home_button1, R.drawable.home_button2, R.drawable.home_button3,
        R.drawable.home_button4, R.drawable.home_button5, R.drawable.home_button6, R.drawable.home_button7,
        R.drawable.home_button8, R.drawable.home_button9
    )

    /**
     * Swaps in a new list and redraws all cells; returns the adapter for chaining.
     */
    fun updateItems(datas: List<EnglishWordBean>): PlanExamTextAdapter {
        items = datas
        notifyDataSetChanged()
        return this
    }

    fun getItems(): List<EnglishWordBean> = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_plan, parent, false)
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.setPosition(position)
        // Both branches give the position modulo the number of backgrounds. Position 4 uses
        // home_button5, and position 10 gives 10 % 9 = 1, so home_button2.
        val index = if(position < backgroundResIds.size) position else position % backgroundResIds.size
        viewHolder.rootView.setBackgroundResource(backgroundResIds[index])

        viewHolder.wordView.text = items.get(position).word
        viewHolder.zhView.text = items.get(position).zh
    }

    interface WordClickListener {
        fun onWordClick(position: Int, word: EnglishWordBean?)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val wordView: TextView = itemView.findViewById(R.id.tvWord)
        val zhView: TextView = itemView.findViewById(R.id.tvZh)
        val rootView: View = itemView.findViewById(R.id.itemRoot)
        /**
         * Updated on every bind, because recycled holders are reused at other positions.
         */
        private var position = 0

        init {
            rootView.setOnClickListener(this)
        }

        fun setPosition(position: Int) {
            this.position = position
        }

        override fun onClick(v: View) {
            if (v.id == R.id.itemRoot) {
                // The item is read from the current list when the tap happens, so a list swapped
                // in by updateItems is used once the cells are bound again.
                listener.onWordClick(position, items.get(position))
            }
        }
    }
}
