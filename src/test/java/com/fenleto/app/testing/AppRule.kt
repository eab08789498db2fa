package com.fenleto.app.testing

import com.alibaba.android.arouter.launcher.ARouter
import com.fenleto.server.StubServer
import org.junit.rules.ExternalResource

/**
 * The host's part around each test: the backend stand-in on a loopback port before the app starts,
 * and ARouter's static state dropped after it (it outlives the test's Application otherwise).
 */
class AppRule : ExternalResource() {
    lateinit var server: String

    override fun before() {
        server = StubServer.start()
    }

    override fun after() {
        ARouter.openDebug()
        // A test that never started the app has no router to drop.
        runCatching { ARouter.getInstance().destroy() }
    }
}
