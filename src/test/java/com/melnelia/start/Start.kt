package com.melnelia.start

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start: mvn -q test-compile exec:exec@start [-Dapp.route=/app/x] [-Dapp.seconds=N] [-Dapp.shot=file.png]
 * runs [StartSession] under Robolectric, which plays the phone.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(StartSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
