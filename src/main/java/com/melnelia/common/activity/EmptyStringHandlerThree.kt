/*
 * Holds a string handler that ignores every string it receives.
 */
package com.melnelia.common.activity

object EmptyStringHandlerThree : (String)-> Unit{
    override fun invoke(it: String) {
    }
}
