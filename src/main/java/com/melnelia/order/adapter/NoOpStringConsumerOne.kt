/*
 * Discards any string passed to invoke; reuse the single companion instance.
 */
package com.melnelia.order.adapter

class NoOpStringConsumerOne : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Do nothing
    }

    companion object {
        val instance = NoOpStringConsumerOne()
    }
}
