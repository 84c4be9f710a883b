/*
 * Open NullPointerException subtype with only a no-argument constructor.
 */
package unnamed

open class NullCheckException : NullPointerException()
