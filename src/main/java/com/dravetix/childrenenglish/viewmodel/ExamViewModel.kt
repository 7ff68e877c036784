/*
 * Fetches the words for one test by their ids and publishes them in resultList. The caller chooses
 * which ids to fetch, and a failed query posts a LoadState.Fail message instead.
 */
package com.dravetix.childrenenglish.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.ext.launchSafely
import com.ly.tool.net.common.LoadState
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.database.entity.EnglishWordBean

/**
 * 功能介绍：测试模块的数据模型
 */

class ExamViewModel: BaseViewModel() {


    private var resultList = MutableLiveData<List<EnglishWordBean>>()

    fun getResultList(): MutableLiveData<List<EnglishWordBean>> {
        return resultList
    }


    /**
     * 按 id 获取测试用的单词
     */
    fun getRandomResult(ids: IntArray){
        launchSafely({
            val db = DatabaseSingle.getInstance().db
            val databaseDao = db.englishWordDao()

            val results = databaseDao.getAllByIds(ids)
            // Each call replaces the previous test words, so a new test does not keep the old
            // ones.
            getResultList().value = results.toList()
        },{
            loadState.value = LoadState.Fail("获取测试数据失败，请重试")
        })
    }
}
