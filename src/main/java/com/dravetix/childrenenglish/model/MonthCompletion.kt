package com.dravetix.childrenenglish.model

/**
 * 月完成情况对象
 *
 * @property yearAndMonth 哪年的哪月
 * @property completeTime 完成情况
 */
class MonthCompletion (val yearAndMonth: String, val completeTime: String)
