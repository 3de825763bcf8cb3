/*
 * String callback that accepts a nullable value, including null, and does nothing with it.
 */
package com.melnelia.mine.fragment

object PoundsMineStringIgnore : (String?) -> Unit {
    override fun invoke(value: String?) {
        // ignore
    }

}
