/*
 * Holds a string handler that ignores every string it receives.
 */
package com.melnelia.common.activity

object EmptyStringHandlerFour : (String)-> Unit{
    override fun invoke(it: String) {
    }
}
