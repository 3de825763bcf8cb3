/*
 * Function1 of String that returns Unit without using its argument, shared through its companion.
 */
package com.melnelia.order.adapter

class NoOpStringConsumerThree : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Do nothing
    }

    companion object {
        val instance = NoOpStringConsumerThree()
    }
}
