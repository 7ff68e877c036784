package com.dravetix.childrenenglish.event

/**
 * EventBus event posted after a word's collect state is saved, so the lists showing it reload.
 */
class CollectUpdateEvent
