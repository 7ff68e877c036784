/*
 * Keeps the list of wrongly answered exam words. loadExamError reads them into examErrorList, and
 * deleteAllExamErrorData clears them in the database and then reloads, so observers of
 * getExamErrorList see the emptied result.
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

class ExamErrorViewModel: BaseViewModel() {


    private var examErrorList = MutableLiveData<List<EnglishWordBean>>()

    /**
     * 删除所有错题
     */
    fun deleteAllExamErrorData(){
        launchSafely({
            val db = DatabaseSingle.getInstance().db
            val databaseDao = db.englishWordDao()

            // The reload starts only after this delete returns, so it reads the cleared table. It
            // runs as its own launch and reports its own failure message.
            databaseDao.deleteAllExamErrorData()

            //重新获取
            loadExamError()

        },{
            loadState.value = LoadState.Fail("删除所有问题列表失败，请重试")
        })
    }


    /**
     * 获取所有问题
     */
    fun loadExamError(){
        launchSafely({
            val db = DatabaseSingle.getInstance().db
            val databaseDao = db.englishWordDao()

            val results = databaseDao.getExamError()
            getExamErrorList().value = results.toList()
        },{
            loadState.value = LoadState.Fail("获取问题列表失败，请重试")
        })
    }

    fun getExamErrorList(): MutableLiveData<List<EnglishWordBean>> {
        return examErrorList
    }
}
