package com.dravetix.childrenenglish.model

/**
 * 天的记录对象
 *
 * @constructor 创建主构造函数
 * @property number 天的数字
 * @property week 周表示
 * @property timestamp 具体时间戳
 */
class DayRecord(val number: String, val week: String, val timestamp: Long)
