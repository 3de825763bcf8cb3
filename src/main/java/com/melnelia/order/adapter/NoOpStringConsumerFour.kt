/*
 * String callback whose invoke does nothing, with one shared companion instance.
 */
package com.melnelia.order.adapter

class NoOpStringConsumerFour : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Do nothing
    }

    companion object {
        val instance = NoOpStringConsumerFour()
    }
}
