/*
 * Binds a list of plan dates, each cell showing a week label and a number, and styles each cell by
 * how it relates to the selected and today positions. The owner sets both positions. A bind checks
 * the selected position first, then today, then earlier dates, and otherwise uses the default
 * look. Each ViewHolder remembers the position it was last bound to and reports a tap on its root
 * view, with the matching item, to the PlanDateClickListener.
 */
package com.dravetix.childrenenglish.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.dravetix.childrenenglish.database.entity.PlanExamLite

class PlanDateAdapter(
    private val context: Context,
    datas: List<PlanExamLite>,
    private val listener: PlanDateClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<PlanExamLite> = datas
    /**
     * Read only during binding; it defaults to 0, so until it is set the first cell counts as
     * today.
     */
    private var todayPosition = 0
    private var selectedPosition = 0

    /**
     * Replaces the list and redraws every cell; returns the adapter so calls can be chained.
     */
    fun updateItems(datas: List<PlanExamLite>): PlanDateAdapter {
        items = datas
        notifyDataSetChanged()
        return this
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the new value appears only on the next bind, for instance after
     * updateItems or setSelectedPosition.
     */
    fun setTodayPosition(position: Int) {
        todayPosition = position
    }

    fun getItems(): List<PlanExamLite> = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.item_plan_date, parent, false)
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Takes the third and fourth components of PlanExamLite as number and week.
        val (_, _, number, week) = items[position]
        viewHolder.setPosition(position)
        // Selected wins over today. With todayPosition 3 and selectedPosition 5, cells 0 to 2 are
        // grey as past, 3 is white as today, 4 uses the default colours and 5 the selected style;
        // if both were 3, cell 3 would show as selected.
        if (position == selectedPosition) {
            viewHolder.rootView.setBackgroundResource(R.drawable.oval_plan_date_select)
            viewHolder.weekView.setTextColor(Color.parseColor("#77530D"))
            viewHolder.numberView.setTextColor(Color.parseColor("#77530D"))
        } else if (position == todayPosition) {
            viewHolder.rootView.setBackgroundResource(R.drawable.oval_plan_date_today_selector)
            viewHolder.weekView.setTextColor(Color.parseColor("#FFFFFF"))
            viewHolder.numberView.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (position < todayPosition) {
            viewHolder.rootView.setBackgroundResource(R.drawable.oval_plan_date_previously_selector)
            viewHolder.weekView.setTextColor(Color.parseColor("#BBBBBB"))
            viewHolder.numberView.setTextColor(Color.parseColor("#BBBBBB"))
        } else {
            viewHolder.rootView.setBackgroundResource(R.drawable.oval_plan_date_background_selector)
            viewHolder.weekView.setTextColor(Color.parseColor("#999999"))
            viewHolder.numberView.setTextColor(Color.parseColor("#666666"))
        }

        viewHolder.weekView.text = week
        viewHolder.numberView.text = number
    }

    interface PlanDateClickListener {
        fun onItemClick(position: Int, item: PlanExamLite)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val weekView: TextView = itemView.findViewById(R.id.tvWeek)
        val numberView: TextView = itemView.findViewById(R.id.tvNumber)
        val rootView: View = itemView.findViewById(R.id.itemRoot)
        /**
         * Set on every bind, because a recycled holder is reused at other positions.
         */
        private var position = 0

        init {
            rootView.setOnClickListener(this)
        }

        fun setPosition(position: Int) {
            this.position = position
        }

        override fun onClick(view: View) {
            if (view.id == R.id.itemRoot) {
                // Looks up the item in the adapter's current list at click time, using the last
                // bound position.
                listener.onItemClick(position, items[position])
            }
        }
    }
}
