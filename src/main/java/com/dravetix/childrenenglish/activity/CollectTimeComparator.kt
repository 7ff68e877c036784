package com.dravetix.childrenenglish.activity

import com.dravetix.childrenenglish.database.entity.EnglishWordBean

class CollectTimeComparator<T> : Comparator<T> {

    /**
     * The arguments are swapped so the sort runs by descending collectTime. The casts throw for
     * anything that is not an EnglishWordBean.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as EnglishWordBean).collectTime, (o1 as EnglishWordBean).collectTime)
    }
}
