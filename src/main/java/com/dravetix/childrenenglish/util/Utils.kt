package com.dravetix.childrenenglish.util

/**
 * EventBus event posted after a word's collect state is saved, so the lists showing it reload.
 */
class Utils
