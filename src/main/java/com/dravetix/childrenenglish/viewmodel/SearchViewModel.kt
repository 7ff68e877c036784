/*
 * Runs a word search against the local word table and publishes the matches in wordList, which the
 * search screen observes through getWordList. A failing query posts a LoadState.Fail message.
 */
package com.dravetix.childrenenglish.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.ext.launchSafely
import com.ly.tool.net.common.LoadState
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.database.entity.EnglishWordBean

/**
 * 功能介绍：查询页面的数据模型
 */

class SearchViewModel: BaseViewModel() {


    private var wordList = MutableLiveData<List<EnglishWordBean>>()


    fun getWordList(): MutableLiveData<List<EnglishWordBean>> {
        return wordList
    }


    /**
     * 搜索单词
     */
    fun searchWord(word:String){
        launchSafely({
            val db = DatabaseSingle.getInstance().db
            val databaseDao = db.englishWordDao()

            // The search text is passed on exactly as given, with no trimming or empty check, and
            // each search replaces the previous results.
            val results = databaseDao.getEnglishWordInWord(word)
            getWordList().value = results.toList()
        },{
            loadState.value = LoadState.Fail("搜索错误，请重试")
        })
    }




}
