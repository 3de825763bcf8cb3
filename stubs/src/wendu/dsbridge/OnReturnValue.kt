/*
 * Stand-in for DSBridge's OnReturnValue (com.github.wendux:DSBridge-Android), which no registry here serves.
 */
package wendu.dsbridge

fun interface OnReturnValue<T> {
    fun onValue(retValue: T)
}
