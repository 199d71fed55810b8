/*
 * Small helpers for the compliance code: window and dialog tweaks for full-screen display and
 * dialog looks, coroutine launchers that all run on complianceScope, and a random string builder.
 * runAsync sends work to the IO dispatcher, while runOnMain and runOnMainWithDelay share one path
 * on the main dispatcher.
 */
package com.taptap.sdk.compliance.extensions

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.Window
import com.taptap.sdk.compliance.internal.complianceScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * 隐藏导航栏，系统 UI 可见性变化时重新进入沉浸模式
 *
 */
fun Window.hideNavBar() {
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    // At first only the hide-navigation flag is set; whenever visibility changes, for example when
    // a swipe brings the bar back, this listener reapplies the full sticky immersive set.
    decorView.setOnSystemUiVisibilityChangeListener {
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}

/**
 * 解决某些手机上，Dialog 的 Title 有蓝色横线的问题
 *
 */
fun Dialog.fixHoloThemeIssue() {
    // 解决某些手机上，Dialog 的 Title 有蓝色横线的问题
    try {
        // Any failure here, such as the divider id not resolving, is caught below and only
        // printed.
        val dividerId =
            context.resources.getIdentifier("android:id/titleDivider", null, null)
        val divider = findViewById<View>(dividerId)
        divider.setBackgroundColor(Color.TRANSPARENT)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * 执行异步任务
 *
 * @param block 异步任务代码块
 */
fun runAsync(block: suspend CoroutineScope.() -> Unit) =
    complianceScope.launch(Dispatchers.IO) { block.invoke(this) }

/**
 * 在主线程执行任务
 *
 * @param block 执行的任务代码块
 */
fun runOnMain(block: suspend CoroutineScope.() -> Unit) = runOnMainWithDelay(block = block)

/**
 * 在主线程延迟一段时间后执行任务
 *
 * @param milliseconds 延迟时间，单位为毫秒
 * @param block 执行的任务代码块
 */
fun runOnMainWithDelay(milliseconds: Long = 0, block: suspend CoroutineScope.() -> Unit) =
    complianceScope.launch(Dispatchers.Main) {
        // With the default of 0 this returns at once, so runOnMain simply posts block to the main
        // thread.
        delay(milliseconds)
        block.invoke(this)
    }

/**
 * 切换至主线程
 *
 * @param block 主线程的任务代码块
 */
suspend fun dispatchMain(block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}

/**
 * 获取随机的 [length] 位字符串
 *
 * @param length 字符串长度
 * @return 返回随机的字符串
 */
fun getRandomString(length: Int): String {
    val str = "abcdefghijklmnopqrstuvwxyz0123456789"
    val sb = StringBuffer()
    for (i in 0 until length) {
        // nextInt(str.length) covers every index of str; a length of 0 or less yields an empty
        // string.
        sb.append(str[Random.nextInt(str.length)])
    }
    return sb.toString()
}
