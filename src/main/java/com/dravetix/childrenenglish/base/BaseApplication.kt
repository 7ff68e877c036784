/*
 * Application entry point that installs multidex before anything else loads. It then publishes
 * itself as a static reference and runs each registered init task.
 */
package com.dravetix.childrenenglish.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.ly.tool.base.AppInit

class BaseApplication : Application() {

    companion object {
        lateinit var app: BaseApplication
            private set
    }

    private val initTasks = arrayListOf<AppInit>(
        AppInit()
    )

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the init tasks run, so they can already read app.
        app = this
        for (task in initTasks)
            task.init(this, this)
    }
}
