/*
 * Decides whether the app may be used: the CHILDREN_ENGLISH feature always allows it; otherwise
 * access lasts FREE_DAYS from the time stored under USE_TIME, and a missing time (0) or zero days
 * denies it.
 */
package com.ly.tool.ext

import com.ly.tool.constants.Constant
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.util.ConfigUtil
import com.ly.tool.util.SpUtils

class FreeAccess {
    companion object {

        fun isAccessAllowed(): Boolean {
            // 已开通孩子英语功能则不受体验时间限制
            if (ConfigUtil.hasFeature(FeatureEnum.CHILDREN_ENGLISH)) return true

            // The 24L makes this Long math; for example, 3 days gives 259,200,000 ms.
            val freeMillis = ConfigUtil.getConfigInt(SysConfigEnum.FREE_DAYS) * 24L * 3600 * 1000
            if (freeMillis > 0) {
                val now = System.currentTimeMillis()
                val then = SpUtils.get(Constant.USE_TIME, 0L) as Long
                // 判断是时间否大于免费使用时间
                return then + freeMillis > now
            }
            return false
        }
    }
}
