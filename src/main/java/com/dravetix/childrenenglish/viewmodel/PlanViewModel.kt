/*
 * Serves the plan screen with two independent LiveData streams. planDateData reads every plan exam
 * record into planExamList, and planDateDataByParagraph reads one slice of words into wordList.
 * The two loads share no state and can run in any order, and both report failure with the same
 * message.
 */
package com.dravetix.childrenenglish.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.ext.launchSafely
import com.ly.tool.net.common.LoadState
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.database.entity.PlanExamLite

/**
 * 功能介绍：计划模块的数据模型
 */

class PlanViewModel: BaseViewModel() {

    private var wordList = MutableLiveData<List<EnglishWordBean>>()
    private var planExamList = MutableLiveData<List<PlanExamLite>>()



    fun getWordList(): MutableLiveData<List<EnglishWordBean>> {
        return wordList
    }

    fun getPlanExamList(): MutableLiveData<List<PlanExamLite>> {
        return planExamList
    }




    /**
     * 获取所有计划测试
     */
    fun planDateData(){
        launchSafely({
            val db = DatabaseSingle.getInstance().db
            val databaseDao = db.planExamDao()

            val results = databaseDao.getAll()
            getPlanExamList().value = results.toList()

        },{
            loadState.value = LoadState.Fail("数据为空，请重试")
        })
    }




    /**
     * 分段获取单词
     */
    fun planDateDataByParagraph(limit:Int, offset:Int){
        launchSafely({
            val db = DatabaseSingle.getInstance().db
            val databaseDao = db.englishWordDao()

            // limit and offset are passed to the DAO unchanged, and each page replaces wordList
            // instead of being appended to it.
            val results = databaseDao.getAllByParagraph(limit, offset)
            getWordList().value = results.toList()
        },{
            loadState.value = LoadState.Fail("数据为空，请重试")
        })
    }

}
