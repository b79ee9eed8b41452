/*
 * Registers itself as the global application instance at startup and passes its context to four
 * helpers.
 */
package com.dn.monster

import android.app.Application
import app.relation.PrefsStore
import app.ui.util.ActivityTracker
import app.ui.util.CustomToast
import app.ui.util.ScreenAdapter

class MonsterApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Reading application before this assignment throws, since the lateinit field is unset
        // until here.
        application = this
        PrefsStore.setContext(this)
        ScreenAdapter.instance.init(this)
        CustomToast.setContext(this)
        ActivityTracker.instance.init(this)
    }

    /** 用户同意隐私政策后的初始化：本应用没有需要同意后才启动的组件 */
    fun initAfterAgreement() {}

    companion object {
        lateinit var application: MonsterApplication

        fun getInstance(): MonsterApplication = application
    }
}
