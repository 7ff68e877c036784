package com.dravetix.childrenenglish.activity

import com.dravetix.childrenenglish.database.entity.EnglishWordBean

class CollectTimeComparator : Comparator<EnglishWordBean> {

    /**
     * The arguments are swapped so the sort runs by descending collectTime.
     */
    override fun compare(o1: EnglishWordBean, o2: EnglishWordBean): Int {
        return compareValues(o2.collectTime, o1.collectTime)
    }
}
