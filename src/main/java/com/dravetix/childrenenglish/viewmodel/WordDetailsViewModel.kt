/*
 * Saves a word's collect state to the local database and reports the outcome to the word details
 * screen. The screen observes collectResult() and calls updateCollect with the bean it has already
 * changed. A successful write emits true on that LiveData. A failure posts a Fail state through
 * the inherited loadState instead, so the screen learns of errors through a different channel.
 */
package com.dravetix.childrenenglish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.ext.launchSafely
import com.ly.tool.net.common.LoadState
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.database.entity.EnglishWordBean

/**
 * 功能介绍：单词详情的数据模型
 */

class WordDetailsViewModel: BaseViewModel() {

    /**
     * Receives a value only after a successful write; nothing is emitted here on failure.
     */
    private val collectLiveData = MutableLiveData<Boolean>()

    /**
     * Exposed as read-only LiveData so only this view model can post results.
     */
    fun collectResult(): LiveData<Boolean> {
        return collectLiveData
    }

    /**
     * Saves the collect flag the caller has already flipped, stamped with the time of the change,
     * which the collect book sorts and groups by. On failure the flag is flipped back.
     */
    fun updateCollect(word: EnglishWordBean) {
        launchSafely({
            // The time is stamped before the write so the saved row carries it. It is stamped on
            // un-collecting too, and it stays on the bean if the write fails.
            word.collectTime = System.currentTimeMillis()
            DatabaseSingle.getInstance().db.englishWordDao().update(word)
            collectLiveData.value = true
        },{
            word.isCollect = !word.isCollect
            loadState.value = LoadState.Fail("收藏失败，请重试")
        })
    }
}
