/*
 * Loads the words saved as collected from the local database and publishes them through one
 * LiveData. A screen observes getCollectList and calls loadAllCollect to fill or refresh it. A
 * failed load instead sets the inherited loadState to a LoadState.Fail message.
 */
package com.dravetix.childrenenglish.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.ext.launchSafely
import com.ly.tool.net.common.LoadState
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.database.entity.EnglishWordBean

/**
 * 功能介绍：收藏页面的数据模型
 */

class CollectViewModel: BaseViewModel() {

    private var collectList = MutableLiveData<List<EnglishWordBean>>()

    /**
     * 获取所有收藏
     */
    fun loadAllCollect(){
        launchSafely({
            val db = DatabaseSingle.getInstance().db
            val databaseDao = db.englishWordDao()

            val results = databaseDao.getCollect()
            // Each load replaces the whole list rather than appending to it.
            getCollectList().value = results.toList()
        },{
            loadState.value = LoadState.Fail("获取生词本失败，请重试")
        })
    }


    fun getCollectList(): MutableLiveData<List<EnglishWordBean>> {
        return collectList
    }

}
