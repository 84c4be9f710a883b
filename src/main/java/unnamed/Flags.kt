/*
 * Holds a single debug switch as a static Java field, fixed at false.
 */
package unnamed

object Flags {

    @JvmField
    val debugEnabled: Boolean = false
}
