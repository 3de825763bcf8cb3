/*
 * Wraps a callback in a function object that runs it when invoked.
 */
package com.melnelia.home.fragment

class CompleteBlockRunner(val completeBlock: () -> Unit) : () -> Unit {
    override fun invoke() {
        completeBlock()
    }
}
